/*
 * Plain leaderboard entry with no logic. Subclasses or same-package code write the protected
 * fields, and only the user id, name, avatar, position and gender have getters.
 */
package com.wiyun.game.model;

/**
 * One player's entry on a leaderboard. RankedScore fills the fields from a ranking row; the map
 * reads them through the getters.
 */
public class Score {

    protected String id;
    protected String userId;
    protected String username;
    protected String country;
    protected int score;
    protected long createTime;
    protected String avatar;
    /**
     * Latitude and longitude default to 0.0 when never set, and nothing here tells that apart from
     * a real position.
     */
    protected double latitude;
    protected double longitude;
    protected int rank;
    protected boolean hasData;
    protected int status;
    protected boolean female;
    protected String platform;
    protected String extValue;

    public String getUserId() {
        return userId;
    }

    public String getUsername() {
        return username;
    }

    public String getAvatarUrl() {
        return avatar;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public boolean isFemale() {
        return female;
    }
}

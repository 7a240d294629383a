/*
 * Plain account record whose protected fields are written by subclasses or same-package code. The
 * getters only read those fields, except that isBound defers to hasUsablePassword and hasLocation
 * derives a flag from the coordinates. Several counts, such as the pending sharing and notice
 * counts, have no getter here.
 */
package com.wiyun.game.model;

/**
 * A player account as the server describes it. UserProfile fills the fields from JSON or a
 * Parcel; the screens read them through the getters.
 */
public class User {

    protected String userId;
    protected String username;
    protected int point;
    protected int coins;
    protected String avatar;
    protected int friendsCount;
    protected int appCount;
    protected boolean myFriend;
    protected String lastAppName;
    protected String lastAppId;
    protected int status;
    protected int pendingFriendCount;
    protected int pendingSharingCount;
    protected int pendingChallengeCount;
    protected int pendingCurrentChallengeCount;
    protected int unreadMessageCount;
    protected int noticeCount;
    protected double latitude;
    protected double longitude;
    protected boolean female;
    protected long lastActiveTime;

    public String getId() {
        return userId;
    }

    public String getName() {
        return username;
    }

    public String getAvatarUrl() {
        return avatar;
    }

    public boolean isFemale() {
        return female;
    }

    /**
     * The honor shown beside an account is its point total.
     */
    public int getHonor() {
        return point;
    }

    public String getLastAppName() {
        return lastAppName;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    /**
     * An account is bound once it can be signed in to with a password; UserProfile knows that.
     */
    public boolean isBound() {
        return hasUsablePassword();
    }

    public boolean hasUsablePassword() {
        // This is always false in this class, so isBound is false for any User whose class does
        // not override this method.
        return false;
    }

    public boolean hasLocation() {
        // Only the exact pair 0.0, 0.0 counts as no location. Latitude 0 with longitude 12.5 is a
        // location, and so is a NaN coordinate, since NaN != 0 is true.
        return latitude != 0 || longitude != 0;
    }

    public int getPendingChallengeCount() {
        return pendingChallengeCount;
    }

    public int getPendingFriendCount() {
        return pendingFriendCount;
    }

    public int getUnreadMessageCount() {
        return unreadMessageCount;
    }
}

/*
 * Parses summary data for a game discovery screen from one JSON object. It holds update times and
 * icons for featured and recommended games, icons for popular games, friends' games and developer
 * apps, and the friend game count. Every key is optional, so fromJson always returns an object.
 */
package com.wiyun.game.model.payload;

import org.json.JSONObject;

public class GameFeed {

    private long featuredUpdateTime;
    private String featuredIcon;
    private long recommendedUpdateTime;
    private String recommendedIcon;
    private String popularIcon;
    private String developerAppIcon;
    private int friendCount;
    private String friendIcon;

    public static final GameFeed fromJson(JSONObject json) {
        GameFeed gf = new GameFeed();
        // Absent times read as 0, so a zero update time stands for a missing value as well as a
        // real zero.
        gf.setFeaturedUpdateTime(json.optLong("featured_game_update_time"));
        gf.setRecommendedUpdateTime(json.optLong("recommended_game_update_time"));
        // friend_game_count reads as 0 when absent.
        gf.setFriendCount(json.optInt("friend_game_count"));

        // Absent icons read as empty strings rather than null.
        gf.setFeaturedIcon(json.optString("featured_game_icon"));
        gf.setRecommendedIcon(json.optString("recommended_game_icon"));
        gf.setFriendIcon(json.optString("friend_game_icon"));
        gf.setPopularIcon(json.optString("popular_game_icon"));

        gf.setDeveloperAppIcon(json.optString("developer_app_icon"));

        return gf;
    }

    public void setFriendCount(int friendCount) {
        this.friendCount = friendCount;
    }

    public void setFeaturedUpdateTime(long featuredUpdateTime) {
        this.featuredUpdateTime = featuredUpdateTime;
    }

    public void setFeaturedIcon(String featuredIcon) {
        this.featuredIcon = featuredIcon;
    }

    public void setRecommendedUpdateTime(long recommendedUpdateTime) {
        this.recommendedUpdateTime = recommendedUpdateTime;
    }

    public void setPopularIcon(String popularIcon) {
        this.popularIcon = popularIcon;
    }

    public void setFriendIcon(String friendIcon) {
        this.friendIcon = friendIcon;
    }

    public void setRecommendedIcon(String recommendedIcon) {
        this.recommendedIcon = recommendedIcon;
    }

    public void setDeveloperAppIcon(String developerAppIcon) {
        this.developerAppIcon = developerAppIcon;
    }
}

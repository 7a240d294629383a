/*
 * Parses a game listing from JSON, including favorite flags, point totals and the platforms the
 * game runs on.
 */
package com.wiyun.game.model.payload;

import android.text.TextUtils;

import org.json.JSONObject;

public class Game {

    private String id;
    private String name;
    private String icon;
    private int point;
    private boolean favorite;
    private boolean myFavorite;
    private int favoriteCount;
    private int myPoint;
    private String[] platforms;

    public static Game fromJson(JSONObject json) {
        Game v = new Game();
        String id = json.optString("id");
        // An empty or missing id makes the whole game null.
        if (TextUtils.isEmpty(id)) return null;
        v.setId(id);
        v.setName(json.optString("name"));
        v.setIcon(json.optString("icon"));
        v.setFavorite(json.optBoolean("favorite"));
        v.setMyFavorite(json.optBoolean("my_favorite"));
        v.setPoint(json.optInt("point"));
        // An absent my_point is stored as -1 rather than 0, unlike point and favorite_count, which
        // default to 0.
        v.setMyPoint(json.optInt("my_point", -1));
        v.setFavoriteCount(json.optInt("favorite_count"));
        // A missing platform key counts as "android". A value with no comma becomes a one-element
        // array, and anything else is split, so "android,iphone" gives two entries. split drops
        // trailing empty strings, so "android," gives just {"android"}. Spaces are kept, so "a, b"
        // gives "a" and " b".
        final String platforms = json.optString("platform", "android");
        if (platforms.indexOf(',') == -1) {
            v.setPlatforms(new String[]{platforms});
        } else {
            v.setPlatforms(platforms.split(","));
        }
        return v;
    }

    public void setPoint(int point) {
        this.point = point;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setFavorite(boolean favorite) {
        this.favorite = favorite;
    }

    public void setPlatforms(String[] platforms) {
        this.platforms = platforms;
    }

    public void setFavoriteCount(int favoriteCount) {
        this.favoriteCount = favoriteCount;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setMyFavorite(boolean myFavorite) {
        this.myFavorite = myFavorite;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setMyPoint(int myPoint) {
        this.myPoint = myPoint;
    }
}

/*
 * Builds one leaderboard entry from JSON and keeps its id, name and icon through the setters;
 * there are no getters here.
 */
package com.wiyun.game.model.payload;

import android.text.TextUtils;

import org.json.JSONObject;

/**
 * One leaderboard of the game, as listed in GameConfig.
 */
public class Leaderboard {

    private String id;
    private String name;
    private String icon;

    /**
     * Returns null when "id" is missing or empty. Missing strings become "".
     */
    public static Leaderboard fromJson(JSONObject json) {
        Leaderboard v = new Leaderboard();
        String id = json.optString("id");
        // An empty or absent "id" rejects the whole entry with null, while an absent name or icon
        // is still accepted.
        if (TextUtils.isEmpty(id)) return null;
        v.setId(id);
        v.setName(json.optString("name"));
        v.setIcon(json.optString("icon"));
        return v;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }
}

/*
 * fromJson builds an achievement from one JSON object: it rejects an entry without an id and
 * otherwise fills every field through the setters. No getters are declared here.
 */
package com.wiyun.game.model.payload;

import android.text.TextUtils;

import org.json.JSONObject;

/**
 * One achievement of the game, as listed in GameConfig.
 */
public class Achievement {

    private String id;
    private String name;
    private String description;
    private String icon;
    private int point;

    /**
     * Returns null when "id" is missing or empty. Missing strings become "" and a missing point 0.
     */
    public static Achievement fromJson(JSONObject json) {
        Achievement v = new Achievement();
        String id = json.optString("id");
        // TextUtils.isEmpty treats both a null and an empty id as missing, so an object without an
        // "id" key yields null rather than an achievement with a blank id.
        if (TextUtils.isEmpty(id)) return null;
        v.setId(id);
        v.setName(json.optString("name"));
        v.setDescription(json.optString("description"));
        v.setIcon(json.optString("icon"));
        v.setPoint(json.optInt("point"));
        return v;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setPoint(int point) {
        this.point = point;
    }
}

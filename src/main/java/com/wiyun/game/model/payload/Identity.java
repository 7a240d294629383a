/*
 * One of four factories turns a bundle's JSON into an identity. Three of them read a user through
 * fromUser and return null without "user_id", while fromGameBundle reads the game keys and returns
 * null without "id". The caller picks the factory by what the bundle describes, and the setters
 * store the values.
 */
package com.wiyun.game.model.payload;

import android.text.TextUtils;

import org.json.JSONObject;

/**
 * Who or what a bundle is about: a user ("user_id", "username", "avatar", "gender") or a game
 * ("id", "name", "icon").
 */
public class Identity {

    private String id;
    private String name;
    private String icon;
    private boolean female;

    /**
     * Returns null when "user_id" is missing or empty.
     */
    public static Identity fromUserBundle(JSONObject json) {
        return fromUser(json);
    }

    /**
     * Returns null when "id" is missing or empty.
     */
    public static Identity fromGameBundle(JSONObject json) {
        // A game identity never sets female, so it stays false, and the avatar and gender keys are
        // not read here.
        Identity v = new Identity();
        String id = json.optString("id");
        if (TextUtils.isEmpty(id)) return null;
        v.setId(id);
        v.setName(json.optString("name"));
        v.setIcon(json.optString("icon"));
        return v;
    }

    /**
     * Returns null when "user_id" is missing or empty.
     */
    public static Identity fromSnapshot(JSONObject json) {
        return fromUser(json);
    }

    /**
     * The player the statistics belong to. Returns null when "user_id" is missing or empty.
     */
    public static Identity fromMatchStats(JSONObject json) {
        return fromUser(json);
    }

    /**
     * The user, snapshot and match statistics factories all share this method, so they accept the
     * same keys. For example, {"user_id":"u7","username":"p1"} gives id u7, name p1, icon "" and
     * female false.
     */
    private static Identity fromUser(JSONObject json) {
        Identity v = new Identity();
        String userId = json.optString("user_id");
        if (TextUtils.isEmpty(userId)) return null;
        v.setId(userId);
        v.setName(json.optString("username"));
        v.setIcon(json.optString("avatar"));
        // Only "F" or "f" marks female; anything else gives false.
        v.setFemale("F".equalsIgnoreCase(json.optString("gender")));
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

    public void setFemale(boolean female) {
        this.female = female;
    }
}

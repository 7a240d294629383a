/*
 * Three factories read the same shape of JSON and differ only in which key names the owner and
 * which key supplies the count. All go through parse, which returns null when there is no owner
 * id. The parsed values are kept through setters and have no getters here.
 */
package com.wiyun.game.model.payload;

import android.text.TextUtils;

import org.json.JSONObject;

/**
 * The standing of a bundle's user or game: its points and one count, kept with the id they
 * belong to.
 */
public class Details {

    private String ownerId;
    private int point;
    private int count;

    /**
     * The count is the user's "friends_count". Returns null when "user_id" is missing or empty.
     */
    public static Details fromUserBundle(JSONObject json) {
        return parse(json, "user_id", "friends_count");
    }

    /**
     * The count is the game's "favorite_count". Returns null when "id" is missing or empty.
     */
    public static Details fromGameBundle(JSONObject json) {
        return parse(json, "id", "favorite_count");
    }

    /**
     * The count is the user's "app_count". Returns null when "user_id" is missing or empty.
     */
    public static Details fromSnapshot(JSONObject json) {
        return parse(json, "user_id", "app_count");
    }

    /**
     * For example, fromGameBundle on {"id":"g1","point":40,"favorite_count":3} gives owner g1,
     * point 40 and count 3. The same call on {"user_id":"u1"} returns null because "id" is
     * missing.
     */
    private static Details parse(JSONObject json, String idKey, String countKey) {
        Details v = new Details();
        String ownerId = json.optString(idKey);
        if (TextUtils.isEmpty(ownerId)) return null;
        v.setOwnerId(ownerId);
        v.setPoint(json.optInt("point"));
        v.setCount(json.optInt(countKey));
        return v;
    }

    public void setOwnerId(String ownerId) {
        this.ownerId = ownerId;
    }

    public void setPoint(int point) {
        this.point = point;
    }

    public void setCount(int count) {
        this.count = count;
    }
}

/*
 * Two factories share parse and differ only in the key that names the owner: "user_id" for a user
 * bundle and "id" for a game bundle.
 */
package com.wiyun.game.model.payload;

import android.text.TextUtils;

import org.json.JSONObject;

/**
 * The value a game attached to a bundle's user or game ("ext_value", "" when absent), kept with
 * the id it belongs to.
 */
public class Extras {

    private String ownerId;
    private String extValue;

    /**
     * Returns null when "user_id" is missing or empty.
     */
    public static Extras fromUserBundle(JSONObject json) {
        return parse(json, "user_id");
    }

    /**
     * Returns null when "id" is missing or empty.
     */
    public static Extras fromGameBundle(JSONObject json) {
        return parse(json, "id");
    }

    /**
     * A non-empty owner id is the only requirement. {"user_id":"u1"} through fromUserBundle keeps
     * owner u1 with ext value "", and an object lacking the owner key returns null.
     */
    private static Extras parse(JSONObject json, String idKey) {
        Extras v = new Extras();
        String ownerId = json.optString(idKey);
        if (TextUtils.isEmpty(ownerId)) return null;
        v.setOwnerId(ownerId);
        v.setExtValue(json.optString("ext_value"));
        return v;
    }

    public void setOwnerId(String ownerId) {
        this.ownerId = ownerId;
    }

    public void setExtValue(String extValue) {
        this.extValue = extValue;
    }
}

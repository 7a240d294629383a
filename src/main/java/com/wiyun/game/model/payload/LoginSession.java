/*
 * Parses the result of a login from JSON. It keeps the session key, the user's identity and point
 * total, the last app used and its platforms, the bound email and mobile, the device brand and the
 * last login time. The session key is the only required field, and getters expose most of the
 * values.
 */
package com.wiyun.game.model.payload;

import android.text.TextUtils;

import org.json.JSONObject;

public class LoginSession {

    private String sessionKey;
    private String userId;
    private String username;
    private String avatar;
    /**
     * platforms comes from last_app_platform and describes the last app used. platform is read
     * from the separate "platform" key.
     */
    private String[] platforms;
    private String platform;
    private String brand;
    private String lastAppName;
    private String lastAppId;
    private String bindMobile;
    private String bindEmail;
    private String itemsSig;
    private int point;
    /**
     * Protected, so subclasses and classes in this package can reach it without going through the
     * setter.
     */
    protected long lastLogin;

    public static LoginSession fromJson(JSONObject json) {
        LoginSession v = new LoginSession();
        String sessionKey = json.optString("session_key");
        // The key is checked before any setter runs. A rejected session returns null, and the
        // object created above is dropped.
        if (TextUtils.isEmpty(sessionKey)) return null;
        // user_id is not required here. An absent one leaves userId empty in an otherwise valid
        // session.
        v.setUserId(json.optString("user_id"));
        v.setUsername(json.optString("username"));
        v.setPoint(json.optInt("point"));
        v.setAvatar(json.optString("avatar"));
        v.setLastAppId(json.optString("last_app_id"));
        v.setLastAppName(json.optString("last_app_name"));
        // Set after the other fields, but already checked above to be non-empty.
        v.setSessionKey(sessionKey);
        v.setBindEmail(json.optString("bind_email"));
        v.setBindMobile(json.optString("bind_mobile"));
        v.setItemsSig(json.optString("items_sig"));
        v.setPlatform(json.optString("platform"));
        // brand falls back to "unknown" only when the key is missing. platform has no default and
        // may be empty.
        v.setBrand(json.optString("brand", "unknown"));
        // last_login reads as 0 when absent.
        v.setLastLogin(json.optLong("last_login"));
        // last_app_platform defaults to "android". A comma-separated value is split, so
        // "android,ios" gives two entries, while a single name gives a one-element array.
        final String platforms = json.optString("last_app_platform", "android");
        if (platforms.indexOf(',') == -1) {
            v.setPlatforms(new String[]{platforms});
        } else {
            v.setPlatforms(platforms.split(","));
        }
        return v;
    }

    public String getSessionKey() {
        return sessionKey;
    }

    public void setPoint(int point) {
        this.point = point;
    }

    public void setLastLogin(long lastLogin) {
        this.lastLogin = lastLogin;
    }

    public void setSessionKey(String sessionKey) {
        this.sessionKey = sessionKey;
    }

    public void setPlatforms(String[] platforms) {
        this.platforms = platforms;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public int getPoint() {
        return point;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getBrand() {
        return brand;
    }

    public void setLastAppName(String lastAppName) {
        this.lastAppName = lastAppName;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getLastAppName() {
        return lastAppName;
    }

    public void setLastAppId(String lastAppId) {
        this.lastAppId = lastAppId;
    }

    public String getLastAppId() {
        return lastAppId;
    }

    public void setBindMobile(String bindMobile) {
        this.bindMobile = bindMobile;
    }

    public String getBindMobile() {
        return bindMobile;
    }

    public void setBindEmail(String bindEmail) {
        this.bindEmail = bindEmail;
    }

    public String getBindEmail() {
        return bindEmail;
    }

    public void setItemsSig(String itemsSig) {
        this.itemsSig = itemsSig;
    }

    public String getPlatform() {
        return platform;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public long getLastLogin() {
        return lastLogin;
    }
}

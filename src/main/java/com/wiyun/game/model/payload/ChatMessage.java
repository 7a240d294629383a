/*
 * Parses one chat message from JSON into a record of the sender and the text. Fields are filled
 * only through fromJson and the setters.
 */
package com.wiyun.game.model.payload;

import android.text.TextUtils;

import org.json.JSONObject;

public class ChatMessage {

    private String id;
    private String userId;
    private String username;
    private boolean female;
    private String avatar;
    private int point;
    private String message;
    private long sentTime;

    public static ChatMessage fromJson(JSONObject json) {
        ChatMessage v = new ChatMessage();
        String id = json.optString("id");
        String userId = json.optString("user_id");
        // A message without both an id and a user id returns null, and the object built above is
        // discarded.
        if (TextUtils.isEmpty(id) || TextUtils.isEmpty(userId)) return null;
        v.setId(id);
        v.setUserId(userId);
        v.setUsername(json.optString("username"));
        v.setAvatar(json.optString("avatar"));
        // Missing numeric keys read as 0, so point and sentTime default to zero.
        v.setPoint(json.optInt("point"));
        v.setMessage(json.optString("message"));
        v.setSentTime(json.optLong("sent"));
        // Only a gender of "F", in either case, sets female. An absent or other value means false.
        v.setFemale("F".equalsIgnoreCase(json.optString("gender")));
        return v;
    }

    public void setPoint(int point) {
        this.point = point;
    }

    public void setSentTime(long sentTime) {
        this.sentTime = sentTime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setFemale(boolean female) {
        this.female = female;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }
}

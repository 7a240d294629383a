/*
 * Parses a conversation summary with one other user from JSON. It holds who that user is, how many
 * messages are unread, and the last message with its send time.
 */
package com.wiyun.game.model.payload;

import android.text.TextUtils;

import org.json.JSONObject;

public class Conversation {

    private String userId;
    private String username;
    private String avatar;
    private boolean female;
    private int unreadCount;
    private long lastSentTime;
    private String lastMessage;

    public static Conversation fromJson(JSONObject json) {
        Conversation v = new Conversation();
        String userId = json.optString("user_id");
        // user_id is the only required key. Without it the result is null.
        if (TextUtils.isEmpty(userId)) return null;
        v.setUserId(userId);
        v.setAvatar(json.optString("avatar"));
        v.setUsername(json.optString("username"));
        // When absent, unread_message_count defaults to 0 and last_sent_time to 0.
        v.setUnreadCount(json.optInt("unread_message_count"));
        v.setLastSentTime(json.optLong("last_sent_time"));
        v.setLastMessage(json.optString("last_message"));
        // female is true only for a gender of "F" or "f".
        v.setFemale("F".equalsIgnoreCase(json.optString("gender")));
        return v;
    }

    public void setUnreadCount(int unreadCount) {
        this.unreadCount = unreadCount;
    }

    public void setLastSentTime(long lastSentTime) {
        this.lastSentTime = lastSentTime;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setFemale(boolean female) {
        this.female = female;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setLastMessage(String lastMessage) {
        this.lastMessage = lastMessage;
    }
}

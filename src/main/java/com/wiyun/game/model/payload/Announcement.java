/*
 * Parses an announcement from a JSON object into its id, title and content. Only the title can be
 * read back.
 */
package com.wiyun.game.model.payload;

import android.text.TextUtils;

import org.json.JSONObject;

public class Announcement {

    private String id;
    private String title;
    private String content;

    public static Announcement fromJson(JSONObject json) {
        String id = json.optString("id");
        String title = json.optString("title");
        // A missing or empty id or title rejects the whole record with null, so callers must
        // null-check the result. Content is optional and may come back empty.
        if (TextUtils.isEmpty(id) || TextUtils.isEmpty(title)) return null;
        Announcement a = new Announcement();
        a.setId(id);
        a.setTitle(title);
        a.setContent(json.optString("content"));
        return a;
    }

    public String getTitle() {
        return title;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setContent(String content) {
        this.content = content;
    }
}

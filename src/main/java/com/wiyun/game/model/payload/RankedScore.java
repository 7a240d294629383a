/*
 * Parses one leaderboard entry from JSON into the Score fields it inherits. The setters here write
 * those inherited fields directly, and fromJson is the way an entry is filled.
 */
package com.wiyun.game.model.payload;

import android.text.TextUtils;

import com.wiyun.game.model.Score;

import org.json.JSONObject;

public class RankedScore extends Score {

    public static RankedScore fromJson(JSONObject json) {
        RankedScore v = new RankedScore();
        String id = json.optString("id");
        String userId = json.optString("user_id");
        // Both the entry id and the user id are required. If either is missing or empty, the
        // result is null and the object above is dropped.
        if (TextUtils.isEmpty(id) || TextUtils.isEmpty(userId)) return null;
        v.setId(id);
        v.setUserId(userId);
        v.setUsername(json.optString("username"));
        v.setCountry(json.optString("country"));
        // score reads as 0 when absent.
        v.setScore(json.optInt("score"));
        v.setCreateTime(json.optLong("create_time"));
        v.setAvatar(json.optString("avatar"));
        // Missing lat or lon default to 0.0.
        v.setLatitude(json.optDouble("lat", 0));
        v.setLongitude(json.optDouble("lon", 0));
        // rank reads as 0 when absent, which is indistinguishable from an explicit rank of 0.
        v.setRank(json.optInt("rank"));
        // has_data defaults to false and status defaults to 0.
        v.setHasData(json.optBoolean("has_data"));
        v.setStatus(json.optInt("status"));
        // female is true only for a gender of "F" in either case.
        v.setFemale("F".equalsIgnoreCase(json.optString("gender")));
        v.setPlatform(json.optString("platform"));
        // ext_value is kept as a string. optString converts a numeric JSON value to its text, so
        // 12 becomes "12".
        v.setExtValue(json.optString("ext_value"));
        return v;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setFemale(boolean female) {
        this.female = female;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void setExtValue(String extValue) {
        this.extValue = extValue;
    }

    public void setHasData(boolean hasData) {
        this.hasData = hasData;
    }
}

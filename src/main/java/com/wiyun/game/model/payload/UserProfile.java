/*
 * Holds a full user profile built from JSON or rebuilt from an Android Parcel. It extends User
 * with app points, privacy flags, a score, device brand and model, and a custom label and tag.
 * fromJson fills both the inherited User fields and the local ones. writeToParcel and the Parcel
 * constructor must stay in the same field order, so a profile can be passed between components and
 * read back intact.
 */
package com.wiyun.game.model.payload;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.wiyun.game.model.User;

import org.json.JSONObject;

public class UserProfile extends User implements Parcelable {

    /**
     * Android looks up this static CREATOR field by name when reading a Parcelable. Removing or
     * renaming it breaks unparcelling.
     */
    public static final Parcelable.Creator CREATOR = new UserCreator();

    private int appPoint;
    /**
     * Both sharing flags default to true, the same defaults fromJson uses when the keys are
     * absent.
     */
    private boolean shareLocation = true;
    private boolean shareStatus = true;
    /**
     * extraInfo is carried through the Parcel, but fromJson does not read it.
     */
    private String extraInfo;
    private int score;
    /**
     * customLabel and customTag are neither read from JSON nor written to the Parcel. They exist
     * only on the instance where they were set.
     */
    private String customLabel;
    private String customTag;
    private String platform;
    private boolean hasUsablePassword;
    private String brand;
    private String model;

    /**
     * Used by fromJson. Fields keep their declared defaults until set.
     */
    public UserProfile() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. A Parcel carries no field
     * names, so any reordered or added field must change both methods together. Booleans travel as
     * ints.
     */
    public UserProfile(Parcel in) {
        userId = in.readString();
        username = in.readString();
        point = in.readInt();
        coins = in.readInt();
        appPoint = in.readInt();
        avatar = in.readString();
        // Only 1 reads as true, and any other int reads as false.
        shareLocation = in.readInt() == 1;
        shareStatus = in.readInt() == 1;
        hasUsablePassword = in.readInt() == 1;
        friendsCount = in.readInt();
        appCount = in.readInt();
        myFriend = in.readInt() == 1;
        lastAppName = in.readString();
        lastAppId = in.readString();
        status = in.readInt();
        extraInfo = in.readString();
        pendingFriendCount = in.readInt();
        pendingSharingCount = in.readInt();
        pendingChallengeCount = in.readInt();
        pendingCurrentChallengeCount = in.readInt();
        unreadMessageCount = in.readInt();
        noticeCount = in.readInt();
        // The coordinates are read as doubles between noticeCount and score, mirroring the writer.
        latitude = in.readDouble();
        longitude = in.readDouble();
        score = in.readInt();
        platform = in.readString();
        brand = in.readString();
        model = in.readString();
        // female is the last value in both directions, not grouped with the other booleans.
        female = in.readInt() == 1;
    }

    public static UserProfile fromJson(JSONObject json) {
        UserProfile v = new UserProfile();
        String userId = json.optString("user_id");
        // user_id is the only required key. An absent or empty one returns null.
        if (TextUtils.isEmpty(userId)) return null;
        v.setUserId(userId);
        v.setUsername(json.optString("username"));
        v.setPoint(json.optInt("point"));
        v.setCoins(json.optInt("coins"));
        v.setAppPoint(json.optInt("app_point"));
        v.setAvatar(json.optString("avatar"));
        // Missing share flags default to true, unlike is_my_friend and has_usable_password, which
        // default to false.
        v.setShareLocation(json.optBoolean("share_location", true));
        v.setShareStatus(json.optBoolean("share_status", true));
        v.setAppCount(json.optInt("app_count"));
        v.setFriendsCount(json.optInt("friends_count"));
        v.setMyFriend(json.optBoolean("is_my_friend"));
        v.setLastAppName(json.optString("last_app_name"));
        v.setLastAppId(json.optString("last_app_id"));
        v.setStatus(json.optInt("status"));
        v.setPendingFriendCount(json.optInt("pending_friend_count"));
        v.setPendingSharingCount(json.optInt("pending_sharing_count"));
        v.setPendingChallengeCount(json.optInt("pending_challenge_count"));
        v.setPendingCurrentChallengeCount(json.optInt("pending_current_challenge_count"));
        v.setUnreadMessageCount(json.optInt("unread_message_count"));
        v.setNoticeCount(json.optInt("notice_count"));
        v.setHasUsablePassword(json.optBoolean("has_usable_password"));
        // Missing coordinates become 0, which hasLocation treats as having no location.
        v.setLatitude(json.optDouble("lat", 0));
        v.setLongitude(json.optDouble("lon", 0));
        v.setScore(json.optInt("score"));
        v.setPlatform(json.optString("platform"));
        // brand and model fall back to "unknown", while platform has no default and may be empty.
        v.setBrand(json.optString("brand", "unknown"));
        v.setModel(json.optString("model", "unknown"));
        v.setFemale("F".equalsIgnoreCase(json.optString("gender")));
        return v;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setUnreadMessageCount(int unreadMessageCount) {
        this.unreadMessageCount = unreadMessageCount;
    }

    /**
     * lastActiveTime is not set by fromJson and is not written to the Parcel, so it is lost when a
     * profile is parcelled.
     */
    public void setLastActiveTime(long lastActiveTime) {
        this.lastActiveTime = lastActiveTime;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setShareLocation(boolean shareLocation) {
        this.shareLocation = shareLocation;
    }

    public boolean isShareLocation() {
        return shareLocation;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setFriendsCount(int friendsCount) {
        this.friendsCount = friendsCount;
    }

    public void setLastAppName(String lastAppName) {
        this.lastAppName = lastAppName;
    }

    public void setShareStatus(boolean shareStatus) {
        this.shareStatus = shareStatus;
    }

    public boolean isShareStatus() {
        return shareStatus;
    }

    public int getStatus() {
        return status;
    }

    public void setLastAppId(String lastAppId) {
        this.lastAppId = lastAppId;
    }

    public void setMyFriend(boolean myFriend) {
        this.myFriend = myFriend;
    }

    public void setAppCount(int appCount) {
        this.appCount = appCount;
    }

    public boolean hasUsablePassword() {
        return hasUsablePassword;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void setHasUsablePassword(boolean hasUsablePassword) {
        this.hasUsablePassword = hasUsablePassword;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getScore() {
        return score;
    }

    public void setCustomLabel(String customLabel) {
        this.customLabel = customLabel;
    }

    public void setFemale(boolean female) {
        this.female = female;
    }

    public void setAppPoint(int appPoint) {
        this.appPoint = appPoint;
    }

    public String getCustomLabel() {
        return customLabel;
    }

    public void setCustomTag(String customTag) {
        this.customTag = customTag;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public String getCustomTag() {
        return customTag;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public void setCoins(int coins) {
        this.coins = coins;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setPoint(int point) {
        this.point = point;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setNoticeCount(int noticeCount) {
        this.noticeCount = noticeCount;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setPendingChallengeCount(int pendingChallengeCount) {
        this.pendingChallengeCount = pendingChallengeCount;
    }

    public void setPendingCurrentChallengeCount(int pendingCurrentChallengeCount) {
        this.pendingCurrentChallengeCount = pendingCurrentChallengeCount;
    }

    public void setPendingFriendCount(int pendingFriendCount) {
        this.pendingFriendCount = pendingFriendCount;
    }

    public void setPendingSharingCount(int pendingSharingCount) {
        this.pendingSharingCount = pendingSharingCount;
    }

    @Override
    public boolean hasLocation() {
        // A location counts only when both coordinates are non-zero. A point on the equator or the
        // prime meridian therefore reports no location; for example, (0.0, 31.2) gives false.
        return latitude != 0 && longitude != 0;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int i) {
        out.writeString(userId);
        out.writeString(username);
        out.writeInt(point);
        out.writeInt(coins);
        out.writeInt(appPoint);
        out.writeString(avatar);
        // Booleans are written as 1 or 0, and the reader compares each with 1.
        out.writeInt(shareLocation ? 1 : 0);
        out.writeInt(shareStatus ? 1 : 0);
        out.writeInt(hasUsablePassword ? 1 : 0);
        out.writeInt(friendsCount);
        out.writeInt(appCount);
        out.writeInt(myFriend ? 1 : 0);
        out.writeString(lastAppName);
        out.writeString(lastAppId);
        out.writeInt(status);
        out.writeString(extraInfo);
        out.writeInt(pendingFriendCount);
        out.writeInt(pendingSharingCount);
        out.writeInt(pendingChallengeCount);
        out.writeInt(pendingCurrentChallengeCount);
        out.writeInt(unreadMessageCount);
        out.writeInt(noticeCount);
        out.writeDouble(latitude);
        out.writeDouble(longitude);
        // score comes after the two coordinates. This order must match the reader line for line.
        out.writeInt(score);
        out.writeString(platform);
        out.writeString(brand);
        out.writeString(model);
        out.writeInt(female ? 1 : 0);
    }
}

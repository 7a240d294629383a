/*
 * Stateless factory that hands Parcel reading to UserProfile.
 */
package com.wiyun.game.model.payload;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * UserProfile.CREATOR: rebuilds a UserProfile from the Parcel that its writeToParcel filled.
 */
class UserCreator implements Parcelable.Creator {

    UserCreator() {
    }

    /**
     * Reading is left entirely to UserProfile's Parcel constructor, which must read values in the
     * order writeToParcel wrote them.
     */
    @Override
    public UserProfile createFromParcel(Parcel in) {
        return new UserProfile(in);
    }

    @Override
    public UserProfile[] newArray(int size) {
        return new UserProfile[size];
    }
}

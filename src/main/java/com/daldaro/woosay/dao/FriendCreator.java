/*
 * Rebuilds Friend objects from a Parcel through Friend's Parcel constructor and makes typed arrays
 * of them for the Parcelable machinery.
 */
package com.daldaro.woosay.dao;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable.Creator behind Friend.CREATOR.
 */
class FriendCreator implements Parcelable.Creator<Friend> {

    @Override
    public Friend createFromParcel(Parcel in) {
        return new Friend(in);
    }

    @Override
    public Friend[] newArray(int size) {
        return new Friend[size];
    }
}

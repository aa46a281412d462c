/*
 * Carries an integer event type and an optional Friend between Android components as a Parcelable.
 * writeToParcel writes the type and then the Friend, and readFromParcel reads them back in that
 * same order, so the two must change together. PushEventCreator rebuilds instances through the
 * protected Parcel constructor.
 */
package com.daldaro.woosay.event;

import android.os.Parcel;
import android.os.Parcelable;

import com.daldaro.woosay.dao.Friend;

public class PushEvent implements Parcelable {

    private int type;
    private Friend friend;
    
    public PushEvent(int type) {
        this.type = type;
    }
    
    public PushEvent(int type, Friend friend) {
        this.type = type;
        this.friend = friend;
    }
    
    public Friend getFriend() {
        return friend;
    }
    
    protected PushEvent(Parcel in) {
        readFromParcel(in);
    }

    public void readFromParcel(Parcel in) {
        type = in.readInt();
        friend = in.readParcelable(Friend.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(type);
        dest.writeParcelable(friend, 0);
    }
    
    public int getType() {
        return type;
    }

    public static final Parcelable.Creator CREATOR = new PushEventCreator();
}

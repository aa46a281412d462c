/*
 * Rebuilds PushEvent objects and arrays from a Parcel for Android's Parcelable machinery. The
 * typed helpers back the raw Object-returning Creator methods, and PushEvent exposes an instance
 * of this class as CREATOR.
 */
package com.daldaro.woosay.event;

import android.os.Parcel;
import android.os.Parcelable;

class PushEventCreator implements Parcelable.Creator {
    
        @Override
        public Object createFromParcel(Parcel source) {
            return createPushEvent(source);
        }
    
        public PushEvent createPushEvent(Parcel source) {
            return new PushEvent(source);
        }

        @Override
        public Object[] newArray(int size) {
            return newPushEventArray(size);
        }
    
        public PushEvent[] newPushEventArray(int size) {
            return new PushEvent[size];
        }

    }

/*
 * Parcelable.Creator that rebuilds ChatBean objects from a Parcel, with the raw-typed interface
 * methods passing on to typed helpers that call ChatBean's Parcel constructor.
 */
package com.daldaro.woosay.dao;

import android.os.Parcel;
import android.os.Parcelable;

class ChatBeanCreator implements Parcelable.Creator {
    public ChatBean createChatBean(Parcel in) {
        return new ChatBean(in);
    }

    /**
     * Returns an array of the requested size with every slot null, as newArray requires.
     */
    public ChatBean[] createChatBeanArray(int size) {
        return new ChatBean[size];
    }

    @Override
    public Object createFromParcel(Parcel in) {
        return createChatBean(in);
    }

    @Override
    public Object[] newArray(int x) {
        return createChatBeanArray(x);
    }
}

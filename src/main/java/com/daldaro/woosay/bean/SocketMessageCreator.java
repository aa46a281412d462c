/*
 * Parcelable.Creator that rebuilds a SocketMessage from a Parcel and allocates typed arrays of the
 * requested size.
 */
package com.daldaro.woosay.bean;

import android.os.Parcel;
import android.os.Parcelable;

	class SocketMessageCreator implements Parcelable.Creator<SocketMessage> {
		public SocketMessage createFromParcel(Parcel p) {
			return new SocketMessage(p);
		}

		public SocketMessage[] newArray(int size) {
			return new SocketMessage[size];
		}
	}

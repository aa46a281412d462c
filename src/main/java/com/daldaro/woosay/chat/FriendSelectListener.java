/*
 * Single-method callback interface through which a Friend object is delivered to its implementer.
 */
package com.daldaro.woosay.chat;

import com.daldaro.woosay.dao.Friend;

public interface FriendSelectListener {

	public void onFriendSelected(Friend friend);
	
}

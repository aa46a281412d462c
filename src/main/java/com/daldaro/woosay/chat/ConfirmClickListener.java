/*
 * Handles the confirm button of a chat-removal dialog. It drops the recent message for the user,
 * updates the user's notice flag, removes the friend entry keyed by the class id, and then reloads
 * the recent-message list.
 */
package com.daldaro.woosay.chat;

import android.content.DialogInterface;

class ConfirmClickListener implements DialogInterface.OnClickListener {
	final ChatFragment owner;
	private final String userId;
	private final String classType;
	private final String groupId;

	ConfirmClickListener(ChatFragment chatFragment, String userId,
			String classType, String classId) {
		owner = chatFragment;
		this.userId = userId;
		this.classType = classType;
		groupId = classId;
	}

	public void onClick(DialogInterface dialog, int which) {
		owner.recentMsgManager.removeRecentMsg(userId);
		if (classType.equals("111")) {
			com.daldaro.woosay.util.NoticeFlags.setFlag(userId, true);
			owner.chatCache.deleteByUser(groupId);
			owner.friendManager.removeFriend(groupId);
		} else if (userId.equals("12")) {
			com.daldaro.woosay.util.NoticeFlags.setFlag(userId, false);
			owner.friendManager.removeFriend(groupId);
		}
		// When which is 1, the flag is set to false after the branches above, even if the "111"
		// branch just set it to true.
		switch (which) {
		case 1:
			com.daldaro.woosay.util.NoticeFlags.setFlag(userId, false);
			break;
		}
		owner.reloadRecentMsgs();
	}
}

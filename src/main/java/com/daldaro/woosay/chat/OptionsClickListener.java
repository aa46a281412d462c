package com.daldaro.woosay.chat;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.daldaro.woosay.dao.RecentMsg;
import com.daldaro.woosay.util.DateUtil;

/**
 * The long-press menu of a recent conversation (ChatFragment.onItemLongClick). Accounts 7, 8, 10
 * and 11 offer pin to top and delete; account 12 and class "111" offer delete; any other friend
 * offers call and cancel. Delete asks first through ChatFragment.showConfirmDialog.
 */
class OptionsClickListener implements DialogInterface.OnClickListener {
	final ChatFragment owner;
	private final String account;
	private final String classId;
	private final String userId;

	OptionsClickListener(ChatFragment chatFragment, String account, String classId, String userId) {
		owner = chatFragment;
		this.account = account;
		this.classId = classId;
		this.userId = userId;
	}

	public void onClick(DialogInterface dialog, int which) {
		boolean canPin = account.equals("7") || account.equals("8") || account.equals("10")
				|| account.equals("11");
		if (canPin && which == 0) {
			// The list is ordered by time, newest first, so a fresh time puts the row on top.
			RecentMsg msg = owner.recentMsgManager.findRecentMsg(account);
			if (msg != null) {
				msg.setTime(DateUtil.now());
				owner.recentMsgManager.deleteRecentMsg(msg);
				owner.reloadRecentMsgs();
			}
		} else if (canPin || account.equals("12") || classId.equals("111")) {
			owner.showConfirmDialog(account, classId, userId);
		} else if (which == 0) {
			owner.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + account)));
		}
	}
}

package com.daldaro.woosay.activity;

import android.content.DialogInterface;

import com.daldaro.woosay.dao.ChatBean;

/**
 * OK in the dialog shown for a failed message: the message is sent again through the screen's
 * resend.
 */
class DeleteChatClickListener implements DialogInterface.OnClickListener {
	final AbstractChatActivity activity;
	final ChatBean chat;

	DeleteChatClickListener(AbstractChatActivity activity, ChatBean chat) {
		this.activity = activity;
		this.chat = chat;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		activity.resend(chat);
	}
}

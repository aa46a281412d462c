/*
 * Dialog button handler that opens SetUserPassActivity with isShowOld set to false. The dialog and
 * button arguments are ignored.
 */
package com.daldaro.woosay.chat;

import android.content.DialogInterface;
import android.content.Intent;

import com.daldaro.woosay.activity.SetUserPassActivity;

class SetPasswordClickListener implements DialogInterface.OnClickListener {
	final ChatFragment owner;

	SetPasswordClickListener(ChatFragment chatFragment) {
		owner = chatFragment;
	}

	public void onClick(DialogInterface dialog, int which) {
		Intent intent = new Intent(owner.getActivity(),
				SetUserPassActivity.class);
		intent.putExtra("isShowOld", false);
		owner.startActivity(intent);
	}
}

/*
 * Dialog button handler that dismisses the fragment's confirmDialog if one is set, ignoring which
 * dialog and button were passed.
 */
package com.daldaro.woosay.chat;

import android.content.DialogInterface;

class DismissClickListener implements DialogInterface.OnClickListener {
	final ChatFragment owner;

	DismissClickListener(ChatFragment chatFragment) {
		owner = chatFragment;
	}

	public void onClick(DialogInterface dialog, int which) {
		if (owner.confirmDialog != null)
			owner.confirmDialog.dismiss();
	}
}

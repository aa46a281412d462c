/*
 * Clears the fragment's suppressChangeDialog flag when a dialog closes, undoing what ShowListener
 * set.
 */
package com.daldaro.woosay.chat;

import android.content.DialogInterface;

class DismissListener implements DialogInterface.OnDismissListener {
	final ChatFragment owner;

	DismissListener(ChatFragment chatFragment) {
		owner = chatFragment;
	}

	public void onDismiss(DialogInterface dialog) {
		owner.suppressChangeDialog = false;
	}
}

/*
 * Sets the fragment's suppressChangeDialog flag while a dialog is showing; DismissListener clears
 * it again.
 */
package com.daldaro.woosay.chat;

import android.content.DialogInterface;

class ShowListener implements DialogInterface.OnShowListener {
	final ChatFragment owner;

	ShowListener(ChatFragment fragment) {
		owner = fragment;
	}

	public void onShow(DialogInterface dialog) {
		owner.suppressChangeDialog = true;
	}
}

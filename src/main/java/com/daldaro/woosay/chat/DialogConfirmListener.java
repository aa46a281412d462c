package com.daldaro.woosay.chat;

import android.content.DialogInterface;

/**
 * Every button of the dialog calls onRelogin; which is ignored.
 */
class DialogConfirmListener implements DialogInterface.OnClickListener
{
	final ChatFragment fragment;

	DialogConfirmListener(ChatFragment fragment)
	{
		this.fragment = fragment;
	}

	@Override
	public void onClick(DialogInterface dialog, int which)
	{
		fragment.onRelogin();
	}
}

/*
 * Dialog button listener that simply finishes the invite activity, ignoring which button was
 * pressed.
 */
package com.daldaro.woosay.activity;

import android.content.DialogInterface;

class InviteDialogListener implements DialogInterface.OnClickListener
{
	InviteDialogListener(InviteFriendActivity activity)
	{
		this.activity = activity;
	}
	
	final InviteFriendActivity activity;
	
	@Override
	public void onClick(DialogInterface dialog, int which)
	{
		activity.finish();
	}
}

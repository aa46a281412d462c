/*
 * Dialog button listener that finishes the invite activity, whichever button was pressed.
 */
package com.daldaro.woosay.activity;

import android.content.DialogInterface;

class InviteCancelListener implements DialogInterface.OnClickListener
{
	InviteCancelListener(InviteFriendActivity activity)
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

/*
 * Dialog button listener that retries the account check with the stored user id and the user's
 * start time.
 */
package com.daldaro.woosay.activity;

import android.content.DialogInterface;

class InviteRetryListener implements DialogInterface.OnClickListener
{
	InviteRetryListener(InviteFriendActivity activity)
	{
		this.activity = activity;
	}
	
	final InviteFriendActivity activity;
	
	@Override
	public void onClick(DialogInterface dialog, int which)
	{
		activity.checkAccount(activity.userId, activity.user.getStartTime());
	}
}

/*
 * Dialog button listener that closes the group-send activity, whichever button was pressed.
 */
package com.daldaro.woosay.activity;

import android.content.DialogInterface;

class GroupSendDismissListener implements DialogInterface.OnClickListener
{
	GroupSendDismissListener(GroupSendActivity activity)
	{
		this.activity = activity;
	}
	
	final GroupSendActivity activity;

	@Override
	public void onClick(DialogInterface dialog, int which)
	{
		activity.finish();
	}
}

/*
 * Confirms adding the picked friends to an existing group. Each friend is added by user id under
 * groupId, then the activity finishes with result code 100 and the list under "addedFriends". An
 * empty selection only shows a toast.
 */
package com.daldaro.woosay.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.daldaro.woosay.R;
import com.daldaro.woosay.dao.Friend;

class GroupSendConfirmListener implements View.OnClickListener
{
	GroupSendConfirmListener(GroupSendActivity activity)
	{
		this.activity = activity;
		context = activity;
	}

	final GroupSendActivity activity;

	Context context;

	@Override
	public void onClick(View v)
	{
		if (activity.selectedFriends.size() > 0)
		{
			// Disabled before the inserts, so a second tap cannot add the same members again.
			activity.confirmButton.setEnabled(false);
			for (Friend friend : activity.selectedFriends)
			{
				activity.groupDao.addGroupMember(activity.groupId, friend.getUserId());
			}
			Toast.makeText(context, context.getString(R.string.toast_add_group_members), Toast.LENGTH_SHORT).show();
			
			Intent intent = new Intent();
			Bundle bundle = new Bundle();
			bundle.putParcelableArrayList("addedFriends", activity.selectedFriends);
			intent.putExtras(bundle);
			activity.setResult(100, intent);
			activity.finish();
		}
		else
		{
			Toast.makeText(context, context.getString(R.string.toast_need_friends), Toast.LENGTH_SHORT).show();
		}
	}
}

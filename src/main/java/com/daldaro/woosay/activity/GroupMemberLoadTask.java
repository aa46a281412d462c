/*
 * Reloads a group's member list from the local DAO in the background. While it runs, the member
 * grid is hidden behind the header layout and select-all is locked; onPostExecute restores the
 * grid and refreshes the adapter.
 */
package com.daldaro.woosay.activity;

import android.os.AsyncTask;
import android.view.View;

class GroupMemberLoadTask extends AsyncTask<Void, Void, Void>
{
	GroupMemberLoadTask(GroupMemberActivity activity)
	{
		this.activity = activity;
	}
	
	final GroupMemberActivity activity;

	protected Void loadMembers(Void... params)
	{
		// If members is null nothing is loaded, but the UI is still restored afterwards.
		if (activity.members != null)
		{
			// Cleared first, so a reload replaces the list rather than appending to it.
			activity.members.clear();
			activity.members.addAll(activity.groupMemberDao.loadGroupFriends(activity.groupId));
		}

		return null;
	}

	protected void onMembersLoaded(Void result)
	{
		super.onPostExecute(result);
		activity.memberGrid.setVisibility(View.VISIBLE);
		activity.headerLayout.setVisibility(View.GONE);
		activity.selectAllLayout.setClickable(true);
		activity.adapter.notifyDataSetChanged();
	}

	@Override
	protected Void doInBackground(Void... params)
	{
		return loadMembers(params);
	}

	protected void onPostExecute(Void result)
	{
		onMembersLoaded(result);
	}

	@Override
	protected void onPreExecute()
	{
		super.onPreExecute();
		activity.memberGrid.setVisibility(View.GONE);
		activity.headerLayout.setVisibility(View.VISIBLE);
		activity.selectAllLayout.setClickable(false);
	}
}

/*
 * Toggles one friend's selection in the group-send picker and keeps three things in step: the
 * friend's check flag, the selectedFriends list and the group's all-checked flag. It then
 * refreshes the count and both adapters.
 */
package com.daldaro.woosay.activity;

import android.view.View;
import android.widget.ExpandableListView;

import com.daldaro.woosay.bean.FlagBean;
import com.daldaro.woosay.dao.Friend;

import java.util.ArrayList;

class FriendSelectListener implements ExpandableListView.OnChildClickListener
{
	FriendSelectListener(GroupSendActivity activity)
	{
		this.activity = activity;
	}

	final GroupSendActivity activity;

	@Override
	public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, 
			int childPosition, long id)
	{
		int positionOfList = activity.groupAdapter.toDataIndex(groupPosition);
		// A value of -10 from toDataIndex marks a group position with no entry in groups, and such
		// clicks change nothing.
		if (positionOfList != -10)
		{
			FlagBean flag = activity.groups.get(positionOfList);
			Friend friend = activity.groupMembers.get(flag.getSubtitle()).
					get(childPosition);

			ArrayList<Friend> memberList = activity.groupMembers.get(flag
					.getSubtitle());
			if (friend.isChecked()) // 需取消选中状态
			{
				friend.setIsChecked(false);
				if (activity.isInSelectedList(friend))
				{
					activity.selectedFriends.remove(friend);
					// Unchecking any one member means the group is no longer fully checked.
					flag.setChecked(false);
				}
			}
			else // 需加入选中列表
			{
				friend.setIsChecked(true);
				if (!activity.isInSelectedList(friend))
				{
					activity.selectedFriends.add(0, friend);
					int count = 0;
					for (Friend f : memberList)
					{
						if (f.isChecked())
						{
							count++;
						}
					}
					// For example, a group of 3 with 2 already checked reaches a count of 3 on
					// this click and is marked fully checked.
					if (memberList.size() == count)
					{
						flag.setChecked(true);
					}
				}
			}
			activity.updateConfirmText(activity.selectedFriends.size());
			activity.selectedAdapter.notifyDataSetChanged();
			activity.groupAdapter.notifyDataSetChanged();
		}
		// Returning false leaves the click unconsumed, so the list's default child-click handling
		// still runs.
		return false;
	}
}

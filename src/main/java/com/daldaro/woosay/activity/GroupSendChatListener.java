/*
 * Starts a chat from the group-send picker. With no selection it shows a toast, with one friend it
 * opens a personal chat, and with several it creates a temporary group chat, opens it and closes
 * the picker.
 */
package com.daldaro.woosay.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.daldaro.woosay.R;
import com.daldaro.woosay.bean.TriStringBean;
import com.daldaro.woosay.dao.Friend;
import com.daldaro.woosay.dao.RecentMsg;
import com.daldaro.woosay.util.DateUtil;
import com.daldaro.woosay.util.TextHelper;

class GroupSendChatListener implements View.OnClickListener
{
	GroupSendChatListener(GroupSendActivity activity)
	{
		this.activity = activity;
	}
	
	final GroupSendActivity activity;

	@Override
	public void onClick(View v)
	{
		Intent intent = new Intent(activity, PersonalDialogueActivity.class);
		
		if (activity.selectedFriends.size() == 0)
		{
			Toast.makeText(activity, activity.getString(2131099996),
					Toast.LENGTH_SHORT).show();
		}
		else
		{
			if (activity.selectedFriends.size() != 1)
			{
				// For several friends a new group entry is built: third holds the creation time,
				// first a random UUID, and second the temp_chat string followed by the count, such
				// as "(3)".
				TriStringBean bean = new TriStringBean();
				bean.setThird(DateUtil
						.nowWithPattern("yyyy-MM-dd HH:mm:ss"));
				bean.setFirst(TextHelper.randomUuid());
				bean.setSecond(activity.getString(R.string.temp_chat) + "("
						+ String.valueOf(activity.selectedFriends.size()) + ")");

				StringBuilder builder = new StringBuilder();
				for (Friend friend : activity.selectedFriends)
				{
					builder.append(friend.getUserName() + ",");
				}
				// Drops the trailing comma, so friends A, B and C give "A,B,C".
				String nameString = builder.toString().substring(0, 
						builder.toString().length() - 1);

				Friend friend = activity.addFriend(bean, nameString);
				intent.putExtra("ActivityBean", friend);

				activity.groupDao.addGroupMembers(bean, activity.selectedFriends);

				RecentMsg msg = new RecentMsg();
				msg.setAccount(friend.getUserAccount());
				msg.setIsOwn(1);
				msg.setMsgType(3);
				msg.setMessage("");
				msg.setTime(friend.getLastModifyTime());
				msg.setName(friend.getUserName());
				msg.setUnreadCount(0);
				// The record passed to deleteRecentMsg carries the new group's account, name and
				// last-modify time, with type 3, own flag 1 and no unread count.
				activity.chatDao.deleteRecentMsg(msg);

				activity.startActivity(intent);
				activity.finish();
			}
			else
			{
				intent.putExtra("ActivityBean", activity.selectedFriends.get(0));
				// A single friend opens a personal chat, and the picker stays open.
				activity.startActivity(intent);
			}
		}
	}
}

/*
 * Dialog button handler that renames a group in both the group store and the conversation store,
 * appending the member count, then shows the name without that suffix.
 */
package com.daldaro.woosay.activity;

import android.content.DialogInterface;
import android.widget.EditText;

class GroupNameDialogListener implements DialogInterface.OnClickListener
{
	GroupNameDialogListener(GroupMemberActivity activity, EditText input)
	{
		this.activity = activity;
		nameInput = input;
	}
	
	final GroupMemberActivity activity;
	
	private final EditText nameInput;

	@Override
	public void onClick(DialogInterface dialog, int which)
	{
		String newName = nameInput.getText().toString() + "(" + activity.members.size() + ")";
		activity.groupDao.updateFriendName(activity.groupId, newName);
		activity.conversationDao.updateChatGroup(newName, activity.groupId);
		activity.groupInfo = activity.groupDao.findFriend(activity.groupId);
		// Cuts at the last "(". "Team" with 4 members is stored as "Team(4)" and shown as "Team",
		// even if the typed name has its own "(".
		activity.groupNameText.setText(activity.groupInfo.getUserName().substring(0, 
								activity.groupInfo.getUserName().lastIndexOf("(")));
	}
}

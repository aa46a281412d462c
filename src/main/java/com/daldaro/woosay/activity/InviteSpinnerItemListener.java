/*
 * Handles a pick from the relatives popup by showing the chosen name, storing its position and
 * closing the popup. InviteSubmitTask later reads phoneNumbers at that stored position as the
 * invitee's phone.
 */
package com.daldaro.woosay.activity;

import android.view.View;
import android.widget.AdapterView;

class InviteSpinnerItemListener implements AdapterView.OnItemClickListener
{
	InviteSpinnerItemListener(InviteFriendActivity activity)
	{
		this.activity = activity;
	}
	
	final InviteFriendActivity activity;
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id)
	{
		// 显示选择内容
		activity.menuView	.setText(activity.friendList.get(position));
		// 记录当前选中项的位置（在数组中的相对位置，即其索引，对应于电话号码）
		activity.selectedIndex = position;
		// 关闭弹出窗
		activity.popupWindow.dismiss();	
	}
}

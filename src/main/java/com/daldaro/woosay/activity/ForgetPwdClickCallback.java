/*
 * Item-click callback that, whatever index is clicked, posts the activity's refreshTask to
 * ForgetPwdActivity's static handler, so it runs on that handler's thread.
 */
package com.daldaro.woosay.activity;

import com.daldaro.woosay.customView.OnItemClickListener;

class ForgetPwdClickCallback implements OnItemClickListener
{
	ForgetPwdClickCallback(ForgetPwdActivity activity)
	{
		this.activity = activity;
	}
	
	final ForgetPwdActivity activity;
	
	@Override
	public void onClick(int index)
	{
		ForgetPwdActivity.handler.post(activity.refreshTask);
	}
}

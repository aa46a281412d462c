/*
 * Sends a statusButton click to the holder's handleAction, passing the bean captured when that
 * row's status was bound.
 */
package com.daldaro.woosay.adapter;

import android.view.View;

import com.daldaro.woosay.dao.ChatBean;

class ActionClickListener implements View.OnClickListener
{
	private final ChatBean bean;
	final ChatMessageViewHolder holder;

	ActionClickListener(ChatMessageViewHolder holder, ChatBean bean)
	{
		this.holder = holder;
		this.bean = bean;
	}

	@Override
	public void onClick(View v)
	{
		this.holder.handleAction(bean);
	}
}

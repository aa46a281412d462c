/*
 * Lists RecentMsg objects in item_message rows. Each row is bound by a MessageItemHolder that is
 * created with the row view and this adapter's context and kept as the row's tag, and getView
 * hands that holder the message at the row's position.
 */
package com.daldaro.woosay.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.daldaro.woosay.R;
import com.daldaro.woosay.dao.RecentMsg;
import com.daldaro.woosay.util.ImageLoaderHelper;

import java.util.List;

public class MessageListAdapter extends BaseAdapter {

	private Context context;
	String selfId;
	private List messages;
	ImageLoaderHelper imageLoader;
	String chatId;

	public MessageListAdapter(String chatId, List messages, Context context,
			String selfId) {
		this.messages = messages;
		// Only the application context is kept, so the adapter holds no reference to the caller's
		// context; rows and holders are built with it.
		this.context = context.getApplicationContext();
		this.selfId = selfId;
		this.chatId = chatId;
		this.imageLoader = new ImageLoaderHelper();
	}

	@Override
	public int getCount() {
		return messages.size();
	}

	@Override
	public Object getItem(int pos) {
		return messages.get(pos);
	}

	@Override
	public long getItemId(int position) {
		// Every row reports id 0.
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		MessageItemHolder holder;

		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.item_message, parent, false);
			holder = new MessageItemHolder(this, convertView, context);
			convertView.setTag(holder);

		} else {
			holder = (MessageItemHolder) convertView.getTag();
		}

		RecentMsg msg = (RecentMsg) messages.get(position);
		holder.bind(msg);

		return convertView;
	}
}

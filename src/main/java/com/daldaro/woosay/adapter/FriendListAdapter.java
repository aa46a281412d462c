/*
 * Lists Friend objects by name in friend_list_item rows, showing the online_icon view only for
 * friends whose isSelect is true. Rows are reused through a FriendListHolder stored as each row's
 * tag, and every row reports id 0.
 */
package com.daldaro.woosay.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.daldaro.woosay.R;
import com.daldaro.woosay.dao.Friend;

import java.util.List;

public class FriendListAdapter extends BaseAdapter {
	private List friends;
	private Context context;

	public FriendListAdapter(Context context, List friends, String key) {
		this.context = context;
		this.friends = friends;
	}

	@Override
	public int getCount() {
		return friends.size();
	}

	@Override
	public Object getItem(int pos) {
		return friends.get(pos);
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		FriendListHolder holder;
		if (convertView == null) {
			holder = new FriendListHolder(this);
			convertView = LayoutInflater.from(context).inflate(
					R.layout.friend_list_item, parent, false);
			holder.nameView = (TextView) convertView
					.findViewById(R.id.list_friend_name);
			holder.onlineIcon = (ImageView) convertView
					.findViewById(R.id.online_icon);
			convertView.setTag(holder);
		} else {
			holder = (FriendListHolder) convertView.getTag();
		}

		Friend f = (Friend) friends.get(position);
		
		// Visibility is set in both branches because a reused row may still show the icon from an
		// earlier friend.
		if (f.isSelect()) {
			holder.onlineIcon.setVisibility(View.VISIBLE);
		} else {
			holder.onlineIcon.setVisibility(View.GONE);
		}
		
		holder.nameView.setText(f.getUserName());

		return convertView;
	}

}

/*
 * Supplies one row per Friend for an Android list, each with a checkbox, avatar, name and an
 * optional status line. getView inflates a row only when no recycled view is given, caches its
 * child views in a CheckableFriendViewHolder stored as the view's tag, and reads that holder back
 * when a row is recycled. Each call then rebinds every field from the friend at that position. The
 * avatar URL is built by AppConfig.formatUrl from the friend's photo path and the base URL given
 * to the constructor.
 */
package com.daldaro.woosay.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import com.daldaro.woosay.AppConfig;
import com.daldaro.woosay.R;
import com.daldaro.woosay.customView.CircleImageView;
import com.daldaro.woosay.dao.Friend;
import com.daldaro.woosay.util.ImageLoaderHelper;

import java.util.List;

public class CheckableFriendListAdapter extends BaseAdapter {

	Context context;
	private ImageLoaderHelper imageLoader;
	/**
	 * Raw list: getView casts each element to Friend, so any other element type fails with
	 * ClassCastException.
	 */
	List items;
	private String baseUrl;

	public CheckableFriendListAdapter(Context context, List items, String baseUrl) {
		this.context = context;
		this.items = items;
		this.baseUrl = baseUrl;
		imageLoader = new ImageLoaderHelper();
	}

	@Override
	public int getCount() {
		// The row count follows the list as it is now, so a change to the list shows only when the
		// list view asks for its rows again.
		return items.size();
	}

	@Override
	public Object getItem(int position) {

		return null;
	}

	@Override
	public long getItemId(int position) {

		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		CheckableFriendViewHolder contactHolder = null;
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(
					R.layout.list_item_checkable_contact, parent, false);
			contactHolder = new CheckableFriendViewHolder(this);
			contactHolder.checkBox = (CheckBox)convertView
					.findViewById(R.id.item_checkbox);
			contactHolder.avatarView = (CircleImageView) convertView
					.findViewById(R.id.checkable_icon);
			contactHolder.nameView = (TextView) convertView
					.findViewById(R.id.i_name);
			contactHolder.statusView = (TextView) convertView
					.findViewById(R.id.i_status);
			convertView.setTag(contactHolder);

		} else {
			contactHolder = (CheckableFriendViewHolder) convertView.getTag();
		}

		Friend contact = (Friend) items.get(position);
		// A null isActive is treated like false: only a true value hides the status text. Both
		// branches set the visibility, so a recycled row never keeps the previous friend's state.
		if (contact.getIsActive() != null && contact.getIsActive()) {
			contactHolder.statusView.setVisibility(View.GONE);
		} else {
			contactHolder.statusView.setVisibility(View.VISIBLE);
			contactHolder.statusView.setText(context
					.getString(R.string.friend_status_disagree));
		}

		// The avatar URL comes from AppConfig.formatUrl, given the friend's photo path and the
		// base URL passed to the constructor. The default avatar drawable is handed to the loader
		// with it.
		imageLoader.displayUrl(
				context,
				AppConfig.formatUrl(contact.getUserPhotoUrl(),
						baseUrl), contactHolder.avatarView,
				R.drawable.avatar_default);

		contactHolder.nameView.setText(contact.getUserName());
		// The checkbox is set from Friend.isChecked on every bind, so a recycled row shows the
		// current friend's value.
		contactHolder.checkBox.setChecked(contact.isChecked());
		return convertView;
	}
}

/*
 * Shows Friend entries as rows with an avatar, a name and a status line, reusing rows through a
 * FriendViewHolder stored as the view tag. Each getView call binds the Friend at that position.
 * Inactive friends show a status text. The avatar is either a fixed drawable or a URL built by
 * AppConfig.formatUrl with baseUrl.
 */
package com.daldaro.woosay.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.daldaro.woosay.AppConfig;
import com.daldaro.woosay.R;
import com.daldaro.woosay.customView.CircleImageView;
import com.daldaro.woosay.dao.Friend;
import com.daldaro.woosay.util.ImageLoaderHelper;

import java.util.List;

public class ContactSearchAdapter extends BaseAdapter {

	Context context;
	private ImageLoaderHelper imageLoader;
	List items;
	private String baseUrl;

	public ContactSearchAdapter(Context context, List items, String baseUrl) {
		this.context = context;
		this.items = items;
		this.baseUrl = baseUrl;
		imageLoader = new ImageLoaderHelper();
	}

	@Override
	public int getCount() {
		return items.size();
	}

	/**
	 * Always null, so code that needs the Friend must read items itself.
	 */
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

		// The views of a new row are looked up once and saved in its tag; a recycled row takes its
		// holder back from that tag.
		FriendViewHolder contactHolder = null;
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(
					R.layout.list_item_contact, parent, false);
			contactHolder = new FriendViewHolder(this);
			contactHolder.avatarView = (CircleImageView) convertView
					.findViewById(R.id.i_icon);
			contactHolder.nameView = (TextView) convertView
					.findViewById(R.id.i_name);
			contactHolder.statusView = (TextView) convertView
					.findViewById(R.id.i_status);
			convertView.setTag(contactHolder);

		} else {
			contactHolder = (FriendViewHolder) convertView.getTag();

		}
		Friend contact = (Friend) items.get(position);
		// A null isActive counts as not active, so the status text is shown.
		if (contact.getIsActive() != null && contact.getIsActive()) {
			// Visibility is set in both branches because a recycled row may carry the other state.
			contactHolder.statusView.setVisibility(View.GONE);
		} else {
			contactHolder.statusView.setVisibility(View.VISIBLE);
			contactHolder.statusView.setText(context
					.getString(R.string.friend_status_disagree));
		}
		// type "111" gets the fixed friend icon instead of a loaded avatar
		if (contact.getClassId().equals("111")) {
			imageLoader.displayDrawable(context, contactHolder.avatarView,
					R.drawable.icon_friend);
		} else {
			imageLoader.displayUrl(
					context,
					AppConfig.formatUrl(contact.getUserPhotoUrl(),
							baseUrl), contactHolder.avatarView,
					R.drawable.avatar_default);
		}

		// The name is set on every bind, so a recycled row never shows the previous contact's
		// name.
		contactHolder.nameView.setText(contact.getUserName());
		return convertView;
	}

}

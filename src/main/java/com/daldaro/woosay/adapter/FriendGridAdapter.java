/*
 * Shows a grid of Friend cells followed by one extra cell for adding a group. A friend cell shows
 * the name and an avatar. The avatar is loaded from the photo URL formatted with key by
 * AppConfig.formatUrl, or the default avatar when there is no URL. A check indicator is visible
 * only for selected friends. Views are reused through a FriendGridHolder kept as each cell's tag.
 */
package com.daldaro.woosay.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.TextView;

import com.daldaro.woosay.AppConfig;
import com.daldaro.woosay.R;
import com.daldaro.woosay.customView.CircleImageView;
import com.daldaro.woosay.dao.Friend;
import com.daldaro.woosay.util.ImageLoaderHelper;

import java.util.List;

public class FriendGridAdapter extends BaseAdapter {
	private Context context;
	private List items;
	private String key;
	private ImageLoaderHelper imageLoader;

	public FriendGridAdapter(Context context, List items, String key) {
		this.context = context;
		this.items = items;
		this.key = key;
		this.imageLoader = new ImageLoaderHelper();
	}

	@Override
	public int getCount() {
		// One more than the list size, because position items.size() is the add-group cell; an
		// empty list still yields that single cell.
		return items.size() + 1;
	}

	@Override
	public Object getItem(int pos) {
		// The add-group cell has no data item, so it returns null.
		return pos < items.size() ? items.get(pos) : null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		FriendGridHolder holder;
		if (convertView == null) {
			holder = new FriendGridHolder(this);
			convertView = LayoutInflater.from(context).inflate(
					R.layout.item_friend_grid, parent, false);
			holder.avatar = (CircleImageView) convertView
					.findViewById(R.id.friend_avatar);
			holder.nameView = (TextView) convertView
					.findViewById(R.id.friend_name);
			holder.indicator = (ImageButton) convertView
					.findViewById(R.id.check_indicator);
			convertView.setTag(holder);
		} else {
			holder = (FriendGridHolder) convertView.getTag();
		}

		// The indicator is neither focusable nor clickable, so touches go to the grid cell itself.
		holder.indicator.setFocusable(false);
		holder.indicator.setClickable(false);

		// The last position is the add-group cell, showing the scenes_round drawable, the
		// add_group string and no indicator.
		if (position == items.size()) {
			holder.nameView.setText(context.getString(R.string.add_group));
			holder.nameView.setTextColor(0xFF23A9FE);
			imageLoader.displayDrawable(context, holder.avatar,
					R.drawable.scenes_round);
			holder.indicator.setVisibility(View.GONE);
		} else {
			Friend f = (Friend) items.get(position);
			if (f != null) {
				if (f.isSelect()) {
					holder.indicator.setVisibility(View.VISIBLE);
				} else {
					holder.indicator.setVisibility(View.GONE);
				}
				// A missing name is set to empty text so that a reused cell does not keep the
				// previous friend's name.
				if (f.getUserName() != null) {
					holder.nameView.setText(f.getUserName());
					holder.nameView.setTextColor(0xFF505050);
				} else {
					holder.nameView.setText("");
					holder.nameView.setTextColor(0xFF505050);
				}
				if (f.getUserPhotoUrl() != null) {
					imageLoader
							.displayUrl(
									context,
									AppConfig.formatUrl(f.getUserPhotoUrl(),
											key), holder.avatar,
									R.drawable.default_avatar);
				} else {
					// Without a photo URL, the default avatar is set explicitly, again replacing
					// whatever the reused cell showed.
					imageLoader.displayDrawable(context, holder.avatar,
							R.drawable.default_avatar);
				}
			}
		}

		return convertView;
	}

}

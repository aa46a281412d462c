/*
 * Backs an AdapterView of child avatars: one cell per AssociateChild in the list, then one extra
 * trailing cell for the child entry stored in AppPreferences. getCount always reserves that
 * trailing cell, so getView treats position items.size() as the special case and every lower
 * position as an index into the list. Images go through ImageLoaderHelper. A cell shows either a
 * URL built by prefixing urlPrefix to the stored relative path, or the bundled avatar drawable
 * when no path exists. Row views are recycled through an AvatarViewHolder stored as the view tag.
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
import com.daldaro.woosay.WooSayApplication;
import com.daldaro.woosay.customView.CircleImageView;
import com.daldaro.woosay.dao.AssociateChild;
import com.daldaro.woosay.util.AppPreferences;
import com.daldaro.woosay.util.ImageLoaderHelper;

import java.util.List;

/**
 * 孩子头像
 */
public class AssociateChildAdapter extends BaseAdapter {
	private Context context;
	/**
	 * Raw list whose elements getView casts to AssociateChild; with three children getCount
	 * reports four cells.
	 */
	private List items;
	private ImageLoaderHelper imageLoader;
	/**
	 * Holds the path read for the trailing cell on its latest bind; it is overwritten each time,
	 * so it carries nothing between calls.
	 */
	private String avatarPath;

	/**
	 * Prepended to every relative photo path, both the stored child path and each AssociateChild
	 * photo URL, to form the full image URL.
	 */
	private String urlPrefix;

	public AssociateChildAdapter(Context context, List items, String urlPrefix) {
		this.context = context;
		this.items = items;
		this.urlPrefix = urlPrefix;
		imageLoader = new ImageLoaderHelper();
	}

	/**
	 * Size plus one for the trailing cell; an empty list yields 1, so only that trailing cell
	 * shows.
	 */
	public int getCount() {
		if (items.size() == 0) {
			return 1;
		} else {
			return items.size() + 1;
		}
	}

	public Object getItem(int position) {
		return items.get(position);
	}

	public long getItemId(int position) {
		return 0;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		AvatarViewHolder holder;
		// A new row is inflated with the parent for layout params but not attached, and its views
		// are cached in the holder tag; recycled rows reuse that holder.
		if (convertView == null) {
			holder = new AvatarViewHolder(this);
			convertView = LayoutInflater.from(context).inflate(
					R.layout.list_item_avatar, parent, false);
			holder.avatar = (CircleImageView) convertView
					.findViewById(R.id.avatar);
			holder.name = (TextView) convertView.findViewById(R.id.nameView);
			holder.badge = (ImageView) convertView.findViewById(R.id.deleteView);
			convertView.setTag(holder);
		} else {
			holder = (AvatarViewHolder) convertView.getTag();
		}
		// 最后一个显示用户头像和姓名
		if (position == items.size()) {
			// The name and avatar path are read from AppPreferences under the logged-in user's account.
			// The border sets this cell apart from the child cells.
			String name = AppPreferences.getInstance(
					WooSayApplication.getAppContext()).getChildName(
					WooSayApplication.getInstance().getCurrentUser().getTitle());
			holder.name.setText(name);
			holder.name.setTextColor(0xFF505050);
			holder.avatar.setBorderWidth(3);
			holder.avatar.setBorderColor(0xFF23A9FE);
			avatarPath = AppPreferences.getInstance(context).getChildUrl(
					WooSayApplication.getInstance().getCurrentUser().getTitle());
			// An empty stored path falls back to the bundled avatar drawable; otherwise the path
			// is appended to urlPrefix and the same drawable serves as placeholder while loading.
			if (avatarPath == "" || avatarPath.length() <= 0) {
				imageLoader.displayDrawable(context, holder.avatar, R.drawable.avatar);
			} else {
				imageLoader.displayUrl(context, urlPrefix + avatarPath,
						holder.avatar, R.drawable.avatar);
			}

		} else {
			AssociateChild user = (AssociateChild) items.get(position);
			if (user != null) {
				// Clearing the border matters because a recycled view may earlier have shown the
				// trailing cell with its width-3 border.
				holder.badge.setVisibility(View.GONE); // 隐藏按钮
				holder.avatar.setBorderWidth(0);
				// When the name is null the text view keeps whatever the recycled row showed
				// before.
				if (user.getStudentName() != null) {
					holder.name.setText(user.getStudentName());
					holder.name.setTextColor(0xFF505050);
				}
				if (user.getStudentPhotoUrl() == "" || user.getStudentPhotoUrl().length() <= 0) {
					imageLoader.displayDrawable(context, holder.avatar, R.drawable.avatar);
				} else {
					imageLoader.displayUrl(context, urlPrefix + user.getStudentPhotoUrl(),
							holder.avatar, R.drawable.avatar);
				}
			}
		}
		return convertView;
	}

}

/*
 * Backs an expandable list of friend groups split into two sections, each opened by a header row
 * without children. Position 0 is the first header, and the next pinnedCount positions are the
 * first groups in groups. Position pinnedCount + 1 is the second header, and the remaining
 * positions are the rest of groups; toDataIndex converts a list position to an index into groups.
 * Each group's children are the Friend list in childrenMap under the group's subtitle. Group rows
 * are bound by GroupItemHolder, which writes check changes back to those Friend objects and
 * reports them through the listener set with setListener.
 */
package com.daldaro.woosay.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import com.daldaro.woosay.AppConfig;
import com.daldaro.woosay.R;
import com.daldaro.woosay.bean.FlagBean;
import com.daldaro.woosay.customView.CircleImageView;
import com.daldaro.woosay.dao.Friend;
import com.daldaro.woosay.util.ImageLoaderHelper;

import java.util.ArrayList;
import java.util.HashMap;

public class GroupSendAdapter extends BaseExpandableListAdapter {
	private ImageLoaderHelper imageLoader;
	private String key;
	Context context;
	ArrayList groups;
	/**
	 * Keys are group subtitles and values are ArrayLists of Friend; GroupItemHolder reads and
	 * changes these lists directly.
	 */
	HashMap childrenMap;
	GroupCheckListener listener;
	private int pinnedCount;

	public GroupSendAdapter(Context context, String key, int pinnedCount,
			HashMap childrenMap, ArrayList groups) {

		this.context = context;
		this.key = key;
		this.childrenMap = childrenMap;
		this.groups = groups;
		this.pinnedCount = pinnedCount;
		imageLoader = new ImageLoaderHelper();
	}

	/**
	 * Only stores the count; rows already shown keep their layout until the list asks for views
	 * again.
	 */
	public void setPinnedCount(int count) {
		this.pinnedCount = count;
	}

	public void setListener(GroupCheckListener listener) {
		this.listener = listener;
	}

	@Override
	public boolean hasStableIds() {
		return false;
	}

	/**
	 * Example with pinnedCount 2 and five groups, which gives seven positions: 1 and 2 map to 0
	 * and 1, and 4, 5 and 6 map to 2, 3 and 4. The header positions 0 and 3, and any position past
	 * the end, yield -10.
	 */
	public int toDataIndex(int groupPosition) {
		if (groupPosition > 0 && groupPosition < pinnedCount + 1) { // pinned
			return groupPosition - 1;
		} else if (groupPosition > pinnedCount + 1
				&& groupPosition < getGroupCount()) // normal
		{
			return groupPosition - 2;
		} else
			return -10;
	}

	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		return true;
	}

	@Override
	public Object getChild(int groupPosition, int childPosition) {
		return null;
	}

	@Override
	public long getChildId(int groupPosition, int childPosition) {
		return 0;
	}

	@Override
	public View getChildView(int groupPosition, int childPosition,
			boolean isLastChild, View convertView, ViewGroup parent) {
		Log.d("GroupSendAdapter", "getChildView");

		ChildItemHolder holder;
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(
					R.layout.item_group_send_child, parent, false);
			holder = new ChildItemHolder(this);
			holder.avatar = (CircleImageView) convertView
					.findViewById(R.id.child_avatar);
			holder.nameView = (TextView) convertView
					.findViewById(R.id.child_name);
			holder.checkBox = (CheckBox) convertView
					.findViewById(R.id.check_friend);
			holder.statusView = (TextView) convertView
					.findViewById(R.id.wechat_mod);
			holder.checkBox.setClickable(false);
			holder.checkBox.setFocusable(false);
			convertView.setTag(holder);
		} else {
			holder = (ChildItemHolder) convertView.getTag();
		}

		// Header positions have no children, so -10 returns the row unchanged.
		int dataIndex = toDataIndex(groupPosition);
		if (dataIndex == -10)
			return convertView;

		ArrayList list = (ArrayList) childrenMap.get(((FlagBean) groups
				.get(dataIndex)).getSubtitle());

		Friend f = (Friend) list.get(childPosition);
		if (f != null) {
			// A null active flag counts as inactive and shows the inactive_wechat text.
			if (f.getIsActive() == null || !f.getIsActive()) {
				holder.statusView.setVisibility(View.VISIBLE);
				holder.statusView.setText(context
						.getString(R.string.inactive_wechat));
			} else {
				holder.statusView.setVisibility(View.GONE);
			}

			// Check state comes from the Friend object, which GroupItemHolder updates when a whole
			// group is checked.
			holder.checkBox.setChecked(f.isChecked());
			imageLoader.displayUrl(context,
					AppConfig.formatUrl(f.getUserPhotoUrl(), key),
					holder.avatar, R.drawable.default_avatar);
			holder.nameView.setText(f.getUserName());
		}

		return convertView;
	}

	@Override
	public int getChildrenCount(int groupPosition) {
		// Both header positions report no children, so they never expand into child rows.
		if (groupPosition == 0 || groupPosition == pinnedCount + 1) {
			return 0;
		}

		if (groupPosition > 0 && groupPosition < pinnedCount + 1) {
			ArrayList list = (ArrayList) childrenMap.get(((FlagBean) groups
					.get(groupPosition - 1)).getSubtitle());
			return list.size();
		}

		if (groupPosition > pinnedCount + 1 && groupPosition < getGroupCount()) {
			ArrayList list = (ArrayList) childrenMap.get(((FlagBean) groups
					.get(groupPosition - 2)).getSubtitle());
			return list.size();
		}

		return 0;
	}

	@Override
	public Object getGroup(int groupPosition) {
		// The group data is the subtitle string; headers and out-of-range positions give null.
		if (groupPosition == 0 || groupPosition == pinnedCount + 1) {
			return null;
		}
		if (groupPosition > 0 && groupPosition < pinnedCount + 1) {
			return ((FlagBean) groups.get(groupPosition - 1)).getSubtitle();
		}
		if (groupPosition > pinnedCount + 1 && groupPosition < getGroupCount()) {
			return ((FlagBean) groups.get(groupPosition - 2)).getSubtitle();
		}

		return null;
	}

	@Override
	public int getGroupCount() {
		return groups.size() + 2;
	}

	@Override
	public long getGroupId(int groupPosition) {
		return 0;
	}

	/**
	 * Type 1 marks the two headers and type 0 the group rows. With getGroupTypeCount returning 2,
	 * the list only recycles a view into a row of the same type, which keeps the tag casts below
	 * valid.
	 */
	@Override
	public int getGroupType(int groupPosition) {
		if (groupPosition == 0 || groupPosition == pinnedCount + 1) {
			return 1;
		}
		return 0;
	}

	@Override
	public int getGroupTypeCount() {
		return 2;
	}

	@Override
	public View getGroupView(int groupPosition, boolean isExpanded,
			View convertView, ViewGroup parent) {

		GroupItemHolder holder1 = null;
		GroupHeaderHolder holder2 = null;

		int type = getGroupType(groupPosition);

		if (convertView == null) {
			switch (type) {
			case 0:
				convertView = LayoutInflater.from(context).inflate(
						R.layout.item_group_send_group, parent, false);
				holder1 = new GroupItemHolder(this, convertView);
				convertView.setTag(holder1);
				break;
			case 1:
				convertView = LayoutInflater.from(context).inflate(
						R.layout.item_group_send_header, parent, false);
				holder2 = new GroupHeaderHolder(this, convertView);
				convertView.setTag(holder2);
				break;
			}
		} else {
			switch (type) {
			case 0:
				holder1 = (GroupItemHolder) convertView.getTag();
				break;
			case 1:
				holder2 = (GroupHeaderHolder) convertView.getTag();
				break;
			}
		}

		switch (type) {
		case 0:
			// The holder gets the data index, not the list position, because it looks up children
			// through groups by that index.
			int dataIndex = toDataIndex(groupPosition);
			if (dataIndex == -10)
				return convertView;
			FlagBean group = (FlagBean) groups.get(dataIndex);
			if (group != null)
				holder1.bind(group, dataIndex, isExpanded);
			break;
		case 1:
			// The first header shows its action view only when no groups are pinned; the second
			// header never does.
			if (groupPosition == 0) {
				if (pinnedCount == 0) {
					holder2.setActionVisibility(View.VISIBLE);
				} else {
					holder2.setActionVisibility(View.GONE);
				}
				holder2.setTitle(context
						.getString(R.string.friend_pinned_text));
			} else {
				holder2.setActionVisibility(View.GONE);
				holder2.setTitle(context.getString(R.string.wechat_inactive));
			}
			break;
		}

		return convertView;

	}
}

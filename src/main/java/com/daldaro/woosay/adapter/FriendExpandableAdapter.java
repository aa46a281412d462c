/*
 * Expandable list adapter for a friend list. Each group is a FlagBean whose subtitle is the key to
 * a list of Friend objects in childrenMap. When the current user's grade is "3", two header rows
 * are inserted at positions 0 and pinnedCount + 1. Real groups are therefore offset by 1 before
 * the second header and by 2 after it. Headers use the group_title layout as view type 1, and
 * other groups use friend_list_item as type 0. The setters only swap references; the list sees the
 * change after the caller notifies it.
 */
package com.daldaro.woosay.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.daldaro.woosay.AppConfig;
import com.daldaro.woosay.R;
import com.daldaro.woosay.WooSayApplication;
import com.daldaro.woosay.bean.FlagBean;
import com.daldaro.woosay.customView.CircleImageView;
import com.daldaro.woosay.dao.Friend;
import com.daldaro.woosay.util.ImageLoaderHelper;

import java.util.ArrayList;
import java.util.HashMap;

public class FriendExpandableAdapter extends BaseExpandableListAdapter {
	Context context;
	//显示好友列表
	ArrayList groups;
	HashMap childrenMap;
	private ImageLoaderHelper imageLoader;
	private String userId;
	private int pinnedCount;
	private boolean grouped;
	
	/**
	 * Delegates with null groups and map, so setGroups and setChildrenMap must be called before
	 * the list asks for counts. Only this constructor reads the grade; the four-argument one
	 * leaves grouped false.
	 */
	public FriendExpandableAdapter(Context context, String userId, int pinnedCount) {
		this(null, null, context, userId);
		this.userId = userId;
		this.imageLoader = new ImageLoaderHelper();
		this.pinnedCount = pinnedCount;
		if (WooSayApplication.getInstance().getCurrentUser().getGrade().equals("3")) {
			grouped = true;
		} else {
			grouped = false;
		}
	}
	
	public FriendExpandableAdapter(ArrayList groups, HashMap childrenMap, Context context, String userId) {
		this.groups = groups;
		this.childrenMap = childrenMap;
		this.context = context;
		this.userId = userId;
		this.imageLoader = new ImageLoaderHelper();
	}
	
	public void setPinnedCount(int pinnedCount) {
		this.pinnedCount = pinnedCount;
	}

	public void setGroups(ArrayList groups) {
		this.groups = groups;
	}
	
	public void setChildrenMap(HashMap childrenMap) {
		this.childrenMap = childrenMap;
	}

	@Override
	public Object getChild(int groupPos, int childPos) {
		return null;
	}

	@Override
	public long getChildId(int groupPos, int childPos) {
		return 0;
	}

	@Override
	public View getChildView(int groupPos, int childPos, boolean isLastChild, View convertView, ViewGroup parent) {
		AvatarItemHolder holder;
		Friend f = null;
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.attend_detail, parent, false);
			holder = new AvatarItemHolder(this);
			holder.nameView = (TextView) convertView.findViewById(R.id.tv_friend_name);
			holder.detailView = (TextView) convertView.findViewById(R.id.tv_friend_detail);
			holder.avatar = (CircleImageView) convertView.findViewById(R.id.cir_avatar);
			convertView.setTag(holder);
		} else {
			holder = (AvatarItemHolder) convertView.getTag();
		}
		if (grouped) {
			// Example with pinnedCount 2 and five groups: 0 is a header, 1 and 2 map to groups 0
			// and 1, 3 is a header, and 4 to 6 map to groups 2 to 4.
			if(groupPos > 0 && groupPos < pinnedCount + 1){
				// If childPos is past the list's end, f stays null and the row is returned without
				// being filled.
				if (childPos < ((ArrayList) (childrenMap.get(((FlagBean) groups.get(groupPos - 1)).getSubtitle()))).size()) {
					f = (Friend) ((ArrayList) (childrenMap.get(((FlagBean) groups.get(groupPos - 1)).getSubtitle()))).get(childPos);
				}
			}else if(groupPos > pinnedCount + 1 && groupPos < getGroupCount()){
				if (childPos < ((ArrayList) (childrenMap.get(((FlagBean) groups.get(groupPos - 2)).getSubtitle()))).size()) {
					f = (Friend) ((ArrayList) (childrenMap.get(((FlagBean) groups.get(groupPos - 2)).getSubtitle()))).get(childPos);
				}
			}
		} else {
			// Without grouping, positions map straight to groups and child lists, with no bounds
			// check.
			f = (Friend) ((ArrayList) (childrenMap.get(((FlagBean) groups.get(groupPos)).getSubtitle()))).get(childPos);
		}
		
		if (f != null) {
			// The avatar is requested at 120 by 120, with the default portrait as the placeholder.
			imageLoader.displayUrlWithSize(context, AppConfig.formatUrl(f.getUserPhotoUrl(), userId), holder.avatar, R.drawable.default_portrait, 120, 120);
			holder.nameView.setText(f.getUserName());
			// getIsActive is a Boolean; null counts as inactive and shows the "unactive" label.
			if (f.getIsActive() != null && f.getIsActive()) {
				holder.detailView.setVisibility(View.GONE);
			} else {
				holder.detailView.setVisibility(View.VISIBLE);
				holder.detailView.setText(context.getString(R.string.unactive));
			}
		}
		return convertView;
	}

	@Override
	public int getChildrenCount(int groupPos) {
		if (grouped) {
			// Header rows never have children, so they cannot expand into friends.
			if (groupPos == 0 || groupPos == pinnedCount + 1) {
				return 0;
			}
			
			if(groupPos > 0 && groupPos < pinnedCount + 1){
				return (int)(((ArrayList) (childrenMap.get(((FlagBean) groups.get(groupPos - 1)).getSubtitle()))).size());
			}else if(groupPos > pinnedCount + 1 && groupPos < getGroupCount()){
				return (int)(((ArrayList) (childrenMap.get(((FlagBean) groups.get(groupPos - 2)).getSubtitle()))).size());
			}else{
				return 0;
			}
		} else {
			return (int)(((ArrayList) (childrenMap.get(((FlagBean) groups.get(groupPos)).getSubtitle()))).size());
		}
	}

	@Override
	public Object getGroup(int groupPos) {
		String title = null;
		if (grouped) {
			// Headers have no FlagBean, so their group object is null.
			if (groupPos == 0 || groupPos == pinnedCount + 1) {
				title = null;
			}else if(groupPos > 0 && groupPos < pinnedCount + 1){
				title = ((FlagBean) groups.get(groupPos - 1)).getSubtitle();
			}else if(groupPos > pinnedCount + 1 && groupPos < getGroupCount()){
				title = ((FlagBean) groups.get(groupPos - 2)).getSubtitle();
			}			
		} else {
			title = ((FlagBean) groups.get(groupPos)).getSubtitle();
		}
		return title;
	}

	@Override
	public int getGroupCount() {
		// The extra two are the header rows at 0 and pinnedCount + 1.
		if (grouped)
			return groups.size() + 2;
		else
			return groups.size();
	}

	@Override
	public long getGroupId(int groupPos) {
		return 0;
	}

	@Override
	public int getGroupType(int groupPos) {
		int type = 0;
		if (grouped && (groupPos == 0 || groupPos == pinnedCount + 1))
			type = 1;
		return type;
	}
	
	@Override
	public int getGroupTypeCount() {
		// Two types let the list recycle header and item views separately, so each cast of getTag
		// in getGroupView matches its layout.
		return 2;
	}
	
	@Override
	public View getGroupView(int groupPos, boolean isExpanded, View convertView, ViewGroup parent) {
		int type = getGroupType(groupPos);
		FriendGroupItemHolder itemHolder = null;
		FriendGroupHeaderHolder headerHolder = null;
		String title = null;
		
		if (convertView == null) {
			switch (type) {
			case 0:
				convertView = LayoutInflater.from(context).inflate(R.layout.friend_list_item, parent, false);
				itemHolder = new FriendGroupItemHolder(convertView);
				convertView.setTag(itemHolder);
				break;
			case 1:
				convertView = LayoutInflater.from(context).inflate(R.layout.group_title, parent, false);
				headerHolder = new FriendGroupHeaderHolder(this, convertView);
				convertView.setTag(headerHolder);
				break;
			}
		} else {
			switch (type) {
			case 0:
				itemHolder = (FriendGroupItemHolder) convertView.getTag();
				break;
			case 1:
				headerHolder = (FriendGroupHeaderHolder) convertView.getTag();
				break;				
			}
		}
		
		switch (type) {
		case 0:
			if (grouped) {
				if (groupPos > 0 && groupPos < pinnedCount + 1) {
					title = ((FlagBean) groups.get(groupPos - 1)).getSubtitle();
				} else if (groupPos > pinnedCount + 1 && groupPos < getGroupCount()) {
					title = ((FlagBean) groups.get(groupPos - 2)).getSubtitle();
				}
			} else {
				title = ((FlagBean) groups.get(groupPos)).getSubtitle();
			}
			if (title != null) {
				itemHolder.setTitle(title);
			}
			// An expanded group passes false and a collapsed one passes true.
			if (isExpanded) {
				itemHolder.updateSelection(false, context);
			} else {
				itemHolder.updateSelection(true, context);
			}
			break;
		case 1:
			// The first header uses the discussGroup title and shows its badge only when
			// pinnedCount is 0. The second header uses the batched title and always hides the
			// badge.
			if (groupPos == 0) {
				if (pinnedCount == 0) {
					headerHolder.setBadgeVisibility(View.VISIBLE);
				} else {
					headerHolder.setBadgeVisibility(View.GONE);
				}
				headerHolder.setTitle(context.getString(R.string.discussGroup));
			} else {
				headerHolder.setBadgeVisibility(View.GONE);
				headerHolder.setTitle(context.getString(R.string.batched));
			}
			break;
		}
		return convertView;
	}
	
	@Override
	public boolean hasStableIds() {
		return false;
	}
	
	@Override
	public boolean isChildSelectable(int groupPos, int childPos) {
		return true;
	}
	
}

/*
 * Shows Homework messages as list rows with a decoded title and content, a date and a time, and a
 * sender name. Rows are reused through a MessageViewHolder stored as the view tag, and are
 * auto-sized only when first inflated. The sender name is the non-empty user name of the Friend
 * found through FriendManager if there is one. Otherwise it is the name on the message.
 */
package com.daldaro.woosay.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.daldaro.woosay.R;
import com.daldaro.woosay.dao.Friend;
import com.daldaro.woosay.dao.Homework;
import com.daldaro.woosay.dao.manager.FriendManager;
import com.daldaro.woosay.util.Base64Helper;
import com.daldaro.woosay.util.DateUtil;
import com.daldaro.woosay.util.ScreenUtil;

import java.util.List;

public class SchoolBroadcastAdapter extends BaseAdapter {

	Context context;
	List items;
	private FriendManager friendDao;
	
	public SchoolBroadcastAdapter(Context context, List items) {
		this.context = context;
		this.items = items;
		this.friendDao = FriendManager.getInstance(context);
	}
	
	/**
	 * Position is one-based here, so position 1 reads the first item; getView instead uses its
	 * position directly.
	 */
	public String getTitle(int position) {
		
		String result = ((Homework) items.get(position - 1)).getTitle();
		// Stored titles and contents are Base64 text and are decoded before use.
		result = Base64Helper.decode(result);
		return result;
	}
	
	public String getSubtitle(int position) {
		
		String result = ((Homework) items.get(position - 1)).getContent();
		result = Base64Helper.decode(result);
		return result;
	}

	@Override
	public int getCount() {

		return items.size();
	}

	@Override
	public Object getItem(int position) {

		return items.get(position);
	}

	@Override
	public long getItemId(int position) {

		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		MessageViewHolder holder = null;
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(
					R.layout.list_item_message, parent, false);
			holder = new MessageViewHolder(this);
			holder.nameView = (TextView) convertView.findViewById(R.id.i_nick);
			holder.contentView = (TextView) convertView
					.findViewById(R.id.i_content);
			holder.timeView = (TextView) convertView
					.findViewById(R.id.i_comment);
			holder.dateView = (TextView) convertView.findViewById(R.id.i_time);
			holder.avatarLayout = (RelativeLayout) convertView.findViewById(R.id.layout_avatar);
			holder.remarkView = (TextView) convertView.findViewById(R.id.i_title);
			convertView.setTag(holder);
			// Only newly inflated rows are auto-sized, so a recycled row keeps the scaling it
			// already got.
			com.autolayout.utils.AutoUtils.autoSize(convertView);
		} else {
			holder = (MessageViewHolder) convertView.getTag();

		}
		// The avatar area is 13% of the screen width, for example (int)(1080 × 0.13) = 140 px. The
		// same value is used for width and height, so the area stays square, and it is recomputed
		// on every bind.
		int leftPadding = (int) (ScreenUtil.getScreenWidth(context)*0.13);
		holder.avatarLayout.getLayoutParams().width = leftPadding;
		holder.avatarLayout.getLayoutParams().height = leftPadding;

		Homework message = (Homework) items.get(position);
		// findFriend may return null when no friend matches; the name logic below handles that
		// case.
		Friend friend = friendDao.findFriend(message.getUserId());
		holder.nameView.setText(Base64Helper.decode(message.getTitle()));
		holder.contentView.setText(Base64Helper.decode(message.getContent()));
		// the formatted value holds date and time separated by ';'
		String timeStamp = DateUtil.formatRelativeTimeWithSemicolon(message.getLastModifyTime(),
				context, true);
		// For example, "12-01;08:30" splits into the date "12-01" and the time "08:30". A value
		// without ';' has no index 1.
		String date = timeStamp.split(";")[0];
		String time = timeStamp.split(";")[1];
		holder.dateView.setText(date);
		holder.timeView.setText(time);
		if(friend != null){
			// A null or empty friend name falls back to the user name on the message.
			if(friend.getUserName() !=null && !friend.getUserName().equals("")){
				holder.remarkView.setText(friend.getUserName());
			}else{
				holder.remarkView.setText(message.getUserName());
			}
		}else{
			holder.remarkView.setText(message.getUserName());
		}
		return convertView;
	}

}

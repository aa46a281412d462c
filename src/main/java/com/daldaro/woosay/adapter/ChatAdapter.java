/*
 * Feeds a chat list with one row per message, binding each row through a ChatMessageViewHolder
 * whose bind method is chosen from the message's type string. With no messages the adapter still
 * reports one row, so a hint naming the friend's class can appear in it when showEmptyHint is set.
 * Bubble width limits come from the screen width at construction. Images fade in through
 * FadeInDisplayListener, whose record of shown uris is static and shared by all its instances.
 */
package com.daldaro.woosay.adapter;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.Toast;

import com.daldaro.woosay.R;
import com.daldaro.woosay.activity.AbstractChatActivity;
import com.daldaro.woosay.dao.ChatBean;
import com.daldaro.woosay.dao.Friend;
import com.daldaro.woosay.util.ImageLoaderHelper;

import java.util.List;

public class ChatAdapter extends BaseAdapter {

	boolean showEmptyHint = false;

	String emptyText = "";

	AbstractChatActivity activity;

	List<ChatBean> messages;

	com.nostra13.universalimageloader.core.listener.ImageLoadingListener loadingListener;

	ImageLoaderHelper imageHelper;

	int minBubbleWidth;

	int maxBubbleWidth;

	int type;

	String chatKey;
	
	Friend friend;

	/**
	 * Stores the caller's message list by reference, so later changes to it show after
	 * notifyDataSetChanged; the id argument becomes chatKey.
	 */
	public ChatAdapter(List chats, AbstractChatActivity context, int type,
			String id, String key, Friend friend) {
		activity = context;
		messages = chats;
		this.type = type;
		chatKey = id;
		this.friend=friend;
		loadingListener = new FadeInDisplayListener();
		imageHelper = new ImageLoaderHelper();
		loadScreenMetrics();
	}

	/**
	 * Lets the caller choose whether the empty-list hint may show; with the other constructor
	 * showEmptyHint stays false.
	 */
	public ChatAdapter(List chats, AbstractChatActivity context, int type,
			String id, String key, boolean isAnyHintToShow,Friend friend) {
		activity = context;
		messages = chats;
		this.type = type;
		chatKey = id;
		this.friend=friend;
		showEmptyHint = isAnyHintToShow;
		imageHelper = new ImageLoaderHelper();
		loadScreenMetrics();
	}

	public void loadScreenMetrics() {
		WindowManager manager = (WindowManager) activity
				.getSystemService(Context.WINDOW_SERVICE);
		DisplayMetrics metrics = new DisplayMetrics();
		manager.getDefaultDisplay().getMetrics(metrics);
		// The casts truncate: a 1080-pixel-wide screen gives 756 for the maximum and 194 for the
		// minimum.
		maxBubbleWidth = (int) (metrics.widthPixels * 0.7F);
		minBubbleWidth = (int) (metrics.widthPixels * 0.18F);
	}

	/**
	 * Shows the hint only when the list is empty and the flag is on; otherwise the hint view is
	 * hidden and also sized to zero.
	 */
	private void updateEmptyState(ChatMessageViewHolder holder) {
		if (messages.size() == 0 && showEmptyHint) {
				holder.scrollText.setVisibility(View.VISIBLE);				
				// The friend must be set here, through a constructor or setFriend, because its
				// class name fills the hint string.
				holder.scrollText.setText(String.format(activity.getString(R.string.no_message_hint, friend.getClassName())));
		} else {
			holder.scrollText.setVisibility(View.GONE);
			holder.scrollText.setHeight(0);
			holder.scrollText.setWidth(0);
		}
	}

	/**
	 * Never returns zero: an empty list still yields the one row that getView uses for the hint,
	 * so 0 messages give 1 and 5 give 5.
	 */
	@Override
	public int getCount() {
		int count = 1;
		if (messages.size() > 0) {
			count = messages.size();
		}
		return count;
	}

	@Override
	public Object getItem(int position) {
		return messages.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Every row has id 0, so ids do not tell messages apart.
		return 0L;
	}

	public void setFriend(Friend friend) {
		this.friend = friend;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		ChatMessageViewHolder holder;

		if (convertView == null) {
			convertView = LayoutInflater.from(activity).inflate(R.layout.chat_item_view,
					null);
			// The holder keeps the position it was first inflated for; a recycled row reuses this
			// holder when it is shown at other positions.
			holder = new ChatMessageViewHolder(this, convertView, activity,
					position);
			convertView.setTag(holder);
		} else {
			holder = (ChatMessageViewHolder) convertView.getTag();
		}

		// Runs on every call, including recycled rows, so the hint view always has the current
		// parent.
		holder.scrollText.setParent(parent);

		updateEmptyState(holder);

		if (messages.size() > 0) {
			holder.timeShow.setVisibility(View.VISIBLE);
			ChatBean chat = (ChatBean) messages.get(position);

			// The time label also receives the whole list along with the position.
			holder.bindTimeLabel(chat, position, messages);

			// This local shadows the int field type and holds the message's type string; any value
			// other than Text, Image, Web or Voice goes to bindSystemMessage.
			String type = chat.getType();
			if ("Text".equals(type)) {
				holder.bindTextMessage(chat);
			} else if ("Image".equals(type)) {
				holder.bindImageMessage(chat);
			} else if ("Web".equals(type)) {
				holder.bindLinkMessage(chat);
			} else if ("Voice".equals(type)) {
				holder.bindVoiceMessage(chat);				
			} else {
				holder.bindSystemMessage(chat);
			}
		} else {
			// Empty list: the single placeholder row hides its time label.
			holder.timeShow.setVisibility(View.GONE);
		}

		return convertView;
	}

	public void showToast(String toastText) {
		Toast.makeText(activity, toastText, Toast.LENGTH_SHORT).show();
	}

	/**
	 * Empties the static uri record, so each image fades in again the next time it loads,
	 * whichever adapter shows it.
	 */
	public void clearLoadedImages() {
		FadeInDisplayListener.loadedUris.clear();
	}
}

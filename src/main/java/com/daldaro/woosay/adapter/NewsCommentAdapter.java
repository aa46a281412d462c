/*
 * Shows a news item's comments in a list, with a header row at position 0 and comment i at
 * position i+1. getView picks the layout by view type, inflates it and tags it with a holder, or
 * reads the holder from a recycled view, then binds the row. The header shows only when the
 * constructor flag is the string "true" and setCommentEnabled(true) has been called, and its empty
 * label appears when there are no comments. Comment rows build the avatar URL from the current
 * user's subject, Base64-decode the text and shorten the timestamp.
 */
package com.daldaro.woosay.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.daldaro.woosay.R;
import com.daldaro.woosay.WooSayApplication;
import com.daldaro.woosay.bean.SchoolNewsCommentsBean;
import com.daldaro.woosay.customView.CircleImageView;
import com.daldaro.woosay.util.Base64Helper;
import com.daldaro.woosay.util.ImageLoaderHelper;

import java.util.List;

public class NewsCommentAdapter extends BaseAdapter {

	private List comments;
	private LayoutInflater inflater;
	private ImageLoaderHelper imageLoader;
	private CommentHeaderViewHolder headerHolder;
	private CommentViewHolder commentHolder;

	private Context context;
	/**
	 * These view type ids both lie below getViewTypeCount's 4, since the framework expects type
	 * ids from 0 to count minus one.
	 */
	final int headerType = 2;
	final int commentType = 3;
	/**
	 * The header shows only when this equals "true". A null passed to the constructor throws
	 * NullPointerException when row 0 is bound.
	 */
	private String showHeaderFlag = "true";
	private boolean showHeader = false;

	public NewsCommentAdapter(Context context, List comments,
			String showHeaderFlag) {
		this.context = context;
		this.comments = comments;
		this.showHeaderFlag = showHeaderFlag;
		imageLoader = new ImageLoaderHelper();
	}

	/**
	 * This is the second switch for the header. getView reads it each time row 0 is bound, so a
	 * change shows the next time the header is redrawn.
	 */
	public void setCommentEnabled(boolean showHeader) {
		this.showHeader = showHeader;
	}

	// one extra row for the header
	@Override
	public int getCount() {
		// With an empty list this returns 1, so the header still draws and can show its empty
		// label.
		return comments.size() + 1;
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}
	
	@Override
	public int getItemViewType(int position) {
		// Position 0 is the header and every other position is a comment, e.g. position 3 shows
		// comments.get(2).
		return position == 0 ? headerType : commentType;
	}

	@Override
	public int getViewTypeCount() {
		return 4;
	}

	@SuppressWarnings("static-access")
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		int type = getItemViewType(position);
		if (convertView == null) {
			inflater = LayoutInflater.from(context);
			switch (type) {
			case headerType:
				convertView = inflater.inflate(R.layout.list_item_head,
						parent, false);
				headerHolder = new CommentHeaderViewHolder(this);
				headerHolder.titleView = (TextView) convertView
						.findViewById(R.id.head_title);
				headerHolder.emptyView = (TextView) convertView
						.findViewById(R.id.i_empty);
				convertView.setTag(headerHolder);
				break;
			case commentType:
				convertView = inflater.inflate(
						R.layout.list_item_comment, parent, false);
				commentHolder = new CommentViewHolder(this);
				commentHolder.avatarView = (CircleImageView) convertView
						.findViewById(R.id.comment_icon);
				commentHolder.nameView = (TextView) convertView
						.findViewById(R.id.t_name);
				commentHolder.contentView = (TextView) convertView
						.findViewById(R.id.t_content);
				commentHolder.timeView = (TextView) convertView
						.findViewById(R.id.t_time);
				convertView.setTag(commentHolder);
				break;
			}
		} else {
			// A recycled view handed back for a type was created for that same type, so its tag
			// holds the matching holder class.
			switch (type) {
			case headerType:
				headerHolder = (CommentHeaderViewHolder) convertView
						.getTag();
				break;
			case commentType:
				commentHolder = (CommentViewHolder) convertView.getTag();
				break;
			}
		}
		switch (type) {
		case headerType:
			// Both switches must be on for the header to show. Otherwise the whole header row is
			// set GONE.
			if (showHeaderFlag.equals("true") && showHeader) {
				convertView.setVisibility(convertView.VISIBLE);
				if (comments.size() == 0) {
					headerHolder.emptyView.setVisibility(View.VISIBLE);
				} else {
					headerHolder.emptyView.setVisibility(View.GONE);
				}
			} else
				convertView.setVisibility(convertView.GONE);
			break;
		case commentType:
			// The avatar URL is the current user's subject with the comment's head URL appended,
			// so a current user must be set when comments are bound.
			imageLoader.displayUrl(
					context,
					WooSayApplication.getInstance().getCurrentUser().getSubject()
							+ ((SchoolNewsCommentsBean) comments
									.get(position - 1)).getUserheadurl(),
					commentHolder.avatarView, R.drawable.avatar_default);
			commentHolder
					.nameView
					.setText(((SchoolNewsCommentsBean) comments
							.get(position - 1)).getUsername());
			// Comment text is stored Base64-encoded and decoded for display.
			commentHolder.contentView
					.setText(Base64Helper
							.decode(((SchoolNewsCommentsBean) comments
									.get(position - 1)).getCommentcontant()));
			String content = ((SchoolNewsCommentsBean) comments
					.get(position - 1)).getCommenttime();
			// Cuts from the last colon onward, e.g. "10:20:30" shows as "10:20". A time with no
			// colon makes lastIndexOf return -1, and substring then throws.
			commentHolder.timeView
					.setText(content.substring(0, content.lastIndexOf(":")));
			break;
		}
		return convertView;
	}
}

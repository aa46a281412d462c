package com.daldaro.woosay.adapter;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import com.daldaro.woosay.AppConfig;
import com.daldaro.woosay.R;
import com.daldaro.woosay.customView.CircleImageView;
import com.daldaro.woosay.dao.RecentMsg;
import com.daldaro.woosay.util.AppPreferences;
import com.daldaro.woosay.util.DateUtil;
import com.daldaro.woosay.util.NameLocalizer;

class MessageItemHolder {
	private CircleImageView avatar;
	private TextView titleView;
	private TextView contentView;
	private TextView timeView;
	private TextView countBadge;
	Context context;
	final MessageListAdapter owner;

	public MessageItemHolder(MessageListAdapter owner, View v, Context context) {
		this.owner = owner;
		this.context = context;
		titleView = (TextView) v.findViewById(R.id.title);
		contentView = (TextView) v.findViewById(R.id.content);
		timeView = (TextView) v.findViewById(R.id.time);
		avatar = (CircleImageView) v.findViewById(R.id.avatar);
		countBadge = (TextView) v.findViewById(R.id.count_badge);
	}

	/**
	 * DrawableImageGetter parses this src as an integer resource id and draws it at 0.75 scale
	 * ahead of the text.
	 */
	String imgTag = "<img src=\"" + R.drawable.msg_tag_icon + "\" /> ";
	final Html.ImageGetter imageGetter = new DrawableImageGetter(this);

	private void bindContent(RecentMsg msg) {
		// Stored text keyed by chat id and sender id; a non-empty value switches the content to
		// HTML with the leading icon.
		String emoteMsg = AppPreferences.getInstance(context).getKeyedString(owner.chatId, msg.getAccount());
		if (emoteMsg.equals("") || emoteMsg.length() <= 0) {
			contentView.setText(msg.getMessage());
		} else {
			// While unread messages exist the new message is shown; otherwise the stored text is.
			if (msg.getUnreadCount() > 0) {
				contentView.setText(Html.fromHtml(
						imgTag + msg.getMessage(), imageGetter, null));
			} else {
				contentView.setText(Html.fromHtml(
						imgTag + emoteMsg, imageGetter, null));
			}
		}
	}

	public void bind(RecentMsg msg) {
		String title;
		// msgType 1 takes the first branch whatever the sender id.
		int leaveCount = msg.getMsgType();

		if (msg.getUnreadCount() > 0) {
			countBadge.setVisibility(TextView.VISIBLE);
			countBadge.setText(Integer.toString(msg.getUnreadCount()));
		} else {
			countBadge.setVisibility(TextView.GONE);
		}

		// An empty time leaves the recycled row's time text unchanged.
		if (!"".equals(msg.getTime())) {
			timeView.setText(DateUtil.formatRelativeTime(msg.getTime(), context,
					false));
		}
		if (leaveCount == 1) {
			title = msg.getName();

			owner.imageLoader.displayDrawableWithSize(context, avatar,
					R.drawable.woosay_avatar, 100, 100);
			bindContent(msg);

		} else if (msg.getAccount().equals("7")) {
			title = context.getString(R.string.weather_text);
			owner.imageLoader.displayDrawableWithSize(context, avatar,
					R.drawable.weather_forecast_black, 100, 100);
			contentView.setText(String.format(
					context.getString(R.string.msg_content_pm25_temp),
					msg.getMessage()));
		} else if (msg.getAccount().equals("8")) {
			title = context.getString(R.string.poi_title_text);
			owner.imageLoader.displayDrawableWithSize(context, avatar,
					R.drawable.location_search, 100, 100);
			// "23|Foo Bar" gives poi "Foo Bar" and the arguments "Bar", "23 ℃", "Foo". Without a
			// bar the message must still contain a space, or index 1 is out of range.
			if (msg.getMessage().contains("|")) {
				String poi = msg.getMessage().split("\\|")[1];
				contentView.setText(String.format(context.getResources()
						.getString(R.string.toll_slip_msg_detail), poi
						.split(" ")[1], msg.getMessage().split("\\|")[0] + " \u2103", poi
						.split(" ")[0]));
			} else {
				contentView
						.setText(String
								.format(context
										.getString(R.string.toll_slip_msg), msg
										.getMessage().split(" ")[1], msg.getMessage().split(" ")[0]));
			}
		} else if (msg.getAccount().equals("10")) {
			title = context.getResources().getString(R.string.nearby_title);
			owner.imageLoader.displayDrawableWithSize(context, avatar,
					R.drawable.nearby_subscribe, 100, 100);
			// The message must contain a comma; the first part is localized and the second used as
			// is.
			String[] poiMsg = msg.getMessage().split(",");
			String msgDetail = String.format(
					context.getString(R.string.nearby_msg),
					NameLocalizer.localizeName(poiMsg[0]), poiMsg[1]);
			contentView.setText(msgDetail);
		} else if (msg.getAccount().equals("11")) {
			title = context.getString(R.string.traffic_title);
			owner.imageLoader.displayDrawableWithSize(context, avatar,
					R.drawable.traffic_teffery, 100, 100);
			String[] poiMsg = msg.getMessage().split("\\|");
			String msgDetail = "";
			// A second field starting with "1" picks the good-traffic text. The first field's two
			// words are passed in reverse order.
			if (poiMsg[1].startsWith("1")) {
				msgDetail = String.format(
						context.getString(R.string.traffic_good_msg),
						poiMsg[0].split(" ")[1], poiMsg[0].split(" ")[0]);
			} else {
				msgDetail = String.format(
						context.getString(R.string.traffic_other_msg),
						poiMsg[0].split(" ")[1], poiMsg[0].split(" ")[0]);
			}

			contentView.setText(msgDetail);
		} else if (msg.getAccount().equals(AppConfig.servicePhone)) {
			title = context.getString(R.string.calling_service_title);
			owner.imageLoader.displayDrawableWithSize(context, avatar,
					R.drawable.intelligent_service, 100, 100);

			bindContent(msg);
		} else if (msg.getAccount().equals("12")) {
			title = context.getString(R.string.time_machine_title);
			owner.imageLoader.displayDrawableWithSize(context, avatar,
					R.drawable.time_machine, 100, 100);
			contentView.setText(msg.getMessage());
		} else {
			// Other senders use their photo URL, formatted with selfId.
			title = msg.getName();
			owner.imageLoader.displayUrlWithSize(
					context,
					AppConfig.formatUrl(msg.getPhotoUrl(),
							owner.selfId), avatar,
					R.drawable.default_avatar, 100, 100);

			bindContent(msg);
		}

		titleView.setText(title);

	}
}

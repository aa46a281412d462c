/*
 * Shows school news items as cards with a picture, title, author, time and summary. getView
 * creates a row and its SchoolNewsViewHolder once, then reuses the holder from the view's tag. On
 * every bind it sizes the picture to the screen width and loads it from the item's picture URL
 * with a default image, then fills the texts. Title and author are Base64-decoded; the summary is
 * shown as stored.
 */
package com.daldaro.woosay.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.daldaro.woosay.R;
import com.daldaro.woosay.dao.SchoolNews;
import com.daldaro.woosay.util.AppUtils;
import com.daldaro.woosay.util.Base64Helper;
import com.daldaro.woosay.util.ImageLoaderHelper;

import java.util.List;

public class SchoolNewsAdapter extends BaseAdapter {
	private Context context;
	@SuppressWarnings("rawtypes")
	private List items;
	private ImageLoaderHelper imageLoader;

	@SuppressWarnings("rawtypes")
	public SchoolNewsAdapter(Context context, List items) {
		this.context = context;
		this.items = items;
		this.imageLoader = new ImageLoaderHelper();
	}

	// scales the image to the screen width minus margins, keeping a 16:9 ratio
	@SuppressWarnings("deprecation")
	private void resizeImage(ImageView imageView) {
		// The context must be an Activity, or the cast throws ClassCastException. Integer division
		// applies, e.g. a screen 1080 wide gives a width of 1064 and a height of 1064*9/16 = 598.
		imageView.getLayoutParams().width = AppUtils.getScreenSize((Activity) context)[0] - 16;
		imageView.getLayoutParams().height = imageView.getLayoutParams().width * 9 / 16;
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
		return position;
	}

	@SuppressWarnings("static-access")
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		SchoolNewsViewHolder holder;
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(
					R.layout.list_item_school_news, parent, false);
			holder = new SchoolNewsViewHolder(this);
			holder.imageView = (ImageView) convertView
					.findViewById(R.id.i_compose);
			holder.titleView = (TextView) convertView
					.findViewById(R.id.news_title);
			holder.authorView = (TextView) convertView
					.findViewById(R.id.i_author);
			holder.timeView = (TextView) convertView.findViewById(R.id.news_time);
			holder.summaryView = (TextView) convertView
					.findViewById(R.id.i_summary);
			convertView.setTag(holder);
		} else {
			holder = (SchoolNewsViewHolder) convertView.getTag();
		}
		// Runs on every bind, so new and recycled rows both get the size before the picture is
		// loaded into the view.
		resizeImage(holder.imageView);
		imageLoader
				.displayUrl(
						context,
						((SchoolNews) this.items.get(position))
								.getPictureUrls(), holder.imageView,
						R.drawable.default_credential_image);
		holder.titleView
				.setText(Base64Helper
						.decode(((SchoolNews) this.items
								.get(position)).getNewsTitle()));
		holder.authorView
				.setText(Base64Helper
						.decode(((SchoolNews) this.items
								.get(position)).getUserName()));
		String time_stamp = ((SchoolNews) this.items.get(position))
				.getLastModifyTime();
		// Cuts from the last colon onward, e.g. "10:20:30" shows as "10:20". A value without a
		// colon throws StringIndexOutOfBoundsException.
		time_stamp = time_stamp.substring(0, time_stamp.lastIndexOf(":"));
		holder.timeView.setText(time_stamp);
		// Unlike the title and author, the content is set without Base64 decoding.
		holder.summaryView
				.setText(((SchoolNews) this.items.get(position))
						.getNewsContant());
		return convertView;
	}
}

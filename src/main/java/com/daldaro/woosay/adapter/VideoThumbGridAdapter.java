/*
 * Fills a grid with one leading placeholder cell followed by the file paths in items. Position 0
 * shows the placeholder, and each later position loads the local file at items[position - 1].
 * Cells are reused through a PhotoGridViewHolder kept in the view tag, and every cell's height is
 * set to a seventh of screen[1].
 */
package com.daldaro.woosay.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.daldaro.woosay.R;
import com.daldaro.woosay.util.AppUtils;
import com.daldaro.woosay.util.ImageLoaderHelper;

import java.util.List;

public class VideoThumbGridAdapter extends BaseAdapter {

	private Context context;
	private List items;

	public VideoThumbGridAdapter(Context context, List items) {
		this.context = context;
		this.items = items;
	}

	@Override
	public int getCount() {
		// The extra 1 is the leading placeholder cell, so an empty list still yields one cell.
		return items.size() + 1;
	}

	@Override
	public Object getItem(int position) {
		// The position is shifted by the placeholder, for example position 3 returns items[2].
		return position == 0 ? null : items.get(position - 1);
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		PhotoGridViewHolder holder;
		if (convertView == null) {
			holder = new PhotoGridViewHolder(this);
			convertView = LayoutInflater.from(context).inflate(R.layout.photo_grid_item, parent, false);

			holder.container = (FrameLayout) convertView.findViewById(R.id.photo_container);

			holder.placeholder = (RelativeLayout) convertView.findViewById(R.id.photo_placeholder);

			holder.photoView = (ImageView) convertView.findViewById(R.id.photo);

			convertView.setTag(holder);
		} else {
			holder = (PhotoGridViewHolder) convertView.getTag();
		}

		android.view.ViewGroup.LayoutParams params = holder.container.getLayoutParams();
		// The cast requires the adapter's context to be an Activity. The height is screen[1] / 7,
		// for example 1920 / 7 = 274.
		int[] screen = AppUtils.getScreenSize((Activity) context);
		params.height = screen[1] / 7;

		// Both visibilities are set on every bind, because a recycled cell can move between the
		// placeholder and the photo role.
		if (position == 0) {
			holder.placeholder.setVisibility(View.VISIBLE);
			holder.photoView.setVisibility(View.GONE);
		} else {
			holder.placeholder.setVisibility(View.GONE);
			holder.photoView.setVisibility(View.VISIBLE);
            // A new loader is created for each photo cell that is bound.
            ImageLoaderHelper loader = new ImageLoaderHelper();
            String path = (String) items.get(position - 1);
            loader.displayFile(context, path, holder.photoView);
		}

		return convertView;
	}
}

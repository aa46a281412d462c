/*
 * Shows up to nine shared photos in a grid, sizing each image view square to a quarter of the
 * first AppUtils screen-size value. The constructor trims the photo array once. getView builds
 * each URL by passing the stored name through TextHelper.toSchoolShareImagePath and prefixing
 * urlPrefix. It then hands that URL to ImageLoaderHelper with a colour placeholder.
 */
package com.daldaro.woosay.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.daldaro.woosay.R;
import com.daldaro.woosay.util.AppUtils;
import com.daldaro.woosay.util.ImageLoaderHelper;
import com.daldaro.woosay.util.TextHelper;

import java.util.ArrayList;

public class PhotoGridAdapter extends BaseAdapter {
	private Context context;
	private ArrayList photos;
	private ImageLoaderHelper imageLoader;
	private String urlPrefix;

	public PhotoGridAdapter(Context context, String[] photos, String urlPrefix) {
		this.context = context;
		this.photos = limitToNine(photos);
		this.urlPrefix = urlPrefix;
		imageLoader = new ImageLoaderHelper();
	}

	/**
	 * Copies only indices 0 to 8, so an array of twelve yields nine entries and a shorter array is
	 * copied whole; a null array throws.
	 */
	private ArrayList limitToNine(String[] photos) {
		ArrayList list = new ArrayList();
		for (int i = 0; i < photos.length; i++) {
			if (i < 9) {
				list.add(photos[i]);
			}
		}
		return list;
	}

	public int getCount() {
		return photos.size();
	}

	public Object getItem(int position) {
		return photos.get(position);
	}

	public long getItemId(int position) {
		return position;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		PhotoGridHolder holder;
		if (convertView == null) {
			holder = new PhotoGridHolder(this);

			// Inflated without a parent, so the root gets no layout params from the grid; only the
			// inner image view is sized below.
			convertView = LinearLayout.inflate(context,
					R.layout.imagespicker_layout, null);
			holder.imageView = (ImageView) convertView.findViewById(R.id.iv);
			convertView.setTag(holder);
		} else {
			holder = (PhotoGridHolder) convertView.getTag();
		}
		// Recomputed on every bind; with a first value of 1080 each image is 270 by 270, and the
		// context must be an Activity for the cast.
		Activity activity = (Activity) context;
		int width = AppUtils.getScreenSize(activity)[0]/4;

		ViewGroup.LayoutParams layoutParams = holder.imageView.getLayoutParams();
		layoutParams.width = width;
		layoutParams.height = width;
		holder.imageView.setLayoutParams(layoutParams);

		holder.imageView.setVisibility(View.VISIBLE);

		String path = urlPrefix + TextHelper.toSchoolShareImagePath((String) photos.get(position));

		imageLoader.displayUrl(context, path, holder.imageView, R.color.photo_placeholder);

		return convertView;
	}

}

/*
 * Shows picked image file paths as thumbnails followed by one trailing add-image cell. getPath
 * maps positions inside the list to their path and the trailing position to null, and getItem
 * returns the same. Thumbnails load as file URIs at a square size from screen width over the
 * AppUtils column count. The add cell disappears once the list holds nine paths.
 */
package com.daldaro.woosay.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.daldaro.woosay.R;
import com.daldaro.woosay.util.AppUtils;
import com.daldaro.woosay.util.ImageLoaderHelper;
import com.daldaro.woosay.util.ScreenUtil;
import com.galleno.imagechooser.util.UriUtils;

import java.util.ArrayList;
import java.util.List;

public class ImagePickerAdapter extends BaseAdapter {
	private Context context;
	private int itemSize;
	/**
	 * Elements are read as String paths; the constructor replaces this initial empty list with the
	 * one passed in.
	 */
	private List items = new ArrayList();

	private ImageLoaderHelper imageLoader;

	public ImagePickerAdapter(Context context, List items, View view) {
		this.context = context;
		this.items = items;

		Activity activity = (Activity) context;
		int width = AppUtils.getScreenColumns(activity);
		// With a screen width of 1080 and 3 columns, each thumbnail is decoded at 360 by 360.
		itemSize = (int) (ScreenUtil.getScreenWidth(context) / width);

		imageLoader = new ImageLoaderHelper();
	}

	/**
	 * Positions at or past the list size, meaning the trailing add cell, give null.
	 */
	public String getPath(int position) {
		return position < items.size() ? (String) items.get(position) : null;
	}

	/**
	 * Always one more than the paths for the add cell, even at nine paths when that cell is
	 * hidden.
	 */
	public int getCount() {
		return items.size() + 1;
	}

	public Object getItem(int position) {
		return getPath(position);
	}

	public long getItemId(int position) {
		return position;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		ImagePickerHolder holder;
		if (convertView == null) {
			holder = new ImagePickerHolder();
			convertView = LayoutInflater.from(context).inflate(
					R.layout.list_item_imagepicker, parent, false);
			holder.photoView = (ImageView) convertView
					.findViewById(R.id.ImageView);
			holder.addButton = (ImageView) convertView
					.findViewById(R.id.AddImageView);
			convertView.setTag(holder);
		} else {
			holder = (ImagePickerHolder) convertView.getTag();
		}

		if (position == items.size()) {
			holder.photoView.setVisibility(View.GONE);
			holder.addButton.setVisibility(View.VISIBLE);
			imageLoader.displayDrawable(context, holder.addButton, R.drawable.ic_freedback);
			holder.addButton.setVisibility(View.VISIBLE);

			// no add button once nine images are picked
			if (position == 9) {
				holder.photoView.setVisibility(View.GONE);
				holder.addButton.setVisibility(View.GONE);
			}

		} else {
			// Picked cells show the photo and hide the add button, undoing what a recycled add
			// cell left visible; the path becomes a file URI loaded at itemSize square.
			String path = getPath(position);
			holder.photoView.setVisibility(View.VISIBLE);
			holder.addButton.setVisibility(View.GONE);
			imageLoader.displayUrlWithSize(context, UriUtils.toFileUri(path), holder.photoView, R.drawable.image_placeholder, itemSize, itemSize);

		}

		return convertView;
	}

}

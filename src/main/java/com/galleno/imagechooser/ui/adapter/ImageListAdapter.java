package com.galleno.imagechooser.ui.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.Toast;

import com.daldaro.woosay.R;
import com.galleno.imagechooser.b.LocalImageLoader;
import com.galleno.imagechooser.widget.MyImageView;

import java.util.ArrayList;

/**
 * Grid of the images of one folder, each with a check box in its corner. Normally the box picks
 * or unpicks the image, up to MAX_SELECTED images; a tap on the rest of the cell is left to the
 * grid's item click (the preview). In background mode the box picks that one image at once
 * through the ImageSelectListener.
 */
public class ImageListAdapter extends BaseAdapter implements View.OnClickListener {

	/** The most images one pick may hold, as in ImageBrowseActivity. */
	public static final int MAX_SELECTED = 9;

	private final Context context;
	private final ArrayList<String> images;
	private final ArrayList<String> selectedImages = new ArrayList<String>();
	private final boolean bgChange;
	private final GridImageCallback imageCallback;
	private ImageSelectListener imageSelectListener;

	/** selected, the images already picked before, may be null; it is copied. */
	public ImageListAdapter(Context context, ArrayList<String> images, GridView gridView,
			ArrayList<String> selected, boolean bgChange) {
		this.context = context;
		this.images = images != null ? images : new ArrayList<String>();
		this.bgChange = bgChange;
		this.imageCallback = new GridImageCallback(gridView);
		if (selected != null) {
			selectedImages.addAll(selected);
		}
	}

	public ArrayList<String> getSelectedImages() {
		return selectedImages;
	}

	/** Replaces the picked images, e.g. with those the preview returned. */
	public void updateSelected(ArrayList<String> selected) {
		selectedImages.clear();
		if (selected != null) {
			selectedImages.addAll(selected);
		}
		notifyDataSetChanged();
	}

	public void setImageSelectListener(ImageSelectListener listener) {
		imageSelectListener = listener;
	}

	@Override
	public int getCount() {
		return images.size();
	}

	@Override
	public Object getItem(int position) {
		return images.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		FrameLayout cell = (FrameLayout) convertView;
		if (cell == null) {
			int size = context.getResources().getDisplayMetrics().widthPixels / 3;
			cell = new FrameLayout(context);
			cell.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, size));
			MyImageView image = new MyImageView(context);
			image.setScaleType(ImageView.ScaleType.CENTER_CROP);
			cell.addView(image, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
					FrameLayout.LayoutParams.MATCH_PARENT));
			CheckBox check = new CheckBox(context);
			// Not focusable, so a tap beside the box still reaches the grid's item click.
			check.setFocusable(false);
			check.setOnClickListener(this);
			cell.addView(check, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
					FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.RIGHT | Gravity.TOP));
		}
		MyImageView image = (MyImageView) cell.getChildAt(0);
		CheckBox check = (CheckBox) cell.getChildAt(1);
		String path = images.get(position);
		check.setTag(path);
		check.setChecked(!bgChange && selectedImages.contains(path));
		image.setTag(path);
		Bitmap bitmap = LocalImageLoader.getInstance().load(path, image.getPoint(), imageCallback);
		image.setImageBitmap(bitmap);
		return cell;
	}

	/** A tap on a cell's check box; its tag is the image's path. */
	@Override
	public void onClick(View v) {
		CheckBox check = (CheckBox) v;
		String path = (String) check.getTag();
		if (bgChange) {
			check.setChecked(false);
			if (imageSelectListener != null) {
				imageSelectListener.onSelected(path);
			}
		} else if (check.isChecked()) {
			if (selectedImages.contains(path)) {
				return;
			}
			if (selectedImages.size() >= MAX_SELECTED) {
				check.setChecked(false);
				Toast.makeText(context, R.string.over_pic_select_count, Toast.LENGTH_SHORT).show();
			} else {
				selectedImages.add(path);
			}
		} else {
			selectedImages.remove(path);
		}
	}
}

/*
 * Builds the folder grid's cells in code and fills each with a folder's cover and label. getView
 * creates a cell once, a square image over a one-line label, and later reuses it by finding its
 * children by index. The cover comes from LocalImageLoader, either at once from its cache or later
 * through the shared GridImageCallback, which finds the image view by the path stored as its tag.
 */
package com.galleno.imagechooser.ui.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galleno.imagechooser.b.LocalImageLoader;
import com.galleno.imagechooser.model.ImageFolder;
import com.galleno.imagechooser.widget.MyImageView;

import java.util.ArrayList;

/**
 * Grid of the image folders: each cell shows the folder's first image and "name (count)".
 */
public class ChooseImgAdapter extends BaseAdapter {

	private final Context context;
	private final ArrayList<ImageFolder> folders;
	private final GridImageCallback imageCallback;

	/** folders may be null, which shows an empty grid. */
	public ChooseImgAdapter(Context context, ArrayList<ImageFolder> folders, GridView gridView) {
		this.context = context;
		// A null list becomes an empty one, so getCount returns 0 and getView is never asked for a
		// cell.
		this.folders = folders != null ? folders : new ArrayList<ImageFolder>();
		this.imageCallback = new GridImageCallback(gridView);
	}

	public ImageFolder getFolder(int position) {
		// Out-of-range positions give null here, while getView reads the list directly.
		return position >= 0 && position < folders.size() ? folders.get(position) : null;
	}

	@Override
	public int getCount() {
		return folders.size();
	}

	@Override
	public Object getItem(int position) {
		return getFolder(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		LinearLayout cell = (LinearLayout) convertView;
		if (cell == null) {
			// The image side is a third of the screen width: 1080 pixels wide gives a 360 by 360
			// cover.
			int size = context.getResources().getDisplayMetrics().widthPixels / 3;
			cell = new LinearLayout(context);
			cell.setOrientation(LinearLayout.VERTICAL);
			cell.setGravity(Gravity.CENTER_HORIZONTAL);
			cell.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT,
					AbsListView.LayoutParams.WRAP_CONTENT));
			MyImageView image = new MyImageView(context);
			image.setScaleType(ImageView.ScaleType.CENTER_CROP);
			cell.addView(image, new LinearLayout.LayoutParams(size, size));
			TextView name = new TextView(context);
			name.setSingleLine(true);
			cell.addView(name);
		}
		// Index 0 is the image and index 1 the label, in the order the views were added above.
		MyImageView image = (MyImageView) cell.getChildAt(0);
		TextView name = (TextView) cell.getChildAt(1);
		ImageFolder folder = folders.get(position);
		// A folder named Camera with 12 images shows "Camera (12)".
		name.setText(folder.getName() + " (" + folder.getImages().size() + ")");
		// Clearing first keeps a reused cell from showing the previous folder's cover while the
		// new one loads.
		image.setImageBitmap(null);
		if (folder.getImages().size() > 0) {
			String first = folder.getImages().get(0);
			// The tag is set before the load, so the callback can find this view by path when the
			// bitmap arrives.
			image.setTag(first);
			// Before the first measure getPoint reports a quarter of the screen width; a cache
			// miss returns null and the callback fills the view later.
			Bitmap bitmap = LocalImageLoader.getInstance().load(first, image.getPoint(), imageCallback);
			if (bitmap != null) {
				image.setImageBitmap(bitmap);
			}
		}
		return cell;
	}
}

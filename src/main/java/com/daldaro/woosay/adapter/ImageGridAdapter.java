/*
 * Shows a grid of picked image paths followed by one add cell. Each image cell tags its image view
 * with the path and asks LocalImageLoader for a bitmap sized to the view. ImageLoadCallback later
 * finds that view again by the tag inside gridView. The add cell is hidden once nine images are
 * present.
 */
package com.daldaro.woosay.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.daldaro.woosay.R;
import com.galleno.imagechooser.b.LocalImageLoader;
import com.galleno.imagechooser.widget.MyImageView;

import java.util.ArrayList;

public class ImageGridAdapter extends BaseAdapter {

	private Context context;
	private ArrayList images;

	View gridView;

	public ImageGridAdapter(Context context, ArrayList images, View gridView) {
		this.context = context;
		this.images = images;
		this.gridView = gridView;
	}

	public String getPath(int pos) {
		return (String) images.get(pos);
	}

	@Override
	public int getCount() {
		// Both branches equal images.size() + 1; the extra last position is the add cell.
		return images.size() == 0 ? 1 : images.size() + 1;
	}

	@Override
	public Object getItem(int pos) {
		return getPath(pos);
	}

	@Override
	public long getItemId(int position) {
		// Unlike the other adapters here, the id is the position itself.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		ImageGridHolder holder;

		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(
					R.layout.item_topic_added_image, parent, false);
			holder = new ImageGridHolder();
			holder.imageView = (MyImageView) convertView
					.findViewById(R.id.image_added);
			holder.addIconView = (MyImageView) convertView
					.findViewById(R.id.add_icon);
			convertView.setTag(holder);
		} else {
			holder = (ImageGridHolder) convertView.getTag();
		}

		if (position == images.size()) {
			holder.addIconView.setVisibility(MyImageView.VISIBLE);
			holder.addIconView.setImageResource(R.drawable.add_icon_plus);
			holder.imageView.setVisibility(MyImageView.GONE);
			// Nine images put the add cell at position 9, and both views are hidden, so that cell
			// shows nothing.
			if (position == 9) {
				holder.addIconView.setVisibility(MyImageView.GONE);
				holder.imageView.setVisibility(MyImageView.GONE);
			}
		} else {
			holder.addIconView.setVisibility(MyImageView.GONE);
			holder.imageView.setVisibility(MyImageView.VISIBLE);

			String path = getPath(position);

			// The tag lets ImageLoadCallback find this view. A reused cell gets the new path, so a
			// late result for the old path finds no view.
			holder.imageView.setTag(path);

			Bitmap bitmap = LocalImageLoader.getInstance()
					.load(path, holder.imageView.getPoint(),
							new ImageLoadCallback(this));
			// A null result shows icon_default; the callback passed along is what can set the
			// bitmap afterwards.
			if (bitmap != null) {
				holder.imageView.setImageBitmap(bitmap);
			} else {
				holder.imageView.setImageResource(R.drawable.icon_default);
			}
		}
		return convertView;
	}

}

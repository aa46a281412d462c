/*
 * Feeds a ViewPager one PhotoView per entry of urls, created when the pager asks for a page and
 * removed when it drops it. Each page's view is also the key object the pager keeps, which
 * isViewFromObject checks by identity. One flag, loadFromNet, decides for every page whether its
 * entry is a network url or a local path.
 */
package com.galleno.imagechooser.ui.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.daldaro.woosay.R;
import com.daldaro.woosay.util.ImageLoaderHelper;

import java.util.ArrayList;

import uk.co.senab.photoview.PhotoView;

/**
 * Pages of ImageBrowseActivity: one zoomable image per url, loaded from the network when
 * loadFromNet is set, else from the local file at that path.
 */
public class ImageBrowseAdapter extends PagerAdapter {

	private final ArrayList<String> urls;
	private final boolean loadFromNet;
	private final Context context;
	private final ImageLoaderHelper imageLoader = new ImageLoaderHelper();

	public ImageBrowseAdapter(ArrayList<String> urls, boolean loadFromNet, Context context) {
		this.urls = urls;
		this.loadFromNet = loadFromNet;
		this.context = context;
	}

	@Override
	public int getCount() {
		// A null list gives zero pages, so instantiateItem is never reached.
		return urls == null ? 0 : urls.size();
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		PhotoView photoView = new PhotoView(context);
		String url = urls.get(position);
		if (loadFromNet) {
			// Only the network branch passes a drawable to the loader.
			imageLoader.displayUrl(context, url, photoView, R.drawable.icon_default);
		} else {
			imageLoader.displayFile(context, url, photoView);
		}
		container.addView(photoView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
		// Returning the view itself is what lets isViewFromObject compare with ==.
		return photoView;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		// object is the PhotoView that instantiateItem returned for this position.
		container.removeView((View) object);
	}
}

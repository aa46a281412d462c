/*
 * Caches the single image view of one PhotoGridAdapter cell together with the adapter that built
 * it.
 */
package com.daldaro.woosay.adapter;

import android.widget.ImageView;

/**
 * PhotoGridAdapter holder
 */
final class PhotoGridHolder {
	final PhotoGridAdapter owner;
	PhotoGridHolder(PhotoGridAdapter adapt) {
		owner = adapt;
	}
	ImageView imageView;

}

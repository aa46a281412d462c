/*
 * Holds the image, title and badge views of one ImageTextAdapter grid cell for reuse.
 */
package com.daldaro.woosay.adapter;

import android.widget.ImageView;
import android.widget.TextView;

class GridViewHolder {
    final ImageTextAdapter adapter;
    ImageView image; 
    TextView title;
    TextView badge;
	GridViewHolder(ImageTextAdapter adapter) {
		this.adapter = adapter;
	}
}

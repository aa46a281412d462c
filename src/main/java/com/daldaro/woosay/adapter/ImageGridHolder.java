/*
 * Image view and add-icon view of one ImageGridAdapter cell, kept as the cell's tag.
 */
package com.daldaro.woosay.adapter;

import com.galleno.imagechooser.widget.MyImageView;

class ImageGridHolder {
	MyImageView imageView;
	MyImageView addIconView;
}

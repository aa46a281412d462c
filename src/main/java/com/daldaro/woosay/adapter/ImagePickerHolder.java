/*
 * Holds the thumbnail and add-button image views of one ImagePickerAdapter cell.
 */
package com.daldaro.woosay.adapter;

import android.widget.ImageView;

/**
 * ImagePickerAdapter holder
 */
class ImagePickerHolder {
	public ImageView photoView;
	public ImageView addButton;
}

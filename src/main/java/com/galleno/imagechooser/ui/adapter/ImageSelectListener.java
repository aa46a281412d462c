package com.galleno.imagechooser.ui.adapter;

/**
 * Called by ImageListAdapter in background mode when an image is picked.
 */
public interface ImageSelectListener {
	void onSelected(String path);
}

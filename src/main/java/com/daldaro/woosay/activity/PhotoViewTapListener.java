/*
 * Closes the photo detail screen on any tap on the photo, whatever the tap coordinates.
 */
package com.daldaro.woosay.activity;

import android.view.View;

import uk.co.senab.photoview.PhotoViewAttacher;

class PhotoViewTapListener implements PhotoViewAttacher.OnPhotoTapListener {
    final PhotoDetailActivity activity;


    PhotoViewTapListener(PhotoDetailActivity photoDetailActivity) {
        activity = photoDetailActivity;
    }

    @Override
    public void onPhotoTap(View view, float f, float f1) {
        activity.finish();
    }
}

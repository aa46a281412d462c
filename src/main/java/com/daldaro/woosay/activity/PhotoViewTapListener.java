package com.daldaro.woosay.activity;

import android.view.View;

import uk.co.senab.photoview.j;

class PhotoViewTapListener implements j {
    final PhotoDetailActivity activity;


    PhotoViewTapListener(PhotoDetailActivity photoDetailActivity) {
        activity = photoDetailActivity;
    }

    @Override
    public void a(View view, float f, float f1) {
        activity.finish();
    }
}

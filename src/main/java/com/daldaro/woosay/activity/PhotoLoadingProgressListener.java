/*
 * Turns byte progress of a photo download into a percentage for the activity's progress bar; for
 * example, 250 of 1000 gives 25.
 */
package com.daldaro.woosay.activity;

import android.view.View;

import com.nostra13.universalimageloader.core.listener.ImageLoadingProgressListener;
import com.github.snowdream.android.util.Log;

class PhotoLoadingProgressListener implements ImageLoadingProgressListener {
    final PhotoDetailActivity activity;


    PhotoLoadingProgressListener(PhotoDetailActivity photoDetailActivity) {
        activity = photoDetailActivity;
    }

    @Override
    public void onProgressUpdate(String s, View view, int i, int j) {
        // Float division keeps small ratios from truncating to zero before the int cast.
        float f = ((float)i / (float)j) * 100F;
        Log.v("progress:", (new StringBuilder()).append((int)f).append("%").toString());
        activity.progressBar.setProgress((int)f);
    }
}

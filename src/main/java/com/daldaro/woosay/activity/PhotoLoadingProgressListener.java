package com.daldaro.woosay.activity;

import android.view.View;

import com.b.a.b.f.b_2;
import com.github.snowdream.android.util.Log;

class PhotoLoadingProgressListener implements b_2 {
    final PhotoDetailActivity activity;


    PhotoLoadingProgressListener(PhotoDetailActivity photoDetailActivity) {
        activity = photoDetailActivity;
    }

    @Override
    public void a(String s, View view, int i, int j) {
        float f = ((float)i / (float)j) * 100F;
        Log.v("progress:", (new StringBuilder()).append((int)f).append("%").toString());
        activity.progressBar.setProgress((int)f);
    }
}

/*
 * Hides the circular progress bar whenever an image load completes. The fade-in runs only the
 * first time a given URI is shown, because the record of shown URIs is a static list shared by
 * every instance. A later load of the same URI appears without animation.
 */
package com.daldaro.woosay.activity;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.daldaro.woosay.customView.CircleProgressBar;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

class AnimateFirstDisplayListener extends SimpleImageLoadingListener {

    /**
     * Synchronized and static so all listener instances share one record. Entries are only added,
     * each URI at most once.
     */
    static final List displayedImages = Collections.synchronizedList(new LinkedList());
    private CircleProgressBar progressBar;

    public AnimateFirstDisplayListener(CircleProgressBar progressBar){
       this.progressBar = progressBar;
    }


    @Override
    public void onLoadingComplete(String s, View view, Bitmap bitmap) {
        progressBar.setVisibility(View.GONE);
        // A null bitmap skips the animation, but the progress bar has already been hidden.
        if(bitmap != null) {
            ImageView imageview = (ImageView) view;
            boolean flag = !displayedImages.contains(s);
            if(flag) {
                FadeInBitmapDisplayer.animate(imageview, 500);
                displayedImages.add(s);
            }
        }
    }
}

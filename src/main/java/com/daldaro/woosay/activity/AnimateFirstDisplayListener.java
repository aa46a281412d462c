package com.daldaro.woosay.activity;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.daldaro.woosay.customView.CircleProgressBar;
import com.b.a.b.c.b_2;
import com.b.a.b.f.c_2;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

class AnimateFirstDisplayListener extends c_2 {

    static final List displayedImages = Collections.synchronizedList(new LinkedList());
    private CircleProgressBar progressBar;

    public AnimateFirstDisplayListener(CircleProgressBar progressBar){
       this.progressBar = progressBar;
    }


    @Override
    public void a(String s, View view, Bitmap bitmap) {
        progressBar.setVisibility(View.GONE);
        if(bitmap != null) {
            ImageView imageview = (ImageView) view;
            boolean flag = !displayedImages.contains(s);
            if(flag) {
                b_2.a(imageview, 500);
                displayedImages.add(s);
            }
        }
    }
}

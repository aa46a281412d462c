/*
 * Starts a fresh CityLoadTask on each click, since a task instance runs only once; the task itself
 * switches between the loading, list and empty views.
 */
package com.daldaro.woosay.citylist;

import android.view.View;

/**
 * 加载失败重新加载按钮监听
 */
class RetryClickListener implements View.OnClickListener {
    final CitySelectActivity activity;

    RetryClickListener(CitySelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        new CityLoadTask(activity).execute();
    }
}

/*
 * Closes the city selection screen on click, going through the activity's overridden finish so the
 * slide-out animation plays.
 */
package com.daldaro.woosay.citylist;

import android.view.View;

/**
 * 返回
 */
class BackClickListener implements View.OnClickListener {
    final CitySelectActivity activity;

    BackClickListener(CitySelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}

/*
 * Click handler that finishes the settings activity it was given, closing that screen on any tap.
 */
package com.daldaro.woosay.activity;

import android.view.View;

class FinishOnClickListener implements android.view.View.OnClickListener {
    final Action_Setting activity;


    FinishOnClickListener(Action_Setting actionSetting) {
        activity = actionSetting;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}

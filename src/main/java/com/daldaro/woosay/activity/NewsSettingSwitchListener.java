/*
 * Stores the shake setting per user. Each check change writes the new state to preferences under
 * the current user's title, through the application context.
 */
package com.daldaro.woosay.activity;

import android.widget.CompoundButton;

import com.daldaro.woosay.util.AppPreferences;

class NewsSettingSwitchListener implements CompoundButton.OnCheckedChangeListener {
    final NewsSettingActivity activity;


    NewsSettingSwitchListener(NewsSettingActivity newsSettingActivity) {
        activity = newsSettingActivity;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundbutton, boolean flag) {
        // Both branches pass the flag through: true when checked, false otherwise.
        if(flag) {
            AppPreferences.getInstance(activity.getApplicationContext()).setShake(activity.user.getTitle(), true);
        } else {
            AppPreferences.getInstance(activity.getApplicationContext()).setShake(activity.user.getTitle(), false);
        }
    }
}

/*
 * Stores the voice setting per user. Each check change writes the new state to preferences under
 * the current user's title, through the activity's context field rather than the application
 * context.
 */
package com.daldaro.woosay.activity;

import android.widget.CompoundButton;

import com.daldaro.woosay.util.AppPreferences;

class NewsSettingToggleListener implements CompoundButton.OnCheckedChangeListener {
    final NewsSettingActivity activity;


    NewsSettingToggleListener(NewsSettingActivity newsSettingActivity) {
        activity = newsSettingActivity;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundbutton, boolean flag) {
        if(flag) {
            AppPreferences.getInstance(activity.context).setVoice(activity.user.getTitle(), true);
        } else {
            AppPreferences.getInstance(activity.context).setVoice(activity.user.getTitle(), false);
        }
    }
}

/*
 * Item-click handler for WherePlayActivity's category grid. Positions 0 to 6 open
 * WhereCourseActivity for one category once a city name is saved. Any other position opens
 * WhereCategoryActivity.
 */
package com.daldaro.woosay.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.daldaro.woosay.R;
import com.daldaro.woosay.util.AppPreferences;

class WherePlayCategoryClickListener implements AdapterView.OnItemClickListener {
    final WherePlayActivity activity;

    WherePlayCategoryClickListener(WherePlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
            long id) {
        Intent intent = null;
        // Positions 7 and up, and negative ones, bypass the city check and go to the full category
        // list.
        if (position < 7 && position >= 0) {
            // Without a non-empty saved city name, only loading_city_message is shown.
            if (AppPreferences.getInstance(activity).getCityName() != null
                    && AppPreferences.getInstance(activity).getCityName()
                            .length() > 0) {
                intent = new Intent(activity, WhereCourseActivity.class);
                intent.putExtra("cityid", activity.cityId);
                intent.putExtra("className",
                        activity.selectCategory(position));
                // categoryId is read after selectCategory(position) has run for className, so the
                // value that call leaves in categoryId is the one sent.
                intent.putExtra("classid", activity.categoryId);
                intent.putExtra("ChannelId", activity.channelId);
                activity.startActivity(intent);
            } else {
                activity.showMessage(activity.getString(R.string.loading_city_message));
            }
        } else {
            intent = new Intent(activity, WhereCategoryActivity.class);
            intent.putExtra("cityid", activity.cityId);
            intent.putExtra("ChannelId", activity.channelId);
            activity.startActivity(intent);
        }
    }
}

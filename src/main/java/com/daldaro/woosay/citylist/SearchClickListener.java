/*
 * Runs a city search from the search button, using the same rule as the keyboard search action.
 */
package com.daldaro.woosay.citylist;

import android.view.View;
import android.widget.Toast;

import com.daldaro.woosay.R;

/**
 * 搜索按钮事件侦听
 */
class SearchClickListener implements View.OnClickListener {
    final CitySelectActivity activity;

    SearchClickListener(CitySelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Trimming means input made only of spaces counts as empty and gets the toast instead of a
        // filter.
        if (activity.searchInput.getText().toString().trim().equals("")) {
            Toast.makeText(
                    activity, activity.getString(R.string.empty_searchkey),
                    Toast.LENGTH_SHORT).show();
        } else {
            // The trimmed text is passed as the keyword, so leading or trailing spaces never
            // affect the name match.
            activity.filterCities(activity.searchInput.getText().toString()
                    .trim());
        }
    }
}

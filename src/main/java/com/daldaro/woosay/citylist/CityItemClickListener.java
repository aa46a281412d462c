/*
 * On a row tap, hands the chosen city's name and id back to the calling screen under result code
 * 20, then closes this screen.
 */
package com.daldaro.woosay.citylist;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

/**
 * listView点击事件
 */
class CityItemClickListener implements AdapterView.OnItemClickListener {
    final CitySelectActivity activity;

    CityItemClickListener(CitySelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView parent, View view, int pos, long id) {
        Intent data = new Intent();
        // pos indexes the adapter's current list, which after a search is the filtered result
        // rather than the full city list.
        data.putExtra("cityName", ((City) activity.adapter.getItem(pos))
                .getCityName());
        data.putExtra("cityId", ((City) activity.adapter.getItem(pos))
                .getCityId());
        activity.setResult(20, data);
        activity.finish();
    }
}

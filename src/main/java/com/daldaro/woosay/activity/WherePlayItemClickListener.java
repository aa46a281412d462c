/*
 * Opens WhereCourseDetailActivity for the tapped row of WherePlayActivity's course list.
 */
package com.daldaro.woosay.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class WherePlayItemClickListener implements AdapterView.OnItemClickListener {
    final WherePlayActivity activity;

    WherePlayItemClickListener(WherePlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
            long id) {
        Intent courseDetail = new Intent(activity,
                WhereCourseDetailActivity.class);
        // position indexes courses directly, and the chosen item is passed as the "BusinessBean"
        // extra.
        courseDetail.putExtra("BusinessBean", activity.courses.get(position));
        activity.startActivity(courseDetail);
    }
}

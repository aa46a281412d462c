package com.daldaro.woosay.activity;

import android.support.v4.view.bk;

class WhereCourseDetailPageListener implements bk {
    final WhereCourseDetailActivity activity;

    WhereCourseDetailPageListener(WhereCourseDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void b(int state) {
    }

    @Override
    public void a(int position, float positionOffset, int positionOffsetPixels) {
        // Asks the pager's parent not to intercept touch events, so the pager keeps its own
        // swipes.
        activity.imagePager.getParent().requestDisallowInterceptTouchEvent(true);
    }

    @Override
    public void a_(int position) {
        // Positions are zero-based and the counter is one-based, so position 0 shows "1".
        String value = String.valueOf(position + 1);
        activity.currentPageText.setText(value);
        activity.imageAdapter.setCurrentPosition(position);
    }
}

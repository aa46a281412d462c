/*
 * Page listener for the image pager in WhereCourseDetailActivity that keeps the page counter and
 * the adapter index in step with the visible page.
 */
package com.daldaro.woosay.activity;

import android.support.v4.view.ViewPager;

class WhereCourseDetailPageListener implements ViewPager.OnPageChangeListener {
    final WhereCourseDetailActivity activity;

    WhereCourseDetailPageListener(WhereCourseDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // While paging, the parent is asked not to intercept touches, so horizontal swipes stay
        // with the pager.
        activity.imagePager.getParent().requestDisallowInterceptTouchEvent(true);
    }

    @Override
    public void onPageSelected(int position) {
        // Positions are 0-based and the counter is 1-based, so page 0 shows "1".
        String value = String.valueOf(position + 1);
        activity.currentPageText.setText(value);
        activity.imageAdapter.setIndex(position);
    }
}

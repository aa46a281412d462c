/*
 * Moves the city list to the first row for the side-bar letter touched, and leaves the list where
 * it is when no city has that letter.
 */
package com.daldaro.woosay.citylist;

/**
 * 右边栏滑动事件监听实现
 */
class LetterTouchListener implements LetterChangedListener {
    final CitySelectActivity activity;

    LetterTouchListener(CitySelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLetterChanged(String s) {
        // Only the first character is used; it is matched as a section code against the uppercased
        // sort letters.
        int position = activity.adapter.getPositionForSection(s.charAt(0));
        if (position != -1) {
            activity.cityListView.setSelection(position);
        }
    }
}

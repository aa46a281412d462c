/*
 * Menu item handler that starts a photo capture on the personal center screen, whichever item
 * index was clicked.
 */
package com.daldaro.woosay.activity;

import com.daldaro.woosay.customView.OnItemClickListener;

class PersonalCenterActionListener implements OnItemClickListener {
    final PersonalCenterActivity activity;


    PersonalCenterActionListener(PersonalCenterActivity personalCenterActivity) {
        activity = personalCenterActivity;
    }

    @Override
    public void onClick(int i) {
        activity.capturePhoto();
    }
}

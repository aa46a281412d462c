/*
 * Opens the image chooser for a background change. It passes an empty image list and BG_CHANGE set
 * to true, starts it with request code 1009, then clears the activity's visible flag. The clicked
 * index is ignored.
 */
package com.daldaro.woosay.activity;

import android.content.Intent;

import com.daldaro.woosay.customView.OnItemClickListener;
import com.galleno.imagechooser.ui.ChooseImgActivity;

import java.util.ArrayList;

class PersonalCenterAvatarListener implements OnItemClickListener {
    final PersonalCenterActivity activity;


    PersonalCenterAvatarListener(PersonalCenterActivity personalCenterActivity) {
        activity = personalCenterActivity;
    }

    @Override
    public void onClick(int i) {
        Intent intent = new Intent(activity, ChooseImgActivity.class);
        intent.putStringArrayListExtra("IMAGE_LIST", new ArrayList<String>());
        intent.putExtra("BG_CHANGE", true);
        activity.startActivityForResult(intent, 1009);
        activity.visible = false;
    }
}

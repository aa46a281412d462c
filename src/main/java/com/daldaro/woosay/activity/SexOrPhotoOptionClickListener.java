/*
 * Handles a tap on a sheet option, ignoring the position. For "SetSex" it switches a stored sex of
 * "0" to "1" through the activity's task when the network is available. For any other option it
 * opens ChooseImgActivity for a result.
 */
package com.daldaro.woosay.activity;

import android.content.Context;
import android.content.Intent;

import com.daldaro.woosay.R;
import com.daldaro.woosay.customView.OnItemClickListener;
import com.daldaro.woosay.util.NetworkUtils;
import com.galleno.imagechooser.ui.ChooseImgActivity;

import java.util.ArrayList;

class SexOrPhotoOptionClickListener implements OnItemClickListener {

	private final String option;
	private final Context context;
	final ChangeChildrenInfoActivity activity;
	
	SexOrPhotoOptionClickListener(ChangeChildrenInfoActivity activity, String option, Context context){
		this.activity = activity;
		this.option = option;
		this.context = context;
	}

	@Override
	public void onClick(int position) {
		if (option.equals("SetSex")) {
			activity.sexText.setTextColor(activity.getResources().getColor(R.color.g9));
			String sex = activity.prefStore
			           .getChildSex(activity.childInfo.getTitle());
		    // A missing or empty stored sex, or any value other than "0", is left unchanged.
		    if (sex != null && sex.length() > 0) {
			   //当前性别为0时，改为1
			   if (sex.equals("0")) {
				   if (NetworkUtils
					.isNetworkAvailable(context)) {
				   activity.startTask("SetSex", "1");
				} else {
					activity.showToast(activity.getString(R.string.no_wifi));
				}
			}
	       }

		} else {
			// The chooser gets an empty IMAGE_LIST and BG_CHANGE set to true, and its result comes
			// back to the activity under request code 1009.
			Intent intent = new Intent(activity,
					ChooseImgActivity.class);
			intent.putStringArrayListExtra(
					"IMAGE_LIST",
					new ArrayList<String>());
			intent.putExtra("BG_CHANGE",
					true);
			activity.startActivityForResult(intent,
					1009);
		}
	}
}

/*
 * Handles a tap on a sheet option, ignoring the position; only the option string given at
 * construction matters. "SetSex" resets the sex label color and may start the sex update, and any
 * other option calls checkAppForeground.
 */
package com.daldaro.woosay.activity;

import android.content.Context;

import com.daldaro.woosay.R;
import com.daldaro.woosay.customView.OnItemClickListener;
import com.daldaro.woosay.util.NetworkUtils;

class SexOptionClickListener implements OnItemClickListener {
	private final String option;
	private final Context context;
	final ChangeChildrenInfoActivity activity;
	
	SexOptionClickListener(ChangeChildrenInfoActivity activity, String option, Context context){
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
		    // A missing or empty stored sex, or any value other than "1", changes nothing. Without
		    // network, only a toast appears.
		    if (sex != null && sex.length() > 0) {
			   //当前性别为1时，改为0
			   if (sex.equals("1")) {
				if (NetworkUtils
					.isNetworkAvailable(context)) {
				   activity.startTask("SetSex", "0");
				} else {
					activity.showToast(activity.getString(R.string.no_wifi));
				}
			   }
		    }
		    return;
	       }

	    activity.checkAppForeground();
	}

}

/*
 * Applies MySpinnerButton UI changes on the handler's thread by message code. 48 opens a
 * CountryPopupWindow under the spinner and labels the spinner with the saved country or its
 * default text. 49 makes the spinner unclickable and 50 makes it clickable again.
 */
package com.daldaro.woosay.customView;

import android.os.Handler;
import android.os.Message;

 class SpinnerHandler extends Handler{
	final MySpinnerButton spinner;
	
	SpinnerHandler(MySpinnerButton Spinner){
		this.spinner = Spinner;
	}
	@Override
	public void handleMessage(Message msg) {
		
		switch (msg.what) {
		// 显示国家列表弹出框
		case 48:
			CountryPopupWindow popup = new CountryPopupWindow(spinner,spinner.context);
			if (!popup.isShowing())
				popup.showAsDropDown(spinner);
			//同时设置选中按钮的文字
			if(com.daldaro.woosay.util.AppPreferences.getInstance(spinner.getContext()).getCountryStr().length()>0){
				spinner.setText(com.daldaro.woosay.util.AppPreferences.getInstance(spinner.getContext()).getCountryStr());
			}else{
			spinner.setText(spinner.defaultText);
			}
			break;
		case 50:
			//设置按钮可点击
			spinner.setClickable(true);
			break;
		case 49:
			//设置按钮不可点击
			spinner.setClickable(false);
			break;
		default:
			break;
		}

	}
}

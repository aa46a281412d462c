package com.daldaro.woosay.customView;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ScrollView;

import com.daldaro.woosay.AppConfig;
import com.daldaro.woosay.WooSayApplication;
import com.daldaro.woosay.bean.HomeworkBean;
import com.daldaro.woosay.util.AppPreferences;

/**
 * Drop-down under a MySpinnerButton with one button per country name. Choosing one saves it the
 * way CountryLoadTask saves the SIM's country: its name, the server address made from its code,
 * and an empty city; the spinner then shows the name.
 */
class CountryPopupWindow extends PopupWindow implements View.OnClickListener {
	final MySpinnerButton spinner;

	CountryPopupWindow(MySpinnerButton spinner, Context context) {
		super(context);
		this.spinner = spinner;
		LinearLayout list = new LinearLayout(context);
		list.setOrientation(LinearLayout.VERTICAL);
		for (int i = 0; i < spinner.countryNames.size(); i++) {
			Button button = new Button(context);
			button.setText(spinner.countryNames.get(i));
			button.setTag(i);
			button.setOnClickListener(this);
			if (spinner.params != null) {
				list.addView(button, new LinearLayout.LayoutParams(spinner.params));
			} else {
				list.addView(button);
			}
		}
		ScrollView scroll = new ScrollView(context);
		scroll.addView(list);
		setContentView(scroll);
		setWidth(spinner.getWidth() > 0 ? spinner.getWidth() : ViewGroup.LayoutParams.WRAP_CONTENT);
		setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
		// A background lets a touch outside close the popup.
		setBackgroundDrawable(new ColorDrawable(Color.WHITE));
		setOutsideTouchable(true);
		setFocusable(true);
	}

	@Override
	public void onClick(View v) {
		int index = (Integer) v.getTag();
		if (index < spinner.countries.size()) {
			HomeworkBean country = spinner.countries.get(index);
			AppPreferences prefs = AppPreferences.getInstance(spinner.context);
			prefs.setCountryStr(country.getAnswer());
			prefs.setWhereLearnHeadUrl(AppConfig.serverUrl(String.format("http://%s.service-host.example",
					country.getTitle().toLowerCase())));
			WooSayApplication.getInstance().setServerAddress(prefs.getWhereLearnHeadUrl());
			prefs.setCityName("");
			prefs.setCityId("");
			spinner.setText(country.getAnswer());
		}
		dismiss();
	}
}

package com.daldaro.woosay.customView;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.daldaro.woosay.bean.HomeworkBean;
import com.daldaro.woosay.util.AppPreferences;

import java.util.ArrayList;
import java.util.List;

/**
 * Button for choosing the country whose servers the app uses. When no country is saved yet,
 * setHintstr starts CountryLoadTask, which picks the SIM's country. A tap loads the country list
 * (CountryListTask) and SpinnerHandler then shows it in a CountryPopupWindow under the button;
 * ClickableDelayThread keeps the button off for a second after each tap.
 */
public class MySpinnerButton extends Button implements View.OnClickListener {

	Context context;
	boolean loading;
	Handler handler = new SpinnerHandler(this);
	/** Countries from the server: code as title, name as answer. */
	ArrayList<HomeworkBean> countries = new ArrayList<HomeworkBean>();
	/** The names of countries, in the same order. */
	List<String> countryNames = new ArrayList<String>();
	String defaultText = "";
	/** Layout of each country button in the popup; null keeps the default. */
	LinearLayout.LayoutParams params;

	public MySpinnerButton(Context context) {
		this(context, null);
	}

	public MySpinnerButton(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		setOnClickListener(this);
	}

	/** Shows hint when no country is chosen; with none saved it also tries the SIM's country. */
	public void setHintstr(String hint) {
		defaultText = hint;
		setText(hint);
		if (AppPreferences.getInstance(context).getCountryStr().length() == 0 && !loading) {
			new CountryLoadTask(this).execute();
		}
	}

	public void setmParams(LinearLayout.LayoutParams params) {
		this.params = params;
	}

	@Override
	public void onClick(View v) {
		if (loading) {
			return;
		}
		new ClickableDelayThread(this).start();
		new CountryListTask(this).execute();
	}
}

/*
 * Settings screen with two switches loaded from per-user preferences keyed by the current user's
 * title. checkAppForeground binds the views and sets the starting switch states, then
 * showSchoolImage attaches the listeners. Tapping the back layout closes the screen.
 */
package com.daldaro.woosay.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import com.daldaro.woosay.R;
import com.daldaro.woosay.bean.CourseDetailBean;
import com.daldaro.woosay.customView.UISwitchButton;
import com.daldaro.woosay.dao.ChatBean;
import com.daldaro.woosay.dao.manager.FriendManager;
import com.daldaro.woosay.util.AppPreferences;

public class NewsSettingActivity extends BaseActivity implements View.OnClickListener {

	CourseDetailBean user;
	Context context;
	RelativeLayout root;
	private UISwitchButton pushSwitch;
	private UISwitchButton syncSwitch;

	/**
	 * The push switch reflects isVoice and the sync switch reflects isShake for the user's title.
	 */
	private void checkAppForeground() {
		user = getWooSayApplication().getCurrentUser();
		root = (RelativeLayout) findViewById(R.id.setting_back_layout);
		pushSwitch = (UISwitchButton) findViewById(R.id.push_switch);
		if (AppPreferences.getInstance(context).isVoice(user.getTitle())) {
			pushSwitch.setChecked(true);
		} else {
			pushSwitch.setChecked(false);
		}
		syncSwitch = (UISwitchButton) findViewById(R.id.sync_switch);
		if (AppPreferences.getInstance(context).isShake(user.getTitle())) {
			syncSwitch.setChecked(true);
		} else {
			syncSwitch.setChecked(false);
		}
	}

	/**
	 * Listeners go on after the starting states are set, so those initial setChecked calls do not
	 * reach them.
	 */
	private void showSchoolImage() {
		root.setOnClickListener(this);
		pushSwitch.setOnCheckedChangeListener(new NewsSettingToggleListener(this));
		syncSwitch.setOnCheckedChangeListener(new NewsSettingSwitchListener(this));
	}

	/**
	 * Handles the chat only when this activity is the top one.
	 */
	@Override
	public void onChatReceived(ChatBean chatBean) {
		if (getWooSayApplication().getTopActivity().toShortString()
				.equals("{com.daldaro.woosay/com.daldaro.woosay.activity.NewsSettingActivity}")) {
			onChatUpdated(chatBean, "NewsSettingActivity",
					FriendManager.getInstance(this));
		}
	}

	@Override
	public void onChatSent(ChatBean chatBean) {

	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.setting_back_layout:
			finish();
			break;
		default:
			break;
		}
	}

	/**
	 * View binding and initial state must come before listeners are attached.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.news_setting);
		checkAppForeground();
		showSchoolImage();
		context = this;
	}

	@Override
	public void onTextPicked(String key, String text) {

	}
}

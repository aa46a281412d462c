/*
 * Hosts the study screen as a single StudyFragment inside content_frame. The fragment is built for
 * the application's current user and added in one transaction during onCreate. Leaving the screen
 * plays a slide-out animation.
 */
package com.daldaro.woosay.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;

import com.daldaro.woosay.R;
import com.daldaro.woosay.WooSayApplication;
import com.daldaro.woosay.chat.BaseLoginFragment;
import com.daldaro.woosay.chat.StudyFragment;
import com.daldaro.woosay.dao.ChatBean;

public class StudyActivity extends BaseActivity {

	private FragmentManager fragmentManager;
	BaseLoginFragment fragment;

	@Override
	public void onTextPicked(String valueType, String value) {
	}

	@Override
	public void onChatReceived(ChatBean chatBean) {
	}

	@Override
	public void onChatSent(ChatBean chatBean) {
	}

	@Override
	public void finish() {
		super.finish();
		// Must come right after super.finish so the slide animation replaces the default exit
		// transition.
		overridePendingTransition(R.anim.slide_in_from_left,R.anim.slide_out_to_left);

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_study);
		
		
		fragmentManager = getSupportFragmentManager();
		// 事务
		FragmentTransaction ft = fragmentManager.beginTransaction();

		// On a new instance the field is still null, so the fragment is created and added. The
		// show branch only runs if the field was already set.
		if (fragment == null) {
			fragment = StudyFragment.newInstance(this, WooSayApplication
					.getInstance().getCurrentUser());

			ft.add(R.id.content_frame, fragment);
		} else {

			ft.show(fragment);
		}

		// 提交事务
		ft.commit();

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		Log.d("StudyActivity","onDestroy");
		// After logging, a garbage collection is requested.
		System.gc();
	}
}

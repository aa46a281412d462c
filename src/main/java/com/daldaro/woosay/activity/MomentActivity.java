/*
 * Hosts the moments fragment in content_frame and routes EventBus events to it. Before the view is
 * built it closes other activities of the same local class name through AppManager, clears
 * notifications, resets the "SplendidData" notice flag and posts an event. With a current user it
 * reuses or adds a MomentsFragment and registers for events; with none it only shows a toast.
 * Finishing while at most one activity listener remains starts MainActivity.
 */
package com.daldaro.woosay.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.widget.Toast;

import com.daldaro.woosay.AppManager;
import com.daldaro.woosay.R;
import com.daldaro.woosay.WooSayApplication;
import com.daldaro.woosay.bean.AttendanceBean;
import com.daldaro.woosay.chat.BaseLoginFragment;
import com.daldaro.woosay.chat.MomentsFragment;
import com.daldaro.woosay.dao.ChatBean;
import com.daldaro.woosay.event.EventBean;
import com.daldaro.woosay.util.AppUtils;
import com.daldaro.woosay.util.NoticeFlags;

public class MomentActivity extends BaseActivity {

	/**
	 * From the "new_splendid" extra; false when the extra is missing.
	 */
	private boolean newSplendid;
	private FragmentManager fragmentManager;
	/**
	 * Stays null when there is no current user, and then onEventMainThread ignores every event.
	 */
	BaseLoginFragment splendidFragment;

	@Override
	public void onChatReceived(ChatBean chatBean) {

	}

	@Override
	public void onChatSent(ChatBean chatBean) {

	}

	/**
	 * After closing, starts MainActivity with "isShow" false if the application holds at most one
	 * activity listener.
	 */
	@Override
	public void finish() {
		super.finish();
		if (getWooSayApplication().getActivityListeners().size() <= 1) {
			Intent intent = new Intent(this, MainActivity.class);
			intent.putExtra("isShow", false);
			this.startActivity(intent);
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		AppManager.getInstance().finishActivitiesByName(getLocalClassName());
		AppUtils.cancelNotifications(this, 1, 11);
		NoticeFlags.setFlag("SplendidData", false);
		de.greenrobot.event.EventBus.getDefault().post(new EventBean(6, null));
		setContentView(R.layout.activity_frameside);
		Intent intent = getIntent();
		if (intent.hasExtra("new_splendid")) {
			newSplendid = intent.getBooleanExtra("new_splendid", false);
		}
		fragmentManager = getSupportFragmentManager();
		FragmentTransaction transaction = fragmentManager.beginTransaction();
		// Without a user no fragment is added and the activity does not register with EventBus.
		if (WooSayApplication.getInstance().getCurrentUser() == null) {
			Toast.makeText(this, getString(R.string.user_empty), Toast.LENGTH_SHORT).show();
		} else {
			try {
				// A fragment restored into content_frame is reused; otherwise one is created and
				// added here.
				splendidFragment = (BaseLoginFragment) fragmentManager.findFragmentById(R.id.content_frame);
				if (splendidFragment == null) {
					splendidFragment = MomentsFragment.newInstance(this, WooSayApplication.getInstance().getCurrentUser(), newSplendid);
					transaction.add(R.id.content_frame, splendidFragment);
				} else {
					transaction.show(splendidFragment);
				}
				transaction.commit();
			} catch (Exception e) {
				Toast.makeText(this, "初始化失败，请重试", Toast.LENGTH_SHORT).show();
				finish();
			}
			// Registered only in the user branch; onDestroy unregisters.
			de.greenrobot.event.EventBus.getDefault().register(MomentActivity.this);
		}
	}

	@Override
	protected void onDestroy() {
		// Requests a collection and then unregisters from EventBus.
		super.onDestroy();
		Log.d("MomentActivity", "onDestroy");
		System.gc();
		de.greenrobot.event.EventBus.getDefault().unregister(MomentActivity.this);
	}

	@Override
	public void onTextPicked(String key, String text) {
	}

	/**
	 * EventBus calls this on the main thread. Types 9, 16 and 48 are passed to the
	 * MomentsFragment, with the data as a string or an AttendanceBean; other types, a null bean or
	 * a missing fragment are ignored.
	 */
	public void onEventMainThread(EventBean bean) {
		if (bean == null) {
			return;
		}
		if (splendidFragment != null) {
			switch (bean.getType()) {
				case 9:
					((MomentsFragment) splendidFragment).refreshFragmentName(String.valueOf(bean.getData()));
					break;
				case 16:
					((MomentsFragment) splendidFragment).refreshClassName(String.valueOf(bean.getData()));
					break;
				case 48:
					((MomentsFragment) splendidFragment).onClassChanged((AttendanceBean) bean.getData());
					break;
				default:
					break;
			}
		}
	}

}

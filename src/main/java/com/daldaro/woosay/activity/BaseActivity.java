/*
 * Serves as the common base for the app's screens: each instance registers itself with the
 * application's activity listener set and with AppManager's stack in onCreate, and removes itself
 * in onDestroy. onPause and onResume report to AnalyticsAgent. The firstEnter flag links onStop to
 * the next onResume. onStop clears it when the app went to the background for something other than
 * the listed camera, crop, gallery or image chooser screens, and that resume may then open
 * SchoolImageShower. Subclasses receive chat and text-pick callbacks, and can attach this activity
 * as a touch listener so that a fast rightward swipe calls finish().
 */
package com.daldaro.woosay.activity;

import android.app.ActivityManager;
import android.app.ActivityManager.RunningAppProcessInfo;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;

import com.daldaro.woosay.AppConfig;
import com.daldaro.woosay.AppManager;
import com.daldaro.woosay.R;
import com.daldaro.woosay.WooSayApplication;
import com.daldaro.woosay.bean.CourseDetailBean;
import com.daldaro.woosay.dao.ChatBean;
import com.daldaro.woosay.dao.manager.FriendManager;
import com.daldaro.woosay.util.AppPreferences;
import com.daldaro.woosay.util.AppUtils;
import com.daldaro.woosay.util.TextHelper;
import com.analytics.agent.AnalyticsAgent;
import com.github.snowdream.android.util.Log;

import java.util.List;

public abstract class BaseActivity extends android.support.v4.app.FragmentActivity implements View.OnTouchListener {

	public abstract void onChatSent(ChatBean chat);

	public abstract void onChatReceived(ChatBean chat);

	/**
	 * Empty by default, so a subclass overrides it only when it reacts to chat updates; unlike the
	 * two callbacks above it is not abstract.
	 */
	public void onChatUpdated(ChatBean chat, String jid, FriendManager friendManager) {

	}

	public abstract void onTextPicked(String btnText, String text);

	protected WooSayApplication getWooSayApplication() {
		return (WooSayApplication) getApplication();
	}

	/**
	 * Starts true, so the first onResume after creation does not open the school image. onStop
	 * sets it false when the app leaves the foreground for a screen outside the listed ones, and
	 * showSchoolImage sets it back to true once the image is opened.
	 */
	private boolean firstEnter = true;

	public void finish() {
		super.finish();
		// Plays the left_in/right_out pair on every finish, including the swipe-to-close in
		// onTouch, as the reverse of the right_in/left_out pair used in startActivityForResult.
		overridePendingTransition(R.anim.left_in, R.anim.right_out);
	}

	/**
	 * Walks the running process list and returns true when a process named after this package has
	 * IMPORTANCE_FOREGROUND; a null list from ActivityManager yields false.
	 */
	public boolean isAppInForeground() {
		ActivityManager activityManager = (ActivityManager) this.getApplicationContext().getSystemService(Context.ACTIVITY_SERVICE);
		String packageName = this.getApplicationContext().getPackageName();
		List<RunningAppProcessInfo> procInfos = activityManager.getRunningAppProcesses();

		if (procInfos != null) {
			for (final RunningAppProcessInfo processInfo : procInfos) {
				if (processInfo.processName.equals(packageName) && processInfo.importance == RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
					return true;
				}
			}
		}
		return false;
	}

	protected boolean isMemberUser() {
		CourseDetailBean user = getWooSayApplication().getCurrentUser();
		// A null user yields false; otherwise the grade string must equal "3".
		return user == null ? false : "3".equals(user.getGrade());
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Registration here and removal in onDestroy limit the listener set and AppManager's stack
		// to activities that have been created and not yet destroyed.
		getWooSayApplication().addActivityListener(this);
		AppManager.getInstance().pushActivity(this);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		getWooSayApplication().removeActivityListener(this);
		AppManager.getInstance().popActivity(this);
	}

	@Override
	protected void onPause() {
		super.onPause();
		Log.v(this.getLocalClassName(), "onPause");
		AnalyticsAgent.onPause(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		Log.v(this.getLocalClassName(), "onResume");
		// Marks the application initialized on every resume; checkAppForeground can also set it
		// from onStop.
		getWooSayApplication().initialized = true;
		AnalyticsAgent.onResume(this);
		// Without a current user the limit list can't be looked up by title, so the image check is
		// skipped.
		if (getWooSayApplication().getCurrentUser() != null) {
			// The item 4 in the stored limit list suppresses the school image; "14" does not.
			String funcitonLimitListJson = AppPreferences.getInstance(this).getFunctionLimitListJson(getWooSayApplication().getCurrentUser().getTitle());
			// A missing or empty list, or one without that item, falls through to showSchoolImage;
			// the matching branch does nothing.
			if (!TextUtils.isEmpty(funcitonLimitListJson) && TextHelper.containsItem(funcitonLimitListJson, "4")) {

			} else {
				showSchoolImage();
			}
		}

	}

	private void showSchoolImage() {
		// Every condition must hold: firstEnter cleared by onStop, fileLogEnabled (which onStop
		// sets true), a non-empty subject on the current user, and a non-empty stored school logo.
		if (!firstEnter && AppConfig.fileLogEnabled && getWooSayApplication().getCurrentUser().getSubject().length() > 0
				&& AppPreferences.getInstance(this).getSchoolLogo() != null && AppPreferences.getInstance(this).getSchoolLogo().length() > 0) {
			// Setting the flag back keeps the image from opening again on later resumes until
			// another qualifying onStop.
			firstEnter = true;
			Intent intent = new Intent(getApplicationContext(), SchoolImageShower.class);
			intent.putExtra("isFirstEnter", false);
			startActivity(intent);
			overridePendingTransition(R.anim.top_in, R.anim.stable);

		}
	}

	/**
	 * Compares the top activity's name with the class name of each registered activity; when none
	 * matches and a user is logged in, it marks the application initialized.
	 */
	private void checkAppForeground() {
		boolean isAcitivityNeedShow = true;
		String activityname = AppUtils.getTopActivityName(this);
		java.util.Set<BaseActivity> showActivitys = getWooSayApplication().getActivityListeners();
		for (BaseActivity i : showActivitys) {
			if (activityname.endsWith(i.getClass().getName()) && getWooSayApplication().getCurrentUser() != null) {
				isAcitivityNeedShow = false;
				break;
			}
		}
		if (isAcitivityNeedShow && getWooSayApplication().getCurrentUser() != null) {
			getWooSayApplication().initialized = true;
		}
	}

	/**
	 * Created lazily by trackVelocity and recycled on ACTION_UP, so each gesture gets a fresh
	 * tracker.
	 */
	private VelocityTracker velocityTracker;
	/**
	 * Raw screen X of the last ACTION_DOWN; onTouch measures the swipe distance from it.
	 */
	private float downX;
	private float currentX;

	@Override
	protected void onStart() {
		super.onStart();
		Log.v(this.getLocalClassName(), "onStart");
		// Clears notifications through AppUtils with the arguments 1 and 10 each time an activity
		// becomes visible.
		AppUtils.cancelNotifications(this, 1, 10);
	}

	@Override
	protected void onStop() {
		super.onStop();
		// Runs before the foreground check so the initialized flag reflects the current top
		// activity.
		checkAppForeground();
		if (!isAppInForeground()) {
			// Leaving for the camera or the image chooser does not count as leaving the app
			String topActivityName = AppUtils.getTopActivityName(this);
			if (topActivityName.equals("com.android.camera.Camera") || topActivityName.equals("com.android.gallery3d.app.CropImage")
					|| topActivityName.equals("com.android.gallery3d.app.Gallery") || topActivityName.equals("com.galleno.imagechooser.ui.ChooseImgActivity")
					|| topActivityName.equals("com.galleno.imagechooser.ui.ImageListActivity")
					|| topActivityName.equals("com.galleno.imagechooser.ui.ImageBrowseActivity")) {
				firstEnter = true;
			} else {
				firstEnter = false;
			}
		} else {
			firstEnter = true;
		}
		// Setting this on every stop lets showSchoolImage pass its fileLogEnabled check on later
		// resumes.
		AppConfig.fileLogEnabled = true;
	}

	private void trackVelocity(MotionEvent event) {
		if (velocityTracker == null) {
			velocityTracker = VelocityTracker.obtain();
		}
		velocityTracker.addMovement(event);
	}

	private void resetVelocityTracker() {
		// trackVelocity runs before the switch in onTouch, so the tracker is non-null here;
		// clearing the field makes the next event obtain a new one.
		velocityTracker.recycle();
		velocityTracker = null;
	}

	private int getXVelocity() {
		// Units of 1000 give pixels per second. The sign is dropped, so a leftward fling scores
		// the same as a rightward one, and direction is checked through the distance in onTouch.
		velocityTracker.computeCurrentVelocity(1000);
		return Math.abs((int) velocityTracker.getXVelocity());
	}

	// A fast swipe to the right closes the activity
	@Override
	public boolean onTouch(View v, MotionEvent event) {

		// Every event goes to the tracker before the switch, which both the velocity read in
		// ACTION_MOVE and the recycle in ACTION_UP depend on.
		trackVelocity(event);

		switch (event.getAction()) {

		case MotionEvent.ACTION_DOWN:
			downX = event.getRawX();
			break;

		case MotionEvent.ACTION_MOVE:
			currentX = event.getRawX();
			int distance = (int) (currentX - downX);
			int velocity = getXVelocity();
			// Example: down at x=100 and a move to x=300 give a distance of 200, so a speed above
			// 200 px/s finishes the activity. A leftward move gives a negative distance and never
			// closes it.
			if (distance > 150 && velocity > 200) {
				finish();
			}
			break;

		case MotionEvent.ACTION_UP:
			resetVelocityTracker();
			break;
		}
		// Returning true consumes the touch, so the view keeps receiving the gesture through
		// ACTION_UP.
		return true;

	}

	@Override
	public void startActivityForResult(Intent intent, int requestCode) {
		super.startActivityForResult(intent, requestCode);
		// Plays the right_in/left_out pair after each start made through this method.
		overridePendingTransition(R.anim.right_in, R.anim.left_out);
	}

}

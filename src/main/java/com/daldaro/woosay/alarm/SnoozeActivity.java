/*
 * Shows a non-cancelable dialog that sends the user's choice to AalService as a snooze_alarm or
 * dismiss_alarm action.
 */
package com.daldaro.woosay.alarm;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;

import com.daldaro.woosay.R;

/**
 * The ringing alarm's screen: snooze it for AalService.SNOOZE_MINUTES or dismiss it.
 */
public class SnoozeActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Not cancelable, so back or an outside tap cannot close it without choosing snooze or
		// dismiss.
		new AlertDialog.Builder(this)
				.setTitle(R.string.alarm_lock_title)
				.setCancelable(false)
				.setPositiveButton(R.string.snooze, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						startService(new Intent(SnoozeActivity.this, AalService.class).setAction("snooze_alarm"));
						// The activity closes after sending the snooze, and AalService handles the
						// rest.
						finish();
					}
				})
				.setNegativeButton(R.string.dismiss, new SnoozeDismissListener(this))
				.show();
	}

	void dismissAlarm() {
		// AalService stops the sound and its timeout before posting AlarmStopRunnable.
		startService(new Intent(this, AalService.class).setAction("dismiss_alarm"));
	}
}

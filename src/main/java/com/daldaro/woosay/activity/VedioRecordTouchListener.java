/*
 * Drives recording from a press on the record control. A press checks the foreground state unless
 * the take is already cancelled. A release discards short takes or stops longer ones, and a cancel
 * discards the take.
 */
package com.daldaro.woosay.activity;

import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;

import com.daldaro.woosay.R;

class VedioRecordTouchListener implements View.OnTouchListener {

	final VedioRecordActivity activity;

	VedioRecordTouchListener(VedioRecordActivity activity) {
		this.activity = activity;
	}

	public boolean onTouch(View v, MotionEvent event) {
		switch (event.getAction()) {

		case MotionEvent.ACTION_DOWN: {
			if (!activity.cancelled) {
				activity.checkAppForeground();
			}
		}
			break;

		case MotionEvent.ACTION_UP: {
			// A release before elapsedTime reaches 666 ticks discards the take and shows a
			// too-short message.
			if (activity.elapsedTime < 666) {
				activity.cleanup();
				Toast.makeText(activity, activity.getString(R.string.error_capture_period_too_short), Toast.LENGTH_SHORT).show();
			} else {
				// The timer task sets recording when it reaches maxProgress, so a release after
				// that does not stop and save a second time.
				if (!activity.recording) {
					activity.cancelled = true;
					activity.handler.sendEmptyMessage(3);
					activity.stopAndRelease();
					// Takes of 4000 ticks or more are stopped here without starting a thumbnail
					// task.
					if (activity.elapsedTime < 4000) {
						new VedioThumbnailTask(activity).execute();
					}
				}
			}
		}
			break;

		case MotionEvent.ACTION_CANCEL: {
			if (!activity.cancelled) {
				Log.e("ACTION_CANCEL", "ACTION_CANCEL");
				activity.cleanup();
			}
		}
			break;
		}

		return false;
	}

}

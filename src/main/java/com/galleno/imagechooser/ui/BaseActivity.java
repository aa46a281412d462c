/*
 * Shared base for the chooser screens that adds slide transitions. Starting another screen slides
 * it in from the right while the current one holds, and finishing slides the closing screen out to
 * the right.
 */
package com.galleno.imagechooser.ui;

import android.app.Activity;
import android.content.Intent;

import com.daldaro.woosay.R;

public class BaseActivity extends Activity {

	@Override
	public void finish() {
		super.finish();
		overridePendingTransition(R.anim.imagechooser_close_enter,
				R.anim.imagechooser_slide_out_to_right);

	}

	@Override
	public void startActivity(Intent intent) {
		super.startActivity(intent);
		overridePendingTransition(R.anim.imagechooser_slide_in_from_right,
				R.anim.imagechooser_hold);

	}

	@Override
	public void startActivityForResult(Intent intent, int requestCode) {
		super.startActivityForResult(intent, requestCode);
		overridePendingTransition(R.anim.imagechooser_slide_in_from_right,
				R.anim.imagechooser_hold);
	}
}

/*
 * Builds its content in code, with no layout file: a horizontal row of a spinner and a text,
 * padded 16dp all round. The text comes from setMessage, and whether back cancels is decided again
 * at each show.
 */
package com.daldaro.woosay.customView.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * A small dialog with a spinning progress and a message. show(cancelable) shows it, close()
 * hides it again when it is showing.
 */
public class LoadingDialog extends Dialog {

	private TextView messageView;

	public LoadingDialog(Context context) {
		super(context);
		// Must run before setContentView, because Android rejects window features requested after
		// the content is set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		// 16dp in pixels, e.g. density 1.5 gives 24.
		int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
		LinearLayout layout = new LinearLayout(context);
		layout.setGravity(Gravity.CENTER_VERTICAL);
		layout.setPadding(padding, padding, padding, padding);
		layout.addView(new ProgressBar(context));
		messageView = new TextView(context);
		messageView.setPadding(padding, 0, 0, 0);
		layout.addView(messageView);
		setContentView(layout);
		setCanceledOnTouchOutside(false);
	}

	public void setMessage(CharSequence message) {
		messageView.setText(message);
	}

	public void show(boolean cancelable) {
		setCancelable(cancelable);
		show();
	}

	public void close() {
		if (isShowing()) {
			dismiss();
		}
	}
}

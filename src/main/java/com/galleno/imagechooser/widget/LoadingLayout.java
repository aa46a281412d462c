package com.galleno.imagechooser.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * The state area of the image chooser: a spinner while it loads, or a message when there is
 * nothing to show or the load failed. showLoading(false) hides the whole area.
 */
public class LoadingLayout extends LinearLayout {

	private final ProgressBar progressBar;
	private final TextView messageView;

	public LoadingLayout(Context context) {
		this(context, null);
	}

	public LoadingLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(LinearLayout.VERTICAL);
		setGravity(Gravity.CENTER);
		progressBar = new ProgressBar(context);
		messageView = new TextView(context);
		messageView.setGravity(Gravity.CENTER);
		addView(progressBar);
		addView(messageView);
	}

	public void showLoading(boolean loading) {
		progressBar.setVisibility(View.VISIBLE);
		messageView.setVisibility(View.GONE);
		setVisibility(loading ? View.VISIBLE : View.GONE);
	}

	public void showEmpty(String message) {
		showMessage(message);
	}

	public void showError(String message) {
		showMessage(message);
	}

	private void showMessage(String message) {
		progressBar.setVisibility(View.GONE);
		messageView.setText(message);
		messageView.setVisibility(View.VISIBLE);
		setVisibility(View.VISIBLE);
	}
}

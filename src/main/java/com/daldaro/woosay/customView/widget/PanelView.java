package com.daldaro.woosay.customView.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * A plain vertical panel with a progress spinner and a message; the personal center makes one and
 * sets its message while a chosen photo is prepared, then closes it.
 */
public class PanelView extends LinearLayout {

	private ProgressBar progressBar;
	private TextView messageView;

	public PanelView(Context context) {
		this(context, null);
	}

	public PanelView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(LinearLayout.VERTICAL);
		progressBar = new ProgressBar(context);
		addView(progressBar);
		messageView = new TextView(context);
		addView(messageView);
	}

	public void setMessageText(String text) {
		messageView.setText(text);
	}

	public void setProgressVisible(boolean visible) {
		progressBar.setVisibility(visible ? View.VISIBLE : View.GONE);
	}

	public void close() {
		setVisibility(View.GONE);
	}
}

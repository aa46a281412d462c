package com.daldaro.woosay.customView.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * A plain vertical panel; the personal center makes one and holds it.
 */
public class PanelView extends LinearLayout {

	public PanelView(Context context) {
		this(context, null);
	}

	public PanelView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(LinearLayout.VERTICAL);
	}
}

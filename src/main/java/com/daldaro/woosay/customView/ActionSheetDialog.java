/*
 * Builds a bottom-anchored action sheet with an optional title, a scrollable column of tappable
 * text rows and a cancel entry. Callers chain build, then setTitle, addItem and the dialog
 * setters, then show. build must come first, because it creates the dialog and looks up the views
 * the other methods use. addItem only stores entries; populateItems turns them into TextViews when
 * show runs, and show clears the container first so repeated calls don't duplicate rows. Each
 * row's click goes through DialogButtonClickListener with the row's 1-based position.
 */
package com.daldaro.woosay.customView;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.daldaro.woosay.R;

import java.util.ArrayList;
import java.util.List;

public class ActionSheetDialog {
	private Context context;
	Dialog dialog;

	private TextView titleView;
	private TextView cancelView;
	private LinearLayout itemContainer;
	private ScrollView scrollView;
	private boolean hasTitle = false;
	/**
	 * Holds DialogEntry objects in insertion order; it stays null until the first addItem, and
	 * populateItems treats null like an empty list.
	 */
	private List items;
	private Display display;

	public ActionSheetDialog(Context context) {
		this.context = context;
		WindowManager manager = (WindowManager) context.getSystemService(context.WINDOW_SERVICE);
		display = manager.getDefaultDisplay();
	}

	private void populateItems() {
	
		
		if (items == null || items.size() <= 0)
			return;

		int itemSize = items.size();
		
		
		// Seven or more rows cap the scroll area at half the display height, so a 1920 px display
		// gives a 960 px scroll view; fewer rows keep the layout's own height.
		if (itemSize >= 7) {
			LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) scrollView
					.getLayoutParams();
			params.height = display.getHeight() / 2;

			scrollView.setLayoutParams(params);
		}

		// i starts at 1 so the position handed to the click listener is 1-based, while the entry
		// itself is read at i - 1.
		for (int i = 1; i <= itemSize; i++) {
			DialogEntry entry = (DialogEntry) items.get(i - 1);
			String str = entry.title;
			ThemeColor color = entry.color;
			final OnItemClickListener itemClickListener = entry.listener;
			TextView tv = new TextView(context);
			tv.setText(str);
			tv.setTextSize(18);
			tv.setGravity(Gravity.CENTER);

			// The background shape depends on where the row sits. With a title, the title takes
			// the top, so rows use the middle shape and the last row the bottom one. Without a
			// title, the first row is top, the last is bottom, and a lone row gets the single
			// shape.
			if (itemSize == 1) {
				if (this.hasTitle) {
					tv.setBackgroundResource(R.drawable.ad_actionsheet_bottom_selector);
				} else {
					tv.setBackgroundResource(R.drawable.ad_actionsheet_single_selector);
				}
			} else {
				if (this.hasTitle) {
					if (i >= 1 && i < itemSize) {
						tv.setBackgroundResource(R.drawable.ad_actionsheet_middle_selector);
					} else {
						tv.setBackgroundResource(R.drawable.ad_actionsheet_bottom_selector);
					}
				} else {
					if (i == 1) {
						tv.setBackgroundResource(R.drawable.ad_actionsheet_top_selector);
					} else if (i < itemSize) {
						tv.setBackgroundResource(R.drawable.ad_actionsheet_middle_selector);
					} else {
						tv.setBackgroundResource(R.drawable.ad_actionsheet_bottom_selector);
					}
				}

			}

			// A null color falls back to Blue.
			if (color == null) {
				tv.setTextColor(Color.parseColor(ThemeColor.Blue.getColorCode()));
			} else {
				tv.setTextColor(Color.parseColor(color.getColorCode()));
			}

			// 高度
			float scale = context.getResources().getDisplayMetrics().density;
			// Converts 45 dp to pixels with rounding; at density 2.0 this is (int)(90 + 0.5) = 90
			// px.
			int height = (int) (45 * scale + 0.5f);
			tv.setLayoutParams(new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.FILL_PARENT, height));
			final int position = i;
			// 事件点击
			tv.setOnClickListener(new DialogButtonClickListener(this, itemClickListener,
					position));

			itemContainer.addView(tv);
		}
	}

	public ActionSheetDialog build() {
		View view = LayoutInflater.from(context).inflate(
				R.layout.ad_actionsheet, null);
		// Sets the minimum width to the full display width so the sheet spans the screen.
		view.setMinimumWidth(display.getWidth());

		scrollView = (ScrollView) view.findViewById(R.id.sLayout_content);
		itemContainer = (LinearLayout) view
				.findViewById(R.id.lLayout_content);
		titleView = (TextView) view.findViewById(R.id.txt_title);
		cancelView = (TextView) view.findViewById(R.id.txt_cancel);
		// 取消点击事件
		cancelView.setOnClickListener(new CancelClickListener(this));

		// 定义Dialog布局和参数
		dialog = new Dialog(context, R.style.ActionSheetDialogStyle);
		dialog.setContentView(view);
		Window window = dialog.getWindow();
		// 设置位置
		window.setGravity(Gravity.BOTTOM | Gravity.LEFT);
		WindowManager.LayoutParams lp = window.getAttributes();
		lp.x = 0;
		lp.y = 0;
		window.setAttributes(lp);

		return this;
	}

	/**
	 * 设置对话框关闭监听器
	 */
	public ActionSheetDialog setOnDismissListener(
			DialogInterface.OnDismissListener dismissListener) {
		// Before build the dialog is null, and the listener is dropped without error.
		if (dismissListener != null && dialog != null) {
			dialog.setOnDismissListener(dismissListener);
		}
		return this;
	}

	/**
	 * Requires build to have run, since titleView is only looked up there; the flag also changes
	 * how populateItems shapes row backgrounds.
	 */
	public ActionSheetDialog setTitle(String title) {
		hasTitle = true;
		titleView.setVisibility(View.VISIBLE);
		titleView.setText(title);
		return this;
	}

	public ActionSheetDialog addItem(String title, ThemeColor color,
			OnItemClickListener itemClickListener) {
		if (items == null) {
			items = new ArrayList();
		}

		DialogEntry entry = new DialogEntry(this,title, color,
				itemClickListener);
		items.add(entry);

		return this;
	}

	public ActionSheetDialog setCancelable(boolean cancel) {
		dialog.setCancelable(cancel);
		return this;
	}

	public ActionSheetDialog setCanceledOnTouchOutside(boolean cancel) {
		dialog.setCanceledOnTouchOutside(cancel);
		return this;
	}

	public void show() {
		itemContainer.removeAllViews();
		populateItems();
		dialog.show();
	}
}

/*
 * Shows a membership price sheet with two selectable lists: three month plans and one extra item,
 * each a ToggleBean. onCreate must bind views and create the item lists first, then fill the
 * lists, then create the adapters over them, then set the listeners. Only a tap on the root layout
 * is acted on, and it closes the screen.
 */
package com.daldaro.woosay.activity;

import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.daldaro.woosay.R;
import com.daldaro.woosay.adapter.SelectableAdapter;
import com.daldaro.woosay.bean.ToggleBean;
import com.daldaro.woosay.dao.ChatBean;
import com.daldaro.woosay.util.ListViewUtils;

import java.util.ArrayList;

public class MemberActivity extends BaseActivity implements View.OnClickListener {

	private RelativeLayout root;
	private TextView priceTitle;
	private TextView priceText;
	private TextView strikeText;
	private ListView monthList;
	private ListView extraList;
	private Button payButton;

	private SelectableAdapter monthAdapter;
	private SelectableAdapter extraAdapter;
	private ArrayList monthItems;
	private ArrayList extraItems;

	/**
	 * Creates the empty item lists that showSchoolImage fills and the adapters wrap. The
	 * strike-price text is given a paint with skew -0.18, underline and a text size of 45.
	 */
	private void checkAppForeground() {
		root = (RelativeLayout) findViewById(R.id.root_layout);
		priceTitle = (TextView) findViewById(R.id.price_title);
		priceText = (TextView) findViewById(R.id.discount_price);
		strikeText = (TextView) findViewById(R.id.strike_price);
		monthList = (ListView) findViewById(R.id.month_item_list);
		extraList = (ListView) findViewById(R.id.month_item_list1);
		payButton = (Button) findViewById(R.id.pay_button);
		monthItems = new ArrayList();
		extraItems = new ArrayList();
		Paint paint = new Paint();
		paint.setTextSkewX(-0.18f);
		paint.setUnderlineText(true);
		paint.setTextSize(45);
		strikeText.getPaint().set(paint);
	}

	/**
	 * The adapters wrap the same lists showSchoolImage filled, so that step must come first.
	 * ListViewUtils.setListViewHeight is called only after each adapter is attached.
	 */
	private void resetVelocityTracker() {
		monthAdapter = new SelectableAdapter(this, monthItems);
		extraAdapter = new SelectableAdapter(this, extraItems);
		monthList.setAdapter(monthAdapter);
		extraList.setAdapter(extraAdapter);
		ListViewUtils.setListViewHeight(monthList, 0);
		ListViewUtils.setListViewHeight(extraList, 0);
	}

	/**
	 * Only the first month plan is enabled; the 3- and 6-month plans are added disabled. The
	 * single extra item is enabled and has an empty label.
	 */
	private void showSchoolImage() {
		priceTitle.setText("");
		ToggleBean toggleBean = new ToggleBean();
        toggleBean.setEnabled(true);
        toggleBean.setLabel("10元/月");
		monthItems.add(toggleBean);
		ToggleBean toggleBean2 = new ToggleBean();
        toggleBean2.setEnabled(false);
        toggleBean2.setLabel("30元/3个月");
		monthItems.add(toggleBean2);
		ToggleBean toggleBean3 = new ToggleBean();
        toggleBean3.setEnabled(false);
        toggleBean3.setLabel("60元/6个月");
		monthItems.add(toggleBean3);
		ToggleBean toggleBean4 = new ToggleBean();
		toggleBean4.setEnabled(true);
		toggleBean4.setLabel("");
		extraItems.add(toggleBean4);
	}

	/**
	 * payButton gets this listener too, but onClick acts only on root_layout.
	 */
	private void getXVelocity() {
		root.setOnClickListener(this);
		payButton.setOnClickListener(this);
	}

	@Override
	public void onChatReceived(ChatBean chatBean) {

	}

	@Override
	public void onChatSent(ChatBean chatBean) {

	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.root_layout:
			finish();
			break;
		default:
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.member);
		checkAppForeground();
		showSchoolImage();
		resetVelocityTracker();
		getXVelocity();
		// Both lists are made non-focusable once set up.
		monthList.setFocusable(false);
		extraList.setFocusable(false);
	}

	@Override
	public void onTextPicked(String key, String text) {

	}
}

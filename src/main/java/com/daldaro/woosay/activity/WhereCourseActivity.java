/*
 * Shows the courses of one class in a fragment, filtered through three drop-down tabs for area,
 * class and sort order. onCreate runs showSchoolImage, which reads the intent extras, finds the
 * views and adds the first fragment, then resetVelocityTracker, which builds the filter views and
 * tabs, then bindListeners. Each time a filter is chosen, selectFilterItem relabels its tab and
 * checkAppForeground swaps in a new WhereLearnCourseFragment. The fragment is built from the
 * current keyword, classId, cityId, areaId, sortOrder and channelId fields.
 */
package com.daldaro.woosay.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.daldaro.woosay.R;
import com.daldaro.woosay.bean.ViewLayoutHolder;
import com.daldaro.woosay.chat.WhereLearnCourseFragment;
import com.daldaro.woosay.customView.CityPickerView;
import com.daldaro.woosay.customView.ChannelListView;
import com.daldaro.woosay.customView.CourseSortView;
import com.daldaro.woosay.customView.ViewExpandTab;
import com.daldaro.woosay.dao.ChatBean;
import com.daldaro.woosay.dao.manager.FriendManager;
import com.daldaro.woosay.util.AppUtils;

import java.util.ArrayList;

public class WhereCourseActivity extends BaseActivity implements View.OnClickListener {

	private RelativeLayout searchLayout;
	private RelativeLayout backLayout;
	TextView titleView;
	private ViewExpandTab expandTab;
	CityPickerView areaFilter;
	ChannelListView classFilter;

	CourseSortView sortFilter;
	String classId;
	private String className;
	private String channelId;

	private FragmentManager fragmentManager;
	private FragmentTransaction fragmentTransaction;
	/**
	 * The fragment now in where_lesson_fragment; checkAppForeground removes it and replaces it
	 * with a new one.
	 */
	private Fragment currentFragment;

	private String cityId;

	@Override
	public void onChatReceived(ChatBean chat) {
		if (getWooSayApplication().getTopActivity().toShortString()
				.equals("{com.daldaro.woosay/com.daldaro.woosay.activity.WhereCourseActivity}")) {
			onChatUpdated(chat, "WhereCourseActivity",
					FriendManager.getInstance(this));
		}
	}

	@Override
	public void onTextPicked(String id, String filePath) {
	}

	@Override
	public void onChatSent(ChatBean chat) {
	}

	/**
	 * Identity search over filterHolders, returning -1 when not found; the index equals the tab
	 * index because holders are added in tab order.
	 */
	private int indexOfView(View view) {
		for (int i = 0; i < filterHolders.size(); i++) {
			if (((ViewLayoutHolder) filterHolders.get(i)).getView() == view)
				return i;
		}
		return -1;
	}

	@Override
	public void finish() {
		super.finish();
		if (expandTab != null) {
			// The filter popup is dismissed when the screen is finished.
			expandTab.dismissPopup();
		}
	}

	private ArrayList<View> filterViews = new ArrayList<View>();
	private ArrayList filterHolders = new ArrayList();

	/**
	 * Takes one of the three filter views and the label chosen in it; the reload uses whatever the
	 * query fields hold at that moment.
	 */
	void selectFilterItem(View view, String selectText) {
		expandTab.dismissPopup();
		int index = indexOfView(view);
		if (index >= 0) {
			String text = expandTab.getItemText(index);

			if (!text.equals(selectText)) {
				expandTab.setItemText(selectText, index);
			}
		}
		// The fragment is rebuilt every time, even when the view was not found or the label did
		// not change.
		checkAppForeground();
	}

	private void showSchoolImage() {
		Intent intent = this.getIntent();
		cityId = intent.getExtras().getString("cityid");
		className = intent.getExtras().getString("className");
		classId = intent.getExtras().getString("classid");
		channelId = intent.getExtras().getString("ChannelId");
		Log.d("WhereLearnCourseActivity", "cityId:" + cityId + " ; className:"
				+ className + " ; classId:" + classId);

		backLayout = (RelativeLayout) findViewById(R.id.back_button_layout);
		titleView = (TextView) findViewById(R.id.title_textview);
		searchLayout = (RelativeLayout) findViewById(R.id.search_layout);
		expandTab = (ViewExpandTab) findViewById(R.id.expandtab_view);
		fragmentManager = this.getSupportFragmentManager();
		// Depends on fragmentManager being set just above; the first fragment uses the intent
		// values plus the defaults sortOrder "1", areaId "" and keyword "".
		checkAppForeground();

		screenSize = AppUtils.getScreenSize(this);
		// Must exist before resetVelocityTracker, whose getXVelocity call fills it.
		layoutParamList = new ArrayList();
	}

	private int[] screenSize;
	private ArrayList layoutParamList;

	private void resetVelocityTracker() {
		titleView.setText(className);

		ArrayList mTextArray = new ArrayList();
		// Label order (area, class, sort) matches the filterViews order in getXVelocity, so tab i
		// opens popup i.
		mTextArray.add(getResources().getString(R.string.select_location));

		mTextArray.add(getResources().getString(R.string.select_class));
		mTextArray.add(getResources().getString(R.string.course_sorting));

		if (cityId != null) {
			areaFilter = new CityPickerView(this, cityId, true);
		}

		areaFilter.setOnItemSelectListener(new WhereCourseListener(this));

		classFilter = new ChannelListView(this, true, channelId);
		classFilter.setOnItemSelectListener(new WhereCourseTextListener(this));

		sortFilter = new CourseSortView(this);
		sortFilter.setOnItemSelectListener(new CourseSelectListener(this));

		getXVelocity();
		expandTab
				.setToggleButtonLayout(R.layout.widget_toggle_without_divider);
		expandTab.addTabsWithDividers(mTextArray, filterHolders,
				R.color.color_filter_tab_text, layoutParamList);

	}

	private void getXVelocity() {
		filterViews.add(this.areaFilter);
		filterViews.add(this.classFilter);
		filterViews.add(this.sortFilter);
		// Worked example for a 1080-pixel width and a 1920-pixel display height: each popup is 360
		// wide; area and class popups are 576 tall, and the sort popup (i == 2) is 384. Left
		// margins are 0, 360 and 720, so each popup sits under its own tab.
		for (int i = 0; i < filterViews.size(); i++) {
			ViewLayoutHolder mViewLayoutHolder = new ViewLayoutHolder();
			mViewLayoutHolder.setView(filterViews.get(i));
			int height = (int) (this.getWindowManager().getDefaultDisplay()
					.getHeight() * 0.3);
			if (i == 2) {
				height = (int) (this.getWindowManager().getDefaultDisplay()
						.getHeight() * 0.2);
			}
			RelativeLayout.LayoutParams mRLayoutParams = new RelativeLayout.LayoutParams(
					screenSize[0] / 3, height);
			mRLayoutParams.topMargin = 2;
			if (i > 0 && i < filterViews.size()) {
				mRLayoutParams.leftMargin = screenSize[0] / 3 * i;
			}
			mViewLayoutHolder.setLayoutParams(mRLayoutParams);
			filterHolders.add(mViewLayoutHolder);
			LinearLayout.LayoutParams mLayoutParams = new LinearLayout.LayoutParams(
					screenSize[0] / 21 * 4, LinearLayout.LayoutParams.MATCH_PARENT);
			mLayoutParams.leftMargin = screenSize[0] / 14;
			mLayoutParams.gravity = Gravity.CENTER;
			layoutParamList.add(mLayoutParams);
		}
	}

	private void bindListeners() {
		backLayout.setOnClickListener(this);
		searchLayout.setOnClickListener(this);
	}

	/**
	 * Defaults for every fragment rebuild; keyword is never changed in this class.
	 */
	String sortOrder = "1";
	String areaId = "";
	private String keyword = "";

	public void checkAppForeground() {
		// Remove and add happen in one transaction, and only this method adds to the container, so
		// it holds exactly one course fragment.
		fragmentTransaction = fragmentManager.beginTransaction();
		if (currentFragment != null) {
			fragmentTransaction.remove(currentFragment);
		}
		currentFragment = WhereLearnCourseFragment.newInstance(this,
				getWooSayApplication().getCurrentUser(), keyword, classId, cityId,
				areaId, sortOrder, channelId);
		fragmentTransaction.add(R.id.where_lesson_fragment, currentFragment);
		fragmentTransaction.commit();

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.back_button_layout:
			this.finish();
			break;
		// 搜索按钮
		case R.id.search_layout:
			// Uses the same capitalised "Cityid" and "AreaId" keys as the city service screen's
			// search.
			Intent courseSearchIntent = new Intent(WhereCourseActivity.this, CourseSearchActivity.class);
			courseSearchIntent.putExtra("Cityid", cityId);
			courseSearchIntent.putExtra("AreaId", areaId);
			courseSearchIntent.putExtra("ChannelId", channelId);
			startActivity(courseSearchIntent);
			overridePendingTransition(R.anim.slide_in_right,
					R.anim.slide_out_right);
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_where_course);
		showSchoolImage();
		resetVelocityTracker();
		bindListeners();

	}

}

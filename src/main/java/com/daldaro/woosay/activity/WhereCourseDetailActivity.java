/*
 * Shows the details of one business, which arrives as a serialized ItemBean under the
 * "BusinessBean" intent extra. Several of its fields go through Base64Helper.decode into text
 * views, its image list feeds a swipeable pager with a page counter, and the call button opens the
 * dialer. onCreate must bind the views, attach the listeners, read the bean, and only then decide
 * about the image task, because that last step needs businessBean and businessId.
 * WhereCourseDetailTask is started only when the bean's extra is "True", the network is up, and at
 * least an hour has passed since the time stored in preferences under the business id.
 */
package com.daldaro.woosay.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.daldaro.woosay.R;
import com.daldaro.woosay.WooSayApplication;
import com.daldaro.woosay.adapter.BrowsableImagePagerAdapter;
import com.daldaro.woosay.bean.ItemBean;
import com.daldaro.woosay.customView.CustomTextView;
import com.daldaro.woosay.dao.ChatBean;
import com.daldaro.woosay.dao.manager.FriendManager;
import com.daldaro.woosay.util.AppPreferences;
import com.daldaro.woosay.util.Base64Helper;
import com.daldaro.woosay.util.DateUtil;
import com.daldaro.woosay.util.NetworkUtils;
import com.daldaro.woosay.util.TextHelper;

import java.util.ArrayList;
import java.util.Date;

public class WhereCourseDetailActivity extends BaseActivity implements
		OnClickListener {

	private RelativeLayout backLayout;
	private TextView dateText;
	private TextView courseNameText;
	private TextView teacherText;
	private TextView countText;
	private RelativeLayout headerLayout;
	private TextView addressText;
	private ImageView callButton;
	private Button actionButton;
	private String phoneNumber;

	ViewPager imagePager;
	private View imageContainer;
	CustomTextView currentPageText;
	private CustomTextView pageCountContainer;
	private CustomTextView totalPageText;
	BrowsableImagePagerAdapter imageAdapter;
	private ArrayList imageUrls;
	/**
	 * Stays null until populateFields reads it from the intent. showSchoolImage depends on it
	 * being set first.
	 */
	private ItemBean businessBean;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_wherelearn_detail);
		// The order matters: views are found, then listeners are attached to them, then fields are
		// filled. showSchoolImage comes last because it reads businessBean and businessId.
		resetVelocityTracker();
		getXVelocity();
		populateFields();
		showSchoolImage();
	}

	private void showSchoolImage() {
		// The match is exact and case-sensitive, so "true" does not start the task.
		if (businessBean.getExtra().equals("True")) {
			// Despite its name, checkAppForeground is the one-hour check against the time stored
			// for businessId.
			if (NetworkUtils.isNetworkAvailable(this) && checkAppForeground())
				new WhereCourseDetailTask(this).execute();

		}
	}

	@SuppressWarnings("unchecked")
	private void resetVelocityTracker() {
		backLayout = (RelativeLayout) findViewById(R.id.back_layout);
		headerLayout = (RelativeLayout) findViewById(R.id.head_layout);
		addressText = (TextView) findViewById(R.id.course_address);

		imagePager = (ViewPager) findViewById(R.id.image_pager);
		imageContainer = findViewById(R.id.image_container);
		currentPageText = (CustomTextView) findViewById(R.id.page_current);
		pageCountContainer = (CustomTextView) findViewById(R.id.page_container);
		totalPageText = (CustomTextView) findViewById(R.id.page_total);

		dateText = (TextView) findViewById(R.id.course_date);
		countText = (TextView) findViewById(R.id.course_count);
		courseNameText = (TextView) findViewById(R.id.course_name);

		callButton = (ImageView) findViewById(R.id.call_phone1);
		teacherText = (TextView) findViewById(R.id.teacher_name);

		actionButton = (Button) findViewById(R.id.button_action);

		// Starts empty and is replaced in populateFields only when the bean carries a non-empty
		// image list.
		imageUrls = new ArrayList();

	}

	private void getXVelocity() {
		backLayout.setOnClickListener(this);
		headerLayout.setOnClickListener(this);
		callButton.setOnClickListener(this);
		actionButton.setOnClickListener(this);
		// Both pager listeners get this activity, and imagePager and currentPageText are left
		// package-visible for them.
		imagePager.setOnPageChangeListener(new WhereCourseDetailPageListener(
				this));
		imagePager.setOnTouchListener(new PagerTouchListener(this));
	}

	private void populateFields() {
		businessBean = (ItemBean) getIntent().getSerializableExtra(
				"BusinessBean");
		// Subtitle, title and content are all passed through Base64Helper.decode before display.
		courseNameText.setText(Base64Helper.decode(businessBean.getSubtitle()));
		addressText.setText(Base64Helper.decode(businessBean.getTitle()));
		teacherText.setText(Base64Helper.decode(businessBean.getContent()));
		// The bean's date field holds the phone number used by the dial intent in onClick.
		phoneNumber = businessBean.getDate();
		countText.setText(String.format(
				this.getResources().getString(R.string.boss_course_count),
				businessBean.getType()));
		// Only the first 10 characters of status are shown. For example, a value in "yyyy-MM-dd
		// HH:mm:ss" form keeps its "yyyy-MM-dd" part. A status shorter than 10 characters throws
		// StringIndexOutOfBoundsException.
		dateText.setText(businessBean.getStatus().substring(0, 10));

		if (businessBean.getAuthor() != null
				&& businessBean.getAuthor().length() > 0) {
			// The author field holds the image list, which TextHelper.splitToList turns into the
			// URL list for the pager.
			imageUrls = TextHelper.splitToList(businessBean.getAuthor());
			imageAdapter = new BrowsableImagePagerAdapter(this, imageUrls,
					WooSayApplication.getInstance().getServerAddress(),
					ScaleType.CENTER_CROP, teacherText.getText().toString());
			imagePager.setAdapter(imageAdapter);
			imageContainer.setVisibility(View.VISIBLE);
			// The page counter appears only with two or more images. Item 0 is shown as the
			// 1-based page "1", so three images read "1" of "3".
			if (imageUrls.size() > 1) {
				pageCountContainer.setVisibility(View.VISIBLE);
				imagePager.setCurrentItem(0);
				currentPageText.setText("1");
				totalPageText.setText(String.valueOf(imageUrls.size()));
			}
		}
		// businessId is set last. It is the preference key that checkAppForeground reads.
		businessId = businessBean.getItemId();
	}

	String businessId;

	@Override
	public void onChatReceived(ChatBean chatItem) {

		// The chat is handled only when the top activity's short component string names this class
		// exactly.
		if (getWooSayApplication().getTopActivity().toShortString()
				.equals("{com.daldaro.woosay/com.daldaro.woosay.activity.WhereCourseDetailActivity}"))
			onChatUpdated(chatItem, "WhereCourseDetailActivity",
					FriendManager.getInstance(this));
	}

	@Override
	public void onChatSent(ChatBean chatItem) {

	}

	// true when at least one hour has passed since the time stored for this business
	public boolean checkAppForeground() {
		// This fixed early timestamp is the fallback when nothing is stored, so the elapsed time
		// is huge and the check passes.
		String lastTime = "1970-01-01 08:00:00";
		// An empty stored value counts as nothing stored for this business.
		if (AppPreferences.getInstance(this).getValueByKey(businessId).length() > 0)
			lastTime = AppPreferences.getInstance(this).getValueByKey(
					businessId);
		Log.d("WhereLearnCourseDetailActivity", lastTime);
		Date lastDate = DateUtil.parseDateTime(lastTime);
		Date now = new Date();

		long elapsed = now.getTime() - lastDate.getTime();
		// The threshold is 1*60*60*1000 = 3,600,000 ms. A time stored 30 minutes ago gives
		// 1,800,000, so the result is false. A time stored 61 minutes ago gives 3,660,000, so the
		// result is true.
		return elapsed >= (long) 1 * 60 * 60 * 1000;
	}

	@Override
	public void onClick(View view) {
		// headerLayout and actionButton also route clicks here, but no case matches their ids, so
		// those clicks do nothing.
		switch (view.getId()) {

		case R.id.back_layout:
			finish();
			break;

		case R.id.call_phone1: {
			// ACTION_DIAL opens the dialer with the number filled in and does not place the call.
			Intent phoneIntent = new Intent(Intent.ACTION_DIAL, Uri
					.parse("tel:" + phoneNumber));
			phoneIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			startActivity(phoneIntent);
		}
			break;
		}
	}

	@Override
	public void onTextPicked(String key, String value) {

	}

}

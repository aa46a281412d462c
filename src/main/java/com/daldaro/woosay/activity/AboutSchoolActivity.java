/*
 * Shows a school page made of a swipeable photo strip with a circle indicator and a description
 * text, all read from AppPreferences. onCreate finds the views and attaches listeners first, then
 * calls checkAppForeground to fill them, so that fill step depends on those fields already being
 * set.
 */
package com.daldaro.woosay.activity;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.daldaro.woosay.R;
import com.daldaro.woosay.adapter.BrowsableImagePagerAdapter;
import com.daldaro.woosay.bean.CourseDetailBean;
import com.daldaro.woosay.dao.ChatBean;
import com.daldaro.woosay.dao.manager.FriendManager;
import com.daldaro.woosay.util.AppPreferences;
import com.daldaro.woosay.util.Base64Helper;
import com.daldaro.woosay.util.TextHelper;
import com.viewpagerindicator.CirclePageIndicator;

import java.util.ArrayList;

public class AboutSchoolActivity extends BaseActivity {
	ViewPager pager;
	BrowsableImagePagerAdapter pagerAdapter;
	CirclePageIndicator indicator;
	private ArrayList pictures = new ArrayList();
	private CourseDetailBean user;
	private RelativeLayout picturesLayout;
	private RelativeLayout backLayout;
	private TextView schoolNameView;
		
	/**
	 * Photo paths come from one preference string split by TextHelper.splitToList. With at least
	 * one photo it builds the adapter and shows the photo block; with none it only hides the
	 * block. The saved user is read only inside the photo branch, so a saved user object is needed
	 * whenever photos exist.
	 */
	private void checkAppForeground() {
		user = (CourseDetailBean) AppPreferences.getInstance(this).loadObject("user.bin");
		pictures = TextHelper.splitToList(AppPreferences.getInstance(this).getSchoolPhotos());
		if(pictures.size() > 0){
			pagerAdapter = new BrowsableImagePagerAdapter(this, pictures, user.getSubject(), ImageView.ScaleType.FIT_XY, "");
			pager.setAdapter(pagerAdapter);
			if(pictures.size() > 1){
				// Only reached with two or more photos, so a single photo never calls
				// setCurrentItem.
				pager.setCurrentItem(0);
			}
			picturesLayout.setVisibility(View.VISIBLE);
			// The indicator is attached after setAdapter because it reads its pages from the
			// pager's adapter.
			indicator.setViewPager(pager);
		}else{
			picturesLayout.setVisibility(View.GONE);
		}
		
		// The description is stored Base64-encoded and decoded each time the page is filled.
		schoolNameView.setText(Base64Helper.decode(AppPreferences.getInstance(this).getOrgDescription()));
	}
	
	@Override
	public void onChatReceived(ChatBean chat) {
		// A received chat is handled only while this activity is on top, matched by the
		// component's short string.
		if(getWooSayApplication().getTopActivity().toShortString().equals("{com.daldaro.woosay/com.daldaro.woosay.activity.AboutSchoolActivity}")){
			onChatUpdated(chat, "AboutSchoolActivity", FriendManager.getInstance(this));
		}
	}
	
	@Override
	public void onTextPicked(String contactId, String text) {
		
	}

	@Override
	public void onChatSent(ChatBean chat) {
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.image);
		
		pager = (ViewPager) findViewById(R.id.pager_title_logo);
		schoolNameView = (TextView) findViewById(R.id.tv_school_name);
		backLayout = (RelativeLayout) findViewById(R.id.rl_about_back);
		indicator = (CirclePageIndicator) findViewById(R.id.indicator);
		picturesLayout = (RelativeLayout) findViewById(R.id.rl_school_title_logo);
		backLayout.setOnClickListener(new AboutSchoolFinishListener(this));		
		pager.setOnPageChangeListener(new AboutSchoolPageListener(this));
		pager.setOnTouchListener(new AboutSchoolTouchListener(this));
		
		checkAppForeground();
	}
}

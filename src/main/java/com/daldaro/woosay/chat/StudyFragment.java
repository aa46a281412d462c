/*
 * Hosts the study screen: a tabbed pager with one page per subject, plus back, retry and search
 * controls. onCreate builds the pager adapter over the subjects list, and onCreateView inflates
 * the layout once and keeps it. onViewCreated then starts SubjectLoadTask, which fills that list
 * and refreshes the pager and tabs. Page start and end are reported to the analytics agent in
 * onResume and onPause.
 */
package com.daldaro.woosay.chat;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.daldaro.woosay.R;
import com.daldaro.woosay.WooSayApplication;
import com.daldaro.woosay.adapter.SubjectPagerAdapter;
import com.daldaro.woosay.bean.CourseDetailBean;
import com.daldaro.woosay.customView.DialogHelper;
import com.daldaro.woosay.dao.manager.SubjectManager;
import com.viewpagerindicator.TabPageIndicator;

import java.util.ArrayList;

public class StudyFragment extends BaseLoginFragment {

	private View rootView;
	private ViewPager viewPager;

	TabPageIndicator tabIndicator;
	android.support.v4.app.FragmentPagerAdapter pagerAdapter;
	RelativeLayout retryLayout;
	RelativeLayout emptyLayout;
	ArrayList subjects = new ArrayList();
	SubjectManager subjectStore;
	ProgressDialog loadingDialog;

	/**
	 * Stores the host context and user info on the fragment; the context is later used for theming
	 * and the subject manager, and the user info for the pager adapter and web requests.
	 */
	public static BaseLoginFragment newInstance(Context hostContext, CourseDetailBean courseDetail) {
		BaseLoginFragment fragment = new StudyFragment();
		fragment.setHostContext(hostContext);
		fragment.setUserInfo(courseDetail);
		return fragment;
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// The view is built once and reused on later calls.
		if (rootView == null) {
			// The layout is inflated with the host context wrapped in AppTheme, so its styling
			// comes from that theme.
			Context context = new ContextThemeWrapper(getHostContext(), R.style.AppTheme);
			LayoutInflater localInflater = inflater.cloneInContext(context);
			rootView = localInflater.inflate(R.layout.layout_study, container, false);
			
			viewPager = (ViewPager) rootView.findViewById(R.id.pager);
			tabIndicator = (TabPageIndicator) rootView
					.findViewById(R.id.indicator);
			// pagerAdapter is assigned in onCreate(Bundle) below.
			viewPager.setAdapter(pagerAdapter);
			tabIndicator.setViewPager(viewPager);

			RelativeLayout backLayout = (RelativeLayout) rootView.findViewById(R.id.back_layout);
			backLayout.setOnClickListener(new BackClickListener(this));
			emptyLayout = (RelativeLayout) rootView.findViewById(R.id.empty_layout);
			retryLayout = (RelativeLayout) rootView.findViewById(R.id.retry_layout);
			retryLayout.setOnClickListener(new RefreshClickListener(this));
			ImageView searchImg = (ImageView) rootView.findViewById(R.id.search_img);
			searchImg.setOnClickListener(new SearchClickListener(this));
		} else {
			// A kept view with no parent needs no detaching; any other failure on this path exits
			// the whole application.
			try {
				ViewGroup parent = (ViewGroup) rootView.getParent();
				if (parent != null) {
					parent.removeView(rootView);
				}
			} catch (Exception e) {
				e.printStackTrace();
				WooSayApplication.getInstance().exit();
			}
		}
		
		return rootView;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		subjectStore = SubjectManager.getInstance(getHostContext());
		pagerAdapter = new SubjectPagerAdapter(this.getChildFragmentManager(), getUserInfo(), subjects);
		// Shown and dismissed by SubjectLoadTask around each load.
		loadingDialog = DialogHelper.createProgressDialog(this.getActivity(), false);
		loadingDialog.setMessage(this.getString(R.string.loading));
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		// Runs on every view creation, so returning to a kept view fetches subjects again.
		loadSubjects();
	}

	/**
	 * Each call starts a new SubjectLoadTask; it is called on view creation and from the retry
	 * layout.
	 */
	final void loadSubjects() {
		new SubjectLoadTask(this).execute(new Void[0]);
	}

	@Override
	public void onResume() {
		super.onResume();
		com.umeng.analytics.MobclickAgent.onPageStart("StudyFragment"); // 统计页面
	}

	@Override
	public void onPause() {
		super.onPause();
		// Pairs with onPageStart in onResume to close the page visit.
		com.umeng.analytics.MobclickAgent.onPageEnd("StudyFragment");
	}

}

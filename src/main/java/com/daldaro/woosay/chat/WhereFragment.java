/*
 * Builds the home page: an auto-scrolling photo banner and four entries that open the learn, play,
 * city service and recommend screens. The root view is inflated once and reused across
 * onCreateView calls. initViews wires up the entries and the city button. adjustBannerHeight then
 * sizes the banner before setupBanner fills it from stored preferences. Entry clicks re-read the
 * stored city each time, and a recommend tap without a user id is handed to the
 * OnLoginRequiredListener. onResume and onPause pair banner scrolling with analytics page start
 * and end.
 */
package com.daldaro.woosay.chat;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.daldaro.woosay.R;
import com.daldaro.woosay.WooSayApplication;
import com.daldaro.woosay.activity.MainActivity;
import com.daldaro.woosay.activity.UserRecommendActivity;
import com.daldaro.woosay.activity.WhereCityServiceActivity;
import com.daldaro.woosay.activity.WhereLearnActivity;
import com.daldaro.woosay.activity.WherePlayActivity;
import com.daldaro.woosay.adapter.ImagePagerAdapter;
import com.daldaro.woosay.bean.CourseDetailBean;
import com.daldaro.woosay.customView.MySpinnerButton;
import com.daldaro.woosay.customView.autoScrollViewPager.AutoScrollViewPager;
import com.daldaro.woosay.util.AppPreferences;
import com.daldaro.woosay.util.AppUtils;
import com.daldaro.woosay.util.TextHelper;
import com.analytics.agent.AnalyticsAgent;
import com.viewpagerindicator.CirclePageIndicator;

import java.util.ArrayList;

/**
 * “哪家”_主页页面
 */
public class WhereFragment extends BaseLoginFragment implements OnClickListener
{
	private View rootView;
	private CirclePageIndicator mIndicator;
	private AutoScrollViewPager bannerView;
	private ImagePagerAdapter homeBannerAdapter;
	private LinearLayout learnLayout, playLayout, cityServiceLayout,
			recommendLayout;
	private MySpinnerButton cityButton;
	private FrameLayout myslideshow;
	/**
	 * Taken from getUserInfo().getEndTime(). When it is null or empty, a recommend tap goes to the
	 * listener instead of opening a screen.
	 */
	private String userId = null;
	private String cityName;
	private OnLoginRequiredListener listener;
	/**
	 * Photo list for the banner; setupBanner replaces or clears it on each call.
	 */
	private ArrayList<String> subjects = new ArrayList<String>();

	/*********************************************************************************************/
	/**
	 * 初始化View
	 */
	@SuppressLint({ "ResourceAsColor", "RtlHardcoded" })
	private void initViews()
	{
		myslideshow = (FrameLayout) rootView.findViewById(R.id.myslideshow);
		bannerView = (AutoScrollViewPager) rootView
				.findViewById(R.id.viewPager);
		mIndicator = (CirclePageIndicator) rootView
				.findViewById(R.id.circleIndicator);

		learnLayout = (LinearLayout) rootView
				.findViewById(R.id.where_learn_layout);
		playLayout = (LinearLayout) rootView
				.findViewById(R.id.where_play_layout);
		cityServiceLayout = (LinearLayout) rootView
				.findViewById(R.id.where_city_service_layout);
		recommendLayout = (LinearLayout) rootView
				.findViewById(R.id.where_recommend);
		cityButton = (MySpinnerButton) rootView.findViewById(R.id.cityButton);

		learnLayout.setOnClickListener(this);
		playLayout.setOnClickListener(this);
		recommendLayout.setOnClickListener(this);
		cityServiceLayout.setOnClickListener(this);

		// userId stays null when no user info was set through newInstance.
		if (getUserInfo() != null)
			userId = getUserInfo().getEndTime();

		if (getUserInfo() == null)
		{
			// The city button takes three eighths of the screen width, aligned right. For example,
			// 1080 px gives 135 per eighth, so 405 px.
			int width = AppUtils.getScreenSize(getActivity())[0];

			int size = width / 8;
			LinearLayout.LayoutParams mParams = new LinearLayout.LayoutParams(
					size * 3, LinearLayout.LayoutParams.WRAP_CONTENT);
			mParams.gravity = Gravity.RIGHT;

			cityButton.setmParams(mParams);

			// The stored city string becomes the hint; when it is null or empty, the locate prompt
			// is shown instead.
			cityName = AppPreferences.getInstance(getHostContext())
					.getCountryStr();

			if (cityName != null && cityName.length() > 0)
				cityButton.setHintstr(cityName);
			else
				cityButton.setHintstr(getString(R.string.tryToLocation));
		}
		// Visibility follows MainActivity.loggedIn, independent of the sizing branch above.
		if (MainActivity.loggedIn)
		{
			cityButton.setVisibility(View.GONE);
		} else
		{
			cityButton.setVisibility(View.VISIBLE);
		}
	}

	private void adjustBannerHeight()
	{
		int[] screenSizes = AppUtils.getScreenSize(getActivity());
		ViewGroup.LayoutParams layoutParams = myslideshow.getLayoutParams();
		// For example, a 1920 px screen height gives (1920 - 50) * 0.32 = 598.4, truncated to 598
		// px.
		layoutParams.height = (int) ((screenSizes[1] - 50) * 0.32);
		myslideshow.setLayoutParams(layoutParams);
		// setupBanner needs myslideshow and bannerView from initViews, so this runs after it.
		setupBanner();
	}

	/********************************************************************************************/
	private void setupBanner()
	{
		CourseDetailBean user = (CourseDetailBean) AppPreferences
				.getInstance(getHostContext()).loadObject("user.bin");
		String mSubjectsStr = AppPreferences.getInstance(getHostContext())
				.getSchoolPhotos();
		// Needs both the stored photo string and the saved user object. If either is missing, the
		// banner gets an empty list.
		if (mSubjectsStr == null || mSubjectsStr.length() <= 0 || user == null)
		{
			subjects.clear();
			homeBannerAdapter = new ImagePagerAdapter(getHostContext(),
					subjects);
		} else
		{
			// Reads the photo string again and splits it with TextHelper.splitToList.
			subjects = TextHelper.splitToList(AppPreferences.getInstance(
					getHostContext()).getSchoolPhotos());
			homeBannerAdapter = new ImagePagerAdapter(getHostContext(),
					user.getSubject(), subjects);
		}
		bannerView.setAdapter(homeBannerAdapter);
		// Advances every 2800 ms. The indicator is bound after the adapter is set so it tracks the
		// pages.
		bannerView.setInterval(2800);
		bannerView.startAutoScroll();
		bannerView.setDirection(1);
		mIndicator.setViewPager(bannerView);
	}

	/********************************************************************************************/
	public static BaseLoginFragment newInstance(Context pContext,
			CourseDetailBean bean)
	{
		BaseLoginFragment fragment;
		fragment = new WhereFragment();
		fragment.setHostContext(pContext);
		fragment.setUserInfo(bean);
		return fragment;
	}

	/********************************************************************************************/
	private void openActivity(Class<?> pClass)
	{
		Intent intent = new Intent(getHostContext(), pClass);
		startActivity(intent);
	}

	/********************************************************************************************/
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState)
	{
		// The view is built once. Later calls reuse it, so the banner and fields keep their state.
		if (rootView == null)
		{
			rootView = inflater
					.inflate(R.layout.fragment_where, container, false);
			initViews();
			adjustBannerHeight();
		} else
		{
			try
			{
				// A View can have only one parent, so the reused root is removed from its old
				// container before it is returned to be attached again.
				ViewGroup vp = (ViewGroup) rootView.getParent();
				if (vp != null)
					vp.removeView(rootView);
			} catch (Exception e)
			{
				// If detaching fails, the user is told and the app exits after 1.5 s. Errors
				// during the exit are ignored.
				Log.d("WhereFragment", "onCreateView异常");
				Toast.makeText(getActivity(), "在 WhereFragment 的"
						+ "onCreateView方法出现异常", Toast.LENGTH_LONG).show();
				Toast.makeText(getActivity(), "正在终止程序", Toast.LENGTH_LONG).show();
				try
				{
					Thread.sleep(1500);
					WooSayApplication application = WooSayApplication
							.getInstance();
					application.exit();
				} catch (Exception e2)
				{
				}
			}
		}
		return rootView;
	}

	/********************************************************************************************/
	public void refresh()
	{
		setupBanner();
	}

	/********************************************************************************************/
	/** 启动Activity时使用左右切换动画 */
	@Override
	public void startActivity(Intent intent)
	{
		super.startActivity(intent);
		// Every start goes through here, including openActivity, so each screen slides in from the
		// right.
		getActivity().overridePendingTransition(R.anim.activity_right_in,
				R.anim.activity_right_out);
	}

	/********************************************************************************************/
	/**
	 * 设置登录动作监听器
	 * 
	 * @param listener
	 *            监听主动激活登录动作的监听器
	 */
	public void setLoginRequiredListener(OnLoginRequiredListener listener)
	{
		this.listener = listener;
	}

	/********************************************************************************************/
	@Override
	public void onClick(View v)
	{
		// The city is re-read on every click, so a change made elsewhere takes effect without
		// recreating the fragment.
		cityName = AppPreferences.getInstance(getHostContext())
				.getCountryStr();

		switch (v.getId())
		{
		case R.id.where_learn_layout:
			// A null city always blocks the entry; an empty one blocks only when not logged in.
			if (cityName == null
					|| (cityName.length() == 0 && !MainActivity.loggedIn))
			{
				Toast.makeText(getHostContext(), getResources().getString(R.string.noCityText),
						Toast.LENGTH_SHORT).show();
			} else
				openActivity(WhereLearnActivity.class);
			break;
		case R.id.where_play_layout:
			if (cityName == null
					|| (cityName.length() == 0 && !MainActivity.loggedIn))
			{
				Toast.makeText(getHostContext(), getResources().getString(R.string.noCityText),
						Toast.LENGTH_SHORT).show();
			} else
				openActivity(WherePlayActivity.class);
			break;
		case R.id.where_city_service_layout:
			if (cityName == null
					|| (cityName.length() == 0 && !MainActivity.loggedIn))
			{
				Toast.makeText(getHostContext(), getResources().getString(R.string.noCityText),
						Toast.LENGTH_SHORT).show();
			} else
				openActivity(WhereCityServiceActivity.class);
			break;
		case R.id.where_recommend:
			// Without a user id, the listener, if one is set, is notified instead of the recommend
			// screen opening.
			if (userId == null || userId.length() == 0)
			{
				if (listener != null)
					listener.resetVelocityTracker();
			} else
			{
				openActivity(UserRecommendActivity.class);
			}
		}
	}

	@Override
	public void onResume()
	{
		super.onResume();
		// Restarts the banner scrolling that onPause stopped.
		bannerView.startAutoScroll();
		AnalyticsAgent.onPageStart("WhereFragment");
	}

	@Override
	public void onPause()
	{
		super.onPause();
		bannerView.stopAutoScroll();
		AnalyticsAgent.onPageEnd("WhereFragment");
	}

}

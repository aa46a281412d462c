/*
 * Discover tab fragment that shows an auto-scrolling banner of school photos above a menu list
 * whose entries depend on a per-account function-limit list and the grade. Menu taps open the
 * matching activity and clear the related notice flags. The title badge shows while any notice
 * flag remains. The fragment registers with EventBus in onCreate and unregisters in onDestroy, and
 * its view is inflated once and reused across view recreations.
 */
package com.daldaro.woosay.chat;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.daldaro.woosay.R;
import com.daldaro.woosay.WooSayApplication;
import com.daldaro.woosay.activity.CalendarActivity;
import com.daldaro.woosay.activity.MainActivity;
import com.daldaro.woosay.activity.MomentActivity;
import com.daldaro.woosay.activity.PrimaryTranscriptAcitity;
import com.daldaro.woosay.activity.SchoolBroadcastActivity;
import com.daldaro.woosay.activity.SchoolDataActivity;
import com.daldaro.woosay.activity.SchoolNewsActivity;
import com.daldaro.woosay.activity.StudyActivity;
import com.daldaro.woosay.adapter.ImagePagerAdapter;
import com.daldaro.woosay.adapter.MenuAdapter;
import com.daldaro.woosay.bean.CountBean;
import com.daldaro.woosay.bean.CourseDetailBean;
import com.daldaro.woosay.customView.autoScrollViewPager.AutoScrollViewPager;
import com.daldaro.woosay.event.EventBean;
import com.daldaro.woosay.util.AppPreferences;
import com.daldaro.woosay.util.AppUtils;
import com.daldaro.woosay.util.ListViewUtils;
import com.daldaro.woosay.util.NoticeFlags;
import com.daldaro.woosay.util.TextHelper;
import com.viewpagerindicator.CirclePageIndicator;

import java.util.ArrayList;
import java.util.List;

public class DiscoverFragment extends BaseLoginFragment implements
		AdapterView.OnItemClickListener {

	View rootView;

	private AppPreferences prefs;
	private ArrayList<String> bannerItems = new ArrayList<String>();

	ImagePagerAdapter gridAdapter;
	AutoScrollViewPager bannerPager;
	CirclePageIndicator pageIndicator;
	FrameLayout bannerContainer;
	ListView menuList;
	List<CountBean> menuItems;
	MenuAdapter menuAdapter;
	/**
	 * Static, so the latest newInstance call overwrites it for every instance; isTypeThree and
	 * MenuAdapter read this shared value.
	 */
	private static CourseDetailBean school;
	TextView unreadBadge;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		menuItems = new ArrayList<CountBean>();
		prefs = AppPreferences.getInstance(WooSayApplication.getAppContext());
		de.greenrobot.event.EventBus.getDefault().register(this);
	}

	/**
	 * Needs menuAdapter, so it runs only after buildMenu in onCreateView; the badge lives in the
	 * activity layout and may be absent.
	 */
	private void refreshBadge() {
		if (unreadBadge != null) {
			if (NoticeFlags.hasAnyNoticeFlag()) {
				unreadBadge.setVisibility(View.VISIBLE);
			} else {
				unreadBadge.setVisibility(View.GONE);
			}
			menuAdapter.notifyDataSetChanged();
		}
	}

	/**
	 * Event types 5, 6 and 37 all only redraw the menu so its items re-read their state; other
	 * types are ignored.
	 */
	public void onEventMainThread(EventBean bean) {
		switch (bean.getType()) {
		case 5:
			menuAdapter.notifyDataSetChanged();
			break;
		case 6:
			menuAdapter.notifyDataSetChanged();
			break;
		case 37:
			menuAdapter.notifyDataSetChanged();
			break;
		}
	}

	private void setupBanner() {
		// The photo string is split into a list for the pager. When there are no photos or no user
		// info, the shared list is cleared and the adapter is built without a subject.
		if (prefs != null && prefs.getSchoolPhotos() != null
				&& prefs.getSchoolPhotos().length() > 0
				&& getUserInfo() != null) {
			bannerItems = TextHelper.splitToList(prefs.getSchoolPhotos());
			gridAdapter = new ImagePagerAdapter(getHostContext(), getUserInfo()
					.getSubject(), bannerItems);
		} else {
			bannerItems.clear();
			gridAdapter = new ImagePagerAdapter(getHostContext(),
					bannerItems);
		}
		bannerPager.setAdapter(gridAdapter);
		// The interval is in milliseconds, so the banner advances every 2.5 seconds.
		bannerPager.setInterval(2500L);
		bannerPager.startAutoScroll();
		bannerPager.setDirection(1);
		pageIndicator.setViewPager(bannerPager);
	}

	private void bindViews() {
		bannerContainer = (FrameLayout) rootView.findViewById(R.id.banner_image_holder);
		bannerPager = (AutoScrollViewPager) rootView.findViewById(R.id.banner_pager);
		pageIndicator = (CirclePageIndicator) rootView.findViewById(R.id.banner_indicator);
		menuList = (ListView) rootView.findViewById(R.id.menu_list);
		// Looked up in the activity, not in rootView, because the badge belongs to the host's
		// title bar.
		unreadBadge = (TextView) getActivity().findViewById(R.id.title_badge);
		setupBanner();
		adjustBannerHeight();
	}

	/**
	 * Rebuilt on every onCreateView. A null or empty limit list shows every entry; otherwise the
	 * ids "1", "2" and "5" hide the calendar, transcript and study entries. The transcript entry
	 * is also hidden for grade "3". For example, a list containing only "2" at grade "1" yields
	 * six entries, with no transcript.
	 */
	private void buildMenu() {
		menuItems.clear();
		String funcListJson = prefs.getFunctionLimitListJson(getUserInfo()
				.getTitle());
		if (funcListJson == null || funcListJson.length() == 0
				|| !TextHelper.containsItem(funcListJson, "1"))
			menuItems.add(createMenuItem(R.drawable.discover_calendar,
					2131100101, -1));

		menuItems.add(createMenuItem(R.drawable.discover_splendid,
				2131099689, 2));
		if ((funcListJson == null || funcListJson.length() == 0 || !TextHelper.containsItem(
				funcListJson, "2")) && !isTypeThree())
			menuItems.add(createMenuItem(R.drawable.discover_transcript,
					2131100097, -1));


		menuItems.add(createMenuItem(R.drawable.discover_school_msg,
				2131099875,
				4));
		menuItems.add(createMenuItem(R.drawable.discover_school_news, 2131100267,
				6));
		menuItems.add(createMenuItem(R.drawable.discover_school_data,
				2131100304, 7));
		if (funcListJson == null || funcListJson.length() == 0
				|| !TextHelper.containsItem(funcListJson, "5")) {
			menuItems.add(createMenuItem(R.drawable.discover_study,
					2131099766, -1));
		}

		// A new adapter is created each time, and the list height is recalculated afterwards so
		// the list fits its content.
		menuAdapter = new MenuAdapter(getHostContext(), menuItems, school);
		menuList.setAdapter(menuAdapter);
		ListViewUtils.setListViewHeight(menuList, 0);
	}

	private boolean isTypeThree() {
		return school.getGrade().equals("3") ? true : false;
	}

	private void adjustBannerHeight() {
		int screenSize[] = AppUtils.getScreenSize((Activity) getHostContext());
		ViewGroup.LayoutParams plotBgParams = bannerContainer.getLayoutParams();
		// Uses 32% of the screen height minus 50 pixels; for a 1920-pixel-tall screen this gives
		// (1920 - 50) * 0.32 = 598.4, stored as 598.
		plotBgParams.height = (int) ((screenSize[1] - 50) * 0.32);
		bannerContainer.setLayoutParams(plotBgParams);
	}

	/**
	 * The icon resource goes into count and the third argument into total, while name is resolved
	 * to display text. onItemClick later matches entries by this text.
	 */
	private CountBean createMenuItem(int icon, int name, int flag) {
		CountBean visitor = new CountBean();
		visitor.setCount(icon);
		visitor.setName(getString(name));
		visitor.setTotal(flag);
		return visitor;
	}

	/**
	 * Also stores the bean in the static school field, which isTypeThree reads later.
	 */
	public static BaseLoginFragment newInstance(Context data,
			CourseDetailBean type) {
		BaseLoginFragment myFragment = new DiscoverFragment();
		myFragment.setHostContext(data);
		myFragment.setUserInfo(type);
		school = type;
		return myFragment;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// On later calls the cached view is detached from its old parent, because a View can have
		// only one parent and adding it again would throw.
		if (rootView == null) {
			rootView = inflater.inflate(R.layout.fragment_discover, container,
					false);
			bindViews();
		} else {
			ViewGroup oldParent = (ViewGroup) rootView.getParent();
			if (oldParent != null) {
				oldParent.removeView(rootView);
			}
		}

		buildMenu();
		menuList.setOnItemClickListener(this);
		refreshBadge();

		return rootView;
	}

	/**
	 * Only the banner is rebuilt; the menu stays as it is.
	 */
	public void reload() {
		setupBanner();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		de.greenrobot.event.EventBus.getDefault().unregister(this);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View item, int position,
			long id) {
		// Entries are matched by comparing their display text with the string resources, so two
		// entries with the same text would open the first matching branch.
		MainActivity ctx = (MainActivity) getActivity();
		String name = menuItems.get(position).getName();
		if (name.equals(getString(2131099689))) {
			Intent intent = new Intent(ctx, MomentActivity.class);
			// The extra reports whether the item had unseen content, and the flag is cleared only
			// afterwards. The badge is hidden once no notice flag is left.
			if (NoticeFlags.isFlagSet("SplendidData"))
				intent.putExtra("new_splendid", true);
			else
				intent.putExtra("new_splendid", false);
			NoticeFlags.setFlag("SplendidData", false);
			if (!NoticeFlags.hasAnyNoticeFlag())
				unreadBadge.setVisibility(View.GONE);
			menuAdapter.notifyDataSetChanged();
			// Every branch launches with request code 1 through MainActivity's
			// startActivityWithResult.
			ctx.startActivityWithResult(intent,
					1);
		} else if (name.equals(getString(2131099875))) {
			Intent intent = new Intent(ctx, SchoolBroadcastActivity.class);
			if (NoticeFlags.isFlagSet("SchoolBroadcast")) {
				intent.putExtra("SchoolBroadcast", true);
			} else {
				intent.putExtra("SchoolBroadcast", false);
			}
			NoticeFlags.setFlag("SchoolBroadcast", false);
			if (!NoticeFlags.hasAnyNoticeFlag())
				unreadBadge.setVisibility(View.GONE);
			menuAdapter.notifyDataSetChanged();
			ctx.startActivityWithResult(intent,
					1);
		} else if (name.equals(getString(2131100267))) {
			Intent intent = new Intent(ctx, SchoolNewsActivity.class);
			NoticeFlags.setFlag("SchoolNews", false);
			if (!NoticeFlags.hasAnyNoticeFlag())
				unreadBadge.setVisibility(View.GONE);
			menuAdapter.notifyDataSetChanged();
			ctx.startActivityWithResult(intent,
					1);
		} else if (name.equals(getString(2131100304))) {
			Intent intent = new Intent(ctx, SchoolDataActivity.class);
			ctx.startActivityWithResult(intent,
					1);
			menuAdapter.notifyDataSetChanged();
		} else if (name.equals(getString(2131099766))) {
			Intent intent = new Intent(ctx, StudyActivity.class);
			ctx.startActivityWithResult(intent,
					1);
		} else if (name.equals(getString(2131100097))) {
			Intent intent = new Intent(ctx, PrimaryTranscriptAcitity.class);
			ctx.startActivityWithResult(intent,
					1);
		} else if (name.equals(getString(2131100101))) {
			Intent intent = new Intent(ctx, CalendarActivity.class);
			ctx.startActivityWithResult(intent,
					1);
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		// Scrolling restarts here and stops in onPause(), so the banner moves only between these two
		// calls.
		bannerPager.startAutoScroll();
		// Analytics page tracking is paired the same way, starting here and ending in onPause.
		com.umeng.analytics.MobclickAgent.onPageStart("DiscoverFragment");
	}

	@Override
	public void onPause() {
		super.onPause();
		bannerPager.stopAutoScroll();
		com.umeng.analytics.MobclickAgent.onPageEnd("DiscoverFragment");
	}
}

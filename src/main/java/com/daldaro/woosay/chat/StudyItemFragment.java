/*
 * Shows one subject's lesson grid with paging, pull-to-refresh and a load-more footer. The first
 * onCreateView inflates and wires the views, reads subjectId and mode from the arguments, and asks
 * SubjectLoader for page 1 with 12 items. Results return through onSubjectsLoaded or onLoadFailed.
 * Tapping the footer requests the next page, pulling down runs LoadMoreTask for newer lessons, and
 * tapping a cell opens a lesson through LessonItemClickListener.
 */
package com.daldaro.woosay.chat;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.daldaro.woosay.R;
import com.daldaro.woosay.adapter.ItemAdapter;
import com.daldaro.woosay.bean.CourseDetailBean;
import com.daldaro.woosay.customView.pullToRefeshView.PullToRefreshGridView;
import com.daldaro.woosay.dao.manager.LessonManager;
import com.daldaro.woosay.util.SubjectCallback;
import com.daldaro.woosay.util.SubjectLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@SuppressLint("ValidFragment")
public final class StudyItemFragment extends BaseLoginFragment implements View.OnClickListener, SubjectCallback {

	PullToRefreshGridView refreshView;
	private GridView gridView;
	ItemAdapter adapter;
	/**
	 * Filled lazily by LessonItemClickListener from the grid, while adapter is the one created in
	 * setupAdapter.
	 */
	ItemAdapter itemAdapter;
	private TextView emptyText;

	RelativeLayout loadingLayout;
	RelativeLayout emptyLayout;

	String mode;
	String subjectId;
	/**
	 * Holds Lesson objects plus, when more pages may exist, one trailing null that stands for the
	 * footer.
	 */
	ArrayList lessons = new ArrayList();
	/**
	 * Request parameters for SubjectLoader, with "page" and "page_size" stored as strings.
	 */
	HashMap params = new HashMap();

	Context context;
	LessonManager lessonDao;

	private int page = 1;
	private View rootView;

	SubjectLoader lessonLoader;

	public static BaseLoginFragment newInstance(CourseDetailBean courseDetail) {
		BaseLoginFragment fragment = new StudyItemFragment();
		fragment.setUserInfo(courseDetail);
		return fragment;
	}
	
	private void findViews() {
		loadingLayout = (RelativeLayout) rootView.findViewById(R.id.layout_loading);
		emptyLayout = (RelativeLayout) rootView.findViewById(R.id.grid_empty_layout);
		emptyText = (TextView) rootView.findViewById(R.id.empty_text);
		refreshView = (PullToRefreshGridView) rootView.findViewById(R.id.grid_item);
		gridView = refreshView.getRefreshableView();
	}

	private void bindListeners() {
		refreshView.setOnRefreshListener(new LessonRefreshListener(this));
		gridView.setOnItemClickListener(new LessonItemClickListener(this));
		emptyText.setOnClickListener(new RetryClickListener(this));
	}
	
	private void setupAdapter() {
		adapter = new ItemAdapter(lessons, this.getActivity());
		adapter.setFooterClickListener(this);
		gridView.setAdapter(adapter);
		lessonDao = LessonManager.getInstance(context);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		if (rootView == null) {
			rootView = inflater.inflate(R.layout.layout_gridview, container, false);
			// context is taken from the inflated view before setupAdapter, which creates the
			// lesson store from it.
			context = rootView.getContext();
			findViews();
			bindListeners();
			setupAdapter();
			
			// getArguments must be non-null and carry subjectId and mode; mode "0" sends taps to
			// the Chinese lesson screen.
			Bundle args = this.getArguments();
			subjectId = args.getString("subjectId");
			mode = args.getString("mode");

			// Paging starts at page 1 with 12 items per page; 12 is also the full-page size
			// onSubjectsLoaded checks.
			params.put("page", page + "");
			params.put("page_size", "12");
			lessonLoader = new SubjectLoader(context, getUserInfo(), subjectId);
			lessonLoader.setCallback(this);
			lessonLoader.load(params);
		} else {
			ViewGroup parent = (ViewGroup) rootView.getParent();
			if (parent != null) {
				parent.removeView(rootView);
			}
		}
		
		return rootView;
	}

	@Override
	public void startActivity(Intent intent) {
		// Starts made through this fragment get the slide_in_bottom_normal and slide_out_top
		// transition.
		super.startActivity(intent);
		this.getActivity().overridePendingTransition(R.anim.slide_in_bottom_normal,
				R.anim.slide_out_top);
	}

	@Override
	public void onSubjectsLoaded(List lessons) {
		this.emptyLayout.setVisibility(View.GONE);
		
		this.loadingLayout.setVisibility(View.GONE);
		refreshView.setPullToRefreshEnabled(true);

		// 去掉FooterView
		if (adapter.isFooterVisible()) {
			// remove(Object) drops the first null, the trailing footer placeholder, before new
			// items are appended.
			this.lessons.remove(this.lessons.get(this.lessons.size() - 1));
		}
		// 如果实际数量小于每页的数量，说明已经到底了
		if (lessons.size() < 12) {
			this.lessons.addAll(lessons);
			adapter.setFooterVisible(false);
			adapter.notifyDataSetChanged();
		} else {
			this.lessons.addAll(lessons);
			this.lessons.add(null);
			adapter.setFooterVisible(true);
			adapter.notifyDataSetChanged();
		}
		// 如果全为0，不显示加载更多
		if(this.lessons.size() == 0){
			emptyLayout.setVisibility(View.GONE);
			loadingLayout.setVisibility(View.VISIBLE);
			refreshView.setPullToRefreshEnabled(false);
		}
	}

	@Override
	public void onLoadFailed(String error) {
		// A failure changes the layouts only when no lesson is shown; otherwise the current grid
		// stays.
		if(lessons.size() == 0){
			emptyLayout.setVisibility(View.GONE);
			loadingLayout.setVisibility(View.VISIBLE);
		}
	}

	@Override
	public void onClick(View v) {
		if (adapter != null) {
			int status = adapter.getFooter().getStatus();
			// Only footer status 1 triggers the next page; clicks at any other status are ignored.
			if (status == 1) {
				loadNextPage();
			}
		}
	}

	private void loadNextPage() {
		if (lessonLoader != null) {
			// The page number advances before the request and the footer is set to status 2.
			page++;
			params.put("page", page + "");
			if (adapter != null) {
				adapter.setFooterStatus(2);
			}
			lessonLoader.load(params);
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		com.umeng.analytics.MobclickAgent.onPageStart("StudyItemFragment"); // 统计页面
	}

	@Override
	public void onPause() {
		super.onPause();
		com.umeng.analytics.MobclickAgent.onPageEnd("StudyItemFragment");
	}

}

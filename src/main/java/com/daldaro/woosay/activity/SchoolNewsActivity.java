/*
 * Lists school news in an XListView, filling it from the server when the network is up and from
 * the SchoolNewsManager cache otherwise. onCreate clears notifications and registers with
 * EventBus, then binds views, loads data and attaches listeners in that order, because loadData
 * needs the list and views set by the first step. First loads, pull-to-refresh, load-more and
 * event-driven refreshes each start a task that is handed this activity, from which its
 * package-private list, paging fields and stopLoading are reachable. Tapping a row passes that
 * item as Gson JSON to the details screen.
 */
package com.daldaro.woosay.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.daldaro.woosay.AppManager;
import com.daldaro.woosay.R;
import com.daldaro.woosay.adapter.SchoolNewsAdapter;
import com.daldaro.woosay.customView.xListView.XListView;
import com.daldaro.woosay.customView.xListView.XListViewListener;
import com.daldaro.woosay.dao.ChatBean;
import com.daldaro.woosay.dao.manager.SchoolNewsManager;
import com.daldaro.woosay.event.EventBean;
import com.daldaro.woosay.util.AppUtils;
import com.daldaro.woosay.util.NetworkUtils;
import com.daldaro.woosay.util.NoticeFlags;
import com.google.gson.Gson;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 校园新闻列表
 */
public class SchoolNewsActivity extends BaseActivity implements OnClickListener,OnItemClickListener,
	XListViewListener {
	private RelativeLayout backLayout ;
	private TextView titleText ;
	private LinearLayout editLayout;
	XListView listView ;
	TextView tipText ;
	
	SchoolNewsAdapter adapter;
	SchoolNewsManager newsDao ;
	
	RelativeLayout emptyLayout ;
	RelativeLayout errorLayout ;
	TextView reloadText ;
	TextView loadingText ;
	LinearLayout bottomLayout ;

	/**
	 * This list and the paging fields below are package-private, so the load tasks given this
	 * activity can reach them.
	 */
	List newsList ;

	String lastId = "" ;
	String lastTime = "" ;
	
	boolean hasMore = true ; //服务器中是否还有数据
	
	private Handler handler = new Handler(new SchoolNewsHandler(this));
	
	/**
	 * Binds views and prepares state before any data arrives. The edit entry is shown only for
	 * member users, and the list starts empty. The SchoolNews notice flag is cleared, and event 37
	 * asks the main screen to hide its news hint.
	 */
	private void resetVelocityTracker() {
		backLayout = (RelativeLayout)findViewById(R.id.back_layout) ;
		titleText = (TextView)findViewById(R.id.title_text) ;
		editLayout = (LinearLayout)findViewById(R.id.edit_layout);
		listView = (XListView)findViewById(R.id.news_list) ;
		tipText = (TextView)findViewById(R.id.tip_text) ;
		titleText.setText(getString(R.string.school_news));
		if(isMemberUser()){
			editLayout.setVisibility(View.VISIBLE);
		}else{
			editLayout.setVisibility(View.GONE);
		}
		
		listView.setRefreshTime(null) ;
		
		emptyLayout = (RelativeLayout)findViewById(R.id.empty_layout) ;
		errorLayout = (RelativeLayout)findViewById(R.id.error_layout) ;
		reloadText = (TextView)findViewById(R.id.reload_text) ;
		loadingText = (TextView)findViewById(R.id.loading_text) ;
		bottomLayout = (LinearLayout)findViewById(R.id.bottom_layout) ;
		
		//加载本地缓存到数据层
		newsDao = SchoolNewsManager.getInstance(this) ;
		
		newsList = new ArrayList() ;

		//设置已读状态
		NoticeFlags.setFlag("SchoolNews", false);
		
		//通知主界面隐藏校园新闻提示
		EventBus.getDefault().post(new EventBean(37, null)) ;
	}
	
	//初始化Adapter
	private void getXVelocity() {
		// Runs after resetVelocityTracker because the adapter is built from newsList, which
		// loadData then fills before calling notifyDataSetChanged.
		adapter = new SchoolNewsAdapter(this,newsList) ;
		listView.setAdapter(adapter);
	}
	
	//数据加载
	private void loadData() {
		getXVelocity() ; //初始化Adapter
		if (NetworkUtils.isNetworkAvailable(getApplicationContext())) {
			//网络可用的状态下请求服务器
			loadRemoteNews() ;
		} else {
			//加载本地数据
			newsList.addAll(newsDao.loadNews()) ;
			// With no network and no cache, both the empty and error layouts are shown; tapping
			// the error layout later retries the remote load.
			if (newsList.size() == 0) {
				//增加提示
				emptyLayout.setVisibility(View.VISIBLE) ;
				errorLayout.setVisibility(View.VISIBLE) ;
				Toast.makeText(getApplicationContext(), getString(R.string.no_network), Toast.LENGTH_SHORT).show() ;
			} else {
				adapter.notifyDataSetChanged() ;
				// Load-more is enabled only after cached items are on screen.
				listView.setPullLoadEnable(true) ;
			}
		}
	}
	
	//加载服务器数据
	private void loadRemoteNews() {
		new SchoolNewsFirstLoadTask(this).execute() ;
	}
	
	//加载更多
	private void loadMoreNews() {
		new SchoolNewsLoadMoreTask(this).execute() ;
	}
	
	//刷新更多
	private void refreshNews() {
		new SchoolNewsRefreshTask(this).execute() ;
	}
	
	//绑定事件
	private void bindListeners() {
		backLayout.setOnClickListener(this) ;
		editLayout.setOnClickListener(this);
		listView.setXListViewListener(this) ;
		listView.setOnItemClickListener(this) ;

		errorLayout.setOnClickListener(this) ;
	}
	
	/**
	 * 停止XListView的刷新状态或加载状态
	 */
	final void stopLoading() {
		// Both states are stopped whichever gesture began, so one call serves every completion
		// path.
		listView.stopRefresh() ;
		listView.stopLoadMore() ;
	}
	
	//XListViewListener，未处理
	@Override
	public void onChatReceived(ChatBean chat) {
		
	}

	//XListViewListener，未处理
	@Override
	public void onTextPicked(String from, String text) {
		
	}

	//onRefresh
	@Override
	public void onRefresh() {
		// Pull-to-refresh runs the same first-load task as loadData. Without a network the
		// indicator is stopped at once and a toast is shown.
		if (NetworkUtils.isNetworkAvailable(getApplicationContext())) {
			//执行刷新操作
			loadRemoteNews() ;
		} else {
			stopLoading() ;
			Toast.makeText(getApplicationContext(), getString(R.string.no_network), Toast.LENGTH_SHORT).show() ;
		}
	}

	//发送成功
	@Override
	public void onChatSent(ChatBean entity) {
		
	}
	
	//警告
	public void showTip(String message) {
		tipText.setText(message) ;
		tipText.setVisibility(View.VISIBLE) ;
		// The tip is made visible here, and message 1 is queued for SchoolNewsHandler 2000 ms
		// later.
		handler.sendEmptyMessageDelayed(1, 2000) ;
	}
	
	//onLoadMore
	@Override
	public void onLoadMore() {
		if (NetworkUtils.isNetworkAvailable(getApplicationContext())) {
			//加载更多
			loadMoreNews() ;
		} else {
			stopLoading() ;
			Toast.makeText(getApplicationContext(), getString(R.string.no_network), Toast.LENGTH_SHORT).show() ;
		}
	}

	//Item点击事件，跳转至详情
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// Row positions run one ahead of list indexes: position 0 is ignored and position n opens
		// item n - 1. With 5 items, positions 1 to 5 open items 0 to 4, and anything larger is
		// ignored.
		if (position > 0 && position <= newsList.size())
		{
			Intent intent = new Intent(this,SchoolNewsDetailsActivity.class) ;
			Object news = newsList.get(position-1) ;
			Gson gson = new Gson() ;
			String newsGson = gson.toJson(news) ;
			intent.putExtra("SchoolNewsGson", newsGson) ;
			startActivity(intent) ;
		}
	}
	
	//finish，回到MainActivity
	@Override
	public void finish() { 
		super.finish() ;
		
		// After this activity finishes, MainActivity is started with isShow false only when at
		// most one activity listener is registered with the application.
		if (getWooSayApplication().getActivityListeners().size() <= 1) {
			//跳转至MainActivity
			Intent intent = new Intent(this,MainActivity.class) ;
			intent.putExtra("isShow", false) ;
			startActivity(intent) ;
		}
	}

	//获取点击事件
	@Override
	public void onClick(View v) {
		switch(v.getId()) {
		case R.id.back_layout:
			finish() ;
			break ;
		case R.id.error_layout:
			// While the reload text shows the loading string, a click starts no second request.
			if (!reloadText.getText().equals(getString(R.string.loading))) {
				if (NetworkUtils.isNetworkAvailable(getApplicationContext())) {
					loadRemoteNews() ;
				} else {
					Toast.makeText(getApplicationContext(), getString(R.string.no_network), Toast.LENGTH_SHORT).show() ;
				}
			}
			break ;
		case R.id.edit_layout:
			Intent newsIntent = new Intent(SchoolNewsActivity.this, EditSchoolNewsActivity.class);
			// Opens the news editor with request code 1001.
			startActivityForResult(newsIntent,1001);
		default:
			break ;
		}
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		AppManager.getInstance().finishActivitiesByName(getLocalClassName());  
		AppUtils.cancelNotifications(this, 1, 11);
		setContentView(R.layout.activity_school_news);
		
		EventBus.getDefault().register(this) ;
		
		resetVelocityTracker() ; 
		loadData() ;
		bindListeners() ;
	}
	
	//销毁
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Removes the EventBus subscription made in onCreate, so no events reach a destroyed
		// activity.
		EventBus.getDefault().unregister(this) ;
	}
	
	//监听事件
	public void onEventMainThread(EventBean event) {
		//38：重新加载校园新闻
		if (event != null && event.getType() == 38) {
			// Event 38 refreshes when items are already listed and otherwise does a full first
			// load.
			if (newsList != null && newsList.size() > 0) {
				//刷新
				refreshNews() ;
			} else {
				//加载
				loadRemoteNews() ;
			}
		}
	}
}

/*
 * Shows one school news item, passed in as Gson JSON, in a WebView header above a comment list in
 * an XListView, and lets the user comment on it and praise it. onCreate builds the screen only
 * when resetVelocityTracker finds both a saved user in user.bin and the SchoolNewsGson extra.
 * Otherwise no content view is set and the fields stay null, which is why hideKeyboard, onDestroy,
 * onPause and onResume check for null. The page's failure and retry state is shown through
 * contentLayout and bottomBar, and bottomBar is also the retry target. Comments, praise and paging
 * run as tasks given this activity, which can reach its package-private fields such as news,
 * commentList, lastCommentId and the load flags.
 */
package com.daldaro.woosay.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup.LayoutParams;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.daldaro.woosay.AppManager;
import com.daldaro.woosay.R;
import com.daldaro.woosay.adapter.NewsCommentAdapter;
import com.daldaro.woosay.bean.CourseDetailBean;
import com.daldaro.woosay.customView.xListView.XListView;
import com.daldaro.woosay.customView.xListView.XListViewListener;
import com.daldaro.woosay.dao.ChatBean;
import com.daldaro.woosay.dao.SchoolNews;
import com.daldaro.woosay.util.AppPreferences;
import com.daldaro.woosay.util.AppUtils;
import com.daldaro.woosay.util.NetworkUtils;
import com.google.gson.Gson;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * 校园新闻详情
 */
public class SchoolNewsDetailsActivity extends BaseActivity implements OnClickListener,XListViewListener {
	private View headerView ;
	private WebView webView ;
	TextView titleText ;
	TextView praiseText ;
	ProgressBar progressBar ;
	
	CourseDetailBean currentUser ;
	
	private RelativeLayout backLayout ;
	private TextView newsTitleText ;
	private TextView commentHint ;
	private LinearLayout commentLayout ;
	private EditText commentEdit ;
	Button sendButton ;
	FrameLayout maskLayout ;
	
	XListView listView ;
	
	private RelativeLayout contentLayout ;
	private RelativeLayout bottomBar ;//重新加载层
	
	NewsCommentAdapter adapter ;
	
	SchoolNews news ;
	List commentList ;

	String lastCommentId = ""; //最后评论ID，用于加载更多及刷新
	String newsId = "" ;
	boolean isPraised = false ;//该消息是否点赞
	
	/**
	 * Both flags start as a fresh load; reloadPage restores these values and showContent sets
	 * isError.
	 */
	boolean isFirstLoad = true ;
	boolean isError = false ; //是否加载失败
	
	private FinishReceiver finishReceiver ; //接受finish事件及改变状态

	//隐藏键盘
	final void hideKeyboard() {
		// commentEdit is null when onCreate skipped building the screen, yet finish and onStop
		// still call this.
		if (commentEdit == null) {
			return ;
		}
		commentEdit.clearFocus() ;
		InputMethodManager inputManager = (InputMethodManager)SchoolNewsDetailsActivity.this.getSystemService(Context.INPUT_METHOD_SERVICE);
		inputManager.hideSoftInputFromWindow(commentEdit.getWindowToken(), 0);
	}

	//显示键盘
	final void showKeyboard() {
		// Focus is requested first so the soft input targets the comment editor.
		commentEdit.requestFocus() ;
		InputMethodManager manager = (InputMethodManager)this.getSystemService(Context.INPUT_METHOD_SERVICE);
		manager.showSoftInput(commentEdit, InputMethodManager.SHOW_FORCED);
		manager.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
	}
	
	/**
	 * 停止XListView的刷新状态或加载状态
	 */
	final void stopLoading() {
		listView.stopRefresh() ;
		listView.stopLoadMore() ;
	}

	//发送评论
	private void sendComment(String content) {
		new CommentSubmitTask(this, content).execute() ;
	}
	
	//点赞
	private void praise(boolean isPraised) {
		new SchoolNewsPraiseTask(this).execute() ;
	}
	
	//读取当前用户及新闻数据
	private boolean resetVelocityTracker() {
		// Without a saved user nothing else is read and false is returned, so onCreate builds no
		// UI.
		currentUser = (CourseDetailBean)AppPreferences.getInstance(this).loadObject("user.bin") ;
		if (currentUser == null) {
			return false ;
		}
		Intent intent = getIntent()  ;
		
		if (intent.hasExtra("SchoolNewsGson")) {
			String newsGson = intent.getStringExtra("SchoolNewsGson") ;
			Gson gson = new Gson() ;
			// SchoolNewsActivity fills this extra by serialising a list item with Gson; here it is
			// decoded back into SchoolNews.
			news = gson.fromJson(newsGson, SchoolNews.class) ;
			return true ;
		} 
		return false ;
	}

	//获取组件对象
	private void getXVelocity() {

		backLayout = (RelativeLayout)findViewById(R.id.back_layout) ;
		newsTitleText = (TextView)findViewById(R.id.title_text) ;
		commentHint = (TextView)findViewById(R.id.comment_hint) ;
		commentLayout = (LinearLayout)findViewById(R.id.comment_layout) ;
		commentEdit = (EditText)findViewById(R.id.comment_edit) ;
		sendButton = (Button)findViewById(R.id.send_button) ;//发送
		newsTitleText.setText(getString(R.string.school_news)) ;
		maskLayout = (FrameLayout)findViewById(R.id.mask_layout) ;
		
		listView = (XListView)findViewById(R.id.xlist_view) ;//包含head与listView
		commentList = new ArrayList() ;//评论列表
		
		// Both pull gestures start disabled, and onRefresh only stops the indicator, so
		// pull-to-refresh never loads here.
		listView.setPullLoadEnable(false); //初始为false
		listView.setPullRefreshEnable(false);
		
		maskLayout.setVisibility(View.GONE);//初始组件
		
		// The receiver is created only when the screen is built, which is why onDestroy checks it
		// for null before unregistering it.
		finishReceiver = new FinishReceiver(this) ;
		IntentFilter intentFilter = new IntentFilter() ;
		intentFilter.addAction("com.woosay.activity.SchoolNewsDetailsActivity.finish") ;
		registerReceiver(finishReceiver, intentFilter) ;
	}
	
	//初始化头部视图
	private void initHeader() {
		// Inflated without a parent and then added to listView as its header, so the page sits
		// above the comments.
		headerView = LayoutInflater.from(this).inflate(R.layout.activity_school_news_details_head, null) ;
		webView = (WebView)headerView.findViewById(R.id.web_view) ;
		titleText = (TextView)headerView.findViewById(R.id.news_title) ;
		praiseText = (TextView)headerView.findViewById(R.id.praise_text) ;
		progressBar = (ProgressBar)headerView.findViewById(R.id.progress_bar) ;
		
		contentLayout = (RelativeLayout)headerView.findViewById(R.id.empty_layout) ;
		bottomBar = (RelativeLayout)headerView.findViewById(R.id.error_layout) ;
		
		// Title and praise count start hidden and the loading area visible.
		titleText.setVisibility(View.GONE) ;
		praiseText.setVisibility(View.GONE) ;
		contentLayout.setVisibility(View.VISIBLE) ;//直接显示
		
		// A maximum of 100 matches WebView progress, which a WebChromeClient receives as 0 to 100.
		progressBar.setMax(100) ;
		
		listView.addHeaderView(headerView) ;
		loadWebPage() ;
		
		praiseText.setOnClickListener(this) ;
	}
	
	//加载数据
	private void loadWebPage() {
		// Settings and the chrome client are applied before loadUrl, so the first load already
		// runs with JavaScript and progress reporting.
		initWebView();
		webView.loadUrl(news.getDetailUrl()) ;
		webView.setWebViewClient(new SchoolNewsDetailsWebViewClient(this));
	}
	
	//显示加载失败布局
	final void showContent() {
		isError = true ;
		progressBar.setVisibility(View.GONE) ;
		maskLayout.setVisibility(View.GONE) ;
		contentLayout.setVisibility(View.VISIBLE) ;
		
		LayoutParams params = contentLayout.getLayoutParams() ;
		// The area is stretched to the second screen dimension minus 60; for example, 1920 - 60 =
		// 1860, so the failure view fills most of the screen.
		params.height = AppUtils.getScreenSize(this)[1] - 60 ;
		
		bottomBar.setVisibility(View.VISIBLE) ;
	}
	
	//隐藏加载失败布局
	final void hideContent() {
		contentLayout.setVisibility(View.GONE) ;
		// Zeroing the height undoes the stretch applied by showContent, and hiding alone would not
		// do that.
		contentLayout.getLayoutParams().height = 0 ;
		bottomBar.setVisibility(View.GONE) ;
	}
	
	//初始化WebView
	@SuppressLint("SetJavaScriptEnabled")
	private void initWebView() {
		WebSettings webSettings = webView.getSettings();  
		//设置WebView属性，能够执行Javascript脚本  
		webSettings.setJavaScriptEnabled(true);  

		//不显示内置缩放控件
		webSettings.setBuiltInZoomControls(false);
		//支持缩放
		webSettings.setSupportZoom(true);
		//不使用宽视口
		webSettings.setUseWideViewPort(false);
		webSettings.setLoadWithOverviewMode(false);

		//设置进度动态显示进度条
		webView.setWebChromeClient(new ProgressWebChromeClient(this));
		
		//设置下载监听
		webView.setDownloadListener(new DetailDownloadListener(this));
	}

	//开始点赞动画
	private void startPraiseAnimation() {
		//放大动画
		ScaleAnimation animation = new ScaleAnimation(1.0f, 1.5f, 1.0f, 1.5f, 
				Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f) ;
		
		// Scales from 1.0 to 1.5 about the view's centre over 300 ms. fillAfter keeps the enlarged
		// size after it ends, and SchoolNewsPraiseAnimationListener handles what follows.
		animation.setDuration(300) ;
		animation.setFillAfter(true) ;
		praiseText.setAnimation(animation) ;
		
		//切换状态
		animation.setAnimationListener(new SchoolNewsPraiseAnimationListener(this));
	}
	
	//是否允许评论
	final boolean isCommentAllowed() {
		// Only the exact string "true" allows comments; "TRUE", "1" or any other value does not.
		return news != null && news.getIsSay().equals("true") ;
	}
	
	//初始化Adapter
	private void initAdapter() { 
		// The adapter receives the raw isSay string, not the result of isCommentAllowed.
		adapter = new NewsCommentAdapter(this, commentList, news.getIsSay()) ;
		listView.setAdapter(adapter);
	}
	
	//重新刷新页面
	private void reloadPage() {
		// Retrying shows the loading area, hides the retry bar and resets both flags to a first
		// load before reloading the same detail URL.
		contentLayout.setVisibility(View.VISIBLE);
		bottomBar.setVisibility(View.GONE);
		isFirstLoad = true ;
		isError = false ;
		webView.loadUrl(news.getDetailUrl());
	}
	
	//加载评论
	final void loadDetail() {
		//从服务器端进行数据的加载
		new SchoolNewsPraiseStateTask(this).execute() ;
	}
	
	//刷新评论信息
	final void refreshComments() {
		// refreshComments and loadMoreComments are package-private and are not called from this
		// class; loadDetail likewise only starts its task.
		new SchoolNewsCommentsLoader(this).execute() ;
	}
	
	//加载更多评论
	final void loadMoreComments() {
		new SchoolNewsNewCommentsLoader(this).execute() ;
	}
	
	//上拉加载
	private void loadComments() {
		// Started by the load-more gesture through onLoadMore.
		new SchoolNewsOlderCommentsLoader(this).execute() ;
	}
	
	//绑定监听事件
	private void bindListeners() {
		backLayout.setOnClickListener(this) ;
		commentHint.setOnClickListener(this) ;
		bottomBar.setOnClickListener(this) ;
		sendButton.setOnClickListener(this) ;
		maskLayout.setOnClickListener(this) ;
		
		listView.setXListViewListener(this) ;
		
		commentEdit.setOnFocusChangeListener(new CommentFocusListener(this));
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
		// Refresh only ends the indicator; no comments are fetched here.
		stopLoading() ;
	}
	
	//发送成功
	@Override
	public void onChatSent(ChatBean entity) {
		
	}
	
	//onLoadMore
	@Override
	public void onLoadMore() {
		if (NetworkUtils.isNetworkAvailable(this)) {
			//加载更多
			loadComments() ;
		} else {
			stopLoading() ;
			Toast.makeText(getApplicationContext(), getString(R.string.no_network), Toast.LENGTH_SHORT).show() ;
		}
	}
	
	//finish
	@Override
	public void finish() {
		// The keyboard is hidden before finishing so it does not stay open after this screen
		// closes.
		hideKeyboard() ;
		super.finish();
	}
	
	//点击事件处理
	@Override
	public void onClick(View v) {
		switch(v.getId()) { 
		case R.id.back_layout:
			finish() ;
			break ;
		case R.id.comment_hint://显示可编辑
		case R.id.mask_layout:
			commentHint.setVisibility(View.GONE) ;
			commentLayout.setVisibility(View.VISIBLE) ;
			// The mask, hidden in getXVelocity, turns white behind the comment editor.
			maskLayout.setBackgroundColor(Color.parseColor("#ffffff")) ; //设为白色背景
			commentEdit.requestFocus() ;
			break ;
		case R.id.send_button:
			if (NetworkUtils.isNetworkAvailable(getApplicationContext())) {
				//发送评论
				String content = commentEdit.getText().toString().trim() ;
				// Emptiness is judged on trimmed text, but sendComment receives the editor text
				// untrimmed; for example, "  hi " passes and is sent as "  hi ". Whitespace-only
				// input hides the keyboard, shows a hint and clears the field.
				if (!TextUtils.isEmpty(content)) {
					if (NetworkUtils.isNetworkAvailable(this)) {
						sendComment(commentEdit.getText().toString()) ;
						commentEdit.setText("") ;
					} else {
						Toast.makeText(getApplicationContext(), getString(R.string.comment_no_network), Toast.LENGTH_SHORT).show() ;
					}
				} else {
					hideKeyboard() ;
					Toast.makeText(getApplicationContext(), getString(R.string.empty_comment_hint), Toast.LENGTH_SHORT).show() ;
					commentEdit.setText("") ;
				}
			} else {
				Toast.makeText(getApplicationContext(), getString(R.string.comment_no_network), Toast.LENGTH_SHORT).show() ;
			}
			break ;
		case R.id.error_layout:
			//如果页面加载出错
			if (NetworkUtils.isNetworkAvailable(this)) {
				//重新加载
				reloadPage() ;
			} else {
				Toast.makeText(this, getString(R.string.no_network), Toast.LENGTH_SHORT).show() ;
			}
			break ;
		// The selected state stops a second praise tap on this view. The shown count is
		// sayGoodCount plus one, so "12" becomes "13", before the animation and request start.
		case R.id.praise_text:
			//点赞
			if (!praiseText.isSelected()) {
				praiseText.setSelected(true) ;//已点赞
				praiseText.setText(String.valueOf((Integer.parseInt(news.getSayGoodCount())+1))) ;
				startPraiseAnimation() ;
				//发送点赞请求
				praise(true) ;
			}
			break ;
		default:
			break ;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		AppManager.getInstance().finishActivitiesByName(getLocalClassName());
		if (resetVelocityTracker()) {
			setContentView(R.layout.activity_school_news_details);
			
			// This call must come first because initHeader adds the header to listView, and
			// initAdapter and bindListeners use views it binds.
			getXVelocity() ; // 获取控件
			initHeader() ;
			initAdapter() ;
			bindListeners() ;
		}
	}
	
	@Override
	protected void onDestroy() {
		if (finishReceiver != null) {
			unregisterReceiver(finishReceiver) ;
		}
		super.onDestroy();
	}
	
	@Override
	protected void onPause() {
		super.onPause();
		if (webView != null) {
			// pauseTimers acts process-wide on all WebViews' layout, parsing and JavaScript
			// timers, so onResume must resume them.
			webView.pauseTimers() ;
		}
		// Page tracking ends before the session pause, mirroring the start-then-resume order in
		// onResume.
		MobclickAgent.onPageEnd("SchoolNewsDetailsActivity") ;
		MobclickAgent.onPause(this) ;
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		if (webView != null) {
			webView.resumeTimers();
		}
		MobclickAgent.onPageStart("SchoolNewsDetailsActivity") ;
		MobclickAgent.onResume(this) ;
	}
	
	@Override
	protected void onStop() {
		// Hides the keyboard when the screen leaves view without finishing.
		hideKeyboard() ;
		super.onStop();
	}
}

/*
 * Runs the course search screen: the search button or the keyboard's search action starts a
 * background search for the trimmed query, and the pull-to-refresh list asks for more pages. Each
 * entry point first checks the network and whether the query is empty, so an empty box or a
 * missing connection shows a hint or a toast instead of starting a task. Paging starts at page 0
 * with 10 items per page. getXVelocity ends the list's refresh and load animations after both
 * onRefresh and onLoadMore.
 */
package com.daldaro.woosay.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.daldaro.woosay.R;
import com.daldaro.woosay.adapter.LessonListAdapter;
import com.daldaro.woosay.bean.CourseDetailBean;
import com.daldaro.woosay.customView.xListView.XListView;
import com.daldaro.woosay.customView.xListView.XListViewListener;
import com.daldaro.woosay.dao.ChatBean;
import com.daldaro.woosay.dao.manager.FriendManager;
import com.daldaro.woosay.util.DateUtil;
import com.daldaro.woosay.util.NetworkUtils;

import java.util.ArrayList;

/**
 * Implements the list's refresh and load-more callbacks and the editor-action callback, so one
 * object handles all search triggers.
 */
@SuppressLint("NewApi")
public class StudySearchActivity extends BaseActivity
	implements View.OnClickListener , TextView.OnEditorActionListener, XListViewListener {
	private RelativeLayout backLayout;
	private RelativeLayout touchLayout;
	EditText searchInput;
	TextView emptyText;
	XListView resultList;
	/**
	 * Created at field initialisation with this activity as its owner.
	 */
	private TextWatcher searchWatcher = new SearchTextWatcher(this);
	
	ArrayList results = new ArrayList();
	LessonListAdapter resultAdapter;
	
	RelativeLayout loadingLayout;
	TextView tipText;
	
	/**
	 * Both the search button and the keyboard action run a search only while this is true.
	 */
	boolean searchEnabled = true;
	private TextView searchButton;
	String userId , userAccount , userRegion;
	/**
	 * Holds the time of the previous completion, so the list shows when it last refreshed.
	 */
	private String lastRefreshTime;
	
	int pageIndex , pageSize;
	private CourseDetailBean account;

	/**
	 * Starts a new search task each call, passing the already trimmed query.
	 */
	private void startSearchTask(String subString) {
		//这里用一个AsyncTask去
		SearchSubjectTask searchTask = new SearchSubjectTask(this,subString);
		searchTask.execute();
	}
	
	/**
	 * Fetches a further page in a background task for the same trimmed query.
	 */
	private void startLoadMoreTask(String subString) {
		//这里用一个AsyncTask去
		LoadMoreSubjectTask loadMoreTask = new LoadMoreSubjectTask(this,subString);
		loadMoreTask.execute();
	}
	

	/**
	 * Clears the shown results before a new search: hides the empty text and list and detaches the
	 * adapter. A blank query shows the empty hint and re-enables search. Any other query resets
	 * paging to page 0 with size 10, shows the loading view and starts the search. Without a
	 * network it only shows a toast and leaves the views as they were.
	 */
	private void resetVelocityTracker() {
		if(NetworkUtils.isNetworkAvailable(this)){
			emptyText.setVisibility(View.GONE);
            resultList.setVisibility(View.GONE);
            resultList.setAdapter(null);
            if(searchInput.getText().toString().trim().equals("")){
            	emptyText.setText(R.string.search_course_empty);
            	emptyText.setVisibility(View.VISIBLE);
            	searchEnabled = true;
            }else{
            	pageIndex = 0;
            	pageSize = 10;
            	
            	loadingLayout.setVisibility(View.VISIBLE);
            	startSearchTask(searchInput.getText().toString().trim());
            }
		}else{
			showToast(getResources().getString(R.string.text_no_network));
		}
	}
		

	/**
	 * onLoad()和onRefresh()后的公共操作
	 */
	final void getXVelocity() {
		resultList.stopRefresh();
		resultList.stopLoadMore();
		// Shows the stored time before overwriting it, so the label reads the previous completion
		// time and the current one is kept for next time.
		resultList.setRefreshTime(lastRefreshTime);
		lastRefreshTime = DateUtil.now();
	}

	@Override
	public void onChatReceived(ChatBean message) {
		// Compares the top activity's short component string with this screen's, so a chat update
		// is handled only while this screen is in front.
		String TopActivity=getWooSayApplication().getTopActivity().toShortString();
		if(TopActivity.equals("{com.daldaro.woosay/com.daldaro.woosay.activity.StudySearchActivity}")){
			onChatUpdated(message,"StudySearchActivity", FriendManager.getInstance(this));
		}
	}

	@Override
	public void onTextPicked(String text, String id) {
		
	}

	/**
	 * A blank query shows the hint and hides the list. Any other query loads the next page.
	 * Without a network it stops the list's animations and shows a toast.
	 */
	@Override
	public void onLoadMore() {
		if(NetworkUtils.isNetworkAvailable(this)){
    		if(searchInput.getText().toString().trim().equals("")){
    			emptyText.setText(R.string.search_course_empty);
    			emptyText.setVisibility(View.VISIBLE);
    			resultList.setVisibility(View.GONE);
    		}else{
    			startLoadMoreTask(searchInput.getText().toString().trim());
    		}
    	}else{
    		getXVelocity();
    		showToast(getResources().getString(R.string.text_no_network));
    	}
		
	}

	@Override
	public void onChatSent(ChatBean message) {
		
	}

	/**
	 * Pull-to-refresh never repeats the search. With a non-blank query it stops the animation and
	 * shows the no-result toast.
	 */
	@Override
	public void onRefresh() {
		if(NetworkUtils.isNetworkAvailable(this)){
    		if(searchInput.getText().toString().trim().equals("")){
    			emptyText.setText(R.string.search_course_empty);
    			emptyText.setVisibility(View.VISIBLE);
    			resultList.setVisibility(View.GONE);
    		}else{
    			getXVelocity();
    			showToast(getResources().getString(R.string.text_no_result));
    		}
    	}else{
    		getXVelocity();
    		showToast(getResources().getString(R.string.text_no_network));
    	}
		
	}
	
	/**
	 * Runs the message through a background task rather than a direct Toast.
	 */
	public void showToast(String text) {
		new LoadingHideTask(this , text).execute();
	}

	@Override
	public void onClick(View v) {
		switch(v.getId()){
		case R.id.layout_studyBack:
			finish();
			break;
		case R.id.tv_searchCommit:
			if(searchEnabled){
				resetVelocityTracker();
			}
			break;
		default:
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_study_search);
        searchInput = (EditText) findViewById(R.id.et_search);
        emptyText = (TextView) findViewById(R.id.tv_noResult);
        resultList = (XListView) findViewById(R.id.lv_subject);
        resultList.setPullLoadEnable(true);
        resultList.setXListViewListener(this);
       
        backLayout = (RelativeLayout) findViewById(R.id.layout_studyBack);
        touchLayout = (RelativeLayout) findViewById(R.id.layout_studyTouch);
        
        loadingLayout = (RelativeLayout) findViewById(R.id.layout_studyLoading);
        tipText = (TextView) findViewById(R.id.tv_tips);
        
        searchButton = (TextView) this.findViewById(R.id.tv_searchCommit);
        searchButton.setOnClickListener(this);
        backLayout.setOnClickListener(this);
        touchLayout.setOnTouchListener(this);
        // Shows a search key on the soft keyboard so onEditorAction receives IME_ACTION_SEARCH.
        searchInput.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        searchInput.setOnEditorActionListener(this);
        pageIndex = 0 ; 
        pageSize = 10 ;
        // The account bean comes from the application object, and the three user fields are read
        // from it by these getters.
        account = getWooSayApplication().user;
        userId = account.getStatus();
        userAccount = account.getStartTime();
        userRegion = account.getSubject();
	}
	
	@Override
	public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
		boolean handled = false;
        // The search action counts as handled even when searchEnabled is false, so the keyboard
        // does not fall back to its default action.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
        	if(searchEnabled){
        		resetVelocityTracker();
        	}
    		handled = true;
        }
        return handled;
	}

	@Override
	protected void onStart() {
		// A network type of -1 is treated here as having no connection.
		if (-1 == NetworkUtils.getNetworkType(this)) {
			showToast(getResources().getString(R.string.text_no_network));
		}
		super.onStart();
	}
}

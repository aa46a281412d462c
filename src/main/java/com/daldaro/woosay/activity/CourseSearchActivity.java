/*
 * Searches by keyword and shows the results in a pull-to-refresh XListView, with city, area and
 * channel identifiers taken from the launching intent. A search starts from the button or the
 * keyboard's search action. It is gated by searchEnabled and a connectivity check, resets the page
 * index and hands the trimmed keyword to CourseSearchTask. Pull-down runs GetNewDataTask and
 * pull-up runs GetOldDataTask with the same keyword. Each task is given this activity, and the
 * list, counters and loading views are package-visible. Tapping a row opens
 * WhereCourseDetailActivity with the matching courseItems element.
 */
package com.daldaro.woosay.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.daldaro.woosay.R;
import com.daldaro.woosay.adapter.ContactAdapter;
import com.daldaro.woosay.customView.xListView.XListView;
import com.daldaro.woosay.customView.xListView.XListViewListener;
import com.daldaro.woosay.dao.ChatBean;
import com.daldaro.woosay.dao.manager.FriendManager;
import com.daldaro.woosay.util.NetworkUtils;

import java.io.Serializable;
import java.util.ArrayList;

public class CourseSearchActivity extends BaseActivity implements
            View.OnClickListener, AdapterView.OnItemClickListener, TextView.OnEditorActionListener,
            XListViewListener {
      /**
       * 搜索输入内容
       */
      EditText searchInput;
      /**
       * 无搜索结果提示
       */
      TextView emptyText;
      /**
       * 搜索按钮
       */
      private TextView searchButton;
      /**
       * 商家列表
       */
      XListView resultList;
      /**
       * 商家列表适配器
       */
      ContactAdapter resultAdapter;
      /**
       * 无数据提示
       */
      TextView loadingText;

      /**
       * 商家数据集
       */
      ArrayList courseItems = new ArrayList();
      /**
       * 后退图标
       */
      private RelativeLayout backLayout;
      /**
       * 搜索标识
       */
      boolean searchEnabled = true;
      /**
       * 页面加载布局
       */
      RelativeLayout loadingLayout;
      /**
       * 搜索内容
       */
      String searchKeyword;

      /**
       * Page counter, reset to 0 on each fresh search.
       */
      int pageIndex;

      /**
       * Page size, fixed at 10 in onCreate.
       */
      int pageSize;

      String cityId;

      String areaId;

      String channelId;
      /**
       * 用户输入内容变更检测
       */
      private TextWatcher searchTextWatcher = new CourseSearchTextWatcher(this);

      String extraSearchText;

      @Override
      protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);

            setContentView(R.layout.course_main);
          
            searchInput = (EditText) findViewById(R.id.search_btn);
            emptyText = (TextView) findViewById(R.id.no_search_text);
            searchButton = (TextView) findViewById(R.id.center_txt);
            searchButton.setOnClickListener(this);
            resultList = (XListView) findViewById(R.id.college_list);
            // Pull-up loading is switched on, and this activity receives the list's refresh and
            // load-more callbacks.
            resultList.setPullLoadEnable(true);
            resultList.setXListViewListener(this);
            resultList.setOnItemClickListener(this);
            resultList.setRefreshTime(null);
            loadingText = (TextView) findViewById(R.id.call_back_txt);
            backLayout = (RelativeLayout) findViewById(R.id.search_back_layout);
            loadingLayout = (RelativeLayout) findViewById(R.id.image_error);
            backLayout.setOnClickListener(this);
            // 3 is EditorInfo.IME_ACTION_SEARCH, so the keyboard offers a search key, and
            // onEditorAction checks for that same action.
            searchInput.setImeOptions(3);

            searchInput.setOnEditorActionListener(this);
            searchInput.addTextChangedListener(searchTextWatcher);
            pageIndex = 0;
            pageSize = 10;
            // The launching intent must carry an extras bundle; a missing key just leaves the
            // field null.
            cityId = getIntent().getExtras().getString("Cityid");
            areaId = getIntent().getExtras().getString("AreaId");
            channelId = getIntent().getExtras().getString("ChannelId");
      }

      @Override
      public void onClick(View v) {
            int i = v.getId();
            switch (i) {
            case R.id.center_txt:
                  if (searchEnabled) {
                        resetVelocityTracker();
                  }
                  break;
            case R.id.search_back_layout:
                  finish();
                  break;
            default:
                  break;
            }
      }
      /**
       * Runs a fresh search. It hides the hint and the list and detaches the adapter. Blank input
       * (spaces alone count as blank) then shows the "no search info" hint; otherwise pageIndex
       * goes back to 0, the loading layout appears and the search starts. Without a network it
       * only shows the no-network message.
       */
      private void resetVelocityTracker(){
            if (NetworkUtils.isNetworkAvailable(this)) {
                  emptyText.setVisibility(View.GONE);
                  resultList.setVisibility(View.GONE);
                  resultList.setAdapter(null);
                  if (searchInput.getText().toString().trim().equals("")) {
                        emptyText.setText(R.string.no_search_info);
                        emptyText.setVisibility(View.VISIBLE);
                        // Re-arms searching so the user can retry once text is typed.
                        searchEnabled = true;
                  } else {
                        pageIndex = 0;
                        loadingLayout.setVisibility(View.VISIBLE);
                        searchCourses(searchInput.getText().toString().trim());
                  }
            } else {
                  showMessage(getResources().getString(R.string.nonet_prompt));
            }
      }

      private void searchCourses(String searchKeyword) {
            // The keyword passed here is already trimmed by the caller.
            new CourseSearchTask(this, searchKeyword).execute();
      }

      @Override
      public void onRefresh() {
            // 网络判断处理
            if (NetworkUtils.isNetworkAvailable(this)) {
                  if (searchInput.getText().toString().trim().equals("")) {
                        emptyText.setText(R.string.no_search_info);
                        emptyText.setVisibility(View.VISIBLE);
                        resultList.setVisibility(View.GONE);
                        resultList.setAdapter(null);
                  } else {
                        refreshCourses(searchInput.getText().toString().trim());
                  }
            } else {// 无网络，弹出提示

                  // The refresh indicator is stopped so the list does not stay in its refreshing
                  // state when no request is made.
                  getXVelocity();
                  showMessage(getResources().getString(R.string.nonet_prompt));
            }
      }

      private void refreshCourses(String searchKeyword) {
            new GetNewDataTask(this, searchKeyword).execute();
      }

      private void loadMoreCourses(String searchKeyword) {
            new GetOldDataTask(this, searchKeyword).execute();
      }

      @Override
      public void onLoadMore() {
            if (NetworkUtils.isNetworkAvailable(this)) {
                  if (searchInput.getText().toString().trim().equals("")) {
                        emptyText.setText(R.string.no_search_info);
                        emptyText.setVisibility(View.VISIBLE);
                        resultList.setVisibility(View.GONE);
                        resultList.setAdapter(null);
                  } else {
                        loadMoreCourses(searchInput.getText().toString().trim());
                  }
            } else {// 无网络，弹出提示

                  getXVelocity();
                  showMessage(getResources().getString(R.string.nonet_prompt));
            }
      }
      /**
       * Ends both the refresh and the load-more animations of the list.
       */
      final void getXVelocity(){
            resultList.stopRefresh();
            resultList.stopLoadMore();
      }
      public void showMessage(String message) {
           
            // Messages are shown through a ProgressTask rather than directly.
            new ProgressTask(this,message).execute();
      }

      @Override
      public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            // Only the search action is consumed; returning false leaves other actions to their
            // default handling.
            if (actionId == 3) {
                  if (searchEnabled) {
                        resetVelocityTracker();
                  }
                  return true;
            } else {
                  return false;
            }
      }
      @Override
      protected void onStart() {
            // A network type of -1 is treated as offline and announced each time the screen
            // starts; any other type is ignored.
            switch (NetworkUtils.getNetworkType(this)) {
            case -1:
                  showMessage(getResources().getString(R.string.nonet_prompt));
                  break;
            default:
                  break;
            }
            super.onStart();
      }

      @Override
      public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            Intent i = new Intent(this, WhereCourseDetailActivity.class);
            // Row positions are one ahead of courseItems indices: tapping position 1 reads element
            // 0.
            i.putExtra("BusinessBean", (Serializable) courseItems.get(--position));
            startActivity(i);
      }

      @Override
      public void onChatSent(ChatBean chatBean) {

      }

      @Override
      public void onChatReceived(ChatBean chatBean) {
            // Compares the top activity's short component string with this class's own, so chat
            // updates are only routed here while this screen is in front.
            if (getWooSayApplication().getTopActivity().toShortString()
                        .equals("{com.daldaro.woosay/com.daldaro.woosay.activity.CourseSearchActivity}")) {
                  onChatUpdated(chatBean, "CourseSearchActivity", FriendManager
                              .getInstance(this));
            }
      }

      @Override
      public void onTextPicked(String content, String replyName) {

      }
}

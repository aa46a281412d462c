/*
 * Shows a searchable, letter-indexed list of cities and returns the one picked. onCreate binds the
 * views and listeners, then starts CityLoadTask, which fills cities and adapter; search, side-bar
 * jumps and row taps all act on that adapter. cities always keeps the full sorted list, while the
 * adapter may hold a filtered subset.
 */
package com.daldaro.woosay.citylist;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.daldaro.woosay.R;
import com.daldaro.woosay.activity.BaseActivity;
import com.daldaro.woosay.bean.TripleBean;
import com.daldaro.woosay.dao.ChatBean;
import com.daldaro.woosay.dao.manager.FriendManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 选择城市
 */
public class CitySelectActivity extends BaseActivity implements TextView.OnEditorActionListener {
    // 显示字母
    private TextView letterHintView;
    // 城市列表
    ListView cityListView;
    // 相应返回事件
    private RelativeLayout backLayout;
    // 重试按钮
    private TextView retryView;
    // Loading效果
    FrameLayout contentLayout;
    LinearLayout loadingLayout;
    RelativeLayout emptyLayout;
    LinearLayout cityListLayout;
    // 城市数据
    List cities = new ArrayList();
    // 根据拼音来排列ListView里面的数据类
    CityComparator cityComparator;
    // 城市ListView适配器
    CityListAdapter adapter;
    // 搜索输入框
    EditText searchInput;
    private TextView searchButton;
    private SideBar sideBar;
    /**
     * Set in onCreate before the load starts, and read by CityLoadTask when it builds the adapter.
     */
    Context context;

    /**
     * 将三元组转化为City
     *
     * @param cities 城市集合
     */
    List convertCities(ArrayList cities) {
        // Maps each TripleBean: first becomes the id, second the name, third the sort letter.
        List resultCities = new ArrayList();
        for (int i = 0; i < cities.size(); i++) {
            City city = new City();
            city.setCityName(((TripleBean) cities.get(i)).getSecond());
            city.setCityId(((TripleBean) cities.get(i)).getFirst());
            // matches needs the whole string to be one uppercase letter, so "b", "Zh" or "1"
            // become "#" and sort to the end.
            if (((TripleBean) cities.get(i)).getThird().matches("[A-Z]"))
                city.setSortLetter(((TripleBean) cities.get(i)).getThird());
            else
                city.setSortLetter("#");
            resultCities.add(city);
        }
        return resultCities;
    }

    /**
     * 检索城市
     */
    void filterCities(String keyword) {
        // Keeps a city whose name contains the keyword or whose sort letter equals the uppercased
        // keyword; for example keyword "b" keeps every "B" city plus names containing "b".
        List result;
        if (TextUtils.isEmpty(keyword)) {
            result = cities;
        } else {
            result = new ArrayList();
            result.clear();
            if (cities != null) {
                for (City city : (List<City>) cities) {
                    String cityName = city.getCityName();
                    String cityPy = city.getSortLetter();
                    if (cityName.indexOf(keyword.toString()) != -1 || keyword.toUpperCase().equals(cityPy)) {
                        result.add(city);
                    }
                }
                // With no match, a toast is shown and the full list is restored instead of an
                // empty one.
                if (result.size() == 0) {
                    Toast.makeText(this, getString(R.string.no_results), Toast.LENGTH_SHORT).show();
                    result = cities;
                }
            }
        }
        try {
            // When result is cities itself, this sorts the shared full list in place; a sort
            // failure is only logged, and the list is shown as it stands.
            Collections.sort(result, cityComparator);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // adapter stays null until a load succeeds, so a search before then changes nothing.
        if (adapter != null)
            adapter.setCities(result);
    }

    /**
     * 初始化布局
     */
    private void initView() {
        // Binds every view the listeners and CityLoadTask touch, so it must run before the load
        // task is started.
        contentLayout = (FrameLayout) findViewById(R.id.content);
        loadingLayout = (LinearLayout) findViewById(R.id.request_load_layout);
        emptyLayout = (RelativeLayout) findViewById(R.id.request_empty_layout);
        backLayout = (RelativeLayout) findViewById(R.id.scan_imageButton);
        retryView = (TextView) findViewById(R.id.retry_button);
        searchButton = (TextView) findViewById(R.id.btn_search);
        cityListLayout = (LinearLayout) findViewById(R.id.city_listView_llayout);

        searchButton.setOnClickListener(new SearchClickListener(this));//查询按钮监听
        retryView.setOnClickListener(new RetryClickListener(this));//加载失败重试按钮

        // Created here, before any load or search needs it for sorting.
        cityComparator = new CityComparator();
        // 右侧滑动字母
        sideBar = (SideBar) findViewById(R.id.city_sidrbar);
        letterHintView = (TextView) findViewById(R.id.city_dialog);
        sideBar.setTextView(letterHintView);

        backLayout.setOnClickListener(new BackClickListener(this));//主界面返回按钮事件
        // 设置右侧触摸监听
        sideBar.setOnTouchingLetterChangedListener(new LetterTouchListener(this));//右侧边栏监听

        cityListView = (ListView) findViewById(R.id.cities_listView);
        cityListView.setOnItemClickListener(new CityItemClickListener(this));//listView监听

        searchInput = (EditText) findViewById(R.id.etxt_search);
        // Makes the keyboard offer a search action, handled in onEditorAction.
        searchInput.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        searchInput.setOnEditorActionListener(this);
    }

    @Override
    public void onChatReceived(ChatBean bean) {
        //间接更新消息内容
        String topActivity = getWooSayApplication().getTopActivity().toShortString();
        // Applies the chat update only while the top activity's short component string names this
        // screen.
        if (topActivity.equals("{com.daldaro.woosay/com.daldaro.woosay.citylist.CitySelectActivity}")) {
            onChatUpdated(bean, "CitySelectActivity", FriendManager.getInstance(this));
        }
    }

    @Override
    public void onChatSent(ChatBean bean) {
    }

    @Override
    public void onTextPicked(String id, String text) {
    }

    @Override
    public void finish() {
        // Both back and row selection close through here, so every exit plays the slide-right
        // animation.
        super.finish();
        overridePendingTransition(R.anim.base_slide_right_in, R.anim.base_slide_right_out);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cityselect);
        initView();
        context = this;
        // Each start of the screen triggers one network load; RetryClickListener starts further
        // ones.
        new CityLoadTask(this).execute();
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Mirrors SearchClickListener: a blank trimmed input shows a toast, otherwise the trimmed
        // text is filtered; returning true consumes the search action, and other actions go to
        // default handling.
        switch (actionId) {
            case EditorInfo.IME_ACTION_SEARCH:
                if (searchInput.getText().toString().trim().equals("")) {
                    Toast.makeText(this, getString(R.string.empty_searchkey),
                            Toast.LENGTH_SHORT).show();
                } else {
                    filterCities(searchInput.getText().toString().trim());
                }
                return true;
            default:
                return false;
        }
    }
}

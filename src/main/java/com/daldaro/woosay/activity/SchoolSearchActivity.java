/*
 * Shows a date-filtered list of records for the signed-in user. The record kind comes from the
 * "Type" intent extra through mode: health gives 2, teacher_evaluation gives 1, and any other type
 * gives 3. onCreate works out mode and binds the views. For non-member users it then loads at
 * once; for member users it restores a saved selection from AppPreferences and builds the
 * expand-tab selector. startLoad runs SchoolSearchLoadTask. The load*Data methods fill the
 * temperature, attendance and bus lists from ThriftService when online, or from local caches when
 * offline, keyed by selectedValue or studentId and the date shown in dateText. Changing the date
 * or the selector clears the current mode's list and reloads.
 */
package com.daldaro.woosay.activity;

import android.app.DatePickerDialog;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.daldaro.woosay.AppConfig;
import com.daldaro.woosay.R;
import com.daldaro.woosay.ServiceQuery;
import com.daldaro.woosay.adapter.DriveRecordListAdapter;
import com.daldaro.woosay.adapter.AttendanceListAdapter;
import com.daldaro.woosay.adapter.TemperatureListAdapter;
import com.daldaro.woosay.bean.CourseDetailBean;
import com.daldaro.woosay.bean.ViewLayoutHolder;
import com.daldaro.woosay.customView.MarqueeTextView;
import com.daldaro.woosay.customView.OptionSelectView;
import com.daldaro.woosay.customView.ViewExpandTab;
import com.daldaro.woosay.customView.xListView.XListView;
import com.daldaro.woosay.customView.xListView.XListViewListener;
import com.daldaro.woosay.dao.ChatBean;
import com.daldaro.woosay.dao.StudentInfo;
import com.daldaro.woosay.dao.manager.AttendanceCache;
import com.daldaro.woosay.dao.manager.DriveRecordCache;
import com.daldaro.woosay.dao.manager.FriendManager;
import com.daldaro.woosay.dao.manager.StudentInfoManager;
import com.daldaro.woosay.dao.manager.TempManager;
import com.daldaro.woosay.parser.AttendanceParser;
import com.daldaro.woosay.parser.BusAttendanceParser;
import com.daldaro.woosay.parser.StudentParser;
import com.daldaro.woosay.parser.TemperatureParser;
import com.daldaro.woosay.rpc.ThriftService;
import com.daldaro.woosay.util.AppPreferences;
import com.daldaro.woosay.util.DateUtil;
import com.daldaro.woosay.util.DelimitedPairs;
import com.daldaro.woosay.util.NetworkUtils;
import com.daldaro.woosay.util.ScreenUtil;
import com.daldaro.woosay.webservice.WebServiceClient;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class SchoolSearchActivity extends BaseActivity implements DatePickerDialog.OnDateSetListener,
        View.OnClickListener, XListViewListener {
    private static String tag = SchoolSearchActivity.class.getSimpleName();

    TextView emptyText;
    private TextView refreshText;

    LinearLayout contentLayout;
    RelativeLayout retryLayout;
    RelativeLayout noNetLayout;
    LinearLayout bottomLayout;

    /**
     * Holds the students from the latest loadUserInfo call, either parsed from the web service or
     * read from StudentInfoManager; only its first entry is used, to set studentId.
     */
    private List currentList;

    private TempManager tempManager;
    TemperatureListAdapter temperatureAdapter;
    AttendanceListAdapter dailyAdapter;
    DriveRecordListAdapter yearAdapter;
    private RelativeLayout secondTypeLayout;
    private RelativeLayout firstTypeLayout;
    private View divider;
    String selectedValue;
    private TextView dateText;
    private ViewExpandTab expandTab;
    OptionSelectView optionSelectView;
    private String typeName;

    private MarqueeTextView titleView;

    String accountId;
    private FriendManager friendManager;
    private AttendanceCache attendanceCache;
    private StudentInfoManager studentInfoManager;
    private DriveRecordCache driveRecordCache;
    DatePickerDialog datePickerDialog;
    private StringBuilder dateBuilder;
    CourseDetailBean userInfo;
    XListView listView;

    private RelativeLayout headerLayout;

    LinearLayout listLayout;
    ImageView backImage;
    private RelativeLayout backLayout;

    private RelativeLayout closeLayout;

    LinearLayout emptyLayout;
    RelativeLayout noDataLayout;

    /**
     * Chooses the record kind and which saved-selection preferences apply: 1 uses the Aclass keys,
     * 2 the Tclass keys, and any other value the Sclass keys. It starts at 1 and is overwritten by
     * getXVelocity.
     */
    int mode = 1;

    /**
     * Per-mode lists (dailyRecords for 1, monthRecords for 2, yearRecords for 3) are cleared
     * before each reload that a date or selection change triggers.
     */
    List dailyRecords = new ArrayList();
    List attendanceList = new ArrayList();
    List monthRecords = new ArrayList();
    List temperatureList = new ArrayList();
    List yearRecords = new ArrayList();
    List busRecordList = new ArrayList();

    /**
     * Filled from the first student in loadUserInfo. It is sent as a query argument and used as
     * the offline lookup key for non-member users.
     */
    private String studentId = "";

    private Calendar calendar = Calendar.getInstance();

    /**
     * Initial values for the date picker, taken when the activity is constructed; month is
     * zero-based, as Calendar returns it.
     */
    private int year = calendar.get(Calendar.YEAR);
    private int month = calendar.get(Calendar.MONTH);
    private int day = calendar.get(Calendar.DAY_OF_MONTH);

    /**
     * Holds the popup holders passed to expandTab; indexOfView maps a popup view back to its tab
     * position through this list.
     */
    private ArrayList viewHolders = new ArrayList();

    /**
     * Set by each load*Data method: true when the server answered, even with no matching table,
     * and false when the query returned null. An exception leaves it unchanged.
     */
    boolean loadSuccess = true;

    /**
     * Linear scan by reference identity. It returns -1 when the view was not registered through
     * initExpandTab, and selectOption then ignores the selection.
     */
    private int indexOfView(View view) {
        for (int i = 0; i < viewHolders.size(); i++) {
            if (((ViewLayoutHolder) viewHolders.get(i)).getView() == view) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Applies a choice from the option popup. Nothing happens when the view is unknown or the tab
     * already shows the same text, so picking the current entry again does not reload.
     */
    void selectOption(View view, String showText, String selectValue) {
        expandTab.dismissPopup();
        int position = indexOfView(view);
        if (position >= 0 && !expandTab.getItemText(position).equals(showText)) {
            expandTab.setItemText(showText, position);
            if (isMemberUser()) {
                selectedValue = selectValue;
                // Re-reads mode from the intent so the switch below picks the preference keys for
                // the current record kind.
                getXVelocity();
                switch (mode) {
                    case 1:
                        dailyRecords.clear();
                        // Stores the part of showText after its first space as the class name; for
                        // "3 ClassA" that is "ClassA". With no space, indexOf gives -1 and the
                        // whole text is kept. The name and id are stored per accountId.
                        AppPreferences.getInstance(SchoolSearchActivity.this)
                                .setAclassName(accountId,
                                        showText.substring(showText.indexOf(" ") + 1,
                                                showText.length()));
                        AppPreferences.getInstance(SchoolSearchActivity.this).setAclassId(accountId,
                                selectedValue);
                        break;
                    case 2:
                        monthRecords.clear();
                        AppPreferences.getInstance(SchoolSearchActivity.this)
                                .setTclassName(accountId,
                                        showText.substring(showText.indexOf(" ") + 1,
                                                showText.length()));
                        AppPreferences.getInstance(SchoolSearchActivity.this).setTclassId(accountId,
                                selectedValue);
                        break;
                    default:
                        yearRecords.clear();
                        AppPreferences.getInstance(SchoolSearchActivity.this)
                                .setSclassName(accountId,
                                        showText.substring(showText.indexOf(" ") + 1,
                                                showText.length()));
                        AppPreferences.getInstance(SchoolSearchActivity.this).setSclassId(accountId,
                                selectedValue);
                        break;
                }
            } else {
                // Non-member users query with an empty selection, so the server and caches fall
                // back to studentId.
                selectedValue = "";
            }
            startLoad(true, mode);
        }

    }

    /**
     * Each call starts a new task; showLoading false is used by pull-to-refresh, where the list
     * header already shows progress.
     */
    void startLoad(boolean showLoading, int mode) {
        new SchoolSearchLoadTask(SchoolSearchActivity.this, showLoading, mode).execute();
    }

    /**
     * Maps the "Type" extra to mode. If the extra is absent, the equals call throws, a toast is
     * shown, and mode keeps its previous value.
     */
    private void getXVelocity() {
        try {
            typeName = getIntent().getStringExtra("Type");
            if (typeName.equals(getString(R.string.health))) {
                mode = 2;
            } else if (typeName.equals(getString(R.string.teacher_evaluation))) {
                mode = 1;
            } else {
                mode = 3;
            }
        } catch (Exception e) {
            Toast.makeText(this, getString(R.string.get_info_error), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Reloads the user's class list through UserClassLoadTask, which is used when no saved class
     * string exists or when the user taps refresh.
     */
    private void fetchFromNet() {
        new UserClassLoadTask(this).execute();
    }

    /**
     * Must run after getXVelocity, because the month-type row and divider are shown only when mode
     * is 2. It also sets accountId, which every AppPreferences lookup later uses as its key.
     */
    private void initViews() {
        headerLayout = findViewById(R.id.title_layout);
        this.backImage = findViewById(R.id.back_img);
        backLayout = findViewById(R.id.second_type_layout);
        closeLayout = findViewById(R.id.close_layout);
        this.dateText = findViewById(R.id.date_text);
        this.listView = findViewById(R.id.item_list);
        listLayout = findViewById(R.id.list_layout);
        expandTab = findViewById(R.id.expand_tab_view);
        secondTypeLayout = findViewById(R.id.month_type_layout);
        firstTypeLayout = findViewById(R.id.day_type_layout);
        divider = findViewById(R.id.divider);
        emptyLayout = findViewById(R.id.empty_layout);
        noDataLayout = findViewById(R.id.no_data_layout);
        refreshText = findViewById(R.id.refresh_text);
        contentLayout = findViewById(R.id.content_layout);
        emptyText = findViewById(R.id.empty_text);
        retryLayout = findViewById(R.id.retry_layout);
        noNetLayout = findViewById(R.id.reload_layout);
        bottomLayout = findViewById(R.id.bottom_layout);
        titleView = findViewById(R.id.title_text);
        titleView.setVisibility(View.VISIBLE);
        // Pull-up loading is turned off and only pull-to-refresh is active, so onLoadMore is never
        // expected to do work.
        listView.setPullLoadEnable(false);
        listView.stopLoadMore();
        listView.setXListViewListener(this);
        listView.setRefreshTime(null);
        accountId = getWooSayApplication().user.getTitle();
        if (mode == 2) {
            firstTypeLayout.setVisibility(View.GONE);
            secondTypeLayout.setVisibility(View.VISIBLE);
            divider.setVisibility(View.VISIBLE);
        } else {
            secondTypeLayout.setVisibility(View.GONE);
            divider.setVisibility(View.GONE);
        }
    }

    final void initExpandTab() {
        if (isMemberUser()) {
            optionSelectView = new OptionSelectView(this, getWooSayApplication().user, false, null,
                    mode);
        } else {
            optionSelectView = new OptionSelectView(this, getWooSayApplication().user, true, null,
                    mode);
        }
        // A single holder is registered, so the selector is tab 0; that is why setItemText below
        // uses index 0 and indexOfView can only return 0 or -1.
        ViewLayoutHolder holder = new ViewLayoutHolder();
        holder.setView(optionSelectView);
        // popup takes 70% of the screen size
        int height = (int) (ScreenUtil.getScreenHeight(this) * 0.7);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, height);
        // Margins are in raw pixels; on a 1920-pixel-tall screen the popup is 1344 pixels high
        // with 10 pixels on each side.
        params.leftMargin = 10;
        params.rightMargin = 10;
        holder.setLayoutParams(params);
        viewHolders.add(holder);
        ArrayList titles = new ArrayList();
        // Tab title rule: health gives select_class, teacher_evaluation gives
        // select_teacher, any other type gives select_student.
        if (typeName.equals(getString(R.string.health))) {
            titles.add(getString(R.string.select_class));
        } else if (typeName.equals(getString(R.string.teacher_evaluation))) {
            titles.add(getString(R.string.select_teacher));
        } else {
            titles.add(getString(R.string.select_student));
        }
        // addTabs receives the shared viewHolders list, so the tab and indexOfView see the same
        // holders.
        expandTab.addTabs(LayoutInflater.from(this), titles, viewHolders, R.dimen.dimen_text_medium);
        expandTab.setItemText(optionSelectView.getShowText(), 0);
        // The listener is attached after the tab text is set, so the initial label comes from
        // getShowText rather than from a select event.
        optionSelectView.setOnSelectListener(new SchoolSearchSelectListener(this));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.retry_layout:
                // A retry reloads only when online; otherwise it shows a toast and leaves the
                // current views as they are.
                if (NetworkUtils.isNetworkAvailable(this)) {
                    startLoad(true, mode);
                } else {
                    Toast.makeText(this, getResources().getString(R.string.network_state_error),
                            Toast.LENGTH_LONG).show();
                }
                break;
            case R.id.refresh_text:
                if (NetworkUtils.isNetworkAvailable(this)) {
                    // Member users need their class list again before loading, while non-member
                    // users reload directly and reveal the content area.
                    if (isMemberUser()) {
                        fetchFromNet();
                    } else {
                        startLoad(true, mode);
                        contentLayout.setVisibility(View.VISIBLE);
                        backImage.setVisibility(View.VISIBLE);
                        noDataLayout.setVisibility(View.GONE);
                    }
                } else {
                    Toast.makeText(this, getResources().getString(R.string.network_state_error),
                            Toast.LENGTH_LONG).show();
                }
                break;
            // second_type_layout is the view held in backLayout, so tapping it closes the screen.
            case R.id.second_type_layout:
                finish();
                break;
            // The back image, the close area and the date text all open the date picker.
            case R.id.back_img:
            case R.id.close_layout:
            case R.id.date_text:
                showDatePicker();
                break;
            default:
                break;
        }
    }

    /**
     * The dialog is built once, from the date fields read at construction, and then reused, so
     * later opens start from whatever the dialog last held. On API 14 and up it uses the
     * SchoolSearchTheme_DialogWhenLarge style.
     */
    private void showDatePicker() {
        if (datePickerDialog == null) {
            if (Build.VERSION.SDK_INT >= 14) {
                datePickerDialog = new DatePickerDialog(this,
                        R.style.SchoolSearchTheme_DialogWhenLarge, this, year, month, day);
            } else {
                datePickerDialog = new DatePickerDialog(this, this, year, month, day);
            }
        }
        datePickerDialog.show();
    }

    @Override
    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        // Builds a zero-padded yyyy-MM-dd string; monthOfYear is zero-based, so 2 becomes "03",
        // and day 5 becomes "05".
        dateBuilder = new StringBuilder().append(year).append("-")
                .append((monthOfYear + 1) < 10 ? "0" + (monthOfYear + 1) : (monthOfYear + 1))
                .append("-").append((dayOfMonth < 10 ? "0" + dayOfMonth : dayOfMonth));
        // Reloads only when the picked date differs from the text already shown, and clears the
        // current mode's list first so the old records are not mixed in.
        if (!dateBuilder.toString().equals(dateText.getText())) {
            switch (mode) {
                case 1:
                    dailyRecords.clear();
                    break;
                case 2:
                    monthRecords.clear();
                    break;
                case 3:
                    yearRecords.clear();
                    break;
                default:
                    break;
            }
            dateText.setText(dateBuilder);
            startLoad(true, mode);
        }
    }

    @Override
    public void onChatReceived(ChatBean chat) {
        // Forwards the chat only while this activity is the top one, compared by its short
        // component string.
        String componentShort = getWooSayApplication().getTopActivity().toShortString();
        if (componentShort.equals("{com.daldaro.woosay/com.daldaro.woosay.activity.SchoolSearchActivity}")) {
            onChatUpdated(chat, SchoolSearchActivity.class.getSimpleName(), friendManager);
        }
    }

    /**
     * Online, it fetches the student list with the user's start and end times from a URL built
     * from the user's subject, logs and parses it, then stores it in StudentInfoManager. Offline,
     * it reads the stored list. If the list is empty, get(0) throws, the exception is printed, and
     * studentId keeps its prior value.
     */
    final void loadUserInfo() {
        try {
            if (NetworkUtils.isNetworkAvailable(this)) {
                WebServiceClient webServiceClient = new WebServiceClient();
                // 从服务器获取用户信息
                String result = webServiceClient.getDataList(userInfo.getStartTime(),
                        userInfo.getEndTime(), AppConfig.buildClientWsUrl(userInfo.getSubject()));
                Log.i(tag, result);
                currentList = new StudentParser().parseStudents(result);
                studentInfoManager.insertStudents(currentList);
            } else {
                // 获取本地存储的记录
                currentList = studentInfoManager.loadStudents();
            }
            StudentInfo studentInfo = (StudentInfo) currentList.get(0);
            if (studentInfo != null) {
                studentId = studentInfo.getStudentId();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Normalises the shown date to yyyy-MM-dd. When dateText is empty, reformat is called with an
     * empty string instead and its result is used.
     */
    private String getStartDate() {
        return !TextUtils.isEmpty(dateText.getText()) ? DateUtil.reformat("yyyy-MM-dd",
                String.valueOf(dateText.getText())) : DateUtil.reformat("yyyy-MM-dd", "");
    }

    /**
     * Converts the shown date with DateUtil.toMonthDayYear for the temperature and attendance
     * cache lookups; an empty dateText gives an empty string.
     */
    private String getEncodedDate() {
        return !TextUtils.isEmpty(dateText.getText()) ? DateUtil.toMonthDayYear(dateText.getText()
                .toString()) : "";
    }

    /**
     * Pull-to-refresh reloads without the loading dialog. Offline, it only stops the list's
     * refresh indicators and shows a toast.
     */
    @Override
    public void onRefresh() {
        if (NetworkUtils.isNetworkAvailable(this)) {
            startLoad(false, mode);
        } else {
            resetList();
            Toast.makeText(this, getResources().getString(R.string.error_connect_net_fail),
                    Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onLoadMore() {

    }

    /**
     * Closes the option popup as the activity finishes; the null check covers finishing before
     * initExpandTab has run, as happens for non-member users.
     */
    @Override
    public void finish() {
        super.finish();
        if (expandTab != null) {
            expandTab.dismissPopup();
        }
    }

    /**
     * Fills temperatureList. Online, it queries with studentId, the normalised date, the user's
     * start time and the selection. Offline, it reads TempManager by selection for member users,
     * or by studentId for others, using the month-day-year date.
     */
    final void loadTemperatureData() {
        try {
            if (NetworkUtils.isNetworkAvailable(this)) {
                String result = ThriftService.getInstance().query(ServiceQuery.GetTdataList,
                        studentId, getStartDate(), userInfo.getStartTime(), selectedValue);
                Log.i(tag, "get temp data from net:" + result);
                // The "TemperatureTable" marker separates a parsable answer from an empty one.
                // Member users parse against selectedValue and others against the user's status,
                // then the rows are cached for offline use.
                if (result != null && result.contains("TemperatureTable")) {
                    if (isMemberUser()) {
                        this.temperatureList = new TemperatureParser().parseTemperatures(result,
                                selectedValue);
                    } else {
                        this.temperatureList = new TemperatureParser().parseTemperatures(result,
                                getWooSayApplication().user.getStatus());
                    }
                    tempManager.insertTemps(temperatureList);
                    loadSuccess = true;
                } else if (result != null) {
                    this.temperatureList.clear();
                    loadSuccess = true;
                } else {
                    // A null answer means the query failed; the previous list stays in place.
                    loadSuccess = false;
                }
            } else {
                // 获取本地存储的体温记录
                if (isMemberUser()) {
                    // Offline member users look up records by the selected value; non-member users
                    // look them up by studentId.
                    this.temperatureList = tempManager.loadTempsByOther(selectedValue,
                            getEncodedDate());
                } else {
                    this.temperatureList = tempManager.loadTemps(studentId, getEncodedDate());
                }
                if (temperatureList.size() <= 0) {
                    temperatureList.clear();
                }
                Log.i("获取到的本地体温记录数据", temperatureList.toString());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same three-way handling as loadTemperatureData, with the "AttendanceTable" marker,
     * AttendanceParser and AttendanceCache as the offline store.
     */
    final void loadAttendanceData() {
        try {
            if (NetworkUtils.isNetworkAvailable(this)) {
                String result = ThriftService.getInstance().query(
                        ServiceQuery.GetAdataList, studentId, getStartDate(),
                        userInfo.getStartTime(), selectedValue);
                Log.i(tag, "get attence data from net:" + result);
                if (result != null && result.contains("AttendanceTable")) {
                    if (isMemberUser()) {
                        this.attendanceList = new AttendanceParser().parseAttendance(
                                result, selectedValue);
                    } else {
                        this.attendanceList = new AttendanceParser().parseAttendance(
                                result, getWooSayApplication().user.getStatus());
                    }
                    attendanceCache.save(attendanceList);
                    loadSuccess = true;
                } else if (result != null) {
                    this.attendanceList.clear();
                    loadSuccess = true;
                } else {
                    loadSuccess = false;
                }
            } else {
                // 获取本地存储的考勤记录
                if (isMemberUser()) {
                    // The offline attendance finders take the date first and the key second, the
                    // reverse of the TempManager calls.
                    this.attendanceList = attendanceCache.findAttendanceAlt(getEncodedDate(),
                            selectedValue);
                } else {
                    this.attendanceList = attendanceCache.findAttendance(getEncodedDate(),
                            studentId);
                }
                if (attendanceList.size() <= 0) {
                    attendanceList.clear();
                }
                Log.i("获取到的本地考勤记录数据", attendanceList.toString());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same three-way handling as the other loaders, with the "BusAttendanceInfo" marker. The query
     * takes the user's start time first and studentId last, and the offline lookup uses the
     * yyyy-MM-dd date rather than the month-day-year form.
     */
    final void loadBusRecordData() {
        try {
            if (NetworkUtils.isNetworkAvailable(this)) {
                String result = ThriftService.getInstance().query(
                        ServiceQuery.GetAttendanceData, userInfo.getStartTime(),
                        getStartDate(), selectedValue, studentId);
                Log.i(tag, "get schoolrecord data from net:" + result);
                if (result != null && result.contains("BusAttendanceInfo")) {
                    if (isMemberUser()) {
                        this.busRecordList = new BusAttendanceParser().parseBusAttendance(
                                result, selectedValue);
                    } else {
                        this.busRecordList = new BusAttendanceParser().parseBusAttendance(
                                result, getWooSayApplication().user.getStatus());
                    }
                    driveRecordCache.saveAll(busRecordList);
                    loadSuccess = true;
                } else if (result != null) {
                    this.busRecordList.clear();
                    loadSuccess = true;
                } else {
                    loadSuccess = false;
                }
            } else {
                // 获取本地存储的乘车记录
                if (isMemberUser()) {
                    this.busRecordList = driveRecordCache.listByUserAndOther(getStartDate(),
                            selectedValue);
                } else {
                    this.busRecordList = driveRecordCache.listByUserAndPlace(getStartDate(),
                            studentId);
                }
                if (busRecordList.size() <= 0) {
                    busRecordList.clear();
                }
                Log.i("获取到的本地乘车记录数据", busRecordList.toString());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Must run after initViews and getXVelocity, since it writes dateText and reads typeName. It
     * also sets userInfo, which the loaders read for the start time and loadUserInfo reads for its
     * URL.
     */
    public void resetVelocityTracker() {
        tempManager = TempManager.getInstance(this);
        userInfo = getWooSayApplication().user;
        // Rewrites the shown date in yyyy-MM-dd form; getStartDate and getEncodedDate read this
        // text for every later query.
        this.dateText.setText(getStartDate());
        if (typeName.equals(getString(R.string.health))) {
            this.titleView.setText(getString(R.string.select_class));
        } else if (typeName.equals(getString(R.string.teacher_evaluation))) {
            this.titleView.setText(getString(R.string.select_teacher));
        } else {
            this.titleView.setText(getString(R.string.select_student));
        }
    }

    private void bindListeners() {
        backImage.setOnClickListener(this);
        backLayout.setOnClickListener(this);
        closeLayout.setOnClickListener(this);
        this.dateText.setOnClickListener(this);
        // The header gets a touch listener on this activity; no onTouch is defined in this class.
        this.headerLayout.setOnTouchListener(this);
        refreshText.setOnClickListener(this);
        retryLayout.setOnClickListener(this);
    }

    @Override
    public void onBackPressed() {
        // When a popup is open, back only closes it; the screen finishes only when dismissPopup
        // reports that nothing was showing.
        if (!expandTab.dismissPopup()) {
            finish();
        }
    }

    /**
     * Hides the list and shows the retry and reload layouts.
     */
    final void showContent() {
        this.listLayout.setVisibility(View.GONE);
        this.retryLayout.setVisibility(View.VISIBLE);
        this.noNetLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Shows the list and hides the retry layout.
     */
    final void showList() {
        this.listLayout.setVisibility(View.VISIBLE);
        this.listView.setVisibility(View.VISIBLE);
        this.retryLayout.setVisibility(View.GONE);
    }

    /**
     * Ends the list's pull-to-refresh and load-more indicators.
     */
    final void resetList() {
        this.listView.stopRefresh();
        this.listView.stopLoadMore();
    }

    @Override
    public void onChatSent(ChatBean chatBean) {

    }

    @Override
    public void onTextPicked(String text, String category) {

    }

    /**
     * The order matters: the managers come first, then mode from the intent, then the views, which
     * set accountId, then the date and title, then the listeners. After that the saved selections
     * are read with accountId.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.school_search_layout);
        friendManager = FriendManager.getInstance(this);
        attendanceCache = AttendanceCache.getInstance(this);
        studentInfoManager = StudentInfoManager.getInstance(this);
        driveRecordCache = DriveRecordCache.getInstance(this);
        getXVelocity();
        initViews();
        resetVelocityTracker();
        bindListeners();
        // oldName is the user's stored class string, read with DelimitedPairs. The other six
        // values are the saved name and id per mode, written by selectOption.
        String oldName = AppPreferences.getInstance(this).getUserClassname(accountId);
        String selectedClsName = AppPreferences.getInstance(SchoolSearchActivity.this)
                .getAclassName(accountId);
        String aClassId = AppPreferences.getInstance(this).getAclassId(accountId);
        String selectedTpName = AppPreferences.getInstance(this).getTclassName(accountId);
        String tClassId = AppPreferences.getInstance(this).getTclassId(accountId);
        String selectedSboolName = AppPreferences.getInstance(this).getSclassName(accountId);
        String sClassId = AppPreferences.getInstance(this).getSclassId(accountId);
        // Non-member users have no selector: they query with an empty selection and show the
        // content area at once.
        if (!isMemberUser()) {
            selectedValue = "";
            startLoad(true, mode);
            contentLayout.setVisibility(View.VISIBLE);
            backImage.setVisibility(View.VISIBLE);
            noDataLayout.setVisibility(View.GONE);
        } else {
            this.titleView.setVisibility(View.GONE);
            try {
                // With a stored class string, the selection is resolved locally and no network
                // fetch is needed; otherwise the class list must be fetched first.
                if (oldName != null && oldName.length() > 0) {
                    // reuse the saved selection if it is still among the user's classes
                    if (mode == 1) {
                        if (aClassId != null && selectedClsName != null && aClassId.length() > 0
                                && selectedClsName.length() > 0) {
                            boolean validT = DelimitedPairs.containsPair(oldName,
                                    selectedClsName, aClassId);
                            if (validT) {
                                selectedValue = aClassId;
                            } else {
                                // The saved pair is no longer present or is incomplete, so the
                                // first key in the stored class string is used instead.
                                selectedValue = DelimitedPairs.extractKeys(oldName)[0];
                            }
                        } else {
                            selectedValue = DelimitedPairs.extractKeys(oldName)[0];
                        }
                    } else if (mode == 2) {
                        if (tClassId != null && selectedTpName != null && tClassId.length() > 0
                                && selectedTpName.length() > 0) {
                            boolean validT = DelimitedPairs.containsPair(oldName,
                                    selectedTpName, tClassId);
                            if (validT) {
                                selectedValue = tClassId;
                            } else {
                                selectedValue = DelimitedPairs.extractKeys(oldName)[0];
                            }
                        } else {
                            selectedValue = DelimitedPairs.extractKeys(oldName)[0];
                        }
                    } else {
                        if (sClassId != null && selectedSboolName != null && sClassId.length() > 0
                                && selectedSboolName.length() > 0) {
                            boolean validT = DelimitedPairs.containsPair(oldName,
                                    selectedSboolName, sClassId);
                            if (validT) {
                                selectedValue = sClassId;
                            } else {
                                selectedValue = DelimitedPairs.extractKeys(oldName)[0];
                            }
                        } else {
                            selectedValue = DelimitedPairs.extractKeys(oldName)[0];
                        }
                    }
                    // initExpandTab runs only after selectedValue is resolved, so the first load
                    // and the selector start from the same choice.
                    contentLayout.setVisibility(View.VISIBLE);
                    initExpandTab();
                    startLoad(true, mode);
                } else {
                    // 通过网络请求服务器
                    if (NetworkUtils.isNetworkAvailable(this)) {
                        // With no stored classes and no network, it hides the back image and shows
                        // the no-data layout; the refresh text can later start fetchFromNet.
                        fetchFromNet();
                    } else {
                        backImage.setVisibility(View.GONE);
                        noDataLayout.setVisibility(View.VISIBLE);
                    }
                }
            } catch (Exception e) {
                // This also catches the case where extractKeys returns an empty array and index 0
                // throws, leaving selectedValue unset and no load started.
                e.printStackTrace();
            }
        }
    }

}

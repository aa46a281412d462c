/*
 * Shows a month calendar in a CaldroidFragment, with a back title bar, a date caption and a
 * reminder list below it. onCreate builds the fragment, either from the saved bundle or from
 * arguments for the current month. It colours today's cell, commits the fragment into
 * R.id.calendar and attaches a CalendarCallback listener. It then looks up the views, builds the
 * empty list adapter and caption, and binds the back click. currentMonth is created on first use
 * by checkAppForeground and feeds the month name in the caption. filterCanlendaLeave turns stored
 * rows into decoded copies, and inseartOrUpdate drops local rows whose ids the server list lacks.
 */
package com.daldaro.woosay.activity;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.text.format.DateUtils;
import android.text.format.Time;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.daldaro.woosay.R;
import com.daldaro.woosay.adapter.ReminderAdapter;
import com.daldaro.woosay.bean.CourseDetailBean;
import com.daldaro.woosay.customView.DialogHelper;
import com.daldaro.woosay.customView.MyListView;
import com.daldaro.woosay.dao.CalendarBean;
import com.daldaro.woosay.dao.ChatBean;
import com.daldaro.woosay.dao.manager.CalendarCache;
import com.daldaro.woosay.dao.manager.FriendManager;
import com.daldaro.woosay.util.Base64Helper;
import com.daldaro.woosay.util.DateUtil;
import com.caldroid.roomorama.caldroid.CaldroidFragment;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Formatter;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

@SuppressLint("HandlerLeak")
public class CalendarActivity extends BaseActivity implements View.OnClickListener {
    /* 操作类 */
    private RelativeLayout titleLayout;
    private TextView titleText;
    TextView dateText;
    MyListView eventListView;
    /* 基础数据 */
    com.caldroid.roomorama.caldroid.WeekdayArrayAdapter caldroidState;
    ProgressDialog progressDialog;
    /**
     * Backs eventAdapter; getXVelocity replaces it with a new empty list each time it runs.
     */
    ArrayList eventList;
    ArrayList childList;
    /**
     * Month name only, set by updateTitle and placed before the formatted day in dateText.
     */
    private String monthTitle;
    String pendingTitle;
    CalendarCache childDao;
    ReminderAdapter eventAdapter;
    CaldroidFragment calendarFragment;
    /* 初始化变量 */
    CourseDetailBean childInfo;
    /**
     * Null until checkAppForeground first runs; from then on it stays the month of that first
     * call.
     */
    private hirondelle.date4j.DateTime currentMonth;

    private Date today = new Date();
    /**
     * Starts as the very same Date object as today, so the caption shows today's day until
     * something reassigns it.
     */
    Date selectedDate = today;
    /**
     * dateMap and selectedDateMap receive copies of the fragment's background and text-colour maps
     * at the end of showSchoolImage.
     */
    Map dateMap = new HashMap();
    Map selectedDateMap = new HashMap();
    String lastDate = "0";
    boolean loading = false;
    Date currentDate = new Date();
    /**
     * Output buffer of titleFormatter; DateUtils.formatDateRange writes the month name into it
     * through the Formatter.
     */
    private final StringBuilder titleBuilder = new StringBuilder(50);
    private Formatter titleFormatter = new Formatter(titleBuilder, Locale.getDefault());
    private Time titleTime = new Time();
    /**
     * Messages sent to this handler are processed by a CalendarHandler that holds this activity.
     */
    Handler handler = new Handler(new CalendarHandler(this));

    /**
     * Builds one new CalendarBean per source item, copying id, start and end time and the all-day
     * flag, and passing title and content through Base64Helper.decode. The source list is only
     * read. An empty source gives an empty list, and an item that is not a CalendarBean throws
     * ClassCastException.
     */
    List<CalendarBean> filterCanlendaLeave(List sourceList) {

        List taskList = new ArrayList();

        for (int i = 0; i < sourceList.size(); i++) {
            CalendarBean taskBean = new CalendarBean();
            taskBean.setId(((CalendarBean) sourceList.get(i)).getId());
            taskBean.setTitle(Base64Helper.decode(((CalendarBean) sourceList.get(i))
                    .getTitle()));
            taskBean.setContent(Base64Helper.decode(((CalendarBean) sourceList.get(i))
                    .getContent()));
            taskBean.setStartTime(((CalendarBean) sourceList.get(i)).getStartTime());
            taskBean.setEndTime(((CalendarBean) sourceList.get(i)).getEndTime());
            taskBean.setAllDay(((CalendarBean) sourceList.get(i)).isAllDay());

            taskList.add(taskBean);
        }

        return taskList;
    }

    /**
     * Compares ids by equals; the only write is childDao.deleteById for ids found locally but not
     * on the server. Example: local ids {a, b, c} and server ids {b, d} leave oldIds {a, c}, and
     * both are deleted. removeAll drops every occurrence, so a duplicated local id that the server
     * still has is kept.
     */
    void inseartOrUpdate(List localList, List serverList) {

        List oldIds = new ArrayList();
        List newIds = new ArrayList();

        for (CalendarBean task : (List<CalendarBean>) localList) {
            oldIds.add(task.getId());

        }

        for (CalendarBean task : (List<CalendarBean>) serverList) {
            newIds.add(task.getId());

        }

        oldIds.removeAll(newIds);

        for (String taskId : (List<String>) oldIds) {
            childDao.deleteById(taskId);
        }
    }

    /**
     * Marks today with selected_day_background and light_white text. now and nowAgain come from
     * the same Calendar, so they are equal Dates. It runs in onCreate before the fragment
     * transaction, so it only fills the fragment's own colour maps.
     */
    private void showSchoolImage() {
        Calendar calendar = Calendar.getInstance();
        Date now = calendar.getTime();
        Date nowAgain = calendar.getTime();
        if (calendarFragment != null) {
            calendarFragment.setBackgroundResourceForDate(R.drawable.selected_day_background,
                    today);
            calendarFragment.setTextColorForDate(R.color.light_white,
                    today);
            calendarFragment.setTextColorForDate(R.color.light_white,
                    now);
            calendarFragment.setTextColorForDate(R.color.light_white,
                    nowAgain);
        }
        // putAll keeps earlier entries and overwrites those with the same date key.
        dateMap.putAll(calendarFragment.getBackgroundForDateTimeMap());
        selectedDateMap.putAll(calendarFragment.getTextColorForDateTimeMap());

    }

    /**
     * Must run after setContentView and before getXVelocity, which writes to titleText, dateText
     * and eventListView.
     */
    private void resetVelocityTracker() {
        titleLayout = (RelativeLayout) this
                .findViewById(R.id.myhomework_caledar_back_layout);
        titleText = (TextView) this
                .findViewById(R.id.myhomework_calendar_titleTxt);
        dateText = (TextView) this
                .findViewById(R.id.myhomework_calendar_date_text);
        eventListView = (MyListView) this
                .findViewById(R.id.myhomework_calendar_listView);
    }

    @SuppressLint("ResourceAsColor")
    private void getXVelocity() {
        eventList = new ArrayList();
        eventAdapter = new ReminderAdapter(this, eventList);
        titleText.setText(getString(R.string.calendar_title));
        updateTitle();
        dateText.setText(getString(R.string.calendar_note) + ", "
                + monthTitle + DateUtil.formatDay(selectedDate));

        eventListView.setAdapter(eventAdapter);
    }

    /**
     * The month from checkAppForeground() is 1-based, and Time.month is 0-based, so getMonth() = 3
     * becomes 2. monthDay 1 points at the first of that month. The flags leave only the month name
     * in monthTitle.
     */
    private void updateTitle() {
        titleTime.year = checkAppForeground().getYear();
        titleTime.month = checkAppForeground().getMonth().intValue() - 1;
        titleTime.monthDay = 1;
        // The time of day stays at the fields of the new Time, and the true argument makes
        // toMillis ignore the DST flag.
        long millis = titleTime.toMillis(true);
        // Start and end are the same instant, so the range collapses to a single date.
        monthTitle = DateUtils.formatDateRange(this, titleFormatter, millis,
                millis, DateUtils.FORMAT_SHOW_DATE
                        | DateUtils.FORMAT_NO_MONTH_DAY
                        | DateUtils.FORMAT_NO_YEAR).toString();
    }

    /**
     * Only the title bar gets a listener; onClick maps its id to finish.
     */
    private void bindClickListeners() {
        titleLayout.setOnClickListener(this);
    }

    @Override
    public void onChatReceived(ChatBean chatInfo) {
        // Compares the top activity's component short string with this activity's own. Only when
        // this screen is on top is the chat passed to onChatUpdated, tagged "CalendarActivity",
        // with the FriendManager instance.
        if (getWooSayApplication().getTopActivity().toShortString()
                .equals("{com.daldaro.woosay/com.daldaro.woosay.activity.CalendarActivity}"))
            onChatUpdated(chatInfo, "CalendarActivity",
                    FriendManager.getInstance(this));
    }

    @Override
    public void onTextPicked(String pickedDate, String otherText) {

    }

    @Override
    public void onChatSent(ChatBean chatInfo) {

    }

    /**
     * Converts the current Date to a date4j DateTime on the first call and caches it. updateTitle
     * calls this twice and gets the same object both times.
     */
    protected hirondelle.date4j.DateTime checkAppForeground() {
        if (currentMonth == null) {
            currentMonth = com.caldroid.roomorama.caldroid.CalendarHelper.convertDateToDateTime(new Date());
        }
        return currentMonth;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.myhomework_caledar_back_layout:
                finish();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aquote_school_calendar_layout);
        childDao = CalendarCache.getInstance(this);
        childList = new ArrayList();
        progressDialog = DialogHelper.createProgressDialog(this, false);
        progressDialog.setMessage(getString(R.string.menu_loading));

        calendarFragment = new CaldroidFragment();

        // A saved bundle restores the fragment under the key that onSaveInstanceState writes;
        // otherwise fresh arguments are built.
        if (savedInstanceState != null) {
            calendarFragment.restoreStatesFromKey(savedInstanceState,
                    "CALDROID_SAVED_STATE");
        } else {

            Bundle args = new Bundle();
            Calendar cal = Calendar.getInstance();
            // Calendar.MONTH is 0-based, so March gives 2 and is stored as 3.
            args.putInt("month", cal.get(Calendar.MONTH) + 1);
            args.putInt("year", cal.get(Calendar.YEAR));
            args.putBoolean("enableSwipe", true);
            args.putBoolean("sixWeeksInCalendar", true);
            args.putBoolean("_forAttend", false);
            calendarFragment.setArguments(args);
        }

        // Colours are set on the fragment before its transaction is committed; the listener is
        // attached after commit.
        showSchoolImage();
        android.support.v4.app.FragmentTransaction t = getSupportFragmentManager()
                .beginTransaction();
        t.replace(R.id.calendar, calendarFragment);

        t.commit();
        final CalendarCallback listener = new CalendarCallback(
                this);

        calendarFragment.setCaldroidListener(listener);
        // childInfo comes from the application's user field.
        childInfo = getWooSayApplication().user;
        // Order matters: views are found first, then the adapter and caption are built, then the
        // click is bound.
        resetVelocityTracker();
        getXVelocity();
        bindClickListeners();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (calendarFragment != null) {
            // Same key that onCreate passes to restoreStatesFromKey.
            calendarFragment.saveStatesToKey(outState, "CALDROID_SAVED_STATE");
        }
    }

}

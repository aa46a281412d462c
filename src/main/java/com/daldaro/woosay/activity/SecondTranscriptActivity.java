/*
 * Shows one school report: its date and title, the child's name and avatar, and a striped list of
 * score rows. onCreate creates the image loader and report manager, then checkAppForeground reads
 * the report from the "SchoolReportBean" extra and binds the views. showSchoolImage then sets up
 * the adapter over items and starts ScoreListLoadTask when online. Offline, it shows a tip that a
 * delayed handler message follows up, plus a reload button that retries the task. When hasResult
 * is set, finish returns the report id to the caller.
 */
package com.daldaro.woosay.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.daldaro.woosay.R;
import com.daldaro.woosay.adapter.StripedRowAdapter;
import com.daldaro.woosay.bean.CourseDetailBean;
import com.daldaro.woosay.customView.RoundImageView;
import com.daldaro.woosay.dao.ChatBean;
import com.daldaro.woosay.dao.SchoolReportBean;
import com.daldaro.woosay.dao.manager.FriendManager;
import com.daldaro.woosay.dao.manager.SchoolReportManager;
import com.daldaro.woosay.util.AppPreferences;
import com.daldaro.woosay.util.ImageLoaderHelper;
import com.daldaro.woosay.util.NetworkUtils;

import java.util.ArrayList;

/**
 * 功能：成绩分析页面
 */
public class SecondTranscriptActivity extends BaseActivity implements View.OnClickListener {

    SchoolReportBean report;
    ArrayList items;
    CourseDetailBean user;
    String nameId;
    private String studentName;
    private String avatarSuffix;
    boolean hasResult;
    SchoolReportManager schoolRecordDao;
    private ImageLoaderHelper imageLoader;

    private RelativeLayout backLayout;
    private TextView headerTitle;
    ScrollView scrollView;
    ListView listView;
    private RoundImageView headImage;
    private TextView nameText;
    private TextView dateText;
    private TextView reportTitle;
    RelativeLayout reloadLayout;
    LinearLayout bottomLayout;
    RelativeLayout retryLayout;

    TextView tipText;
    StripedRowAdapter rowAdapter;
    /**
     * showMessage posts message 1 to this handler; TranscriptMessageCallback handles it.
     */
    private Handler handler = new Handler(new TranscriptMessageCallback(this));

    /**
     * Shows the message in the tip text, hides the retry layout, and posts message 1 after 2000
     * ms.
     */
    private void showMessage(String message) {
        retryLayout.setVisibility(View.GONE);
        tipText.setText(message);
        tipText.setVisibility(View.VISIBLE);
        handler.sendEmptyMessageDelayed(1, 2000);
    }

    /**
     * Must run before showSchoolImage: it reads the report and binds every view, and the name,
     * avatar suffix and student id it loads from AppPreferences are keyed by the user's title.
     */
    private void checkAppForeground() {
        report = (SchoolReportBean) getIntent().getSerializableExtra("SchoolReportBean");
        backLayout = findViewById(R.id.back_layout);
        headerTitle = findViewById(R.id.main_title);
        scrollView = findViewById(R.id.second_transcript_scroll);
        listView = findViewById(R.id.second_transcript_list);
        headImage = findViewById(R.id.own_image);
        nameText = findViewById(R.id.name_text);
        dateText = findViewById(R.id.transcript_date);
        reportTitle = findViewById(R.id.student_report_title);
        retryLayout = findViewById(R.id.retry_layout);
        tipText = findViewById(R.id.retry_text);
        // An alpha of 150 out of 255 leaves the tip background about 59% opaque.
        tipText.getBackground().setAlpha(150); // 透明度
        reloadLayout = findViewById(R.id.reload_layout);
        bottomLayout = findViewById(R.id.bottom_layout);
        items = new ArrayList();
        user = getWooSayApplication().user;
        nameId = AppPreferences.getInstance(this).getStudentId(getWooSayApplication().user.getTitle());
        studentName = AppPreferences.getInstance(this).getChildName(getWooSayApplication().user.getTitle());
        avatarSuffix = AppPreferences.getInstance(this).getChildUrl(getWooSayApplication().user.getTitle());
    }

    /**
     * The adapter is bound to items before the load task starts, so rows added to items can be
     * shown by refreshing the same adapter. When offline, the retry and reload layouts are made
     * visible after showMessage hides the retry layout.
     */
    private void showSchoolImage() {
        headerTitle.setText(getString(R.string.school_report));
        nameText.setText(studentName);
        rowAdapter = new StripedRowAdapter(this, items);
        listView.setAdapter(rowAdapter);
        if (NetworkUtils.isNetworkAvailable(getApplicationContext())) {
            new ScoreListLoadTask(this).execute();
        } else {
            showMessage(getResources().getString(R.string.error_connect_net_fail));
            retryLayout.setVisibility(View.VISIBLE);
            reloadLayout.setVisibility(View.VISIBLE);
        }
        // The avatar URL joins the user's subject with the stored suffix and falls back to the
        // head drawable.
        imageLoader.displayUrl(this, user.getSubject() + avatarSuffix, headImage,
                R.drawable.head);
        dateText.setText(report.getDate());
        reportTitle.setText(report.getTitle());
    }

    private void resetVelocityTracker() {
        backLayout.setOnClickListener(this);
        reloadLayout.setOnClickListener(this);
    }

    @Override
    public void onChatReceived(ChatBean chat) {
        String componentShort = getWooSayApplication().getTopActivity().toShortString();
        if (componentShort.equals("{com.daldaro.woosay/com.daldaro.woosay.activity.SecondTranscriptActivity}")) {
            onChatUpdated(chat, SecondTranscriptActivity.class.getSimpleName(), FriendManager.getInstance(this));
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_layout:
                finish();
                break;
            case R.id.reload_layout:
                if (NetworkUtils.isNetworkAvailable(getApplicationContext())) {
                    new ScoreListLoadTask(this).execute();
                } else {
                    showMessage(getResources().getString(R.string.error_connect_net_fail));
                    retryLayout.setVisibility(View.VISIBLE);
                    reloadLayout.setVisibility(View.VISIBLE);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void finish() {
        // When hasResult is set, result code 2000 with the report id under "nameid" is returned;
        // it has to be set before super.finish so the caller receives it.
        if (hasResult) {
            Intent data = new Intent();
            data.putExtra("nameid", report.getReportId());
            setResult(2000, data);
        }
        super.finish();
    }

    @Override
    public void onTextPicked(String text, String category) {

    }

    @Override
    public void onChatSent(ChatBean chatBean) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_second_transcript);
        imageLoader = new ImageLoaderHelper();
        schoolRecordDao = SchoolReportManager.getInstance(this);
        checkAppForeground();
        showSchoolImage();
        resetVelocityTracker();
    }
}

/*
 * Plays one lesson's media next to a ViewPager of lesson pages. The URL's last character decides
 * the route. A URL ending in '3' runs through AudioPlayService, started and paused by togglePlay.
 * Any other URL opens VideoPlayActivity. Views, a play-state receiver and a call-state listener
 * are set up first, then intent extras are read, then ChineseLessonLoadTask runs. The shared state
 * flags are reset by checkAppForeground once onDestroy has used them. Media with no local copy is
 * also handed to a download service once, on the first play over Wi-Fi.
 */
package com.daldaro.woosay.activity;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.daldaro.woosay.R;
import com.daldaro.woosay.WooSayApplication;
import com.daldaro.woosay.adapter.LessonImagePagerAdapter;
import com.daldaro.woosay.bean.CourseDetailBean;
import com.daldaro.woosay.customView.CustomTextView;
import com.daldaro.woosay.dao.ChatBean;
import com.daldaro.woosay.dao.manager.FriendManager;
import com.daldaro.woosay.dao.manager.StudyLessonManager;
import com.daldaro.woosay.media.AudioPlayService;
import com.daldaro.woosay.media.VideoPlayActivity;
import com.daldaro.woosay.util.FileUtils;
import com.daldaro.woosay.util.NetworkUtils;
import com.daldaro.woosay.util.ScreenUtil;

import java.io.File;
import java.net.MalformedURLException;
import java.util.ArrayList;
import java.util.List;

/**
 * 课堂图文
 */
@SuppressLint("HandlerLeak")
public class StudyLessonChineseActivity extends BaseActivity {

    Context context;
    ChineseLessonLoadTask loadTask;
    ViewPager viewPager;

    TextView pageIndexText;
    CustomTextView totalText;
    private CustomTextView pageTotalText;
    ImageView playButton;

    StudyLessonManager dbHelper;
    String lessonId, playUrl;
    private String lessonTitleText;
    String userId, userName;

    List pageList;
    /**
     * UI组件
     */
    AlertDialog exitDialog;
    private StudyLessonChineseClickListener clickListener;
    View controlsView;
    private View sidePanel, pagerContainer, progressView;
    private RelativeLayout titleBar;
    private TextView titleView;

    /**
     * 播放服务
     */
    Intent playIntent;
    /**
     * isVideo is true for the service route, where togglePlay starts and pauses AudioPlayService.
     * When it is false, the play intent opens VideoPlayActivity.
     */
    boolean isVideo = false, isPlaying = false;
    private boolean isLocalFile = false;
    Handler handler = new Handler(new StudyLessonChineseHandlerCallback(this));
    /** 接电话 */
    private TelephonyManager telephonyManager;
    private PhoneStateListener phoneCallListener;
    /** 首次播放 */
    boolean firstPlay = true;
    boolean isPrepared = false;
    boolean isPlayCompleted = false;
    private PlayStateReceiver audioReceiver;
    /**
     * Set once the download service is started, so onDestroy knows to stop it.
     */
    private boolean downloadStarted = false;

    void showToast(int resId) {
        Toast.makeText(this, resId, Toast.LENGTH_SHORT).show();
    }

    /**
     * 开始下载
     */
    private void startDownload(String url) {
        downloadStarted = true;
        // The service is addressed by action and limited to this package. Type 6 and the URL are
        // passed as extras.
        Intent intent = new Intent("com.daldaro.woosay.download.services.IDownloadService");
        intent.setPackage(getPackageName());
        intent.putExtra("type", 6);
        intent.putExtra("url", url);
        
        startService(intent);
    }

    /**
     * 返回结果并结束当前界面
     */
    void finishWithResult(boolean result) {
        Intent returnScore = new Intent();
        returnScore.putExtra("return", result);
        setResult(RESULT_OK, returnScore);
        finish();
    }

    /**
     * 重置播放状态
     */
    private void checkAppForeground() {
        // Puts every playback flag and the URL back to their starting values.
        isVideo = false;
        isPlaying = false;
        firstPlay = true;
        isPrepared = false;
        isPlayCompleted = false;
        downloadStarted = false;
        isLocalFile = false;

        playUrl = null;
    }

    final void showSchoolImage() {
        // Makes the pager, its container and the progress view visible together.
        viewPager.setVisibility(View.VISIBLE);
        pagerContainer.setVisibility(View.VISIBLE);

        progressView.setVisibility(View.VISIBLE);
    }

    /**
     * 初始化控件和监听
     */
    private void resetVelocityTracker() {
        // Must run before getXVelocity and the load task. It creates pageList, playIntent and the
        // views that setupPlayer and showSchoolImage use.
        context = this;
        
        viewPager = (ViewPager) findViewById(R.id.viewpage);
        pageIndexText = (TextView) findViewById(R.id.page_number);
        titleBar = (RelativeLayout) findViewById(R.id.header_bar);
        titleView = (TextView) findViewById(R.id.title_text);
        
        progressView = findViewById(R.id.progress);
        totalText = (CustomTextView) findViewById(R.id.total_text);
        pageTotalText = (CustomTextView) findViewById(R.id.page_total);
        pagerContainer = findViewById(R.id.viewpager_container);
        playButton = (ImageView) findViewById(R.id.play_image);
        controlsView = findViewById(R.id.controls);
        sidePanel = findViewById(R.id.side_panel);

        ViewGroup.LayoutParams params = sidePanel.getLayoutParams();
        // The side panel takes 60% of the screen width, so a 1080-pixel screen gives 648.
        params.width = (int) (ScreenUtil.getScreenWidth(context) * 0.6);
        sidePanel.setLayoutParams(params);

        pageList = new ArrayList();
        dbHelper = StudyLessonManager.getInstance(context);
        
        playIntent = new Intent();
        clickListener = new StudyLessonChineseClickListener(this);
        titleBar.setOnClickListener(clickListener);
        playButton.setOnClickListener(clickListener);
        // The play button stays hidden here, and this method never shows it.
        playButton.setVisibility(View.GONE);
        audioReceiver = new PlayStateReceiver(this);
        IntentFilter playStateFilter = new IntentFilter(
                "com.daldaro.woosay.media.AudioPlayService");
        // The receiver registered here is unregistered in onDestroy.
        this.registerReceiver(audioReceiver, playStateFilter);
        telephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        phoneCallListener = new PhoneCallListener(this);
        // Call-state changes go to PhoneCallListener until onDestroy switches it to LISTEN_NONE.
        telephonyManager.listen(phoneCallListener, PhoneStateListener.LISTEN_CALL_STATE);
    }

    /**
     * 读取传入参数和用户信息
     */
    private void getXVelocity() {
        // Any missing extra leaves its field null. A failure here is only logged.
        try {
            lessonId = getIntent().getStringExtra("lessonId");
            playUrl = getIntent().getStringExtra("playUrl");
            lessonTitleText = getIntent().getStringExtra("lessonTitle");
        } catch (Exception ex) {
            Log.e("传递的参数异常", ex.toString());
        }

        CourseDetailBean currentUser = ((WooSayApplication) this.getApplicationContext()).user;

        // userId and userName are filled from the current user's end time and start time values.
        userId = currentUser.getEndTime();
        userName = currentUser.getStartTime();

        Log.e("播放地址==", "" + playUrl);
    }

    final void setupPlayer() {
        if (playUrl != null && playUrl.length() > 0) {
            // The route is chosen from the URL's final character. "lesson.mp3" ends in '3' and
            // takes the service route, while "lesson.mp4" opens the video activity.
            String type = playUrl.substring(playUrl.length() - 1);

            try {
                // If a file with the URL's file name exists in mediaDir, the local path replaces
                // the URL. The route was already read from the original URL.
                String filePath = FileUtils.getFileNameFromUrl(playUrl);
                File file = new File(WooSayApplication.mediaDir, filePath);

                if (file.exists()) {
                    isLocalFile = true;
                    playUrl = WooSayApplication.mediaDir + filePath;
                }
            } catch (MalformedURLException e) {
                Log.e("StudyLessonChineseActivity异常抛出", e.toString());
            }

            if ("3".equals(type)) {
                isVideo = true;
                playIntent.putExtra("playUrl", playUrl);
                // The same intent object is later used by startService in togglePlay and
                // stopService in onDestroy.
                playIntent.setClass(this, AudioPlayService.class);
                Log.e("MP3播放地址", playUrl);
            } else {
                isVideo = false;
                playIntent.putExtra("playUrl", playUrl);
                playIntent.putExtra("lessonTitle", lessonTitleText);
                playIntent.setClass(this, VideoPlayActivity.class);
                Log.e("MP4播放地址", playUrl);
            }
        }

        if (lessonTitleText != null && lessonTitleText.length() > 0) {
            titleView.setText(lessonTitleText);
        }

        viewPager.setOnPageChangeListener(new PageNumberListener(this));
        viewPager.setAdapter(new LessonImagePagerAdapter(pageList, context));
        // The pager starts on page one. The two counters show "1" and the page count.
        viewPager.setCurrentItem(0);

        totalText.setText("1");
        pageTotalText.setText(String.valueOf(pageList.size()));
    }

    final void togglePlay() {
        if (playUrl != null && playUrl.length() > 0) {
            // The service route toggles between starting playback and pausing it. Any other route
            // starts the video activity on every tap.
            if (isVideo) {
                if (!isPlaying) {
                    if (firstPlay) {
                        firstPlay = false;

                        // The download runs only on the first play, only once, only for media with
                        // no local copy, and only when Wi-Fi is available.
                        if (!downloadStarted && !isLocalFile && NetworkUtils.isWifiAvailable(context)) {
                            startDownload(playUrl);
                        }
                    }

                    isPlaying = true;
                    playButton.setImageResource(R.drawable.media_pause);
                    // Resuming restarts the service with the same intent. Pausing sends a
                    // broadcast instead of stopping the service.
                    startService(playIntent);
                } else {
                    isPlaying = false;
                    playButton.setImageResource(R.drawable.media_play);
                    sendBroadcast(new Intent("com.daldaro.woosay.activity.StudyLessonChineseActivity"));
                }
            } else {
                startActivity(playIntent);
            }
        }
    }

    @Override
    public void onBackPressed() {
        finishWithResult(true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_bookstore_study_house_chinese);

        resetVelocityTracker();
        getXVelocity();

        loadTask = new ChineseLessonLoadTask(this);
        loadTask.execute();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        if (pageList != null && pageList.size() > 0 && viewPager != null) {
            pageList.clear();
            viewPager.destroyDrawingCache();
        }
        if (null != loadTask) {
            try {
                loadTask.cancel(true);
            } catch (Exception ex) {
                Log.e("线程任务取消异常", ex.toString());
            }
        }
        // The service is stopped here, before checkAppForeground resets isVideo to false further
        // down. Otherwise the stop would be skipped.
        if (isVideo) {
            stopService(playIntent);
        }
        if (telephonyManager != null) {
            if (phoneCallListener != null) {
                // Unregistering the call listener stops call-state events from reaching this
                // destroyed activity.
                telephonyManager.listen(phoneCallListener, PhoneStateListener.LISTEN_NONE);
                phoneCallListener = null;
            }
            telephonyManager = null;
        }

        // Checked before the reset for the same reason: checkAppForeground clears downloadStarted.
        if (downloadStarted) {
            stopService(new Intent("com.daldaro.woosay.download.services.IDownloadService").setPackage(getPackageName()));
        }

        // Must match the single registerReceiver in resetVelocityTracker.
        unregisterReceiver(audioReceiver);
        checkAppForeground();
        super.onDestroy();
        System.gc();
    }

    @Override
    public void onTextPicked(String valueType, String value) {

    }

    @Override
    public void onChatReceived(ChatBean chatBean) {
        // Forwards a chat only while this activity is the top one, judged by its short component
        // string.
        if (getWooSayApplication().getTopActivity().toShortString()
                .equals("{com.daldaro.woosay/com.daldaro.woosay.activity.StudyLessonChineseActivity}")) {
            onChatUpdated(chatBean, "StudyLessonChineseActivity",
                    FriendManager.getInstance(this));
        }
    }

    @Override
    public void onChatSent(ChatBean chatBean) {

    }
}

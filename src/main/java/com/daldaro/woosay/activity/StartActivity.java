/*
 * Splash screen that decides which screen comes next and can fetch and install an update package.
 * onCreate checks the current user's stored picture URL, wires the views and the download list,
 * then starts StartCheckTask with this activity. navigateNext, startDownload, installApk and
 * deleteApkFile are package-visible entry points for such helpers. Launch state and the version
 * code saved in AppPreferences decide between the intro screen and the main screen. Update
 * downloads go to AppConfig.getApkPath through a DownloadManager, and their tasks are shown in the
 * list.
 */
package com.daldaro.woosay.activity;

import android.app.ListActivity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.daldaro.woosay.AppConfig;
import com.daldaro.woosay.R;
import com.daldaro.woosay.WooSayApplication;
import com.daldaro.woosay.adapter.DownloadAdapter;
import com.daldaro.woosay.bean.CourseDetailBean;
import com.daldaro.woosay.bean.ProfileBean;
import com.daldaro.woosay.util.AppPreferences;
import com.daldaro.woosay.util.AppUtils;
import com.daldaro.woosay.util.FileUtils;
import com.analytics.agent.AnalyticsAgent;
import com.github.snowdream.android.app.downloader.DownloadListener;
import com.github.snowdream.android.app.downloader.DownloadManager;
import com.github.snowdream.android.app.downloader.DownloadTask;
import com.github.snowdream.android.util.Log;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class StartActivity extends ListActivity {
    private final String tag = "StartActivity";
    private ImageView splashImage;
    Button enterButton;
    TextView versionText;
    private int versionCode;

    List downloadTasks;
    DownloadAdapter downloadAdapter;
    ListView listView;
    Context context;
    ProfileBean newVersion;
    String language;
    DownloadManager downloadManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        // The stored-login check runs before the views and the check task, so a cleared login is
        // already in place when later steps read the user.
        checkImageUrl();
        initViews();
        new StartCheckTask(this).execute();
    }

    private void checkImageUrl() {
        CourseDetailBean mUserModel = WooSayApplication.getInstance().getCurrentUser();
        if (mUserModel != null) {
            String imageUrl = AppPreferences.getInstance(this).getPictureUrl(mUserModel.getTitle());
            // A logged-in user with no stored picture URL for their title has all saved login data
            // wiped.
            if (imageUrl == null || imageUrl.length() == 0) {
                clearLogin();
            } else {
                Log.v("ImageUrl", imageUrl);
            }
        }
    }

    /**
     * 暂停线程
     */
    void sleepQuietly(long millis) {
        // Zero or negative durations return at once. An interruption is printed and swallowed,
        // which leaves the thread's interrupt flag cleared.
        if (millis > 0) {
            try {
                Thread.sleep(millis);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }

    public StartActivity() {
        // downloadListener has no field initializer, so the value set here is the one
        // startDownload and onListItemClick reuse.
        downloadListener = new StartDownloadListener(this);
    }

    DownloadListener downloadListener;

    void startDownload(ProfileBean profileBean) {
        // Relies on context and downloadManager, which initViews sets. This method therefore only
        // works after onCreate.
        DownloadTask downloadTask = new DownloadTask(context);

        // The download source is the profile's avatar URL. The target path is the same one
        // installApk opens and deleteApkFile removes.
        downloadTask.setUrl(profileBean.getAvatarUrl());
        downloadTask.setPath(AppConfig.getApkPath());

        downloadManager.add(downloadTask, this.downloadListener);
    }

    private void initViews() {
        // Strips the dots from the version name and parses the result as one integer, so "1.2.3"
        // becomes 123. A name with other non-digit characters throws NumberFormatException. The
        // value is only compared for inequality in checkVersionChanged.
        versionCode = Integer.parseInt(AppUtils.getAppVersionName(this).replaceAll("\\.", ""));
        
        versionText = (TextView) findViewById(R.id.version_text);
        splashImage = (ImageView) findViewById(R.id.start_bg_image);
        enterButton = (Button) findViewById(R.id.enter_start_button);

        context = this;

        listView = getListView();
        listView.setFooterDividersEnabled(false);
        downloadManager = new DownloadManager(context);
        
        language = AppUtils.getAppVersionName(context);

        // A failed load is printed and leaves newVersion null.
        try {
            newVersion = (ProfileBean) AppPreferences.getInstance(getApplicationContext()).loadObject("NewVersion.bin");
        } catch (Exception e) {
            e.printStackTrace();
        }
        this.downloadTasks = new ArrayList<DownloadTask>();
        this.downloadAdapter = new DownloadAdapter(context, this.downloadTasks);
        
        setListAdapter(this.downloadAdapter);
        
        int[] size = AppUtils.getScreenSize(this);
        // The splash image takes three sevenths of the screen height. For a height of 1920 that is
        // 5760 / 7 = 822 pixels after integer division.
        splashImage.getLayoutParams().height = size[1] * 3 / 7;

        enterButton.setOnClickListener(new StartRetryClickListener(this));
    }

    /**
     * 清除本地登录数据
     */
    final void clearLogin() {
        // Overwrites both saved account files with null before logging out and dropping the
        // in-memory user.
        AppPreferences.getInstance(this).saveObject((Serializable) null, "userAccount.bin");
        AppPreferences.getInstance(this).saveObject((Serializable) null, "user.bin");
        
        WooSayApplication.getInstance().logout();
        WooSayApplication.getInstance().user = null;
    };

    final void installApk() {
        // Clears the saved new-version record so it is not loaded again on the next start.
        AppPreferences.getInstance(getApplicationContext()).saveObject((Serializable) null,
                "NewVersion.bin");
        Intent intent = new Intent();
        // 执行动作
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setAction(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.fromFile(new File(AppConfig.getApkPath())),
                "application/vnd.android.package-archive");
        context.startActivity(intent);
        finish();
    }

    /**
     * 根据首次启动和版本变化进入对应界面
     */
    final void navigateNext() {
        // Token and server address are copied from preferences into the application before either
        // target screen starts.
        WooSayApplication.getInstance().setToken(
                AppPreferences.getInstance(this).getWsHead());
        WooSayApplication.getInstance().setServerAddress(
                AppPreferences.getInstance(this).getWhereLearnHeadUrl());

        // Evaluated before isFirstLaunch, so its preference updates happen on a first run too. On
        // a first run the first branch still wins.
        boolean isVersionChanged = checkVersionChanged();

        // First run logs out and shows the intro. A changed version code clears saved login and
        // shows the intro. Otherwise the main screen opens.
        if (isFirstLaunch()) {
            WooSayApplication.getInstance().logout();
            startActivity(getIntroIntent());
        } else if (isVersionChanged) {
            clearLogin();
            startActivity(getIntroIntent());
        } else {
            startActivity(getMainIntent());
        }
    }

    private boolean checkVersionChanged() {
    	boolean flag = true;
    	
        // For example, a stored key of 122 against a current 123 marks the version as changed,
        // stores 123 and resets the save flag, then returns true. Once the keys match it returns
        // false.
        if (AppPreferences.getInstance(this).getVerKey() != versionCode) {
        	AppPreferences.getInstance(this).setVersionChange(true);
            AppPreferences.getInstance(this).setVerKey(versionCode);
            AppPreferences.getInstance(this).setSave(false);
        } else {
            flag = false;
        }
        return flag;
    }

    private Intent getMainIntent() {
        return new Intent(StartActivity.this, MainActivity.class);
    }

    private Intent getIntroIntent() {
        return new Intent(StartActivity.this, IntroductoryActivity.class);
    }

    ;

    private boolean isFirstLaunch() {
    	boolean flag;
    	
        // The first-run flag is consumed here, so this returns true only once per install. It also
        // records the current version code.
        if (AppPreferences.getInstance(this).isFirstRun()) {
            flag = true;
            AppPreferences.getInstance(this).setFirstRun(false);
            AppPreferences.getInstance(this).setVerKey(versionCode);
        } else {
            flag = false;
        }
        return flag;
    }

    final void deleteApkFile() {
        try {
            // Only existing files are deleted. Any exception is printed and ignored.
            if (new File(AppConfig.getApkPath()).exists())
                FileUtils.deleteFile(AppConfig.getApkPath());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Stops every task the adapter holds once the splash screen goes away.
        this.downloadAdapter.stopAll();
    }

    @Override
    protected void onListItemClick(ListView listView, View itemview,
                                   int position, long id) {
        DownloadTask downloadTask = (DownloadTask) getListAdapter().getItem(
                position);

        if (downloadTask != null) {
            // Statuses 1, 3, 5 and 6 start or resume the clicked task, 2 stops it, and any other
            // status is ignored.
            switch (downloadTask.getStatus()) {
                case 1:
                case 3:
                case 5:
                case 6:
                    downloadManager.start(downloadTask, downloadListener);
                    break;
                case 2:
                    downloadManager.stop(downloadTask, downloadListener);
                    break;
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        // Page end and pause are reported under the same tag that onResume uses for page start,
        // keeping the analytics calls paired.
        AnalyticsAgent.onPageEnd(tag);
        AnalyticsAgent.onPause(context);
    }

    @Override
    public void onResume() {
        super.onResume();

        AnalyticsAgent.onPageStart(tag);
        AnalyticsAgent.onResume(context);
    }
}

/*
 * On creation the service loads the per-user upgrade info. If the APK already on disk is current
 * and its checksum matches, it installs in the background and stops. Otherwise it gets the
 * notification manager and starts the download through a DownloadBinder. The download thread
 * writes progress, lastNotifiedProgress and downloadFinished into package-visible fields.
 * DownloadHandlerCallback turns messages 1, 2 and 3 into notification updates, install-and-stop,
 * or a network-loss check.
 */
package com.daldaro.woosay.service;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.IBinder;
import android.support.v4.app.NotificationCompat;
import android.widget.Toast;

import com.daldaro.woosay.AppConfig;
import com.daldaro.woosay.R;
import com.daldaro.woosay.WooSayApplication;
import com.daldaro.woosay.bean.ProfileBean;
import com.daldaro.woosay.bean.CourseDetailBean;
import com.daldaro.woosay.event.EventBean;
import com.daldaro.woosay.util.AppPreferences;
import com.daldaro.woosay.util.FileUtils;
import com.daldaro.woosay.util.NetworkUtils;
import com.daldaro.woosay.util.UpgradeChecker;

import java.io.File;

import de.greenrobot.event.EventBus;

/**
 * Downloads the upgrade APK described by the saved upgrade ProfileBean (name = version, avatarUrl =
 * APK URL, phone = MD5), shows progress in notification 0, and starts the installer once the MD5
 * matches.
 */
public class DownloadApkService extends BaseWooSayService {

	private Thread downloadThread;
	NotificationManager notificationManager;
	NotificationCompat.Builder notificationBuilder;
	ProfileBean versionInfo;
	NetworkChangeReceiver networkReceiver;
	private DownloadBinder binder;

	/**
	 * Latest percentage written by the download thread and passed to the handler as arg1.
	 */
	int progress;

	Handler progressHandler = new Handler(new DownloadHandlerCallback(this));

	/**
	 * Set by the download thread when a read returns no data; it also ends the download loop.
	 */
	boolean downloadFinished;
	/**
	 * Last percentage sent to the handler. A new progress message goes out only when progress is
	 * at least one point higher, so the handler gets about one message per percent, not one per 1
	 * KB read.
	 */
	int lastNotifiedProgress = 0;

	/**
	 * Each startDownloadThread call runs this same runnable on a new thread.
	 */
	private Runnable downloadTask = new ApkDownloadRunnable(this);

	/**
	 * Cancel path for event 32: sets the current user's isNew flag, turns AppConfig.debugMode off,
	 * clears all notifications and stops the service.
	 */
	private void cancelDownload() {
		if (WooSayApplication.getInstance().getCurrentUser() != null)
			AppPreferences
					.getInstance(getApplicationContext())
					.setIsNew(
							WooSayApplication.getInstance().getCurrentUser().getTitle(),
							true);
		AppConfig.debugMode = false;
		if (this.notificationManager != null) {
			this.notificationManager.cancelAll();
		}
		this.stopSelf();
	}

	/**
	 * Posts event 24, sets the per-user isNew flag when a user is logged in, then posts event 25,
	 * in that order.
	 */
	final void notifyUpgradeState() {
		EventBus.getDefault().post(new EventBean(24, null));
		if (WooSayApplication.getInstance().getCurrentUser() != null)
			AppPreferences
					.getInstance(getApplicationContext())
					.setIsNew(
							WooSayApplication.getInstance().getCurrentUser().getTitle(),
							true);
		EventBus.getDefault().post(new EventBean(25, null));
	}

	private void registerNetworkReceiver() {
		IntentFilter intentFilter = new IntentFilter();
		intentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
		this.networkReceiver = new NetworkChangeReceiver(this);
		registerReceiver(this.networkReceiver, intentFilter);
	}

	/**
	 * Acts only when getNetworkType returns -1; any other type leaves the download running.
	 */
	final void onNetworkLost() {
		if (NetworkUtils.getNetworkType(this) == -1) {
			if (notificationManager != null) {
				notificationManager.cancel(0);// 清掉通知栏
			}
			this.notifyUpgradeState();
			Toast.makeText(this, getString(R.string.exception_network_common),
					Toast.LENGTH_LONG).show();
			this.stopSelf();
		}
	}

	final void startDownloadThread() {
		downloadThread = new Thread(downloadTask);
		downloadThread.start();
	}

	/**
	 * Does nothing unless saved version info with a checksum exists and the downloaded file passes
	 * verifyFileMd5; a file that fails the check is never handed to the installer.
	 */
	final void installApk() {
		if (this.versionInfo == null
				|| this.versionInfo.getPhone() == null
				|| !FileUtils.verifyFileMd5(AppConfig.getDownloadDir(),
						AppConfig.getApkFileName(), this.versionInfo.getPhone())) {
			return;
		}
		Intent installIntent = new Intent();
		// FLAG_ACTIVITY_NEW_TASK is needed because the activity is started from a service context.
		installIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		installIntent.setAction(Intent.ACTION_VIEW);
		installIntent.setDataAndType(Uri.fromFile(new File(
				AppConfig.getApkPath())), "application/vnd.android.package-archive");
		startActivity(installIntent);
	}

	/**
	 * Posts notification 0 at 0% with a determinate bar of maximum 100. It needs
	 * notificationManager, which onCreate sets before calling startDownload.
	 */
	public void showDownloadNotification() {
		notificationBuilder = new NotificationCompat.Builder(this);
		notificationBuilder.setSmallIcon(R.drawable.start);// 设置状态栏上的显示图标
		notificationBuilder.setLargeIcon(BitmapFactory.decodeResource(getResources(),
				R.drawable.start));// 设置大图标样式
		notificationBuilder.setContentTitle(getString(R.string.app_name)+".apk "
				+ getResources().getString(R.string.download));
		notificationBuilder.setContentText(String.format(
				getString(R.string.notify_download_processing), "0%"));
		notificationBuilder.setTicker(getString(R.string.app_name)+".apk "
				+ getResources().getString(R.string.download));
		notificationBuilder.setProgress(100/* 进度条最大值 */, 0, false/* 是否模糊不清的进度条 */);
		notificationManager.notify(0, notificationBuilder.build());
	}

	@Override
	public IBinder onBind(Intent intent) {
		System.out.println("是否执行了 onBind");
		// binder stays null when onCreate took the install path, returned early, or found no
		// download URL; binding then returns null.
		return binder;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		// Registration happens before the early return, so the unregister in onDestroy always has
		// a matching register.
		EventBus.getDefault().register(this);
		CourseDetailBean user = WooSayApplication.getInstance().getCurrentUser();
		// Without a user or end time the service stays idle: no receiver, no version info, and no
		// install or download.
		if (null == user || null == user.getEndTime()) {
			return;
		}

		// Upgrade info is stored per user under "<title>NewVersionUpgrade.bin".
		this.versionInfo = (ProfileBean) AppPreferences
				.getInstance(getApplicationContext()).loadObject(
						user.getTitle() + "NewVersionUpgrade.bin");

		this.registerNetworkReceiver();

		// The install branch needs saved info, a current APK on disk per isApkVersionCurrent, and
		// a matching checksum; failing any one falls through to the download branch.
		if (this.versionInfo != null
				&& UpgradeChecker.isApkVersionCurrent(AppConfig.getApkPath(), this)
						&& this.versionInfo.getPhone() != null
						&& FileUtils.verifyFileMd5(AppConfig.getDownloadDir(),
								AppConfig.getApkFileName(), this.versionInfo
										.getPhone())) {
					// 已经下载完的话
					new Thread(new ApkInstallRunnable(this)).start();// 后台安装

					// The service stops right after starting the install thread, without waiting
					// for the install.
					this.notifyUpgradeState();
					this.stopSelf();
				} else {
					// 否则开始后台下载
					if (this.versionInfo != null) {
						// Without a download URL no download starts and binder stays null.
						if (this.versionInfo.getAvatarUrl() != null) {
							binder = new DownloadBinder(this);
							this.notificationManager = (NotificationManager) this
									.getSystemService(Context.NOTIFICATION_SERVICE);
							binder.startDownload();
							Toast.makeText(
									getApplicationContext(),
									getResources().getString(
											R.string.download_in_bak),
									Toast.LENGTH_SHORT).show();
						}
					}
				}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		this.stopSelf();
		// networkReceiver is null when onCreate returned early, hence the check.
		if (networkReceiver != null) {
			unregisterReceiver(networkReceiver);
		}
		EventBus.getDefault().unregister(this);
		System.out.println("downloadservice ondestroy");
	}

	/**
	 * EventBus calls this on the main thread; only event type 32 is acted on.
	 */
	public void onEventMainThread(EventBean event) {

		switch (event.getType()) {
		case 32:
			this.cancelDownload();
			break;
		default:
			break;
		}
	}

	@Override
	public void onRebind(Intent intent) {
		super.onRebind(intent);
		System.out.println("downloadservice onRebind");

	}

	@Override
	public boolean onUnbind(Intent intent) {
		System.out.println("downloadservice onUnbind");

		return super.onUnbind(intent);
	}

}

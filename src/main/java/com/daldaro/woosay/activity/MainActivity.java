/*
 * Runs the app's main screen: a bottom bar of four tab slots whose fragments are created on first
 * use inside R.id.main_content and then only shown or hidden. It also hosts an upgrade dialog,
 * listens for event-bus events and handles callbacks from its fragments. initSession is the
 * central path. It drops every fragment, re-reads the application's current user, and then either
 * opens the login tab or runs the logged-in setup, which may start another activity instead of
 * picking a tab. Tab clicks, login callbacks and most events lead back into initSession or
 * switchTab. The fields currentUser, isLoggedOut and the static loggedIn hold the session state
 * these paths share, and onCreate must set fragmentManager before its first initSession.
 */
package com.daldaro.woosay.activity;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.IBinder;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.daldaro.woosay.AppConfig;
import com.daldaro.woosay.AppManager;
import com.daldaro.woosay.R;
import com.daldaro.woosay.WooSayApplication;
import com.daldaro.woosay.alarm.AalService;
import com.daldaro.woosay.bean.CourseDetailBean;
import com.daldaro.woosay.bean.CredentialBean;
import com.daldaro.woosay.bean.ProfileBean;
import com.daldaro.woosay.chat.BaseLoginFragment;
import com.daldaro.woosay.chat.ChatFragment;
import com.daldaro.woosay.chat.DiscoverFragment;
import com.daldaro.woosay.chat.ExtractFragment;
import com.daldaro.woosay.chat.LoadCompleteListener;
import com.daldaro.woosay.chat.LoginFragment;
import com.daldaro.woosay.chat.LoginListener;
import com.daldaro.woosay.chat.OnLoginRequiredListener;
import com.daldaro.woosay.chat.ResultCallback;
import com.daldaro.woosay.chat.WhereFragment;
import com.daldaro.woosay.dao.ChatBean;
import com.daldaro.woosay.event.EventBean;
import com.daldaro.woosay.event.EventConstants;
import com.daldaro.woosay.event.PushEvent;
import com.daldaro.woosay.ipc.MessageServiceManager;
import com.daldaro.woosay.service.DownloadApkService;
import com.daldaro.woosay.util.AppPreferences;
import com.daldaro.woosay.util.Base64Helper;
import com.daldaro.woosay.util.DateUtil;
import com.daldaro.woosay.util.NetworkUtils;
import com.daldaro.woosay.util.NoticeFlags;
import com.daldaro.woosay.util.TextHelper;
import com.daldaro.woosay.util.UpgradeChecker;
import com.daldaro.woosay.customView.DialogHelper;
import com.github.snowdream.android.util.Log;
import de.greenrobot.event.EventBus;

import java.io.File;
import java.io.Serializable;

/**
 * Registers itself as the click listener for the tab slots and the upgrade-dialog buttons, and as
 * the listener or callback for the fragments it creates. switchTab takes fragment indices 0 to 4,
 * while hideTabs and showTabs number the bar slots 1 to 4.
 */
public class MainActivity extends BaseActivity implements View.OnClickListener, LoginListener, OnLoginRequiredListener, ResultCallback, LoadCompleteListener {

	private static final String TAG = "MainActivity";

	/**
	 * Set by the logout events 19 and 20 and cleared again by showLoginTab.
	 */
	private boolean needsRelogin = false;
	/**
	 * Static, so its value is shared by every instance of this activity. It is true after
	 * loginWithProfile and false when the login tab is shown or the socket settings are missing.
	 */
	public static boolean loggedIn = false;
	/**
	 * Comes from the launching intent's "isShow" extra and defaults to true. When false,
	 * openFirstPage goes straight to the chat tab.
	 */
	private boolean showOnStart = true;
	/**
	 * Decides what the fourth slot opens: the login fragment (index 4) when true, the "more"
	 * fragment (index 3) when false.
	 */
	private boolean isLoggedOut = true;
	/**
	 * Null means there is no session. onKeyDown, the upgrade-dialog buttons and event 22 branch on
	 * it. It is re-read in initSession and again in loadSchoolSettings.
	 */
	private CourseDetailBean currentUser;
	/**
	 * Read only when a new ChatFragment is created, and cleared there.
	 */
	private boolean pendingLogin = false;
	private RelativeLayout firstTabLayout;
	private RelativeLayout secondTabLayout;
	private RelativeLayout thirdTabLayout;
	private RelativeLayout fourthTabLayout;
	private ImageView firstTabIcon;
	private ImageView thirdTabIcon;
	private ImageView secondTabIcon;
	private ImageView fourthTabIcon;
	/**
	 * Its text is parsed as an integer when the first tab is clicked.
	 */
	private TextView badgeCountText;
	private TextView upgradeDot;
	private TextView firstTabText;
	private TextView secondTabText;
	private TextView thirdTabText;
	private TextView fourthTabText;
	/**
	 * Visible exactly when NoticeFlags reports any flag set.
	 */
	private TextView unreadBadge;
	private AlertDialog upgradeDialog;
	private TextView upgradeContentText;
	private TextView upgradeConfirmButton;
	private TextView upgradeCancelButton;
	private TextView upgradeDownloadButton;

	/**
	 * Holds the LoginFragment shown at tab index 4.
	 */
	private LoginFragment settingsFragment;
	/**
	 * Set by showSchoolImage and cleared by the logout events. While set, openFirstPage skips
	 * SchoolImageShower.
	 */
	private boolean comingFromLogin;
	/**
	 * Guards unbindDownloadService, so an unbind happens only after a bind.
	 */
	private boolean serviceBound;

	/**
	 * Tab index 0. Each of these fields is null until its tab is first opened and is nulled again
	 * by clearFragments.
	 */
	private BaseLoginFragment chatFragment;
	/**
	 * Holds the WhereFragment of tab index 2.
	 */
	private BaseLoginFragment discoverFragment;
	/**
	 * Holds the ExtractFragment of tab index 3.
	 */
	private BaseLoginFragment noticeFragment;
	/**
	 * Holds the DiscoverFragment of tab index 1.
	 */
	private BaseLoginFragment contactsFragment;
	private FragmentManager fragmentManager;

	ServiceConnection downloadConnection = new MainServiceConnection(this);

	/**
	 * Builds the dialog once, from initViews. All three buttons route to onClick. Because
	 * setCancelable(false) is used, the back key and outside touches cannot close it; only the
	 * buttons' dismiss calls do.
	 */
	@SuppressLint("InflateParams")
	private void initUpgradeDialog() {
		AlertDialog.Builder builder = DialogHelper.createBuilder(this);
		View view = LayoutInflater.from(this).inflate(R.layout.dlg_version_upgrade, null);
		builder.setView(view);
		upgradeContentText = (TextView) view.findViewById(R.id.dlg_version_content);
		upgradeConfirmButton = (TextView) view.findViewById(R.id.btn_confirm);
		upgradeCancelButton = (TextView) view.findViewById(R.id.btn_cancel);
		upgradeDownloadButton = (TextView) view.findViewById(R.id.btn_download);
		upgradeConfirmButton.setOnClickListener(this);
		upgradeCancelButton.setOnClickListener(this);
		upgradeDownloadButton.setOnClickListener(this);
		upgradeDialog = builder.create();
		upgradeDialog.setCancelable(false);
	}

	private void refreshUnreadBadge() {
		if (NoticeFlags.hasAnyNoticeFlag())
			unreadBadge.setVisibility(View.VISIBLE);
		else
			unreadBadge.setVisibility(View.GONE);
	}

	/**
	 * Scans the database directory for files whose names start with "db_woosay" and end with the
	 * application user's end time or title. For a user titled T, a file named "db_woosayT"
	 * matches. The first match starts TransferDataActivity and ends the scan. It returns true so
	 * that loadSchoolSettings picks no tab. If listFiles returns null, the result is false. The
	 * application's user must be non-null, since it is dereferenced for every matching prefix.
	 */
	private Boolean checkTransferData() {
		boolean transfered = false;
		File dir = getDatabasePath("db_woosay").getParentFile();
		File[] files = dir.listFiles();
		final CourseDetailBean user = getWooSayApplication().user;
		if (files != null) {
			for (File file : files) {
				String name = file.getName();
				if (name.startsWith("db_woosay")) {
					if (name.endsWith(user.getEndTime()) || name.endsWith(user.getTitle())) {
						transfered = true;
						startActivity(new Intent(this, TransferDataActivity.class));
						overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
						break;
					}
				}
			}
		}
		return transfered;
	}

	/**
	 * The flag is set before binding so that a later unbindDownloadService will release the
	 * connection. BIND_AUTO_CREATE creates the service if it is not already running.
	 */
	final void bindDownloadService() {
		serviceBound = true;
		bindService(new Intent(this, DownloadApkService.class), downloadConnection, Context.BIND_AUTO_CREATE);
	}

	/**
	 * Besides unbinding, this also stops the service. Clearing the flag makes further calls do
	 * nothing.
	 */
	final void unbindDownloadService() {
		if (downloadConnection != null && serviceBound) {
			unbindService(downloadConnection);
			serviceBound = false;
			stopService(new Intent(this, DownloadApkService.class));
		}
	}

	/**
	 * Resets every slot to gray, hides every existing fragment, then highlights one slot and
	 * either adds its fragment (first time) or shows it again, all in one committed transaction.
	 * For example, the first switchTab(2) adds a WhereFragment built for the current user; later
	 * calls only show that same instance until clearFragments drops it. Indices 3 and 4 share the
	 * fourth slot and differ only in its label and fragment.
	 */
	private void switchTab(int tab) {
		resetTabColors();
		FragmentTransaction transaction = fragmentManager.beginTransaction();
		hideAllFragments(transaction);
		switch (tab) {
			case 0:
				firstTabIcon.setImageResource(R.drawable.ic_ws_active);
				firstTabText.setTextColor(getResources().getColor(R.color.main_color));
				if (chatFragment == null) {
					// The fragment gets the user current at creation time. A new user reaches it
					// only after clearFragments has nulled this field.
					chatFragment = ChatFragment.newInstance(this, getWooSayApplication().getCurrentUser());
					transaction.add(R.id.main_content, chatFragment);
					if (chatFragment != null) {
						((ChatFragment) chatFragment).setResultCallback(this);
						// checkAppForeground sets this flag just before initSession, which clears
						// the fragments, so the chat fragment created here is a fresh one.
						if (pendingLogin) {
							((ChatFragment) chatFragment).setVisibleFlag(true);
							pendingLogin = false;
						}
					}
				} else {
					transaction.show(chatFragment);
				}
				break;
			case 1:
				secondTabIcon.setImageResource(R.drawable.ic_discover_active);
				secondTabText.setTextColor(getResources().getColor(R.color.main_color));
				if (contactsFragment == null) {
					contactsFragment = DiscoverFragment.newInstance(this, getWooSayApplication().getCurrentUser());
					transaction.add(R.id.main_content, contactsFragment);
				} else {
					transaction.show(contactsFragment);
				}
				break;
			case 2:
				thirdTabIcon.setImageResource(R.drawable.ic_near_active);
				thirdTabText.setTextColor(getResources().getColor(R.color.main_color));
				if (discoverFragment == null) {
					discoverFragment = WhereFragment.newInstance(this, getWooSayApplication().getCurrentUser());
					transaction.add(R.id.main_content, discoverFragment);
					((WhereFragment) discoverFragment).setLoginRequiredListener(this);
				} else {
					transaction.show(discoverFragment);
				}
				break;
			case 3:
				// Opening "more" hides the upgrade dot and records, under the current user's
				// title, that the news version was clicked, so updateNoticeDot keeps the dot
				// hidden afterwards.
				upgradeDot.setVisibility(View.GONE);
				AppPreferences.getInstance(this).setClickNewsVersion(getWooSayApplication().getCurrentUser().getTitle(), true);
				fourthTabIcon.setImageResource(R.drawable.ic_more_active);
				fourthTabText.setTextColor(getResources().getColor(R.color.main_color));
				// The same slot reads "login" under index 4, so its label is reset here on every
				// switch.
				fourthTabText.setText(getString(R.string.str_more));
				if (noticeFragment == null) {
					noticeFragment = ExtractFragment.newInstance(this, this.getWooSayApplication().getCurrentUser());
					transaction.add(R.id.main_content, noticeFragment);
					((ExtractFragment) noticeFragment).setListener(this);
				} else {
					transaction.show(noticeFragment);
				}
				break;
			case 4:
				fourthTabIcon.setImageResource(R.drawable.ic_more_active);
				fourthTabText.setTextColor(getResources().getColor(R.color.main_color));
				fourthTabText.setText(getString(R.string.login));
				if (settingsFragment == null) {
					settingsFragment = (LoginFragment) LoginFragment.newInstance();
					transaction.add(R.id.main_content, settingsFragment);
				} else {
					transaction.show(settingsFragment);
				}
				// Set on every switch, including when an existing instance is shown again.
				settingsFragment.setListener(this);
				break;
		}
		transaction.commit();
	}

	private void hideKeyboard(IBinder token) {
		if (token != null) {
			InputMethodManager imr = (InputMethodManager) this.getSystemService(INPUT_METHOD_SERVICE);
			imr.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
		}
	}

	private void hideAllFragments(FragmentTransaction transaction) {
		if (chatFragment != null) {
			transaction.hide(chatFragment);
		}
		if (discoverFragment != null) {
			transaction.hide(discoverFragment);
		}
		if (contactsFragment != null) {
			transaction.hide(contactsFragment);
		}
		if (noticeFragment != null) {
			transaction.hide(noticeFragment);
		}
		if (settingsFragment != null) {
			transaction.hide(settingsFragment);
		}
	}

	/**
	 * Slot numbers are 1-based and values outside 1 to 4 are ignored. For example, {1, 2} hides
	 * the chat and discover slots, leaving only the third and fourth.
	 */
	private void hideTabs(int[] tabs) {
		for (int tab : tabs) {
			switch (tab) {
				case 1:
					firstTabLayout.setVisibility(View.GONE);
					break;
				case 2:
					secondTabLayout.setVisibility(View.GONE);
					break;
				case 3:
					thirdTabLayout.setVisibility(View.GONE);
					break;
				case 4:
					fourthTabLayout.setVisibility(View.GONE);
					break;
			}
		}
	}

	/**
	 * Returns true only when the focused view is an EditText and the touch falls outside its
	 * window bounds; any other view, including null, gives false. The bounds are strict: with an
	 * EditText at (0,100) measuring 300x50, a touch at (150,120) is inside and gives false, while
	 * (150,150) lies on the bottom edge and gives true.
	 */
	private boolean isOutsideEditText(View view, MotionEvent event) {
		if (view != null && view instanceof EditText) {
			int[] location = new int[2];
			view.getLocationInWindow(location);
			int left = location[0], top = location[1], bottom = top + view.getHeight(), right = left + view.getWidth();
			if (event.getX() > left && event.getX() < right && event.getY() > top && event.getY() < bottom) {
				return false;
			} else {
				return true;
			}
		}
		return false;
	}

	/**
	 * Same numbering as hideTabs. It brings back slots that an earlier session or a login without
	 * a grade hid.
	 */
	private void showTabs(int[] tabs) {
		for (int tab : tabs) {
			switch (tab) {
				case 1:
					firstTabLayout.setVisibility(View.VISIBLE);
					break;
				case 2:
					secondTabLayout.setVisibility(View.VISIBLE);
					break;
				case 3:
					thirdTabLayout.setVisibility(View.VISIBLE);
					break;
				case 4:
					fourthTabLayout.setVisibility(View.VISIBLE);
					break;
			}
		}
	}

	/**
	 * Devices at API 14 or later get the themed builder. The single negative button has no
	 * listener, so it only closes the dialog, and outside touches do not close it.
	 */
	@SuppressLint("NewApi")
	private void showMessageDialog(String title, String msg) {
		AlertDialog.Builder builder;
		if (Build.VERSION.SDK_INT >= 14) {
			builder = new AlertDialog.Builder(this, R.style.AlertDialog);
		} else {
			builder = new AlertDialog.Builder(this);
		}
		builder.setTitle(title);
		builder.setMessage(msg);
		builder.setNegativeButton(getString(R.string.confirm), null);
		AlertDialog alertDialog = builder.create();
		alertDialog.setCanceledOnTouchOutside(false);
		alertDialog.show();
	}

	final void refreshOnlineState(String account, String state) {
		new LoadModelListTask(this).execute();
	}

	/**
	 * Sends AalService the "set_silent_alarm" action. It runs once per onCreate, after the first
	 * session setup.
	 */
	private void startAlarmService() {
		Intent intent = new Intent(this, AalService.class);
		intent.setAction("set_silent_alarm");
		startService(intent);
	}

	/**
	 * Hides both badges and removes all fragments before branching, so every tab is rebuilt for
	 * whichever user the application now reports.
	 */
	private void initSession() {
		unreadBadge.setVisibility(View.GONE);
		upgradeDot.setVisibility(View.GONE);
		currentUser = getWooSayApplication().getCurrentUser();
		clearFragments();
		if (currentUser != null)
			loginWithProfile();
		else
			showLoginTab();
	}

	/**
	 * A non-empty grade leads to the full school setup. Without a grade, only the third and fourth
	 * slots stay, the badge is hidden and the WhereFragment (index 2) opens.
	 */
	private void loginWithProfile() {
		loggedIn = true;
		if (currentUser.getGrade() != null && currentUser.getGrade().length() != 0) {
			loadSchoolSettings();
		} else {
			isLoggedOut = false;
			hideTabs(new int[]{1, 2});
			badgeCountText.setVisibility(View.GONE);
			switchTab(2);
		}
	}

	// 处理学校级别的一些设置
	private void loadSchoolSettings() {
		// For each per-user value, a stored "0" sets its flag to true and any other non-empty
		// value sets it to false. An empty value leaves the flag as it was.
		String str = AppPreferences.getInstance(this).getStoredValue(currentUser.getTitle());
		if (!TextUtils.isEmpty(str)) {
			NoticeFlags.setFlag("SchoolBroadcast", str.equals("0"));
		}
		String data = AppPreferences.getInstance(this).getSplendidValue(currentUser.getTitle());
		if (!TextUtils.isEmpty(data)) {
			NoticeFlags.setFlag("SplendidData", data.equals("0"));
		}
		if (NoticeFlags.hasAnyNoticeFlag()) {
			unreadBadge.setVisibility(View.VISIBLE);
		} else {
			unreadBadge.setVisibility(View.GONE);
		}
		updateNoticeDot();
		String ip = "";
		int port = 0;
		// Socket settings come from the "LoginConfig" preferences, defaulting to "" and 0. A blank
		// or whitespace-only IP, or port 0, ends the session below.
		SharedPreferences sp = WooSayApplication.getAppContext().getSharedPreferences("LoginConfig", Context.MODE_PRIVATE);
		ip = sp.getString("SocketIp", "");
		port = sp.getInt("SocketPort", 0);
		if (ip.trim().equals("") || port == 0) {
			// IP或端口号为空时清除会话并显示登录页
			clearSession();
			AppPreferences.getInstance(this).setSave(false);
			isLoggedOut = true;
			loggedIn = false;
			badgeCountText.setVisibility(View.GONE);
			hideTabs(new int[]{1, 2});
			switchTab(4);
		} else {
			// From here on, currentUser is the application's user field rather than the
			// getCurrentUser result read in initSession.
			currentUser = this.getWooSayApplication().user;
			isLoggedOut = false;
			// 校验数据
			if (!checkTransferData()) {
				// The function list is stored per user title. When a transfer activity was started
				// above, this choice is skipped entirely.
				String functions = AppPreferences.getInstance(this).getFunctionLimitListJson(getWooSayApplication().getCurrentUser().getTitle());
				// The chat tab opens directly only when the function list is non-empty and
				// contains the item 4, so "14" does not match.
				if (!(TextUtils.isEmpty(functions) || !TextHelper.containsItem(functions, "4"))) {
					showTabs(new int[]{1, 2});
					switchTab(0);
				} else
					openFirstPage();
			}
		}
	}

	// 打开图片浏览或者动态界面
	private void openFirstPage() {
		// SchoolImageShower is started only when showOnStart is true, a school logo is stored and
		// comingFromLogin is false; every other combination shows the first two slots and opens
		// chat. Taking the activity route switches no tab here.
		if (showOnStart) {
			if (AppPreferences.getInstance(this).getSchoolLogo() != null && AppPreferences.getInstance(this).getSchoolLogo().length() > 0) {
				if (!comingFromLogin) {
					Intent intent = new Intent(this, SchoolImageShower.class);
					intent.putExtra("isFirstEnter", true);
					startActivity(intent);
					overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
				} else {
					showTabs(new int[]{1, 2});
					switchTab(0);
				}
			} else {
				showTabs(new int[]{1, 2});
				switchTab(0);
			}
		} else {
			showTabs(new int[]{1, 2});
			switchTab(0);
		}

	}

	/**
	 * Resets the stored account and user objects, head URLs, token, server address and city to
	 * null or empty. It then logs out the application and drops its user field, so the next
	 * initSession takes the login branch.
	 */
	private void clearSession() {
		AppPreferences.getInstance(this).setSave(false);
		AppPreferences.getInstance(this).saveObject((Serializable) null, "userAccount.bin");

		AppPreferences.getInstance(this).saveObject((Serializable) null, "user.bin");
		AppPreferences.getInstance(this).setWsHead("");
		AppPreferences.getInstance(this).setWhereLearnHeadUrl("");
		WooSayApplication.getInstance().setToken("");
		WooSayApplication.getInstance().setServerAddress("");
		AppPreferences.getInstance(this).setCityName("");
		AppPreferences.getInstance(this).setCityId("");
		// 注销当前用户，清空缓存数据
		WooSayApplication.getInstance().logout();
		getWooSayApplication().user = null;
	}

	/**
	 * The dot appears only when UpgradeChecker finds a new version and the current user has not
	 * yet clicked it under their title. Whenever a new version exists, isNew is also set true for
	 * that user.
	 */
	private void updateNoticeDot() {
		if (UpgradeChecker.hasNewVersion(this)) {
			if (!AppPreferences.getInstance(this).isClickNewsVersion(currentUser.getTitle()))
				upgradeDot.setVisibility(View.VISIBLE);
			else
				upgradeDot.setVisibility(View.GONE);
			if (currentUser != null)
				AppPreferences.getInstance(this.getApplicationContext()).setIsNew(currentUser.getTitle(), true);
		} else {
			upgradeDot.setVisibility(View.GONE);
		}
	}

	/**
	 * Both branches open the login tab; needsRelogin is only cleared here. Server settings are
	 * refreshed from the SIM before the switch.
	 */
	private void showLoginTab() {
		hideTabs(new int[]{1, 2});
		badgeCountText.setVisibility(View.GONE);
		// 根据SIM卡的国家代码设置服务器地址
		configureServerFromSim();
		loggedIn = false;
		isLoggedOut = true;
		if (needsRelogin) {
			switchTab(4);
			needsRelogin = false;
		} else {
			switchTab(4);
		}
	}

	@SuppressLint("DefaultLocale")
	private void configureServerFromSim() {
		TelephonyManager telephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
		if (telephonyManager.getSimState() == TelephonyManager.SIM_STATE_ABSENT) {
		} else if (telephonyManager.getSimState() == TelephonyManager.SIM_STATE_READY) {
			String countryCode = telephonyManager.getSimCountryIso();
			String headUrl = AppConfig.serverUrl(String.format("http://%s.appserver.example", countryCode.toLowerCase()));
			AppPreferences.getInstance(this).setWhereLearnHeadUrl(headUrl);
			WooSayApplication.getInstance().setServerAddress(AppPreferences.getInstance(this).getWhereLearnHeadUrl());
			AppPreferences.getInstance(this).setCityName("");
			AppPreferences.getInstance(this).setCityId("");
		}
	}

	private void setTabListeners() {
		firstTabLayout.setOnClickListener(this);
		thirdTabLayout.setOnClickListener(this);
		secondTabLayout.setOnClickListener(this);
		fourthTabLayout.setOnClickListener(this);
	}

	/**
	 * Must run after setContentView, since every lookup searches the main layout. The upgrade
	 * dialog is built here too.
	 */
	private void initViews() {
		firstTabLayout = (RelativeLayout) findViewById(R.id.tab1);
		secondTabLayout = (RelativeLayout) findViewById(R.id.tab2);
		thirdTabLayout = (RelativeLayout) findViewById(R.id.tab3);
		fourthTabLayout = (RelativeLayout) findViewById(R.id.tab4);
		firstTabIcon = (ImageView) findViewById(R.id.img_one);
		thirdTabIcon = (ImageView) findViewById(R.id.img_three);
		secondTabIcon = (ImageView) findViewById(R.id.img_two);
		fourthTabIcon = (ImageView) findViewById(R.id.img_four);
		badgeCountText = (TextView) findViewById(R.id.msg_count);
		upgradeDot = (TextView) findViewById(R.id.item_upgrade);
		firstTabText = (TextView) findViewById(R.id.text_one);
		secondTabText = (TextView) findViewById(R.id.text_two);
		thirdTabText = (TextView) findViewById(R.id.text_three);
		fourthTabText = (TextView) findViewById(R.id.text_four);
		unreadBadge = (TextView) findViewById(R.id.unread_badge);
		initUpgradeDialog();
	}

	/**
	 * The per-user folder is created only when the application has a user; the log, cache and
	 * cropped folders are created in every case. The inner catches show a toast, while the outer
	 * one logs anything else thrown, including errors from the AppConfig path lookups.
	 */
	private void initFolders() {
		try {
			if (getWooSayApplication().user != null) {
				File dir = new File(AppConfig.getPttDir(getWooSayApplication().user.getTitle()));
				if (!dir.exists()) {
					try {
						// 按照指定的路径创建文件夹
						dir.mkdirs();
					} catch (Exception e) {
						Toast.makeText(this, getString(R.string.create_folder_faild), Toast.LENGTH_SHORT).show();
					}
				}
			}
			// 如果不存在，则创建日志的文件夹
			final File logFile = new File(AppConfig.getLogDir());
			// 如果不存在，则创建cache的文件夹
			final File cacheFile = new File(AppConfig.getCacheDir());
			// 存放截图文件的文件夹
			final File croppedFile = new File(AppConfig.getCroppedDir());
			try {
				if (!logFile.exists()) {
					logFile.mkdirs();
				}
				if (!cacheFile.exists()) {
					cacheFile.mkdirs();
				}
				if (!croppedFile.exists()) {
					croppedFile.mkdirs();
				}
			} catch (Exception e) {
				Toast.makeText(this, getString(R.string.create_folder_faild), Toast.LENGTH_SHORT).show();
			}
		} catch (Exception e) {
			Log.e(TAG, "initFolder出错->" + e.toString());
		}
	}

	private void resetTabColors() {
		firstTabIcon.setImageResource(R.drawable.ic_ws_gray);
		thirdTabIcon.setImageResource(R.drawable.ic_near_gray);
		secondTabIcon.setImageResource(R.drawable.ic_discover_gray);
		fourthTabIcon.setImageResource(R.drawable.ic_more_gray);

		firstTabText.setTextColor(getResources().getColor(R.color.gray));
		secondTabText.setTextColor(getResources().getColor(R.color.gray));
		thirdTabText.setTextColor(getResources().getColor(R.color.gray));
		fourthTabText.setTextColor(getResources().getColor(R.color.gray));
	}

	/**
	 * Removes the tab fragments and nulls their fields, all in one transaction, so the next
	 * switchTab creates new ones for the current user.
	 */
	private void clearFragments() {
		FragmentTransaction transaction = fragmentManager.beginTransaction();
		if (chatFragment != null) {
			transaction.remove(chatFragment);
			chatFragment = null;
		}
		if (discoverFragment != null) {
			transaction.remove(discoverFragment);
			discoverFragment = null;
		}
		if (contactsFragment != null) {
			transaction.remove(contactsFragment);
			contactsFragment = null;
		}
		if (noticeFragment != null) {
			transaction.remove(noticeFragment);
			noticeFragment = null;
		}
		if (settingsFragment != null) {
			// The login fragment is hidden, not removed: its login handler still runs after this.
			transaction.hide(settingsFragment);
			// Dropping the reference makes the next switchTab(4) create a new LoginFragment.
			settingsFragment = null;
		}
		transaction.commit();
	}

	/**
	 * Public entry point for fragments to start an activity for a result through this activity.
	 */
	public void startActivityWithResult(Intent intent, int code) {
		startActivityForResult(intent, code);
	}

	/**
	 * Refreshes the chat list entry for the sender's account; with no chat fragment, it only logs.
	 */
	@Override
	public void onChatReceived(ChatBean chat) {
		if (chatFragment != null) {
			((ChatFragment) chatFragment).refreshRecentMsg(chat.getAccount());
		} else if (chatFragment == null) {
			Log.e(TAG, "chatFragment==null");
		}
	}

	/**
	 * Removes the account's sending chat unless the foreground activity, compared by class name
	 * string, is PersonalDialogueActivity. AppManager must report a current activity here.
	 */
	@Override
	public void onTextPicked(String action, String account) {
		if (!AppManager.getInstance().currentActivity().getComponentName().getClassName().equals("com.daldaro.woosay.activity.PersonalDialogueActivity")) {
			android.util.Log.i(TAG, "removeSendding...");
			getWooSayApplication().removeSendingChatById(account);
		}
	}

	/**
	 * Refreshes every tab fragment that exists. It logs in again with the stored account only when
	 * both needsReload and needsSync are true and a stored CredentialBean is found.
	 */
	@Override
	public void onResult(boolean needsReload, boolean needsSync) {
		if (contactsFragment != null) {
			((DiscoverFragment) contactsFragment).reload();
		}
		if (discoverFragment != null) {
			((WhereFragment) discoverFragment).refresh();
		}
		if (noticeFragment != null) {
			((ExtractFragment) noticeFragment).refreshSchoolLayout();
		}
		if (needsReload) {
			if (needsSync) {
				CredentialBean account = (CredentialBean) AppPreferences.getInstance(this).loadObject("userAccount.bin");
				if (account != null) {
					// 登录服务器
					syncAccount(account.getAccount(), account.getPassword());
				}
			}
		}
	}

	@Override
	public void onChatSent(ChatBean chat) {
		chat.stopTracking();
	}

	/**
	 * Ignored when the chat tab has not been created yet.
	 */
	public void setSearchText(String text) {
		if (chatFragment != null)
			((ChatFragment) chatFragment).setPendingId(text);
	}

	/**
	 * LoginTask takes the password before the account.
	 */
	public void syncAccount(String account, String password) {
		new LoginTask(this, password, account).execute();
	}

	/**
	 * Acts only on ACTION_DOWN. It hides the soft keyboard when a touch lands outside the focused
	 * EditText, and always passes the event on.
	 */
	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		if (ev.getAction() == MotionEvent.ACTION_DOWN) {
			View v = getCurrentFocus();
			if (isOutsideEditText(v, ev)) {
				hideKeyboard(v.getWindowToken());
			}
		}
		return super.dispatchTouchEvent(ev);

	}

	/**
	 * The fourth slot's label goes back to "more", since a successful session may later open index
	 * 3 there.
	 */
	@Override
	public void checkAppForeground() {
		fourthTabText.setText(getString(R.string.str_more));
		// Set before initSession so the newly created chat fragment is flagged visible.
		pendingLogin = true;
		initSession();

	}

	/**
	 * Setting comingFromLogin makes openFirstPage open the chat tab instead of SchoolImageShower.
	 */
	@Override
	public void showSchoolImage() {
		fourthTabText.setText(getString(R.string.str_more));
		comingFromLogin = true;
		initSession();
	}

	@Override
	public void resetVelocityTracker() {
		switchTab(4);
	}

	/**
	 * Finishes every activity AppManager tracks except those of this class.
	 */
	@Override
	public void getXVelocity() {
		AppManager.getInstance().finishAllExcept(MainActivity.class);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.tab1:
				switchTab(0);
				// switchTab(0) runs first, so chatFragment exists before setBadgeCount. The badge
				// text is expected to be a decimal number.
				if (badgeCountText != null && badgeCountText.getText().toString() != null && badgeCountText.getText().toString().length() > 0)
					if (Integer.parseInt(badgeCountText.getText().toString()) > 0) //在聊天界面把未读消息数清零
						((ChatFragment) chatFragment).setBadgeCount(0);
				break;
			case R.id.tab2:
				switchTab(1);
				break;
			case R.id.tab3:
				switchTab(2);
				break;
			case R.id.tab4:
				// A logged-out session gets the login fragment; otherwise the "more" fragment
				// opens.
				if (isLoggedOut) {
					switchTab(4);
				} else {
					switchTab(3);
				}
				break;
			// Confirm and cancel differ only in the remind value stored for the user. Both mark
			// the version as new and dismiss the dialog.
			case R.id.btn_confirm: {
				if (currentUser != null) {
					AppPreferences.getInstance(getApplicationContext()).setRemind(true, currentUser.getTitle());
					AppPreferences.getInstance(getApplicationContext()).setIsNew(currentUser.getTitle(), true);
				}
				if (upgradeDialog != null) {
					upgradeDialog.dismiss();
				}
			}
			break;
			case R.id.btn_cancel: {
				if (currentUser != null) {
					AppPreferences.getInstance(getApplicationContext()).setRemind(false, currentUser.getTitle());
					AppPreferences.getInstance(getApplicationContext()).setIsNew(currentUser.getTitle(), true);
				}
				if (upgradeDialog != null) {
					upgradeDialog.dismiss();
				}
			}
			break;
			// With a user and a network, this starts MainRefreshRunnable on a new thread and sets
			// AppConfig.debugMode. While that is set, event 22 leaves the dot and badge hidden;
			// event 24 clears it. The dialog is dismissed on every path.
			case R.id.btn_download: {
				if (currentUser != null) {
					if (NetworkUtils.isNetworkAvailable(getApplicationContext())) {
						new Thread(new MainRefreshRunnable(this)).start();
						AppConfig.debugMode = true;
						upgradeDot.setVisibility(View.GONE);
						AppPreferences.getInstance(getApplicationContext()).setClickNewsVersion(currentUser.getTitle(), true);
						AppPreferences.getInstance(getApplicationContext()).setIsNew(currentUser.getTitle(), false);
						if (noticeFragment != null) {
							((ExtractFragment) noticeFragment).setBadgeVisibility(View.GONE);
						}
					} else {
						Toast.makeText(getApplicationContext(), getString(R.string.toast_network_error), Toast.LENGTH_LONG).show();
					}
				}
				if (upgradeDialog != null) {
					upgradeDialog.dismiss();
				}

			}
			break;
		}
	}

	/**
	 * super is not called, so the fragment manager's state is not saved; after recreation,
	 * onCreate builds the tabs again from the session.
	 */
	@Override
	protected void onSaveInstanceState(Bundle outState) {

	}

	/**
	 * If super.onCreate throws, the activity registers with the application, leaves AppManager's
	 * stack, starts StartActivity and exits the application. Layout, event-bus registration,
	 * views, folders and fragmentManager are all set up before initSession, which depends on each
	 * of them.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		try {
			super.onCreate(savedInstanceState);
		} catch (Exception e) {
			android.util.Log.d("MainActivity", "onCreate");
			e.printStackTrace();
			WooSayApplication.getInstance().addActivityListener(this);
			AppManager.getInstance().popActivity(this);
			Intent intent = new Intent(this, StartActivity.class);
			startActivity(intent);
			finish();
			getWooSayApplication().exit();
		}

		setContentView(R.layout.main);
		// Registration makes the onEventMainThread methods receive posts from this point;
		// onDestroy unregisters.
		EventBus.getDefault().register(this);
		initViews();
		setTabListeners();
		initFolders();

		fragmentManager = getSupportFragmentManager();

		// Must be read before initSession, because openFirstPage consults it.
		showOnStart = this.getIntent().getBooleanExtra("isShow", true);

		initSession();
		startAlarmService();
	}

	/**
	 * A failing unbind is caught, so the message service is still released and super.onDestroy
	 * still runs.
	 */
	@Override
	protected void onDestroy() {
		android.util.Log.d(getLocalClassName(), "onDestroy...");
		EventBus.getDefault().unregister(this);
		try {
			unbindDownloadService();
		} catch (Exception e2) {
			e2.printStackTrace();
		}
		MessageServiceManager.getInstance().unbindService();

		super.onDestroy();
	}

	/**
	 * Dispatches on the numeric event type. Types with no case are ignored.
	 */
	public void onEventMainThread(EventBean eventBean) {
		switch (eventBean.getType()) {
			// Closes the chat dialog, finishes the other activities, broadcasts a finish action
			// and rebuilds the session, then explains it by data value. The data is compared
			// through String.valueOf, so both Integer 999 and "999" show the first dialog.
			case 4: {
				if (chatFragment != null) {
					((ChatFragment) chatFragment).dismissConfirmDialog();
				}
				AppManager.getInstance().finishAllExcept(MainActivity.class);
				Intent intent = new Intent();
				intent.setAction("com.woosay.activity.SchoolNewsDetailsActivity.finish");
				this.sendBroadcast(intent);
				initSession();
				if (String.valueOf(eventBean.getData()).equals(String.valueOf(999))) {
					showMessageDialog(getString(R.string.forbidden_function), getString(R.string.forbidden_have_login_line));
					break;
				}
				if (String.valueOf(eventBean.getData()).equals("000000000")) {
					showMessageDialog(getString(R.string.lock_user), getString(R.string.lock_user_have_login_line));
				}
			}
			break;
			// Types 5, 6 and 37 all re-check the unread badge.
			case 5:
				refreshUnreadBadge();
				break;
			case 6:
				refreshUnreadBadge();
				break;
			case 7:
				if (chatFragment != null) {
					((ChatFragment) chatFragment).refreshNetworkView();
				}
				break;
			case 8:
				if (chatFragment != null) {
					((ChatFragment) chatFragment).reloadRecentMsgs();
				}
				break;
			// Shows the first two slots again and opens the chat tab.
			case 17:
				showTabs(new int[]{1, 2});
				switchTab(0);
				break;
			// Both types finish the other activities and mark a relogin. When the data converts to
			// "765", as Integer 765 does, the tab label and session are left unchanged.
			case 19:
			case 20:
				android.util.Log.d(TAG, "LOGIN_OUT");
				android.util.Log.d(TAG, AppManager.getInstance().getActivityStack().toString());
				AppManager.getInstance().finishAllExcept(this.getClass());
				needsRelogin = true;
				comingFromLogin = false;
				// 数据为765时不重新初始化界面
				if (!String.valueOf(eventBean.getData()).equals(String.valueOf(765))) {
					fourthTabText.setText(getString(R.string.login));
					initSession();
				}
				break;
			case 21:
				if (noticeFragment != null) {
					((ExtractFragment) noticeFragment).refreshAvatar();
				}
				break;
			// Because && binds tighter than ||, the dialog opens when the stored date is an empty
			// string, or when that date is before today, remind is on and the title is non-null.
			// After the dialog is shown, today's date is stored; a date equal to today is not
			// before today, so the dialog shows at most once a day. The dialog's text is the
			// Base64Helper decoding of the stored ProfileBean's email field.
			case 22:
				android.util.Log.i(TAG, "NEW_VERSION_UPGRADE");
				if (!AppConfig.debugMode) {
					upgradeDot.setVisibility(View.VISIBLE);
				}
				if (noticeFragment != null && !AppConfig.debugMode) {
					((ExtractFragment) noticeFragment).setBadgeVisibility(View.VISIBLE);
				}
				// This handling dereferences currentUser, so it stops here without a logged-in user.
				if (currentUser == null)
					break;
				String releaseDate = AppPreferences.getInstance(this.getApplicationContext()).getNewVersionDate(currentUser.getTitle());
				boolean isRemind = AppPreferences.getInstance(this.getApplicationContext()).isRemind(currentUser.getTitle());
				if ((releaseDate != null && releaseDate.equals("")) || DateUtil.parseDate(releaseDate).before(DateUtil.parseDate(DateUtil.today())) && isRemind
						&& currentUser != null && currentUser.getTitle() != null) {
					ProfileBean user = (ProfileBean) AppPreferences.getInstance(this.getApplicationContext()).loadObject(currentUser.getTitle() + "NewVersionUpgrade.bin");
					if (user != null && user.getEmail() != null) {
						if (upgradeContentText != null) {
							upgradeContentText.setText(Base64Helper.decode(user.getEmail()));
							upgradeDialog.show();
							AppPreferences.getInstance(this.getApplicationContext()).setNewVersionDate(DateUtil.today(), currentUser.getTitle());
						}
					}
				}
				// Reached with a non-null user whether or not the dialog was shown.
				AppPreferences.getInstance(this.getApplicationContext()).setIsNew(currentUser.getTitle(), true);
				break;
			// Starts MainRetryRunnable on a new thread and hides the upgrade dot and the "more"
			// badge.
			case 23: {
				new Thread(new MainRetryRunnable(this)).start();
				upgradeDot.setVisibility(View.GONE);
				if (noticeFragment != null) {
					((ExtractFragment) noticeFragment).setBadgeVisibility(View.GONE);
				}
			}
			break;
			// Clears debugMode. The "more" badge returns only if UpgradeChecker still finds a new
			// version.
			case 24: {
				AppConfig.debugMode = false;
				if (noticeFragment != null && UpgradeChecker.hasNewVersion(this)) {
					((ExtractFragment) noticeFragment).setBadgeVisibility(View.VISIBLE);
				}
			}
			break;
			case 33:
				if (chatFragment != null) {
					((ChatFragment) chatFragment).reloadRecentMsgs();
				}
				break;
			case 37:
				refreshUnreadBadge();
				break;
			case 39: {
				if (noticeFragment != null) {
					((ExtractFragment) noticeFragment).refreshAssociateAdapter();
				}
			}
			break;
		}
	}

	/**
	 * Push events reach only the chat tab, and are dropped when it does not exist.
	 */
	public void onEventMainThread(PushEvent pushEvent) {
		if (chatFragment != null) {
			((ChatFragment) chatFragment).onPushEvent(pushEvent);
		}
	}

	public void onEventMainThread(EventConstants pushEvent) {
		if (chatFragment != null) {
			((ChatFragment) chatFragment).onEventReceived(pushEvent);
		}
	}

	/**
	 * Back with a user sends the whole task to the background and keeps it alive; without a user
	 * it exits the application. Other keys return false without calling super.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		switch (keyCode) {
			case KeyEvent.KEYCODE_BACK:
				if (currentUser != null) {
					moveTaskToBack(true);
					return true;
				}
				getWooSayApplication().exit();
				return true;

			default:
				return false;
		}
	}

	/**
	 * The application's initialized flag is true while this activity is paused and false while it
	 * is resumed.
	 */
	@Override
	protected void onPause() {
		super.onPause();
		getWooSayApplication().initialized = true;
	}

	@Override
	protected void onResume() {
		super.onResume();
		getWooSayApplication().initialized = false;
	}
}

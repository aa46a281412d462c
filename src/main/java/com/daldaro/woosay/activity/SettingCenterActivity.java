/*
 * Builds the settings screen: rows open other activities, one row shows a version popup, and an
 * update badge reflects whether a ProfileBean saved under the current user's title describes a
 * newer version. onCreate registers with EventBus, binds views and sets the badge, builds the
 * update dialog, wires the listeners and prepares a progress dialog, in that order. getXVelocity
 * relies on the view lookups done in showSchoolImage. The row bound to setting_center_logout shows
 * either a no-update toast or the update dialog, then disables itself and queues message 5 for the
 * handler. Event 25, delivered on the main thread, recomputes the badge.
 */
package com.daldaro.woosay.activity;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.daldaro.woosay.AppConfig;
import com.daldaro.woosay.R;
import com.daldaro.woosay.WooSayApplication;
import com.daldaro.woosay.bean.CourseDetailBean;
import com.daldaro.woosay.bean.ProfileBean;
import com.daldaro.woosay.customView.BadgeView;
import com.daldaro.woosay.customView.DialogHelper;
import com.daldaro.woosay.dao.ChatBean;
import com.daldaro.woosay.dao.manager.FriendManager;
import com.daldaro.woosay.event.EventBean;
import com.daldaro.woosay.ipc.MessageServiceManager;
import com.daldaro.woosay.util.AppPreferences;
import com.daldaro.woosay.util.Base64Helper;
import com.daldaro.woosay.util.NetworkUtils;
import com.daldaro.woosay.util.UpgradeChecker;

import de.greenrobot.event.EventBus;

import java.io.Serializable;

/**
 * 设置中心
 * 
 */
public class SettingCenterActivity extends BaseActivity implements
		View.OnClickListener {

	private RelativeLayout centerTopLayout;
	private LinearLayout newsSettingLayout;
	private LinearLayout backgroundLayout;
	private LinearLayout clearCacheLayout;
	private TextView confirmButton;
	/**
	 * The badge is created by resetVelocityTracker on top of updateTextView and must exist before
	 * showSchoolImage shows or hides it.
	 */
	private BadgeView badgeView;
	private TextView updateTextView;

	private LinearLayout updateLayout;
	private LinearLayout aboutLayout;
	LinearLayout logoutLayout;

	/**
	 * This picks the branch taken when the setting_center_logout row is clicked: a toast when
	 * false, the update dialog when true.
	 */
	private boolean hasUpdate = false;
	private View headerView;
	private TextView extraView;
	private TextView cancelButton;
	private View dividerView;
	private TextView updateBadgeText;
	View dialogView;
	/**
	 * This is loaded from "<title>NewVersionUpgrade.bin". getName becomes the badge text, and
	 * getEmail is Base64-decoded into the dialog body.
	 */
	private ProfileBean newVersionInfo;
	private TextView updateContentView;
	private AlertDialog logoutDialog;

	TextView versionLabel;
	TextView versionValue;
	AlertDialog clearCacheDialog;
	CourseDetailBean currentUser;
	ProgressDialog progressDialog;

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_settingcenter);
		EventBus.getDefault().register(this);
		showSchoolImage();
		initLogoutDialog();
		getXVelocity();
		checkAppForeground();
	}

	/**
	 * 初始化
	 */
	private void showSchoolImage() {
		currentUser = getWooSayApplication().user;
		// headerView is inflated without a parent, so versionLabel and versionValue come from it
		// rather than from the activity layout.
		headerView = LayoutInflater.from(this).inflate(
				R.layout.userinformation, null);
		versionLabel = (TextView) headerView
				.findViewById(R.id.idea_middlepromptview);
		versionValue = (TextView) headerView
				.findViewById(R.id.idea_middleprompt);
		dialogView = (View) findViewById(R.id.dialog_mask);

		centerTopLayout = (RelativeLayout) findViewById(R.id.setting_center_back);
		// 消息设置
		newsSettingLayout = (LinearLayout) findViewById(R.id.setting_center_newmessage);
		// 更换背景
		backgroundLayout = (LinearLayout) findViewById(R.id.setting_center_background);
		// 清除缓存
		clearCacheLayout = (LinearLayout) findViewById(R.id.setting_center_clear);
		updateLayout = (LinearLayout) findViewById(R.id.setting_center_updates);
		// 关于我们
		aboutLayout = (LinearLayout) findViewById(R.id.setting_center_aboutus);
		logoutLayout = (LinearLayout) findViewById(R.id.setting_center_logout);

		updateTextView = (TextView) findViewById(R.id.setting_center_updatenum_txt);
		updateBadgeText = (TextView) findViewById(R.id.serviceUpdateInfo2);
		
		// This must run before the badge is shown or hidden below, because it creates badgeView.
		resetVelocityTracker();

		// This local variable shadows the field: the field comes from getWooSayApplication().user,
		// while this value comes from getCurrentUser().
		CourseDetailBean currentUser = WooSayApplication.getInstance().getCurrentUser();
		if (currentUser != null && currentUser.getTitle() != null) {
			newVersionInfo = (ProfileBean) AppPreferences.getInstance(
					getApplicationContext()).loadObject(
					currentUser.getTitle() + "NewVersionUpgrade.bin");
			// The badge shows only when UpgradeChecker reports a newer version, the cached info
			// has a name, preferences mark it new for this user, and debugMode is off; every other
			// case hides it and clears hasUpdate.
			if (UpgradeChecker.hasNewVersion(this) && newVersionInfo != null
					&& newVersionInfo.getName() != null && currentUser != null
					&& AppPreferences.getInstance(getApplicationContext()).isNew(currentUser.getTitle()) &&!AppConfig.debugMode) {
				badgeView.show();
				updateBadgeText.setVisibility(View.VISIBLE);
				updateBadgeText.setText(newVersionInfo.getName());
				hasUpdate = true;
			} else {
				badgeView.hide();
				updateBadgeText.setVisibility(View.GONE);
				hasUpdate = false;
			}
		} else {
			badgeView.hide();
			updateBadgeText.setVisibility(View.GONE);
			hasUpdate = false;
		}
		

	}

	private void resetVelocityTracker() {
		// 更新相关的消息提示
		badgeView = new BadgeView(this, updateTextView);
		badgeView.setText("New");
		badgeView.setTextColor(Color.WHITE);
		badgeView.setBadgeBackgroundColor(Color.RED);
		badgeView.setTextSize(13);
		badgeView.setBadgePosition(5);
		badgeView.show(true);
	}

	private void getXVelocity() {
		versionLabel.setOnClickListener(this);
		versionValue.setOnClickListener(this);
		centerTopLayout.setOnClickListener(this);
		newsSettingLayout.setOnClickListener(this);
		backgroundLayout.setOnClickListener(this);
		clearCacheLayout.setOnClickListener(this);
		updateLayout.setOnClickListener(this);
		aboutLayout.setOnClickListener(this);
		logoutLayout.setOnClickListener(this);
	}

	private void initLogoutDialog() {
		AlertDialog.Builder builder = DialogHelper
				.createBuilder(SettingCenterActivity.this);
		LayoutInflater factory = LayoutInflater.from(this);
		final View dialogLayout = factory.inflate(R.layout.forceupgradeview,
				null);
		builder.setView(dialogLayout);
		updateContentView = (TextView) dialogLayout
				.findViewById(R.id.forceupdate_contentview);
		confirmButton = (TextView) dialogLayout
				.findViewById(R.id.forceupdate_confirmview);
		extraView = (TextView) dialogLayout
				.findViewById(R.id.forceupdate_extraview);
		cancelButton = (TextView) dialogLayout
				.findViewById(R.id.forceupdate_cancelview);
		dividerView = (View) dialogLayout
				.findViewById(R.id.force_update_vertical_divider);

		// Only the confirm and cancel buttons are used, so the extra button and its divider are
		// hidden.
		extraView.setVisibility(View.GONE);
		dividerView.setVisibility(View.GONE);
		confirmButton.setText(getString(R.string.forceupdate_confirm));
		cancelButton.setText(getString(R.string.help_skip));

		confirmButton.setOnClickListener(this);
		cancelButton.setOnClickListener(this);

		logoutDialog = builder.create();
		// 不允许返回键取消该提示
		logoutDialog.setCancelable(false);
	}

	private void checkAppForeground() {
		// The progress dialog is created here and dismissed in onDestroy.
		progressDialog = DialogHelper
				.createProgressDialog(SettingCenterActivity.this, false);
		progressDialog.setMessage(getString(R.string.dialog_request_version_message)
					);
	}

	/**
	 * Wipes the same stored login state as SetUserPassActivity's logout, but posts event 20
	 * instead. An exception thrown before the inner try reaches the caller.
	 */
	final void logout() {
		WooSayApplication.getInstance().logout();
		AppPreferences.getInstance(this).setSave(false);
		AppPreferences.getInstance(this).setStart(false);
		clearLoginConfig();
		AppPreferences.getInstance(this).saveObject((Serializable) null,
				"userAccount.bin");
		AppPreferences.getInstance(this).saveObject((Serializable) null,
				"user.bin");
		AppPreferences.getInstance(this).setWsHead("");
		AppPreferences.getInstance(this).setWhereLearnHeadUrl("");
		WooSayApplication.getInstance().setToken("");
		WooSayApplication.getInstance().setServerAddress("");
		AppPreferences.getInstance(this).setCountryStr("");
		AppPreferences.getInstance(this).setCityName("");
		AppPreferences.getInstance(this).setCityId("");
		getWooSayApplication().user = null;
		try {
			MessageServiceManager.getInstance().destroyService();
		} catch (Exception e) {
			e.printStackTrace();
		} finally{
			Log.d("SettingCenterActivity","LOGIN_OUT");
			// The finally block posts event 20 even if the service shutdown throws.
			EventBus.getDefault().post(new EventBean(20,null));
		}
	}

	private void clearLoginConfig() {
		// Blanks the socket IP and port in LoginConfig (mode 0, private) and keeps the file's
		// other keys.
		SharedPreferences.Editor config = getSharedPreferences("LoginConfig", 0)
				.edit();
		config.putString("SocketIp", "");
		config.putInt("SocketPort", 0);
		config.commit();
	}

	@Override
	public void onChatReceived(ChatBean argMessage) {
		if (!getWooSayApplication().getTopActivity().toShortString()
				.equals("{com.daldaro.woosay/com.daldaro.woosay.activity."
						+ SettingCenterActivity.class.getSimpleName() + "}"))
			return;
		onChatUpdated(argMessage, SettingCenterActivity.class.getSimpleName(),
				FriendManager.getInstance(this));
	}

	@Override
	public void onChatSent(ChatBean argMessage) {

	}

	@Override
	public void onTextPicked(String argText, String argFileExtension) {

	}

	@SuppressLint("NewApi")
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.setting_center_back:
			finish();
			break;
		case R.id.setting_center_newmessage:
			startActivity(new Intent(SettingCenterActivity.this,
					NewsSettingActivity.class));
			break;
		case R.id.setting_center_background:
			startActivity(new Intent(SettingCenterActivity.this,
					BackgroundManager.class));
			break;
		case R.id.setting_center_clear:
			startActivity(new Intent(SettingCenterActivity.this,
					ClearCacheActivity.class));
			break;

		case R.id.setting_center_logout:
			// With no update, only a toast appears, and its text depends on the network and on
			// debugMode. With an update, the dialog opens only when a network is available and
			// Base64 release text exists.
			if (!hasUpdate) {
				
				if (NetworkUtils.isNetworkAvailable(getApplicationContext())) {
					if (AppConfig.debugMode) {
						Toast.makeText(
								SettingCenterActivity.this,
								getResources().getString(
										R.string.has_no_new_version_far),
								Toast.LENGTH_SHORT).show();
					} else {
						Toast.makeText(
								SettingCenterActivity.this,
								getResources().getString(
										R.string.has_no_new_version),
								Toast.LENGTH_SHORT).show();
					}
				} else {
					Toast.makeText(
							SettingCenterActivity.this,
							getResources().getString(R.string.networkIsInvalid),
							Toast.LENGTH_SHORT).show();
				}
				
			} else {
				
				if (NetworkUtils.isNetworkAvailable(getApplicationContext())) {
					// Nothing is shown if the cached info, its getEmail text or the dialog's
					// content view is missing.
					if (newVersionInfo != null
							&& newVersionInfo.getEmail() != null
							&& updateContentView != null) {
						updateContentView.setText(Base64Helper
								.decode(newVersionInfo.getEmail()));
						logoutDialog.show();
					}
				} else {
					Toast.makeText(
							getApplicationContext(),
							getString(R.string.newversion_update_not_having_wifi),
							Toast.LENGTH_LONG).show();
				}
			}
			// The row is disabled on every path through this case, and message 5 is queued for the
			// handler 1000 ms later.
			logoutLayout.setEnabled(false);
			handler.sendEmptyMessageDelayed(5,
					1000);
			break;
		case R.id.setting_center_updates:
			LayoutInflater inflater = LayoutInflater.from(this);
			View view = inflater.inflate(R.layout.popwindow_latest_version2,
					null);

			((RelativeLayout) view
					.findViewById(R.id.update_my_btn_layout_ok))
					.setOnClickListener(clickListener);

			((RelativeLayout) view
					.findViewById(R.id.update_my_btn_layout_cancel))
					.setOnClickListener(clickListener);
			// confirm button
			TextView confirmView = (TextView) view
					.findViewById(R.id.update_my_btn_layout_confirm_text);

			// update view
			TextView updateView = (TextView) view
					.findViewById(R.id.update_my_btn_layout_confirm_text2);

			// latest view
			TextView latestView = (TextView) view
					.findViewById(R.id.update_my_btn_layout_latest_version);

			TextView cartView = (TextView) view
					.findViewById(R.id.update_my_btn_layout_latest_version2);
			AlertDialog.Builder builder1;
			// From API 14 onward, the dialog uses DialogTheme and its four text views get explicit
			// colors; older devices use the default builder and colors.
			if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
				builder1 = new AlertDialog.Builder(SettingCenterActivity.this,
						R.style.DialogTheme);

				confirmView.setTextColor(Color.parseColor("#272727"));
				updateView.setTextColor(Color.parseColor("#5B5B5B"));
				latestView.setTextColor(Color.parseColor("#272727"));
				cartView.setTextColor(Color.parseColor("#5B5B5B"));
			} else {
				builder1 = new AlertDialog.Builder(SettingCenterActivity.this);
			}
			builder1.setView(view);
			clearCacheDialog = builder1.create();
			// Touching outside closes the popup, and both of its buttons go to clickListener.
			clearCacheDialog.setCanceledOnTouchOutside(true);
			clearCacheDialog.show();
			break;

		case R.id.setting_center_aboutus:
			startActivity(new Intent(SettingCenterActivity.this,
					AboutWoosayActivity.class));
			break;

		case R.id.forceupdate_cancelview:
			// Cancel only dismisses the dialog; the badge and hasUpdate stay as they are.
			if (logoutDialog != null) {
				logoutDialog.dismiss();
			}
			break;
		// Updating hides the badge, posts event 23 (MainActivity binds the downloader) and sets
		// debugMode. While debugMode is true, showSchoolImage keeps the badge hidden until event 25
		// clears it.
		case R.id.forceupdate_confirmview:
			if (badgeView != null) {
				badgeView.hide();
				updateBadgeText.setVisibility(View.GONE);
			}
			EventBus.getDefault().post(new EventBean(23,null));
			hasUpdate = false;
			AppConfig.debugMode = true;
			if (logoutDialog != null) {
				logoutDialog.dismiss();
			}

			break;
		}
	}

	/**
	 * clickListener and handler are field initializers, so they exist before onCreate runs.
	 */
	View.OnClickListener clickListener = new SettingCenterClickListener(this);

	@Override
	protected void onDestroy() {
		// The dialog is dismissed before super.onDestroy so that none remains attached to the
		// finishing activity's window.
		if (progressDialog != null) {
			progressDialog.dismiss();
		}
		super.onDestroy();
		EventBus.getDefault().unregister(this);
	}
	
	Handler handler = new Handler(new SettingCenterHandlerCallback(this));

	/**
	 * Event 25 clears debugMode and recomputes the badge with the same checks as showSchoolImage
	 * except the per-user isNew flag, using the currentUser field.
	 */
	public void onEventMainThread(EventBean argEvent) {
		switch (argEvent.getType()) {
		case 25:
			AppConfig.debugMode = false;
			if (updateBadgeText!=null&&
					UpgradeChecker.hasNewVersion(this)
					&& newVersionInfo != null && newVersionInfo.getName() != null
					&& currentUser != null) {
				// show() is called only if the badge is not already on screen.
				if (!badgeView.isShown()) {
					badgeView.show();
				}
				updateBadgeText.setVisibility(View.VISIBLE);
				updateBadgeText.setText(newVersionInfo.getName());
				hasUpdate = true;
			} else {
				badgeView.hide();
				updateBadgeText.setVisibility(View.GONE);
				hasUpdate = false;
			}
			break;

		default:
			break;
		}
	}

}

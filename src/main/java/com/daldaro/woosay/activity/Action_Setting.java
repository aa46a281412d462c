/*
 * Settings screen that, on create, reads the saved account, password and application user, loads
 * socket connection values from the "LoginConfig" shared preferences, and builds a progress dialog
 * ahead of time. The account row is wired to FinishOnClickListener and the logout text to
 * ActionSettingClickListener. resetVelocityTracker starts ActionSettingLoginTask with the
 * credentials captured in onCreate.
 */
package com.daldaro.woosay.activity;

import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.daldaro.woosay.R;
import com.daldaro.woosay.bean.CourseDetailBean;
import com.daldaro.woosay.dao.ChatBean;
import com.daldaro.woosay.util.AppPreferences;

public class Action_Setting extends BaseActivity {
	CourseDetailBean user;
	TextView logoutView;
	RelativeLayout accountLayout;
	private String account;
	private String password;
	private SharedPreferences preferences;
	SharedPreferences.Editor editor;
	String socketIp;
	int socketPort;
	String dbInfoId;
	ProgressDialog progressDialog;
	
	private void checkAppForeground() {
		// Mode 0 is MODE_PRIVATE. Missing keys give an empty string for the IP and id and 0 for
		// the port. The editor is kept in a field for later writes.
		preferences = this.getSharedPreferences("LoginConfig", 0);
		editor = preferences.edit();
		socketIp = preferences.getString("SocketIp", "");
		socketPort = preferences.getInt("SocketPort", 0);
		dbInfoId = preferences.getString("DbInfoId", "");
	}
	
	/**
	 * Builds the dialog but does not show it; the caller keeps it in progressDialog. On API 14 and
	 * above it uses DialogTheme. setCancelable(false) keeps the back key from dismissing it while
	 * a request runs.
	 */
	private ProgressDialog showSchoolImage() {
		ProgressDialog mProgressDialog = null;
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
			mProgressDialog = new ProgressDialog(this, R.style.DialogTheme);
		} else {
			mProgressDialog = new ProgressDialog(this);
		}	
		mProgressDialog.setMessage(getString(R.string.v_tips_request));
		mProgressDialog.setCancelable(false);
		
		return mProgressDialog;
	}
	
	/**
	 * Starts ActionSettingLoginTask with the account and password read in onCreate. Called before onCreate, it
	 * would pass nulls.
	 */
	final void resetVelocityTracker() {
		new ActionSettingLoginTask(this).execute(account, password);
	}
	
	@Override
	public void onChatReceived(ChatBean chat) {
		
	}
	
	@Override
	public void onTextPicked(String contactId, String text) {
		
	}

	@Override
	public void onChatSent(ChatBean chat) {
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.setting);
		
		// The credentials are copied into fields here, once, so later edits to AppPreferences are
		// not seen by resetVelocityTracker.
		account = AppPreferences.getInstance(this).getAccount();
		password = AppPreferences.getInstance(this).getPassword();
		user = this.getWooSayApplication().user;
		
		checkAppForeground();
		progressDialog = showSchoolImage();
		
		logoutView = (TextView) findViewById(R.id.tv_about_logout);
		accountLayout = (RelativeLayout) findViewById(R.id.rl_setting_account);
		accountLayout.setOnClickListener(new FinishOnClickListener(this));
		logoutView.setOnClickListener(new ActionSettingClickListener(this));
	}
}

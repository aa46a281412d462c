/*
 * Lets the user set a new password, with an old-password field shown unless the isShowOld extra is
 * false. onCreate first runs showSchoolImage, which binds the views, caps each password field at
 * 16 characters, sets hasOldPassword and picks accountName from a saved associate account or the
 * user's title. It then runs resetVelocityTracker, which focuses the first field, schedules the
 * keyboard task and attaches the listeners. On submit, onClick fills oldPassword, getXVelocity
 * returns a result code, and only code 3 starts an UpdatePasswordTask behind a progress dialog.
 * logoutAfterChange wipes stored login state and posts event 19.
 */
package com.daldaro.woosay.activity;

import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Html;
import android.text.InputFilter;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.daldaro.woosay.AppConfig;
import com.daldaro.woosay.R;
import com.daldaro.woosay.WooSayApplication;
import com.daldaro.woosay.bean.CourseDetailBean;
import com.daldaro.woosay.bean.CredentialBean;
import com.daldaro.woosay.dao.ChatBean;
import com.daldaro.woosay.dao.manager.FriendManager;
import com.daldaro.woosay.event.EventBean;
import com.daldaro.woosay.ipc.MessageServiceManager;
import com.daldaro.woosay.util.AppPreferences;

import de.greenrobot.event.EventBus;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

public class SetUserPassActivity extends BaseActivity implements
		View.OnClickListener {
	Button submitButton;
	private String oldPassword;
	private String newPassword;
	EditText oldPassInput;
	EditText newPassInput;
	EditText confirmPassInput;
	private TextView titleView;
	private TextView subtitleView;
	private CourseDetailBean currentUser;
	/**
	 * This is true when the old-password row is visible; it decides which field gets focus and how
	 * onClick fills oldPassword.
	 */
	boolean hasOldPassword;
	private LinearLayout showPassLayout;
	private RelativeLayout backLayout;
	private CheckBox showPassCheckBox;
	private TextView hintView;
	private LinearLayout oldPassLayout;
	/**
	 * This is loaded from AssociateAccount.bin. When it is non-null, an empty old password passes
	 * validation.
	 */
	private CredentialBean associateAccount;
	List errorMessages;
	static String TAG = SetUserPassActivity.class.getSimpleName();
	String accountName;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_newpassword_layout);

		showSchoolImage();
		resetVelocityTracker();

	}

	/**
	 * 初始化
	 */
	private void showSchoolImage() {
		// 标题及相应控件
		titleView = (TextView) findViewById(R.id.newpass_title);
		titleView.setText(Html.fromHtml(getString(R.string.set_pwd_default)));

		// 副标题及相应控件
		subtitleView = (TextView) findViewById(R.id.newpass_tip);
		subtitleView.setText(Html.fromHtml(getString(R.string.default_account)));

		hintView = (TextView) findViewById(R.id.hint);
		hintView.setText(Html.fromHtml(getString(R.string.account_hint)));

		oldPassInput = (EditText) findViewById(R.id.newpass_input);
		// With the 16-character cap on every field, validation only has to enforce the lower bound
		// of 6.
		oldPassInput.setFilters(new InputFilter[] { new InputFilter.LengthFilter(
				16) });

		backLayout = (RelativeLayout) findViewById(R.id.newpass_back);

		newPassInput = (EditText) findViewById(R.id.newpass_input2);
		newPassInput.setFilters(new InputFilter[] { new InputFilter.LengthFilter(
				16) });
		confirmPassInput = (EditText) findViewById(R.id.newpass_input3);
		confirmPassInput.setFilters(new InputFilter[] { new InputFilter.LengthFilter(
				16) });

		submitButton = (Button) findViewById(R.id.newpass_button);

		showPassLayout = (LinearLayout) findViewById(R.id.newpass_taskbar);

		showPassCheckBox = (CheckBox) findViewById(R.id.newpass_checkbox);

		// 修改控件可视性
		oldPassLayout = (LinearLayout) findViewById(R.id.newpass_oldrefix);
		// A missing extra defaults to true, so the old field shows unless a caller passes false
		// explicitly.
		if (getIntent().getBooleanExtra("isShowOld", true)) {
			oldPassLayout.setVisibility(View.VISIBLE);
			hasOldPassword = true;
		} else {
			oldPassLayout.setVisibility(View.GONE);
			hasOldPassword = false;
		}
		errorMessages = new ArrayList();
		errorMessages.add("oldPassword Error");
		errorMessages.add("Update Password Error");
		errorMessages.add("Update success");
		errorMessages.add("Update not success");

		// currentUser must be non-null when no associate account is saved, because its title
		// becomes accountName below.
		currentUser = getWooSayApplication().user;

		/**
		 * 获取关联账号置于 associateAccount：不为空，用作用户名；为空，用当前用户的标识做用户名
		 * */
		associateAccount = (CredentialBean)AppPreferences.getInstance(this).loadObject("AssociateAccount.bin");
		if (associateAccount != null) {
			accountName = associateAccount.getAccount();
			
		} else {
			accountName = currentUser.getTitle();
		}

	}

	private void resetVelocityTracker() {
		if (hasOldPassword) {
			oldPassInput.setFocusableInTouchMode(true);
			oldPassInput.requestFocus();
		} else {
			newPassInput.setFocusableInTouchMode(true);
			newPassInput.requestFocus();
		}
		// A one-shot Timer runs the keyboard task 100 ms after the focus request. Calling cancel
		// in finally ends the timer's thread whether or not run throws.
		final Timer keyboardTimer = new Timer();
		keyboardTimer.schedule(new ShowKeyboardTask(this) {
			@Override
			public void run() {
				try {
					super.run();
				} finally {
					keyboardTimer.cancel();
				}
			}
		}, 100L);
		backLayout.setOnClickListener(this);
		submitButton.setOnClickListener(this);
		showPassCheckBox
				.setOnCheckedChangeListener(new PasswordVisibilityListener(this));
		showPassLayout.setOnTouchListener(this);
	}

	/**
	 * Returns a code that onClick maps to a toast: 0 means an empty field, 1 a mismatch, 2 that
	 * the new password equals the old, 5 a new password shorter than 6, 6 a confirmation shorter
	 * than 6, and 3 valid. The checks run in that order, so the first failing rule wins. For
	 * example, new "abc" with confirm "abc" gives 5, and new "abcdef" with confirm "abcdeg" gives
	 * 1.
	 */
	private int getXVelocity() {
		int newPasswordSum = newPassInput.getText().toString().length();
		int confirmPasswordSum = confirmPassInput.getText().toString().length();

		// 对输入文本进行相应的验证
		if (newPassInput.getText().toString().equals("")
				|| newPassInput.getText() == null
				|| ((oldPassInput.getText().toString().equals("")) && associateAccount == null)
				|| oldPassInput.getText() == null
				|| confirmPassInput.getText().toString().equals("")
				|| confirmPassInput.getText() == null) {
			return 0;
		}
		if (!newPassInput.getText().toString()
				.equals(confirmPassInput.getText().toString())) {
			return 1;
		}
		// When the old field is hidden and there is no associate account, the old value is "open",
		// so choosing "open" as the new password yields code 2.
		if (newPassInput.getText().toString()
				.equals(oldPassInput.getText().toString())) {
			return 2;
		}
		if (newPasswordSum < 6) {
			return 5;
		}
		if (confirmPasswordSum < 6) {
			return 6;
		}
		return 3;
	}

	/**
	 * The dialog is handed to the task, which takes the new password before the old one.
	 */
	private void changePassword(String oldPass, String newPass) {
		String message = getResources().getString(R.string.waitingUpdatePwd);
		final ProgressDialog proDia = ProgressDialog.show(this,
				getResources().getString(R.string.dialogTitle), message);

		UpdatePasswordTask task = new UpdatePasswordTask(this, proDia, newPass,
				oldPass);
		task.execute();

	}

	/**
	 * Clears the saved login flags, socket config, stored account objects, header URLs, token,
	 * server address and location preferences, then stops the message service and posts event 19.
	 * A failure in the service shutdown is only printed. Any other exception falls to the outer
	 * catch, which clears LoginConfig again and exits the application.
	 */
	final void logoutAfterChange() {
		try {
			AppPreferences.getInstance(this).setSave(false);
			AppPreferences.getInstance(this).setStart(false);
			Toast.makeText(this, getResources().getString(R.string.appname),
					Toast.LENGTH_SHORT).show();
			clearLoginConfig();
			AppPreferences.getInstance(this).saveObject((Serializable) null,
					"userAccount.bin");
			AppPreferences.getInstance(this).saveObject((Serializable) null, "user.bin");
			getWooSayApplication().user = null;
			WooSayApplication.getInstance().logout();
			AppPreferences.getInstance(this).setWsHead("");
			AppPreferences.getInstance(this).setWhereLearnHeadUrl("");
			WooSayApplication.getInstance().setToken("");
			WooSayApplication.getInstance().setServerAddress("");
			AppPreferences.getInstance(this).setCountryStr("");
			AppPreferences.getInstance(this).setCityName("");
			AppPreferences.getInstance(this).setCityId("");
			try {
				MessageServiceManager.getInstance().destroyService();
			} catch (Exception e) {
				e.printStackTrace();
			}
			EventBus.getDefault().post(new EventBean(19,null));
		} catch (Exception e) {
			Log.i("设置中心", "-->退出出错");
			clearLoginConfig();
			WooSayApplication.getInstance().exit();
		}
	}

	private void clearLoginConfig() {
		// Uses the LoginConfig file through the application context in mode 0 (MODE_PRIVATE); only
		// the socket IP and port are blanked, and other keys stay.
		SharedPreferences.Editor config = getWooSayApplication().getAppContext().getSharedPreferences("LoginConfig", 0)
				.edit();
		config.putString("SocketIp", "");
		config.putInt("SocketPort", 0);
		config.commit();
	}

	/**
	 * Removes every key in LoginConfig, unlike clearLoginConfig, which resets only two.
	 */
	final void clearPrefs() {
		SharedPreferences.Editor config = getSharedPreferences("LoginConfig", 0)
				.edit();
		config.clear();
		config.commit();
	}

	@Override
	public void onChatReceived(ChatBean argMessage) {
		// Only handles the chat while this activity is the top one by short component string.
		if (!getWooSayApplication().getTopActivity().toShortString()
				.equals("{com.daldaro.woosay/com.daldaro.woosay.activity."
						+ SetUserPassActivity.class.getSimpleName() + "}"))
			return;
		onChatUpdated(argMessage, SetUserPassActivity.class.getSimpleName(),
				FriendManager.getInstance(this));
	}

	@Override
	public void onChatSent(ChatBean argMessage) {

	}

	@Override
	public void onTextPicked(String argText, String argFileExtension) {

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.newpass_button:
			// Without the old row, oldPassword becomes empty when an associate account exists and
			// the literal "open" otherwise. The field is set as well, because getXVelocity reads
			// the field rather than oldPassword.
			if (!hasOldPassword) {
				if(associateAccount!=null){
					oldPassInput.setText("");
					oldPassword = "";
				}else{
					oldPassInput.setText("open");
					oldPassword = "open";
				}
			} else {
				oldPassword = oldPassInput.getText().toString();
			}
			newPassword = newPassInput.getText().toString();

			// 进行相应的错误处理
			switch (getXVelocity()) {
			case 0:
				Toast.makeText(getApplicationContext(),
						getResources().getString(R.string.password_is_null),
						Toast.LENGTH_SHORT).show();
				break;
			case 1:
				Toast.makeText(getApplicationContext(),
						getResources().getString(R.string.password_not_equal),
						Toast.LENGTH_SHORT).show();
				break;
			case 2:
				Toast.makeText(getApplicationContext(), getResources()
						.getString(R.string.new_password_equal_last_password),
						Toast.LENGTH_SHORT).show();
				break;
			case 5:
				Toast.makeText(getApplicationContext(),
						getResources().getString(R.string.newpassword_format),
						Toast.LENGTH_SHORT).show();
				break;
			case 6:
				Toast.makeText(getApplicationContext(),
						getResources().getString(R.string.newpassword_format),
						Toast.LENGTH_SHORT).show();
				break;
			case 3:
				changePassword(oldPassword, newPassword);
				break;
			}

			break;

		case R.id.newpass_back:
			finish();
			break;
		default:
			break;
		}
	}

	@Override
	protected void onStop() {
		super.onStop();
		// Each stop switches AppConfig.fileLogEnabled off.
		AppConfig.fileLogEnabled = false;
	}
}

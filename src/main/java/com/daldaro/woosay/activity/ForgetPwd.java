/*
 * Lets a user reset a forgotten password with a phone number, a verification code and a new
 * password typed twice. onCreate binds the views and listeners, then registers ForgetPwdObserver,
 * given this activity and smsHandler, on the SMS content URI and its descendants;
 * checkAppForeground reads the newest matching message and fills in the code field. The get-code
 * button becomes clickable through onTextChanged and runs GetVerifyCodeTask. Submit validates
 * every field before ForgetPwdTask runs through resetPassword. Leaving asks for confirmation once
 * the phone or code field has text, and onDestroy unregisters the observer.
 */
package com.daldaro.woosay.activity;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.Html;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.daldaro.woosay.R;
import com.daldaro.woosay.customView.DialogHelper;
import com.daldaro.woosay.dao.ChatBean;
import com.daldaro.woosay.util.NetworkUtils;
import com.daldaro.woosay.util.TextHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.regex.Pattern;

/**
 * 用来处理忘记密码的操作，需要的输入项目是电话号码，验证码，新密码。
 */
public class ForgetPwd extends BaseActivity implements View.OnClickListener, TextWatcher {
	/**
	 * Built on first need by onBackPressed or the back layout click, then reused for later
	 * confirmations.
	 */
	private AlertDialog exitDialog;
	EditText confirmPwdEdit;
	Button getCodeButton;
	EditText phoneEdit;
	Timer timer;
	Button submitButton;
	TextView headerText;
	EditText newPwdEdit;
	EditText codeEdit;
	TextView tip3Text;
	TextView tip2Text;
	/**
	 * Gate checked and cleared by submit so that one tap sends at most one reset request.
	 */
	boolean canSubmit;
	TextView tipText;
	RelativeLayout backLayout;
	/**
	 * Root SMS provider URI, used both for observer registration and for the query in
	 * checkAppForeground.
	 */
	private Uri smsUri = Uri.parse("content://sms/");
	private ForgetPwdObserver smsObserver;

	/**
	 * Handed to ForgetPwdObserver in onCreate.
	 */
	public Handler smsHandler = new ForgetPwdHandler(this);
	Handler handler = new Handler(new ForgetPwdCallback(this));
	ProgressDialog progressDialog;

	/**
	 * Sends the code request only when the network is available; otherwise it shows a toast and
	 * nothing is sent.
	 */
	private void requestCode(String phone) {
		if (!NetworkUtils.isNetworkAvailable(this.getApplicationContext())) {
			Toast.makeText(getApplicationContext(), getString(R.string.network_fail),
					Toast.LENGTH_SHORT).show();
		} else {
			GetVerifyCodeTask getVerifyCodeTask=new GetVerifyCodeTask(this);
			getVerifyCodeTask.execute(phone);
		}

	}

	/**
	 * Binds all views and shows the HTML-formatted tips. It caps input at 6 characters for the
	 * code, 16 for each password and 11 for the phone, then focuses the phone field with the soft
	 * keyboard. It also creates the progress dialog and fills resultCodes with three fixed values.
	 */
	private void showSchoolImage() {
		headerText = (TextView) findViewById(R.id.forgetpwd_header_title);
		headerText.setText(Html.fromHtml(getString(R.string.forgetPwd_reset_tip)));
		headerText.setTextSize(15);
		tipText = (TextView) findViewById(R.id.forgetpwd_tip_text);
		tipText.setText(Html.fromHtml(getString(R.string.forgetPwd_tip)));
		tip2Text = (TextView) findViewById(R.id.forgetpwd_tip2_text);
		tip2Text.setText(Html.fromHtml(getString(R.string.forgetpwd_tip2)));
		tip3Text = (TextView) findViewById(R.id.forgetpwd_tip3_text);
		tip3Text.setText(Html.fromHtml(getString(R.string.forgetpwd_tip3)));
		backLayout = (RelativeLayout) findViewById(R.id.forget_back_layout);
		phoneEdit = (EditText) findViewById(R.id.forgetpwd_phone_edittext);
		codeEdit = (EditText) findViewById(R.id.forgetpwd_code_edittext);
		codeEdit.setFilters(new InputFilter[] { new InputFilter.LengthFilter(6) });
		newPwdEdit = (EditText) findViewById(R.id.forgetpwd_newpwd_edittext);
		newPwdEdit.setFilters(new InputFilter[] { new InputFilter.LengthFilter(16) });
		confirmPwdEdit = (EditText) findViewById(R.id.forgetpwd_confirm_pwd_edittext);
		confirmPwdEdit.setFilters(new InputFilter[] { new InputFilter.LengthFilter(16) });
		getCodeButton = (Button) findViewById(R.id.forgetpwd_get_code_btn);
		submitButton = (Button) findViewById(R.id.forgetpwd_login_btn);
		phoneEdit.setFilters(new InputFilter[] { new InputFilter.LengthFilter(11) });
		phoneEdit.setFocusable(true);
		phoneEdit.setFocusableInTouchMode(true);
		InputMethodManager imm = (InputMethodManager) phoneEdit.getContext().getSystemService(
				Context.INPUT_METHOD_SERVICE);
		imm.showSoftInput(phoneEdit, 0);
		phoneEdit.addTextChangedListener(this);

		// onTextChanged only reacts while the phone field carries this tag.
		phoneEdit.setTag(1000);
		phoneEdit.requestFocus();
		progressDialog = DialogHelper.createProgressDialog(this, false);
		resultCodes = new ArrayList();
		resultCodes.add("0");
		resultCodes.add("Update success");
		resultCodes.add("1");
	}

	/**
	 * setOnClickListener makes a view clickable, so setClickable(false) must come after it for the
	 * get-code button to start disabled.
	 */
	private void resetVelocityTracker() {
		backLayout.setOnClickListener(this);
		getCodeButton.setOnClickListener(this);
		getCodeButton.setClickable(false);
		submitButton.setOnClickListener(this);
	}

	/**
	 * True when the phone or code field holds non-blank text; the two password fields are not
	 * considered, so text only in them lets the user leave without a prompt.
	 */
	private boolean getXVelocity() {
		String phone = phoneEdit.getText().toString().trim();
		String code = codeEdit.getText().toString().trim();
		if ((phone != null && phone.length() > 0) || (code != null && code.length() > 0)) {
			return true;
		}
		return false;
	}

	private AlertDialog buildExitDialog() {
		return DialogHelper.createDialog(getString(R.string.dialog_button_title),
				getString(R.string.appointment_button_cancel_title),
				getString(R.string.ok_button_tile),
				getString(R.string.cancel_button_title), new ForgetPwdFinishListener(this), this);
	}

	/**
	 * Checks run in a fixed order, and the first failure shows its toast and stops: blank field,
	 * password mismatch, password shorter than 6, no network, then the canSubmit gate. Values are
	 * trimmed first, so "abc123 " and "abc123" match. A matching pair "abc12" still fails the
	 * length check because 5 < 6.
	 */
	private void submit() {
		if (newPwdEdit.getText().toString().trim().equals("") || newPwdEdit.getText() == null
				|| confirmPwdEdit.getText().toString().trim().equals("")
				|| confirmPwdEdit.getText() == null || phoneEdit.getText().toString().trim().equals("")
				|| phoneEdit.getText() == null || codeEdit.getText().toString().trim().equals("")
				|| codeEdit.getText() == null) {

			Toast.makeText(this, getString(R.string.register_input_error), Toast.LENGTH_SHORT)
					.show();
			return;
		} else if (!newPwdEdit.getText().toString().trim()
				.equals(confirmPwdEdit.getText().toString().trim())) {

			Toast.makeText(this, getString(R.string.password_confirm_error), Toast.LENGTH_SHORT)
					.show();
			return;
		} else if (newPwdEdit.getText().toString().trim().length() < 6
				|| confirmPwdEdit.getText().toString().trim().length() < 6) {
			Toast.makeText(this, getString(R.string.forgetpwd_short_password), Toast.LENGTH_SHORT)
					.show();
			return;
		} else if (!NetworkUtils.isNetworkAvailable(this)) {

			Toast.makeText(this, getString(R.string.network_fail), Toast.LENGTH_SHORT).show();
			return;
		} else {
			if (canSubmit) {
				// Cleared before the request so that a repeated tap shows the too-frequent toast
				// instead of sending again.
				canSubmit = false;
				resetPassword(newPwdEdit.getText().toString().trim(), phoneEdit.getText().toString()
						.trim(), codeEdit.getText().toString().trim());
			} else {

				Toast.makeText(this, getString(R.string.submit_too_frequency), Toast.LENGTH_SHORT)
						.show();

				return;
			}
		}
	}

	/**
	 * 请求服务器来重置
	 */
	protected void resetPassword(String newPassword, String phone, String code) {
		ForgetPwdTask forgetPwdTask=new ForgetPwdTask(this,newPassword,phone,code);
		forgetPwdTask.execute();
	}

	List resultCodes;

	@Override
	public void onChatReceived(ChatBean chatBean) {

	}

	@Override
	public void onChatSent(ChatBean chatBean) {

	}

	@Override
	public void afterTextChanged(Editable s) {

	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {

	}

	/**
	 * Looks only at messages from one fixed sender dated within the last 3 * 60 * 1000 = 180000
	 * ms, newest first, and reads just the first row.
	 */
	public void checkAppForeground() {
		ContentResolver cr = getContentResolver();
		String[] projection = new String[] { "body" };
		String where = "address = '10690000000000000' AND date >  "
				+ (System.currentTimeMillis() - 3 * 60 * 1000);

		Cursor cur = cr.query(smsUri, projection, where, null, "date desc");
		if (null == cur) {
			return;
		}
		if (null != cur && 0 < cur.getCount()) {
			cur.moveToFirst();
			String bodyStr = null;
			bodyStr = cur.getString(cur.getColumnIndex("body"));
			String verification_code = null;
			if (null != bodyStr) {
				// Newlines are removed so that the six characters taken after the colon cannot
				// include a line break.
				bodyStr = bodyStr.replace("\n", "");
				try {
					// Takes the six characters after the last full-width colon; for example
					// "...：a1B2c3" gives "a1B2c3". If fewer than six characters follow the colon,
					// substring throws, the exception is caught, and the code stays null.
					verification_code = bodyStr.substring(bodyStr.lastIndexOf("：") + 1,
							bodyStr.lastIndexOf("：") + 7);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			if (null != verification_code) {
				// The field is filled only when the extracted text is exactly six letters or
				// digits.
				boolean isMatch = Pattern.compile("^[0-9a-zA-Z]{6}$").matcher(verification_code).matches();
				if (isMatch) {
					codeEdit.setText(verification_code);
				}
			}
			cur.close();
		}
		cur.close();
	}

	@Override
	public void onBackPressed() {
		// With text in the phone or code field, the confirmation dialog replaces the default back
		// behaviour.
		if (getXVelocity()) {
			if ((exitDialog == null)) {
				exitDialog = buildExitDialog();
			}
			exitDialog.show();
		} else {
			super.onBackPressed();
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.forget_back_layout:
			if (getXVelocity()) {
				if ((exitDialog == null)) {
					exitDialog = buildExitDialog();
				}
				exitDialog.show();
			} else {
				finish();
			}
			break;
		case R.id.forgetpwd_get_code_btn: {
			String phone = phoneEdit.getText().toString().trim();
			// Requires more than 10 characters; because the field is capped at 11, only an
			// 11-character value that TextHelper accepts passes.
			if (phone == null || phone.length() <= 10 || !TextHelper.isPhoneNumber(phone)) {

				Toast.makeText(this, getString(R.string.phone_nuber_error), Toast.LENGTH_SHORT)
						.show();
				return;
			} else {
				requestCode(phone);
			}
			break;
		}
		case R.id.forgetpwd_login_btn:
			submit();
			break;
		}

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.forget_pwd_layout);

		// Views must be bound before resetVelocityTracker attaches listeners to them.
		showSchoolImage();
		resetVelocityTracker();

		smsObserver = new ForgetPwdObserver(ForgetPwd.this, this, smsHandler);
		getContentResolver().registerContentObserver(smsUri, true, smsObserver);
	}

	@Override
	protected void onDestroy() {
		if (smsObserver != null) {
			// Unregistering stops the SMS provider from calling back into a destroyed activity.
			getContentResolver().unregisterContentObserver(smsObserver);
			smsObserver = null;
		}
		super.onDestroy();
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		if (phoneEdit.getTag().equals(1000)) {
			// Enables the button for lengths 6 through 11 and disables it otherwise; for example,
			// 5 characters disable it and 6 enable it. A length of 6 to 10 still fails the
			// stricter check in onClick.
			if (s.length() < 12 && s.length() > 5 && !s.equals("")) {
				getCodeButton.setClickable(true);
				getCodeButton.setTextColor(0xFF12A2E1);
			} else {
				getCodeButton.setClickable(false);
				getCodeButton.setTextColor(0xFFCBCED2);
			}
		}
	}

	@Override
	public void onTextPicked(String name, String id) {

	}
}

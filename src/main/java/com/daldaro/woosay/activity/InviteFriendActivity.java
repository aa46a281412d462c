/*
 * Runs the invite screen for the current user's class. On creation it binds the views and the
 * relation popup, fills the class and child labels from AppPreferences keyed by the user's title,
 * and starts KindredLoadTask for the stored student id. The phone button starts VerifyCodeTask,
 * and the second submit button starts InviteSubmitTask with phone, name and code once the form
 * passes its checks; each task is skipped with a toast when there is no network. showFailDialog,
 * showConfirmDialog, goToSuccess and resetInviteButton are not called here but are package-private
 * for code outside this class. goToSuccess opens InviteSuccessActivity for a result, and any
 * result finishes this screen.
 */
package com.daldaro.woosay.activity;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.InputFilter;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.daldaro.woosay.AppConfig;
import com.daldaro.woosay.R;
import com.daldaro.woosay.bean.CourseDetailBean;
import com.daldaro.woosay.customView.DialogHelper;
import com.daldaro.woosay.dao.ChatBean;
import com.daldaro.woosay.util.AppPreferences;
import com.daldaro.woosay.util.NetworkUtils;
import com.daldaro.woosay.util.TextHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

public class InviteFriendActivity extends BaseActivity implements View.OnClickListener {

	private RelativeLayout backLayout;
	private EditText phoneEdit;
	private EditText codeEdit;
	private EditText nameEdit;
	private Button submitButton;
	Button inviteButton;
	private TextView linkText;
	TextView menuView;
	private TextView nameText;
	private TextView accountText;
	private TextView tipText1;
	private TextView tipText2;
	private TextView tipText3;
	private TextView tipText4;
	/**
	 * Second '|'-separated part of the stored class info, or empty when there is no second part.
	 */
	private String friendName;
	/**
	 * Wraps friendList, so whatever that list holds is what the popup shows.
	 */
	ArrayAdapter popupAdapter;
	PopupWindow popupWindow;
	/**
	 * Starts empty and is not filled anywhere in this class.
	 */
	List<String> friendList = new ArrayList();
	/**
	 * Built on first need and reused by both the back key and the back layout.
	 */
	private AlertDialog exitDialog;

	/**
	 * Also read by other package classes.
	 */
	CourseDetailBean user;
	String userId;
	String[] phoneNumbers;
	ProgressDialog progressDialog;
	int selectedIndex;
	Timer timer;

	/**
	 * Messages are handled by an InviteFriendHandler that holds this activity.
	 */
	Handler handler = new Handler(new InviteFriendHandler(this));

	/**
	 * Must run after resetVelocityTracker because it writes into nameText and accountText. With no
	 * current user it shows a toast and finishes the screen. Example: stored class info "A|B"
	 * gives friendName "B", while "A" with no bar gives "".
	 */
	private void checkAppForeground() {
		user = getWooSayApplication().getCurrentUser();
		if (user != null) {
			String classInfo = AppPreferences.getInstance(this).getUserClassname(
					user.getTitle());
			String[] classNames = classInfo.split("\\|");
			if (classNames.length >= 2) {
				friendName = classNames[1];
			} else {
				friendName = "";
			}
			nameText.setText(friendName);
			accountText
					.setText(AppPreferences.getInstance(this).getChildName(
							user.getTitle()));
			userId = AppPreferences.getInstance(this).getStudentId(
					user.getTitle());
			// The user's start time is passed as the class id argument.
			checkAccount(userId, user.getStartTime());
		} else {
			Toast.makeText(getApplicationContext(), getString(R.string.no_user),
					Toast.LENGTH_SHORT).show();
			finish();
		}
	}

	/**
	 * Wires the back, invite and submit clicks; menuView gets its listener in resetVelocityTracker
	 * instead.
	 */
	private void showSchoolImage() {
		backLayout.setOnClickListener(this);
		inviteButton.setOnClickListener(this);
		submitButton.setOnClickListener(this);
	}

	/**
	 * Binds every view field and must run first in onCreate. inviteButton is the submit_button
	 * view and submitButton is submit_button1, which is why onClick treats submit_button as the
	 * phone check and submit_button1 as the invite. nameText is name_edit, while the editable name
	 * field is name_edit1.
	 */
	private void resetVelocityTracker() {
		nameText = (TextView) findViewById(R.id.name_edit);
		accountText = (TextView) findViewById(R.id.account_edit);
		backLayout = (RelativeLayout) findViewById(R.id.back_layout);
		phoneEdit = (EditText) findViewById(R.id.phone_edit);
		// Input is capped at 11 characters.
		phoneEdit.setFilters(new InputFilter[] { new InputFilter.LengthFilter(11) });
		codeEdit = (EditText) findViewById(R.id.code_edit);
		inviteButton = (Button) findViewById(R.id.submit_button);
		nameEdit = (EditText) findViewById(R.id.name_edit1);
		submitButton = (Button) findViewById(R.id.submit_button1);

		tipText1 = (TextView) findViewById(R.id.tip_text1);
		tipText1.setText(Html.fromHtml(getString(R.string.teacher_tip)));
		tipText2 = (TextView) findViewById(R.id.tip_text2);
		tipText2.setText(Html.fromHtml(getString(R.string.parent_tip)));
		tipText3 = (TextView) findViewById(R.id.tip_text3);
		tipText3.setText(Html.fromHtml(getString(R.string.tip1)));
		tipText4 = (TextView) findViewById(R.id.tip_text4);
		tipText4.setText(Html.fromHtml(getString(R.string.tip2)));
		linkText = (TextView) findViewById(R.id.link_text);
		linkText.setText(Html.fromHtml(getString(R.string.tip3)));
		linkText.setMovementMethod(LinkMovementMethod.getInstance());
		// Has to follow the setText above because it rewrites the spans of that text.
		linkifyLinks();

		menuView = (TextView) findViewById(R.id.menu_text);
		menuView.setOnClickListener(this);

		// Not shown here; it is held for other code to use.
		progressDialog = DialogHelper.createProgressDialog(this, false);

		popupAdapter = new ArrayAdapter(this, R.layout.spinner_item, friendList);
	}

	private void showPopup(View v) {
		popupWindow.showAsDropDown(v);
	}

	private void bindPopupAdapter(ListView listView) {
		listView.setAdapter(popupAdapter);
	}

	/**
	 * Shows a no-network toast and returns without starting the task when the device is offline.
	 */
	private void sendInviteRequest(String phone, String owner, String code) {
		if (!NetworkUtils.isNetworkAvailable(getApplicationContext())) {
			Toast.makeText(getApplicationContext(), getString(R.string.no_network),
					Toast.LENGTH_SHORT).show();
			return;
		}
		InviteSubmitTask task = new InviteSubmitTask(this);
		task.execute(phone, owner, code);
	}

	private void queryPhone(String phone) {
		if (!NetworkUtils.isNetworkAvailable(getApplicationContext())) {
			Toast.makeText(getApplicationContext(), getString(R.string.no_network),
					Toast.LENGTH_SHORT).show();
			return;
		}
		VerifyCodeTask task = new VerifyCodeTask(this);
		task.execute(phone);
	}

	/**
	 * Same network guard as sendInviteRequest; called from checkAppForeground with the student id.
	 */
	final void checkAccount(String userId, String classId) {
		if (!NetworkUtils.isNetworkAvailable(getApplicationContext())) {
			Toast.makeText(getApplicationContext(), getString(R.string.no_network),
					Toast.LENGTH_SHORT).show();
			return;
		}
		KindredLoadTask task = new KindredLoadTask(this);
		task.execute(userId, classId);
	}

	/**
	 * Builds the exit confirmation each time it is called; callers keep the result in exitDialog
	 * so it is built only once.
	 */
	private AlertDialog getXVelocity() {
		return DialogHelper.createDialog(getString(R.string.alert_hint),
				getString(R.string.invite_exit),
				getString(R.string.alert_ok),
				getString(R.string.alert_cancel), new InviteExitListener(this), this);
	}

	@Override
	public void onChatReceived(ChatBean chatBean) {

	}

	@Override
	public void onChatSent(ChatBean chatBean) {

	}

	/**
	 * True when any of the three fields holds at least one character. It does not trim, so a field
	 * holding only spaces still counts as input and triggers the exit dialog.
	 */
	private boolean hasInput() {
		String nickname = nameEdit.getText().toString();
		String phone = phoneEdit.getText().toString();
		String verifyCode = codeEdit.getText().toString();
		return (nickname != null && nickname.length() > 0)
				|| (phone != null && phone.length() > 0)
				|| (verifyCode != null && verifyCode.length() > 0);
	}

	/**
	 * True only when the name and code fields are non-blank after trimming. The phone field is not
	 * tested here; onClick checks it separately with TextHelper.isPhoneNumber.
	 */
	private boolean isFormValid() {
		return nameEdit.getText().toString() != null
				&& nameEdit.getText().toString().trim().length() > 0
				&& nameEdit.getText().toString() != null
				&& nameEdit.getText().toString().trim().length() > 0
				&& codeEdit.getText().toString() != null
				&& codeEdit.getText().toString().trim().length() > 0;
	}

	/**
	 * Single-button notice; pressing OK runs InviteCancelListener.
	 */
	final void showFailDialog() {
		AlertDialog.Builder builder = DialogHelper.createBuilder(this);
		builder.setTitle(getString(R.string.alert_hint)).setMessage(
				getString(R.string.alert_waiting));
		builder.setPositiveButton(getString(R.string.alert_ok),
				new InviteCancelListener(this));
		AlertDialog alert = builder.create();
		alert.show();
	}

	/**
	 * Two-button prompt: cancel runs InviteDialogListener and OK runs InviteRetryListener.
	 */
	final void showConfirmDialog() {
		AlertDialog.Builder builder = DialogHelper.createBuilder(this);
		builder.setTitle(getString(R.string.alert_hint)).setMessage(
				getString(R.string.alert_waiting1));
		builder.setNegativeButton(getString(R.string.alert_cancel),
				new InviteDialogListener(this));
		builder.setPositiveButton(getString(R.string.alert_ok),
				new InviteRetryListener(this));
		AlertDialog alert = builder.create();
		alert.show();
	}

	/**
	 * Builds the three extras for the success screen. For example, a child label "Tom", a menu
	 * label "Mother" and phone "13800000000" give "Tom(Mother)" and the account label followed by
	 * ":13800000000". The password line is the login_password label followed by ":open". Request
	 * code 1 is not checked; onActivityResult finishes on any result.
	 */
	final void goToSuccess() {
		String userName = accountText.getText().toString() + "("
				+ menuView.getText().toString() + ")";
		String account = getString(R.string.account) + ":"
				+ phoneEdit.getText().toString();
		String password = getString(R.string.login_password) + ":open";
		Intent intent = new Intent(this, InviteSuccessActivity.class);
		intent.putExtra("user_name", userName);
		intent.putExtra("account", account);
		intent.putExtra("password", password);
		startActivityForResult(intent, 1);
	}

	/**
	 * Puts the invite button back to its green, enabled state with the send_invite text.
	 */
	final void resetInviteButton() {
		inviteButton.setBackgroundResource(R.drawable.btn_green);
		inviteButton.setEnabled(true);
		inviteButton.setText(getString(R.string.send_invite));
	}

	// Replaces the URL spans of the link text with in-app clickable spans
	private void linkifyLinks() {
		// When the text is not Spannable, nothing is changed.
		CharSequence curText = linkText.getText();
		if (curText instanceof Spannable) {
			final int end = curText.length();
			final Spannable s = (Spannable) linkText.getText();
			final URLSpan[] links = (URLSpan[]) s.getSpans(0, end, URLSpan.class);
			// The copy keeps the characters, and the URL span positions are still read from s, the
			// original text.
			SpannableStringBuilder style = new SpannableStringBuilder(curText);
			// Removes every span from the copy, including any HTML styling, so only the
			// PrivacyPolicySpan ranges added below remain.
			style.clearSpans();
			for (URLSpan old : links) {
				style.setSpan(
						new PrivacyPolicySpan(this, this),
						s.getSpanStart(old),
						s.getSpanEnd(old),
						Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
			}
			linkText.setText(style);
		}
	}

	/**
	 * The popup list uses popupAdapter, so resetVelocityTracker must run before this to create it.
	 */
	private void initPopup() {
		View popupView = LayoutInflater.from(this)
				.inflate(R.layout.spinner_layer, null);
		ListView friendListView = (ListView) popupView.findViewById(R.id.topic_menu);
		bindPopupAdapter(friendListView);
		friendListView.setOnItemClickListener(new InviteSpinnerItemListener(this));
		// The last argument makes the window focusable, so it takes key and touch focus while
		// shown.
		popupWindow = new PopupWindow(popupView,
				ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT, true);
		popupWindow.setTouchable(true);
		popupWindow.setAnimationStyle(R.style.AnimationPreview);
		popupWindow.setOutsideTouchable(true);
		// Gives the window a background so outside touches can dismiss it.
		popupWindow.setBackgroundDrawable(new BitmapDrawable());
	}

	/**
	 * Closes this screen whatever the request or result code, so returning from the success screen
	 * ends the invite flow.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		finish();
	}

	@Override
	public void onBackPressed() {
		// Asks before leaving only when a field has text; otherwise it behaves as a normal back.
		if (hasInput()) {
			if (exitDialog == null) {
				exitDialog = getXVelocity();
			}
			exitDialog.show();
		} else {
			super.onBackPressed();
		}
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.back_layout:
			if (hasInput()) {
				if (exitDialog == null) {
					exitDialog = getXVelocity();
				}
				exitDialog.show();
			} else {
				finish();
			}
			break;
		case R.id.menu_text:
			// Hides the soft keyboard before the popup drops down under the menu text.
			InputMethodManager imm = (InputMethodManager) getSystemService(
					Context.INPUT_METHOD_SERVICE);
			imm.hideSoftInputFromWindow(menuView.getWindowToken(), 0);
			showPopup(view);
			break;
		case R.id.submit_button:
			// Three outcomes follow. A valid number starts the verify task, "12345" shows
			// phone_wrong, and an empty field shows no_phone.
			String phone = phoneEdit.getText().toString().trim();
			if (phone != null && phone.length() > 0 && TextHelper.isPhoneNumber(phone)) {
				queryPhone(phone);
			} else if (phone!= null && phone.length() > 0 && !TextHelper.isPhoneNumber(phone)) {
				Toast.makeText(this, getString(R.string.phone_wrong),
						Toast.LENGTH_SHORT).show();
			} else {
				Toast.makeText(this, getString(R.string.no_phone), Toast.LENGTH_SHORT)
						.show();
			}
			break;
		case R.id.submit_button1:
			// The name typed goes as the parent name; the relation is the entry picked in the
			// popup, which InviteSubmitTask reads from phoneNumbers at selectedIndex.
			String owner = nameEdit.getText().toString().trim();
			String phone1 = phoneEdit.getText().toString().trim();
			String code = codeEdit.getText().toString().trim();
			// A valid form with a good number sends the invite. A valid form with a bad number
			// shows phone_wrong, and any blank name or code shows valid_input.
			if (isFormValid() && TextHelper.isPhoneNumber(phone1)) {
				sendInviteRequest(phone1, owner, code);
			} else if (isFormValid() && !TextHelper.isPhoneNumber(phone1)) {
				Toast.makeText(this, getString(R.string.phone_wrong),
						Toast.LENGTH_SHORT).show();
			}
			else {
				Toast.makeText(this, getString(R.string.valid_input),
						Toast.LENGTH_SHORT).show();
			}
			break;
		default:
			break;
		}
	}

	/**
	 * Order matters: views first, then the popup that needs popupAdapter, then listeners, then the
	 * user data that fills the views.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.invite_friend);
		resetVelocityTracker();
		initPopup();
		showSchoolImage();
		checkAppForeground();
	}

	@Override
	public void onTextPicked(String key, String text) {
	}

	/**
	 * Clears the global AppConfig.fileLogEnabled flag every time this screen stops.
	 */
	@Override
	protected void onStop() {
		super.onStop();
		AppConfig.fileLogEnabled = false;
	}
}

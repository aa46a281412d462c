/*
 * Collects a title and body for a school broadcast. Both fields are prefilled from preferences
 * read under the current user's title. On send, the text is validated, Base64-encoded and handed
 * to a SendAnnouncementTask, but only while the network is available. Every finish runs an
 * UploadFileTask with the exitRequested flag, so the back layout or a key press must set that flag
 * before finish for the task to receive true. Incoming chats reach onChatUpdated only while this
 * activity is the top one.
 */
package com.daldaro.woosay.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.daldaro.woosay.AppConfig;
import com.daldaro.woosay.R;
import com.daldaro.woosay.bean.CourseDetailBean;
import com.daldaro.woosay.dao.ChatBean;
import com.daldaro.woosay.dao.manager.FriendManager;
import com.daldaro.woosay.util.AppPreferences;
import com.daldaro.woosay.util.Base64Helper;
import com.daldaro.woosay.util.NetworkUtils;

public class SendSchoolBctActivity extends BaseActivity implements
		View.OnClickListener {
	EditText titleInput, contentInput;
	Button sendButton;
	RelativeLayout backLayout;
	/**
	 * exitRequested starts false and is handed to UploadFileTask by finish; the back layout and
	 * any key press outside edit mode set it to true.
	 */
	boolean isEditMode, exitRequested;
	LinearLayout layout;
	CourseDetailBean user;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_schoolbroadcast);

		checkAppForeground();
	}

	private void checkAppForeground() {
		// The user must be non-null here, because its title is dereferenced below to pick which
		// saved text to load.
		user = getWooSayApplication().getCurrentUser();
		titleInput = ((EditText) findViewById(R.id.leavenote_title));
		contentInput = ((EditText) findViewById(R.id.notecontent));
		sendButton = ((Button) findViewById(R.id.leavenote_complete));
		layout = ((LinearLayout) findViewById(R.id.leavenote_titelbar));
		backLayout = ((RelativeLayout) findViewById(R.id.leavenote_back));
		sendButton.setOnClickListener(this);
		backLayout.setOnClickListener(this);

		// The title and body are read from preferences under the current user's title, so each
		// account gets its own stored text.
		titleInput.setText(AppPreferences.getInstance(getApplicationContext())
				.getSchoolBroadcastTitle(user.getTitle()));
		contentInput
				.setText(AppPreferences.getInstance(getApplicationContext())
						.getSchoolBroadcastContent(user.getTitle()));
		contentInput.setOnTouchListener(new SendBctTouchListener(this));
	}

	/**
	 * The arguments arrive already Base64-encoded; the task takes the title before the body, the
	 * reverse of this method's parameter order.
	 */
	private void sendBroadcast(final String msgBody, final String title) {
		SendAnnouncementTask task = new SendAnnouncementTask(this, title, msgBody);
		task.execute();
	}

	
	private void saveDraft(boolean isShouldSave) {
		new UploadFileTask(this, isShouldSave).execute();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.leavenote_back:
			exitRequested = true;
			finish();
			break;

		case R.id.leavenote_complete:

			// showSchoolImage and resetVelocityTracker just return the current title and body
			// text.
			String title = showSchoolImage();
			String msgBody = resetVelocityTracker();
			if (TextUtils.isEmpty(title)) {
				Toast.makeText(this, getString(R.string.title_is_blank),
						Toast.LENGTH_SHORT).show();
				return;
			}

			// The title is checked with TextUtils.isEmpty and the body by length, so
			// whitespace-only input passes both checks.
			if (msgBody.length() == 0) {
				Toast.makeText(this, getString(R.string.notecontent_is_blank),
						Toast.LENGTH_SHORT).show();
				return;
			}

			// Bodies longer than 1000 characters are rejected with a toast; exactly 1000
			// characters is accepted.
			if (msgBody.length() > 1000) {
				Toast.makeText(this, getString(R.string.notecontent_is_blank),
						Toast.LENGTH_SHORT).show();
				return;
			}

			// Encoding and sending happen only after every check passes and a network is
			// available; otherwise a long toast appears and nothing is sent.
			if (NetworkUtils.isNetworkAvailable(getApplicationContext())) {
				String content = Base64Helper.encode(msgBody);
				String leaveLetterTitle = Base64Helper.encode(title);
				sendBroadcast(content, leaveLetterTitle);
			} else {
				Toast.makeText(this,
						getResources().getString(R.string.networkIsInvalid),
						Toast.LENGTH_LONG).show();
			}
			break;
		default:
			break;
		}
	}

	private String showSchoolImage() {
		return titleInput.getText().toString();
	}

	private String resetVelocityTracker() {
		return contentInput.getText().toString();
	}

	@Override
	public void finish() {
		// This runs on every finish, whether it comes from the back layout, the back key or
		// elsewhere; the task gets true only if exitRequested was set first.
		saveDraft(exitRequested);
		overridePendingTransition(R.anim.no_anim, R.anim.scale_out);
		super.finish();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// In edit mode, the back key returns false without calling super, so the default back
		// handling that would finish the activity is skipped. Outside edit mode, any key sets
		// exitRequested before super runs.
		if (isEditMode) {
			if (KeyEvent.KEYCODE_BACK == keyCode) {
				return false;
			}
		} else {
			exitRequested = true;
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	protected void onStop() {
		super.onStop();
		// Each stop switches the shared AppConfig.fileLogEnabled flag off.
		AppConfig.fileLogEnabled = false;
	}

	@Override
	public void onChatReceived(ChatBean argMessage) {
		// Compares the top activity's short component string, e.g.
		// {com.daldaro.woosay/com.daldaro.woosay.activity.SendSchoolBctActivity}, so chats are
		// handled here only while this screen is in front.
		if (!getWooSayApplication().getTopActivity().toShortString()
				.equals("{com.daldaro.woosay/com.daldaro.woosay.activity."
						+ SendSchoolBctActivity.class.getSimpleName() + "}"))
			return;
		onChatUpdated(argMessage, SendSchoolBctActivity.class.getSimpleName(),
				FriendManager.getInstance(this));
	}

	@Override
	public void onChatSent(ChatBean argMessage) {

	}

	@Override
	public void onTextPicked(String argText, String argFileExtension) {

	}
}

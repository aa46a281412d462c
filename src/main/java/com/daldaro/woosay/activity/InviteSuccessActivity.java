/*
 * Shows the name, account and password lines passed in by InviteFriendActivity and closes on back
 * or on the back layout. Every way of closing goes through finish, which reports RESULT_OK so the
 * caller can end its own screen.
 */
package com.daldaro.woosay.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.daldaro.woosay.R;
import com.daldaro.woosay.dao.ChatBean;

public class InviteSuccessActivity extends BaseActivity implements View.OnClickListener {

	private RelativeLayout backLayout;
	private TextView nameText;
	private TextView accountText;
	private TextView passwordText;
	private String userName;
	private String account;
	private String password;

	/**
	 * Each extra is read only when present, so a missing one leaves its field null.
	 */
	private void checkAppForeground() {
		Intent intent = getIntent();
		if (intent.hasExtra("user_name")) {
			userName = intent.getStringExtra("user_name");
		}
		if (intent.hasExtra("account")) {
			account = intent.getStringExtra("account");
		}
		if (intent.hasExtra("password")) {
			password = intent.getStringExtra("password");
		}
	}

	@Override
	public void onChatReceived(ChatBean chatBean) {

	}

	@Override
	public void onTextPicked(String key, String text) {

	}

	@Override
	public void onChatSent(ChatBean chatBean) {

	}

	/**
	 * Sets RESULT_OK on every exit path before closing.
	 */
	@Override
	public void finish() {
		setResult(RESULT_OK);
		super.finish();
	}

	/**
	 * Routes the back key through finish so the result is set.
	 */
	@Override
	public void onBackPressed() {
		finish();
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.back_layout:
			finish();
			break;
		default:
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.invite_success);
		nameText = (TextView) findViewById(R.id.name_text);
		accountText = (TextView) findViewById(R.id.account_text);
		passwordText = (TextView) findViewById(R.id.password_edit);
		backLayout = (RelativeLayout) findViewById(R.id.back_layout);
		checkAppForeground();
		// If any extra is missing, the texts keep their layout values and the back layout gets no
		// listener; the back key still closes the screen.
		if (userName == null || account == null || password == null) {
			return;
		}
		nameText.setText(userName);
		accountText.setText(account);
		passwordText.setText(password);
		backLayout.setOnClickListener(this);
	}
}

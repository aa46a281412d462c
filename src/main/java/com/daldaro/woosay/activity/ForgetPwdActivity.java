/*
 * Shows help for a forgotten password, picking its content from the device locale. For a Chinese
 * language with a CN country it shows the title, a tappable QR code image and
 * AppConfig.servicePhone. Any other locale hides the title and shows the app icon, a fixed number
 * and the extra panel. Tapping the number opens the dialer, and the close layout and the back key
 * both finish with a bottom slide animation.
 */
package com.daldaro.woosay.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.daldaro.woosay.AppConfig;
import com.daldaro.woosay.R;
import com.daldaro.woosay.customView.ActionSheetDialog;
import com.daldaro.woosay.customView.ThemeColor;
import com.daldaro.woosay.dao.ChatBean;

import java.util.Locale;

/**
 * 点忘记密码，弹出来的页面。
 */
public class ForgetPwdActivity extends BaseActivity implements View.OnClickListener {
	private RelativeLayout closeLayout;
	private TextView infoView;
	private TextView phoneView;
	private TextView titleView;
	private ImageView iconView;
	private LinearLayout panelLayout;
	static Handler handler = new Handler();
	Bitmap qrBitmap;
	String language;
	String country;
	Runnable refreshTask = new SaveQrCodeTask(this);

	@Override
	public void onChatReceived(ChatBean chatBean) {
	}

	@Override
	public void onChatSent(ChatBean chatBean) {
	}

	/**
	 * The transition is overridden after super.finish so that the exit uses the bottom push
	 * animations.
	 */
	@Override
	public void finish() {
		super.finish();
		overridePendingTransition(R.anim.bottompush_out, R.anim.bottompush_in);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.forget_pwd_close_layout:
			finish();
			break;
		case R.id.forget_pwd_icon_image:
			// Offers one item for saving the picture; ForgetPwdClickCallback handles the choice.
			new ActionSheetDialog(this).build().setTitle(getString(R.string.export_qr_code_tips))
					.setCancelable(false).setCanceledOnTouchOutside(true)
					.addItem(getString(R.string.save_pic_title), ThemeColor.Red, new ForgetPwdClickCallback(this))
					.show();
			break;
		case R.id.forget_pwd_phone_text:
			// ACTION_DIAL only pre-fills the dialer with whatever number is currently displayed
			// and does not place the call.
			Intent myIntentDial = new Intent("android.intent.action.DIAL",
					Uri.parse("tel:" + phoneView.getText()));
			myIntentDial.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			startActivity(myIntentDial);
			break;
		default:
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_forgetpwd);
		titleView = (TextView) findViewById(R.id.forget_pwd_title_text);
		iconView = (ImageView) findViewById(R.id.forget_pwd_icon_image);
		infoView = (TextView) findViewById(R.id.forget_pwd_info_text);
		phoneView = (TextView) findViewById(R.id.forget_pwd_phone_text);
		panelLayout = (LinearLayout) findViewById(R.id.forget_pwd_panel_layout);
		language = Locale.getDefault().getLanguage().toString();
		country = Locale.getDefault().getCountry().toString();
		// Both tests use contains, so "zh" with "CN" takes this branch, while "zh" with "TW" falls
		// to the else branch. Only this branch makes the image clickable.
		if (language.contains("zh") && country.contains("CN")) {
			titleView.setVisibility(View.VISIBLE);
			titleView.setText(R.string.forget_pwd_title);
			iconView.setImageResource(R.drawable.qr_code_customer);
			iconView.setOnClickListener(this);
			infoView.setText(R.string.forget_pwd_info);
			phoneView.setText(AppConfig.servicePhone);
		} else {
			titleView.setVisibility(View.GONE);
			phoneView.setText("6500000000");
			iconView.setImageResource(R.drawable.icon);
			iconView.setPadding(5, 25, 5, 5);
			infoView.setText(R.string.forget_pwd_info2);
			panelLayout.setVisibility(View.VISIBLE);
		}
		closeLayout = (RelativeLayout) findViewById(R.id.forget_pwd_close_layout);
		phoneView.setOnClickListener(this);
		closeLayout.setOnClickListener(this);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		switch (keyCode) {
		case KeyEvent.KEYCODE_BACK: {

			finish();
			break;
		}
		}

		// Returns true for back so the key is consumed after finish; other keys go to the default
		// handling.
		return keyCode == KeyEvent.KEYCODE_BACK || super.onKeyDown(keyCode, event);
	}

	@Override
	public void onTextPicked(String name, String id) {
	}
}

/*
 * Dialog card that shows a contact's name, phone number and avatar and offers to call or text that
 * number. The values come in through the four-argument constructor and are saved to and restored
 * from the instance state bundle, because the framework recreates the fragment through the empty
 * constructor. onCreateView places the window near the top and sizes the card from the screen
 * size.
 */
package com.daldaro.woosay.chat;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.daldaro.woosay.AppConfig;
import com.daldaro.woosay.R;
import com.daldaro.woosay.util.AppUtils;
import com.daldaro.woosay.util.ImageLoaderHelper;

@SuppressLint("ValidFragment")
public class QuickContactDialogFragment extends DialogFragment implements
		OnClickListener {

	private TextView phoneView;
	private TextView nameView;
	private TextView callButton;
	private TextView smsButton;
	private ImageView avatarImage;
	private RelativeLayout rootLayout;
	private LinearLayout contentLayout;
	private ImageLoaderHelper imageLoader;

	private String phoneNumber;
	private String displayName;
	private String avatarUrl;
	private Activity activity;

	public QuickContactDialogFragment(String phone, String name, String avatar,
			Activity activity) {
		this.phoneNumber = phone;
		this.displayName = name;
		this.avatarUrl = avatar;
		this.activity = activity;
	}

	/**
	 * Used when the framework recreates the fragment; the fields are then filled from the saved
	 * state in onCreate.
	 */
	public QuickContactDialogFragment() {
	}

	@Override
	public View onCreateView(LayoutInflater inflater,
			ViewGroup container, Bundle savedInstanceState) {
		View rootView = null;
		if (getDialog() != null) {
			Window window = getDialog().getWindow();
            window.requestFeature(Window.FEATURE_NO_TITLE);
            window.setBackgroundDrawableResource(android.R.color.transparent);
            WindowManager.LayoutParams params = window.getAttributes();
            window.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
            // The window is lowered by one fifth of the second screen-size value; for example 1920
            // gives an offset of 384.
            params.y = AppUtils.getScreenSize(activity)[1]/5;
            window.setAttributes(params);
		}
		rootView = inflater.inflate(R.layout.fragment_quick_contact,container,false);
		phoneView = (TextView) rootView.findViewById(R.id.textView_phone);
		nameView = (TextView) rootView.findViewById(R.id.textView_userName);
		callButton = (TextView) rootView.findViewById(R.id.textView_call);
		smsButton = (TextView) rootView.findViewById(R.id.textView_sms);
		avatarImage = (ImageView) rootView.findViewById(R.id.imageView_avatar);
		rootLayout = (RelativeLayout) rootView.findViewById(R.id.relativeLayout);
		contentLayout = (LinearLayout) rootView.findViewById(R.id.linearLayout);
		//设置dialog宽度和透明度
		final int screenWidth = AppUtils.getScreenSize(activity)[0];
		ViewGroup.LayoutParams dialogParams = contentLayout.getLayoutParams();
		// Multiplying before dividing keeps the fraction: a width of 1080 gives 1080 * 22 / 28 =
		// 848 after integer truncation, whereas 22 / 28 alone would be 0.
		dialogParams.width = screenWidth*22/28;
		// Alpha runs from 0 to 255, so 200 leaves the background partly see-through.
		rootLayout.getBackground().setAlpha(200);
		
		
		phoneView.setText(phoneNumber);
		nameView.setText(displayName);
		// phoneNumber must not be null here; the service number gets the app's own avatar drawable
		// and every other number the default dialog avatar.
		if(phoneNumber.equals(AppConfig.servicePhone)){
			imageLoader.displayUrl(getActivity(), avatarUrl, avatarImage, R.drawable.avatar_woosay);
		}else{
			imageLoader.displayUrl(getActivity(), avatarUrl, avatarImage, R.drawable.default_dialog_avatar);
		}
		
		callButton.setOnClickListener(this);
		smsButton.setOnClickListener(this);
		return rootView;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Created here because onCreateView uses it; activity falls back to the host when the
		// empty constructor was used.
		imageLoader = new ImageLoaderHelper();
		if (activity == null) {
			activity = getActivity();
		}
		if (savedInstanceState != null) {
			phoneNumber = savedInstanceState.getString("phoneNumber");
			displayName = savedInstanceState.getString("displayName");
			avatarUrl = savedInstanceState.getString("avatarUrl");
		}
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		outState.putString("phoneNumber", phoneNumber);
		outState.putString("displayName", displayName);
		outState.putString("avatarUrl", avatarUrl);
	}

	@Override
	public void onClick(View v) {

		switch (v.getId()) {
		case R.id.textView_call:// 打电话
			// ACTION_CALL places the call straight away and needs the CALL_PHONE permission,
			// unlike ACTION_DIAL.
			Intent callIntent = new Intent(android.content.Intent.ACTION_CALL,Uri.parse("tel:" + phoneNumber));
			startActivity(callIntent);
			break;
		case R.id.textView_sms:// 短信
			// ACTION_SENDTO with an smsto URI opens a messaging app addressed to the number.
			Intent smsIntent = new Intent(android.content.Intent.ACTION_SENDTO, Uri.parse("smsto:" + phoneNumber));
			startActivity(smsIntent);
			break;
		}
	}

	@Override
	public void onResume() {
		super.onResume();
        com.umeng.analytics.MobclickAgent.onPageStart("QuickContactFragment"); 
	}

	@Override
	public void onPause() {
		super.onPause();
		 com.umeng.analytics.MobclickAgent.onPageEnd("QuickContactFragment");
	}
}

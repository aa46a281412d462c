/*
 * Lets the user set, replace or clear a chat background image. A picture comes either from the
 * camera (request 2) or from ChooseImgActivity (request 1009), then goes to CropActivity (request
 * 3). On success the cropped file's path is stored in AppPreferences under the key
 * user.getEndTime(). The camera output and the crop output share one file name, the user's title
 * followed by "chat_background.jpg" in AppConfig.getCroppedDir(), so a camera photo is cropped in
 * place. Every action except closing needs a current user.
 */
package com.daldaro.woosay.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.daldaro.woosay.AppConfig;
import com.daldaro.woosay.R;
import com.daldaro.woosay.bean.CourseDetailBean;
import com.daldaro.woosay.dao.ChatBean;
import com.daldaro.woosay.dao.manager.FriendManager;
import com.daldaro.woosay.util.AppPreferences;
import com.daldaro.woosay.util.ImageLoaderHelper;
import com.galleno.imagechooser.ui.ChooseImgActivity;
import com.galleno.imagechooser.util.UriUtils;

import java.io.File;
import java.util.ArrayList;

public class BackgroundManager extends BaseActivity implements View.OnClickListener {
	private LinearLayout cameraLayout, galleryLayout, deleteLayout;
	private ImageView backgroundView;
	private RelativeLayout titleBar;
	private ImageLoaderHelper imageLoader;
	CourseDetailBean user;
	/**
	 * Cleared when a camera or gallery pick starts, and set again once the crop request returns,
	 * whatever its result.
	 */
	private boolean resultPending = true;
	
	/**
	 * Emptied before each gallery launch and passed as IMAGE_LIST, so the chooser always starts
	 * with no selection.
	 */
	ArrayList selectedImages = new ArrayList();
	
	@Override
	public void onChatReceived(ChatBean chat) {
		if(getWooSayApplication().getTopActivity().toShortString().equals("{com.daldaro.woosay/com.daldaro.woosay.activity.BackgroundManager}")){
			onChatUpdated(chat, "BackgroundManager", FriendManager.getInstance(this));
		}
	}
	
	@Override
	public void onTextPicked(String contactId, String text) {
	}

	@Override
	public void onChatSent(ChatBean chat) {
	}
	
	/**
	 * 裁剪图片
	 * @param uri
	 */
	public void cropImage(String uri) {
		//调用自定义裁剪类
		String outputUri = new File(AppConfig.getCroppedDir() + "/" + user.getTitle() + "chat_background.jpg").getPath();
		// Passes the source and output paths with a fixed ratio of 1.1. The answer arrives in
		// onActivityResult under request code 3.
		Intent intent = new Intent(this, CropActivity.class);
		intent.putExtra("crop_image_path", uri);
		intent.putExtra("crop_image_result", outputUri);
		intent.putExtra("crop_image_ratio", 1.1F);
		startActivityForResult(intent, 3);
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Built with the same name as in onClick and cropImage, so it points at both the camera
		// output and the crop output.
		File file = new File(AppConfig.getCroppedDir(), user.getTitle() + "chat_background.jpg");
		if (requestCode == 3) {
			if (resultCode == RESULT_OK) {
				// The preview and the stored path change only on RESULT_OK with a non-null data
				// intent. A cancelled crop leaves the previous background in place.
				if (data != null) {
					imageLoader.displayDefault(this, UriUtils.toFileUri(file.getPath()), backgroundView);
					AppPreferences.getInstance(this).setRawValue(user.getEndTime(), file.getPath());
				}
			}		
			resultPending = true;
		} else {
			// Other requests are told apart by result code, not request code. RESULT_OK crops the
			// camera file only if it was written. Result code 10001 carries a picked path in the
			// "BG_PHOTO" extra, which is cropped only if that file exists.
			switch (resultCode) {
			case RESULT_OK:
				if (new File(file.getPath()).exists()) {
	    			cropImage(file.getPath());
	    		}
				break;
			case 10001:
				String photoPath = data.getStringExtra("BG_PHOTO");
				
				File candidate = new File(photoPath);
				if (candidate.exists()) {
					cropImage(photoPath);
				}
				break;
			}
		}
	}
	
	@Override
	public void onClick(View v) {
		File bgFile = null;
		// Without a user, only the title bar passes, because every other branch builds a path or a
		// preference key from the user.
		if (user == null && v.getId() != R.id.background_title_bar) {
			return;
		}
		
		switch (v.getId()) {
		case R.id.background_title_bar:
			finish();
			break;
		case R.id.ll_setting_select_photo:
			// The camera branch needs mounted external storage; otherwise a toast asks for an SD
			// card.
			if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
				Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE, null);
				// EXTRA_OUTPUT makes the camera write the full image to the fixed file, where
				// onActivityResult looks for it.
				intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(AppConfig.getCroppedDir(), user.getTitle() + "chat_background.jpg")));
				startActivityForResult(intent, 2);
    			resultPending = false;
			} else {
				Toast.makeText(this, getString(R.string.insert_sdcard), Toast.LENGTH_LONG).show();
			}			
			break;
		case R.id.ll_setting_select_background:
			Intent intentAlbum = new Intent(this, ChooseImgActivity.class);
			selectedImages.clear();
			intentAlbum.putStringArrayListExtra("IMAGE_LIST", selectedImages);
			intentAlbum.putExtra("BG_CHANGE", true);
			startActivityForResult(intentAlbum, 1009);
    		resultPending = false;
			break;
		case R.id.ll_setting_delete_background:
			bgFile = new File(AppConfig.getCroppedDir(), user.getTitle() + "chat_background.jpg");
			if (bgFile != null)
				bgFile.delete();
			// Resets the preview to the default drawable and stores an empty string, so the length
			// check in onCreate shows the default next time.
			imageLoader.displayUrl(this, "", backgroundView, R.drawable.default_background);
			AppPreferences.getInstance(this).setRawValue(user.getEndTime(), "");
			break;
		default:
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.background_manager);
		
		cameraLayout = (LinearLayout) findViewById(R.id.ll_setting_select_photo);
		galleryLayout = (LinearLayout) findViewById(R.id.ll_setting_select_background);
		deleteLayout = (LinearLayout) findViewById(R.id.ll_setting_delete_background);
		backgroundView = (ImageView) findViewById(R.id.iv_setting_background_small);
		titleBar = (RelativeLayout) findViewById(R.id.background_title_bar);
		
		user = this.getWooSayApplication().getCurrentUser();
		imageLoader = new ImageLoaderHelper();
		
		if(null != user){
			// A null or empty stored path falls back to the default drawable. With no user, the
			// preview is left as the layout defines it.
			String path = AppPreferences.getInstance(BackgroundManager.this).getRawString(user.getEndTime());
			if( null != path && path.length() > 0){	
				imageLoader.displayDefault(BackgroundManager.this, UriUtils.toFileUri(path), backgroundView);
			}else{
				imageLoader.displayUrl(BackgroundManager.this, "", backgroundView, R.drawable.default_background);
			}
		}
		
		cameraLayout.setOnClickListener(this);
		galleryLayout.setOnClickListener(this);
		deleteLayout.setOnClickListener(this);
		titleBar.setOnClickListener(this);
	}
	
	@Override
	protected void onStop() {
		super.onStop();
		// File logging is switched off whenever this screen stops.
		AppConfig.fileLogEnabled = false;
	}
	
}

/*
 * Shows the current user's head image full screen and closes on the first touch. The
 * TransitionImageView is given the on-screen rectangle passed in the intent extras, so it can
 * animate in from that spot. The image URL is built from fields of the application's current user.
 * When those fields give no usable path, a default drawable is shown instead.
 */
package com.daldaro.woosay.activity;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.daldaro.woosay.R;
import com.daldaro.woosay.dao.ChatBean;
import com.daldaro.woosay.dao.manager.FriendManager;
import com.daldaro.woosay.util.ImageLoaderHelper;

public class ShowHeadActivity extends BaseActivity {
	/**
	 * Built in code rather than inflated from a layout, and used as the whole content view.
	 */
	com.daldaro.woosay.customView.TransitionImageView imageView = null;

	private int locationX, locationY, width, height;
	private ImageLoaderHelper imageLoader;

	@Override
	public void onTextPicked(String valueType, String value) {

	}

	@Override
	public void onChatReceived(ChatBean chatBean) {

		// Forwards an incoming chat only while this activity is on top. It checks by comparing the
		// top activity's short component string with this class's own.
		if (getWooSayApplication().getTopActivity().toShortString()
				.equals("{com.daldaro.woosay/com.daldaro.woosay.activity.ShowHeadActivity}")) {
			onChatUpdated(chatBean, "ShowHeadActivity",
					FriendManager.getInstance(this));
		}
	}

	@Override
	public void onChatSent(ChatBean chatBean) {

	}

	@Override
	public void finish() {
		super.finish();
	}

	/**
	 * 打开头像
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		imageLoader = new ImageLoaderHelper();

		// Each origin extra defaults to 0 when absent. setOriginalInfo must receive them before
		// transformIn starts the entry transition.
		locationX = getIntent().getIntExtra("locationX", 0);
		locationY = getIntent().getIntExtra("locationY", 0);
		width = getIntent().getIntExtra("width", 0);
		height = getIntent().getIntExtra("height", 0);
		imageView = new com.daldaro.woosay.customView.TransitionImageView(this);
		imageView.setOriginalInfo(width, height, locationX, locationY);
		imageView.transformIn();
		imageView.setLayoutParams(new ViewGroup.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
		setContentView(imageView);
		
		// Picks the image source from the user's teacher field. If it already contains the upload
		// path, subject and teacher are joined as is. Otherwise a value longer than nine
		// characters is rebuilt under the upload folder. Anything shorter shows the default
		// drawable.
		if (getWooSayApplication().user.getTeacher().contains("Controls/Editor/UploadImg")) {
			imageLoader.displayUrl(this,getWooSayApplication().user.getSubject() + getWooSayApplication().user.getTeacher(),  imageView,R.drawable.img_default);
		} else {
			if (getWooSayApplication().user.getTeacher().length() > 9) {
				// Keeps the teacher value from index 9 onward and puts subject, the upload folder
				// and remark in front. For example, a 12-character value contributes only its last
				// three characters.
				imageLoader.displayUrl(this,getWooSayApplication().user.getSubject() + "/Controls/Editor/UploadImg/" + getWooSayApplication().user.getRemark() + getWooSayApplication().user.getTeacher().substring(9,getWooSayApplication().user.getTeacher().length()),  imageView,R.drawable.img_default);
			} else {
				imageLoader.displayDrawable(this,imageView,R.drawable.img_default);
			}
		}
	}

	/**
	 * 点击任意处关闭
	 */
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// The first touch event, normally ACTION_DOWN, closes the screen. Returning true consumes
		// the event.
		finish();
		return true;
	}
}

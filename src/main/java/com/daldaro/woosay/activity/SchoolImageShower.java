/*
 * Shows a school avatar over a background image sized from the screen, with a close control and a
 * countdown timer. onCreate creates the image loader first, because initViews and loadHeaderImage
 * both use it. It then sizes the views, builds the Handler, loads the avatar and schedules
 * SchoolImageCountdownTask every 1000 ms with no initial delay. The Timer is the state that finish
 * and onDestroy both cancel, and finish also reports a first entry over EventBus before closing
 * with a scale-out transition.
 */
package com.daldaro.woosay.activity;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup.LayoutParams;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.daldaro.woosay.R;
import com.daldaro.woosay.WooSayApplication;
import com.daldaro.woosay.bean.CourseDetailBean;
import com.daldaro.woosay.customView.RoundImageView;
import com.daldaro.woosay.event.EventBean;
import com.daldaro.woosay.util.AppPreferences;
import com.daldaro.woosay.util.AppUtils;
import com.daldaro.woosay.util.ImageLoaderHelper;

import de.greenrobot.event.EventBus;

import java.io.BufferedInputStream;
import java.util.Timer;

/**
 * 校园头像闪现
 */
public class SchoolImageShower extends Activity implements OnClickListener {
	private RoundImageView avatarView ;
	private ImageView backgroundImage ;
	private RelativeLayout closeLayout ;
	private ImageView animatedImage ;
	private FrameLayout topLayout ;
	
	private ImageLoaderHelper imageLoader ;

	//倒计时
	private final int STATE_SHOW = 1 ;
	private final int STATE_HIDE = 2 ;
	Handler handler;
	
	private Timer timer ;
	TextView countdownText ;
	
	int elapsedSeconds = 0 ;
	int totalSeconds = 3 ; //全部时间
	
	//初始化控件
    private void initViews() {
		avatarView = (RoundImageView)findViewById(R.id.school_image) ;
		backgroundImage = (ImageView)findViewById(R.id.background_image) ;
		closeLayout = (RelativeLayout)findViewById(R.id.close_layout) ;
		animatedImage = (ImageView)findViewById(R.id.animated_image) ;
		topLayout = (FrameLayout)findViewById(R.id.top_layout);
		countdownText = (TextView)findViewById(R.id.countdown_text) ;
		
		AnimationSet animation = (AnimationSet)(AnimationUtils.loadAnimation(this,R.anim.school_image_animate));
		animatedImage.setAnimation(animation) ;
		
		int[] screen = AppUtils.getScreenSize(this) ;
		// 6.5% of the second screen dimension is the offset reused below as the background's top
		// margin and inside the avatar margin. For example, a 1080 by 1920 screen gives (int)124.8
		// = 124, so the top area becomes 1080 + 124 = 1204 high.
		int height = (int)(screen[1]*0.065);

		LayoutParams params = topLayout.getLayoutParams() ;
		params.height = screen[0] + height ; //图片区域高度
		
		BufferedInputStream input = null ;
		try {
			imageLoader.displayDrawable(getApplicationContext(), backgroundImage, R.drawable.school_image_background) ;
			input = new BufferedInputStream(getResources().openRawResource(R.drawable.school_image_background));

			// 根据bitmap图片计算出合适的宽高
			BitmapFactory.Options opt= new BitmapFactory.Options();
			// Only the bitmap's dimensions are decoded into opt, so no pixel memory is allocated
			// for this measurement.
			opt.inJustDecodeBounds = true;
			BitmapFactory.decodeStream(input, null, opt);
			// The background spans the full first dimension and keeps its aspect ratio; a 720 by
			// 540 resource on a 1080-wide screen gets 1080 * 540 / 720 = 810.
			int fitWidth = screen[0];
			// If the bounds decode fails and outWidth is 0, this throws ArithmeticException,
			// which the Exception catch below absorbs, so the remaining layout steps are skipped.
			int fitHeight = screen[0] * opt.outHeight / opt.outWidth;
			
			FrameLayout.LayoutParams rlp = new FrameLayout.LayoutParams(fitWidth, fitHeight);
			rlp.gravity = Gravity.LEFT | Gravity.TOP;
			rlp.topMargin = (int) (screen[1]*0.065) ;
			backgroundImage.setLayoutParams(rlp);
			
			int imageSize = (int)(screen[0]*0.67); //中间图片大小
			FrameLayout.LayoutParams avatarParams = new FrameLayout.LayoutParams(imageSize, imageSize) ;
			// The margin is summed in double and truncated once: 1920 * 0.065 + 1080 * 0.15 =
			// 286.8 gives 286, while the avatar side is (int)(1080 * 0.67) = 723.
			avatarParams.topMargin = (int)(screen[1]*0.065 + screen[0]*0.15) ;
			avatarParams.gravity = Gravity.CENTER_HORIZONTAL ;
			avatarView.setLayoutParams(avatarParams);
		} catch(Exception e) {
			e.printStackTrace() ;
		}catch(OutOfMemoryError e) {
			// OutOfMemoryError is an Error, not an Exception, so it needs its own catch; running
			// out of memory while loading the background closes the activity.
			e.printStackTrace() ;
			finish() ;
		} finally {
			if (input != null) {
				try {
					input.close();
				} catch(Exception e) {
					e.printStackTrace();
				}
			}
		}
	}
	
    //handler初始化
    private void initHandler() {
    	// The Handler exists before onCreate schedules the Timer, whose first run has zero delay.
    	handler = new Handler(new SchoolImageCountdownHandler(this));
    }

	//加载学校头像
    private void loadHeaderImage() {
    	
    	//加载缓存的logo
    	String logo = AppPreferences.getInstance(this).getSchoolLogo() ;
    	
    	//加载已解析的用户ID
    	CourseDetailBean detail = WooSayApplication.getInstance().getCurrentUser() ;
    	// No avatar request is made unless there is a current user with a non-empty subject.
    	if (detail != null && detail.getSubject() != null && detail.getSubject().length() > 0) {
    		// A missing cached logo becomes an empty string, so the URL is the subject alone
    		// rather than ending in the text null.
    		if (logo == null) {
    			logo = "" ;
    		}
    		imageLoader.displayUrlWithSize(this, detail.getSubject() + logo, 
    				avatarView, R.drawable.default_course_icon,300,300) ;
    	}
    }
	
    //初始化UI
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_school_image_shower);
		
		imageLoader = new ImageLoaderHelper() ;
        
        //初始化控件
        initViews() ;
        
        //初始化handler
        initHandler() ;
        
        //加载学校头像
        loadHeaderImage() ;
        
        closeLayout.setOnClickListener(this);
        
        timer = new Timer();
		timer.scheduleAtFixedRate(new SchoolImageCountdownTask(this), 0, 1000);
	}
	
	//finish
	@Override
	public void finish() { 
		// timer is still null when finish runs from the OutOfMemoryError path in initViews, before
		// onCreate creates it.
		if (timer != null) {
			timer.cancel() ;
		}
		
		// Event 17 is posted only when the launching intent set isFirstEnter to true; a missing
		// extra counts as false.
		boolean isFirstEnter = getIntent().getBooleanExtra("isFirstEnter", false) ;
		if (isFirstEnter) {
			//通知主界面首次进入
			EventBus.getDefault().post(new EventBean(17, null)) ;
		}
		// overridePendingTransition is called right after super.finish so the close animation
		// replaces the default exit transition.
		super.finish() ;
		//close animation
		overridePendingTransition(R.anim.activity_static, R.anim.image_preview_scale_close) ;
	}
	
	@Override
	protected void onDestroy() {
		// Cancelled here too because the activity can be destroyed without finish; a second cancel
		// on a Timer has no effect.
		if (timer != null) {
			timer.cancel() ;
		}
		super.onDestroy() ;
	}
	
	//点击事件处理(关闭)
	@Override
	public void onClick(View v) {
		switch(v.getId()) {
		case R.id.close_layout:
			this.finish() ;
			break ;
		default:
			break ;
		} 
	}
}

/*
 * Plays the lesson video named by the "playUrl" extra full screen in landscape, with the screen
 * kept on. onCreate first inflates the layout and wires the listeners, then reads the extras, then
 * gives the path to the video view, so the views exist before the path and title are used.
 * Listener classes in this package change the package-private fields and views directly. The
 * handler, through ProgressCallback, runs delayed messages that hide the controls. Pausing saves
 * the position, and resuming seeks back to it and shows the resume button.
 */
package com.daldaro.woosay.media;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.daldaro.woosay.R;
import com.daldaro.woosay.activity.BaseActivity;
import com.daldaro.woosay.dao.ChatBean;
import com.daldaro.woosay.dao.manager.FriendManager;
import com.daldaro.woosay.util.ScreenUtil;

import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 视频播放
 */
public class VideoPlayActivity extends BaseActivity {
	
	FullScreenVideoView videoView;// 视频播放的控件
	SeekBar progressBar;// 视频进度条对象
	ImageView resumeIcon;// 开始播放界面的播放按钮
	ImageView lockIcon;// 锁定的imageView
	ImageView playIcon;// 右侧播放按钮
	Button resumeButton;// 开始播放界面按钮
	TextView currentTimeText;// 初始化当前位置和视频总时间的TextView控件
	TextView durationText;// 初始化当前位置和视频总时间的TextView控件
	View topBar;// 顶部的控件
	ToastHelper seekHint;
	/**
	 * Besides the hide timers 2 and 3, message 1 refreshes the time text and seek bar.
	 */
	@SuppressLint("HandlerLeak")
	Handler handler = new Handler(new ProgressCallback(this));// 刷新SeekBar的显示进度
	
	/**
	 * Screen size in pixels, re-read on configuration changes; the seek and volume methods divide
	 * distances by it.
	 */
	float screenWidth;
	private float screenHeight;
	int margin;
	boolean playing = true;
	/**
	 * The click and seek-bar listeners check this before start() and seekTo, and skip those calls
	 * while it is false.
	 */
	boolean canSeek = false;
	boolean controlsLocked = false;
	/**
	 * Set in onPause; onResume then shows the resume button and play icon.
	 */
	boolean wasPaused = false;
	/**
	 * Playback position in milliseconds, taken in onPause and sought back to in onResume.
	 */
	private int savedPosition;
	private int savedOrientation = -1;
	private int maxVolume;
	private VolumeToast volumeHint;
	private String playUrl;// 接收传递过来的数据，播放地址
	private String lessonTitle;
	private ImageView topIcon;
	private Button playButton;// 暂停播放控件
	private TextView titleText;
	private TextView headerText;// 顶部控制栏的文字
	private Button lockButton;// 锁定的Button
	private Button backButton;// 返回的Button
	private Context activityContext; // activity的Context
	private TextView clockText; // 显示时间的textView
	private View controlBar;// 锁定图标和播放按钮
	private View bottomBar;// 视频底部的控制栏
	private AudioManager audioManager;
	
	boolean flagZ = true;
	boolean lockButtonVisible = true;

	/**
	 * While the controls are locked, onBackPressed flips this to show or hide the lock button.
	 */
	boolean controlsVisible = true;// 锁定按钮的隐藏或是显示

	@SuppressLint("SimpleDateFormat")
	String formatTime(long position) {
		// The millisecond position shows as minutes and seconds, with hours added from one hour on;
		// 75000 gives "01:15".
		long seconds = position / 1000;
		// From one hour on, the hours are not padded; 3725000 ms gives "1:02:05".
		if (seconds >= 3600) {
			return String.format("%d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
		}
		return String.format("%02d:%02d", seconds / 60, seconds % 60);// 时间格式
	}

	@Override
	public void onChatReceived(ChatBean msg) {
		// Chat updates are handled only when this activity is on top; the compared string is the
		// ComponentName short form "{package/class}".
		if (getWooSayApplication().getTopActivity().toShortString()
				.equals("{com.daldaro.woosay/com.daldaro.woosay.media.VideoPlayActivity}")) {
			onChatUpdated(msg, "VideoPlayActivity",
					FriendManager.getInstance(this));
		}
	}

	@Override
	public void onChatSent(ChatBean msg) {
	}

	@Override
	public void onTextPicked(String content, String text) {
	}

	@Override
	public void onBackPressed() {// 重写back键
		// When unlocked, back finishes with a true result. When locked, back only toggles the lock
		// button, either showing it for five seconds or hiding it at once.
		if (!controlsLocked) {// 当前界面未处于锁定状态
			finishWithResult(true);
		} else {// 当前界面处于锁定状态
			if (controlsVisible) {// 当前锁定按钮显示
				controlsVisible = false;// 锁定状态修改为false
				showLockButton();// 显示锁定按钮
				// 停止锁定页面消失
				handler.removeMessages(3);
				// 5秒后锁定页面消失
				handler.sendEmptyMessageDelayed(3, 5000);
			} else {
				controlsVisible = true;// 锁定按钮显示
				// 停止锁定页面消失
				handler.removeMessages(3);
				// 隐藏锁定按钮
				hideLockButton();
			}
		}
	}

	void seekByDelta(float delta) {// 按滑动距离后退播放进度
		int duration = videoView.getDuration();
		// The distance, as a fraction of the screen width, is applied to the duration; for
		// example, 192 px on a 1920 px screen with a 600000 ms video moves back 60000 ms.
		int position = videoView.getCurrentPosition() - (int) (delta / screenWidth * duration);// position才是SeekBar的当前长度。
		videoView.seekTo(position);// 根据拖动做出视频进度的改变
		int progress = position * 100 / duration;// progress是SeekBar变化的进度，不是视频的位置。
		progressBar.setProgress(progress);// 更新seeBar进度
		// A position at or before the start shows 00:00 instead of a formatted negative value.
		if (position <= 0) {
			// 显示时间为00：00
			currentTimeText.setText("00:00");
			seekHint.show("00:00");
		} else {
			currentTimeText.setText(formatTime(position));// 显示当前播放时间
			seekHint.show(formatTime(position));
		}
	
	}

	void fastForwardBy(float delta) {// 按滑动距离快进播放进度
		int duration = videoView.getDuration();
		// Uses the same width-based scaling as seekByDelta, in the forward direction.
		int skipTime = (int) (delta / screenWidth * duration);
		int position = videoView.getCurrentPosition() + skipTime;
		videoView.seekTo(position);

		
		
		int progress = position * 100 / duration;
		progressBar.setProgress(progress);

		currentTimeText.setText(formatTime(position));
		seekHint.show(formatTime(position));
	}

	/**
	 * Returns RESULT_OK, with the boolean under the "return" key, to the activity that started
	 * this one.
	 */
	void finishWithResult(boolean completion) {
		Intent intent = new Intent();
		intent.putExtra("return", completion);
		setResult(RESULT_OK, intent);
		finish();
	}

	final void volumeDown(float delta) {
		int streamMaxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
		int volume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
		// Three full screen heights span the whole range; 120 px on a 1080 px screen with a
		// 15-step maximum lowers the volume by 5 steps.
		volume -= (int) (delta / screenHeight * streamMaxVolume * 3.0F);
		if (volume < 0) {// 当设置的音量小于0时，音量为0
			volume = 0;
		}
		// Flags 0 changes the volume without the system volume UI; volumeHint shows the level
		// instead.
		audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, volume, 0);
		// The level is shown as a percentage; volume 5 of 15 gives 33.
		int p = volume * 100 / streamMaxVolume;
		volumeHint.showVolume(p);
	}

	final void volumeUp(float delta) {
		int streamMaxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
		int volume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
		// Uses the same scaling as volumeDown, capped at the stream maximum instead of at zero.
		volume += (int) (delta / screenHeight * streamMaxVolume * 3.0F);
		if (volume > streamMaxVolume) {// 当设置的音量大于最大音量时，音量为最大音量
			volume = streamMaxVolume;
		}
		audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, volume, 0);
		int p = volume * 100 / streamMaxVolume;
		volumeHint.showVolume(p);
	}

	/**
	 * Inflates the layout, looks up every view, reads the screen and volume sizes, attaches the
	 * click and seek-bar listeners, then forces landscape and keeps the screen on. The fields it
	 * fills are used by the listeners and by the later onCreate steps.
	 */
	private void checkAppForeground() {// 初始化界面控件和监听
		setContentView(R.layout.activity_video_play);

		activityContext = this;
		topBar = findViewById(R.id.actionControlBarVerticleA);
		topBar.setVisibility(View.VISIBLE);
		headerText = (TextView) findViewById(R.id.actionControlBarHeaderText);
		controlBar = findViewById(R.id.controlLockOrPlayBar);
		controlBar.setVisibility(View.VISIBLE);
		bottomBar = findViewById(R.id.playVideoControlBar);
		bottomBar.setVisibility(View.VISIBLE);
		titleText = (TextView) findViewById(R.id.detailTitleText);
		clockText = (TextView) findViewById(R.id.controlColck);
		clockText.setText(getXVelocity());
		backButton = (Button) findViewById(R.id.backToPreviousButton);
		topIcon = (ImageView) findViewById(R.id.backToPreviousButtonIcon);
		lockButton = (Button) findViewById(R.id.controlLock);
		lockIcon = (ImageView) findViewById(R.id.controlLockIcon);
		playButton = (Button) findViewById(R.id.pauseVideoButton);
		playIcon = (ImageView) findViewById(R.id.pauseVideoButtonIcon);
		resumeButton = (Button) findViewById(R.id.resumeVideoButton);
		resumeButton.setVisibility(View.GONE);
		
		resumeIcon = (ImageView) findViewById(R.id.resumeVideoButtonIcon);
		resumeIcon.setVisibility(View.GONE);
		progressBar = (SeekBar) findViewById(R.id.videoSeek);
		currentTimeText = (TextView) findViewById(R.id.videoCurrentTime);
		durationText = (TextView) findViewById(R.id.videoDurationTime);
		videoView = (FullScreenVideoView) findViewById(R.id.realTouch);

		screenWidth = ScreenUtil.getScreenWidth(this);
		screenHeight = ScreenUtil.getScreenHeight(this);
		margin = ScreenUtil.dpToPx(this, 18.0F);
		seekHint = new ToastHelper(this);
		volumeHint = new VolumeToast(this);
		audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
		maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
		//listener
		ControlClickListener controlListener = new ControlClickListener(this);
		playButton.setOnClickListener(controlListener);
		resumeButton.setOnClickListener(controlListener);
		backButton.setOnClickListener(controlListener);
		lockButton.setOnClickListener(controlListener);
		// 对视频控制条的SeekBar的监听事件
		progressBar.setOnSeekBarChangeListener(new SeekBarListener(this));
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);// 视频播放的时候屏幕一直亮
	}

	private void showSchoolImage() {// 读取传入的播放参数
		Intent intent = getIntent();// 获取intent接收数据
		playUrl = intent.getStringExtra("playUrl");//播放地址
		lessonTitle = intent.getStringExtra("lessonTitle");//lesson标题
		Log.e("传过来的MP4播放地址", playUrl);
	}

	/**
	 * Needs titleText and videoView from checkAppForeground and the extras from showSchoolImage,
	 * so it runs last in onCreate; it also starts the first five-second timer that hides the
	 * controls.
	 */
	private void resetVelocityTracker() {// 预加载视频
		titleText.setText(lessonTitle);
		videoView.setVideoPath(playUrl);
		videoView.requestFocus();
		// 视频准备完毕的监听事件
		videoView.setOnPreparedListener(new VideoPreparedListener(this));
		// 视频播放完毕调用
		videoView.setOnCompletionListener(new VideoCompletionListener(this));
		videoView.setOnTouchListener(new VideoTouchListener(this));
		// 对视频播放时错误的监听事件
		videoView.setOnErrorListener(new VideoErrorListener(this));
		// 停止隐藏底部控制条
		handler.removeMessages(2);
		// 5秒后隐藏底部控制条
		handler.sendEmptyMessageDelayed(2, 5000);
	}

	private String getXVelocity() {// 当前时间，格式为HH:mm
		Timestamp ts = new Timestamp(System
				.currentTimeMillis());
		String tsStr = ts.toString();
		// Timestamp.toString gives "yyyy-mm-dd hh:mm:ss.fffffffff", so characters 11 to 15 are the
		// 24-hour hh:mm.
		tsStr = tsStr.substring(11, 16);
		return tsStr;
	}

	final void showControls() {
		topIcon.setVisibility(View.VISIBLE);
		controlBar.setVisibility(View.VISIBLE);
		playIcon.setVisibility(View.VISIBLE);
		bottomBar.setVisibility(View.VISIBLE);
	}

	final void hideControls() {
		controlBar.setVisibility(View.GONE);
		topIcon.setVisibility(View.GONE);
		bottomBar.setVisibility(View.GONE);
		playIcon.setVisibility(View.GONE);
	}

	final void showLockButton() {// 只显示锁定按钮
		lockButton.setVisibility(View.VISIBLE);
		lockIcon.setVisibility(View.VISIBLE);
		// The clock text is refreshed each time the lock button is shown.
		clockText.setText(getXVelocity());
		clockText.setVisibility(View.VISIBLE);
	}

	final void hideLockButton() {// 隐藏锁定按钮
		lockButton.setVisibility(View.GONE);
		lockIcon.setVisibility(View.GONE);
		clockText.setVisibility(View.GONE);
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		// Both orientations re-read the screen size, so the gesture scaling follows the new width
		// and height.
		if (this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {// 如果为横屏
			screenWidth = ScreenUtil.getScreenWidth(this);
			screenHeight = ScreenUtil.getScreenHeight(this);
		} else if (this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
			screenWidth = ScreenUtil.getScreenWidth(this);
			screenHeight = ScreenUtil.getScreenHeight(this);
		}
		super.onConfigurationChanged(newConfig);
	}

	// 播放器生命周期
	@Override
	protected void onCreate(Bundle savedInstanceState) {// 程序入口
		super.onCreate(savedInstanceState);
		checkAppForeground();
		showSchoolImage();
		resetVelocityTracker();
	}

	@Override
	protected void onDestroy() {// 程序终点
		super.onDestroy();
		if (videoView != null) {
			// Pending refresh and hide messages are dropped before playback stops, so none of them
			// reaches ProgressCallback afterwards.
			handler.removeCallbacksAndMessages(null);
			videoView.stopPlayback();
		}
		System.gc();// 手动回收垃圾
	}

	@Override
	protected void onPause() {
		super.onPause();
		if (videoView != null) {
			wasPaused = true;
			// Pausing comes before reading the position, so the saved value is where playback
			// stopped.
			videoView.pause();
			savedPosition = videoView.getCurrentPosition();// 获取视频停止处的时间--int--毫秒（1000为一秒）
			Log.e("暂停时的播放位置", savedPosition + "");
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		if (videoView != null) {
			videoView.resume();
			Log.e("恢复播放时的播放位置", savedPosition + "");
			// The saved position is applied after resume(). When wasPaused is set, the paused
			// icons show, so playback restarts through the resume button.
			videoView.seekTo(savedPosition);// 设置视频开始播放处的时间--int--毫秒（1000为一秒）
			if (wasPaused) {
				resumeButton.setVisibility(View.VISIBLE);
				resumeIcon.setVisibility(View.VISIBLE);
				playIcon.setImageResource(R.drawable.video_play);
			}
		}
	}
}

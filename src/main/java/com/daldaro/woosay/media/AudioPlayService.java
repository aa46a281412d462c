/*
 * Plays one audio URL with a single MediaPlayer and reports its state through broadcasts. The
 * first start request, or a bind, passes the "playUrl" extra to setDataSource and prepareAsync.
 * onPrepared then starts playback, a later start request resumes after a pause, and PlayReceiver
 * pauses or resets the player when the study screen broadcasts. The flags firstPlay, prepared and
 * playError are shared with PlayReceiver and decide which path a start request takes. One Intent
 * object is reused for every broadcast, so an extra that a broadcast does not set keeps its last
 * value.
 */
package com.daldaro.woosay.media;

import android.app.Service;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.MediaPlayer.OnCompletionListener;
import android.media.MediaPlayer.OnErrorListener;
import android.media.MediaPlayer.OnPreparedListener;
import android.os.IBinder;
import android.util.Log;
import android.widget.Toast;

import java.io.IOException;

/**
 * Plays one audio URL per service instance and reports its state by broadcasting the intent with
 * action "com.daldaro.woosay.media.AudioPlayService", with extras mIsFirstPlay, mIsPrepared,
 * mIsPlayCompleted and, on load failure, mIsPlayErro.
 */
public class AudioPlayService extends Service implements OnCompletionListener, OnErrorListener, OnPreparedListener {

	/**
	 * Set back to true whenever the player is reset, so the next start request loads the URL again
	 * instead of resuming.
	 */
	boolean firstPlay = true;// 是否第一次播放
	private boolean playError = false;// 播放过程中是否出现异常
	/**
	 * True from onPrepared until an error, a stop or a reset; the resume branch of onStart and the
	 * pause in PlayReceiver both require it.
	 */
	boolean prepared = false;// MusicPlayer是否准备完毕
	MediaPlayer player;// 播放器
	private String playUrl;// 传递过来的mp3地址
	/**
	 * Created once in onCreate; onPrepared, onCompletion, onError, onStart and PlayReceiver
	 * overwrite extras on this same object before sending it.
	 */
	Intent intent;// 广播intent
	private PlayReceiver receiver;

	/**
	 * Loads the bind intent's "playUrl" the way a first start does, but leaves firstPlay unchanged
	 * and returns no binder, so bound clients get no interface to call.
	 */
	@Override
	public IBinder onBind(Intent bindIntent) {
		// 从调用方法的地方得到MP3音频播放地址
		String tempUrl = bindIntent.getStringExtra("playUrl");
		// 如果可以获取到播放音频的地址
		if (tempUrl != null && tempUrl.length() > 0) {
			try {
				player.setDataSource(tempUrl);
				player.prepareAsync();// 准备音讯
			} catch (IllegalArgumentException e) {
				e.printStackTrace();
			} catch (SecurityException e) {
				e.printStackTrace();
			} catch (IllegalStateException e) {
				e.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		return null;
	}

	// 播放结束时发送广播通知
	@Override
	public void onCompletion(MediaPlayer mp) {
		// Completion leaves prepared true, so a later start request restarts the player through
		// the resume branch of onStart.
		intent.putExtra("mIsPlayCompleted", true);
		intent.putExtra("mIsFirstPlay", false);
		intent.putExtra("mIsPrepared", true);
		sendBroadcast(intent);
	}

	@Override
	public void onCreate() {// 该方法在服务第一次执行时自动调用，在服务启动过程中执行
		// 注册
		receiver = new PlayReceiver(this);

		// Registers for the study screen's action; PlayReceiver pauses or resets the player when
		// it arrives, and onDestroy unregisters it.
		IntentFilter filter = new IntentFilter(
				"com.daldaro.woosay.activity.StudyLessonChineseActivity");

		registerReceiver(receiver, filter);

		// 实例化要发送的Intent对象
		intent = new Intent("com.daldaro.woosay.media.AudioPlayService");
		// The listeners are attached before any data source is set, so prepare, error and
		// completion events from this player reach this service.
		player = new MediaPlayer();// 实例化MediaPlayer
		player.setAudioStreamType(AudioManager.STREAM_MUSIC);
		player.setOnPreparedListener(this);// 注册一个监听器，当命令所需的工作处理完成时触发。
		player.setOnErrorListener(this);// 注册一个监听器，当异步操作期间的错误触发时调用。
		player.setOnCompletionListener(this);// 注册一个监听器，当媒体文件已在播放结束时触发。
		super.onCreate();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// The player is reset before release, and clearing the reference makes the null checks in
		// onStart, onUnbind and PlayReceiver skip it after destruction.
		if (null != player) {
			player.reset();// 重置MediaPlayer对象
			player.release();// 回收mMusicPlayer申请的相关资源
			player = null;
			Log.e("释放日志", "mMusicPlayer!=null");
		}
		unregisterReceiver(receiver);
		System.gc();
	}

	// 捕获异常
	@Override
	public boolean onError(MediaPlayer mp, int what, int extra) {
		// Only MEDIA_ERROR_UNKNOWN resets the player and broadcasts a load failure. After that
		// reset the player is idle and firstPlay is true, so the next start request sets the data
		// source again.
		switch (what) {
		case MediaPlayer.MEDIA_ERROR_UNKNOWN:
			Log.e("播放异常", "MEDIA_ERROR_UNKNOWN");
			playError = true;
			firstPlay = true;
			player.reset();
			prepared = false;
			// 提示加载错误
			intent.putExtra("mIsFirstPlay", true);
			intent.putExtra("mIsPrepared", false);
			intent.putExtra("mIsPlayCompleted", false);
			intent.putExtra("mIsPlayErro", true);
			sendBroadcast(intent);
			Toast.makeText(getApplicationContext(), 2131099791,
					Toast.LENGTH_SHORT).show();
			break;
		case MediaPlayer.MEDIA_ERROR_SERVER_DIED:
			Log.e("播放异常", "MEDIA_ERROR_SERVER_DIED");
			break;
		case MediaPlayer.MEDIA_ERROR_NOT_VALID_FOR_PROGRESSIVE_PLAYBACK:
			Log.e("播放异常", "MEDIA_ERROR_NOT_VALID_FOR_PROGRESSIVE_PLAYBACK");
			break;
		case MediaPlayer.MEDIA_ERROR_TIMED_OUT:
			Log.e("播放异常", "MEDIA_ERROR_TIMED_OUT");
			break;
		case MediaPlayer.MEDIA_ERROR_UNSUPPORTED:
			Log.e("播放异常", "MEDIA_ERROR_UNSUPPORTED");
			break;
		}
		// Returning false for the codes that are only logged makes MediaPlayer call onCompletion
		// after the error as well.
		return what == MediaPlayer.MEDIA_ERROR_UNKNOWN;
	}

	// 音讯准备完成
	@Override
	public void onPrepared(MediaPlayer mp) {
		intent.putExtra("mIsFirstPlay", false);
		intent.putExtra("mIsPrepared", true);
		intent.putExtra("mIsPlayCompleted", false);
		intent.putExtra("mIsPlayErro", false);
		sendBroadcast(intent);
		// Clearing playError here lets the resume branch of onStart work again after an earlier
		// load failure.
		prepared = true;
		playError = false;
		player.start();
	}

	// 当通过调用startService（Intent）方法启动服务时执行。
	@Override
	public void onStart(Intent intent, int startId) {
		// Resume branch: a player is restarted only if it was prepared, is not playing, has been
		// started once and has no pending error, for example after PlayReceiver paused it.
		if (player != null && !player.isPlaying() && !firstPlay && !playError&&prepared) {
			player.start();
			Log.e("开始播放", "从暂停中恢复播放");
		} else if (player != null && firstPlay) {
			Log.e("开始播放", "第一次开始播放");
			// Cleared before loading, so a second start request during prepareAsync does not set
			// the data source again; each failure branch below sets it back to true.
			firstPlay = false;
			try {
				// Inside this method, intent is the start request, while this.intent is the shared
				// broadcast object.
				playUrl = intent.getStringExtra("playUrl");
			} catch (Exception e) {
				Log.e("传递参数异常", e.toString());
			}
			if (playUrl != null && playUrl.length() > 0) {
				try {
					player.setDataSource(playUrl);
					player.prepareAsync();

				} catch (IllegalArgumentException e) {
					// The argument, security and state branches only restore firstPlay so a later
					// start request retries; only the IOException branch also resets the player
					// and broadcasts a load failure, as onError does.
					Log.e("AudioPlayServiceIllegalArgumentException异常",
							e.toString());
					firstPlay = true;
				} catch (SecurityException e) {
					Log.e("AudioPlayServiceSecurityException异常", e.toString());
					firstPlay = true;
				} catch (IllegalStateException e) {
					Log.e("AudioPlayServiceIllegalStateException异常",
							e.toString());
					firstPlay = true;
				} catch (IOException e) {
					Log.e("AudioPlayServiceIOException异常", e.toString());
					playError = true;
					firstPlay = true;
					player.reset();
					prepared = false;
					// 提示加载错误
					this.intent.putExtra("mIsFirstPlay", true);
					this.intent.putExtra("mIsPrepared", false);
					this.intent.putExtra("mIsPlayCompleted", false);
					this.intent.putExtra("mIsPlayErro", true);
					sendBroadcast(this.intent);
					Toast.makeText(getApplicationContext(),
							2131099791, Toast.LENGTH_SHORT).show();
				}
			}
		} else {
			// 提示加载错误
			Toast.makeText(getApplicationContext(), 2131099791,
					Toast.LENGTH_SHORT).show();
		}
		super.onStart(intent, startId);
	}

	/*
	 * 解绑时，若播放器已准备完毕则停止播放。
	 */
	@Override
	public boolean onUnbind(Intent intent) {
		// Stopping takes the player out of the prepared state, so prepared is cleared and a later
		// broadcast makes PlayReceiver reset it.
		if (player != null && prepared) {
			player.stop();
			prepared = false;
		}
		return super.onUnbind(intent);
	}

}

/*
 * Handles clicks on the video screen's back, pause, resume and lock buttons by changing
 * VideoPlayActivity's shared fields and views directly. Pause and resume toggle the VideoView and
 * swap the icons. The lock button switches controlsLocked and reschedules the handler's delayed
 * hide messages: message 2 hides the controls and the lock button, and message 3 hides only the
 * lock button.
 */
package com.daldaro.woosay.media;

import android.view.View;
import android.view.View.OnClickListener;

import com.daldaro.woosay.R;

class ControlClickListener implements OnClickListener {
	ControlClickListener(VideoPlayActivity activity) {
		this.activity = activity;
	}

	final VideoPlayActivity activity;

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.backToPreviousButton:// 返回学习界面
			activity.finishWithResult(true);
			break;

		case R.id.pauseVideoButton:// 暂停播放
			// 判断视频正在播放（是）
			if (activity.videoView.isPlaying()) {
				// 视频暂停
				activity.videoView.pause();
				activity.playing = false;
				activity.playIcon.setImageResource(R.drawable.video_play);
				// 显示播放图标
				activity.resumeButton.setVisibility(View.VISIBLE);
				activity.resumeIcon.setVisibility(View.VISIBLE);
			} else if (!activity.videoView.isPlaying()) {
				if (activity.canSeek) {
					// 视频开始播放
					activity.videoView.start();
				}
				// 更新视频播放状态为true，更新播放按钮
				activity.playing = true;
				activity.playIcon.setImageResource(R.drawable.video_pause);
				// 更新播放控件以及播放按钮
				activity.resumeButton.setVisibility(View.GONE);// 隐藏播放图标
				activity.resumeIcon.setVisibility(View.GONE);
			}
			break;

		case R.id.resumeVideoButton:// 开始播放
			// 判断视频正在播放（否）
			if (!activity.videoView.isPlaying()) {
				if (activity.canSeek) {
					// 视频开始播放
					activity.videoView.start();
				}
				// 更新视频播放状态为true，更新播放按钮
				activity.playing = true;
				activity.playIcon.setImageResource(R.drawable.video_pause);
				// 更新播放控件以及播放按钮
				activity.resumeButton.setVisibility(View.GONE);
				activity.resumeIcon.setVisibility(View.GONE);
			}
			break;

		case R.id.controlLock:
			//当前屏幕处于锁定状态
			if (activity.controlsLocked) {// 当前 controlsLocked = ture;相反 controlsLocked = false
				activity.controlsLocked = false;
				// 显示解锁图标
				activity.lockIcon.setImageResource(R.drawable.video_unlock);
				// 显示底部控制栏
				activity.showControls();
				// 5秒后隐藏底部控制栏
				activity.handler.removeMessages(2);
				activity.handler.removeMessages(3);
				activity.handler.sendEmptyMessageDelayed(2, 5000);
				return;
			}
			//当前屏幕未处于锁定状态
			activity.controlsLocked = true;
			// 显示锁定图标
			activity.lockIcon.setImageResource(R.drawable.video_lock);
			// 停止隐藏空间按钮
			activity.handler.removeMessages(2);
			activity.handler.removeMessages(3);
			// 开始隐藏空间按钮
			activity.handler.sendEmptyMessageDelayed(3, 5000);
			// 隐藏底部控制栏
			activity.hideControls();
			break;
		}	

	}

}

/*
 * Seeks the video when the user drags VideoPlayActivity's seek bar, and holds off the delayed
 * hiding of controls while the thumb is held.
 */
package com.daldaro.woosay.media;

import android.widget.SeekBar;
import android.widget.SeekBar.OnSeekBarChangeListener;

class SeekBarListener implements OnSeekBarChangeListener {

	SeekBarListener(VideoPlayActivity activity) {
		this.activity = activity;
	}
	final VideoPlayActivity activity;
	
	@Override
	public void onProgressChanged(SeekBar seekBar, int progress,
			boolean fromUser) {// fromUser判断变化是否用户引起
		if (fromUser) {// 人为控制视频跳转进度
			if (activity.canSeek) {
				// The bar runs from 0 to 100; progress 40 on a 200000 ms video seeks to 80000 ms.
				int position = activity.videoView.getDuration() * progress / 100;// progress是SeekBar变化的进度，不是视频的位置，position才是
				activity.videoView.seekTo(position);// 确定SeekBar后实现具体变化
			}
		}
	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {
		activity.handler.removeMessages(2);// 显示进度条不隐藏
		activity.handler.removeMessages(3);// 显示锁定按钮不隐藏
	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {//停止滑动SeekBar重新開始計時,五秒后隐藏进度条
		// Only message 2 is rescheduled; it hides the lock button as well as the controls.
		activity.handler.sendEmptyMessageDelayed(2, 5000);
	}
}

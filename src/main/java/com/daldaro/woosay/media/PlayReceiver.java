/*
 * Lets the study screen's broadcast interrupt AudioPlayService. Prepared audio that is playing is
 * paused, and a player that is not prepared is reset with firstPlay set, so the next start request
 * loads the URL again.
 */
package com.daldaro.woosay.media;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class PlayReceiver extends BroadcastReceiver {
	final AudioPlayService service;
	PlayReceiver(AudioPlayService receiver) {
		service = receiver;
	}
	@Override
	public void onReceive(Context context, Intent intent) {	// 收到StudyLessonChineseActivity的广播时触发执行
		if (service.player != null && service.player.isPlaying() && service.prepared) {//MusicPlayer正在播放
			service.player.pause();
		} else if (service.player != null && !service.prepared) {// MusicPlayer没有准备完毕
			service.player.reset();
			service.firstPlay = true;
			/* 在Intent对象当中添加一个键值对 */
			service.intent.putExtra("mIsFirstPlay", true);// 是否第一次播放
			service.intent.putExtra("mIsPrepared", false);// 是否准备完毕
			service.intent.putExtra("mIsPlayCompleted", false);// 是否播放完毕
			service.sendBroadcast(service.intent);
		}
	}
}

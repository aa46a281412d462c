package com.almefen.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import com.daldaro.woosay.AppConfig;
import com.daldaro.woosay.TestApp;
import com.daldaro.woosay.WooSayApplication;
import com.daldaro.woosay.bean.CourseDetailBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaRecorder;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.time.Duration;

/**
 * The chat screen's voice button: held, it records AMR into the app's voice folder and hands the file to its
 * listener on release; a hold shorter than 0.6 s is discarded; the file plays back through AudioPlayer. Robolectric's
 * MediaRecorder writes no file, so the recording is checked by how the recorder was set up.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
public class AudioRecordButtonTest {
	private float seconds = -1;
	private String file;
	private boolean stoppedFirst;

	@Test
	public void recordsAmrIntoTheVoiceFolderAndPlaysItBack() throws Exception {
		CourseDetailBean user = new CourseDetailBean();
		user.setEndTime("1001"); // the logged-in user's id
		WooSayApplication.getInstance().user = user;
		Activity chat = Robolectric.buildActivity(Activity.class).setup().get();
		AudioRecordButton button = new AudioRecordButton(chat);
		chat.setContentView(button);
		button.setAudioFinishRecorderListener((time, path) -> {
			seconds = time;
			file = path;
			stoppedFirst = ReflectionHelpers.getField(button.recorder, "recorder") == null;
		});

		// Too short: discarded.
		hold(button, 0);
		assertEquals(-1, seconds, 0);
		assertNull(button.recorder.getFilePath());

		hold(button, 900);
		assertTrue(seconds >= 0.6f);
		assertTrue("the recorder stops before the file is handed on", stoppedFirst);
		assertTrue(file, file.startsWith(new File(AppConfig.appDir, "voice").getPath()) && file.endsWith(".amr"));

		MediaPlayer.OnCompletionListener played = mp -> seconds = 0;
		ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(file), new ShadowMediaPlayer.MediaInfo(2000, 0));
		AudioPlayer.play(chat, file, played);
		assertTrue(AudioPlayer.player.isPlaying());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
		assertEquals(0, seconds, 0);
		AudioPlayer.releasePlayer(); // as the chat screen does when it closes

		// Held for 60 s: the countdown's timeout hands on the file of a stopped recorder.
		long t = SystemClock.uptimeMillis();
		button.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5, 5, 0));
		button.performLongClick();
		shadowOf(Looper.getMainLooper()).idle();
		stoppedFirst = false;
		button.uiHandler.sendEmptyMessage(AudioRecordButton.MSG_TIMEOUT); // as CountdownTask sends at 0
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(60, seconds, 0);
		assertTrue(stoppedFirst);
		button.onTouchEvent(MotionEvent.obtain(t, t + 60000, MotionEvent.ACTION_UP, 5, 5, 0));
	}

	/** Presses the button long enough to record, holds it for ms, and lets go on it. */
	private void hold(AudioRecordButton button, long ms) throws InterruptedException {
		long t = SystemClock.uptimeMillis();
		button.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5, 5, 0));
		button.performLongClick();
		MediaRecorder recorder = ReflectionHelpers.getField(button.recorder, "recorder");
		ShadowMediaRecorder shadow = shadowOf(recorder);
		assertEquals(ShadowMediaRecorder.STATE_RECORDING, shadow.getState());
		assertEquals(MediaRecorder.OutputFormat.AMR_NB, shadow.getOutputFormat());
		assertEquals(MediaRecorder.AudioEncoder.AMR_NB, shadow.getAudioEncoder());
		assertEquals(button.recorder.getFilePath(), shadow.getOutputPath());
		for (long end = System.currentTimeMillis() + ms; System.currentTimeMillis() < end;) {
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(50);
		}
		shadowOf(Looper.getMainLooper()).idle();
		button.onTouchEvent(MotionEvent.obtain(t, t + ms, MotionEvent.ACTION_UP, 5, 5, 0));
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(ShadowMediaRecorder.STATE_RELEASED, shadow.getState());
	}
}

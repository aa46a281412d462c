/*
 * Plays a video, either from local paths given in the intent or, in share mode, for a shared item
 * given by the shareid, movice_url, position and classid extras. onCreate reads the extras, binds
 * views and listeners, and in local mode plays at once. In share mode it looks for the shareId
 * .mp4 in the user's record directory, writing a JPEG cover from a video frame when no .jpg
 * exists. Next it checks the video directory, which needs both the .mp4 and the .jpg. Otherwise it
 * starts a VideoThumbnailTask thread that reports to downloadHandler. Leaving in share mode with
 * no download running and nothing saved posts event 48.
 */
package com.daldaro.woosay.activity;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.Toast;
import android.widget.VideoView;

import com.daldaro.woosay.AppConfig;
import com.daldaro.woosay.R;
import com.daldaro.woosay.bean.AttendanceBean;
import com.daldaro.woosay.bean.CourseDetailBean;
import com.daldaro.woosay.customView.CircleProgressBar;
import com.daldaro.woosay.dao.ChatBean;
import com.daldaro.woosay.event.EventBean;
import com.daldaro.woosay.transfer.VideoThumbnailTask;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.io.FileOutputStream;

public class VedioPlayActivity extends BaseActivity {

	private Button rightButton;
	private Button leftButton;
	CircleProgressBar progressBar;
	/**
	 * Its end time names the per-user record and video directories used in onCreate.
	 */
	private CourseDetailBean currentUser;

	String videoPath;
	String coverPath;
	private int position;
	private String classId;
	String shareId;
	String movieUrl;
	VideoView videoView;
	private boolean fromShare = false;
	/**
	 * isSaved and downloading each suppress event 48 in finish() when true.
	 */
	boolean isSaved = false;
	ImageView coverView;
	/**
	 * The first back press only shows a toast and raises this to 1; any later press leaves.
	 */
	private int backPressCount = 0;
	int totalSize = 0;
	/**
	 * Runs VideoThumbnailTask; it stays null when a local file is played, and it is interrupted on
	 * the second back press.
	 */
	Thread downloadThread;
	boolean downloading = false;

	/**
	 * Created while the activity is constructed, so it is bound to that thread's looper.
	 */
	Handler downloadHandler = new Handler(new VedioPlayHandler(this));

	/**
	 * Checks path/sid+suffix; for example, a directory, sid abc and .mp4 check directory/abc.mp4.
	 */
	private boolean fileExists(String path, String sid, String suffix) {
		return new File(path + "/" + sid + suffix).exists();
	}

	/**
	 * The media controller is attached but hidden, so no playback controls appear, and playback
	 * starts at once.
	 */
	void playVideo(String filePath) {
		Uri uri = Uri.parse(filePath);
		MediaController controller = new MediaController(this);
		controller.setVisibility(View.GONE);
		videoView.setMediaController(controller);
		videoView.setVideoURI(uri);
		videoView.start();
		videoView.requestFocus();
	}

	/**
	 * Local mode wins when both vedio_path and image_path are present; otherwise all four share
	 * extras select share mode, with position defaulting to 0. With neither set, the result is -3
	 * and the screen finishes.
	 */
	private void checkAppForeground() {
		if (getIntent().hasExtra("vedio_path")
				&& getIntent().hasExtra("image_path")) {
			videoPath = getIntent().getStringExtra("vedio_path");
			coverPath = getIntent().getStringExtra("image_path");

		} else if (getIntent().hasExtra("shareid")
				&& getIntent().hasExtra("movice_url")
				&& getIntent().hasExtra("position")
				&& getIntent().hasExtra("classid")) {
			shareId = getIntent().getStringExtra("shareid");
			movieUrl = getIntent().getStringExtra("movice_url");
			position = getIntent().getIntExtra("position", 0);
			classId = getIntent().getStringExtra("classid");
			fromShare = true;

		} else {
			setResult(-3);
			VedioPlayActivity.this.finish();
		}
	}

	private void showSchoolImage() {
		leftButton.setOnClickListener(new VedioPlayCancelListener(this));
		rightButton.setOnClickListener(new VedioPlayCloseListener(this));
		coverView.setOnClickListener(new VedioPlayStartListener(this));

	}

	/**
	 * Reads fromShare, so it must run after checkAppForeground; the save button is hidden in share
	 * mode and the progress bar starts hidden.
	 */
	private void resetVelocityTracker() {
		videoView = (VideoView) findViewById(R.id.video_view);
		leftButton = (Button) findViewById(R.id.button_video_save);
		rightButton = (Button) findViewById(R.id.button_video_back);
		coverView = (ImageView) findViewById(R.id.image_movie_thumbnail);
		currentUser = getWooSayApplication().getCurrentUser();
		progressBar = (CircleProgressBar) findViewById(R.id.progress);
		if (fromShare) {
			leftButton.setVisibility(View.GONE);
		}

		videoView.setOnErrorListener(new VedioPlayErrorListener(this));

		videoView.setOnPreparedListener(new VedioPlayPreparedListener(this));

		videoView
				.setOnCompletionListener(new VedioPlayCompletionListener(this));
		progressBar.setVisibility(View.GONE);
	}

	/**
	 * Deletes the video and cover files if present; both paths must be non-null, since new
	 * File(null) throws NullPointerException.
	 */
	final void getXVelocity() {
		if (new File(videoPath).exists()) {
			new File(videoPath).delete();
		}
		if (new File(coverPath).exists()) {
			new File(coverPath).delete();
		}
	}

	@Override
	public void onChatReceived(ChatBean bean) {
	}

	@Override
	public void onTextPicked(String message, String sid) {
	}

	@Override
	public void onChatSent(ChatBean bean) {
	}

	@Override
	public void finish() {

		// In share mode, leaving while no download runs and nothing was saved posts event 48 with
		// the class id, list position and current cover path.
		if (fromShare && !downloading && !isSaved) {
			// AttendanceBean carries the values: studentName holds the class id, state the list
			// position and remark the cover path.
			AttendanceBean attendance = new AttendanceBean();
			attendance.setStudentName(classId);
			attendance.setState(position);
			attendance.setRemark(coverPath);

			EventBus.getDefault().post(
					new EventBean(48, attendance));
		}
		super.finish();
	}

	@Override
	public void onBackPressed() {
		// Example: the first press shows the toast; the second interrupts any download thread and
		// finishes.
		if (backPressCount == 0) {
			backPressCount++;
			Toast.makeText(VedioPlayActivity.this,
					getString(R.string.press_again_to_cancel),
					Toast.LENGTH_SHORT).show();
		} else {
			// The download thread is interrupted before leaving; with no thread, the screen just
			// finishes.
			if (downloadThread != null) {
				downloadThread.interrupt();
				finish();
			} else {
				finish();
			}
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_vedio_play);
		checkAppForeground();
		resetVelocityTracker();
		showSchoolImage();
		// Without either set of extras checkAppForeground has already finished the screen.
		if (isFinishing()) return;
		// Local mode plays the path from the intent directly.
		if (!fromShare) {
			playVideo(videoPath);

		} else if (fileExists(
				AppConfig.getRecordDir(currentUser.getEndTime()), shareId,
				".mp4")) {
			videoPath = AppConfig.getRecordDir(currentUser.getEndTime()) + "/"
					+ shareId + ".mp4";
			if (!fileExists(AppConfig.getRecordDir(currentUser.getEndTime()),
					shareId, ".jpg")) {
				try {
					File fileTemp = new File(
							AppConfig.getRecordDir(currentUser.getEndTime())
									+ "/" + shareId + ".jpg");
					// The cover is a video frame written as JPEG at quality 50. Any failure is
					// printed and leaves coverPath unchanged, but the video still plays.
					MediaMetadataRetriever media = new MediaMetadataRetriever();
					media.setDataSource(videoPath);
					Bitmap bitmap = media.getFrameAtTime();
					media.release();
					FileOutputStream fos;
					fos = new FileOutputStream(fileTemp);
					bitmap.compress(Bitmap.CompressFormat.JPEG, 50, fos);
					fos.flush();
					fos.close();
					coverPath = fileTemp.getAbsolutePath();
				} catch (Exception e) {
					e.printStackTrace();
				}
			} else {
				coverPath = AppConfig.getRecordDir(currentUser.getEndTime())
						+ "/" + shareId + ".jpg";
			}
			playVideo(videoPath);

		} else if (fileExists(AppConfig.getVideoDir(currentUser.getEndTime()),
				shareId, ".mp4")
				&& fileExists(
						AppConfig.getVideoDir(currentUser.getEndTime()),
						shareId, ".jpg")) {
			videoPath = AppConfig.getVideoDir(currentUser.getEndTime()) + "/"
					+ shareId + ".mp4";
			if (!fileExists(AppConfig.getVideoDir(currentUser.getEndTime()),
					shareId, ".jpg")) {
				try {
					File fileTemp = new File(
							AppConfig.getVideoDir(currentUser.getEndTime())
									+ "/" + shareId + ".jpg");
					MediaMetadataRetriever media = new MediaMetadataRetriever();
					media.setDataSource(videoPath);
					Bitmap bitmap = media.getFrameAtTime();
					media.release();
					FileOutputStream fos;
					fos = new FileOutputStream(fileTemp);
					bitmap.compress(Bitmap.CompressFormat.JPEG, 50, fos);
					fos.flush();
					fos.close();
					coverPath = fileTemp.getAbsolutePath();
				} catch (Exception e) {
					e.printStackTrace();
				}
			} else {
				coverPath = AppConfig.getVideoDir(currentUser.getEndTime())
						+ "/" + shareId + ".jpg";
			}
			playVideo(videoPath);

		} else {

			// Neither directory holds a usable copy, so a background thread fetches into the video
			// directory and reports through downloadHandler.
			downloadThread = new Thread(new VideoThumbnailTask(downloadHandler,
					shareId, movieUrl, AppConfig.getVideoDir(currentUser
							.getEndTime())));

			downloadThread.start();
		}

	}

	@Override
	protected void onResume() {
		super.onResume();
		// Restarts playback on every resume unless it is already playing, pairing with the pause
		// in onStop.
		if (!videoView.isPlaying())
			videoView.start();
	}

	@Override
	protected void onStop() {
		super.onStop();
		videoView.pause();
	}

}

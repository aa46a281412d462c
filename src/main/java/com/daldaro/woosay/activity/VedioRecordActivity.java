/*
 * Records a short camera clip with a live preview into a temporary MP4 and reports its path, plus
 * a matching .jpg path, back to the caller. onCreate finds and sizes the views, then registers a
 * surface callback and a touch listener on the record button. checkAppForeground creates the
 * files, opens and unlocks the camera, prepares and starts a MediaRecorder, and starts a timer.
 * showSchoolImage stops the recording, cleanup discards it along with both files, and
 * stopAndRelease also frees the camera. The camera, recorder, files, timer and the recording,
 * cancelled and elapsedTime fields are shared between these steps and the listener, handler and
 * timer helper classes.
 */
package com.daldaro.woosay.activity;

import android.content.Intent;
import android.hardware.Camera;
import android.media.MediaRecorder;
import android.os.Bundle;
import android.os.Handler;
import android.view.SurfaceHolder;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.daldaro.woosay.AppConfig;
import com.daldaro.woosay.R;
import com.daldaro.woosay.customView.AdaptiveSurfaceView;
import com.daldaro.woosay.customView.dialog.LoadingDialog;
import com.daldaro.woosay.dao.ChatBean;
import com.daldaro.woosay.util.AppUtils;

import java.io.File;
import java.io.IOException;
import java.util.Timer;

public class VedioRecordActivity extends BaseActivity implements MediaRecorder.OnErrorListener{

	private AdaptiveSurfaceView previewView;
	/**
	 * Opened by openCamera and left unlocked for the recorder; releaseCamera locks it again and
	 * nulls it, and checkAppForeground reopens it only while it is null.
	 */
	private Camera camera;
	private SurfaceHolder surfaceHolder;
	private MediaRecorder mediaRecorder;
	private RelativeLayout previewContainer;
	private Button recordButton;
	private int videoWidth = 320;
	private int videoHeight = 240;
	/**
	 * Its maximum is set from maxProgress when the views are looked up in onCreate.
	 */
	ProgressBar progressBar;
	/**
	 * Created together by createFiles for each attempt and deleted together by cleanup.
	 */
	File videoFile;
	File imageFile;  
	/**
	 * A new Timer is made for each recording because showSchoolImage cancels it, and a cancelled
	 * Timer cannot schedule again.
	 */
	private Timer timer;
	LoadingDialog loadingDialog;
	
	private void resetVelocityTracker() {
		// Runs only after onCreate has assigned surfaceHolder; called earlier it would hit a null
		// holder.
		surfaceHolder.addCallback(new VedioRecordSurfaceCallback(this));
		recordButton.setOnTouchListener(new VedioRecordTouchListener(this));
	}
	
	@Override
	public void onChatSent(ChatBean chat) {
	}

	@Override
	public void onChatReceived(ChatBean chat) {
	}

	@Override
	public void onTextPicked(String id, String filePath) {
	}
	
	private void getXVelocity() {
		previewView = (AdaptiveSurfaceView) findViewById(R.id.preview_view);
		previewContainer = (RelativeLayout) findViewById(R.id.preview_layout);
		recordButton = (Button) findViewById(R.id.record_button);
		progressBar = (ProgressBar) findViewById(R.id.progress_bar);
		progressBar.setMax(maxProgress);
	}
	
	private void adjustLayout() {
		// Worked example: for a screen size of 1080 by 1920, the strip is 1080 wide and 384 tall,
		// and the button becomes a 320 by 320 square (384 * 5 / 6).
		previewContainer.getLayoutParams().width = AppUtils.getScreenSize(this)[0];
		previewContainer.getLayoutParams().height = AppUtils.getScreenSize(this)[1]/5;
		recordButton.getLayoutParams().width = previewContainer.getLayoutParams().height * 5 / 6;
		recordButton.getLayoutParams().height = recordButton.getLayoutParams().width;
	}

	/**
	 * Codes 1 to 4 below are the message codes for this handler; only msgStart is posted in this
	 * class.
	 */
	Handler handler = new Handler(new VedioRecordHandler(this));
	private final int msgStart = 1;
	private final int msgStop = 2;
	private final int msgError = 3;
	private final int msgDone = 4;
	
	public void checkAppForeground() {
		try {
			createFiles();
			if (camera == null) {
				openCamera();
			}

			// prepareRecorder also starts recording; on any failure it calls cleanup, which leaves
			// mediaRecorder null, and the check below returns on that.
			prepareRecorder();

			elapsedTime = 0;
			if (mediaRecorder == null) {
				return;
			}
			timer = new Timer();
			// First run is immediate, then once every millisecond, on the timer's own background
			// thread.
			timer.schedule(new VedioRecordTimerTask(this), 0, 1);
		} catch (Exception e) {
			e.printStackTrace();
			cleanup();
		}
	}

	public void showSchoolImage() {

		handler.sendEmptyMessage(msgStart);
		if (timer != null) {
			timer.cancel();
		}
		if (mediaRecorder != null) {
			// Detached before stopping so that errors raised during stop do not call back into
			// onError.
			mediaRecorder.setOnErrorListener(null);
			mediaRecorder.setPreviewDisplay(null);
			try {
				// stop throws a RuntimeException when no valid data was recorded, for example
				// right after start; it is caught so teardown goes on.
				mediaRecorder.stop();
			} catch (IllegalStateException e) {
				e.printStackTrace();
			} catch (RuntimeException e) {
				e.printStackTrace();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

	}

	private void initDialog() {
		loadingDialog = new LoadingDialog(this);
		loadingDialog.setMessage(getString(R.string.loading_dialog_message));
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_vedio_record);
		getXVelocity();
		adjustLayout();
		initDialog();
		surfaceHolder = previewView.getHolder();
		// Push-buffer type is needed for camera preview surfaces on old Android releases and is
		// ignored on newer ones.
		surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
		resetVelocityTracker();
	}

	@Override
	public void onBackPressed() {
		finish();
	}

	final void openCamera() {
		try {
			camera = Camera.open();
			camera.setPreviewDisplay(surfaceHolder);

			configureCamera();

			camera.startPreview();
			// The camera must be unlocked before MediaRecorder.setCamera, so the recorder can take
			// it over.
			camera.unlock();
		} catch (Exception e) {
			e.printStackTrace();
			cleanup();
		}
	}

	private void configureCamera() {

		Camera.Parameters cParams;

		int w = getResources().getDisplayMetrics().widthPixels;
		int h = getResources().getDisplayMetrics().heightPixels;

		cParams = camera.getParameters();
		previewView.adaptSize();
		// Preview is fixed at 640 by 480, the same size prepareRecorder encodes; continuous-video
		// focus is set only when the device lists it.
		cParams.setPreviewSize(640, 480);
		if (cParams.getSupportedFocusModes().contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO)) {
			cParams.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO);
		}
		camera.setParameters(cParams);
		// Rotates only the on-screen preview; the file gets its rotation from
		// setOrientationHint(90) in prepareRecorder.
		camera.setDisplayOrientation(90);

	}

	final void releaseCamera() {
		if (camera != null) {
			camera.stopPreview();
			// lock takes the camera back from the recorder, undoing the unlock in openCamera,
			// before it is released.
			camera.lock();
			camera.release();
			camera = null;
		}
	}

	private void prepareRecorder() {
		try {
			mediaRecorder = new MediaRecorder();
			mediaRecorder.reset();

			// When camera is null, the recorder opens the camera source on its own.
			if (camera != null)
				mediaRecorder.setCamera(camera);

			mediaRecorder.setPreviewDisplay(surfaceHolder.getSurface());
			mediaRecorder.setOrientationHint(90);

			// MediaRecorder needs this order: sources, then output format, then size, bit rate and
			// encoders, then output file, all before prepare; calls out of order throw
			// IllegalStateException.
			mediaRecorder.setVideoSource(MediaRecorder.VideoSource.CAMERA);
			mediaRecorder.setAudioSource(MediaRecorder.AudioSource.VOICE_RECOGNITION);
			mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
			mediaRecorder.setVideoSize(640,480);
			// 1024 * 1024 = 1,048,576 bits per second, about 1 Mbit/s.
			mediaRecorder.setVideoEncodingBitRate(1024 * 1024);
			mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
			mediaRecorder.setVideoEncoder(MediaRecorder.VideoEncoder.H264);
			// Recording ends on its own after 6000 ms, that is 6 seconds.
			mediaRecorder.setMaxDuration(6000);

			mediaRecorder.setOutputFile(videoFile.getAbsolutePath());
			mediaRecorder.setOnErrorListener(this);
			mediaRecorder.prepare();
			mediaRecorder.start();
		} catch (IllegalStateException e) {
			e.printStackTrace();
			cleanup();
		} catch (RuntimeException e) {
			e.printStackTrace();
			cleanup();
		} catch (IOException e) {
			e.printStackTrace();
			if ("Permission deny!".equals(e.getMessage())) {
				Toast.makeText(VedioRecordActivity.this, getString(R.string.error_open_audio), Toast.LENGTH_SHORT).show();
			}
			cleanup();
		} catch (Exception e) {
			e.printStackTrace();
			cleanup();
		}
	}

	final void cleanup() {
		// The camera is not released here; it stays open and unlocked, so the next
		// checkAppForeground skips openCamera.
		showSchoolImage();
		releaseRecorder();
		recording = false;
		cancelled = false;
		if (videoFile != null) {
			videoFile.delete();
		}
		if (imageFile != null) {
			imageFile.delete();
		}
	}

	private void createFiles() throws IOException {
		// createTempFile adds a unique part between "record" and ".mp4" and creates the empty
		// file, in a directory that AppConfig derives from the current user's getEndTime value.
		videoFile = File.createTempFile("record", ".mp4", new File(AppConfig.getRecordDir(getWooSayApplication().getCurrentUser().getEndTime())));  
		// The thumbnail path is the video path cut at its last '.', plus ".jpg". For example,
		// /r/record123.mp4 becomes /r/record123.jpg.
		imageFile = new File(videoFile.getAbsolutePath().substring(0,videoFile.getAbsolutePath().lastIndexOf(".")) + ".jpg");
	}

	final void stopAndRelease() {
		showSchoolImage();
		releaseRecorder();
		releaseCamera();
	}

	private void releaseRecorder() {
		if (mediaRecorder != null) {
			mediaRecorder.setOnErrorListener(null);
			try {
				mediaRecorder.release();
			} catch (IllegalStateException e) {
				e.printStackTrace();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		// Set to null even when release threw, so later calls treat the recorder as gone.
		mediaRecorder = null;
	}

	final void returnResult() {
		Intent data = new Intent();

		data.putExtra("vedio_path", videoFile.getAbsolutePath());
		data.putExtra("image_path", imageFile.getAbsolutePath());
		// Only sets result code -2 with the "vedio_path" and "image_path" extras; it does not
		// finish the activity.
		setResult(-2, data);
	}
	
	@Override
	protected void onDestroy() {
		if (loadingDialog != null ) {
			loadingDialog.close();
		}
		super.onDestroy();
	}
	
	boolean recording = false;
	boolean cancelled = false;
	int maxProgress = 4000;
	/**
	 * Reset to 0 at each start, before the timer task first runs.
	 */
	int elapsedTime = 0;
	
	@Override
	public void onError(MediaRecorder mr, int what, int extra) {
		// Any error reported by the recorder discards the whole attempt, both files included.
		cleanup();
		if (videoFile != null) {
			videoFile.delete();
		}
	}

}

/*
 * Provides the screen for writing and uploading a post for a class, with a title, text and either
 * up to nine images or one recorded video. onCreate binds the views and the image grid, reads the
 * class from the intent and builds a grouped class list from stored preference data. Results from
 * the camera, album, video recorder and class picker all arrive in onActivityResult and update the
 * shared state in imageList, hasVideo, classId and contentChanged. Upload runs in two stages:
 * uploadImages passes imageList to a ListLoadTask, then onLoaded stores the returned files and
 * calls startUpload, which builds the form and posts it with an HttpPostTask. onResult reports the
 * outcome, and finish deletes the temporary files.
 */
package com.daldaro.woosay.activity;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.daldaro.woosay.AppConfig;
import com.daldaro.woosay.R;
import com.daldaro.woosay.adapter.ImagePickerAdapter;
import com.daldaro.woosay.bean.CourseDetailBean;
import com.daldaro.woosay.bean.PairListBean;
import com.daldaro.woosay.customView.ActionSheetDialog;
import com.daldaro.woosay.customView.DialogHelper;
import com.daldaro.woosay.customView.ThemeColor;
import com.daldaro.woosay.customView.dialog.LoadingDialog;
import com.daldaro.woosay.dao.ChatBean;
import com.daldaro.woosay.dao.SplendidBase;
import com.daldaro.woosay.dao.manager.FriendManager;
import com.daldaro.woosay.event.EventBean;
import com.daldaro.woosay.task.ListLoadTask;
import com.daldaro.woosay.task.LoadListener;
import com.daldaro.woosay.util.AppPreferences;
import com.daldaro.woosay.util.AppUtils;
import com.daldaro.woosay.util.Base64Helper;
import com.daldaro.woosay.util.DateUtil;
import com.daldaro.woosay.util.DelimitedPairs;
import com.daldaro.woosay.util.FileUtils;
import com.daldaro.woosay.util.GridViewUtils;
import com.daldaro.woosay.util.HttpPostTask;
import com.daldaro.woosay.util.ImageCache;
import com.daldaro.woosay.util.ImageLoaderHelper;
import com.daldaro.woosay.util.NetworkUtils;
import com.daldaro.woosay.util.TaskListener;
import com.galleno.imagechooser.ui.ImageBrowseActivity;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.apache.http.message.BasicNameValuePair;

/**
 * Acts as listener for its own clicks, for grid items, for the image load task (onLoaded) and for
 * the HTTP task (onProgress, onResult).
 */
public class EditSplendidActivity extends BaseActivity implements
		View.OnClickListener, AdapterView.OnItemClickListener, LoadListener, TaskListener {

	private RelativeLayout backLayout;
	private EditText titleEdit;
	private Button submitButton;
	LoadingDialog progressDialog;
	private AlertDialog submitDialog;
	TextView classNameView;
	private EditText contentEdit;
	/**
	 * Replaced in loadIntentExtras by the "classname" extra, and saved in onSaveInstanceState.
	 */
	private String className = "";
	private AlertDialog noNetworkDialog;
	private String classData;
	CourseDetailBean currentUser;
	HttpPostTask uploadTask;
	private GridView imageGrid;
	ImagePickerAdapter imageAdapter;
	/**
	 * Read in onActivityResult to decide whether a newly added image sets contentChanged.
	 */
	private boolean firstImage = true;
	/**
	 * Static, so it is shared by every instance of this activity. It is written just before the
	 * camera starts, read when RESULT_OK arrives, and kept across state saves under "path".
	 */
	public static String capturePath = "";
	private AlertDialog backDialog;
	String classId = "";
	/**
	 * Holds the files returned by ListLoadTask; each one is sent in the upload form and deleted in
	 * finish.
	 */
	private List selectedFiles = new ArrayList<>();
	/**
	 * Its fields are reused for the post. Subject holds the content, id holds shareId, teacherName
	 * holds the time, className holds the user's location, and studentName holds the title.
	 */
	SplendidBase shareInfo = new SplendidBase();
	String shareId = "";
	/**
	 * The same list object is handed to ImagePickerAdapter, so after every change the adapter must
	 * be notified and the grid height reset.
	 */
	ArrayList imageList = new ArrayList();
	String contentText = "";
	/**
	 * Set when images or the class change after the first load, and cleared again by
	 * hasContentChanged.
	 */
	private boolean contentChanged = false;
	ImageCache helper = new ImageCache();
	/**
	 * Filled by buildClassList with PairListBean groups and sent to ClassSelectActivity; the class
	 * picker opens only when this list is non-empty.
	 */
	List classList = new ArrayList();

	private FrameLayout videoContainer;

	private LinearLayout addPanel;

	private ImageView videoThumb;

	String videoPath = "", videoCoverPath = "";

	/**
	 * While true, isMediaMissing checks the video file instead of the image grid; choosing or
	 * clearing images sets it back to false.
	 */
	boolean hasVideo = false;

	private void hideAllDialogs() {
		// Called without a null check, so it relies on showSchoolImage having created the dialog;
		// the other dialogs go through the null-checked helper.
		progressDialog.dismiss();

		dismissDialogs(submitDialog, noNetworkDialog, backDialog);
	}

	private void dismissDialogs(AlertDialog... dialogs) {
		for (AlertDialog dialogItem : dialogs) {
			if (dialogItem != null) {
				dialogItem.dismiss();
			}
		}
	}

	/**
	 * Turned off in startUpload so the form can't be changed while uploading, and turned back on
	 * in onResult.
	 */
	private void setControlsEnabled(boolean value) {
		submitButton.setEnabled(value);
		backLayout.setEnabled(value);
		titleEdit.setEnabled(value);
		contentEdit.setEnabled(value);
		imageGrid.setEnabled(value);
	}

	void executeLoader(String filePath) {
		InsertShareVideoTask loadShareVideoTask = new InsertShareVideoTask(this,
				filePath);
		loadShareVideoTask.execute();
	}

	/**
	 * A true argument adds a video-record item in front of the photo and album items. onItemClick
	 * passes true only when the grid holds one cell or fewer.
	 */
	private void showChoiceDialog(boolean arg) {
		if (arg) {
			new ActionSheetDialog(EditSplendidActivity.this).build().setCancelable(false).setCanceledOnTouchOutside(true)
					.addItem(getString(R.string.record), ThemeColor.Blue,
							new RecordVideoClickListener(this))
							.addItem(getString(R.string.take_photo),
									ThemeColor.Blue, new AddImageSplendidListener(this))
									.addItem(getString(R.string.from_phone_album),
											ThemeColor.Blue, new ChooseSplendidImageListener(this)).show();
		} else {
			new ActionSheetDialog(EditSplendidActivity.this).build().setCancelable(false).setCanceledOnTouchOutside(true)
					.addItem(getString(R.string.take_photo),
							ThemeColor.Blue, new AddImageClickListener(this))
							.addItem(getString(R.string.from_phone_album), ThemeColor.Blue,
									new ChooseImageClickListener(this)).show();
		}
	}

	// Binds the views, creates the dialogs and sets the listeners.
	private void showSchoolImage() {
		this.backLayout = ((RelativeLayout) findViewById(R.id.title_back_layout));
		this.submitButton = ((Button) findViewById(R.id.btn_splendid_submit));

		this.imageGrid = ((GridView) findViewById(R.id.add_image_grid_view));

		addPanel = (LinearLayout) findViewById(R.id.add_image_panel);
		videoThumb = (ImageView) findViewById(R.id.video_thumb_editsplendid);
		videoContainer = (FrameLayout) findViewById(R.id.video_container);
		this.titleEdit = ((EditText)findViewById(R.id.title_editshare));
		this.contentEdit = ((EditText) findViewById(R.id.content_eidsplendid));
		this.contentEdit.setOnTouchListener(new SplendidTouchListener(this));

		// The height is the first value from getScreenSize divided by 1.7, then truncated; for
		// example, 1080 gives 635.
		videoThumb.getLayoutParams().height = (int) (AppUtils
				.getScreenSize(this)[0] / 1.7);

		this.classNameView = ((TextView) findViewById(R.id.classname_text));
		this.progressDialog = new LoadingDialog(this);
		this.submitDialog = createSubmitDialog();

		this.noNetworkDialog = createNoNetworkDialog();

		this.backDialog = createBackDialog();

		this.backLayout.setOnClickListener(this);
		this.classNameView.setOnClickListener(this);
		this.submitButton.setOnClickListener(this);
		this.imageGrid.setOnItemClickListener(this);
		videoThumb.setOnClickListener(this);
	}

	// True when there is no content, no image and no video to lose on leaving.
	private boolean resetVelocityTracker() {
		return (contentEdit.getText().toString().length() == 0)
				&& (this.imageList.size() == 0) && !hasVideo;
	}

	/**
	 * The "classname" extra is used without a null check, so callers must supply it. A "|" becomes
	 * a space, so "Grade1|ClassA" is shown as "Grade1 ClassA".
	 */
	private void loadIntentExtras() {
		this.currentUser = getWooSayApplication().getCurrentUser();
		AppPreferences prefs = AppPreferences.getInstance(this);
		// The stored class data is keyed by the current user's title and is parsed later by
		// buildClassList.
		this.classData = prefs.getUserClassname(this.currentUser.getTitle());
		this.classId = getIntent().getStringExtra("classid");
		this.className = getIntent().getStringExtra("classname");
		this.className = this.className.replace("|", " ");
		this.classNameView.setText(this.className);
	}

	private void setupImageGrid() {
		// Must run after any restore in onCreate, because the adapter keeps a reference to
		// imageList.
		helper.load(this);
		this.imageAdapter = new ImagePickerAdapter(this, imageList, imageGrid);
		this.imageGrid.setAdapter(this.imageAdapter);
		GridViewUtils.setGridViewHeight(this.imageGrid);
	}

	private AlertDialog createBackDialog() {
		return DialogHelper.createDialog(getString(R.string.save_tip),
				getString(R.string.reminder),
				getString(R.string.ok),
				getString(R.string.dialog_cancel),
				new FinishSplendidListener(this), this);
	}

	/**
	 * The checks run in order and only the first one that fails is reported. A trimmed content of
	 * 601 characters gets the length toast; when there is no network (-1) the dialog offers WLAN
	 * settings; otherwise a confirmation dialog is shown.
	 */
	private void submit() {
		if (TextUtils.isEmpty(classNameView.getText().toString().trim())) {
			showToast(getString(R.string.classname_empty_toast), this);
		} else if (TextUtils.isEmpty(contentEdit.getText().toString().trim())) {
			showToast(getString(R.string.content_empty_toast), this);
		} else if (contentEdit.getText().toString().trim().length() > 600) {
			showToast(getString(R.string.content_puls_toast), this);
		} else if(isMediaMissing())
		{
			showToast(getString(R.string.image_empty_toast), this);
		} else if (NetworkUtils.getNetworkType(this) == -1) {
			noNetworkDialog.show();
		} else {
			submitDialog.show();
		}
	}

	/**
	 * With a video, only the existence of the file counts. Without one, a grid count of one or
	 * less means no image has been picked.
	 */
	private boolean isMediaMissing() {
		 
		if(hasVideo)
		{
			return !new File(videoPath).exists();
		}else
		{
			return imageGrid.getCount() <= 1;
		}
	}

	final void prepareShareContent() {
		// Tabs, newlines and carriage returns become spaces, so "a\nb" is stored as "a b".
		contentText = contentEdit.getText().toString()
				.replaceAll("[\\t\\n\\r]", " ");
		// A UUID string has 36 characters including four dashes, so removing the dashes leaves a
		// 32-character id.
		shareId = UUID.randomUUID().toString().replaceAll("-", "");
	}

	/**
	 * Returns true when nothing has been prepared yet, or when the normalised text differs from
	 * contentText or contentChanged is set; in that case it also clears the flag. It returns false
	 * only when the prepared text still matches and the flag is clear.
	 */
	final boolean hasContentChanged() {

		if (!contentText.isEmpty()) {

			if (!contentText.equals(contentEdit.getText().toString()
					.replaceAll("[\\t\\n\\r]", " "))
					|| contentChanged) {

				contentChanged = false;
			} else {

				return false;
			}
		}

		return true;
	}

	private AlertDialog createSubmitDialog() {
		return DialogHelper.createDialog(getString(R.string.upload_tip),
				getString(R.string.upload_confirmation),
				getString(R.string.ok), getString(R.string.dialog_cancel),
				new SplendidUploadClickListener(EditSplendidActivity.this), this);
	}

	private AlertDialog createNoNetworkDialog() {
		return DialogHelper.createDialog(getString(R.string.no_connection_tip),
				getString(R.string.no_connection_text),
				getString(R.string.setting_wlan), getString(R.string.cancel),
				new SplendidWifiSettingsListener(EditSplendidActivity.this), this);
	}

	final void uploadImages() {
		// The result comes back through onLoaded, which goes on to start the HTTP upload.
		new ListLoadTask(imageList, AppConfig.tempImageDir, this).execute();
	}

	private void startUpload() {
		setControlsEnabled(false);

		fillShareInfo();
		// Without a stored user fillShareInfo has finished the screen, and nothing is uploaded.
		if (isFinishing()) return;
		uploadTask = new HttpPostTask(buildUploadParams(),
				currentUser.getSubject() + "/wap/AndroidServer.aspx");
		uploadTask.setListener(this);
		uploadTask.execute();
	}

	/**
	 * Each entry from extractValues must contain "|", otherwise substring throws. The part before
	 * the bar is the group key and the part after it is the child label. keyMap prevents duplicate
	 * groups (by key) and duplicate children (by value plus key). For example, values A|1, A|2,
	 * B|1 with keys k1, k2, k3 produce group (k1,A) with children (k1,1) and (k2,2), plus group
	 * (k3,B) with child (k3,1).
	 */
	private void buildClassList() {
		Map keyMap = new HashMap<>();
		String[] values = DelimitedPairs.extractValues(classData);

		for (int i = 0; i < values.length; i++) {

			// Parsed again on each pass; it is indexed in parallel with values, so both arrays
			// must have the same length.
			String[] keyValues = DelimitedPairs.extractKeys(classData);
			String key = values[i].substring(0, values[i].indexOf("|"));
			String value = keyValues[i];
			if (!TextUtils.isEmpty(key) && !keyMap.containsKey(key)) {
				PairListBean temp = new PairListBean();
				temp.setFirst(value);
				temp.setSecond(key);
				keyMap.put(key, key);
				for (int j = 0; j < values.length; j++) {

					String key2 = values[j].substring(0,
							values[j].indexOf("|"));
					String temp2 = values[j].substring(
							values[j].indexOf("|") + 1, values[j].length());
					String value2 = keyValues[j];

					if (key.equals(key2)
							&& !keyMap.containsKey(value2 + key)) {
						PairListBean item2 = new PairListBean();
						item2.setFirst(value2);
						item2.setSecond(temp2);
						temp.getItems().add(item2);
						keyMap.put(value2 + key, temp2);
					}
				}
				classList.add(temp);
			}
		}
	}

	private List buildUploadParams() {
		List params = new ArrayList<>();

		// Every file adds a "picture" and "suffix" pair in order. The suffix is the text after the
		// last dot, so "/tmp/a.b.jpg" gives "jpg".
		for (String filepath : (List<String>) selectedFiles) {

			params.add(new BasicNameValuePair("picture", FileUtils
					.readFileBase64(filepath)));
			params.add(new BasicNameValuePair("suffix", filepath.substring(
					filepath.lastIndexOf(".") + 1, filepath.length())));
		}

		// Only the title and the content are Base64-encoded; the time, user name and id fields are
		// sent as plain text.
		params.add(new BasicNameValuePair("title", Base64Helper.encode(shareInfo
				.getStudentName())));
		params.add(new BasicNameValuePair("sharetime", shareInfo.getTeacherName()));
		params.add(new BasicNameValuePair("userName", shareInfo.getClassName()));

		params.add(new BasicNameValuePair("shareContent", Base64Helper
				.encode(shareInfo.getSubject())));
		params.add(new BasicNameValuePair("dbinfoid", currentUser.getStartTime()));
		params.add(new BasicNameValuePair("sharetId", shareInfo.getId()));
		params.add(new BasicNameValuePair("classid", classId));
		params.add(new BasicNameValuePair("orgid", currentUser.getRemark()));
		params.add(new BasicNameValuePair("userid", currentUser.getEndTime()));
		return params;
	}

	private void fillShareInfo() {

		// This object is read from preferences rather than from currentUser. If it is missing, the
		// screen finishes, and startUpload detects this with isFinishing.
		CourseDetailBean user = (CourseDetailBean) AppPreferences.getInstance(
				this).loadObject("user.bin");
		if (user != null) {
			shareInfo.setSubject(contentText);
			shareInfo.setId(shareId);
			Log.i("toSplendid", shareInfo.getId());
			// sharetime is taken from teacherName in buildUploadParams.
			shareInfo.setTeacherName(DateUtil.nowSlashed());

			shareInfo.setClassName(user.getLocation());

			shareInfo.setStudentName(titleEdit.getText().toString());
		} else {
			Toast.makeText(EditSplendidActivity.this, "系统出错，请重新登录",
					Toast.LENGTH_SHORT).show();
			finish();
		}
	}

	@Override
	public void onProgress(int percent) {
		// The percentage is formatted into the uploading_progress resource; for example, 45 fills
		// in "45%".
		progressDialog.setMessage(String.format(
				getResources().getString(R.string.uploading_progress),
				String.valueOf(percent) + "%"));
	}

	@Override
	public void onChatReceived(ChatBean chat) {
		// The chat is handled only when the top activity's short component string names this
		// activity.
		if (getWooSayApplication().getTopActivity()
				.toShortString()
				.equals("{com.daldaro.woosay/com.daldaro.woosay.activity.EditSplendidActivity}")) {
			onChatUpdated(chat, "EditSplendidActivity",
					(FriendManager.getInstance(this)));
		}
	}

	@Override
	public void onTextPicked(String name, String value) {
	}

	@Override
	public void onLoaded(List result) {
		// An empty or null result sends message 3 and shows the failure toast without uploading. A
		// non-empty result replaces selectedFiles, sends message 2 and uploads at once.
		System.gc();
		if (result != null && result.size() > 0) {
			selectedFiles = result;
			handler.sendEmptyMessage(2);

			startUpload();

		} else {
			handler.sendEmptyMessage(3);
			Toast.makeText(this, R.string.photo_requeermenet_fail,
					Toast.LENGTH_SHORT).show();
		}
	}

	@Override
	public void onChatSent(ChatBean chat) {

	}

	@Override
	public void onResult(String result) {

		// A null reply, or "false" in any letter case, counts as failure and leaves the screen
		// open so the user can retry.
		if (result == null || "false".equalsIgnoreCase(result)) {

			showToast(getString(R.string.splendid_upload_fail), this);

		} else {
			showToast(getString(R.string.splendid_upload_success), this);
			if (!TextUtils.isEmpty(classNameView.getText())) {
				// Events 9 and 16 carry classId and are posted only when a class name is shown.
				EventBus.getDefault().post(new EventBean(9, classId));
				EventBus.getDefault().post(new EventBean(16, classId));
			}
			finish();
		}
		// Runs in both branches, so the controls are re-enabled and message 3 is sent even after a
		// successful finish.
		setControlsEnabled(true);
		handler.sendEmptyMessage(3);
	}

	@Override
	public void finish() {
		overridePendingTransition(R.anim.push_up_in, R.anim.push_up_out);

		// Runs on every finish, including leaving with the discard dialog, so the loaded files and
		// the whole take-photo directory are removed each time.
		FileUtils.deleteFiles(selectedFiles);

		FileUtils.deleteDirectory(AppConfig.takePhotoDir);
		super.finish();
	}

	// Starts the camera and remembers where the photo will be written.
	public void checkAppForeground() {
		if (Environment.getExternalStorageState().equals(
				Environment.MEDIA_MOUNTED)) {
			try {
				File photoDir = new File(
						com.daldaro.woosay.AppConfig.takePhotoDir);
				// Creates the photo directory if it is missing. If storage isn't mounted or no
				// camera app exists, only a toast is shown and capturePath keeps its old value.
				if (!photoDir.exists())
					photoDir.mkdirs();

				Intent captureIntent = new Intent(
						"android.media.action.IMAGE_CAPTURE");
				// The file name is the current time in milliseconds, for example
				// 1700000000000.jpg, and is passed as the "output" extra with request code 0.
				File photoFile = new File(photoDir, System
						.currentTimeMillis() + ".jpg");
				capturePath = photoFile.getPath();
				Uri photoUri = Uri.fromFile(photoFile);
				captureIntent.putExtra("orientation", 0);
				captureIntent.putExtra("output", photoUri);
				startActivityForResult(captureIntent, 0);
			} catch (ActivityNotFoundException e) {
				Toast.makeText(this, getString(R.string.error_take_photo),
						Toast.LENGTH_LONG).show();
			}
		} else {
			Toast.makeText(this, getString(R.string.no_sdcard_message),
					Toast.LENGTH_LONG).show();
		}
	}

	/**
	 * Sent with the image preview; onActivityResult chooses its case by result code, not by
	 * request code.
	 */
	private static final int REQUEST_CODE_PREVIEW = 100;

	/**
	 * Messages 1, 2 and 3, sent from getXVelocity, onLoaded and onResult, are handled by
	 * SplendidHandlerCallback.
	 */
	Handler handler = new Handler(new SplendidHandlerCallback(this));

	public void showToast(String info, Context activity) {
		Toast.makeText(activity, info, Toast.LENGTH_SHORT).show();
	}

	@Override
	public void getXVelocity() {

		handler.sendEmptyMessage(1);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {

		// The switch selects on the result code. The value -2 carries a video, RESULT_OK (-1) a
		// camera photo, 10012 a class, -3 a request to clear the media, and 10001 an image list.
		switch (resultCode) {
		case -2:

			// Both extras must be present; the add panel is then replaced by the cover image and
			// the screen switches to video mode.
			if (data.hasExtra("vedio_path") && data.hasExtra("image_path")) {
				videoPath = data.getStringExtra("vedio_path");
				videoCoverPath = data.getStringExtra("image_path");
				addPanel.setVisibility(View.GONE);
				videoContainer.setVisibility(View.VISIBLE);
				new ImageLoaderHelper().displayFile(this, videoCoverPath,
						videoThumb);
				hasVideo = true;
			}
			break;
		case RESULT_OK:
			hasVideo = false;
			// Photos are added only while fewer than nine images are listed; with nine, a new
			// capture is ignored.
			if (resultCode == RESULT_OK && imageList.size() < 9) {
				if (capturePath != null && capturePath.length() > 0) {

					imageList.add(capturePath);
					imageAdapter.notifyDataSetChanged();
					GridViewUtils.setGridViewHeight(imageGrid);
				} else {
					Toast.makeText(
							EditSplendidActivity.this,
							getString(R.string.sd_access_failure),
							Toast.LENGTH_SHORT).show();
					break;
				}

				if (!firstImage) {

					contentChanged = true;
					firstImage = false;
				} else {

					contentChanged = false;
				}
			}
			break;

		case 10012:
			Bundle bundle = data.getExtras();
			if (bundle != null) {
				// The "addClass" value is expected as "name,id"; for example, "Class A,42" shows
				// "Class A" and sets classId to "42". A value without a comma is ignored.
				String reString = bundle.getSerializable("addClass").toString();

				if (reString.length() > 0 && reString.contains(",")) {
					String classname = reString.split(",")[0];
					String classid = reString.split(",")[1];
					if (!reString.equals(classname)) {
						contentChanged = true;
					}

					// contentChanged is set only when the returned id differs from the current
					// classId.
					if (!this.classId.equals(classid)) {

						this.classId = classid;
						contentChanged = true;
					}

					classNameView.setText(classname);
				}
			}

			break;
		case -3:
			// Leaves video mode and empties the images, then shows the add panel again.
			hasVideo = false;
			imageList.clear();
			imageAdapter.notifyDataSetChanged();
			videoContainer.setVisibility(View.GONE);
			addPanel.setVisibility(View.VISIBLE);

			break;
		case 10001:
			// The returned list fully replaces the current images instead of adding to them.
			hasVideo = false;
			imageList.clear();
			ArrayList<String> tempList = data
					.getStringArrayListExtra("IMAGE_LIST");
			if (tempList != null) {
				imageList.addAll(tempList);
				imageAdapter.notifyDataSetChanged();
				GridViewUtils.setGridViewHeight(imageGrid);

				if (!firstImage) {

					contentChanged = true;
					firstImage = false;
				} else {

					contentChanged = false;
				}
			}
			break;

		}
	}

	@Override
	public void onBackPressed() {
		// Leaves at once when nothing would be lost; otherwise the confirmation dialog is shown
		// first.
		if (resetVelocityTracker())
			finish();
		else
			backDialog.show();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.title_back_layout:
			if (resetVelocityTracker())
				finish();
			else {
				backDialog.show();
			}
			break;
		case R.id.btn_splendid_submit:
			submit();
			break;
		case R.id.classname_text:
			// The picker is skipped when no class data was stored, so the user can't change the
			// class.
			if (classList.size() > 0) {
				Intent intent = new Intent(this, ClassSelectActivity.class);
				intent.putExtra("classList", (Serializable) classList);
				intent.putExtra("classid", classId);
				startActivityForResult(intent, 9);
			}
			break;
		case R.id.video_thumb_editsplendid:
			// Opens the player with the same two paths that were received with result -2, using
			// request code 2.
			Intent intent = new Intent(this, VedioPlayActivity.class);
			intent.putExtra("vedio_path", videoPath);
			intent.putExtra("image_path", videoCoverPath);
			startActivityForResult(intent, 2);
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// imageList is restored before setupImageGrid so the adapter gets the restored list.
		if (savedInstanceState != null) {

			imageList = savedInstanceState.getStringArrayList("mImgList");
			capturePath = savedInstanceState.getString("path");
			if (classNameView != null
					&& savedInstanceState.getString("classname") != null
					&& savedInstanceState.getString("classname").length() > 0) {
				classNameView.setText(savedInstanceState
						.getString("classname"));
			}
		}
		getWindow().setSoftInputMode(
				WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
		// The layout must be set before showSchoolImage looks up views. loadIntentExtras needs
		// classNameView, and buildClassList needs the classData that loadIntentExtras reads.
		setContentView(R.layout.writesplendid);
		showSchoolImage();

		setupImageGrid();
		loadIntentExtras();
		if (classData != null && classData.length() > 0) {
			buildClassList();
		}

		super.onCreate(savedInstanceState);
	}

	@Override
	protected void onDestroy() {
		// Clears the image cache that setupImageGrid loaded, then closes any open dialogs before
		// the activity is destroyed.
		helper.reset();
		helper.recycleAsync();
		hideAllDialogs();
		super.onDestroy();
	}

	@Override
	public void onItemClick(AdapterView view, View v, int position, long id) {

		// Positions within imageList open a preview that can't change the selection; any later
		// cell opens the choice sheet.
		if (position < imageList.size()) {

			Intent intent = new Intent(this, ImageBrowseActivity.class);
			intent.putExtra("extra_images", imageList);
			intent.putExtra("extra_index", position);
			intent.putExtra("no_selected", true);
			startActivityForResult(intent, REQUEST_CODE_PREVIEW);
		} else if (imageGrid.getCount() > 1) {

			showChoiceDialog(false);
		} else {
			showChoiceDialog(true);
		}
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// These three keys are the ones read back in onCreate.
		outState.putStringArrayList("mImgList", imageList);
		outState.putString("path", capturePath);
		outState.putString("classname", className);
	}

	@Override
	protected void onStart() {

		// Any network type other than 1, including no network (-1), triggers the reminder toast
		// each time the screen starts.
		if (1 != NetworkUtils.getNetworkType(this)) {
			showToast(getString(R.string.wifi_reminder_text), this);
		}
		super.onStart();
	}

	@Override
	protected void onStop() {
		super.onStop();
		// Turns the global file-log flag off after the activity stops.
		AppConfig.fileLogEnabled = false;
	}
}

/*
 * Shows the signed-in user's profile (avatar, name, account, mobile and organization) and lets the
 * user replace the avatar. A new picture comes from the camera through capturePhoto or from an
 * album screen. It is cropped in CropActivity, copied by a ListLoadTask, then Base64-encoded and
 * posted by HttpPostTask; onLoaded, onProgress and onResult are the callbacks of that chain. While
 * the upload runs, idle is false, the rows are unclickable and every key is swallowed. A
 * successful upload sets dataChanged, so leaving the screen posts EventBean 21, and finish deletes
 * the temporary images on every exit.
 */
package com.daldaro.woosay.activity;

import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.daldaro.woosay.AppConfig;
import com.daldaro.woosay.R;
import com.daldaro.woosay.WooSayApplication;
import com.daldaro.woosay.bean.CredentialBean;
import com.daldaro.woosay.bean.CourseDetailBean;
import com.daldaro.woosay.customView.ActionSheetDialog;
import com.daldaro.woosay.customView.CircleImageView;
import com.daldaro.woosay.customView.DialogHelper;
import com.daldaro.woosay.customView.ThemeColor;
import com.daldaro.woosay.customView.widget.PanelView;
import com.daldaro.woosay.dao.ChatBean;
import com.daldaro.woosay.dao.manager.FriendManager;
import com.daldaro.woosay.event.EventBean;
import com.daldaro.woosay.task.ListLoadTask;
import com.daldaro.woosay.task.LoadListener;
import com.daldaro.woosay.util.AppPreferences;
import com.daldaro.woosay.util.FileUtils;
import com.daldaro.woosay.util.HttpPostTask;
import com.daldaro.woosay.util.ImageLoaderHelper;
import com.daldaro.woosay.util.NameLocalizer;
import com.daldaro.woosay.util.NetworkUtils;
import com.daldaro.woosay.util.TaskListener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import de.greenrobot.event.EventBus;

import org.apache.http.message.BasicNameValuePair;

/**
 * 个人中心Activity
 */
public class PersonalCenterActivity extends BaseActivity implements View.OnClickListener, LoadListener, TaskListener {

    private RelativeLayout backLayout;
    private CircleImageView headImage;
    private TextView nicknameText;
    private RelativeLayout photoLayout;
    private RelativeLayout passwordLayout;
    private TextView accountText;
    private TextView mobileText;
    private TextView orgText;
    /**
     * Set only after a successful upload; the back key and the back row post EventBean 21 when it
     * is true and then clear it, so the event is posted at most once.
     */
    private boolean dataChanged;

    private ImageLoaderHelper headImageLoader;
    /**
     * Current user taken in initViews; onResult writes the new head path into it with setTeacher
     * and saves it as user.bin.
     */
    CourseDetailBean user;
    /**
     * Copied into the process-wide AppConfig.fileLogEnabled flag in onStop; no code in this class
     * sets it to false.
     */
    boolean visible = true;
    /**
     * False from the moment onLoaded starts an upload until onResult, the offline branch or a
     * failed setup restores it; onKeyDown consumes every key while it is false.
     */
    private boolean idle = true;
    private ProgressDialog progressDialog;
    PanelView choiceDialog;

    /**
     * Static, so the camera output path chosen in capturePhoto is still known when the result
     * arrives; if no capture has set it, the existence check in onActivityResult fails and only a
     * toast is shown.
     */
    private static String photoPath = "";
    /**
     * One-element input list for ListLoadTask, cleared and refilled on each submit.
     */
    private ArrayList selectedPaths = new ArrayList();
    /**
     * Paths returned by ListLoadTask; the first one is uploaded and all of them are deleted in
     * finish.
     */
    private List imagePaths = new ArrayList();
    /**
     * Messages posted here are handled on the main thread by PersonalCenterHandler.
     */
    Handler handler = new Handler(new PersonalCenterHandler(this));

    /**
     * Must run after setContentView. It also caches the current user, which later methods reuse
     * instead of asking the application again.
     */
    private void initViews() {
        user = getWooSayApplication().getCurrentUser();
        backLayout = (RelativeLayout) findViewById(R.id.rl_lay_back);
        headImage = (CircleImageView) findViewById(R.id.iv_head_image);
        nicknameText = (TextView) findViewById(R.id.tv_nickname);
        photoLayout = (RelativeLayout) findViewById(R.id.rl_photo);
        passwordLayout = (RelativeLayout) findViewById(R.id.password_layout);
        accountText = (TextView) findViewById(R.id.account_text);
        mobileText = (TextView) findViewById(R.id.mobile_text);
        orgText = (TextView) findViewById(R.id.org_text);
        progressDialog = DialogHelper.createProgressDialog(this, false);
    }

    /**
     * The avatar URL is the user's subject value followed by the teacher value; onResult later
     * stores the server's returned head path in teacher, so the same concatenation shows the new
     * picture.
     */
    private void showSchoolImage() {
        headImageLoader.displayUrl(this, getWooSayApplication().user.getSubject() + getWooSayApplication().user.getTeacher(), headImage,
                R.drawable.user_photo);
        // When an associate account is stored, its account replaces the user's title in both the
        // account and mobile rows.
        CredentialBean associateAccount = (CredentialBean) AppPreferences.getInstance(PersonalCenterActivity.this)
                .loadObject("AssociateAccount.bin");
        
        String childName = null;
        // Grade "97" shows the child name stored for this account title, with the localized
        // relationship appended in parentheses; if no child name is stored, the relationship is
        // not appended and the row falls back to "N/A". Any other grade shows the location.
        if (getWooSayApplication().user.getGrade().equals("97")) {
            childName = AppPreferences.getInstance(
                    WooSayApplication.getAppContext()).getChildName(user.getTitle());
            String childRelationship = AppPreferences.getInstance(
                    WooSayApplication.getAppContext()).getChildRelationship(user.getTitle());
            if(childName != null){
                childName = childName + NameLocalizer.localizeName("(" + childRelationship + ")");
            }
        } else {
            childName = getWooSayApplication().user.getLocation();
        }
        
        String accountMobile = getWooSayApplication().getCurrentUser().getTitle();
        String organization = getWooSayApplication().getCurrentUser().getAuthor();

        if (childName != null && childName.length() > 0) {
            nicknameText.setText(childName);
        } else {
        	nicknameText.setText("N/A");
        }

        // The account and mobile rows receive the same value in every branch.
        if (accountMobile != null && accountMobile.length() > 0) {
        	if (associateAccount != null) {
        		mobileText.setText(associateAccount.getAccount());
        		accountText.setText(associateAccount.getAccount());
        	} else {
        		accountText.setText(accountMobile);
        		mobileText.setText(accountMobile);
        	}
        } else {
        	accountText.setText("N/A");
        	mobileText.setText("N/A");
        }
        
        if (organization != null && organization.length() > 0) {
        	orgText.setText(organization);
        } else {
        	orgText.setText("N/A");
        }
    }

    /**
     * Works only with mounted external storage. The output file is named by the current
     * milliseconds, for example 1700000000000.jpg in takePhotoDir. Request code 456 is never
     * tested in onActivityResult: any request other than 200 that returns RESULT_OK is treated as
     * a camera result.
     */
    final void capturePhoto() {
        String status = Environment.getExternalStorageState();
        if (status.equals(Environment.MEDIA_MOUNTED)) {
            try {
                File dir = new File(AppConfig.takePhotoDir);
                if (!dir.exists()) {
                    dir.mkdirs();
                }
                Intent camera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                File cameraFile = new File(dir, String.valueOf(System.currentTimeMillis()) + ".jpg");
                photoPath = cameraFile.getPath();
                Uri imageUri = Uri.fromFile(cameraFile);
                camera.putExtra(MediaStore.EXTRA_SCREEN_ORIENTATION, 0);
                camera.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
                startActivityForResult(camera, 456);
            } catch (ActivityNotFoundException e) {
                Toast.makeText(this, getString(R.string.simple_cannot_camera), Toast.LENGTH_LONG).show();
            }
        } else {
            Toast.makeText(this, getString(R.string.simple_sd_no), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Sends the cropped file through ListLoadTask into tempImageDir, and the outcome arrives in
     * onLoaded. The int parameter is compared with RESULT_OK, and onActivityResult passes the
     * result code into it.
     */
    private void submitPhotoPath(int requestCode, final String newPath) {
        if (requestCode == RESULT_OK) {
            selectedPaths.clear();
            selectedPaths.add(newPath);
            ListLoadTask sendTask = new ListLoadTask(selectedPaths, AppConfig.tempImageDir, this);
            sendTask.execute();
        }
    }

    /**
     * A network type of -1 undoes at once the lock that onLoaded set, then shows two toasts.
     * Otherwise the post goes to the head-picture page under the user's subject base, and the
     * response reaches onProgress and onResult through the listener.
     */
    private void uploadHeadPhoto(String headImagePath) {
        if (-1 == NetworkUtils.getNetworkType(getApplicationContext())) {
            progressDialog.dismiss();
            setLayoutsClickable(true);
            idle = true;
            Toast.makeText(this, getResources().getString(R.string.simple_no_network), Toast.LENGTH_SHORT).show();
            Toast.makeText(this, getResources().getString(R.string.headimgfail), Toast.LENGTH_SHORT).show();
        } else {
        	List uploadParams = buildUploadParams(headImagePath);
        	this.headUploadTask = new HttpPostTask(uploadParams, user.getSubject()
            		+ "/wap/UpdateHeadPicForApp.aspx");
        	headUploadTask.setListener(this);
            headUploadTask.execute();
        }
    }

    /**
     * The whole image is read into memory as one Base64 string. Order: headpic, then orgid, userid
     * and dbinfoid from the current user's remark, endTime and startTime, then a fixed ".jpg"
     * extension.
     */
    private List buildUploadParams(String headImagePath) {
        List para = new ArrayList();
        para.add(new BasicNameValuePair("headpic", FileUtils.readFileBase64(headImagePath)));
        para.add(new BasicNameValuePair("orgid", getWooSayApplication().getCurrentUser().getRemark()));
        para.add(new BasicNameValuePair("userid", getWooSayApplication().getCurrentUser().getEndTime()));
        para.add(new BasicNameValuePair("dbinfoid", getWooSayApplication().getCurrentUser().getStartTime()));
        para.add(new BasicNameValuePair("extname", ".jpg"));
        return para;
    }

    /**
     * Locks or unlocks the four tappable views together; onLoaded locks them and each end of an
     * upload attempt unlocks them.
     */
    private void setLayoutsClickable(boolean flag) {
        backLayout.setClickable(flag);
        headImage.setClickable(flag);
        photoLayout.setClickable(flag);
        passwordLayout.setClickable(flag);
    }

    /**
     * Registers this activity as the click listener of the four views; onClick routes the taps by
     * view id.
     */
    private void resetVelocityTracker() {
        // 返回按钮
        backLayout.setOnClickListener(this);
        headImage.setOnClickListener(this);
        photoLayout.setOnClickListener(this);
        passwordLayout.setOnClickListener(this);
    }

    /**
     * Only posts message 3, so the work runs on the main thread in the handler.
     */
    @Override
    public void getXVelocity() {
        handler.sendEmptyMessage(3);
    }

    /**
     * headImageLoader and the views from initViews must exist before showSchoolImage fills them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.personal_center_activity);
        headImageLoader = new ImageLoaderHelper();
        initViews();
        showSchoolImage();
        resetVelocityTracker();
        choiceDialog = new PanelView(this);
    }

    /**
     * When idle, the back key posts the change event if needed and finishes, yet false is
     * returned, so default key handling still runs; other keys pass through untouched.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // while an upload is running the key is consumed
        if (idle) {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                if (dataChanged) {
                    EventBus.getDefault().post(new EventBean(21, null));
                    dataChanged = false;
                }
                finish();
            }
            return false;
        } else {
            return true;
        }

    }

    /**
     * Every exit goes through here, so the processed copies, the cropped head file and the camera
     * folder are removed even when no upload took place.
     */
    @Override
    public void finish() {
        FileUtils.deleteFiles(imagePaths);

        File appImage = new File(AppConfig.headImagePath);
        if (appImage.exists()) {
            appImage.delete();
        }
        FileUtils.deleteDirectory(AppConfig.takePhotoDir);
        super.finish();
    }

    /**
     * Back cannot cancel the sheet, but a touch outside dismisses it.
     */
    private void showPhotoSourceDialog() {
        new ActionSheetDialog(this)
                .build()
                .setCancelable(false)
                .setCanceledOnTouchOutside(true)
                .addItem(getString(R.string.change_head_tq), ThemeColor.Blue,
                        new PersonalCenterActionListener(this))
                .addItem(getString(R.string.change_head_xct), ThemeColor.Blue,
                        new PersonalCenterAvatarListener(this))
                .show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 200: result of the crop screen
        if (requestCode == 200) {
            if (resultCode == RESULT_OK && null != data) {
                submitPhotoPath(resultCode, AppConfig.headImagePath);
            }
        } else {
            // For any request other than the crop, the result code picks the source. RESULT_OK
            // means the camera wrote to photoPath; 10001 carries the chosen path in the BG_PHOTO
            // extra. Both paths lead to the crop screen with request 200.
            switch (resultCode) {
                case RESULT_OK: {
                    File picFile = new File(photoPath);
                    if (picFile.exists()) {
                        startCrop(picFile, AppConfig.headImagePath);
                    } else {
                        Toast.makeText(this, getString(R.string.uploadimage_fails), Toast.LENGTH_SHORT).show();
                    }
                    break;
                }
                // picture chosen from the album
                case 10001:
                    String path = data.getStringExtra("BG_PHOTO");
                    File picture = new File(path);
                    startCrop(picture, AppConfig.headImagePath);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * The crop screen reads the source from crop_image_path and writes to crop_image_result, which
     * here is always AppConfig.headImagePath.
     */
    private void startCrop(File picFile, String cropPath) {
        Intent intent2 = new Intent(PersonalCenterActivity.this, CropActivity.class);
        intent2.putExtra("crop_image_path", picFile.getPath());
        intent2.putExtra("crop_image_result", cropPath);
        startActivityForResult(intent2, 200);
    }

    /**
     * Writes visible into the process-wide flag each time the screen stops.
     */
    @Override
    protected void onStop() {
        super.onStop();
        if (!visible) {
            AppConfig.fileLogEnabled = false;
        } else {
            AppConfig.fileLogEnabled = true;
        }
    }

    /**
     * Example: 42 becomes "42%", inserted into the progress_upload text.
     */
    @Override
    public void onProgress(int percentage) {
        progressDialog.setMessage(String.format(getString(R.string.progress_upload),
                String.valueOf(percentage + "%")));
    }

    /**
     * Acts only when the top activity's component short string names this screen, so a chat
     * arriving while another screen is on top is not handled here.
     */
    @Override
    public void onChatReceived(ChatBean chatMessage) {
        if (getWooSayApplication().getTopActivity().toShortString()
                .equals("{com.daldaro.woosay/com.daldaro.woosay.activity.PersonalCenterActivity}")) {
            onChatUpdated(chatMessage, "PersonalCenterActivity",
                    FriendManager.getInstance(this));
        }
    }

    /**
     * System.gc is requested before the upload reads the whole image. Message 4 goes to the
     * handler in both branches. An exception from the upload setup restores the lock state and
     * idle.
     */
    @Override
    public void onLoaded(List taskResult) {
        System.gc();
        if (taskResult != null && taskResult.size() > 0) {
            handler.sendEmptyMessage(4);
            imagePaths = taskResult;
            progressDialog.setMessage(String.format(getString(R.string.progress_upload), "0%"));
            progressDialog.show();
            // The screen stays locked and back is swallowed until onResult, the offline branch or
            // a failed upload setup resets idle.
            setLayoutsClickable(false);
            idle = false;

            try {
                uploadHeadPhoto((String) imagePaths.get(0));
            } catch (Exception e1) {
                e1.printStackTrace();
                progressDialog.dismiss();
                setLayoutsClickable(true);
                idle = true;
                Toast.makeText(this, getResources().getString(R.string.headimgfail), Toast.LENGTH_SHORT).show();
            }
        } else {
            handler.sendEmptyMessage(4);
            Toast.makeText(this, getResources().getString(R.string.hupo_photo_selected_failure), Toast.LENGTH_SHORT)
                    .show();
        }
    }

    @Override
    public void onChatSent(ChatBean chatMessage) {
    }

    @Override
    public void onTextPicked(String message, String msgId) {
    }

    /**
     * Any result releases the lock. A non-empty result other than "false" is the new head path: it
     * is saved into user.bin and the avatar is redrawn. "false" shows a failure toast, and an
     * empty result shows nothing.
     */
    @Override
    public void onResult(String result) {
        progressDialog.dismiss();
        setLayoutsClickable(true);
        idle = true;
        if (!result.equals("") && !result.equals("false")) {
            user.setTeacher(result);
            AppPreferences.getInstance(this).saveObject(user, "user.bin");
            headImageLoader.displayUrl(this, getWooSayApplication().user.getSubject() + getWooSayApplication().user.getTeacher(),
                    headImage, R.drawable.user_photo);
            Toast.makeText(this, getResources().getString(R.string.hupo_photo_selected_success), Toast.LENGTH_SHORT)
                    .show();
            dataChanged = true;
        } else if (result.equals("false")) {
            Toast.makeText(this, getResources().getString(R.string.headimgfail), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The photo row opens the picture menu only for a user with a non-empty grade. The back row
     * behaves like the back key, and the password row opens the password screen with the
     * old-password field shown.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_photo:
                if (null != user && null != user.getGrade() && 0 != user.getGrade().length()) {
                    showPhotoSourceDialog();
                }
                break;
            case R.id.iv_head_image:
                Intent intent = new Intent(PersonalCenterActivity.this, HeadActivity.class);
                startActivity(intent);
                break;
            case R.id.rl_lay_back:
                if (dataChanged) {
                    EventBus.getDefault().post(new EventBean(21, null));
                    dataChanged = false;
                }
                finish();
                break;
            case R.id.password_layout:
                if (user != null) {
                    Intent passIntent = new Intent(PersonalCenterActivity.this, SetUserPassActivity.class);
                    passIntent.putExtra("isShowOld", true);
                    startActivity(passIntent);
                }
                break;
            default:
                break;
        }

    }

    /**
     * Replaced by a new task for each upload.
     */
    HttpPostTask headUploadTask;

}

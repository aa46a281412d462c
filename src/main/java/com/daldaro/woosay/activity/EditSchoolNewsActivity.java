/*
 * Lets the user compose a school news post with a 16:9 cover image, a title, body text and a
 * visibility toggle, then submit it. The cover comes from the camera or from an image picker
 * chosen in an action sheet. Either photo is sent to CropActivity at a 9:16 height ratio, and the
 * crop result replaces the single path held in imageList. Submitting checks the network, validates
 * the form, snapshots the text with a fresh id when it changed, and shows a confirmation dialog.
 * uploadPendingImages hands imageList to ListLoadTask, onLoaded uploads the first returned file
 * with UploadPictureTask, and submitNews runs UploadSchoolNewsTask; progress reaches uiHandler as
 * numbered messages.
 */
package com.daldaro.woosay.activity;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.provider.MediaStore.Images;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.daldaro.woosay.AppConfig;
import com.daldaro.woosay.R;
import com.daldaro.woosay.customView.ActionSheetDialog;
import com.daldaro.woosay.customView.DialogHelper;
import com.daldaro.woosay.customView.ThemeColor;
import com.daldaro.woosay.customView.dialog.LoadingDialog;
import com.daldaro.woosay.dao.ChatBean;
import com.daldaro.woosay.task.ListLoadTask;
import com.daldaro.woosay.task.LoadListener;
import com.daldaro.woosay.util.AppUtils;
import com.daldaro.woosay.util.FileUtils;
import com.daldaro.woosay.util.ImageLoaderHelper;
import com.daldaro.woosay.util.NetworkUtils;
import com.galleno.imagechooser.util.UriUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class EditSchoolNewsActivity extends BaseActivity implements
            View.OnClickListener, LoadListener {
      /**
       * 图片存放路径
       */
      private static String tempImagePath = "";
      /**
       * 点击后退按钮时检测提示
       */
      private AlertDialog exitDialog;
      /**
       * 图片加载初始化
       */
      private ImageLoaderHelper imageLoader;
      /**
       * 标题
       */
      private RelativeLayout titleLayout;
      /**
       * 提交按钮
       */
      private Button submitButton;
      /**
       * 封面图片全景
       */
      private FrameLayout coverFrame;
      /**
       * 生成封面
       */
      private RelativeLayout coverPlaceholderLayout;
      /**
       * 添加封面按钮
       */
      private ImageView coverImage;
      /**
       * 标题输入内容
       */
      EditText titleInput;
      /**
       * 内容输入内容
       */
      EditText contentInput;
      /**
       * 栏目标识
       */
      private TextView typeLabel;
      /**
       *所属学校hint
       */
      private TextView hintLabel;
      /**
       * Paths of the chosen cover; onActivityResult keeps at most one entry by clearing the list
       * before adding. Being an ArrayList, it goes straight into putStringArrayList.
       */
      ArrayList imageList;
      LoadingDialog progressDialog;
      /**
       * 上传图片确认提示
       */
      private AlertDialog submitConfirmDialog;
      /**
       * 网络提示
       */
      private AlertDialog saveFailDialog;
      /**
       * 处理后的图片路径依次存放在此list
       */
      private List uploadedUrls = new ArrayList();
      /**
       *点击保存按钮时标识 
       */
      private boolean contentChanged = false;
      /**
       *保存后的标题 
       */
      private String originalTitle = "";
      /**
       *保存后内容 
       */
      private String originalContent = "";

      /**
       * True until the first camera or picker photo arrives.
       */
      private boolean firstPhotoTaken = true;
      /**
       * 32 hex characters, regenerated each time captureFormState runs.
       */
      String uniqueId = "";

      /**
       * "1" while the type label is selected and "0" otherwise; toggled in onClick.
       */
      String visibleFlag = "1";

      /**
       * Fixed at "0"; nothing in this class changes it.
       */
      String typeFlag = "0";

      /**
       * Receives message codes 1, 2 and 3 from getXVelocity and onLoaded.
       */
      Handler uiHandler = new Handler(new SchoolNewsHandlerCallback(this));

      @Override
      protected void onCreate(Bundle savedInstanceState) {
            // Restored before super.onCreate so checkAppForeground, which only creates an empty
            // list when imageList is null, keeps the saved paths.
            if (savedInstanceState != null) {
                  imageList = savedInstanceState.getStringArrayList("mImgList");
                  tempImagePath = savedInstanceState.getString("path");
            }
            super.onCreate(savedInstanceState);

            setContentView(R.layout.activity_school_news_edit);

            checkAppForeground();
            bindListeners();
      }
      private void bindListeners() {
            // Must run after checkAppForeground, which assigns these views.
            titleLayout.setOnClickListener(this);
            submitButton.setOnClickListener(this);
            coverPlaceholderLayout.setOnClickListener(this);
            coverImage.setOnClickListener(this);
            typeLabel.setOnClickListener(this);
            hintLabel.setOnClickListener(this);

            bindTouchListener();
      }
      private void checkAppForeground() {
            titleLayout = (RelativeLayout) findViewById(R.id.header_layout);
            submitButton = (Button) findViewById(R.id.btn_submit);
            coverFrame = (FrameLayout) findViewById(R.id.cover_frame);
            coverPlaceholderLayout = (RelativeLayout) findViewById(R.id.cover_placeholder_layout);
            coverImage = (ImageView) findViewById(R.id.cover_img);
            titleInput = (EditText) findViewById(R.id.title);
            contentInput = (EditText) findViewById(R.id.content);
            typeLabel = (TextView) findViewById(R.id.type);
            hintLabel = (TextView) findViewById(R.id.hint);

            // Keeps the restored list if there is one.
            if (imageList == null) {
                  imageList = new ArrayList();
            }
            imageLoader = new ImageLoaderHelper();

            showSchoolImage();

            // Starts selected to match the default visibleFlag of "1".
            typeLabel.setSelected(true);

            // All dialogs are built once here and reused; onDestroy dismisses them.
            progressDialog = new LoadingDialog(this);
            submitConfirmDialog =resetVelocityTracker();
            saveFailDialog =createSaveFailDialog();
            exitDialog = createExitDialog();
      }
     
      private  void showSchoolImage(){
            //获得屏幕分辨率
            int[] screenSize = AppUtils.getScreenSize(this);
            //按屏幕宽度设定16:9的封面尺寸
            int width = screenSize[0];
            // Multiplying before dividing keeps integer precision: a 1080-pixel width gives 9720 /
            // 16 = 607 (607.5 truncated), while 9 / 16 alone would be 0.
            int height = width * 9 / 16;
            
            coverFrame.getLayoutParams().width = width;
            coverFrame.getLayoutParams().height = height;
      }

      /**
       * Builds the confirmation shown after validation passes; its OK action is handled by
       * SchoolNewsDialogClickListener.
       */
      private AlertDialog resetVelocityTracker() {
            return DialogHelper.createDialog(getString(R.string.dynamic_confirm),
                        getString(R.string.confirm_tip), getString(R.string.ok),
                        getString(R.string.cancel),
                        new SchoolNewsDialogClickListener(this), this);
      }
      /**
       * Shown when submit finds no network; the positive button goes to OpenWifiSettingsListener.
       */
      private AlertDialog createSaveFailDialog() {
            return DialogHelper.createDialog(getString(R.string.no_conn_toast),
                        getString(R.string.no_conn_tip),
                        getString(R.string.set),
                        getString(R.string.btn_cancel),
                        new OpenWifiSettingsListener(this), this);
      }
      /**
       * Suppresses the lint warning about a touch listener on a view that may not call
       * performClick.
       */
      @SuppressLint("ClickableViewAccessibility")
      private void bindTouchListener() {

            contentInput.setOnTouchListener(new SchoolNewsTouchListener(this));
      }

      final void uploadPendingImages() {
            // Hands imageList and AppConfig.tempImageDir to ListLoadTask with this activity as its
            // listener; the results arrive in onLoaded.
            new ListLoadTask(imageList,AppConfig.tempImageDir, this).execute();
      }

      /**
       * 上传文章图片、封面
       * @param photos
       */
      private void uploadImages(String photos) {
            new UploadPictureTask(this,photos).execute();
      }
      
      /**
       * Reports true when no snapshot exists yet (either saved string is empty). It also reports
       * true when the current title or content, with tabs and line breaks turned into spaces,
       * differs from the snapshot, or when contentChanged is set. contentChanged is cleared
       * whenever that branch fires, so a photo change counts once.
       */
      private boolean hasUnsavedChanges() {
            boolean canSave =false;
            if (TextUtils.isEmpty(originalTitle)
                        || TextUtils.isEmpty(originalContent)) {
                  canSave =true;
            } else {
                  if (!originalTitle.equals(titleInput.getText().toString()
                              .replaceAll("[\\t\\n\\r]", " ")) || !originalContent.equals(
                              contentInput.getText().toString()
                                          .replaceAll("[\\t\\n\\r]", " "))
                              || contentChanged) {

                        contentChanged = false;
                        canSave =true;
                  }
            }
            return canSave;
      }

      /**
       * Only the content is normalised; the title is stored as typed. Each changed submission gets
       * a new uniqueId, while an unchanged resubmission keeps the old one.
       */
      private void captureFormState() {
            originalTitle = titleInput.getText().toString();
            originalContent = contentInput.getText().toString()
                        .replaceAll("[\\t\\n\\r]", " ");
            uniqueId = UUID.randomUUID().toString().replaceAll("-", "");
      }

      /**
       * True only when the title, the content and the image list are all empty; in that case back
       * and the header leave without asking.
       */
      private boolean isFormEmpty() {
           return titleInput.getText().toString().length() == 0
                        && contentInput.getText().toString().length() == 0
                        && imageList.size() == 0;
      }

      /**
       * Returns true when a check fails. Checks run in the order image, title, content, and only
       * the first failure is shown as a toast; a title or content made only of whitespace counts
       * as empty.
       */
      private boolean validateForm() {
            boolean hasError = false;
            // 提交校验
            if (imageList.size() == 0) {
                  hasError = true;
                  Toast.makeText(this, getString(R.string.dynamic_picture_tip),
                              Toast.LENGTH_SHORT).show();
            } else if (TextUtils.isEmpty(titleInput.getText().toString().trim())) {
                hasError = true;
                  Toast.makeText(this, getString(R.string.schoolnews_title_hint),
                              Toast.LENGTH_SHORT).show();
            } else if (TextUtils.isEmpty(contentInput.getText().toString().trim())) {
                hasError = true;
                  Toast.makeText(this, getString(R.string.dynamic_content_tip),
                              Toast.LENGTH_SHORT).show();
            }
           return hasError;
      }
      /**
       * Used while no cover exists: offers the camera or the gallery.
       */
      private void showPickCoverDialog() {
            new ActionSheetDialog(this)
                        .build()
                        .setCancelable(false)
                        .setCanceledOnTouchOutside(true)
                        .addItem(getString(R.string.dynamic_take_pic),
                                    ThemeColor.Blue, new SchoolNewsActionListener(this))
                        .addItem(getString(R.string.dynamic_gallery),
                                    ThemeColor.Blue, new ChooseImgActionListener(this)).show();
      }
      /**
       * Used on an existing cover: retake, view, or pick from the gallery.
       */
      private void showPickImageDialog() {
            new ActionSheetDialog(this)
                        .build()
                        .setCancelable(false)
                        .setCanceledOnTouchOutside(true)
                        .addItem(getString(R.string.dynamic_take_pic),
                                    ThemeColor.Blue, new SchoolNewsSubmitListener(this))
                        .addItem(getString(R.string.dynamic_viewble),
                                    ThemeColor.Blue, new ImageBrowseClickListener(this))
                        .addItem(getString(R.string.dynamic_gallery),
                                    ThemeColor.Blue, new ChooseImgClickListener(this)).show();
      }
      /**
       * Requires mounted external storage. The capture directory is created on demand, the photo
       * is named by the current time in milliseconds, and tempImagePath is set before launching so
       * onActivityResult can find the file. Request code 0 lands in the non-crop branch there.
       */
      final void takePhoto() {
            if (Environment.getExternalStorageState().equals(
                        Environment.MEDIA_MOUNTED)) {
                  try {
                        File folderFile = new File(AppConfig.takePhotoDir);
                        if (!folderFile.exists()) {
                              folderFile.mkdirs();
                        }
                        Intent intent = new Intent(
                                    MediaStore.ACTION_IMAGE_CAPTURE);
                        File file = new File(folderFile,
                                    System.currentTimeMillis() + ".jpg");
                        tempImagePath = file.getPath();
                        Uri uri = Uri.fromFile(file);
                        intent.putExtra(Images.ImageColumns.ORIENTATION, 0);
                        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
                        startActivityForResult(intent, 0);
                  } catch (ActivityNotFoundException e) {
                        Toast.makeText(EditSchoolNewsActivity.this,
                                    getString(R.string.dynamic_nofound),
                                    Toast.LENGTH_LONG).show();
                  }
            } else {
                  Toast.makeText(EditSchoolNewsActivity.this,
                              getString(R.string.dynamic_notsdcard),
                              Toast.LENGTH_LONG).show();
            }
            
      }
      private AlertDialog createExitDialog(){
            return DialogHelper.createDialog(
                        getString(R.string.dynamic_confirm),
                        getString(R.string.dynamic_exit), getString(R.string.ok),
                        getString(R.string.cancel), new FinishActivityListener(this), this);
      }
      /**
       * Null entries are skipped.
       */
      private void dismissDialogs(AlertDialog... dialogs) {
            for (AlertDialog dialog : dialogs) {
                  if (dialog != null) {
                        dialog.dismiss();
                  }
            }
      }
      private void dismissAllDialogs() {
            // progressDialog is created in checkAppForeground, so it is dismissed without a null
            // check.
            progressDialog.dismiss();
            dismissDialogs(submitConfirmDialog, saveFailDialog, exitDialog);
      }
      /**
       * Creates a new timestamped crop target in takePhotoDir and stores it in tempImagePath,
       * which the request-code-3 result then checks.
       */
      private void cropPhoto(String path) {
            File folderFile = new File(AppConfig.takePhotoDir);
            if (!folderFile.exists()) {
                  folderFile.mkdirs();
            }
            File file = new File(folderFile, System.currentTimeMillis() + ".jpg");
            tempImagePath = file.getPath();
            Intent intent = new Intent(this, CropActivity.class);
            intent.putExtra("crop_image_path", path);
            intent.putExtra("crop_image_result", tempImagePath);
            // 9 / 16f is 0.5625; without the f, integer division would give 0.
            intent.putExtra("crop_image_ratio", 9 / 16f);
            startActivityForResult(intent, 3);
      }

      @Override
      public void onChatSent(ChatBean msg) {
      }

      @Override
      public void onChatReceived(ChatBean msg) {
      }

      @Override
      public void onTextPicked(String content, String replyName) {
      }

      @Override
      public void onLoaded(List list) {
            System.gc();
            // A null or empty list counts as failure and sends message 3 plus a toast. Otherwise
            // the list replaces uploadedUrls, message 2 is sent and only the first file is
            // uploaded here.
            if (list != null && list.size() > 0) {
                  uploadedUrls = list;
                  uiHandler.sendEmptyMessage(2);
                  uploadImages((String) uploadedUrls.get(0));
            } else {
                  uiHandler.sendEmptyMessage(3);
                  Toast.makeText(getApplicationContext(), R.string.set_fail,
                              Toast.LENGTH_SHORT).show();
            }
           
      }

      final void submitNews(String imgUrl) {
            new UploadSchoolNewsTask(this,imgUrl).execute();
      }
      @Override
      public void finish() {
            // Deletes the returned files and the whole photo directory every time the screen
            // finishes, whether or not the post was sent.
            FileUtils.deleteFiles(uploadedUrls);
            FileUtils.deleteDirectory(AppConfig.takePhotoDir);
            super.finish();
      }
      @Override
      public void getXVelocity() {
            // Forwarded to the handler as message 1.
            uiHandler.sendEmptyMessage(1);
      }
      @Override
      protected void onActivityResult(int requestCode, int resultCode, Intent data) {
            // Request code 3 is the crop result from cropPhoto; the file at tempImagePath then
            // becomes the only cover path and the placeholder is hidden.
            if (requestCode == 3) {
                  if (resultCode == RESULT_OK && data != null) {
                        if (new File(tempImagePath).exists()) {
                              coverImage.setVisibility(View.VISIBLE);
                              coverPlaceholderLayout.setVisibility(View.GONE);
                              imageList.clear();
                              imageList.add(tempImagePath);
                              imageLoader.displayDefault(this, UriUtils.toFileUri(tempImagePath), coverImage);
                        }
                  }

            } else {
                  // Any other request is keyed by result code: RESULT_OK comes from the camera
                  // (request 0), and 10001 from the picker, whose chosen path arrives in the
                  // "BG_PHOTO" extra.
                  switch (resultCode) {
                  case RESULT_OK:
                        if (new File(tempImagePath).exists()) {
                              // 自动裁剪图片
                              cropPhoto(tempImagePath);
                              
                              // After the first photo, each new one marks the content as changed;
                              // the first does not, and firstPhotoTaken is cleared either way.
                              if (!firstPhotoTaken) {
                                    contentChanged = true;
                                    firstPhotoTaken = false;
                              } else {
                                    contentChanged = false;
                                    firstPhotoTaken = false;
                              }
                        } else {
                              Toast.makeText(this,
                                          getString(R.string.dynamic_notfound),
                                          Toast.LENGTH_SHORT).show();
                        }

                        break;
                  case 10001:
                        if (data.hasExtra("BG_PHOTO")) {
                              String path = data.getStringExtra("BG_PHOTO");
                              if (new File(path).exists()) {
                                    // 自动裁剪图片
                                    cropPhoto(path);

                                    if (!firstPhotoTaken) {
                                          contentChanged = true;
                                          firstPhotoTaken = false;
                                    } else {
                                          contentChanged = false;
                                          firstPhotoTaken = false;
                                    }
                              }
                        }
                        break;
                  default:
                        break;
                  }
            }
      }
      @Override
      public void onBackPressed() {
            // Back and the header both leave at once on an empty form and otherwise ask first.
            if (isFormEmpty()) {
                  finish();
            } else {
                  exitDialog.show();
            }
      }
      @Override
      public void onClick(View v) {
            switch (v.getId()) {
            case R.id.header_layout:
                  if (isFormEmpty()) {
                        finish();
                  } else {
                        exitDialog.show();
                  }
                  break;
            case R.id.btn_submit:
                  // 网络判断处理
                  if (NetworkUtils.isNetworkAvailable(getApplicationContext())) {
                        // validateForm returns true on failure, hence the negation. The snapshot
                        // is refreshed only when something changed, and then the confirmation
                        // dialog appears.
                        if(!validateForm()){
                              if (hasUnsavedChanges()) {
                                    captureFormState();
                              }
                              submitConfirmDialog.show();
                        }
                        
                  } else {// 无网络，弹出提示框
                        saveFailDialog.show();
                  }
                  break;
            case R.id.cover_placeholder_layout:
                  // The placeholder opens the picker only while no cover is shown; after that,
                  // taps on the cover go to showPickImageDialog.
                  if (!coverImage.isShown()) {
                        showPickCoverDialog();
                  }
                  break;
            case R.id.cover_img:
                  showPickImageDialog();
                  break;
            case R.id.type:// 更换栏目
                  // Toggles the label's selection and keeps visibleFlag in step with it.
                  if (typeLabel.isSelected()) {
                        typeLabel.setSelected(false);
                        visibleFlag = "0";
                  } else {
                        typeLabel.setSelected(true);
                        visibleFlag = "1";
                  }
                  break;

            }
      }

      @Override
      protected void onDestroy() {
            // Dialogs still showing are dismissed before the window goes away.
            dismissAllDialogs();
            super.onDestroy();
      }

      @Override
      protected void onSaveInstanceState(Bundle outState) {
            super.onSaveInstanceState(outState);
            // The list and pending path saved here are read back at the top of onCreate.
            outState.putStringArrayList("mImgList", imageList);
            outState.putString("path", tempImagePath);
      }
      @Override
      protected void onStop() {
          super.onStop();
          // Clears the global AppConfig.fileLogEnabled flag every time this screen stops.
          AppConfig.fileLogEnabled = false;
      }
      
}

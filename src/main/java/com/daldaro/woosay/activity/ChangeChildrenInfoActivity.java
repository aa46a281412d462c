/*
 * Lets the user view a child's profile and edit its sex, birthday and head photo. onCreate finds
 * the views, wires pull-to-refresh and clicks, and reads the current user and student id.
 * loadChildInfo then fills the text from AppPreferences, and initDate sets birthDate. Server calls
 * go through startTask, which runs at most one ChildInfoUpdateTask at a time, tagged
 * "getBirAndSex", "SetBir" or "SetChildHeadPic" with its content. Results arrive as numbered
 * messages to a ChangeChildrenInfoHandler. The photo path runs camera (request 300) or picker
 * result 10001, then CropActivity (request 200), then ListLoadTask, then onLoaded, which uploads
 * the first file as base64. pickedYear, pickedMonth and pickedDay hold the working date with a
 * 0-based month. The date picker, onDateSet, onMonthChanged and the DateNavigator methods all
 * share these fields.
 */
package com.daldaro.woosay.activity;

import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.view.View;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.daldaro.woosay.AppConfig;
import com.daldaro.woosay.R;
import com.daldaro.woosay.bean.CourseDetailBean;
import com.daldaro.woosay.chat.DateNavigator;
import com.daldaro.woosay.chat.MonthChangeListener;
import com.daldaro.woosay.customView.ActionSheetDialog;
import com.daldaro.woosay.customView.ThemeColor;
import com.daldaro.woosay.customView.dialog.LoadingDialog;
import com.daldaro.woosay.dao.ChatBean;
import com.daldaro.woosay.task.ListLoadTask;
import com.daldaro.woosay.task.LoadListener;
import com.daldaro.woosay.util.AppPreferences;
import com.daldaro.woosay.util.FileUtils;
import com.daldaro.woosay.util.ImageLoaderHelper;
import com.daldaro.woosay.util.NameLocalizer;
import com.daldaro.woosay.util.NetworkUtils;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class ChangeChildrenInfoActivity extends BaseActivity implements View.OnClickListener, DatePickerDialog.OnDateSetListener, DateNavigator, MonthChangeListener, LoadListener {
    /* 操作类 */
    ImageView headImage;
    private LinearLayout sexLayout;
    private LinearLayout birthLayout;
    TextView sexText;
    TextView birthdayText;
    private RelativeLayout backLayout;
    private TextView nicknameText;
    private TextView nameText;
    private TextView schoolText;
    private TextView ageText;
    private TextView classText;
    /* 基础数据 */
    CourseDetailBean childInfo;
    LoadingDialog loadingDialog;
    TextView loadingView;
    ScrollView scrollView;
    PtrClassicFrameLayout refreshLayout;
    ImageLoaderHelper dataHelper;
    /**
     * Messages 1 to 4 are sent from loadChildInfo, getXVelocity and onLoaded and are handled by
     * ChangeChildrenInfoHandler.
     */
    Handler handler = new Handler(new ChangeChildrenInfoHandler(this));
    /**
     * pickedMonth is 0-based, as Calendar and DatePicker use it; pickedDay is the day of the
     * month.
     */
    private int pickedYear;
    private int pickedMonth;
    private int pickedDay;
    private Calendar calendar;
    /**
     * Set once in initDate. isValidBirthday and showSchoolImage use it as the reference date.
     */
    private Date birthDate;
    private DatePickerDialog birthPicker;
    AppPreferences prefStore;
    /* 初始化变量 */
    private ChildInfoUpdateTask loadTask;
    /**
     * Holds the student id read in onCreate; loadChildInfo needs it to be non-empty.
     */
    String headUrl = "";
    /**
     * Set true by startTask. While true, the click handlers start no edit and toast only when
     * dataLoaded is false.
     */
    boolean loading;
    boolean dataLoaded;
    private ArrayList photoPaths = new ArrayList();
    /**
     * Path of the file the camera is asked to write. It is set in checkAppForeground and checked
     * in onActivityResult.
     */
    public static String photoPath = "";
    /**
     * Files produced by ListLoadTask; finish deletes them.
     */
    private List photoList = new ArrayList();
    /**
     * Adds 1 to the 0-based month and zero-pads month and day to two digits; the year is not
     * padded. Example: (2015, 2, 7) gives "2015-03-07".
     */
    private String formatDate(int year, int month, int day) {
        return new StringBuilder().append(year).append("-")
                .append(month + 1 < 10 ? "0" + (month + 1) : month + 1)
                .append("-").append(day < 10 ? "0" + day : day).toString();
    }

    /**
     * Shows a two-item blue action sheet. Back cannot cancel it, but a touch outside can. The
     * first item uses SexOptionClickListener and the second uses SexOrPhotoOptionClickListener,
     * and both receive the url tag and this activity. A SexDialogDismissListener handles the
     * dismiss.
     */
    private void showOptionDialog(String message1, String message2,
                                  String url) {
        new ActionSheetDialog(this).build().setCancelable(false)
                .setCanceledOnTouchOutside(true)
                .addItem(message1, ThemeColor.Blue,
                        new SexOptionClickListener(this, url, this))
                .addItem(message2, ThemeColor.Blue,
                        new SexOrPhotoOptionClickListener(this, url,
                                this)).setOnDismissListener(new SexDialogDismissListener(this))
                .show();
    }

    void showToast(String content) {
        Toast.makeText(this, content, Toast.LENGTH_SHORT).show();
    }

    /**
     * Created as a field initializer, so it already exists when onCreate passes it to
     * setPtrHandler.
     */
    PtrHandler refreshHandler = new ChangeChildrenInfoRefreshListener(this);

    /**
     * The result comes back in onActivityResult under request code 200; the extras give the source
     * image and the path to write.
     */
    private void startCrop(String photoPath, String resultPath) {
        Intent it = new Intent(this, CropActivity.class);
        it.putExtra("crop_image_path", photoPath);
        it.putExtra("crop_image_result", resultPath);
        startActivityForResult(it, 200);
    }

    /**
     * Formats the time held by the calendar field and birthDate as yyyy-MM-dd. It returns true
     * only when that time is after birthDate and on a different day. onDateSet treats true as an
     * invalid birthday.
     */
    private boolean isValidBirthday(int year, int monthOfYear, int dayOfMonth) {
        Calendar.getInstance().set(year, monthOfYear, dayOfMonth);
        Date kstestDate = calendar.getTime();
        SimpleDateFormat DateFor = new SimpleDateFormat("yyyy-MM-dd",
                Locale.getDefault());
        String Nowdate = DateFor.format(kstestDate);
        String Birthdate = DateFor.format(birthDate);
        return (kstestDate.after(birthDate) && !Nowdate.equals(Birthdate));
    }

    /**
     * A task whose status is PENDING or FINISHED is simply replaced. Every tag shows loadingView
     * except "getBirAndSex", which runs without it.
     */
    final void startTask(String url, String content) {
        if (loadTask != null
                && loadTask.getStatus() == AsyncTask.Status.RUNNING) {
            showToast(getString(R.string.school_chosen_loading));
        } else {
            loadTask = new ChildInfoUpdateTask(this, url, content);
            loadTask.execute();
            loading = true;
            if (!url.equals("getBirAndSex"))
                loadingView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Without childInfo or a student id, it toasts Error and closes the screen. The class-name
     * preference is split on "|". Its second part, with "-" turned into spaces, goes into both the
     * name and nickname views. Example: "a|b-c" shows "b c", and a value with fewer than two parts
     * shows "". The child name goes into the class and school views, and the localized
     * relationship goes into ageText.
     */
    private void loadChildInfo() {
        if (childInfo != null && headUrl.length() > 0) {

            String cltest = "";
            String[] classArr = null;
            if (prefStore
                    .getUserClassname(childInfo.getTitle()).length() > 0)
                cltest = prefStore.getUserClassname(childInfo
                        .getTitle());
            if (cltest != null)
                classArr = cltest.split("\\|");
            if (classArr != null && classArr.length >= 2)
                cltest = classArr[1].replace("-", " ");
            else
                cltest = "";
            nameText.setText(cltest);
            nicknameText.setText(cltest);

            cltest = prefStore.getChildName(childInfo.getTitle());
            classText.setText(cltest);
            schoolText.setText(cltest);
            // Both messages are queued, so the handler processes 2 and then 1 after this method
            // returns.
            handler.sendEmptyMessage(2);
            handler.sendEmptyMessage(1);
            cltest = prefStore.getChildRelationship(childInfo
                    .getTitle());
            ageText.setText(NameLocalizer.localizeName(cltest));
        } else {
            showToast(getString(R.string.Error));
            finish();
        }
    }

    /**
     * The stored birthday is read as yyyy-MM-dd with the month shifted to 0-based. Example:
     * "2012-05-09" gives 2012, 4, 9. A part that is not a number throws NumberFormatException.
     * Without a birthday, today's fields are used. calendar.set keeps the time of day from
     * getInstance, so birthDate carries the current clock time.
     */
    private void initDate() {
        calendar = Calendar.getInstance();

        String Birtest = prefStore.getChildBri(childInfo.getTitle());
        // 没有生日资料时使用当前日期
        if (Birtest != null && Birtest.length() > 0) {
            String[] temp = Birtest.split("-");
            pickedYear = Integer.parseInt(temp[0]);
            pickedMonth = Integer.parseInt(temp[1]) - 1;
            pickedDay = Integer.parseInt(temp[2]);
        } else
            resetDateToNow();
        calendar.set(pickedYear, pickedMonth, pickedDay);
        birthDate = calendar.getTime();

    }

    /**
     * Copies whatever date calendar holds into the picked fields. In initDate that is today; after
     * showSchoolImage or resetVelocityTracker have moved it, it is the shifted date.
     */
    private void resetDateToNow() {
        pickedYear = calendar.get(Calendar.YEAR);
        pickedMonth = calendar.get(Calendar.MONTH);
        pickedDay = calendar.get(Calendar.DAY_OF_MONTH);
    }

    @SuppressLint("NewApi")
    private void showDatePicker() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            birthPicker = new NoStopDatePickerDialog(this,
                    R.style.DialogTheme, this, pickedYear,
                    pickedMonth, pickedDay);
        } else {
            birthPicker = new NoStopDatePickerDialog(this, this,
                    pickedYear, pickedMonth, pickedDay);
        }
        if (Build.VERSION.SDK_INT > 10) // 设置最大日期为今天
            birthPicker.getDatePicker().setMaxDate(System.currentTimeMillis());
        // 设置Dialog监听
        birthPicker
                .setOnDismissListener(new BirthdayDialogDismissListener(this));
        birthPicker.show();
    }

    /**
     * If either sex or birthday is missing, it fetches both via "getBirAndSex", but only when the
     * network is up. Otherwise "0" shows boy and any other value shows girl. The birthday text is
     * shown and parsed into the picked fields; birthDate itself is not changed here.
     */
    final void updateSexAndBirthday() {
        String sextest = prefStore.getChildSex(childInfo.getTitle());
        String birftest = prefStore.getChildBri(childInfo.getTitle());
        if (sextest == null || sextest.length() <= 0
                || birftest == null || birftest.length() <= 0) {
            if (NetworkUtils.isNetworkAvailable(this))
                startTask("getBirAndSex", "");
        } else {
            if (sextest != null && sextest.length() > 0) {
                if (sextest.equals("0"))
                    sexText.setText(getResources().getString(
                            R.string.boy));
                else
                    sexText.setText(getResources().getString(
                            R.string.girl));
            }
            if (birftest != null && birftest.length() > 0) {
                birthdayText.setText(birftest);
                // 设置初始的日期为输入框内的日期
                String[] temp = birftest.split("-");
                pickedYear = Integer.parseInt(temp[0]);
                pickedMonth = Integer.parseInt(temp[1]) - 1;
                pickedDay = Integer.parseInt(temp[2]);
            }
        }
    }

    private void cancelTask() {
        // cancel(true) also interrupts the task's worker thread if it is running.
        if (loadTask != null && !loadTask.isCancelled())
            loadTask.cancel(true);
    }

    @Override
    public void onMonthChanged(int year, int month) {
        // month arrives 1-based and is stored 0-based; pickedDay is left as it was.
        pickedYear = year;
        pickedMonth = month - 1;
    }

    @Override
    public void onChatReceived(ChatBean chatInfo) {

    }

    @Override
    public void onTextPicked(String pickedDate, String otherText) {

    }

    @Override
    public void onLoaded(List result) {
        System.gc();
        // Message 4 is sent in both branches. Only the first path is read as base64 and sent as
        // "SetChildHeadPic"; the whole list is kept so finish can delete it.
        if (result != null && result.size() > 0) {
            // just send the first pic
            handler.sendEmptyMessage(4);
            photoList = result;
            startTask("SetChildHeadPic", FileUtils
                    .readFileBase64((String) photoList.get(0)));
        } else {
            handler.sendEmptyMessage(4);
            showToast(getString(R.string.select_not_completed));
        }
    }

    @Override
    public void onChatSent(ChatBean chatInfo) {

    }

    @Override
    public void finish() {
        // After the activity finishes, the running task is cancelled, the result files and the
        // crop output are deleted, and the whole photo directory is removed.
        super.finish();
        cancelTask();
        FileUtils.deleteFiles(photoList);
        File temp = new File(AppConfig.childrenHeadImagePath);
        if (temp.exists()) {
            temp.delete();
        }
        FileUtils.deleteDirectory(AppConfig.takePhotoDir);
    }

    /**
     * Needs mounted external storage. It creates the photo directory if missing and names the file
     * after the current milliseconds plus ".jpg". The camera writes to that file through
     * EXTRA_OUTPUT, and the result returns under request 300. With no camera app, a toast is
     * shown.
     */
    public void checkAppForeground() {
        if (Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED)) {
            try {
                File dir = new File(AppConfig.takePhotoDir);
                if (!dir.exists())
                    dir.mkdirs();
                Intent it = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                File file = new File(dir, String.valueOf(System
                        .currentTimeMillis())
                        + ".jpg");
                photoPath = file.getPath();
                Uri imageUri = Uri.fromFile(file);
                it.putExtra("orientation", 0);
                it.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
                startActivityForResult(it, 300);
            } catch (ActivityNotFoundException e) {
                showToast(getString(R.string.camera_not_available_message));
            }
        } else {
            showToast(getString(R.string.storage_not_available_message));
        }
    }

    @Override
    public String showSchoolImage() {
        String dateString = "";
        // 检查加一天的生日时候超过生日
        calendar.set(pickedYear, pickedMonth, pickedDay);
        calendar.add(Calendar.DAY_OF_YEAR, 1);
        if (!calendar.getTime().after(birthDate)) {
            resetDateToNow();
            dateString = new SimpleDateFormat("yyyy-MM-dd",
                    Locale.getDefault()).format(calendar.getTime());
        }
        return dateString;
    }

    @Override
    public String resetVelocityTracker() {
        // Moves one day back and stores the result in the picked fields. Example: 2012-03-01
        // becomes "2012-02-29".
        calendar.set(pickedYear, pickedMonth, pickedDay);
        calendar.add(Calendar.DAY_OF_YEAR, -1);// 减一天
        // 这里把全局变量改变
        resetDateToNow();
        return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                .format(calendar.getTime());

    }

    @Override
    public void getXVelocity() {
        // Only posts message 3 to the handler.
        handler.sendEmptyMessage(3);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request 200 is the crop result. Its fixed output path goes through ListLoadTask into
        // AppConfig.tempImageDir, and the result returns in onLoaded.
        if (requestCode == 200) {
            if (resultCode == RESULT_OK && data != null) {
                // '裁剪图片成功'
                photoPaths.clear();
                photoPaths.add(AppConfig.childrenHeadImagePath);
                new ListLoadTask(photoPaths, AppConfig.tempImageDir, this).execute();
            }
        } else {
            // For other requests the result code decides: RESULT_OK is the camera, and 10001
            // carries a chosen image path in "BG_PHOTO". Both go to cropping.
            switch (resultCode) {
                case RESULT_OK:
                    // '拍照获取相片 OK'
                    if ((new File(photoPath)).exists()) {
                        startCrop(photoPath, AppConfig.childrenHeadImagePath);
                    } else {
                        showToast(getString(R.string.pic_take_fail));
                    }
                    break;
                case 10001:
                    startCrop(
                            data.getStringExtra("BG_PHOTO"),
                            AppConfig.childrenHeadImagePath);
                    break;
            }
        }
    }

    @Override
    public void onClick(View v) {
        // The head, sex and birthday targets share one guard: nothing starts while loading, and
        // otherwise a network connection is required.
        switch (v.getId()) {

            case R.id.basicinfo_back_layout:
                finish();
                break;
            case R.id.basicinfo_head_btn:
                if (loading) {
                    if (!dataLoaded)
                        showToast(getString(2131100327));
                } else {
                    if (NetworkUtils.isNetworkAvailable(this))
                        showOptionDialog(
                                getString(R.string.photo_take_message),
                                getString(R.string.photo_pick_message),
                                "SetChildHeadPic");
                    else
                        showToast(getString(R.string.no_network));
                }
                break;
            case R.id.basicinfo_sex_layout:
                if (loading) {
                    if (!dataLoaded)
                        showToast(getString(2131100327));
                } else {
                    if (NetworkUtils.isNetworkAvailable(this)) {
                        // The text is tinted join_now_bg while editing; onDateSet sets the
                        // birthday text back to black.
                        sexText.setTextColor(getResources().getColor(
                                R.color.join_now_bg));
                        showOptionDialog(
                                getString(R.string.boy),
                                getString(R.string.girl),
                                "SetSex");
                    } else
                        showToast(getString(R.string.no_network));
                }
                break;
            case R.id.basicinfo_birthday_layout:
                if (loading) {
                    if (!dataLoaded)
                        showToast(getString(2131100327));
                } else {
                    if (NetworkUtils.isNetworkAvailable(this)) {
                        birthdayText.setTextColor(getResources().getColor(
                                R.color.join_now_bg));
                        showDatePicker();
                    } else
                        showToast(getString(R.string.no_network));
                }
                break;
            default:
                break;
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aquote_school_basicinfomation_layout);
        headImage = (ImageView) this.findViewById(R.id.basicinfo_head_btn);
        sexLayout = (LinearLayout) this
                .findViewById(R.id.basicinfo_sex_layout);
        birthLayout = (LinearLayout) this
                .findViewById(R.id.basicinfo_birthday_layout);
        backLayout = (RelativeLayout) this
                .findViewById(R.id.basicinfo_back_layout);
        nicknameText = (TextView) this
                .findViewById(R.id.basicinfo_nickname_text);
        nameText = (TextView) this.findViewById(R.id.basicinfo_name_text);
        schoolText = (TextView) this.findViewById(R.id.basicinfo_school_text);
        ageText = (TextView) this.findViewById(R.id.basicinfo_age_text);
        classText = (TextView) this.findViewById(R.id.basicinfo_class_text);
        sexText = (TextView) this.findViewById(R.id.basicinfo_sex_text);
        birthdayText = (TextView) this
                .findViewById(R.id.basicinfo_birthday_text);
        loadingView = (TextView) this.findViewById(R.id.basicinfo_loading);
        scrollView = (ScrollView) this.findViewById(R.id.basicinfo_scrollview);
        refreshLayout = (PtrClassicFrameLayout) this
                .findViewById(R.id.basicinfo_layout);
        refreshLayout.setPtrHandler(refreshHandler);
        refreshLayout.setEnabled(true);
        headImage.setOnClickListener(this);
        sexLayout.setOnClickListener(this);
        birthLayout.setOnClickListener(this);
        backLayout.setOnClickListener(this);
        childInfo = getWooSayApplication().getCurrentUser();
        headUrl = AppPreferences.getInstance(this).getStudentId(
                childInfo.getTitle());
        prefStore = AppPreferences.getInstance(this);
        dataHelper = new ImageLoaderHelper();
        loadingDialog = new LoadingDialog(this);

        // initDate needs prefStore and childInfo, both assigned above.
        loadChildInfo();
        initDate();
    }

    @Override
    public void onDateSet(DatePicker view1, int year, int monthOfYear,
                          int dayOfMonth) {
        birthdayText.setTextColor(getResources().getColor(R.color.black));
        if (isValidBirthday(year, monthOfYear, dayOfMonth))
            showToast(getString(R.string.invalid_birthday));
        else {
            pickedYear = year;
            pickedMonth = monthOfYear;
            pickedDay = dayOfMonth;

            if (!formatDate(year, monthOfYear, dayOfMonth).equals(
                    birthdayText.getText()))
                startTask("SetBir", formatDate(year, monthOfYear,
                        dayOfMonth));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Dismissing the picker here keeps its window from outliving the activity.
        if (birthPicker != null) {
            birthPicker.dismiss();
            birthPicker = null;
        }

        loadingDialog.close();
    }
}

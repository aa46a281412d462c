/*
 * Shows a grid of .jpg files from the current user's video directory. Files modified within the
 * last seven days are listed, and older ones are deleted from disk. onCreate finds the views,
 * attaches an adapter to an empty list, scans the directory to fill the list, and then sets the
 * listeners. When a launched screen returns result code -2, this screen passes it and its data
 * back to its caller and closes.
 */
package com.daldaro.woosay.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.widget.GridView;
import android.widget.TextView;

import com.daldaro.woosay.AppConfig;
import com.daldaro.woosay.R;
import com.daldaro.woosay.adapter.VideoThumbGridAdapter;
import com.daldaro.woosay.dao.ChatBean;
import com.daldaro.woosay.util.DateUtil;
import com.daldaro.woosay.util.FileUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class ChooseSevenVedioActivity extends BaseActivity {

    private TextView confirmButton;
    private GridView gridView;
    List photoPaths;
    private VideoThumbGridAdapter adapter;

    @SuppressLint("SimpleDateFormat")
    private boolean isWithinSevenDays(long lastModified) {
        Date fileDate = DateUtil.parseDate(DateUtil.formatDate((new Date(
                lastModified))));
        Date nowDate = DateUtil.parseDate(DateUtil.formatDate((new Date())));
        Calendar cal = Calendar.getInstance();
        cal.setTime(fileDate);
        long time1 = cal.getTimeInMillis();
        cal.setTime(nowDate);
        long time2 = cal.getTimeInMillis();
        long between_days = (time2 - time1) / (1000 * 3600 * 24);
        if (between_days <= 7) {
            return true;
        } else {
            return false;
        }
    }

    private void checkAppForeground() {
        confirmButton.setOnClickListener(new CloseActivityClickListener(this));
        gridView.setOnItemClickListener(new VideoItemClickListener(this));
    }

    private void showSchoolImage() {
        File[] listFiles = FileUtils.listSortedFiles(AppConfig
                .getVideoDir(getWooSayApplication().getCurrentUser().getEndTime()));
        // Walks the array from the end, so the list is in the reverse of the order listSortedFiles
        // returns.
        for (int i = listFiles.length - 1; i >= 0; i--) {
            // Matches ".jpg" anywhere in the absolute path, case-sensitively; other files are
            // neither listed nor deleted.
            if (listFiles[i].getAbsolutePath().contains(".jpg")) {
                if (isWithinSevenDays(listFiles[i].lastModified())) {
                    photoPaths.add(listFiles[i].getAbsolutePath());
                } else {
                    listFiles[i].delete();
                }
            }
        }
        adapter.notifyDataSetChanged();
    }

    private void resetVelocityTracker() {
        // Creates the list that showSchoolImage fills, so it must run first.
        photoPaths = new ArrayList();
        adapter = new VideoThumbGridAdapter(this, photoPaths);
        gridView.setAdapter(adapter);
    }

    private void getXVelocity() {
        confirmButton = (TextView) this.findViewById(R.id.addpost_back_btn);
        gridView = (GridView) this.findViewById(R.id.photos_gridview);
    }

    @Override
    public void onChatReceived(ChatBean chatInfo) {

    }

    @Override
    public void onTextPicked(String pickedDate, String otherText) {

    }

    @Override
    public void onChatSent(ChatBean chatInfo) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Only the result code is checked, whatever the request code; data is passed on unchanged.
        switch (resultCode) {
            case -2: {

                setResult(-2, data);
                finish();
            }
            break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aquote_user_photoselect_layout);
        getXVelocity();
        resetVelocityTracker();
        showSchoolImage();
        checkAppForeground();
    }
}

/*
 * Shows the current user's avatar as a full-width square and lets the user close the screen or
 * start a download on a background thread. The handler is built with a SaveImageCallback tied to
 * this activity.
 */
package com.daldaro.woosay.activity;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import com.daldaro.woosay.R;
import com.daldaro.woosay.dao.ChatBean;
import com.daldaro.woosay.util.ImageLoaderHelper;
import com.daldaro.woosay.util.ScreenUtil;

public class HeadActivity extends BaseActivity implements View.OnClickListener {

    private ImageView avatarView;
    private Button uploadButton, closeButton;
    private ImageLoaderHelper imageLoader;
    
    Handler handler = new Handler(new SaveImageCallback(this));

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_head);
        imageLoader = new ImageLoaderHelper();
        avatarView = (ImageView) findViewById(R.id.avatar_view);
        uploadButton = (Button) findViewById(R.id.upload_btn);
        closeButton = (Button) findViewById(R.id.close_btn);
        // Width and height both take the screen width, so the image view is square.
        int screenWidth = (int) ScreenUtil.getScreenWidth(this);
        ViewGroup.LayoutParams params = avatarView.getLayoutParams();
        params.width = screenWidth;
        params.height = screenWidth;
        avatarView.setLayoutParams(params);
        uploadButton.setOnClickListener(this);
        closeButton.setOnClickListener(this);
        // The avatar URL starts with the user's subject. A teacher value that already holds the
        // upload path is appended as it is. A value longer than nine characters has its first nine
        // replaced by the upload folder and the remark. A value of nine characters or fewer shows
        // the default drawable instead.
        if (getWooSayApplication().getCurrentUser().getTeacher().contains("Controls/Editor/UploadImg")) {
            imageLoader.displayUrl(this,getWooSayApplication().getCurrentUser().getSubject() + getWooSayApplication().getCurrentUser().getTeacher(),avatarView, R.drawable.user_tearcher);
        }
        else if (getWooSayApplication().getCurrentUser().getTeacher().length() > 9){
            // the first nine characters of the stored path are replaced by the upload folder
            imageLoader.displayUrl(this,getWooSayApplication().getCurrentUser().getSubject() + "/Controls/Editor/UploadImg/" + getWooSayApplication().getCurrentUser().getRemark() + getWooSayApplication().getCurrentUser().getTeacher().substring(9, getWooSayApplication().getCurrentUser().getTeacher().length()),avatarView, R.drawable.user_tearcher);
        }
        else{
            imageLoader.displayDrawable(this,avatarView, R.drawable.user_tearcher);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.upload_btn:
                // The download runs on a new thread, which keeps it off the UI thread.
                new Thread(new ImageDownloadTask(this)).start();
                break;
            case R.id.close_btn:
                finish();
                break;
        }
    }

    @Override
    public void onChatReceived(ChatBean bean) {

    }

    @Override
    public void onChatSent(ChatBean bean) {

    }

    @Override
    public void onTextPicked(String roomNum, String roomPin) {

    }


}

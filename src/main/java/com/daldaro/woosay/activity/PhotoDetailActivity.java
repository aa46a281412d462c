/*
 * Full-screen viewer for one image URL passed as the "photo" extra. Universal Image Loader draws
 * it into a zoomable PhotoView, while AnimateFirstDisplayListener and PhotoLoadingProgressListener
 * drive the circular progress bar. The save button runs SaveImageRunnable on a new thread, the
 * close button finishes, and onDestroy clears the static displayedImages set.
 */
package com.daldaro.woosay.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.daldaro.woosay.R;
import com.daldaro.woosay.customView.CircleProgressBar;
import com.daldaro.woosay.dao.ChatBean;
import com.daldaro.woosay.util.ImageLoaderHelper;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

import uk.co.senab.photoview.PhotoView;

public class PhotoDetailActivity extends BaseActivity implements View.OnClickListener {

    private PhotoView photoView;
    String photoUrl;
    private ImageView closeButton;
    private Button saveButton;
    CircleProgressBar progressBar;
    private ImageLoadingListener loadingListener;

    /**
     * One runnable is shared by all save taps, and each tap starts a new thread with it, so
     * repeated taps can run it at the same time.
     */
    private Runnable saveRunnable = new SaveImageRunnable(this);

    Handler handler = new Handler(new PhotoDetailHandler(this));

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.photo_detail_activity);
        photoView = (PhotoView) findViewById(R.id.pv_avatar);
        closeButton = (ImageView) findViewById(R.id.img_close);
        saveButton = (Button) findViewById(R.id.btn_save);
        progressBar = (CircleProgressBar) findViewById(R.id.round_progress_bar);
        loadingListener = new AnimateFirstDisplayListener(progressBar);
        closeButton.setOnClickListener(this);
        saveButton.setOnClickListener(this);
        Intent intent = getIntent();
        // Without the "photo" extra nothing is loaded and no tap listener is set.
        if (intent.hasExtra("photo")) {
            photoUrl = intent.getStringExtra("photo");
            ImageLoader.getInstance().displayImage(photoUrl,
                    photoView, new ImageLoaderHelper().buildOptions(R.drawable.default_image, true), loadingListener,
                    new PhotoLoadingProgressListener(this));
            photoView.setOnPhotoTapListener(new PhotoViewTapListener(this));
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_save:
                new Thread(saveRunnable).start();
                break;
            case R.id.img_close:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // displayedImages is static, so clearing it affects every user of
        // AnimateFirstDisplayListener, not just this screen.
        AnimateFirstDisplayListener.displayedImages.clear();
        super.onDestroy();
    }

    /**
     * Chat callbacks required by the base class do nothing here.
     */
    @Override
    public void onChatReceived(final ChatBean chatMessage) {

    }

    @Override
    public void onTextPicked(String message, String msgId) {
    }

    @Override
    public void onChatSent(ChatBean chatMessage) {
    }

}

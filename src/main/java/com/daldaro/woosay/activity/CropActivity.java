/*
 * Crops an image file with a CropView and returns the saved result to the caller. The caller
 * passes the source path, an optional viewport height ratio (default 1) and an optional output
 * path (default AppConfig.headImagePath). Pressing confirm writes a JPEG at quality 70 to that
 * path, and onCropSuccess returns it with RESULT_OK.
 */
package com.daldaro.woosay.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.daldaro.woosay.AppConfig;
import com.daldaro.woosay.R;
import com.daldaro.woosay.dao.ChatBean;
import com.image.croper.CropCallback;
import com.image.croper.CropView;

import java.io.File;

/**
 * 裁剪图片
 */
public class CropActivity extends BaseActivity implements View.OnClickListener,
           CropCallback {

      private CropView cropView;
      private Button confirmButton;
      private String outputPath;

      @Override
      protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.crop_image);

            cropView = (CropView) findViewById(R.id.cropView);
            confirmButton = (Button) findViewById(R.id.confirm);

            Intent intent = getIntent();
            // Without a source path nothing is loaded and the confirm button gets no listener, so
            // it does nothing.
            if (intent.hasExtra("crop_image_path")) {
                  String path = intent.getStringExtra("crop_image_path");
                  float ratio = intent.getFloatExtra("crop_image_ratio", 1);
                  cropView.setViewportHeightRatio(ratio);
                  if (intent.hasExtra("crop_image_result")) {
                        outputPath = intent.getStringExtra("crop_image_result");
                  } else {
                        outputPath = AppConfig.headImagePath;
                  }
                  confirmButton.setOnClickListener(this);
                  //加载图片。
                  cropView.extensions().load("file://" + path);
            }
      }

      public void checkAppForeground() {
      }

      @Override
      public void onChatSent(ChatBean chatBean) {

      }

      @Override
      public void onChatReceived(ChatBean chatBean) {

      }

      @Override
      public void onTextPicked(String content, String replyName) {

      }

      @Override
      public void onCropSuccess(File file) {
            Intent intent = new Intent();
            // The saved file's path travels as the result intent's data URI.
            intent.setData(Uri.parse(file.getPath()));
            setResult(RESULT_OK, intent);
            finish();
      }

      @Override
      public void onClick(View v) {
            switch (v.getId()) {
            case R.id.confirm:
                  File file = new File(outputPath);
                  // This activity is the crop callback; it finishes only from onCropSuccess.
                  cropView.extensions().crop().quality(70).format(Bitmap.CompressFormat.JPEG).callback(this)
                              .into(file);
                  break;
            }
      }
}

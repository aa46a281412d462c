/*
 * Presents a screen with three clearing actions (chat records, all data and image cache), each
 * behind an OK/Cancel confirmation dialog from DialogHelper whose positive action goes to its own
 * listener object built with this activity. onCreate binds the views and fetches the ChatCache and
 * RecentMsgManager singletons, then attaches the click handlers, and finally starts a
 * CacheSizeTask. The size label starts at "0". getCacheSize gives a recursive total in megabytes
 * for a file tree.
 */
package com.daldaro.woosay.activity;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.daldaro.woosay.R;
import com.daldaro.woosay.customView.DialogHelper;
import com.daldaro.woosay.dao.ChatBean;
import com.daldaro.woosay.dao.manager.ChatCache;
import com.daldaro.woosay.dao.manager.RecentMsgManager;

import java.io.File;

public class ClearCacheActivity extends BaseActivity implements View.OnClickListener {
      private RelativeLayout backLayout;
      private LinearLayout clearDataLayout,clearImageLayout,clearOtherLayout;
      TextView cacheSizeText;
      ChatCache chatDao;
      RecentMsgManager userDao;

      @Override
      protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_clear_cache);

            // Views must be bound before showSchoolImage attaches listeners to them; otherwise
            // those calls would hit null fields.
            checkAppForeground();
            showSchoolImage();
            resetVelocityTracker();
      }

      private void checkAppForeground() {
            backLayout = (RelativeLayout) findViewById(R.id.btn_back);
            clearOtherLayout = (LinearLayout) findViewById(R.id.clear_other_layout);
            clearDataLayout = (LinearLayout) findViewById(R.id.clear_data_layout);
            clearImageLayout = (LinearLayout) findViewById(R.id.clear_image_layout);
            cacheSizeText = (TextView) findViewById(R.id.cache_size_text);
            // Both managers are fetched once here and kept in package-visible fields.
            chatDao = ChatCache.getInstance(this);
            userDao = RecentMsgManager.getInstance(this);
      }
      private void showSchoolImage(){
           
            // Placeholder value that stays until something else sets the label.
            cacheSizeText.setText("0");
            
            backLayout.setOnClickListener(this);
            clearOtherLayout.setOnClickListener(this);
            clearDataLayout.setOnClickListener(this);
            clearImageLayout.setOnClickListener(this);
            // Tapping the size label opens the same dialog as the "other" row; see onClick.
            cacheSizeText.setOnClickListener(this);
      }

      /**
       * Sums sizes in megabytes, depth first. A missing path counts 0, a directory adds the totals
       * of its children, and a plain file adds its byte length divided by 1024 twice, except files
       * named exactly "journal", which count 0. For example, a directory holding a 3,145,728-byte
       * file and a journal file returns 3.0.
       */
      double getCacheSize(File file) {

            double cacheSize = 0;
            if (!file.exists())
                  return cacheSize;
            if (file.isDirectory()) {
                  File[] files = file.listFiles();

                  for (File subFile : files) {
                        cacheSize += getCacheSize(subFile);
                  }
            } else {
                  // Assignment rather than addition is enough here because a plain file is a leaf
                  // of the recursion.
                  if (!file.getName().equals("journal")) {
                        // convert to MB
                        cacheSize = file.length() / 1024.0 / 1024.0;
                  }
            }
            return cacheSize;
      }

      @Override
      public void onClick(View v) {
            int id = v.getId();

            AlertDialog dialog = null;
            switch (id) {
            case R.id.btn_back:
                  finish();
                  break;

            case R.id.clear_other_layout:
            // The row and the size label fall through to the same confirmation.
            case R.id.cache_size_text:
                  dialog = DialogHelper.createDialog(
                              getString(R.string.clearcache_dialog_title),
                              getString(R.string.clearcache_other),
                              getString(R.string.ok),
                              getString(R.string.cancel),
                              new ClearRecordsClickListener(this), this);

                  // The dialog is built anew on every tap; nothing is kept between clicks.
                  dialog.show();

                  break;
            case R.id.clear_data_layout:
                  dialog = DialogHelper.createDialog(
                              getString(R.string.clearcache_data_title),
                              getString(R.string.clearcache_data),
                              getString(R.string.ok),
                              getString(R.string.cancel),
                              new ClearAllDataClickListener(this), this);

                  dialog.show();

                  break;
            case R.id.clear_image_layout:
                  dialog = DialogHelper.createDialog(
                              getString(R.string.clearcache_picture_title),
                              getString(R.string.clearcache_picture),
                              getString(R.string.ok),
                              getString(R.string.cancel),
                              new ClearImageCacheClickListener(this), this);

                  dialog.show();

                  break;
            default:
                  break;
            }

           
      }

      /**
       * The chat and text-pick callbacks have empty bodies, so messages that arrive while this
       * screen is open trigger nothing here.
       */
      @Override
      public void onChatSent(ChatBean chatBean) {
      }

      @Override
      public void onChatReceived(ChatBean chatBean) {
            
      }

      @Override
      public void onTextPicked(String content, String replyName) {
            
      }

      private void resetVelocityTracker(){
            // Started once per creation, after every view field is assigned and its listener
            // attached.
            new CacheSizeTask(this).execute();
      }
     
}

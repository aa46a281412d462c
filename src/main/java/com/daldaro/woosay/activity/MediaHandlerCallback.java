/*
 * Starts uploads for chat media posted to mediaHandler. Case 1 takes a list of local image paths
 * and runs one ImageUploadTask per path. Case 2 takes a ChatBean and runs a VoiceUploadTask with
 * its local voice file and time, but only when that path is non-empty. Each task gets the
 * activity's uiHandler, friend and messageSender.
 */
package com.daldaro.woosay.activity;

import android.os.Handler;
import android.os.Message;

import com.daldaro.woosay.dao.ChatBean;
import com.daldaro.woosay.transfer.ImageUploadTask;
import com.daldaro.woosay.transfer.VoiceUploadTask;

import java.util.List;

/**
 * 与异步媒体传输相关的
 */
class MediaHandlerCallback implements Handler.Callback {
    final AbstractChatActivity activity;

    MediaHandlerCallback(AbstractChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean handleMessage(Message message) {
        switch (message.what) {
            case 1:
                List<String> imgs = (List)message.obj;

                for (String key : imgs) {
                    ImageUploadTask imageUploader = new ImageUploadTask(key, activity.uiHandler, activity.friend, activity.messageSender);

                    imageUploader.execute();
                }
                break;
            case 2:
                ChatBean chatBean = (ChatBean)message.obj;

                String soundFile = chatBean.getLocalVoice();

                String duration = chatBean.getLocalVoiceTime();

                if (soundFile != null && soundFile.length() > 0) {
                    VoiceUploadTask voiceUploader = new VoiceUploadTask(soundFile, duration, activity.uiHandler, activity.friend, activity.messageSender);
                    voiceUploader.execute();
                }
                break;
        }

        // Returning true marks every message as handled, so Handler's own handleMessage is not
        // called.
        return true;
    }
}

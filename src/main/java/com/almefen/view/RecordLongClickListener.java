/*
 * On a long press it marks the button as long-pressed, starts the recorder and asks for a
 * vibration. Returning false leaves the long click unconsumed.
 */
package com.almefen.view;

import android.view.View;

/**
 * 录音按钮监听器 1.按住录音（包括更新UI和录制声音）
 * 
 *
 */
class RecordLongClickListener implements View.OnLongClickListener {
    final AudioRecordButton button;
    RecordLongClickListener(AudioRecordButton button) {
        this.button =button;
    }
    @Override
    public boolean onLongClick(View v) {
        // Set before starting so that ACTION_UP goes on to stop or cancel the recorder even if
        // startRecording failed.
        button.isLongPressed = true;
        button.recorder.startRecording();
        button.uiHandler.sendEmptyMessage(AudioRecordButton.MSG_VIBRATE);
        return false;
    }
}

/*
 * Dispatches AudioRecordButton's messages on the looper of uiHandler. MSG_AUDIO_PREPARED requests
 * focus, opens the dialog, starts a worker HandlerThread that runs the progress runnable, and
 * schedules the countdown. MSG_VOICE_CHANGED polls the amplitude for the dialog, and MSG_COUNTDOWN
 * updates the hint. MSG_TIMEOUT stops the take and reports it as 60 s, and MSG_DIALOG_DIMISS
 * closes the too-short warning. MSG_VIBRATE gives a short pulse.
 */
package com.almefen.view;

import android.content.Context;
import android.media.AudioManager;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.os.Vibrator;

import com.daldaro.woosay.R;

import java.util.Timer;

class RecordMessageCallback implements Handler.Callback {
    final AudioRecordButton button;
    RecordMessageCallback(AudioRecordButton button) {
        this.button = button;
    }
    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case AudioRecordButton.MSG_AUDIO_PREPARED:
                /**
                 * 设置可以录音了
                 */
                AudioRecordButton.audioManager = (AudioManager)button.context.getSystemService(Context.AUDIO_SERVICE);
                AudioRecordButton.audioManager.requestAudioFocus(AudioRecordButton.focusListener,
                        AudioManager.STREAM_MUSIC,
                        AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
                // If the gesture was cancelled before the recorder reported its start, the flag is
                // used up here and nothing else begins.
                if (button.cancelled) {
                    button.cancelled = false;
                    break;
                }

                button.recordDialog.showDialog();
                // Must be true before the runnable is posted, because its loop exits as soon as
                // isRecording is false.
                button.isRecording = true;
                HandlerThread handlerThread = new HandlerThread("MyHandlerThread");
                handlerThread.start();
                button.workHandler = new Handler(handlerThread.getLooper());
                // The 100 ms sleep loop runs on the worker thread so that it does not block
                // uiHandler's thread.
                button.workHandler.post(button.progressRunnable);
                button.progressRunning = true;
                if (button.countdownTimer != null) {
                    button.countdownTimer.cancel();
                    button.countdownTimer = null;
                }
                button.countdownTimer = new Timer();
                // The first tick comes after 50 s and then one each second, so "10" appears at 50
                // s and the timeout fires at 60 s.
                button.countdownTimer.scheduleAtFixedRate(new CountdownTask(button), 50000, 1000);
                button.cancelled = false;
                break;
            case AudioRecordButton.MSG_VOICE_CHANGED:
                // 7 matches the seven volume frames in RecordDialog.
                button.recordDialog.updateVolume(button.recorder.getAmplitudeLevel(7));
                break;
            case AudioRecordButton.MSG_DIALOG_DIMISS:
                button.recordDialog.dismissDialog();
                button.resetState();
                break;
            case AudioRecordButton.MSG_COUNTDOWN:
                button.countdownText = msg.obj.toString();
                button.setBackgroundResource(R.drawable.recorder_recording);
                button.recordDialog.showCountdown(button.countdownText);
                break;
            case AudioRecordButton.MSG_TIMEOUT:
                if (button.countdownTimer != null) {
                    button.countdownTimer.cancel();
                    button.countdownTimer = null;
                }
                // Tells the ACTION_UP branch not to report this file again.
                button.timedOut = true;
                if (button.workHandler != null) {
                    button.workHandler.removeCallbacks(button.progressRunnable);
                }
                button.uiHandler.sendEmptyMessage(AudioRecordButton.MSG_VIBRATE);
                // Replaces the accumulated tick count with the fixed limit.
                button.recordSeconds = 60;

                button.recorder.stopRecording();
                if (button.finishListener != null) {
                    button.finishListener.onRecordFinished(button.recordSeconds, button.recorder.getFilePath());
                }
                button.recordDialog.dismissDialog();
                // resetState clears isLongPressed, so the finger's later ACTION_UP takes the early
                // reset path.
                button.resetState();
                break;
            case AudioRecordButton.MSG_VIBRATE:
                button.vibrator = (Vibrator)button.context.getSystemService(Context.VIBRATOR_SERVICE);
                button.vibrator.vibrate(60);
                break;
        }
        // false lets the Handler's own handleMessage run too, which does nothing for a plain
        // Handler.
        return false;
    }
}

/*
 * A Button that records a voice message while it is long-pressed. The long click starts
 * AudioRecorder, and the recorder's onRecordStart posts MSG_AUDIO_PREPARED to uiHandler.
 * RecordMessageCallback then opens the dialog, starts RecordProgressRunnable on a worker thread
 * and schedules CountdownTask. Lifting the finger decides the outcome: a take under 0.6 s is
 * discarded, a release inside the button hands the file to finishListener, and a release after
 * sliding out deletes it. The helper classes read and write this button's package-private fields
 * directly, so the flags here are the shared state of the whole recording flow.
 */
package com.almefen.view;

import android.content.Context;
import android.media.AudioManager;
import android.os.Handler;
import android.os.Vibrator;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.Button;
import android.widget.Toast;

import com.daldaro.woosay.AppConfig;
import com.daldaro.woosay.R;
import com.daldaro.woosay.WooSayApplication;
import com.daldaro.woosay.util.FileUtils;

import java.util.Timer;

/**
 * 录音按钮，录音完成后通过RecordFinishListener回调
 */
public class AudioRecordButton extends Button implements RecordListener {

    /**
     * Drives CountdownTask; it is created on MSG_AUDIO_PREPARED and cancelled on release, cancel
     * or timeout.
     */
    Timer countdownTimer;

    /**
     * Message codes handled by RecordMessageCallback; CountdownTask and the worker-thread runnable
     * post them from other threads.
     */
    static final int MSG_AUDIO_PREPARED = 0x110;  //录音ready
    static final int MSG_VOICE_CHANGED = 0x111;
    static final int MSG_DIALOG_DIMISS = 0x112;
    static final int MSG_COUNTDOWN = 0x113;
    static final int MSG_TIMEOUT = 0x114;
    static final int MSG_VIBRATE = 0x115;

    private static final int RECORD_STATE_NORMAL = 0x001<<0;  //录音的默认状态
    private static final int RECORD_STATE_SLIDING_UP = 0x001<<1;  //按住录音状态
    private static final int RECORD_STATE_SLIDING_DOWN = 3;  //手指滑出按钮范围表示取消本次录音
    /**
     * Current visual state; setRecordState only redraws when the new value differs from this one.
     */
    private int recordState = RECORD_STATE_NORMAL;

    /**
     * Becomes true on MSG_AUDIO_PREPARED; the progress loop and ACTION_MOVE handling depend on it.
     */
    boolean isRecording = false;// 已经开始录音
    /**
     * Set by RecordLongClickListener; while it is false, ACTION_UP and ACTION_CANCEL only reset
     * the button.
     */
    boolean isLongPressed; // 长按录音，超过指定时间，才认为开始录音
    /**
     * Set on cancel so that a MSG_AUDIO_PREPARED arriving afterwards does not open the dialog or
     * start timers.
     */
    boolean cancelled;
    boolean timedOut;

    /**
     * Grows by 0.1 per 100 ms tick on the worker thread, is forced to 60 on timeout, and goes back
     * to 0 in resetState.
     */
    float recordSeconds; // 录音时间
    String countdownText;

    Context context;
    RecordDialog recordDialog;
    AudioRecorder recorder;
    Vibrator vibrator;
    RecordFinishListener finishListener;
    /**
     * Static and shared with RecordFocusListener; it is assigned when MSG_AUDIO_PREPARED is
     * handled.
     */
    public static AudioManager audioManager;

    public static AudioManager.OnAudioFocusChangeListener focusListener = new RecordFocusListener();
    /**
     * One instance is kept so that removeCallbacks can find the same runnable that was posted.
     */
    Runnable progressRunnable = new RecordProgressRunnable(this);
    boolean progressRunning = false;
    /**
     * 获取音量大小的线程,
     * 在startRecording的时候开启该线程
     * 在run中改变音量测量
     */
    Handler workHandler;
    /**
     * Bound to the looper of the thread that builds the button, so posts from other threads update
     * the view on that thread.
     */
    Handler uiHandler = new Handler(new RecordMessageCallback(this));

    public AudioRecordButton(Context context) {
        this(context, null);
    }

    public AudioRecordButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        recordDialog = new RecordDialog(context);

        // 判断是否有SD卡
        if (FileUtils.isExternalStorageMounted()) {
            // AudioRecorder is a singleton, so the directory given by the first button created
            // decides where every recording goes.
            recorder = AudioRecorder.getInstance(AppConfig.getVoiceDirFor(WooSayApplication.getInstance().getCurrentUser().getEndTime()));
            recorder.setListener(this);

            // 设置长按后触发的事件
            setOnLongClickListener(new RecordLongClickListener(this));
        } else {
            Toast.makeText(context, getResources().getString(R.string.no_sdcard_toast), Toast.LENGTH_LONG).show();
        }
    }

    private void setRecordState(int recordState) {
        if (this.recordState != recordState)
        {
            this.recordState = recordState;
            switch (recordState)
            {
                case RECORD_STATE_NORMAL:
                    setBackgroundResource(R.drawable.recorder_normal);
                    setText(R.string.str_recorder_normal);
                    break;

                case RECORD_STATE_SLIDING_UP:
                    setBackgroundResource(R.drawable.recorder_recording);
                    setText(R.string.str_recorder_want_send);
                    // Coming back inside the button while recording restores the slide-to-cancel
                    // hint in the dialog.
                    if (isRecording) {
                        recordDialog.showCancelHint();
                    }
                    break;

                case RECORD_STATE_SLIDING_DOWN:
                    setBackgroundResource(R.drawable.recorder_recording);
                    setText(R.string.str_recorder_cancel);
                    recordDialog.showReleaseWarning();
                    break;
            }

        }
    }

    /**
     * 根据触摸的位置确定是否删除录音
     * 
     * @param x
     * @param y
     * @return
     */
    private boolean isOutOfBounds(int x,int y) {
        // The area counts x from 0 to width and y from 50 px above to 50 px below; with height
        // 100, y=149 is inside and y=151 is outside.
        if (x < 0
                || x > getWidth()
                || y < -50
                || y > getHeight()+50) {
            return true;
        }
        return false;
    }

    /**
     * 状态重置
     */
    final void resetState() {
        isRecording = false;
        setRecordState(RECORD_STATE_NORMAL);
        isLongPressed = false;
        recordSeconds=0;
    }

    @Override
    public void onRecordStart() {
        // Routes the start through uiHandler so that RecordMessageCallback performs the dialog and
        // timer setup.
        uiHandler.sendEmptyMessage(MSG_AUDIO_PREPARED);
    }

    @Override
    public void onRecordError() {
        Toast.makeText(context, getResources().getString(R.string.audio_record_error), Toast.LENGTH_LONG).show();
    }


    @Override
    public boolean onPreDraw() {
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();
        int x = (int) event.getX();
        int y = (int) event.getY();

        switch (action) {
            case MotionEvent.ACTION_DOWN:
                setRecordState(RECORD_STATE_SLIDING_UP);
                // Cleared on each new touch so that a timeout from a previous gesture does not
                // suppress this one's result.
                timedOut = false;
                break;
            case MotionEvent.ACTION_UP:
                if (workHandler != null) {
                    // Only removes a queued run; a loop already running stops when resetState
                    // clears isRecording.
                    workHandler.removeCallbacks(progressRunnable);
                }

                if (!isLongPressed) { //in case that long-press has not started recording yet.
                    resetState();
                    return super.onTouchEvent(event);
                }
                if (countdownTimer != null) {
                    countdownTimer.cancel();
                    countdownTimer = null;
                }

                // Example: releasing at 0.4 s shows the too-short warning and deletes the file,
                // and MSG_DIALOG_DIMISS closes the dialog and resets 800 ms later.
                if (!isRecording || recordSeconds < 0.6f) {
                    recordDialog.showLoseWarning();
                    try {
                        recorder.cancelRecording();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    uiHandler.sendEmptyMessageDelayed(MSG_DIALOG_DIMISS, 800); //delay little bit for the user
                } else if (recordState == RECORD_STATE_SLIDING_UP) {
                    // After a timeout, MSG_TIMEOUT has already reported the file, so here it is
                    // only dismissed and stopped. The recorder stops before the file is handed on.
                    recorder.stopRecording();
                    if (!timedOut) {
                        if (finishListener != null && recordSeconds > 0) {
                            finishListener.onRecordFinished(recordSeconds, recorder.getFilePath());
                        } else {
                            // Without a listener, or with zero seconds, the file is deleted
                            // instead of being left on storage.
                            recorder.cancelRecording();
                        }
                    }
                    recordDialog.dismissDialog();
                } else if (recordState == RECORD_STATE_SLIDING_DOWN) {
                    // Released after sliding out of bounds: the take is stopped and its file
                    // deleted.
                    recorder.cancelRecording();
                    recordDialog.dismissDialog();
                }
                resetState();
                break;
            case MotionEvent.ACTION_MOVE:
                if (isRecording) {
                    // Moving changes state only once recording has begun, so sliding before the
                    // dialog opens has no effect.
                    if (isOutOfBounds(x, y)) {
                        setRecordState(RECORD_STATE_SLIDING_DOWN);
                    } else {
                        setRecordState(RECORD_STATE_SLIDING_UP);
                    }
                }
                break;
            case MotionEvent.ACTION_CANCEL:
            default:
                // Any action not handled above also falls through here and is treated as a cancel.
                cancelled = true;

                if (workHandler != null) {
                    workHandler.removeCallbacks(progressRunnable);
                }
                if (!isLongPressed) { //in case that long-press has not started recording yet.
                    resetState();
                    return super.onTouchEvent(event);
                }

                if (countdownTimer != null) {
                    countdownTimer.cancel();
                    countdownTimer = null;
                }
                recorder.cancelRecording();
                recordDialog.dismissDialog();
                resetState();
        }
        return super.onTouchEvent(event);
    }

    public void setAudioFinishRecorderListener(
            RecordFinishListener listener) {
        finishListener = listener;
    }

    /**
     * Replaces the recorder that every later gesture uses.
     */
    public void setmAudioManager(AudioRecorder mAudioManager) {
        recorder = mAudioManager;
    }
}

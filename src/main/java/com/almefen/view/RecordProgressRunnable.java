/*
 * Runs on the worker thread while both isRecording and progressRunning are true. Every 100 ms it
 * adds 0.1 to recordSeconds and asks uiHandler to refresh the volume bar.
 */
package com.almefen.view;

/**
 * 获取音量大小的线程
 *
 */
class RecordProgressRunnable implements Runnable {
    final AudioRecordButton button;
    RecordProgressRunnable(AudioRecordButton button) {
        this.button = button;
    }

    @Override
    public void run() {
        while (button.isRecording && button.progressRunning) {
            try {
                // About six passes, roughly 0.6 s, are needed before ACTION_UP keeps the take.
                Thread.sleep(100);
                button.recordSeconds += 0.1f;

                button.uiHandler.sendEmptyMessage(AudioRecordButton.MSG_VOICE_CHANGED);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }
}

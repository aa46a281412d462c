/*
 * Callbacks from AudioRecorder: start after the recorder has begun, and error when the start fails
 * with its permission message.
 */
package com.almefen.view;

public interface RecordListener {
    public void onRecordStart();
    public void onRecordError();
}

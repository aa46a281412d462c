/*
 * Receives the length in seconds and the absolute file path of a finished recording.
 */
package com.almefen.view;

public interface RecordFinishListener {
    public void onRecordFinished(float time, String filePath);
}

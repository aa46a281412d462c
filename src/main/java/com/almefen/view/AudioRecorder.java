/*
 * A process-wide singleton that records microphone audio into AMR-NB files with random names, in
 * the directory passed on the first getInstance call. startRecording builds a new MediaRecorder
 * for each take, remembers the file path, and calls listener.onRecordStart only after recording
 * has begun. stopRecording finishes and frees the recorder, while cancelRecording also deletes the
 * file and forgets its path. getAmplitudeLevel scales the current peak to a small integer level
 * that the dialog uses as an image frame.
 */
package com.almefen.view;

import android.media.MediaRecorder;

import com.daldaro.woosay.util.TextHelper;

import java.io.File;
import java.io.IOException;

/**
 * 录音管理器（1）录音（2）生成文件名称
 * 
 *
 */
public class AudioRecorder {
    /**
     * 录音管理类实例
     */
    private static AudioRecorder instance;

    private MediaRecorder recorder;

    /** 录音文件保存路径 **/
    private String directory;

    public RecordListener listener;

    /**
     * 录音结束后的文件
     **/
    private String filePath;

    private boolean isRecording;

    /**
     * 初始化路径
     **/
    private AudioRecorder(String dir) {
        this.directory = dir;
    }

    /**
     * 获得音频录音管理器的实例
     *
     */
    public static AudioRecorder getInstance(String dir) {
        // Double-checked creation; dir only matters on the first call, and later calls return the
        // same instance whatever dir they pass.
        if (instance == null) {
            synchronized (AudioRecorder.class) {
                if (instance == null) {
                    instance = new AudioRecorder(dir);
                }
            }
        }
        return instance;
    }

    /**
     * 随机在路径下生成一个音频文件名称
     *
     */
    private String generateFileName() {
        // A random UUID keeps names distinct inside the single recording directory.
        return TextHelper.randomUuid() + ".amr";
    }

    /**
     * 通过获得MediaRecorder实例目前的amplitude确定音量
     */
    public int getAmplitudeLevel(int max) {
        if (isRecording) {
            try {
                // Scales the 16-bit peak to 1..max; with max 7, a peak of 0 gives 1, 16384 gives
                // 4, and 32767 gives 7.
                return max * recorder.getMaxAmplitude() / 32768 + 1;
            } catch (Exception e) {
            }
        }

        // Also used when not recording or when the recorder throws, so callers always get at least
        // 1.
        return 1;
    }

    public void startRecording() {
        try {
            // Cleared first so that getAmplitudeLevel reports the minimum while preparing and
            // after a failed start.
            isRecording = false;
            File dir = new File(directory);
            if (!dir.exists())
                dir.mkdirs();

            String fileName = generateFileName();
            File file = new File(dir, fileName);
            // The path is stored before preparing, so a later cancelRecording can delete the file
            // even if start failed.
            filePath = file.getAbsolutePath();

            recorder = new MediaRecorder();
            recorder.setOutputFile(file.getAbsolutePath());
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
            // 8000 Hz is the sampling rate of AMR narrowband.
            recorder.setAudioSamplingRate(8000);
            recorder.prepare();
            recorder.start();

            isRecording = true;

            if (listener != null)
                listener.onRecordStart();
        } catch (IllegalStateException e) {
            e.printStackTrace();
            releaseRecorder();
        }catch (IOException e) {
            // Only this exact IOException message reaches onRecordError; every other failure is
            // just logged and released.
            if(e.getMessage().equals("Permission deny!") && listener!=null) {
                listener.onRecordError();
            }
            e.printStackTrace();
            releaseRecorder();
        } catch (Exception e) {
            e.printStackTrace();
            releaseRecorder();
        }
    }

    private void releaseRecorder() {
        if (recorder != null) {
            recorder.release();
            recorder = null;
        }
    }

    public void setListener(RecordListener listener) {
        this.listener = listener;
    }

    public void stopRecording() {
        if (recorder != null) {
            try {
                // Listeners are detached before stop so that no callbacks arrive during teardown.
                recorder.setOnErrorListener(null);
                recorder.setOnInfoListener(null);
                recorder.setPreviewDisplay(null);
                recorder.stop();

            } catch (Exception e) {
                // Exceptions from stop are swallowed so that reset and release always run
                // afterwards.
                e.printStackTrace();
            }
            recorder.reset();
            recorder.release();
            recorder = null;
        }
    }

    /**
     * After this call getFilePath returns null until the next startRecording.
     */
    public void cancelRecording() {
        stopRecording();

        if (filePath != null) {
            new File(filePath).delete();
            filePath = null;
        }
    }

    public String getFilePath() {
        return filePath;
    }
}

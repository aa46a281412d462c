/*
 * Handles audio focus changes while recording; only a permanent loss abandons focus, using
 * AudioRecordButton's static manager and listener. Transient losses and gains are ignored.
 */
package com.almefen.view;

import android.media.AudioManager;

/**
 * 声音焦点变化监听
 *
 */
class RecordFocusListener implements AudioManager.OnAudioFocusChangeListener {

    @Override
    public void onAudioFocusChange(int focusChange) {
        switch (focusChange) {

            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
                break;
            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                break;

            case AudioManager.AUDIOFOCUS_GAIN:
                break;

            case AudioManager.AUDIOFOCUS_LOSS:
                AudioRecordButton.audioManager.abandonAudioFocus(AudioRecordButton.focusListener);
                break;
        }
    }

}

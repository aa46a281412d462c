/*
 * Handles audio focus changes for AudioPlayer. Only a permanent loss does anything: it abandons
 * focus through the manager and listener that play stored. Transient losses and gains leave
 * playback as it is.
 */
package com.almefen.view;

import android.media.AudioManager;

class PlayerFocusListener implements AudioManager.OnAudioFocusChangeListener {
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
                AudioPlayer.audioManager.abandonAudioFocus(AudioPlayer.focusListener);
                break;
        }
    }

}

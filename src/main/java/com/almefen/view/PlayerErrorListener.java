/*
 * Resets the shared AudioPlayer.player after a playback error; returning false makes MediaPlayer
 * also call the completion listener.
 */
package com.almefen.view;

import android.media.MediaPlayer;

class PlayerErrorListener implements MediaPlayer.OnErrorListener {
    /**
     * Handle error during playing
     *
     */
    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        AudioPlayer.player.reset();
        return false;
    }
}

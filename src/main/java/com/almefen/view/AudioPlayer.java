/*
 * Plays one audio file at a time through a single shared static MediaPlayer. Before each file it
 * requests transient audio focus on the music stream, and it gives focus up on pause or release.
 * play reuses the existing player by resetting it, or creates one with PlayerErrorListener
 * attached. Any exception during setup releases the player, so the next play starts from a fresh
 * instance. pausePlayback records a paused flag, and resumePlayback needs that flag before it
 * restarts.
 */
package com.almefen.view;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;

import java.io.IOException;

public class AudioPlayer {
    /**
     * Shared with PlayerErrorListener, which resets it on error; it is null before the first play
     * and after releasePlayer.
     */
    static MediaPlayer player;
    /**
     * Set by pausePlayback and cleared by resumePlayback; play and releasePlayer leave it
     * unchanged.
     */
    private static boolean paused;
    public static AudioManager audioManager;

    public static AudioManager.OnAudioFocusChangeListener focusListener = new PlayerFocusListener();

    public static void pausePlayback() {
        if (player != null && player.isPlaying()) {
            player.pause();
            paused = true;

            // audioManager is only assigned inside play, hence the null check before giving focus
            // back.
            if (audioManager != null && focusListener != null)
                audioManager.abandonAudioFocus(focusListener);
        }
    }

    public static void play(Context context, String path, MediaPlayer.OnCompletionListener listener) {
        if (player == null) {
            player = new MediaPlayer();
            player.setOnErrorListener(new PlayerErrorListener());
        } else {
            // reset returns the reused player to the idle state, which setDataSource requires
            // before it is called again.
            player.reset();
        }

        /**
         * 播放音乐时，获得焦点
         */
        audioManager = (AudioManager)context.getSystemService(Context.AUDIO_SERVICE);
        audioManager.requestAudioFocus(focusListener,
                AudioManager.STREAM_MUSIC,
                AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);

        try {
            player.setAudioStreamType(AudioManager.STREAM_MUSIC);
            player.setOnCompletionListener(listener);
            player.setDataSource(path);
            // prepare is synchronous and blocks the calling thread until the file is ready to
            // start.
            player.prepare();
            player.start();
        } catch (IllegalArgumentException e) {
            // releasePlayer sets player to null, so the next play builds a new player with its
            // error listener.
            releasePlayer();
            e.printStackTrace();
        } catch (SecurityException e) {
            e.printStackTrace();
            releasePlayer();
        } catch (IllegalStateException e) {
            e.printStackTrace();
            releasePlayer();
        } catch (IOException e) {
            e.printStackTrace();
            releasePlayer();
        }
    }

    public static void resumePlayback() {
        if (player != null && paused) {
            player.start();
            paused = false;
        }
    }

    public static void releasePlayer() {
        if (player != null) {
            player.release();
            player = null;
        }
        if (audioManager != null && focusListener != null)
            audioManager.abandonAudioFocus(focusListener);
    }
}

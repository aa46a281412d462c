/*
 * Prepared callback that sizes the video view, starts or holds playback, shows the total duration
 * and starts the once-a-second progress ticks.
 */
package com.daldaro.woosay.media;

import android.media.MediaPlayer;
import android.view.View;

import com.daldaro.woosay.R;

import java.util.Timer;

class VideoPreparedListener implements MediaPlayer.OnPreparedListener {
    final VideoPlayActivity activity;

    VideoPreparedListener(VideoPlayActivity activity) {
        this.activity = activity;

    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        activity.topBar.setVisibility(View.GONE);
        activity.videoView.setVideoWidth(mp.getVideoWidth());
        activity.videoView.setVideoHeight(mp.getVideoHeight());
        // wasPaused keeps a paused state across preparation; seeking is enabled either way, but
        // the pause icon and hidden resume button apply only when playback starts.
        if (!activity.wasPaused) {
            activity.videoView.start();
            activity.canSeek = true;
            activity.resumeButton.setVisibility(View.GONE);
            activity.resumeIcon.setVisibility(View.GONE);
            activity.playIcon.setImageResource(R.drawable.video_pause);
        } else {
            activity.videoView.pause();
            activity.canSeek = true;
        }
        activity.durationText.setText(activity.formatTime(activity.videoView.getDuration()));
        // Fires at once and then every 1000 ms; each onPrepared call creates its own Timer.
        new Timer()
                .schedule(
                        new ProgressTimerTask(
                                this
                        ),
                        0L, 1000L);
    }

}

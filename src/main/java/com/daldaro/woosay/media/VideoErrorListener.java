/*
 * Logs known MediaPlayer error codes by their constant names; any other code is not logged.
 */
package com.daldaro.woosay.media;

import android.media.MediaPlayer;
import android.util.Log;

 class VideoErrorListener implements MediaPlayer.OnErrorListener {
		final VideoPlayActivity activity;

		VideoErrorListener(VideoPlayActivity activity) {
			super();
			this.activity = activity;
		}

		@Override
		public boolean onError(MediaPlayer mp, int what, int extra) {
			String errorType;
			switch (what) {
			case -1010:
				errorType = "MEDIA_ERROR_UNSUPPORTED";
				break;
			case -110:
				errorType = "MEDIA_ERROR_TIMED_OUT";
				break;
			case 1:
				errorType = "MEDIA_ERROR_UNKNOWN";
				break;
			case 100:
				errorType = "MEDIA_ERROR_SERVER_DIED";
				break;
			case 200:
				errorType = "MEDIA_ERROR_NOT_VALID_FOR_PROGRESSIVE_PLAYBACK";
				break;
			default:
				return false;
			}
			Log.e("播放异常", errorType);
			// Returning false reports the error as unhandled, so MediaPlayer goes on to call the
			// completion listener, which resets the screen.
			return false;
		}
	}

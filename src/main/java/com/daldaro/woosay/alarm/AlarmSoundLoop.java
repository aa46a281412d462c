/*
 * Plays the service's ringtone in a loop on a background thread for as long as the service's
 * playing flag stays true.
 */
package com.daldaro.woosay.alarm;

import android.util.Log;

class AlarmSoundLoop implements Runnable {

	final AalService service;
	
	AlarmSoundLoop(AalService alarmService) {
		service = alarmService;
	}

	@Override
	public void run() {
		try {
			if (service.ringtone == null) {
				service.ringtone = service.createRingtone();
			}
			while (service.playing) {
				// Polls once a second and restarts the ringtone whenever it has finished, so a
				// short sound keeps repeating.
				if (!service.ringtone.isPlaying()) {
					service.ringtone.play();
				}
				try { Thread.sleep(1000); } catch (InterruptedException e) {}			
			}
		} catch (Exception e) {
			Log.e("AlarmSoundLoop", "Alarm ringtone could not be created or played", e);
		}
		// Cleared both on normal exit and after a failure, so the next loop builds a fresh
		// ringtone.
		service.ringtone = null;
	}
	
}

/*
 * Waits for a call, then puts it on speakerphone at full call volume.
 */
package com.daldaro.woosay.alarm;

import android.media.AudioManager;

class SpeakerphoneRunnable implements Runnable {
    final AalService service;

    SpeakerphoneRunnable(AalService service1) {

        this.service = service1;
    }

    public void run() {
        int i = 0;

        // Wait until a call is active and at least five intervals have passed.
        do {
            i++;
            try {
                Thread.sleep(6000L);
            } catch (InterruptedException interruptedexception) {

                interruptedexception.printStackTrace();
            }
        } while (!this.service.isCallActive() || i < 5);
        AudioManager audiomanager = (AudioManager) this.service.getBaseContext().getSystemService("audio");
        // Mode 2 is MODE_IN_CALL; stream 0 is the voice-call stream and flag 1 shows the volume
        // UI.
        audiomanager.setMode(2);
        // Volume is raised only when this code turns the speaker on.
        if (!audiomanager.isSpeakerphoneOn()) {
            audiomanager.setSpeakerphoneOn(true);
            audiomanager.setStreamVolume(0, audiomanager.getStreamMaxVolume(0),
                    1);
        }
    }
}

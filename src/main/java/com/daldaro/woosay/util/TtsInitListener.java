/*
 * Records success in its TtsSpeaker's initStatus when the speech engine reports SUCCESS; any other
 * status leaves the field unchanged.
 */
package com.daldaro.woosay.util;

import android.speech.tts.TextToSpeech;

class TtsInitListener implements TextToSpeech.OnInitListener{
	final TtsSpeaker owner;
	
	TtsInitListener(TtsSpeaker owner) {
		this.owner = owner;
	}

	@Override
	public void onInit(int status) {
		if (status == TextToSpeech.SUCCESS) {
			owner.initStatus = TextToSpeech.SUCCESS;
		}
	}
}

/*
 * Wraps a TextToSpeech engine, which starts initializing when the object is constructed. speak
 * goes ahead only when initStatus equals TextToSpeech.SUCCESS, the value TtsInitListener writes
 * after a successful init. On each call it sets the requested language and shows a toast if that
 * language is missing or unsupported. Otherwise it stops any current speech and queues the new
 * text.
 */
package com.daldaro.woosay.util;

import android.content.Context;
import android.speech.tts.TextToSpeech;
import android.util.Log;
import android.widget.Toast;

import com.daldaro.woosay.R;
import com.daldaro.woosay.WooSayApplication;

import java.util.Locale;

public class TtsSpeaker {
	private Context context;
	private TextToSpeech tts;
	int initStatus;
	
	public TtsSpeaker(Context context){
		initTts(context);
		this.context = context;
	}
	
	private void initTts(Context context) {
		tts = new TextToSpeech(context, new TtsInitListener(this));
	}
	
	public void shutdown() {
		// Stops current speech, then releases the engine.
		if (tts != null) {
			tts.stop();
			tts.shutdown();
		}
	}
	
	public void speak(String text, Locale lan) {
		if (initStatus == TextToSpeech.SUCCESS) {
			int result = tts.setLanguage(lan);
			if (result == TextToSpeech.LANG_MISSING_DATA
					|| result == TextToSpeech.LANG_NOT_SUPPORTED) {
				Toast.makeText( WooSayApplication.getAppContext(),
								R.string.txt_tts_can_not_support_english,
								Toast.LENGTH_LONG).show();
				Log.e("语言朗读提示", "不支持该语言朗读");
			} else {
				// Stopping first empties the queue, so the new text queued with QUEUE_ADD replaces
				// the current speech instead of following it.
				if (tts.isSpeaking()) {
					tts.stop();
				}
				// 这里开始朗读文本
				tts.speak(text, TextToSpeech.QUEUE_ADD, null);
			}
		}
	}
	
}

/*
 * Runs when a clip played from a self bubble finishes. It releases audio focus through
 * AudioPlayer's static manager and listener when both are non-null, then marks the holder's
 * current chatBean not playing and refreshes the adapter.
 */
package com.daldaro.woosay.adapter;

import android.media.MediaPlayer;

import com.almefen.view.AudioPlayer;

class SelfVoiceCompletionListener implements MediaPlayer.OnCompletionListener{
	
	final ChatMessageViewHolder holder;
	SelfVoiceCompletionListener(ChatMessageViewHolder holder){
		this.holder=holder;
	}

	@Override
	public void onCompletion(MediaPlayer mp) {
		
		
		if (AudioPlayer.audioManager != null && AudioPlayer.focusListener != null)  
		{
			AudioPlayer.audioManager.abandonAudioFocus(AudioPlayer.focusListener);
		}
		 
		holder.chatBean.setPlaying(false); 
		holder.adapter.notifyDataSetChanged();
	}

}

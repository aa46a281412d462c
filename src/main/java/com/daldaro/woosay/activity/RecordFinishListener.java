package com.daldaro.woosay.activity;

/**
 * Hands a finished hold-to-talk recording to the chat, which sends it as a voice message.
 */
class RecordFinishListener implements com.almefen.view.RecordFinishListener {
	final AbstractChatActivity activity;

	RecordFinishListener(AbstractChatActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onRecordFinished(float time, String filePath) {
		activity.onVoiceRecorded(time, filePath);
	}
}

package com.daldaro.woosay.activity;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Hands each change of the chat input to the screen, which swaps the send and picture buttons.
 */
class ChatTextWatcher implements TextWatcher {
	final AbstractChatActivity activity;

	ChatTextWatcher(AbstractChatActivity activity) {
		this.activity = activity;
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}

	@Override
	public void afterTextChanged(Editable s) {
		activity.onTextChanged(s);
	}
}

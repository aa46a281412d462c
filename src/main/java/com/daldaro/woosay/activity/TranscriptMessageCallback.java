/*
 * Handles messages for the transcript activity: what 1 hides tipText, other codes do nothing, and
 * returning false lets the Handler's own handleMessage run as well.
 */
package com.daldaro.woosay.activity;

import android.os.Handler;
import android.os.Message;
import android.view.View;

class TranscriptMessageCallback implements Handler.Callback {
  final SecondTranscriptActivity activity;

  TranscriptMessageCallback(SecondTranscriptActivity p_parent) {
    this.activity = p_parent;
  }

  public boolean handleMessage(Message p_arg0) {
    switch (p_arg0.what) {
    case 1:
      activity.tipText.setVisibility(View.GONE);
      break;
    }

    return false;
  }
}

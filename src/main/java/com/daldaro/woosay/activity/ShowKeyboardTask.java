/*
 * Timer task that opens the soft keyboard on the old-password field when hasOldPassword is set and
 * on the new-password field otherwise. It runs on the Timer's thread when its delay ends, and
 * passes flag 0 to showSoftInput.
 */
package com.daldaro.woosay.activity;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import java.util.TimerTask;

class ShowKeyboardTask extends TimerTask {
  final SetUserPassActivity activity;

  ShowKeyboardTask(SetUserPassActivity p_parent) {
    this.activity = p_parent;
  }

  public void run() {
    if (activity.hasOldPassword) {
      InputMethodManager inputMgr = (InputMethodManager)
          activity.oldPassInput.getContext().getSystemService(
              activity.getApplication().INPUT_METHOD_SERVICE);
      inputMgr.showSoftInput(activity.oldPassInput, 0);
    } else {
      InputMethodManager inputMgr = (InputMethodManager)
          activity.newPassInput.getContext().getSystemService(
              activity.getApplication().INPUT_METHOD_SERVICE);
      inputMgr.showSoftInput(activity.newPassInput, 0);
    }
  }
}

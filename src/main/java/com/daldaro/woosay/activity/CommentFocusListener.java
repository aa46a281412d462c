package com.daldaro.woosay.activity;

import android.view.View;

/**
 * Shows the soft keyboard while the comment box has focus and hides it when focus leaves.
 */
class CommentFocusListener implements View.OnFocusChangeListener {
  final SchoolNewsDetailsActivity activity;

  CommentFocusListener(SchoolNewsDetailsActivity p_parent) {
    this.activity = p_parent;
  }

  public void onFocusChange(View p_arg0, boolean hasFocus) {
    if (hasFocus) {
      activity.showKeyboard();
    } else {
      activity.hideKeyboard();
    }
  }
}

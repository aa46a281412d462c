/*
 * For touches on the notecontent view, asks the parent to stop intercepting touch events until the
 * finger lifts, so the parent does not take over the gesture. Returning false leaves each event to
 * the touched view's own handling.
 */
package com.daldaro.woosay.activity;

import android.view.MotionEvent;
import android.view.View;

import com.daldaro.woosay.R;

class SendBctTouchListener implements View.OnTouchListener {
  final SendSchoolBctActivity activity;

  SendBctTouchListener(SendSchoolBctActivity p_parent) {
    this.activity = p_parent;
  }

  public boolean onTouch(View p_arg0, MotionEvent p_arg1) {
    switch (p_arg0.getId()) {
    case R.id.notecontent:
      p_arg0.getParent().requestDisallowInterceptTouchEvent(true);
      switch (p_arg1.getAction() & MotionEvent.ACTION_MASK) { // 通过与运算保留最后八位
                                                              // MotionEvent.ACTION_MASK
                                                              // =
                                                              // 255
      case MotionEvent.ACTION_UP:
        // Releasing on ACTION_UP lets the parent intercept again from the next gesture.
        p_arg0.getParent().requestDisallowInterceptTouchEvent(false);
        break;
      }
      break;
    }

    return false;
  }
}

/*
 * Switches all three password fields of the activity between masked and plain text when a compound
 * button is toggled. Unchecked applies PasswordTransformationMethod, which hides the characters.
 * Checked applies HideReturnsTransformationMethod, which shows them. The three fields are always
 * switched together, so they never differ in mode.
 */
package com.daldaro.woosay.activity;

import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.widget.CompoundButton;

class PasswordVisibilityListener implements CompoundButton.OnCheckedChangeListener {
  final SetUserPassActivity activity;

  PasswordVisibilityListener(SetUserPassActivity p_parent) {
    this.activity = p_parent;
  }

  public void onCheckedChanged(CompoundButton p_arg0, boolean p_arg1) {
    if (!p_arg1) {
      activity.oldPassInput.setTransformationMethod(PasswordTransformationMethod.getInstance());
      activity.newPassInput.setTransformationMethod(PasswordTransformationMethod.getInstance());
      activity.confirmPassInput
          .setTransformationMethod(PasswordTransformationMethod.getInstance());
    } else {
      activity.oldPassInput.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
      activity.newPassInput.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
      activity.confirmPassInput
          .setTransformationMethod(HideReturnsTransformationMethod.getInstance());
    }
  }
}

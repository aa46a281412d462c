/*
 * Forwards an option choice to the activity's selectOption together with its optionSelectView.
 * Only the third and fourth callback arguments are passed, and the int and first string are
 * ignored.
 */
package com.daldaro.woosay.activity;

import com.daldaro.woosay.customView.OnOptionSelectListener;

class SchoolSearchSelectListener implements OnOptionSelectListener {
  final SchoolSearchActivity activity;

  SchoolSearchSelectListener(SchoolSearchActivity p_parent) {
    this.activity = p_parent;
  }

  @Override
  public void onOptionSelected(int p_arg0, String p_arg1, String p_arg2, String p_arg3) {
    activity.selectOption(activity.optionSelectView, p_arg2, p_arg3);
  }
}

/*
 * Closes AboutSchoolActivity when the view it is attached to is clicked, by calling finish on the
 * stored activity.
 */
package com.daldaro.woosay.activity;

import android.view.View;

class AboutSchoolFinishListener implements View.OnClickListener
{
  final AboutSchoolActivity activity;

  AboutSchoolFinishListener(AboutSchoolActivity activity1)
  {
    this.activity = activity1;
  }

  @Override
  public void onClick(View v)
  {
	  this.activity.finish();
  }
}

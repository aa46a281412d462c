/*
 * Retries the upgrade download from the start screen. With network it hides the enter button,
 * shows the download list and starts downloading newVersion. Without network it shows a long toast
 * and changes nothing else.
 */
package com.daldaro.woosay.activity;

import android.view.View;
import android.widget.Toast;

import com.daldaro.woosay.util.NetworkUtils;

class StartRetryClickListener
  implements View.OnClickListener
{
  final StartActivity activity;

  StartRetryClickListener(StartActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public void onClick(View v)
  {
    if (NetworkUtils.isNetworkAvailable(this.activity.context))
    {
      this.activity.enterButton.setVisibility(View.GONE);
      this.activity.listView.setVisibility(View.VISIBLE);
      this.activity.startDownload(this.activity.newVersion);
    }
    else
    {
      Toast.makeText(this.activity.context, this.activity.getString(2131100068), 1).show();
    }
  }
}

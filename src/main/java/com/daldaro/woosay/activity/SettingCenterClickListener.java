/*
 * Handles the two buttons of the settings screen's clearCacheDialog and dismisses the dialog in
 * every case. OK posts event 32 on the default EventBus, unbinds the message service and exits the
 * application. Cancel sends handler message 0 at once and message 6 after 2.5 seconds.
 * SettingCenterHandlerCallback turns those into a progress dialog and a verifyUser call, then a
 * logout.
 */
package com.daldaro.woosay.activity;

import android.view.View;

import com.daldaro.woosay.R;
import com.daldaro.woosay.event.EventBean;

import com.daldaro.woosay.ipc.MessageServiceManager;

import de.greenrobot.event.EventBus;

class SettingCenterClickListener
  implements View.OnClickListener
{
  final SettingCenterActivity activity;

  SettingCenterClickListener(SettingCenterActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public void onClick(View v)
  {
    this.activity.clearCacheDialog.dismiss();
    switch (v.getId())
    {
    case R.id.update_my_btn_layout_ok:
      EventBus.getDefault().post(new EventBean(32, null));
      try
      {
        MessageServiceManager.getInstance().unbindService();
      }
      catch (Exception e)
      {
        e.printStackTrace();
        MessageServiceManager.getInstance().destroyService();
        MessageServiceManager.getInstance().bindService(this.activity.getApplicationContext());
      }
      this.activity.getWooSayApplication().exit();
      break;
    case R.id.update_my_btn_layout_cancel:
      this.activity.handler.sendEmptyMessage(0);
      this.activity.handler.sendEmptyMessageDelayed(6, 2500L);
      break;
    default:
      break;
    }
  }
}

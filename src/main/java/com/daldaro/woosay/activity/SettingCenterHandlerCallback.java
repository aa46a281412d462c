/*
 * Runs the settings screen's queued steps on the handler's thread. Message 0 shows the progress
 * dialog and sends verifyUser("4") through the message service. Message 6 dismisses the dialog and
 * logs out, and message 5 re-enables the logout layout.
 */
package com.daldaro.woosay.activity;

import android.os.Handler;
import android.os.Message;

import com.daldaro.woosay.ipc.MessageServiceManager;

class SettingCenterHandlerCallback
  implements Handler.Callback
{
  final SettingCenterActivity activity;

  SettingCenterHandlerCallback(SettingCenterActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public boolean handleMessage(Message msg)
  {
    switch (msg.what)
    {
    case 0:
      this.activity.progressDialog.show();
      try
      {
        MessageServiceManager.getInstance().getMessageProcess().verifyUser("4");
      }
      catch (Exception e)
      {
        e.printStackTrace();
      }
      break;
    case 5:
      this.activity.logoutLayout.setEnabled(true);
      break;
    case 6:
      this.activity.progressDialog.dismiss();
      this.activity.logout();
      break;
    default:
      break;
    }
    // Returning false lets the Handler's own handleMessage run after this callback for every
    // message.
    return false;
  }
}

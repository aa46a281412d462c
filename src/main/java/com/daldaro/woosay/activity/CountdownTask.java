/*
 * Timer task that reports a 180-second countdown to the ForgetPwd handler, sending each remaining
 * value as message 3, one per run.
 */
package com.daldaro.woosay.activity;

import android.os.Message;

import java.util.TimerTask;

class CountdownTask extends TimerTask
{
	CountdownTask(ForgetPwd activity)
	{
		pwd = activity;
	}
	
	final ForgetPwd pwd;
	
	private int secondsLeft = 180;
	
	public void run()
	{
		Message msg = new Message();
		msg.what = 3;
		msg.obj = String.valueOf(secondsLeft);
		pwd.handler.sendMessage(msg);

		// After the message 3 carrying 0, message 4 follows as the end signal.
		if (secondsLeft <= 0)
		{
			pwd.handler.sendEmptyMessage(4);
		}

		secondsLeft--;
	};
}

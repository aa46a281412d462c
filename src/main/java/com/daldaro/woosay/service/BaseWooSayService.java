/*
 * Base service that returns the application as WooSayApplication and refuses binding by returning
 * null from onBind.
 */
package com.daldaro.woosay.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.daldaro.woosay.WooSayApplication;

public class BaseWooSayService extends Service {

	public WooSayApplication getWooSayApplication() {
		return (WooSayApplication) this.getApplication();
	}

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

}

/*
 * Gives the no-connection dialog of the moment editor a way to turn on Wi-Fi.
 */
package com.daldaro.woosay.activity;

import android.content.DialogInterface;
import android.content.Intent;

/**
 * Opens the system Wi-Fi settings from the no-connection dialog.
 */
class SplendidWifiSettingsListener implements DialogInterface.OnClickListener {
	final EditSplendidActivity activity;

	SplendidWifiSettingsListener(EditSplendidActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// Starts the system Wi-Fi settings action without finishing the editor, so the user comes
		// back to the unsent moment.
		activity.startActivity(new Intent("android.settings.WIFI_SETTINGS"));
	}
}

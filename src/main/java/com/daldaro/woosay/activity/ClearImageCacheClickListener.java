/*
 * On confirmation, deletes the image cache directory, resolved the same way as in CacheSizeTask.
 * It sets the size label straight to "0 MB" without measuring again and shows a short toast.
 */
package com.daldaro.woosay.activity;

import android.content.DialogInterface;
import android.widget.Toast;

import com.daldaro.woosay.AppConfig;
import com.daldaro.woosay.util.FileUtils;
import com.nostra13.universalimageloader.utils.StorageUtils;

class ClearImageCacheClickListener implements DialogInterface.OnClickListener {
	final ClearCacheActivity activity;

	ClearImageCacheClickListener(ClearCacheActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		FileUtils.deleteDirectory(StorageUtils.getOwnCacheDirectory(activity.getApplicationContext(),
				AppConfig.getImageCacheDir()).getPath());
		activity.cacheSizeText.setText("0 MB");
		Toast.makeText(activity.getApplicationContext(), activity.getResources().getString(2131099885),
				Toast.LENGTH_SHORT).show();
	}

}

/*
 * Decodes the bundled QR-code drawable into the activity's qrBitmap, writes it as QRcode.JPEG and
 * asks the media scanner to index it under photoDir. A toast then shows the outcome.
 */
package com.daldaro.woosay.activity;

import android.graphics.BitmapFactory;
import android.media.MediaScannerConnection;
import android.widget.Toast;

import com.daldaro.woosay.AppConfig;
import com.daldaro.woosay.R;
import com.daldaro.woosay.util.FileUtils;

import java.io.FileNotFoundException;
import java.io.IOException;

/**
 * 在后台保存二维码图片
 */
class SaveQrCodeTask implements Runnable
{
	SaveQrCodeTask(ForgetPwdActivity activity)
	{
		this.activity = activity;
		msg = null;
	}
	
	final ForgetPwdActivity activity;
	
	String msg;

	public void run()
	{
		// Decoded on every run, replacing any earlier bitmap in qrBitmap.
		activity.qrBitmap = BitmapFactory.decodeResource(activity.getResources(), 
				R.drawable.notice_weixin_qrcode);
		
		try
		{
			FileUtils.saveBitmap(activity.qrBitmap, "QRcode.JPEG");
			MediaScannerConnection.scanFile(activity, new String[]{AppConfig.photoDir + "/"
					+ "QRcode.JPEG"}, null, null);
			msg = activity.getString(R.string.file_save_photo) + "/" + "QRcode.JPEG";
		}
		catch (FileNotFoundException e)
		{
			e.printStackTrace();
			// Either I/O failure swaps in the save-error text, so the toast after the try always
			// has a message.
			msg = activity.getString(R.string.file_save_photo_error);
			e.printStackTrace();
		}
		catch (IOException e)
		{
			e.printStackTrace();
			msg = activity.getString(R.string.file_save_photo_error);
			e.printStackTrace();
		}
		Toast.makeText(activity, msg, Toast.LENGTH_LONG)
				.show();
	}
}

/*
 * Reports the result of a photo save on the UI thread, reading the message SaveImageRunnable sends
 * with what 1.
 */
package com.daldaro.woosay.activity;

import android.media.MediaScannerConnection;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.daldaro.woosay.R;

class PhotoDetailHandler implements Handler.Callback {
    final PhotoDetailActivity activity;


    PhotoDetailHandler(PhotoDetailActivity photoDetailActivity) {
        activity = photoDetailActivity;
    }

    @Override
    public boolean handleMessage(Message message) {
        switch(message.what) {
            default:
                break;

            case 1:
            String s = (String)message.obj;
            // arg1 0 means nothing was saved, and no toast is shown. A value of 2 means success:
            // the save message plus the path in obj is shown, and the media scanner indexes that
            // file. Any other value, such as 3 after an exception, shows the failure toast.
            if(message.arg1 != 0) {
                if(message.arg1 == 2)
                    Toast.makeText(activity, (new StringBuilder()).append(activity.getString(R.string.save_photo)).append(s).toString(), Toast.LENGTH_LONG).show();
                else
                    Toast.makeText(activity, (int)R.string.save_photo_failed, Toast.LENGTH_LONG).show();
                if(message.arg1 == 2)
                    MediaScannerConnection.scanFile(activity, new String[] {
                        s
                    }, null, null);
            }
            break;
        }
        return false;
    }
}

/*
 * Copies a photo from the image loader's disk cache into the app's photo directory on a worker
 * thread, then reports to the activity's handler with what 1. arg1 is 2, with the destination path
 * in obj, after a full copy. It is 3 after any exception and stays 0 when the cached file does not
 * exist. PhotoDetailHandler turns these values into toasts. Both streams are closed in the finally
 * block whatever the outcome.
 */
package com.daldaro.woosay.activity;

import android.os.Message;

import com.daldaro.woosay.AppConfig;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

class SaveImageRunnable implements Runnable {
    final PhotoDetailActivity activity;


    SaveImageRunnable(PhotoDetailActivity photoDetailActivity) {
        activity = photoDetailActivity;
    }

    @Override
    public void run() {
        BufferedInputStream bufferedinputstream = null;
        Message message = new Message();
        BufferedOutputStream bufferedoutputstream = null;
        try {
            // Copy of the photo held in the image loader's disk cache
            File file1 = ImageLoader.getInstance().getDiskCache().get(activity.photoUrl);
            // If the cache returns null, this dereference throws and the save is reported with
            // arg1 3.
            if(file1.exists()) {
                byte buffer[] = new byte[4096];
                String s = file1.getName();
                // A name without a jpg, jpeg or png ending gets .jpg added; for example, a cache
                // name abc123 is saved as abc123.jpg in the photo directory.
                if(!s.endsWith("jpg") && !s.endsWith("jpeg") && !s.endsWith("png"))
                    s = (new StringBuilder()).append(s).append(".jpg").toString();
                s = (new StringBuilder()).append(AppConfig.photoDir).append("/").append(s).toString();
                File file2 = new File(AppConfig.photoDir);
                if(!file2.exists()) {
                    file2.mkdirs();
                }
                File file = new File(s);
                // An existing file of the same name is overwritten, because FileOutputStream
                // truncates it.
                if(!file.exists()) {
                    file.createNewFile();
                }
                bufferedoutputstream = new BufferedOutputStream(new FileOutputStream(file));
                bufferedinputstream = new BufferedInputStream(new FileInputStream(file1));
                // Copies in 4096-byte chunks until read returns -1, writing only the number of
                // bytes actually read.
                do {
                    int i = bufferedinputstream.read(buffer, 0, buffer.length);
                    if(i == -1)
                        break;
                    bufferedoutputstream.write(buffer, 0, i);
                } while(true);
                bufferedoutputstream.flush();
                message.obj = s;
                message.arg1 = 2;
            }
        }
        catch(Exception exception)
        {
            exception.printStackTrace();
            message.arg1 = 3;
        }
        finally
        {
            // The output stream closes first. Its failure is swallowed, and the nested finally
            // still closes the input stream.
            try {
                if(bufferedoutputstream != null) {
                    bufferedoutputstream.close();
                }
            }
            catch(IOException ioexception) { }
            finally {
                if(bufferedinputstream != null) {
                    try {
                        bufferedinputstream.close();
                    }
                    catch(Exception closeException) { }
                }
            }
        }
        // Set after the try, so every outcome sends exactly one message.
        message.what = 1;
        activity.handler.sendMessage(message);
    }
}

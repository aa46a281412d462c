/*
 * Saves a thumbnail for a finished recording off the main thread. onPreExecute shows the loading
 * dialog through handler message 3, the background step writes a frame of videoFile as a JPEG to
 * imageFile, and the post step closes the dialog with message 4. On success it returns the result
 * and finishes the activity. On failure it resets the recording flags, deletes both files and
 * reopens the camera for another take.
 */
package com.daldaro.woosay.activity;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.AsyncTask;
import android.util.Log;
import android.widget.Toast;

import com.daldaro.woosay.R;

import java.io.FileOutputStream;

class VedioThumbnailTask extends AsyncTask<Void, Void, Boolean> {

	final VedioRecordActivity activity;

	VedioThumbnailTask(VedioRecordActivity activity) {
		this.activity = activity;
	}

	protected Boolean saveThumbnail(Void... args) {
		try {
			
			Log.e("mImageFile.getAbsolutePath()222222222", activity.imageFile.getAbsolutePath());
			MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            try {
            retriever.setDataSource(activity.videoFile.getAbsolutePath());
            // Called with no argument, getFrameAtTime picks a representative frame of its own
            // choosing.
            Bitmap thumbnail = retriever.getFrameAtTime();
            
            FileOutputStream out = new FileOutputStream(activity.imageFile);
            try {
            // JPEG quality 50 out of 100.
            thumbnail.compress(Bitmap.CompressFormat.JPEG, 50, out);
            out.flush();
            } finally {
            out.close();
            }
            } finally {
            retriever.release();
            }
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}
		return true;
	}

	protected void onThumbnailSaved(Boolean result) {
		activity.handler.sendEmptyMessage(4);

		if (result) {
			Toast.makeText(activity, activity.getString(R.string.info_record_complete), Toast.LENGTH_SHORT).show();
			activity.returnResult();
			activity.finish();
		} else {
			activity.cancelled = false;
			activity.recording = false;

			if (activity.videoFile != null) {
				activity.videoFile.delete();
			}

			if (activity.imageFile != null) {
				activity.imageFile.delete();
			}

			activity.openCamera();
			Toast.makeText(activity, activity.getString(R.string.error_record_failed), Toast.LENGTH_SHORT).show();
		}
	}

	protected Boolean doInBackground(Void... args) {
		return saveThumbnail(args);
	}

	protected void onPostExecute(Boolean result) {
		onThumbnailSaved(result);
	}

	protected void onPreExecute() {
		activity.handler.sendEmptyMessage(3);
	}

}

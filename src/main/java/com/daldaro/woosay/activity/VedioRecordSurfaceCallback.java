/*
 * Ties the camera to the preview surface: the camera opens when the surface is created and is
 * released when it is destroyed, while size or format changes are ignored.
 */
package com.daldaro.woosay.activity;

import android.view.SurfaceHolder;

class VedioRecordSurfaceCallback implements SurfaceHolder.Callback {

	final VedioRecordActivity activity;

	VedioRecordSurfaceCallback(VedioRecordActivity activity) {
		this.activity = activity;
	}

    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    public void surfaceCreated(SurfaceHolder holder) {
    	activity.openCamera();
    }

    public void surfaceDestroyed(SurfaceHolder holder) {
    	activity.releaseCamera();
    }
    
    
}

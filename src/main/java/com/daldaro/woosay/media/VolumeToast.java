/*
 * Shows a centered toast holding a VolumnView set to the given progress, reusing one Toast across
 * calls so repeated volume changes update a single view.
 */
package com.daldaro.woosay.media;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import com.daldaro.woosay.R;

public class VolumeToast {
    private Context context;
    private Toast toast;
    private VolumnView volumeView;

    public VolumeToast(Context context) {
        this.context = context;
    }


    public void showVolume(float progress) {
        // Inflated and configured on the first call only; later calls just set the progress and
        // show again.
        if (toast == null) {
            toast = new Toast(context);
            View layout = LayoutInflater.from(context).inflate(R.layout.volume_layout, null);
            volumeView = (VolumnView) layout.findViewById(R.id.volume_view);
            toast.setView(layout);
            toast.setGravity(Gravity.CENTER, 0, 100);
            toast.setDuration(Toast.LENGTH_SHORT);
        }
        volumeView.setProgress(progress);
        toast.show();
    }
}

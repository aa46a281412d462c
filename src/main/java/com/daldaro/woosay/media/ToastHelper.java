/*
 * Shows short centered text toasts from a custom layout, reusing one Toast and its TextView across
 * calls so a new message replaces the shown text instead of stacking toasts.
 */
package com.daldaro.woosay.media;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.daldaro.woosay.R;

public class ToastHelper {
    private Context context;
    private Toast toast;
    private TextView messageView;

    public ToastHelper(Context context) {
        this.context = context;
    }

    public void show(String message) {
        // Built on the first call only; later calls just swap the text and show the same toast
        // again.
        if (toast == null) {
            toast = new Toast(context);
            View layout = LayoutInflater.from(context).inflate(R.layout.message_toast, null);
            messageView = (TextView) layout.findViewById(R.id.message);
            toast.setView(layout);
            toast.setGravity(Gravity.CENTER, 0, 100);
            toast.setDuration(Toast.LENGTH_SHORT);

        }
        messageView.setText(message);
        toast.show();
    }
}

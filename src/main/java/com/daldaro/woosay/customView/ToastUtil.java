/*
 * Shows a toast with a custom layout carrying the given text. The context must be an Activity,
 * since it is cast to get its inflater and to look up the toast_layout_root parent; duration goes
 * straight to Toast.setDuration.
 */
package com.daldaro.woosay.customView;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.daldaro.woosay.R;

public class ToastUtil {

	public static void showToast(String text, Context context, int duration) {
		Activity activity = (Activity) context;
		LayoutInflater inflater = activity.getLayoutInflater();
		View layout = inflater.inflate(R.layout.toast_layout,
				(ViewGroup) activity.findViewById(R.id.toast_layout_root));
		TextView message = (TextView) layout.findViewById(R.id.textView);
		message.setText(text);

		Toast toast = new Toast(context);
		toast.setView(layout);
		toast.setDuration(duration);
		toast.show();
	}
}

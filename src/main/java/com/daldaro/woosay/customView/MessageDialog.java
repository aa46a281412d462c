/*
 * Styled dialog that shows one string-resource message. The message view is looked up in onCreate,
 * so setMessage only works once the dialog has been created, for example after show. The context
 * must be an Activity, because onCreate casts it to read the screen size.
 */
package com.daldaro.woosay.customView;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.WindowManager;
import android.widget.TextView;

import com.daldaro.woosay.R;

public class MessageDialog extends Dialog {
	private TextView messageView;
	private Context context;
	public MessageDialog(Context context) {
		super(context, R.style.MyDialogStyle);
		this.context = context;
	}

	public void setMessage(int string) {
		messageView.setText(string);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ad_message);

		Activity activity = (Activity) context;
		WindowManager wm = activity.getWindowManager();
		DisplayMetrics dm = new DisplayMetrics() ;
		wm.getDefaultDisplay().getMetrics(dm); 
		WindowManager.LayoutParams lp = getWindow().getAttributes();
		int width = dm.widthPixels;
		// Sixty percent of the screen width: 1080 px gives 648.
		lp.width = (int) (width * 0.6);
		messageView = (TextView) findViewById(R.id.messageText);
	}
}

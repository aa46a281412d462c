package com.daldaro.woosay.customView;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;

import com.daldaro.woosay.R;

/**
 * NewApi lint is suppressed because the themed constructors are reached only behind the SDK 14
 * check.
 */
@SuppressLint("NewApi")
public class DialogHelper {

	/**
	 * 返回AlertDialog.Builder
	 * @param context Context
	 * @return AlertDialog.Builder
	 */
	public static AlertDialog.Builder createBuilder(Context context) {
		int sdkVersion = Build.VERSION.SDK_INT;
		AlertDialog.Builder builder;
		// From SDK 14 the two-argument constructor applies a theme resource id; older releases use
		// the default theme.
		if (sdkVersion >= 14) {
			builder = new AlertDialog.Builder(context,
					R.style.DialogTheme);
		} else {
			builder = new AlertDialog.Builder(context);
		}
		
		return builder;
	}
	
	/**
	 * 返回AlertDialog
	 * @param title String title
	 * @param msg String msg
	 * @param ok String Ok
	 * @param cancel String Cancel
	 * @param okLisener DialogInterface.OnClickListener
	 * @param context Context
	 * @return AlertDialog
	 */
	public static AlertDialog createDialog(String title, String msg, String ok, String cancel, DialogInterface.OnClickListener okLisener, Context context) {
		int sdkVersion = Build.VERSION.SDK_INT;
		AlertDialog.Builder builder;
		if (sdkVersion >= 14) {
			builder = new AlertDialog.Builder(context,
					R.style.DialogTheme);
		} else {
			builder = new AlertDialog.Builder(context);
		}

		builder.setTitle(title);
		// msg and cancel must be non-null; an empty msg omits the message and an empty cancel
		// omits the negative button.
		if (msg.length() != 0) {
			builder.setMessage(msg);
		}
		builder.setPositiveButton(ok, okLisener);
		// The negative button has no listener, so a tap on it only dismisses the dialog.
		if (!cancel.equals(""))
			builder.setNegativeButton(cancel, null);
		return builder.create();		
	}
	
	/**
	 * 返回ProgressDialog
	 * @param context Context
	 * @param cancelable boolean
	 * @return ProgressDialog
	 */
	public static ProgressDialog createProgressDialog(Context context, boolean cancelable) {
		ProgressDialog dialog;
		if(Build.VERSION.SDK_INT >= 14){
			dialog = new ProgressDialog(context,R.style.DialogTheme);
		}else{
			dialog = new ProgressDialog(context);			
		}
		dialog.setCancelable(cancelable);
		return dialog; 
	}
}

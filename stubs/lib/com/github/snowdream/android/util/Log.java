/*
 * Stand-in for snowdream's android-log Log (not served): the calls this app makes, handed on to
 * android.util.Log. The one-argument forms are tagged with the calling class's simple name.
 */
package com.github.snowdream.android.util;

public final class Log {
	/** Policy 0 logs nothing; any other policy hands every message on to android.util.Log. */
	private static int policy = 1;

	private Log() {
	}

	public static void setPolicy(int newPolicy) {
		policy = newPolicy;
	}

	private static String callerTag() {
		String name = new Throwable().getStackTrace()[2].getClassName();
		return name.substring(name.lastIndexOf('.') + 1);
	}

	public static void v(String msg) {
		v(callerTag(), msg);
	}

	public static void v(String tag, String msg) {
		if (policy != 0)
			android.util.Log.v(tag, String.valueOf(msg));
	}

	public static void d(String msg) {
		d(callerTag(), msg);
	}

	public static void d(String tag, String msg) {
		if (policy != 0)
			android.util.Log.d(tag, String.valueOf(msg));
	}

	public static void i(String msg) {
		i(callerTag(), msg);
	}

	public static void i(String tag, String msg) {
		if (policy != 0)
			android.util.Log.i(tag, String.valueOf(msg));
	}

	public static void e(String msg) {
		e(callerTag(), msg);
	}

	public static void e(String tag, String msg) {
		if (policy != 0)
			android.util.Log.e(tag, String.valueOf(msg));
	}
}

/*
 * Stand-in for Umeng's analytics settings AnalyticsConfig (a remote analytics service, not
 * served): the one switch the app sets, with no effect.
 */
package com.umeng.analytics;

public final class AnalyticsConfig {
	private AnalyticsConfig() {
	}

	public static void enableEncrypt(boolean encrypt) {
	}
}

/*
 * Stand-in for the analytics agent the app calls as com.analytics.agent.AnalyticsAgent (a remote
 * analytics service, not served): page and session calls that record and send nothing.
 */
package com.analytics.agent;

import android.content.Context;

public final class AnalyticsAgent {
	private AnalyticsAgent() {
	}

	public static void onResume(Context context) {
	}

	public static void onPause(Context context) {
	}

	public static void onPageStart(String page) {
	}

	public static void onPageEnd(String page) {
	}

	public static void startPage(String page) {
	}

	public static void endPage(String page) {
	}

	public static void startSession(Context context) {
	}

	public static void endSession(Context context) {
	}
}

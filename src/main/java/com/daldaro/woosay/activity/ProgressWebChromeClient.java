/*
 * Mirrors a WebView's load progress in the activity's progress bar, and calls loadDetail once on
 * the first complete load. While activity.isError is set, progress is not shown, though the
 * superclass still receives every update.
 */
package com.daldaro.woosay.activity;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

class ProgressWebChromeClient extends WebChromeClient {
  final SchoolNewsDetailsActivity activity;

  ProgressWebChromeClient(SchoolNewsDetailsActivity p_parent) {
    this.activity = p_parent;
  }

  public void onProgressChanged(WebView view, int newProgress) {
    if (!activity.isError) {
      if (newProgress == 100) {
        activity.progressBar.setVisibility(View.GONE);
        if (activity.isFirstLoad) {
          // Clearing isFirstLoad before loadDetail makes later 100 reports, such as reloads, skip
          // it.
          activity.isFirstLoad = false;
          activity.loadDetail();
        }
      } else {
        if (activity.progressBar.getVisibility() == View.GONE) {
          activity.progressBar.setVisibility(View.VISIBLE);
        }
        activity.progressBar.setProgress(newProgress);
      }
    }

    super.onProgressChanged(view, newProgress);
  }
}

/*
 * Ties page load progress to the hosting activity's views. While loading, the progress bar shows
 * the percentage and the web view stays invisible; at 100 the bar is removed and the page is
 * shown.
 */
package com.daldaro.woosay.activity;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

class LinkWebChromeClient extends WebChromeClient {
    final LinkWebSiteActivity activity;


    LinkWebChromeClient(LinkWebSiteActivity linkWebSiteActivity) {
        super();
        activity = linkWebSiteActivity;
    }

    @Override
    public void onProgressChanged(WebView view, int progress) {
        if(progress == 100){
            activity.progressBar.setVisibility(View.GONE);
            activity.webView.setVisibility(View.VISIBLE);
        }else{
            // A new load after completion makes the bar visible again before updating it.
            if(activity.progressBar.getVisibility() == View.GONE)
                activity.progressBar.setVisibility(View.VISIBLE);
            activity.progressBar.setProgress(progress);

            activity.webView.setVisibility(View.INVISIBLE);
        }

        super.onProgressChanged(view, progress);
    }
}

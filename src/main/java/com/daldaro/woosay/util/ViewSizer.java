/*
 * Sets a view's height to element 1 of AppUtils.getScreenSize times i, truncated; context is cast
 * to Activity, so other contexts throw ClassCastException.
 */
package com.daldaro.woosay.util;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public class ViewSizer {

    public static void setHeightByScreenRatio(Context context, View view, double i) {
        int[] screenSizes = AppUtils.getScreenSize((Activity) context);
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        lp.height = (int) (screenSizes[1] * i);
        view.setLayoutParams(lp);
    }
}

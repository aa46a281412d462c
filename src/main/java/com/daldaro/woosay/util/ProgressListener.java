/*
 * Callback through which ProgressOutputStream reports written-byte progress as whole percentages.
 */
package com.daldaro.woosay.util;

public interface ProgressListener {

    /**
     * 返回0-100的百分比
     */
    public void onProgress(int percent);
}

/*
 * Callback that ModelListLoadTask invokes after a refreshed model list is cached.
 */
package com.daldaro.woosay.chat;

public interface LoadCompleteListener {

    void showSchoolImage();
}

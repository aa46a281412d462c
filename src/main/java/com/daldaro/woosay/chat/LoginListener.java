/*
 * Callback invoked once a login has been accepted and stored.
 */
package com.daldaro.woosay.chat;

public interface LoginListener {
    void checkAppForeground();
}

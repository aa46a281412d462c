/*
 * Briefly blocks repeat taps: it posts message 17 to the login handler, sleeps one second on this
 * thread, then posts 18 to re-enable.
 */
package com.daldaro.woosay.chat;

public class DebounceThread extends Thread {
    final LoginFragment fragment;

    public DebounceThread(LoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        super.run();
        fragment.handler.sendEmptyMessage(17);
        try {
            sleep(1000L);
            fragment.handler.sendEmptyMessage(18);
        } catch (Exception e) {
        }
    }
}

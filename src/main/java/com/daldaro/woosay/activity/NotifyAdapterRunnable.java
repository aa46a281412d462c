/*
 * Refreshes the chat list by notifying its adapter. It touches views, so it has to run on the UI
 * thread.
 */
package com.daldaro.woosay.activity;

class NotifyAdapterRunnable implements Runnable {
    final PersonalDialogueActivity activity;


    NotifyAdapterRunnable(PersonalDialogueActivity personalDialogueActivity) {
        activity = personalDialogueActivity;
    }

    @Override
    public void run() {
        activity.chatAdapter.notifyDataSetChanged();
    }
}

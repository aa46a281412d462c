/*
 * Handles uiHandler messages for a chat screen: 1 fades the tip panel out, 2 and 3 disable and
 * enable the send button, 4 refreshes the list, and 17 and 18 both mark the chat whose msgId is in
 * obj as failed.
 */
package com.daldaro.woosay.activity;

import android.os.Handler;
import android.os.Message;

class ChatHandlerCallback implements Handler.Callback {
    final AbstractChatActivity activity;

    ChatHandlerCallback(AbstractChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean handleMessage(Message message) {
        switch (message.what) {
            case 1:
                activity.tipView.startAnimation(activity.outAnimation);
                break;
            case 2:
                activity.sendButton.setEnabled(false);
                break;
            case 3:
                activity.sendButton.setEnabled(true);
                break;
            case 4:
                activity.chatAdapter.notifyDataSetChanged();
                break;
            case 17:
                activity.updateMessageStatus(message.obj.toString(), false);
                break;
            case 18:
                activity.updateMessageStatus(message.obj.toString(), false);
                break;
            default:
                break;
        }

        // Returning false lets the Handler's own handleMessage run after this one.
        return false;
    }
}

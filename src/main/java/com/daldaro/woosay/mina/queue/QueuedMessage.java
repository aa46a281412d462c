/*
 * Holder pairing a SocketMessage with its ChatBean while it waits in MessageSender's queue; it
 * also keeps a reference to the sender that created it.
 */
package com.daldaro.woosay.mina.queue;

import com.daldaro.woosay.bean.SocketMessage;
import com.daldaro.woosay.dao.ChatBean;

class QueuedMessage {
    final MessageSender outer;
    SocketMessage message;///实际要发送的消息
    ChatBean bean;

    QueuedMessage(MessageSender sender) {
        this.outer = sender;
    }

    public SocketMessage getMessage() {
        return message;
    }

    public void setMessage(SocketMessage message) {
        this.message = message;
    }

    public void setBean(ChatBean bean) {
        this.bean = bean;
    }
}

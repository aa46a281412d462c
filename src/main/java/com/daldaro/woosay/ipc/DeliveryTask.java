/*
 * Carries a chat result from a binder thread to the manager's Handler and, when run, hands it to
 * the application according to its type code.
 */
package com.daldaro.woosay.ipc;

import com.daldaro.woosay.dao.ChatBean;

class DeliveryTask implements Runnable {

    // 1: 发送完成回调, 2 和 3: 聊天消息处理
    private int type;

    private String tag;

    private String msgId;

    private ChatBean bean;

    final MessageServiceManager manager;

    public DeliveryTask(MessageServiceManager manager, ChatBean bean, int type) {
        this.manager = manager;
        this.bean = bean;
        this.type = type;
    }

    public DeliveryTask(MessageServiceManager manager, String tag, String msgId) {
        this.manager = manager;
        this.tag = tag;
        this.msgId = msgId;
        this.type = 1;
    }

    @Override
    public void run() {
        // Type 1 comes only from the tag and message-id constructor; 2 and 3 come from the
        // ChatBean one; any other code does nothing.
        switch (type) {
            case 2:
                manager.getApp().notifyChatUpdated(bean);
                break;
            case 3:
                manager.getApp().notifyChatAdded(bean);
                break;
            case 1:
                manager.getApp().dispatchEvent(tag, msgId);
                break;
        }
    }

}

/*
 * Single-consumer send queue: enqueue wraps a SocketMessage and ChatBean and puts them on an
 * unbounded queue, and run, on whatever thread executes it, takes them in FIFO order, serializes
 * each message with Gson and writes the JSON through the MinaClient singleton.
 */
package com.daldaro.woosay.mina.queue;

import com.google.gson.Gson;
import com.daldaro.woosay.WooSayApplication;
import com.daldaro.woosay.bean.SocketMessage;
import com.daldaro.woosay.dao.ChatBean;
import com.daldaro.woosay.mina.service.MinaClient;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

public class MessageSender implements Runnable {
    boolean running = true;
    BlockingQueue queue = new LinkedBlockingQueue();
    WooSayApplication app = WooSayApplication.getInstance();

    private String toJson(Object object) {
        return new Gson().toJson(object);
    }

    public void enqueue(SocketMessage message, ChatBean bean) {
        try {
            QueuedMessage queuedMessage = new QueuedMessage(this);
            queuedMessage.setBean(bean);
            queuedMessage.setMessage(message);
            this.queue.put(queuedMessage);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void run() {
        while (this.running)
            try {
                QueuedMessage queuedMessage = (QueuedMessage) this.queue.take();
                SocketMessage socketMessage = queuedMessage.getMessage();
                String str = socketMessage.getMessageCommand();
                // Commands "16" and "19" are also handed to the application's enqueueMessage
                // before being written.
                if (("16".equals(str)) || ("19".equals(str)))
                    this.app.enqueueMessage(socketMessage);
                MinaClient.getInstance().writeMessage(toJson(socketMessage));
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            } catch (Exception e) {
                e.printStackTrace();
            }
    }
}

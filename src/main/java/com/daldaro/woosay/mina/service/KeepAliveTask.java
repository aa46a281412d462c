/*
 * Timer task that writes the raw string "9" to the MinaClient session each time it runs.
 */
package com.daldaro.woosay.mina.service;

import java.util.TimerTask;

/**
 * 任务：启动Socket保持连接命令
 */

class KeepAliveTask extends TimerTask{
    final MinaClient client;
    KeepAliveTask(MinaClient client){
        this.client = client;
    }
    @Override
  public  void run() {
        client.writeMessage("9");
    }

}

/*
 * Completion callback that MinaClient.writeMessage attaches for commands 16 and 19. When the write
 * finishes with isWritten() true, it removes the message with the JSON's Msgid from the
 * application's send queue and saves the queue. Only confirmed writes leave the queue: a failed
 * write, or JSON with no Msgid, leaves it unchanged.
 */
package com.daldaro.woosay.mina.service;

import android.util.Log;

import org.apache.mina.core.future.IoFuture;
import org.apache.mina.core.future.IoFutureListener;
import org.apache.mina.core.future.WriteFuture;
import org.json.JSONException;
import org.json.JSONObject;

class WriteCompleteListener implements IoFutureListener{
 final MinaClient client ;
     private final String message;
     private final JSONObject json;

    WriteCompleteListener(MinaClient client,String message,JSONObject json){
        this.client = client;
        this.message= message;
        this.json = json;
    }

     @Override
  public    void operationComplete(IoFuture iofuture) {
        onWriteComplete((WriteFuture)iofuture);
    }

     /**
      * 发送成功后，回调
      *
      * @param writeFuture
      */
      public void onWriteComplete(WriteFuture writeFuture) {
         Log.v("ClientUtils", "operationComplete");
         if (writeFuture.isWritten()) {
             Log.v("ClientUtils", "success:" + message);

             try {
                String messageId = json.getString("Msgid");
                 client.app.removeQueuedMessage(messageId);
                 client.app.saveSendQueue();
             } catch (JSONException e) {
             }

         }
     }



 }

package com.daldaro.woosay.ipc;

import android.os.IInterface;
import android.os.RemoteException;

import com.daldaro.woosay.bean.SocketMessage;
import com.daldaro.woosay.dao.ChatBean;

/**
 * Each method has a fixed transaction code that IMessageProcessStub and IMessageProcessProxy must
 * both use: verifyUser 1, sendMessage 2, sendChatNotice 3, registerCallback 4, getStatus 5,
 * reconnect 6, rebind 7, logoutUser 8, stop 9, getPid 10.
 */
public interface IMessageProcess extends IInterface {
    
    /**
     * 注册消息回调接口
     * 
     * @param callback
     * @throws RemoteException
     */
    public void registerCallback(IMessageCallback callback) throws RemoteException;
    /**
     * 发送消息
     * 
     * @param message
     * @throws RemoteException
     */
    public void sendMessage(SocketMessage message,ChatBean chat) throws RemoteException;
    
    /**
     * chat may be null; id is sent after it.
     */
    public void sendChatNotice(ChatBean message, String id)
            throws RemoteException;
    /**
     * 重新连接到同步服务器
     * 
     * @throws RemoteException
     */
    public void reconnect() throws RemoteException;
    /**
     * 获取服务状态
     * 
     * @return
     * @throws RemoteException
     */
    public int getStatus() throws RemoteException;
    /**
     * 校验用户信息
     * 
     * @return
     * @throws RemoteException
     */
    public boolean verifyUser(String userId) throws RemoteException;
    
    /**
     * 退出和解除绑定
     * 
     * @throws RemoteException
     */
    public void rebind() throws RemoteException;

    public void logoutUser(String userId) throws RemoteException;
    /**
     * 停止并退出服务
     * 
     * @throws RemoteException
     */
    public void stop() throws RemoteException;

    /**
     * 获取服务进程的ID
     * 
     * @return
     * @throws RemoteException
     */
    public int getPid() throws RemoteException;
}

package com.daldaro.woosay.ipc;

import android.os.IInterface;
import android.os.RemoteException;

import com.daldaro.woosay.dao.ChatBean;
import com.daldaro.woosay.event.PushEvent;

/**
 * Implemented in the app process by ServiceCallback, with calls arriving on binder threads.
 * Methods that return a value block the service until the app answers.
 */
public interface IMessageCallback extends IInterface {
    
    /**
     * 返回当前顶部Activity的简要信息
     * 
     * @throws RemoteException
     */
    public String getUserSummary() throws RemoteException;
    /**
     * 通知服务收到新的聊天消息
     * 
     * @param message
     * @throws RemoteException
     */
    public void onChatMessage(ChatBean message) throws RemoteException;
    /**
     * 用来推送消息
     * 
     * @param event
     * @throws RemoteException
     */
    public void onPushEvent(PushEvent event) throws RemoteException;

    /**
     * 接收被强制下线信息
     * 
     * @param msg
     * @throws RemoteException
     */
    public void onLogout(String msg) throws RemoteException;

    /**
     * 消息发送成功回调
     * 
     * @param chatId
     * @param msgId
     * @throws RemoteException
     */
    public void onChatSent(String chatId, String msgId) throws RemoteException;

    /**
     * Answered with the application's initialized flag.
     */
    public boolean isLoggedIn() throws RemoteException;

    /**
     * 登录用户服务器地址的更新回调
     * 
     * @param ip
     * @param port
     * @throws RemoteException
     */
    public void onUserUpdated(String ip, String port, String dbInfoId, String title) throws RemoteException;

    /**
     * Answered with the JSON frame built by buildDeviceInfo.
     */
    public String getDeviceInfo() throws RemoteException;

    public String getSocketIp() throws RemoteException;

    /**
     * 0 when no port is stored.
     */
    public int getSocketPort() throws RemoteException;
    /**
     * 版本更新信息
     * 
     * @param chat
     * @throws RemoteException
     */
    public void onVersionInfo(ChatBean chat) throws RemoteException;
    /**
     * 版本更新修正信息
     * 
     * @param chat
     * @throws RemoteException
     */
    public void onUpgradeInfo(ChatBean chat) throws RemoteException;
    /**
     * 消息发送失败回调
     * 
     * @param chat
     * @throws RemoteException
     */
    public void onChatFailed(ChatBean chat) throws RemoteException;

    /**
     * Answered by AppPreferences.isShake for the account.
     */
    public boolean isDataSaved(String username) throws RemoteException;

    /**
     * Answered by AppPreferences.isVoice for the account.
     */
    public boolean isUserSaved(String username) throws RemoteException;

    /**
     * Sets the SplendidData flag and publishes event 6.
     */
    public void onSplendidData() throws RemoteException;

    /**
     * 校园新闻有通知消息
     * 
     * @throws RemoteException
     */
    public void onSchoolNews() throws RemoteException;

    /**
     * 校园广播有通知消息
     * 
     * @throws RemoteException
     */
    public void onSchoolBroadcast() throws RemoteException;
    /**
     * 连接状态变化
     * @param reconnected 是否重新连接
     * @throws RemoteException
     */
    public void onConnected(boolean reconnected) throws RemoteException;
    /**
     * 清除登录配置
     * 
     * @throws RemoteException
     */
    public void onForceLogout() throws RemoteException;

    /**
     * Publishes event 36.
     */
    public void onAccountChanged() throws RemoteException;

    /**
     * Publishes event 33.
     */
    public void onDataRefresh() throws RemoteException;

    /**
     * Publishes event 35.
     */
    public void onStatusChanged() throws RemoteException;
}

/*
 * Turns each IMessageCallback method into one binder transaction with a fixed code from 1 to 23,
 * and the receiving stub has to match those codes one for one. The helpers split the work: obtain
 * starts every request parcel, chatData and stringData add arguments, call runs the transaction
 * and owns both parcels' lifetimes, and callString and callInt read a single result. Void
 * callbacks still wait for the reply and then recycle it.
 */
package com.daldaro.woosay.ipc;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.daldaro.woosay.dao.ChatBean;
import com.daldaro.woosay.event.PushEvent;

/**
 * Service side of IMessageCallback: each call writes the token and the arguments in
 * ServiceListenerStub's order, then blocks on a two-way transact. readException rethrows any error
 * reported by the app.
 */
class ServiceListenerProxy implements IMessageCallback {
    /**
     * Binder of the remote callback; every method goes through it.
     */
    private IBinder remote;

    ServiceListenerProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    private static Parcel obtain() {
        Parcel data = Parcel.obtain();
        // Every request starts with the descriptor token, so the receiving side can check it
        // before reading any arguments.
        data.writeInterfaceToken(ServiceListenerStub.DESCRIPTOR);
        return data;
    }

    private static void writeChat(Parcel data, ChatBean chat) {
        if (chat != null) {
            // A leading 1 or 0 tells the reader whether a ChatBean follows, so null is sent as a
            // lone 0.
            data.writeInt(1);
            chat.writeToParcel(data, 0);
        } else {
            data.writeInt(0);
        }
    }

    /**
     * Sends the call and returns the reply, positioned after the error record. The caller recycles
     * the reply; data is always recycled here.
     */
    private Parcel call(int code, Parcel data) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            remote.transact(code, data, reply, 0);
            reply.readException();
            return reply;
        } catch (RemoteException | RuntimeException e) {
            // The caller never sees the reply on failure, so it is recycled here before the
            // exception is rethrown unchanged.
            reply.recycle();
            throw e;
        } finally {
            // data is recycled whether the call succeeds or fails, so callers must not touch a
            // request parcel after passing it in.
            data.recycle();
        }
    }

    private String callString(int code, Parcel data) throws RemoteException {
        Parcel reply = call(code, data);
        try {
            // The reply is recycled even if reading throws; a null string written by the receiver
            // comes back as null.
            return reply.readString();
        } finally {
            reply.recycle();
        }
    }

    private int callInt(int code, Parcel data) throws RemoteException {
        Parcel reply = call(code, data);
        try {
            return reply.readInt();
        } finally {
            reply.recycle();
        }
    }

    private Parcel chatData(ChatBean chat) {
        Parcel data = obtain();
        writeChat(data, chat);
        return data;
    }

    private Parcel stringData(String... values) {
        Parcel data = obtain();
        for (String value : values) {
            data.writeString(value);
        }
        return data;
    }

    @Override
    public String getUserSummary() throws RemoteException {
        // The request carries only the token, and the result is a single string.
        return callString(1, obtain());
    }

    @Override
    public void onChatMessage(ChatBean message) throws RemoteException {
        // Nothing is read from the reply, so it is recycled at once.
        call(2, chatData(message)).recycle();
    }

    @Override
    public void onPushEvent(PushEvent event) throws RemoteException {
        Parcel data = obtain();
        // Uses the same 1/0 presence marker as writeChat, here for a PushEvent.
        if (event != null) {
            data.writeInt(1);
            event.writeToParcel(data, 0);
        } else {
            data.writeInt(0);
        }
        call(3, data).recycle();
    }

    @Override
    public void onLogout(String msg) throws RemoteException {
        call(4, stringData(msg)).recycle();
    }

    @Override
    public void onChatSent(String chatId, String msgId) throws RemoteException {
        call(5, stringData(chatId, msgId)).recycle();
    }

    @Override
    public boolean isLoggedIn() throws RemoteException {
        // Booleans arrive as ints: any nonzero reply means true, so 1 gives true and 0 gives
        // false.
        return callInt(6, obtain()) != 0;
    }

    @Override
    public void onUserUpdated(String ip, String port, String dbInfoId, String title) throws RemoteException {
        // Strings are written as ip, port, dbInfoId, title, and the receiver must read them in
        // that same order.
        call(7, stringData(ip, port, dbInfoId, title)).recycle();
    }

    @Override
    public String getDeviceInfo() throws RemoteException {
        return callString(8, obtain());
    }

    @Override
    public String getSocketIp() throws RemoteException {
        return callString(9, obtain());
    }

    @Override
    public int getSocketPort() throws RemoteException {
        return callInt(10, obtain());
    }

    @Override
    public void onVersionInfo(ChatBean chat) throws RemoteException {
        call(11, chatData(chat)).recycle();
    }

    @Override
    public void onUpgradeInfo(ChatBean chat) throws RemoteException {
        call(12, chatData(chat)).recycle();
    }

    @Override
    public void onChatFailed(ChatBean chat) throws RemoteException {
        call(13, chatData(chat)).recycle();
    }

    @Override
    public boolean isDataSaved(String username) throws RemoteException {
        return callInt(14, stringData(username)) != 0;
    }

    @Override
    public boolean isUserSaved(String username) throws RemoteException {
        return callInt(15, stringData(username)) != 0;
    }

    @Override
    public void onSplendidData() throws RemoteException {
        call(16, obtain()).recycle();
    }

    @Override
    public void onSchoolNews() throws RemoteException {
        call(17, obtain()).recycle();
    }

    @Override
    public void onSchoolBroadcast() throws RemoteException {
        call(18, obtain()).recycle();
    }

    @Override
    public void onConnected(boolean reconnected) throws RemoteException {
        Parcel data = obtain();
        // The flag is sent as 1 or 0.
        data.writeInt(reconnected ? 1 : 0);
        call(19, data).recycle();
    }

    @Override
    public void onForceLogout() throws RemoteException {
        call(20, obtain()).recycle();
    }

    @Override
    public void onAccountChanged() throws RemoteException {
        call(21, obtain()).recycle();
    }

    @Override
    public void onDataRefresh() throws RemoteException {
        call(22, obtain()).recycle();
    }

    @Override
    public void onStatusChanged() throws RemoteException {
        call(23, obtain()).recycle();
    }
}

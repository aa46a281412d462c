/*
 * Client side of the message service binder: each method packs its arguments into pooled Parcels,
 * sends them to the remote binder under a fixed transaction code and reads back the result. The
 * codes and the order of written values must match the switch in IMessageProcessStub.onTransact,
 * which reads them back in the same order. Each call uses flags 0, so it blocks the calling thread
 * until the service replies, and readException rethrows a failure raised on the far side.
 */
package com.daldaro.woosay.ipc;

import android.os.IBinder;
import android.os.RemoteException;

import com.daldaro.woosay.dao.ChatBean;

class IMessageProcessProxy implements IMessageProcess{
    /**
     * Binder of the service, handed over by IMessageProcessStub.asInterface; every call goes
     * through it.
     */
    private IBinder remote;

    IMessageProcessProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public void registerCallback(IMessageCallback callback) throws RemoteException{
        // Both parcels come from the system pool and go back in finally, even when transact or
        // readException throws.
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
            // The stub checks this token with enforceInterface before reading anything else, so it
            // must be written first.
            _data.writeInterfaceToken("com.daldaro.woosay.aidl.IMessageProcess");
            // Passes the callback's binder so the service can call back into this process; a null
            // callback is sent as a null binder.
            _data.writeStrongBinder((((callback!=null))?(callback.asBinder()):(null)));
            this.remote.transact(4, _data, _reply, 0);
            _reply.readException();
        }
        finally {
            _reply.recycle();
            _data.recycle();
        }
    }

    @Override
    public void sendMessage(com.daldaro.woosay.bean.SocketMessage message,ChatBean chat)throws RemoteException {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
            _data.writeInterfaceToken("com.daldaro.woosay.aidl.IMessageProcess");
            // Each parcelable is preceded by a flag, 1 when present and 0 for null, which the stub
            // reads to decide whether to rebuild it; e.g. sendMessage(msg, null) writes 1, msg,
            // then 0.
            if ((message!=null)) {
                _data.writeInt(1);
                message.writeToParcel(_data, 0);
            }
            else {
                _data.writeInt(0);
            }
            if ((chat!=null)) {
                _data.writeInt(1);
                chat.writeToParcel(_data, 0);
            }
            else {
                _data.writeInt(0);
            }
            this.remote.transact(2, _data, _reply, 0);
            _reply.readException();
        }
        finally {
            _reply.recycle();
            _data.recycle();
        }
    }
    
    @Override
    public void sendChatNotice(ChatBean chat, String id)
            throws RemoteException {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
            _data.writeInterfaceToken("com.daldaro.woosay.aidl.IMessageProcess");
            if ((chat!=null)) {
                _data.writeInt(1);
                chat.writeToParcel(_data, 0);
            }
            else {
                _data.writeInt(0);
            }
            // The id follows the chat, as the stub reads it after the chat.
            _data.writeString(id);
            this.remote.transact(3, _data, _reply, 0);
            _reply.readException();
        }
        finally {
            _reply.recycle();
            _data.recycle();
        }
    }
    
    @Override
    public boolean verifyUser(String userId) throws RemoteException{
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        boolean _result;
        try {
            _data.writeInterfaceToken("com.daldaro.woosay.aidl.IMessageProcess");
            _data.writeString(userId);
            this.remote.transact(1, _data, _reply, 0);
            _reply.readException();
            // Booleans travel as ints: the stub writes 1 for true and 0 for false, and any nonzero
            // value reads as true.
            _result = (0!=_reply.readInt());
        }
        finally {
            _reply.recycle();
            _data.recycle();
        }
        return _result;
    }

    @Override
    public IBinder asBinder() {
        // Returns the remote binder, which the manager links to and unlinks from its death
        // recipient.
        return remote;
    }

    @Override
    public void reconnect() throws RemoteException {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
            _data.writeInterfaceToken("com.daldaro.woosay.aidl.IMessageProcess");
            this.remote.transact(6, _data, _reply, 0);
            _reply.readException();
        }
        finally {
            _reply.recycle();
            _data.recycle();
        }
    }

    @Override
    public int getStatus() throws RemoteException{
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        int _result;
        try {
            _data.writeInterfaceToken("com.daldaro.woosay.aidl.IMessageProcess");
            this.remote.transact(5, _data, _reply, 0);
            _reply.readException();
            // The int is read only after readException, since a remote failure leaves no result in
            // the reply.
            _result = _reply.readInt();
        }
        finally {
            _reply.recycle();
            _data.recycle();
        }
        return _result;
    }

    @Override
    public void rebind() throws RemoteException {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
            _data.writeInterfaceToken("com.daldaro.woosay.aidl.IMessageProcess");
            this.remote.transact(7, _data, _reply, 0);
            _reply.readException();
        }
        finally {
            _reply.recycle();
            _data.recycle();
        }
    }

    @Override
    public void logoutUser(String userId) throws RemoteException {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
            _data.writeInterfaceToken("com.daldaro.woosay.aidl.IMessageProcess");
            _data.writeString(userId);
            // A null userId is written and read back on the stub side as null.
            this.remote.transact(8, _data, _reply, 0);
            _reply.readException();
        }
        finally {
            _reply.recycle();
            _data.recycle();
        }
    }

    @Override
    public void stop() throws RemoteException {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
            _data.writeInterfaceToken("com.daldaro.woosay.aidl.IMessageProcess");
            this.remote.transact(9, _data, _reply, 0);
            _reply.readException();
        }finally {
            _reply.recycle();
            _data.recycle();
        }
    }

    @Override
    public int getPid() throws RemoteException {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        int _result;
        try {
            _data.writeInterfaceToken("com.daldaro.woosay.aidl.IMessageProcess");
            this.remote.transact(10, _data, _reply, 0);
            _reply.readException();
            _result = _reply.readInt();
        }
        finally {
            _reply.recycle();
            _data.recycle();
        }
        return _result;
    }
}

/*
 * Service side of the message service binder: a Binder that decodes incoming transactions and
 * calls the abstract IMessageProcess methods a subclass implements. asInterface hands clients
 * either the object itself, when it lives in the same process, or an IMessageProcessProxy that
 * marshals calls through the binder. onTransact reads arguments in the order the proxy writes them
 * and writes replies the proxy reads back.
 */
package com.daldaro.woosay.ipc;

import android.os.Binder;
import android.os.RemoteException;

import com.daldaro.woosay.dao.ChatBean;

public abstract class IMessageProcessStub extends Binder implements IMessageProcess {
    public IMessageProcessStub(){
        // Registers this object under the descriptor, so queryLocalInterface with the same string
        // returns it in this process.
        this.attachInterface(this, "com.daldaro.woosay.aidl.IMessageProcess");
    }
    
     /**
     * Cast an IBinder object into an IMessageProcess interface,
     * generating a proxy if needed.
     */
    public static IMessageProcess asInterface(android.os.IBinder obj)
    {
        if ((obj==null)) {
            return null;
        }
        // A binder from the same process answers with the local object, so calls skip parceling; a
        // remote binder yields null here and gets a proxy.
        android.os.IInterface iin = (android.os.IInterface)obj.queryLocalInterface("com.daldaro.woosay.aidl.IMessageProcess");
        if (((iin!=null)&&(iin instanceof IMessageProcess))) {
            return ((IMessageProcess)iin);
        }
        // A new proxy object is made on every call for a remote binder.
        return new IMessageProcessProxy(obj);
    }
    @Override
    public android.os.IBinder asBinder()
    {
        return this;
    }
    @Override
    public boolean onTransact(int code, android.os.Parcel data, android.os.Parcel reply, int flags) 
        throws RemoteException
    {
        switch (code)
        {
            // Answers the framework's descriptor query without checking an interface token.
            case INTERFACE_TRANSACTION:
            {
                reply.writeString("com.daldaro.woosay.aidl.IMessageProcess");
                return true;
            }
            case 1:
            {
                // Rejects parcels whose interface token is not this descriptor, before any
                // argument is read.
                data.enforceInterface("com.daldaro.woosay.aidl.IMessageProcess");
                java.lang.String _arg0;
                _arg0 = data.readString();
                boolean _result = this.verifyUser(_arg0);
                // The no-exception marker must precede the result, since the proxy calls
                // readException before readInt.
                reply.writeNoException();
                reply.writeInt(((_result)?(1):(0)));
                return true;
            }
            case 2:
            {
                data.enforceInterface("com.daldaro.woosay.aidl.IMessageProcess");
                com.daldaro.woosay.bean.SocketMessage _arg0;
                // A zero flag means the proxy sent null; otherwise the object follows and is
                // rebuilt through its CREATOR.
                if ((0!=data.readInt())) {
                    _arg0 = (com.daldaro.woosay.bean.SocketMessage) com.daldaro.woosay.bean.SocketMessage.CREATOR.createFromParcel(data);
                }
                else {
                    _arg0 = null;
                }
                ChatBean _arg1;
                if ((0!=data.readInt())) {
                    _arg1 = (ChatBean) ChatBean.CREATOR.createFromParcel(data);
                }
                else {
                    _arg1 = null;
                }
                this.sendMessage(_arg0,_arg1);
                reply.writeNoException();
                return true;
            }
            case 3:
            {
                data.enforceInterface("com.daldaro.woosay.aidl.IMessageProcess");
                ChatBean _arg0;
                if ((0!=data.readInt())) {
                    _arg0 = (ChatBean) ChatBean.CREATOR.createFromParcel(data);
                }
                else {
                    _arg0 = null;
                }
                // The id is read after the chat, matching the proxy's write order.
                String id = data.readString();
                this.sendChatNotice(_arg0, id);
                reply.writeNoException();
                return true;
            }
            case 4:
            {
                data.enforceInterface("com.daldaro.woosay.aidl.IMessageProcess");
                IMessageCallback _arg0;
                // The callback binder lets the service call back into the client process.
                _arg0 = ServiceListenerStub.asInterface(data.readStrongBinder());
                this.registerCallback(_arg0);
                reply.writeNoException();
                return true;
            }
            case 5:
            {
                data.enforceInterface("com.daldaro.woosay.aidl.IMessageProcess");
                int _result = this.getStatus();
                reply.writeNoException();
                reply.writeInt(_result);
                return true;
            }
            case 6:
            {
                data.enforceInterface("com.daldaro.woosay.aidl.IMessageProcess");
                this.reconnect();
                reply.writeNoException();
                return true;
            }
            case 7:
            {
                data.enforceInterface("com.daldaro.woosay.aidl.IMessageProcess");
                this.rebind();
                reply.writeNoException();
                return true;
            }
            case 8:
            {
                data.enforceInterface("com.daldaro.woosay.aidl.IMessageProcess");
                this.logoutUser(data.readString());
                reply.writeNoException();
                return true;
            }
            case 9:
            {
                data.enforceInterface("com.daldaro.woosay.aidl.IMessageProcess");
                this.stop();
                reply.writeNoException();
                return true;
            }
            case 10:
            {
                data.enforceInterface("com.daldaro.woosay.aidl.IMessageProcess");
                int _result = this.getPid();
                reply.writeNoException();
                reply.writeInt(_result);
                return true;
            }
        }
        // Unknown codes fall to Binder, which handles the framework's own codes and returns false
        // for the rest.
        return super.onTransact(code, data, reply, flags);
    }
}

/*
 * Receives IMessageCallback calls that arrive over Binder and hands each one to the abstract
 * method a subclass implements. The constructor registers the object under DESCRIPTOR. That lets
 * asInterface return the object itself inside the same process, and wrap a remote binder in
 * ServiceListenerProxy otherwise. onTransact answers the interface query and passes codes outside
 * 1 to 23 to Binder. For the rest it checks the interface token, reads the arguments from the
 * parcel in sequence, and either writes a result or an empty reply.
 */
package com.daldaro.woosay.ipc;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.daldaro.woosay.dao.ChatBean;
import com.daldaro.woosay.event.PushEvent;

/**
 * App-side base of IMessageCallback. Transaction codes follow the declaration order of
 * IMessageCallback, from getUserSummary 1 to onStatusChanged 23; ServiceListenerProxy writes the
 * same codes and the same argument order.
 */
public abstract class ServiceListenerStub extends Binder implements IMessageCallback {
    /**
     * The token every incoming call must carry; enforceInterface checks it, and the
     * INTERFACE_TRANSACTION reply returns it.
     */
    static final String DESCRIPTOR = "com.daldaro.woosay.aidl.IMessageCallback";

    public ServiceListenerStub() {
        // Registering here is what makes queryLocalInterface on this binder return the object
        // itself within the same process.
        this.attachInterface(this, DESCRIPTOR);
    }

    /**
     * In the same process the local object is returned; otherwise calls go through a proxy.
     */
    public static IMessageCallback asInterface(IBinder obj) {
        if (obj == null) {
            return null;
        }
        IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
        // A local interface registered under this descriptor that is not an IMessageCallback falls
        // through to the proxy branch.
        if (iin != null && iin instanceof IMessageCallback) {
            return (IMessageCallback) iin;
        }
        return new ServiceListenerProxy(obj);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    /**
     * A nullable parcelable is preceded by 1, or written as 0 when null.
     */
    private static ChatBean readChat(Parcel data) {
        // The flag int must be consumed first so the parcel position sits at the bean's own
        // fields; an unread flag would shift every later read.
        return data.readInt() != 0 ? (ChatBean) ChatBean.CREATOR.createFromParcel(data) : null;
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code == INTERFACE_TRANSACTION) {
            reply.writeString(DESCRIPTOR);
            return true;
        }
        // Codes outside the declared range, apart from INTERFACE_TRANSACTION, go to Binder's
        // default handling and are never dispatched here.
        if (code < 1 || code > 23) {
            return super.onTransact(code, data, reply, flags);
        }
        // Throws SecurityException when the caller's token differs, before any argument is read.
        data.enforceInterface(DESCRIPTOR);
        switch (code) {
            case 1: {
                String _result = this.getUserSummary();
                reply.writeNoException();
                reply.writeString(_result);
                return true;
            }
            case 2:
                this.onChatMessage(readChat(data));
                break;
            case 3:
                // Same flag convention as readChat, applied to PushEvent.
                this.onPushEvent(data.readInt() != 0 ? (PushEvent) PushEvent.CREATOR.createFromParcel(data) : null);
                break;
            case 4:
                this.onLogout(data.readString());
                break;
            case 5: {
                String chatId = data.readString();
                // chatId takes the first string in the parcel, and the next string becomes the
                // second argument.
                this.onChatSent(chatId, data.readString());
                break;
            }
            case 6: {
                boolean _result = this.isLoggedIn();
                reply.writeNoException();
                reply.writeInt(_result ? 1 : 0);
                return true;
            }
            case 7: {
                String ip = data.readString();
                String port = data.readString();
                String dbInfoId = data.readString();
                // Four strings are read in sequence, and the last one is read inline as the fourth
                // argument.
                this.onUserUpdated(ip, port, dbInfoId, data.readString());
                break;
            }
            case 8: {
                String _result = this.getDeviceInfo();
                reply.writeNoException();
                reply.writeString(_result);
                return true;
            }
            case 9: {
                String _result = this.getSocketIp();
                reply.writeNoException();
                reply.writeString(_result);
                return true;
            }
            case 10: {
                int _result = this.getSocketPort();
                reply.writeNoException();
                reply.writeInt(_result);
                return true;
            }
            case 11:
                this.onVersionInfo(readChat(data));
                break;
            case 12:
                this.onUpgradeInfo(readChat(data));
                break;
            case 13:
                this.onChatFailed(readChat(data));
                break;
            case 14:
            case 15: {
                String account = data.readString();
                // Codes 14 and 15 share one layout, a single account string, and differ only in
                // which check runs; both answer 1 for true and 0 for false.
                boolean _result = code == 14 ? this.isDataSaved(account) : this.isUserSaved(account);
                reply.writeNoException();
                reply.writeInt(_result ? 1 : 0);
                return true;
            }
            case 16:
                this.onSplendidData();
                break;
            case 17:
                this.onSchoolNews();
                break;
            case 18:
                this.onSchoolBroadcast();
                break;
            case 19:
                // The boolean arrives as an int, and any nonzero value counts as true.
                this.onConnected(data.readInt() != 0);
                break;
            case 20:
                this.onForceLogout();
                break;
            case 21:
                this.onAccountChanged();
                break;
            case 22:
                this.onDataRefresh();
                break;
            case 23:
                this.onStatusChanged();
                break;
        }
        // The calls that return nothing answer with an empty reply.
        reply.writeNoException();
        // Returning true tells Binder the code was handled, so the caller receives this reply
        // instead of an unknown-transaction result.
        return true;
    }
}

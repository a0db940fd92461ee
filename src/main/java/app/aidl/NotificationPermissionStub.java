/*
 * Receives notification-permission results over Binder. onTransact answers the interface query
 * with the descriptor, treats the first call code as success and the next as failure with an int
 * code and a string message, and passes any other code to Binder. Both result paths cast this
 * object to PushCallbacks.PermissionCallbackBinder, so only that subclass may extend it. Each path
 * resets the timestamp, hands the result to the stored callback if one is present, then clears it,
 * so a later transaction finds no callback.
 */
package app.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.heytap.msp.push.callback.INotificationPermissionCallback;

import app.push.PushCallbacks;

public abstract class NotificationPermissionStub extends Binder implements IInterface {

    @Override
    public final IBinder asBinder() {
        return this;
    }

    private static final String DESCRIPTOR = "com.mcs.aidl.INotifiPermissionCallback";

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        switch (code) {
            case IBinder.INTERFACE_TRANSACTION:
                reply.writeString(DESCRIPTOR);
                return true;
            case TRANSACTION_onSuccess: {
                // Throws SecurityException when the caller wrote a different interface token.
                data.enforceInterface(DESCRIPTOR);
                PushCallbacks.PermissionCallbackBinder binder = (PushCallbacks.PermissionCallbackBinder) this;
                binder.timestamp = 0L;
                INotificationPermissionCallback callback = binder.callback;
                if (callback != null) {
                    callback.onSuccess();
                }
                binder.callback = null;
                reply.writeNoException();
                return true;
            }
            case TRANSACTION_onFail: {
                data.enforceInterface(DESCRIPTOR);
                // The int and then the string must be read in the order the sender wrote them.
                int code1 = data.readInt();
                String msg1 = data.readString();
                PushCallbacks.PermissionCallbackBinder binder = (PushCallbacks.PermissionCallbackBinder) this;
                binder.timestamp = 0L;
                INotificationPermissionCallback callback = binder.callback;
                if (callback != null) {
                    callback.onFail(code1, msg1);
                }
                binder.callback = null;
                reply.writeNoException();
                return true;
            }
        }
        return super.onTransact(code, data, reply, flags);
    }

    private static final int TRANSACTION_onSuccess = IBinder.FIRST_CALL_TRANSACTION;
    private static final int TRANSACTION_onFail = IBinder.FIRST_CALL_TRANSACTION + 1;
}

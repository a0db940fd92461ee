/*
 * Client-side Binder proxy that sends a single Bundle to a remote service. Proxy2.sendBundle
 * writes an interface token and then the bundle into a pooled Parcel. It runs transaction 1 on the
 * remote binder and rethrows any exception the remote side reported in the reply. The remote field
 * must be set before the call.
 */
package app.aidl;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * aidl接口服务
 */
public interface McsSdkService extends IInterface {

    void sendBundle(Bundle bundle) throws RemoteException;

    abstract class Stub extends Binder implements McsSdkService {

        public static final int DEFAULT_CODE = 0;

        public static final class Proxy2 implements McsSdkService {
            // 远程调用对象
            public IBinder remote;

            @Override
            public final IBinder asBinder() {
                return remote;
            }

            @Override
            public final void sendBundle(Bundle bundle) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.mcs.aidl.IMcsSdkService");
                    // The 1 is the non-null marker AIDL writes ahead of a parcelable argument; a
                    // null bundle throws at writeToParcel.
                    data.writeInt(1);
                    bundle.writeToParcel(data, 0);

                    boolean handled = this.remote.transact(1, data, reply, 0);
                    if (!handled) {
                        int defaultCode = Stub.DEFAULT_CODE;
                    }

                    reply.readException();
                } finally {
                    // Both parcels go back to the pool even when transact or readException throws.
                    reply.recycle();
                    data.recycle();
                }
            }
        }

    }
}

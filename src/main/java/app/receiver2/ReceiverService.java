/*
 * Binder interface with one call, process, that sends an optional Bundle and returns an int. Stub
 * is the receiving side: its constructor registers it under the descriptor string, and onTransact
 * unpacks the call and runs process. Proxy is the calling side: it writes the interface token, a
 * presence flag and the Bundle into a parcel, then transacts with the remote binder. It then
 * rethrows any remote exception and reads the int. Both sides rely on the same descriptor,
 * transaction code and parcel layout.
 */
package app.receiver2;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface ReceiverService extends IInterface {
    int process(Bundle bundle) throws RemoteException;

    abstract class Stub extends Binder implements ReceiverService {
        private static final String DESCRIPTOR = "com.facebook.ppml.receiver.IReceiverService";
        private static final int TRANSACTION_process = IBinder.FIRST_CALL_TRANSACTION;
        // Read when the remote side does not handle a transaction; no default implementation exists.
        public static final int NO_DEFAULT_IMPL;

        static {
            NO_DEFAULT_IMPL = 0;
        }

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * Cast an IBinder object into an com.facebook.ppml.receiver.IReceiverService interface,
         * generating a proxy if needed.
         */
        public static ReceiverService asInterface(IBinder obj) {
            // A binder living in this process answers with its local object, so calls skip
            // parceling; any other binder is wrapped in a Proxy.
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin != null && iin instanceof ReceiverService) {
                return (ReceiverService)iin;
            }
            ReceiverService.Stub.Proxy proxy = new ReceiverService.Stub.Proxy();
            proxy.remote = obj;
            return proxy;
        }

        @Override
        public final IBinder asBinder() {
            return this;
        }

        @Override
        public final boolean onTransact(int code, Parcel parcel, Parcel reply, int flag)
                throws RemoteException {
            switch (code) {
                case IBinder.INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;
                case TRANSACTION_process:
                    parcel.enforceInterface(DESCRIPTOR);
                    // A leading int flags whether a Bundle follows: 0 means null, and any other
                    // value means one is read.
                    Bundle bundle = parcel.readInt() != 0 ?
                            Bundle.CREATOR.createFromParcel(parcel) : null;
                    int result = process(bundle);
                    // The no-exception marker must come before the result, because the proxy calls
                    // readException before readInt.
                    reply.writeNoException();
                    reply.writeInt(result);
                    return true;
                default:
                    break;
            }
            return super.onTransact(code, parcel, reply, flag);
        }

        public static final class Proxy implements ReceiverService {
            public IBinder remote;

            @Override
            public final IBinder asBinder() {
                return remote;
            }

            @Override
            public final int process(Bundle intent) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                int result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    if (intent != null) {
                        data.writeInt(1);
                        intent.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }

                    if (!remote.transact(Stub.TRANSACTION_process, data, reply, 0)) {
                        int unused = Stub.NO_DEFAULT_IMPL;
                    }
                    reply.readException();
                    result = reply.readInt();
                } finally {
                    // Recycled in finally so both parcels go back to the pool even when the
                    // transaction throws.
                    reply.recycle();
                    data.recycle();
                }
                return result;
            }
        }
    }
}

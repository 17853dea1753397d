/*
 * Binder base that registers itself under the given descriptor, checks the interface token on user
 * transactions and passes each code to handleTransaction, which reports every code unhandled
 * unless overridden.
 */
package ipc.common;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class AccountAccessorStub extends Binder implements IInterface {
    public AccountAccessorStub(String str) {
        attachInterface(this, str);
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    public boolean handleTransaction(int i, Parcel parcel, Parcel parcel2) throws RemoteException {
        return false;
    }

    @Override
    public final boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        // Codes up to 0xFFFFFF are user calls and must carry the token; higher system codes go to
        // Binder first.
        if (i <= 16777215) {
            parcel.enforceInterface(getInterfaceDescriptor());
        } else if (super.onTransact(i, parcel, parcel2, i2)) {
            return true;
        }
        return handleTransaction(i, parcel, parcel2);
    }
}

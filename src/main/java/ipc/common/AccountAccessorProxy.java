/*
 * Client-side holder of a remote binder for the account accessor interface, returning that binder
 * from asBinder; no transactions are added.
 */
package ipc.common;

import android.os.IBinder;
import android.os.IInterface;

public class AccountAccessorProxy implements IInterface {
    public final IBinder binder;
    public final String descriptor = "com.google.android.gms.common.internal.IAccountAccessor";

    public AccountAccessorProxy(IBinder iBinder) {
        this.binder = iBinder;
    }

    @Override
    public final IBinder asBinder() {
        return this.binder;
    }
}

/*
 * IInterface holder that pairs a remote binder with its interface descriptor; asBinder returns
 * that binder unchanged.
 */
package app.service;

import android.os.IBinder;
import android.os.IInterface;

public class RemoteProxy implements IInterface {
    public final IBinder remote;
    public final String descriptor;

    public RemoteProxy(IBinder iBinder, String interfaceDescriptor) {
        this.remote = iBinder;
        this.descriptor = interfaceDescriptor;
    }

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }
}

/*
 * Builds a StorageController around a storage delegate chosen by Android API level: API 29 and
 * above get Api29StorageDelegate, older versions LegacyStorageDelegate. Each create call returns a
 * new controller.
 */
package app.storage3;

import android.os.Build;

import app.function.Factory;

import app.runtime.ServiceLocator;

import storage.Api29StorageDelegate;
import storage.LegacyStorageDelegate;
import storage.StorageController;
import storage.StorageDelegate;

public final class StorageFactory implements Factory {
    @Override
    public final Object create() {
        StorageDelegate q3Interface;
        if (Build.VERSION.SDK_INT >= 29) {
            q3Interface = new Api29StorageDelegate();
        } else {
            q3Interface = new LegacyStorageDelegate();
        }

        ServiceLocator.getLogger();
        return new StorageController(q3Interface);
    }
}

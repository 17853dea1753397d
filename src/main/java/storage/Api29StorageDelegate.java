package storage;

/**
 * The storage way of Android 10 (API 29) and later, chosen by app.storage3.StorageFactory.
 */
public final class Api29StorageDelegate implements StorageDelegate {
}

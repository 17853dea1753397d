package storage;

/**
 * The storage way of devices before Android 10, chosen by app.storage3.StorageFactory.
 */
public final class LegacyStorageDelegate implements StorageDelegate {
}

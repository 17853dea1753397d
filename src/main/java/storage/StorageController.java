package storage;

/**
 * Holds the storage delegate chosen for this device.
 */
public final class StorageController {
    public final StorageDelegate delegate;

    public StorageController(StorageDelegate delegate) {
        this.delegate = delegate;
    }
}

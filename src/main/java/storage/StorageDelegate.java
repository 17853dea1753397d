package storage;

/**
 * How files are stored on this device's Android version; StorageController holds one.
 */
public interface StorageDelegate {
}

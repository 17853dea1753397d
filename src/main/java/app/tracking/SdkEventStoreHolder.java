package app.tracking;

/**
 * What the SDK core hands out as the holder of its event-count store (Repository: the store and
 * the diagnostics database it reads from).
 */
public interface SdkEventStoreHolder {
}

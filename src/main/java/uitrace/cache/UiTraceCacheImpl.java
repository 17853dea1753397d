package uitrace.cache;

/**
 * The service locator's request tracker.
 */
public final class UiTraceCacheImpl extends loadingstore.ScreenLoadingStoreImpl implements UiTraceCacheHandler {
}

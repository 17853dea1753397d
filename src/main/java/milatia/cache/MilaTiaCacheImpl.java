package milatia.cache;

/**
 * The service locator's request tracker.
 */
public final class MilaTiaCacheImpl extends loadingstore.ScreenLoadingStoreImpl implements MilaTiaCacheHandler {
}

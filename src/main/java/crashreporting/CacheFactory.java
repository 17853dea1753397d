package crashreporting;

import cache.CacheDirectory;
import cache.CrashesCacheImpl;

import n00.Function0;

import o00.Lambda;

/**
 * Builds the crashes cache, taking the context and attachment directory through deferred
 * providers.
 */
public final class CacheFactory extends Lambda implements Function0 {
    public static final CacheFactory instance = new CacheFactory();

    public CacheFactory() {
        super(0);
    }

    @Override
    public Object invoke() {
        return new CrashesCacheImpl(new CacheDirectory.Factory(ApplicationContextProvider.instance, AttachmentDirectoryProvider.instance));
    }
}

package crashreporting;

import cache.CacheDirectory;
import cache.CrashesCacheImpl;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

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

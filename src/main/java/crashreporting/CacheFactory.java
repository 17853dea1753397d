/*
 * Builds the crash store over a directory provider made from the context and attachment-directory
 * functions. CrashComponents runs it through a lazy holder, so the store is built once.
 */
package crashreporting;

import app.crashes.CrashDir;
import app.crashes.CrashStore;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class CacheFactory extends Lambda implements Function0 {
    public static final CacheFactory instance = new CacheFactory();

    public CacheFactory() {
        super(0);
    }

    @Override
    public Object invoke() {
        return new CrashStore(new CrashDir.DirProvider(ApplicationContextProvider.instance, AttachmentDirectoryProvider.instance));
    }
}

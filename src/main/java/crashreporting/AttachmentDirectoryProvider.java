/*
 * One-argument function that takes a Context and returns the internal attachment directory from
 * CacheDirProvider. Together with the context function, it lets CacheFactory give the crash
 * directory provider both steps without resolving either one up front.
 */
package crashreporting;

import android.content.Context;

import app.files.CacheDirProvider;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;

public final class AttachmentDirectoryProvider extends FunctionReferenceImpl implements Function1 {
    public static final AttachmentDirectoryProvider instance = new AttachmentDirectoryProvider();

    public AttachmentDirectoryProvider() {
        super(1, CacheDirProvider.class, "getAttachmentInternalDirectory", "getAttachmentInternalDirectory(Landroid/content/Context;)Ljava/io/File;", 0);
    }

    @Override
    public Object invoke(Object p0) {
        return CacheDirProvider.getAttachmentInternalDirectory((Context) p0);
    }
}

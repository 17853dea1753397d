/*
 * Function reference mapping a Context to its attachment internal directory through
 * CacheDirProvider; ScreenshotDirManagerFactory passes it so that the directory is resolved on
 * demand.
 */
package app.di3;

import android.content.Context;

import app.files.CacheDirProvider;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
public final class AttachmentDirectoryMapper extends FunctionReferenceImpl implements Function1 {
    public static final AttachmentDirectoryMapper INSTANCE = new AttachmentDirectoryMapper();

    public AttachmentDirectoryMapper() {
        super(1, CacheDirProvider.class, "getAttachmentInternalDirectory", "getAttachmentInternalDirectory(Landroid/content/Context;)Ljava/io/File;", 0);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The argument is cast to Context, so passing any other type throws ClassCastException.
        return CacheDirProvider.getAttachmentInternalDirectory((Context) obj);
    }
}

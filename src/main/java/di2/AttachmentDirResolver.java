/*
 * Kotlin one-argument function reference that maps a Context to the attachment internal directory
 * from CacheDirProvider; TimeFactory and SyncFactory pair it with ApplicationContextRef to build
 * MonitoringDirectory.Factory.
 */
package di2;

import android.content.Context;

import app.files.CacheDirProvider;

import kotlin.jvm.internal.FunctionReferenceImpl;
public final class AttachmentDirResolver extends FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {

   public static final AttachmentDirResolver INSTANCE = new AttachmentDirResolver();

   public AttachmentDirResolver() {
      super(1, CacheDirProvider.class, "getAttachmentInternalDirectory", "getAttachmentInternalDirectory(Landroid/content/Context;)Ljava/io/File;", 0);
   }

   @Override
   public final Object invoke(Object context) {
      // The argument is cast to Context, so any other type throws ClassCastException.
      return CacheDirProvider.getAttachmentInternalDirectory((Context)context);
   }
}

/*
 * Kotlin one-argument function reference from a Context to the internal directory given by
 * DirectoryProvider; CacheFactory passes it to SessionReplayDirectory.
 */
package di2;

import android.content.Context;

import app.files.DirectoryProvider;

import kotlin.jvm.internal.FunctionReferenceImpl;
public final class InternalDirResolver extends FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {

   public static final InternalDirResolver INSTANCE = new InternalDirResolver();

   public InternalDirResolver() {
      super(1, DirectoryProvider.class, "getInstabugInternalDirectory", "getInstabugInternalDirectory(Landroid/content/Context;)Ljava/io/File;", 0);
   }

   @Override
   public final Object invoke(Object context) {
      // The Object argument is cast to Context, so any other type throws ClassCastException.
      return DirectoryProvider.getInstabugInternalDirectory((Context)context);
   }
}

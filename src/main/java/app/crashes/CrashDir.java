/*
 * Builds the location of the early-crash directory. DirProvider gets a Context from its first
 * getter and passes it to the second getter to obtain a root File. It runs that root through
 * CrashReporter.splitPath and names the child "early_crashes" under the result. CrashDir itself
 * only forwards parent and child to CheckedFile.
 */
package app.crashes;

import android.content.Context;

import instabug.cleanup.CrashReporter;

import crashreporting.ApplicationContextProvider;
import crashreporting.AttachmentDirectoryProvider;

import app.files2.CheckedFile;
import app.files2.FileSupplier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

public final class CrashDir extends CheckedFile {
   public CrashDir(File parent, String child) {
      super(parent, child);
   }

   public static final class DirProvider implements FileSupplier {
      public final Function0 contextGetter;
      public final Function1 rootDirGetter;

      // Always fails with a NullPointerException.
      @Override
      public final CheckedFile invoke() {
         throw null;
      }

      public DirProvider(ApplicationContextProvider contextGetter, AttachmentDirectoryProvider rootDirGetter) {
         Intrinsics.checkNotNullParameter(contextGetter, "ctxGetter");
         Intrinsics.checkNotNullParameter(rootDirGetter, "rootDirGetter");
         this.contextGetter = contextGetter;
         this.rootDirGetter = rootDirGetter;
      }

      /**
       * Returns null as soon as any step yields null (no context, no root or no split result), so
       * callers must treat the directory as unavailable and may try again later.
       */
      public final CrashDir resolveDir() {
         Context context = (Context) this.contextGetter.invoke();
         if (context != null) {
            File rootDir = (File) this.rootDirGetter.invoke(context);
            if (rootDir != null) {
               CheckedFile crashRootDir = CrashReporter.splitPath(rootDir);
               if (crashRootDir != null) {
                  return new CrashDir(crashRootDir, "early_crashes");
               }
            }
         }

         return null;
      }
   }
}

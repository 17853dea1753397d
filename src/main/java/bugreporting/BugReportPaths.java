/*
 * Builds the directory path for one bug report under the app's internal Instabug storage.
 */
package bugreporting;

import android.content.Context;

import java.io.File;

import app.files.DirectoryProvider;

public final class BugReportPaths {
   static {
      new BugReportPaths();
   }

   private BugReportPaths() {
      super();
   }

   /**
    * For bugId "42" the result is "<internal dir>/bug_reporting/Bug_42/", always ending in a
    * slash; a null context or a null bugId gives null instead of a path.
    */
   public static final String getBugReportPath(Context context, String bugId) {
      if (bugId != null && context != null) {
         File directory = DirectoryProvider.getInstabugInternalDirectory(context);
         StringBuilder path = new StringBuilder();
         path.append(directory.getAbsolutePath());
         path.append("/bug_reporting/");
         path.append("Bug_");
         path.append(bugId);
         path.append("/");
         return path.toString();
      } else {
         return null;
      }
   }
}

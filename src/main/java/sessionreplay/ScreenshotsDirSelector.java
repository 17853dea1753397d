/*
 * Stateless single-instance function that maps a SessionDirectory to its screenshots zip file. It
 * is the screenshots counterpart of LogsDirSelector.
 */
package sessionreplay;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ScreenshotsDirSelector extends Lambda implements Function1 {
   public static final ScreenshotsDirSelector INSTANCE = new ScreenshotsDirSelector();

   public ScreenshotsDirSelector() {
      super(1);
   }

   @Override
   public final Object invoke(Object o) {
      SessionDirectory dir = (SessionDirectory) o;
      return dir.getScreenshotsZipFile();
   }
}

/*
 * Stateless single-instance function that maps a SessionDirectory to its logs file.
 * SyncReadyHandler passes it when building the logs upload request.
 */
package sessionreplay;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class LogsDirSelector extends Lambda implements Function1 {
   public static final LogsDirSelector INSTANCE = new LogsDirSelector();

   public LogsDirSelector() {
      super(1);
   }

   @Override
   public final Object invoke(Object o) {
      SessionDirectory dir = (SessionDirectory) o;
      return dir.getLogsFile();
   }
}

/*
 * A mutable holder of session and non-fatal data with public fields and no behavior. Most fields
 * start null or zero and the timestamp starts at -1; items starts as an empty list, and because it
 * is final the list itself is never replaced.
 */
package session3;

import com.instabug.library.model.State;

import java.util.ArrayList;

public final class SessionInfo {
   public int count;
   public State state;
   public String token;
   public String label = null;
   public long timestamp = -1L;
   public String filePath = null;
   public int status = 0;
   public String message = null;
   public final ArrayList items = new ArrayList();
   public String name = null;
   public String description = "";
   /** The non-fatal's exception: its type, stack trace, level and where it was thrown. */
   public String exceptionType;
   public String stackTrace;
   public int level;
   public String className;
   public String fileName;
   public String methodName;
   public int lineNumber;
}

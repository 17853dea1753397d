/*
 * Pairs fixed start and end times with a path; only the state value can change, and it starts
 * null.
 */
package session3;

import com.instabug.library.model.State;

public final class TimedSession {
   public final long endTime;
   public final String path;
   public final long startTime;
   public State value = null;

   public TimedSession(long startTime, long endTime, String path) {
      this.startTime = startTime;
      this.endTime = endTime;
      this.path = path;
   }
}

/*
 * Action that rewrites a user's record with the given duration as its third field while keeping
 * the stored sessionCount, or 0 when the uuid has no record.
 */
package tasks;

import user.AppendToList;
import survey.db.SurveyDbUtils;

public final class SessionAction implements Action2 {
  public final String key;
  public final long duration;

  /**
   * Argument order is duration first, then uuid.
   */
  public SessionAction(long j, String str) {
    this.key = str;
    this.duration = j;
  }

  @Override
  public final void run() {
    int i = 0;
    String key = this.key;
    AppendToList userByUuid = SurveyDbUtils.getUserByUuid(key);
    if (userByUuid != null) {
      i = userByUuid.sessionCount;
    }
    SurveyDbUtils.updateUser(new AppendToList(i, key, duration));
  }
}

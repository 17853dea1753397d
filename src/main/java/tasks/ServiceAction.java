/*
 * Action that updates a user record by uuid: type 0 rewrites the record with value as its first
 * field while keeping the stored lastSeen, and any other type updates the sessions count to value.
 */
package tasks;

import user.AppendToList;
import survey.db.SurveyDbUtils;
import userdb.UserSessionUpdater;

public final class ServiceAction implements Action2 {
  public final String key;
  public final int value;
  public final int type;

  public ServiceAction(String key, int value, int i) {
    this.type = i;
    this.key = key;
    this.value = value;
  }

  @Override
  public final void run() {
    int i = value;
    String key = this.key;
    switch (type) {
      case 0:
        AppendToList userByUuid = SurveyDbUtils.getUserByUuid(key);
        // An unknown uuid gets lastSeen 0 in the rewritten record.
        long total = userByUuid != null ? userByUuid.lastSeen : 0L;
        SurveyDbUtils.updateUser(new AppendToList(i, key, total));
        return;
      default:
        UserSessionUpdater.updateSessionsCount(i, key);
        return;
    }
  }
}

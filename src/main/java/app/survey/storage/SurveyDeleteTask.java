/*
 * Deletes the surveys_table row with the given survey id in one transaction, holding the
 * SurveyDbUtils class lock that SurveyListSaveTask also takes.
 */
package app.survey.storage;

import app.database.DatabaseManager;
import database.DatabaseSession;

public final class SurveyDeleteTask implements Runnable {
    public final long surveyId;

    public SurveyDeleteTask(long j) {
        this.surveyId = j;
    }

    @Override // java.lang.Runnable
    public final void run() {
        long j = this.surveyId;
        synchronized (SurveyDbUtils.class) {
            DatabaseSession openSession = DatabaseManager.getInstance().openSession();
            String[] strArr = {String.valueOf(j)};
            openSession.beginTransaction();
            try {
                openSession.delete("surveys_table", "survey_id=? ", strArr);
                openSession.setTransactionSuccessful();
            } finally {
                openSession.endTransaction();
                openSession.close();
            }
        }
    }
}

/*
 * Writes each survey in the list through SurveyDbUtils.updateSurveyRecord in one transaction under
 * the SurveyDbUtils class lock, so the batch commits as a whole.
 */
package app.survey.storage;

import app.database.DatabaseManager;
import database.DatabaseSession;

import models.Survey;

import java.util.Iterator;
import java.util.List;

public final class SurveyListSaveTask implements Runnable {
    public final List surveys;

    public SurveyListSaveTask(List list) {
        this.surveys = list;
    }

    @Override // java.lang.Runnable
    public final void run() {
        List list = this.surveys;
        synchronized (SurveyDbUtils.class) {
            DatabaseSession openSession = DatabaseManager.getInstance().openSession();
            try {
                openSession.beginTransaction();
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    SurveyDbUtils.updateSurveyRecord(openSession, (Survey) it.next());
                }
                openSession.setTransactionSuccessful();
            } finally {
                openSession.endTransaction();
                openSession.close();
            }
        }
    }
}

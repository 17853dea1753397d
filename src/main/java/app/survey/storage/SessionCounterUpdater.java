/*
 * Writes a survey's session counter back to its row in surveys_table from a Runnable, so the write
 * can run away from the caller's thread. Only sessionCounter changes; the other stored columns
 * stay as they are.
 */
package app.survey.storage;

import android.content.ContentValues;

import app.database.DatabaseManager;
import database.DatabaseSession;
import logging.SdkLogger;
import models.Survey;

public final class SessionCounterUpdater implements Runnable {
    public final Survey survey;

    public SessionCounterUpdater(Survey survey) {
        this.survey = survey;
    }

    @Override
    public final void run() {
        Survey currentSurvey = this.survey;
        // This is the same monitor that saveSurvey, updateSurvey and surveyFromCursor take, so
        // this write cannot interleave with a full save of the same row.
        synchronized (SurveyDbUtils.class) {
            DatabaseSession database = DatabaseManager.getInstance().openDatabase();
            String[] whereArgs = {String.valueOf(currentSurvey.id)};
            try {
                database.beginTransaction();
                ContentValues contentValues = new ContentValues();
                contentValues.put("sessionCounter", Integer.valueOf(currentSurvey.state.sessionCounter));
                database.update("surveys_table", contentValues, "survey_id=? ", whereArgs);
                database.setTransactionSuccessful();
                SdkLogger.debug("IBG-Surveys", "survey with id: " + currentSurvey.id + " has been updated");
            } finally {
                database.endTransaction();
                database.close();
            }
        }
    }
}

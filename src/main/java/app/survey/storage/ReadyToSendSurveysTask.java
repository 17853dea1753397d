/*
 * Collects every survey whose surveyState is READY_TO_SEND into an ArrayList, building each entry
 * from its row with SurveyDbUtils.surveyFromCursor. The cursor and the DatabaseManager session are
 * closed on each exit path. Any Exception is logged and gives an empty list instead of null, while
 * other Throwables are rethrown after cleanup.
 */
package app.survey.storage;

import android.database.Cursor;

import app.database.DatabaseManager;
import database.DatabaseSession;
import diagnostics.SdkEvents;
import logging.SdkLogger;
import tasks.Computation;

import java.util.ArrayList;

public final class ReadyToSendSurveysTask implements Computation {
    @Override
    public final Object compute() {
        ArrayList arrayList;
        DatabaseSession database = DatabaseManager.getInstance().openDatabase();
        Cursor cursor = null;
        try {
            // Null columns selects every column, which surveyFromCursor needs because it looks up
            // each survey column by name.
            cursor = database.query("surveys_table", (String[]) null, "surveyState=? ", new String[]{"READY_TO_SEND"}, (String) null);
            if (cursor != null) {
                if (cursor.moveToFirst() || cursor.isClosed()) {
                    arrayList = new ArrayList();
                    // A do-while is needed because moveToFirst has already placed the cursor on
                    // the first row; a plain loop on moveToNext would skip it.
                    do {
                        arrayList.add(SurveyDbUtils.surveyFromCursor(cursor));
                    } while (cursor.moveToNext());
                    SdkLogger.debug("IBG-Surveys", arrayList.size() + " surveys are ready to be sent");
                } else {
                    arrayList = new ArrayList();
                }
                if (cursor != null) {
                    cursor.close();
                }
                database.close();
            } else {
                arrayList = new ArrayList();
                if (cursor != null) {
                    cursor.close();
                }
                // Closes the session.
                database.close();
            }
        } catch (Exception e) {
            SdkEvents.logError(" retrieve ready to be send surveys failed: " + e.getMessage(), "IBG-Surveys", e);
            // The list is replaced rather than kept, so one row that fails to convert also drops
            // the rows read before it.
            arrayList = new ArrayList();
            if (cursor != null) {
                cursor.close();
            }
            database.close();
        } catch (Throwable th) {
            if (cursor != null) {
                cursor.close();
            }
            database.close();
            throw th;
        }
        return arrayList;
    }
}

/*
 * Queries surveys_table for rows whose surveyTriggerEvent equals the bound argument and converts
 * each row through SurveyDbUtils.surveyFromCursor. A null cursor, no matching rows or an Exception
 * all produce an empty list. Other Throwables are rethrown after the cursor and session are
 * closed.
 */
package app.survey.storage;

import android.database.Cursor;

import app.support.InstabugLogger;

import app.database.DatabaseManager;
import database.DatabaseSession;

import diagnostics.SdkEvents;

import tasks.Computation;

import java.util.ArrayList;

public final class TimeTriggeredSurveysTask implements Computation {
    @Override // tasks.Computation
    public final Object compute() {
        InstabugLogger.logVerbose("IBG-Surveys", "Getting time triggered surveys");
        DatabaseSession openSession = DatabaseManager.getInstance().openSession();
        Cursor cursor = null;
        ArrayList arrayList;
        try {
            try {
                String[] strArr = {""};
                cursor = openSession.query("surveys_table", null, "surveyTriggerEvent=?", strArr, null);
                if (cursor == null) {
                    arrayList = new ArrayList();
                    synchronized (openSession) {
                        openSession.close();
                        return arrayList;
                    }
                }
                // An empty result closes the cursor and yields an empty list. Otherwise the
                // do-while reads the current row before advancing, so the first matching row is
                // included.
                if (!cursor.moveToFirst() && !cursor.isClosed()) {
                    cursor.close();
                    arrayList = new ArrayList();
                } else {
                    arrayList = new ArrayList();
                    do {
                        arrayList.add(SurveyDbUtils.surveyFromCursor(cursor));
                    } while (cursor.moveToNext());
                    InstabugLogger.logVerbose("IBG-Surveys", "Retrieved " + arrayList.size() + " unanswered surveys from DB");
                }
            } catch (Exception e) {
                SdkEvents.logError(" retrieve time triggered surveys failed: " + e.getMessage(), "IBG-Surveys", e);
                arrayList = new ArrayList();
            }
        } catch (Throwable th) {
            if (cursor != null) {
                cursor.close();
            }
            openSession.close();
            throw th;
        }
        if (cursor != null) {
            cursor.close();
        }
        openSession.close();
        return arrayList;
    }
}

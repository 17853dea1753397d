/*
 * Loads every row of surveys_table as surveys by running a query on the surveys-db-executor and
 * waiting for its result. Each row is converted through SurveyDbUtils.surveyFromCursor. A null
 * cursor, an empty table or any Exception yields an empty list, and the caller also substitutes an
 * empty list when the executor returns null.
 */
package app.survey.storage;

import android.database.Cursor;

import app.support.InstabugLogger;

import mv.concurrent.BackgroundExecutor;

import app.database.DatabaseManager;
import database.DatabaseSession;

import diagnostics.SdkEvents;

import tasks.Computation;

import java.util.ArrayList;
import java.util.List;

public abstract class SurveysRetriever {
    public static List getSurveys() {
        List list = (List) BackgroundExecutor.getExecutor("surveys-db-executor").runAndGet(new Computation() {
            @Override // tasks.Computation
            public final Object compute() {
                DatabaseSession openSession = DatabaseManager.getInstance().openSession();
                Cursor cursor = null;
                ArrayList arrayList;
                try {
                    try {
                        cursor = openSession.query("surveys_table", null, null, null, null);
                        // A null cursor returns an empty list at once, after closing the session.
                        if (cursor == null) {
                            arrayList = new ArrayList();
                            openSession.close();
                            synchronized (openSession) {
                                return arrayList;
                            }
                        }
                        // With no rows the cursor is closed and the list stays empty. Otherwise
                        // the do-while converts the current row before advancing, so the first row
                        // is included.
                        if (!cursor.moveToFirst() && !cursor.isClosed()) {
                            cursor.close();
                            arrayList = new ArrayList();
                        } else {
                            arrayList = new ArrayList();
                            do {
                                arrayList.add(SurveyDbUtils.surveyFromCursor(cursor));
                            } while (cursor.moveToNext());
                            InstabugLogger.logVerbose("IBG-Surveys", arrayList.size() + " surveys have been retrieved from DB");
                        }
                    } catch (Exception e) {
                        SdkEvents.logError(" retrieve surveys failed: " + e.getMessage(), "IBG-Surveys", e);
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
        });
        // The result of runAndGet can be null; the caller always gets a non-null list.
        return list == null ? new ArrayList() : list;
    }
}

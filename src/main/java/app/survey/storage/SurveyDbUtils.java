/*
 * Static helpers for survey and user-event storage, plus small utilities for the keyboard, chat
 * preferences, attribute length checks, non-fatal reports and score values. Survey writes map a
 * Survey's fields, state and targeting onto surveys_table columns, with lists and nested objects
 * stored as JSON strings, and surveyFromCursor reverses that mapping. Methods that receive a
 * DatabaseSession leave opening, transactions and closing to the caller, while the others open a
 * session from DatabaseManager and close it themselves. Survey reads and writes lock
 * SurveyDbUtils.class. User events live in user_events_logs, keyed by event identifier and uuid,
 * and are written insert-first with an update fallback.
 */
package app.survey.storage;

import android.app.Activity;
import android.content.ContentValues;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.FragmentActivity;

import sessionstate.ChatPreferences;
import kotlin.jvm.internal.Intrinsics;
import app.database.DatabaseManager;
import database.DatabaseSession;
import app.di3.ServiceLocator;
import diagnostics.SdkEvents;
import kotlin.NoWhenBranchMatchedException;
import logging.SdkLogger;
import survey.CacheEntry;
import app.surveys.models.JsonListUtils;
import survey.SurveyLocale;
import survey.SurveyTargeting;
import session3.SessionInfo;
import logging.Logger2;
import app.storage.SdkValues;
import models.QuestionsJson;
import models.Survey;
import surveys.ThanksListJson;
import app.video.ViewInflater;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONException;

public abstract class SurveyDbUtils {

    /**
     * Maps a nullable Boolean to 1, 0, or -1 for null. Every non-null Boolean equals TRUE or
     * FALSE, so Boolean arguments never reach the exception branch.
     */
    public static final int booleanToInt(Boolean bool) {
        if (Intrinsics.areEqual(bool, Boolean.TRUE)) {
            return 1;
        }
        if (Intrinsics.areEqual(bool, Boolean.FALSE)) {
            return 0;
        }
        if (bool != null) {
            throw new NoWhenBranchMatchedException();
        }
        return -1;
    }

    /**
     * Returns the runtime class's simple name, for example "MainActivity"; a null activity fails
     * the parameter check instead of returning.
     */
    public static final String getActivityName(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        return activity.getClass().getSimpleName();
    }

    /**
     * Builds a SessionInfo from a throwable and the frame that reported it, filling level,
     * message, exception type and a text stack trace. Any failure inside, such as a null
     * throwable, is logged, and the partly filled SessionInfo is still returned.
     */
    public static SessionInfo createNonFatal(int level, StackTraceElement stackTraceElement, String message, Throwable th) {
        SessionInfo sessionInfo = new SessionInfo();
        try {
            sessionInfo.exceptionType = th.getClass().getName();
            sessionInfo.message = message;
            StackTraceElement[] stackTrace = th.getStackTrace();
            String canonicalName = th.getClass().getCanonicalName();
            // The trace text is a header line with the canonical class name, then one "\t at
            // frame" line per element, e.g. "java.lang.IllegalStateException\n\t at
            // a.B.c(B.java:10)\n". Anonymous and local classes have no canonical name, so their
            // header line is left out.
            StringBuilder sb = new StringBuilder();
            if (canonicalName != null) {
                sb.append(canonicalName);
                sb.append("\n");
            }
            for (StackTraceElement stackTraceElement2 : stackTrace) {
                sb.append("\t at ");
                sb.append(stackTraceElement2.toString());
                sb.append("\n");
            }
            sessionInfo.stackTrace = sb.toString();
            sessionInfo.level = level;
            // Class, file and method names are copied only when present, so missing ones keep
            // SessionInfo's defaults; the line number is copied every time.
            if (stackTraceElement != null) {
                if (stackTraceElement.getClassName() != null) {
                    sessionInfo.className = stackTraceElement.getClassName();
                }
                if (stackTraceElement.getFileName() != null) {
                    sessionInfo.fileName = stackTraceElement.getFileName();
                }
                if (stackTraceElement.getMethodName() != null) {
                    sessionInfo.methodName = stackTraceElement.getMethodName();
                }
                sessionInfo.lineNumber = stackTraceElement.getLineNumber();
            } else {
                SdkLogger.error("IBG-Core", "Incomplete non-fatal stacktrace");
            }
        } catch (Exception th2) {
            SdkLogger.logException("IBG-Core", "Something went wrong while creating non-fatal", th2);
        }
        return sessionInfo;
    }

    /**
     * Removes all user event rows flagged as anonymous, inside one transaction.
     */
    public static void deleteAnonymousUserEvents() {
        DatabaseSession database = DatabaseManager.getInstance().openDatabase();
        try {
            database.beginTransaction();
            database.delete("user_events_logs", "is_anonymous = ? ", new String[]{"1"});
            database.setTransactionSuccessful();
        } catch (Exception e) {
            SdkLogger.error("IBG-Core", "Deleting anonymous user events failed due to: " + e.getMessage());
            Logger2.report(0, "Deleting anonymous user events failed due to: " + e.getMessage(), e);
        } catch (Throwable th) {
            database.endTransaction();
            database.close();
            throw th;
        }
        database.endTransaction();
        // Closes the session once the transaction has ended.
        database.close();
    }

    /**
     * Records how many times an event was logged for a uuid. The insert is tried first; an insert
     * that throws, or that returns a row id below 1, falls back to updateUserEvent, which
     * overwrites the row matching both the event identifier and the uuid.
     */
    public static void insertUserEvent(int loggingCount, String eventIdentifier, String uuid, boolean anonymous) {
        long rowId;
        DatabaseSession database = DatabaseManager.getInstance().openDatabase();
        try {
            ContentValues values = createUserEventValues(loggingCount, eventIdentifier, uuid, anonymous);
            database.beginTransaction();
            rowId = database.insert("user_events_logs", values);
            database.setTransactionSuccessful();
        } catch (Exception e) {
            SdkLogger.error("IBG-Core", "Inserting user events failed due to: " + e.getMessage());
            Logger2.report(0, "Inserting user events failed due to: " + e.getMessage(), e);
            // This session is ended and closed before the fallback runs, because updateUserEvent
            // opens and closes its own session.
            database.endTransaction();
            database.close();
            // A failed insert falls back to updating the existing row.
            updateUserEvent(loggingCount, eventIdentifier, uuid, anonymous);
            return;
        } catch (Throwable th) {
            database.endTransaction();
            database.close();
            throw th;
        }
        database.endTransaction();
        // Closes the session once the transaction has ended.
        database.close();
        // This catches an insert that added no row without throwing, such as a returned id of -1,
        // and updates the existing row in place instead.
        if (rowId < 1) {
            updateUserEvent(loggingCount, eventIdentifier, uuid, anonymous);
        }
    }

    /**
     * Persists all mapped survey columns through updateSurveyRecord in one transaction under the
     * class lock. The write is an UPDATE keyed by survey_id, so it only changes a row that already
     * exists. A JSON failure is logged inside updateSurveyRecord and never reaches here, so the
     * transaction is still marked successful with nothing written.
     */
    public static void saveSurvey(Survey survey) {
        synchronized (SurveyDbUtils.class) {
            DatabaseSession database = DatabaseManager.getInstance().openDatabase();
            try {
                database.beginTransaction();
                updateSurveyRecord(database, survey);
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
                database.close();
            }
        }
    }

    /**
     * Returns the first row matching the id as a Survey, or null when the cursor is null, no row
     * matches, conversion throws a JSONException, or any other Exception occurs; the JSON case is
     * logged with its own message.
     */
    public static Survey getSurveyById(long surveyId) {
        DatabaseSession database = DatabaseManager.getInstance().openDatabase();
        Cursor cursor = null;
        try {
            cursor = database.query("surveys_table", (String[]) null, "survey_id=? ", new String[]{String.valueOf(surveyId)}, (String) null);
            if (cursor == null) {
                if (cursor != null) {
                    cursor.close();
                }
                // Closes the session.
                database.close();
                return null;
            }
            if (cursor.moveToFirst() || cursor.isClosed()) {
                Survey survey = surveyFromCursor(cursor);
                SdkLogger.debug("IBG-Surveys", "survey with id: " + survey.id + " has been retrieved from DB");
                if (cursor != null) {
                    cursor.close();
                }
                database.close();
                return survey;
            }
            cursor.close();
            database.close();
            return null;
        } catch (JSONException e) {
            SdkEvents.logError("survey conversion failed due to " + e.getMessage(), "IBG-Surveys", e);
            if (cursor != null) {
                cursor.close();
            }
            database.close();
            return null;
        } catch (Exception e11) {
            SdkEvents.logError("retrieve survey by id failed: " + e11.getMessage(), "IBG-Surveys", e11);
            if (cursor != null) {
                cursor.close();
            }
            database.close();
            return null;
        } catch (Throwable th) {
            if (cursor != null) {
                cursor.close();
            }
            database.close();
            throw th;
        }
    }

    /**
     * Rewrites only questions, thanks_list and, when a current locale is set, currentLocale, using
     * the caller's session and transaction. A null localization or locale leaves the stored
     * currentLocale unchanged.
     */
    public static void updateQuestionsAndLocale(DatabaseSession databaseSession, Survey survey) throws JSONException {
        ContentValues contentValues = new ContentValues();
        contentValues.put("questions", QuestionsJson.toJson(survey.questions).toString());
        contentValues.put("thanks_list", ThanksListJson.toJson(survey.thanksList).toString());
        SurveyLocale surveyLocale = survey.localization;
        if (!(surveyLocale == null || surveyLocale.currentLocale == null)) {
            contentValues.put("currentLocale", surveyLocale.currentLocale);
        }
        updateSurvey(databaseSession, survey.id, contentValues);
    }

    /**
     * Replaces only the stored targeting JSON, leaving the other survey columns untouched.
     */
    public static void updateTargeting(DatabaseSession databaseSession, Survey survey) throws JSONException {
        ContentValues contentValues = new ContentValues();
        contentValues.put("surveyTargeting", survey.state.targeting.toJson());
        updateSurvey(databaseSession, survey.id, contentValues);
    }

    /**
     * Reports whether at least one user event row matches both the identifier and the uuid; the
     * selected count column itself is never read. A null cursor or any Exception gives false.
     */
    public static boolean hasUserEvent(String eventIdentifier, String uuid) {
        DatabaseSession database = DatabaseManager.getInstance().openDatabase();
        Cursor cursor = null;
        try {
            cursor = database.query("user_events_logs", new String[]{"event_logging_count"}, "event_identifier = ? AND uuid = ? ", new String[]{eventIdentifier, uuid}, (String) null);
            if (cursor != null) {
                if (cursor.getCount() > 0) {
                    if (cursor != null) {
                        cursor.close();
                    }
                    // Closes the session.
                    database.close();
                    return true;
                }
            }
            if (cursor != null) {
                cursor.close();
            }
            // Closes the session.
            database.close();
            return false;
        } catch (Exception e) {
            SdkLogger.error("IBG-Core", "Retrieving user events failed due to: " + e.getMessage());
            Logger2.report(0, "Retrieving user events failed due to: " + e.getMessage(), e);
            if (cursor != null) {
                cursor.close();
            }
            database.close();
            return false;
        } catch (Throwable th) {
            if (cursor != null) {
                cursor.close();
            }
            database.close();
            throw th;
        }
    }

    /**
     * Writes every mapped survey field to the existing row with the same survey_id and returns the
     * number of rows changed: 0 when no row matches, and -1 when building the JSON throws before
     * the update. Only JSONException is caught here; other failures reach the caller.
     */
    public static long updateSurveyRecord(DatabaseSession databaseSession, Survey survey) {
        // localization is dereferenced below without a check, so it must be non-null on this path.
        SurveyLocale surveyLocale = survey.localization;
        String[] strArr = {String.valueOf(survey.id)};
        long rowCount = -1;
        try {
            ContentValues contentValues = new ContentValues();
            contentValues.put("survey_id", Long.valueOf(survey.id));
            contentValues.put("survey_title", survey.title);
            contentValues.put("survey_type", Integer.valueOf(survey.type));
            contentValues.put("in_app_rating", Boolean.valueOf(survey.inAppRating));
            // A null token is not written, so the column keeps its stored value rather than being
            // cleared; currentLocale below follows the same rule.
            String str = survey.token;
            if (str != null) {
                contentValues.put("survey_token", str);
            }
            contentValues.put("conditions_operator", survey.getConditionsOperator());
            contentValues.put("answered", Integer.valueOf(survey.state.answered ? 1 : 0));
            contentValues.put("dismissed_at", Long.valueOf(survey.state.dismissedAt));
            contentValues.put("shown_at", Long.valueOf(survey.state.shownAt));
            contentValues.put("isCancelled", Integer.valueOf(survey.state.cancelled ? 1 : 0));
            contentValues.put("attemptCount", Integer.valueOf(survey.state.attemptCount));
            contentValues.put("eventIndex", Integer.valueOf(survey.state.eventIndex));
            contentValues.put("shouldShowAgain", Integer.valueOf(survey.state.shouldShowAgain ? 1 : 0));
            contentValues.put("paused", Integer.valueOf(survey.paused ? 1 : 0));
            contentValues.put("sessionCounter", Integer.valueOf(survey.state.sessionCounter));
            contentValues.put("questions", QuestionsJson.toJson(survey.questions).toString());
            contentValues.put("thanks_list", ThanksListJson.toJson(survey.thanksList).toString());
            contentValues.put("targetAudiences", JsonListUtils.toJson(survey.state.targeting.getTargetAudiences()).toString());
            contentValues.put("customAttributes", JsonListUtils.toJson(survey.state.targeting.customAttributes).toString());
            contentValues.put("userEvents", JsonListUtils.toJson(survey.getUserEvents()).toString());
            contentValues.put("surveyState", ViewInflater.stateToString(survey.state.surveyState));
            contentValues.put("surveyTargeting", survey.state.targeting.toJson());
            String triggerEvent = survey.state.targeting.trigger.eventName;
            // Rows for surveys without a trigger event name therefore hold an empty string in
            // surveyTriggerEvent, not null.
            contentValues.put("surveyTriggerEvent", triggerEvent == null ? "" : triggerEvent);
            contentValues.put("isLocalized", Boolean.valueOf(surveyLocale.localized));
            List list = surveyLocale.supportedLocales;
            // A null locale list is stored as "[]", so reading it back yields an empty JSONArray
            // rather than a parse error.
            if (list == null) {
                list = Collections.emptyList();
            }
            contentValues.put("supportedLocales", new JSONArray(list).toString());
            String str2 = surveyLocale.currentLocale;
            if (str2 != null) {
                contentValues.put("currentLocale", str2);
            }
            String str3 = survey.sessionId;
            // Unlike token and currentLocale, session_id is cleared when null, so a survey that
            // has lost its session id does not keep the old one.
            if (str3 == null) {
                contentValues.putNull("session_id");
            } else {
                contentValues.put("session_id", str3);
            }
            rowCount = databaseSession.update("surveys_table", contentValues, "survey_id=? ", strArr);
            if (rowCount > 0) {
                SdkLogger.debug("IBG-Surveys", "survey with id: " + survey.id + " has been updated");
            }
        } catch (JSONException e) {
            SdkEvents.logError("survey updating failed due to " + e.getMessage(), "IBG-Surveys", e);
        }
        return rowCount;
    }

    /**
     * Runs one UPDATE of the given columns on the row with this id; it neither opens the session,
     * starts a transaction nor closes it. The synchronized modifier and the inner block lock the
     * same monitor, which a thread may re-enter. The debug line is logged whatever the row count.
     */
    public static synchronized void updateSurvey(DatabaseSession databaseSession, long surveyId, ContentValues contentValues) {
        synchronized (SurveyDbUtils.class) {
            databaseSession.update("surveys_table", contentValues, "survey_id=? ", new String[]{String.valueOf(surveyId)});
            SdkLogger.debug("IBG-Surveys", "survey with id: " + surveyId + " has been updated");
        }
    }

    /**
     * Writes only the paused flag, as a Boolean value, leaving the rest of the row as stored.
     */
    public static void updatePaused(DatabaseSession databaseSession, Survey survey) {
        ContentValues contentValues = new ContentValues();
        contentValues.put("paused", Boolean.valueOf(survey.paused));
        updateSurvey(databaseSession, survey.id, contentValues);
    }

    /**
     * Turns the cursor's current row into a new Survey. The cursor must already be on a row and
     * must include every column read here, including isDismissible. JSON columns are parsed into
     * questions, thanks, audiences, attributes and events, and any parse error propagates as a
     * JSONException.
     */
    public static synchronized Survey surveyFromCursor(Cursor cursor) throws JSONException {
        Survey survey;
        synchronized (SurveyDbUtils.class) {
            int columnIndex = cursor.getColumnIndex("survey_id");
            int columnIndex2 = cursor.getColumnIndex("survey_type");
            int columnIndex3 = cursor.getColumnIndex("in_app_rating");
            int columnIndex4 = cursor.getColumnIndex("survey_title");
            int columnIndex5 = cursor.getColumnIndex("survey_token");
            int columnIndex6 = cursor.getColumnIndex("conditions_operator");
            int columnIndex7 = cursor.getColumnIndex("answered");
            int columnIndex8 = cursor.getColumnIndex("dismissed_at");
            int columnIndex9 = cursor.getColumnIndex("shown_at");
            int columnIndex10 = cursor.getColumnIndex("isCancelled");
            int columnIndex11 = cursor.getColumnIndex("attemptCount");
            int columnIndex12 = cursor.getColumnIndex("eventIndex");
            int columnIndex13 = cursor.getColumnIndex("shouldShowAgain");
            int columnIndex14 = cursor.getColumnIndex("paused");
            int columnIndex15 = cursor.getColumnIndex("sessionCounter");
            int columnIndex16 = cursor.getColumnIndex("questions");
            int columnIndex17 = cursor.getColumnIndex("thanks_list");
            int columnIndex18 = cursor.getColumnIndex("targetAudiences");
            int columnIndex19 = cursor.getColumnIndex("customAttributes");
            int columnIndex20 = cursor.getColumnIndex("userEvents");
            int columnIndex21 = cursor.getColumnIndex("surveyState");
            int columnIndex22 = cursor.getColumnIndex("surveyTargeting");
            int columnIndex23 = cursor.getColumnIndex("supportedLocales");
            int columnIndex24 = cursor.getColumnIndex("isLocalized");
            int columnIndex25 = cursor.getColumnIndex("currentLocale");
            int columnIndex26 = cursor.getColumnIndex("session_id");
            long surveyId = cursor.getLong(columnIndex);
            int surveyType = cursor.getInt(columnIndex2);
            int inAppRating = cursor.getInt(columnIndex3);
            String string = cursor.getString(columnIndex4);
            String string2 = cursor.getString(columnIndex5);
            String string3 = cursor.getString(columnIndex6);
            int answered = cursor.getInt(columnIndex7);
            int dismissedAt = cursor.getInt(columnIndex8);
            int shownAt = cursor.getInt(columnIndex9);
            int cancelled = cursor.getInt(columnIndex10);
            int attemptCount = cursor.getInt(columnIndex11);
            int eventIndex = cursor.getInt(columnIndex12);
            int shouldShowAgain = cursor.getInt(columnIndex13);
            int paused = cursor.getInt(columnIndex14);
            int sessionCounter = cursor.getInt(columnIndex15);
            String string4 = cursor.getString(columnIndex16);
            String string5 = cursor.getString(columnIndex17);
            String string6 = cursor.getString(columnIndex18);
            String string7 = cursor.getString(columnIndex19);
            String string8 = cursor.getString(columnIndex20);
            String string9 = cursor.getString(columnIndex21);
            String string10 = cursor.getString(columnIndex22);
            String string11 = cursor.getString(columnIndex23);
            int localized = cursor.getInt(columnIndex24);
            String string12 = cursor.getString(columnIndex25);
            // isNull turns a null column into a null sessionId, matching the putNull written by
            // updateSurveyRecord.
            String string13 = cursor.isNull(columnIndex26) ? null : cursor.getString(columnIndex26);
            survey = new Survey();
            survey.id = surveyId;
            survey.type = surveyType;
            boolean dismissible = true;
            survey.inAppRating = inAppRating == 1;
            survey.title = string;
            survey.token = string2;
            CacheEntry cacheEntry = survey.state;
            cacheEntry.targeting.conditionsOperator = string3;
            // Integer flags become true only when they equal exactly 1, matching the 1 and 0
            // written by updateSurveyRecord.
            cacheEntry.answered = answered == 1;
            cacheEntry.dismissedAt = dismissedAt;
            cacheEntry.shownAt = shownAt;
            cacheEntry.cancelled = cancelled == 1;
            cacheEntry.attemptCount = attemptCount;
            cacheEntry.eventIndex = eventIndex;
            cacheEntry.shouldShowAgain = shouldShowAgain == 1;
            survey.paused = paused == 1;
            cacheEntry.sessionCounter = sessionCounter;
            survey.questions = QuestionsJson.fromJson(new JSONArray(string4));
            survey.thanksList = ThanksListJson.fromJson(new JSONArray(string5));
            ArrayList targetAudiences = JsonListUtils.fromJson(new JSONArray(string6));
            survey.state.targeting.targetAudiences = targetAudiences;
            ArrayList customAttributes = JsonListUtils.fromJson(new JSONArray(string7));
            survey.state.targeting.customAttributes = customAttributes;
            ArrayList userEvents = JsonListUtils.fromJson(new JSONArray(string8));
            survey.state.targeting.userEvents = userEvents;
            survey.state.surveyState = ViewInflater.stringToState(string9);
            // The stored targeting replaces the one the fields above were written to.
            SurveyTargeting surveyTargeting = new SurveyTargeting();
            surveyTargeting.fromJson(string10);
            survey.state.targeting = surveyTargeting;
            // The locales come from the JSON array text written by updateSurveyRecord, which
            // stores "[]" when the list was null.
            survey.localization.parseSupportedLocales(new JSONArray(string11));
            SurveyLocale surveyLocale = survey.localization;
            surveyLocale.currentLocale = string12;
            surveyLocale.localized = localized == 1;
            survey.sessionId = string13;
            // Any isDismissible value other than 1, e.g. 0 or 2, makes the survey non-dismissible;
            // the default of true stands only for 1.
            if (cursor.getInt(cursor.getColumnIndex("isDismissible")) != 1) {
                dismissible = false;
            }
            survey.dismissible = dismissible;
        }
        return survey;
    }

    /**
     * Stores score as beValue. If sdkValue or beValue is still 0.0 beforehand, sdkValue is first
     * replaced by a random nextDouble rounded HALF_UP to two decimals, so 0.3456 becomes 0.35 and
     * 0.996 becomes 1.0.
     */
    public static final void setScoreWithRandomFallback(SdkValues sdkValues, double score) {
        if (sdkValues.sdkValue == 0.0d || sdkValues.beValue == 0.0d) {
            sdkValues.sdkValue = BigDecimal.valueOf(new Random().nextDouble() * 1.0d).setScale(2, RoundingMode.HALF_UP).doubleValue();
        }
        sdkValues.beValue = score;
    }

    /**
     * Builds the column values for one user event row, with is_anonymous put as a Boolean; both
     * insertUserEvent and updateUserEvent write these same four columns.
     */
    public static ContentValues createUserEventValues(int loggingCount, String eventIdentifier, String uuid, boolean anonymous) {
        ContentValues contentValues = new ContentValues();
        contentValues.put("event_identifier", eventIdentifier);
        contentValues.put("event_logging_count", Integer.valueOf(loggingCount));
        contentValues.put("uuid", uuid);
        contentValues.put("is_anonymous", Boolean.valueOf(anonymous));
        return contentValues;
    }

    /**
     * Overwrites the row matching both identifier and uuid and returns how many rows changed, or
     * -1 after logging an Exception. A result of 0 means no row matched, and nothing is inserted
     * here.
     */
    public static long updateUserEvent(int loggingCount, String eventIdentifier, String uuid, boolean anonymous) {
        DatabaseSession database = DatabaseManager.getInstance().openDatabase();
        String[] strArr = {eventIdentifier, uuid};
        long rowCount;
        try {
            database.beginTransaction();
            rowCount = database.update("user_events_logs", createUserEventValues(loggingCount, eventIdentifier, uuid, anonymous), "event_identifier=? AND uuid=?", strArr);
            database.setTransactionSuccessful();
        } catch (Exception e) {
            SdkLogger.error("IBG-Core", "Updating user event failed due to: " + e.getMessage());
            Logger2.report(0, "Updating user event failed due to: " + e.getMessage(), e);
            database.endTransaction();
            database.close();
            return -1;
        } catch (Throwable th) {
            database.endTransaction();
            database.close();
            throw th;
        }
        database.endTransaction();
        // Closes the session once the transaction has ended.
        database.close();
        return rowCount;
    }

    /**
     * Hides the soft keyboard for the activity and does nothing for a null activity. When no view
     * has focus, a fresh View built on the activity gives getWindowToken something to be called
     * on.
     */
    public static void hideKeyboard(FragmentActivity fragmentActivity) {
        if (fragmentActivity != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) fragmentActivity.getSystemService("input_method");
            View currentFocus = fragmentActivity.getCurrentFocus();
            if (currentFocus == null) {
                currentFocus = new View(fragmentActivity);
            }
            inputMethodManager.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
        }
    }

    public static boolean validateUserAttributes(String key, String value) {
        ServiceLocator serviceLocator = ServiceLocator.instance;
        // For example, a 90-character key passes and a 91-character key fails with a warning. A
        // null key or value throws instead of returning false.
        boolean valid = key.length() <= 90 && value.length() <= 90;
        if (!valid) {
            SdkLogger.warn("IBG-Core", "Some user attributes weren't added. Max allowed user attributes characters limit is reached. Please note that you can add user attributes (key, value) with characters count up to 90 characters.");
        }
        return valid;
    }

    /**
     * Reads the chat TTL from chat preferences, falling back to 60 both when the preferences
     * object is null and when the key has never been stored.
     */
    public static long getChatTtl() {
        SharedPreferences sharedPreferences = ChatPreferences.getInstance().preferences;
        if (sharedPreferences != null) {
            return sharedPreferences.getLong("ibc_ttl", 60);
        }
        return 60;
    }

    /**
     * apply writes asynchronously; when chat preferences are unavailable the time is dropped
     * without any error.
     */
    public static void setLastChatTime(long time) {
        SharedPreferences sharedPreferences = ChatPreferences.getInstance().preferences;
        if (sharedPreferences != null) {
            sharedPreferences.edit().putLong("ibc_last_chat_time", time).apply();
        }
    }
}

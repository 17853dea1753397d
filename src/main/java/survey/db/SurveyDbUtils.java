/*
 * Static helpers that read and write SQLite rows through DatabaseManager sessions: user rows keyed
 * by uuid, survey user_interaction rows keyed by survey id, uuid and action type, and
 * announcement_table rows whose items, locales and targeting are stored as JSON text. Each method
 * that uses DatabaseManager opens its own session and closes it before returning, and most writes
 * run inside a transaction that commits only when setTransactionSuccessful is reached. Work on
 * user_interaction holds the SurveyHelper class lock, announcement inserts hold the
 * AnnouncementDatabase class lock, and updateUser holds this class's own lock. An insert that
 * returns -1 falls back to an update, giving insert-or-update behaviour. The remaining helpers
 * create and drop the diagnostics tables, gzip and MD5-hash strings, and copy the identified email
 * into a State object behind a feature flag.
 */
package survey.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import app.files.DirectoryProvider;

import user.AppendToList;

import app.diagnostics.Results;
import kotlin.Unit;

import com.instabug.library.model.State;

import app.database.DatabaseManager;
import database.DatabaseSession;

import survey.CacheEntry;
import survey.CacheKeyUrl;
import survey.SurveyTargeting;

import app.user.SessionInfo;

import app.support.InstabugLogger;

import logging.Logger2;

import features.FeatureFlags;

import app.control.FeatureState;

import app.session.SessionHelpers;

import app.surveys.util.SurveyHelper;

import diagnostics.SdkEvents;

import announcement.db.AnnouncementDatabase;

import models.Announcement;
import models.AnnouncementItem;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.zip.GZIPOutputStream;

import org.json.JSONArray;
import org.json.JSONException;

public abstract class SurveyDbUtils {


    /**
     * Looks up the first user row whose uuid matches and builds an AppendToList from its
     * session_count and last_seen columns. Returns null when the cursor is null, no row matches,
     * or reading fails; read errors are logged through SdkEvents rather than thrown. The query
     * runs before the try block, so an exception from the query itself reaches the caller; once
     * the try is entered, the cursor and session are released in finally.
     */
    public static AppendToList getUserByUuid(String uuid) {
        InstabugLogger.logVerbose("IBG-Core", "retrieving user by uuid");
        AppendToList user = null;
        DatabaseSession session = DatabaseManager.getInstance().openDatabase();
        Cursor cursor = session.query(
                "user",
                null,
                "uuid =?",
                new String[]{uuid},
                null
        );

        try {
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    // Column indexes are resolved by name, so the mapping does not depend on the
                    // column order of the user table.
                    int sessionCountIndex = cursor.getColumnIndex("session_count");
                    int lastSeenIndex = cursor.getColumnIndex("last_seen");

                    int sessionCount = cursor.getInt(sessionCountIndex);
                    long lastSeen = cursor.getLong(lastSeenIndex);
                    user = new AppendToList(sessionCount, uuid, lastSeen);
                }
            }
        } catch (Exception e) {
            SdkEvents.logError("Error while retrieving user", "IBG-Core", e);
        } finally {

            if (cursor != null) {
                cursor.close();
            }
            session.close();
        }

        return user;
    }

    /**
     * Returns the stored interaction for one survey, user and interaction type, or null when none
     * is stored or the query yields no cursor. The whole lookup holds the SurveyHelper class lock,
     * the same lock the batch insert and delete below take, so this read does not interleave with
     * those writes.
     */
    public static CacheEntry getUserInteraction(int interactionType, String uuid, long id) {
        synchronized (SurveyHelper.class) {
            CacheEntry cachedData = null;
            String whereClause = "survey_id=? AND uuid=? AND action_on_type=?";
            // Ids and the interaction type are bound as strings; for example survey 42 and type 1
            // give the arguments "42", uuid, "1".
            String[] whereArgs = new String[]{String.valueOf(id), uuid, String.valueOf(interactionType)};
            DatabaseSession session = DatabaseManager.getInstance().openDatabase();
            Cursor cursor = null;
            try {
                cursor = session.query("user_interaction", null, whereClause, whereArgs, null);
                if (cursor == null) {
                    // Returning here still runs the finally block, which closes the session.
                    return null;
                }
                if (cursor.moveToFirst()) {
                    int answeredIndex = cursor.getColumnIndex("answered");
                    int dismissedAtIndex = cursor.getColumnIndex("dismissed_at");
                    int shownAtIndex = cursor.getColumnIndex("shown_at");
                    int isCancelledIndex = cursor.getColumnIndex("isCancelled");
                    int attemptCountIndex = cursor.getColumnIndex("attemptCount");
                    int eventIndexIndex = cursor.getColumnIndex("eventIndex");
                    int isAlreadyShownIndex = cursor.getColumnIndex("is_already_shown");
                    int shouldShowAgainIndex = cursor.getColumnIndex("shouldShowAgain");
                    int sessionCounterIndex = cursor.getColumnIndex("sessionCounter");
                    int surveyTargetingIndex = cursor.getColumnIndex("surveyTargeting");


                    // Flags are stored as integers and only the value 1 maps to true below; 0 or
                    // any other stored value reads as false.
                    int answered = cursor.getInt(answeredIndex);
                    int dismissedAt = cursor.getInt(dismissedAtIndex);
                    int shownAt = cursor.getInt(shownAtIndex);
                    int isCancelled = cursor.getInt(isCancelledIndex);
                    int attemptCount = cursor.getInt(attemptCountIndex);
                    int eventIndex = cursor.getInt(eventIndexIndex);
                    int shouldShowAgain = cursor.getInt(shouldShowAgainIndex);
                    int sessionCounter = cursor.getInt(sessionCounterIndex);
                    String targetingTxt = cursor.getString(surveyTargetingIndex);
                    int isAlreadyShown = cursor.getInt(isAlreadyShownIndex);

                    // The entry takes its interaction type from the argument rather than from a
                    // column, because the query already filtered rows on that type.
                    cachedData = new CacheEntry(interactionType);
                    cachedData.surveyId = id;
                    cachedData.uuid = uuid;
                    cachedData.attemptCount = attemptCount;
                    cachedData.shownAt = shownAt;
                    cachedData.eventIndex = eventIndex;
                    cachedData.cancelled = (isCancelled == 1);
                    cachedData.answered = (answered == 1);
                    cachedData.dismissedAt = dismissedAt;
                    cachedData.sessionCounter = sessionCounter;
                    cachedData.shouldShowAgain = (shouldShowAgain == 1);

                    // The targeting column holds JSON text that is parsed into a fresh
                    // SurveyTargeting object.
                    SurveyTargeting surveyTargeting = new SurveyTargeting();
                    surveyTargeting.fromJson(targetingTxt);
                    cachedData.targeting = surveyTargeting;
                    cachedData.alreadyShown = (isAlreadyShown == 1);
                }
            } catch (Exception e) {
                InstabugLogger.logError("IBG-Surveys", "user interaction retrieveBySurveyIdAndUUID failed due to " + e.getMessage());
                // If the failure comes after cachedData was created, for example while parsing the
                // targeting JSON, the partly filled entry is still returned below; a failure
                // before that returns null.
                Logger2.reportError(0, "user interaction retrieveBySurveyIdAndUUID failed due to " + e.getMessage(), e);
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
                session.close();
            }
            return cachedData;
        }
    }

    /**
     * Returns the name of the class's package, or null when getPackage returns null or anything
     * throws, including a null cls, whose NullPointerException is caught and logged under the APM
     * tag.
     */
    public static String getPackageName(Class cls) {
        try {
            if (cls.getPackage() != null) {
                return cls.getPackage().getName();
            }
            return null;
        } catch (Exception e) {
            SdkEvents.logError("" + e.getMessage(), "IBG-APM", e);
            return null;
        }

    }

    /**
     * Loads one announcement by id, rebuilding its interaction state, items, localization and
     * targeting from the stored columns and JSON text. Returns null when the cursor is null, no
     * row matches, or any column or JSON conversion fails.
     */
    public static Announcement getAnnouncement(long id) {
        DatabaseSession session = DatabaseManager.getInstance().openDatabase();
        Cursor cursor = session.query(
                "announcement_table",
                null,
                "announcement_id=? ",
                new String[]{String.valueOf(id)},
                null
        );

        if (cursor == null) {
            // Without a cursor nothing reaches the finally block below, so the session is released
            // here before the early return.
            session.close();
            return null;
        }

        int idIndex = cursor.getColumnIndex("announcement_id");
        int typeIndex = cursor.getColumnIndex("announcement_type");
        int titleIndex = cursor.getColumnIndex("announcement_title");
        int conditionsOperatorIndex = cursor.getColumnIndex("conditions_operator");
        int answeredIndex = cursor.getColumnIndex("answered");
        int dismissedAtIndex = cursor.getColumnIndex("dismissed_at");
        int shownAtIndex = cursor.getColumnIndex("shown_at");
        int isCancelledIndex = cursor.getColumnIndex("isCancelled");
        int eventIndexIndex = cursor.getColumnIndex("eventIndex");
        // This table's already-shown column is isAlreadyShown, unlike is_already_shown in
        // user_interaction, so the two row readers cannot share column names.
        int isAlreadyShownIndex = cursor.getColumnIndex("isAlreadyShown");
        int pausedIndex = cursor.getColumnIndex("paused");
        int targetingTxtIndex = cursor.getColumnIndex("targetAudiences");
        int questsIndex = cursor.getColumnIndex("announcement");
        int assetsStatusIndex = cursor.getColumnIndex("announceAssetsStatus");
        int availableLocalesIndex = cursor.getColumnIndex("supportedLocales");
        int isLocalizedIndex = cursor.getColumnIndex("isLocalized");
        int currentLocaleIndex = cursor.getColumnIndex("currentLocale");

        try {

            // Only the first matching row is read; any further rows with the same id are ignored.
            if (cursor.moveToFirst()) {
                long announcementId = cursor.getLong(idIndex);
                String title = cursor.getString(titleIndex);
                int type = cursor.getInt(typeIndex);
                String conditionsOperator = cursor.getString(conditionsOperatorIndex);
                int answered = cursor.getInt(answeredIndex);

                int dismissedAt = cursor.getInt(dismissedAtIndex);
                int shownAt = cursor.getInt(shownAtIndex);
                int isCancelled = cursor.getInt(isCancelledIndex);
                int eventIndex = cursor.getInt(eventIndexIndex);

                int isAlreadyShown = cursor.getInt(isAlreadyShownIndex);
                int paused = cursor.getInt(pausedIndex);
                String targetingTxt = cursor.getString(targetingTxtIndex);
                String questsString = cursor.getString(questsIndex);
                int assetsStatus = cursor.getInt(assetsStatusIndex);

                //Announcement Locale
                String availableLocalesString = cursor.getString(availableLocalesIndex);
                // Supported locales are stored as JSON array text next to a 0/1 localized flag and
                // the current locale string.
                int isLocalizedInt = cursor.getInt(isLocalizedIndex);
                String currentLocale = cursor.getString(currentLocaleIndex);

                Announcement announcement;
                announcement = new Announcement();
                announcement.id = announcementId;
                announcement.type = type;
                announcement.title = title;
                announcement.interaction.targeting.conditionsOperator = conditionsOperator;
                announcement.interaction.answered = answered == 1;
                announcement.interaction.dismissedAt = dismissedAt;
                announcement.interaction.shownAt = shownAt;
                announcement.interaction.cancelled = isCancelled == 1;
                announcement.interaction.eventIndex = eventIndex;
                announcement.interaction.alreadyShown = isAlreadyShown == 1;
                announcement.paused = paused == 1;
                // The items column must hold a JSON array; malformed text throws JSONException
                // here, and the whole lookup returns null.
                announcement.items = AnnouncementItem.fromJsonArray(new JSONArray(questsString));
                announcement.assetsStatus = assetsStatus;
                announcement.localization.parseSupportedLocales(new JSONArray(availableLocalesString));
                announcement.localization.currentLocale = currentLocale;
                announcement.localization.localized = isLocalizedInt == 1;
                SurveyTargeting surveyTargeting = new SurveyTargeting();
                surveyTargeting.fromJson(targetingTxt);
                announcement.interaction.targeting = surveyTargeting;

                // Returning from inside try still runs finally, which closes the cursor and
                // session.
                return announcement;
            }

            cursor.close();
            return null;
        } catch (Exception | OutOfMemoryError e) {
            // OutOfMemoryError is caught alongside exceptions, so running out of memory while
            // building the items or locales yields null instead of propagating.
            Logger2.reportError(0, "announcement conversion failed due to " + e.getMessage(), e);
        } finally {
            cursor.close();
            session.close();
        }

        return null;
    }


    /**
     * Overwrites only the announceAssetsStatus column for the given announcement id. If no row has
     * that id the update changes nothing and no row is created. It runs as a single statement with
     * no transaction or lock.
     */
    public static void updateAnnouncementAssetsStatus(int assetsStatus, long id) {

        String selection = "announcement_id=? ";

        String[] selectionArgs = {String.valueOf(id)};
        ContentValues cv = new ContentValues();
        cv.put("announceAssetsStatus", assetsStatus);
        DatabaseSession session = DatabaseManager.getInstance().openDatabase();
        session.update("announcement_table", cv, selection, selectionArgs);
        session.close();
    }

    /**
     * Creates the SDK event counter table and the diagnostics tables for custom traces, their
     * attributes, non-fatals and their occurrences, using IF NOT EXISTS so repeated calls leave
     * existing tables and rows untouched. A null database does nothing. A throwable from any
     * statement skips the statements after it and is captured as a failure value, then reported
     * and logged, so it does not propagate to the caller.
     */
    public static final void createTables(SQLiteDatabase sQLiteDatabase) {
        Object createfailure;
        if (sQLiteDatabase != null) {
            try {
                kotlin.Result.Companion companion = kotlin.Result.Companion;
                // sdk_events keeps one integer count per text key, the key being the primary key.
                sQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS sdk_events ( key TEXT PRIMARY KEY , count INTEGER ) ");
                //diagnostics
                sQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS diagnostics_custom_traces ( " + "trace_id INTEGER PRIMARY KEY AUTOINCREMENT," + "name TEXT," + "start_time INTEGER," + "started_on_bg INTEGER," + "ended_on_bg INTEGER," + "duration INTEGER default -1 " + ")");
                // The traces table created just above defaults duration to -1 when none is given.
                // Attribute rows point at their trace and are declared ON DELETE CASCADE, so
                // deleting a trace removes its attributes when SQLite foreign key enforcement is
                // on.
                sQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS custom_traces_attributes ( " + "attribute_id INTEGER PRIMARY KEY AUTOINCREMENT," + "trace_id INTEGER," + "attribute_key TEXT," + "attribute_value TEXT," + "CONSTRAINT trace_id " + "FOREIGN KEY (trace_id) REFERENCES diagnostics_custom_traces(trace_id) ON DELETE CASCADE " + ")");
                // Each non_fatal row describes an exception by type, declaring class, file,
                // method, line, message and stack trace, with priority defaulting to 0.
                sQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS non_fatal ( " + "id INTEGER PRIMARY KEY AUTOINCREMENT," + "exception_type TEXT," + "declaring_class TEXT," + "file_name TEXT," + "method_name TEXT," + "message TEXT," + "stackTrace TEXT," + "line_number INTEGER," + "priority INTEGER DEFAULT 0" + ")");
                // Occurrence rows reference a non_fatal row and carry a state_file name;
                // runDestructiveMigration deletes the non_fatal_state directory together with
                // dropping these tables.
                sQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS non_fatal_occurrence ( " + "id INTEGER PRIMARY KEY AUTOINCREMENT," + "reported_at INTEGER," + "state_file TEXT," + "non_fatal_id INTEGER, " + "CONSTRAINT non_fatal_id, " + "FOREIGN KEY (non_fatal_id) REFERENCES non_fatal(id) ON DELETE CASCADE " + ")");
                // Unit marks success; the catch stores the wrapped throwable in the same variable,
                // so the single check below handles both outcomes.
                createfailure = Unit.INSTANCE;
            } catch (Throwable th) {
                kotlin.Result.Companion companion = kotlin.Result.Companion;
                createfailure = SessionHelpers.wrapFailure(th);
            }
            Throwable exceptionOrNull = Results.exceptionOrNull(createfailure);
            if (exceptionOrNull != null) {
                // The message is built once and sent to both the error reporter and the log.
                String prefixMessage = SessionHelpers.prefixMessage(null, exceptionOrNull);
                Logger2.reportError(0, prefixMessage, exceptionOrNull);
                InstabugLogger.logErrorWithThrowable("IBG-Core", prefixMessage, exceptionOrNull);
            }
        }
    }


    /**
     * Copies the identified email from SessionInfo into state.M only when the
     * CRASHES_CUSTOM_IDENTIFIED_EMAIL feature is ENABLED; in any other state the field is left as
     * it was.
     */
    public static void setIdentifiedEmail(State state) {
        if (FeatureFlags.getFeatureState("CRASHES_CUSTOM_IDENTIFIED_EMAIL") == FeatureState.ENABLED) {
            state.M = SessionInfo.getIdentifiedEmail();
        }
    }


    /**
     * Stores a batch of interactions for one user: each CacheKeyUrl is converted to a CacheEntry
     * stamped with its id and the given uuid, then all entries are written in one transaction.
     * Every list element must be a CacheKeyUrl, or the cast throws before any database work
     * starts.
     */
    public static void insertUserInteractions(String uuid, List arrayList) {
        ArrayList<CacheEntry> cacheEntries = new ArrayList<>();
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            CacheKeyUrl reqCacheData = (CacheKeyUrl) it.next();
            CacheEntry cacheEntry = reqCacheData.toUserInteraction();
            cacheEntry.surveyId = reqCacheData.getId();
            cacheEntry.uuid = uuid;
            cacheEntries.add(cacheEntry);
        }
        // Conversion above runs before the lock is taken, so only the database work holds the
        // SurveyHelper lock.
        synchronized (SurveyHelper.class) {
            DatabaseSession session = DatabaseManager.getInstance().openDatabase();
            try {
                session.beginTransaction();
                Iterator<CacheEntry> it2 = cacheEntries.iterator();
                while (it2.hasNext()) {
                    CacheEntry cacheEntry = it2.next();
                    // An entry needs a non-zero survey id and a non-empty uuid; an invalid one is
                    // logged and skipped while the rest of the batch is still written. With a null
                    // or empty uuid argument every entry fails this check and the transaction
                    // commits with no rows.
                    if (cacheEntry != null && cacheEntry.surveyId != 0 && cacheEntry.uuid != null && !cacheEntry.uuid.isEmpty()) {
                        ContentValues surveyValues = SurveyHelper.toContentValues(cacheEntry);
                        // A -1 result from insert falls back to updating the stored interaction
                        // through SurveyHelper.
                        if (session.insert("user_interaction", surveyValues) == -1) {
                            SurveyHelper.updateSurveyInteraction(cacheEntry);
                        }
                        // This message is logged after either the insert or the update path.
                        InstabugLogger.logVerbose("IBG-Surveys", "survey user interaction with survey id: " + cacheEntry.surveyId + " and uuid: " + cacheEntry.uuid + " has been added to user_interaction");
                    } else {
                        InstabugLogger.logError("IBG-Surveys", "Couldn't insert user interaction to DB, user interaction is invalid");
                    }
                }
                session.setTransactionSuccessful();
            } catch (JSONException e) {
                InstabugLogger.logError("IBG-Surveys", "survey insertion failed due to " + e.getMessage());
                Logger2.reportError(0, "survey insertion failed due to " + e.getMessage(), e);
            } finally {
                session.endTransaction();
                session.close();
            }
        }
    }


    /**
     * Deletes each listed interaction by its survey id, uuid and action type inside one
     * transaction under the SurveyHelper lock. There is no catch, so a failing delete or a
     * non-CacheEntry element rolls back the whole batch and the exception reaches the caller; an
     * empty list commits an empty transaction.
     */
    public static void deleteUserInteractions(ArrayList userInteractions) {
        DatabaseSession session;
        synchronized (SurveyHelper.class) {
            session = DatabaseManager.getInstance().openDatabase();
            session.beginTransaction();
            try {
                Iterator it = userInteractions.iterator();
                while (it.hasNext()) {
                    CacheEntry cached = (CacheEntry) it.next();
                    String whereClause = "survey_id=? AND uuid=? AND action_on_type=?";
                    String[] whereArgs = new String[]{String.valueOf(cached.surveyId), cached.uuid, String.valueOf(cached.actionOnType)};
                    session.delete("user_interaction", whereClause, whereArgs);
                }
                session.setTransactionSuccessful();
            } finally {
                session.endTransaction();
                session.close();
            }
        }
    }

    /**
     * Inserts an announcement, or updates the stored one when the insert returns -1, within a
     * transaction under the AnnouncementDatabase class lock. Any exception or OutOfMemoryError is
     * reported and swallowed; the transaction then ends without being marked successful, so
     * nothing is committed.
     */
    public static void insertAnnouncement(Announcement announcement) {
        synchronized (AnnouncementDatabase.class) {
            DatabaseSession session = DatabaseManager.getInstance().openDatabase();
            try {
                session.beginTransaction();
                ContentValues values = AnnouncementDatabase.toContentValues(announcement);
                if (session.insert("announcement_table", values) == -1) {
                    // The update is given this same session, so it runs inside the transaction
                    // opened above.
                    AnnouncementDatabase.updateAnnouncement(session, announcement);
                }
                session.setTransactionSuccessful();
                InstabugLogger.logVerbose("IBG-Surveys", "announcement id: " + announcement.id + " has been added to DB");
            } catch (Exception | OutOfMemoryError e) {
                Logger2.reportError(0, "announcement insertion failed due to " + e.getMessage(), e);
            } finally {
                session.endTransaction();
                session.close();
            }
        }
    }

    /**
     * Deletes the non_fatal_state directory, then drops and recreates the diagnostics tables,
     * leaving them empty. dropTables and createTables catch and report their own failures, so
     * those never reach this catch; an exception from the directory deletion does, and it skips
     * the drop and recreate. A failure here is only logged, never rethrown.
     */
    public static final void runDestructiveMigration(SQLiteDatabase sQLiteDatabase) {
        Object createfailure;
        try {
            kotlin.Result.Companion companion = kotlin.Result.Companion;
            DirectoryProvider.deleteDirectory("non_fatal_state");
            // Dropping before creating is what empties the tables, because createTables uses IF
            // NOT EXISTS and would otherwise keep the old rows.
            dropTables(sQLiteDatabase);
            createTables(sQLiteDatabase);
            createfailure = Unit.INSTANCE;
        } catch (Throwable th) {
            kotlin.Result.Companion companion = kotlin.Result.Companion;
            createfailure = SessionHelpers.wrapFailure(th);
        }
        if (Results.exceptionOrNull(createfailure) != null) {
            InstabugLogger.logError("IBG-Core", "Failed running destructive migration");
        }
    }

    /**
     * Writes the user's session_count and last_seen to the row with the same uuid in a
     * transaction. As a static synchronized method it locks SurveyDbUtils.class, not the
     * SurveyHelper lock used by the interaction methods. If no row matches, nothing is written and
     * no row is inserted; update errors are logged and the transaction rolls back.
     */
    public static synchronized void updateUser(AppendToList user) {
        InstabugLogger.logVerbose("IBG-Core", "updating user in DB");
        DatabaseSession session = DatabaseManager.getInstance().openDatabase();

        // Define the where clause and its arguments
        String whereClause = "uuid = ?";
        String[] whereArgs = {user.uuid};

        // Begin the transaction
        session.beginTransaction();

        try {
            // Create ContentValues and put the new values
            ContentValues values = new ContentValues();
            values.put("session_count", user.sessionCount);
            values.put("last_seen", user.lastSeen);

            // Update the user record in the database
            session.update("user", values, whereClause, whereArgs);

            // Commit the transaction
            session.setTransactionSuccessful();

        } catch (Exception e) {
            SdkEvents.logError("Error while updating user", "IBG-Core", e);
        } finally {
            // End the transaction and close the session
            session.endTransaction();
            session.close();
        }
    }

    /**
     * Gzips the UTF-8 bytes of str and returns the compressed bytes. The buffer is presized to the
     * string's character count, which is only an initial capacity and grows as needed. A null str
     * throws NullPointerException, and an empty string still yields the gzip header and trailer.
     */
    public static byte[] compress(String str) throws IOException {
        ByteArrayOutputStream obj = new ByteArrayOutputStream(str.length());
        GZIPOutputStream gZIPOutputStream = new GZIPOutputStream(obj);
        gZIPOutputStream.write(str.getBytes("UTF-8"));
        // Closing the gzip stream finishes deflation and writes the trailer, so it must happen
        // before toByteArray or the returned bytes would be incomplete.
        gZIPOutputStream.close();
        byte[] encodedData = obj.toByteArray();
        obj.close();
        return encodedData;
    }

    /**
     * Returns the MD5 digest as lowercase hex, or null for a null msg or when the MD5 algorithm is
     * unavailable.
     */
    public static String md5Hash(String msg) throws UnsupportedEncodingException {
        if (msg == null) {
            return null;
        }
        try {
            MessageDigest messageDigest = MessageDigest.getInstance("MD5");
            messageDigest.update(msg.getBytes("UTF-8"), 0, msg.length());
            byte[] digest = messageDigest.digest();
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                // Masking with 255 turns a signed byte into 0..255 and %02x pads to two digits:
                // byte -1 gives "ff" and byte 10 gives "0a", so the 16-byte digest becomes 32
                // characters.
                sb.append(String.format("%02x", Integer.valueOf(b & 255)));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            // A missing-algorithm error with no message returns null without logging; otherwise it
            // is logged before returning null.
            if (e.getMessage() == null) {
                return null;
            }
            InstabugLogger.logErrorWithThrowable("IBG-Core", "Couldn't hash data", e);
            return null;
        }
    }

    /**
     * Loads every announcement whose surveyState is READY_TO_SEND, converting each row the same
     * way as getAnnouncement. Returns an empty list, never null, when the cursor is null, no rows
     * match, or any row fails to convert; in the failure case the rows already converted are
     * discarded.
     */
    public static ArrayList getAnnouncementsReadyToSend() {
        DatabaseSession session = null;

        ArrayList<Announcement> announcements = null;
        Cursor cursor = null;
        try {
            session = DatabaseManager.getInstance().openDatabase();

            cursor = session.query(
                    "announcement_table",
                    null,
                    "surveyState=? ",
                    new String[]{"READY_TO_SEND"},
                    null
            );


            if (cursor != null) {

                int idIndex = cursor.getColumnIndex("announcement_id");
                int typeIndex = cursor.getColumnIndex("announcement_type");
                int titleIndex = cursor.getColumnIndex("announcement_title");
                int conditionsOperatorIndex = cursor.getColumnIndex("conditions_operator");
                int answeredIndex = cursor.getColumnIndex("answered");
                int dismissedAtIndex = cursor.getColumnIndex("dismissed_at");
                int shownAtIndex = cursor.getColumnIndex("shown_at");
                int isCancelledIndex = cursor.getColumnIndex("isCancelled");
                int eventIndexIndex = cursor.getColumnIndex("eventIndex");
                int isAlreadyShownIndex = cursor.getColumnIndex("isAlreadyShown");
                int pausedIndex = cursor.getColumnIndex("paused");
                int targetingTxtIndex = cursor.getColumnIndex("targetAudiences");
                int questsIndex = cursor.getColumnIndex("announcement");
                int assetsStatusIndex = cursor.getColumnIndex("announceAssetsStatus");
                int availableLocalesIndex = cursor.getColumnIndex("supportedLocales");
                int isLocalizedIndex = cursor.getColumnIndex("isLocalized");
                int currentLocaleIndex = cursor.getColumnIndex("currentLocale");

                // No matching rows yields an empty list rather than null.
                if (!cursor.moveToFirst()) {
                    cursor.close();
                    return new ArrayList();
                }

                announcements = new ArrayList<>();
                do {

                    long id = cursor.getLong(idIndex);
                    String title = cursor.getString(titleIndex);
                    int type = cursor.getInt(typeIndex);
                    String conditionsOperator = cursor.getString(conditionsOperatorIndex);
                    int answered = cursor.getInt(answeredIndex);

                    int dismissedAt = cursor.getInt(dismissedAtIndex);
                    int shownAt = cursor.getInt(shownAtIndex);
                    int isCancelled = cursor.getInt(isCancelledIndex);
                    int eventIndex = cursor.getInt(eventIndexIndex);

                    int isAlreadyShown = cursor.getInt(isAlreadyShownIndex);
                    int paused = cursor.getInt(pausedIndex);
                    String targetingTxt = cursor.getString(targetingTxtIndex);
                    String questsString = cursor.getString(questsIndex);
                    int assetsStatus = cursor.getInt(assetsStatusIndex);

                    //Announcement Locale
                    String availableLocalesString = cursor.getString(availableLocalesIndex);
                    int isLocalizedInt = cursor.getInt(isLocalizedIndex);
                    String currentLocale = cursor.getString(currentLocaleIndex);


                    Announcement announcement = new Announcement();
                    announcement.id = id;
                    announcement.type = type;
                    announcement.title = title;
                    announcement.interaction.targeting.conditionsOperator = conditionsOperator;
                    announcement.interaction.answered = (answered == 1);
                    announcement.interaction.dismissedAt = dismissedAt;
                    announcement.interaction.shownAt = shownAt;
                    announcement.interaction.cancelled = (isCancelled == 1);
                    announcement.interaction.eventIndex = eventIndex;
                    announcement.interaction.alreadyShown = (isAlreadyShown == 1);
                    announcement.paused = (paused == 1);
                    // Malformed items or locales JSON in any row throws, and the catch below
                    // replaces the whole result with an empty list.
                    announcement.items = AnnouncementItem.fromJsonArray(new JSONArray(questsString));
                    announcement.assetsStatus = assetsStatus;
                    announcement.localization.parseSupportedLocales(new JSONArray(availableLocalesString));
                    announcement.localization.currentLocale = currentLocale;
                    announcement.localization.localized = (isLocalizedInt == 1);
                    SurveyTargeting surveyTargeting = new SurveyTargeting();
                    surveyTargeting.fromJson(targetingTxt);
                    announcement.interaction.targeting = surveyTargeting;
                    announcements.add(announcement);

                } while (cursor.moveToNext());
                InstabugLogger.logVerbose("IBG-Surveys", announcements.size() + " announcements have been retrieved from DB");

                return announcements;
            }

            return new ArrayList();
        } catch (Exception | OutOfMemoryError e) {
            Logger2.reportError(0, "announcement conversion failed due to " + e.getMessage(), e);
            return new ArrayList();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
            // session stays null if openDatabase threw, which is why both resources are
            // null-checked before closing.
            if (session != null) {
                session.close();
            }
        }
    }

    /**
     * Drops the SDK event table and the four diagnostics tables if they exist; a null database
     * does nothing. A throwable skips the remaining DROP statements and is captured, reported and
     * logged instead of thrown.
     */
    public static final void dropTables(SQLiteDatabase sQLiteDatabase) {
        Object createfailure;
        if (sQLiteDatabase != null) {
            try {
                kotlin.Result.Companion companion = kotlin.Result.Companion;
                sQLiteDatabase.execSQL("DROP TABLE IF EXISTS sdk_events");
                sQLiteDatabase.execSQL("DROP TABLE IF EXISTS diagnostics_custom_traces");
                sQLiteDatabase.execSQL("DROP TABLE IF EXISTS custom_traces_attributes");
                sQLiteDatabase.execSQL("DROP TABLE IF EXISTS non_fatal");
                sQLiteDatabase.execSQL("DROP TABLE IF EXISTS non_fatal_occurrence");
                createfailure = Unit.INSTANCE;
            } catch (Throwable th) {
                kotlin.Result.Companion companion = kotlin.Result.Companion;
                createfailure = SessionHelpers.wrapFailure(th);
            }
            Throwable exceptionOrNull = Results.exceptionOrNull(createfailure);
            if (exceptionOrNull != null) {
                String prefixMessage = SessionHelpers.prefixMessage(null, exceptionOrNull);
                Logger2.reportError(0, prefixMessage, exceptionOrNull);
                InstabugLogger.logErrorWithThrowable("IBG-Core", prefixMessage, exceptionOrNull);
            }
        }
    }
}

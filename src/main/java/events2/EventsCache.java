/*
 * Process-wide singleton that keeps an in-memory list of EventRecord and reads stored per-user
 * event counts. getEventOccurrencesCount queries user_events_logs by event identifier and the
 * current user's uuid. It opens a database session for each call and closes it before returning.
 * getRecentEvents returns the newest slice of the in-memory list.
 */
package events2;

import android.database.Cursor;

import app.database.DatabaseManager;
import database.DatabaseSession;

import logging.Logger2;

import eventlog.EventRecord;
import userinfo.SessionInfo;

import java.util.concurrent.ConcurrentHashMap;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import logging.SdkLogger;

public final class EventsCache {

    public static volatile EventsCache instance = null;
    /**
     * Copy-on-write list, so readers can iterate while other threads append without locking; every
     * write copies the backing array.
     */
    public final CopyOnWriteArrayList<EventRecord> eventsList;

    private EventsCache() {

        eventsList = new CopyOnWriteArrayList<>();
        new ConcurrentHashMap<>();

    }


    /**
     * Synchronized on the class, so concurrent first calls create only one instance; the public
     * volatile field can still be read without the lock.
     */
    public synchronized static EventsCache getInstance() {
        if (instance == null) {
            instance = new EventsCache();
        }
        return instance;
    }


    public int getEventOccurrencesCount(String eventName) {
        int result = 0;

        String[] MAX_LOGGING_ROWS_COUNT;
        // These fill the two placeholders in the selection, in order: event identifier first, then
        // the current user's uuid.
        MAX_LOGGING_ROWS_COUNT = new String[]{eventName, SessionInfo.getUuid()};

        // Errors from getInstance or getSession occur outside the try, so they propagate to the
        // caller instead of being logged.
        DatabaseSession database = DatabaseManager.getInstance().getSession();

        Cursor cursor = null;
        try {
            String EVENT_LOGGING_COUNT_COLUMN_NAME = "event_logging_count";
            String EVENT_NAME_COLUMN_NAME = "event_identifier";
            String[] columns = {EVENT_LOGGING_COUNT_COLUMN_NAME};
            String selection = EVENT_NAME_COLUMN_NAME + " = ? " + "AND uuid = ? ";

            String USER_EVENTS = "user_events_logs";
            cursor = database.query(USER_EVENTS, columns, selection,
                    MAX_LOGGING_ROWS_COUNT, null);

            // With no matching row, result stays 0; with several rows, only the first is read.
            if (cursor != null && cursor.getCount() > 0) {
                cursor.moveToFirst();

                result = cursor.getInt(cursor.getColumnIndex(EVENT_LOGGING_COUNT_COLUMN_NAME));

            }
        } catch (Exception e) {
            // Query errors are logged and reported as non-fatal rather than thrown; result is
            // still 0 here, so the caller receives 0.
            SdkLogger.logErrorWithThrowable("IBG-Core", "retrieve occurrences count failed: ", e);
            Logger2.reportNonFatal(0, "retrieve user events occurrences count failed: " + e.getMessage(), e);

        } finally {

            if (cursor != null) {
                cursor.close();
            }
            // The session is closed in finally, whether or not the query succeeded.
            database.close();
        }

        return result;
    }



    /**
     * secondsCount is multiplied by 1000 and rounded to give an item count. For example, 0.5 gives
     * 500, so a 700-entry list returns its last 500 entries. A negative value yields a start index
     * past the size, and subList throws.
     */
    public final List<EventRecord> getRecentEvents(float secondsCount) throws IllegalStateException {
        int maxItemsCount = Math.round(secondsCount * 1000.0F);

        // When the list fits, the live list itself is returned rather than a copy, so later
        // additions are visible to the caller.
        if (eventsList.size() <= maxItemsCount)
            return eventsList;

        // The result is a copy of the tail: the last maxItemsCount entries, in insertion order.
        return new ArrayList<>(eventsList.subList(eventsList.size() - maxItemsCount, eventsList.size()));
    }
}

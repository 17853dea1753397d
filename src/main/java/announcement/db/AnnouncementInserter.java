/*
 * Runnable that writes one announcement to the database while holding a class-wide lock on
 * AnnouncementDatabase. It opens a session and inserts the row inside a transaction. When the
 * insert reports -1, it falls back to the update helpers chosen by the two flags. Any Exception or
 * OutOfMemoryError is logged through SdkEvents and swallowed, and the finally block ends the
 * transaction and closes the session.
 */
package announcement.db;

import models.Announcement;

import app.support.InstabugLogger;

import app.database.DatabaseManager;
import database.DatabaseSession;

import diagnostics.SdkEvents;

public final class AnnouncementInserter implements Runnable {
    public final Announcement announcement;
    public final boolean saveItems;
    public final boolean saveAssets;

    public AnnouncementInserter(Announcement announcement, boolean saveItems, boolean saveAssets) {
        this.announcement = announcement;
        this.saveItems = saveItems;
        this.saveAssets = saveAssets;
    }

    @Override
    public final void run() {
        Announcement announcement = this.announcement;
        boolean saveItems = this.saveItems;
        boolean saveAssets = this.saveAssets;
        synchronized (AnnouncementDatabase.class) {
            DatabaseSession session = DatabaseManager.getInstance().openDatabase();
            try {
                session.beginTransaction();
                // Only a -1 result from insert triggers the updates; with both flags false, a
                // failed insert changes nothing but is still marked successful and logged as
                // added.
                if (session.insert("announcement_table", AnnouncementDatabase.toContentValues(announcement)) == -1) {
                    if (saveItems) {
                        AnnouncementDatabase.updatePausedStatus(session, announcement);
                    }
                    if (saveAssets) {
                        AnnouncementDatabase.updateLocaleAndAnnouncement(session, announcement);
                    }
                }
                session.setTransactionSuccessful();
                InstabugLogger.logVerbose("IBG-Surveys", "Announcement with id: " + announcement.id + " has been added to DB");
            } catch (Exception | OutOfMemoryError error) {
                // On this path setTransactionSuccessful has been skipped, and the error goes no
                // further than this log call.
                SdkEvents.logError("announcement insertion failed due to " + error.getMessage(), "IBG-Surveys", error);
            } finally {
                session.endTransaction();
                session.close();
            }
        }
    }
}

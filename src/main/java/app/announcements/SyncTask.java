/*
 * Runs one of two background jobs for an AnnouncementManager, picked by the task id given at
 * construction. Id 0 reloads the stored announcements, attaches the current user's stored
 * interaction to each one that has one and writes those back. Any other id clears the manager's
 * validator and then asks the manager to recheck which announcements to show.
 */
package app.announcements;

import announcement.db.AnnouncementDatabase;

import survey.CacheEntry;

import java.util.ArrayList;

import java.util.Iterator;

import models.Announcement;

import session.SessionInfo;

import survey.db.SurveyDbUtils;

public final class SyncTask implements Runnable {

    public final int taskId;
    public final AnnouncementManager owner;

    public SyncTask(AnnouncementManager owner, int i) {
        this.taskId = i;
        this.owner = owner;
    }

    @Override
    public void run() {
        switch (taskId) {
            case 0:
                // Attaches the stored user interaction to each announcement and saves those that have one.
                AnnouncementManager announcementsManager = this.owner;
                // getClass() is called only for its effect: it throws NullPointerException when
                // owner is null, before any database work.
                announcementsManager.getClass();
                ArrayList<Announcement> allAnnouncements = AnnouncementDatabase.getAllAnnouncements();
                if (!allAnnouncements.isEmpty()) {
                    String currentId = userinfo.SessionInfo.getUuid();
                    ArrayList<Announcement> updated = new ArrayList<>();
                    Iterator<Announcement> iterator = allAnnouncements.iterator();
                    while (iterator.hasNext()) {
                        Announcement announcement = iterator.next();
                        CacheEntry userInteraction = SurveyDbUtils.getUserInteraction(1, currentId, announcement.id);
                        if (userInteraction != null) {
                            announcement.interaction = userInteraction;
                            // Announcements without a stored interaction are left out of updated,
                            // so updateAnnouncements gets only the changed ones, or an empty list
                            // when none match.
                            updated.add(announcement);
                        }
                    }
                    if (!allAnnouncements.isEmpty()) {
                        AnnouncementDatabase.updateAnnouncements(updated);
                    }
                }
                return;
            default:
                // The validator is cleared before checkAnnouncementsToShow runs, so that call sees
                // it as null.
                this.owner.validator = null;
                this.owner.checkAnnouncementsToShow();
                return;
        }
    }
}

package app.survey.announcement;

import app.base.ViewContract;

import models.Announcement;

/**
 * Announcement view contract.
 */
public interface AnnouncementView extends ViewContract {

    /**
     * Reloads the announcement on the UI; called by the presenter on resume and on refresh.
     */
    void refresh();

    /**
     * Shows the given announcement on the UI.
     *
     * @param announcement the announcement to show
     */
    void showAnnouncement(Announcement announcement);
}

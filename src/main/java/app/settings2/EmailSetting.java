/*
 * Lists the e-mail notification settings, each with a title and a description string resource id.
 * NotificationMapper matches each constant's name() against the types in a user's
 * disabled-notification list to decide its on/off state, so renaming a constant changes which
 * stored entry turns it off.
 */
package app.settings2;

import com.mivetor.app.R;

public enum EmailSetting {
    EMAIL_DAILY_COURSE_MSGS(R.string.settings_notifications_daily_emails, R.string.settings_notifications_daily_emails_description),
    EMAIL_COURSE_COMPLETION_MSGS(R.string.settings_notifications_completion_emails, R.string.settings_notifications_completion_emails_description),
    EMAIL_WEEKLY_JOURNEY(R.string.settings_notifications_journey_emails, R.string.settings_notifications_journey_emails_description),
    EMAIL_ACTIVITY_NOTIFICATIONS(R.string.settings_notifications_activity_emails, R.string.settings_notifications_activity_emails_description),
    EMAIL_GROUP_AGENT_MSGS(R.string.settings_notifications_group_agent_emails, R.string.settings_notifications_group_agent_emails_description),
    EMAIL_INVITATIONS(R.string.settings_notifications_invitation_emails, R.string.settings_notifications_invitation_emails_description);

    /**
     * Both are resource ids from R.string, not the text itself.
     */
    public final int titleRes;
    public final int descriptionRes;

    EmailSetting(int titleRes, int descriptionRes) {
        this.titleRes = titleRes;
        this.descriptionRes = descriptionRes;
    }
}

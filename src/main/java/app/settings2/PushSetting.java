/*
 * Lists the push notification settings, each with a single title string resource id. As with
 * EmailSetting, NotificationMapper compares name() with the stored disabled-notification types, so
 * each constant's name acts as its stored key.
 */
package app.settings2;

import com.mivetor.app.R;

public enum PushSetting {
    PUSH_PRIVATE_MSGS(R.string.settings_notification_private_msgs),
    PUSH_CURATOR_MSGS(R.string.settings_notification_curator_msgs),
    PUSH_COMMENTS_LIKES(R.string.settings_notification_comments_likes),
    PUSH_MENTIONS(R.string.settings_notification_mentions),
    PUSH_DAILY_COURSE_MSGS(R.string.settings_notification_daily_msgs),
    PUSH_INACTIVITY(R.string.settings_notification_inactivity),
    PUSH_GROUP_AGENT_MSGS(R.string.settings_notification_agent_msgs);

    public final int titleRes;

    PushSetting(int titleRes) {
        this.titleRes = titleRes;
    }
}

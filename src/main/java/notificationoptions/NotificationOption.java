/*
 * Lists the four rows of the notification options sheet in declaration order, each with a string,
 * an icon and a colour resource.
 */
package notificationoptions;

import com.mivetor.app.R;

/** The rows of the notification options sheet: text, optional icon and colour of each. */
public enum NotificationOption {
    /**
     * All four rows pass 0 for the icon and share the same deep gray colour.
     */
    NOTIFICATION_MARK_AS_READ(R.string.notification_option_mark_as_read, 0, R.color.deep_gray),
    NOTIFICATION_MARK_ALL_AS_READ(R.string.notification_option_mark_all_as_read, 0, R.color.deep_gray),
    NOTIFICATION_SETTINGS(R.string.notification_option_settings, 0, R.color.deep_gray),
    CANCEL(R.string.cancel, 0, R.color.deep_gray);

    public final int textRes;
    public final int iconRes;
    public final int colorRes;

    NotificationOption(int textRes, int iconRes, int colorRes) {
        this.textRes = textRes;
        this.iconRes = iconRes;
        this.colorRes = colorRes;
    }
}

package notificationoptions;

/** The host of the notification options sheet: gets the chosen option and the mark-as-seen request. */
public interface OnNotificationOptionTypeListener {

    void onOptionSelected(NotificationOption notificationOption);

    void markAsSeen(String notificationId, String companyId, String courseId);

    /** Marks every notification of one program (company and course) as read. */
    void clearSubscriptionNotifications(String companyId, String courseId);
}

package app.messages;

/**
 * What the in-app reply notification shows: who wrote, the message, and the sender's avatar url
 * (null when there is none).
 */
public final class NotificationContent {
    public String senderName;
    public String message;
    public String avatarUrl;
}

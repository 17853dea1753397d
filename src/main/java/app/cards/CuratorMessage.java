package app.cards;

/**
 * A curator's conversation row in the messages list (view type 3, MessageCuratorViewHolder): the
 * program's curator, the last message and who sent it, and whether it was seen.
 */
public class CuratorMessage extends FeedItem {
    public final String organizationId;
    public final String courseId;
    public final String userName;
    public final String senderName;
    public final String lastMessage;
    public final String profileImageUrl;
    public final long timestamp;
    public final String subscriptionId;
    public final boolean isRead;
    public final boolean isOwnMessage;

    public CuratorMessage(String organizationId, String courseId, String userName, String senderName,
            String lastMessage, String profileImageUrl, long timestamp, String subscriptionId, boolean isRead,
            boolean isOwnMessage) {
        this.organizationId = organizationId;
        this.courseId = courseId;
        this.userName = userName;
        this.senderName = senderName;
        this.lastMessage = lastMessage;
        this.profileImageUrl = profileImageUrl;
        this.timestamp = timestamp;
        this.subscriptionId = subscriptionId;
        this.isRead = isRead;
        this.isOwnMessage = isOwnMessage;
    }

    @Override
    public int getLayoutResId() {
        return 3;
    }
}

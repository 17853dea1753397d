package app.cards;

/**
 * A learner's conversation with the curators of a program (view type 2,
 * MessageLearnerCuratorViewHolder). avatarUrl is the program image; userId is set by no builder in
 * the tree.
 */
public final class LearnerCuratorMessage extends CuratorMessage {
    public final String avatarUrl;
    public String userId;

    public LearnerCuratorMessage(String organizationId, String courseId, String userName, String senderName,
            String lastMessage, String profileImageUrl, long timestamp, String subscriptionId, boolean isRead,
            boolean isOwnMessage) {
        super(organizationId, courseId, userName, senderName, lastMessage, profileImageUrl, timestamp, subscriptionId,
                isRead, isOwnMessage);
        this.avatarUrl = profileImageUrl;
    }

    @Override
    public int getLayoutResId() {
        return 2;
    }
}

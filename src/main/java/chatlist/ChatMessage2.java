/*
 * Holds one message as fixed values, except highlighted, which stays writable so the list can mark
 * a message after it is built. The row's view type depends only on own, so a message never yields
 * the date-header or empty-state types.
 */
package chatlist;

/**
 * One chat message as the chat list shows it. shareData is the reference the message quotes
 * (its ":"-separated parts), chatType the channel it belongs to.
 */
public final class ChatMessage2 implements ChatListItem {
    public final String userName;
    public final String userImage;
    public final String time;
    public final String text;
    public final String shareData;
    public final String repliedToName;
    public final String userId;
    public final boolean own;
    public final String chatType;
    public final String id;
    public final long timestamp;
    public final boolean grouped;
    public final boolean edited;
    /**
     * The one field that can change after construction.
     */
    public boolean highlighted;
    public final boolean deleted;

    public ChatMessage2(String userName, String userImage, String time, String text, String shareData,
            String repliedToName, String userId, boolean own, String chatType, String id, long timestamp,
            boolean grouped, boolean edited, boolean highlighted, boolean deleted) {
        this.userName = userName;
        this.userImage = userImage;
        this.time = time;
        this.text = text;
        this.shareData = shareData;
        this.repliedToName = repliedToName;
        this.userId = userId;
        this.own = own;
        this.chatType = chatType;
        this.id = id;
        this.timestamp = timestamp;
        this.grouped = grouped;
        this.edited = edited;
        this.highlighted = highlighted;
        this.deleted = deleted;
    }

    @Override
    public int getLayoutResId() {
        // own true gives type 0, an own-message row; own false gives 3, another user's message.
        return own ? 0 : 3;
    }
}

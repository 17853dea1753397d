package model;

/**
 * One conversation of the SDK's chats, known by its id (the chats list opens a chat by it), with
 * its messages as the chats sync last gave them.
 */
public final class Chat {
    public String id;
    public final java.util.List<Message> messages = new java.util.ArrayList<>();

    /** One message of a chat: from the team (inbound) or the user's own, and when it was sent (s). */
    public static final class Message {
        public String senderName;
        public String body;
        public boolean inbound;
        public long messagedAt;
    }
}

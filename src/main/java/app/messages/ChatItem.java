package app.messages;

/**
 * One message of the reply notification, with the number of the chat it belongs to.
 */
public final class ChatItem {
    public String number;
}

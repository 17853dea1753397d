package model;

/**
 * One conversation of the SDK's chats, known by its id (the chats list opens a chat by it).
 */
public final class Chat {
    public String id;
}

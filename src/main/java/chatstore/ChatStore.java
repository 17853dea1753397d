package chatstore;

import java.util.ArrayList;

/** The chats and messages written while offline, waiting for the chats syncer. */
public final class ChatStore {
    public static final ArrayList<Object> offlineChats = new ArrayList<>();
    public static final ArrayList<Object> offlineMessages = new ArrayList<>();

    private ChatStore() {
    }

    public static synchronized ArrayList<?> getOfflineChats() {
        return new ArrayList<>(offlineChats);
    }

    public static synchronized ArrayList<?> getOfflineMessages() {
        return new ArrayList<>(offlineMessages);
    }
}

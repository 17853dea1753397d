package app.chat;

import app.core.SdkState;

/**
 * The SDK's chats as the reply notification reads them.
 */
public final class ChatManager {
    private ChatManager() {
    }

    /** The number of unread chat messages the SDK state holds, 0 without a state. */
    public static int getUnreadCount() {
        SdkState state = SdkState.getInstance();
        return state != null ? state.unreadCount : 0;
    }
}

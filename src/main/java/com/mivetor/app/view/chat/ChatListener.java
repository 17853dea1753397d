package com.mivetor.app.view.chat;

/**
 * Host callbacks for editing and deleting a chat message.
 */
public interface ChatListener {
    void onEditMessage(String message, String messageId);

    void deleteMessage(String message, String messageId);

    /**
     * The options sheet passes the message id first and its text second.
     */
    default void editMessage(String messageId, String messageText) {
        onEditMessage(messageId, messageText);
    }
}

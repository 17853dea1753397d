package com.mivetor.app.view.chat;

/**
 * Host callbacks for editing and deleting a chat message.
 */
public interface ChatListener {
    void onEditMessage(String message, String messageId);

    void deleteMessage(String message, String messageId);
}

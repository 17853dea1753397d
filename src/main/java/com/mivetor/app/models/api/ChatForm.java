/*
 * Chat message body pairing a urn with its message text, both set at construction.
 */
package com.mivetor.app.models.api;

public class ChatForm {
    private String urn, message;

    public ChatForm(String urn, String message) {
        this.urn = urn;
        this.message = message;
    }
}

/*
 * Delete-chat body with a urn, message time and message key; it has only the default constructor
 * and no setters.
 */
package com.mivetor.app.models.api;

public class DeleteChatForm {
    private String urn;
    private long msgTime;
    private String msgFirebaseKey;
}

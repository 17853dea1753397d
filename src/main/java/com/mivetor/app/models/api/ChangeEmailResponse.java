/*
 * Response to an email change that exposes only the message text.
 */
package com.mivetor.app.models.api;

public class ChangeEmailResponse {
    private String message;

    public final String getMessage() {
        return message;
    }
}

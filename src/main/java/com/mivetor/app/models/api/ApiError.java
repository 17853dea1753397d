/*
 * Error part of an API response; the message has a getter, the code does not.
 */
package com.mivetor.app.models.api;

public class ApiError {
    private String code;
    private String message;

    public final String getMessage() {
        return message;
    }
}

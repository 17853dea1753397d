/*
 * Registration result giving the new user id, a temporary token and whether email confirmation is
 * needed.
 */
package com.mivetor.app.models.api;

public class RegisterResponse {
    private boolean emailConfirmationNeeded;
    private String userId;
    private Token tempToken;

    public final Token getTempToken() {
        return tempToken;
    }

    public final String getUserId() {
        return userId;
    }

    public final boolean isEmailConfirmationNeeded() {
        return emailConfirmationNeeded;
    }
}

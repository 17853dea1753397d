/*
 * Invite request body carrying one email address fixed at construction.
 */
package com.mivetor.app.models.api;

public class InviteByEmailForm {
    private final String email;

    public InviteByEmailForm(String email) {
        this.email = email;
    }
}

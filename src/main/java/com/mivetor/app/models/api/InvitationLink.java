/*
 * Response holding an invitation link string behind a single getter.
 */
package com.mivetor.app.models.api;

public class InvitationLink {
    private String invitationLink;

    public final String getInvitationLink() {
        return invitationLink;
    }
}

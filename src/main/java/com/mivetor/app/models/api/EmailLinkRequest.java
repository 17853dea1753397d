/*
 * Email link request body carrying the list of agreed policies, stored as passed in.
 */
package com.mivetor.app.models.api;

import java.util.List;

public class EmailLinkRequest {
    private final List<Policy> policiesAgreed;

    public EmailLinkRequest(List<Policy> policiesAgreed) {
        this.policiesAgreed = policiesAgreed;
    }
}

/*
 * Serializable policy document with a fixed title and document URL, plus an agreedOn value that
 * can be set after construction.
 */
package com.mivetor.app.models.api;

import java.io.Serializable;

public class Policy implements Serializable {

    private final String title;
    private final String documentUrl;
    /**
     * policyId, description and version have no accessors in this class.
     */
    private String policyId;
    private String description;
    private long version;
    private long agreedOn;

    public Policy(String title, String documentUrl) {
        this.title = title;
        this.documentUrl = documentUrl;
    }

    public final long getAgreedOn() {
        return agreedOn;
    }

    /**
     * agreedOn is a primitive long, so it reads 0 until this setter is called.
     */
    public final void setAgreedOn(long agreedOn) {
        this.agreedOn = agreedOn;
    }

    public final String getDocumentUrl() {
        return documentUrl;
    }

    public final String getTitle() {
        return title;
    }
}

/*
 * Version check result whose status string can be compared against the three constants below:
 * must_update, update_exists and ok.
 */
package com.mivetor.app.models.api;

public class CheckVersionResponse {
    public static final String MUST_UPDATE = "must_update";
    public static final String OK = "ok";
    public static final String UPDATE_EXISTS = "update_exists";
    private String checkStatus;

    public final String getCheckStatus() {
        return checkStatus;
    }
}

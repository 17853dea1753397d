/*
 * Registration request body carrying names, email, password, access code, employee id, referral
 * organization id, agreed policies and a photo-upload flag.
 */
package com.mivetor.app.models.api;

import java.util.List;

public class RegisterRequest {

    public static final class Provider {
        private String name;
        private String token;
    }

    /**
     * provider is set by neither constructor and has no setter.
     */
    private Provider provider;
    private String firstName;
    private String lastName;
    private String email;
    private String password;
    private String accessCode;
    private String employeeId;
    private String referralOrganizationId;
    private List<Policy> policiesAgreed;
    private boolean willUploadPhoto;

    /**
     * The raw List parameter is assigned to List<Policy> without any check, so callers must pass
     * only Policy elements.
     */
    public RegisterRequest(String firstName, String lastName, String email, String password, String accessCode, String employeeId, String referralOrganizationId, List policiesAgreed, boolean willUploadPhoto) {
        this.firstName = firstName;
        this.lastName = lastName;
        this.email = email;
        this.password = password;
        this.accessCode = accessCode;
        this.employeeId = employeeId;
        this.referralOrganizationId = referralOrganizationId;
        this.policiesAgreed = policiesAgreed;
        this.willUploadPhoto = willUploadPhoto;
    }

    /**
     * Leaves every field at its default: object fields null and willUploadPhoto false.
     */
    @SuppressWarnings("unused")
    public RegisterRequest() {
    }
}

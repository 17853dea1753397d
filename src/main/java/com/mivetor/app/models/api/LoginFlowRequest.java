/*
 * Login flow request body built from an email, the accessCode2 value and a flag for password
 * validation. The only constructor sets employeeId and accessCode to null, and neither has a
 * setter.
 */
package com.mivetor.app.models.api;

public class LoginFlowRequest {

    public static final class Provider {
        private String name;
        private String id;
    }

    private String email;
    private final String employeeId;
    private String accessCode;
    private final String accessCode2;
    private final boolean validatePassword;

    public LoginFlowRequest(String email, String accessCode2, boolean validatePassword) {
        this.email = email;
        this.employeeId = null;
        this.accessCode = null;
        this.accessCode2 = accessCode2;
        this.validatePassword = validatePassword;
    }
}

/*
 * Login flow response holding an email and names, an employee-id requirement flag with the name
 * for that id, and the SSO business id in raw and friendly forms. It also carries a list of
 * policies with an agreed flag, plus a status and a message. Every field has a plain getter. The
 * booleans read false and the object fields null unless the response sets them.
 */
package com.mivetor.app.models.api;

import java.util.List;

public class LoginFlowResponse {
    private String email;
    private String firstName;
    private String lastName;
    private boolean employeeIdRequired;
    private String employeeIdName;
    private String ssoBusinessId;
    private String ssoBusinessIdFriendly;
    private List<Policy> policies;
    private boolean policyAgreed;
    private String status;
    private String message;

    public final String getEmail() {
        return email;
    }

    public final String getFirstName() {
        return firstName;
    }

    public final String getLastName() {
        return lastName;
    }

    public final boolean isEmployeeIdRequired() {
        return employeeIdRequired;
    }

    public final String getEmployeeIdName() {
        return employeeIdName;
    }

    public final String getSsoBusinessId() {
        return ssoBusinessId;
    }

    public final String getSsoBusinessIdFriendly() {
        return ssoBusinessIdFriendly;
    }

    public final List<Policy> getPolicies() {
        return policies;
    }

    public final boolean isPolicyAgreed() {
        return policyAgreed;
    }

    public final String getStatus() {
        return status;
    }

    public final String getMessage() {
        return message;
    }
}

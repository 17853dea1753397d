package com.mivetor.app.models.api;

/**
 * Request body that sets the user's first and last name.
 */
public class UserName {
    private final String firstName;
    private final String lastName;

    public UserName(String firstName, String lastName) {
        this.firstName = firstName;
        this.lastName = lastName;
    }
}

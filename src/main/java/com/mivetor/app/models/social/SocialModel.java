/*
 * Immutable holder for a person's first and last name, photo, phone and a flag that forbids name
 * changes. Every field is final and is set once by the constructor, which checks nothing, so any
 * of the strings may be null.
 */
package com.mivetor.app.models.social;

public class SocialModel {

    private final String firstName;

    private final String lastName;

    private final String photo;

    private final String phone;

    private final boolean forbidNameChange;

    public final String getFirstName() {
        return this.firstName;
    }

    public final String getLastName() {
        return this.lastName;
    }

    public final String getPhone() {
        return this.phone;
    }

    public final String getPhoto() {
        return this.photo;
    }

    public final boolean isForbidNameChange() {
        return this.forbidNameChange;
    }

    /**
     * Arguments come in field order, with photo before phone, so two swapped strings still
     * compile.
     */
    public SocialModel(String firstName, String lastName, String photo, String phone, boolean forbidNameChange) {
        this.firstName = firstName;
        this.lastName = lastName;
        this.photo = photo;
        this.phone = phone;
        this.forbidNameChange = forbidNameChange;
    }
}

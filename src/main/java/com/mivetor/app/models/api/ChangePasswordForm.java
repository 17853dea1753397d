/*
 * Password change body; the constructor sets only newPassword, and password keeps its initializer.
 */
package com.mivetor.app.models.api;

public class ChangePasswordForm {
    private String password = "";
    private String newPassword;

    public ChangePasswordForm(String newPassword) {
        this.newPassword = newPassword;
    }
}

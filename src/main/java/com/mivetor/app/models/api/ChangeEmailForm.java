/*
 * Request body carrying the new email address, set once at construction.
 */
package com.mivetor.app.models.api;

public class ChangeEmailForm {
     private final String newEmail;

     public ChangeEmailForm(String newEmail) {
         this.newEmail = newEmail;
     }
}

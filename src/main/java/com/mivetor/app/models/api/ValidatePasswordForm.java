/*
 * Form carrying a single password string, fixed at construction.
 */
package com.mivetor.app.models.api;

public class ValidatePasswordForm {
  private final String password;

  public ValidatePasswordForm(String password) {
    this.password = password;
  }
}

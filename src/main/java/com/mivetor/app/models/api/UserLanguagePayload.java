/*
 * Payload carrying one language string, fixed at construction.
 */
package com.mivetor.app.models.api;

public class UserLanguagePayload {
  private final String language;

  public UserLanguagePayload(String language) {
    this.language = language;
  }
}

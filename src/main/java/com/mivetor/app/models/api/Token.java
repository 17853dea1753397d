/*
 * Formats the authorization value as token type, one space, then the token.
 */
package com.mivetor.app.models.api;

public class Token {
  private String tokenType;
  private String token;

  public final String getAuthorization() {
    return String.format("%s %s", this.tokenType, this.token);
  }
}

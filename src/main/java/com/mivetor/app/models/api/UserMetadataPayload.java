/*
 * Payload whose key is always "marketing"; only the value varies.
 */
package com.mivetor.app.models.api;

public class UserMetadataPayload {
  private final String key;
  private final String value;

  public UserMetadataPayload(String value) {
    this.key = "marketing";
    this.value = value;
  }
}

/*
 * Payload of a subscribed flag and update time; the constructor takes updatedAt first.
 */
package com.mivetor.app.models.api;

public class UserMetadataMarketingPayload {
  private final boolean subscribed;
  private final long updatedAt;

  public UserMetadataMarketingPayload(long updatedAt, boolean subscribed) {
    this.subscribed = subscribed;
    this.updatedAt = updatedAt;
  }
}

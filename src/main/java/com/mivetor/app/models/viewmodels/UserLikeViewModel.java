/*
 * Immutable record of one like: the liking user's id, name and image plus a timestamp, each set
 * once in the constructor and read through final getters.
 */
package com.mivetor.app.models.viewmodels;

public class UserLikeViewModel {
  
  private final String imageUrl;
  private final long timestamp;
  private final String userId;
  private final String username;
  
  /**
   * Argument order is userId, username, timestamp, imageUrl, which differs from the order the
   * fields are declared in.
   */
  public UserLikeViewModel(String userId, String username, long timestamp, String imageUrl) {
    this.userId = userId;
    this.username = username;
    this.imageUrl = imageUrl;
    this.timestamp = timestamp;
  }
      
  public final String getImageUrl() {
    return this.imageUrl;
  }
  
  public final long getTimestamp() {
    return this.timestamp;
  }
  
  public final String getUserId() {
    return this.userId;
  }
  
  public final String getUsername() {
    return this.username;
  }
}

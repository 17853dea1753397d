/*
 * Holds a url and a message string, with no accessors in the class.
 */
package com.mivetor.app.models.api;

public class UploadResponse {
  private String url;
  private String message;

  public UploadResponse() {
  }
}

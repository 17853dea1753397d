/*
 * Holds a presigned url, a plain url and a header map, each exposed read-only through its own
 * getter.
 */
package com.mivetor.app.models.api;

import java.util.Map;

public class UploadURLResponse {
  private String presignedUrl;
  private String url;
  private Map<String, String> headers;

  public UploadURLResponse() {
  }

  public final Map<String, String> getHeaders() {
    return this.headers;
  }

  public final String getPresignedUrl() {
    return this.presignedUrl;
  }

  public final String getUrl() {
    return this.url;
  }
}

/*
 * Holds one signature's CDN url prefix together with the query string paired with it.
 */
package com.mivetor.app.models.api;

public class Signature {

  private String type;
  private String cdnUrl;
  private String queryString;

  public Signature() {}

  public final String getCdnUrl() {
    return this.cdnUrl;
  }

  public final String getQueryString() {
    return this.queryString;
  }
}

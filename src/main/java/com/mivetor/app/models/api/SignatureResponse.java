/*
 * Holds a map of named signatures plus an expiry time, and finds which signature applies to a url
 * by matching its CDN url prefix.
 */
package com.mivetor.app.models.api;

import java.util.Iterator;
import java.util.Map;

import app.reactive.ValueHolder;

public class SignatureResponse {
  private Map<String, Signature> signatures;
  private long expiresAt;

  public SignatureResponse() {}

  public final long getExpiresAt() {
    return this.expiresAt;
  }

  /**
   * The key must be present and signatures non-null, or this throws a NullPointerException.
   */
  public final String getQueryString(String str) {
    return this.signatures.get(str).getQueryString();
  }

  // Returns the first signature whose CDN url prefixes the given url, or an empty holder
  public final ValueHolder<Signature> findSignature(String str) {
    ValueHolder valueHolder;
    Map map = this.signatures;
    if (map != null) {
      Iterator iterator = map.values().iterator();
      String url;
      Signature hit;
      // Walks the values in the map's own iteration order, so when two CDN urls both prefix the
      // url the first one met wins; for example cdn/a/img.png matches a CDN url of cdn/a.
      do {
        if (!iterator.hasNext()) {
          valueHolder = new ValueHolder<Signature>(null);
          return valueHolder;
        }
        hit =  (Signature) iterator.next();
        url = hit.getCdnUrl();
      } while(!str.startsWith(url));
      valueHolder = new ValueHolder<Signature>(hit);
      return valueHolder;
    } else {
      valueHolder = new ValueHolder<Signature>(null);
      return valueHolder;
    }
  }

  public final Map<String, Signature> getSignatures() {
    return this.signatures;
  }
}

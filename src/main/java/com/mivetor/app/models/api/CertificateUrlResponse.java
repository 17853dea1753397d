/*
 * Response holding a certificate URL; its message field has no getter.
 */
package com.mivetor.app.models.api;

public class CertificateUrlResponse {
    private String message;
    private String url;

    public final String getUrl() {
        return url;
    }
}

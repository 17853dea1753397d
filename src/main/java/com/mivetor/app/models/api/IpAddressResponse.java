/*
 * IP address response with plain and masked address fields and no getters.
 */
package com.mivetor.app.models.api;

public class IpAddressResponse {
    private final String ip = "0.0.0.0";
    private final String ipMasked = "0.0.0.0";
}

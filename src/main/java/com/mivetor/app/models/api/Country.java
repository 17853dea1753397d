/*
 * Country lookup result that exposes only its country code string.
 */
package com.mivetor.app.models.api;

public class Country {
    private String countryCode;

    public final String getCountryCode() {
        return countryCode;
    }
}

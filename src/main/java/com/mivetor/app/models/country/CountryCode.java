/*
 * Holds a country's name, code and prefix, parsed from a semicolon line or set field by field;
 * package-private fields let the Parcelable wrapper access them directly.
 */
package com.mivetor.app.models.country;

import org.parceler.Parcel;

@Parcel
public class CountryCode {

    String countryPrefix;
    String countryCode;
    String countryName;

    // Parses a "name;code;prefix" line
    public CountryCode(String line) {
        // Needs at least three parts: "France;FR;+33" gives name France, code FR, prefix +33,
        // while fewer parts throw ArrayIndexOutOfBoundsException and extra parts are ignored.
        String[] parts = line.split(";");
        countryName = parts[0];
        countryCode = parts[1];
        countryPrefix = parts[2];
    }

    public CountryCode() {}

    public String getCountryCode() {
        return countryCode;
    }

    public String getCountryName() {
        return countryName;
    }

    public String getCountryPrefix() {
        return countryPrefix;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    public void setCountryPrefix(String countryPrefix) {
        this.countryPrefix = countryPrefix;
    }
}

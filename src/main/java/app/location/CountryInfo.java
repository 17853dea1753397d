package app.location;

/**
 * The user's country as the SDK backend resolved it from the request (for example "EG").
 */
public final class CountryInfo {
    public String countryCode;
    public String country;
    public long resolvedAt;
}

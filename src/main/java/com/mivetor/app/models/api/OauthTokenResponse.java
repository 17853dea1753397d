/*
 * OAuth token response whose snake_case JSON keys map to camelCase fields through SerializedName.
 * It exposes the token and the profile details read-only, together with the name-change flag.
 */
package com.mivetor.app.models.api;

import com.google.gson.annotations.SerializedName;

public class OauthTokenResponse {
    /**
     * The JSON key access_token lands in providerToken. Renaming the field is harmless, but
     * changing the annotation breaks parsing of that key.
     */
    @SerializedName("access_token")
    private String providerToken;
    /**
     * provider_name is stored but has no getter.
     */
    @SerializedName("provider_name")
    private String providerName;
    @SerializedName("provider_first_name")
    private String providerFirstName;
    @SerializedName("provider_last_name")
    private String providerLastName;
    @SerializedName("provider_email")
    private String providerEmail;
    @SerializedName("provider_phone_number")
    private String providerPhoneNumber;
    @SerializedName("provider_image_url")
    private String providerImageUrl;
    /**
     * A primitive boolean, so a missing key reads as false.
     */
    @SerializedName("forbid_name_change")
    private boolean forbidNameChange;

    public final String getProviderToken() {
        return providerToken;
    }

    public final String getProviderEmail() {
        return providerEmail;
    }

    public final String getProviderFirstName() {
        return providerFirstName;
    }

    public final String getProviderImageUrl() {
        return providerImageUrl;
    }

    public final String getProviderLastName() {
        return providerLastName;
    }

    public final String getProviderPhoneNumber() {
        return providerPhoneNumber;
    }

    public final boolean isForbidNameChange() {
        return forbidNameChange;
    }
}

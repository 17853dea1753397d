/*
 * Outer envelope of an API response, holding the payload as a raw Gson JsonObject for later
 * parsing plus an optional error.
 */
package com.mivetor.app.models.api;

import com.google.gson.JsonObject;

/**
 * Outer Api Response Wrapper
 */
public class ApiResponse {
    private JsonObject data;
    private ApiError error;

    public final JsonObject getData() {
        return data;
    }

    public final ApiError getError() {
        return error;
    }
}

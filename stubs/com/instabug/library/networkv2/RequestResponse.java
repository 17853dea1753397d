// A stand-in for the bug-reporting SDK's public RequestResponse (the SDK is not served by any
// registry): the status code, body text and headers of one HTTP response.
package com.instabug.library.networkv2;

import java.util.HashMap;
import java.util.Map;

public final class RequestResponse {
    private int responseCode;
    private Object responseBody;
    private Map<String, String> headers = new HashMap<>();

    public int getResponseCode() {
        return responseCode;
    }

    public void setResponseCode(int responseCode) {
        this.responseCode = responseCode;
    }

    public Object getResponseBody() {
        return responseBody;
    }

    public void setResponseBody(Object responseBody) {
        this.responseBody = responseBody;
    }

    public Map<String, String> getHeaders() {
        return headers;
    }

    public void setHeaders(Map<String, String> headers) {
        this.headers = headers;
    }
}

/*
 * Holds one captured network request as plain public fields that callers write directly and that
 * the NetworkLog getters read back unchanged. The only write with logic is setSentTime, which
 * turns out-of-range values into null. Many fields are boxed or start at null or -1 to mark a
 * value that was never captured, so readers must handle those cases. Two getters do not read a
 * field of their own name: getResponseCode and getResponseBody2.
 */
package app.telemetry;

import java.util.Map;

/**
 * Mutable holder with public fields; each getter returns the field of its name.
 */
public final class ApmNetworkLog implements NetworkLog {
    /**
     * Boxed so that null can mean no start time was recorded; getStartTime returns it as is.
     */
    public Long startTime;
    /**
     * Starts at -1 and keeps that value until a caller assigns one, so getId returns -1 for an
     * unassigned log.
     */
    public long id = -1L;
    public boolean isUserDefinedFlag;
    public String url;
    public long responseBodySize;
    public long requestBodySize;
    public String method;
    public String requestBodyText;
    public String responseMessage;
    public String requestContentType;
    public String responseContentType;
    /**
     * Returned by getStatusCode and printed under the responseCode label in toString.
     */
    public int statusCode;
    /**
     * Separate from statusCode and read only by getResponseCode; nothing here keeps the two in
     * step.
     */
    public int responseCodeField;
    public boolean cachedFlag = false;
    public String responseBody;
    public String networkType;
    public String requestBody;
    public long totalDuration;
    /**
     * Null until set, so getHeaders can return null rather than an empty map.
     */
    public Map<String, String> headers = null;
    public String requestHeaders;
    public String responseHeaders;
    public String errorMessage;
    public String screenOrientation = null;
    /**
     * Null when unset, and also after setSentTime receives a value outside its accepted range.
     */
    public Long sentTime = null;
    public Long timeToFirstByte = null;
    /**
     * Boxed like the timing fields that follow, null until captured, so callers must check for
     * null before unboxing.
     */
    public Boolean secureFlag = null;
    public Long dnsTime = null;
    public Long connectTime = null;
    public String sessionId = null;
    public String debugInfo = null;
    public String radio;
    public String carrier;
    public String graphQlQueryName;
    public String grpcMethodName;
    public String serverSideErrorMessage;
    public int clientSideErrorCode;
    public boolean executedOnBackground;
    public boolean userModified;
    public String networkLatencySpans;
    /**
     * Each W3C trace field stays null until a caller sets it, so null means not captured.
     */
    public Boolean w3cTraceIdCaptured;
    public Long w3cPid;
    public Long w3cTimestamp;
    public String generatedW3cTraceId;
    public String capturedW3cTraceId;

    @Override
    public final String getRequestBody() {
        return requestBody;
    }

    @Override
    public final long getRequestBodySize() {
        return requestBodySize;
    }

    @Override
    public final String getSessionId() {
        return sessionId;
    }

    @Override
    public final String getResponseBody() {
        return responseBody;
    }

    /**
     * Bounds are inclusive: 0 and 4294967295 are stored as given, while -1 or 4294967296 leave
     * sentTime null, and a null argument stores null. Assigning the public sentTime field directly
     * skips this check.
     */
    public final void setSentTime(Long timestamp) {
        // values outside the unsigned 32-bit range are dropped
        if (timestamp != null && (timestamp < 0L || timestamp > 4294967295L)) {
            sentTime = null;
        } else {
            sentTime = timestamp;
        }
    }

    @Override
    public final String getResponseHeaders() {
        return responseHeaders;
    }

    @Override
    public final String getErrorMessage() {
        return errorMessage;
    }

    @Override
    public final String getScreenOrientation() {
        return screenOrientation;
    }

    @Override
    public final long getResponseBodySize() {
        return responseBodySize;
    }

    @Override
    public final String getRequestHeaders() {
        return requestHeaders;
    }

    @Override
    public final Long getStartTime() {
        return startTime;
    }

    @Override
    public final long getId() {
        return id;
    }

    @Override
    public final boolean isUserDefined() {
        return isUserDefinedFlag;
    }

    @Override
    public final String getUrl() {
        return url;
    }

    @Override
    public final Long getTimeToFirstByte() {
        return timeToFirstByte;
    }

    @Override
    public final long getTotalDuration() {
        return totalDuration;
    }

    @Override
    public final String getRequestBodyText() {
        return requestBodyText;
    }

    @Override
    public final String getRequestContentType() {
        return requestContentType;
    }

    @Override
    public final Long getDnsTime() {
        return dnsTime;
    }

    @Override
    public final String getResponseContentType() {
        return responseContentType;
    }

    @Override
    public final Long getConnectTime() {
        return connectTime;
    }

    @Override
    public final String getMethod() {
        return method;
    }

    @Override
    public final Map<String, String> getHeaders() {
        return headers;
    }

    /**
     * Reads responseCodeField, not statusCode, so it can return a different number than
     * getStatusCode.
     */
    @Override
    public final int getResponseCode() {
        return responseCodeField;
    }

    @Override
    public final int getStatusCode() {
        return statusCode;
    }

    @Override
    public final String toString() {
        // Prints statusCode under the name responseCode. It writes the request body, the response
        // body and the session id as the literal text null whatever those fields hold, so the
        // output never includes their contents.
        return "APMNetworkLog{" +
                "startTime=" + this.startTime +
                ", url='" + this.url + '\'' +
                ", method='" + this.method + '\'' +
                ", requestHeaders='" + this.requestHeaders + '\'' +
                ", responseHeaders='" + this.responseHeaders + '\'' +
                ", requestContentType='" + this.requestContentType + '\'' +
                ", responseContentType='" + this.responseContentType + '\'' +
                ", errorMessage='" + this.errorMessage + '\'' +
                ", totalDuration=" + this.totalDuration +
                ", responseCode=" + this.statusCode +
                ", requestBodySize=" + this.requestBodySize +
                ", responseBodySize=" + this.responseBodySize +
                ", requestBody='null', responseBody='null', sessionId= null" +
                '}';
    }

    /**
     * Returns the same responseBody field as getResponseBody, so the two calls always agree.
     */
    @Override
    public final String getResponseBody2() {
        return responseBody;
    }

    @Override
    public final Boolean getSecureFlag() {
        return secureFlag;
    }

    /**
     * Reads cachedFlag, which starts false until a caller sets it.
     */
    @Override
    public final boolean isCached() {
        return cachedFlag;
    }

    @Override
    public final Long getSentTime() {
        return this.sentTime;
    }

    @Override
    public final String getDebugInfo() {
        return debugInfo;
    }

    @Override
    public final String getResponseMessage() {
        return responseMessage;
    }

    @Override
    public final String getRadio() {
        return this.radio;
    }

    @Override
    public final String getCarrier() {
        return this.carrier;
    }

    @Override
    public final String getGraphQlQueryName() {
        return this.graphQlQueryName;
    }

    @Override
    public final String getGrpcMethodName() {
        return this.grpcMethodName;
    }

    @Override
    public final String getServerSideErrorMessage() {
        return this.serverSideErrorMessage;
    }

    @Override
    public final int getClientSideErrorCode() {
        return this.clientSideErrorCode;
    }

    @Override
    public final boolean isExecutedOnBackground() {
        return this.executedOnBackground;
    }

    @Override
    public final boolean isUserModified() {
        return this.userModified;
    }

    @Override
    public final String getNetworkLatencySpans() {
        return this.networkLatencySpans;
    }

    @Override
    public final Boolean getW3cTraceIdCaptured() {
        return this.w3cTraceIdCaptured;
    }

    @Override
    public final Long getW3cPid() {
        return this.w3cPid;
    }

    @Override
    public final Long getW3cTimestamp() {
        return this.w3cTimestamp;
    }

    @Override
    public final String getGeneratedW3cTraceId() {
        return this.generatedW3cTraceId;
    }

    @Override
    public final String getCapturedW3cTraceId() {
        return this.capturedW3cTraceId;
    }
}

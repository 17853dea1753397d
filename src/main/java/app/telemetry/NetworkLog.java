package app.telemetry;

import java.util.Map;

/**
 * NetworkLog contract represents a contract for any class
 * that is holding a network log
 */
public interface NetworkLog {

    // start time of the request
    Long getStartTime();

    /**
     * Defaults to -1 in ApmNetworkLog until a caller assigns an id.
     */
    long getId();

    boolean isUserDefined();

    // response body size
    long getResponseBodySize();

    // request body size
    long getRequestBodySize();

    // url of the request
    String getUrl();

    /**
     * Boxed timing values may be null when the timing was not captured.
     */
    Long getDnsTime();

    Long getConnectTime();

    boolean isCached();

    Long getSentTime();

    Long getTimeToFirstByte();

    // total duration for the request
    long getTotalDuration();

    // http method
    String getMethod();

    /**
     * May be null; the implementation leaves headers unset by default.
     */
    Map<String, String> getHeaders();

    // request headers value
    String getRequestHeaders();

    String getScreenOrientation();

    // response headers value
    String getResponseHeaders();

    //err message
    String getErrorMessage();

    String getSessionId();

    // http status code
    int getStatusCode();

    String getRequestBody();

    String getResponseBody();

    String getRequestBodyText();

    String getRequestContentType();

    String getResponseMessage();

    String getResponseContentType();

    int getResponseCode();

    String getResponseBody2();

    /**
     * Boxed so null can mean the secure state is unknown.
     */
    Boolean getSecureFlag();

    String getDebugInfo();

    String getRadio();

    String getCarrier();

    String getGraphQlQueryName();

    String getGrpcMethodName();

    String getServerSideErrorMessage();

    int getClientSideErrorCode();

    boolean isExecutedOnBackground();

    boolean isUserModified();

    String getNetworkLatencySpans();

    Boolean getW3cTraceIdCaptured();

    Long getW3cPid();

    Long getW3cTimestamp();

    String getGeneratedW3cTraceId();

    String getCapturedW3cTraceId();

}

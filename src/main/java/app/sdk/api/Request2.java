package app.sdk.api;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

import upload.FilePart;

/**
 * One request to the SDK's backend: method, an endpoint under the base URL (or a full url),
 * headers, parameters (query string for GET, JSON body otherwise) and, for type 2, a file part
 * sent as multipart.
 */
public final class Request2 {
    public final String method;
    public final String endpoint;
    public final String url;
    public final int type;
    public final List<KeyValuePair> headers;
    public final List<KeyValuePair> parameters;
    public final FilePart filePart;
    public final ValueProvider tokenProvider;
    /** Whether the body is sent gzip-compressed. */
    public final boolean compressed;
    /** Whether only the request's own parameters are sent, without the SDK's common ones. */
    public final boolean skipDefaultParameters;

    public Request2(RequestBuilder builder) {
        this.method = builder.requestMethod != null ? builder.requestMethod : builder.method;
        this.endpoint = builder.endpoint;
        this.url = builder.url;
        this.type = builder.requestType != 0 ? builder.requestType : builder.type;
        this.headers = builder.headers;
        this.parameters = builder.parameters;
        this.filePart = builder.filePart != null ? builder.filePart : builder.body;
        this.tokenProvider = builder.tokenProvider;
        this.compressed = builder.compressed;
        this.skipDefaultParameters = builder.skipDefaultParameters;
    }

    /** The full url: a given absolute url as it is, else the endpoint (or relative url) under baseUrl. */
    public String getUrl(String baseUrl) {
        String path = url != null ? url : endpoint;
        if (path == null) {
            return baseUrl;
        }
        return path.startsWith("http://") || path.startsWith("https://") ? path : baseUrl + path;
    }

    public String getUrl() {
        return url != null ? url : endpoint;
    }

    /** The md5 a request already carries for its body (then no body hash is added when signing). */
    public String md5;

    /** The JSON body the parameters make (null for GET and DELETE, which send them as the query). */
    public String getBody() {
        if ("GET".equals(method) || "DELETE".equals(method)) {
            return null;
        }
        org.json.JSONObject json = new org.json.JSONObject();
        try {
            for (KeyValuePair p : parameters) {
                json.put(p.key, p.value);
            }
        } catch (JSONException e) {
            return null;
        }
        return json.toString();
    }

    public static class RequestBuilder {
        public String method = "GET";
        public String requestMethod;
        public String endpoint;
        public String url;
        public int type;
        public int requestType;
        public FilePart filePart;
        public FilePart body;
        public Object responseMapper;
        public ValueProvider tokenProvider;
        public boolean compressed;
        public boolean skipDefaultParameters;
        public final List<KeyValuePair> headers = new ArrayList<>();
        public final List<KeyValuePair> parameters = new ArrayList<>();

        public RequestBuilder addParameter(KeyValuePair parameter) {
            parameters.add(parameter);
            return this;
        }

        public RequestBuilder add(KeyValuePair parameter) {
            return addParameter(parameter);
        }

        public RequestBuilder addHeader(KeyValuePair header) {
            headers.add(header);
            return this;
        }

        public Request2 build() {
            return new Request2(this);
        }
    }

    /** The builder as some callers name it. */
    public static final class Builder extends RequestBuilder {
    }

    /**
     * What a request's sender hears back: the response (a RequestResponse) for a 2xx/3xx code,
     * the failure otherwise (an IOException when no connection could be made).
     */
    /** A request's outcome as some SDK services hear it: the parsed answer, or why it failed. */
    public interface Callback {
        void onSuccess(Object response);

        void onFailure(Object error);

        default void onNetworkError(IOException error) {
        }

        default void onComplete() {
        }
    }

    public interface RequestCallback<T, K> {
        void onSucceeded(T response) throws JSONException;

        void onFailed(K error);

        default void onDisconnected() {
        }

        default void onConnectionError(IOException error) {
        }

        default void onNetworkError(IOException error) {
        }
    }
}

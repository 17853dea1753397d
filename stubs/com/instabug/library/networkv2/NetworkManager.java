// A stand-in for the bug-reporting SDK's public NetworkManager (the SDK is not served by any
// registry). It sends the SDK's Request2 over OkHttp to NetworkManager.baseUrl, a setting
// (system property "sdk.base.url") that a run points at a server on this machine; absolute URLs
// keep their path but go to that host.
package com.instabug.library.networkv2;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONException;
import org.json.JSONObject;

import app.sdk.api.KeyValuePair;
import app.sdk.api.Request2;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Sends each Request2 through one shared OkHttp client, on a cached thread pool from doRequest;
 * noRetry is not read. GET and DELETE carry parameters in the query, type 2 with a file part goes
 * as a multipart form, and anything else as a JSON object, gzipped with a Content-Encoding header
 * when the request is marked compressed. Sending errors and status codes of 400 or more reach
 * onFailed; other responses reach onSucceeded, whose JSONException also goes to onFailed.
 */
public class NetworkManager {
    public static volatile String baseUrl = System.getProperty("sdk.base.url", "http://127.0.0.1:8089/api/sdk/v3");

    private static final OkHttpClient client = new OkHttpClient();
    private static final ExecutorService executor = Executors.newCachedThreadPool();

    public static NetworkManager newInstance() {
        return new NetworkManager();
    }

    /** Sends on a background thread; the feature name only tells whose request it is. */
    public void doRequest(String feature, int type, Request2 request, Request2.RequestCallback callback) {
        executor.execute(() -> doRequestOnSameThread(type, request, callback));
    }

    public void doRequestOnSameThread(int type, Request2 request, boolean noRetry, Request2.RequestCallback callback) {
        doRequestOnSameThread(type, request, callback);
    }

    public void doRequestOnSameThread(int type, Request2 request, Request2.RequestCallback callback) {
        RequestResponse response;
        try {
            response = send(type, request);
        } catch (IOException | JSONException e) {
            callback.onFailed(e);
            return;
        }
        if (response.getResponseCode() >= 400) {
            callback.onFailed(new IOException("Request " + request.getUrl() + " failed with code " + response.getResponseCode()));
            return;
        }
        try {
            callback.onSucceeded(response);
        } catch (JSONException e) {
            callback.onFailed(e);
        }
    }

    private RequestResponse send(int type, Request2 request) throws IOException, JSONException {
        HttpUrl url = HttpUrl.get(request.getUrl(baseUrl));
        // The SDK's absolute API/APM URLs name its remote hosts: send them to the base URL's host, keeping the path.
        HttpUrl base = HttpUrl.get(baseUrl);
        url = url.newBuilder().scheme(base.scheme()).host(base.host()).port(base.port()).build();
        RequestBody body = null;
        boolean gzipped = false;
        if ("GET".equals(request.method) || "DELETE".equals(request.method)) {
            HttpUrl.Builder query = url.newBuilder();
            for (KeyValuePair p : request.parameters) {
                query.addQueryParameter(p.key, String.valueOf(p.value));
            }
            url = query.build();
        } else if (type == 2 && request.filePart != null) {
            MultipartBody.Builder multipart = new MultipartBody.Builder().setType(MultipartBody.FORM);
            for (KeyValuePair p : request.parameters) {
                multipart.addFormDataPart(p.key, String.valueOf(p.value));
            }
            File file = new File(request.filePart.content);
            multipart.addFormDataPart(request.filePart.name, request.filePart.fileName,
                    RequestBody.create(MediaType.parse(request.filePart.mimeType), file));
            body = multipart.build();
        } else {
            JSONObject json = new JSONObject();
            for (KeyValuePair p : request.parameters) {
                json.put(p.key, p.value);
            }
            byte[] bytes = json.toString().getBytes(java.nio.charset.StandardCharsets.UTF_8);
            if (request.compressed) {
                java.io.ByteArrayOutputStream zipped = new java.io.ByteArrayOutputStream();
                try (java.util.zip.GZIPOutputStream gzip = new java.util.zip.GZIPOutputStream(zipped)) {
                    gzip.write(bytes);
                }
                bytes = zipped.toByteArray();
                gzipped = true;
            }
            body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), bytes);
        }
        Request.Builder builder = new Request.Builder().url(url).method(request.method, body);
        if (gzipped) {
            builder.addHeader("Content-Encoding", "gzip");
        }
        for (KeyValuePair h : request.headers) {
            builder.addHeader(h.key, String.valueOf(h.value));
        }
        if (request.tokenProvider != null && request.tokenProvider.getValue() != null) {
            builder.addHeader("IBG-APP-TOKEN", request.tokenProvider.getValue());
        }
        try (Response httpResponse = client.newCall(builder.build()).execute()) {
            RequestResponse response = new RequestResponse();
            response.setResponseCode(httpResponse.code());
            response.setResponseBody(httpResponse.body() != null ? httpResponse.body().string() : null);
            Map<String, String> headers = new HashMap<>();
            for (String name : httpResponse.headers().names()) {
                headers.put(name, httpResponse.header(name));
            }
            response.setHeaders(headers);
            return response;
        }
    }
}

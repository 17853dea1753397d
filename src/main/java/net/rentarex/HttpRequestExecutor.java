/*
 * Contract for running a Request2 over an already opened HttpURLConnection and returning its
 * RequestResponse.
 */
package net.rentarex;

import com.instabug.library.networkv2.RequestResponse;

import java.net.HttpURLConnection;

import app.sdk.api.Request2;

public interface HttpRequestExecutor {

    RequestResponse execute(HttpURLConnection connection, Request2 request);
}

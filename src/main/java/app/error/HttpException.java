/*
 * Runtime exception that wraps an OkHttp Response. Its message is built from the response status,
 * or is fixed text when there is no response.
 */
package app.error;

import okhttp3.Response;

public final class HttpException extends AppException {

    /**
     * Raw response, not serialisable.
     */
    public final transient Response response;

    public HttpException(final Response response) {
        // The message is "HTTP", the status code and the reason phrase. For example, code 404 with
        // message "Not Found" gives "HTTP 404 Not Found".
        super(response == null ? "Empty HTTP response" : "HTTP " + (response.code()) + " " + response.message());

        if (response != null) {
            response.code();
        }
        if (response != null) {
            response.message();
        }
        this.response = response;
    }
}

/*
 * Runs ResponseInterceptor inside a real OkHttp client against a MockWebServer. Each call sends a
 * request, receives the next queued body and passes it through the interceptor before the test
 * reads it. The server starts before each test and shuts down after it, and ContextProvider is
 * initialised before any call, because a body the interceptor cannot parse is reported through the
 * SDK.
 */
package app.di;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import android.app.Application;

import androidx.test.core.app.ApplicationProvider;

import app.util.ApiException;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ResponseInterceptorTest {
    private MockWebServer server;
    private OkHttpClient client;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.start();
        // The SDK's context, as the app's start gives it: the interceptor reports an unparsable body as a non-fatal.
        app.control.ContextProvider.init(ApplicationProvider.getApplicationContext());
        client = new OkHttpClient.Builder()
                .addInterceptor(new ResponseInterceptor(ApplicationProvider.getApplicationContext())).build();
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    /**
     * Queues exactly one response per call, so consecutive calls consume their bodies in order.
     * try-with-resources closes the response after its body is read as a string.
     */
    private String call(String body) throws Exception {
        server.enqueue(new MockResponse().setBody(body));
        try (Response response = client.newCall(new Request.Builder().url(server.url("/v1/user")).build()).execute()) {
            return response.body().string();
        }
    }

    @Test
    public void envelopeIsUnwrappedToItsDataOrItsErrorMessage() throws Exception {
        // A "data" envelope yields its inner JSON unchanged. An "error" envelope yields only its
        // message text, "Wrong password", without the code.
        assertEquals("{\"id\":\"u1\"}", call("{\"data\":{\"id\":\"u1\"}}"));
        assertEquals("Wrong password", call("{\"error\":{\"code\":\"401\",\"message\":\"Wrong password\"}}"));
    }

    @Test
    public void unparsableBodyFailsAsUnexpectedApiError() throws Exception {
        // HTML cannot be read as an envelope, so execute throws ApiException out of the call.
        // Reaching fail means the call returned normally.
        try {
            call("<html>gateway</html>");
            fail("an unparsable body must fail the call");
        } catch (ApiException e) {
            assertEquals(ApiException.ApiExceptionKind.UNEXPECTED, e.kind);
        }
    }
}

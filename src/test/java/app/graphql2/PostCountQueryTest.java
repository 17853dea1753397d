/*
 * Sends PostCountQuery through a real ApolloClient to a MockWebServer and checks both directions:
 * the HTTP body the client posts, and the typed data the reply is mapped to. The GraphQL URL is
 * stored in the system property the app reads and is read back to build the client. It is cleared
 * after each test so it does not carry into later ones. Rx2Apollo turns each call into an
 * Observable. One test blocks for its value, and the other observes it to catch the failure.
 */
package app.graphql2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.apollographql.apollo.ApolloClient;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.exception.ApolloParseException;
import com.apollographql.apollo.rx2.Rx2Apollo;

import io.reactivex.observers.TestObserver;

import okhttp3.OkHttpClient;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PostCountQueryTest {

    /**
     * JUnit creates a new instance for each test, so each test gets its own server, port and
     * response queue.
     */
    private final MockWebServer server = new MockWebServer();
    private ApolloClient client;

    @Before
    public void setUp() throws Exception {
        server.start();
        System.setProperty("mivetor.graphql.url", server.url("/graphql").toString());
        // The same setting app.di.GraphQlModule reads for the GraphQL endpoint.
        client = ApolloClient.builder().serverUrl(System.getProperty("mivetor.graphql.url"))
                .okHttpClient(new OkHttpClient()).build();
    }

    @After
    public void tearDown() throws Exception {
        System.clearProperty("mivetor.graphql.url");
        server.shutdown();
    }

    @Test
    public void builtQueryIsSentWithDocumentAndVariablesAndMappedToCounts() throws Exception {
        server.enqueue(new MockResponse().setHeader("Content-Type", "application/json").setBody(
                "{\"data\":{\"getPostsCountsForSubscription\":{\"__typename\":\"PostsCounts\",\"posts\":12,\"contributors\":3}}}"));

        // The timeout fails the test after 60 seconds if no response arrives, instead of blocking
        // forever.
        Response<PostCountQuery.Data> response = Rx2Apollo.from(client.query(PostCountQuery.builder().companyId("company-1").courseId("course-1").build())).timeout(60, java.util.concurrent.TimeUnit.SECONDS).blockingFirst();

        PostCountQuery.PostsCounts counts = response.getData().getPostsCountsForSubscription;
        assertEquals(12, counts.posts);
        assertEquals(3, counts.contributors);
        // takeRequest returns the one request this call made, also bounded by 60 seconds. Its body
        // is the JSON the client posted, holding the operation name, the variables and the query
        // text.
        RecordedRequest request = server.takeRequest(60, java.util.concurrent.TimeUnit.SECONDS);
        assertEquals("/graphql", request.getPath());
        String body = request.getBody().readUtf8();
        assertTrue(body, body.contains("\"operationName\":\"PostCountQuery\""));
        assertTrue(body, body.contains("\"courseId\":\"course-1\"") && body.contains("\"companyId\":\"company-1\""));
        assertTrue(body, body.contains("\"query\":\"query PostCountQuery("));
    }

    @Test
    public void nullRequiredCountFailsTheCallInsteadOfMapping() {
        // posts is null although the query requires it, so mapping the reply must fail.
        server.enqueue(new MockResponse().setHeader("Content-Type", "application/json").setBody(
                "{\"data\":{\"getPostsCountsForSubscription\":{\"__typename\":\"PostsCounts\",\"posts\":null,\"contributors\":3}}}"));

        TestObserver<Response<PostCountQuery.Data>> observer = Rx2Apollo.from(client.query(PostCountQuery.builder().companyId("company-1").courseId("course-1").build())).test();

        // awaitTerminalEvent blocks until the Observable errors or completes. assertNoValues shows
        // that no partly mapped Response was emitted before the ApolloParseException.
        observer.awaitTerminalEvent();
        observer.assertNoValues();
        observer.assertError(ApolloParseException.class);
    }
}

/*
 * Drives the crash plugin end to end against a local backend. An uncaught exception on a worker
 * thread is caught by the early crash handler and kept in CrashStore. Calling the plugin's init
 * again then uploads it as an SdkCrash record and empties the store. If the SDK base URL points at
 * a closed port, init leaves the crash stored, and restoring the URL lets the following init send
 * it.
 */
package crash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import app.settings5.SdkSettings;
import backend.BackendServer;

import com.instabug.library.networkv2.NetworkManager;
import com.mivetor.app.view.mivetor.Mivetor;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The app's crash plugin (started by Mivetor) keeps an uncaught crash and sends it at the next start. */
@RunWith(RobolectricTestRunner.class)
public class EarlyCrashTest {
    private static BackendServer server;

    @BeforeClass
    public static void startBackend() throws Exception {
        // Port 0 lets the OS choose a free port, and each URL is built from the running server's
        // url(). NetworkManager.baseUrl is a static field and is also set directly.
        server = new BackendServer(0).start();
        System.setProperty("mivetor.api.url", server.url() + "/");
        System.setProperty("mivetor.graphql.url", server.url() + "/graphql?p=android");
        System.setProperty("mivetor.graphql.ws.url", server.webSocketUrl());
        System.setProperty("sdk.base.url", server.url() + "/api/sdk/v3");
        NetworkManager.baseUrl = System.getProperty("sdk.base.url");
    }

    @AfterClass
    public static void stopBackend() throws Exception {
        server.stop();
    }

    @Test
    public void uncaughtCrashIsStoredAndSentOnTheNextStart() throws Exception {
        Mivetor app = ApplicationProvider.getApplicationContext();
        // The app's manifest gives the SDK no application token: the run's own.
        SdkSettings.getInstance().token = "test-app-token";
        // The app's start started the early-crash client, which set the handler.
        waitFor(() -> Thread.getDefaultUncaughtExceptionHandler() instanceof EarlyCrashHandler);

        // The server is static and shared by both tests in the class, so the count taken before
        // this test's crash is the baseline for the expected increase.
        int sentBefore = crashes().size();
        Thread worker = new Thread(() -> { throw new IllegalStateException("Lesson list was null"); });
        worker.start();
        // join waits at most 60 s for the worker thread to die from its exception.
        worker.join(60_000);
        assertEquals(1, crashstore.CrashStore.getCount());

        app.crashPlugin.init(app); // the next start
        // The test waits both for the upload to arrive and for the local store to be emptied, so a
        // crash that is sent but not cleared still fails.
        waitFor(() -> crashes().size() == sentBefore + 1 && crashstore.CrashStore.getCount() == 0);
        // The record at index sentBefore is expected to be the one this test added.
        Map<String, Object> sent = crashes().get(sentBefore);
        @SuppressWarnings("unchecked")
        Map<String, Object> error = (Map<String, Object>) sent.get("error");
        assertEquals("java.lang.IllegalStateException", error.get("name"));
        assertEquals("Lesson list was null", error.get("message"));
    }

    @Test
    public void crashWhoseUploadFailsStaysStoredForTheStartAfter() throws Exception {
        Mivetor app = ApplicationProvider.getApplicationContext();
        SdkSettings.getInstance().token = "test-app-token";
        waitFor(() -> Thread.getDefaultUncaughtExceptionHandler() instanceof EarlyCrashHandler);
        Thread worker = new Thread(() -> { throw new ArithmeticException("divide by zero"); });
        worker.start();
        worker.join(60_000);
        // The baseline is taken after the crash but before init, because at this point the crash
        // is only stored locally and not yet sent.
        int sentBefore = crashes().size();

        // Opening a ServerSocket on port 0 and closing it yields a port that nothing listens on,
        // so connections to it are refused. replaceAll swaps only the trailing :port of the server
        // URL.
        java.net.ServerSocket closed = new java.net.ServerSocket(0);
        closed.close();
        NetworkManager.baseUrl = server.url().replaceAll(":\\d+$", ":" + closed.getLocalPort()) + "/api/sdk/v3";
        app.crashPlugin.init(app); // a start with the backend out of reach
        // This is a fixed pause rather than waitFor, because the check is that nothing changes:
        // the stored count must still be 1.
        Thread.sleep(1000);
        assertEquals(1, crashstore.CrashStore.getCount());

        NetworkManager.baseUrl = System.getProperty("sdk.base.url");
        app.crashPlugin.init(app); // the start after
        waitFor(() -> crashes().size() == sentBefore + 1 && crashstore.CrashStore.getCount() == 0);
    }

    private static List<Map<String, Object>> crashes() {
        return server.store.find("SdkCrash", Collections.emptyMap());
    }

    /**
     * Polls up to 100 times, sleeping 50 ms between rounds, which is about five seconds, and runs
     * queued main-looper tasks each round. The final assert fails the test if the condition never
     * held.
     */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertTrue(condition.getAsBoolean());
    }
}

/*
 * Submits a bug through ReportController against a MockWebServer and checks the requests it makes
 * and the result it reports. setUp points the SDK's base URL at the server and installs a
 * one-screenshot Bug as the current report. submit then sends it with a description and an email.
 * The report goes first; its token from the response names the attachments path for the upload.
 * The callback result lands in sent, which awaitResult polls while draining the main looper.
 */
package app.bugreport.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.net.Uri;
import android.os.Looper;

import attachments.Attachment;

import com.instabug.bug.BugContext;
import com.instabug.bug.model.Bug;
import com.instabug.library.networkv2.NetworkManager;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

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
public class ReportControllerTest {
    /**
     * Starts on a free local port in setUp and is shut down after each test.
     */
    private final MockWebServer server = new MockWebServer();
    /**
     * A one-slot holder the submit callback can write from its lambda; null means no result has
     * arrived yet.
     */
    private final Boolean[] sent = new Boolean[1];
    private File screenshot;

    @Before
    public void setUp() throws Exception {
        server.start();
        // Every request path therefore starts with /api/sdk/v3, as the path assertions expect.
        NetworkManager.baseUrl = server.url("/api/sdk/v3").toString();
        screenshot = File.createTempFile("screenshot", ".png");
        try (FileOutputStream out = new FileOutputStream(screenshot)) {
            // A few bytes are enough: only the file's name and type are checked in the upload.
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', 1, 2, 3});
        }
        Bug bug = new Bug();
        bug.addAttachment(Uri.fromFile(screenshot), Attachment.Type.MAIN_SCREENSHOT, true);
        // Makes this bug the current report, the one the controller submits and clears or keeps.
        BugContext.getInstance().report = bug;
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    private void submit() {
        // Both constructor arguments are null. The overrides supply only the type, title and
        // hints, and the type "bug" shows up in the request body.
        ReportController presenter = new ReportController(null, null) {
            @Override
            public String getReportType() {
                return "bug";
            }

            @Override
            public String getTitle() {
                return "Report a bug";
            }

            @Override
            public String getCommentHint() {
                return "What went wrong?";
            }

            @Override
            public boolean hasExtraOptions() {
                return false;
            }
        };
        presenter.showText("The app freezes when I save");
        presenter.submit("user@example.com", result -> sent[0] = result);
    }

    @Test
    public void reportWithEmailAndScreenshotReachesTheServer() throws Exception {
        // Queued in request order: the token b42 answers the report and becomes part of the
        // attachments path, and the empty object answers the upload.
        server.enqueue(new MockResponse().setBody("{\"token\":\"b42\"}"));
        server.enqueue(new MockResponse().setBody("{}"));
        submit();

        RecordedRequest report = server.takeRequest(60, TimeUnit.SECONDS);
        assertEquals("/api/sdk/v3/bugs", report.getPath());
        String body = report.getBody().readUtf8();
        assertTrue(body.contains("The app freezes when I save"));
        assertTrue(body.contains("user@example.com"));
        assertTrue(body.contains("\"type\":\"bug\""));

        RecordedRequest file = server.takeRequest(60, TimeUnit.SECONDS);
        assertEquals("/api/sdk/v3/bugs/b42/attachments", file.getPath());
        String form = file.getBody().readUtf8();
        assertTrue(form.contains(screenshot.getName()));
        assertTrue(form.contains("MAIN_SCREENSHOT"));

        awaitResult();
        assertEquals(Boolean.TRUE, sent[0]);
        // A report the server accepted is cleared from the shared context.
        assertNull(BugContext.getInstance().report);
    }

    @Test
    public void rejectedReportIsKeptForAnotherTry() throws Exception {
        // Only one response is queued, and it is a 500 to the report request itself, so no upload
        // follows.
        server.enqueue(new MockResponse().setResponseCode(500));
        submit();

        assertNotNull(server.takeRequest(60, TimeUnit.SECONDS));
        awaitResult();
        assertEquals(Boolean.FALSE, sent[0]);
        // On failure the report and its screenshot stay in the context for another try.
        assertNotNull(BugContext.getInstance().report);
        assertFalse(BugContext.getInstance().report.getAttachments().isEmpty());
    }

    private void awaitResult() throws InterruptedException {
        // Waits at most 100 × 50 ms = 5 s. Each pass drains the main looper so a result posted to
        // the main thread gets delivered.
        for (int i = 0; i < 100 && sent[0] == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}

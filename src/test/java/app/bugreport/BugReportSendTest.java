/*
 * Checks the bug report path end to end. A bug with a PNG screenshot attachment is placed in
 * BugContext, the report screen is built, and its form is filled and sent. The backend must then
 * hold one bug with the typed text and email, plus one attachment row linked to it. The screen
 * finishing is the sign that the send has completed.
 */
package app.bugreport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import attachments.Attachment;
import backend.BackendServer;

import com.instabug.bug.BugContext;
import com.instabug.bug.model.Bug;
import com.instabug.bug.view.reporting.ReportingContainerActivity;
import com.instabug.bug.view.reporting.ReportingFragment;
import com.instabug.library.networkv2.NetworkManager;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The app (Mivetor, which starts the SDK) sends a bug report from the SDK's report screen to the backend. */
@RunWith(RobolectricTestRunner.class)
public class BugReportSendTest {
    private static BackendServer server;

    /**
     * Before any test runs, this points the app's API, GraphQL and SDK URLs at the test backend
     * and also sets the static NetworkManager.baseUrl.
     */
    @BeforeClass
    public static void startBackend() throws Exception {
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
    public void reportWithEmailAndScreenshotReachesTheBackend() throws Exception {
        Context app = ApplicationProvider.getApplicationContext();
        // The live bug with the screenshot the invocation takes of the screen.
        File shot = new File(app.getCacheDir(), "main-screenshot.png");
        try (FileOutputStream out = new FileOutputStream(shot)) {
            // An 8 by 8 bitmap compressed to PNG gives a real image file, whose byte length is
            // later compared with the stored size.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Bug bug = new Bug();
        bug.addAttachment(Uri.fromFile(shot), Attachment.Type.MAIN_SCREENSHOT, true);
        // The bug is set before the activity is built so the screen finds it when it starts.
        BugContext.getInstance().report = bug;

        ReportingContainerActivity screen = Robolectric.buildActivity(ReportingContainerActivity.class,
                new Intent(app, ReportingContainerActivity.class)).setup().get();
        // The form fragment is looked up by the tag report, and the assertion checks that the
        // screen uses the app's own subclass.
        ReportingFragment form = (ReportingFragment) screen.getSupportFragmentManager().findFragmentByTag("report");
        assertTrue(form instanceof BugReportView);
        form.descriptionField.setText("The app freezes when I save");
        form.emailField.setText("user@example.com");
        form.sendButton.performClick();
        // The loop makes up to 100 tries of 50 ms each, about 5 s, idling the looper after each
        // sleep so the send's callbacks can run.
        for (int i = 0; i < 100 && !screen.isFinishing(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertTrue(screen.isFinishing());
        List<Map<String, Object>> bugs = server.store.find("SdkBug", Collections.emptyMap());
        assertEquals(1, bugs.size());
        // The description typed into the form is stored as the bug's title.
        assertEquals("The app freezes when I save", bugs.get(0).get("title"));
        assertEquals("user@example.com", bugs.get(0).get("email"));
        assertEquals("bug", bugs.get(0).get("type"));
        // The attachment is looked up by the stored bug's id, so it must belong to this report.
        Map<String, Object> file = server.store.find("SdkBugAttachment",
                Collections.singletonMap("bug", bugs.get(0).get("id"))).get(0);
        assertEquals("main-screenshot.png", file.get("file"));
        assertEquals("MAIN_SCREENSHOT", file.get("metadata[file_type]"));
        // The file length is cast to int to match the type of the stored size.
        assertEquals((int) shot.length(), file.get("size"));
    }
}

/*
 * Runs the app against a local BackendServer that serves SDK features, plants an
 * app-not-responding exit record in Robolectric's ActivityManager shadow, and waits for an SdkAnr
 * entry to reach the server. Before any test, startBackend starts the server, stores the
 * anr_v2_enabled and allow_list features, and points the API, GraphQL, WebSocket and SDK base URLs
 * at it. The test waits until the crash prefs show the feature flag, then adds the exit record,
 * launches SplashScreen and polls the server's store.
 */
package anr;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import app.crash2.CrashPrefsStore;
import backend.BackendServer;

import com.instabug.library.networkv2.NetworkManager;
import com.mivetor.app.view.initial.SplashScreen;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivityManager.ApplicationExitInfoBuilder;

/** With ANR v2 on in the features, an ANR the OS recorded for the last run is reported at the next start. */
@RunWith(RobolectricTestRunner.class)
public class ExitReasonReportedTest {
    private static BackendServer server;

    @BeforeClass
    public static void startBackend() throws Exception {
        // Port 0 is passed and the real address is read back through url() and webSocketUrl(), so
        // every URL below has to be built after start.
        server = new BackendServer(0).start();
        feature("anr_v2_enabled", true);
        feature("allow_list", Arrays.asList("anr_captured_os"));
        System.setProperty("mivetor.api.url", server.url() + "/");
        System.setProperty("mivetor.graphql.url", server.url() + "/graphql?p=android");
        System.setProperty("mivetor.graphql.ws.url", server.webSocketUrl());
        System.setProperty("sdk.base.url", server.url() + "/api/sdk/v3");
        // The SDK's network base is assigned directly as well as through the property, so both
        // point at the local server.
        NetworkManager.baseUrl = System.getProperty("sdk.base.url");
    }

    private static void feature(String id, Object value) {
        Map<String, Object> feature = new LinkedHashMap<>();
        feature.put("id", id);
        feature.put("value", value);
        // Each call adds one SdkFeature record holding an id and a value to the server's store.
        server.store.put("SdkFeature", feature);
    }

    @AfterClass
    public static void stopBackend() throws Exception {
        server.stop();
    }

    @Test
    public void lastRunsAnrBecomesAReport() throws Exception {
        // The exit record is only added once the feature has reached the crash prefs, so it is
        // there when the next start looks for it.
        waitFor(() -> CrashPrefsStore.getCrashPrefs().getBoolean("anr_v2_enabled", false));
        ActivityManager manager = (ActivityManager) ApplicationProvider.getApplicationContext().getSystemService(Context.ACTIVITY_SERVICE);
        // The record carries a description and a trace, read from an in-memory byte stream, of a
        // main thread blocked in DrawerActivity.onResume.
        shadowOf(manager).addApplicationExitInfo(ApplicationExitInfoBuilder.newBuilder().setReason(6).setImportance(100)
                .setTimestamp(System.currentTimeMillis()).setProcessName("com.mivetor.app").setDescription("Input dispatching timed out")
                .setTraceInputStream(new java.io.ByteArrayInputStream("\"main\" prio=5 tid=1 Blocked\n  at com.mivetor.app.view.home.DrawerActivity.onResume(DrawerActivity.java:1)\n"
                        .getBytes(StandardCharsets.UTF_8))).build());
        // setup drives SplashScreen through create, start and resume, which starts the app as a
        // next launch would.
        ActivityController<SplashScreen> splash = Robolectric.buildActivity(SplashScreen.class).setup();
        waitFor(() -> !find("SdkAnr").isEmpty());
        // Pauses and stops the splash screen after the report arrives; the controller is left
        // undestroyed.
        splash.pause().stop();
    }

    private static List<Map<String, Object>> find(String type) {
        return server.store.find(type, Collections.emptyMap());
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Up to 300 rounds, each idling the main looper so posted work runs and then sleeping 50
        // ms, about 15 seconds in all; the assert below fails the test if the condition never
        // held.
        for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertTrue(condition.getAsBoolean());
    }
}

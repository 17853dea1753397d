package app.anr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import backend.BackendServer;

import com.instabug.library.networkv2.NetworkManager;
import com.mivetor.app.view.initial.SplashScreen;

import java.util.Collections;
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

/** From the launcher: a main thread blocked past the thresholds is stored as an ANR and a fatal hang, and both are sent. */
@RunWith(RobolectricTestRunner.class)
public class MainThreadBlockReportedTest {
    private static BackendServer server;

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
    public void blockedMainThreadIsSentAsAnrAndFatalHang() throws Exception {
        ActivityController<SplashScreen> splash = Robolectric.buildActivity(SplashScreen.class).setup();
        Thread.sleep(10000); // the main thread does nothing else meanwhile
        waitFor(() -> find("SdkAnr").size() == 1 && find("SdkFatalHang").size() >= 1);
        assertEquals(AnrReporter.MESSAGE, find("SdkAnr").get(0).get("long_message"));
        assertTrue(String.valueOf(find("SdkFatalHang").get(0).get("message")).contains("unresponsive"));
        splash.pause().stop();
    }

    private static List<Map<String, Object>> find(String type) {
        return server.store.find(type, Collections.emptyMap());
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 1200 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertTrue(condition.getAsBoolean());
    }
}

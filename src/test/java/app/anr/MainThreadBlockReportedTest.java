package app.anr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import backend.BackendServer;

import com.instabug.library.networkv2.NetworkManager;
import com.mivetor.app.view.initial.SplashScreen;

import java.util.Collections;
import java.util.List;
import java.util.Map;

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
        blockMainThreadUntilSent();
        Map<String, Object> anr = fromBlock("SdkAnr", "anr_main_thread_data");
        Map<String, Object> hang = fromBlock("SdkFatalHang", "main_thread_details");
        assertNotNull("no ANR of the blocked main thread was sent within 60 s (SdkAnr rows: " + find("SdkAnr").size() + ")", anr);
        assertNotNull("no fatal hang of the blocked main thread was sent within 60 s (SdkFatalHang rows: "
                + find("SdkFatalHang").size() + ")", hang);
        assertEquals(AnrReporter.MESSAGE, anr.get("long_message"));
        assertTrue(String.valueOf(hang.get("message")), String.valueOf(hang.get("message")).contains("unresponsive"));
        splash.pause().stop();
    }

    private static List<Map<String, Object>> find(String type) {
        return server.store.find(type, Collections.emptyMap());
    }

    /**
     * The main thread runs nothing (no looper idle) until the ANR and the fatal hang whose main thread stands in this
     * method are sent, 60 s at most. The watchdogs see a block only from their next tick on (the ANR one every 5 s), so
     * a fixed 10 s block could end before a watchdog slowed by a loaded machine had seen 5 s of it.
     */
    private static void blockMainThreadUntilSent() throws InterruptedException {
        for (int i = 0; i < 1200 && (fromBlock("SdkAnr", "anr_main_thread_data") == null
                || fromBlock("SdkFatalHang", "main_thread_details") == null); i++) {
            Thread.sleep(50);
        }
    }

    /**
     * The first sent report of the type whose main thread was blocked in blockMainThreadUntilSent, or null. A cold start
     * that held the main thread over 5 s on a loaded machine is an ANR of its own, rightly sent as well.
     */
    private static Map<String, Object> fromBlock(String type, String mainThreadField) {
        for (Map<String, Object> report : find(type)) {
            if (String.valueOf(report.get(mainThreadField)).contains("MainThreadBlockReportedTest.blockMainThreadUntilSent")) {
                return report;
            }
        }
        return null;
    }
}

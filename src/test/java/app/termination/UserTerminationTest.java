/*
 * Checks, against a local BackendServer, which ended runs the termination reporting sends as
 * SdkTermination records. Exits are recorded through Robolectric's ActivityManager shadow with a
 * reason and a timestamp. runThenExit launches the splash screen, waits until startup has moved
 * the stored exit-info baseline, records the exit and restarts the TerminationsManager. The server
 * and its store are static and shared by both tests, so the first test's count of one record
 * depends on the name order fixed below and on the second test removing its own record.
 */
package app.termination;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import app.monitoring.MonitoringStarter;
import backend.BackendServer;

import com.instabug.library.networkv2.NetworkManager;
import com.mivetor.app.view.initial.SplashScreen;

import java.io.File;
import java.io.FileOutputStream;
import java.io.ObjectOutputStream;
import java.nio.file.Files;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import lifecycle.SessionLifecycle;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivityManager.ApplicationExitInfoBuilder;

/** A run the user ended (the OS's REASON_USER_REQUESTED) and relaunched at once is reported; a crashed one is not. */
@RunWith(RobolectricTestRunner.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class UserTerminationTest {
    /**
     * Shared by both tests and all helpers; started once before the class and stopped once after
     * it.
     */
    private static BackendServer server;

    @BeforeClass
    public static void startBackend() throws Exception {
        // Port 0 lets the server take any free port; its URL is then read back for each property
        // below.
        server = new BackendServer(0).start();
        System.setProperty("mivetor.api.url", server.url() + "/");
        System.setProperty("mivetor.graphql.url", server.url() + "/graphql?p=android");
        System.setProperty("mivetor.graphql.ws.url", server.webSocketUrl());
        System.setProperty("sdk.base.url", server.url() + "/api/sdk/v3");
        // The library's network base URL is a static field, so it is assigned directly as well as
        // through the property.
        NetworkManager.baseUrl = System.getProperty("sdk.base.url");
    }

    @AfterClass
    public static void stopBackend() throws Exception {
        server.stop();
    }

    @Test
    public void userEndedRunIsReportedAtTheRelaunch() throws Exception {
        // The manager is taken from the running crash plugin's delegates, the same instance the
        // app uses, so the start() calls below act on it.
        TerminationsManager terminations = (TerminationsManager) MonitoringStarter.instance.crashPlugin.delegates.stream()
                .filter(d -> d instanceof TerminationsManager).findFirst().get();
        // Reason 4 first, then reason 10, so both exits are on record and only the user-ended one
        // may be reported.
        runThenExit(terminations, 4);
        String killedSession = runThenExit(terminations, 10);
        // A further launch, after which the report is awaited on the server.
        Robolectric.buildActivity(SplashScreen.class).setup();
        waitFor(() -> !terminations().isEmpty());
        // The crashed run (reason 4) is no user termination; the one the user ended is.
        assertEquals(1, terminations().size());
        assertEquals(killedSession, terminations().get(0).get("session_id"));
        assertTrue(String.valueOf(terminations().get(0).get("title")).contains("User Termination"));
    }

    @Test
    public void userEndedRunWhileItsSnapshotWasWrittenIsReportedFromTheOldCopy() throws Exception {
        TerminationsManager terminations = (TerminationsManager) MonitoringStarter.instance.crashPlugin.delegates.stream()
                .filter(d -> d instanceof TerminationsManager).findFirst().get();
        Context app = ApplicationProvider.getApplicationContext();
        terminations.start(app);
        // The user ended the run while the new snapshot was being written over the kept "-old" one.
        File snapshot = new File(app.getCacheDir(), "instabug/terminations/trm-snapshot");
        snapshot.getParentFile().mkdirs();
        HashMap<String, Object> state = new HashMap<>();
        state.put("session_id", "cut-short-run");
        // The older copy holds a complete serialized map whose session_id is the one the report
        // must carry.
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(snapshot.getPath() + "-old"))) {
            out.writeObject(state);
        }
        // The current snapshot holds only two bytes, so the only full state on disk is the -old
        // copy.
        Files.write(snapshot.toPath(), new byte[]{(byte) 0xAC, (byte) 0xED});
        // The baseline is set one second before now, so the exit recorded next, stamped now, falls
        // after it.
        app.getSharedPreferences("instabug_crash", Context.MODE_PRIVATE).edit()
                .putLong("trm_os_exit_info_time_baseline", System.currentTimeMillis() - 1000).commit();
        ActivityManager manager = (ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE);
        shadowOf(manager).addApplicationExitInfo(ApplicationExitInfoBuilder.newBuilder().setReason(10)
                .setTimestamp(System.currentTimeMillis()).setProcessName("com.mivetor.app").build());
        // Called directly rather than through a launch, so the record is looked up straight after
        // it returns, without polling.
        terminations.migrateAndSync();
        List<Map<String, Object>> reported = server.store.find("SdkTermination", Collections.singletonMap("session_id", "cut-short-run"));
        assertEquals(1, reported.size());
        // Removed so the shared store keeps no record from this test.
        server.store.remove("SdkTermination", reported.get(0).get("id"));
    }

    /** Runs the launcher, leaves it, the OS records the exit reason given, and the app starts anew. */
    private static String runThenExit(TerminationsManager terminations, int reason) throws Exception {
        Context app = ApplicationProvider.getApplicationContext();
        SharedPreferences prefs = app.getSharedPreferences("instabug_crash", Context.MODE_PRIVATE);
        // -1 when no baseline has been stored yet, so any stored time counts as an advance.
        long looked = prefs.getLong("trm_os_exit_info_time_baseline", -1L);
        ActivityController<SplashScreen> splash = Robolectric.buildActivity(SplashScreen.class).setup();
        // Read while this run is live, before the exit ends it, and returned so the caller can
        // match the report to it.
        String sessionId = SessionLifecycle.session.getId();
        // The start looked at the last run's exits before this run's exit is recorded.
        waitFor(() -> prefs.getLong("trm_os_exit_info_time_baseline", -1L) > looked);
        // pause then stop takes the launcher to the background before its exit is recorded.
        splash.pause().stop();
        ActivityManager manager = (ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE);
        shadowOf(manager).addApplicationExitInfo(ApplicationExitInfoBuilder.newBuilder().setReason(reason)
                .setTimestamp(System.currentTimeMillis()).setProcessName("com.mivetor.app").build());
        terminations.start(app);
        return sessionId;
    }

    private static List<Map<String, Object>> terminations() {
        return server.store.find("SdkTermination", Collections.emptyMap());
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Up to 300 rounds of 50 ms, about 15 s; each round idles the paused main looper so posted
        // work runs, and the assert after the loop fails the test if the condition never held.
        for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertTrue(condition.getAsBoolean());
    }
}

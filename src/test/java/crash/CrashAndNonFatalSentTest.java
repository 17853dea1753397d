package crash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.database.Cursor;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import app.settings5.PrefsEditor;
import backend.BackendServer;

import diagnostics.db.DiagnosticsDatabase;
import mv.concurrent.BackgroundExecutor;

import com.instabug.library.networkv2.NetworkManager;
import com.mivetor.app.view.initial.SplashScreen;
import com.mivetor.app.view.mivetor.Mivetor;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** With the manifest's SDK token, a stored crash is sent at the next start and an API non-fatal when the app leaves;
 * a second one the same day is kept in the diagnostics database, after the process ended and through a day later's sync
 * that cannot reach the SDK's endpoint, and sent at the next sync that reaches it. */
@RunWith(RobolectricTestRunner.class)
public class CrashAndNonFatalSentTest {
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
    public void crashAndNonFatalReachTheBackend() throws Exception {
        Mivetor app = ApplicationProvider.getApplicationContext();
        waitFor(() -> Thread.getDefaultUncaughtExceptionHandler() instanceof EarlyCrashHandler);
        Thread worker = new Thread(() -> { throw new IllegalStateException("Lesson list was null"); });
        worker.start();
        worker.join(60_000);
        app.crashPlugin.init(app); // the next start
        waitFor(() -> find("SdkCrash").size() == 1);

        // A day has passed since the last diagnostics sync (another test's run may have synced).
        PrefsEditor.getInstance().preferences.edit().remove("ib_non_fatals_last_sync").commit();
        ActivityController<SplashScreen> splash = Robolectric.buildActivity(SplashScreen.class).setup();
        Map<String, Object> list = new LinkedHashMap<>();
        server.store.put("REST /api/v1/bars/list", list);
        OkHttpClient client = (OkHttpClient) app.component.retrofitProvider.get().callFactory();
        try {
            client.newCall(new Request.Builder().url(server.url() + "/api/v1/bars/list").build()).execute();
        } catch (app.util.ApiException expected) {
            // the app's own answer to an unparsable body
        }
        splash.pause().stop();
        waitFor(() -> find("SdkDiagnostics").size() == 1);
        @SuppressWarnings("unchecked")
        List<Map<String, Object>> nonFatals = (List<Map<String, Object>>) find("SdkDiagnostics").get(0).get("non_fatals");
        assertTrue(nonFatals.stream().anyMatch(n -> String.valueOf(n.get("message")).contains("/api/v1/bars/list")));

        // A second non-fatal the same day, after that day's sync: kept in the diagnostics database...
        splash.restart().resume();
        server.store.put("REST /api/v1/bars/other", new LinkedHashMap<>());
        try {
            client.newCall(new Request.Builder().url(server.url() + "/api/v1/bars/other").build()).execute();
        } catch (app.util.ApiException expected) {
            // the app's own answer to an unparsable body
        }
        splash.pause().stop();
        waitFor(() -> stored("/api/v1/bars/other"));
        // The diagnostics run that this stop queued goes first (a same-day one that sends nothing), not after
        // the last sync time is moved back below, while the endpoint can still be reached.
        BackgroundExecutor.getSingleThreadExecutor("ibg-diagnostics-executor").submit(() -> { }).get(60, TimeUnit.SECONDS);
        // ...beyond the process's end (the next process opens the database file anew)...
        DiagnosticsDatabase.databaseHelper.close();
        DiagnosticsDatabase.instance = null;
        assertTrue(stored("/api/v1/bars/other"));
        // ...through a day later's sync that cannot reach the SDK's endpoint (the last sync time stays)...
        long dayBack = System.currentTimeMillis() - 86_400_000L - 60_000L;
        PrefsEditor.getInstance().preferences.edit().putLong("ib_non_fatals_last_sync", dayBack).commit();
        java.net.ServerSocket closed = new java.net.ServerSocket(0);
        closed.close();
        NetworkManager.baseUrl = server.url().replaceAll(":\\d+$", ":" + closed.getLocalPort()) + "/api/sdk/v3";
        splash.restart().resume();
        splash.pause().stop();
        BackgroundExecutor.getSingleThreadExecutor("ibg-diagnostics-executor").submit(() -> { }).get(60, TimeUnit.SECONDS);
        NetworkManager.baseUrl = System.getProperty("sdk.base.url");
        assertTrue(stored("/api/v1/bars/other"));
        assertEquals(dayBack, PrefsEditor.getInstance().preferences.getLong("ib_non_fatals_last_sync", 0L));
        // ...and sent, once, at the next sync that reaches it.
        splash.restart().resume();
        splash.pause().stop();
        waitFor(() -> find("SdkDiagnostics").size() == 2 && !stored("/api/v1/bars/other"));
        @SuppressWarnings("unchecked")
        List<Map<String, Object>> next = (List<Map<String, Object>>) find("SdkDiagnostics").get(1).get("non_fatals");
        assertTrue(String.valueOf(next), next.stream().anyMatch(n -> String.valueOf(n.get("message")).contains("/api/v1/bars/other")));
        assertTrue(String.valueOf(next), next.stream().noneMatch(n -> String.valueOf(n.get("message")).contains("/api/v1/bars/list")));
    }

    /** Whether the diagnostics database holds a non-fatal whose message names the path. */
    private static boolean stored(String path) {
        try (Cursor cursor = DiagnosticsDatabase.getInstance().query("non_fatal", new String[]{"message"}, null, null)) {
            while (cursor != null && cursor.moveToNext()) {
                if (String.valueOf(cursor.getString(0)).contains(path)) {
                    return true;
                }
            }
            return false;
        }
    }

    private static List<Map<String, Object>> find(String type) {
        return server.store.find(type, Collections.emptyMap());
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertTrue(condition.getAsBoolean());
    }
}

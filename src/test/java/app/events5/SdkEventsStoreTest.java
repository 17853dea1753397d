/*
 * Points the app's API, GraphQL and SDK URLs at a local BackendServer once per class, so the SDK's
 * start during test setup talks to it. The tests then reach the SDK's diagnostics database through
 * the Repository held by SdkCore. One checks that submitted events are summed per allowed key. The
 * other checks that a finished query leaves no entry in the executor monitor's enqueue times. Both
 * poll for up to about five seconds (100 rounds of 50 ms), because these effects are not in place
 * when the calls return.
 */
package app.events5;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.events.model.SdkEvent;
import app.events3.EventSubmitter;
import app.settings5.PrefsEditor;
import backend.BackendServer;

import com.instabug.library.networkv2.NetworkManager;

import java.util.Collections;

import app.tracking.Repository;

import java.util.List;
import java.util.Map;

import sdkcore.SdkCore;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** After the app's start, the SDK counts its own usage events of allowed keys in its diagnostics database. */
@RunWith(RobolectricTestRunner.class)
public class SdkEventsStoreTest {
    private static BackendServer server;

    @BeforeClass
    public static void startBackend() throws Exception {
        server = new BackendServer(0).start();
        System.setProperty("mivetor.api.url", server.url() + "/");
        System.setProperty("mivetor.graphql.url", server.url() + "/graphql?p=android");
        System.setProperty("mivetor.graphql.ws.url", server.webSocketUrl());
        System.setProperty("sdk.base.url", server.url() + "/api/sdk/v3");
        // The SDK's network layer reads its base URL from this static field, so the property's
        // value is copied into it too.
        NetworkManager.baseUrl = System.getProperty("sdk.base.url");
    }

    @AfterClass
    public static void stopBackend() throws Exception {
        server.stop();
    }

    @Test
    public void submittedEventsOfAnAllowedKeyAreAddedUpAndOthersDropped() throws Exception {
        // The allow list holds only "invocation", which is why unknown_key must not appear. commit
        // writes synchronously, so the list is stored before the first submit.
        PrefsEditor.getInstance().preferences.edit().putStringSet("allow_list", Collections.singleton("invocation")).commit();
        EventSubmitter submitter = new EventSubmitter();
        submitter.submit(new SdkEvent("invocation", 2));
        submitter.submit(new SdkEvent("unknown_key", 1));
        submitter.submit(new SdkEvent("invocation", 3));

        Repository holder = (Repository) SdkCore.INSTANCE.getEventsHolder();
        List<SdkEvent> events = null;
        // Rereads until there is one row with count 2 + 3 = 5. If that never happens, the asserts
        // below report the last read.
        for (int i = 0; i < 100; i++) {
            events = EventCountReader.readEvents(holder.source.query("sdk_events", null, null, null));
            if (events != null && events.size() == 1 && events.get(0).count == 5) {
                break;
            }
            Thread.sleep(50);
        }
        assertEquals(1, events.size());
        assertEquals("invocation", events.get(0).key);
        assertEquals(5, events.get(0).count);
    }

    @Test
    public void theDiagnosticsDatabaseForgetsEachQueryOnceItIsDone() throws Exception {
        Repository holder = (Repository) SdkCore.INSTANCE.getEventsHolder();
        holder.source.query("sdk_events", null, null, null).close();
        // This is the monitor's own map, so entries the executor removes after the query is closed
        // show up on each check of the loop.
        Map<String, Long> queued = holder.source.executor.monitor.enqueueTimes;
        for (int i = 0; i < 100 && !queued.isEmpty(); i++) {
            Thread.sleep(50);
        }
        assertTrue(String.valueOf(queued), queued.isEmpty());
    }
}

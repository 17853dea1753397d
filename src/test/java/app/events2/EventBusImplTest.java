/*
 * Checks EventBusImpl's delivery order and unsubscription by having both subscribers append
 * labelled entries to one shared list.
 */
package app.events2;

import static org.junit.Assert.assertEquals;

import app.events.Subscriber;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class EventBusImplTest {

    @Test
    public void postReachesEachSubscriberUntilItUnsubscribes() {
        EventBusImpl<String> bus = new EventBusImpl<>();
        List<String> seen = new ArrayList<>();
        Subscriber<String> first = event -> seen.add("first:" + event);
        Subscriber<String> second = event -> seen.add("second:" + event);
        bus.subscribe(first);
        bus.subscribe(second);
        bus.post("a");
        // subscriptions maps each subscriber to the handle that subscribe created for it.
        // Unsubscribing first leaves only second to receive "b", so the expected list is both
        // deliveries of "a" in subscription order, then "second:b" alone.
        bus.subscriptions.get(first).unsubscribe();
        bus.post("b");
        assertEquals(Arrays.asList("first:a", "second:a", "second:b"), seen);
    }
}

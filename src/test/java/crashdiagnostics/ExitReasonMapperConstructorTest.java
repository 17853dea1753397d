/*
 * Checks that ExitReasonMapperConstructor's singleton maps integer exit reasons to diagnostic
 * events. Each event's key names the incident type, its action is "captured" and its source is
 * "os".
 */
package crashdiagnostics;

import static org.junit.Assert.assertEquals;

import diagnosticevent.DiagnosticEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ExitReasonMapperConstructorTest {

    private static String keyOf(int reason) {
        // invoke returns Object, so the result is cast before reading the key.
        return ((DiagnosticEvent) ExitReasonMapperConstructor.instance.invoke(reason)).getKey();
    }

    @Test
    public void osExitReasonsBecomeCapturedEventsOfTheirIncidentType() {
        DiagnosticEvent anr = (DiagnosticEvent) ExitReasonMapperConstructor.instance.invoke(6);
        assertEquals("anr", anr.getKey());
        assertEquals("captured", anr.getAction());
        assertEquals("os", anr.getSource());
        assertEquals("crash", keyOf(4));
        assertEquals("ndk_crash", keyOf(5));
        assertEquals("user_termination", keyOf(10));
    }

    @Test
    public void unknownReasonsStillGiveAnEvent() {
        // Reason 13 still yields an event, keyed "other".
        assertEquals("other", keyOf(13));
    }
}

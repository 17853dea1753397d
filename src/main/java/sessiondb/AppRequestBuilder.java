package sessiondb;

import java.util.ArrayList;
import java.util.Map;

/**
 * The feature flags kept per session: read for a set of session serials, written for one.
 */
public interface AppRequestBuilder {
    Map mapSessionIds(ArrayList serials);

    void deleteSessionsOlderThan(long sessionSerial);
}

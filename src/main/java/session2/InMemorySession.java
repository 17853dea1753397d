/*
 * Holds one live session's start times, id and random number in final fields. equals and hashCode
 * both use all three fields, so two instances with equal timing, id and number are interchangeable
 * as map or set keys. toString renders the number through RandomIds.format.
 */
package session2;

import app.dispatch.ObservableUtils;
import core.RandomIds;
import kotlin.jvm.internal.Intrinsics;
public final class InMemorySession {
    public static final Companion Companion = new Companion(0);
    public final StartTime timing;
    public final String sessionId;
    public final int randomId;

    public InMemorySession(StartTime timing, String sessionId, int randomId) {
        this.timing = timing;
        this.sessionId = sessionId;
        this.randomId = randomId;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof InMemorySession)) {
            return false;
        }
        InMemorySession other = (InMemorySession) o;
        StartTime otherTiming = other.timing;
        if (!Intrinsics.areEqual(timing, otherTiming)) {
            return false;
        }
        if (!Intrinsics.areEqual(sessionId, other.sessionId)) {
            return false;
        }
        return randomId == other.randomId;
    }

    @Override
    public final int hashCode() {
        // timing must be non-null here, while equals tolerates null through Intrinsics.areEqual.
        // The hash chains timing, then sessionId through combineHash, then adds randomId.
        int h = timing.hashCode() * 31;
        int h1 = ObservableUtils.combineHash(sessionId, h, 31);
        int m1 = RandomIds.HASH_SEED;
        return h1 + randomId;
    }

    @Override
    public final String toString() {
        return "IBGInMemorySession(startTime=" + timing + ", id=" + sessionId + ", randomID=" + RandomIds.format(randomId) + ")";
    }

    public static final class Companion {
        public Companion(int marker) {
            this();
        }

        private Companion() {
        }
    }
}

/*
 * Ties a list of experiments and a dropped count to a session serial number, as a value object
 * whose equality and hash use all three fields.
 */
package session2;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;

public final class SessionExperiments {
    public static final Companion Companion = new Companion(0);
    public final long sessionSerial;
    public final List experiments;
    public final int droppedCount;

    public SessionExperiments(long sessionSerial, List experiments, int droppedCount) {
        // experiments must be non-null; an empty list is allowed.
        Intrinsics.checkNotNullParameter(experiments, "experiments");
        this.sessionSerial = sessionSerial;
        this.experiments = experiments;
        this.droppedCount = droppedCount;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SessionExperiments)) {
            return false;
        }
        SessionExperiments other = (SessionExperiments) o;
        long otherSerial = other.sessionSerial;
        if (sessionSerial != otherSerial) {
            return false;
        }
        if (!Intrinsics.areEqual(experiments, other.experiments)) {
            return false;
        }
        return droppedCount == other.droppedCount;
    }

    @Override
    public final int hashCode() {
        long serial = sessionSerial;
        // The serial is folded to an int by xoring its high and low halves, as Long.hashCode does.
        // For example, serial 1 with an empty list (hash 1) and droppedCount 2 gives (1 + 31) * 31
        // + 2 = 994.
        return (experiments.hashCode() + (((int) (serial ^ serial >>> 32)) * 31)) * 31 + droppedCount;
    }

    @Override
    public final String toString() {
        return "IBGSessionExperiments(sessionSerial=" + sessionSerial + ", experiments=" + experiments + ", droppedCount=" + droppedCount + ")";
    }

    public static final class Companion {
        public Companion(int marker) {
            this();
        }

        private Companion() {
        }
    }
}

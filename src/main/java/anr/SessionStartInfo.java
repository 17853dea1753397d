/*
 * Result of validating one ANR session. It is either a MigratableSession, which carries the
 * session directory, start time, background flag and matched exit-info timestamp, or an
 * InvalidSession with only a start time and an optional timestamp. Both are immutable value
 * classes whose equals, hashCode and toString cover every field, so they can be compared and
 * logged directly.
 */
package anr;

import java.io.File;
import kotlin.jvm.internal.Intrinsics;

public interface SessionStartInfo {
    /**
     * Start time of the session, taken from the pair the validator received.
     */
    public long getStartTime();

    /**
     * Exit-info timestamp attached to the session, or null.
     */
    public Long getInfoTimeStamp();

    public static final class MigratableSession implements SessionStartInfo {
        public final File directory;
        public final long startTime;
        /**
         * SessionMigrator uses this flag to choose which feature check gates migration.
         */
        public final boolean isBackground;
        public final Long infoTimeStamp;

        /**
         * The directory must be non-null; the timestamp may be null.
         */
        public MigratableSession(File file, long j, boolean z, Long l) {
            Intrinsics.checkNotNullParameter(file, "directory");
            this.directory = file;
            this.startTime = j;
            this.isBackground = z;
            this.infoTimeStamp = l;
        }

        @Override
        public final long getStartTime() {
            return this.startTime;
        }

        @Override
        public final Long getInfoTimeStamp() {
            return this.infoTimeStamp;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof MigratableSession)) {
                return false;
            }
            MigratableSession userFilterDsl = (MigratableSession) obj;
            if (!Intrinsics.areEqual(this.directory, userFilterDsl.directory)) {
                return false;
            }
            if (this.startTime != userFilterDsl.startTime) {
                return false;
            }
            if (this.isBackground != userFilterDsl.isBackground) {
                return false;
            }
            if (!Intrinsics.areEqual(this.infoTimeStamp, userFilterDsl.infoTimeStamp)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Uses the standard 31-multiplier combination: the long is folded to an int by XOR of
            // its high and low halves, the boolean counts as 1 or 0, and a null timestamp counts
            // as 0. For example, startTime 1 contributes (int)(1 ^ 0) = 1.
            int hashCode = this.directory.hashCode() * 31;
            long userFilterDsl = this.startTime;
            int i = (hashCode + (int) (userFilterDsl ^ (userFilterDsl >>> 32))) * 31;
            boolean z = this.isBackground;
            int i3 = 0;
            if (z) {
                i3 = 1;
            }
            int i4 = (i + i3) * 31;
            Long userFilterDsl2 = this.infoTimeStamp;
            return i4 + (userFilterDsl2 == null ? 0 : userFilterDsl2.hashCode());
        }

        @Override
        public final String toString() {
            // The output begins with "Migratable(" rather than the class's full name.
            File file = this.directory;
            long userFilterDsl = this.startTime;
            boolean z = this.isBackground;
            Long userFilterDsl2 = this.infoTimeStamp;
            StringBuilder sb =
                    new StringBuilder("Migratable(directory=");
            sb.append(file);
            sb.append(", startTime=");
            sb.append(userFilterDsl);
            sb.append(", isBackground=");
            sb.append(z);
            sb.append(", infoTimeStamp=");
            sb.append(userFilterDsl2);
            sb.append(")");
            return sb.toString();
        }
    }

    /**
     * A session with no confirmed incident, or one whose validation failed; it carries no
     * directory, so it cannot be passed to SessionMigrator.
     */
    public static final class InvalidSession implements SessionStartInfo {
        public final long startTime;
        public final Long infoTimeStamp;

        public InvalidSession(long j, Long l) {
            this.startTime = j;
            this.infoTimeStamp = l;
        }

        @Override
        public final long getStartTime() {
            return this.startTime;
        }

        @Override
        public final Long getInfoTimeStamp() {
            return this.infoTimeStamp;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof InvalidSession)) {
                return false;
            }
            InvalidSession invalidSession = (InvalidSession) obj;
            if (this.startTime != invalidSession.startTime) {
                return false;
            }
            if (!Intrinsics.areEqual(this.infoTimeStamp, invalidSession.infoTimeStamp)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            long j = this.startTime;
            // Uses the same scheme as MigratableSession without the directory and flag: the folded
            // start time times 31, plus the timestamp's hash, or 0 when the timestamp is null.
            int i = ((int) (j ^ (j >>> 32))) * 31;
            Long l = this.infoTimeStamp;
            return i + (l == null ? 0 : l.hashCode());
        }

        @Override
        public final String toString() {
            return "Invalid(startTime=" + this.startTime + ", infoTimeStamp=" + this.infoTimeStamp + ")";
        }
    }
}

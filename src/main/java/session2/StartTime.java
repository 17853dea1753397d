/*
 * Immutable value of three long start times, compared, hashed and printed field by field. A
 * foreground time of -1 marks it unset, which isForegroundUnset tests.
 */
package session2;

public final class StartTime {
    public static final Companion companion = new Companion(0);
    public final long backgroundMicroStartTime;
    public final long foregroundMicroStartTime;
    public final long startNanoTime;

    public static final class Companion {
        private Companion() {
        }

        public Companion(int i) {
            this();
        }
    }

    /**
     * Arguments map in order to startNanoTime, backgroundMicroStartTime and
     * foregroundMicroStartTime.
     */
    public StartTime(long j, long j2, long j3) {
        this.startNanoTime = j;
        this.backgroundMicroStartTime = j2;
        this.foregroundMicroStartTime = j3;
    }

    public final boolean isForegroundUnset() {
        // Only the exact value -1 counts as unset; 0 or any other negative value does not.
        return this.foregroundMicroStartTime == -1;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StartTime)) {
            return false;
        }
        StartTime startTime = (StartTime) obj;
        if (this.startNanoTime != startTime.startNanoTime) {
            return false;
        }
        if (this.backgroundMicroStartTime != startTime.backgroundMicroStartTime) {
            return false;
        }
        if (this.foregroundMicroStartTime == startTime.foregroundMicroStartTime) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        long j = this.startNanoTime;
        long j2 = this.backgroundMicroStartTime;
        // Each long is folded to an int by XORing its high and low 32 bits, as Long.hashCode does,
        // then combined with 31. Example: -1 folds to 0.
        int i = ((((int) (j ^ (j >>> 32))) * 31) + ((int) (j2 ^ (j2 >>> 32)))) * 31;
        long j3 = this.foregroundMicroStartTime;
        return i + ((int) (j3 ^ (j3 >>> 32)));
    }

    @Override
    public final String toString() {
        long j = this.startNanoTime;
        long j2 = this.backgroundMicroStartTime;
        long j3 = this.foregroundMicroStartTime;
        return "StartTime(startNanoTime=" + j + ", backgroundMicroStartTime=" + j2 + ", foregroundMicroStartTime=" + j3 + ")";
    }
}

/*
 * Holds one custom trace's id, name, timings and background flags, along with a mutable tag map
 * and a cache handle fetched at construction. A defaults constructor picks a fallback for each
 * argument from a bit mask, and the no-argument constructor sets every bit. equals, hashCode and
 * toString cover the eight scalar fields and leave out tags and settings.
 */
package app.trace;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

import cache.CacheOperations;

import registry.CacheRegistry;

public final class CustomTrace {
    public final CacheOperations settings;
    public HashMap<String, String> tags;
    public final long traceId;
    public final String traceName;
    public final long startTimeMicros;
    public final long endTimeMicros;
    public final long duration;
    public final boolean startedInBg;
    public final boolean endedInBg;
    public final long startTime;

    /**
     * Mask 255 sets every default bit, giving id -1, an empty name, duration -1, both flags false
     * and startTime 0.
     */
    public CustomTrace() {
        this(0L, null, 0L, false, false, 0L, 255);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CustomTrace)) {
            return false;
        }
        CustomTrace customTrace = (CustomTrace) other;
        // Traces that differ only in tags or settings still compare equal.
        return this.traceId == customTrace.traceId && Intrinsics.areEqual(this.traceName, customTrace.traceName) && this.startTimeMicros == customTrace.startTimeMicros && this.endTimeMicros == customTrace.endTimeMicros && this.duration == customTrace.duration && this.startedInBg == customTrace.startedInBg && this.endedInBg == customTrace.endedInBg && this.startTime == customTrace.startTime;
    }

    @Override
    public final int hashCode() {
        long id = this.traceId;
        // Each long is folded to an int by xoring its high and low halves; for example, traceId -1
        // gives 0xFFFFFFFF00000000, whose int value is 0.
        int idHash = ((((int) (id ^ (id >>> 32))) * 31) + this.traceName.hashCode()) * 31;
        long startMicros = this.startTimeMicros;
        int startMicrosHash = (idHash + ((int) (startMicros ^ (startMicros >>> 32)))) * 31;
        long endMicros = this.endTimeMicros;
        int endMicrosHash = (startMicrosHash + ((int) (endMicros ^ (endMicros >>> 32)))) * 31;
        long durationValue = this.duration;
        int durationHash = (endMicrosHash + ((int) (durationValue ^ (durationValue >>> 32)))) * 31;
        // Booleans count as 1 or 0, and the running sum is multiplied by 31 before each next field
        // is added.
        int startedValue = this.startedInBg ? 1 : 0;
        int startedHash = (durationHash + startedValue) * 31;
        int endedValue = this.endedInBg ? 1 : 0;
        int endedHash = (startedHash + endedValue) * 31;
        long start = this.startTime;
        return endedHash + ((int) (start ^ (start >>> 32)));
    }

    @Override
    public final String toString() {
        // The label reads IBGCustomTrace rather than the class name, and tags are not printed.
        return "IBGCustomTrace(id=" + this.traceId + ", name=" + this.traceName + ", startTimeMicros=" + this.startTimeMicros + ", endTimeMicros=" + this.endTimeMicros + ", duration=" + this.duration + ", startedInBG=" + this.startedInBg + ", endedInBG=" + this.endedInBg + ", startTime=" + this.startTime + ')';
    }

    // Bits of defaultsMask select which arguments fall back to their defaults.
    public CustomTrace(long id, String name, long duration, boolean startedInBg, boolean endedInBg, long startTime, int defaultsMask) {
        // Bit 1 is id, 2 name, 16 duration, 32 startedInBg, 64 endedInBg and 128 startTime; bits 4
        // and 8 select nothing here.
        id = (defaultsMask & 1) != 0 ? -1L : id;
        name = (defaultsMask & 2) != 0 ? "" : name;
        // The check runs after defaulting, so a null name throws only when bit 2 is clear.
        Intrinsics.checkNotNullParameter(name, "name");
        duration = (defaultsMask & 16) != 0 ? -1L : duration;
        startedInBg = (defaultsMask & 32) != 0 ? false : startedInBg;
        endedInBg = (defaultsMask & 64) != 0 ? false : endedInBg;
        startTime = (defaultsMask & 128) != 0 ? 0L : startTime;
        this.traceId = id;
        this.traceName = name;
        // Both micro timestamps are always zero, since no argument sets them.
        this.startTimeMicros = 0L;
        this.endTimeMicros = 0L;
        this.duration = duration;
        this.startedInBg = startedInBg;
        this.endedInBg = endedInBg;
        this.startTime = startTime;
        // Each trace starts with its own empty tag map.
        this.tags = new HashMap<>();
        this.settings = CacheRegistry.getCacheOperations();
    }
}

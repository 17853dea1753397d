/*
 * Immutable value model of one timed event inside a fragment, linked to its parent by fragmentId;
 * equality and hashing use all five fields.
 */
package cache.model;

import app.dispatch.ObservableUtils;

import kotlin.jvm.internal.Intrinsics;

public final class FragmentSpansEventCacheModel {
    public final long id;
    public final String name;
    public final long startTime;
    public final long duration;
    public final long fragmentId;

    public FragmentSpansEventCacheModel(long id, String name, long startTime, long duration, long fragmentId) {
        this.id = id;
        this.name = name;
        this.startTime = startTime;
        this.duration = duration;
        this.fragmentId = fragmentId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof FragmentSpansEventCacheModel)) return false;
        FragmentSpansEventCacheModel that = (FragmentSpansEventCacheModel)other;
        // Timing fields are compared by exact value, so two events differing only in duration are
        // unequal.
        if (this.id != that.id) return false;
        if (!Intrinsics.areEqual(this.name, that.name)) return false;
        if (this.startTime != that.startTime) return false;
        if (this.duration != that.duration) return false;
        return this.fragmentId == that.fragmentId;
    }

    @Override
    public final int hashCode() {
        long id = this.id;
        // Each long is folded to an int as x ^ (x >>> 32); for id = 2^32 that gives 4294967297,
        // which casts to the int 1.
        int h = ObservableUtils.hash(this.name, (int)(id ^ id >>> 32) * 31, 31);
        long start = this.startTime;
        // The start time is added without a multiplier, and the chain then continues with 31 for
        // duration and fragmentId.
        h = h + (int)(start ^ start >>> 32);
        long dur = this.duration;
        h = h * 31 + (int)(dur ^ dur >>> 32);
        long frag = this.fragmentId;
        return h * 31 + (int)(frag ^ frag >>> 32);
    }

    @Override
    public final String toString() {
        return "FragmentSpansEventCacheModel(id=" + this.id + ", name=" + this.name + ", startTime=" + this.startTime + ", duration=" + this.duration + ", fragmentId=" + this.fragmentId + ")";
    }
}

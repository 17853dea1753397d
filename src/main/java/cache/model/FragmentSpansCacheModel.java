/*
 * Value model of a fragment's spans within a session; equality, hash and text form cover all four
 * fields, including the event list.
 */
package cache.model;

import java.util.ArrayList;
import java.util.List;

import app.dispatch.ObservableUtils;

import kotlin.jvm.internal.Intrinsics;

public final class FragmentSpansCacheModel {
    public final long id;
    public final String name;
    public final long sessionId;
    public final List events;

    /**
     * Events always start as an empty ArrayList that callers fill through the public list field.
     */
    public FragmentSpansCacheModel(long id, String name, long sessionId) {
        ArrayList events = new ArrayList();
        this.id = id;
        this.name = name;
        this.sessionId = sessionId;
        this.events = events;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof FragmentSpansCacheModel)) return false;
        FragmentSpansCacheModel that = (FragmentSpansCacheModel)other;
        if (this.id != that.id) return false;
        if (!Intrinsics.areEqual(this.name, that.name)) return false;
        if (this.sessionId != that.sessionId) return false;
        return Intrinsics.areEqual(this.events, that.events);
    }

    @Override
    public final int hashCode() {
        long id = this.id;
        // The id is folded to an int by xoring its high and low halves, then multiplied by 31
        // before the name is mixed in.
        int h = ObservableUtils.hash(this.name, (int)(id ^ id >>> 32) * 31, 31);
        long session = this.sessionId;
        // The event list hash follows its contents, so adding events after storing the model in a
        // hash set changes its hash.
        return (h + (int)(session ^ session >>> 32)) * 31 + this.events.hashCode();
    }

    @Override
    public final String toString() {
        return "FragmentSpansCacheModel(id=" + this.id + ", name=" + this.name + ", sessionId=" + this.sessionId + ", events=" + this.events + ")";
    }
}

/*
 * Pairs an event count store with a diagnostics database. Both are fixed at construction and
 * exposed as fields.
 */
package app.tracking;

import app.events5.EventCountReader;

import diagnostics.db.DiagnosticsDatabase;

public final class Repository implements SdkEventStoreHolder {

    public final EventCountReader store;

    public final DiagnosticsDatabase source;

    public Repository(EventCountReader store, DiagnosticsDatabase source) {
        this.store = store;
        this.source = source;
    }
}

// Stand-in for Realm Java's io.realm.internal.ColumnIndices, the cache of the column keys of a schema's classes.
// The in-memory stand-in works the keys out per store (RealmStore.columnInfo); callers only pass this type on.
package io.realm.internal;

public final class ColumnIndices {
}

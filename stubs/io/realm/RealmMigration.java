// Stand-in for Realm Java's io.realm.RealmMigration: run by the in-memory stand-in when a Realm is opened with a newer schema version.
package io.realm;

public interface RealmMigration {
    void migrate(DynamicRealm realm, long oldVersion, long newVersion);
}

// Stand-in for Realm Java's io.realm.RealmModel (Realm's core is a native library that cannot load on a desktop JVM).
package io.realm;

public interface RealmModel {
}

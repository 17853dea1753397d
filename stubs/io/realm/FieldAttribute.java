// Stand-in for Realm Java's io.realm.FieldAttribute, recorded by the in-memory stand-in's schema.
package io.realm;

public enum FieldAttribute {
    INDEXED,
    PRIMARY_KEY,
    REQUIRED
}

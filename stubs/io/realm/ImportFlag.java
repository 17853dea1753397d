// Stand-in for Realm Java's io.realm.ImportFlag (copy options; the in-memory stand-in copies every field).
package io.realm;

public enum ImportFlag {
    CHECK_SAME_VALUES_BEFORE_SET
}

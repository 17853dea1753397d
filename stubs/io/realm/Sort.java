// Stand-in for Realm Java's io.realm.Sort (the in-memory Realm stand-in in stubs/ sorts with it).
package io.realm;

public enum Sort {
    ASCENDING(true),
    DESCENDING(false);

    private final boolean value;

    Sort(boolean value) {
        this.value = value;
    }

    public boolean getValue() {
        return value;
    }
}

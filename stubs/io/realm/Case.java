// Stand-in for Realm Java's io.realm.Case: whether string conditions of the in-memory stand-in compare case-sensitively.
package io.realm;

public enum Case {
    SENSITIVE(true),
    INSENSITIVE(false);

    private final boolean value;

    Case(boolean value) {
        this.value = value;
    }

    public boolean getValue() {
        return value;
    }
}

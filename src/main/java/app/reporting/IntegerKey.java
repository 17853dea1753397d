/*
 * Typed key for Integer values, offered only as the shared INSTANCE singleton.
 */
package app.reporting;

import app.keys.TypedKey;

public final class IntegerKey extends TypedKey<Integer> {
    public static final IntegerKey INSTANCE = new IntegerKey();

    private IntegerKey() {
    }
}

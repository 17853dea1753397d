/*
 * Base types for multimap builders, plus a serializable supplier that makes a fresh ArrayList
 * sized for the expected number of values per key.
 */
package app.multimap;

import java.io.Serializable;
import java.util.ArrayList;

import app.base.Supplier;

public abstract class MultimapBuilderBase<K0, V0> {

    // Delegates to the private constructor; the argument is not used.
    public MultimapBuilderBase(int ignored) {
        this();
    }

    private MultimapBuilderBase() {
    }

    public abstract static class KeyBuilder<K0> {
    }

    public abstract static class ListBuilder<K0, V0> extends MultimapBuilderBase<K0, V0> {

        public ListBuilder() {
            super(0);
        }
    }

    public static final class ArrayListSupplier<V> implements Supplier, Serializable {
        public final int expectedValuesPerKey;

        public ArrayListSupplier(int expectedValuesPerKey) {
            // A negative count fails here with IllegalArgumentException, e.g. -1 gives
            // "expectedValuesPerKey cannot be negative but was: -1"; 0 is allowed.
            Preconditions.checkNonNegative(expectedValuesPerKey, "expectedValuesPerKey");
            this.expectedValuesPerKey = expectedValuesPerKey;
        }

        @Override
        public final Object get() {
            // Each call returns a new list; no list is reused.
            return new ArrayList(this.expectedValuesPerKey);
        }
    }
}

/*
 * Singleton comparator that orders values by their own compareTo; reverse returns a shared reverse
 * singleton.
 */
package app.multimap;

import java.io.Serializable;

public final class NaturalOrdering
        extends Ordering
        implements Serializable {
    public static final NaturalOrdering INSTANCE = new NaturalOrdering();

    private NaturalOrdering() {
    }

    /**
     * Deserialization returns the shared INSTANCE, so only one object exists even after a
     * serialization round trip.
     */
    private Object readResolve() {
        return INSTANCE;
    }

    @Override
    public final Ordering reverse() {
        return ReverseNaturalOrdering.INSTANCE;
    }

    @Override
    public final int compare(Object left, Object right) {
        Comparable left2 = (Comparable) left;
        Comparable right2 = (Comparable) right;
        // getClass throws NullPointerException for a null operand on either side before compareTo
        // runs.
        left2.getClass();
        right2.getClass();
        return left2.compareTo(right2);
    }

    @Override
    public final String toString() {
        return "Ordering.natural()";
    }
}

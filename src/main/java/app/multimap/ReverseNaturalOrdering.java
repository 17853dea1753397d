package app.multimap;

import java.io.Serializable;

/**
 * The natural ordering reversed (largest first); its reverse is NaturalOrdering.INSTANCE.
 */
public final class ReverseNaturalOrdering extends Ordering implements Serializable {
    public static final ReverseNaturalOrdering INSTANCE = new ReverseNaturalOrdering();

    private ReverseNaturalOrdering() {
    }

    private Object readResolve() {
        return INSTANCE;
    }

    @Override
    public int compare(Object left, Object right) {
        // Null on either side throws NullPointerException, as in the natural ordering.
        right.getClass();
        return ((Comparable) right).compareTo(left);
    }

    @Override
    public Ordering reverse() {
        return NaturalOrdering.INSTANCE;
    }

    @Override
    public String toString() {
        return "Ordering.natural().reverse()";
    }
}

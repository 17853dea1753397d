package app.multimap;

import java.io.Serializable;

/**
 * An ordering that compares in the opposite direction of the one it wraps; reversing it again
 * gives back the original.
 */
public final class ReverseOrdering<T> extends Ordering<T> implements Serializable {
    public final Ordering<? super T> forwardOrder;

    public ReverseOrdering(Ordering<? super T> forwardOrder) {
        this.forwardOrder = forwardOrder;
    }

    @Override
    public int compare(T a, T b) {
        return forwardOrder.compare(b, a);
    }

    @Override
    public <S extends T> Ordering<S> reverse() {
        return (Ordering<S>) forwardOrder;
    }

    @Override
    public boolean equals(Object object) {
        return object instanceof ReverseOrdering && forwardOrder.equals(((ReverseOrdering<?>) object).forwardOrder);
    }

    @Override
    public int hashCode() {
        return -forwardOrder.hashCode();
    }

    @Override
    public String toString() {
        return forwardOrder + ".reverse()";
    }
}

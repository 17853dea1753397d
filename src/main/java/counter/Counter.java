package counter;

/**
 * A count that starts at a given value and only moves up.
 */
public final class Counter {
    public int value;

    public Counter(int start) {
        this.value = start;
    }

    public int increment() {
        return ++value;
    }
}

/*
 * Key/value pair of strings that ranks 0 and orders itself by key alone.
 */
package app.model2;

public final class SortedKey extends Ranked implements Comparable {
    public final String key;
    public final String value;

    public SortedKey(String key, String value){
        this.key = key;
        this.value = value;
    }

    @Override
    public final int rank() {
        return 0;
    }

    /**
     * Compares keys with String.compareTo and ignores value; for example, "a" against "b" is
     * negative. A non-SortedKey argument throws ClassCastException, and a null key throws
     * NullPointerException.
     */
    @Override
    public final int compareTo(Object val1){
        SortedKey val2 = (SortedKey) val1;
        String k2 = val2.key;
        return key.compareTo(k2);
    }
}

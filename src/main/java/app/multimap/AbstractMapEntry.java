/*
 * Map.Entry base whose equality, hash and text all come from getKey and getValue; setValue is
 * refused with UnsupportedOperationException.
 */
package app.multimap;

import java.util.Map;

import app.util.ObjectUtils;

public abstract class AbstractMapEntry<K, V> implements Map.Entry<K, V> {
    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof Map.Entry) {
            Map.Entry<?, ?> that = (Map.Entry<?, ?>) obj;
            return (ObjectUtils.equal(this.getKey(), that.getKey())) && (ObjectUtils.equal(this.getValue(), that.getValue()));
        }
        return false;
    }

    @Override
    public final int hashCode() {
        K k = getKey();
        V v = getValue();
        // XORing the key and value hashes, with null counted as 0, follows the Map.Entry contract,
        // so key "a" (hash 97) with a null value hashes to 97.
        return ((k == null) ? 0 : k.hashCode()) ^ ((v == null) ? 0 : v.hashCode());
    }

    @Override
    public V setValue(V v) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final String toString() {
        String string = String.valueOf(this.getKey());
        String string2 = String.valueOf(this.getValue());
        // Capacity is the two lengths plus one for "=": key a with value 1 gives "a=1", three
        // characters.
        StringBuilder stringBuilder = new StringBuilder(1 + string.length() + string2.length());
        stringBuilder.append(string);
        stringBuilder.append("=");
        stringBuilder.append(string2);
        return stringBuilder.toString();
    }
}

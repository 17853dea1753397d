/*
 * Accessor contract for a String id and a long at, which n5_2 implements on its two columns.
 */
package io.realm;

public interface o5_2 {
    String realmGet$id();
    void realmSet$id(String id);

    long getAt();
    void setAt(long at);
}

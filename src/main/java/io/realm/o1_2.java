/*
 * Accessor contract for a long timestamp and a String courseId.
 */
package io.realm;

public interface o1_2 {
    long realmGet$timestamp();
    void realmSet$timestamp(long timestamp);

    String realmGet$courseId();
    void realmSet$courseId(String courseId);

}

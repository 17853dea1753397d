/*
 * Accessor contract with a setter and getter for a long id, plus String courseId and chapterId
 * pairs.
 */
package io.realm;

public interface o2_2 {
    void setId(long value);
    long realmGet$id();

    String realmGet$courseId();
    void realmSet$courseId(String courseId);

    String realmGet$chapterId();
    void realmSet$chapterId(String chapterId);

}

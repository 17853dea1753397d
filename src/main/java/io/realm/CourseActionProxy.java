/*
 * Accessors for a course action record: a read-only id, read-write action, course and chapter ids,
 * and a write-only timestamp.
 */
package io.realm;

public interface CourseActionProxy {

    long realmGet$id();

    String realmGet$actionId();
    void realmSet$actionId(String actionId);

    String realmGet$courseId();
    void realmSet$courseId(String courseId);

    String realmGet$chapterId();
    void realmSet$chapterId(String chapterId);

    void setTimestamp(long timestamp);
}

package io.realm;

/**
 * The accessors the Realm plugin generates for ChapterQueryTimestamp: its proxy overrides them to read and write the stored row.
 */
public interface com_mivetor_app_models_realm_ChapterQueryTimestampRealmProxyInterface {
    String realmGet$courseId();
    long realmGet$timestamp();
    void realmSet$courseId(String courseId);
    void realmSet$timestamp(long timestamp);
}

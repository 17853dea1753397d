package io.realm;

/**
 * The accessors the Realm plugin generates for CopyChapter: its proxy overrides them to read and write the stored row.
 */
public interface com_mivetor_app_models_realm_CopyChapterRealmProxyInterface {
    void realmSet$id(long id);
    String realmGet$chapterId();
    String realmGet$courseId();
    long realmGet$id();
    void realmSet$chapterId(String chapterId);
    void realmSet$courseId(String courseId);
}

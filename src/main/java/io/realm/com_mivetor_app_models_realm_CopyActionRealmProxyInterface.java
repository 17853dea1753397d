package io.realm;

/**
 * The accessors the Realm plugin generates for CopyAction: its proxy overrides them to read and write the stored row.
 */
public interface com_mivetor_app_models_realm_CopyActionRealmProxyInterface {
    void realmSet$id(long id);
    String realmGet$actionId();
    String realmGet$chapterId();
    String realmGet$courseId();
    long realmGet$id();
    void realmSet$actionId(String actionId);
    void realmSet$chapterId(String chapterId);
    void realmSet$courseId(String courseId);
}

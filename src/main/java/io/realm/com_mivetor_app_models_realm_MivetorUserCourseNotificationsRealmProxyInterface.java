package io.realm;

/**
 * The accessors the Realm plugin generates for MivetorUserCourseNotifications: its proxy overrides them to read and write the stored row.
 */
public interface com_mivetor_app_models_realm_MivetorUserCourseNotificationsRealmProxyInterface {
    void realmSet$distributionStatusUpdates(boolean distributionStatusUpdates);
    boolean realmGet$distributionStatusUpdates();
    void realmSet$courseId(String courseId);
    String realmGet$courseId();
}

package io.realm;

/**
 * The accessors the Realm plugin generates for UserStudyReminder: its proxy overrides them to read and write the stored row.
 */
public interface com_mivetor_app_models_realm_UserStudyReminderRealmProxyInterface {
    String realmGet$id();
    void realmSet$id(String id);
    long realmGet$at();
    void realmSet$at(long at);
}

package io.realm;

/**
 * The accessors the Realm plugin generates for UserDisabledNotification: its proxy overrides them to read and write the stored row.
 */
public interface com_mivetor_app_models_realm_UserDisabledNotificationRealmProxyInterface {
    String realmGet$type();
    void realmSet$type(String type);
    boolean realmGet$disabled();
    void realmSet$disabled(final boolean disabled);
}

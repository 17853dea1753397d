package io.realm;

/**
 * The accessors the Realm plugin generates for UserActivity: its proxy overrides them to read and write the stored row.
 */
public interface com_mivetor_app_models_realm_UserActivityRealmProxyInterface {
    long realmGet$lastAt();
    void realmSet$lastAt(final long lastAt);
    long realmGet$seenAt();
    void realmSet$seenAt(final long seenAt);
}

package io.realm;

/**
 * The accessors the Realm plugin generates for Activity: its proxy overrides them to read and write the stored row.
 */
public interface com_mivetor_app_models_realm_ActivityRealmProxyInterface {
    long realmGet$lastAt();
    void realmSet$lastAt(long o);
}

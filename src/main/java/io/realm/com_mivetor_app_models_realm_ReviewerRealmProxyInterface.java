package io.realm;

/**
 * The accessors the Realm plugin generates for Reviewer: its proxy overrides them to read and write the stored row.
 */
public interface com_mivetor_app_models_realm_ReviewerRealmProxyInterface {
    String realmGet$role();
    void realmSet$name(String name);
    void realmSet$role(String role);
    String realmGet$name();
    String realmGet$id();
    void realmSet$id(String id);
}

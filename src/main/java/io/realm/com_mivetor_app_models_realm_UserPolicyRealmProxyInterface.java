package io.realm;

/**
 * The accessors the Realm plugin generates for UserPolicy: its proxy overrides them to read and write the stored row.
 */
public interface com_mivetor_app_models_realm_UserPolicyRealmProxyInterface {
    String realmGet$documentUrl();
    void realmSet$documentUrl(String documentUrl);
    void realmSet$title(String title);
    String realmGet$title();
    String realmGet$id();
    void realmSet$id(String id);
}

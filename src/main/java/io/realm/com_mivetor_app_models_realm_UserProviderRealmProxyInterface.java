package io.realm;

/**
 * The accessors the Realm plugin generates for UserProvider: its proxy overrides them to read and write the stored row.
 */
public interface com_mivetor_app_models_realm_UserProviderRealmProxyInterface {
    String realmGet$id();
    void realmSet$id(String id);
    void realmSet$name(String name);
    String realmGet$name();
    void realmSet$profileUrl(String profileUrl);
    String realmGet$profileUrl();
    void realmSet$forbidEmailChange(boolean forbidEmailChange);
    boolean realmGet$forbidEmailChange();
    void realmSet$forbidNameChange(boolean forbidNameChange);
    boolean realmGet$forbidNameChange();
}

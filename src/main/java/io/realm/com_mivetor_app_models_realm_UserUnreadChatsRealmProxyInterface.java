package io.realm;

/**
 * The accessors the Realm plugin generates for UserUnreadChats: its proxy overrides them to read and write the stored row.
 */
public interface com_mivetor_app_models_realm_UserUnreadChatsRealmProxyInterface {
    int realmGet$id();
    void realmSet$id(int id);
    int realmGet$count();
    void realmSet$count(int count);
}

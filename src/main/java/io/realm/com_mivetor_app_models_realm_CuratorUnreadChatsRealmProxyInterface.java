package io.realm;

/**
 * The accessors the Realm plugin generates for CuratorUnreadChats: its proxy overrides them to read and write the stored row.
 */
public interface com_mivetor_app_models_realm_CuratorUnreadChatsRealmProxyInterface {
    int realmGet$count();
    void realmSet$count(int count);
    void realmSet$id(int id);
    int realmGet$id();
}

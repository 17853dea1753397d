package io.realm;

/**
 * The accessors the Realm plugin generates for ChatMember: its proxy overrides them to read and write the stored row.
 */
public interface com_mivetor_app_models_realm_ChatMemberRealmProxyInterface {
    String realmGet$fullName();
    void realmSet$fullName(String fullName);
    String realmGet$imageUrl();
    String realmGet$userId();
    void realmSet$imageUrl(String imageUrl);
    void realmSet$userId(String userId);
}

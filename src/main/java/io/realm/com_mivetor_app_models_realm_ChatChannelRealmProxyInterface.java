package io.realm;

/**
 * The accessors the Realm plugin generates for ChatChannel: its proxy overrides them to read and write the stored row.
 */
public interface com_mivetor_app_models_realm_ChatChannelRealmProxyInterface {
    String realmGet$lastMessageFrom();
    void realmSet$lastMessageFrom(String lastMessageFrom);
    String realmGet$lastMessageFromName();
    void realmSet$lastMessageFromName(String lastMessageFromName);
    String realmGet$lastMessage();
    void realmSet$lastMessage(String lastMessage);
    long realmGet$lastMessageAt();
    void realmSet$lastMessageAt(long lastMessageAt);
    long realmGet$lastSeenAt();
    void realmSet$lastSeenAt(long lastSeenAt);
    String realmGet$userImageUrl();
    void realmSet$userImageUrl(String userImageUrl);
    String realmGet$urn();
    String realmGet$userFullName();
    void realmSet$urn(String urn);
    void realmSet$userFullName(String userFullName);
}

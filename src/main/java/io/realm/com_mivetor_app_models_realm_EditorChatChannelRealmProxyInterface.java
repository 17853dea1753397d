package io.realm;

/**
 * The accessors the Realm plugin generates for EditorChatChannel: its proxy overrides them to read and write the stored row.
 */
public interface com_mivetor_app_models_realm_EditorChatChannelRealmProxyInterface {
    long realmGet$lastMessageAt();
    void realmSet$userImageUrl(String userImageUrl);
    String realmGet$lastMessageFrom();
    void realmSet$lastMessageFrom(String lastMessageFrom);
    void realmSet$lastMessage(String lastMessage);
    String realmGet$lastMessageFromName();
    void realmSet$lastMessageAt(long lastMessageAt);
    void realmSet$lastSeenAt(long lastSeenAt);
    long realmGet$lastSeenAt();
    void realmSet$lastMessageFromName(String lastMessageFromName);
    String realmGet$userImageUrl();
    String realmGet$lastMessage();
    String realmGet$urn();
    void realmSet$urn(String urn);
    void realmSet$userFullName(String userFullName);
    String realmGet$userFullName();
}

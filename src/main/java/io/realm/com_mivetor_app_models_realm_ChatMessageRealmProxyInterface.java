package io.realm;

/**
 * The accessors the Realm plugin generates for ChatMessage: its proxy overrides them to read and write the stored row.
 */
public interface com_mivetor_app_models_realm_ChatMessageRealmProxyInterface {
    long realmGet$time();
    void realmSet$time(long time);
    String realmGet$message();
    void realmSet$message(String message);
    boolean realmGet$deleted();
    void realmSet$deleted(boolean deleted);
    boolean realmGet$edited();
    void realmSet$edited(boolean edited);
    String realmGet$id();
    String realmGet$userId();
    void realmSet$id(String id);
    void realmSet$userId(String userId);
}

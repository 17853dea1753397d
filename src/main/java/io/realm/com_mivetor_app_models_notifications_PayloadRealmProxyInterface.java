package io.realm;

/**
 * The accessors the Realm plugin generates for Payload: its proxy overrides them to read and write the stored row.
 */
public interface com_mivetor_app_models_notifications_PayloadRealmProxyInterface {
    String realmGet$actionId();
    String realmGet$chapterId();
    String realmGet$companyId();
    String realmGet$courseId();
    int realmGet$notSeenCount();
    String realmGet$urn();
    String realmGet$userId();
    String realmGet$userIdLiked();
    String realmGet$userIdMention();
    void realmSet$actionId(String actionId);
    void realmSet$chapterId(String chapterId);
    void realmSet$companyId(String companyId);
    void realmSet$courseId(String courseId);
    void realmSet$notSeenCount(int notSeenCount);
    void realmSet$urn(String urn);
    void realmSet$userId(String userId);
    void realmSet$userIdLiked(String userIdLiked);
    void realmSet$userIdMention(String userIdMention);
}

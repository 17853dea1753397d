package io.realm;

/**
 * The accessors the Realm plugin generates for Chat: its proxy overrides them to read and write the stored row.
 */
public interface com_mivetor_app_models_realm_ChatRealmProxyInterface {
    RealmList realmGet$memberList();
    void realmSet$memberList(RealmList memberList);
    RealmList realmGet$messageList();
    void realmSet$messageList(RealmList messageList);
    String realmGet$urn();
    String realmGet$courseTitle();
    String realmGet$type();
    String realmGet$companyId();
    String realmGet$courseId();
    String realmGet$chapterId();
    String realmGet$actionId();
    String realmGet$userId();
    void realmSet$urn(String urn);
    void realmSet$courseTitle(String courseTitle);
    void realmSet$type(String type);
    void realmSet$companyId(String companyId);
    void realmSet$courseId(String courseId);
    void realmSet$chapterId(String chapterId);
    void realmSet$actionId(String actionId);
    void realmSet$userId(String userId);
}

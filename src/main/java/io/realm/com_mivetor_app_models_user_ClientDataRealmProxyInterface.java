package io.realm;

/**
 * The accessors the Realm plugin generates for ClientData: its proxy overrides them to read and write the stored row.
 */
public interface com_mivetor_app_models_user_ClientDataRealmProxyInterface {
    void realmSet$chapterIdList(RealmList chapterIdList);
    String realmGet$subscriptionId();
    void realmSet$subscriptionId(String subscriptionId);
    RealmList realmGet$chapterIdList();
    void realmSet$organizationId(String organizationId);
    String realmGet$organizationId();
    String realmGet$chapterId();
    void realmSet$chapterId(String chapterId);
}

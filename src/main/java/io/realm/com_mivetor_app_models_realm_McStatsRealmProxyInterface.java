package io.realm;

/**
 * The accessors the Realm plugin generates for McStats: its proxy overrides them to read and write the stored row.
 */
public interface com_mivetor_app_models_realm_McStatsRealmProxyInterface {
    String realmGet$subscriptionId();
    void realmSet$subscriptionId(String subscriptionId);
    long realmGet$totalUsers();
    void realmSet$totalUsers(long totalUsers);
    RealmList realmGet$answersList();
    void realmSet$answersList(RealmList answersList);
    String realmGet$chapterId();
    void realmSet$chapterId(String chapterId);
    String realmGet$actionId();
    void realmSet$actionId(String actionId);
}

package io.realm;

import com.mivetor.app.models.realm.UserSubscriptionData;

/**
 * The accessors the Realm plugin generates for HomeCourseCategory: its proxy overrides them to read and write the stored row.
 */
public interface com_mivetor_app_models_realm_HomeCourseCategoryRealmProxyInterface {
    void realmSet$subscriptions(RealmList<UserSubscriptionData> subscriptions);
    RealmList<UserSubscriptionData> realmGet$subscriptions();
    void realmSet$combinedId(String combinedId);
    String realmGet$combinedId();
    void realmSet$title(String title);
    String realmGet$title();
    void realmSet$order(int order);
    int realmGet$order();
    void realmSet$id(String id);
    String realmGet$id();
}

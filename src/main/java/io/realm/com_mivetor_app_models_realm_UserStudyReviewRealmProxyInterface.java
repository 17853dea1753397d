package io.realm;

/**
 * The accessors the Realm plugin generates for UserStudyReview: its proxy overrides them to read and write the stored row.
 */
public interface com_mivetor_app_models_realm_UserStudyReviewRealmProxyInterface {
    RealmList realmGet$feedbacks();
    void realmSet$feedbacks(RealmList feedbacks);
}

package io.realm;

/**
 * The accessors the Realm plugin generates for Feedback: its proxy overrides them to read and write the stored row.
 */
public interface com_mivetor_app_models_realm_FeedbackRealmProxyInterface {
    void realmSet$score(int score);
    void realmSet$reviewedOn(long reviewedOn);
    long realmGet$reviewedOn();
    void realmSet$feedback(String feedback);
    void realmSet$reviewerId(String reviewerId);
    int realmGet$score();
    String realmGet$reviewerId();
    String realmGet$feedback();
    String realmGet$id();
    void realmSet$id(String id);
}

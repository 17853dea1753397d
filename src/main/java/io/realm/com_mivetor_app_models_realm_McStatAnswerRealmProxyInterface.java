package io.realm;

/**
 * The accessors the Realm plugin generates for McStatAnswer: its proxy overrides them to read and write the stored row.
 */
public interface com_mivetor_app_models_realm_McStatAnswerRealmProxyInterface {
    long realmGet$count();
    void realmSet$optionId(String optionId);
    String realmGet$optionId();
    void realmSet$count(long count);
}

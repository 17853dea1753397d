package io.realm;

/**
 * The accessors the Realm plugin generates for CompanyCourseCompetition: its proxy overrides them to read and write the stored row.
 */
public interface com_mivetor_app_models_realm_CompanyCourseCompetitionRealmProxyInterface {
    String realmGet$teamChapterId();
    void realmSet$teamChapterId(String teamChapterId);
}

package io.realm;

/**
 * The accessors the Realm plugin generates for UserOnboardingCourse: its proxy overrides them to read and write the stored row.
 */
public interface com_mivetor_app_models_realm_UserOnboardingCourseRealmProxyInterface {
    String realmGet$joinLink();
    void realmSet$joinLink(String joinLink);
    void realmSet$title(String title);
    String realmGet$title();
}

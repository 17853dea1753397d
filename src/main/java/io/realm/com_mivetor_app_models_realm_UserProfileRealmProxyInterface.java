package io.realm;

/**
 * The accessors the Realm plugin generates for UserProfile: its proxy overrides them to read and write the stored row.
 */
public interface com_mivetor_app_models_realm_UserProfileRealmProxyInterface {
    String realmGet$fullName();
    void realmSet$firstName(String firstName);
    int realmGet$timezone();
    String realmGet$lastName();
    void realmSet$fullName(String fullName);
    String realmGet$currentCompanyIdCourseId();
    String realmGet$firstName();
    void realmSet$currentCompanyIdCourseId(String currentCompanyIdCourseId);
    void realmSet$timezone(int timezone);
    void realmSet$lastName(String lastName);
    String realmGet$imageUrl();
    void realmSet$imageUrl(String imageUrl);
}

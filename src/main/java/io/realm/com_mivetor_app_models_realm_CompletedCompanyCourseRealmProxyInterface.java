package io.realm;

/**
 * The accessors the Realm plugin generates for CompletedCompanyCourse: its proxy overrides them to read and write the stored row.
 */
public interface com_mivetor_app_models_realm_CompletedCompanyCourseRealmProxyInterface {
    long realmGet$time();
    void realmSet$time(long time);
    void realmSet$isInvisible(boolean isInvisible);
    void realmSet$companyIdCourseIdUserId(String companyIdCourseIdUserId);
    void realmSet$title(String title);
    String realmGet$title();
    void realmSet$name(String name);
    String realmGet$name();
    int realmGet$chaptersCount();
    void realmSet$companyIdCourseId(String companyIdCourseId);
    String realmGet$companyIdCourseIdUserId();
    String realmGet$companyIdCourseId();
    boolean realmGet$isInvisible();
    void realmSet$chaptersCount(int chaptersCount);
    String realmGet$imageUrl();
    void realmSet$imageUrl(String imageUrl);
}

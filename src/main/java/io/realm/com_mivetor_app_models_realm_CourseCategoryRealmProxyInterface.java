package io.realm;

/**
 * The accessors the Realm plugin generates for CourseCategory: its proxy overrides them to read and write the stored row.
 */
public interface com_mivetor_app_models_realm_CourseCategoryRealmProxyInterface {
    String realmGet$color();
    void realmSet$title(String title);
    String realmGet$title();
    void realmSet$description(String description);
    void realmSet$color(String color);
    String realmGet$description();
    String realmGet$id();
    String realmGet$imageUrl();
    void realmSet$id(String id);
    void realmSet$imageUrl(String imageUrl);
}

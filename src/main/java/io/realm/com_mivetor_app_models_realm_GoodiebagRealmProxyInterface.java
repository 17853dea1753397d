package io.realm;

import com.mivetor.app.models.realm.GoodiebagFile;

/**
 * The accessors the Realm plugin generates for Goodiebag: its proxy overrides them to read and write the stored row.
 */
public interface com_mivetor_app_models_realm_GoodiebagRealmProxyInterface {
    void realmSet$shortcode(String shortcode);
    String realmGet$shortcode();
    void realmSet$description(String description);
    String realmGet$description();
    void realmSet$files(RealmList<GoodiebagFile> files);
    RealmList<GoodiebagFile> realmGet$files();
    void realmSet$id(String id);
    void realmSet$courseId(String courseId);
    String realmGet$courseId();
    String realmGet$id();
}

package io.realm;

import com.mivetor.app.models.realm.PostCount;

/**
 * The accessors the Realm plugin generates for CompanyCourseWall: its proxy overrides them to read and write the stored row.
 */
public interface com_mivetor_app_models_realm_CompanyCourseWallRealmProxyInterface {
    void realmSet$meta(PostCount meta);
    PostCount realmGet$meta();
}

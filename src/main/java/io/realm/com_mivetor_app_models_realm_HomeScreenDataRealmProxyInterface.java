package io.realm;

import com.mivetor.app.models.realm.HomeCompanyCategory;
import com.mivetor.app.models.realm.HomeCourseCategory;

/**
 * The accessors the Realm plugin generates for HomeScreenData: its proxy overrides them to read and write the stored row.
 */
public interface com_mivetor_app_models_realm_HomeScreenDataRealmProxyInterface {
    void realmSet$queryStateId(String queryStateId);
    String realmGet$queryStateId();
    void realmSet$companyCategories(RealmList<HomeCompanyCategory> companyCategories);
    RealmList<HomeCompanyCategory> realmGet$companyCategories();
    void realmSet$courseCategories(RealmList<HomeCourseCategory> courseCategories);
    RealmList<HomeCourseCategory> realmGet$courseCategories();
    void realmSet$id(String id);
    String realmGet$id();
}

/*
 * Accessors for a home category record: its id, its name, and two lists of nested company and
 * course categories typed as RealmList of the imported models.
 */
package io.realm;

import com.mivetor.app.models.realm.HomeCompanyCategory;
import com.mivetor.app.models.realm.HomeCourseCategory;

public interface HomeCategoryProxy {
    String realmGet$id();
    void realmSet$id(String id);

    String getName();
    void setName(String name);

    RealmList<HomeCompanyCategory> getCompanyCategories();
    void setCompanyCategories(RealmList<HomeCompanyCategory> companyCategories);

    RealmList<HomeCourseCategory> getCourseCategories();
    void setCourseCategories(RealmList<HomeCourseCategory> courseCategories);
}

/*
 * Holds the data behind one home screen in Realm: an id, a queryStateId, a list of
 * HomeCompanyCategory and a list of HomeCourseCategory. Both lists start empty, so readers can
 * iterate a new object without a null check. Several accessors return the same stored values under
 * other names: getCategories and getCourses give the course categories, getItems gives the company
 * categories, and getDisplayName gives the queryStateId. No equals or hashCode is defined.
 */
package com.mivetor.app.models.realm;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.com_mivetor_app_models_realm_HomeScreenDataRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class HomeScreenData extends RealmObject implements com_mivetor_app_models_realm_HomeScreenDataRealmProxyInterface {

    String id;
    String queryStateId;
    RealmList<HomeCompanyCategory> companyCategories;
    RealmList<HomeCourseCategory> courseCategories;

    public HomeScreenData() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        this.realmSet$courseCategories(new RealmList<HomeCourseCategory>());
        this.realmSet$companyCategories(new RealmList<HomeCompanyCategory>());
    }

    @Override
    public void realmSet$queryStateId(String queryStateId) {
        this.queryStateId = queryStateId;
    }

    @Override
    public String realmGet$queryStateId() {
        return queryStateId;
    }

    @Override
    public void realmSet$companyCategories(RealmList<HomeCompanyCategory> companyCategories) {
        this.companyCategories = companyCategories;
    }

    @Override
    public RealmList<HomeCompanyCategory> realmGet$companyCategories() {
        return companyCategories;
    }

    @Override
    public void realmSet$courseCategories(RealmList<HomeCourseCategory> courseCategories) {
        this.courseCategories = courseCategories;
    }

    @Override
    public RealmList<HomeCourseCategory> realmGet$courseCategories() {
        return courseCategories;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    public RealmList<HomeCompanyCategory> getCompanyCategories() {
        return realmGet$companyCategories();
    }

    public String getQueryStateId() {
        return realmGet$queryStateId();
    }

    public RealmList<HomeCourseCategory> getCourseCategories() {
        return realmGet$courseCategories();
    }

    /**
     * Replaces the whole list, and getCategories and getCourses then return the new one.
     */
    public void setCourseCategories(RealmList<HomeCourseCategory> value) {
        realmSet$courseCategories(value);
    }

    public void setCompanyCategories(RealmList<HomeCompanyCategory> value) {
        realmSet$companyCategories(value);
    }

    public void setQueryStateId(String value) {
        realmSet$queryStateId(value);
    }

    public RealmList<HomeCourseCategory> getCategories() {
        return realmGet$courseCategories();
    }

    public RealmList<HomeCourseCategory> getCourses() {
        return realmGet$courseCategories();
    }

    public RealmList<HomeCompanyCategory> getItems() {
        return realmGet$companyCategories();
    }

    /**
     * Returns queryStateId.
     */
    public String getDisplayName() {
        return realmGet$queryStateId();
    }
}

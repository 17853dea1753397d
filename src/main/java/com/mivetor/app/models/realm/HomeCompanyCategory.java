/*
 * Groups companies under one titled, ordered category, stored in Realm with an id and a
 * combinedId, and HomeScreenData keeps a list of these. The constructor starts the companies as an
 * empty RealmList, and getCompanies and getCourses both return that same list. No equals or
 * hashCode is defined, so two categories compare by identity.
 */
package com.mivetor.app.models.realm;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.com_mivetor_app_models_realm_HomeCompanyCategoryRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class HomeCompanyCategory extends RealmObject implements com_mivetor_app_models_realm_HomeCompanyCategoryRealmProxyInterface {

    String id;
    int order;
    String title;
    String combinedId;
    RealmList<Company> companies;

    public HomeCompanyCategory() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        this.realmSet$companies(new RealmList<Company>());
    }

    @Override
    public void realmSet$companies(RealmList<Company> companies) {
        this.companies = companies;
    }

    @Override
    public RealmList<Company> realmGet$companies() {
        return companies;
    }

    @Override
    public void realmSet$title(String title) {
        this.title = title;
    }

    @Override
    public String realmGet$title() {
        return title;
    }

    @Override
    public void realmSet$order(int order) {
        this.order = order;
    }

    @Override
    public int realmGet$order() {
        return order;
    }

    @Override
    public void realmSet$combinedId(String combinedId) {
        this.combinedId = combinedId;
    }

    @Override
    public String realmGet$combinedId() {
        return combinedId;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    public void setTitle(String value) {
        realmSet$title(value);
    }

    public void setOrder(int value) {
        realmSet$order(value);
    }

    public RealmList<Company> getCompanies() {
        return realmGet$companies();
    }

    public RealmList<Company> getCourses() {
        return realmGet$companies();
    }

    /**
     * Writes combinedId.
     */
    public void setCompoundId(String value) {
        realmSet$combinedId(value);
    }
}

/*
 * Groups UserSubscriptionData entries under one titled, ordered category, stored in Realm with an
 * id and a combinedId, and HomeScreenData keeps a list of these. The constructor starts the
 * subscriptions as an empty RealmList, and getSubscriptions and getCourses return that same list.
 * No equals or hashCode is defined, so comparison is by identity.
 */
package com.mivetor.app.models.realm;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.com_mivetor_app_models_realm_HomeCourseCategoryRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class HomeCourseCategory extends RealmObject implements com_mivetor_app_models_realm_HomeCourseCategoryRealmProxyInterface {

    String id;
    String title;
    int order;
    String combinedId;
    RealmList<UserSubscriptionData> subscriptions;

    public HomeCourseCategory() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        this.realmSet$subscriptions(new RealmList<UserSubscriptionData>());
    }

    @Override
    public void realmSet$subscriptions(RealmList<UserSubscriptionData> subscriptions) {
        this.subscriptions = subscriptions;
    }

    @Override
    public RealmList<UserSubscriptionData> realmGet$subscriptions() {
        return subscriptions;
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
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    public void setId(String value) {
        realmSet$id(value);
    }

    public void setOrder(int value) {
        realmSet$order(value);
    }

    public void setTitle(String value) {
        realmSet$title(value);
    }

    public RealmList<UserSubscriptionData> getSubscriptions() {
        return realmGet$subscriptions();
    }

    public String getCombinedId() {
        return realmGet$combinedId();
    }

    public String getTitle() {
        return realmGet$title();
    }

    public int getOrder() {
        return realmGet$order();
    }

    /**
     * Replaces the whole list, storing a null as given.
     */
    public void setSubscriptions(RealmList<UserSubscriptionData> value) {
        realmSet$subscriptions(value);
    }

    public void setCombinedId(String value) {
        realmSet$combinedId(value);
    }

    public RealmList<UserSubscriptionData> getCourses() {
        return realmGet$subscriptions();
    }

    /**
     * Writes combinedId, the same field that setCombinedId writes and getCombinedId reads.
     */
    public void setSubscriptionId(String value) {
        realmSet$combinedId(value);
    }
}

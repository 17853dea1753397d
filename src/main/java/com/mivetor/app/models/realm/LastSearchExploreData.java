/*
 * Stores one search term with a long timestamp as a Realm object; callers set and read the term
 * through the public wrappers, which route to the realmGet$/realmSet$ accessors.
 */
package com.mivetor.app.models.realm;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.com_mivetor_app_models_realm_LastSearchExploreDataRealmProxyInterface;

public class LastSearchExploreData extends RealmObject implements com_mivetor_app_models_realm_LastSearchExploreDataRealmProxyInterface {
    private String searchTerm;
    private long timestamp;

    /**
     * The object context is injected only when this is a RealmObjectProxy; otherwise the term
     * starts null and the timestamp 0.
     */
    public LastSearchExploreData () {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public String realmGet$searchTerm() {
        return searchTerm;
    }

    @Override
    public void realmSet$searchTerm(String searchTerm) {
        this.searchTerm = searchTerm;
    }

    @Override
    public long realmGet$timestamp() {
        return timestamp;
    }

    @Override
    public void realmSet$timestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    // Creates an instance without injecting the Realm object context.
    public LastSearchExploreData(int unused) {}

    public void setSearchTerm(String value) {
        realmSet$searchTerm(value);
    }

    public String getSearchTerm() {
        return realmGet$searchTerm();
    }
}

/*
 * Holds a Realm-stored list of SearchWord entries together with a long timestamp. The
 * realmGet$/realmSet$ pairs are the accessors Realm's proxy interface requires, and the
 * constructor lets a proxy subclass attach its object context before the object is used.
 */
package com.mivetor.app.models.search;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.com_mivetor_app_models_search_SearchDataRealmProxyInterface;

public class SearchData extends RealmObject implements com_mivetor_app_models_search_SearchDataRealmProxyInterface {
    private RealmList<SearchWord> searchList;
    private long timestamp;

    @Override
    public RealmList realmGet$searchList() {
        return searchList;
    }

    @Override
    public void realmSet$searchList(RealmList searchList) {
        this.searchList = searchList;
    }

    public SearchData() {
        if(this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public long realmGet$timestamp() {
        return this.timestamp;
    }

    @Override
    public void realmSet$timestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    /**
     * Reads through realmGet$searchList rather than the field, so a subclass that overrides that
     * accessor supplies the list.
     */
    public RealmList<SearchWord> getSearchWords() {
        return realmGet$searchList();
    }
}

package com.mivetor.app.models.search;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.w5_2;

/**
 * Realm model holding a list of search words plus a timestamp; the accessors below satisfy the
 * w5_2 interface and simply read or write the backing fields.
 */
public class SearchData extends RealmObject implements w5_2 {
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
        // A managed Realm proxy needs its object context injected before any accessor runs; plain
        // instances skip this.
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
}

package com.mivetor.app.models.search;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.y5_2;

/**
 * Realm model wrapping a single search term string, read and written through the y5_2 accessors.
 */
public class SearchWord extends RealmObject implements y5_2 {
    private String searchWord;


    @Override
    public void realmSet$searchWord(String searchWord) {
        this.searchWord = searchWord;
    }

    @Override
    public String realmGet$searchWord() {
        return this.searchWord;
    }

    public SearchWord() {
        // Same proxy setup as other Realm models: managed instances get their context injected,
        // unmanaged ones are left as plain objects.
        if(this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }
}

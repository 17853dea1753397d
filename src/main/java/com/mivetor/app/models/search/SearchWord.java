/*
 * Wraps one search string as a Realm object; getSearchWord reads through realmGet$searchWord, so a
 * subclass that overrides the accessor supplies the value instead of the field.
 */
package com.mivetor.app.models.search;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.com_mivetor_app_models_search_SearchWordRealmProxyInterface;

public class SearchWord extends RealmObject implements com_mivetor_app_models_search_SearchWordRealmProxyInterface {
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
        if(this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getSearchWord() {
        return realmGet$searchWord();
    }
}

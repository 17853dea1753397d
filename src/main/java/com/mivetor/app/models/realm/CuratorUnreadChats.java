/*
 * Stores one unread chat count as a Realm object. Both constructors set the id to 0, and callers
 * read the number through getCount.
 */
package com.mivetor.app.models.realm;

import io.realm.RealmObject;
import io.realm.com_mivetor_app_models_realm_CuratorUnreadChatsRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class CuratorUnreadChats extends RealmObject implements com_mivetor_app_models_realm_CuratorUnreadChatsRealmProxyInterface {
    int id;
    int count;

    public CuratorUnreadChats () {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        this.realmSet$id(0);
    }

    @Override
    public int realmGet$count() {
        return count;
    }

    @Override
    public void realmSet$count(int count) {
        this.count = count;
    }

    @Override
    public void realmSet$id(int id) {
        this.id = id;
    }

    /**
     * Example: new CuratorUnreadChats(3) yields id 0 and count 3. Unlike the no-argument
     * constructor, this one assigns the fields without the realmSet$ methods.
     */
    public CuratorUnreadChats(int count) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        this.id = 0;
        this.count = count;
    }

    @Override
    public int realmGet$id() {
        return id;
    }

    public int getCount() {
        return realmGet$count();
    }
}

/*
 * Keeps the unread chat count as a Realm object with an int id and an int count; both constructors
 * put 0 in the id, and getCount reads through realmGet$count.
 */
package com.mivetor.app.models.realm;

import io.realm.RealmObject;
import io.realm.com_mivetor_app_models_realm_UserUnreadChatsRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

/**
 * Unread chat count of the current user, kept as one record with the fixed id 0.
 */
public class UserUnreadChats extends RealmObject implements com_mivetor_app_models_realm_UserUnreadChatsRealmProxyInterface {
    int id;
    int count;

    public UserUnreadChats() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Writes the id through the accessor after context injection; count keeps its default of
        // 0.
        this.realmSet$id(0);
    }

    public UserUnreadChats(int count) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Here the id and the given count go straight into the fields, e.g. new UserUnreadChats(3)
        // holds id 0 and count 3.
        this.id = 0;
        this.count = count;
    }

    public int getCount() {
        return realmGet$count();
    }

    @Override
    public int realmGet$id() {
        return id;
    }

    @Override
    public void realmSet$id(int id) {
        this.id = id;
    }

    @Override
    public int realmGet$count() {
        return count;
    }

    @Override
    public void realmSet$count(int count) {
        this.count = count;
    }
}

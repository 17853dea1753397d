/*
 * Holds one reminder as a Realm object with a string id and one long time value. Every public
 * getter and setter reads or writes that same time through realmGet$at or realmSet$at, whatever
 * its name, so a value set under one name shows under all the others.
 */
package com.mivetor.app.models.realm;

import io.realm.RealmObject;
import io.realm.com_mivetor_app_models_realm_UserStudyReminderRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

/**
 * A reminder set on a user's study: its id and the time it is due at.
 */
public class UserStudyReminder extends RealmObject implements com_mivetor_app_models_realm_UserStudyReminderRealmProxyInterface {
    private String id;
    private long at;

    public UserStudyReminder() {
        // A Realm proxy subclass needs its object context injected before any accessor runs; a
        // plain instance skips this step.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public long realmGet$at() {
        return at;
    }

    @Override
    public void realmSet$at(long at) {
        this.at = at;
    }

    public long getAt() {
        return realmGet$at();
    }

    public void setRemindAt(long value) {
        realmSet$at(value);
    }

    public long getRemindAt() {
        return realmGet$at();
    }

    public void setAt(long value) {
        realmSet$at(value);
    }

    public long getDueAt() {
        return realmGet$at();
    }

    public long getTime() {
        return realmGet$at();
    }

    public void setReminderTime(long value) {
        realmSet$at(value);
    }
}

/*
 * Stores a single lastAt time as a Realm object, with equality and hashing defined on that one
 * value.
 */
package com.mivetor.app.models.realm;

import io.realm.RealmObject;
import io.realm.com_mivetor_app_models_realm_ActivityRealmProxyInterface;

public class Activity extends RealmObject implements com_mivetor_app_models_realm_ActivityRealmProxyInterface {

    private long lastAt;

    public Activity() {
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        // instanceof, unlike the getClass test in Action, lets a subclass instance compare equal
        // to a plain Activity.
        if (!(o instanceof Activity)) return false;

        Activity activity = (Activity) o;

        return realmGet$lastAt() == activity.realmGet$lastAt();

    }

    @Override
    public final int hashCode() {
        // Folds the 64-bit time into an int by xoring its halves: lastAt 0x100000002 gives 1 ^ 2 =
        // 3.
        return (int) (realmGet$lastAt() ^ (realmGet$lastAt() >>> 32));
    }

    @Override
    public long realmGet$lastAt() {
        return lastAt;
    }

    @Override
    public void realmSet$lastAt(long o) {
        lastAt = o;
    }
}

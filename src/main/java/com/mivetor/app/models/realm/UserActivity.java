/*
 * Holds two long times, lastAt and seenAt, as a Realm model with value equality over both; the
 * plain getters and setters go through each field's realmGet$/realmSet$ pair.
 */
package com.mivetor.app.models.realm;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.com_mivetor_app_models_realm_UserActivityRealmProxyInterface;

public class UserActivity extends RealmObject  implements com_mivetor_app_models_realm_UserActivityRealmProxyInterface {
    private long lastAt;
    private long seenAt;

    public UserActivity(){
        super();
        // The object context is injected when this instance is a proxy; no defaults follow, so
        // both times start at 0.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public long realmGet$lastAt(){return lastAt;}
    @Override
    public void realmSet$lastAt(final long lastAt){this.lastAt = lastAt;}
    @Override
    public long realmGet$seenAt(){return seenAt;}
    @Override
    public void realmSet$seenAt(final long seenAt){this.seenAt = seenAt;}

    /**
     * Equal only to an instance of exactly this class with the same two times.
     */
    @Override
    public final boolean equals(final Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        final UserActivity that = (UserActivity) o;

        if (realmGet$lastAt() != that.realmGet$lastAt()) return false;
        return realmGet$seenAt() == that.realmGet$seenAt();
    }

    @Override
    public final int hashCode() {
        // Combined in long arithmetic and folded to an int only at the end.
        long result = (realmGet$lastAt() ^ (realmGet$lastAt() >>> 32)) * 31L;
        // Example: lastAt 1 and seenAt 2 give 31 after the multiply, 33 after adding seenAt, and
        // 33 after the final fold, because the high half is 0.
        result = realmGet$seenAt() + result;
        return (int) (result ^ (result >>> 32));
    }

    public long getLastAt() {
        return realmGet$lastAt();
    }

    public long getSeenAt() {
        return realmGet$seenAt();
    }

    public void setLastAt(long value) {
        realmSet$lastAt(value);
    }

    public void setSeenAt(long value) {
        realmSet$seenAt(value);
    }
}

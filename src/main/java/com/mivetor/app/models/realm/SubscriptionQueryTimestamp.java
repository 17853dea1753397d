/*
 * Realm model pairing a user id with a long timestamp; it has no plain getters or setters, so it
 * is read and written only through its realmGet$/realmSet$ pairs.
 */
package com.mivetor.app.models.realm;

import io.realm.RealmObject;
import io.realm.com_mivetor_app_models_realm_SubscriptionQueryTimestampRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

@SuppressWarnings("unused")
public class SubscriptionQueryTimestamp extends RealmObject implements com_mivetor_app_models_realm_SubscriptionQueryTimestampRealmProxyInterface {

    /**
     * Primitive long, so it reads 0 until set, while userId stays null until set.
     */
    private long timestamp;

    private String userId;

    public SubscriptionQueryTimestamp() {
        // A proxy instance takes up its object context here; a plain instance skips the cast.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public long realmGet$timestamp() {
        return timestamp;
    }

    @Override
    public String realmGet$userId() {
        return userId;
    }

    @Override
    public void realmSet$timestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    @Override
    public void realmSet$userId(String userId) {
        this.userId = userId;
    }

    // Skips the proxy context injection of the no-args constructor.
    public SubscriptionQueryTimestamp(int ignored) {
    }
}

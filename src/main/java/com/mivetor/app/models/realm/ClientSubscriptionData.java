/*
 * Realm model linking a chapterId to a subscriptionId; those two strings alone define equality and
 * the hash code. Values flow through the realmGet$/realmSet$ accessors. Only the subscription id
 * has a public setter here, so the chapter id is written through realmSet$chapterId.
 */
package com.mivetor.app.models.realm;

import io.realm.RealmObject;
import io.realm.com_mivetor_app_models_realm_ClientSubscriptionDataRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.Objects;

public class ClientSubscriptionData extends RealmObject implements com_mivetor_app_models_realm_ClientSubscriptionDataRealmProxyInterface {
        private String chapterId;
        private String subscriptionId;

        public ClientSubscriptionData() {
            // Only a Realm proxy subclass enters this branch; a plain instance starts with both
            // ids null.
            if (this instanceof RealmObjectProxy) {
                ((RealmObjectProxy) this).realm$injectObjectContext();
            }
        }

        @Override
        public String realmGet$subscriptionId() {
            return this.subscriptionId;
        }

        @Override
        public void realmSet$subscriptionId(String subscriptionId) {
            this.subscriptionId = subscriptionId;
        }

        /**
         * getClass must match exactly, then both ids are compared with Objects.equals, so two
         * objects whose ids are both null are equal.
         */
        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj != null && getClass() == obj.getClass()) {
                ClientSubscriptionData clientSubscriptionData = (ClientSubscriptionData) obj;
                if (!Objects.equals(realmGet$subscriptionId(), clientSubscriptionData.realmGet$subscriptionId())) {
                    return false;
                }
                return Objects.equals(realmGet$chapterId(), clientSubscriptionData.realmGet$chapterId());
            }
            return false;
        }

        /**
         * The result is subscriptionId's hash * 31 + chapterId's hash, with null counting as 0.
         * For example, subscriptionId "a" and chapterId "b" give 97 * 31 + 98 = 3105, matching the
         * two fields equals compares.
         */
        @Override
        public final int hashCode() {
            String subscriptionId = realmGet$subscriptionId();
            int i = 0;
            int hashCode = (subscriptionId != null ? subscriptionId.hashCode() : 0) * 31;
            String chapterId = realmGet$chapterId();
            if (chapterId != null) {
                i = chapterId.hashCode();
            }
        return hashCode + i;
        }

        @Override
        public String realmGet$chapterId() {
            return this.chapterId;
        }

        @Override
        public void realmSet$chapterId(String chapterId) {
            this.chapterId = chapterId;
        }

    public void setSubscriptionId(String value) {
        realmSet$subscriptionId(value);
    }
}

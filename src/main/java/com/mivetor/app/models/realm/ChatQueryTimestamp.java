/*
 * Realm model pairing a urn string with a long timestamp, read and written only through its
 * realmGet$/realmSet$ accessors.
 */
package com.mivetor.app.models.realm;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.com_mivetor_app_models_realm_ChatQueryTimestampRealmProxyInterface;

public class ChatQueryTimestamp extends RealmObject implements com_mivetor_app_models_realm_ChatQueryTimestampRealmProxyInterface {

        private String urn;
        private long timestamp;

        public ChatQueryTimestamp() {
            if (this instanceof RealmObjectProxy) {
                ((RealmObjectProxy) this).realm$injectObjectContext();
            }
        }

        /**
         * Ignores its int argument and skips the proxy context injection that the no-arg
         * constructor performs, leaving urn null and timestamp 0.
         */
        public ChatQueryTimestamp(int i) {
        }

        @Override
        public long realmGet$timestamp() {
            return this.timestamp;
        }

        @Override
        public String realmGet$urn() {
            return this.urn;
        }

        @Override
        public void realmSet$timestamp(long timestamp) {
            this.timestamp = timestamp;
        }

        @Override
        public void realmSet$urn(String urn) {
            this.urn = urn;
        }
}

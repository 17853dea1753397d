/*
 * Realm model of a company: its id and name, its organization's id and name, a group name, a peer
 * invitation mode string, a user count and a RealmList of subscription strings. The constructor
 * always installs a fresh empty RealmList, so a new object does not start with a null list.
 * replaceSubscriptions refills that list in place, while setSubscriptions swaps in a different
 * list object. All reads and writes go through the realmGet$/realmSet$ accessors, and the class
 * defines no equals or hashCode of its own.
 */
package com.mivetor.app.models.realm;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.com_mivetor_app_models_realm_CompanyRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.List;

    public class Company extends RealmObject implements com_mivetor_app_models_realm_CompanyRealmProxyInterface {

        String groupName;

        String id;

        String name;

        String organizationId;

        String organizationName;

        String peerInvitationMode;

        /**
         * The accessor pair uses the raw RealmList type; getSubscriptions and setSubscriptions
         * restore the String element type for callers.
         */
        RealmList<String> subscriptions;

        /**
         * Stored as given; nothing here derives it from the subscriptions list or any other field.
         */
        int usersCount;

        @Override
        public String realmGet$peerInvitationMode() {
            return this.peerInvitationMode;
        }

        @Override
        public void realmSet$usersCount(int usersCount) {
            this.usersCount = usersCount;
        }

        @Override
        public RealmList realmGet$subscriptions() {
            return this.subscriptions;
        }

        @Override
        public String realmGet$groupName() {
            return this.groupName;
        }

        /**
         * Replaces the contents of the existing list rather than swapping in a new one, so any
         * list already linked keeps its identity. This reads the list through
         * realmGet$subscriptions, not the field directly. A null argument makes addAll throw after the clear, which leaves
         * the list empty.
         */
        public final void replaceSubscriptions(List<String> list) {
            RealmList<String> subscriptionList = realmGet$subscriptions();
            subscriptionList.clear();
            subscriptionList.addAll(list);
        }

        @Override
        public void realmSet$name(String name) {
            this.name = name;
        }

        @Override
        public String realmGet$name() {
            return this.name;
        }

        @Override
        public void realmSet$groupName(String groupName) {
            this.groupName = groupName;
        }

        @Override
        public void realmSet$peerInvitationMode(String peerInvitationMode) {
            this.peerInvitationMode = peerInvitationMode;
        }

        @Override
        public void realmSet$organizationId(String organizationId) {
            this.organizationId = organizationId;
        }

        @Override
        public void realmSet$subscriptions(RealmList subscriptions) {
            this.subscriptions = subscriptions;
        }

        @Override
        public String realmGet$organizationId() {
            return this.organizationId;
        }

        @Override
        public int realmGet$usersCount() {
            return this.usersCount;
        }

        /**
         * The list is assigned after the context injection and through realmSet$ rather than the
         * field, so plain and proxy instances take the same path.
         */
        public Company() {
            if (this instanceof RealmObjectProxy) {
                ((RealmObjectProxy) this).realm$injectObjectContext();
            }
            realmSet$subscriptions(new RealmList<>());
        }

        @Override
        public String realmGet$id() {
            return this.id;
        }

        @Override
        public String realmGet$organizationName() {
            return this.organizationName;
        }

        @Override
        public void realmSet$id(String id) {
            this.id = id;
        }

        @Override
        public void realmSet$organizationName(String organizationName) {
            this.organizationName = organizationName;
        }

    

    public String getName() {
        return realmGet$name();
    }

    public void setName(String value) {
        realmSet$name(value);
    }

    public String getOrganizationId() {
        return realmGet$organizationId();
    }

    public void setOrganizationId(String value) {
        realmSet$organizationId(value);
    }

    public String getPeerInvitationMode() {
        return realmGet$peerInvitationMode();
    }

    public void setPeerInvitationMode(String value) {
        realmSet$peerInvitationMode(value);
    }

    public String getGroupName() {
        return realmGet$groupName();
    }

    public void setGroupName(String value) {
        realmSet$groupName(value);
    }

    /**
     * Returns the live list, not a copy, so a caller's changes to it show up in this object.
     */
    public RealmList<String> getSubscriptions() {
        return realmGet$subscriptions();
    }

    /**
     * Replaces the list object itself. After a null value, getSubscriptions returns null and
     * replaceSubscriptions throws at clear.
     */
    public void setSubscriptions(RealmList<String> value) {
        realmSet$subscriptions(value);
    }

    public int getUsersCount() {
        return realmGet$usersCount();
    }

    public void setUsersCount(int value) {
        realmSet$usersCount(value);
    }
}

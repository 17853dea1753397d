/*
 * Aggregates answers for one action as a Realm object: chapter, subscription and action ids, a
 * list of McStatAnswer rows and a total user count. The no-arg constructor starts with an empty
 * answers list, and mergeFrom copies another instance's values field by field. equals and hashCode
 * compare all five values through the accessors. Several public methods expose the same total and
 * list under more than one name.
 */
package com.mivetor.app.models.realm;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.com_mivetor_app_models_realm_McStatsRealmProxyInterface;

import java.util.Objects;

import app.util.EqualsHelper;

public class McStats extends RealmObject implements com_mivetor_app_models_realm_McStatsRealmProxyInterface {
    private String chapterId;
    private String subscriptionId;

    private String actionId;
    /**
     * Holds an empty RealmList after the no-arg constructor, but realmSet$answersList or mergeFrom
     * can replace it with whatever list the other side holds.
     */
    private RealmList<McStatAnswer> answersList;

    private long totalUsers;

    public McStats() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // The empty list is written through realmSet$ after injection, so on a proxy it goes
        // through the overriding accessor.
        this.realmSet$answersList(new RealmList<>());
    }

    // Copies every field of the given stats that differs from this one.
    public final void mergeFrom(McStats proxy) {
        // Each field is written only when EqualsHelper.objectsEqual reports the two values as
        // different, so merging an identical instance makes no setter calls. The answers list is
        // assigned whole rather than merged element by element. proxy must be non-null, or the
        // first getter call throws.
        if (!EqualsHelper.objectsEqual(this.realmGet$subscriptionId(), proxy.realmGet$subscriptionId())) {
            this.realmSet$subscriptionId(proxy.realmGet$subscriptionId());
        }
        if (!EqualsHelper.objectsEqual(this.realmGet$chapterId(), proxy.realmGet$chapterId())) {
            this.realmSet$chapterId(proxy.realmGet$chapterId());
        }
        if (!EqualsHelper.objectsEqual(this.realmGet$actionId(), proxy.realmGet$actionId())) {
            this.realmSet$actionId(proxy.realmGet$actionId());
        }
        // totalUsers is a primitive long, so it is compared with != rather than through the
        // helper.
        if (this.realmGet$totalUsers() != proxy.realmGet$totalUsers()) {
            this.realmSet$totalUsers(proxy.realmGet$totalUsers());
        }
        if (!EqualsHelper.objectsEqual(this.realmGet$answersList(), proxy.realmGet$answersList())) {
            this.realmSet$answersList(proxy.realmGet$answersList());
        }
    }

    @Override
    public String realmGet$subscriptionId() {
        return subscriptionId;
    }

    @Override
    public void realmSet$subscriptionId(String subscriptionId) {
        this.subscriptionId = subscriptionId;
    }

    @Override
    public long realmGet$totalUsers() {
        return totalUsers;
    }

    @Override
    public void realmSet$totalUsers(long totalUsers) {
        this.totalUsers = totalUsers;
    }


    @Override
    public RealmList realmGet$answersList() {
        return answersList;
    }

    @Override
    public void realmSet$answersList(RealmList answersList) {
        this.answersList = answersList;
    }


    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        McStats that = (McStats) o;
        if (!Objects.equals(realmGet$subscriptionId(), that.realmGet$subscriptionId())) return false;
        if (!Objects.equals(realmGet$chapterId(), that.realmGet$chapterId())) return false;
        if (!Objects.equals(realmGet$actionId(), that.realmGet$actionId())) return false;
        // Objects.equals hands the list comparison to the list's own equals; a null list equals
        // only another null list.
        if (!Objects.equals(realmGet$answersList(), that.realmGet$answersList())) return false;
        return realmGet$totalUsers() == that.realmGet$totalUsers();
        
    }

    @Override
    public final int hashCode() {
        int result = realmGet$chapterId() != null ? realmGet$chapterId().hashCode() : 0;
        result = 31 * result + (realmGet$subscriptionId() != null ? realmGet$subscriptionId().hashCode() : 0);
        result = 31 * result + (realmGet$actionId() != null ? realmGet$actionId().hashCode() : 0);
        result = 31 * result + (realmGet$answersList() != null ? realmGet$answersList().hashCode() : 0);
        // The long total is folded to an int by XOR-ing its two halves. For example, a total of 3
        // adds 3 after the final multiplication by 31.
        result = 31 * result + (int) (realmGet$totalUsers() ^ (realmGet$totalUsers() >>> 32));
        return result;
    }

    @Override
    public String realmGet$chapterId() {
        return chapterId;
    }

    @Override
    public void realmSet$chapterId(String chapterId) {
        this.chapterId = chapterId;
    }

    @Override
    public String realmGet$actionId() {
        return actionId;
    }

    @Override
    public void realmSet$actionId(String actionId) {
        this.actionId = actionId;
    }

    public void setActionId(String value) {
        realmSet$actionId(value);
    }

    public void setChapterId(String value) {
        realmSet$chapterId(value);
    }

    public void setTotalUsers(long value) {
        realmSet$totalUsers(value);
    }

    public RealmList<McStatAnswer> getAnswersList() {
        return realmGet$answersList();
    }

    public void setSubscriptionId(String value) {
        realmSet$subscriptionId(value);
    }

    /**
     * Returns the same list as getAnswersList.
     */
    public RealmList<McStatAnswer> getAnswers() {
        return realmGet$answersList();
    }

    /**
     * getTotal and getTotalCount both read totalUsers, and setTotalCount writes the same field as
     * setTotalUsers.
     */
    public long getTotal() {
        return realmGet$totalUsers();
    }

    public long getTotalCount() {
        return realmGet$totalUsers();
    }

    public void setTotalCount(long value) {
        realmSet$totalUsers(value);
    }
}

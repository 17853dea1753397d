/*
 * Keeps per-subscription totals of posts and contributors, plus a long updated value, as a Realm
 * object. The constructor zeroes both counts through realmSet$, and the public getters and setters
 * wrap the accessors. equals and hashCode cover all four fields.
 */
package com.mivetor.app.models.realm;

import io.realm.RealmObject;
import io.realm.com_mivetor_app_models_realm_PostCountRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.Objects;

public class PostCount extends RealmObject implements com_mivetor_app_models_realm_PostCountRealmProxyInterface {
    private String subscriptionId;
    private int postsCount;
    private int contributorsCount;
    /**
     * updated has only realm accessors; no public getter or setter wraps it.
     */
    private long updated;

    /**
     * Both counts are zeroed explicitly after injection; updated and subscriptionId keep their
     * defaults of 0 and null.
     */
    public PostCount() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$contributorsCount(0);
        realmSet$postsCount(0);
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
    public int realmGet$postsCount() {
        return postsCount;
    }

    @Override
    public void realmSet$postsCount(int postsCount) {
        this.postsCount = postsCount;
    }

    @Override
    public int realmGet$contributorsCount() {
        return contributorsCount;
    }

    @Override
    public void realmSet$contributorsCount(int contributorsCount) {
        this.contributorsCount = contributorsCount;
    }

    @Override
    public long realmGet$updated() {
        return updated;
    }

    @Override
    public void realmSet$updated(long updated) {
        this.updated = updated;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        PostCount postCount = (PostCount) o;
        if (realmGet$contributorsCount() != postCount.realmGet$contributorsCount()) return false;
        if (realmGet$postsCount() != postCount.realmGet$postsCount()) return false;
        if (realmGet$updated() != postCount.realmGet$updated()) return false;
        // subscriptionId is compared last, after the three numbers, and null equals only null.
        return Objects.equals(realmGet$subscriptionId(), postCount.realmGet$subscriptionId());
    }

    @Override
    public final int hashCode() {
        // With subscriptionId null, contributorsCount 2 and postsCount 3, the result goes 0, then
        // 2, then 31*2+3 = 65, then 31*65 = 2015 plus updated's low 32 bits.
        int result = realmGet$subscriptionId() != null ? realmGet$subscriptionId().hashCode() : 0;
        result = 31 * result + realmGet$contributorsCount();
        result = 31 * result + realmGet$postsCount();
        // The long updated is cast straight to int, which keeps only its low 32 bits. For example,
        // both 4294967301 (2^32 + 5) and 5 contribute 5.
        result = 31 * result + (int) realmGet$updated();
        return result;
    }

    public int getPostsCount() {
        return realmGet$postsCount();
    }

    public int getContributorsCount() {
        return realmGet$contributorsCount();
    }

    public void setSubscriptionId(String value) {
        realmSet$subscriptionId(value);
    }

    public void setContributorsCount(int value) {
        realmSet$contributorsCount(value);
    }

    public void setPostsCount(int value) {
        realmSet$postsCount(value);
    }
}

/*
 * Keeps one engagement record for a subscription and chapter as a Realm model: an engagement
 * count, the time assessments started, and eight long timestamps in a base set and a review set,
 * each with plain and tree variants. The ITimestamp methods map onto these fields in a fixed way,
 * getTimestamp to createdAt, getUpdatedAt to createdAtTree, getSyncedAt to updatedAt and
 * getDeletedAt to updatedAtTree, so code using the interface and code using the plain getters read
 * different fields under similar names. applyTimestamp moves updatedAt forward only, and two
 * further times, lastActivityAt and lastTaskAt, are kept out of equality and hashing.
 */
package com.mivetor.app.models.realm;

import com.mivetor.app.models.queue.ITimestamp;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.com_mivetor_app_models_realm_UserEngagementRealmProxyInterface;

import java.util.Objects;

public class UserEngagement extends RealmObject  implements ITimestamp, com_mivetor_app_models_realm_UserEngagementRealmProxyInterface {
    /**
     * id, chapterId and subscriptionId are left null by the constructor; setCourseKey writes
     * subscriptionId just as setSubscriptionId does.
     */
    private String id;
    private String chapterId;
    private String subscriptionId;
    /**
     * The count returned by getEngagement, getProgress and getCompletedActionsCount.
     */
    private int engagement;
    private long assessmentsStartedAt;

    /**
     * Read by getTimestamp and written by setTimestamp as well as setCreatedAt.
     */
    private long createdAt;
    /**
     * Written by setUpdatedAt and applyTimestamp and read by getSyncedAt and getLastSeenAt; the
     * ITimestamp getUpdatedAt does not read it.
     */
    private long updatedAt;
    /**
     * Returned by the ITimestamp getUpdatedAt.
     */
    private long createdAtTree;
    /**
     * Returned by the ITimestamp getDeletedAt.
     */
    private long updatedAtTree;


    /**
     * The review timestamps have plain getters and setters only, and no ITimestamp method reads
     * them.
     */
    private long reviewCreatedAt;
    private long reviewUpdatedAt;
    private long reviewCreatedAtTree;
    private long reviewUpdatedAtTree;




    public UserEngagement(){
        super();
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Sets each of the eight timestamps to 0 through its setter, after the context injection
        // above, so a proxy receives the zero values through its own setters; on a plain instance
        // the fields are 0 already.
        realmSet$createdAt(0);
        realmSet$updatedAt(0);
        realmSet$createdAtTree(0);
        realmSet$updatedAtTree(0);

        realmSet$reviewCreatedAt(0);
        realmSet$reviewUpdatedAt(0);
        realmSet$reviewCreatedAtTree(0);
        realmSet$reviewUpdatedAtTree(0);
    }

    /**
     * Compares all thirteen stored fields, primitives before strings; lastActivityAt and
     * lastTaskAt take no part, and the getClass test keeps a subclass instance from equaling a
     * plain one. Example: two records that differ only in reviewUpdatedAtTree are unequal.
     */
    @Override
    public final boolean equals(final Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        final UserEngagement that = (UserEngagement) o;

        if (realmGet$engagement() != that.realmGet$engagement()) return false;
        if (realmGet$assessmentsStartedAt() != that.realmGet$assessmentsStartedAt()) return false;
        if (!Objects.equals(realmGet$subscriptionId(), that.realmGet$subscriptionId()))
            return false;
        if (!Objects.equals(realmGet$id(), that.realmGet$id())) return false;
        if (realmGet$createdAt() != that.realmGet$createdAt()) return false;
        if (realmGet$createdAtTree() != that.realmGet$createdAtTree()) return false;
        if (realmGet$updatedAt() != that.realmGet$updatedAt()) return false;
        if (realmGet$updatedAtTree() != that.realmGet$updatedAtTree()) return false;

        if (realmGet$reviewCreatedAt() != that.realmGet$reviewCreatedAt()) return false;
        if (realmGet$reviewCreatedAtTree() != that.realmGet$reviewCreatedAtTree()) return false;
        if (realmGet$reviewUpdatedAt() != that.realmGet$reviewUpdatedAt()) return false;
        if (realmGet$reviewUpdatedAtTree() != that.realmGet$reviewUpdatedAtTree()) return false;

        return Objects.equals(realmGet$chapterId(), that.realmGet$chapterId());
    }

    /**
     * Uses the same thirteen fields as equals; the int engagement is added as is, and each long is
     * folded by XORing its high half into its low half.
     */
    @Override
    public final int hashCode() {
        int result = realmGet$subscriptionId() != null ? realmGet$subscriptionId().hashCode() : 0;
        result = 31 * result + (realmGet$chapterId() != null ? realmGet$chapterId().hashCode() : 0);
        result = 31 * result + (realmGet$id() != null ? realmGet$id().hashCode() : 0);
        result = 31 * result + (int) (realmGet$engagement());
        result = 31 * result + (int) (realmGet$assessmentsStartedAt() ^ (realmGet$assessmentsStartedAt() >>> 32));
        result = 31 * result + (int) (realmGet$createdAt() ^ (realmGet$createdAt() >>> 32));
        result = 31 * result + (int) (realmGet$createdAtTree() ^ (realmGet$createdAtTree() >>> 32));
        result = 31 * result + (int) (realmGet$updatedAt() ^ (realmGet$updatedAt() >>> 32));
        result = 31 * result + (int) (realmGet$updatedAtTree() ^ (realmGet$updatedAtTree() >>> 32));
        result = 31 * result + (int) (realmGet$reviewCreatedAt() ^ (realmGet$reviewCreatedAt() >>> 32));
        result = 31 * result + (int) (realmGet$reviewCreatedAtTree() ^ (realmGet$reviewCreatedAtTree() >>> 32));
        result = 31 * result + (int) (realmGet$reviewUpdatedAt() ^ (realmGet$reviewUpdatedAt() >>> 32));
        result = 31 * result + (int) (realmGet$reviewUpdatedAtTree() ^ (realmGet$reviewUpdatedAtTree() >>> 32));


        return result;
    }

    @Override
    public String realmGet$chapterId(){return chapterId;}
    @Override
    public String realmGet$id(){
        return id;
    }
    @Override
    public void realmSet$chapterId(String chapterId){this.chapterId = chapterId;}
    @Override
    public void realmSet$id(String id){
        this.id = id;
    }

    @Override
    public String realmGet$subscriptionId(){return subscriptionId;}
    @Override
    public void realmSet$subscriptionId(final String subscriptionId){this.subscriptionId = subscriptionId;}
    @Override
    public int realmGet$engagement(){return engagement;}
    @Override
    public void realmSet$engagement(final int engagement){this.engagement = engagement;}
    @Override
    public long realmGet$assessmentsStartedAt(){return assessmentsStartedAt;}
    @Override
    public void realmSet$assessmentsStartedAt(final long assessmentsStartedAt){this.assessmentsStartedAt = assessmentsStartedAt;}
    @Override
    public long realmGet$createdAt(){return createdAt;}
    @Override
    public void realmSet$createdAt(final long createdAt){this.createdAt = createdAt;}
    @Override
    public long realmGet$updatedAt(){return updatedAt;}
    @Override
    public void realmSet$updatedAt(final long updatedAt){this.updatedAt = updatedAt;}
    @Override
    public long realmGet$createdAtTree(){return createdAtTree;}
    @Override
    public void realmSet$createdAtTree(final long createdAtTree){this.createdAtTree = createdAtTree;}
    @Override
    public long realmGet$updatedAtTree(){return updatedAtTree;}
    @Override
    public void realmSet$updatedAtTree(final long updatedAtTree){this.updatedAtTree = updatedAtTree;}

    @Override
    public long realmGet$reviewCreatedAt() {
        return reviewCreatedAt;
    }
    @Override
    public void realmSet$reviewCreatedAt(final long reviewCreatedAt){this.reviewCreatedAt = reviewCreatedAt;}

    @Override
    public long realmGet$reviewUpdatedAt() {
        return reviewUpdatedAt;
    }
    @Override
    public void realmSet$reviewUpdatedAt(final long reviewUpdatedAt){this.reviewUpdatedAt = reviewUpdatedAt;}

    @Override
    public long realmGet$reviewCreatedAtTree() {
        return reviewCreatedAtTree;
    }
    @Override
    public void realmSet$reviewCreatedAtTree(final long reviewCreatedAtTree){this.reviewCreatedAtTree = reviewCreatedAtTree;}

    @Override
    public long realmGet$reviewUpdatedAtTree() {
        return reviewUpdatedAtTree;
    }
    @Override
    public void realmSet$reviewUpdatedAtTree(final long reviewUpdatedAtTree){this.reviewUpdatedAtTree = reviewUpdatedAtTree;}

    /**
     * getTimestamp and setTimestamp both use createdAt, so a value written by one is read back by
     * the other.
     */
    @Override
    public final long getTimestamp(){return realmGet$createdAt();}
    /**
     * Returns createdAtTree, so setUpdatedAt does not change what this returns: after
     * setUpdatedAt(500) it still gives the createdAtTree value.
     */
    @Override
    public final long getUpdatedAt(){return realmGet$createdAtTree();}
    /**
     * Returns updatedAt, the field that setUpdatedAt, applyTimestamp and getLastSeenAt share.
     */
    @Override
    public final long getSyncedAt(){return realmGet$updatedAt();}
    @Override
    public final long getDeletedAt(){return realmGet$updatedAtTree();}

    public long getCreatedAt() {
        return realmGet$createdAt();
    }

    public long getCreatedAtTree() {
        return realmGet$createdAtTree();
    }

    /**
     * Writes updatedAt directly and can move it backward, unlike applyTimestamp.
     */
    public void setUpdatedAt(long value) {
        realmSet$updatedAt(value);
    }

    public long getUpdatedAtTree() {
        return realmGet$updatedAtTree();
    }

    public void setEngagement(int value) {
        realmSet$engagement(value);
    }

    public void setAssessmentsStartedAt(long value) {
        realmSet$assessmentsStartedAt(value);
    }

    public long getReviewCreatedAt() {
        return realmGet$reviewCreatedAt();
    }

    public long getReviewCreatedAtTree() {
        return realmGet$reviewCreatedAtTree();
    }

    public long getReviewUpdatedAt() {
        return realmGet$reviewUpdatedAt();
    }

    public long getReviewUpdatedAtTree() {
        return realmGet$reviewUpdatedAtTree();
    }

    public void setSubscriptionId(String value) {
        realmSet$subscriptionId(value);
    }

    public void setCreatedAt(long value) {
        realmSet$createdAt(value);
    }

    public void setCreatedAtTree(long value) {
        realmSet$createdAtTree(value);
    }

    public void setUpdatedAtTree(long value) {
        realmSet$updatedAtTree(value);
    }

    public void setReviewCreatedAt(long value) {
        realmSet$reviewCreatedAt(value);
    }

    public void setReviewCreatedAtTree(long value) {
        realmSet$reviewCreatedAtTree(value);
    }

    public void setReviewUpdatedAt(long value) {
        realmSet$reviewUpdatedAt(value);
    }

    public void setReviewUpdatedAtTree(long value) {
        realmSet$reviewUpdatedAtTree(value);
    }

    public String getSubscriptionId() {
        return realmGet$subscriptionId();
    }

    public int getEngagement() {
        return realmGet$engagement();
    }

    public long getAssessmentsStartedAt() {
        return realmGet$assessmentsStartedAt();
    }

    // Callers read these fields under these names too.
    public long getStartedAt() {
        return realmGet$assessmentsStartedAt();
    }

    public long getStartTime() {
        return realmGet$assessmentsStartedAt();
    }

    // Read and written by callers under these names; stored like the fields above.
    private long lastActivityAt;
    /**
     * lastTaskAt and lastActivityAt above start at 0 and are reached only through the accessors
     * and plain getters and setters below.
     */
    private long lastTaskAt;

    /**
     * These pairs back the getters and setters for the two extra times.
     */
    public long realmGet$lastActivityAt(){return lastActivityAt;}
    public void realmSet$lastActivityAt(final long lastActivityAt){this.lastActivityAt = lastActivityAt;}
    public long realmGet$lastTaskAt(){return lastTaskAt;}
    public void realmSet$lastTaskAt(final long lastTaskAt){this.lastTaskAt = lastTaskAt;}

    /**
     * Keeps updatedAt at the larger of its current value and the given time, so it never moves
     * backward: with updatedAt 500, applying 300 leaves 500 and applying 800 sets 800.
     */
    public void applyTimestamp(long timestamp) {
        realmSet$updatedAt(Math.max(realmGet$updatedAt(), timestamp));
    }

    public int getCompletedActionsCount() {
        return realmGet$engagement();
    }

    /**
     * getProgress and getCompletedActionsCount both return engagement unchanged.
     */
    public int getProgress() {
        return realmGet$engagement();
    }

    public long getLastActivityAt() {
        return realmGet$lastActivityAt();
    }

    public void setLastActivityAt(long value) {
        realmSet$lastActivityAt(value);
    }

    public long getLastTaskAt() {
        return realmGet$lastTaskAt();
    }

    public void setLastTaskAt(long value) {
        realmSet$lastTaskAt(value);
    }

    /**
     * Returns updatedAt, so it follows applyTimestamp and setUpdatedAt.
     */
    public long getLastSeenAt() {
        return realmGet$updatedAt();
    }

    /**
     * Writes subscriptionId, the same field setSubscriptionId writes.
     */
    public void setCourseKey(String value) {
        realmSet$subscriptionId(value);
    }

    /**
     * Writes createdAt, which getTimestamp and getCreatedAt read.
     */
    public void setTimestamp(long value) {
        realmSet$createdAt(value);
    }
}

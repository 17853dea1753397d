/*
 * Stores one piece of review feedback in Realm: an id, the reviewer's id, an integer score, the
 * feedback text and a review time held as a long. Every access goes through a realmGet$/realmSet$
 * pair. equals and hashCode cover all five fields, so two entries with the same id but a different
 * score are not equal.
 */
package com.mivetor.app.models.realm;

import io.realm.RealmObject;
import io.realm.com_mivetor_app_models_realm_FeedbackRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.Objects;

public class Feedback extends RealmObject implements com_mivetor_app_models_realm_FeedbackRealmProxyInterface {

    private String id;
    private String reviewerId;
    private int score;
    private String feedback;
    private long reviewedOn;

    /**
     * No defaults are set, so a new Feedback has null strings, score 0 and reviewedOn 0.
     */
    public Feedback() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public void realmSet$score(int score) {
        this.score = score;
    }

    @Override
    public void realmSet$reviewedOn(long reviewedOn) {
        this.reviewedOn = reviewedOn;
    }

    @Override
    public long realmGet$reviewedOn() {
        return reviewedOn;
    }

    @Override
    public void realmSet$feedback(String feedback) {
        this.feedback = feedback;
    }

    @Override
    public void realmSet$reviewerId(String reviewerId) {
        this.reviewerId = reviewerId;
    }

    @Override
    public int realmGet$score() {
        return score;
    }

    @Override
    public String realmGet$reviewerId() {
        return reviewerId;
    }

    @Override
    public String realmGet$feedback() {
        return feedback;
    }

    /**
     * The review times are boxed and compared with Objects.equals, which gives the same result as
     * comparing the two longs with ==.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Feedback feedback1 = (Feedback) o;

        if (realmGet$score() != feedback1.realmGet$score()) return false;
        if (!Objects.equals(realmGet$id(), feedback1.realmGet$id())) return false;
        if (!Objects.equals(realmGet$reviewerId(), feedback1.realmGet$reviewerId())) return false;
        if (!Objects.equals(realmGet$feedback(), feedback1.realmGet$feedback())) return false;
        return Objects.equals(Long.valueOf(realmGet$reviewedOn()), Long.valueOf(feedback1.realmGet$reviewedOn()));
    }

    @Override
    public final int hashCode() {
        int result = realmGet$id() != null ? realmGet$id().hashCode() : 0;
        // The score is added as it is. Example: a null id and score 4 give 31*0+4 = 4 before the
        // string fields are folded in.
        result = 31 * result + realmGet$score();
        result = 31 * result + (realmGet$reviewerId() != null ? realmGet$reviewerId().hashCode() : 0);
        result = 31 * result + (realmGet$feedback() != null ? realmGet$feedback().hashCode() : 0);
        // Uses the same high-half XOR fold as for other longs, so a review time of 0 adds 0.
        result = 31 * result + (int) (realmGet$reviewedOn() ^ (realmGet$reviewedOn() >>> 32));
        return result;
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    public void setScore(int value) {
        realmSet$score(value);
    }

    public void setReviewerId(String value) {
        realmSet$reviewerId(value);
    }

    public void setFeedback(String value) {
        realmSet$feedback(value);
    }

    public void setId(String value) {
        realmSet$id(value);
    }

    public String getReviewerId() {
        return realmGet$reviewerId();
    }

    // Callers read the feedback text, score and review time under these names too.
    public String getText() {
        return realmGet$feedback();
    }

    /**
     * Writes the same field that getComment and getText read.
     */
    public void setText(String value) {
        realmSet$feedback(value);
    }

    public String getComment() {
        return realmGet$feedback();
    }

    public int getRating() {
        return realmGet$score();
    }

    public void setRating(int value) {
        realmSet$score(value);
    }

    /**
     * Returns reviewedOn. setCreatedAt and setReviewedAt both write that field, so whichever is
     * called last sets the value.
     */
    public long getCreatedAt() {
        return realmGet$reviewedOn();
    }

    public void setCreatedAt(long value) {
        realmSet$reviewedOn(value);
    }

    public void setReviewedAt(long value) {
        realmSet$reviewedOn(value);
    }
}

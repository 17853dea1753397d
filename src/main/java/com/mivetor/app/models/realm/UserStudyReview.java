/*
 * Holds a review as a Realm object whose only data is a list of Feedback records; both public
 * getters return whatever realmGet$feedbacks returns.
 */
package com.mivetor.app.models.realm;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.com_mivetor_app_models_realm_UserStudyReviewRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

/**
 * The review of a user's study: the reviewers' feedbacks on it.
 */
public class UserStudyReview extends RealmObject implements com_mivetor_app_models_realm_UserStudyReviewRealmProxyInterface {
    private RealmList<Feedback> feedbacks;

    public UserStudyReview() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Starts with an empty list, set after context injection, so getFeedbacks and getEntries
        // do not return null on a new object.
        realmSet$feedbacks(new RealmList<>());
    }

    @Override
    public RealmList realmGet$feedbacks() {
        return feedbacks;
    }

    @Override
    public void realmSet$feedbacks(RealmList feedbacks) {
        this.feedbacks = feedbacks;
    }

    public RealmList<Feedback> getFeedbacks() {
        return realmGet$feedbacks();
    }

    public RealmList<Feedback> getEntries() {
        return realmGet$feedbacks();
    }
}

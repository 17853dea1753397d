/*
 * Runs one local Realm lookup keyed by an id, chosen by kind. Each case builds a SubscriptionQuery
 * with a mapped query kind and hands it to RealmQueryHelper. The result is taken as an optional
 * single result, as a full list, or, for kind 7, as the notes text of a user subscription record.
 * Loader kinds and query kinds are not numbered alike. For example, loader kind 1 uses query kind
 * 4, a UserStudy query, while loader kind 3 uses query kind 1, actions by courseId.
 */
package app.config;

import android.text.TextUtils;

import com.mivetor.app.models.realm.UserSubscriptionData;

import java.util.concurrent.Callable;

public final class ClientDataLoader implements Callable {
    /**
     * Values 0 to 13 each have their own case. Any other value falls to the default, which reads
     * HomeScreenData through query kind 17.
     */
    public final int kind;
    public final ContentRepository repository;
    public final String id;

    public ClientDataLoader(ContentRepository contentRepository, String id, int kind) {
        this.kind = kind;
        this.repository = contentRepository;
        this.id = id;
    }

    @Override
    public final Object call() {
        String notes;
        SubscriptionQuery subscriptionQuery;
        int kind = this.kind;
        String id = this.id;
        ContentRepository contentRepository = this.repository;
        switch (kind) {
            case 0:
                // getClass on the repository throws NullPointerException when it is null, so a
                // missing repository fails here before any query is built.
                contentRepository.getClass();
                // Query kind 5 goes through RealmQueries.queryUserSubscriptions with this id.
                return RealmQueryHelper.findOneOptional(new SubscriptionQuery(contentRepository, id, 5));
            case 1:
                // Kinds 1 to 4 all return lists. They map to query kinds 4 (UserStudy), 2
                // (rewards), 1 (Action by courseId) and 3 (Chapter by courseId).
                contentRepository.getClass();
                subscriptionQuery = new SubscriptionQuery(contentRepository, id, 4);
                return RealmQueryHelper.findAll(subscriptionQuery);
            case 2:
                contentRepository.getClass();
                subscriptionQuery = new SubscriptionQuery(contentRepository, id, 2);
                return RealmQueryHelper.findAll(subscriptionQuery);
            case 3:
                contentRepository.getClass();
                subscriptionQuery = new SubscriptionQuery(contentRepository, id, 1);
                return RealmQueryHelper.findAll(subscriptionQuery);
            case 4:
                contentRepository.getClass();
                subscriptionQuery = new SubscriptionQuery(contentRepository, id, 3);
                return RealmQueryHelper.findAll(subscriptionQuery);
            case 5:
                contentRepository.getClass();
                return RealmQueryHelper.findOneOptional(new SubscriptionQuery(contentRepository, id, 6));
            case 6:
                contentRepository.getClass();
                return RealmQueryHelper.findOneOptional(new SubscriptionQuery(contentRepository, id, 7));
            case 7:
                contentRepository.getClass();
                // Query kind 12 builds the same user-subscription query as kind 5, but is read
                // with findOne, so the record may be null.
                UserSubscriptionData userSubscriptionData = (UserSubscriptionData) RealmQueryHelper.findOne(new SubscriptionQuery(contentRepository, id, 12));
                // A missing record and an empty or null notes value both give "", because
                // TextUtils.isEmpty is true for null and for zero length. Callers therefore always
                // receive a String.
                if (userSubscriptionData != null && !TextUtils.isEmpty(userSubscriptionData.realmGet$notes())) {
                    notes = userSubscriptionData.realmGet$notes();
                } else {
                    notes = "";
                }
                return notes;
            case 8:
                contentRepository.getClass();
                // Kinds 8 and 9 read UserAnonymitySetting by companyId and ChapterQueryTimestamp
                // by courseId.
                return RealmQueryHelper.findOneOptional(new SubscriptionQuery(contentRepository, id, 8));
            case 9:
                contentRepository.getClass();
                return RealmQueryHelper.findOneOptional(new SubscriptionQuery(contentRepository, id, 9));
            case 10:
                contentRepository.getClass();
                // Kind 10 reads chapters through RealmQueries.queryChapters. Kind 11 returns every
                // UserEngagement for the subscription id.
                return RealmQueryHelper.findOneOptional(new SubscriptionQuery(contentRepository, id, 13));
            case 11:
                contentRepository.getClass();
                subscriptionQuery = new SubscriptionQuery(contentRepository, id, 14);
                return RealmQueryHelper.findAll(subscriptionQuery);
            case 12:
                contentRepository.getClass();
                // Kinds 12 and 13 map to SubscriptionQueryTimestamp by userId and PostCount by
                // subscriptionId.
                return RealmQueryHelper.findOneOptional(new SubscriptionQuery(contentRepository, id, 15));
            case 13:
                contentRepository.getClass();
                return RealmQueryHelper.findOneOptional(new SubscriptionQuery(contentRepository, id, 16));
            default:
                contentRepository.getClass();
                return RealmQueryHelper.findOneOptional(new SubscriptionQuery(contentRepository, id, 17));
        }
    }
}

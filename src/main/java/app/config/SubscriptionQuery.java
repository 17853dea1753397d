/*
 * Builds the Realm query for one lookup by a single id string, picking model and field by kind.
 * The caller decides whether to take one result or all of them. Kinds 2, 4, 5, 10, 12 and 13 build
 * their queries through static RealmQueries helpers. The remaining kinds filter one model class
 * with equalTo on a named field. The repository is used only to null-check its realmProvider
 * before the helper calls.
 */
package app.config;

import com.mivetor.app.models.realm.Action;
import com.mivetor.app.models.realm.Chapter;
import com.mivetor.app.models.realm.ChapterQueryTimestamp;
import com.mivetor.app.models.realm.ChatQueryTimestamp;
import com.mivetor.app.models.realm.ClientSubscriptionData;
import com.mivetor.app.models.realm.Goodiebag;
import com.mivetor.app.models.realm.HomeScreenData;
import com.mivetor.app.models.realm.PostCount;
import com.mivetor.app.models.realm.SubscriptionQueryTimestamp;
import com.mivetor.app.models.realm.UserAnonymitySetting;
import com.mivetor.app.models.realm.UserEngagement;
import com.mivetor.app.models.realm.UserOrganization;
import com.mivetor.app.models.realm.UserStudy;

import io.realm.Realm;
import io.realm.RealmQuery;


public final class SubscriptionQuery implements RealmQueryHelper.QueryFactory {
    /**
     * Values 0 to 16 have their own case. Every other value, including the 17 used by
     * ClientDataLoader's default, queries HomeScreenData by "id".
     */
    public final int kind;
    public final String id;
    public final ContentRepository owner;

    public SubscriptionQuery(ContentRepository contentRepository, String id, int kind) {
        this.kind = kind;
        this.owner = contentRepository;
        this.id = id;
    }

    @Override
    public final RealmQuery buildQuery(Realm realm) {
        int kind = this.kind;
        String id = this.id;
        ContentRepository contentRepository = this.owner;
        switch (kind) {
            case 0:
                return realm.where(UserOrganization.class).equalTo("id", id);
            case 1:
                return realm.where(Action.class).equalTo("courseId", id);
            case 2:
                // Reading realmProvider throws NullPointerException if the repository is null, and
                // getClass does the same if the provider is null, before any query is built.
                contentRepository.realmProvider.getClass();
                // The second argument is null here, where LoadRealmCallable passes a second id to
                // the same helper.
                return RealmQueries.queryRewards(realm, id, null);
            case 3:
                return realm.where(Chapter.class).equalTo("courseId", id);
            case 4:
                contentRepository.realmProvider.getClass();
                // applyFilters receives the UserStudy query with only the id argument set. The
                // same query object is returned afterwards.
                RealmQuery studyQuery = realm.where(UserStudy.class);
                RealmQueries.applyFilters(studyQuery, id, null, null, null, null);
                return studyQuery;
            case 5:
                contentRepository.realmProvider.getClass();
                // Kinds 5, 10 and 12 return identical user-subscription queries for the same id.
                return RealmQueries.queryUserSubscriptions(realm, id);
            case 6:
                return realm.where(ChatQueryTimestamp.class).equalTo("urn", id);
            case 7:
                return realm.where(Goodiebag.class).equalTo("courseId", id);
            case 8:
                return realm.where(UserAnonymitySetting.class).equalTo("companyId", id);
            case 9:
                return realm.where(ChapterQueryTimestamp.class).equalTo("courseId", id);
            case 10:
                contentRepository.realmProvider.getClass();
                return RealmQueries.queryUserSubscriptions(realm, id);
            case 11:
                return realm.where(ClientSubscriptionData.class).equalTo("subscriptionId", id);
            case 12:
                contentRepository.realmProvider.getClass();
                return RealmQueries.queryUserSubscriptions(realm, id);
            case 13:
                contentRepository.realmProvider.getClass();
                return RealmQueries.queryChapters(realm, id);
            case 14:
                // UserEngagement, PostCount and ClientSubscriptionData match on subscriptionId, so
                // those kinds need a subscription id. Kinds 1, 3, 7 and 9 match on courseId.
                return realm.where(UserEngagement.class).equalTo("subscriptionId", id);
            case 15:
                return realm.where(SubscriptionQueryTimestamp.class).equalTo("userId", id);
            case 16:
                return realm.where(PostCount.class).equalTo("subscriptionId", id);
            default:
                return realm.where(HomeScreenData.class).equalTo("id", id);
        }
    }
}

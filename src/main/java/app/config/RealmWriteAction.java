/*
 * Performs one write against an open Realm, chosen by kind. The writes are: record the chapter
 * chosen for a subscription, delete an action with its rewards, mark a user subscription as
 * submitted, or delete one course reward. createObject and deleteFromRealm work only inside a
 * Realm write transaction, so execute must run within one.
 */
package app.config;

import app.util.StringUtils;

import com.mivetor.app.models.realm.Action;
import com.mivetor.app.models.realm.ClientSubscriptionData;
import com.mivetor.app.models.realm.CourseReward;
import com.mivetor.app.models.realm.UserSubscriptionData;
import com.mivetor.app.models.user.ClientData;

import io.realm.Realm;
import io.realm.RealmQuery;


public final class RealmWriteAction implements RealmQueryHelper.Transaction {
    public final int kind;
    /**
     * The two ids mean different things per kind. For kind 0 they are a subscription id and a
     * chapter id. For kind 1 they are the two action lookup arguments. For kind 2 they are joined
     * into one key. Otherwise they are the courseId and rewardId.
     */
    public final String firstId;
    public final RealmModelMapper mapper;
    public final String secondId;

    public RealmWriteAction(RealmModelMapper realmModelMapper, String firstId, String secondId, int kind) {
        this.kind = kind;
        this.mapper = realmModelMapper;
        this.firstId = firstId;
        this.secondId = secondId;
    }

    @Override
    public final void execute(Realm realm) {
        int kind = this.kind;
        String secondId = this.secondId;
        String firstId = this.firstId;
        RealmModelMapper realmModelMapper = this.mapper;
        switch (kind) {
            case 0:
                RealmQueries realmQueries = realmModelMapper.queries;
                realmQueries.getClass();
                // ClientData is treated as a single record: the first one found is used, and one
                // is created if none exists yet.
                ClientData clientData = realm.where(ClientData.class).findFirst();
                if (clientData == null) {
                    clientData = realm.createObject(ClientData.class);
                }
                RealmQuery subscriptionQuery = realm.where(ClientSubscriptionData.class);
                subscriptionQuery.equalTo("subscriptionId", firstId);
                ClientSubscriptionData clientSubscriptionData = (ClientSubscriptionData) subscriptionQuery.findFirst();
                // The entry is appended to chapterIdList only when it is newly created, so
                // repeated calls for one subscription update a single entry. Example: calls with
                // subscription "s" and chapter "c1", then "s" and "c2", leave one entry for "s"
                // holding "c2".
                if (clientSubscriptionData == null) {
                    clientSubscriptionData = realm.createObject(ClientSubscriptionData.class);
                    clientSubscriptionData.setSubscriptionId(firstId);
                    clientData.realmGet$chapterIdList().add(clientSubscriptionData);
                }
                clientSubscriptionData.realmSet$chapterId(secondId);
                return;
            case 1:
                RealmQueries realmQueries2 = realmModelMapper.queries;
                realmQueries2.getClass();
                Action action = (Action) RealmQueries.queryActions(realm, firstId, secondId).findFirst();
                if (action != null) {
                    // Rewards are deleted first because, once deleteFromRealm runs, the action
                    // object is no longer valid and its rewards list can no longer be read.
                    action.realmGet$rewards().deleteAllFromRealm();
                    action.deleteFromRealm();
                    return;
                }
                return;
            case 2:
                // StringUtils.joinPair combines both ids into the single key that
                // queryUserSubscriptions is given.
                String buildKey = StringUtils.joinPair(firstId, secondId);
                RealmQueries realmQueries3 = realmModelMapper.queries;
                realmQueries3.getClass();
                UserSubscriptionData userSubscriptionData = (UserSubscriptionData) RealmQueries.queryUserSubscriptions(realm, buildKey).findFirst();
                // When no record matches the joined key, nothing is written.
                if (userSubscriptionData != null) {
                    userSubscriptionData.setStatus("submitted");
                    return;
                }
                return;
            default:
                // A reward must match both courseId and rewardId. Only the first match found is
                // deleted.
                RealmQuery queryByField = realm.where(CourseReward.class).equalTo("courseId", firstId);
                queryByField.equalTo("rewardId", secondId);
                CourseReward courseReward = (CourseReward) queryByField.findFirst();
                if (courseReward != null) {
                    courseReward.deleteFromRealm();
                    return;
                }
                return;
        }
    }
}

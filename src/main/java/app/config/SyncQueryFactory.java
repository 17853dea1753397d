/*
 * Builds, on request, a Realm query for either user studies or McStats records filtered by
 * subscription, chapter and action ids. field selects the kind: 0 yields queryUserStudies and any
 * other value queryMcStats, with the ids captured at construction passed unchanged.
 */
package app.config;

import io.realm.RealmQuery;
import io.realm.Realm;

public final class SyncQueryFactory implements RealmQueryHelper.QueryFactory {
    public final int field;
    public final RealmRepository repository;
    public final String subscriptionId;
    public final String chapterId;
    public final String actionId;

    public SyncQueryFactory(RealmRepository repository, String subscriptionId, String chapterId, String actionId, int field) {
        this.field = field;
        this.repository = repository;
        this.subscriptionId = subscriptionId;
        this.chapterId = chapterId;
        this.actionId = actionId;
    }

    @Override
    public final RealmQuery buildQuery(Realm realm) {
        int field = this.field;
        String actionId = this.actionId;
        String chapterId = this.chapterId;
        String subscriptionId = this.subscriptionId;
        RealmRepository repository = this.repository;
        switch (field) {
            case 0:
                // getClass only forces a NullPointerException when queries is null; the static
                // helper builds the query.
                repository.queries.getClass();
                return RealmQueries.queryUserStudies(realm, subscriptionId, chapterId, actionId);
            default:
                repository.queries.getClass();
                return RealmQueries.queryMcStats(realm, subscriptionId, chapterId, actionId);
        }
    }
}

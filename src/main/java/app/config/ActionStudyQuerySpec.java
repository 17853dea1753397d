/*
 * Builds one of several Realm queries from two string keys, with kind choosing which query the
 * helper gets.
 */
package app.config;

import com.mivetor.app.models.realm.Action;
import com.mivetor.app.models.realm.UserStudy;

import io.realm.Realm;
import io.realm.RealmQuery;

public final class ActionStudyQuerySpec implements RealmQueryHelper.QueryFactory {
    public final int kind;
    public final RealmRepository repository;
    public final String firstKey;
    public final String secondKey;

    public ActionStudyQuerySpec(RealmRepository repository, String firstKey, String secondKey, int kind) {
        this.kind = kind;
        this.repository = repository;
        this.firstKey = firstKey;
        this.secondKey = secondKey;
    }

    @Override
    public final RealmQuery buildQuery(Realm realm) {
        String v2 = this.secondKey;
        String v1 = this.firstKey;
        // Kind 0 filters Action rows with the keys in applyFilters' third and fourth slots, and
        // kind 3 filters UserStudy rows with them in the first and fourth. Kinds 1 and 2 delegate
        // to RealmQueries, and every other kind builds the same query as kind 2.
        switch (this.kind) {
            case 0:
                RealmQuery realmQuery = realm.where(Action.class);
                RealmQueries.applyFilters(realmQuery, null, null, v1, v2, null);
                return realmQuery;
            case 1:
                return RealmQueries.queryActions(realm, v1, v2);
            case 2:
                return RealmQueries.queryUserEngagements(realm, v1, v2);
            case 3:
                RealmQuery realmQuery2 = realm.where(UserStudy.class);
                RealmQueries.applyFilters(realmQuery2, v1, null, null, v2, null);
                return realmQuery2;
            default:
                return RealmQueries.queryUserEngagements(realm, v1, v2);
        }
    }
}

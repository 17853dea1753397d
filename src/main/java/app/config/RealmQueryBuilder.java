package app.config;

import com.mivetor.app.models.realm.Chapter;
import com.mivetor.app.models.realm.Chat;
import com.mivetor.app.models.realm.ChatMember;
import com.mivetor.app.models.realm.DownloadProgramState;
import com.mivetor.app.models.realm.HomeScreenData;
import com.mivetor.app.models.realm.LandingPageSettings;
import com.mivetor.app.models.realm.OtherUser;
import com.mivetor.app.models.realm.PostCount;
import com.mivetor.app.models.realm.UserEngagement;
import com.mivetor.app.models.realm.UserOrganization;
import com.mivetor.app.query.QueryShortcuts;

import io.realm.Realm;
import io.realm.RealmQuery;

/**
 * Picks one Realm query for a single string key, with the model and field chosen by kind. Any kind
 * not listed falls through to DownloadProgramState.
 */
public final class RealmQueryBuilder implements RealmQueryHelper.QueryFactory {
    public final int kind;
    public final RealmRepository repository;
    public final String key;

    public RealmQueryBuilder(RealmRepository repository, String key, int kind) {
        this.kind = kind;
        this.repository = repository;
        this.key = key;
    }

    @Override
    public final RealmQuery buildQuery(Realm realm) {
        RealmRepository q0 = this.repository;
        String v1 = this.key;
        switch (this.kind) {
            case 0:
                return RealmQueries.queryChapters(realm, v1);
            case 1:
                return QueryShortcuts.queryByField(q0.queries, realm, Chat.class, "urn", v1);
            case 2:
                return QueryShortcuts.queryByField(q0.queries, realm, ChatMember.class, "userId", v1);
            case 3:
                return RealmQueries.queryUserSubscriptions(realm, v1);
            case 4:
                return QueryShortcuts.queryByField(q0.queries, realm, OtherUser.class, "userId", v1);
            case 5:
                return QueryShortcuts.queryByField(q0.queries, realm, Chapter.class, "courseId", v1);
            case 6:
                return QueryShortcuts.queryByField(q0.queries, realm, LandingPageSettings.class, "organizationId", v1);
            case 7:
                return QueryShortcuts.queryByField(q0.queries, realm, PostCount.class, "subscriptionId", v1);
            case 8:
                return QueryShortcuts.queryByField(q0.queries, realm, UserEngagement.class, "subscriptionId", v1);
            case 9:
                return QueryShortcuts.queryByField(q0.queries, realm, UserOrganization.class, "id", v1);
            case 10:
                return QueryShortcuts.queryByField(q0.queries, realm, HomeScreenData.class, "id", v1);
            default:
                // The default branch filters only by the first applyFilters slot, passing null for
                // the others.
                RealmQuery realmQuery = realm.where(DownloadProgramState.class);
                RealmQueries.applyFilters(realmQuery, v1, null, null, null, null);
                return realmQuery;
        }
    }
}

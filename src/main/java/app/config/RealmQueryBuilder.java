/*
 * Builds a Realm query for one string key, with kind choosing the model class and the field the
 * key is matched against.
 */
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

import io.realm.Realm;
import io.realm.RealmQuery;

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
        // Kinds 0 and 3 delegate to RealmQueries. Kinds 1, 2 and 4 to 10 match one field exactly,
        // such as urn for Chat, subscriptionId for PostCount and UserEngagement, or id for
        // UserOrganization and HomeScreenData.
        switch (this.kind) {
            case 0:
                return RealmQueries.queryChapters(realm, v1);
            case 1:
                return realm.where(Chat.class).equalTo("urn", v1);
            case 2:
                return realm.where(ChatMember.class).equalTo("userId", v1);
            case 3:
                return RealmQueries.queryUserSubscriptions(realm, v1);
            case 4:
                return realm.where(OtherUser.class).equalTo("userId", v1);
            case 5:
                return realm.where(Chapter.class).equalTo("courseId", v1);
            case 6:
                return realm.where(LandingPageSettings.class).equalTo("organizationId", v1);
            case 7:
                return realm.where(PostCount.class).equalTo("subscriptionId", v1);
            case 8:
                return realm.where(UserEngagement.class).equalTo("subscriptionId", v1);
            case 9:
                return realm.where(UserOrganization.class).equalTo("id", v1);
            case 10:
                return realm.where(HomeScreenData.class).equalTo("id", v1);
            // Every kind outside 0 to 10, negatives included, falls here. It filters
            // DownloadProgramState with the key in applyFilters' first slot and the other four
            // slots null.
            default:
                RealmQuery realmQuery = realm.where(DownloadProgramState.class);
                RealmQueries.applyFilters(realmQuery, v1, null, null, null, null);
                return realmQuery;
        }
    }
}

/*
 * Builds the Realm query for one stored model type, chosen by a fixed case index set at
 * construction, so one class can serve as the query factory for many RealmRepository reads.
 * buildQuery takes an open Realm and returns a query on that Realm; most cases return an
 * unfiltered query, and only case 6 adds an ordering.
 */
package app.config;

import com.mivetor.app.models.notifications.ActivityNotification;
import com.mivetor.app.models.realm.ChatChannel;
import com.mivetor.app.models.realm.CourseCategory;
import com.mivetor.app.models.realm.CuratorUnreadChats;
import com.mivetor.app.models.realm.DownloadProgramState;
import com.mivetor.app.models.realm.EditorChatChannel;
import com.mivetor.app.models.realm.LastSearchExploreData;
import com.mivetor.app.models.realm.TasksQueue;
import com.mivetor.app.models.realm.User;
import com.mivetor.app.models.realm.UserReferralData;
import com.mivetor.app.models.realm.UserUnreadChats;
import com.mivetor.app.models.search.SearchData;
import com.mivetor.app.models.user.ClientData;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.Sort;

public final class RealmQueryFactory implements RealmQueryHelper.QueryFactory {

    /**
     * Selects the model type in buildQuery: 0 to 11 each map to a type, and any other value,
     * negative ones included, falls to UserReferralData.
     */
    public final int caseIndex;
    public final RealmRepository owner;

    public RealmQueryFactory(RealmRepository realmRepository, int i) {
        this.caseIndex = i;
        this.owner = realmRepository;
    }

    @Override
    public final RealmQuery buildQuery(Realm it){
        switch(this.caseIndex){
            case 0:
                // The result is discarded; the call only makes the method throw
                // NullPointerException when owner.queries is null, before any query is built. Each
                // case repeats it.
                owner.queries.getClass();
                return it.where(CuratorUnreadChats.class);
            case 1:
                owner.queries.getClass();
                return it.where(EditorChatChannel.class);
            case 2:
                owner.queries.getClass();
                return it.where(UserUnreadChats.class);
            case 3:
                owner.queries.getClass();
                return it.where(ChatChannel.class);
            case 4:
                owner.queries.getClass();
                return it.where(User.class);
            case 5:
                owner.queries.getClass();
                return it.where(ClientData.class);
            case 6:
                owner.queries.getClass();
                RealmQuery from = it.where(LastSearchExploreData.class);
                Sort descreasing = Sort.DESCENDING;
                // Sorted descending on timestamp, so the newest LastSearchExploreData rows come
                // first; the sort is applied to the same query object that is returned.
                from.sort("timestamp", descreasing);
                return from;
            case 7:
                owner.queries.getClass();
                return it.where(TasksQueue.class);
            case 8:
                owner.queries.getClass();
                return it.where(SearchData.class);
            case 9:
                owner.queries.getClass();
                return it.where(CourseCategory.class);
            case 10:
                owner.queries.getClass();
                return it.where(ActivityNotification.class);
            case 11:
                owner.queries.getClass();
                return it.where(DownloadProgramState.class);
            default:
                owner.queries.getClass();
                return it.where(UserReferralData.class);
        }
    }
}

/*
 * Runs one of several Realm writes inside a write transaction, picked by select and driven by the
 * single string argument. The writes are: record a search term and trim the search history, set
 * the client's chapter, subscription or workspace id, move a subscription between the user's
 * active and archived lists, pass each stored study of a subscription to a consumer, delete a
 * chapter together with its actions and rewards, or delete a stored file by id. The instance is
 * handed to a transaction runner such as RealmQueryHelper.execute or fromRealmOnIo, which calls
 * execute with an open Realm. Every branch writes directly to that Realm, so execute must run
 * inside an active write transaction.
 */
package app.config;

import app.tasks2.ActionDispatchConsumer;
import app.util.ActivityRouter;

import com.mivetor.app.models.realm.Action;
import com.mivetor.app.models.realm.Chapter;
import com.mivetor.app.models.realm.ClientSubscriptionData;
import com.mivetor.app.models.realm.GoodiebagFile;
import com.mivetor.app.models.realm.HomeCourseCategory;
import com.mivetor.app.models.realm.HomeScreenData;
import com.mivetor.app.models.realm.LastSearchExploreData;
import com.mivetor.app.models.realm.User;
import com.mivetor.app.models.realm.UserStudy;
import com.mivetor.app.models.realm.UserSubscriptionData;
import com.mivetor.app.models.user.ClientData;

import io.realm.RealmQuery;
import io.realm.Sort;
import io.realm.RealmObject;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Realm write transactions on locally stored user and client data; the selector picks the operation.
 */
public final class CacheTransaction implements RealmQueryHelper.Transaction {
    /**
     * Picks the branch in execute. Values 0 to 7 each have their own case, and any other value
     * falls to the default, which deletes a stored file by id.
     */
    public final int select;
    public final RealmModelMapper repository;
    /**
     * The one argument every branch reads. Depending on select it is a search term, a chapter id,
     * a subscription id, a workspace id or a file id.
     */
    public final String string;

    public CacheTransaction(RealmModelMapper repository, String string, int select) {
        this.select = select;
        this.repository = repository;
        this.string = string;
    }

    @Override
    public final void execute(io.realm.Realm realm) {
        switch (this.select) {
            case 0: {
                // Loads the existing history newest first, so that putting the new entry at index
                // 0 keeps the whole list in recency order.
                RealmQuery query = realm.where(LastSearchExploreData.class);
                query.sort("timestamp", Sort.DESCENDING);
                RealmResults results = query.findAll();
                ArrayList arrayList = new ArrayList<>(results);
                long now = System.currentTimeMillis();
                LastSearchExploreData lastSearchExploreData = new LastSearchExploreData(0);
                if (lastSearchExploreData instanceof io.realm.internal.RealmObjectProxy) {
                    ((io.realm.internal.RealmObjectProxy) lastSearchExploreData).realm$injectObjectContext();
                }
                // The new entry carries the current time, so the next descending sort puts it
                // first.
                lastSearchExploreData.realmSet$timestamp(now);
                lastSearchExploreData.setSearchTerm(this.string);
                // copyToRealmOrUpdate replaces any stored row with the same primary key instead of
                // failing on a duplicate.
                arrayList.add(0, realm.copyToRealmOrUpdate(lastSearchExploreData));
                // Keep only the five most recent distinct search terms
                ArrayList searchTerms = new ArrayList<>();
                // A term is recorded only at its first, newest position. A term searched again
                // therefore counts once and keeps its most recent place.
                for (LastSearchExploreData lastData : (ArrayList<LastSearchExploreData>) arrayList) {
                    if (!searchTerms.contains(lastData.getSearchTerm())) {
                        searchTerms.add(lastData.getSearchTerm());
                    }
                }
                // Deletes from the oldest distinct term down to index 5. Example: 7 distinct terms
                // delete indices 6 and 5, the loop stops at 4, and indices 0 to 4 remain. Fewer
                // than 6 terms delete nothing. Each pass removes every stored row with that term,
                // not just one.
                for (int i = searchTerms.size() - 1; i > 4; --i) {
                    RealmQuery data = results.where();
                    data.equalTo("searchTerm", (String) searchTerms.get(i));
                    data.findAll().deleteAllFromRealm();
                }
                return;
            }
            case 1: {
                // ClientData is used as a single row: the first one is taken, and one is created
                // when none exists.
                ClientData clientData = realm.where(ClientData.class).findFirst();
                if (clientData == null) {
                    clientData = realm.createObject(ClientData.class);
                }
                // The write is skipped when the stored chapter id already matches, so an unchanged
                // value is not written again.
                if (!ActivityRouter.objectsEqual(this.string, clientData.realmGet$chapterId())) {
                    clientData.realmSet$chapterId(this.string);
                }
                return;
            }
            case 2: {
                // Reactivates a subscription, the reverse of case 7: its id is added to the active
                // list and removed from the archived list. A stored User row is a precondition,
                // because the result of findFirst is used without a null check.
                User user = realm.where(User.class).findFirst();
                io.realm.RealmList localList1 = user.getSubscriptions();
                io.realm.RealmList localList2 = user.getArchivedSubscriptions();
                localList1.add(this.string);
                localList2.remove(this.string);
                // The subscription's own row, if one is stored, is marked not archived so it
                // agrees with the user's lists.
                UserSubscriptionData userSubscriptionData = (UserSubscriptionData) RealmQueries.queryUserSubscriptions(realm, this.string).findFirst();
                if (userSubscriptionData != null) {
                    userSubscriptionData.setArchived(Boolean.FALSE);
                }
                return;
            }
            case 3: {
                // Sets the current subscription, then resets the chapter to the one stored for
                // that subscription.
                ClientData clientData = realm.where(ClientData.class).findFirst();
                if (clientData == null) {
                    clientData = realm.createObject(ClientData.class);
                }
                if (!ActivityRouter.objectsEqual(this.string, clientData.getSubscriptionId())) {
                    clientData.realmSet$subscriptionId(this.string);
                }
                RealmQuery query = realm.where(ClientSubscriptionData.class);
                query.equalTo("subscriptionId", this.string);
                ClientSubscriptionData clientSubData = (ClientSubscriptionData) query.findFirst();
                // The chapter id is written every time. It becomes null when no
                // ClientSubscriptionData exists for the subscription, so a chapter left over from
                // another subscription never survives the switch.
                clientData.realmSet$chapterId(clientSubData != null ? clientSubData.realmGet$chapterId() : null);
                return;
            }
            case 4: {
                // The workspace id is compared through getWorkspaceId and written into the
                // organizationId field, only when it differs.
                ClientData clientData = realm.where(ClientData.class).findFirst();
                if (clientData == null) {
                    clientData = realm.createObject(ClientData.class);
                }
                if (!ActivityRouter.objectsEqual(this.string, clientData.getWorkspaceId())) {
                    clientData.realmSet$organizationId(this.string);
                }
                return;
            }
            case 5: {
                // Only the subscription filter is set, so every UserStudy of that subscription,
                // across all chapters and actions, is passed one by one to
                // ActionDispatchConsumer(1).
                RealmQuery query = realm.where(UserStudy.class);
                RealmQueries.applyFilters(query, this.string, null, null, null, null);
                query.findAll().stream().forEach(new ActionDispatchConsumer(1));
                return;
            }
            case 6: {
                // Deletes bottom-up: each action's rewards, then the actions, then the chapter.
                // Reversing the order would leave the rewards unreachable once their actions are
                // gone. When the chapter is missing, nothing happens.
                Chapter chapter = (Chapter) RealmQueries.queryChapters(realm, this.string).findFirst();
                if (chapter != null) {
                    io.realm.RealmList actions = chapter.getActions();
                    for (Action action : (io.realm.RealmList<Action>) actions) {
                        action.getRewards().deleteAllFromRealm();
                    }
                    actions.deleteAllFromRealm();
                    chapter.deleteFromRealm();
                }
                return;
            }
            case 7: {
                // Archives a subscription, the reverse of case 2. This requires a stored User, a
                // ClientData row, and a HomeScreenData row whose id equals the client's workspace
                // id, because each of them is dereferenced without a null check.
                User user = realm.where(User.class).findFirst();
                ClientData clientData = realm.where(ClientData.class).findFirst();
                io.realm.RealmList realmList3 = user.getSubscriptions();
                io.realm.RealmList localList2 = user.getArchivedSubscriptions();
                realmList3.remove(this.string);
                localList2.add(this.string);
                String homeId = clientData.getWorkspaceId();
                RealmQuery query = realm.where(HomeScreenData.class);
                query.equalTo("id", homeId);
                // Every category on the home screen may list the same subscription, so each
                // matching entry in each category is marked archived.
                Iterator iterator8 = ((HomeScreenData) query.findFirst()).getCategories().iterator();
                while (iterator8.hasNext()) {
                    for (UserSubscriptionData userSubData2 : ((HomeCourseCategory) iterator8.next())
                            .getSubscriptions()) {
                        if (userSubData2.getSubscriptionId().equals(this.string)) {
                            userSubData2.setArchived(Boolean.TRUE);
                        }
                    }
                }
                // The subscription's standalone row is archived as well, so both copies agree.
                UserSubscriptionData userSubscriptionData = (UserSubscriptionData) RealmQueries.queryUserSubscriptions(realm, this.string).findFirst();
                if (userSubscriptionData != null) {
                    userSubscriptionData.setArchived(Boolean.TRUE);
                }
                return;
            }
            default: {
                // Any select outside 0 to 7 deletes the GoodiebagFile whose id is the string. A
                // missing file is a no-op.
                RealmQuery query = realm.where(GoodiebagFile.class);
                query.equalTo("id", this.string);
                RealmObject file = (GoodiebagFile) query.findFirst();
                if (file != null) {
                    file.deleteFromRealm();
                }
                return;
            }
        }
    }
}

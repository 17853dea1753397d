/*
 * Serves as the single dispatch point for per-class Realm work on the 64 model classes of this
 * module. Each method compares the incoming class with the known models one by one, then either
 * does the work inline or calls a static method on another class chosen per model. The
 * expected-schema map and the column lookup built from the file's schema supply the keys that
 * copying and inserting write through. Copy and insert share a caller's cache from source object
 * to result, filled as soon as a row exists, so repeated or cyclic references resolve to one row.
 * Managed objects are built while the thread-local BaseRealm.objectContext holds their realm and
 * row.
 */
package io.realm;

import io.realm.annotations.RealmModule;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import com.mivetor.app.models.notifications.ActivityNotification;
import com.mivetor.app.models.notifications.Notification;
import com.mivetor.app.models.notifications.Payload;
import com.mivetor.app.models.realm.Action;
import com.mivetor.app.models.realm.Activity;
import com.mivetor.app.models.realm.Chapter;
import com.mivetor.app.models.realm.ChapterQueryTimestamp;
import com.mivetor.app.models.realm.Chat;
import com.mivetor.app.models.realm.ChatChannel;
import com.mivetor.app.models.realm.ChatMember;
import com.mivetor.app.models.realm.ChatMessage;
import com.mivetor.app.models.realm.ChatQueryTimestamp;
import com.mivetor.app.models.realm.ClientSubscriptionData;
import com.mivetor.app.models.realm.Company;
import com.mivetor.app.models.realm.CompanyCourseCompetition;
import com.mivetor.app.models.realm.CompanyCourseWall;
import com.mivetor.app.models.realm.CompletedCompanyCourse;
import com.mivetor.app.models.realm.CopyAction;
import com.mivetor.app.models.realm.CopyChapter;
import com.mivetor.app.models.realm.CourseCategory;
import com.mivetor.app.models.realm.CourseReward;
import com.mivetor.app.models.realm.CuratorUnreadChats;
import com.mivetor.app.models.realm.DownloadProgramState;
import com.mivetor.app.models.realm.EditorChatChannel;
import com.mivetor.app.models.realm.Feedback;
import com.mivetor.app.models.realm.MivetorUserCourseNotifications;
import com.mivetor.app.models.realm.Goodiebag;
import com.mivetor.app.models.realm.GoodiebagFile;
import com.mivetor.app.models.realm.HomeCompanyCategory;
import com.mivetor.app.models.realm.HomeCourseCategory;
import com.mivetor.app.models.realm.HomeScreenData;
import com.mivetor.app.models.realm.LandingPageSettings;
import com.mivetor.app.models.realm.LastSearchExploreData;
import com.mivetor.app.models.realm.McStatAnswer;
import com.mivetor.app.models.realm.McStats;
import com.mivetor.app.models.realm.OrganizationWhiteLabeling;
import com.mivetor.app.models.realm.OtherUser;
import com.mivetor.app.models.realm.Post;
import com.mivetor.app.models.realm.PostCount;
import com.mivetor.app.models.realm.Reviewer;
import com.mivetor.app.models.realm.SubscriptionQueryTimestamp;
import com.mivetor.app.models.realm.Task;
import com.mivetor.app.models.realm.TasksQueue;
import com.mivetor.app.models.realm.User;
import com.mivetor.app.models.realm.UserActivity;
import com.mivetor.app.models.realm.UserAnonymitySetting;
import com.mivetor.app.models.realm.UserDisabledNotification;
import com.mivetor.app.models.realm.UserEngagement;
import com.mivetor.app.models.realm.UserMetadata;
import com.mivetor.app.models.realm.UserOnboardingCourse;
import com.mivetor.app.models.realm.UserOrganization;
import com.mivetor.app.models.realm.UserPolicy;
import com.mivetor.app.models.realm.UserProfile;
import com.mivetor.app.models.realm.UserProvider;
import com.mivetor.app.models.realm.UserPurchase;
import com.mivetor.app.models.realm.UserReferralData;
import com.mivetor.app.models.realm.UserStudy;
import com.mivetor.app.models.realm.UserStudyReminder;
import com.mivetor.app.models.realm.UserStudyReview;
import com.mivetor.app.models.realm.UserSubscriptionData;
import com.mivetor.app.models.realm.UserUnreadChats;
import com.mivetor.app.models.search.SearchData;
import com.mivetor.app.models.search.SearchWord;
import com.mivetor.app.models.user.ClientData;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;
import java.util.HashMap;
import java.util.Map;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.Row;
import java.util.List;

@RealmModule
class DefaultRealmModuleMediator extends io.realm.internal.RealmProxyMediator {

    /**
     * The model classes this mediator accepts. The static block that follows fills it once, and it
     * is then exposed only through an unmodifiable view. Because the backing set is a HashSet,
     * membership is all it records: the order of the add calls carries no meaning, and iteration
     * order may differ from it. The set must name exactly the classes the dispatch chains handle.
     * Otherwise a class listed here would reach an unknown-class exception in a method whose chain
     * lacks it.
     */
    public static final Set<Class<? extends RealmModel>> MODEL_CLASSES;
    static {
        // Sixty-four add calls follow, one per model class, matching the 64 entries that
        // getExpectedObjectSchemaInfoMap puts in its map. Each class is written fully qualified
        // although it is also imported, so the added class does not depend on how simple names
        // resolve in this file. Until it is wrapped below, the local set is reachable only inside
        // this block, so no other code can observe it half filled.
        Set<Class<? extends RealmModel>> modelClasses = new HashSet<Class<? extends RealmModel>>(64);
        modelClasses.add(com.mivetor.app.models.user.ClientData.class);
        modelClasses.add(com.mivetor.app.models.search.SearchWord.class);
        modelClasses.add(com.mivetor.app.models.search.SearchData.class);
        modelClasses.add(com.mivetor.app.models.realm.UserUnreadChats.class);
        modelClasses.add(com.mivetor.app.models.realm.UserSubscriptionData.class);
        modelClasses.add(com.mivetor.app.models.realm.UserStudyReview.class);
        modelClasses.add(com.mivetor.app.models.realm.UserStudyReminder.class);
        modelClasses.add(com.mivetor.app.models.realm.UserStudy.class);
        modelClasses.add(com.mivetor.app.models.realm.UserReferralData.class);
        modelClasses.add(com.mivetor.app.models.realm.UserPurchase.class);
        modelClasses.add(com.mivetor.app.models.realm.UserProvider.class);
        modelClasses.add(com.mivetor.app.models.realm.UserProfile.class);
        modelClasses.add(com.mivetor.app.models.realm.UserPolicy.class);
        modelClasses.add(com.mivetor.app.models.realm.UserOrganization.class);
        modelClasses.add(com.mivetor.app.models.realm.UserOnboardingCourse.class);
        modelClasses.add(com.mivetor.app.models.realm.UserMetadata.class);
        modelClasses.add(com.mivetor.app.models.realm.UserEngagement.class);
        modelClasses.add(com.mivetor.app.models.realm.UserDisabledNotification.class);
        modelClasses.add(com.mivetor.app.models.realm.UserAnonymitySetting.class);
        modelClasses.add(com.mivetor.app.models.realm.UserActivity.class);
        modelClasses.add(com.mivetor.app.models.realm.User.class);
        modelClasses.add(com.mivetor.app.models.realm.TasksQueue.class);
        modelClasses.add(com.mivetor.app.models.realm.Task.class);
        modelClasses.add(com.mivetor.app.models.realm.SubscriptionQueryTimestamp.class);
        modelClasses.add(com.mivetor.app.models.realm.Reviewer.class);
        modelClasses.add(com.mivetor.app.models.realm.PostCount.class);
        modelClasses.add(com.mivetor.app.models.realm.Post.class);
        modelClasses.add(com.mivetor.app.models.realm.OtherUser.class);
        modelClasses.add(com.mivetor.app.models.realm.OrganizationWhiteLabeling.class);
        modelClasses.add(com.mivetor.app.models.realm.McStats.class);
        modelClasses.add(com.mivetor.app.models.realm.McStatAnswer.class);
        modelClasses.add(com.mivetor.app.models.realm.LastSearchExploreData.class);
        modelClasses.add(com.mivetor.app.models.realm.LandingPageSettings.class);
        modelClasses.add(com.mivetor.app.models.realm.HomeScreenData.class);
        modelClasses.add(com.mivetor.app.models.realm.HomeCourseCategory.class);
        modelClasses.add(com.mivetor.app.models.realm.HomeCompanyCategory.class);
        modelClasses.add(com.mivetor.app.models.realm.GoodiebagFile.class);
        modelClasses.add(com.mivetor.app.models.realm.Goodiebag.class);
        modelClasses.add(com.mivetor.app.models.realm.MivetorUserCourseNotifications.class);
        modelClasses.add(com.mivetor.app.models.realm.Feedback.class);
        modelClasses.add(com.mivetor.app.models.realm.EditorChatChannel.class);
        modelClasses.add(com.mivetor.app.models.realm.DownloadProgramState.class);
        modelClasses.add(com.mivetor.app.models.realm.CuratorUnreadChats.class);
        modelClasses.add(com.mivetor.app.models.realm.CourseReward.class);
        modelClasses.add(com.mivetor.app.models.realm.CourseCategory.class);
        modelClasses.add(com.mivetor.app.models.realm.CopyChapter.class);
        modelClasses.add(com.mivetor.app.models.realm.CopyAction.class);
        modelClasses.add(com.mivetor.app.models.realm.CompletedCompanyCourse.class);
        modelClasses.add(com.mivetor.app.models.realm.CompanyCourseWall.class);
        modelClasses.add(com.mivetor.app.models.realm.CompanyCourseCompetition.class);
        modelClasses.add(com.mivetor.app.models.realm.Company.class);
        modelClasses.add(com.mivetor.app.models.realm.ClientSubscriptionData.class);
        modelClasses.add(com.mivetor.app.models.realm.ChatQueryTimestamp.class);
        modelClasses.add(com.mivetor.app.models.realm.ChatMessage.class);
        modelClasses.add(com.mivetor.app.models.realm.ChatMember.class);
        modelClasses.add(com.mivetor.app.models.realm.ChatChannel.class);
        modelClasses.add(com.mivetor.app.models.realm.Chat.class);
        modelClasses.add(com.mivetor.app.models.realm.ChapterQueryTimestamp.class);
        modelClasses.add(com.mivetor.app.models.realm.Chapter.class);
        modelClasses.add(com.mivetor.app.models.realm.Activity.class);
        modelClasses.add(com.mivetor.app.models.realm.Action.class);
        modelClasses.add(com.mivetor.app.models.notifications.Payload.class);
        modelClasses.add(com.mivetor.app.models.notifications.Notification.class);
        modelClasses.add(com.mivetor.app.models.notifications.ActivityNotification.class);
        // The field gets the unmodifiable wrapper rather than the set itself, so any add or remove
        // through MODEL_CLASSES throws UnsupportedOperationException. The set therefore stays as
        // built here for the life of the class. The field is final and assigned once, during
        // static initialisation, so it is in place before any other code of the class can read it.
        MODEL_CLASSES = Collections.unmodifiableSet(modelClasses);
    }


    /**
     * Returns the object in realm that corresponds to obj, copying it in when needed. When obj is
     * already a proxy, the class is taken from its superclass, since proxies extend their model
     * class. Several classes are handled inline here; the rest call a static copyOrUpdate, or in
     * two cases copy, on another class. Every path shares cache, which maps a source object to its
     * managed result. The entry is added before nested objects are copied, so a reference that
     * leads back to a source ends at the cached result instead of recursing. The update flag only
     * reaches the calls that pass it on.
     */
    @Override
    public final RealmModel copyOrUpdate(Realm realm, RealmModel obj, boolean update, HashMap cache, Set flags) {
        // Proxies are subclasses of the model class, so look at the superclass for them
        Class clazz = obj instanceof RealmObjectProxy ? obj.getClass().getSuperclass() : obj.getClass();
        // Locals shared by the inline branches. target starts as the caller's object and is
        // replaced by the managed result. created holds a copy that was just built, so it can be
        // cached before its lists are filled. result holds whatever is returned after clazz.cast.
        // Declaring them once at the top lets the SearchData, UserReferralData and ClientData
        // branches reuse them, while the other inline branches keep locals of their own.
        RealmObject target;
        RealmObject created;
        Object result;
        // ClientData is tested with an inverted condition, so its inline copy sits in the final
        // else at the bottom of the method and every other class enters this branch. Inside it,
        // classes are checked in turn and the first match wins. Models are compared with equals on
        // the exact class, so a class that is neither a listed model nor a proxy of one matches
        // nothing and reaches the unknown-class exception.
        if (!clazz.equals(ClientData.class)) {
            RealmObject copied;
            if (clazz.equals(SearchWord.class)) {
                // SearchWord is delegated, with its column info cast to
                // SearchWordRealmProxy.SearchWordColumnInfo. The update flag is not passed, so its
                // value has no effect on SearchWord in this method. The cast throws
                // ClassCastException if the schema holds a different kind of column info for this
                // class, which would mean createColumnInfo and this branch disagree on the type.
                copied = SearchWordRealmProxy.copyOrUpdate(realm, (SearchWordRealmProxy.SearchWordColumnInfo) realm.schema.getColumnInfo(SearchWord.class), (SearchWord) obj, cache, flags);
                result = clazz.cast(copied);
            } else if (clazz.equals(SearchData.class)) {
                // SearchData is copied inline. Of its column keys, this branch uses only f, which
                // createColumnInfo registers as timestamp. The searchList column is not handed to
                // the builder. It is filled afterwards through the new object's own list accessor,
                // once that object exists and has been cached.
                v5_2.a_2 columnInfo = (v5_2.a_2) realm.schema.getColumnInfo(SearchData.class);
                SearchData data = (SearchData) obj;
                target = data;
                OsObjectSchemaInfo schemaInfo = v5_2.d;
                // An object already managed by this Realm is returned as it is
                if (target instanceof RealmObjectProxy && !RealmObject.isFrozen(target)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) target;
                    // Only a live, non-frozen proxy reaches this check. A proxy whose state holds
                    // no realm is treated like an unmanaged object and copied. One whose realm
                    // runs on another thread is refused with IllegalArgumentException before
                    // anything is written, because its threadId differs from this realm's.
                    if (proxy.realmGet$proxyState().realm != null) {
                        BaseRealm otherRealm = proxy.realmGet$proxyState().realm;
                        if (otherRealm.threadId != realm.threadId) {
                            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                        }
                        // The same thread with a different canonical path means the object lives
                        // in another Realm file, so it is copied into this one like an unmanaged
                        // object. Only an equal path returns the caller's object unchanged,
                        // skipping the cache and any writes. A frozen object never takes this
                        // shortcut, since the isFrozen test above excluded it, and is copied even
                        // when it comes from this same file.
                        if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                            result = clazz.cast(target);
                            return (RealmModel) result;
                        }
                    }
                }
                // objectContext is a ThreadLocal, so context here and newContext further down come
                // from get calls on the same thread and are one object. This branch never uses
                // context directly. What matters is the value set around the construction of the
                // new object.
                ThreadLocal objectContext = BaseRealm.objectContext;
                BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) objectContext.get();
                // A source already copied earlier in the same call tree is answered from cache, so
                // a SearchData reached twice, say from two parents, yields one managed object
                // rather than two rows. The map is a HashMap keyed by the source object, so the
                // model's equals and hashCode decide what counts as the same source.
                RealmObjectProxy cachedProxy = (RealmObjectProxy) cache.get(target);
                if (cachedProxy != null) {
                    target = (SearchData) cachedProxy;
                } else {
                    RealmObjectProxy cachedCopy = (RealmObjectProxy) cache.get(target);
                    if (cachedCopy != null) {
                        target = (SearchData) cachedCopy;
                    } else {
                        RealmSchema schema = realm.schema;
                        Table table = schema.getTable(SearchData.class);
                        // The builder is created for the SearchData table with the caller's flags,
                        // and the timestamp is the only value handed to it, under column f. Unlike
                        // the UserUnreadChats and UserOrganization branches, no primary-key lookup
                        // comes before createNewObject here. Whether an earlier row is reused
                        // therefore depends only on the cache, not on what the table already
                        // holds.
                        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                        builder.D(columnInfo.f, data.realmGet$timestamp());
                        UncheckedRow row = builder.createNewObject();
                        BaseRealm.RealmObjectContext newContext = (BaseRealm.RealmObjectContext) objectContext.get();
                        // The context is set to realm, the new row and the SearchData column info
                        // just before new v5_2(), and cleared right after. The object is therefore
                        // constructed while the thread's context describes this row. Keeping the
                        // order set, construct, clear means the context holds the row exactly
                        // during construction and nothing afterwards, so a later object built on
                        // this thread does not see it.
                        newContext.set(realm, row, realm.getSchema().getColumnInfo(SearchData.class), false, Collections.emptyList());
                        v5_2 dataProxy = new v5_2();
                        created = dataProxy;
                        newContext.clear();
                        // The new object is cached before its list is filled. A nested copy that
                        // reaches this same SearchData again, through any chain of references, is
                        // then given this object instead of starting a second copy. That is what
                        // stops a reference cycle from recursing without end.
                        cache.put(target, created);
                        RealmList words = data.realmGet$searchList();
                        // A null source list leaves the new object's list untouched. A non-null
                        // one is first cleared on the managed side, then rebuilt by appending in
                        // source order, so the managed list ends with exactly the source's length.
                        // An empty source leaves it empty.
                        if (words != null) {
                            RealmList<SearchWord> proxyWords = dataProxy.realmGet$searchList();
                            proxyWords.clear();
                            // Each word is taken from cache when an earlier step already copied
                            // it. Otherwise it is copied with SearchWordRealmProxy.copyOrUpdate,
                            // using the same cache and flags and again without update. Example:
                            // for a source list [a, b, a], if that call records its results in the
                            // cache, a and b are copied once each. The managed list then holds the
                            // same managed object at its first and third positions.
                            for (int i = 0; i < words.size(); i++) {
                                SearchWord word = (SearchWord) words.get(i);
                                SearchWord cachedWord = (SearchWord) cache.get(word);
                                if (cachedWord != null) {
                                    proxyWords.add(cachedWord);
                                } else {
                                    proxyWords.add(SearchWordRealmProxy.copyOrUpdate(realm, (SearchWordRealmProxy.SearchWordColumnInfo) schema.getColumnInfo(SearchWord.class), word, cache, flags));
                                }
                            }
                        }
                        // target now points at the managed copy, so the cast below returns the
                        // copy rather than the caller's object.
                        target = created;
                    }
                }
                result = clazz.cast(target);
            } else if (clazz.equals(UserUnreadChats.class)) {
                // UserUnreadChats is copied inline and, unlike SearchData, honours update. With
                // update set, it searches the id column for a row holding the source's id. If one
                // exists, it writes the source's values through the builder and returns an object
                // on that row. Without update, or when no row matches, it creates a new row with
                // both id and count.
                UserUnreadChatsRealmProxy.UserUnreadChatsColumnInfo columnInfo = (UserUnreadChatsRealmProxy.UserUnreadChatsColumnInfo) realm.schema.getColumnInfo(UserUnreadChats.class);
                UserUnreadChats chats = (UserUnreadChats) obj;
                OsObjectSchemaInfo schemaInfo = UserUnreadChatsRealmProxy.expectedObjectSchemaInfo;
                // The labelled block lets the same-Realm shortcut leave by break instead of
                // return. At that point chats still holds the caller's object, so the cast after
                // the block returns it unchanged. Every other route reassigns chats to a cached,
                // existing or new managed object before the block ends.
                unreadChatsResolved: {
                    if (chats instanceof RealmObjectProxy && !RealmObject.isFrozen(chats)) {
                        RealmObjectProxy proxy = (RealmObjectProxy) chats;
                        if (proxy.realmGet$proxyState().realm != null) {
                            BaseRealm otherRealm = proxy.realmGet$proxyState().realm;
                            if (otherRealm.threadId != realm.threadId) {
                                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                            }
                            if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                                break unreadChatsResolved;
                            }
                        }
                    }
                    ThreadLocal objectContext = BaseRealm.objectContext;
                    BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) objectContext.get();
                    // The cache is checked before any lookup. A source already handled in this
                    // call tree, whether found or created, is returned without touching the table
                    // again.
                    RealmObjectProxy cachedProxy = (RealmObjectProxy) cache.get(chats);
                    if (cachedProxy != null) {
                        chats = (UserUnreadChats) cachedProxy;
                    } else {
                        RealmSchema schema = realm.schema;
                        UserUnreadChatsRealmProxy existing;
                        // With update set, the source's int id is searched in the column whose key
                        // createColumnInfo stored in idColKey, through Table.nativeFindFirstInt.
                        // The search runs before any write, so choosing between the update and
                        // create paths never changes the table.
                        if (update) {
                            Table table = schema.getTable(UserUnreadChats.class);
                            long idColKey = columnInfo.idColKey;
                            long id = chats.realmGet$id();
                            long rowKey = Table.nativeFindFirstInt(table.l, idColKey, id);
                            // A found row, meaning any key other than -1, is wrapped as existing
                            // while the context describes it, and existing goes into the cache at
                            // once. The finally clears the context even if construction throws. A
                            // miss sets update to false, so the create path below runs instead.
                            // Example: with id 7 stored at key 3, existing is built on key 3 and
                            // the update path runs. With id 8 not stored, the search gives -1,
                            // update becomes false, and a new row is made.
                            if (rowKey != -1L) {
                                try {
                                    context.set(realm, table.q(rowKey), columnInfo, false, Collections.emptyList());
                                    existing = new UserUnreadChatsRealmProxy();
                                    cache.put(chats, existing);
                                } finally {
                                    context.clear();
                                }
                            } else {
                                update = false;
                                existing = null;
                            }
                        } else {
                            existing = null;
                        }
                        // On the update path the builder receives both id and count and finishes
                        // with builder.V() instead of createNewObject. The object returned is
                        // existing, already bound to the found row and already cached. This path
                        // runs only when update was requested and the lookup succeeded.
                        if (update) {
                            Table table = schema.getTable(UserUnreadChats.class);
                            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                            builder.addInteger(columnInfo.idColKey, chats.realmGet$id());
                            builder.addInteger(columnInfo.countColKey, chats.realmGet$count());
                            builder.V();
                            chats = existing;
                        } else {
                            // The create path, reached either with update false from the start or
                            // after a lookup miss switched it off. A hit in the cache here returns
                            // the earlier result instead of making a row.
                            RealmObjectProxy cachedCopy = (RealmObjectProxy) cache.get(chats);
                            UserUnreadChats copiedChats;
                            if (cachedCopy != null) {
                                copiedChats = (UserUnreadChats) cachedCopy;
                            } else {
                                // Both int columns go to the builder, id first, before
                                // createNewObject, so the new row is created with its id already
                                // in place rather than filled in afterwards. The new object is
                                // built under the context as in the other branches, and cached
                                // under the source before it becomes the result.
                                Table table = schema.getTable(UserUnreadChats.class);
                                OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                                builder.addInteger(columnInfo.idColKey, chats.realmGet$id());
                                builder.addInteger(columnInfo.countColKey, chats.realmGet$count());
                                UncheckedRow row = builder.createNewObject();
                                BaseRealm.RealmObjectContext newContext = (BaseRealm.RealmObjectContext) objectContext.get();
                                newContext.set(realm, row, realm.getSchema().getColumnInfo(UserUnreadChats.class), false, Collections.emptyList());
                                copiedChats = new UserUnreadChatsRealmProxy();
                                newContext.clear();
                                cache.put(chats, copiedChats);
                            }
                            chats = copiedChats;
                        }
                    }
                }
                // chats is now the caller's object if the block was left by break. Otherwise it is
                // existing, a cached result or the new copy, and the cast returns whichever it is.
                result = clazz.cast(chats);
            } else if (clazz.equals(UserSubscriptionData.class)) {
                // UserSubscriptionData is delegated with update forwarded, together with the
                // shared cache and flags. Whether an existing row is reused for it is decided
                // inside that call, not here.
                copied = UserSubscriptionDataRealmProxy.copyOrUpdate(realm, (UserSubscriptionDataRealmProxy.UserSubscriptionDataColumnInfo) realm.schema.getColumnInfo(UserSubscriptionData.class), (UserSubscriptionData) obj, update, cache,
                        flags);
                result = clazz.cast(copied);
            } else if (clazz.equals(UserStudyReview.class)) {
                UserStudyReviewRealmProxy.UserStudyReviewColumnInfo columnInfo = (UserStudyReviewRealmProxy.UserStudyReviewColumnInfo) realm.schema.getColumnInfo(UserStudyReview.class);
                // UserStudyReview is delegated with update forwarded. The UserStudy branch below
                // makes the same call when a study links to a review not yet in the cache, so both
                // routes for copying a review pass the same arguments.
                copied = UserStudyReviewRealmProxy.copyOrUpdate(realm, columnInfo, (UserStudyReview) obj, update, cache, flags);
                result = clazz.cast(copied);
            } else if (clazz.equals(UserStudyReminder.class)) {
                // UserStudyReminder is delegated through n5_2.copyOrUpdate without update. The
                // UserStudy branch below makes the same call for a study's reminder link, so a
                // reminder copied by either route lands in the same shared cache.
                copied = n5_2.copyOrUpdate(realm, (n5_2.a_2) realm.schema.getColumnInfo(UserStudyReminder.class), (UserStudyReminder) obj, cache, flags);
                result = clazz.cast(copied);
            } else if (clazz.equals(UserStudy.class)) {
                // UserStudy is copied inline with no key lookup, so only the cache can make two
                // sources share a row. Plain values and the one list go to the builder first. The
                // reminder and studyReview links are set on the new object after it has been
                // cached: each is reused from cache, copied, or set to null when the source has
                // none.
                l5_2.a_2 columnInfo = (l5_2.a_2) realm.schema.getColumnInfo(UserStudy.class);
                UserStudy study = (UserStudy) obj;
                OsObjectSchemaInfo schemaInfo = l5_2.schemaInfo;
                studyResolved: {
                    if (study instanceof RealmObjectProxy && !RealmObject.isFrozen(study)) {
                        RealmObjectProxy proxy = (RealmObjectProxy) study;
                        if (proxy.realmGet$proxyState().realm != null) {
                            BaseRealm otherRealm = proxy.realmGet$proxyState().realm;
                            if (otherRealm.threadId != realm.threadId) {
                                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                            }
                            if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                                break studyResolved;
                            }
                        }
                    }
                    ThreadLocal objectContext = BaseRealm.objectContext;
                    BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) objectContext.get();
                    RealmObjectProxy cachedProxy = (RealmObjectProxy) cache.get(study);
                    if (cachedProxy != null) {
                        study = (UserStudy) cachedProxy;
                    } else {
                        RealmObjectProxy cachedCopy = (RealmObjectProxy) cache.get(study);
                        if (cachedCopy != null) {
                            study = (UserStudy) cachedCopy;
                        } else {
                            RealmSchema schema = realm.schema;
                            // Every column createColumnInfo registers except reminder and
                            // studyReview is handed to the builder: 30 of the 32. Each is read
                            // through the source's realmGet$ accessor and keyed by the matching
                            // columnInfo field. The two links are held back until the new object
                            // is cached, so a linked object that leads back to this study finds
                            // its copy rather than starting another.
                            Table table = schema.getTable(UserStudy.class);
                            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                            builder.D(columnInfo.createdAtIndex, study.realmGet$createdAt());
                            builder.D(columnInfo.updatedAtIndex, study.realmGet$updatedAt());
                            builder.D(columnInfo.createdAtTreeIndex, study.realmGet$createdAtTree());
                            builder.D(columnInfo.updatedAtTreeIndex, study.realmGet$updatedAtTree());
                            builder.addString(columnInfo.subscriptionIdIndex, study.realmGet$subscriptionId());
                            builder.addString(columnInfo.courseIdIndex, study.realmGet$courseId());
                            builder.addString(columnInfo.chapterIdIndex, study.realmGet$chapterId());
                            builder.addString(columnInfo.actionIdIndex, study.realmGet$actionId());
                            builder.addString(columnInfo.answerIndex, study.realmGet$answer());
                            builder.addString(columnInfo.commentIndex, study.realmGet$comment());
                            builder.addString(columnInfo.thumbnailIndex, study.realmGet$thumbnail());
                            builder.addInteger(columnInfo.secondsSpentIndex, study.realmGet$secondsSpent());
                            builder.addString(columnInfo.contentTypeIndex, study.realmGet$contentType());
                            builder.addInteger(columnInfo.triesIndex, study.realmGet$tries());
                            builder.addInteger(columnInfo.secondsUsedIndex, study.realmGet$secondsUsed());
                            builder.D(columnInfo.viewedAtFirstIndex, study.realmGet$viewedAtFirst());
                            builder.n(columnInfo.retriesBlockedIndex, study.realmGet$retriesBlocked());
                            builder.n(columnInfo.sharedIndex, study.realmGet$shared());
                            builder.n(columnInfo.viewedIndex, study.realmGet$viewed());
                            builder.n(columnInfo.likedByMeIndex, study.realmGet$likedByMe());
                            builder.n(columnInfo.isAssessmentCorrectIndex, study.realmGet$isAssessmentCorrect());
                            builder.addInteger(columnInfo.commentsCountIndex, study.realmGet$commentsCount());
                            builder.addInteger(columnInfo.likesCountIndex, study.realmGet$likesCount());
                            builder.D(columnInfo.lastCommentAtIndex, study.realmGet$lastCommentAt());
                            builder.D(columnInfo.commentsLastSeenAtIndex, study.realmGet$commentsLastSeenAt());
                            // rewardsSeen is the only list column. It is handed to the builder
                            // whole, through S, in the same sequence as the plain values rather
                            // than after the row exists.
                            builder.S(columnInfo.rewardsSeenIndex, study.realmGet$rewardsSeen());
                            builder.D(columnInfo.reviewCreatedAtIndex, study.realmGet$reviewCreatedAt());
                            builder.D(columnInfo.reviewUpdatedAtIndex, study.realmGet$reviewUpdatedAt());
                            builder.D(columnInfo.reviewCreatedAtTreeIndex, study.realmGet$reviewCreatedAtTree());
                            builder.D(columnInfo.reviewUpdatedAtTreeIndex, study.realmGet$reviewUpdatedAtTree());
                            UncheckedRow row = builder.createNewObject();
                            BaseRealm.RealmObjectContext newContext = (BaseRealm.RealmObjectContext) objectContext.get();
                            newContext.set(realm, row, realm.getSchema().getColumnInfo(UserStudy.class), false, Collections.emptyList());
                            l5_2 studyProxy = new l5_2();
                            newContext.clear();
                            // The new object is cached under the source before any link is
                            // resolved. A reminder or review whose own links lead back to this
                            // study therefore receives this object instead of a second copy.
                            cache.put(study, studyProxy);
                            UserStudyReminder reminder = study.realmGet$reminder();
                            UserStudyReminder cachedReminder;
                            // The reminder has three cases. A null reminder sets the link to null
                            // on the new object. One already in the cache is linked as it is. Any
                            // other is copied with n5_2.copyOrUpdate, which does not receive
                            // update, and the result is linked.
                            if (reminder == null) {
                                cachedReminder = null;
                                studyProxy.realmSet$reminder(cachedReminder);
                            } else {
                                cachedReminder = (UserStudyReminder) cache.get(reminder);
                                if (cachedReminder == null) {
                                    studyProxy.realmSet$reminder(n5_2.copyOrUpdate(realm, (n5_2.a_2) schema.getColumnInfo(UserStudyReminder.class), reminder, cache, flags));
                                } else {
                                    studyProxy.realmSet$reminder(cachedReminder);
                                }
                            }
                            UserStudyReview review = study.realmGet$studyReview();
                            UserStudyReview cachedReview;
                            // studyReview follows the same three cases as the reminder, with one
                            // difference: its copy call forwards update. The update flag can
                            // therefore affect the review, while it never affects the study's own
                            // row in this branch.
                            if (review == null) {
                                cachedReview = null;
                                studyProxy.realmSet$studyReview(cachedReview);
                            } else {
                                cachedReview = (UserStudyReview) cache.get(review);
                                if (cachedReview == null) {
                                    UserStudyReviewRealmProxy.UserStudyReviewColumnInfo reviewColumnInfo = (UserStudyReviewRealmProxy.UserStudyReviewColumnInfo) schema.getColumnInfo(UserStudyReview.class);
                                    studyProxy.realmSet$studyReview(UserStudyReviewRealmProxy.copyOrUpdate(realm, reviewColumnInfo, review, update, cache, flags));
                                } else {
                                    studyProxy.realmSet$studyReview(cachedReview);
                                }
                            }
                            study = studyProxy;
                        }
                    }
                }
                result = clazz.cast(study);
            } else if (clazz.equals(UserReferralData.class)) {
                // UserReferralData is copied inline with no lookup and no links. Its three values
                // go to the builder under e, f and g, which createColumnInfo registers as
                // daysLeftToJoin, discountPercent and referrerName. The two numbers are handed
                // over with q and the name with addString.
                j5_2.a_2 columnInfo = (j5_2.a_2) realm.schema.getColumnInfo(UserReferralData.class);
                UserReferralData data = (UserReferralData) obj;
                target = data;
                OsObjectSchemaInfo schemaInfo = j5_2.c;
                if (target instanceof RealmObjectProxy && !RealmObject.isFrozen(target)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) target;
                    if (proxy.realmGet$proxyState().realm != null) {
                        BaseRealm otherRealm = proxy.realmGet$proxyState().realm;
                        if (otherRealm.threadId != realm.threadId) {
                            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                        }
                        if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                            result = clazz.cast(target);
                            return (RealmModel) result;
                        }
                    }
                }
                ThreadLocal objectContext = BaseRealm.objectContext;
                BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) objectContext.get();
                // As in the other inline branches, a source already copied in this call tree
                // returns its cached result and nothing is written.
                RealmObjectProxy cachedProxy = (RealmObjectProxy) cache.get(target);
                if (cachedProxy != null) {
                    target = (UserReferralData) cachedProxy;
                } else {
                    RealmObjectProxy cachedCopy = (RealmObjectProxy) cache.get(target);
                    if (cachedCopy != null) {
                        target = (UserReferralData) cachedCopy;
                    } else {
                        Table table = realm.schema.getTable(UserReferralData.class);
                        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                        builder.q(columnInfo.e, data.realmGet$daysLeftToJoin());
                        builder.q(columnInfo.f, data.realmGet$discountPercent());
                        builder.addString(columnInfo.g, data.realmGet$referrerName());
                        UncheckedRow row = builder.createNewObject();
                        BaseRealm.RealmObjectContext newContext = (BaseRealm.RealmObjectContext) objectContext.get();
                        newContext.set(realm, row, realm.getSchema().getColumnInfo(UserReferralData.class), false, Collections.emptyList());
                        j5_2 dataProxy = new j5_2();
                        newContext.clear();
                        // The new object is cached under the source, so a second reference to the
                        // same UserReferralData within this call gets this object rather than a
                        // new row.
                        cache.put(target, dataProxy);
                        target = dataProxy;
                    }
                }
                result = clazz.cast(target);
            } else if (clazz.equals(UserPurchase.class)) {
                // UserPurchase, UserProvider and UserProfile are delegated without update, and
                // UserPolicy with it, all with the shared cache and flags. For the first three the
                // flag has no effect in this method; any reuse of rows for them is decided by
                // their own copy calls.
                copied = f5_2.copyOrUpdate(realm, (f5_2.a_2) realm.schema.getColumnInfo(UserPurchase.class), (UserPurchase) obj, cache, flags);
                result = clazz.cast(copied);
            } else if (clazz.equals(UserProvider.class)) {
                copied = d5_2.copyOrUpdate(realm, (d5_2.a_2) realm.schema.getColumnInfo(UserProvider.class), (UserProvider) obj, cache, flags);
                result = clazz.cast(copied);
            } else if (clazz.equals(UserProfile.class)) {
                copied = UserProfileRealmProxy.copyOrUpdate(realm, (UserProfileRealmProxy.UserProfileColumnInfo) realm.schema.getColumnInfo(UserProfile.class), (UserProfile) obj, cache, flags);
                result = clazz.cast(copied);
            } else if (clazz.equals(UserPolicy.class)) {
                copied = UserPolicyRealmProxy.copyOrUpdate(realm, (UserPolicyRealmProxy.UserPolicyColumnInfo) realm.schema.getColumnInfo(UserPolicy.class), (UserPolicy) obj, update, cache, flags);
                result = clazz.cast(copied);
            } else if (clazz.equals(UserOrganization.class)) {
                // UserOrganization is copied inline with a string primary key, id. With update, it
                // looks the id up and, on a hit, hands the source's values to the builder and
                // returns an object on the found row. Otherwise it creates a row. The
                // whiteLabeling link is resolved on both paths, but at different moments, as
                // described below.
                UserOrganizationRealmProxy.UserOrganizationColumnInfo columnInfo = (UserOrganizationRealmProxy.UserOrganizationColumnInfo) realm.schema.getColumnInfo(UserOrganization.class);
                UserOrganization organization = (UserOrganization) obj;
                OsObjectSchemaInfo schemaInfo = UserOrganizationRealmProxy.schemaInfo;
                organizationResolved: {
                    if (organization instanceof RealmObjectProxy && !RealmObject.isFrozen(organization)) {
                        RealmObjectProxy proxy = (RealmObjectProxy) organization;
                        if (proxy.realmGet$proxyState().realm != null) {
                            BaseRealm otherRealm = proxy.realmGet$proxyState().realm;
                            if (otherRealm.threadId != realm.threadId) {
                                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                            }
                            if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                                break organizationResolved;
                            }
                        }
                    }
                    ThreadLocal objectContext = BaseRealm.objectContext;
                    BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) objectContext.get();
                    RealmObjectProxy cachedProxy = (RealmObjectProxy) cache.get(organization);
                    if (cachedProxy != null) {
                        organization = (UserOrganization) cachedProxy;
                    } else {
                        RealmSchema schema = realm.schema;
                        UserOrganizationRealmProxy existing;
                        if (update) {
                            Table table = schema.getTable(UserOrganization.class);
                            long idColKey = columnInfo.idIndex;
                            String id = organization.realmGet$id();
                            long rowKey;
                            // A null id is matched with Table.nativeFindFirstNull, a non-null one
                            // with table.findFirstString, both on the id column. Example: with an
                            // organization stored under id "org-1", a source with id "org-1"
                            // yields that row's key and one with "org-2" yields -1. A source with
                            // a null id finds the row whose id is null, if there is one.
                            if (id == null) {
                                rowKey = Table.nativeFindFirstNull(table.l, idColKey);
                            } else {
                                rowKey = table.findFirstString(idColKey, id);
                            }
                            // -1 turns update off, so the create path runs below. A hit builds
                            // existing for the found row while the context describes it and caches
                            // it immediately. The finally clears the context even when
                            // construction throws, so a failure cannot leave the row set for the
                            // next object built on this thread.
                            if (rowKey == -1L) {
                                existing = null;
                                update = false;
                            } else {
                                try {
                                    context.set(realm, table.q(rowKey), columnInfo, false, Collections.emptyList());
                                    existing = new UserOrganizationRealmProxy();
                                    cache.put(organization, existing);
                                } finally {
                                    context.clear();
                                }
                            }
                        } else {
                            existing = null;
                        }
                        // On the update path, all eight plain and list columns go to the builder.
                        // whiteLabeling is resolved before builder.V(), so it is handed over in
                        // the same builder sequence. The method then returns existing, the object
                        // already bound to the found row.
                        if (update) {
                            Table table = schema.getTable(UserOrganization.class);
                            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                            builder.addString(columnInfo.idIndex, organization.realmGet$id());
                            builder.addString(columnInfo.nameIndex, organization.realmGet$name());
                            builder.addString(columnInfo.logoUrlIndex, organization.realmGet$logoUrl());
                            builder.addInteger(columnInfo.usedLicencesIndex, organization.realmGet$usedLicences());
                            builder.addString(columnInfo.organizationProductIndex, organization.realmGet$organizationProduct());
                            builder.addString(columnInfo.organizationPlanIdIndex, organization.realmGet$organizationPlanId());
                            builder.addString(columnInfo.organizationPlanNameIndex, organization.realmGet$organizationPlanName());
                            builder.S(columnInfo.featureFlagsIndex, organization.realmGet$featureFlags());
                            OrganizationWhiteLabeling labeling = organization.realmGet$whiteLabeling();
                            // A null whiteLabeling is passed to addNull on the link column. A
                            // labeling already copied in this call tree is given to addObject as
                            // it is. Any other is first copied with v3_2.copyOrUpdate, without
                            // update, and that result is given to addObject.
                            if (labeling == null) {
                                builder.addNull(columnInfo.whiteLabelingIndex);
                            } else {
                                OrganizationWhiteLabeling cachedLabeling = (OrganizationWhiteLabeling) cache.get(labeling);
                                if (cachedLabeling != null) {
                                    builder.addObject(columnInfo.whiteLabelingIndex, cachedLabeling);
                                } else {
                                    builder.addObject(columnInfo.whiteLabelingIndex,
                                            v3_2.copyOrUpdate(realm, (v3_2.a_2) schema.getColumnInfo(OrganizationWhiteLabeling.class), labeling,
                                            cache, flags));
                                }
                            }
                            builder.V();
                            organization = existing;
                        } else {
                            // The create path, reached with update false from the start or after a
                            // lookup miss. A cached result found here is returned as it is.
                            RealmObjectProxy cachedCopy = (RealmObjectProxy) cache.get(organization);
                            UserOrganization copiedOrganization;
                            if (cachedCopy != null) {
                                copiedOrganization = (UserOrganization) cachedCopy;
                            } else {
                                // The same eight columns as on the update path go to the builder,
                                // but whiteLabeling does not. It is set on the new object only
                                // after the source has been cached, so a labeling that leads back
                                // to this organization finds the copy. A null labeling sets the
                                // link to null, a cached one is reused, and any other is copied
                                // without update.
                                Table table = schema.getTable(UserOrganization.class);
                                OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                                builder.addString(columnInfo.idIndex, organization.realmGet$id());
                                builder.addString(columnInfo.nameIndex, organization.realmGet$name());
                                builder.addString(columnInfo.logoUrlIndex, organization.realmGet$logoUrl());
                                builder.addInteger(columnInfo.usedLicencesIndex, organization.realmGet$usedLicences());
                                builder.addString(columnInfo.organizationProductIndex, organization.realmGet$organizationProduct());
                                builder.addString(columnInfo.organizationPlanIdIndex, organization.realmGet$organizationPlanId());
                                builder.addString(columnInfo.organizationPlanNameIndex, organization.realmGet$organizationPlanName());
                                builder.S(columnInfo.featureFlagsIndex, organization.realmGet$featureFlags());
                                UncheckedRow row = builder.createNewObject();
                                BaseRealm.RealmObjectContext newContext = (BaseRealm.RealmObjectContext) objectContext.get();
                                newContext.set(realm, row, realm.getSchema().getColumnInfo(UserOrganization.class), false, Collections.emptyList());
                                UserOrganizationRealmProxy organizationProxy = new UserOrganizationRealmProxy();
                                copiedOrganization = organizationProxy;
                                newContext.clear();
                                cache.put(organization, copiedOrganization);
                                OrganizationWhiteLabeling labeling = organization.realmGet$whiteLabeling();
                                OrganizationWhiteLabeling cachedLabeling;
                                if (labeling == null) {
                                    cachedLabeling = null;
                                    organizationProxy.realmSet$whiteLabeling(cachedLabeling);
                                } else {
                                    cachedLabeling = (OrganizationWhiteLabeling) cache.get(labeling);
                                    if (cachedLabeling == null) {
                                        organizationProxy.realmSet$whiteLabeling(v3_2.copyOrUpdate(realm, (v3_2.a_2) schema.getColumnInfo(OrganizationWhiteLabeling.class), labeling,
                                                cache, flags));
                                    } else {
                                        organizationProxy.realmSet$whiteLabeling(cachedLabeling);
                                    }
                                }
                            }
                            organization = copiedOrganization;
                        }
                    }
                }
                // organization is the caller's object if the block was left by break. Otherwise it
                // is existing, a cached result or the new copy.
                result = clazz.cast(organization);
            } else {
                // All remaining classes are delegated. Each branch only assigns copied, and a
                // single clazz.cast after the chain turns it into result. A branch that produced
                // an object of the wrong model would therefore fail with ClassCastException there
                // rather than inside its own call.
                if (clazz.equals(UserOnboardingCourse.class)) {
                    copied = v4_2.copyOrUpdate(realm, (v4_2.a_2) realm.schema.getColumnInfo(UserOnboardingCourse.class), (UserOnboardingCourse) obj, cache,
                            flags);
                } else if (clazz.equals(UserMetadata.class)) {
                    copied = UserMetadataRealmProxy.copyOrUpdate(realm, (UserMetadataRealmProxy.UserMetadataColumnInfo) realm.schema.getColumnInfo(UserMetadata.class), (UserMetadata) obj, cache, flags);
                } else if (clazz.equals(UserEngagement.class)) {
                    // UserEngagement, UserAnonymitySetting and User are delegated with update.
                    // UserOnboardingCourse, UserMetadata, UserDisabledNotification and
                    // UserActivity are delegated without it. For those four the flag has no effect
                    // in this method.
                    copied = UserEngagementRealmProxy.copyOrUpdate(realm, (UserEngagementRealmProxy.UserEngagementColumnInfo) realm.schema.getColumnInfo(UserEngagement.class), (UserEngagement) obj, update, cache, flags);
                } else if (clazz.equals(UserDisabledNotification.class)) {
                    copied = UserDisabledNotificationRealmProxy.copyOrUpdate(realm, (UserDisabledNotificationRealmProxy.UserDisabledNotificationColumnInfo) realm.getSchema().getColumnInfo(UserDisabledNotification.class),
                            (UserDisabledNotification) obj, cache, flags);
                } else if (clazz.equals(UserAnonymitySetting.class)) {
                    copied = n4_2.copyOrUpdate(realm, (n4_2.a_2) realm.getSchema().getColumnInfo(UserAnonymitySetting.class), (UserAnonymitySetting) obj, update,
                            cache, flags);
                } else if (clazz.equals(UserActivity.class)) {
                    copied = UserActivityProxy.copyOrUpdate(realm, (UserActivityProxy.UserActivityColumnInfo) realm.getSchema().getColumnInfo(UserActivity.class), (UserActivity) obj, cache, flags);
                } else if (clazz.equals(User.class)) {
                    copied = h5_2.copyOrUpdate(realm, (h5_2.a_2) realm.getSchema().getColumnInfo(User.class), (User) obj, update, cache, flags);
                } else if (clazz.equals(TasksQueue.class)) {
                    TasksQueueRealmProxy.TasksQueueColumnInfo columnInfo = (TasksQueueRealmProxy.TasksQueueColumnInfo) realm.getSchema().getColumnInfo(TasksQueue.class);
                    copied = TasksQueueRealmProxy.copyOrUpdate(realm, (TasksQueue) obj, update, cache, flags);
                } else if (clazz.equals(Task.class)) {
                    // Task goes through h4_2.copy rather than a copyOrUpdate, and without update,
                    // so the flag passed to this method cannot influence how a Task is written.
                    copied = h4_2.copy(realm, (h4_2.a_2) realm.getSchema().getColumnInfo(Task.class), (Task) obj, cache, flags);
                } else if (clazz.equals(SubscriptionQueryTimestamp.class)) {
                    copied = f4_2.copyOrUpdate(realm, (f4_2.a_2) realm.getSchema().getColumnInfo(SubscriptionQueryTimestamp.class),
                            (SubscriptionQueryTimestamp) obj, update, cache, flags);
                } else if (clazz.equals(Reviewer.class)) {
                    copied = d4_2.copyOrUpdate(realm, (d4_2.a_2) realm.getSchema().getColumnInfo(Reviewer.class), (Reviewer) obj, update, cache, flags);
                } else if (clazz.equals(PostCount.class)) {
                    copied = z3_2.copyOrUpdate(realm, (z3_2.a_2) realm.getSchema().getColumnInfo(PostCount.class), (PostCount) obj, update, cache, flags);
                } else if (clazz.equals(Post.class)) {
                    copied = b4_2.copyOrUpdate(realm, (b4_2.a_2) realm.getSchema().getColumnInfo(Post.class), (Post) obj, update, cache, flags);
                } else if (clazz.equals(OtherUser.class)) {
                    copied = x3_2.copyOrUpdate(realm, (x3_2.a_2) realm.getSchema().getColumnInfo(OtherUser.class), (OtherUser) obj, update, cache, flags);
                } else if (clazz.equals(OrganizationWhiteLabeling.class)) {
                    copied = v3_2.copyOrUpdate(realm, (v3_2.a_2) realm.getSchema().getColumnInfo(OrganizationWhiteLabeling.class),
                            (OrganizationWhiteLabeling) obj, cache, flags);
                } else if (clazz.equals(McStats.class)) {
                    // McStats is the other class routed to a method named copy,
                    // McStatsRealmProxy.copy. Unlike Task, it does receive update along with the
                    // cache and flags.
                    copied = McStatsRealmProxy.copy(realm, (McStatsRealmProxy.McStatsColumnInfo) realm.getSchema().getColumnInfo(McStats.class), (McStats) obj, update, cache, flags);
                } else if (clazz.equals(McStatAnswer.class)) {
                    // From here to the end of the chain, update is forwarded for
                    // LastSearchExploreData, LandingPageSettings, HomeScreenData,
                    // HomeCourseCategory, HomeCompanyCategory, GoodiebagFile, Goodiebag, Feedback,
                    // EditorChatChannel, CuratorUnreadChats, CourseReward, CourseCategory,
                    // CopyChapter, CopyAction, CompletedCompanyCourse, CompanyCourseWall, Company,
                    // ChatQueryTimestamp, ChatChannel, Chat, ChapterQueryTimestamp, Chapter,
                    // Action, Notification and ActivityNotification. The other classes from here
                    // on, McStatAnswer among them, are called without it.
                    copied = McStatAnswerRealmProxy.copyOrUpdate(realm, (McStatAnswerRealmProxy.McStatAnswerColumnInfo) realm.getSchema().getColumnInfo(McStatAnswer.class), (McStatAnswer) obj, cache, flags);
                } else if (clazz.equals(LastSearchExploreData.class)) {
                    copied = LastSearchExploreDataRealmProxy.copyOrUpdate(realm, (LastSearchExploreDataRealmProxy.LastSearchExploreDataColumnInfo) realm.getSchema().getColumnInfo(LastSearchExploreData.class), (LastSearchExploreData) obj,
                            update, cache, flags);
                } else if (clazz.equals(LandingPageSettings.class)) {
                    copied = n3_2.copyOrUpdate(realm, (n3_2.a_2) realm.getSchema().getColumnInfo(LandingPageSettings.class), (LandingPageSettings) obj, update,
                            cache, flags);
                } else if (clazz.equals(HomeScreenData.class)) {
                    copied = HomeScreenDataProxy.copyOrUpdate(realm, (HomeScreenDataProxy.HomeScreenDataColumnInfo) realm.getSchema().getColumnInfo(HomeScreenData.class), (HomeScreenData) obj, update, cache, flags);
                } else if (clazz.equals(HomeCourseCategory.class)) {
                    copied = HomeCourseCategoryRealmProxy.copyOrUpdate(realm, (HomeCourseCategoryRealmProxy.HomeCourseCategoryColumnInfo) realm.getSchema().getColumnInfo(HomeCourseCategory.class), (HomeCourseCategory) obj, update,
                            cache, flags);
                } else if (clazz.equals(HomeCompanyCategory.class)) {
                    copied = h3_2.copyOrUpdate(realm, (h3_2.a_2) realm.getSchema().getColumnInfo(HomeCompanyCategory.class), (HomeCompanyCategory) obj, update,
                            cache, flags);
                } else if (clazz.equals(GoodiebagFile.class)) {
                    copied = d3_2.copyOrUpdate(realm, (d3_2.a_2) realm.getSchema().getColumnInfo(GoodiebagFile.class), (GoodiebagFile) obj, update, cache, flags);
                } else if (clazz.equals(Goodiebag.class)) {
                    copied = f3_2.copyOrUpdate(realm, (f3_2.a_2) realm.getSchema().getColumnInfo(Goodiebag.class), (Goodiebag) obj, update, cache, flags);
                } else if (clazz.equals(MivetorUserCourseNotifications.class)) {
                    copied = MivetorUserCourseNotificationsRealmProxy.copyOrUpdate(realm, (MivetorUserCourseNotificationsRealmProxy.MivetorUserCourseNotificationsColumnInfo) realm.getSchema().getColumnInfo(MivetorUserCourseNotifications.class),
                            (MivetorUserCourseNotifications) obj, cache, flags);
                } else if (clazz.equals(Feedback.class)) {
                    copied = z2_2.copyOrUpdate(realm, (z2_2.a_2) realm.getSchema().getColumnInfo(Feedback.class), (Feedback) obj, update, cache, flags);
                } else if (clazz.equals(EditorChatChannel.class)) {
                    copied = EditorChatChannelRealmProxy.copyOrUpdate(realm, (EditorChatChannelRealmProxy.EditorChatChannelColumnInfo) realm.getSchema().getColumnInfo(EditorChatChannel.class), (EditorChatChannel) obj, update, cache,
                            flags);
                } else if (clazz.equals(DownloadProgramState.class)) {
                    copied = DownloadProgramStateProxy.copyOrUpdate(realm, (DownloadProgramStateProxy.DownloadProgramStateColumnInfo) realm.getSchema().getColumnInfo(DownloadProgramState.class), (DownloadProgramState) obj,
                            cache, flags);
                } else if (clazz.equals(CuratorUnreadChats.class)) {
                    copied = CuratorUnreadChatsRealmProxy.copyOrUpdate(realm, (CuratorUnreadChatsRealmProxy.CuratorUnreadChatsColumnInfo) realm.getSchema().getColumnInfo(CuratorUnreadChats.class), (CuratorUnreadChats) obj, update,
                            cache, flags);
                } else if (clazz.equals(CourseReward.class)) {
                    copied = r2_2.copyOrUpdate(realm, (r2_2.a_2) realm.getSchema().getColumnInfo(CourseReward.class), (CourseReward) obj, update, cache, flags);
                } else if (clazz.equals(CourseCategory.class)) {
                    copied = CourseCategoryRealmProxy.copyOrUpdate(realm, (CourseCategoryRealmProxy.CourseCategoryColumnInfo) realm.getSchema().getColumnInfo(CourseCategory.class), (CourseCategory) obj, update, cache, flags);
                } else if (clazz.equals(CopyChapter.class)) {
                    copied = n2_2.copyOrUpdate(realm, (n2_2.CopyChapterColumnInfo) realm.getSchema().getColumnInfo(CopyChapter.class), (CopyChapter) obj, update, cache, flags);
                } else if (clazz.equals(CopyAction.class)) {
                    copied = l2_2.copyOrUpdate(realm, (l2_2.a_2) realm.getSchema().getColumnInfo(CopyAction.class), (CopyAction) obj, update, cache, flags);
                } else if (clazz.equals(CompletedCompanyCourse.class)) {
                    copied = CompletedCompanyCourseRealmProxy.copyOrUpdate(realm, (CompletedCompanyCourseRealmProxy.CompletedCompanyCourseColumnInfo) realm.getSchema().getColumnInfo(CompletedCompanyCourse.class),
                            (CompletedCompanyCourse) obj, update, cache, flags);
                } else if (clazz.equals(CompanyCourseWall.class)) {
                    f2_2.a_2 columnInfo = (f2_2.a_2) realm.getSchema().getColumnInfo(CompanyCourseWall.class);
                    copied = f2_2.copyOrUpdate(realm, (CompanyCourseWall) obj, update, cache, flags);
                } else if (clazz.equals(CompanyCourseCompetition.class)) {
                    copied = d2_2.copyOrUpdate(realm, (d2_2.a_2) realm.getSchema().getColumnInfo(CompanyCourseCompetition.class),
                            (CompanyCourseCompetition) obj, cache, flags);
                } else if (clazz.equals(Company.class)) {
                    copied = CompanyRealmProxy.copyOrUpdate(realm, (CompanyRealmProxy.CompanyColumnInfo) realm.getSchema().getColumnInfo(Company.class), (Company) obj, update, cache, flags);
                } else if (clazz.equals(ClientSubscriptionData.class)) {
                    copied = ClientSubscriptionDataRealmProxy.copyOrUpdate(realm, (ClientSubscriptionDataRealmProxy.ClientSubscriptionDataColumnInfo) realm.getSchema().getColumnInfo(ClientSubscriptionData.class),
                            (ClientSubscriptionData) obj, cache, flags);
                } else if (clazz.equals(ChatQueryTimestamp.class)) {
                    copied = x1_2.copyOrUpdate(realm, (x1_2.a_2) realm.getSchema().getColumnInfo(ChatQueryTimestamp.class), (ChatQueryTimestamp) obj, update,
                            cache, flags);
                } else if (clazz.equals(ChatMessage.class)) {
                    copied = ChatMessageProxy.copyOrUpdate(realm, (ChatMessageProxy.ChatMessageColumnInfo) realm.getSchema().getColumnInfo(ChatMessage.class), (ChatMessage) obj, cache, flags);
                } else if (clazz.equals(ChatMember.class)) {
                    copied = ChatMemberProxy.copyOrUpdate(realm, (ChatMemberProxy.ChatMemberColumnInfo) realm.getSchema().getColumnInfo(ChatMember.class), (ChatMember) obj, cache, flags);
                } else if (clazz.equals(ChatChannel.class)) {
                    copied = ChatChannelRealmProxy.copyOrUpdate(realm, (ChatChannelRealmProxy.ChatChannelColumnInfo) realm.getSchema().getColumnInfo(ChatChannel.class), (ChatChannel) obj, update, cache, flags);
                } else if (clazz.equals(Chat.class)) {
                    copied = z1_2.copyOrUpdate(realm, (z1_2.ChatColumnInfo) realm.getSchema().getColumnInfo(Chat.class), (Chat) obj, update, cache, flags);
                } else if (clazz.equals(ChapterQueryTimestamp.class)) {
                    copied = n1_2.copyOrUpdate(realm, (n1_2.ChapterQueryTimestampColumnInfo) realm.getSchema().getColumnInfo(ChapterQueryTimestamp.class), (ChapterQueryTimestamp) obj,
                            update, cache, flags);
                } else if (clazz.equals(Chapter.class)) {
                    copied = ChapterRealmProxy.copyOrUpdate(realm, (ChapterRealmProxy.ChapterColumnInfo) realm.getSchema().getColumnInfo(Chapter.class), (Chapter) obj, update, cache, flags);
                } else if (clazz.equals(Activity.class)) {
                    copied = l1_2.copyOrUpdate(realm, (l1_2.a_2) realm.getSchema().getColumnInfo(Activity.class), (Activity) obj, cache, flags);
                } else if (clazz.equals(Action.class)) {
                    copied = j1_2.copyOrUpdate(realm, (j1_2.a_2) realm.getSchema().getColumnInfo(Action.class), (Action) obj, update, cache, flags);
                } else if (clazz.equals(Payload.class)) {
                    copied = PayloadRealmProxy.copyOrUpdate(realm, (PayloadRealmProxy.PayloadColumnInfo) realm.getSchema().getColumnInfo(Payload.class), (Payload) obj, cache, flags);
                } else if (clazz.equals(Notification.class)) {
                    copied = f1_2.copyOrUpdate(realm, (f1_2.a_2) realm.getSchema().getColumnInfo(Notification.class), (Notification) obj, update, cache, flags);
                } else {
                    // ActivityNotification is the last known class. Anything that fails every test
                    // above throws the exception from getMissingProxyClassException here, before a
                    // copy is attempted and before anything is written to realm or to the cache.
                    if (!clazz.equals(ActivityNotification.class)) {
                        throw RealmProxyMediator.getMissingProxyClassException(clazz);
                    }
                    copied = d1_2.copyOrUpdate(realm, (d1_2.a_2) realm.getSchema().getColumnInfo(ActivityNotification.class), (ActivityNotification) obj, update,
                            cache, flags);
                }
                result = clazz.cast(copied);
            }
        } else {
            // ClientData's inline copy. Three string columns go to the builder, and the
            // chapterIdList of ClientSubscriptionData objects is rebuilt on the new object after
            // it has been cached. There is no primary-key lookup, so the update flag plays no part
            // in this branch.
            ClientDataRealmProxy.ClientDataColumnInfo columnInfo = (ClientDataRealmProxy.ClientDataColumnInfo) realm.schema.getColumnInfo(ClientData.class);
            ClientData data = (ClientData) obj;
            target = data;
            OsObjectSchemaInfo schemaInfo = ClientDataRealmProxy.schemaInfo;
            // The same-Realm shortcut as in the other inline branches. A live, non-frozen proxy
            // whose realm is on this thread and has this canonical path is returned as it is. One
            // on another thread is refused, and everything else is copied.
            if (target instanceof RealmObjectProxy && !RealmObject.isFrozen(target)) {
                RealmObjectProxy proxy = (RealmObjectProxy) target;
                if (proxy.realmGet$proxyState().realm != null) {
                    BaseRealm otherRealm = proxy.realmGet$proxyState().realm;
                    if (otherRealm.threadId != realm.threadId) {
                        throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                    }
                    if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                        result = clazz.cast(target);
                        return (RealmModel) result;
                    }
                }
            }
            ThreadLocal objectContext = BaseRealm.objectContext;
            BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) objectContext.get();
            RealmObjectProxy cachedProxy = (RealmObjectProxy) cache.get(target);
            if (cachedProxy != null) {
                target = (ClientData) cachedProxy;
            } else {
                RealmObjectProxy cachedCopy = (RealmObjectProxy) cache.get(target);
                if (cachedCopy != null) {
                    target = (ClientData) cachedCopy;
                } else {
                    RealmSchema schema = realm.schema;
                    Table table = schema.getTable(ClientData.class);
                    // The builder receives subscriptionId, chapterId and organizationId.
                    // chapterIdList is registered as a column in createColumnInfo but is filled
                    // through the new object once the row exists.
                    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                    builder.addString(columnInfo.subscriptionIdIndex, data.realmGet$subscriptionId());
                    builder.addString(columnInfo.chapterIdIndex, data.realmGet$chapterId());
                    builder.addString(columnInfo.organizationIdIndex, data.realmGet$organizationId());
                    UncheckedRow row = builder.createNewObject();
                    BaseRealm.RealmObjectContext newContext = (BaseRealm.RealmObjectContext) objectContext.get();
                    newContext.set(realm, row, realm.getSchema().getColumnInfo(ClientData.class), false, Collections.emptyList());
                    ClientDataRealmProxy dataProxy = new ClientDataRealmProxy();
                    created = dataProxy;
                    newContext.clear();
                    // The new object is cached before the list is rebuilt. A
                    // ClientSubscriptionData whose copy reaches this same ClientData again
                    // therefore gets this object, and the recursion stops there.
                    cache.put(target, created);
                    RealmList subscriptions = data.realmGet$chapterIdList();
                    // A null source list leaves the new list as it is. Otherwise the list is
                    // cleared and each element appended in order: reused from cache when already
                    // copied, or else copied through ClientSubscriptionDataRealmProxy.copyOrUpdate
                    // with the same cache and flags but without update. Example: of three distinct
                    // elements, with the second already cached, the first and third are copied and
                    // the second is reused, all in the source's order.
                    if (subscriptions != null) {
                        RealmList<ClientSubscriptionData> proxySubscriptions = dataProxy.realmGet$chapterIdList();
                        proxySubscriptions.clear();
                        for (int i = 0; i < subscriptions.size(); i++) {
                            ClientSubscriptionData subscription = (ClientSubscriptionData) subscriptions.get(i);
                            ClientSubscriptionData cachedSubscription = (ClientSubscriptionData) cache.get(subscription);
                            if (cachedSubscription != null) {
                                proxySubscriptions.add(cachedSubscription);
                            } else {
                                proxySubscriptions.add(ClientSubscriptionDataRealmProxy.copyOrUpdate(realm, (ClientSubscriptionDataRealmProxy.ClientSubscriptionDataColumnInfo) schema.getColumnInfo(ClientSubscriptionData.class), subscription, cache, flags));
                            }
                        }
                    }
                    target = created;
                }
            }
            result = clazz.cast(target);
        }
        return (RealmModel) result;
    }


    /**
     * Builds the column-key lookup for one model class from schemaInfo, the schema as read from
     * the Realm file. Inline branches create a ColumnInfo and register each field with
     * addColumnDetails, storing the returned key in the field that the copy and insert code later
     * reads. Other classes call a createColumnInfo of their own. A null class throws
     * NullPointerException before any lookup, and an unknown class throws
     * getMissingProxyClassException at the end.
     */
    @Override
    public final ColumnInfo createColumnInfo(Class<? extends RealmModel> clazz, OsSchemaInfo schemaInfo) {
        if (clazz == null) {
            throw new NullPointerException("A class extending RealmObject must be provided");
        }
        if (clazz.equals(ClientData.class)) {
            // Reading the proxy's static schema makes sure the proxy class is initialised
            OsObjectSchemaInfo expectedSchema = ClientDataRealmProxy.schemaInfo;
            // In every inline branch, the first constructor argument equals the number of
            // addColumnDetails calls that follow it. That is 4 here, 2 for SearchData, 32 for
            // UserStudy, 98 for UserSubscriptionData, 31 for User and 33 for Task. A field added
            // to an inline model needs one more call and the same increase in that number, to keep
            // the two in step. The second argument is true in every branch.
            ClientDataRealmProxy.ClientDataColumnInfo columnInfo = new ClientDataRealmProxy.ClientDataColumnInfo(4, true);
            // The object schema is looked up by the string "ClientData", the model's simple name.
            // Every addColumnDetails call passes the same string as the Java field name and the
            // column name, so each model field maps to a column of identical name in the file.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ClientData");
            // Each returned key goes into the field that copyOrUpdate and insert read.
            // subscriptionIdIndex, chapterIdIndex and organizationIdIndex serve the string
            // columns, and chapterIdListIndex serves the OsList that insert binds to the list.
            columnInfo.subscriptionIdIndex = columnInfo.addColumnDetails("subscriptionId", "subscriptionId", objectSchemaInfo);
            columnInfo.chapterIdIndex = columnInfo.addColumnDetails("chapterId", "chapterId", objectSchemaInfo);
            columnInfo.chapterIdListIndex = columnInfo.addColumnDetails("chapterIdList", "chapterIdList", objectSchemaInfo);
            columnInfo.organizationIdIndex = columnInfo.addColumnDetails("organizationId", "organizationId", objectSchemaInfo);
            return columnInfo;
        } else if (clazz.equals(SearchWord.class)) {
            OsObjectSchemaInfo expectedSchema = SearchWordRealmProxy.schemaInfo;
            SearchWordRealmProxy.SearchWordColumnInfo columnInfo = new SearchWordRealmProxy.SearchWordColumnInfo(1, true);
            // SearchWord has a single column, searchWord, so its lookup comes from one
            // addColumnDetails call on the schema fetched inline.
            columnInfo.searchWordIndex = columnInfo.addColumnDetails("searchWord", "searchWord", schemaInfo.getObjectSchemaInfo("SearchWord"));
            return columnInfo;
        } else if (clazz.equals(SearchData.class)) {
            OsObjectSchemaInfo expectedSchema = v5_2.d;
            v5_2.a_2 columnInfo = new v5_2.a_2(2, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("SearchData");
            // The two keys land in e and f: e for searchList, which insert binds an OsList to, and
            // f for timestamp, which both copyOrUpdate and insert write. If the two assignments
            // were swapped, both paths would write the timestamp into the list column.
            columnInfo.e = columnInfo.addColumnDetails("searchList", "searchList", objectSchemaInfo);
            columnInfo.f = columnInfo.addColumnDetails("timestamp", "timestamp", objectSchemaInfo);
            return columnInfo;
        } else if (clazz.equals(UserUnreadChats.class)) {
            OsObjectSchemaInfo expectedSchema = UserUnreadChatsRealmProxy.expectedObjectSchemaInfo;
            UserUnreadChatsRealmProxy.UserUnreadChatsColumnInfo columnInfo = new UserUnreadChatsRealmProxy.UserUnreadChatsColumnInfo(2, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("UserUnreadChats");
            // idColKey is the column that copyOrUpdate, with update, and insert both search with
            // nativeFindFirstInt. countColKey is the only other column, so the pair makes up the
            // whole UserUnreadChats row.
            columnInfo.idColKey = columnInfo.addColumnDetails("id", "id", objectSchemaInfo);
            columnInfo.countColKey = columnInfo.addColumnDetails("count", "count", objectSchemaInfo);
            return columnInfo;
        } else if (clazz.equals(UserSubscriptionData.class)) {
            OsObjectSchemaInfo expectedSchema = UserSubscriptionDataRealmProxy.expectedObjectSchemaInfo;
            // With 98 columns, this is the largest set registered inline. Its field names end in
            // ColKey, unlike the Index suffix of most inline branches. Copying, detaching and
            // inserting for this class are all delegated, so no other code in this file reads
            // these fields once they are set.
            UserSubscriptionDataRealmProxy.UserSubscriptionDataColumnInfo columnInfo = new UserSubscriptionDataRealmProxy.UserSubscriptionDataColumnInfo(98, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("UserSubscriptionData");
            columnInfo.subscriptionIdColKey = columnInfo.addColumnDetails("subscriptionId", "subscriptionId", objectSchemaInfo);
            columnInfo.userIdColKey = columnInfo.addColumnDetails("userId", "userId", objectSchemaInfo);
            columnInfo.companyIdColKey = columnInfo.addColumnDetails("companyId", "companyId", objectSchemaInfo);
            columnInfo.courseIdColKey = columnInfo.addColumnDetails("courseId", "courseId", objectSchemaInfo);
            columnInfo.organizationIdColKey = columnInfo.addColumnDetails("organizationId", "organizationId", objectSchemaInfo);
            columnInfo.organizationProductColKey = columnInfo.addColumnDetails("organizationProduct", "organizationProduct", objectSchemaInfo);
            columnInfo.nameColKey = columnInfo.addColumnDetails("name", "name", objectSchemaInfo);
            columnInfo.groupNameColKey = columnInfo.addColumnDetails("groupName", "groupName", objectSchemaInfo);
            columnInfo.titleColKey = columnInfo.addColumnDetails("title", "title", objectSchemaInfo);
            columnInfo.descriptionColKey = columnInfo.addColumnDetails("description", "description", objectSchemaInfo);
            columnInfo.usersCountColKey = columnInfo.addColumnDetails("usersCount", "usersCount", objectSchemaInfo);
            columnInfo.certificateSignerColKey = columnInfo.addColumnDetails("certificateSigner", "certificateSigner", objectSchemaInfo);
            columnInfo.membersListEnabledColKey = columnInfo.addColumnDetails("membersListEnabled", "membersListEnabled", objectSchemaInfo);
            columnInfo.companyAnonymitySettingsColKey = columnInfo.addColumnDetails("companyAnonymitySettings", "companyAnonymitySettings", objectSchemaInfo);
            columnInfo.greetingsDisabledColKey = columnInfo.addColumnDetails("greetingsDisabled", "greetingsDisabled", objectSchemaInfo);
            columnInfo.peerInvitationModeColKey = columnInfo.addColumnDetails("peerInvitationMode", "peerInvitationMode", objectSchemaInfo);
            columnInfo.wallDisabledColKey = columnInfo.addColumnDetails("wallDisabled", "wallDisabled", objectSchemaInfo);
            columnInfo.isTestCompanyColKey = columnInfo.addColumnDetails("isTestCompany", "isTestCompany", objectSchemaInfo);
            columnInfo.accessCodeColKey = columnInfo.addColumnDetails("accessCode", "accessCode", objectSchemaInfo);
            columnInfo.organizationNameColKey = columnInfo.addColumnDetails("organizationName", "organizationName", objectSchemaInfo);
            columnInfo.chaptersCountColKey = columnInfo.addColumnDetails("chaptersCount", "chaptersCount", objectSchemaInfo);
            columnInfo.curatorNameColKey = columnInfo.addColumnDetails("curatorName", "curatorName", objectSchemaInfo);
            columnInfo.imageUrlColKey = columnInfo.addColumnDetails("imageUrl", "imageUrl", objectSchemaInfo);
            columnInfo.chapterUnlockedColKey = columnInfo.addColumnDetails("chapterUnlocked", "chapterUnlocked", objectSchemaInfo);
            columnInfo.taglineColKey = columnInfo.addColumnDetails("tagline", "tagline", objectSchemaInfo);
            columnInfo.courseTypeColKey = columnInfo.addColumnDetails("courseType", "courseType", objectSchemaInfo);
            columnInfo.curatorTitleColKey = columnInfo.addColumnDetails("curatorTitle", "curatorTitle", objectSchemaInfo);
            columnInfo.curatorBioColKey = columnInfo.addColumnDetails("curatorBio", "curatorBio", objectSchemaInfo);
            columnInfo.curatorPhotoUrlColKey = columnInfo.addColumnDetails("curatorPhotoUrl", "curatorPhotoUrl", objectSchemaInfo);
            columnInfo.curatorChatEnabledColKey = columnInfo.addColumnDetails("curatorChatEnabled", "curatorChatEnabled", objectSchemaInfo);
            columnInfo.actionsCountColKey = columnInfo.addColumnDetails("actionsCount", "actionsCount", objectSchemaInfo);
            columnInfo.interactionTimeColKey = columnInfo.addColumnDetails("interactionTime", "interactionTime", objectSchemaInfo);
            columnInfo.canRetakeActionAssessmentsColKey = columnInfo.addColumnDetails("canRetakeActionAssessments", "canRetakeActionAssessments", objectSchemaInfo);
            columnInfo.maxActionAssessmentsRetakesColKey = columnInfo.addColumnDetails("maxActionAssessmentsRetakes", "maxActionAssessmentsRetakes", objectSchemaInfo);
            columnInfo.denyContentCopyColKey = columnInfo.addColumnDetails("denyContentCopy", "denyContentCopy", objectSchemaInfo);
            columnInfo.manualReviewsColKey = columnInfo.addColumnDetails("manualReviews", "manualReviews", objectSchemaInfo);
            columnInfo.manualReviewsSkipEndorsmentColKey = columnInfo.addColumnDetails("manualReviewsSkipEndorsment", "manualReviewsSkipEndorsment", objectSchemaInfo);
            columnInfo.showHintsAfterAssessmentsCompletedColKey = columnInfo.addColumnDetails("showHintsAfterAssessmentsCompleted", "showHintsAfterAssessmentsCompleted", objectSchemaInfo);
            columnInfo.hideAssessmentsAfterCompletedColKey = columnInfo.addColumnDetails("hideAssessmentsAfterCompleted", "hideAssessmentsAfterCompleted", objectSchemaInfo);
            columnInfo.absoluteDeadlineColKey = columnInfo.addColumnDetails("absoluteDeadline", "absoluteDeadline", objectSchemaInfo);
            columnInfo.relativeDeadlineColKey = columnInfo.addColumnDetails("relativeDeadline", "relativeDeadline", objectSchemaInfo);
            columnInfo.dueDateColKey = columnInfo.addColumnDetails("dueDate", "dueDate", objectSchemaInfo);
            columnInfo.ownerIdColKey = columnInfo.addColumnDetails("ownerId", "ownerId", objectSchemaInfo);
            columnInfo.ownerTypeColKey = columnInfo.addColumnDetails("ownerType", "ownerType", objectSchemaInfo);
            columnInfo.ownerNameColKey = columnInfo.addColumnDetails("ownerName", "ownerName", objectSchemaInfo);
            columnInfo.scormStatusColKey = columnInfo.addColumnDetails("scormStatus", "scormStatus", objectSchemaInfo);
            columnInfo.currentDayColKey = columnInfo.addColumnDetails("currentDay", "currentDay", objectSchemaInfo);
            columnInfo.completionColKey = columnInfo.addColumnDetails("completion", "completion", objectSchemaInfo);
            columnInfo.assessmentsCompletedColKey = columnInfo.addColumnDetails("assessmentsCompleted", "assessmentsCompleted", objectSchemaInfo);
            columnInfo.assessmentsCompletedLocallyColKey = columnInfo.addColumnDetails("assessmentsCompletedLocally", "assessmentsCompletedLocally", objectSchemaInfo);
            columnInfo.assessmentGradeColKey = columnInfo.addColumnDetails("assessmentGrade", "assessmentGrade", objectSchemaInfo);
            columnInfo.showActionAssessmentsResultsPerActionColKey = columnInfo.addColumnDetails("showActionAssessmentsResultsPerAction", "showActionAssessmentsResultsPerAction", objectSchemaInfo);
            columnInfo.hasAssessmentsColKey = columnInfo.addColumnDetails("hasAssessments", "hasAssessments", objectSchemaInfo);
            columnInfo.passingGradeColKey = columnInfo.addColumnDetails("passingGrade", "passingGrade", objectSchemaInfo);
            columnInfo.engagementColKey = columnInfo.addColumnDetails("engagement", "engagement", objectSchemaInfo);
            columnInfo.assessmentsRetakeNumColKey = columnInfo.addColumnDetails("assessmentsRetakeNum", "assessmentsRetakeNum", objectSchemaInfo);
            columnInfo.notesColKey = columnInfo.addColumnDetails("notes", "notes", objectSchemaInfo);
            columnInfo.numOfCompletedChaptersColKey = columnInfo.addColumnDetails("numOfCompletedChapters", "numOfCompletedChapters", objectSchemaInfo);
            columnInfo.numOfActionsColKey = columnInfo.addColumnDetails("numOfActions", "numOfActions", objectSchemaInfo);
            columnInfo.numOfCompletedActionsColKey = columnInfo.addColumnDetails("numOfCompletedActions", "numOfCompletedActions", objectSchemaInfo);
            columnInfo.teamCurrentDayColKey = columnInfo.addColumnDetails("teamCurrentDay", "teamCurrentDay", objectSchemaInfo);
            columnInfo.progressReviewStatusColKey = columnInfo.addColumnDetails("progressReviewStatus", "progressReviewStatus", objectSchemaInfo);
            columnInfo.assessmentScoreColKey = columnInfo.addColumnDetails("assessmentScore", "assessmentScore", objectSchemaInfo);
            columnInfo.assessmentPassedColKey = columnInfo.addColumnDetails("assessmentPassed", "assessmentPassed", objectSchemaInfo);
            columnInfo.reviewersColKey = columnInfo.addColumnDetails("reviewers", "reviewers", objectSchemaInfo);
            columnInfo.reviewsColKey = columnInfo.addColumnDetails("reviews", "reviews", objectSchemaInfo);
            columnInfo.startedAtColKey = columnInfo.addColumnDetails("startedAt", "startedAt", objectSchemaInfo);
            columnInfo.lastActiveAtColKey = columnInfo.addColumnDetails("lastActiveAt", "lastActiveAt", objectSchemaInfo);
            columnInfo.createdAtColKey = columnInfo.addColumnDetails("createdAt", "createdAt", objectSchemaInfo);
            columnInfo.archivedColKey = columnInfo.addColumnDetails("archived", "archived", objectSchemaInfo);
            columnInfo.isMivetorLearnColKey = columnInfo.addColumnDetails("isMivetorLearn", "isMivetorLearn", objectSchemaInfo);
            columnInfo.isLockedColKey = columnInfo.addColumnDetails("isLocked", "isLocked", objectSchemaInfo);
            columnInfo.mivetorLearnAvailableAtColKey = columnInfo.addColumnDetails("mivetorLearnAvailableAt", "mivetorLearnAvailableAt", objectSchemaInfo);
            columnInfo.mivetorLearnBundleIdsColKey = columnInfo.addColumnDetails("mivetorLearnBundleIds", "mivetorLearnBundleIds", objectSchemaInfo);
            columnInfo.courseCreatedAtColKey = columnInfo.addColumnDetails("courseCreatedAt", "courseCreatedAt", objectSchemaInfo);
            columnInfo.courseCreatedAtTreeColKey = columnInfo.addColumnDetails("courseCreatedAtTree", "courseCreatedAtTree", objectSchemaInfo);
            columnInfo.courseUpdatedAtColKey = columnInfo.addColumnDetails("courseUpdatedAt", "courseUpdatedAt", objectSchemaInfo);
            columnInfo.courseUpdatedAtTreeColKey = columnInfo.addColumnDetails("courseUpdatedAtTree", "courseUpdatedAtTree", objectSchemaInfo);
            columnInfo.progressCreatedAtColKey = columnInfo.addColumnDetails("progressCreatedAt", "progressCreatedAt", objectSchemaInfo);
            columnInfo.progressCreatedAtTreeColKey = columnInfo.addColumnDetails("progressCreatedAtTree", "progressCreatedAtTree", objectSchemaInfo);
            columnInfo.progressUpdatedAtColKey = columnInfo.addColumnDetails("progressUpdatedAt", "progressUpdatedAt", objectSchemaInfo);
            columnInfo.progressUpdatedAtTreeColKey = columnInfo.addColumnDetails("progressUpdatedAtTree", "progressUpdatedAtTree", objectSchemaInfo);
            columnInfo.reviewCreatedAtColKey = columnInfo.addColumnDetails("reviewCreatedAt", "reviewCreatedAt", objectSchemaInfo);
            columnInfo.reviewUpdatedAtColKey = columnInfo.addColumnDetails("reviewUpdatedAt", "reviewUpdatedAt", objectSchemaInfo);
            columnInfo.reviewCreatedAtTreeColKey = columnInfo.addColumnDetails("reviewCreatedAtTree", "reviewCreatedAtTree", objectSchemaInfo);
            columnInfo.reviewUpdatedAtTreeColKey = columnInfo.addColumnDetails("reviewUpdatedAtTree", "reviewUpdatedAtTree", objectSchemaInfo);
            columnInfo.titleEnglishColKey = columnInfo.addColumnDetails("titleEnglish", "titleEnglish", objectSchemaInfo);
            columnInfo.categoryColKey = columnInfo.addColumnDetails("category", "category", objectSchemaInfo);
            columnInfo.categoryTextColKey = columnInfo.addColumnDetails("categoryText", "categoryText", objectSchemaInfo);
            columnInfo.languageColKey = columnInfo.addColumnDetails("language", "language", objectSchemaInfo);
            columnInfo.difficultyColKey = columnInfo.addColumnDetails("difficulty", "difficulty", objectSchemaInfo);
            columnInfo.disableWorkbookColKey = columnInfo.addColumnDetails("disableWorkbook", "disableWorkbook", objectSchemaInfo);
            columnInfo.allowMediaDownloadColKey = columnInfo.addColumnDetails("allowMediaDownload", "allowMediaDownload", objectSchemaInfo);
            columnInfo.curatorSignatureDisabledColKey = columnInfo.addColumnDetails("curatorSignatureDisabled", "curatorSignatureDisabled", objectSchemaInfo);
            columnInfo.curatorCompanyColKey = columnInfo.addColumnDetails("curatorCompany", "curatorCompany", objectSchemaInfo);
            columnInfo.skillsColKey = columnInfo.addColumnDetails("skills", "skills", objectSchemaInfo);
            columnInfo.cpeHoursColKey = columnInfo.addColumnDetails("cpeHours", "cpeHours", objectSchemaInfo);
            columnInfo.graduationGradeColKey = columnInfo.addColumnDetails("graduationGrade", "graduationGrade", objectSchemaInfo);
            return columnInfo;
        } else if (clazz.equals(UserStudyReview.class)) {
            OsObjectSchemaInfo expectedSchema = UserStudyReviewRealmProxy.expectedObjectSchemaInfo;
            // UserStudyReview has one registered column, feedbacks, built with a single
            // addColumnDetails call.
            UserStudyReviewRealmProxy.UserStudyReviewColumnInfo columnInfo = new UserStudyReviewRealmProxy.UserStudyReviewColumnInfo(1, true);
            columnInfo.feedbacksColKey = columnInfo.addColumnDetails("feedbacks", "feedbacks", schemaInfo.getObjectSchemaInfo("UserStudyReview"));
            return columnInfo;
        } else if (clazz.equals(UserStudyReminder.class)) {
            OsObjectSchemaInfo expectedSchema = n5_2.schemaInfo;
            // UserStudyReminder registers id and at. Their keys go into idIndex and atIndex, which
            // no other code in this file reads.
            n5_2.a_2 columnInfo = new n5_2.a_2(2, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("UserStudyReminder");
            columnInfo.idIndex = columnInfo.addColumnDetails("id", "id", objectSchemaInfo);
            columnInfo.atIndex = columnInfo.addColumnDetails("at", "at", objectSchemaInfo);
            return columnInfo;
        } else if (clazz.equals(UserStudy.class)) {
            OsObjectSchemaInfo expectedSchema = l5_2.schemaInfo;
            // All 32 columns of UserStudy are registered, reminderIndex and studyReviewIndex
            // included. insert writes both link columns through these keys. copyOrUpdate instead
            // sets the links through the new object, so on that path the two keys are never handed
            // to the builder.
            l5_2.a_2 columnInfo = new l5_2.a_2(32, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("UserStudy");
            columnInfo.createdAtIndex = columnInfo.addColumnDetails("createdAt", "createdAt", objectSchemaInfo);
            columnInfo.updatedAtIndex = columnInfo.addColumnDetails("updatedAt", "updatedAt", objectSchemaInfo);
            columnInfo.createdAtTreeIndex = columnInfo.addColumnDetails("createdAtTree", "createdAtTree", objectSchemaInfo);
            columnInfo.updatedAtTreeIndex = columnInfo.addColumnDetails("updatedAtTree", "updatedAtTree", objectSchemaInfo);
            columnInfo.subscriptionIdIndex = columnInfo.addColumnDetails("subscriptionId", "subscriptionId", objectSchemaInfo);
            columnInfo.courseIdIndex = columnInfo.addColumnDetails("courseId", "courseId", objectSchemaInfo);
            columnInfo.chapterIdIndex = columnInfo.addColumnDetails("chapterId", "chapterId", objectSchemaInfo);
            columnInfo.actionIdIndex = columnInfo.addColumnDetails("actionId", "actionId", objectSchemaInfo);
            columnInfo.answerIndex = columnInfo.addColumnDetails("answer", "answer", objectSchemaInfo);
            columnInfo.commentIndex = columnInfo.addColumnDetails("comment", "comment", objectSchemaInfo);
            columnInfo.thumbnailIndex = columnInfo.addColumnDetails("thumbnail", "thumbnail", objectSchemaInfo);
            columnInfo.secondsSpentIndex = columnInfo.addColumnDetails("secondsSpent", "secondsSpent", objectSchemaInfo);
            columnInfo.contentTypeIndex = columnInfo.addColumnDetails("contentType", "contentType", objectSchemaInfo);
            columnInfo.triesIndex = columnInfo.addColumnDetails("tries", "tries", objectSchemaInfo);
            columnInfo.secondsUsedIndex = columnInfo.addColumnDetails("secondsUsed", "secondsUsed", objectSchemaInfo);
            columnInfo.viewedAtFirstIndex = columnInfo.addColumnDetails("viewedAtFirst", "viewedAtFirst", objectSchemaInfo);
            columnInfo.retriesBlockedIndex = columnInfo.addColumnDetails("retriesBlocked", "retriesBlocked", objectSchemaInfo);
            columnInfo.sharedIndex = columnInfo.addColumnDetails("shared", "shared", objectSchemaInfo);
            columnInfo.viewedIndex = columnInfo.addColumnDetails("viewed", "viewed", objectSchemaInfo);
            columnInfo.likedByMeIndex = columnInfo.addColumnDetails("likedByMe", "likedByMe", objectSchemaInfo);
            columnInfo.isAssessmentCorrectIndex = columnInfo.addColumnDetails("isAssessmentCorrect", "isAssessmentCorrect", objectSchemaInfo);
            columnInfo.commentsCountIndex = columnInfo.addColumnDetails("commentsCount", "commentsCount", objectSchemaInfo);
            columnInfo.likesCountIndex = columnInfo.addColumnDetails("likesCount", "likesCount", objectSchemaInfo);
            columnInfo.lastCommentAtIndex = columnInfo.addColumnDetails("lastCommentAt", "lastCommentAt", objectSchemaInfo);
            columnInfo.commentsLastSeenAtIndex = columnInfo.addColumnDetails("commentsLastSeenAt", "commentsLastSeenAt", objectSchemaInfo);
            columnInfo.reminderIndex = columnInfo.addColumnDetails("reminder", "reminder", objectSchemaInfo);
            columnInfo.studyReviewIndex = columnInfo.addColumnDetails("studyReview", "studyReview", objectSchemaInfo);
            columnInfo.rewardsSeenIndex = columnInfo.addColumnDetails("rewardsSeen", "rewardsSeen", objectSchemaInfo);
            columnInfo.reviewCreatedAtIndex = columnInfo.addColumnDetails("reviewCreatedAt", "reviewCreatedAt", objectSchemaInfo);
            columnInfo.reviewUpdatedAtIndex = columnInfo.addColumnDetails("reviewUpdatedAt", "reviewUpdatedAt", objectSchemaInfo);
            columnInfo.reviewCreatedAtTreeIndex = columnInfo.addColumnDetails("reviewCreatedAtTree", "reviewCreatedAtTree", objectSchemaInfo);
            columnInfo.reviewUpdatedAtTreeIndex = columnInfo.addColumnDetails("reviewUpdatedAtTree", "reviewUpdatedAtTree", objectSchemaInfo);
            return columnInfo;
        } else if (clazz.equals(UserReferralData.class)) {
            OsObjectSchemaInfo expectedSchema = j5_2.c;
            // UserReferralData's three keys go into e, f and g, in the order daysLeftToJoin,
            // discountPercent, referrerName. copyOrUpdate and insert both rely on this order,
            // writing the two numbers through e and f and the name through g.
            j5_2.a_2 columnInfo = new j5_2.a_2(3, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("UserReferralData");
            columnInfo.e = columnInfo.addColumnDetails("daysLeftToJoin", "daysLeftToJoin", objectSchemaInfo);
            columnInfo.f = columnInfo.addColumnDetails("discountPercent", "discountPercent", objectSchemaInfo);
            columnInfo.g = columnInfo.addColumnDetails("referrerName", "referrerName", objectSchemaInfo);
            return columnInfo;
        } else if (clazz.equals(UserPurchase.class)) {
            OsObjectSchemaInfo expectedSchema = f5_2.expectedObjectSchemaInfo;
            // UserPurchase registers 12 columns. Copying, inserting and detaching for this class
            // are all delegated, so within this file only this branch touches these keys.
            f5_2.a_2 columnInfo = new f5_2.a_2(12, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("UserPurchase");
            columnInfo.nameIndex = columnInfo.addColumnDetails("name", "name", objectSchemaInfo);
            columnInfo.subscriptionIdIndex = columnInfo.addColumnDetails("subscriptionId", "subscriptionId", objectSchemaInfo);
            columnInfo.billingCycleIndex = columnInfo.addColumnDetails("billingCycle", "billingCycle", objectSchemaInfo);
            columnInfo.bundleIdIndex = columnInfo.addColumnDetails("bundleId", "bundleId", objectSchemaInfo);
            columnInfo.expiresAtIndex = columnInfo.addColumnDetails("expiresAt", "expiresAt", objectSchemaInfo);
            columnInfo.trialExpiresAtIndex = columnInfo.addColumnDetails("trialExpiresAt", "trialExpiresAt", objectSchemaInfo);
            columnInfo.nextPaymentAtIndex = columnInfo.addColumnDetails("nextPaymentAt", "nextPaymentAt", objectSchemaInfo);
            columnInfo.paymentTypeIndex = columnInfo.addColumnDetails("paymentType", "paymentType", objectSchemaInfo);
            columnInfo.statusIndex = columnInfo.addColumnDetails("status", "status", objectSchemaInfo);
            columnInfo.priceIndex = columnInfo.addColumnDetails("price", "price", objectSchemaInfo);
            columnInfo.priceCurrencyIndex = columnInfo.addColumnDetails("priceCurrency", "priceCurrency", objectSchemaInfo);
            columnInfo.inappProductIdIndex = columnInfo.addColumnDetails("inappProductId", "inappProductId", objectSchemaInfo);
            return columnInfo;
        } else if (clazz.equals(UserProvider.class)) {
            OsObjectSchemaInfo expectedSchema = d5_2.c;
            // UserProvider registers five columns into e through i: id, name, profileUrl and the
            // two forbid flags, in that order.
            d5_2.a_2 columnInfo = new d5_2.a_2(5, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("UserProvider");
            columnInfo.e = columnInfo.addColumnDetails("id", "id", objectSchemaInfo);
            columnInfo.f = columnInfo.addColumnDetails("name", "name", objectSchemaInfo);
            columnInfo.g = columnInfo.addColumnDetails("profileUrl", "profileUrl", objectSchemaInfo);
            columnInfo.h = columnInfo.addColumnDetails("forbidEmailChange", "forbidEmailChange", objectSchemaInfo);
            columnInfo.i = columnInfo.addColumnDetails("forbidNameChange", "forbidNameChange", objectSchemaInfo);
            return columnInfo;
        } else if (clazz.equals(UserProfile.class)) {
            OsObjectSchemaInfo expectedSchema = UserProfileRealmProxy.expectedObjectSchemaInfo;
            // UserProfile registers six columns into fields with the ColKey suffix. Its copy,
            // detach and insert are delegated.
            UserProfileRealmProxy.UserProfileColumnInfo columnInfo = new UserProfileRealmProxy.UserProfileColumnInfo(6, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("UserProfile");
            columnInfo.fullNameColKey = columnInfo.addColumnDetails("fullName", "fullName", objectSchemaInfo);
            columnInfo.firstNameColKey = columnInfo.addColumnDetails("firstName", "firstName", objectSchemaInfo);
            columnInfo.lastNameColKey = columnInfo.addColumnDetails("lastName", "lastName", objectSchemaInfo);
            columnInfo.imageUrlColKey = columnInfo.addColumnDetails("imageUrl", "imageUrl", objectSchemaInfo);
            columnInfo.timezoneColKey = columnInfo.addColumnDetails("timezone", "timezone", objectSchemaInfo);
            columnInfo.currentCompanyIdCourseIdColKey = columnInfo.addColumnDetails("currentCompanyIdCourseId", "currentCompanyIdCourseId", objectSchemaInfo);
            return columnInfo;
        } else if (clazz.equals(UserPolicy.class)) {
            OsObjectSchemaInfo expectedSchema = UserPolicyRealmProxy.schemaInfo;
            // UserPolicy registers id, title and documentUrl. Its other operations are delegated.
            UserPolicyRealmProxy.UserPolicyColumnInfo columnInfo = new UserPolicyRealmProxy.UserPolicyColumnInfo(3, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("UserPolicy");
            columnInfo.idIndex = columnInfo.addColumnDetails("id", "id", objectSchemaInfo);
            columnInfo.titleIndex = columnInfo.addColumnDetails("title", "title", objectSchemaInfo);
            columnInfo.documentUrlIndex = columnInfo.addColumnDetails("documentUrl", "documentUrl", objectSchemaInfo);
            return columnInfo;
        } else if (clazz.equals(UserOrganization.class)) {
            OsObjectSchemaInfo expectedSchema = UserOrganizationRealmProxy.schemaInfo;
            // UserOrganization registers nine columns. idIndex is the string key that copyOrUpdate
            // and insert search on, featureFlagsIndex is the string list, and whiteLabelingIndex
            // is the link column that both paths fill last.
            UserOrganizationRealmProxy.UserOrganizationColumnInfo columnInfo = new UserOrganizationRealmProxy.UserOrganizationColumnInfo(9, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("UserOrganization");
            columnInfo.idIndex = columnInfo.addColumnDetails("id", "id", objectSchemaInfo);
            columnInfo.nameIndex = columnInfo.addColumnDetails("name", "name", objectSchemaInfo);
            columnInfo.logoUrlIndex = columnInfo.addColumnDetails("logoUrl", "logoUrl", objectSchemaInfo);
            columnInfo.usedLicencesIndex = columnInfo.addColumnDetails("usedLicences", "usedLicences", objectSchemaInfo);
            columnInfo.organizationProductIndex = columnInfo.addColumnDetails("organizationProduct", "organizationProduct", objectSchemaInfo);
            columnInfo.organizationPlanIdIndex = columnInfo.addColumnDetails("organizationPlanId", "organizationPlanId", objectSchemaInfo);
            columnInfo.organizationPlanNameIndex = columnInfo.addColumnDetails("organizationPlanName", "organizationPlanName", objectSchemaInfo);
            columnInfo.featureFlagsIndex = columnInfo.addColumnDetails("featureFlags", "featureFlags", objectSchemaInfo);
            columnInfo.whiteLabelingIndex = columnInfo.addColumnDetails("whiteLabeling", "whiteLabeling", objectSchemaInfo);
            return columnInfo;
        } else if (clazz.equals(UserOnboardingCourse.class)) {
            OsObjectSchemaInfo expectedSchema = v4_2.c;
            // UserOnboardingCourse's title and joinLink go into e and f. All its other operations
            // are delegated.
            v4_2.a_2 columnInfo = new v4_2.a_2(2, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("UserOnboardingCourse");
            columnInfo.e = columnInfo.addColumnDetails("title", "title", objectSchemaInfo);
            columnInfo.f = columnInfo.addColumnDetails("joinLink", "joinLink", objectSchemaInfo);
            return columnInfo;
        } else if (clazz.equals(UserMetadata.class)) {
            OsObjectSchemaInfo expectedSchema = UserMetadataRealmProxy.expectedObjectSchemaInfo;
            // UserMetadata has one column, general, registered with a single call.
            UserMetadataRealmProxy.UserMetadataColumnInfo columnInfo = new UserMetadataRealmProxy.UserMetadataColumnInfo(1, true);
            columnInfo.generalColKey = columnInfo.addColumnDetails("general", "general", schemaInfo.getObjectSchemaInfo("UserMetadata"));
            return columnInfo;
        } else if (clazz.equals(UserEngagement.class)) {
            OsObjectSchemaInfo expectedSchema = UserEngagementRealmProxy.schemaInfo;
            // UserEngagement registers 13 columns. idIndex is the string key that insert searches
            // on before writing, and the other twelve are the columns insert writes over the found
            // or new row.
            UserEngagementRealmProxy.UserEngagementColumnInfo columnInfo = new UserEngagementRealmProxy.UserEngagementColumnInfo(13, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("UserEngagement");
            columnInfo.createdAtIndex = columnInfo.addColumnDetails("createdAt", "createdAt", objectSchemaInfo);
            columnInfo.updatedAtIndex = columnInfo.addColumnDetails("updatedAt", "updatedAt", objectSchemaInfo);
            columnInfo.createdAtTreeIndex = columnInfo.addColumnDetails("createdAtTree", "createdAtTree", objectSchemaInfo);
            columnInfo.updatedAtTreeIndex = columnInfo.addColumnDetails("updatedAtTree", "updatedAtTree", objectSchemaInfo);
            columnInfo.idIndex = columnInfo.addColumnDetails("id", "id", objectSchemaInfo);
            columnInfo.subscriptionIdIndex = columnInfo.addColumnDetails("subscriptionId", "subscriptionId", objectSchemaInfo);
            columnInfo.chapterIdIndex = columnInfo.addColumnDetails("chapterId", "chapterId", objectSchemaInfo);
            columnInfo.engagementIndex = columnInfo.addColumnDetails("engagement", "engagement", objectSchemaInfo);
            columnInfo.assessmentsStartedAtIndex = columnInfo.addColumnDetails("assessmentsStartedAt", "assessmentsStartedAt", objectSchemaInfo);
            columnInfo.reviewCreatedAtIndex = columnInfo.addColumnDetails("reviewCreatedAt", "reviewCreatedAt", objectSchemaInfo);
            columnInfo.reviewUpdatedAtIndex = columnInfo.addColumnDetails("reviewUpdatedAt", "reviewUpdatedAt", objectSchemaInfo);
            columnInfo.reviewCreatedAtTreeIndex = columnInfo.addColumnDetails("reviewCreatedAtTree", "reviewCreatedAtTree", objectSchemaInfo);
            columnInfo.reviewUpdatedAtTreeIndex = columnInfo.addColumnDetails("reviewUpdatedAtTree", "reviewUpdatedAtTree", objectSchemaInfo);
            return columnInfo;
        } else if (clazz.equals(UserDisabledNotification.class)) {
            OsObjectSchemaInfo expectedSchema = UserDisabledNotificationRealmProxy.schemaInfo;
            // UserDisabledNotification registers type and disabled. All its other operations are
            // delegated.
            UserDisabledNotificationRealmProxy.UserDisabledNotificationColumnInfo columnInfo = new UserDisabledNotificationRealmProxy.UserDisabledNotificationColumnInfo(2, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("UserDisabledNotification");
            columnInfo.typeIndex = columnInfo.addColumnDetails("type", "type", objectSchemaInfo);
            columnInfo.disabledIndex = columnInfo.addColumnDetails("disabled", "disabled", objectSchemaInfo);
            return columnInfo;
        } else if (clazz.equals(UserAnonymitySetting.class)) {
            OsObjectSchemaInfo expectedSchema = n4_2.c;
            // UserAnonymitySetting's companyId and anonymities go into e and f.
            n4_2.a_2 columnInfo = new n4_2.a_2(2, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("UserAnonymitySetting");
            columnInfo.e = columnInfo.addColumnDetails("companyId", "companyId", objectSchemaInfo);
            columnInfo.f = columnInfo.addColumnDetails("anonymities", "anonymities", objectSchemaInfo);
            return columnInfo;
        } else if (clazz.equals(UserActivity.class)) {
            // The proxy for this class is named UserActivityProxy, not UserActivityProxy.
            // References to it must use that name as it stands.
            OsObjectSchemaInfo expectedSchema = UserActivityProxy.expectedObjectSchemaInfo;
            // UserActivity registers lastAt and seenAt, the two long columns that insert writes on
            // a new row each time.
            UserActivityProxy.UserActivityColumnInfo columnInfo = new UserActivityProxy.UserActivityColumnInfo(2, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("UserActivity");
            columnInfo.lastAtColIndex = columnInfo.addColumnDetails("lastAt", "lastAt", objectSchemaInfo);
            columnInfo.seenAtColIndex = columnInfo.addColumnDetails("seenAt", "seenAt", objectSchemaInfo);
            return columnInfo;
        } else if (clazz.equals(User.class)) {
            OsObjectSchemaInfo expectedSchema = h5_2.expectedObjectSchemaInfo;
            // User registers 31 columns, several of them lists and single links. These are the
            // lists and links that createDetachedCopy copies one way or another below.
            h5_2.a_2 columnInfo = new h5_2.a_2(31, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("User");
            columnInfo.userIdIndex = columnInfo.addColumnDetails("userId", "userId", objectSchemaInfo);
            columnInfo.profileIndex = columnInfo.addColumnDetails("profile", "profile", objectSchemaInfo);
            columnInfo.emailIndex = columnInfo.addColumnDetails("email", "email", objectSchemaInfo);
            columnInfo.languageIndex = columnInfo.addColumnDetails("language", "language", objectSchemaInfo);
            columnInfo.createdAtIndex = columnInfo.addColumnDetails("createdAt", "createdAt", objectSchemaInfo);
            columnInfo.phoneNumberIndex = columnInfo.addColumnDetails("phoneNumber", "phoneNumber", objectSchemaInfo);
            columnInfo.linkedInUrlIndex = columnInfo.addColumnDetails("linkedInUrl", "linkedInUrl", objectSchemaInfo);
            columnInfo.allowCourseCreationIndex = columnInfo.addColumnDetails("allowCourseCreation", "allowCourseCreation", objectSchemaInfo);
            columnInfo.subscriptionListIndex = columnInfo.addColumnDetails("subscriptionList", "subscriptionList", objectSchemaInfo);
            columnInfo.archivedSubscriptionListIndex = columnInfo.addColumnDetails("archivedSubscriptionList", "archivedSubscriptionList", objectSchemaInfo);
            columnInfo.managerOrganizationListIndex = columnInfo.addColumnDetails("managerOrganizationList", "managerOrganizationList", objectSchemaInfo);
            columnInfo.editorOrganizationListIndex = columnInfo.addColumnDetails("editorOrganizationList", "editorOrganizationList", objectSchemaInfo);
            columnInfo.billingManagerOrganizationIndex = columnInfo.addColumnDetails("billingManagerOrganization", "billingManagerOrganization", objectSchemaInfo);
            columnInfo.agentCompaniesListIndex = columnInfo.addColumnDetails("agentCompaniesList", "agentCompaniesList", objectSchemaInfo);
            columnInfo.disabledSubsNotificationsIndex = columnInfo.addColumnDetails("disabledSubsNotifications", "disabledSubsNotifications", objectSchemaInfo);
            columnInfo.favoritedSubscriptionsIndex = columnInfo.addColumnDetails("favoritedSubscriptions", "favoritedSubscriptions", objectSchemaInfo);
            columnInfo.creatorInOrganizationsIndex = columnInfo.addColumnDetails("creatorInOrganizations", "creatorInOrganizations", objectSchemaInfo);
            columnInfo.memberOfOrganizationsIndex = columnInfo.addColumnDetails("memberOfOrganizations", "memberOfOrganizations", objectSchemaInfo);
            columnInfo.pinnedCompanyIdsIndex = columnInfo.addColumnDetails("pinnedCompanyIds", "pinnedCompanyIds", objectSchemaInfo);
            columnInfo.providersListIndex = columnInfo.addColumnDetails("providersList", "providersList", objectSchemaInfo);
            columnInfo.disabledNotificationsListIndex = columnInfo.addColumnDetails("disabledNotificationsList", "disabledNotificationsList", objectSchemaInfo);
            columnInfo.anonymitySettingsListIndex = columnInfo.addColumnDetails("anonymitySettingsList", "anonymitySettingsList", objectSchemaInfo);
            columnInfo.editorCoursesIndex = columnInfo.addColumnDetails("editorCourses", "editorCourses", objectSchemaInfo);
            columnInfo.editorCompaniesIndex = columnInfo.addColumnDetails("editorCompanies", "editorCompanies", objectSchemaInfo);
            columnInfo.featuresIndex = columnInfo.addColumnDetails("features", "features", objectSchemaInfo);
            columnInfo.policiesIndex = columnInfo.addColumnDetails("policies", "policies", objectSchemaInfo);
            columnInfo.editorCourseNotificationsIndex = columnInfo.addColumnDetails("editorCourseNotifications", "editorCourseNotifications", objectSchemaInfo);
            columnInfo.rolesIndex = columnInfo.addColumnDetails("roles", "roles", objectSchemaInfo);
            columnInfo.purchasesIndex = columnInfo.addColumnDetails("purchases", "purchases", objectSchemaInfo);
            columnInfo.onboardingCourseIndex = columnInfo.addColumnDetails("onboardingCourse", "onboardingCourse", objectSchemaInfo);
            columnInfo.userMetadataIndex = columnInfo.addColumnDetails("userMetadata", "userMetadata", objectSchemaInfo);
            return columnInfo;
        } else if (clazz.equals(TasksQueue.class)) {
            OsObjectSchemaInfo expectedSchema = TasksQueueRealmProxy.schemaInfo;
            // TasksQueue has one column, tasks, the list that insert binds an OsList to.
            TasksQueueRealmProxy.TasksQueueColumnInfo columnInfo = new TasksQueueRealmProxy.TasksQueueColumnInfo(1, true);
            columnInfo.tasksIndex = columnInfo.addColumnDetails("tasks", "tasks", schemaInfo.getObjectSchemaInfo("TasksQueue"));
            return columnInfo;
        } else if (clazz.equals(Task.class)) {
            OsObjectSchemaInfo expectedSchema = h4_2.schemaInfo;
            // Task registers 33 columns into fields named exactly like the columns, with no Index
            // or ColKey suffix.
            h4_2.a_2 columnInfo = new h4_2.a_2(33, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Task");
            columnInfo.timestamp = columnInfo.addColumnDetails("timestamp", "timestamp", objectSchemaInfo);
            columnInfo.subscriptionId = columnInfo.addColumnDetails("subscriptionId", "subscriptionId", objectSchemaInfo);
            columnInfo.companyId = columnInfo.addColumnDetails("companyId", "companyId", objectSchemaInfo);
            columnInfo.courseId = columnInfo.addColumnDetails("courseId", "courseId", objectSchemaInfo);
            columnInfo.chapterId = columnInfo.addColumnDetails("chapterId", "chapterId", objectSchemaInfo);
            columnInfo.actionId = columnInfo.addColumnDetails("actionId", "actionId", objectSchemaInfo);
            columnInfo.active = columnInfo.addColumnDetails("active", "active", objectSchemaInfo);
            columnInfo.taskType = columnInfo.addColumnDetails("taskType", "taskType", objectSchemaInfo);
            columnInfo.rewardId = columnInfo.addColumnDetails("rewardId", "rewardId", objectSchemaInfo);
            columnInfo.type = columnInfo.addColumnDetails("type", "type", objectSchemaInfo);
            columnInfo.contentType = columnInfo.addColumnDetails("contentType", "contentType", objectSchemaInfo);
            columnInfo.answer = columnInfo.addColumnDetails("answer", "answer", objectSchemaInfo);
            columnInfo.notes = columnInfo.addColumnDetails("notes", "notes", objectSchemaInfo);
            columnInfo.imageUri = columnInfo.addColumnDetails("imageUri", "imageUri", objectSchemaInfo);
            columnInfo.videoUri = columnInfo.addColumnDetails("videoUri", "videoUri", objectSchemaInfo);
            columnInfo.fileUri = columnInfo.addColumnDetails("fileUri", "fileUri", objectSchemaInfo);
            columnInfo.thumbnailUri = columnInfo.addColumnDetails("thumbnailUri", "thumbnailUri", objectSchemaInfo);
            columnInfo.target = columnInfo.addColumnDetails("target", "target", objectSchemaInfo);
            columnInfo.userId = columnInfo.addColumnDetails("userId", "userId", objectSchemaInfo);
            columnInfo.title = columnInfo.addColumnDetails("title", "title", objectSchemaInfo);
            columnInfo.reminderAt = columnInfo.addColumnDetails("reminderAt", "reminderAt", objectSchemaInfo);
            columnInfo.rating = columnInfo.addColumnDetails("rating", "rating", objectSchemaInfo);
            columnInfo.shareId = columnInfo.addColumnDetails("shareId", "shareId", objectSchemaInfo);
            columnInfo.urn = columnInfo.addColumnDetails("urn", "urn", objectSchemaInfo);
            columnInfo.message = columnInfo.addColumnDetails("message", "message", objectSchemaInfo);
            columnInfo.messageId = columnInfo.addColumnDetails("messageId", "messageId", objectSchemaInfo);
            columnInfo.study = columnInfo.addColumnDetails("study", "study", objectSchemaInfo);
            columnInfo.eventName = columnInfo.addColumnDetails("eventName", "eventName", objectSchemaInfo);
            columnInfo.userProgress = columnInfo.addColumnDetails("userProgress", "userProgress", objectSchemaInfo);
            columnInfo.visible = columnInfo.addColumnDetails("visible", "visible", objectSchemaInfo);
            columnInfo.retriesBlocked = columnInfo.addColumnDetails("retriesBlocked", "retriesBlocked", objectSchemaInfo);
            columnInfo.secondsUsed = columnInfo.addColumnDetails("secondsUsed", "secondsUsed", objectSchemaInfo);
            columnInfo.notificationId = columnInfo.addColumnDetails("notificationId", "notificationId", objectSchemaInfo);
            return columnInfo;
        } else if (clazz.equals(SubscriptionQueryTimestamp.class)) {
            OsObjectSchemaInfo expectedSchema = f4_2.c;
            // SubscriptionQueryTimestamp's userId goes into e and timestamp into f. insert
            // searches e as the string key and writes f as a long.
            f4_2.a_2 columnInfo = new f4_2.a_2(2, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("SubscriptionQueryTimestamp");
            columnInfo.e = columnInfo.addColumnDetails("userId", "userId", objectSchemaInfo);
            columnInfo.f = columnInfo.addColumnDetails("timestamp", "timestamp", objectSchemaInfo);
            return columnInfo;
        } else if (clazz.equals(Reviewer.class)) {
            OsObjectSchemaInfo expectedSchema = d4_2.c;
            // Reviewer registers id, role and name into e, f and g.
            d4_2.a_2 columnInfo = new d4_2.a_2(3, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Reviewer");
            columnInfo.e = columnInfo.addColumnDetails("id", "id", objectSchemaInfo);
            columnInfo.f = columnInfo.addColumnDetails("role", "role", objectSchemaInfo);
            columnInfo.g = columnInfo.addColumnDetails("name", "name", objectSchemaInfo);
            return columnInfo;
        } else if (clazz.equals(PostCount.class)) {
            OsObjectSchemaInfo expectedSchema = z3_2.c;
            // PostCount registers four columns into e through h.
            z3_2.a_2 columnInfo = new z3_2.a_2(4, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("PostCount");
            columnInfo.e = columnInfo.addColumnDetails("subscriptionId", "subscriptionId", objectSchemaInfo);
            columnInfo.f = columnInfo.addColumnDetails("contributorsCount", "contributorsCount", objectSchemaInfo);
            columnInfo.g = columnInfo.addColumnDetails("postsCount", "postsCount", objectSchemaInfo);
            columnInfo.h = columnInfo.addColumnDetails("updated", "updated", objectSchemaInfo);
            return columnInfo;
        } else if (clazz.equals(Post.class)) {
            OsObjectSchemaInfo expectedSchema = b4_2.c;
            // Post's 25 keys fill the one-letter fields e through z and then A through C, in
            // column order. The field for a column is found by counting from e: the 13th column,
            // chapterOrder, lands in q.
            b4_2.a_2 columnInfo = new b4_2.a_2(25, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Post");
            columnInfo.e = columnInfo.addColumnDetails("subscriptionId", "subscriptionId", objectSchemaInfo);
            columnInfo.f = columnInfo.addColumnDetails("postId", "postId", objectSchemaInfo);
            columnInfo.g = columnInfo.addColumnDetails("chapterId", "chapterId", objectSchemaInfo);
            columnInfo.h = columnInfo.addColumnDetails("actionId", "actionId", objectSchemaInfo);
            columnInfo.i = columnInfo.addColumnDetails("userId", "userId", objectSchemaInfo);
            columnInfo.j = columnInfo.addColumnDetails("contentType", "contentType", objectSchemaInfo);
            columnInfo.k = columnInfo.addColumnDetails("title", "title", objectSchemaInfo);
            columnInfo.l = columnInfo.addColumnDetails("answer", "answer", objectSchemaInfo);
            columnInfo.m = columnInfo.addColumnDetails("userAction", "userAction", objectSchemaInfo);
            columnInfo.n = columnInfo.addColumnDetails("comment", "comment", objectSchemaInfo);
            columnInfo.o = columnInfo.addColumnDetails("thumbnail", "thumbnail", objectSchemaInfo);
            columnInfo.p = columnInfo.addColumnDetails("chapterTitle", "chapterTitle", objectSchemaInfo);
            columnInfo.q = columnInfo.addColumnDetails("chapterOrder", "chapterOrder", objectSchemaInfo);
            columnInfo.r = columnInfo.addColumnDetails("actionTitle", "actionTitle", objectSchemaInfo);
            columnInfo.s = columnInfo.addColumnDetails("actionDescription", "actionDescription", objectSchemaInfo);
            columnInfo.t = columnInfo.addColumnDetails("userFullName", "userFullName", objectSchemaInfo);
            columnInfo.u = columnInfo.addColumnDetails("userImageUrl", "userImageUrl", objectSchemaInfo);
            columnInfo.v = columnInfo.addColumnDetails("time", "time", objectSchemaInfo);
            columnInfo.w = columnInfo.addColumnDetails("isChapterShare", "isChapterShare", objectSchemaInfo);
            columnInfo.x = columnInfo.addColumnDetails("lastCommentAt", "lastCommentAt", objectSchemaInfo);
            columnInfo.y = columnInfo.addColumnDetails("commentsCount", "commentsCount", objectSchemaInfo);
            columnInfo.z = columnInfo.addColumnDetails("likedByMe", "likedByMe", objectSchemaInfo);
            columnInfo.A = columnInfo.addColumnDetails("likeCount", "likeCount", objectSchemaInfo);
            columnInfo.B = columnInfo.addColumnDetails("commentsLastSeenAt", "commentsLastSeenAt", objectSchemaInfo);
            columnInfo.C = columnInfo.addColumnDetails("secondsUsed", "secondsUsed", objectSchemaInfo);
            return columnInfo;
        } else if (clazz.equals(OtherUser.class)) {
            // This class's proxy is named x3_2, and references to it must use that name.
            OsObjectSchemaInfo expectedSchema = x3_2.expectedObjectSchemaInfo;
            // OtherUser registers ten columns. userIdIndex is the string key that insert searches,
            // and completedCompanyCourseListIndex is the list it binds an OsList to.
            x3_2.a_2 columnInfo = new x3_2.a_2(10, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("OtherUser");
            columnInfo.userIdIndex = columnInfo.addColumnDetails("userId", "userId", objectSchemaInfo);
            columnInfo.firstNameIndex = columnInfo.addColumnDetails("firstName", "firstName", objectSchemaInfo);
            columnInfo.lastNameIndex = columnInfo.addColumnDetails("lastName", "lastName", objectSchemaInfo);
            columnInfo.fullNameIndex = columnInfo.addColumnDetails("fullName", "fullName", objectSchemaInfo);
            columnInfo.imageUrlIndex = columnInfo.addColumnDetails("imageUrl", "imageUrl", objectSchemaInfo);
            columnInfo.linkedInUrlIndex = columnInfo.addColumnDetails("linkedInUrl", "linkedInUrl", objectSchemaInfo);
            columnInfo.completedActionsCountIndex = columnInfo.addColumnDetails("completedActionsCount", "completedActionsCount", objectSchemaInfo);
            columnInfo.completedChaptersCountIndex = columnInfo.addColumnDetails("completedChaptersCount", "completedChaptersCount", objectSchemaInfo);
            columnInfo.secondsSpentIndex = columnInfo.addColumnDetails("secondsSpent", "secondsSpent", objectSchemaInfo);
            columnInfo.completedCompanyCourseListIndex = columnInfo.addColumnDetails("completedCompanyCourseList", "completedCompanyCourseList", objectSchemaInfo);
            return columnInfo;
        } else if (clazz.equals(OrganizationWhiteLabeling.class)) {
            OsObjectSchemaInfo expectedSchema = v3_2.c;
            // OrganizationWhiteLabeling registers its three colour columns into e, f and g.
            v3_2.a_2 columnInfo = new v3_2.a_2(3, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("OrganizationWhiteLabeling");
            columnInfo.e = columnInfo.addColumnDetails("backgroundColor", "backgroundColor", objectSchemaInfo);
            columnInfo.f = columnInfo.addColumnDetails("primaryColor", "primaryColor", objectSchemaInfo);
            columnInfo.g = columnInfo.addColumnDetails("accentColor", "accentColor", objectSchemaInfo);
            return columnInfo;
        } else if (clazz.equals(McStats.class)) {
            OsObjectSchemaInfo expectedSchema = McStatsRealmProxy.expectedObjectSchemaInfo;
            // McStats registers five columns, ending with answersList, the list of McStatAnswer
            // that createDetachedCopy copies element by element.
            McStatsRealmProxy.McStatsColumnInfo columnInfo = new McStatsRealmProxy.McStatsColumnInfo(5, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("McStats");
            columnInfo.subscriptionIdColKey = columnInfo.addColumnDetails("subscriptionId", "subscriptionId", objectSchemaInfo);
            columnInfo.chapterIdColKey = columnInfo.addColumnDetails("chapterId", "chapterId", objectSchemaInfo);
            columnInfo.actionIdColKey = columnInfo.addColumnDetails("actionId", "actionId", objectSchemaInfo);
            columnInfo.totalUsersColKey = columnInfo.addColumnDetails("totalUsers", "totalUsers", objectSchemaInfo);
            columnInfo.answersListColKey = columnInfo.addColumnDetails("answersList", "answersList", objectSchemaInfo);
            return columnInfo;
        } else if (clazz.equals(McStatAnswer.class)) {
            OsObjectSchemaInfo expectedSchema = McStatAnswerRealmProxy.schemaInfo;
            // McStatAnswer registers optionId and count.
            McStatAnswerRealmProxy.McStatAnswerColumnInfo columnInfo = new McStatAnswerRealmProxy.McStatAnswerColumnInfo(2, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("McStatAnswer");
            columnInfo.optionIdIndex = columnInfo.addColumnDetails("optionId", "optionId", objectSchemaInfo);
            columnInfo.countIndex = columnInfo.addColumnDetails("count", "count", objectSchemaInfo);
            return columnInfo;
        } else if (clazz.equals(LastSearchExploreData.class)) {
            // From here on, apart from CompanyCourseWall, each class builds its column lookup in
            // its own createColumnInfo from the same schemaInfo. Adding a column to one of these
            // classes does not touch this method.
            return LastSearchExploreDataRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(LandingPageSettings.class)) {
            return n3_2.createColumnInfo(schemaInfo);
        } else if (clazz.equals(HomeScreenData.class)) {
            return HomeScreenDataProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(HomeCourseCategory.class)) {
            return HomeCourseCategoryRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(HomeCompanyCategory.class)) {
            return h3_2.createColumnInfo(schemaInfo);
        } else if (clazz.equals(GoodiebagFile.class)) {
            return d3_2.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Goodiebag.class)) {
            return f3_2.createColumnInfo(schemaInfo);
        } else if (clazz.equals(MivetorUserCourseNotifications.class)) {
            return MivetorUserCourseNotificationsRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Feedback.class)) {
            return z2_2.createColumnInfo(schemaInfo);
        } else if (clazz.equals(EditorChatChannel.class)) {
            return EditorChatChannelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(DownloadProgramState.class)) {
            return DownloadProgramStateProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(CuratorUnreadChats.class)) {
            return CuratorUnreadChatsRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(CourseReward.class)) {
            return r2_2.createColumnInfo(schemaInfo);
        } else if (clazz.equals(CourseCategory.class)) {
            return CourseCategoryRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(CopyChapter.class)) {
            return n2_2.createColumnInfo(schemaInfo);
        } else if (clazz.equals(CopyAction.class)) {
            return l2_2.createColumnInfo(schemaInfo);
        } else if (clazz.equals(CompletedCompanyCourse.class)) {
            return CompletedCompanyCourseRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(CompanyCourseWall.class)) {
            OsObjectSchemaInfo expectedSchema = f2_2.c;
            // CompanyCourseWall is the one late class still built inline, with a single column,
            // meta, stored in e.
            f2_2.a_2 columnInfo = new f2_2.a_2(1, true);
            columnInfo.e = columnInfo.addColumnDetails("meta", "meta", schemaInfo.getObjectSchemaInfo("CompanyCourseWall"));
            return columnInfo;
        } else if (clazz.equals(CompanyCourseCompetition.class)) {
            return d2_2.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Company.class)) {
            return CompanyRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ClientSubscriptionData.class)) {
            return ClientSubscriptionDataRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ChatQueryTimestamp.class)) {
            return x1_2.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ChatMessage.class)) {
            return ChatMessageProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ChatMember.class)) {
            return ChatMemberProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ChatChannel.class)) {
            return ChatChannelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Chat.class)) {
            return z1_2.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ChapterQueryTimestamp.class)) {
            return n1_2.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Chapter.class)) {
            return ChapterRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Activity.class)) {
            return l1_2.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Action.class)) {
            return j1_2.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Payload.class)) {
            return PayloadRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Notification.class)) {
            return f1_2.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ActivityNotification.class)) {
            return d1_2.createColumnInfo(schemaInfo);
        } else {
            // A class outside the 64 reaches this throw. A null class never does, having been
            // rejected at the top of the method.
            throw RealmProxyMediator.getMissingProxyClassException(clazz);
        }
    }

    /**
     * Data model classes:
     * com.mivetor.app.models.user.ClientData
     * com.mivetor.app.models.search.SearchData
     * com.mivetor.app.models.search.SearchWord
     * com.mivetor.app.models.realm.UserActivity
     * com.mivetor.app.models.realm.User
     * com.mivetor.app.models.realm.UserAnonymitySetting
     * com.mivetor.app.models.realm.UserDisabledNotification
     * com.mivetor.app.models.realm.UserEngagement
     * com.mivetor.app.models.realm.UserMetadata
     * com.mivetor.app.models.realm.UserOnboardingCourse
     * com.mivetor.app.models.realm.UserOrganization
     * com.mivetor.app.models.realm.UserPolicy
     * com.mivetor.app.models.realm.UserProfile
     * com.mivetor.app.models.realm.UserProvider
     * com.mivetor.app.models.realm.UserPurchase
     * com.mivetor.app.models.realm.UserReferralData
     * com.mivetor.app.models.realm.UserStudy
     * com.mivetor.app.models.realm.UserStudyReminder
     * com.mivetor.app.models.realm.UserStudyReview
     * com.mivetor.app.models.realm.UserSubscriptionData
     * com.mivetor.app.models.realm.UserUnreadChats
     * com.mivetor.app.models.realm.ChapterQueryTimestamp
     * com.mivetor.app.models.realm.Chat
     * com.mivetor.app.models.realm.ChatChannel
     * com.mivetor.app.models.realm.ChatMember
     * com.mivetor.app.models.realm.ChatMessage
     * com.mivetor.app.models.realm.ChatQueryTimestamp
     * com.mivetor.app.models.realm.ClientSubscriptionData
     * com.mivetor.app.models.realm.Company
     * com.mivetor.app.models.realm.CompanyCourseCompetition
     * com.mivetor.app.models.realm.CompanyCourseWall
     * com.mivetor.app.models.realm.CompletedCompanyCourse
     * com.mivetor.app.models.realm.CopyAction
     * com.mivetor.app.models.realm.CopyChapter
     * com.mivetor.app.models.realm.CourseCategory
     * com.mivetor.app.models.realm.CourseReward
     * com.mivetor.app.models.realm.CuratorUnreadChats
     * com.mivetor.app.models.realm.DownloadProgramState
     * com.mivetor.app.models.realm.EditorChatChannel
     * com.mivetor.app.models.realm.Feedback
     * com.mivetor.app.models.realm.MivetorUserCourseNotifications
     * com.mivetor.app.models.realm.Goodiebag
     * com.mivetor.app.models.realm.GoodiebagFile
     * com.mivetor.app.models.realm.HomeCompanyCategory
     * com.mivetor.app.models.realm.HomeCourseCategory
     * com.mivetor.app.models.realm.HomeScreenData
     * com.mivetor.app.models.realm.LandingPageSettings
     * com.mivetor.app.models.realm.LastSearchExploreData
     * com.mivetor.app.models.realm.McStatAnswer
     * com.mivetor.app.models.realm.McStats
     * com.mivetor.app.models.realm.OrganizationWhiteLabeling
     * com.mivetor.app.models.realm.OtherUser
     * com.mivetor.app.models.realm.Post
     * com.mivetor.app.models.realm.PostCount
     * com.mivetor.app.models.realm.Reviewer
     * com.mivetor.app.models.realm.SubscriptionQueryTimestamp
     * com.mivetor.app.models.realm.Task
     * com.mivetor.app.models.realm.TasksQueue
     * com.mivetor.app.models.notifications.Notification
     * com.mivetor.app.models.notifications.ActivityNotification
     * com.mivetor.app.models.notifications.Payload
     */

    /**
     * Makes an unmanaged copy of the given managed object, reusing the copies
     * already recorded in the cache.
     */
    @Override
    public final RealmModel createDetachedCopy(RealmModel realmObject, HashMap map) {
        // The model class is read from the superclass unconditionally, so realmObject is expected
        // to be a managed proxy; for a plain model object, the superclass is not its own model
        // class. map is keyed by source object and holds CacheData entries, each recording a copy
        // and the smallest depth at which it was made. Every branch returns an unmanaged object:
        // either the one recorded or one filled from the source.
        Class realmModelClass = realmObject.getClass().getSuperclass();
        if (realmModelClass.equals(ClientData.class)) {
            ClientDataRealmProxy source = (ClientDataRealmProxy) realmObject;
            // reading the schema info makes sure the proxy class is initialized
            OsObjectSchemaInfo schemaInfo = ClientDataRealmProxy.schemaInfo;
            // A missing entry creates a fresh ClientData and records it at depth 0 before any
            // field is read, so a list element that leads back here gets this same copy. An entry
            // at depth 0 or below is returned unchanged. An entry recorded deeper, say at 1
            // because this source was first met as a nested element, keeps its copy object, is
            // lowered to 0, and has all its fields filled again from the source.
            RealmObjectProxy.CacheData cachedObject = (RealmObjectProxy.CacheData) map.get(source);
            ClientData copy;
            if (cachedObject == null) {
                copy = new ClientData();
                map.put(source, new RealmObjectProxy.CacheData<>(0, copy));
            } else {
                if (cachedObject.minDepth <= 0) {
                    return (RealmModel) realmModelClass.cast((ClientData) cachedObject.object);
                }
                copy = (ClientData) cachedObject.object;
                cachedObject.minDepth = 0;
            }
            Realm objectRealm = (Realm) ((RealmObjectProxy) source).realmGet$proxyState().getRealm$realm();
            copy.realmSet$subscriptionId(source.realmGet$subscriptionId());
            copy.realmSet$chapterId(source.realmGet$chapterId());
            // chapterIdList gets a new list, attached to the copy before it is filled. Each
            // element is copied at depth 1 through
            // ClientSubscriptionDataRealmProxy.createDetachedCopy with the same map. The loop
            // bound is read from the managed source list's size.
            RealmList<ClientSubscriptionData> sourceList = source.realmGet$chapterIdList();
            RealmList<ClientSubscriptionData> copyList = new RealmList<>();
            copy.realmSet$chapterIdList(copyList);
            int size = sourceList.size();
            for (int i = 0; i < size; i++) {
                copyList.add(ClientSubscriptionDataRealmProxy.createDetachedCopy(sourceList.get(i), 1, map));
            }
            copy.realmSet$organizationId(source.realmGet$organizationId());
            return (RealmModel) realmModelClass.cast(copy);
        } else if (realmModelClass.equals(SearchWord.class)) {
            // SearchWord is delegated at depth 0, the same top-level depth that the inline
            // branches record for the object they were asked to copy.
            return (RealmModel) realmModelClass.cast(SearchWordRealmProxy.createDetachedCopy((SearchWord) realmObject, 0, map));
        } else if (realmModelClass.equals(SearchData.class)) {
            // SearchData follows the same depth rules as ClientData: a new or lowered CacheData at
            // depth 0, then searchList rebuilt with each SearchWord copied at depth 1, and the
            // timestamp copied after the list.
            v5_2 source = (v5_2) realmObject;
            OsObjectSchemaInfo schemaInfo = v5_2.d;
            RealmObjectProxy.CacheData cachedObject = (RealmObjectProxy.CacheData) map.get(source);
            SearchData copy;
            if (cachedObject == null) {
                copy = new SearchData();
                map.put(source, new RealmObjectProxy.CacheData<>(0, copy));
            } else {
                if (cachedObject.minDepth <= 0) {
                    return (RealmModel) realmModelClass.cast((SearchData) cachedObject.object);
                }
                copy = (SearchData) cachedObject.object;
                cachedObject.minDepth = 0;
            }
            Realm objectRealm = (Realm) ((RealmObjectProxy) source).realmGet$proxyState().getRealm$realm();
            RealmList<SearchWord> sourceList = source.realmGet$searchList();
            RealmList<SearchWord> copyList = new RealmList<>();
            copy.realmSet$searchList(copyList);
            int size = sourceList.size();
            for (int i = 0; i < size; i++) {
                copyList.add(SearchWordRealmProxy.createDetachedCopy(sourceList.get(i), 1, map));
            }
            copy.realmSet$timestamp(source.realmGet$timestamp());
            return (RealmModel) realmModelClass.cast(copy);
        } else if (realmModelClass.equals(UserUnreadChats.class)) {
            // UserUnreadChats has only id and count, both plain values, so its copy needs no
            // nested calls. The depth check still matters: a cached entry at depth 0 is returned
            // without rereading the source.
            UserUnreadChatsRealmProxy source = (UserUnreadChatsRealmProxy) realmObject;
            OsObjectSchemaInfo schemaInfo = UserUnreadChatsRealmProxy.expectedObjectSchemaInfo;
            RealmObjectProxy.CacheData cachedObject = (RealmObjectProxy.CacheData) map.get(source);
            UserUnreadChats copy;
            if (cachedObject == null) {
                copy = new UserUnreadChats();
                map.put(source, new RealmObjectProxy.CacheData<>(0, copy));
            } else {
                if (cachedObject.minDepth <= 0) {
                    return (RealmModel) realmModelClass.cast((UserUnreadChats) cachedObject.object);
                }
                copy = (UserUnreadChats) cachedObject.object;
                cachedObject.minDepth = 0;
            }
            Realm objectRealm = (Realm) ((RealmObjectProxy) source).realmGet$proxyState().getRealm$realm();
            copy.realmSet$id(source.realmGet$id());
            copy.realmSet$count(source.realmGet$count());
            return (RealmModel) realmModelClass.cast(copy);
        } else if (realmModelClass.equals(UserSubscriptionData.class)) {
            // These classes are delegated at depth 0. Any nested copies they have are handled
            // inside the called method with the same map.
            return (RealmModel) realmModelClass.cast(UserSubscriptionDataRealmProxy.createDetachedCopy((UserSubscriptionData) realmObject, 0, map));
        } else if (realmModelClass.equals(UserStudyReview.class)) {
            return (RealmModel) realmModelClass.cast(UserStudyReviewRealmProxy.createDetachedCopy((UserStudyReview) realmObject, 0, map));
        } else if (realmModelClass.equals(UserStudyReminder.class)) {
            return (RealmModel) realmModelClass.cast(n5_2.createDetachedCopy((UserStudyReminder) realmObject, 0, map));
        } else if (realmModelClass.equals(UserStudy.class)) {
            // UserStudy copies its plain values in column order, then the reminder and review
            // links at depth 1, then the rewardsSeen strings, then the four review timestamps. All
            // of this runs even when the copy was found in the map at a deeper level, so a refill
            // overwrites every field.
            l5_2 source = (l5_2) realmObject;
            OsObjectSchemaInfo schemaInfo = l5_2.schemaInfo;
            RealmObjectProxy.CacheData cachedObject = (RealmObjectProxy.CacheData) map.get(source);
            UserStudy copy;
            if (cachedObject == null) {
                copy = new UserStudy();
                map.put(source, new RealmObjectProxy.CacheData<>(0, copy));
            } else {
                if (cachedObject.minDepth <= 0) {
                    return (RealmModel) realmModelClass.cast((UserStudy) cachedObject.object);
                }
                copy = (UserStudy) cachedObject.object;
                cachedObject.minDepth = 0;
            }
            Realm objectRealm = (Realm) ((RealmObjectProxy) source).realmGet$proxyState().getRealm$realm();
            copy.realmSet$createdAt(source.realmGet$createdAt());
            copy.realmSet$updatedAt(source.realmGet$updatedAt());
            copy.realmSet$createdAtTree(source.realmGet$createdAtTree());
            copy.realmSet$updatedAtTree(source.realmGet$updatedAtTree());
            copy.realmSet$subscriptionId(source.realmGet$subscriptionId());
            copy.realmSet$courseId(source.realmGet$courseId());
            copy.realmSet$chapterId(source.realmGet$chapterId());
            copy.realmSet$actionId(source.realmGet$actionId());
            copy.realmSet$answer(source.realmGet$answer());
            copy.realmSet$comment(source.realmGet$comment());
            copy.realmSet$thumbnail(source.realmGet$thumbnail());
            copy.realmSet$secondsSpent(source.realmGet$secondsSpent());
            copy.realmSet$contentType(source.realmGet$contentType());
            copy.realmSet$tries(source.realmGet$tries());
            copy.realmSet$secondsUsed(source.realmGet$secondsUsed());
            copy.realmSet$viewedAtFirst(source.realmGet$viewedAtFirst());
            copy.realmSet$retriesBlocked(source.realmGet$retriesBlocked());
            copy.realmSet$shared(source.realmGet$shared());
            copy.realmSet$viewed(source.realmGet$viewed());
            copy.realmSet$likedByMe(source.realmGet$likedByMe());
            copy.realmSet$isAssessmentCorrect(source.realmGet$isAssessmentCorrect());
            copy.realmSet$commentsCount(source.realmGet$commentsCount());
            copy.realmSet$likesCount(source.realmGet$likesCount());
            copy.realmSet$lastCommentAt(source.realmGet$lastCommentAt());
            copy.realmSet$commentsLastSeenAt(source.realmGet$commentsLastSeenAt());
            // The two links are copied at depth 1 through the same map. A reminder or review
            // already copied at some depth is then handled by that entry's rules inside the called
            // method.
            copy.realmSet$reminder(n5_2.createDetachedCopy(source.realmGet$reminder(), 1, map));
            copy.realmSet$studyReview(UserStudyReviewRealmProxy.createDetachedCopy(source.realmGet$studyReview(), 1, map));
            // rewardsSeen is a list of strings, so a new list filled with addAll holds the values
            // themselves. No map entries or depths apply to its elements.
            copy.realmSet$rewardsSeen(new RealmList<>());
            copy.realmGet$rewardsSeen().addAll(source.realmGet$rewardsSeen());
            copy.realmSet$reviewCreatedAt(source.realmGet$reviewCreatedAt());
            copy.realmSet$reviewUpdatedAt(source.realmGet$reviewUpdatedAt());
            copy.realmSet$reviewCreatedAtTree(source.realmGet$reviewCreatedAtTree());
            copy.realmSet$reviewUpdatedAtTree(source.realmGet$reviewUpdatedAtTree());
            return (RealmModel) realmModelClass.cast(copy);
        } else if (realmModelClass.equals(UserReferralData.class)) {
            k5_2 source = (UserReferralData) realmObject;
            OsObjectSchemaInfo schemaInfo = j5_2.c;
            RealmObjectProxy.CacheData cachedObject = (RealmObjectProxy.CacheData) map.get(source);
            // UserReferralData follows the same depth rules, with three plain values and no nested
            // copies.
            UserReferralData copy;
            if (cachedObject == null) {
                copy = new UserReferralData();
                map.put(source, new RealmObjectProxy.CacheData<>(0, copy));
            } else {
                if (cachedObject.minDepth <= 0) {
                    return (RealmModel) realmModelClass.cast((UserReferralData) cachedObject.object);
                }
                copy = (UserReferralData) cachedObject.object;
                cachedObject.minDepth = 0;
            }
            Realm objectRealm = (Realm) ((RealmObjectProxy) source).realmGet$proxyState().getRealm$realm();
            copy.realmSet$daysLeftToJoin(source.N9());
            copy.realmSet$discountPercent(source.W7());
            copy.realmSet$referrerName(source.G5());
            return (RealmModel) realmModelClass.cast(copy);
        } else if (realmModelClass.equals(UserPurchase.class)) {
            return (RealmModel) realmModelClass.cast(f5_2.createDetachedCopy((UserPurchase) realmObject, 0, map));
        } else if (realmModelClass.equals(UserProvider.class)) {
            return (RealmModel) realmModelClass.cast(d5_2.createDetachedCopy((UserProvider) realmObject, 0, map));
        } else if (realmModelClass.equals(UserProfile.class)) {
            return (RealmModel) realmModelClass.cast(UserProfileRealmProxy.createDetachedCopy((UserProfile) realmObject, 0, map));
        } else if (realmModelClass.equals(UserPolicy.class)) {
            return (RealmModel) realmModelClass.cast(UserPolicyRealmProxy.createDetachedCopy((UserPolicy) realmObject, 0, map));
        } else if (realmModelClass.equals(UserOrganization.class)) {
            // UserOrganization copies seven plain values, then featureFlags into a new list with
            // addAll, then whiteLabeling at depth 1 through v3_2.createDetachedCopy with the same
            // map.
            UserOrganizationRealmProxy source = (UserOrganizationRealmProxy) realmObject;
            OsObjectSchemaInfo schemaInfo = UserOrganizationRealmProxy.schemaInfo;
            RealmObjectProxy.CacheData cachedObject = (RealmObjectProxy.CacheData) map.get(source);
            UserOrganization copy;
            if (cachedObject == null) {
                copy = new UserOrganization();
                map.put(source, new RealmObjectProxy.CacheData<>(0, copy));
            } else {
                if (cachedObject.minDepth <= 0) {
                    return (RealmModel) realmModelClass.cast((UserOrganization) cachedObject.object);
                }
                copy = (UserOrganization) cachedObject.object;
                cachedObject.minDepth = 0;
            }
            Realm objectRealm = (Realm) ((RealmObjectProxy) source).realmGet$proxyState().getRealm$realm();
            copy.realmSet$id(source.realmGet$id());
            copy.realmSet$name(source.realmGet$name());
            copy.realmSet$logoUrl(source.realmGet$logoUrl());
            copy.realmSet$usedLicences(source.realmGet$usedLicences());
            copy.realmSet$organizationProduct(source.realmGet$organizationProduct());
            copy.realmSet$organizationPlanId(source.realmGet$organizationPlanId());
            copy.realmSet$organizationPlanName(source.realmGet$organizationPlanName());
            copy.realmSet$featureFlags(new RealmList<>());
            copy.realmGet$featureFlags().addAll(source.realmGet$featureFlags());
            copy.realmSet$whiteLabeling(v3_2.createDetachedCopy(source.realmGet$whiteLabeling(), 1, map));
            return (RealmModel) realmModelClass.cast(copy);
        } else if (realmModelClass.equals(UserOnboardingCourse.class)) {
            return (RealmModel) realmModelClass.cast(v4_2.createDetachedCopy((UserOnboardingCourse) realmObject, 0, map));
        } else if (realmModelClass.equals(UserMetadata.class)) {
            return (RealmModel) realmModelClass.cast(UserMetadataRealmProxy.createDetachedCopy((UserMetadata) realmObject, 0, map));
        } else if (realmModelClass.equals(UserEngagement.class)) {
            // UserEngagement copies thirteen plain values, the id included, with no lists or
            // links.
            UserEngagementRealmProxy source = (UserEngagementRealmProxy) realmObject;
            OsObjectSchemaInfo schemaInfo = UserEngagementRealmProxy.schemaInfo;
            RealmObjectProxy.CacheData cachedObject = (RealmObjectProxy.CacheData) map.get(source);
            UserEngagement copy;
            if (cachedObject == null) {
                copy = new UserEngagement();
                map.put(source, new RealmObjectProxy.CacheData<>(0, copy));
            } else {
                if (cachedObject.minDepth <= 0) {
                    return (RealmModel) realmModelClass.cast((UserEngagement) cachedObject.object);
                }
                copy = (UserEngagement) cachedObject.object;
                cachedObject.minDepth = 0;
            }
            Realm objectRealm = (Realm) ((RealmObjectProxy) source).realmGet$proxyState().getRealm$realm();
            copy.realmSet$createdAt(source.realmGet$createdAt());
            copy.realmSet$updatedAt(source.realmGet$updatedAt());
            copy.realmSet$createdAtTree(source.realmGet$createdAtTree());
            copy.realmSet$updatedAtTree(source.realmGet$updatedAtTree());
            copy.realmSet$id(source.realmGet$id());
            copy.realmSet$subscriptionId(source.realmGet$subscriptionId());
            copy.realmSet$chapterId(source.realmGet$chapterId());
            copy.realmSet$engagement(source.realmGet$engagement());
            copy.realmSet$assessmentsStartedAt(source.realmGet$assessmentsStartedAt());
            copy.realmSet$reviewCreatedAt(source.realmGet$reviewCreatedAt());
            copy.realmSet$reviewUpdatedAt(source.realmGet$reviewUpdatedAt());
            copy.realmSet$reviewCreatedAtTree(source.realmGet$reviewCreatedAtTree());
            copy.realmSet$reviewUpdatedAtTree(source.realmGet$reviewUpdatedAtTree());
            return (RealmModel) realmModelClass.cast(copy);
        } else if (realmModelClass.equals(UserDisabledNotification.class)) {
            return (RealmModel) realmModelClass.cast(UserDisabledNotificationRealmProxy.createDetachedCopy((UserDisabledNotification) realmObject, 0, map));
        } else if (realmModelClass.equals(UserAnonymitySetting.class)) {
            return (RealmModel) realmModelClass.cast(n4_2.createDetachedCopy((UserAnonymitySetting) realmObject, 0, map));
        } else if (realmModelClass.equals(UserActivity.class)) {
            // UserActivity copies lastAt and seenAt only.
            UserActivityProxy source = (UserActivityProxy) realmObject;
            OsObjectSchemaInfo schemaInfo = UserActivityProxy.expectedObjectSchemaInfo;
            RealmObjectProxy.CacheData cachedObject = (RealmObjectProxy.CacheData) map.get(source);
            UserActivity copy;
            if (cachedObject == null) {
                copy = new UserActivity();
                map.put(source, new RealmObjectProxy.CacheData<>(0, copy));
            } else {
                if (cachedObject.minDepth <= 0) {
                    return (RealmModel) realmModelClass.cast((UserActivity) cachedObject.object);
                }
                copy = (UserActivity) cachedObject.object;
                cachedObject.minDepth = 0;
            }
            Realm objectRealm = (Realm) ((RealmObjectProxy) source).realmGet$proxyState().getRealm$realm();
            copy.realmSet$lastAt(source.realmGet$lastAt());
            copy.realmSet$seenAt(source.realmGet$seenAt());
            return (RealmModel) realmModelClass.cast(copy);
        } else if (realmModelClass.equals(User.class)) {
            i5_2 source = (User) realmObject;
            OsObjectSchemaInfo schemaInfo = h5_2.expectedObjectSchemaInfo;
            // User is the largest inline detach. Its fields are read and written through accessors
            // whose names are used as they stand, and each line pairs one getter on source with
            // one setter on copy.
            RealmObjectProxy.CacheData cachedObject = (RealmObjectProxy.CacheData) map.get(source);
            User copy;
            if (cachedObject == null) {
                copy = new User();
                map.put(source, new RealmObjectProxy.CacheData<>(0, copy));
            } else {
                if (cachedObject.minDepth <= 0) {
                    return (RealmModel) realmModelClass.cast((User) cachedObject.object);
                }
                copy = (User) cachedObject.object;
                cachedObject.minDepth = 0;
            }
            Realm objectRealm = (Realm) ((RealmObjectProxy) source).realmGet$proxyState().getRealm$realm();
            copy.realmSet$userId(source.realmGet$userId());
            // The profile link is copied at depth 1 through
            // UserProfileRealmProxy.createDetachedCopy. So are the two single links at the end of
            // this branch, through v4_2 and UserMetadataRealmProxy.
            copy.h1(UserProfileRealmProxy.createDetachedCopy(source.U7(), 1, map));
            copy.D9(source.r6());
            copy.W0(source.V());
            copy.h(source.g());
            copy.m2(source.Z6());
            copy.S0(source.W());
            copy.N8(source.T5());
            // Each new RealmList followed by addAll takes the source list's elements themselves,
            // with no createDetachedCopy and no map entry. Fifteen lists in this branch are copied
            // this way; six lists of model objects below get a per-element copy instead.
            copy.w6(new RealmList<>());
            copy.T3().addAll(source.T3());
            copy.R3(new RealmList<>());
            copy.I6().addAll(source.I6());
            copy.t5(new RealmList<>());
            copy.x5().addAll(source.x5());
            copy.v9(new RealmList<>());
            copy.Ta().addAll(source.Ta());
            copy.n8(new RealmList<>());
            copy.J2().addAll(source.J2());
            copy.B5(new RealmList<>());
            copy.o3().addAll(source.o3());
            copy.l4(new RealmList<>());
            copy.j4().addAll(source.j4());
            copy.y6(new RealmList<>());
            copy.F5().addAll(source.F5());
            copy.e5(new RealmList<>());
            copy.w3().addAll(source.w3());
            copy.S4(new RealmList<>());
            copy.I9().addAll(source.I9());
            copy.i9(new RealmList<>());
            copy.j2().addAll(source.j2());
            // The lists of UserProvider, UserDisabledNotification, UserAnonymitySetting,
            // UserPolicy, course notifications and UserPurchase each get a new list, attached to
            // the copy and filled element by element at depth 1 through the same map. If the
            // called methods record their copies in the map, an element shared by two lists
            // becomes one unmanaged object that appears in both.
            RealmList<UserProvider> sourceProviders = source.q3();
            RealmList<UserProvider> copyProviders = new RealmList<>();
            copy.x1(copyProviders);
            int providersSize = sourceProviders.size();
            for (int i = 0; i < providersSize; i++) {
                copyProviders.add(d5_2.createDetachedCopy(sourceProviders.get(i), 1, map));
            }
            RealmList<UserDisabledNotification> sourceDisabledNotifications = source.o6();
            RealmList<UserDisabledNotification> copyDisabledNotifications = new RealmList<>();
            copy.p6(copyDisabledNotifications);
            int disabledNotificationsSize = sourceDisabledNotifications.size();
            for (int i = 0; i < disabledNotificationsSize; i++) {
                copyDisabledNotifications.add(UserDisabledNotificationRealmProxy.createDetachedCopy(sourceDisabledNotifications.get(i), 1, map));
            }
            RealmList<UserAnonymitySetting> sourceAnonymitySettings = source.ta();
            RealmList<UserAnonymitySetting> copyAnonymitySettings = new RealmList<>();
            copy.G3(copyAnonymitySettings);
            int anonymitySettingsSize = sourceAnonymitySettings.size();
            for (int i = 0; i < anonymitySettingsSize; i++) {
                copyAnonymitySettings.add(n4_2.createDetachedCopy(sourceAnonymitySettings.get(i), 1, map));
            }
            copy.M1(new RealmList<>());
            copy.J5().addAll(source.J5());
            copy.P9(new RealmList<>());
            copy.D3().addAll(source.D3());
            copy.F9(new RealmList<>());
            copy.s8().addAll(source.s8());
            RealmList<UserPolicy> sourcePolicies = source.d7();
            RealmList<UserPolicy> copyPolicies = new RealmList<>();
            copy.D7(copyPolicies);
            int policiesSize = sourcePolicies.size();
            for (int i = 0; i < policiesSize; i++) {
                copyPolicies.add(UserPolicyRealmProxy.createDetachedCopy(sourcePolicies.get(i), 1, map));
            }
            RealmList<MivetorUserCourseNotifications> sourceCourseNotifications = source.h3();
            RealmList<MivetorUserCourseNotifications> copyCourseNotifications = new RealmList<>();
            copy.Wa(copyCourseNotifications);
            int courseNotificationsSize = sourceCourseNotifications.size();
            for (int i = 0; i < courseNotificationsSize; i++) {
                copyCourseNotifications.add(MivetorUserCourseNotificationsRealmProxy.createDetachedCopy(sourceCourseNotifications.get(i), 1, map));
            }
            copy.y8(new RealmList<>());
            copy.u5().addAll(source.u5());
            RealmList<UserPurchase> sourcePurchases = source.p4();
            RealmList<UserPurchase> copyPurchases = new RealmList<>();
            copy.V7(copyPurchases);
            int purchasesSize = sourcePurchases.size();
            for (int i = 0; i < purchasesSize; i++) {
                copyPurchases.add(f5_2.createDetachedCopy(sourcePurchases.get(i), 1, map));
            }
            copy.o2(v4_2.createDetachedCopy(source.Ca(), 1, map));
            copy.E2(UserMetadataRealmProxy.createDetachedCopy(source.k9(), 1, map));
            return (RealmModel) realmModelClass.cast(copy);
        } else if (realmModelClass.equals(TasksQueue.class)) {
            // TasksQueue rebuilds its tasks list, copying each Task at depth 1 through
            // h4_2.createDetachedCopy with the same map.
            k4_2 source = (TasksQueue) realmObject;
            OsObjectSchemaInfo schemaInfo = TasksQueueRealmProxy.schemaInfo;
            RealmObjectProxy.CacheData cachedObject = (RealmObjectProxy.CacheData) map.get(source);
            TasksQueue copy;
            if (cachedObject == null) {
                copy = new TasksQueue();
                map.put(source, new RealmObjectProxy.CacheData<>(0, copy));
            } else {
                if (cachedObject.minDepth <= 0) {
                    return (RealmModel) realmModelClass.cast((TasksQueue) cachedObject.object);
                }
                copy = (TasksQueue) cachedObject.object;
                cachedObject.minDepth = 0;
            }
            Realm objectRealm = (Realm) ((RealmObjectProxy) source).realmGet$proxyState().getRealm$realm();
            RealmList<Task> sourceList = source.S9();
            RealmList<Task> copyList = new RealmList<>();
            copy.c2(copyList);
            int size = sourceList.size();
            for (int i = 0; i < size; i++) {
                copyList.add(h4_2.createDetachedCopy(sourceList.get(i), 1, map));
            }
            return (RealmModel) realmModelClass.cast(copy);
        } else if (realmModelClass.equals(Task.class)) {
            return (RealmModel) realmModelClass.cast(h4_2.createDetachedCopy((Task) realmObject, 0, map));
        } else if (realmModelClass.equals(SubscriptionQueryTimestamp.class)) {
            // SubscriptionQueryTimestamp copies userId and timestamp under the same depth rules.
            f4_2 source = (f4_2) realmObject;
            OsObjectSchemaInfo schemaInfo = f4_2.c;
            RealmObjectProxy.CacheData cachedObject = (RealmObjectProxy.CacheData) map.get(source);
            SubscriptionQueryTimestamp copy;
            if (cachedObject == null) {
                copy = new SubscriptionQueryTimestamp();
                map.put(source, new RealmObjectProxy.CacheData<>(0, copy));
            } else {
                if (cachedObject.minDepth <= 0) {
                    return (RealmModel) realmModelClass.cast((SubscriptionQueryTimestamp) cachedObject.object);
                }
                copy = (SubscriptionQueryTimestamp) cachedObject.object;
                cachedObject.minDepth = 0;
            }
            Realm objectRealm = (Realm) ((RealmObjectProxy) source).realmGet$proxyState().getRealm$realm();
            copy.realmSet$userId(source.realmGet$userId());
            copy.realmSet$timestamp(source.realmGet$timestamp());
            return (RealmModel) realmModelClass.cast(copy);
        } else if (realmModelClass.equals(Reviewer.class)) {
            return (RealmModel) realmModelClass.cast(d4_2.createDetachedCopy((Reviewer) realmObject, 0, map));
        } else if (realmModelClass.equals(PostCount.class)) {
            return (RealmModel) realmModelClass.cast(z3_2.createDetachedCopy((PostCount) realmObject, 0, map));
        } else if (realmModelClass.equals(Post.class)) {
            // Post copies its 25 plain columns, in the order createColumnInfo registers them, and
            // has no nested objects.
            b4_2 source = (b4_2) realmObject;
            OsObjectSchemaInfo schemaInfo = b4_2.c;
            RealmObjectProxy.CacheData cachedObject = (RealmObjectProxy.CacheData) map.get(source);
            Post copy;
            if (cachedObject == null) {
                copy = new Post();
                map.put(source, new RealmObjectProxy.CacheData<>(0, copy));
            } else {
                if (cachedObject.minDepth <= 0) {
                    return (RealmModel) realmModelClass.cast((Post) cachedObject.object);
                }
                copy = (Post) cachedObject.object;
                cachedObject.minDepth = 0;
            }
            Realm objectRealm = (Realm) ((RealmObjectProxy) source).realmGet$proxyState().getRealm$realm();
            copy.realmSet$subscriptionId(source.realmGet$subscriptionId());
            copy.realmSet$postId(source.realmGet$postId());
            copy.realmSet$chapterId(source.realmGet$chapterId());
            copy.realmSet$actionId(source.realmGet$actionId());
            copy.realmSet$userId(source.realmGet$userId());
            copy.realmSet$contentType(source.realmGet$contentType());
            copy.realmSet$title(source.realmGet$title());
            copy.realmSet$answer(source.realmGet$answer());
            copy.realmSet$userAction(source.realmGet$userAction());
            copy.realmSet$comment(source.realmGet$comment());
            copy.realmSet$thumbnail(source.realmGet$thumbnail());
            copy.realmSet$chapterTitle(source.realmGet$chapterTitle());
            copy.realmSet$chapterOrder(source.realmGet$chapterOrder());
            copy.realmSet$actionTitle(source.realmGet$actionTitle());
            copy.realmSet$actionDescription(source.realmGet$actionDescription());
            copy.realmSet$userFullName(source.realmGet$userFullName());
            copy.realmSet$userImageUrl(source.realmGet$userImageUrl());
            copy.realmSet$time(source.realmGet$time());
            copy.realmSet$isChapterShare(source.realmGet$isChapterShare());
            copy.realmSet$lastCommentAt(source.realmGet$lastCommentAt());
            copy.realmSet$commentsCount(source.realmGet$commentsCount());
            copy.realmSet$likedByMe(source.realmGet$likedByMe());
            copy.realmSet$likeCount(source.realmGet$likeCount());
            copy.realmSet$commentsLastSeenAt(source.realmGet$commentsLastSeenAt());
            copy.realmSet$secondsUsed(source.realmGet$secondsUsed());
            return (RealmModel) realmModelClass.cast(copy);
        } else if (realmModelClass.equals(OtherUser.class)) {
            // OtherUser copies nine plain values, then its completedCompanyCourseList element by
            // element at depth 1 through CompletedCompanyCourseRealmProxy.createDetachedCopy.
            x3_2 source = (x3_2) realmObject;
            OsObjectSchemaInfo schemaInfo = x3_2.expectedObjectSchemaInfo;
            RealmObjectProxy.CacheData cachedObject = (RealmObjectProxy.CacheData) map.get(source);
            OtherUser copy;
            if (cachedObject == null) {
                copy = new OtherUser();
                map.put(source, new RealmObjectProxy.CacheData<>(0, copy));
            } else {
                if (cachedObject.minDepth <= 0) {
                    return (RealmModel) realmModelClass.cast((OtherUser) cachedObject.object);
                }
                copy = (OtherUser) cachedObject.object;
                cachedObject.minDepth = 0;
            }
            Realm objectRealm = (Realm) ((RealmObjectProxy) source).realmGet$proxyState().getRealm$realm();
            copy.realmSet$userId(source.realmGet$userId());
            copy.realmSet$firstName(source.realmGet$firstName());
            copy.realmSet$lastName(source.realmGet$lastName());
            copy.realmSet$fullName(source.realmGet$fullName());
            copy.realmSet$imageUrl(source.realmGet$imageUrl());
            copy.realmSet$linkedInUrl(source.realmGet$linkedInUrl());
            copy.realmSet$completedActionsCount(source.realmGet$completedActionsCount());
            copy.realmSet$completedChaptersCount(source.realmGet$completedChaptersCount());
            copy.realmSet$secondsSpent(source.realmGet$secondsSpent());
            RealmList<CompletedCompanyCourse> sourceList = source.realmGet$completedCompanyCourseList();
            RealmList<CompletedCompanyCourse> copyList = new RealmList<>();
            copy.realmSet$completedCompanyCourseList(copyList);
            int size = sourceList.size();
            for (int i = 0; i < size; i++) {
                copyList.add(CompletedCompanyCourseRealmProxy.createDetachedCopy(sourceList.get(i), 1, map));
            }
            return (RealmModel) realmModelClass.cast(copy);
        } else if (realmModelClass.equals(OrganizationWhiteLabeling.class)) {
            return (RealmModel) realmModelClass.cast(v3_2.createDetachedCopy((OrganizationWhiteLabeling) realmObject, 0, map));
        } else if (realmModelClass.equals(McStats.class)) {
            // McStats copies four plain values, then rebuilds answersList with each McStatAnswer
            // copied at depth 1.
            McStatsRealmProxy source = (McStatsRealmProxy) realmObject;
            OsObjectSchemaInfo schemaInfo = McStatsRealmProxy.expectedObjectSchemaInfo;
            RealmObjectProxy.CacheData cachedObject = (RealmObjectProxy.CacheData) map.get(source);
            McStats copy;
            if (cachedObject == null) {
                copy = new McStats();
                map.put(source, new RealmObjectProxy.CacheData<>(0, copy));
            } else {
                if (cachedObject.minDepth <= 0) {
                    return (RealmModel) realmModelClass.cast((McStats) cachedObject.object);
                }
                copy = (McStats) cachedObject.object;
                cachedObject.minDepth = 0;
            }
            Realm objectRealm = (Realm) ((RealmObjectProxy) source).realmGet$proxyState().getRealm$realm();
            copy.realmSet$subscriptionId(source.realmGet$subscriptionId());
            copy.realmSet$chapterId(source.realmGet$chapterId());
            copy.realmSet$actionId(source.realmGet$actionId());
            copy.realmSet$totalUsers(source.realmGet$totalUsers());
            RealmList<McStatAnswer> sourceList = source.realmGet$answersList();
            RealmList<McStatAnswer> copyList = new RealmList<>();
            copy.realmSet$answersList(copyList);
            int size = sourceList.size();
            for (int i = 0; i < size; i++) {
                copyList.add(McStatAnswerRealmProxy.createDetachedCopy(sourceList.get(i), 1, map));
            }
            return (RealmModel) realmModelClass.cast(copy);
        } else if (realmModelClass.equals(McStatAnswer.class)) {
            return (RealmModel) realmModelClass.cast(McStatAnswerRealmProxy.createDetachedCopy((McStatAnswer) realmObject, 0, map));
        } else if (realmModelClass.equals(LastSearchExploreData.class)) {
            // LastSearchExploreData is detached inline here, with two plain values, although its
            // column lookup and insert are delegated.
            LastSearchExploreDataRealmProxy source = (LastSearchExploreDataRealmProxy) realmObject;
            OsObjectSchemaInfo schemaInfo = LastSearchExploreDataRealmProxy.schemaInfo;
            RealmObjectProxy.CacheData cachedObject = (RealmObjectProxy.CacheData) map.get(source);
            LastSearchExploreData copy;
            if (cachedObject == null) {
                copy = new LastSearchExploreData();
                map.put(source, new RealmObjectProxy.CacheData<>(0, copy));
            } else {
                if (cachedObject.minDepth <= 0) {
                    return (RealmModel) realmModelClass.cast((LastSearchExploreData) cachedObject.object);
                }
                copy = (LastSearchExploreData) cachedObject.object;
                cachedObject.minDepth = 0;
            }
            Realm objectRealm = (Realm) ((RealmObjectProxy) source).realmGet$proxyState().getRealm$realm();
            copy.realmSet$timestamp(source.realmGet$timestamp());
            copy.realmSet$searchTerm(source.realmGet$searchTerm());
            return (RealmModel) realmModelClass.cast(copy);
        } else if (realmModelClass.equals(LandingPageSettings.class)) {
            // LandingPageSettings copies five plain values inline, although its column lookup and
            // insert are delegated.
            n3_2 source = (n3_2) realmObject;
            OsObjectSchemaInfo schemaInfo = n3_2.c;
            RealmObjectProxy.CacheData cachedObject = (RealmObjectProxy.CacheData) map.get(source);
            LandingPageSettings copy;
            if (cachedObject == null) {
                copy = new LandingPageSettings();
                map.put(source, new RealmObjectProxy.CacheData<>(0, copy));
            } else {
                if (cachedObject.minDepth <= 0) {
                    return (RealmModel) realmModelClass.cast((LandingPageSettings) cachedObject.object);
                }
                copy = (LandingPageSettings) cachedObject.object;
                cachedObject.minDepth = 0;
            }
            Realm objectRealm = (Realm) ((RealmObjectProxy) source).realmGet$proxyState().getRealm$realm();
            copy.realmSet$companyId(source.realmGet$companyId());
            copy.realmSet$organizationId(source.realmGet$organizationId());
            copy.realmSet$landingPageUrl(source.realmGet$landingPageUrl());
            copy.realmSet$bannerImageUrl(source.realmGet$bannerImageUrl());
            copy.realmSet$landingPageEnabled(source.realmGet$landingPageEnabled());
            return (RealmModel) realmModelClass.cast(copy);
        } else if (realmModelClass.equals(HomeScreenData.class)) {
            // HomeScreenData's call passes the map but no depth. So do the calls for Goodiebag,
            // EditorChatChannel, DownloadProgramState, CopyChapter, CopyAction, CompanyCourseWall,
            // CompanyCourseCompetition, ChatQueryTimestamp, ChatChannel, Chat,
            // ChapterQueryTimestamp, Activity and ActivityNotification. The other delegated calls
            // pass 0 explicitly.
            return (RealmModel) realmModelClass.cast(HomeScreenDataProxy.createDetachedCopy((HomeScreenData) realmObject, map));
        } else if (realmModelClass.equals(HomeCourseCategory.class)) {
            return (RealmModel) realmModelClass.cast(HomeCourseCategoryRealmProxy.createDetachedCopy((HomeCourseCategory) realmObject, 0, map));
        } else if (realmModelClass.equals(HomeCompanyCategory.class)) {
            return (RealmModel) realmModelClass.cast(h3_2.createDetachedCopy((HomeCompanyCategory) realmObject, 0, map));
        } else if (realmModelClass.equals(GoodiebagFile.class)) {
            return (RealmModel) realmModelClass.cast(d3_2.createDetachedCopy((GoodiebagFile) realmObject, 0, map));
        } else if (realmModelClass.equals(Goodiebag.class)) {
            return (RealmModel) realmModelClass.cast(f3_2.createDetachedCopy((Goodiebag) realmObject, map));
        } else if (realmModelClass.equals(MivetorUserCourseNotifications.class)) {
            return (RealmModel) realmModelClass.cast(MivetorUserCourseNotificationsRealmProxy.createDetachedCopy((MivetorUserCourseNotifications) realmObject, 0, map));
        } else if (realmModelClass.equals(Feedback.class)) {
            return (RealmModel) realmModelClass.cast(z2_2.createDetachedCopy((Feedback) realmObject, 0, map));
        } else if (realmModelClass.equals(EditorChatChannel.class)) {
            return (RealmModel) realmModelClass.cast(EditorChatChannelRealmProxy.createDetachedCopy((EditorChatChannel) realmObject, map));
        } else if (realmModelClass.equals(DownloadProgramState.class)) {
            return (RealmModel) realmModelClass.cast(DownloadProgramStateProxy.createDetachedCopy((DownloadProgramState) realmObject, map));
        } else if (realmModelClass.equals(CuratorUnreadChats.class)) {
            return (RealmModel) realmModelClass.cast(CuratorUnreadChatsRealmProxy.createDetachedCopy((CuratorUnreadChats) realmObject, 0, map));
        } else if (realmModelClass.equals(CourseReward.class)) {
            return (RealmModel) realmModelClass.cast(r2_2.createDetachedCopy((CourseReward) realmObject, 0, map));
        } else if (realmModelClass.equals(CourseCategory.class)) {
            return (RealmModel) realmModelClass.cast(CourseCategoryRealmProxy.createDetachedCopy((CourseCategory) realmObject, 0, map));
        } else if (realmModelClass.equals(CopyChapter.class)) {
            // CopyChapter, ChatMember and ChapterQueryTimestamp go through methods named copy
            // rather than createDetachedCopy; ChatMember's call still passes depth 0.
            return (RealmModel) realmModelClass.cast(n2_2.copy((CopyChapter) realmObject, map));
        } else if (realmModelClass.equals(CopyAction.class)) {
            return (RealmModel) realmModelClass.cast(l2_2.createDetachedCopy((CopyAction) realmObject, map));
        } else if (realmModelClass.equals(CompletedCompanyCourse.class)) {
            return (RealmModel) realmModelClass.cast(CompletedCompanyCourseRealmProxy.createDetachedCopy((CompletedCompanyCourse) realmObject, 0, map));
        } else if (realmModelClass.equals(CompanyCourseWall.class)) {
            return (RealmModel) realmModelClass.cast(f2_2.createDetachedCopy((CompanyCourseWall) realmObject, map));
        } else if (realmModelClass.equals(CompanyCourseCompetition.class)) {
            return (RealmModel) realmModelClass.cast(d2_2.createDetachedCopy((CompanyCourseCompetition) realmObject, map));
        } else if (realmModelClass.equals(Company.class)) {
            return (RealmModel) realmModelClass.cast(CompanyRealmProxy.createDetachedCopy((Company) realmObject, 0, map));
        } else if (realmModelClass.equals(ClientSubscriptionData.class)) {
            return (RealmModel) realmModelClass.cast(ClientSubscriptionDataRealmProxy.createDetachedCopy((ClientSubscriptionData) realmObject, 0, map));
        } else if (realmModelClass.equals(ChatQueryTimestamp.class)) {
            return (RealmModel) realmModelClass.cast(x1_2.createDetachedCopy((ChatQueryTimestamp) realmObject, map));
        } else if (realmModelClass.equals(ChatMessage.class)) {
            return (RealmModel) realmModelClass.cast(ChatMessageProxy.createDetachedCopy((ChatMessage) realmObject, 0, map));
        } else if (realmModelClass.equals(ChatMember.class)) {
            return (RealmModel) realmModelClass.cast(ChatMemberProxy.copy((ChatMember) realmObject, 0, map));
        } else if (realmModelClass.equals(ChatChannel.class)) {
            return (RealmModel) realmModelClass.cast(ChatChannelRealmProxy.createDetachedCopy((ChatChannel) realmObject, map));
        } else if (realmModelClass.equals(Chat.class)) {
            return (RealmModel) realmModelClass.cast(z1_2.createDetachedCopy((Chat) realmObject, map));
        } else if (realmModelClass.equals(ChapterQueryTimestamp.class)) {
            return (RealmModel) realmModelClass.cast(n1_2.copy((ChapterQueryTimestamp) realmObject, map));
        } else if (realmModelClass.equals(Chapter.class)) {
            return (RealmModel) realmModelClass.cast(ChapterRealmProxy.createDetachedCopy((Chapter) realmObject, 0, map));
        } else if (realmModelClass.equals(Activity.class)) {
            return (RealmModel) realmModelClass.cast(l1_2.createDetachedCopy((Activity) realmObject, map));
        } else if (realmModelClass.equals(Action.class)) {
            return (RealmModel) realmModelClass.cast(j1_2.createDetachedCopy((Action) realmObject, 0, map));
        } else if (realmModelClass.equals(Payload.class)) {
            return (RealmModel) realmModelClass.cast(PayloadRealmProxy.createDetachedCopy((Payload) realmObject, 0, map));
        } else if (realmModelClass.equals(Notification.class)) {
            return (RealmModel) realmModelClass.cast(f1_2.createDetachedCopy((Notification) realmObject, 0, map));
        } else if (realmModelClass.equals(ActivityNotification.class)) {
            return (RealmModel) realmModelClass.cast(d1_2.createDetachedCopy((ActivityNotification) realmObject, map));
        } else {
            throw RealmProxyMediator.getMissingProxyClassException(realmModelClass);
        }
    }


    /**
     * Writes object into realm without creating managed objects and returns the row key the data
     * occupies. cache maps each written source to its key and gets the entry right after the row
     * is found or made, so a nested object reached again reuses the key. Among the inline classes,
     * UserUnreadChats, UserOrganization, UserEngagement, SubscriptionQueryTimestamp and OtherUser
     * look their key up first and write over a row they find; the others always create a row.
     * Unknown classes throw getMissingProxyClassException.
     */
    @Override
    public final long insert(Realm realm, RealmObject object, HashMap cache) {
        // The class is chosen as in copyOrUpdate: the superclass for a proxy, the object's own
        // class otherwise. An unmanaged model and a managed proxy of it therefore take the same
        // branch.
        Class<?> clazz = (object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass();

        if (clazz.equals(ClientData.class)) {
            ClientData object1 = (ClientData) object;
            OsObjectSchemaInfo _schemaInfo = ClientDataRealmProxy.schemaInfo;
            // A live, non-frozen proxy that passes the chained comparison against realm.n.c
            // returns a value taken from its own state, and nothing is written. Frozen objects,
            // and any object failing one of these tests, are written as new data below.
            if (object1 instanceof RealmObjectProxy
                    && !RealmObject.isFrozen(object1)
                    && ((RealmObjectProxy) object1).Q8().e != null
                    && ((RealmObjectProxy) object1).Q8().e.n.c.equals(realm.n.c)) {
                return ((RealmObjectProxy) object1).Q8().c.M();
            }
            Table table = realm.t.e(ClientData.class);
            long tableNativePtr = table.l;
            ClientDataRealmProxy.ClientDataColumnInfo columnInfo = (ClientDataRealmProxy.ClientDataColumnInfo) realm.t.b(ClientData.class);
            // A new row is made for every ClientData insert, since this class has no key lookup.
            // The source is cached with the row key straight away, so a nested element that refers
            // back to this ClientData reuses the key instead of inserting it again.
            long rowIndex = OsObject.createRow(table);
            cache.put(object1, rowIndex);
            // Nullable string columns are written one of two ways: nativeSetString for a value,
            // nativeSetNull for null. A null field therefore ends as an explicit null in the row
            // rather than being skipped.
            String realmGet$UserId = object1.getSubscriptionId();
            if (realmGet$UserId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.subscriptionIdIndex, rowIndex, realmGet$UserId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.subscriptionIdIndex, rowIndex, false);
            }
            String realmGet$chapterId = object1.realmGet$chapterId();
            if (realmGet$chapterId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.chapterIdIndex, rowIndex, realmGet$chapterId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.chapterIdIndex, rowIndex, false);
            }
            // The list column is bound through an OsList on the new row. A null source list, or
            // one whose size differs from what Y() returns, takes the first path: K() is called,
            // then each element's key is passed to k() in source order. A source of equal size
            // takes the second path, writing each key at its own index with setRow. On both paths,
            // elements missing from the cache are first inserted through
            // ClientSubscriptionDataRealmProxy.insert with the same cache.
            OsList chapterIdListOsList = new OsList(table.q(rowIndex), columnInfo.chapterIdListIndex);
            RealmList<ClientSubscriptionData> getChapterIdListList = object1.realmGet$chapterIdList();
            if (getChapterIdListList == null || getChapterIdListList.size() != chapterIdListOsList.Y()) {
                chapterIdListOsList.K();
                if (getChapterIdListList != null) {
                    for (ClientSubscriptionData getChapterIdListItem : getChapterIdListList) {
                        Long cacheItemIndexgetChapterIdList = (Long) cache.get(getChapterIdListItem);
                        if (cacheItemIndexgetChapterIdList == null) {
                            cacheItemIndexgetChapterIdList = ClientSubscriptionDataRealmProxy.insert(realm, getChapterIdListItem, cache);
                        }
                        chapterIdListOsList.k(cacheItemIndexgetChapterIdList);
                    }
                }
            } else {
                int objectCount = getChapterIdListList.size();
                // i is increased at the end of the body, after setRow, so source index i always
                // writes OsList index i. A three-element source writes indices 0, 1 and 2.
                for (int i = 0; i < objectCount; ) {
                    ClientSubscriptionData getChapterIdListItem = getChapterIdListList.get(i);
                    Long cacheItemIndexgetChapterIdList = (Long) cache.get(getChapterIdListItem);
                    if (cacheItemIndexgetChapterIdList == null) {
                        cacheItemIndexgetChapterIdList = ClientSubscriptionDataRealmProxy.insert(realm, getChapterIdListItem, cache);
                    }
                    chapterIdListOsList.setRow(i, (cacheItemIndexgetChapterIdList)); i = i + 1;
                }
            }
            // organizationId is written last, after the list, with the same null handling as the
            // other strings.
            String realmGet$OrganizationId = object1.realmGet$organizationId();
            if (realmGet$OrganizationId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.organizationIdIndex, rowIndex, realmGet$OrganizationId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.organizationIdIndex, rowIndex, false);
            }
            return rowIndex;
        } else if (clazz.equals(SearchWord.class)) {
            return SearchWordRealmProxy.insert(realm, (SearchWord) object, cache);
        } else if (clazz.equals(SearchData.class)) {
            // SearchData is inserted like ClientData. A new row is made each time and cached
            // first, searchList is rebuilt by the same two-path scheme with
            // SearchWordRealmProxy.insert for uncached words, and the timestamp is written last as
            // a long.
            SearchData object2 = (SearchData) object;
            OsObjectSchemaInfo _schemaInfo = v5_2.d;
            if (object2 instanceof RealmObjectProxy
                    && !RealmObject.isFrozen(object2)
                    && ((RealmObjectProxy) object2).Q8().e != null
                    && ((RealmObjectProxy) object2).Q8().e.n.c.equals(realm.n.c)) {
                return ((RealmObjectProxy) object2).Q8().c.M();
            }
            Table table = realm.t.e(SearchData.class);
            long tableNativePtr = table.l;
            v5_2.a_2 columnInfo = (v5_2.a_2) realm.t.b(SearchData.class);
            long rowIndex = OsObject.createRow(table);
            cache.put(object2, rowIndex);
            OsList searchListOsList = new OsList(table.q(rowIndex), columnInfo.e);
            RealmList<SearchWord> getSearchListList = object2.realmGet$searchList();
            if (getSearchListList == null || getSearchListList.size() != searchListOsList.Y()) {
                searchListOsList.K();
                if (getSearchListList != null) {
                    for (SearchWord getSearchListItem : getSearchListList) {
                        Long cacheItemIndexgetSearchList = (Long) cache.get(getSearchListItem);
                        if (cacheItemIndexgetSearchList == null) {
                            cacheItemIndexgetSearchList = SearchWordRealmProxy.insert(realm, getSearchListItem, cache);
                        }
                        searchListOsList.k(cacheItemIndexgetSearchList);
                    }
                }
            } else {
                int objectCount = getSearchListList.size();
                for (int i = 0; i < objectCount; ) {
                    SearchWord getSearchListItem = getSearchListList.get(i);
                    Long cacheItemIndexgetSearchList = (Long) cache.get(getSearchListItem);
                    if (cacheItemIndexgetSearchList == null) {
                        cacheItemIndexgetSearchList = SearchWordRealmProxy.insert(realm, getSearchListItem, cache);
                    }
                    searchListOsList.setRow(i, (cacheItemIndexgetSearchList)); i = i + 1;
                }
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.f, rowIndex, object2.realmGet$timestamp(), false);
            return rowIndex;
        } else if (clazz.equals(UserUnreadChats.class)) {
            // UserUnreadChats looks up its int id with nativeFindFirstInt. -1 means no such row,
            // so createRowWithPrimaryKey makes one carrying that id; any other key is reused and
            // the count is written over it. Example: with id 5 stored at key 9, the call returns 9
            // after writing the new count. With id 6 not stored, a row is created and its key
            // returned. Either way, the source is cached with the returned key.
            long rowIndex;
            UserUnreadChats object3 = (UserUnreadChats) object;
            OsObjectSchemaInfo _schemaInfo = UserUnreadChatsRealmProxy.expectedObjectSchemaInfo;
            if (object3 instanceof RealmObjectProxy
                    && !RealmObject.isFrozen(object3)
                    && ((RealmObjectProxy) object3).Q8().e != null
                    && ((RealmObjectProxy) object3).Q8().e.n.c.equals(realm.n.c)) {
                return ((RealmObjectProxy) object3).Q8().c.M();
            }
            Table table = realm.t.e(UserUnreadChats.class);
            long tableNativePtr = table.l;
            UserUnreadChatsRealmProxy.UserUnreadChatsColumnInfo columnInfo = (UserUnreadChatsRealmProxy.UserUnreadChatsColumnInfo) realm.t.b(UserUnreadChats.class);
            Integer primaryKey = Integer.valueOf(object3.realmGet$id());
            long rowIndex1 = -1;
            if (primaryKey != null) {
                rowIndex1 = Table.nativeFindFirstInt(tableNativePtr, columnInfo.idColKey, object3.realmGet$id());
            }
            if (rowIndex1 == -1) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, columnInfo.idColKey, object3.realmGet$id());
            } else {
                rowIndex = rowIndex1;
            }
            cache.put(object3, rowIndex);
            Table.nativeSetLong(tableNativePtr, columnInfo.countColKey, rowIndex, object3.getCount(), false);
            return rowIndex;
        } else if (clazz.equals(UserSubscriptionData.class)) {
            return UserSubscriptionDataRealmProxy.insert(realm, (UserSubscriptionData) object, cache);
        } else if (clazz.equals(UserStudyReview.class)) {
            return UserStudyReviewRealmProxy.insert(realm, (UserStudyReview) object, cache);
        } else if (clazz.equals(UserStudyReminder.class)) {
            return n5_2.insert(realm, (UserStudyReminder) object, cache);
        } else if (clazz.equals(UserStudy.class)) {
            // UserStudy has no key lookup, so each insert adds a row. Plain columns are written in
            // the order createColumnInfo registers them, using long, string and boolean setters,
            // followed by the two links, the rewardsSeen list and the four review timestamps.
            UserStudy object4 = (UserStudy) object;
            OsObjectSchemaInfo _schemaInfo = l5_2.schemaInfo;
            if (object4 instanceof RealmObjectProxy
                    && !RealmObject.isFrozen(object4)
                    && ((RealmObjectProxy) object4).Q8().e != null
                    && ((RealmObjectProxy) object4).Q8().e.n.c.equals(realm.n.c)) {
                return ((RealmObjectProxy) object4).Q8().c.M();
            }
            Table table = realm.t.e(UserStudy.class);
            long tableNativePtr = table.l;
            l5_2.a_2 columnInfo = (l5_2.a_2) realm.t.b(UserStudy.class);
            long rowIndex = OsObject.createRow(table);
            cache.put(object4, rowIndex);
            Table.nativeSetLong(tableNativePtr, columnInfo.createdAtIndex, rowIndex, object4.realmGet$createdAt(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.updatedAtIndex, rowIndex, object4.realmGet$updatedAt(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.createdAtTreeIndex, rowIndex, object4.realmGet$createdAtTree(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.updatedAtTreeIndex, rowIndex, object4.realmGet$updatedAtTree(), false);
            String realmGet$subscriptionId = object4.getSubscriptionId();
            if (realmGet$subscriptionId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.subscriptionIdIndex, rowIndex, realmGet$subscriptionId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.subscriptionIdIndex, rowIndex, false);
            }
            String realmGet$courseId = object4.realmGet$courseId();
            if (realmGet$courseId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.courseIdIndex, rowIndex, realmGet$courseId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.courseIdIndex, rowIndex, false);
            }
            String realmGet$chapterId = object4.realmGet$chapterId();
            if (realmGet$chapterId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.chapterIdIndex, rowIndex, realmGet$chapterId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.chapterIdIndex, rowIndex, false);
            }
            String realmGet$actionId = object4.realmGet$actionId();
            if (realmGet$actionId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.actionIdIndex, rowIndex, realmGet$actionId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.actionIdIndex, rowIndex, false);
            }
            String realmGet$answer = object4.getAnswer();
            if (realmGet$answer != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.answerIndex, rowIndex, realmGet$answer, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.answerIndex, rowIndex, false);
            }
            String realmGet$comment = object4.getComment();
            if (realmGet$comment != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.commentIndex, rowIndex, realmGet$comment, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.commentIndex, rowIndex, false);
            }
            String realmGet$thumbnail = object4.getThumbnail();
            if (realmGet$thumbnail != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.thumbnailIndex, rowIndex, realmGet$thumbnail, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.thumbnailIndex, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.secondsSpentIndex, rowIndex, object4.realmGet$secondsSpent(), false);
            String realmGet$contentType = object4.getContentType();
            if (realmGet$contentType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.contentTypeIndex, rowIndex, realmGet$contentType, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.contentTypeIndex, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.triesIndex, rowIndex, object4.realmGet$tries(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.secondsUsedIndex, rowIndex, object4.realmGet$secondsUsed(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.viewedAtFirstIndex, rowIndex, object4.realmGet$viewedAtFirst(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.retriesBlockedIndex, rowIndex, object4.realmGet$retriesBlocked(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.sharedIndex, rowIndex, object4.realmGet$shared(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.viewedIndex, rowIndex, object4.realmGet$viewed(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.likedByMeIndex, rowIndex, object4.realmGet$likedByMe(), false);
            // isAssessmentCorrect is the one boolean with a null check: a null value is stored
            // with nativeSetNull, anything else through nativeSetBoolean. The other four booleans
            // go straight to nativeSetBoolean.
            Boolean realmGet$isAssessmentCorrect = object4.getAssessmentCorrect();
            if (realmGet$isAssessmentCorrect != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isAssessmentCorrectIndex, rowIndex, realmGet$isAssessmentCorrect, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.isAssessmentCorrectIndex, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.commentsCountIndex, rowIndex, object4.realmGet$commentsCount(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.likesCountIndex, rowIndex, object4.realmGet$likesCount(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.lastCommentAtIndex, rowIndex, object4.realmGet$lastCommentAt(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.commentsLastSeenAtIndex, rowIndex, object4.realmGet$commentsLastSeenAt(), false);
            // The reminder is looked up in the cache and, if absent, inserted first with
            // n5_2.insert, so its key exists before nativeSetLink stores it. A null reminder goes
            // to nativeNullifyLink instead.
            UserStudyReminder reminder = object4.getReminder();
            if (reminder != null) {
                Long cacheItemIndexreminder = (Long) cache.get(reminder);
                if (cacheItemIndexreminder == null) {
                    cacheItemIndexreminder = n5_2.insert(realm, reminder, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.reminderIndex, rowIndex, cacheItemIndexreminder, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.reminderIndex, rowIndex);
            }
            // studyReview is handled the same way, inserted through
            // UserStudyReviewRealmProxy.insert when the cache has no key for it yet.
            UserStudyReview studyReview = object4.getStudyReview();
            if (studyReview != null) {
                Long cacheItemIndexstudyReview = (Long) cache.get(studyReview);
                if (cacheItemIndexstudyReview == null) {
                    cacheItemIndexstudyReview = UserStudyReviewRealmProxy.insert(realm, studyReview, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.studyReviewIndex, rowIndex, cacheItemIndexstudyReview, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.studyReviewIndex, rowIndex);
            }
            // For rewardsSeen, a string list, K() is always called before its items are added,
            // whatever the sizes. Null items take h() and the others addString. A null source list
            // means nothing more is done after K().
            OsList rewardsSeenOsList = new OsList(table.q(rowIndex), columnInfo.rewardsSeenIndex);
            rewardsSeenOsList.K();
            RealmList<String> getRewardsSeenList = object4.getRewardsSeen();
            if (getRewardsSeenList != null) {
                for (String getRewardsSeenItem : getRewardsSeenList) {
                    if (getRewardsSeenItem == null) {
                        rewardsSeenOsList.h();
                    } else {
                        rewardsSeenOsList.addString(getRewardsSeenItem);
                    }
                }
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.reviewCreatedAtIndex, rowIndex, object4.realmGet$reviewCreatedAt(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.reviewUpdatedAtIndex, rowIndex, object4.realmGet$reviewUpdatedAt(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.reviewCreatedAtTreeIndex, rowIndex, object4.realmGet$reviewCreatedAtTree(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.reviewUpdatedAtTreeIndex, rowIndex, object4.realmGet$reviewUpdatedAtTree(), false);
            return rowIndex;
        } else if (clazz.equals(UserReferralData.class)) {
            // UserReferralData adds a new row each time. It writes daysLeftToJoin and
            // discountPercent with nativeSetDouble and referrerName as a nullable string, through
            // the e, f and g keys.
            UserReferralData object5 = (UserReferralData) object;
            OsObjectSchemaInfo _schemaInfo = j5_2.c;
            if (object5 instanceof RealmObjectProxy
                    && !RealmObject.isFrozen(object5)
                    && ((RealmObjectProxy) object5).Q8().e != null
                    && ((RealmObjectProxy) object5).Q8().e.n.c.equals(realm.n.c)) {
                return ((RealmObjectProxy) object5).Q8().c.M();
            }
            Table table = realm.t.e(UserReferralData.class);
            long tableNativePtr = table.l;
            j5_2.a_2 columnInfo = (j5_2.a_2) realm.t.b(UserReferralData.class);
            long rowIndex = OsObject.createRow(table);
            cache.put(object5, rowIndex);
            Table.nativeSetDouble(tableNativePtr, columnInfo.e, rowIndex, object5.getDaysLeftToJoin(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.f, rowIndex, object5.getDiscountPercent(), false);
            String realmGet$referrerName = object5.getReferrerName();
            if (realmGet$referrerName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$referrerName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
            }
            return rowIndex;
        } else if (clazz.equals(UserPurchase.class)) {
            return f5_2.insert(realm, (UserPurchase) object, cache);
        } else if (clazz.equals(UserProvider.class)) {
            return d5_2.insert(realm, (UserProvider) object, cache);
        } else if (clazz.equals(UserProfile.class)) {
            return UserProfileRealmProxy.insert(realm, (UserProfile) object, cache);
        } else if (clazz.equals(UserPolicy.class)) {
            return UserPolicyRealmProxy.insertOrUpdate(realm, (UserPolicy) object, cache);
        } else if (clazz.equals(UserOrganization.class)) {
            UserOrganization object6 = (UserOrganization) object;
            OsObjectSchemaInfo _schemaInfo = UserOrganizationRealmProxy.schemaInfo;
            if (object6 instanceof RealmObjectProxy
                    && !RealmObject.isFrozen(object6)
                    && ((RealmObjectProxy) object6).Q8().e != null
                    && ((RealmObjectProxy) object6).Q8().e.n.c.equals(realm.n.c)) {
                return ((RealmObjectProxy) object6).Q8().c.M();
            }
            Table table = realm.t.e(UserOrganization.class);
            long tableNativePtr = table.l;
            UserOrganizationRealmProxy.UserOrganizationColumnInfo columnInfo = (UserOrganizationRealmProxy.UserOrganizationColumnInfo) realm.t.b(UserOrganization.class);
            // UserOrganization uses its string id as key: null is searched with
            // nativeFindFirstNull, anything else with nativeFindFirstString. A miss creates the
            // row with createRowWithPrimaryKey using that same value, null included. Example: a
            // first insert with a null id creates a row whose id is null, and a second one finds
            // that row and writes over its columns.
            String primaryKeyValue = object6.realmGet$id();
            long rowIndex = -1;
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, columnInfo.idIndex);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, columnInfo.idIndex, primaryKeyValue);
            }
            if (rowIndex == -1) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, columnInfo.idIndex, primaryKeyValue);
            }
            // Caching comes after the lookup, so the cached key is the row actually written to,
            // whether it was found or new.
            cache.put(object6, rowIndex);
            String realmGet$name = object6.getName();
            if (realmGet$name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
            }
            String realmGet$logoUrl = object6.getLogoUrl();
            if (realmGet$logoUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.logoUrlIndex, rowIndex, realmGet$logoUrl, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.logoUrlIndex, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.usedLicencesIndex, rowIndex, object6.realmGet$usedLicences(), false);
            String realmGet$organizationProduct = object6.getOrganizationProduct();
            if (realmGet$organizationProduct != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.organizationProductIndex, rowIndex, realmGet$organizationProduct, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.organizationProductIndex, rowIndex, false);
            }
            String realmGet$organizationPlanId = object6.getOrganizationPlanId();
            if (realmGet$organizationPlanId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.organizationPlanIdIndex, rowIndex, realmGet$organizationPlanId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.organizationPlanIdIndex, rowIndex, false);
            }
            String realmGet$organizationPlanName = object6.getOrganizationPlanName();
            if (realmGet$organizationPlanName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.organizationPlanNameIndex, rowIndex, realmGet$organizationPlanName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.organizationPlanNameIndex, rowIndex, false);
            }
            // featureFlags is a string list handled like rewardsSeen in the UserStudy branch: K()
            // first, then items added one by one, with null items going through h().
            OsList featureFlagsOsList = new OsList(table.q(rowIndex), columnInfo.featureFlagsIndex);
            featureFlagsOsList.K();
            RealmList<String> getFeatureFlagsList = object6.getFeatureFlags();
            if (getFeatureFlagsList != null) {
                for (String getFeatureFlagsItem : getFeatureFlagsList) {
                    if (getFeatureFlagsItem == null) {
                        featureFlagsOsList.h();
                    } else {
                        featureFlagsOsList.addString(getFeatureFlagsItem);
                    }
                }
            }
            // whiteLabeling is inserted first if it is not cached, then linked by key with
            // nativeSetLink. A null labeling goes to nativeNullifyLink.
            OrganizationWhiteLabeling getWhiteLabeling = object6.getWhiteLabeling();
            if (getWhiteLabeling != null) {
                Long cacheItemIndexgetWhiteLabeling = (Long) cache.get(getWhiteLabeling);
                if (cacheItemIndexgetWhiteLabeling == null) {
                    cacheItemIndexgetWhiteLabeling = v3_2.insert(realm, getWhiteLabeling, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.whiteLabelingIndex, rowIndex, cacheItemIndexgetWhiteLabeling, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.whiteLabelingIndex, rowIndex);
            }
            return rowIndex;
        } else if (clazz.equals(UserOnboardingCourse.class)) {
            return v4_2.insert(realm, (UserOnboardingCourse) object, cache);
        } else if (clazz.equals(UserMetadata.class)) {
            return UserMetadataRealmProxy.insert(realm, (UserMetadata) object, cache);
        } else if (clazz.equals(UserEngagement.class)) {
            // UserEngagement looks up its string id the same way as UserOrganization and writes
            // its twelve other columns over the found or new row. Repeating an insert with the
            // same id therefore leaves one row holding the last values written.
            UserEngagement object7 = (UserEngagement) object;
            OsObjectSchemaInfo _schemaInfo = UserEngagementRealmProxy.schemaInfo;
            if (object7 instanceof RealmObjectProxy
                    && !RealmObject.isFrozen(object7)
                    && ((RealmObjectProxy) object7).Q8().e != null
                    && ((RealmObjectProxy) object7).Q8().e.n.c.equals(realm.n.c)) {
                return ((RealmObjectProxy) object7).Q8().c.M();
            }
            Table table = realm.t.e(UserEngagement.class);
            long tableNativePtr = table.l;
            UserEngagementRealmProxy.UserEngagementColumnInfo columnInfo = (UserEngagementRealmProxy.UserEngagementColumnInfo) realm.t.b(UserEngagement.class);
            String primaryKeyValue = object7.realmGet$id();
            long rowIndex = -1;
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, columnInfo.idIndex);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, columnInfo.idIndex, primaryKeyValue);
            }
            if (rowIndex == -1) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, columnInfo.idIndex, primaryKeyValue);
            }
            cache.put(object7, rowIndex);
            Table.nativeSetLong(tableNativePtr, columnInfo.createdAtIndex, rowIndex, object7.realmGet$createdAt(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.updatedAtIndex, rowIndex, object7.realmGet$updatedAt(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.createdAtTreeIndex, rowIndex, object7.realmGet$createdAtTree(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.updatedAtTreeIndex, rowIndex, object7.realmGet$updatedAtTree(), false);
            String realmGet$subscriptionId = object7.getSubscriptionId();
            if (realmGet$subscriptionId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.subscriptionIdIndex, rowIndex, realmGet$subscriptionId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.subscriptionIdIndex, rowIndex, false);
            }
            String realmGet$chapterId = object7.realmGet$chapterId();
            if (realmGet$chapterId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.chapterIdIndex, rowIndex, realmGet$chapterId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.chapterIdIndex, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.engagementIndex, rowIndex, object7.realmGet$engagement(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.assessmentsStartedAtIndex, rowIndex, object7.realmGet$assessmentsStartedAt(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.reviewCreatedAtIndex, rowIndex, object7.realmGet$reviewCreatedAt(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.reviewUpdatedAtIndex, rowIndex, object7.realmGet$reviewUpdatedAt(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.reviewCreatedAtTreeIndex, rowIndex, object7.realmGet$reviewCreatedAtTree(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.reviewUpdatedAtTreeIndex, rowIndex, object7.realmGet$reviewUpdatedAtTree(), false);
            return rowIndex;
        } else if (clazz.equals(UserDisabledNotification.class)) {
            return UserDisabledNotificationRealmProxy.insert(realm, (UserDisabledNotification) object, cache);
        } else if (clazz.equals(UserAnonymitySetting.class)) {
            return n4_2.insert(realm, (UserAnonymitySetting) object, cache);
        } else if (clazz.equals(UserActivity.class)) {
            // UserActivity has no key lookup: each insert adds a row with its two long columns.
            UserActivity object8 = (UserActivity) object;
            OsObjectSchemaInfo _schemaInfo = UserActivityProxy.expectedObjectSchemaInfo;
            if (object8 instanceof RealmObjectProxy
                    && !RealmObject.isFrozen(object8)
                    && ((RealmObjectProxy) object8).Q8().e != null
                    && ((RealmObjectProxy) object8).Q8().e.n.c.equals(realm.n.c)) {
                return ((RealmObjectProxy) object8).Q8().c.M();
            }
            Table table = realm.t.e(UserActivity.class);
            long tableNativePtr = table.l;
            UserActivityProxy.UserActivityColumnInfo columnInfo = (UserActivityProxy.UserActivityColumnInfo) realm.t.b(UserActivity.class);
            long rowIndex = OsObject.createRow(table);
            cache.put(object8, rowIndex);
            Table.nativeSetLong(tableNativePtr, columnInfo.lastAtColIndex, rowIndex, object8.realmGet$lastAt(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.seenAtColIndex, rowIndex, object8.realmGet$seenAt(), false);
            return rowIndex;
        } else if (clazz.equals(User.class)) {
            return h5_2.insert(realm, (User) object, cache);
        } else if (clazz.equals(TasksQueue.class)) {
            // TasksQueue writes only its tasks list, so no tableNativePtr is read in this branch.
            // The list follows the same two-path scheme as the other object lists, with
            // h4_2.insert for tasks not yet cached.
            TasksQueue object9 = (TasksQueue) object;
            OsObjectSchemaInfo _schemaInfo = TasksQueueRealmProxy.schemaInfo;
            if (object9 instanceof RealmObjectProxy
                    && !RealmObject.isFrozen(object9)
                    && ((RealmObjectProxy) object9).Q8().e != null
                    && ((RealmObjectProxy) object9).Q8().e.n.c.equals(realm.n.c)) {
                return ((RealmObjectProxy) object9).Q8().c.M();
            }
            Table table = realm.t.e(TasksQueue.class);
            TasksQueueRealmProxy.TasksQueueColumnInfo columnInfo = (TasksQueueRealmProxy.TasksQueueColumnInfo) realm.t.b(TasksQueue.class);
            long rowIndex = OsObject.createRow(table);
            cache.put(object9, rowIndex);
            OsList tasksOsList = new OsList(table.q(rowIndex), columnInfo.tasksIndex);
            RealmList<Task> getTasksList = object9.getTasks();
            if (getTasksList == null || getTasksList.size() != tasksOsList.Y()) {
                tasksOsList.K();
                if (getTasksList != null) {
                    for (Task getTasksItem : getTasksList) {
                        Long cacheItemIndexgetTasks = (Long) cache.get(getTasksItem);
                        if (cacheItemIndexgetTasks == null) {
                            cacheItemIndexgetTasks = h4_2.insert(realm, getTasksItem, cache);
                        }
                        tasksOsList.k(cacheItemIndexgetTasks);
                    }
                }
            } else {
                int objectCount = getTasksList.size();
                for (int i = 0; i < objectCount; ) {
                    Task getTasksItem = getTasksList.get(i);
                    Long cacheItemIndexgetTasks = (Long) cache.get(getTasksItem);
                    if (cacheItemIndexgetTasks == null) {
                        cacheItemIndexgetTasks = h4_2.insert(realm, getTasksItem, cache);
                    }
                    tasksOsList.setRow(i, (cacheItemIndexgetTasks)); i = i + 1;
                }
            }
            return rowIndex;
        } else if (clazz.equals(Task.class)) {
            return h4_2.insert(realm, (Task) object, cache);
        } else if (clazz.equals(SubscriptionQueryTimestamp.class)) {
            // SubscriptionQueryTimestamp uses userId, column e, as its string key: null is
            // searched with nativeFindFirstNull and other values with nativeFindFirstString. The
            // found or new row then gets its timestamp written in f.
            SubscriptionQueryTimestamp object10 = (SubscriptionQueryTimestamp) object;
            OsObjectSchemaInfo _schemaInfo = f4_2.c;
            if (object10 instanceof RealmObjectProxy
                    && !RealmObject.isFrozen(object10)
                    && ((RealmObjectProxy) object10).Q8().e != null
                    && ((RealmObjectProxy) object10).Q8().e.n.c.equals(realm.n.c)) {
                return ((RealmObjectProxy) object10).Q8().c.M();
            }
            Table table = realm.t.e(SubscriptionQueryTimestamp.class);
            long tableNativePtr = table.l;
            f4_2.a_2 columnInfo = (f4_2.a_2) realm.t.b(SubscriptionQueryTimestamp.class);
            String primaryKeyValue = object10.realmGet$userId();
            long rowIndex = -1;
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, columnInfo.e);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, columnInfo.e, primaryKeyValue);
            }
            if (rowIndex == -1) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, columnInfo.e, primaryKeyValue);
            }
            cache.put(object10, rowIndex);
            Table.nativeSetLong(tableNativePtr, columnInfo.f, rowIndex, object10.realmGet$timestamp(), false);
            return rowIndex;
        } else if (clazz.equals(Reviewer.class)) {
            return d4_2.insert(realm, (Reviewer) object, cache);
        } else if (clazz.equals(PostCount.class)) {
            return z3_2.insert(realm, (PostCount) object, cache);
        } else if (clazz.equals(Post.class)) {
            return b4_2.insert(realm, (Post) object, cache);
        } else if (clazz.equals(OtherUser.class)) {
            // OtherUser uses userId as its string key in the same way, then writes five strings,
            // three counts and its completed-course list over the found or new row.
            OtherUser object11 = (OtherUser) object;
            OsObjectSchemaInfo _schemaInfo = x3_2.expectedObjectSchemaInfo;
            if (object11 instanceof RealmObjectProxy
                    && !RealmObject.isFrozen(object11)
                    && ((RealmObjectProxy) object11).Q8().e != null
                    && ((RealmObjectProxy) object11).Q8().e.n.c.equals(realm.n.c)) {
                return ((RealmObjectProxy) object11).Q8().c.M();
            }
            Table table = realm.t.e(OtherUser.class);
            long tableNativePtr = table.l;
            x3_2.a_2 columnInfo = (x3_2.a_2) realm.t.b(OtherUser.class);
            String primaryKeyValue = object11.realmGet$userId();
            long rowIndex = -1;
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, columnInfo.userIdIndex);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, columnInfo.userIdIndex, primaryKeyValue);
            }
            if (rowIndex == -1) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, columnInfo.userIdIndex, primaryKeyValue);
            }
            cache.put(object11, rowIndex);
            String realmGet$status = object11.realmGet$firstName();
            if (realmGet$status != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.firstNameIndex, rowIndex, realmGet$status, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.firstNameIndex, rowIndex, false);
            }
            String realmGet$description = object11.realmGet$lastName();
            if (realmGet$description != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.lastNameIndex, rowIndex, realmGet$description, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.lastNameIndex, rowIndex, false);
            }
            String realmGet$title = object11.getTitle();
            if (realmGet$title != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.fullNameIndex, rowIndex, realmGet$title, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.fullNameIndex, rowIndex, false);
            }
            String realmGet$imageUrl = object11.realmGet$imageUrl();
            if (realmGet$imageUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.imageUrlIndex, rowIndex, realmGet$imageUrl, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.imageUrlIndex, rowIndex, false);
            }
            String realmGet$completedAt = object11.realmGet$linkedInUrl();
            if (realmGet$completedAt != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.linkedInUrlIndex, rowIndex, realmGet$completedAt, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.linkedInUrlIndex, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.completedActionsCountIndex, rowIndex, object11.realmGet$completedActionsCount(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.completedChaptersCountIndex, rowIndex, object11.realmGet$completedChaptersCount(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.secondsSpentIndex, rowIndex, object11.realmGet$secondsSpent(), false);
            // The completed-course list is read with getSubCourses and written by the same
            // two-path scheme, with CompletedCompanyCourseRealmProxy.insert for courses not yet in
            // the cache.
            OsList subCoursesOsList = new OsList(table.q(rowIndex), columnInfo.completedCompanyCourseListIndex);
            RealmList<CompletedCompanyCourse> getSubCoursesList = object11.getSubCourses();
            if (getSubCoursesList == null || getSubCoursesList.size() != subCoursesOsList.Y()) {
                subCoursesOsList.K();
                if (getSubCoursesList != null) {
                    for (CompletedCompanyCourse getSubCoursesItem : getSubCoursesList) {
                        Long cacheItemIndexgetSubCourses = (Long) cache.get(getSubCoursesItem);
                        if (cacheItemIndexgetSubCourses == null) {
                            cacheItemIndexgetSubCourses = CompletedCompanyCourseRealmProxy.insert(realm, getSubCoursesItem, cache);
                        }
                        subCoursesOsList.k(cacheItemIndexgetSubCourses);
                    }
                }
            } else {
                int objectCount = getSubCoursesList.size();
                for (int i = 0; i < objectCount; ) {
                    CompletedCompanyCourse getSubCoursesItem = getSubCoursesList.get(i);
                    Long cacheItemIndexgetSubCourses = (Long) cache.get(getSubCoursesItem);
                    if (cacheItemIndexgetSubCourses == null) {
                        cacheItemIndexgetSubCourses = CompletedCompanyCourseRealmProxy.insert(realm, getSubCoursesItem, cache);
                    }
                    subCoursesOsList.setRow(i, (cacheItemIndexgetSubCourses)); i = i + 1;
                }
            }
            return rowIndex;
        } else if (clazz.equals(OrganizationWhiteLabeling.class)) {
            // The remaining classes are delegated with the same realm and cache, each returning
            // the row key it wrote or found.
            return v3_2.insert(realm, (OrganizationWhiteLabeling) object, cache);
        } else if (clazz.equals(McStats.class)) {
            return McStatsRealmProxy.insert(realm, (McStats) object, cache);
        } else if (clazz.equals(McStatAnswer.class)) {
            return McStatAnswerRealmProxy.insert(realm, (McStatAnswer) object, cache);
        } else if (clazz.equals(LastSearchExploreData.class)) {
            return LastSearchExploreDataRealmProxy.insert(realm, (LastSearchExploreData) object, cache);
        } else if (clazz.equals(LandingPageSettings.class)) {
            return n3_2.insert(realm, (LandingPageSettings) object, cache);
        } else if (clazz.equals(HomeScreenData.class)) {
            return HomeScreenDataProxy.insert(realm, (HomeScreenData) object, cache);
        } else if (clazz.equals(HomeCourseCategory.class)) {
            return HomeCourseCategoryRealmProxy.insert(realm, (HomeCourseCategory) object, cache);
        } else if (clazz.equals(HomeCompanyCategory.class)) {
            return h3_2.insert(realm, (HomeCompanyCategory) object, cache);
        } else if (clazz.equals(GoodiebagFile.class)) {
            return d3_2.insert(realm, (GoodiebagFile) object, cache);
        } else if (clazz.equals(Goodiebag.class)) {
            return f3_2.insert(realm, (Goodiebag) object, cache);
        } else if (clazz.equals(MivetorUserCourseNotifications.class)) {
            return MivetorUserCourseNotificationsRealmProxy.insert(realm, (MivetorUserCourseNotifications) object, cache);
        } else if (clazz.equals(Feedback.class)) {
            return z2_2.insert(realm, (Feedback) object, cache);
        } else if (clazz.equals(EditorChatChannel.class)) {
            return EditorChatChannelRealmProxy.insert(realm, (EditorChatChannel) object, cache);
        } else if (clazz.equals(DownloadProgramState.class)) {
            return DownloadProgramStateProxy.insert(realm, (DownloadProgramState) object, cache);
        } else if (clazz.equals(CuratorUnreadChats.class)) {
            return CuratorUnreadChatsRealmProxy.insert(realm, (CuratorUnreadChats) object, cache);
        } else if (clazz.equals(CourseReward.class)) {
            return r2_2.insert(realm, (CourseReward) object, cache);
        } else if (clazz.equals(CourseCategory.class)) {
            return CourseCategoryRealmProxy.insert(realm, (CourseCategory) object, cache);
        } else if (clazz.equals(CopyChapter.class)) {
            return n2_2.insert(realm, (CopyChapter) object, cache);
        } else if (clazz.equals(CopyAction.class)) {
            return l2_2.insert(realm, (CopyAction) object, cache);
        } else if (clazz.equals(CompletedCompanyCourse.class)) {
            return CompletedCompanyCourseRealmProxy.insert(realm, (CompletedCompanyCourse) object, cache);
        } else if (clazz.equals(CompanyCourseWall.class)) {
            return f2_2.insert(realm, (CompanyCourseWall) object, cache);
        } else if (clazz.equals(CompanyCourseCompetition.class)) {
            return d2_2.insert(realm, (CompanyCourseCompetition) object, cache);
        } else if (clazz.equals(Company.class)) {
            return CompanyRealmProxy.insertOrUpdate(realm, (Company) object, cache);
        } else if (clazz.equals(ClientSubscriptionData.class)) {
            return ClientSubscriptionDataRealmProxy.insert(realm, (ClientSubscriptionData) object, cache);
        } else if (clazz.equals(ChatQueryTimestamp.class)) {
            return x1_2.insert(realm, (ChatQueryTimestamp) object, cache);
        } else if (clazz.equals(ChatMessage.class)) {
            return ChatMessageProxy.insert(realm, (ChatMessage) object, cache);
        } else if (clazz.equals(ChatMember.class)) {
            return ChatMemberProxy.insert(realm, (ChatMember) object, cache);
        } else if (clazz.equals(ChatChannel.class)) {
            return ChatChannelRealmProxy.insert(realm, (ChatChannel) object, cache);
        } else if (clazz.equals(Chat.class)) {
            return z1_2.insert(realm, (Chat) object, cache);
        } else if (clazz.equals(ChapterQueryTimestamp.class)) {
            return n1_2.insert(realm, (ChapterQueryTimestamp) object, cache);
        } else if (clazz.equals(Chapter.class)) {
            return ChapterRealmProxy.insert(realm, (Chapter) object, cache);
        } else if (clazz.equals(Activity.class)) {
            return l1_2.insert(realm, (Activity) object, cache);
        } else if (clazz.equals(Action.class)) {
            return j1_2.insertOrUpdate(realm, (Action) object, cache);
        } else if (clazz.equals(Payload.class)) {
            return PayloadRealmProxy.insert(realm, (Payload) object, cache);
        } else if (clazz.equals(Notification.class)) {
            return f1_2.insert(realm, (Notification) object, cache);
        } else if (clazz.equals(ActivityNotification.class)) {
            return d1_2.insert(realm, (ActivityNotification) object, cache);
        } else {
            throw RealmProxyMediator.getMissingProxyClassException(clazz);
        }
    }



    // None of the known model classes is embedded; unknown classes are rejected.
    @Override
    public final <E extends RealmModel> boolean isEmbedded(Class<E> clazz) {
        // Classes are compared with equals on the exact class passed in, so a proxy subclass given
        // here would match none of these tests and reach the throw at the end.
        if (clazz.equals(ClientData.class)) {
            return false;
        } else if (clazz.equals(SearchWord.class)) {
            return false;
        } else if (clazz.equals(SearchData.class)) {
            return false;
        } else if (clazz.equals(UserUnreadChats.class)) {
            return false;
        } else if (clazz.equals(UserSubscriptionData.class)) {
            return false;
        } else if (clazz.equals(UserStudyReview.class)) {
            return false;
        } else if (clazz.equals(UserStudyReminder.class)) {
            return false;
        } else if (clazz.equals(UserStudy.class)) {
            return false;
        } else if (clazz.equals(UserReferralData.class)) {
            return false;
        } else if (clazz.equals(UserPurchase.class)) {
            return false;
        } else if (clazz.equals(UserProvider.class)) {
            return false;
        } else if (clazz.equals(UserProfile.class)) {
            return false;
        } else if (clazz.equals(UserPolicy.class)) {
            return false;
        } else if (clazz.equals(UserOrganization.class)) {
            return false;
        } else if (clazz.equals(UserOnboardingCourse.class)) {
            return false;
        } else if (clazz.equals(UserMetadata.class)) {
            return false;
        } else if (clazz.equals(UserEngagement.class)) {
            return false;
        } else if (clazz.equals(UserDisabledNotification.class)) {
            return false;
        } else if (clazz.equals(UserAnonymitySetting.class)) {
            return false;
        } else if (clazz.equals(UserActivity.class)) {
            return false;
        } else if (clazz.equals(User.class)) {
            return false;
        } else if (clazz.equals(TasksQueue.class)) {
            return false;
        } else if (clazz.equals(Task.class)) {
            return false;
        } else if (clazz.equals(SubscriptionQueryTimestamp.class)) {
            return false;
        } else if (clazz.equals(Reviewer.class)) {
            return false;
        } else if (clazz.equals(PostCount.class)) {
            return false;
        } else if (clazz.equals(Post.class)) {
            return false;
        } else if (clazz.equals(OtherUser.class)) {
            return false;
        } else if (clazz.equals(OrganizationWhiteLabeling.class)) {
            return false;
        } else if (clazz.equals(McStats.class)) {
            return false;
        } else if (clazz.equals(McStatAnswer.class)) {
            return false;
        } else if (clazz.equals(LastSearchExploreData.class)) {
            return false;
        } else if (clazz.equals(LandingPageSettings.class)) {
            return false;
        } else if (clazz.equals(HomeScreenData.class)) {
            return false;
        } else if (clazz.equals(HomeCourseCategory.class)) {
            return false;
        } else if (clazz.equals(HomeCompanyCategory.class)) {
            return false;
        } else if (clazz.equals(GoodiebagFile.class)) {
            return false;
        } else if (clazz.equals(Goodiebag.class)) {
            return false;
        } else if (clazz.equals(MivetorUserCourseNotifications.class)) {
            return false;
        } else if (clazz.equals(Feedback.class)) {
            return false;
        } else if (clazz.equals(EditorChatChannel.class)) {
            return false;
        } else if (clazz.equals(DownloadProgramState.class)) {
            return false;
        } else if (clazz.equals(CuratorUnreadChats.class)) {
            return false;
        } else if (clazz.equals(CourseReward.class)) {
            return false;
        } else if (clazz.equals(CourseCategory.class)) {
            return false;
        } else if (clazz.equals(CopyChapter.class)) {
            return false;
        } else if (clazz.equals(CopyAction.class)) {
            return false;
        } else if (clazz.equals(CompletedCompanyCourse.class)) {
            return false;
        } else if (clazz.equals(CompanyCourseWall.class)) {
            return false;
        } else if (clazz.equals(CompanyCourseCompetition.class)) {
            return false;
        } else if (clazz.equals(Company.class)) {
            return false;
        } else if (clazz.equals(ClientSubscriptionData.class)) {
            return false;
        } else if (clazz.equals(ChatQueryTimestamp.class)) {
            return false;
        } else if (clazz.equals(ChatMessage.class)) {
            return false;
        } else if (clazz.equals(ChatMember.class)) {
            return false;
        } else if (clazz.equals(ChatChannel.class)) {
            return false;
        } else if (clazz.equals(Chat.class)) {
            return false;
        } else if (clazz.equals(ChapterQueryTimestamp.class)) {
            return false;
        } else if (clazz.equals(Chapter.class)) {
            return false;
        } else if (clazz.equals(Activity.class)) {
            return false;
        } else if (clazz.equals(Action.class)) {
            return false;
        } else if (clazz.equals(Payload.class)) {
            return false;
        } else if (clazz.equals(Notification.class)) {
            return false;
        } else if (clazz.equals(ActivityNotification.class)) {
            return false;
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Builds a managed object of clazz for row. The thread's BaseRealm.objectContext is loaded
     * with baseRealm, row, columnInfo, acceptDefaultValue and excludeFields; then the class is
     * checked and the matching class constructed. The finally clears the context on every exit,
     * whether an object is returned or an exception is thrown, so nothing carries over to the next
     * construction on this thread.
     */
    @SuppressWarnings("cast")
    @Override
    public final <E extends RealmModel> E newInstance(Class<E> clazz, Object baseRealm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
        // The context is fetched once, before the try, so the same object is set here and cleared
        // in finally, even if the set call itself throws.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
            objectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            // checkClass runs after the context is set but inside the try, so a rejected class
            // still leads to the context being cleared.
            checkClass(clazz);

            if (clazz.equals(ClientData.class)) {
                // Each branch constructs one class and passes it to clazz.cast, which checks at
                // run time that the new object is an instance of the requested model before it is
                // returned as E.
                return (E) clazz.cast(new io.realm.ClientDataRealmProxy());
            } else if (clazz.equals(SearchWord.class)) {
                return (E) clazz.cast(new io.realm.SearchWordRealmProxy());
            } else if (clazz.equals(SearchData.class)) {
                return (E) clazz.cast(new io.realm.v5_2());
            } else if (clazz.equals(UserUnreadChats.class)) {
                return (E) clazz.cast(new io.realm.UserUnreadChatsRealmProxy());
            } else if (clazz.equals(UserSubscriptionData.class)) {
                return (E) clazz.cast(new io.realm.UserSubscriptionDataRealmProxy());
            } else if (clazz.equals(UserStudyReview.class)) {
                return (E) clazz.cast(new io.realm.UserStudyReviewRealmProxy());
            } else if (clazz.equals(UserStudyReminder.class)) {
                return (E) clazz.cast(new io.realm.n5_2());
            } else if (clazz.equals(UserStudy.class)) {
                return (E) clazz.cast(new io.realm.l5_2());
            } else if (clazz.equals(UserReferralData.class)) {
                return (E) clazz.cast(new io.realm.j5_2());
            } else if (clazz.equals(UserPurchase.class)) {
                return (E) clazz.cast(new io.realm.f5_2());
            } else if (clazz.equals(UserProvider.class)) {
                return (E) clazz.cast(new io.realm.d5_2());
            } else if (clazz.equals(UserProfile.class)) {
                return (E) clazz.cast(new io.realm.UserProfileRealmProxy());
            } else if (clazz.equals(UserPolicy.class)) {
                return (E) clazz.cast(new io.realm.UserPolicyRealmProxy());
            } else if (clazz.equals(UserOrganization.class)) {
                return (E) clazz.cast(new io.realm.UserOrganizationRealmProxy());
            } else if (clazz.equals(UserOnboardingCourse.class)) {
                return (E) clazz.cast(new io.realm.v4_2());
            } else if (clazz.equals(UserMetadata.class)) {
                return (E) clazz.cast(new io.realm.UserMetadataRealmProxy());
            } else if (clazz.equals(UserEngagement.class)) {
                return (E) clazz.cast(new io.realm.UserEngagementRealmProxy());
            } else if (clazz.equals(UserDisabledNotification.class)) {
                return (E) clazz.cast(new io.realm.UserDisabledNotificationRealmProxy());
            } else if (clazz.equals(UserAnonymitySetting.class)) {
                return (E) clazz.cast(new io.realm.n4_2());
            } else if (clazz.equals(UserActivity.class)) {
                return (E) clazz.cast(new io.realm.UserActivityProxy());
            } else if (clazz.equals(User.class)) {
                return (E) clazz.cast(new io.realm.h5_2());
            } else if (clazz.equals(TasksQueue.class)) {
                return (E) clazz.cast(new io.realm.TasksQueueRealmProxy());
            } else if (clazz.equals(Task.class)) {
                return (E) clazz.cast(new io.realm.h4_2());
            } else if (clazz.equals(SubscriptionQueryTimestamp.class)) {
                return (E) clazz.cast(new io.realm.f4_2());
            } else if (clazz.equals(Reviewer.class)) {
                return (E) clazz.cast(new io.realm.d4_2());
            } else if (clazz.equals(PostCount.class)) {
                return (E) clazz.cast(new io.realm.z3_2());
            } else if (clazz.equals(Post.class)) {
                return (E) clazz.cast(new io.realm.b4_2());
            } else if (clazz.equals(OtherUser.class)) {
                return (E) clazz.cast(new io.realm.x3_2());
            } else if (clazz.equals(OrganizationWhiteLabeling.class)) {
                return (E) clazz.cast(new io.realm.v3_2());
            } else if (clazz.equals(McStats.class)) {
                return (E) clazz.cast(new io.realm.McStatsRealmProxy());
            } else if (clazz.equals(McStatAnswer.class)) {
                return (E) clazz.cast(new io.realm.McStatAnswerRealmProxy());
            } else if (clazz.equals(LastSearchExploreData.class)) {
                return (E) clazz.cast(new io.realm.LastSearchExploreDataRealmProxy());
            } else if (clazz.equals(LandingPageSettings.class)) {
                return (E) clazz.cast(new io.realm.n3_2());
            } else if (clazz.equals(HomeScreenData.class)) {
                return (E) clazz.cast(new io.realm.HomeScreenDataProxy());
            } else if (clazz.equals(HomeCourseCategory.class)) {
                return (E) clazz.cast(new io.realm.HomeCourseCategoryRealmProxy());
            } else if (clazz.equals(HomeCompanyCategory.class)) {
                return (E) clazz.cast(new io.realm.h3_2());
            } else if (clazz.equals(GoodiebagFile.class)) {
                return (E) clazz.cast(new io.realm.d3_2());
            } else if (clazz.equals(Goodiebag.class)) {
                return (E) clazz.cast(new io.realm.f3_2());
            } else if (clazz.equals(MivetorUserCourseNotifications.class)) {
                return (E) clazz.cast(new io.realm.MivetorUserCourseNotificationsRealmProxy());
            } else if (clazz.equals(Feedback.class)) {
                return (E) clazz.cast(new io.realm.z2_2());
            } else if (clazz.equals(EditorChatChannel.class)) {
                return (E) clazz.cast(new io.realm.EditorChatChannelRealmProxy());
            } else if (clazz.equals(DownloadProgramState.class)) {
                return (E) clazz.cast(new io.realm.DownloadProgramStateProxy());
            } else if (clazz.equals(CuratorUnreadChats.class)) {
                return (E) clazz.cast(new io.realm.CuratorUnreadChatsRealmProxy());
            } else if (clazz.equals(CourseReward.class)) {
                return (E) clazz.cast(new io.realm.r2_2());
            } else if (clazz.equals(CourseCategory.class)) {
                return (E) clazz.cast(new io.realm.CourseCategoryRealmProxy());
            } else if (clazz.equals(CopyChapter.class)) {
                return (E) clazz.cast(new io.realm.n2_2());
            } else if (clazz.equals(CopyAction.class)) {
                return (E) clazz.cast(new io.realm.l2_2());
            } else if (clazz.equals(CompletedCompanyCourse.class)) {
                return (E) clazz.cast(new io.realm.CompletedCompanyCourseRealmProxy());
            } else if (clazz.equals(CompanyCourseWall.class)) {
                return (E) clazz.cast(new io.realm.f2_2());
            } else if (clazz.equals(CompanyCourseCompetition.class)) {
                return (E) clazz.cast(new io.realm.d2_2());
            } else if (clazz.equals(Company.class)) {
                return (E) clazz.cast(new io.realm.CompanyRealmProxy());
            } else if (clazz.equals(ClientSubscriptionData.class)) {
                return (E) clazz.cast(new io.realm.ClientSubscriptionDataRealmProxy());
            } else if (clazz.equals(ChatQueryTimestamp.class)) {
                return (E) clazz.cast(new io.realm.x1_2());
            } else if (clazz.equals(ChatMessage.class)) {
                return (E) clazz.cast(new io.realm.ChatMessageProxy());
            } else if (clazz.equals(ChatMember.class)) {
                return (E) clazz.cast(new io.realm.ChatMemberProxy());
            } else if (clazz.equals(ChatChannel.class)) {
                return (E) clazz.cast(new io.realm.ChatChannelRealmProxy());
            } else if (clazz.equals(Chat.class)) {
                return (E) clazz.cast(new io.realm.z1_2());
            } else if (clazz.equals(ChapterQueryTimestamp.class)) {
                return (E) clazz.cast(new io.realm.n1_2());
            } else if (clazz.equals(Chapter.class)) {
                return (E) clazz.cast(new io.realm.ChapterRealmProxy());
            } else if (clazz.equals(Activity.class)) {
                return (E) clazz.cast(new io.realm.l1_2());
            } else if (clazz.equals(Action.class)) {
                return (E) clazz.cast(new io.realm.j1_2());
            } else if (clazz.equals(Payload.class)) {
                return (E) clazz.cast(new io.realm.PayloadRealmProxy());
            } else if (clazz.equals(Notification.class)) {
                return (E) clazz.cast(new io.realm.f1_2());
            } else if (clazz.equals(ActivityNotification.class)) {
                return (E) clazz.cast(new io.realm.d1_2());
            } else {
                // An unknown class throws from inside the try, so the finally still clears the
                // context.
                throw getMissingProxyClassException(clazz);
            }
        } finally {
            objectContext.clear();
        }
    }

    /**
     * Returns true on every call, with no state consulted.
     */
    @Override
    public final boolean transformerApplied() {
        return true;
    }



    // Every known model class is rejected with its name; any other class is rejected as unknown.
    @Override
    public final void updateEmbeddedObject(Realm realm, RealmModel unmanagedObject, RealmModel managedObject, HashMap cache, Set flags) {
        // The branch is chosen from managedObject's superclass. unmanagedObject, realm, cache and
        // flags are never read, because every branch throws.
        Class<?> clazz = managedObject.getClass().getSuperclass();
        if (clazz.equals(ClientData.class)) {
            throw RealmProxyMediator.h("com.mivetor.app.models.user.ClientData");
        } else if (clazz.equals(SearchWord.class)) {
            throw RealmProxyMediator.h("com.mivetor.app.models.search.SearchWord");
        } else if (clazz.equals(SearchData.class)) {
            throw RealmProxyMediator.h("com.mivetor.app.models.search.SearchData");
        } else if (clazz.equals(UserUnreadChats.class)) {
            throw RealmProxyMediator.h("com.mivetor.app.models.realm.UserUnreadChats");
        } else if (clazz.equals(UserSubscriptionData.class)) {
            throw RealmProxyMediator.h("com.mivetor.app.models.realm.UserSubscriptionData");
        } else if (clazz.equals(UserStudyReview.class)) {
            throw RealmProxyMediator.h("com.mivetor.app.models.realm.UserStudyReview");
        } else if (clazz.equals(UserStudyReminder.class)) {
            throw RealmProxyMediator.h("com.mivetor.app.models.realm.UserStudyReminder");
        } else if (clazz.equals(UserStudy.class)) {
            throw RealmProxyMediator.h("com.mivetor.app.models.realm.UserStudy");
        } else if (clazz.equals(UserReferralData.class)) {
            throw RealmProxyMediator.h("com.mivetor.app.models.realm.UserReferralData");
        } else if (clazz.equals(UserPurchase.class)) {
            throw RealmProxyMediator.h("com.mivetor.app.models.realm.UserPurchase");
        } else if (clazz.equals(UserProvider.class)) {
            throw RealmProxyMediator.h("com.mivetor.app.models.realm.UserProvider");
        } else if (clazz.equals(UserProfile.class)) {
            throw RealmProxyMediator.h("com.mivetor.app.models.realm.UserProfile");
        } else if (clazz.equals(UserPolicy.class)) {
            throw RealmProxyMediator.h("com.mivetor.app.models.realm.UserPolicy");
        } else if (clazz.equals(UserOrganization.class)) {
            throw RealmProxyMediator.h("com.mivetor.app.models.realm.UserOrganization");
        } else if (clazz.equals(UserOnboardingCourse.class)) {
            throw RealmProxyMediator.h("com.mivetor.app.models.realm.UserOnboardingCourse");
        } else if (clazz.equals(UserMetadata.class)) {
            throw RealmProxyMediator.h("com.mivetor.app.models.realm.UserMetadata");
        } else if (clazz.equals(UserEngagement.class)) {
            throw RealmProxyMediator.h("com.mivetor.app.models.realm.UserEngagement");
        } else if (clazz.equals(UserDisabledNotification.class)) {
            throw RealmProxyMediator.h("com.mivetor.app.models.realm.UserDisabledNotification");
        } else if (clazz.equals(UserAnonymitySetting.class)) {
            throw RealmProxyMediator.h("com.mivetor.app.models.realm.UserAnonymitySetting");
        } else if (clazz.equals(UserActivity.class)) {
            throw RealmProxyMediator.h("com.mivetor.app.models.realm.UserActivity");
        } else if (clazz.equals(User.class)) {
            throw RealmProxyMediator.h("com.mivetor.app.models.realm.User");
        } else if (clazz.equals(TasksQueue.class)) {
            throw RealmProxyMediator.h("com.mivetor.app.models.realm.TasksQueue");
        } else if (clazz.equals(Task.class)) {
            throw RealmProxyMediator.h("com.mivetor.app.models.realm.Task");
        } else if (clazz.equals(SubscriptionQueryTimestamp.class)) {
            throw RealmProxyMediator.h("com.mivetor.app.models.realm.SubscriptionQueryTimestamp");
        } else if (clazz.equals(Reviewer.class)) {
            throw RealmProxyMediator.h("com.mivetor.app.models.realm.Reviewer");
        } else if (clazz.equals(PostCount.class)) {
            throw RealmProxyMediator.h("com.mivetor.app.models.realm.PostCount");
        } else if (clazz.equals(Post.class)) {
            throw RealmProxyMediator.h("com.mivetor.app.models.realm.Post");
        } else if (clazz.equals(OtherUser.class)) {
            throw RealmProxyMediator.h("com.mivetor.app.models.realm.OtherUser");
        } else if (clazz.equals(OrganizationWhiteLabeling.class)) {
            throw RealmProxyMediator.h("com.mivetor.app.models.realm.OrganizationWhiteLabeling");
        } else if (clazz.equals(McStats.class)) {
            throw RealmProxyMediator.h("com.mivetor.app.models.realm.McStats");
        } else if (clazz.equals(McStatAnswer.class)) {
            throw RealmProxyMediator.h("com.mivetor.app.models.realm.McStatAnswer");
        } else if (clazz.equals(LastSearchExploreData.class)) {
            throw RealmProxyMediator.h("com.mivetor.app.models.realm.LastSearchExploreData");
        } else if (clazz.equals(LandingPageSettings.class)) {
            throw RealmProxyMediator.h("com.mivetor.app.models.realm.LandingPageSettings");
        } else if (clazz.equals(HomeScreenData.class)) {
            throw RealmProxyMediator.h("com.mivetor.app.models.realm.HomeScreenData");
        } else if (clazz.equals(HomeCourseCategory.class)) {
            throw RealmProxyMediator.h("com.mivetor.app.models.realm.HomeCourseCategory");
        } else if (clazz.equals(HomeCompanyCategory.class)) {
            throw RealmProxyMediator.h("com.mivetor.app.models.realm.HomeCompanyCategory");
        } else if (clazz.equals(GoodiebagFile.class)) {
            throw RealmProxyMediator.h("com.mivetor.app.models.realm.GoodiebagFile");
        } else if (clazz.equals(Goodiebag.class)) {
            throw RealmProxyMediator.h("com.mivetor.app.models.realm.Goodiebag");
        } else if (clazz.equals(MivetorUserCourseNotifications.class)) {
            throw RealmProxyMediator.h("com.mivetor.app.models.realm.MivetorUserCourseNotifications");
        } else if (clazz.equals(Feedback.class)) {
            throw RealmProxyMediator.h("com.mivetor.app.models.realm.Feedback");
        } else if (clazz.equals(EditorChatChannel.class)) {
            throw RealmProxyMediator.h("com.mivetor.app.models.realm.EditorChatChannel");
        } else if (clazz.equals(DownloadProgramState.class)) {
            throw RealmProxyMediator.h("com.mivetor.app.models.realm.DownloadProgramState");
        } else if (clazz.equals(CuratorUnreadChats.class)) {
            throw RealmProxyMediator.h("com.mivetor.app.models.realm.CuratorUnreadChats");
        } else if (clazz.equals(CourseReward.class)) {
            throw RealmProxyMediator.h("com.mivetor.app.models.realm.CourseReward");
        } else if (clazz.equals(CourseCategory.class)) {
            throw RealmProxyMediator.h("com.mivetor.app.models.realm.CourseCategory");
        } else if (clazz.equals(CopyChapter.class)) {
            throw RealmProxyMediator.h("com.mivetor.app.models.realm.CopyChapter");
        } else if (clazz.equals(CopyAction.class)) {
            throw RealmProxyMediator.h("com.mivetor.app.models.realm.CopyAction");
        } else if (clazz.equals(CompletedCompanyCourse.class)) {
            throw RealmProxyMediator.h("com.mivetor.app.models.realm.CompletedCompanyCourse");
        } else if (clazz.equals(CompanyCourseWall.class)) {
            throw RealmProxyMediator.h("com.mivetor.app.models.realm.CompanyCourseWall");
        } else if (clazz.equals(CompanyCourseCompetition.class)) {
            throw RealmProxyMediator.h("com.mivetor.app.models.realm.CompanyCourseCompetition");
        } else if (clazz.equals(Company.class)) {
            throw RealmProxyMediator.h("com.mivetor.app.models.realm.Company");
        } else if (clazz.equals(ClientSubscriptionData.class)) {
            throw RealmProxyMediator.h("com.mivetor.app.models.realm.ClientSubscriptionData");
        } else if (clazz.equals(ChatQueryTimestamp.class)) {
            throw RealmProxyMediator.h("com.mivetor.app.models.realm.ChatQueryTimestamp");
        } else if (clazz.equals(ChatMessage.class)) {
            throw RealmProxyMediator.h("com.mivetor.app.models.realm.ChatMessage");
        } else if (clazz.equals(ChatMember.class)) {
            throw RealmProxyMediator.h("com.mivetor.app.models.realm.ChatMember");
        } else if (clazz.equals(ChatChannel.class)) {
            throw RealmProxyMediator.h("com.mivetor.app.models.realm.ChatChannel");
        } else if (clazz.equals(Chat.class)) {
            throw RealmProxyMediator.h("com.mivetor.app.models.realm.Chat");
        } else if (clazz.equals(ChapterQueryTimestamp.class)) {
            throw RealmProxyMediator.h("com.mivetor.app.models.realm.ChapterQueryTimestamp");
        } else if (clazz.equals(Chapter.class)) {
            throw RealmProxyMediator.h("com.mivetor.app.models.realm.Chapter");
        } else if (clazz.equals(Activity.class)) {
            throw RealmProxyMediator.h("com.mivetor.app.models.realm.Activity");
        } else if (clazz.equals(Action.class)) {
            throw RealmProxyMediator.h("com.mivetor.app.models.realm.Action");
        } else if (clazz.equals(Payload.class)) {
            throw RealmProxyMediator.h("com.mivetor.app.models.notifications.Payload");
        } else if (clazz.equals(Notification.class)) {
            throw RealmProxyMediator.h("com.mivetor.app.models.notifications.Notification");
        } else if (clazz.equals(ActivityNotification.class)) {
            throw RealmProxyMediator.h("com.mivetor.app.models.notifications.ActivityNotification");
        } else {
            throw RealmProxyMediator.f(clazz);
        }
    }

    /**
     * No state is set up. The mediator's data lives in the static MODEL_CLASSES set and in the
     * arguments of each call, so any number of instances behave alike.
     */
    public DefaultRealmModuleMediator() {}

    /**
     * The schema each model class of this module expects, as its generated proxy declares it; Realm
     * builds the column lookup of every class from it.
     */
    @Override
    public final Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
        // A new map is built on every call, so a caller may change it without affecting later
        // calls. It gets 64 entries, one per class in MODEL_CLASSES, each pairing a model class
        // with a static schema field read from another class. For classes whose column info is
        // built inline, that field is the same one read as the expectedSchema local in
        // createColumnInfo.
        Map<Class<? extends RealmModel>, OsObjectSchemaInfo> infoMap = new HashMap<Class<? extends RealmModel>, OsObjectSchemaInfo>(64);
        infoMap.put(ClientData.class, ClientDataRealmProxy.schemaInfo);
        infoMap.put(SearchWord.class, SearchWordRealmProxy.schemaInfo);
        infoMap.put(SearchData.class, v5_2.d);
        infoMap.put(UserUnreadChats.class, UserUnreadChatsRealmProxy.expectedObjectSchemaInfo);
        infoMap.put(UserSubscriptionData.class, UserSubscriptionDataRealmProxy.expectedObjectSchemaInfo);
        infoMap.put(UserStudyReview.class, UserStudyReviewRealmProxy.expectedObjectSchemaInfo);
        infoMap.put(UserStudyReminder.class, n5_2.schemaInfo);
        infoMap.put(UserStudy.class, l5_2.schemaInfo);
        infoMap.put(UserReferralData.class, j5_2.c);
        infoMap.put(UserPurchase.class, f5_2.expectedObjectSchemaInfo);
        infoMap.put(UserProvider.class, d5_2.c);
        infoMap.put(UserProfile.class, UserProfileRealmProxy.expectedObjectSchemaInfo);
        infoMap.put(UserPolicy.class, UserPolicyRealmProxy.schemaInfo);
        infoMap.put(UserOrganization.class, UserOrganizationRealmProxy.schemaInfo);
        infoMap.put(UserOnboardingCourse.class, v4_2.c);
        infoMap.put(UserMetadata.class, UserMetadataRealmProxy.expectedObjectSchemaInfo);
        infoMap.put(UserEngagement.class, UserEngagementRealmProxy.schemaInfo);
        infoMap.put(UserDisabledNotification.class, UserDisabledNotificationRealmProxy.schemaInfo);
        infoMap.put(UserAnonymitySetting.class, n4_2.c);
        infoMap.put(UserActivity.class, UserActivityProxy.expectedObjectSchemaInfo);
        infoMap.put(User.class, h5_2.expectedObjectSchemaInfo);
        infoMap.put(TasksQueue.class, TasksQueueRealmProxy.schemaInfo);
        infoMap.put(Task.class, h4_2.schemaInfo);
        infoMap.put(SubscriptionQueryTimestamp.class, f4_2.c);
        infoMap.put(Reviewer.class, d4_2.c);
        infoMap.put(PostCount.class, z3_2.c);
        infoMap.put(Post.class, b4_2.c);
        infoMap.put(OtherUser.class, x3_2.expectedObjectSchemaInfo);
        infoMap.put(OrganizationWhiteLabeling.class, v3_2.c);
        infoMap.put(McStats.class, McStatsRealmProxy.expectedObjectSchemaInfo);
        infoMap.put(McStatAnswer.class, McStatAnswerRealmProxy.schemaInfo);
        infoMap.put(LastSearchExploreData.class, LastSearchExploreDataRealmProxy.schemaInfo);
        infoMap.put(LandingPageSettings.class, n3_2.c);
        infoMap.put(HomeScreenData.class, HomeScreenDataProxy.expectedObjectSchemaInfo);
        infoMap.put(HomeCourseCategory.class, HomeCourseCategoryRealmProxy.schemaInfo);
        infoMap.put(HomeCompanyCategory.class, h3_2.d);
        infoMap.put(GoodiebagFile.class, d3_2.expectedObjectSchemaInfo);
        infoMap.put(Goodiebag.class, f3_2.d);
        infoMap.put(MivetorUserCourseNotifications.class, MivetorUserCourseNotificationsRealmProxy.expectedObjectSchemaInfo);
        infoMap.put(Feedback.class, z2_2.c);
        infoMap.put(EditorChatChannel.class, EditorChatChannelRealmProxy.expectedObjectSchemaInfo);
        infoMap.put(DownloadProgramState.class, DownloadProgramStateProxy.expectedObjectSchemaInfo);
        infoMap.put(CuratorUnreadChats.class, CuratorUnreadChatsRealmProxy.expectedObjectSchemaInfo);
        infoMap.put(CourseReward.class, r2_2.c);
        infoMap.put(CourseCategory.class, CourseCategoryRealmProxy.expectedObjectSchemaInfo);
        infoMap.put(CopyChapter.class, n2_2.schemaInfo);
        infoMap.put(CopyAction.class, l2_2.c);
        infoMap.put(CompletedCompanyCourse.class, CompletedCompanyCourseRealmProxy.expectedObjectSchemaInfo);
        infoMap.put(CompanyCourseWall.class, f2_2.c);
        infoMap.put(CompanyCourseCompetition.class, d2_2.expectedObjectSchemaInfo);
        infoMap.put(Company.class, CompanyRealmProxy.expectedObjectSchemaInfo);
        infoMap.put(ClientSubscriptionData.class, ClientSubscriptionDataRealmProxy.expectedObjectSchemaInfo);
        infoMap.put(ChatQueryTimestamp.class, x1_2.c);
        infoMap.put(ChatMessage.class, ChatMessageProxy.expectedObjectSchemaInfo);
        infoMap.put(ChatMember.class, ChatMemberProxy.expectedObjectSchemaInfo);
        infoMap.put(ChatChannel.class, ChatChannelRealmProxy.expectedObjectSchemaInfo);
        infoMap.put(Chat.class, z1_2.expectedObjectSchemaInfo);
        infoMap.put(ChapterQueryTimestamp.class, n1_2.schemaInfo);
        infoMap.put(Chapter.class, ChapterRealmProxy.expectedObjectSchemaInfo);
        infoMap.put(Activity.class, l1_2.c);
        infoMap.put(Action.class, j1_2.expectedObjectSchemaInfo);
        infoMap.put(Payload.class, PayloadRealmProxy.expectedObjectSchemaInfo);
        infoMap.put(Notification.class, f1_2.c);
        // ActivityNotification's entry is the last of the 64. Unlike MODEL_CLASSES, the map is
        // returned as the plain HashMap built here, not wrapped.
        infoMap.put(ActivityNotification.class, d1_2.g);
        return infoMap;
    }
}

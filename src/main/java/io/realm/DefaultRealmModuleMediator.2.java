package io.realm;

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

import io.realm.annotations.RealmModule;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.HashMap;
import java.util.Set;

/**
 * Mediator for the default Realm module. It routes the generic copy-or-update request to the proxy
 * code of each model class. A few classes are copied inline here instead of through their own
 * proxy's copy method: SearchData, UserUnreadChats, UserStudy, UserReferralData, UserOrganization
 * and ClientData. Any class added to the schema needs a branch here. Without one, the final else
 * throws the missing-proxy exception.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {
    public static final Set<Class<? extends RealmModel>> modelClasses;

    @Override
    public final RealmModel copyOrUpdate(Realm realm, RealmModel obj, boolean update, HashMap cache, Set flags) {
        // Proxies are subclasses of the model class, so look at the superclass for them
        Class clazz = obj instanceof RealmObjectProxy ? obj.getClass().getSuperclass() : obj.getClass();
        RealmObject target;
        RealmObject created;
        Object result;
        // ClientData is tested first and handled in the outer else at the end of this method.
        // Every other class goes through the chain below.
        if (!clazz.equals(ClientData.class)) {
            RealmObject copied;
            if (clazz.equals(SearchWord.class)) {
                copied = SearchWordRealmProxy.copyOrUpdate(realm, (SearchWordRealmProxy.SearchWordColumnInfo) realm.schema.getColumnInfo(SearchWord.class), (SearchWord) obj, cache, flags);
                result = clazz.cast(copied);
            } else if (clazz.equals(SearchData.class)) {
                SearchDataRealmProxy.SearchDataColumnInfo columnInfo = (SearchDataRealmProxy.SearchDataColumnInfo) realm.schema.getColumnInfo(SearchData.class);
                SearchData data = (SearchData) obj;
                target = data;
                OsObjectSchemaInfo schemaInfo = SearchDataRealmProxy.objectSchemaInfo;
                // An object already managed by this Realm is returned as it is
                if (target instanceof RealmObjectProxy && !RealmObject.isFrozen(target)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) target;
                    if (proxy.realmGet$proxyState().realm != null) {
                        BaseRealm otherRealm = proxy.realmGet$proxyState().realm;
                        // The thread check comes before the path check. An object from another
                        // thread's Realm is rejected even when it belongs to the same file.
                        if (otherRealm.threadId != realm.threadId) {
                            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                        }
                        // The same canonical path means the object already lives in this file, so
                        // it is returned unchanged and no row is written. A managed object from a
                        // different file falls through and is copied like an unmanaged one.
                        if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                            result = clazz.cast(target);
                            return (RealmModel) result;
                        }
                    }
                }
                ThreadLocal objectContext = BaseRealm.objectContext;
                BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) objectContext.get();
                // A hit means this source was already copied earlier in the same call tree.
                // Reusing that result keeps one row per source object.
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
                        // The scalar fields are set on the builder before the row exists. Lists
                        // and links are filled only after the proxy is created.
                        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                        builder.D(columnInfo.timestampColKey, data.realmGet$timestamp());
                        UncheckedRow row = builder.createNewObject();
                        BaseRealm.RealmObjectContext newContext = (BaseRealm.RealmObjectContext) objectContext.get();
                        // The thread-local context must hold the new row while the proxy is
                        // constructed, because the proxy built between set and clear is bound to
                        // that row. Clearing it afterwards keeps the next proxy built on this
                        // thread from picking up this row.
                        newContext.set(realm, row, realm.getSchema().getColumnInfo(SearchData.class), false, Collections.emptyList());
                        SearchDataRealmProxy dataProxy = new SearchDataRealmProxy();
                        created = dataProxy;
                        newContext.clear();
                        // The cache entry is written before the word list is copied. Any nested
                        // copy that reaches this same SearchData then gets the new proxy instead
                        // of creating a second row.
                        cache.put(target, created);
                        RealmList words = data.realmGet$words();
                        // A null source list leaves the managed list as created. An empty one
                        // leaves it empty after the clear.
                        if (words != null) {
                            RealmList<SearchWord> proxyWords = dataProxy.realmGet$words();
                            // The managed list is cleared first so that it ends up holding exactly
                            // the source elements, in source order.
                            proxyWords.clear();
                            // Duplicates are kept. If the same SearchWord appears twice, the
                            // second pass finds it in the cache and adds the same managed word
                            // again. For example, a source list [a, b, a] yields [A, B, A] with
                            // only two new word rows.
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
                        target = created;
                    }
                }
                result = clazz.cast(target);
            } else if (clazz.equals(UserUnreadChats.class)) {
                UserUnreadChatsRealmProxy.UserUnreadChatsColumnInfo columnInfo = (UserUnreadChatsRealmProxy.UserUnreadChatsColumnInfo) realm.schema.getColumnInfo(UserUnreadChats.class);
                UserUnreadChats chats = (UserUnreadChats) obj;
                OsObjectSchemaInfo schemaInfo = UserUnreadChatsRealmProxy.objectSchemaInfo;
                // Leaving this block early keeps chats as the passed-in object, which is already
                // managed by this Realm. That object is returned without copying.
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
                    RealmObjectProxy cachedProxy = (RealmObjectProxy) cache.get(chats);
                    if (cachedProxy != null) {
                        chats = (UserUnreadChats) cachedProxy;
                    } else {
                        RealmSchema schema = realm.schema;
                        UserUnreadChatsRealmProxy existing;
                        // With update, an existing row is searched for by the integer id.
                        if (update) {
                            Table table = schema.getTable(UserUnreadChats.class);
                            long idColKey = columnInfo.idColKey;
                            long id = chats.realmGet$id();
                            // A result of -1 means no row has this id. Update is then switched off
                            // so that the insert path below creates the row instead.
                            long rowKey = Table.nativeFindFirstInt(table.l, idColKey, id);
                            if (rowKey != -1L) {
                                // The try/finally makes sure the thread-local context is cleared
                                // even if building the proxy throws. Otherwise a stale row would
                                // be left for the next proxy on this thread.
                                try {
                                    context.set(realm, table.q(rowKey), columnInfo, false, Collections.emptyList());
                                    existing = new UserUnreadChatsRealmProxy();
                                    // The existing row's proxy is cached under the source object.
                                    // Later references to the same source in this call tree then
                                    // resolve to the row that is being updated.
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
                        // The update path writes the source's id and unread count onto the row
                        // that was found, and returns that row's proxy. No new row is created
                        // here.
                        if (update) {
                            Table table = schema.getTable(UserUnreadChats.class);
                            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                            builder.addInteger(columnInfo.idColKey, chats.realmGet$id());
                            builder.addInteger(columnInfo.unreadCountColKey, chats.realmGet$unreadCount());
                            builder.V();
                            chats = existing;
                        } else {
                            // The same cache key was already checked above, so here this normally
                            // misses and a new row is created.
                            RealmObjectProxy cachedCopy = (RealmObjectProxy) cache.get(chats);
                            UserUnreadChats copiedChats;
                            if (cachedCopy != null) {
                                copiedChats = (UserUnreadChats) cachedCopy;
                            } else {
                                Table table = schema.getTable(UserUnreadChats.class);
                                OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                                builder.addInteger(columnInfo.idColKey, chats.realmGet$id());
                                builder.addInteger(columnInfo.unreadCountColKey, chats.realmGet$unreadCount());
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
                result = clazz.cast(chats);
            } else if (clazz.equals(UserSubscriptionData.class)) {
                copied = UserSubscriptionDataRealmProxy.copyOrUpdate(realm, (UserSubscriptionDataRealmProxy.UserSubscriptionDataColumnInfo) realm.schema.getColumnInfo(UserSubscriptionData.class), (UserSubscriptionData) obj, update, cache,
                        flags);
                result = clazz.cast(copied);
            } else if (clazz.equals(UserStudyReview.class)) {
                UserStudyReviewRealmProxy.UserStudyReviewColumnInfo columnInfo = (UserStudyReviewRealmProxy.UserStudyReviewColumnInfo) realm.schema.getColumnInfo(UserStudyReview.class);
                copied = UserStudyReviewRealmProxy.copyOrUpdate(realm, (UserStudyReview) obj, update, cache, flags);
                result = clazz.cast(copied);
            } else if (clazz.equals(UserStudyReminder.class)) {
                copied = UserStudyReminderRealmProxy.copyOrUpdate(realm, (UserStudyReminderRealmProxy.UserStudyReminderColumnInfo) realm.schema.getColumnInfo(UserStudyReminder.class), (UserStudyReminder) obj, cache, flags);
                result = clazz.cast(copied);
            } else if (clazz.equals(UserStudy.class)) {
                UserStudyRealmProxy.UserStudyColumnInfo columnInfo = (UserStudyRealmProxy.UserStudyColumnInfo) realm.schema.getColumnInfo(UserStudy.class);
                UserStudy study = (UserStudy) obj;
                OsObjectSchemaInfo schemaInfo = UserStudyRealmProxy.objectSchemaInfo;
                // Leaving this block early returns the passed-in object unchanged, because it is
                // already managed by this Realm on this thread.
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
                        // In this branch update is not used. A UserStudy is always inserted as a
                        // new row unless it is already in the cache or already managed here.
                        RealmObjectProxy cachedCopy = (RealmObjectProxy) cache.get(study);
                        if (cachedCopy != null) {
                            study = (UserStudy) cachedCopy;
                        } else {
                            RealmSchema schema = realm.schema;
                            Table table = schema.getTable(UserStudy.class);
                            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                            // All scalar and list-valued fields are placed on the builder before
                            // the row is created. The reminder and review links are set afterwards
                            // on the proxy.
                            builder.D(columnInfo.createdAtColKey, study.realmGet$createdAt());
                            builder.D(columnInfo.updatedAtColKey, study.realmGet$updatedAt());
                            builder.D(columnInfo.startedAtColKey, study.realmGet$startedAt());
                            builder.D(columnInfo.completedAtColKey, study.realmGet$completedAt());
                            builder.addString(columnInfo.userIdColKey, study.realmGet$userId());
                            builder.addString(columnInfo.courseIdColKey, study.realmGet$courseId());
                            builder.addString(columnInfo.chapterIdColKey, study.realmGet$chapterId());
                            builder.addString(columnInfo.actionIdColKey, study.realmGet$actionId());
                            builder.addString(columnInfo.companyIdColKey, study.realmGet$companyId());
                            builder.addString(columnInfo.statusColKey, study.realmGet$status());
                            builder.addString(columnInfo.languageColKey, study.realmGet$language());
                            builder.addInteger(columnInfo.progressColKey, study.realmGet$progress());
                            builder.addString(columnInfo.stateColKey, study.realmGet$state());
                            builder.addInteger(columnInfo.completedActionsColKey, study.realmGet$completedActions());
                            builder.addInteger(columnInfo.totalActionsColKey, study.realmGet$totalActions());
                            builder.D(columnInfo.lastActivityAtColKey, study.realmGet$lastActivityAt());
                            builder.n(columnInfo.isCompletedColKey, study.realmGet$isCompleted());
                            builder.n(columnInfo.isArchivedColKey, study.realmGet$isArchived());
                            builder.n(columnInfo.isFavoriteColKey, study.realmGet$isFavorite());
                            builder.n(columnInfo.isHiddenColKey, study.realmGet$isHidden());
                            builder.n(columnInfo.isStartedColKey, study.realmGet$isStarted());
                            builder.addInteger(columnInfo.scoreColKey, study.realmGet$score());
                            builder.addInteger(columnInfo.ratingColKey, study.realmGet$rating());
                            builder.D(columnInfo.deadlineAtColKey, study.realmGet$deadlineAt());
                            builder.D(columnInfo.reminderAtColKey, study.realmGet$reminderAt());
                            builder.S(columnInfo.tagsColKey, study.realmGet$tags());
                            builder.D(columnInfo.viewedAtColKey, study.realmGet$viewedAt());
                            builder.D(columnInfo.reviewedAtColKey, study.realmGet$reviewedAt());
                            builder.D(columnInfo.archivedAtColKey, study.realmGet$archivedAt());
                            builder.D(columnInfo.expiresAtColKey, study.realmGet$expiresAt());
                            UncheckedRow row = builder.createNewObject();
                            BaseRealm.RealmObjectContext newContext = (BaseRealm.RealmObjectContext) objectContext.get();
                            newContext.set(realm, row, realm.getSchema().getColumnInfo(UserStudy.class), false, Collections.emptyList());
                            UserStudyRealmProxy studyProxy = new UserStudyRealmProxy();
                            newContext.clear();
                            // The new proxy is cached before the reminder and review are copied. A
                            // nested object that refers back to this study then links to this row
                            // rather than producing another one.
                            cache.put(study, studyProxy);
                            UserStudyReminder reminder = study.realmGet$reminder();
                            UserStudyReminder cachedReminder;
                            // A null reminder is written as a null link, so the copied study has
                            // no reminder.
                            if (reminder == null) {
                                cachedReminder = null;
                                studyProxy.realmSet$reminder(cachedReminder);
                            } else {
                                // A reminder that was already copied in this call tree is linked
                                // as is. Otherwise it is copied now, and that copy adds it to the
                                // cache.
                                cachedReminder = (UserStudyReminder) cache.get(reminder);
                                if (cachedReminder == null) {
                                    studyProxy.realmSet$reminder(UserStudyReminderRealmProxy.copyOrUpdate(realm, (UserStudyReminderRealmProxy.UserStudyReminderColumnInfo) schema.getColumnInfo(UserStudyReminder.class), reminder, cache, flags));
                                } else {
                                    studyProxy.realmSet$reminder(cachedReminder);
                                }
                            }
                            UserStudyReview review = study.realmGet$review();
                            UserStudyReview cachedReview;
                            // A null review is written as a null link.
                            if (review == null) {
                                cachedReview = null;
                                studyProxy.realmSet$review(cachedReview);
                            } else {
                                cachedReview = (UserStudyReview) cache.get(review);
                                if (cachedReview == null) {
                                    UserStudyReviewRealmProxy.UserStudyReviewColumnInfo reviewColumnInfo = (UserStudyReviewRealmProxy.UserStudyReviewColumnInfo) schema.getColumnInfo(UserStudyReview.class);
                                    // The review copy receives the caller's update flag, unlike
                                    // the reminder copy above.
                                    studyProxy.realmSet$review(UserStudyReviewRealmProxy.copyOrUpdate(realm, review, update, cache, flags));
                                } else {
                                    studyProxy.realmSet$review(cachedReview);
                                }
                            }
                            study = studyProxy;
                        }
                    }
                }
                result = clazz.cast(study);
            } else if (clazz.equals(UserReferralData.class)) {
                UserReferralDataRealmProxy.UserReferralDataColumnInfo columnInfo = (UserReferralDataRealmProxy.UserReferralDataColumnInfo) realm.schema.getColumnInfo(UserReferralData.class);
                UserReferralData data = (UserReferralData) obj;
                target = data;
                OsObjectSchemaInfo schemaInfo = UserReferralDataRealmProxy.objectSchemaInfo;
                // A UserReferralData that is already managed by this Realm on the same thread is
                // returned without a copy.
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
                    target = (UserReferralData) cachedProxy;
                } else {
                    RealmObjectProxy cachedCopy = (RealmObjectProxy) cache.get(target);
                    if (cachedCopy != null) {
                        target = (UserReferralData) cachedCopy;
                    } else {
                        // The referral data is always inserted as a new row. Update does not apply
                        // to it, so repeated copies of different unmanaged instances create
                        // separate rows.
                        Table table = realm.schema.getTable(UserReferralData.class);
                        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                        builder.q(columnInfo.earnedAmountColKey, data.realmGet$earnedAmount());
                        builder.q(columnInfo.pendingAmountColKey, data.realmGet$pendingAmount());
                        builder.addString(columnInfo.referralCodeColKey, data.realmGet$referralCode());
                        UncheckedRow row = builder.createNewObject();
                        BaseRealm.RealmObjectContext newContext = (BaseRealm.RealmObjectContext) objectContext.get();
                        newContext.set(realm, row, realm.getSchema().getColumnInfo(UserReferralData.class), false, Collections.emptyList());
                        UserReferralDataRealmProxy dataProxy = new UserReferralDataRealmProxy();
                        newContext.clear();
                        // The cache entry maps the source to its new row, so a second reference in
                        // the same call tree reuses this row.
                        cache.put(target, dataProxy);
                        target = dataProxy;
                    }
                }
                result = clazz.cast(target);
            } else if (clazz.equals(UserPurchase.class)) {
                copied = UserPurchaseRealmProxy.copyOrUpdate(realm, (UserPurchaseRealmProxy.UserPurchaseColumnInfo) realm.schema.getColumnInfo(UserPurchase.class), (UserPurchase) obj, cache, flags);
                result = clazz.cast(copied);
            } else if (clazz.equals(UserProvider.class)) {
                copied = UserProviderRealmProxy.copyOrUpdate(realm, (UserProviderRealmProxy.UserProviderColumnInfo) realm.schema.getColumnInfo(UserProvider.class), (UserProvider) obj, cache, flags);
                result = clazz.cast(copied);
            } else if (clazz.equals(UserProfile.class)) {
                copied = UserProfileRealmProxy.copyOrUpdate(realm, (UserProfileRealmProxy.UserProfileColumnInfo) realm.schema.getColumnInfo(UserProfile.class), (UserProfile) obj, cache, flags);
                result = clazz.cast(copied);
            } else if (clazz.equals(UserPolicy.class)) {
                copied = UserPolicyRealmProxy.copyOrUpdate(realm, (UserPolicyRealmProxy.UserPolicyColumnInfo) realm.schema.getColumnInfo(UserPolicy.class), (UserPolicy) obj, update, cache, flags);
                result = clazz.cast(copied);
            } else if (clazz.equals(UserOrganization.class)) {
                UserOrganizationRealmProxy.UserOrganizationColumnInfo columnInfo = (UserOrganizationRealmProxy.UserOrganizationColumnInfo) realm.schema.getColumnInfo(UserOrganization.class);
                UserOrganization organization = (UserOrganization) obj;
                OsObjectSchemaInfo schemaInfo = UserOrganizationRealmProxy.objectSchemaInfo;
                // Leaving this block early returns the passed-in organization unchanged, because
                // it is already managed by this Realm.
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
                        // With update, an existing row is searched for by the string id.
                        if (update) {
                            Table table = schema.getTable(UserOrganization.class);
                            long idColKey = columnInfo.idColKey;
                            String id = organization.realmGet$id();
                            long rowKey;
                            // A null id is a valid key value, so it is matched with a null search.
                            // Any other id is matched with a string search.
                            if (id == null) {
                                rowKey = Table.nativeFindFirstNull(table.l, idColKey);
                            } else {
                                rowKey = table.findFirstString(idColKey, id);
                            }
                            // With no matching row, update is switched off and the insert path
                            // creates a new organization row.
                            if (rowKey == -1L) {
                                existing = null;
                                update = false;
                            } else {
                                // The try/finally clears the thread-local context even when proxy
                                // construction fails.
                                try {
                                    context.set(realm, table.q(rowKey), columnInfo, false, Collections.emptyList());
                                    existing = new UserOrganizationRealmProxy();
                                    // The existing proxy is cached before the white-labeling link
                                    // is copied. A nested reference back to this organization then
                                    // resolves to the row being updated.
                                    cache.put(organization, existing);
                                } finally {
                                    context.clear();
                                }
                            }
                        } else {
                            existing = null;
                        }
                        // The update path overwrites every listed field on the found row,
                        // including the white-labeling link. A null source value therefore clears
                        // the stored link.
                        if (update) {
                            Table table = schema.getTable(UserOrganization.class);
                            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                            builder.addString(columnInfo.idColKey, organization.realmGet$id());
                            builder.addString(columnInfo.nameColKey, organization.realmGet$name());
                            builder.addString(columnInfo.logoUrlColKey, organization.realmGet$logoUrl());
                            builder.addInteger(columnInfo.memberCountColKey, organization.realmGet$memberCount());
                            builder.addString(columnInfo.typeColKey, organization.realmGet$type());
                            builder.addString(columnInfo.descriptionColKey, organization.realmGet$description());
                            builder.addString(columnInfo.ownerIdColKey, organization.realmGet$ownerId());
                            builder.S(columnInfo.featuresColKey, organization.realmGet$features());
                            OrganizationWhiteLabeling labeling = organization.realmGet$whiteLabeling();
                            // A null white-labeling source stores a null link rather than leaving
                            // the old value in place.
                            if (labeling == null) {
                                builder.addNull(columnInfo.whiteLabelingColKey);
                            } else {
                                // A white-labeling object that was already copied in this call
                                // tree is linked directly. Otherwise it is copied now.
                                OrganizationWhiteLabeling cachedLabeling = (OrganizationWhiteLabeling) cache.get(labeling);
                                if (cachedLabeling != null) {
                                    builder.addObject(columnInfo.whiteLabelingColKey, cachedLabeling);
                                } else {
                                    builder.addObject(columnInfo.whiteLabelingColKey,
                                            OrganizationWhiteLabelingRealmProxy.copyOrUpdate(realm, (OrganizationWhiteLabelingRealmProxy.OrganizationWhiteLabelingColumnInfo) schema.getColumnInfo(OrganizationWhiteLabeling.class), labeling,
                                            cache, flags));
                                }
                            }
                            builder.V();
                            organization = existing;
                        } else {
                            RealmObjectProxy cachedCopy = (RealmObjectProxy) cache.get(organization);
                            UserOrganization copiedOrganization;
                            if (cachedCopy != null) {
                                copiedOrganization = (UserOrganization) cachedCopy;
                            } else {
                                // The insert path sets the scalar fields on the builder and links
                                // the white-labeling after the proxy exists. The update path puts
                                // that link on the builder instead.
                                Table table = schema.getTable(UserOrganization.class);
                                OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                                builder.addString(columnInfo.idColKey, organization.realmGet$id());
                                builder.addString(columnInfo.nameColKey, organization.realmGet$name());
                                builder.addString(columnInfo.logoUrlColKey, organization.realmGet$logoUrl());
                                builder.addInteger(columnInfo.memberCountColKey, organization.realmGet$memberCount());
                                builder.addString(columnInfo.typeColKey, organization.realmGet$type());
                                builder.addString(columnInfo.descriptionColKey, organization.realmGet$description());
                                builder.addString(columnInfo.ownerIdColKey, organization.realmGet$ownerId());
                                builder.S(columnInfo.featuresColKey, organization.realmGet$features());
                                UncheckedRow row = builder.createNewObject();
                                BaseRealm.RealmObjectContext newContext = (BaseRealm.RealmObjectContext) objectContext.get();
                                newContext.set(realm, row, realm.getSchema().getColumnInfo(UserOrganization.class), false, Collections.emptyList());
                                UserOrganizationRealmProxy organizationProxy = new UserOrganizationRealmProxy();
                                copiedOrganization = organizationProxy;
                                newContext.clear();
                                // The cache entry is written before the white-labeling copy, so
                                // any reference back to this organization reuses the new row.
                                cache.put(organization, copiedOrganization);
                                OrganizationWhiteLabeling labeling = organization.realmGet$whiteLabeling();
                                OrganizationWhiteLabeling cachedLabeling;
                                // A null white-labeling leaves the new organization with a null
                                // link.
                                if (labeling == null) {
                                    cachedLabeling = null;
                                    organizationProxy.realmSet$whiteLabeling(cachedLabeling);
                                } else {
                                    cachedLabeling = (OrganizationWhiteLabeling) cache.get(labeling);
                                    if (cachedLabeling == null) {
                                        organizationProxy.realmSet$whiteLabeling(OrganizationWhiteLabelingRealmProxy.copyOrUpdate(realm, (OrganizationWhiteLabelingRealmProxy.OrganizationWhiteLabelingColumnInfo) schema.getColumnInfo(OrganizationWhiteLabeling.class), labeling,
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
                result = clazz.cast(organization);
            } else {
                // From here on, each class delegates entirely to its own proxy. Some calls pass
                // the update flag and some do not. The branches without it always follow that
                // proxy's own behaviour regardless of the caller's choice.
                if (clazz.equals(UserOnboardingCourse.class)) {
                    copied = UserOnboardingCourseRealmProxy.copyOrUpdate(realm, (UserOnboardingCourseRealmProxy.UserOnboardingCourseColumnInfo) realm.schema.getColumnInfo(UserOnboardingCourse.class), (UserOnboardingCourse) obj, cache,
                            flags);
                } else if (clazz.equals(UserMetadata.class)) {
                    copied = UserMetadataRealmProxy.copyOrUpdate(realm, (UserMetadataRealmProxy.UserMetadataColumnInfo) realm.schema.getColumnInfo(UserMetadata.class), (UserMetadata) obj, cache, flags);
                } else if (clazz.equals(UserEngagement.class)) {
                    copied = UserEngagementRealmProxy.copyOrUpdate(realm, (UserEngagementRealmProxy.UserEngagementColumnInfo) realm.schema.getColumnInfo(UserEngagement.class), (UserEngagement) obj, update, cache, flags);
                } else if (clazz.equals(UserDisabledNotification.class)) {
                    copied = UserDisabledNotificationRealmProxy.copyOrUpdate(realm, (UserDisabledNotificationRealmProxy.UserDisabledNotificationColumnInfo) realm.getSchema().getColumnInfo(UserDisabledNotification.class),
                            (UserDisabledNotification) obj, cache, flags);
                } else if (clazz.equals(UserAnonymitySetting.class)) {
                    copied = UserAnonymitySettingRealmProxy.copyOrUpdate(realm, (UserAnonymitySettingRealmProxy.UserAnonymitySettingColumnInfo) realm.getSchema().getColumnInfo(UserAnonymitySetting.class), (UserAnonymitySetting) obj, update,
                            cache, flags);
                } else if (clazz.equals(UserActivity.class)) {
                    copied = UserActivityProxy.copyOrUpdate(realm, (UserActivityProxy.UserActivityColumnInfo) realm.getSchema().getColumnInfo(UserActivity.class), (UserActivity) obj, cache, flags);
                } else if (clazz.equals(User.class)) {
                    // User goes through the proxy's copy method, not copyOrUpdate, while still
                    // passing update.
                    copied = UserRealmProxy.copy(realm, (UserRealmProxy.UserColumnInfo) realm.getSchema().getColumnInfo(User.class), (User) obj, update, cache, flags);
                } else if (clazz.equals(TasksQueue.class)) {
                    TasksQueueRealmProxy.TasksQueueColumnInfo columnInfo = (TasksQueueRealmProxy.TasksQueueColumnInfo) realm.getSchema().getColumnInfo(TasksQueue.class);
                    copied = TasksQueueRealmProxy.copyOrUpdate(realm, (TasksQueue) obj, update, cache, flags);
                } else if (clazz.equals(Task.class)) {
                    copied = TaskRealmProxy.copy(realm, (TaskRealmProxy.TaskColumnInfo) realm.getSchema().getColumnInfo(Task.class), (Task) obj, cache, flags);
                } else if (clazz.equals(SubscriptionQueryTimestamp.class)) {
                    copied = SubscriptionQueryTimestampRealmProxy.copyOrUpdate(realm, (SubscriptionQueryTimestampRealmProxy.SubscriptionQueryTimestampColumnInfo) realm.getSchema().getColumnInfo(SubscriptionQueryTimestamp.class),
                            (SubscriptionQueryTimestamp) obj, update, cache, flags);
                } else if (clazz.equals(Reviewer.class)) {
                    copied = ReviewerRealmProxy.copyOrUpdate(realm, (ReviewerRealmProxy.ReviewerColumnInfo) realm.getSchema().getColumnInfo(Reviewer.class), (Reviewer) obj, update, cache, flags);
                } else if (clazz.equals(PostCount.class)) {
                    copied = PostCountRealmProxy.copyOrUpdate(realm, (PostCountRealmProxy.PostCountColumnInfo) realm.getSchema().getColumnInfo(PostCount.class), (PostCount) obj, update, cache, flags);
                } else if (clazz.equals(Post.class)) {
                    copied = PostRealmProxy.copyOrUpdate(realm, (PostRealmProxy.PostColumnInfo) realm.getSchema().getColumnInfo(Post.class), (Post) obj, update, cache, flags);
                } else if (clazz.equals(OtherUser.class)) {
                    copied = OtherUserProxy.copyOrUpdate(realm, (OtherUserProxy.OtherUserColumnInfo) realm.getSchema().getColumnInfo(OtherUser.class), (OtherUser) obj, update, cache, flags);
                } else if (clazz.equals(OrganizationWhiteLabeling.class)) {
                    copied = OrganizationWhiteLabelingRealmProxy.copyOrUpdate(realm, (OrganizationWhiteLabelingRealmProxy.OrganizationWhiteLabelingColumnInfo) realm.getSchema().getColumnInfo(OrganizationWhiteLabeling.class),
                            (OrganizationWhiteLabeling) obj, cache, flags);
                } else if (clazz.equals(McStats.class)) {
                    copied = McStatsProxy.copy(realm, (McStatsProxy.McStatsColumnInfo) realm.getSchema().getColumnInfo(McStats.class), (McStats) obj, update, cache, flags);
                } else if (clazz.equals(McStatAnswer.class)) {
                    copied = McStatAnswerRealmProxy.copyOrUpdate(realm, (McStatAnswerRealmProxy.McStatAnswerColumnInfo) realm.getSchema().getColumnInfo(McStatAnswer.class), (McStatAnswer) obj, cache, flags);
                } else if (clazz.equals(LastSearchExploreData.class)) {
                    copied = LastSearchExploreDataRealmProxy.copyOrUpdate(realm, (LastSearchExploreDataRealmProxy.LastSearchExploreDataColumnInfo) realm.getSchema().getColumnInfo(LastSearchExploreData.class), (LastSearchExploreData) obj,
                            update, cache, flags);
                } else if (clazz.equals(LandingPageSettings.class)) {
                    copied = LandingPageSettingsRealmProxy.copyOrUpdate(realm, (LandingPageSettingsRealmProxy.LandingPageSettingsColumnInfo) realm.getSchema().getColumnInfo(LandingPageSettings.class), (LandingPageSettings) obj, update,
                            cache, flags);
                } else if (clazz.equals(HomeScreenData.class)) {
                    copied = HomeScreenDataProxy.copyOrUpdate(realm, (HomeScreenDataProxy.HomeScreenDataColumnInfo) realm.getSchema().getColumnInfo(HomeScreenData.class), (HomeScreenData) obj, update, cache, flags);
                } else if (clazz.equals(HomeCourseCategory.class)) {
                    copied = HomeCourseCategoryRealmProxy.copyOrUpdate(realm, (HomeCourseCategoryRealmProxy.HomeCourseCategoryColumnInfo) realm.getSchema().getColumnInfo(HomeCourseCategory.class), (HomeCourseCategory) obj, update,
                            cache, flags);
                } else if (clazz.equals(HomeCompanyCategory.class)) {
                    copied = HomeCompanyCategoryProxy.copyOrUpdate(realm, (HomeCompanyCategoryProxy.HomeCompanyCategoryColumnInfo) realm.getSchema().getColumnInfo(HomeCompanyCategory.class), (HomeCompanyCategory) obj, update,
                            cache, flags);
                } else if (clazz.equals(GoodiebagFile.class)) {
                    copied = GoodiebagFileRealmProxy.copyOrUpdate(realm, (GoodiebagFileRealmProxy.GoodiebagFileColumnInfo) realm.getSchema().getColumnInfo(GoodiebagFile.class), (GoodiebagFile) obj, update, cache, flags);
                } else if (clazz.equals(Goodiebag.class)) {
                    copied = GoodiebagRealmProxy.copy(realm, (GoodiebagRealmProxy.GoodiebagColumnInfo) realm.getSchema().getColumnInfo(Goodiebag.class), (Goodiebag) obj, update, cache, flags);
                } else if (clazz.equals(MivetorUserCourseNotifications.class)) {
                    copied = MivetorUserCourseNotificationsRealmProxy.copyOrUpdate(realm, (MivetorUserCourseNotificationsRealmProxy.MivetorUserCourseNotificationsColumnInfo) realm.getSchema().getColumnInfo(MivetorUserCourseNotifications.class),
                            (MivetorUserCourseNotifications) obj, cache, flags);
                } else if (clazz.equals(Feedback.class)) {
                    copied = FeedbackRealmProxy.copyOrUpdate(realm, (FeedbackRealmProxy.FeedbackColumnInfo) realm.getSchema().getColumnInfo(Feedback.class), (Feedback) obj, update, cache, flags);
                } else if (clazz.equals(EditorChatChannel.class)) {
                    copied = EditorChatChannelRealmProxy.copyOrUpdate(realm, (EditorChatChannelRealmProxy.EditorChatChannelColumnInfo) realm.getSchema().getColumnInfo(EditorChatChannel.class), (EditorChatChannel) obj, update, cache,
                            flags);
                } else if (clazz.equals(DownloadProgramState.class)) {
                    copied = DownloadProgramStateProxy.copyOrUpdate(realm, (DownloadProgramStateProxy.DownloadProgramStateColumnInfo) realm.getSchema().getColumnInfo(DownloadProgramState.class), (DownloadProgramState) obj,
                            cache, flags);
                } else if (clazz.equals(CuratorUnreadChats.class)) {
                    copied = CuratorUnreadChatsProxy.copyOrUpdate(realm, (CuratorUnreadChatsProxy.CuratorUnreadChatsColumnInfo) realm.getSchema().getColumnInfo(CuratorUnreadChats.class), (CuratorUnreadChats) obj, update,
                            cache, flags);
                } else if (clazz.equals(CourseReward.class)) {
                    copied = CourseRewardRealmProxy.copy(realm, (CourseRewardRealmProxy.CourseRewardColumnInfo) realm.getSchema().getColumnInfo(CourseReward.class), (CourseReward) obj, update, cache, flags);
                } else if (clazz.equals(CourseCategory.class)) {
                    copied = CourseCategoryRealmProxy.copyOrUpdate(realm, (CourseCategoryRealmProxy.CourseCategoryColumnInfo) realm.getSchema().getColumnInfo(CourseCategory.class), (CourseCategory) obj, update, cache, flags);
                } else if (clazz.equals(CopyChapter.class)) {
                    copied = CopyChapterRealmProxy.copyOrUpdate(realm, (CopyChapterRealmProxy.CopyChapterColumnInfo) realm.getSchema().getColumnInfo(CopyChapter.class), (CopyChapter) obj, update, cache, flags);
                } else if (clazz.equals(CopyAction.class)) {
                    copied = CopyActionRealmProxy.copyOrUpdate(realm, (CopyActionRealmProxy.CopyActionColumnInfo) realm.getSchema().getColumnInfo(CopyAction.class), (CopyAction) obj, update, cache, flags);
                } else if (clazz.equals(CompletedCompanyCourse.class)) {
                    copied = CompletedCompanyCourseRealmProxy.copyOrUpdate(realm, (CompletedCompanyCourseRealmProxy.CompletedCompanyCourseColumnInfo) realm.getSchema().getColumnInfo(CompletedCompanyCourse.class),
                            (CompletedCompanyCourse) obj, update, cache, flags);
                } else if (clazz.equals(CompanyCourseWall.class)) {
                    CompanyCourseWallRealmProxy.CompanyCourseWallColumnInfo columnInfo = (CompanyCourseWallRealmProxy.CompanyCourseWallColumnInfo) realm.getSchema().getColumnInfo(CompanyCourseWall.class);
                    copied = CompanyCourseWallRealmProxy.copyOrUpdate(realm, (CompanyCourseWall) obj, update, cache, flags);
                } else if (clazz.equals(CompanyCourseCompetition.class)) {
                    copied = CompanyCourseCompetitionRealmProxy.copyOrUpdate(realm, (CompanyCourseCompetitionRealmProxy.CompanyCourseCompetitionColumnInfo) realm.getSchema().getColumnInfo(CompanyCourseCompetition.class),
                            (CompanyCourseCompetition) obj, cache, flags);
                } else if (clazz.equals(Company.class)) {
                    copied = CompanyRealmProxy.copy(realm, (CompanyRealmProxy.CompanyColumnInfo) realm.getSchema().getColumnInfo(Company.class), (Company) obj, update, cache, flags);
                } else if (clazz.equals(ClientSubscriptionData.class)) {
                    copied = ClientSubscriptionDataRealmProxy.copyOrUpdate(realm, (ClientSubscriptionDataRealmProxy.ClientSubscriptionDataColumnInfo) realm.getSchema().getColumnInfo(ClientSubscriptionData.class),
                            (ClientSubscriptionData) obj, cache, flags);
                } else if (clazz.equals(ChatQueryTimestamp.class)) {
                    copied = ChatQueryTimestampProxy.copyOrUpdate(realm, (ChatQueryTimestampProxy.ChatQueryTimestampColumnInfo) realm.getSchema().getColumnInfo(ChatQueryTimestamp.class), (ChatQueryTimestamp) obj, update,
                            cache, flags);
                } else if (clazz.equals(ChatMessage.class)) {
                    copied = ChatMessageProxy.copy(realm, (ChatMessageProxy.ChatMessageColumnInfo) realm.getSchema().getColumnInfo(ChatMessage.class), (ChatMessage) obj, cache, flags);
                } else if (clazz.equals(ChatMember.class)) {
                    copied = ChatMemberRealmProxy.copyOrUpdate(realm, (ChatMemberRealmProxy.ChatMemberColumnInfo) realm.getSchema().getColumnInfo(ChatMember.class), (ChatMember) obj, cache, flags);
                } else if (clazz.equals(ChatChannel.class)) {
                    copied = ChatChannelRealmProxy.copyOrUpdate(realm, (ChatChannelRealmProxy.ChatChannelColumnInfo) realm.getSchema().getColumnInfo(ChatChannel.class), (ChatChannel) obj, update, cache, flags);
                } else if (clazz.equals(Chat.class)) {
                    copied = ChatRealmProxy.copyOrUpdate(realm, (ChatRealmProxy.ChatColumnInfo) realm.getSchema().getColumnInfo(Chat.class), (Chat) obj, update, cache, flags);
                } else if (clazz.equals(ChapterQueryTimestamp.class)) {
                    copied = ChapterQueryTimestampRealmProxy.copyOrUpdate(realm, (ChapterQueryTimestampRealmProxy.ChapterQueryTimestampColumnInfo) realm.getSchema().getColumnInfo(ChapterQueryTimestamp.class), (ChapterQueryTimestamp) obj,
                            update, cache, flags);
                } else if (clazz.equals(Chapter.class)) {
                    copied = ChapterRealmProxy.copyOrUpdate(realm, (ChapterRealmProxy.ChapterColumnInfo) realm.getSchema().getColumnInfo(Chapter.class), (Chapter) obj, update, cache, flags);
                } else if (clazz.equals(Activity.class)) {
                    copied = ActivityRealmProxy.copyOrUpdate(realm, (ActivityRealmProxy.ActivityColumnInfo) realm.getSchema().getColumnInfo(Activity.class), (Activity) obj, cache, flags);
                } else if (clazz.equals(Action.class)) {
                    copied = ActionRealmProxy.copy(realm, (ActionRealmProxy.ActionColumnInfo) realm.getSchema().getColumnInfo(Action.class), (Action) obj, update, cache, flags);
                } else if (clazz.equals(Payload.class)) {
                    copied = PayloadRealmProxy.copyOrUpdate(realm, (PayloadRealmProxy.PayloadColumnInfo) realm.getSchema().getColumnInfo(Payload.class), (Payload) obj, cache, flags);
                } else if (clazz.equals(Notification.class)) {
                    copied = NotificationRealmProxy.copyOrUpdate(realm, (NotificationRealmProxy.NotificationColumnInfo) realm.getSchema().getColumnInfo(Notification.class), (Notification) obj, update, cache, flags);
                } else {
                    // Reaching this point with any class other than ActivityNotification means no
                    // proxy is registered for it, and the missing-proxy exception is thrown.
                    if (!clazz.equals(ActivityNotification.class)) {
                        throw RealmProxyMediator.getMissingProxyClassException(clazz);
                    }
                    copied = ActivityNotificationRealmProxy.copyOrUpdate(realm, (ActivityNotificationRealmProxy.ActivityNotificationColumnInfo) realm.getSchema().getColumnInfo(ActivityNotification.class), (ActivityNotification) obj, update,
                            cache, flags);
                }
                result = clazz.cast(copied);
            }
        } else {
            ClientDataRealmProxy.ClientDataColumnInfo columnInfo = (ClientDataRealmProxy.ClientDataColumnInfo) realm.schema.getColumnInfo(ClientData.class);
            ClientData data = (ClientData) obj;
            target = data;
            OsObjectSchemaInfo schemaInfo = ClientDataRealmProxy.objectSchemaInfo;
            // A ClientData that is already managed by this Realm on the same thread is returned
            // without a copy.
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
                    // ClientData is always inserted as a new row. Update does not apply in this
                    // branch.
                    RealmSchema schema = realm.schema;
                    Table table = schema.getTable(ClientData.class);
                    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                    builder.addString(columnInfo.clientIdColKey, data.realmGet$clientId());
                    builder.addString(columnInfo.chapterIdColKey, data.realmGet$chapterId());
                    builder.addString(columnInfo.platformColKey, data.realmGet$platform());
                    UncheckedRow row = builder.createNewObject();
                    BaseRealm.RealmObjectContext newContext = (BaseRealm.RealmObjectContext) objectContext.get();
                    // The context is set only for the construction of the proxy just below, and
                    // then cleared. This binds that proxy to the new row.
                    newContext.set(realm, row, realm.getSchema().getColumnInfo(ClientData.class), false, Collections.emptyList());
                    ClientDataRealmProxy dataProxy = new ClientDataRealmProxy();
                    created = dataProxy;
                    newContext.clear();
                    // The cache entry is written before the subscriptions are copied, so nested
                    // copies that reach this ClientData reuse the new row.
                    cache.put(target, created);
                    RealmList subscriptions = data.realmGet$subscriptions();
                    // A null subscriptions list leaves the managed list as created. An empty list
                    // leaves it empty.
                    if (subscriptions != null) {
                        RealmList<ClientSubscriptionData> proxySubscriptions = dataProxy.realmGet$subscriptions();
                        // The managed list is cleared first so it ends up mirroring the source
                        // list exactly, in the same order.
                        proxySubscriptions.clear();
                        // A subscription that appears twice in the source is copied once and added
                        // twice, because the second lookup finds it in the cache.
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
        // The result is the managed proxy, a cached earlier copy, or the original object when it
        // was already managed by this Realm.
        return (RealmModel) result;
    }
}

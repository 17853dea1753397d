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
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Table;
import java.util.HashMap;
import outline.OsListOutline;

@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {
    /**
     * Writes one unmanaged model object into the given Realm and returns the index of the row that
     * holds it. Linked objects and list items are written too, and every object written is
     * recorded in cache with its row index. Classes not listed here raise the exception from
     * getMissingProxyClassException.
     */
    @Override
    public final long l(Realm realm, RealmObject object, HashMap cache) {
        // A proxy is a generated subclass of the model class, so its superclass is used. Without
        // this step a managed object would match none of the equals checks below and would fall
        // through to the exception.
        Class<?> clazz = (object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass();

        if (clazz.equals(ClientData.class)) {
            ClientData object1 = (ClientData) object;
            OsObjectSchemaInfo _schemaInfo = com_mivetor_app_models_user_ClientDataRealmProxy.expectedObjectSchemaInfo;
            // If the object is already a proxy that is not frozen and the chained check against
            // this realm passes, its existing row index is returned and nothing is written. Every
            // branch that writes fields inline starts with this same check.
            if (object1 instanceof RealmObjectProxy
                    && !RealmObject.isFrozen(object1)
                    && ((RealmObjectProxy) object1).Q8().e != null
                    && ((RealmObjectProxy) object1).Q8().e.n.c.equals(realm.n.c)) {
                return ((RealmObjectProxy) object1).Q8().c.M();
            }
            Table table = realm.t.e(ClientData.class);
            long tableNativePtr = table.l;
            io.realm.ClientDataColumnInfo columnInfo = (io.realm.ClientDataColumnInfo) realm.t.b(ClientData.class);
            long rowIndex = OsObject.createRow(table);
            // The object goes into the cache before its fields and links are written. A linked
            // object that points back to this one then finds this row in the cache and reuses it.
            // Without that, the recursive calls could create duplicate rows or never finish.
            cache.put(object1, rowIndex);
            String realmGet$UserId = object1.getSubscriptionId();
            if (realmGet$UserId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, realmGet$UserId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.e, rowIndex, false);
            }
            String realmGet$chapterId = object1.realmGet$chapterId();
            if (realmGet$chapterId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$chapterId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
            }
            // List fields are built on the new row's list column, so the row must exist before
            // this line.
            OsList chapterIdListOsList = new OsList(table.q(rowIndex), columnInfo.g);
            RealmList<ClientSubscriptionData> getChapterIdListList = object1.getChapterIdList();
            // If the source list is null or its size differs from the stored list, the stored list
            // is cleared and rebuilt by appending. A null source list leaves the stored list
            // empty. For example, a source of 3 items against a stored list of 0 items takes this
            // path.
            if (getChapterIdListList == null || getChapterIdListList.size() != chapterIdListOsList.Y()) {
                chapterIdListOsList.K();
                if (getChapterIdListList != null) {
                    for (ClientSubscriptionData getChapterIdListItem : getChapterIdListList) {
                        // A list item already written during this call is looked up in the cache
                        // and linked again instead of being inserted a second time.
                        Long cacheItemIndexgetChapterIdList = (Long) cache.get(getChapterIdListItem);
                        if (cacheItemIndexgetChapterIdList == null) {
                            cacheItemIndexgetChapterIdList = com_mivetor_app_models_realm_ClientSubscriptionDataRealmProxy.bb(realm, getChapterIdListItem, cache);
                        }
                        chapterIdListOsList.k(cacheItemIndexgetChapterIdList);
                    }
                }
            } else {
                // When the sizes match, each position is overwritten in place, so the list is not
                // cleared and rebuilt.
                int objectCount = getChapterIdListList.size();
                // The loop has no increment of its own. It moves on only through the value
                // returned by setRowAt, so that call must return an index larger than i or the
                // loop never ends.
                for (int i = 0; i < objectCount; ) {
                    ClientSubscriptionData getChapterIdListItem = getChapterIdListList.get(i);
                    Long cacheItemIndexgetChapterIdList = (Long) cache.get(getChapterIdListItem);
                    if (cacheItemIndexgetChapterIdList == null) {
                        cacheItemIndexgetChapterIdList = com_mivetor_app_models_realm_ClientSubscriptionDataRealmProxy.bb(realm, getChapterIdListItem, cache);
                    }
                    i = OsListOutline.setRowAt(cacheItemIndexgetChapterIdList, chapterIdListOsList, i, i, 1);
                }
            }
            String realmGet$OrganizationId = object1.getOrganizationId();
            if (realmGet$OrganizationId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$OrganizationId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
            }
            return rowIndex;
        } else if (clazz.equals(SearchWord.class)) {
            return com_mivetor_app_models_search_SearchWordRealmProxy.ab(realm, (SearchWord) object, cache);
        } else if (clazz.equals(SearchData.class)) {
            SearchData object2 = (SearchData) object;
            OsObjectSchemaInfo _schemaInfo = com_mivetor_app_models_search_SearchDataRealmProxy.expectedObjectSchemaInfo;
            if (object2 instanceof RealmObjectProxy
                    && !RealmObject.isFrozen(object2)
                    && ((RealmObjectProxy) object2).Q8().e != null
                    && ((RealmObjectProxy) object2).Q8().e.n.c.equals(realm.n.c)) {
                return ((RealmObjectProxy) object2).Q8().c.M();
            }
            Table table = realm.t.e(SearchData.class);
            long tableNativePtr = table.l;
            io.realm.SearchDataColumnInfo columnInfo = (io.realm.SearchDataColumnInfo) realm.t.b(SearchData.class);
            long rowIndex = OsObject.createRow(table);
            cache.put(object2, rowIndex);
            // This uses the same list-sync rule as the ClientData branch: rebuild on a null list
            // or a size mismatch, otherwise overwrite each index.
            OsList searchListOsList = new OsList(table.q(rowIndex), columnInfo.e);
            RealmList<SearchWord> getSearchListList = object2.getSearchList();
            if (getSearchListList == null || getSearchListList.size() != searchListOsList.Y()) {
                searchListOsList.K();
                if (getSearchListList != null) {
                    for (SearchWord getSearchListItem : getSearchListList) {
                        Long cacheItemIndexgetSearchList = (Long) cache.get(getSearchListItem);
                        if (cacheItemIndexgetSearchList == null) {
                            cacheItemIndexgetSearchList = com_mivetor_app_models_search_SearchWordRealmProxy.ab(realm, getSearchListItem, cache);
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
                        cacheItemIndexgetSearchList = com_mivetor_app_models_search_SearchWordRealmProxy.ab(realm, getSearchListItem, cache);
                    }
                    i = OsListOutline.setRowAt(cacheItemIndexgetSearchList, searchListOsList, i, i, 1);
                }
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.f, rowIndex, object2.realmGet$timestamp(), false);
            return rowIndex;
        } else if (clazz.equals(UserUnreadChats.class)) {
            long rowIndex;
            UserUnreadChats object3 = (UserUnreadChats) object;
            OsObjectSchemaInfo _schemaInfo = com_mivetor_app_models_realm_UserUnreadChatsRealmProxy.expectedObjectSchemaInfo;
            if (object3 instanceof RealmObjectProxy
                    && !RealmObject.isFrozen(object3)
                    && ((RealmObjectProxy) object3).Q8().e != null
                    && ((RealmObjectProxy) object3).Q8().e.n.c.equals(realm.n.c)) {
                return ((RealmObjectProxy) object3).Q8().c.M();
            }
            Table table = realm.t.e(UserUnreadChats.class);
            long tableNativePtr = table.l;
            com_mivetor_app_models_realm_UserUnreadChatsRealmProxy.UserUnreadChatsColumnInfo columnInfo = (com_mivetor_app_models_realm_UserUnreadChatsRealmProxy.UserUnreadChatsColumnInfo) realm.t.b(UserUnreadChats.class);
            // The id is looked up in the key column. An existing row with that id is reused and
            // its fields are overwritten, so inserting the same id twice updates one row.
            Integer primaryKey = Integer.valueOf(object3.realmGet$id());
            long rowIndex1 = -1;
            if (primaryKey != null) {
                rowIndex1 = Table.nativeFindFirstInt(tableNativePtr, columnInfo.e, object3.realmGet$id());
            }
            // A result of -1 means no row holds this key. Only then is a new row created with the
            // key already set.
            if (rowIndex1 == -1) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, columnInfo.e, object3.realmGet$id());
            } else {
                rowIndex = rowIndex1;
            }
            cache.put(object3, rowIndex);
            // Only the count column is written here. The key column is set when the row is created
            // and is never rewritten.
            Table.nativeSetLong(tableNativePtr, columnInfo.f, rowIndex, object3.getCount(), false);
            return rowIndex;
        } else if (clazz.equals(UserSubscriptionData.class)) {
            return com_mivetor_app_models_realm_UserSubscriptionDataRealmProxy.vb(realm, (UserSubscriptionData) object, cache);
        } else if (clazz.equals(UserStudyReview.class)) {
            return com_mivetor_app_models_realm_UserStudyReviewRealmProxy.ab(realm, (UserStudyReview) object, cache);
        } else if (clazz.equals(UserStudyReminder.class)) {
            return com_mivetor_app_models_realm_UserStudyReminderRealmProxy.ab(realm, (UserStudyReminder) object, cache);
        } else if (clazz.equals(UserStudy.class)) {
            UserStudy object4 = (UserStudy) object;
            OsObjectSchemaInfo _schemaInfo = com_mivetor_app_models_realm_UserStudyRealmProxy.expectedObjectSchemaInfo;
            if (object4 instanceof RealmObjectProxy
                    && !RealmObject.isFrozen(object4)
                    && ((RealmObjectProxy) object4).Q8().e != null
                    && ((RealmObjectProxy) object4).Q8().e.n.c.equals(realm.n.c)) {
                return ((RealmObjectProxy) object4).Q8().c.M();
            }
            Table table = realm.t.e(UserStudy.class);
            long tableNativePtr = table.l;
            io.realm.UserStudyColumnInfo columnInfo = (io.realm.UserStudyColumnInfo) realm.t.b(UserStudy.class);
            // UserStudy rows are always created fresh, with no key lookup, so each call adds a
            // row.
            long rowIndex = OsObject.createRow(table);
            cache.put(object4, rowIndex);
            Table.nativeSetLong(tableNativePtr, columnInfo.e, rowIndex, object4.getCreatedAt(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.f, rowIndex, object4.getUpdatedAt4(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.g, rowIndex, object4.getCreatedAtTree(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.h, rowIndex, object4.getUpdatedAtTree(), false);
            String realmGet$subscriptionId = object4.getSubscriptionId();
            if (realmGet$subscriptionId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, realmGet$subscriptionId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex, false);
            }
            String realmGet$courseId = object4.realmGet$courseId();
            if (realmGet$courseId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.j, rowIndex, realmGet$courseId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.j, rowIndex, false);
            }
            String realmGet$chapterId = object4.realmGet$chapterId();
            if (realmGet$chapterId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.k, rowIndex, realmGet$chapterId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.k, rowIndex, false);
            }
            String realmGet$actionId = object4.realmGet$actionId();
            if (realmGet$actionId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.l, rowIndex, realmGet$actionId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.l, rowIndex, false);
            }
            String realmGet$answer = object4.getAnswer();
            if (realmGet$answer != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.m, rowIndex, realmGet$answer, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.m, rowIndex, false);
            }
            String realmGet$comment = object4.getComment();
            if (realmGet$comment != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.n, rowIndex, realmGet$comment, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.n, rowIndex, false);
            }
            String realmGet$thumbnail = object4.getThumbnail();
            if (realmGet$thumbnail != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.o, rowIndex, realmGet$thumbnail, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.o, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.p, rowIndex, object4.getSecondsSpent(), false);
            String realmGet$contentType = object4.getContentType();
            if (realmGet$contentType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.q, rowIndex, realmGet$contentType, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.q, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.r, rowIndex, object4.getTries(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.s, rowIndex, object4.getSecondsUsed(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.t, rowIndex, object4.getViewedAtFirst(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.u, rowIndex, object4.isRetriesBlocked(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.v, rowIndex, object4.isShared(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.w, rowIndex, object4.isViewed(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.x, rowIndex, object4.isLikedByMe(), false);
            // This is a nullable Boolean column. A null value clears the cell instead of storing
            // false.
            Boolean realmGet$isAssessmentCorrect = object4.getAssessmentCorrect();
            if (realmGet$isAssessmentCorrect != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.y, rowIndex, realmGet$isAssessmentCorrect, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.y, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.z, rowIndex, object4.getCommentsCount(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.A, rowIndex, object4.getLikesCount(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.B, rowIndex, object4.getLastCommentAt(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.C, rowIndex, object4.getCommentsLastSeenAt(), false);
            // A single link reuses the row index the cache holds for the linked object, or inserts
            // that object first. A null link clears the column.
            UserStudyReminder reminder = object4.getReminder();
            if (reminder != null) {
                Long cacheItemIndexreminder = (Long) cache.get(reminder);
                if (cacheItemIndexreminder == null) {
                    cacheItemIndexreminder = com_mivetor_app_models_realm_UserStudyReminderRealmProxy.ab(realm, reminder, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.D, rowIndex, cacheItemIndexreminder, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.D, rowIndex);
            }
            UserStudyReview studyReview = object4.getStudyReview();
            if (studyReview != null) {
                Long cacheItemIndexstudyReview = (Long) cache.get(studyReview);
                if (cacheItemIndexstudyReview == null) {
                    cacheItemIndexstudyReview = com_mivetor_app_models_realm_UserStudyReviewRealmProxy.ab(realm, studyReview, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.E, rowIndex, cacheItemIndexstudyReview, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.E, rowIndex);
            }
            // Primitive string lists are always cleared and refilled, with no size check. Null
            // items are written through a separate call from addString so that they stay in the
            // list as nulls.
            OsList rewardsSeenOsList = new OsList(table.q(rowIndex), columnInfo.F);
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
            Table.nativeSetLong(tableNativePtr, columnInfo.G, rowIndex, object4.getReviewCreatedAt(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.H, rowIndex, object4.getReviewUpdatedAt(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.I, rowIndex, object4.getReviewCreatedAtTree(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.J, rowIndex, object4.getReviewUpdatedAtTree(), false);
            return rowIndex;
        } else if (clazz.equals(UserReferralData.class)) {
            UserReferralData object5 = (UserReferralData) object;
            OsObjectSchemaInfo _schemaInfo = com_mivetor_app_models_realm_UserReferralDataRealmProxy.expectedObjectSchemaInfo;
            if (object5 instanceof RealmObjectProxy
                    && !RealmObject.isFrozen(object5)
                    && ((RealmObjectProxy) object5).Q8().e != null
                    && ((RealmObjectProxy) object5).Q8().e.n.c.equals(realm.n.c)) {
                return ((RealmObjectProxy) object5).Q8().c.M();
            }
            Table table = realm.t.e(UserReferralData.class);
            long tableNativePtr = table.l;
            com_mivetor_app_models_realm_UserReferralDataRealmProxy.UserReferralDataColumnInfo columnInfo = (com_mivetor_app_models_realm_UserReferralDataRealmProxy.UserReferralDataColumnInfo) realm.t.b(UserReferralData.class);
            long rowIndex = OsObject.createRow(table);
            cache.put(object5, rowIndex);
            // Both values are written as doubles in this branch.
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
            return com_mivetor_app_models_realm_UserPurchaseRealmProxy.cb(realm, (UserPurchase) object, cache);
        } else if (clazz.equals(UserProvider.class)) {
            return com_mivetor_app_models_realm_UserProviderRealmProxy.ab(realm, (UserProvider) object, cache);
        } else if (clazz.equals(UserProfile.class)) {
            return com_mivetor_app_models_realm_UserProfileRealmProxy.ab(realm, (UserProfile) object, cache);
        } else if (clazz.equals(UserPolicy.class)) {
            return com_mivetor_app_models_realm_UserPolicyRealmProxy.ab(realm, (UserPolicy) object, cache);
        } else if (clazz.equals(UserOrganization.class)) {
            UserOrganization object6 = (UserOrganization) object;
            OsObjectSchemaInfo _schemaInfo = com_mivetor_app_models_realm_UserOrganizationRealmProxy.expectedObjectSchemaInfo;
            if (object6 instanceof RealmObjectProxy
                    && !RealmObject.isFrozen(object6)
                    && ((RealmObjectProxy) object6).Q8().e != null
                    && ((RealmObjectProxy) object6).Q8().e.n.c.equals(realm.n.c)) {
                return ((RealmObjectProxy) object6).Q8().c.M();
            }
            Table table = realm.t.e(UserOrganization.class);
            long tableNativePtr = table.l;
            io.realm.UserOrganizationColumnInfo columnInfo = (io.realm.UserOrganizationColumnInfo) realm.t.b(UserOrganization.class);
            // The string primary key decides whether a row is reused. A null id is searched with
            // the null lookup, so at most one row with a null key is reused.
            String primaryKeyValue = object6.realmGet$id();
            long rowIndex = -1;
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, columnInfo.e);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, columnInfo.e, primaryKeyValue);
            }
            // A new row is created only when no row with this key exists. Otherwise every field of
            // the found row is overwritten.
            if (rowIndex == -1) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, columnInfo.e, primaryKeyValue);
            }
            cache.put(object6, rowIndex);
            String realmGet$name = object6.getName();
            if (realmGet$name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$name, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
            }
            String realmGet$logoUrl = object6.getLogoUrl();
            if (realmGet$logoUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$logoUrl, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.h, rowIndex, object6.getUsedLicences(), false);
            String realmGet$organizationProduct = object6.getOrganizationProduct();
            if (realmGet$organizationProduct != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, realmGet$organizationProduct, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex, false);
            }
            String realmGet$organizationPlanId = object6.getOrganizationPlanId();
            if (realmGet$organizationPlanId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.j, rowIndex, realmGet$organizationPlanId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.j, rowIndex, false);
            }
            String realmGet$organizationPlanName = object6.getOrganizationPlanName();
            if (realmGet$organizationPlanName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.k, rowIndex, realmGet$organizationPlanName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.k, rowIndex, false);
            }
            // The feature flags are rebuilt from scratch on every write, so the stored order and
            // contents always match the source list.
            OsList featureFlagsOsList = new OsList(table.q(rowIndex), columnInfo.l);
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
            OrganizationWhiteLabeling getWhiteLabeling = object6.getWhiteLabeling();
            if (getWhiteLabeling != null) {
                Long cacheItemIndexgetWhiteLabeling = (Long) cache.get(getWhiteLabeling);
                if (cacheItemIndexgetWhiteLabeling == null) {
                    cacheItemIndexgetWhiteLabeling = com_mivetor_app_models_realm_OrganizationWhiteLabelingRealmProxy.ab(realm, getWhiteLabeling, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.m, rowIndex, cacheItemIndexgetWhiteLabeling, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.m, rowIndex);
            }
            return rowIndex;
        } else if (clazz.equals(UserOnboardingCourse.class)) {
            return com_mivetor_app_models_realm_UserOnboardingCourseRealmProxy.ab(realm, (UserOnboardingCourse) object, cache);
        } else if (clazz.equals(UserMetadata.class)) {
            return com_mivetor_app_models_realm_UserMetadataRealmProxy.ab(realm, (UserMetadata) object, cache);
        } else if (clazz.equals(UserEngagement.class)) {
            UserEngagement object7 = (UserEngagement) object;
            OsObjectSchemaInfo _schemaInfo = com_mivetor_app_models_realm_UserEngagementRealmProxy.expectedObjectSchemaInfo;
            if (object7 instanceof RealmObjectProxy
                    && !RealmObject.isFrozen(object7)
                    && ((RealmObjectProxy) object7).Q8().e != null
                    && ((RealmObjectProxy) object7).Q8().e.n.c.equals(realm.n.c)) {
                return ((RealmObjectProxy) object7).Q8().c.M();
            }
            Table table = realm.t.e(UserEngagement.class);
            long tableNativePtr = table.l;
            io.realm.UserEngagementColumnInfo columnInfo = (io.realm.UserEngagementColumnInfo) realm.t.b(UserEngagement.class);
            String primaryKeyValue = object7.realmGet$id();
            long rowIndex = -1;
            if (primaryKeyValue == null) {
                // In UserEngagement the primary key sits in column i, not e. Lookup and creation
                // must both use the same column, or a second row with the same key would be
                // created.
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, columnInfo.i);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, columnInfo.i, primaryKeyValue);
            }
            if (rowIndex == -1) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, columnInfo.i, primaryKeyValue);
            }
            cache.put(object7, rowIndex);
            Table.nativeSetLong(tableNativePtr, columnInfo.e, rowIndex, object7.getCreatedAt(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.f, rowIndex, object7.getUpdatedAt5(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.g, rowIndex, object7.getCreatedAtTree(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.h, rowIndex, object7.getUpdatedAtTree(), false);
            String realmGet$subscriptionId = object7.getSubscriptionId();
            if (realmGet$subscriptionId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.j, rowIndex, realmGet$subscriptionId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.j, rowIndex, false);
            }
            String realmGet$chapterId = object7.realmGet$chapterId();
            if (realmGet$chapterId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.k, rowIndex, realmGet$chapterId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.k, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.l, rowIndex, object7.getEngagement(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.m, rowIndex, object7.getAssessmentsStartedAt(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.n, rowIndex, object7.getReviewCreatedAt(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.o, rowIndex, object7.getReviewUpdatedAt(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.p, rowIndex, object7.getReviewCreatedAtTree(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.q, rowIndex, object7.getReviewUpdatedAtTree(), false);
            return rowIndex;
        } else if (clazz.equals(UserDisabledNotification.class)) {
            return com_mivetor_app_models_realm_UserDisabledNotificationRealmProxy.ab(realm, (UserDisabledNotification) object, cache);
        } else if (clazz.equals(UserAnonymitySetting.class)) {
            return com_mivetor_app_models_realm_UserAnonymitySettingRealmProxy.cb(realm, (UserAnonymitySetting) object, cache);
        } else if (clazz.equals(UserActivity.class)) {
            UserActivity object8 = (UserActivity) object;
            OsObjectSchemaInfo _schemaInfo = com_mivetor_app_models_realm_UserActivityRealmProxy.expectedObjectSchemaInfo;
            if (object8 instanceof RealmObjectProxy
                    && !RealmObject.isFrozen(object8)
                    && ((RealmObjectProxy) object8).Q8().e != null
                    && ((RealmObjectProxy) object8).Q8().e.n.c.equals(realm.n.c)) {
                return ((RealmObjectProxy) object8).Q8().c.M();
            }
            Table table = realm.t.e(UserActivity.class);
            long tableNativePtr = table.l;
            io.realm.UserActivityColumnInfo columnInfo = (io.realm.UserActivityColumnInfo) realm.t.b(UserActivity.class);
            // UserActivity has no key lookup, so each call appends a new row.
            long rowIndex = OsObject.createRow(table);
            cache.put(object8, rowIndex);
            Table.nativeSetLong(tableNativePtr, columnInfo.e, rowIndex, object8.getLastAt(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.f, rowIndex, object8.getSeenAt(), false);
            return rowIndex;
        } else if (clazz.equals(User.class)) {
            return com_mivetor_app_models_realm_UserRealmProxy.cb(realm, (User) object, cache);
        } else if (clazz.equals(TasksQueue.class)) {
            TasksQueue object9 = (TasksQueue) object;
            OsObjectSchemaInfo _schemaInfo = com_mivetor_app_models_realm_TasksQueueRealmProxy.expectedObjectSchemaInfo;
            if (object9 instanceof RealmObjectProxy
                    && !RealmObject.isFrozen(object9)
                    && ((RealmObjectProxy) object9).Q8().e != null
                    && ((RealmObjectProxy) object9).Q8().e.n.c.equals(realm.n.c)) {
                return ((RealmObjectProxy) object9).Q8().c.M();
            }
            Table table = realm.t.e(TasksQueue.class);
            // This branch reads no native table pointer because it writes only the list column.
            io.realm.TasksQueueColumnInfo columnInfo = (io.realm.TasksQueueColumnInfo) realm.t.b(TasksQueue.class);
            long rowIndex = OsObject.createRow(table);
            cache.put(object9, rowIndex);
            OsList tasksOsList = new OsList(table.q(rowIndex), columnInfo.e);
            RealmList<Task> getTasksList = object9.getTasks();
            // The tasks list uses the same rule as the other object lists: rebuild when the list
            // is null or the size differs, otherwise overwrite in place.
            if (getTasksList == null || getTasksList.size() != tasksOsList.Y()) {
                tasksOsList.K();
                if (getTasksList != null) {
                    for (Task getTasksItem : getTasksList) {
                        Long cacheItemIndexgetTasks = (Long) cache.get(getTasksItem);
                        if (cacheItemIndexgetTasks == null) {
                            cacheItemIndexgetTasks = com_mivetor_app_models_realm_TaskRealmProxy.bb(realm, getTasksItem, cache);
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
                        cacheItemIndexgetTasks = com_mivetor_app_models_realm_TaskRealmProxy.bb(realm, getTasksItem, cache);
                    }
                    i = OsListOutline.setRowAt(cacheItemIndexgetTasks, tasksOsList, i, i, 1);
                }
            }
            return rowIndex;
        } else if (clazz.equals(Task.class)) {
            return com_mivetor_app_models_realm_TaskRealmProxy.bb(realm, (Task) object, cache);
        } else if (clazz.equals(SubscriptionQueryTimestamp.class)) {
            SubscriptionQueryTimestamp object10 = (SubscriptionQueryTimestamp) object;
            OsObjectSchemaInfo _schemaInfo = com_mivetor_app_models_realm_SubscriptionQueryTimestampRealmProxy.expectedObjectSchemaInfo;
            if (object10 instanceof RealmObjectProxy
                    && !RealmObject.isFrozen(object10)
                    && ((RealmObjectProxy) object10).Q8().e != null
                    && ((RealmObjectProxy) object10).Q8().e.n.c.equals(realm.n.c)) {
                return ((RealmObjectProxy) object10).Q8().c.M();
            }
            Table table = realm.t.e(SubscriptionQueryTimestamp.class);
            long tableNativePtr = table.l;
            com_mivetor_app_models_realm_SubscriptionQueryTimestampRealmProxy.SubscriptionQueryTimestampColumnInfo columnInfo = (com_mivetor_app_models_realm_SubscriptionQueryTimestampRealmProxy.SubscriptionQueryTimestampColumnInfo) realm.t.b(SubscriptionQueryTimestamp.class);
            // SubscriptionQueryTimestamp is keyed by userId, so one row is kept per user and its
            // timestamp is overwritten on each write.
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
            return com_mivetor_app_models_realm_ReviewerRealmProxy.ab(realm, (Reviewer) object, cache);
        } else if (clazz.equals(PostCount.class)) {
            return com_mivetor_app_models_realm_PostCountRealmProxy.ab(realm, (PostCount) object, cache);
        } else if (clazz.equals(Post.class)) {
            return com_mivetor_app_models_realm_PostRealmProxy.Za(realm, (Post) object, cache);
        } else if (clazz.equals(OtherUser.class)) {
            OtherUser object11 = (OtherUser) object;
            OsObjectSchemaInfo _schemaInfo = com_mivetor_app_models_realm_OtherUserRealmProxy.expectedObjectSchemaInfo;
            if (object11 instanceof RealmObjectProxy
                    && !RealmObject.isFrozen(object11)
                    && ((RealmObjectProxy) object11).Q8().e != null
                    && ((RealmObjectProxy) object11).Q8().e.n.c.equals(realm.n.c)) {
                return ((RealmObjectProxy) object11).Q8().c.M();
            }
            Table table = realm.t.e(OtherUser.class);
            long tableNativePtr = table.l;
            io.realm.OtherUserColumnInfo columnInfo = (io.realm.OtherUserColumnInfo) realm.t.b(OtherUser.class);
            // OtherUser is keyed by userId, so repeated writes update the same row.
            String primaryKeyValue = object11.realmGet$userId();
            long rowIndex = -1;
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, columnInfo.e);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, columnInfo.e, primaryKeyValue);
            }
            if (rowIndex == -1) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, columnInfo.e, primaryKeyValue);
            }
            cache.put(object11, rowIndex);
            String realmGet$status = object11.getStatus();
            if (realmGet$status != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$status, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
            }
            String realmGet$description = object11.getDescription();
            if (realmGet$description != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$description, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
            }
            String realmGet$title = object11.getTitle();
            if (realmGet$title != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$title, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
            }
            String realmGet$imageUrl = object11.realmGet$imageUrl();
            if (realmGet$imageUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, realmGet$imageUrl, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex, false);
            }
            String realmGet$completedAt = object11.getCompletedAt();
            if (realmGet$completedAt != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.j, rowIndex, realmGet$completedAt, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.j, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.k, rowIndex, object11.getCompletedLessons(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.l, rowIndex, object11.getTotalLessons(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.m, rowIndex, object11.getSecondsSpent(), false);
            // The sub-courses list is written after the scalar columns. The order does not matter
            // for the result because the row already exists and is cached.
            OsList subCoursesOsList = new OsList(table.q(rowIndex), columnInfo.n);
            RealmList<CompletedCompanyCourse> getSubCoursesList = object11.getSubCourses();
            if (getSubCoursesList == null || getSubCoursesList.size() != subCoursesOsList.Y()) {
                subCoursesOsList.K();
                if (getSubCoursesList != null) {
                    for (CompletedCompanyCourse getSubCoursesItem : getSubCoursesList) {
                        Long cacheItemIndexgetSubCourses = (Long) cache.get(getSubCoursesItem);
                        if (cacheItemIndexgetSubCourses == null) {
                            cacheItemIndexgetSubCourses = com_mivetor_app_models_realm_CompletedCompanyCourseRealmProxy.bb(realm, getSubCoursesItem, cache);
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
                        cacheItemIndexgetSubCourses = com_mivetor_app_models_realm_CompletedCompanyCourseRealmProxy.bb(realm, getSubCoursesItem, cache);
                    }
                    i = OsListOutline.setRowAt(cacheItemIndexgetSubCourses, subCoursesOsList, i, i, 1);
                }
            }
            return rowIndex;
        } else if (clazz.equals(OrganizationWhiteLabeling.class)) {
            return com_mivetor_app_models_realm_OrganizationWhiteLabelingRealmProxy.ab(realm, (OrganizationWhiteLabeling) object, cache);
        } else if (clazz.equals(McStats.class)) {
            return com_mivetor_app_models_realm_McStatsRealmProxy.ab(realm, (McStats) object, cache);
        } else if (clazz.equals(McStatAnswer.class)) {
            return com_mivetor_app_models_realm_McStatAnswerRealmProxy.ab(realm, (McStatAnswer) object, cache);
        } else if (clazz.equals(LastSearchExploreData.class)) {
            return com_mivetor_app_models_realm_LastSearchExploreDataRealmProxy.ab(realm, (LastSearchExploreData) object, cache);
        } else if (clazz.equals(LandingPageSettings.class)) {
            return com_mivetor_app_models_realm_LandingPageSettingsRealmProxy.ab(realm, (LandingPageSettings) object, cache);
        } else if (clazz.equals(HomeScreenData.class)) {
            return com_mivetor_app_models_realm_HomeScreenDataRealmProxy.bb(realm, (HomeScreenData) object, cache);
        } else if (clazz.equals(HomeCourseCategory.class)) {
            return com_mivetor_app_models_realm_HomeCourseCategoryRealmProxy.bb(realm, (HomeCourseCategory) object, cache);
        } else if (clazz.equals(HomeCompanyCategory.class)) {
            return com_mivetor_app_models_realm_HomeCompanyCategoryRealmProxy.bb(realm, (HomeCompanyCategory) object, cache);
        } else if (clazz.equals(GoodiebagFile.class)) {
            return com_mivetor_app_models_realm_GoodiebagFileRealmProxy.bb(realm, (GoodiebagFile) object, cache);
        } else if (clazz.equals(Goodiebag.class)) {
            return com_mivetor_app_models_realm_GoodiebagRealmProxy.cb(realm, (Goodiebag) object, cache);
        } else if (clazz.equals(MivetorUserCourseNotifications.class)) {
            return com_mivetor_app_models_realm_MivetorUserCourseNotificationsRealmProxy.bb(realm, (MivetorUserCourseNotifications) object, cache);
        } else if (clazz.equals(Feedback.class)) {
            return com_mivetor_app_models_realm_FeedbackRealmProxy.bb(realm, (Feedback) object, cache);
        } else if (clazz.equals(EditorChatChannel.class)) {
            return com_mivetor_app_models_realm_EditorChatChannelRealmProxy.bb(realm, (EditorChatChannel) object, cache);
        } else if (clazz.equals(DownloadProgramState.class)) {
            return com_mivetor_app_models_realm_DownloadProgramStateRealmProxy.bb(realm, (DownloadProgramState) object, cache);
        } else if (clazz.equals(CuratorUnreadChats.class)) {
            return com_mivetor_app_models_realm_CuratorUnreadChatsRealmProxy.bb(realm, (CuratorUnreadChats) object, cache);
        } else if (clazz.equals(CourseReward.class)) {
            return com_mivetor_app_models_realm_CourseRewardRealmProxy.cb(realm, (CourseReward) object, cache);
        } else if (clazz.equals(CourseCategory.class)) {
            return com_mivetor_app_models_realm_CourseCategoryRealmProxy.bb(realm, (CourseCategory) object, cache);
        } else if (clazz.equals(CopyChapter.class)) {
            return com_mivetor_app_models_realm_CopyChapterRealmProxy.bb(realm, (CopyChapter) object, cache);
        } else if (clazz.equals(CopyAction.class)) {
            return com_mivetor_app_models_realm_CopyActionRealmProxy.bb(realm, (CopyAction) object, cache);
        } else if (clazz.equals(CompletedCompanyCourse.class)) {
            return com_mivetor_app_models_realm_CompletedCompanyCourseRealmProxy.bb(realm, (CompletedCompanyCourse) object, cache);
        } else if (clazz.equals(CompanyCourseWall.class)) {
            return com_mivetor_app_models_realm_CompanyCourseWallRealmProxy.ab(realm, (CompanyCourseWall) object, cache);
        } else if (clazz.equals(CompanyCourseCompetition.class)) {
            return com_mivetor_app_models_realm_CompanyCourseCompetitionRealmProxy.bb(realm, (CompanyCourseCompetition) object, cache);
        } else if (clazz.equals(Company.class)) {
            return com_mivetor_app_models_realm_CompanyRealmProxy.cb(realm, (Company) object, cache);
        } else if (clazz.equals(ClientSubscriptionData.class)) {
            return com_mivetor_app_models_realm_ClientSubscriptionDataRealmProxy.bb(realm, (ClientSubscriptionData) object, cache);
        } else if (clazz.equals(ChatQueryTimestamp.class)) {
            return com_mivetor_app_models_realm_ChatQueryTimestampRealmProxy.bb(realm, (ChatQueryTimestamp) object, cache);
        } else if (clazz.equals(ChatMessage.class)) {
            return com_mivetor_app_models_realm_ChatMessageRealmProxy.cb(realm, (ChatMessage) object, cache);
        } else if (clazz.equals(ChatMember.class)) {
            return com_mivetor_app_models_realm_ChatMemberRealmProxy.bb(realm, (ChatMember) object, cache);
        } else if (clazz.equals(ChatChannel.class)) {
            return com_mivetor_app_models_realm_ChatChannelRealmProxy.bb(realm, (ChatChannel) object, cache);
        } else if (clazz.equals(Chat.class)) {
            return com_mivetor_app_models_realm_ChatRealmProxy.bb(realm, (Chat) object, cache);
        } else if (clazz.equals(ChapterQueryTimestamp.class)) {
            return com_mivetor_app_models_realm_ChapterQueryTimestampRealmProxy.bb(realm, (ChapterQueryTimestamp) object, cache);
        } else if (clazz.equals(Chapter.class)) {
            return com_mivetor_app_models_realm_ChapterRealmProxy.fb(realm, (Chapter) object, cache);
        } else if (clazz.equals(Activity.class)) {
            return com_mivetor_app_models_realm_ActivityRealmProxy.bb(realm, (Activity) object, cache);
        } else if (clazz.equals(Action.class)) {
            return com_mivetor_app_models_realm_ActionRealmProxy.cb(realm, (Action) object, cache);
        } else if (clazz.equals(Payload.class)) {
            return com_mivetor_app_models_notifications_PayloadRealmProxy.bb(realm, (Payload) object, cache);
        } else if (clazz.equals(Notification.class)) {
            return com_mivetor_app_models_notifications_NotificationRealmProxy.bb(realm, (Notification) object, cache);
        } else if (clazz.equals(ActivityNotification.class)) {
            return com_mivetor_app_models_notifications_ActivityNotificationRealmProxy.bb(realm, (ActivityNotification) object, cache);
        } else {
            // Reaching this line means the class is not part of this module's schema.
            throw RealmProxyMediator.getMissingProxyClassException(clazz);
        }
    }

}

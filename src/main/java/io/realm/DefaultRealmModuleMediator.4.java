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
import java.util.HashMap;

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
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Makes an unmanaged copy of the given managed object, reusing the copies
     * already recorded in the cache.
     */
    @Override
    public final RealmModel c(RealmModel realmObject, HashMap map) {
        // Managed objects are instances of a subclass of the model class, so the superclass is the
        // model type that the branches below compare against. An object whose superclass matches
        // none of them reaches the exception at the end.
        Class realmModelClass = realmObject.getClass().getSuperclass();
        if (realmModelClass.equals(ClientData.class)) {
            // The ClientData branch copies inline instead of handing off to a helper, so it must
            // follow the same cache protocol as the helpers called with depth 0.
            a6_2 source = (ClientData) realmObject;
            // reading the schema info makes sure the proxy class is initialized
            OsObjectSchemaInfo schemaInfo = z5_2.d;
            // The cache maps each source object to the copy made for it and the smallest depth at
            // which it was copied. Shared references in the source graph then become shared
            // references in the copy, and cycles end here instead of recursing forever.
            RealmObjectProxy.CacheData cachedObject = (RealmObjectProxy.CacheData) map.get(source);
            ClientData copy;
            // A source seen for the first time is recorded before any of its fields are read. A
            // child that points back to this object then finds this entry and reuses the same copy
            // instead of starting a second one.
            if (cachedObject == null) {
                copy = new ClientData();
                // Depth 0 marks this as a top-level copy. Children are copied below with depth 1.
                map.put(source, new RealmObjectProxy.CacheData<>(0, copy));
            } else {
                // An entry at depth 0 or less was already copied at least as fully as this call
                // would copy it, so the finished copy is returned as it is. For example, a
                // ClientData first reached at depth 0 and then reached again returns the same
                // instance.
                if (cachedObject.minDepth <= 0) {
                    return (RealmModel) realmModelClass.cast((ClientData) cachedObject.object);
                }
                // An entry at a greater depth was copied as a nested child with less of its graph
                // filled in. The same instance is kept, so existing references to it stay valid.
                // It is lowered to depth 0 and filled in again below.
                copy = (ClientData) cachedObject.object;
                cachedObject.minDepth = 0;
            }
            Realm objectRealm = (Realm) ((RealmObjectProxy) source).realmGet$proxyState().getRealm$realm();
            copy.d(source.c());
            copy.realmSet$chapterId(source.realmGet$chapterId());
            // Each element of a linked-object list is copied through its own helper at depth 1
            // with the shared cache. Two list slots holding the same source object therefore end
            // up holding the same copy.
            RealmList<ClientSubscriptionData> sourceList = source.o8();
            // The copy gets its own new list rather than the source's list, so adding to the
            // copy's list never touches the managed one.
            RealmList<ClientSubscriptionData> copyList = new RealmList<>();
            copy.O6(copyList);
            // The size is read once before the loop. The loop visits exactly the elements present
            // at that moment, and an empty source list leaves the copy with an empty, non-null
            // list.
            int size = sourceList.size();
            for (int i = 0; i < size; i++) {
                copyList.add(b2_2.ab(sourceList.get(i), 1, map));
            }
            copy.p(source.t());
            return (RealmModel) realmModelClass.cast(copy);
        } else if (realmModelClass.equals(SearchWord.class)) {
            // This is delegated at depth 0, the same depth the inline branches record for a
            // top-level object. A list element of the same type is instead copied at depth 1 from
            // its parent's branch.
            return (RealmModel) realmModelClass.cast(x5_2.Za((SearchWord) realmObject, 0, map));
        } else if (realmModelClass.equals(SearchData.class)) {
            w5_2 source = (SearchData) realmObject;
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
            // SearchWord elements go through the same helper as a top-level SearchWord copy, but
            // at depth 1. A SearchWord already cached at depth 0 is reused here as it stands.
            RealmList<SearchWord> sourceList = source.C5();
            RealmList<SearchWord> copyList = new RealmList<>();
            copy.b9(copyList);
            int size = sourceList.size();
            for (int i = 0; i < size; i++) {
                copyList.add(x5_2.Za(sourceList.get(i), 1, map));
            }
            copy.realmSet$timestamp(source.realmGet$timestamp());
            return (RealmModel) realmModelClass.cast(copy);
        } else if (realmModelClass.equals(UserUnreadChats.class)) {
            u5_2 source = (UserUnreadChats) realmObject;
            OsObjectSchemaInfo schemaInfo = t5_2.c;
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
            copy.x(source.realmGet$id());
            copy.m0(source.E());
            return (RealmModel) realmModelClass.cast(copy);
        } else if (realmModelClass.equals(UserSubscriptionData.class)) {
            // Top-level copies of types without an inline branch are delegated at depth 0 and
            // share the same cache. Objects reached in this call and in nested helper calls are
            // therefore deduplicated together.
            return (RealmModel) realmModelClass.cast(r5_2.ub((UserSubscriptionData) realmObject, 0, map));
        } else if (realmModelClass.equals(UserStudyReview.class)) {
            return (RealmModel) realmModelClass.cast(p5_2.Za((UserStudyReview) realmObject, 0, map));
        } else if (realmModelClass.equals(UserStudyReminder.class)) {
            return (RealmModel) realmModelClass.cast(n5_2.Za((UserStudyReminder) realmObject, 0, map));
        } else if (realmModelClass.equals(UserStudy.class)) {
            m5_2 source = (UserStudy) realmObject;
            OsObjectSchemaInfo schemaInfo = l5_2.d;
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
            copy.h(source.g());
            copy.n(source.q());
            copy.u(source.s());
            copy.v(source.r());
            copy.d(source.c());
            copy.realmSet$courseId(source.realmGet$courseId());
            copy.realmSet$chapterId(source.realmGet$chapterId());
            copy.realmSet$actionId(source.realmGet$actionId());
            copy.N(source.D());
            copy.V0(source.d0());
            copy.T0(source.O0());
            copy.y0(source.R());
            copy.l(source.o());
            copy.Pa(source.f3());
            copy.v4(source.B());
            copy.T2(source.j1());
            copy.Fa(source.e0());
            copy.y5(source.H1());
            copy.ca(source.F3());
            copy.U0(source.X0());
            copy.S3(source.va());
            copy.F0(source.L0());
            copy.F2(source.B9());
            copy.p0(source.t0());
            copy.x0(source.M0());
            // Single linked objects are copied at depth 1 through the helper for their type. They
            // go into the same cache, so a reminder or review already copied elsewhere in this
            // call is reused.
            copy.Y4(n5_2.Za(source.n9(), 1, map));
            copy.w7(p5_2.Za(source.i4(), 1, map));
            // A fresh list is installed before the values are copied into it. The copy's list must
            // be non-null and separate from the managed source list, and addAll only copies the
            // values into it.
            copy.x6(new RealmList<>());
            // This list is filled with addAll and not with a per-element helper. Its elements are
            // taken over as they are and not deep-copied with the cache, unlike the linked-object
            // lists in other branches.
            copy.ha().addAll(source.ha());
            copy.H(source.A());
            copy.L(source.y());
            copy.G(source.z());
            copy.I(source.F());
            return (RealmModel) realmModelClass.cast(copy);
        } else if (realmModelClass.equals(UserReferralData.class)) {
            k5_2 source = (UserReferralData) realmObject;
            OsObjectSchemaInfo schemaInfo = j5_2.c;
            RealmObjectProxy.CacheData cachedObject = (RealmObjectProxy.CacheData) map.get(source);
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
            copy.K7(source.N9());
            copy.M9(source.W7());
            copy.q6(source.G5());
            return (RealmModel) realmModelClass.cast(copy);
        } else if (realmModelClass.equals(UserPurchase.class)) {
            return (RealmModel) realmModelClass.cast(f5_2.bb((UserPurchase) realmObject, 0, map));
        } else if (realmModelClass.equals(UserProvider.class)) {
            return (RealmModel) realmModelClass.cast(d5_2.Za((UserProvider) realmObject, 0, map));
        } else if (realmModelClass.equals(UserProfile.class)) {
            return (RealmModel) realmModelClass.cast(b5_2.Za((UserProfile) realmObject, 0, map));
        } else if (realmModelClass.equals(UserPolicy.class)) {
            return (RealmModel) realmModelClass.cast(z4_2.Za((UserPolicy) realmObject, 0, map));
        } else if (realmModelClass.equals(UserOrganization.class)) {
            y4_2 source = (UserOrganization) realmObject;
            OsObjectSchemaInfo schemaInfo = x4_2.d;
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
            copy.e(source.f());
            copy.d2(source.k6());
            copy.s1(source.V5());
            copy.D0(source.s0());
            copy.Y6(source.xa());
            copy.ka(source.H6());
            copy.J6(new RealmList<>());
            copy.b5().addAll(source.b5());
            // The nested white-labeling object is copied at depth 1 through the same helper used
            // when that type is copied at the top level with depth 0.
            copy.s9(v3_2.Za(source.oa(), 1, map));
            return (RealmModel) realmModelClass.cast(copy);
        } else if (realmModelClass.equals(UserOnboardingCourse.class)) {
            return (RealmModel) realmModelClass.cast(v4_2.Za((UserOnboardingCourse) realmObject, 0, map));
        } else if (realmModelClass.equals(UserMetadata.class)) {
            return (RealmModel) realmModelClass.cast(t4_2.Za((UserMetadata) realmObject, 0, map));
        } else if (realmModelClass.equals(UserEngagement.class)) {
            s4_2 source = (UserEngagement) realmObject;
            OsObjectSchemaInfo schemaInfo = r4_2.c;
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
            copy.h(source.g());
            copy.n(source.q());
            copy.u(source.s());
            copy.v(source.r());
            copy.realmSet$id(source.realmGet$id());
            copy.d(source.c());
            copy.realmSet$chapterId(source.realmGet$chapterId());
            copy.r5(source.c0());
            copy.o1(source.p2());
            copy.H(source.A());
            copy.L(source.y());
            copy.G(source.z());
            copy.I(source.F());
            return (RealmModel) realmModelClass.cast(copy);
        } else if (realmModelClass.equals(UserDisabledNotification.class)) {
            return (RealmModel) realmModelClass.cast(p4_2.Za((UserDisabledNotification) realmObject, 0, map));
        } else if (realmModelClass.equals(UserAnonymitySetting.class)) {
            return (RealmModel) realmModelClass.cast(n4_2.bb((UserAnonymitySetting) realmObject, 0, map));
        } else if (realmModelClass.equals(UserActivity.class)) {
            m4_2 source = (UserActivity) realmObject;
            OsObjectSchemaInfo schemaInfo = l4_2.c;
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
            copy.C0(source.b0());
            copy.V2(source.w9());
            return (RealmModel) realmModelClass.cast(copy);
        } else if (realmModelClass.equals(User.class)) {
            i5_2 source = (User) realmObject;
            // Only the schema info is read here. The user's fields come from the source accessors
            // below.
            OsObjectSchemaInfo schemaInfo = h5_2.x;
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
            // The profile is copied at depth 1 before the lists. Any later path that reaches the
            // same profile source finds it in the cache and reuses this copy.
            copy.h1(b5_2.Za(source.U7(), 1, map));
            copy.D9(source.r6());
            copy.W0(source.V());
            copy.h(source.g());
            copy.m2(source.Z6());
            copy.S0(source.W());
            copy.N8(source.T5());
            // Each value list follows the same two steps: install a new empty list, then addAll
            // from the source. Reversing the steps would make the getter on the copy return the
            // list that existed before, not the new one.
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
            // Lists of linked objects are rebuilt element by element through their helpers. Each
            // element is deep-copied through the shared cache instead of being added as a managed
            // reference.
            RealmList<UserProvider> sourceProviders = source.q3();
            RealmList<UserProvider> copyProviders = new RealmList<>();
            copy.x1(copyProviders);
            int providersSize = sourceProviders.size();
            // The loop is bounded by the size read beforehand. An empty provider list yields an
            // empty list on the copy.
            for (int i = 0; i < providersSize; i++) {
                copyProviders.add(d5_2.Za(sourceProviders.get(i), 1, map));
            }
            RealmList<UserDisabledNotification> sourceDisabledNotifications = source.o6();
            RealmList<UserDisabledNotification> copyDisabledNotifications = new RealmList<>();
            copy.p6(copyDisabledNotifications);
            int disabledNotificationsSize = sourceDisabledNotifications.size();
            for (int i = 0; i < disabledNotificationsSize; i++) {
                copyDisabledNotifications.add(p4_2.Za(sourceDisabledNotifications.get(i), 1, map));
            }
            RealmList<UserAnonymitySetting> sourceAnonymitySettings = source.ta();
            RealmList<UserAnonymitySetting> copyAnonymitySettings = new RealmList<>();
            copy.G3(copyAnonymitySettings);
            int anonymitySettingsSize = sourceAnonymitySettings.size();
            for (int i = 0; i < anonymitySettingsSize; i++) {
                copyAnonymitySettings.add(n4_2.bb(sourceAnonymitySettings.get(i), 1, map));
            }
            // This block goes back to value lists between the linked-object lists. The order of
            // the blocks only decides when each source getter is read, since every list is
            // independent of the others.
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
                copyPolicies.add(z4_2.Za(sourcePolicies.get(i), 1, map));
            }
            RealmList<MivetorUserCourseNotifications> sourceCourseNotifications = source.h3();
            RealmList<MivetorUserCourseNotifications> copyCourseNotifications = new RealmList<>();
            copy.Wa(copyCourseNotifications);
            int courseNotificationsSize = sourceCourseNotifications.size();
            for (int i = 0; i < courseNotificationsSize; i++) {
                copyCourseNotifications.add(b3_2.ab(sourceCourseNotifications.get(i), 1, map));
            }
            copy.y8(new RealmList<>());
            copy.u5().addAll(source.u5());
            RealmList<UserPurchase> sourcePurchases = source.p4();
            RealmList<UserPurchase> copyPurchases = new RealmList<>();
            copy.V7(copyPurchases);
            int purchasesSize = sourcePurchases.size();
            for (int i = 0; i < purchasesSize; i++) {
                copyPurchases.add(f5_2.bb(sourcePurchases.get(i), 1, map));
            }
            // These single linked objects are copied last at depth 1. If either was already copied
            // earlier in this call, the cached copy is reused.
            copy.o2(v4_2.Za(source.Ca(), 1, map));
            copy.E2(t4_2.Za(source.k9(), 1, map));
            return (RealmModel) realmModelClass.cast(copy);
        } else if (realmModelClass.equals(TasksQueue.class)) {
            k4_2 source = (TasksQueue) realmObject;
            OsObjectSchemaInfo schemaInfo = j4_2.d;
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
            // Tasks are copied at depth 1 with the same helper used for a top-level Task at depth
            // 0. A task queued in two places therefore maps to one copy.
            RealmList<Task> sourceList = source.S9();
            RealmList<Task> copyList = new RealmList<>();
            copy.c2(copyList);
            int size = sourceList.size();
            for (int i = 0; i < size; i++) {
                copyList.add(h4_2.ab(sourceList.get(i), 1, map));
            }
            return (RealmModel) realmModelClass.cast(copy);
        } else if (realmModelClass.equals(Task.class)) {
            return (RealmModel) realmModelClass.cast(h4_2.ab((Task) realmObject, 0, map));
        } else if (realmModelClass.equals(SubscriptionQueryTimestamp.class)) {
            g4_2 source = (SubscriptionQueryTimestamp) realmObject;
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
            return (RealmModel) realmModelClass.cast(d4_2.Za((Reviewer) realmObject, 0, map));
        } else if (realmModelClass.equals(PostCount.class)) {
            return (RealmModel) realmModelClass.cast(z3_2.Za((PostCount) realmObject, 0, map));
        } else if (realmModelClass.equals(Post.class)) {
            // Post holds only directly copied fields, with no nested helpers. Its cache entry
            // still matters when a Post is reached more than once in the same call.
            c4_2 source = (Post) realmObject;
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
            copy.d(source.c());
            copy.b4(source.b6());
            copy.realmSet$chapterId(source.realmGet$chapterId());
            copy.realmSet$actionId(source.realmGet$actionId());
            copy.realmSet$userId(source.realmGet$userId());
            copy.l(source.o());
            copy.a(source.b());
            copy.N(source.D());
            copy.r0(source.A0());
            copy.V0(source.d0());
            copy.T0(source.O0());
            copy.q4(source.j5());
            copy.W1(source.M5());
            copy.k4(source.A7());
            copy.w8(source.w4());
            copy.realmSet$userFullName(source.realmGet$userFullName());
            copy.J(source.w());
            copy.M(source.K());
            copy.e8(source.o9());
            copy.p0(source.t0());
            copy.F0(source.L0());
            copy.U0(source.X0());
            copy.z9(source.A6());
            copy.x0(source.M0());
            copy.C4(source.B());
            return (RealmModel) realmModelClass.cast(copy);
        } else if (realmModelClass.equals(OtherUser.class)) {
            y3_2 source = (OtherUser) realmObject;
            OsObjectSchemaInfo schemaInfo = x3_2.d;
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
            copy.H0(source.Y0());
            copy.u0(source.N0());
            copy.O(source.C());
            copy.realmSet$imageUrl(source.realmGet$imageUrl());
            copy.S0(source.W());
            copy.V4(source.S7());
            copy.B4(source.G8());
            copy.y0(source.R());
            // Completed courses use the helper that the CompletedCompanyCourse branch calls at
            // depth 0. Here it is called at depth 1 because they are children of the other user.
            RealmList<CompletedCompanyCourse> sourceList = source.a4();
            RealmList<CompletedCompanyCourse> copyList = new RealmList<>();
            copy.X7(copyList);
            int size = sourceList.size();
            for (int i = 0; i < size; i++) {
                copyList.add(j2_2.ab(sourceList.get(i), 1, map));
            }
            return (RealmModel) realmModelClass.cast(copy);
        } else if (realmModelClass.equals(OrganizationWhiteLabeling.class)) {
            return (RealmModel) realmModelClass.cast(v3_2.Za((OrganizationWhiteLabeling) realmObject, 0, map));
        } else if (realmModelClass.equals(McStats.class)) {
            u3_2 source = (McStats) realmObject;
            OsObjectSchemaInfo schemaInfo = t3_2.d;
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
            copy.d(source.c());
            copy.realmSet$chapterId(source.realmGet$chapterId());
            copy.realmSet$actionId(source.realmGet$actionId());
            copy.T1(source.q1());
            // Answers are copied at depth 1. An answer reached again in this call comes back from
            // the cache.
            RealmList<McStatAnswer> sourceList = source.B6();
            RealmList<McStatAnswer> copyList = new RealmList<>();
            copy.q2(copyList);
            int size = sourceList.size();
            for (int i = 0; i < size; i++) {
                copyList.add(r3_2.Za(sourceList.get(i), 1, map));
            }
            return (RealmModel) realmModelClass.cast(copy);
        } else if (realmModelClass.equals(McStatAnswer.class)) {
            return (RealmModel) realmModelClass.cast(r3_2.Za((McStatAnswer) realmObject, 0, map));
        } else if (realmModelClass.equals(LastSearchExploreData.class)) {
            q3_2 source = (LastSearchExploreData) realmObject;
            OsObjectSchemaInfo schemaInfo = p3_2.c;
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
            copy.X6(source.M3());
            return (RealmModel) realmModelClass.cast(copy);
        } else if (realmModelClass.equals(LandingPageSettings.class)) {
            o3_2 source = (LandingPageSettings) realmObject;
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
            copy.p(source.t());
            copy.x2(source.F4());
            copy.Y1(source.t1());
            copy.Y9(source.a5());
            return (RealmModel) realmModelClass.cast(copy);
        } else if (realmModelClass.equals(HomeScreenData.class)) {
            // Some helpers take no depth argument, so for these types only the cache is passed
            // along. The depth and reuse rules for them live in those helpers.
            return (RealmModel) realmModelClass.cast(l3_2.ab((HomeScreenData) realmObject, map));
        } else if (realmModelClass.equals(HomeCourseCategory.class)) {
            return (RealmModel) realmModelClass.cast(j3_2.ab((HomeCourseCategory) realmObject, 0, map));
        } else if (realmModelClass.equals(HomeCompanyCategory.class)) {
            return (RealmModel) realmModelClass.cast(h3_2.ab((HomeCompanyCategory) realmObject, 0, map));
        } else if (realmModelClass.equals(GoodiebagFile.class)) {
            return (RealmModel) realmModelClass.cast(d3_2.ab((GoodiebagFile) realmObject, 0, map));
        } else if (realmModelClass.equals(Goodiebag.class)) {
            // Like the branches above, this is called without a depth. Whether a cached Goodiebag
            // is reused depends only on that helper.
            return (RealmModel) realmModelClass.cast(f3_2.bb((Goodiebag) realmObject, map));
        } else if (realmModelClass.equals(MivetorUserCourseNotifications.class)) {
            return (RealmModel) realmModelClass.cast(b3_2.ab((MivetorUserCourseNotifications) realmObject, 0, map));
        } else if (realmModelClass.equals(Feedback.class)) {
            return (RealmModel) realmModelClass.cast(z2_2.ab((Feedback) realmObject, 0, map));
        } else if (realmModelClass.equals(EditorChatChannel.class)) {
            return (RealmModel) realmModelClass.cast(x2_2.ab((EditorChatChannel) realmObject, map));
        } else if (realmModelClass.equals(DownloadProgramState.class)) {
            return (RealmModel) realmModelClass.cast(v2_2.ab((DownloadProgramState) realmObject, map));
        } else if (realmModelClass.equals(CuratorUnreadChats.class)) {
            return (RealmModel) realmModelClass.cast(t2_2.ab((CuratorUnreadChats) realmObject, map));
        } else if (realmModelClass.equals(CourseReward.class)) {
            return (RealmModel) realmModelClass.cast(r2_2.bb((CourseReward) realmObject, 0, map));
        } else if (realmModelClass.equals(CourseCategory.class)) {
            return (RealmModel) realmModelClass.cast(p2_2.ab((CourseCategory) realmObject, map));
        } else if (realmModelClass.equals(CopyChapter.class)) {
            return (RealmModel) realmModelClass.cast(n2_2.ab((CopyChapter) realmObject, map));
        } else if (realmModelClass.equals(CopyAction.class)) {
            return (RealmModel) realmModelClass.cast(l2_2.ab((CopyAction) realmObject, map));
        } else if (realmModelClass.equals(CompletedCompanyCourse.class)) {
            return (RealmModel) realmModelClass.cast(j2_2.ab((CompletedCompanyCourse) realmObject, 0, map));
        } else if (realmModelClass.equals(CompanyCourseWall.class)) {
            return (RealmModel) realmModelClass.cast(f2_2.Za((CompanyCourseWall) realmObject, map));
        } else if (realmModelClass.equals(CompanyCourseCompetition.class)) {
            return (RealmModel) realmModelClass.cast(d2_2.ab((CompanyCourseCompetition) realmObject, map));
        } else if (realmModelClass.equals(Company.class)) {
            return (RealmModel) realmModelClass.cast(h2_2.bb((Company) realmObject, 0, map));
        } else if (realmModelClass.equals(ClientSubscriptionData.class)) {
            return (RealmModel) realmModelClass.cast(b2_2.ab((ClientSubscriptionData) realmObject, 0, map));
        } else if (realmModelClass.equals(ChatQueryTimestamp.class)) {
            return (RealmModel) realmModelClass.cast(x1_2.ab((ChatQueryTimestamp) realmObject, map));
        } else if (realmModelClass.equals(ChatMessage.class)) {
            return (RealmModel) realmModelClass.cast(v1_2.bb((ChatMessage) realmObject, 0, map));
        } else if (realmModelClass.equals(ChatMember.class)) {
            return (RealmModel) realmModelClass.cast(t1_2.ab((ChatMember) realmObject, 0, map));
        } else if (realmModelClass.equals(ChatChannel.class)) {
            return (RealmModel) realmModelClass.cast(r1_2.ab((ChatChannel) realmObject, map));
        } else if (realmModelClass.equals(Chat.class)) {
            return (RealmModel) realmModelClass.cast(z1_2.ab((Chat) realmObject, map));
        } else if (realmModelClass.equals(ChapterQueryTimestamp.class)) {
            return (RealmModel) realmModelClass.cast(n1_2.ab((ChapterQueryTimestamp) realmObject, map));
        } else if (realmModelClass.equals(Chapter.class)) {
            // Chapter is handed off with only the cache, the same as the other helpers that take
            // no depth.
            return (RealmModel) realmModelClass.cast(p1_2.eb((Chapter) realmObject, map));
        } else if (realmModelClass.equals(Activity.class)) {
            return (RealmModel) realmModelClass.cast(l1_2.ab((Activity) realmObject, map));
        } else if (realmModelClass.equals(Action.class)) {
            return (RealmModel) realmModelClass.cast(j1_2.bb((Action) realmObject, 0, map));
        } else if (realmModelClass.equals(Payload.class)) {
            return (RealmModel) realmModelClass.cast(h1_2.ab((Payload) realmObject, 0, map));
        } else if (realmModelClass.equals(Notification.class)) {
            return (RealmModel) realmModelClass.cast(f1_2.ab((Notification) realmObject, 0, map));
        } else if (realmModelClass.equals(ActivityNotification.class)) {
            return (RealmModel) realmModelClass.cast(d1_2.ab((ActivityNotification) realmObject, map));
        } else {
            // Any model class not listed in this module ends up here. Adding a model class without
            // adding a branch makes copies of it fail at run time instead of returning a partial
            // object.
            throw RealmProxyMediator.getMissingProxyClassException(realmModelClass);
        }
    }

}

package io.realm;

import io.realm.annotations.RealmModule;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Marked as a Realm module so the classes collected below form the schema this mediator serves.
 */
@RealmModule
class DefaultRealmModuleMediator extends io.realm.internal.RealmProxyMediator {

    /**
     * Assigned exactly once in the static block below, so it is set before any static use of this
     * class. A HashSet gives no iteration order, so code walking this set must not depend on the
     * order of the add calls.
     */
    public static final Set<Class<? extends RealmModel>> MODEL_CLASSES;
    static {
        // The set holds 64 classes. With HashSet's default load factor of 0.75, an initial
        // capacity of 64 grows its table once the size passes 48 (64 × 0.75), so filling it
        // triggers one resize before the set is wrapped. This changes only allocation, not which
        // classes end up in the set.
        Set<Class<? extends RealmModel>> modelClasses = new HashSet<Class<? extends RealmModel>>(64);
        // Each add registers one RealmModel subclass with this module. Adding the same class twice
        // leaves the set unchanged, so duplicates are harmless, and the order of these lines
        // carries no meaning.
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
        // The modifiable set is reachable only through this local variable, so wrapping it here
        // fixes the contents after class initialisation. Callers that read MODEL_CLASSES get an
        // UnsupportedOperationException from add or remove instead of changing the schema at
        // runtime. Adding a model therefore means another add call above this line.
        MODEL_CLASSES = Collections.unmodifiableSet(modelClasses);
    }
}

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
import io.realm.internal.RealmProxyMediator;
import java.util.HashMap;
import java.util.Set;

@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    // Every known model class is rejected with its name; any other class is rejected as unknown.
    @Override
    public final void p(g0_2 realm, r0_2 unmanagedObject, r0_2 managedObject, HashMap cache, Set flags) {
        // Realm proxy classes extend the model classes, so for a managed object the superclass is
        // the model class itself. For a plain unmanaged model instance, the superclass is whatever
        // that model extends instead, and so it falls through to the unknown-class branch. A null
        // managedObject fails here with a NullPointerException before any branch runs. Neither
        // unmanagedObject, realm, cache nor flags is read anywhere in this method.
        Class<?> clazz = managedObject.getClass().getSuperclass();
        // Each test uses equals on the exact class rather than instanceof. The order of the
        // branches therefore never changes which one matches, and a subclass of a listed model
        // does not match its parent's entry. When a model is added to the imports, it needs its
        // own branch here, or its objects reach the unknown-class exception.
        if (clazz.equals(ClientData.class)) {
            // The string passed to h is the fully qualified name of the class tested just above
            // it. Keep the two in step when a model is renamed or moved to another package,
            // because nothing checks that they agree.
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
     * A public no-argument constructor keeps this class constructible without arguments. It holds
     * no state of its own, so every call to p depends only on the object passed in.
     */
    public DefaultRealmModuleMediator() {}

}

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
import io.realm.internal.ColumnInfo;
import io.realm.internal.Row;
import io.realm.internal.RealmProxyMediator;
import java.util.List;

/**
 * The class list in each method must cover the same model classes. A class added to one method but
 * not the others will be accepted by one method and rejected with an exception by the others.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    // None of the known model classes is embedded; unknown classes are rejected.
    @Override
    public final <E extends RealmModel> boolean isEmbedded(Class<E> clazz) {
        // Matching uses Class.equals, not isAssignableFrom, so a subclass of a listed model does
        // not match any branch and falls through to the exception.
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
            // An unlisted class throws instead of returning false, so a caller cannot read false
            // as meaning "not a known model".
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Each branch builds a concrete type and passes it through clazz.cast before the unchecked (E)
     * cast. The generic cast alone is unchecked, so clazz.cast is what would raise a
     * ClassCastException if a branch paired the wrong type with a class.
     */
    @SuppressWarnings("cast")
    @Override
    public final <E extends RealmModel> E newInstance(Class<E> clazz, Object baseRealm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
        // The context is held per thread, so concurrent calls on different threads each fill and
        // clear their own slot.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
            // The realm, row, column info, default-value flag and excluded fields are stored
            // before any constructor runs, so whatever object is built next on this thread can
            // pick them up. Moving this after the construction would build the object with no
            // context set.
            objectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            // This runs after the context is set, so if it throws, the finally block still clears
            // what was just stored.
            checkClass(clazz);

            // Each model class maps to exactly one constructed type. Reordering the branches is
            // harmless because a class can equal only one literal, but pairing a class with the
            // wrong type fails at clazz.cast.
            if (clazz.equals(ClientData.class)) {
                return (E) clazz.cast(new io.realm.z5_2());
            } else if (clazz.equals(SearchWord.class)) {
                return (E) clazz.cast(new io.realm.x5_2());
            } else if (clazz.equals(SearchData.class)) {
                return (E) clazz.cast(new io.realm.v5_2());
            } else if (clazz.equals(UserUnreadChats.class)) {
                return (E) clazz.cast(new io.realm.t5_2());
            } else if (clazz.equals(UserSubscriptionData.class)) {
                return (E) clazz.cast(new io.realm.r5_2());
            } else if (clazz.equals(UserStudyReview.class)) {
                return (E) clazz.cast(new io.realm.p5_2());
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
                return (E) clazz.cast(new io.realm.b5_2());
            } else if (clazz.equals(UserPolicy.class)) {
                return (E) clazz.cast(new io.realm.z4_2());
            } else if (clazz.equals(UserOrganization.class)) {
                return (E) clazz.cast(new io.realm.x4_2());
            } else if (clazz.equals(UserOnboardingCourse.class)) {
                return (E) clazz.cast(new io.realm.v4_2());
            } else if (clazz.equals(UserMetadata.class)) {
                return (E) clazz.cast(new io.realm.t4_2());
            } else if (clazz.equals(UserEngagement.class)) {
                return (E) clazz.cast(new io.realm.r4_2());
            } else if (clazz.equals(UserDisabledNotification.class)) {
                return (E) clazz.cast(new io.realm.p4_2());
            } else if (clazz.equals(UserAnonymitySetting.class)) {
                return (E) clazz.cast(new io.realm.n4_2());
            } else if (clazz.equals(UserActivity.class)) {
                return (E) clazz.cast(new io.realm.l4_2());
            } else if (clazz.equals(User.class)) {
                return (E) clazz.cast(new io.realm.h5_2());
            } else if (clazz.equals(TasksQueue.class)) {
                return (E) clazz.cast(new io.realm.j4_2());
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
                return (E) clazz.cast(new io.realm.t3_2());
            } else if (clazz.equals(McStatAnswer.class)) {
                return (E) clazz.cast(new io.realm.r3_2());
            } else if (clazz.equals(LastSearchExploreData.class)) {
                return (E) clazz.cast(new io.realm.p3_2());
            } else if (clazz.equals(LandingPageSettings.class)) {
                return (E) clazz.cast(new io.realm.n3_2());
            } else if (clazz.equals(HomeScreenData.class)) {
                return (E) clazz.cast(new io.realm.l3_2());
            } else if (clazz.equals(HomeCourseCategory.class)) {
                return (E) clazz.cast(new io.realm.j3_2());
            } else if (clazz.equals(HomeCompanyCategory.class)) {
                return (E) clazz.cast(new io.realm.h3_2());
            } else if (clazz.equals(GoodiebagFile.class)) {
                return (E) clazz.cast(new io.realm.d3_2());
            } else if (clazz.equals(Goodiebag.class)) {
                return (E) clazz.cast(new io.realm.f3_2());
            } else if (clazz.equals(MivetorUserCourseNotifications.class)) {
                return (E) clazz.cast(new io.realm.b3_2());
            } else if (clazz.equals(Feedback.class)) {
                return (E) clazz.cast(new io.realm.z2_2());
            } else if (clazz.equals(EditorChatChannel.class)) {
                return (E) clazz.cast(new io.realm.x2_2());
            } else if (clazz.equals(DownloadProgramState.class)) {
                return (E) clazz.cast(new io.realm.v2_2());
            } else if (clazz.equals(CuratorUnreadChats.class)) {
                return (E) clazz.cast(new io.realm.t2_2());
            } else if (clazz.equals(CourseReward.class)) {
                return (E) clazz.cast(new io.realm.r2_2());
            } else if (clazz.equals(CourseCategory.class)) {
                return (E) clazz.cast(new io.realm.p2_2());
            } else if (clazz.equals(CopyChapter.class)) {
                return (E) clazz.cast(new io.realm.n2_2());
            } else if (clazz.equals(CopyAction.class)) {
                return (E) clazz.cast(new io.realm.l2_2());
            } else if (clazz.equals(CompletedCompanyCourse.class)) {
                return (E) clazz.cast(new io.realm.j2_2());
            } else if (clazz.equals(CompanyCourseWall.class)) {
                return (E) clazz.cast(new io.realm.f2_2());
            } else if (clazz.equals(CompanyCourseCompetition.class)) {
                return (E) clazz.cast(new io.realm.d2_2());
            } else if (clazz.equals(Company.class)) {
                return (E) clazz.cast(new io.realm.h2_2());
            } else if (clazz.equals(ClientSubscriptionData.class)) {
                return (E) clazz.cast(new io.realm.b2_2());
            } else if (clazz.equals(ChatQueryTimestamp.class)) {
                return (E) clazz.cast(new io.realm.x1_2());
            } else if (clazz.equals(ChatMessage.class)) {
                return (E) clazz.cast(new io.realm.v1_2());
            } else if (clazz.equals(ChatMember.class)) {
                return (E) clazz.cast(new io.realm.t1_2());
            } else if (clazz.equals(ChatChannel.class)) {
                return (E) clazz.cast(new io.realm.r1_2());
            } else if (clazz.equals(Chat.class)) {
                return (E) clazz.cast(new io.realm.z1_2());
            } else if (clazz.equals(ChapterQueryTimestamp.class)) {
                return (E) clazz.cast(new io.realm.n1_2());
            } else if (clazz.equals(Chapter.class)) {
                return (E) clazz.cast(new io.realm.p1_2());
            } else if (clazz.equals(Activity.class)) {
                return (E) clazz.cast(new io.realm.l1_2());
            } else if (clazz.equals(Action.class)) {
                return (E) clazz.cast(new io.realm.j1_2());
            } else if (clazz.equals(Payload.class)) {
                return (E) clazz.cast(new io.realm.h1_2());
            } else if (clazz.equals(Notification.class)) {
                return (E) clazz.cast(new io.realm.f1_2());
            } else if (clazz.equals(ActivityNotification.class)) {
                return (E) clazz.cast(new io.realm.d1_2());
            } else {
                // Throwing here still passes through the finally block, so an unknown class leaves
                // no context behind on the thread.
                throw getMissingProxyClassException(clazz);
            }
        } finally {
            // Clearing in finally keeps a later newInstance call on the same thread from seeing
            // this call's realm and row. This holds whether construction returned, checkClass
            // threw or the class was unknown.
            objectContext.clear();
        }
    }

    @Override
    public final boolean transformerApplied() {
        // Always returns true. Nothing in this class changes it at run time.
        return true;
    }

}

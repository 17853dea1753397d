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
import io.realm.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmProxyMediator;

/**
 * Maps each model class of this module to its generated proxy so Realm can build per-class column
 * lookup tables. Every class listed in the imports has a branch below, and any other class falls
 * through to the exception at the end.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Returns a fresh column-info object for exactly one model class, with a column key resolved
     * for every persisted field. The match uses equals on the Class object, so a subclass or a
     * proxy subclass of a model does not match and reaches the missing-proxy exception. The
     * schemaInfo argument must already contain an object schema under the class's name, because
     * each branch looks it up by that string.
     */
    @Override
    public final ColumnInfo createColumnInfo(Class<? extends RealmModel> clazz, OsSchemaInfo schemaInfo) {
        // A null class is rejected here, before any branch runs. Otherwise the first clazz.equals
        // call would fail with a bare NullPointerException and no message.
        if (clazz == null) {
            throw new NullPointerException("A class extending RealmObject must be provided");
        }
        if (clazz.equals(ClientData.class)) {
            // Reading the proxy's static schema makes sure the proxy class is initialised
            OsObjectSchemaInfo expectedSchema = ClientDataRealmProxy.expectedObjectSchemaInfo;
            // The first constructor argument is the number of columns this info will hold, and it
            // must equal the number of addColumnDetails calls that follow. Here that is 4, for
            // subscriptionId, chapterId, chapterIdList and organizationId. When a field is added
            // or removed, this count has to change with it.
            ClientDataRealmProxy.ClientDataColumnInfo columnInfo = new ClientDataRealmProxy.ClientDataColumnInfo(4, true);
            // The string must match the object schema name registered for ClientData. A misspelt
            // name would not resolve to this class's table.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ClientData");
            // The two name arguments are the Java field name and the stored column name. They are
            // identical throughout this file, so renaming a field also renames the column it
            // reads. The returned key is stored on the info object, and the proxy's getters and
            // setters use that key to reach the column.
            columnInfo.subscriptionIdColKey = columnInfo.addColumnDetails("subscriptionId", "subscriptionId", objectSchemaInfo);
            columnInfo.chapterIdColKey = columnInfo.addColumnDetails("chapterId", "chapterId", objectSchemaInfo);
            columnInfo.chapterIdListColKey = columnInfo.addColumnDetails("chapterIdList", "chapterIdList", objectSchemaInfo);
            columnInfo.organizationIdColKey = columnInfo.addColumnDetails("organizationId", "organizationId", objectSchemaInfo);
            return columnInfo;
        } else if (clazz.equals(SearchWord.class)) {
            // As in the ClientData branch, this read of the proxy's static schema comes before the
            // column info is built, and it makes sure the proxy class is initialised.
            OsObjectSchemaInfo expectedSchema = SearchWordRealmProxy.expectedObjectSchemaInfo;
            // A capacity of 1 matches the single column added on the next line.
            SearchWordRealmProxy.SearchWordColumnInfo columnInfo = new SearchWordRealmProxy.SearchWordColumnInfo(1, true);
            // With only one column, the object schema is looked up inline instead of being held in
            // a local variable.
            columnInfo.searchWordColKey = columnInfo.addColumnDetails("searchWord", "searchWord", schemaInfo.getObjectSchemaInfo("SearchWord"));
            return columnInfo;
        } else if (clazz.equals(SearchData.class)) {
            OsObjectSchemaInfo expectedSchema = SearchDataRealmProxy.expectedObjectSchemaInfo;
            // A capacity of 2 matches the two columns, searchList and timestamp.
            SearchDataRealmProxy.SearchDataColumnInfo columnInfo = new SearchDataRealmProxy.SearchDataColumnInfo(2, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("SearchData");
            columnInfo.searchListColKey = columnInfo.addColumnDetails("searchList", "searchList", objectSchemaInfo);
            columnInfo.timestampColKey = columnInfo.addColumnDetails("timestamp", "timestamp", objectSchemaInfo);
            return columnInfo;
        } else if (clazz.equals(UserUnreadChats.class)) {
            OsObjectSchemaInfo expectedSchema = UserUnreadChatsRealmProxy.expectedObjectSchemaInfo;
            // A capacity of 2 matches id and count.
            UserUnreadChatsRealmProxy.UserUnreadChatsColumnInfo columnInfo = new UserUnreadChatsRealmProxy.UserUnreadChatsColumnInfo(2, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("UserUnreadChats");
            columnInfo.idColKey = columnInfo.addColumnDetails("id", "id", objectSchemaInfo);
            columnInfo.countColKey = columnInfo.addColumnDetails("count", "count", objectSchemaInfo);
            return columnInfo;
        } else if (clazz.equals(UserSubscriptionData.class)) {
            // This read of the static schema has the same purpose as in the first branch.
            OsObjectSchemaInfo expectedSchema = UserSubscriptionDataRealmProxy.expectedObjectSchemaInfo;
            // A capacity of 98 matches the 98 addColumnDetails calls in this branch, from
            // subscriptionId through graduationGrade. This is the largest table in the module, so
            // check the count whenever a column is added or removed here.
            UserSubscriptionDataRealmProxy.UserSubscriptionDataColumnInfo columnInfo = new UserSubscriptionDataRealmProxy.UserSubscriptionDataColumnInfo(98, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("UserSubscriptionData");
            // Columns are registered in the same order as they are listed. Every ColKey field
            // assigned in this branch must belong to UserSubscriptionDataColumnInfo.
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
            // A capacity of 1 matches the single feedbacks column.
            UserStudyReviewRealmProxy.UserStudyReviewColumnInfo columnInfo = new UserStudyReviewRealmProxy.UserStudyReviewColumnInfo(1, true);
            columnInfo.feedbacksColKey = columnInfo.addColumnDetails("feedbacks", "feedbacks", schemaInfo.getObjectSchemaInfo("UserStudyReview"));
            return columnInfo;
        } else if (clazz.equals(UserStudyReminder.class)) {
            OsObjectSchemaInfo expectedSchema = UserStudyReminderRealmProxy.expectedObjectSchemaInfo;
            // A capacity of 2 matches id and at.
            UserStudyReminderRealmProxy.UserStudyReminderColumnInfo columnInfo = new UserStudyReminderRealmProxy.UserStudyReminderColumnInfo(2, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("UserStudyReminder");
            columnInfo.idColKey = columnInfo.addColumnDetails("id", "id", objectSchemaInfo);
            columnInfo.atColKey = columnInfo.addColumnDetails("at", "at", objectSchemaInfo);
            return columnInfo;
        } else if (clazz.equals(UserStudy.class)) {
            OsObjectSchemaInfo expectedSchema = UserStudyRealmProxy.expectedObjectSchemaInfo;
            // A capacity of 32 matches the 32 columns from createdAt through reviewUpdatedAtTree.
            UserStudyRealmProxy.UserStudyColumnInfo columnInfo = new UserStudyRealmProxy.UserStudyColumnInfo(32, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("UserStudy");
            columnInfo.createdAtColKey = columnInfo.addColumnDetails("createdAt", "createdAt", objectSchemaInfo);
            columnInfo.updatedAtColKey = columnInfo.addColumnDetails("updatedAt", "updatedAt", objectSchemaInfo);
            columnInfo.createdAtTreeColKey = columnInfo.addColumnDetails("createdAtTree", "createdAtTree", objectSchemaInfo);
            columnInfo.updatedAtTreeColKey = columnInfo.addColumnDetails("updatedAtTree", "updatedAtTree", objectSchemaInfo);
            columnInfo.subscriptionIdColKey = columnInfo.addColumnDetails("subscriptionId", "subscriptionId", objectSchemaInfo);
            columnInfo.courseIdColKey = columnInfo.addColumnDetails("courseId", "courseId", objectSchemaInfo);
            columnInfo.chapterIdColKey = columnInfo.addColumnDetails("chapterId", "chapterId", objectSchemaInfo);
            columnInfo.actionIdColKey = columnInfo.addColumnDetails("actionId", "actionId", objectSchemaInfo);
            columnInfo.answerColKey = columnInfo.addColumnDetails("answer", "answer", objectSchemaInfo);
            columnInfo.commentColKey = columnInfo.addColumnDetails("comment", "comment", objectSchemaInfo);
            columnInfo.thumbnailColKey = columnInfo.addColumnDetails("thumbnail", "thumbnail", objectSchemaInfo);
            columnInfo.secondsSpentColKey = columnInfo.addColumnDetails("secondsSpent", "secondsSpent", objectSchemaInfo);
            columnInfo.contentTypeColKey = columnInfo.addColumnDetails("contentType", "contentType", objectSchemaInfo);
            columnInfo.triesColKey = columnInfo.addColumnDetails("tries", "tries", objectSchemaInfo);
            columnInfo.secondsUsedColKey = columnInfo.addColumnDetails("secondsUsed", "secondsUsed", objectSchemaInfo);
            columnInfo.viewedAtFirstColKey = columnInfo.addColumnDetails("viewedAtFirst", "viewedAtFirst", objectSchemaInfo);
            columnInfo.retriesBlockedColKey = columnInfo.addColumnDetails("retriesBlocked", "retriesBlocked", objectSchemaInfo);
            columnInfo.sharedColKey = columnInfo.addColumnDetails("shared", "shared", objectSchemaInfo);
            columnInfo.viewedColKey = columnInfo.addColumnDetails("viewed", "viewed", objectSchemaInfo);
            columnInfo.likedByMeColKey = columnInfo.addColumnDetails("likedByMe", "likedByMe", objectSchemaInfo);
            columnInfo.isAssessmentCorrectColKey = columnInfo.addColumnDetails("isAssessmentCorrect", "isAssessmentCorrect", objectSchemaInfo);
            columnInfo.commentsCountColKey = columnInfo.addColumnDetails("commentsCount", "commentsCount", objectSchemaInfo);
            columnInfo.likesCountColKey = columnInfo.addColumnDetails("likesCount", "likesCount", objectSchemaInfo);
            columnInfo.lastCommentAtColKey = columnInfo.addColumnDetails("lastCommentAt", "lastCommentAt", objectSchemaInfo);
            columnInfo.commentsLastSeenAtColKey = columnInfo.addColumnDetails("commentsLastSeenAt", "commentsLastSeenAt", objectSchemaInfo);
            columnInfo.reminderColKey = columnInfo.addColumnDetails("reminder", "reminder", objectSchemaInfo);
            columnInfo.studyReviewColKey = columnInfo.addColumnDetails("studyReview", "studyReview", objectSchemaInfo);
            columnInfo.rewardsSeenColKey = columnInfo.addColumnDetails("rewardsSeen", "rewardsSeen", objectSchemaInfo);
            columnInfo.reviewCreatedAtColKey = columnInfo.addColumnDetails("reviewCreatedAt", "reviewCreatedAt", objectSchemaInfo);
            columnInfo.reviewUpdatedAtColKey = columnInfo.addColumnDetails("reviewUpdatedAt", "reviewUpdatedAt", objectSchemaInfo);
            columnInfo.reviewCreatedAtTreeColKey = columnInfo.addColumnDetails("reviewCreatedAtTree", "reviewCreatedAtTree", objectSchemaInfo);
            columnInfo.reviewUpdatedAtTreeColKey = columnInfo.addColumnDetails("reviewUpdatedAtTree", "reviewUpdatedAtTree", objectSchemaInfo);
            return columnInfo;
        } else if (clazz.equals(UserReferralData.class)) {
            OsObjectSchemaInfo expectedSchema = UserReferralDataRealmProxy.expectedObjectSchemaInfo;
            // A capacity of 3 matches daysLeftToJoin, discountPercent and referrerName.
            UserReferralDataRealmProxy.UserReferralDataColumnInfo columnInfo = new UserReferralDataRealmProxy.UserReferralDataColumnInfo(3, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("UserReferralData");
            columnInfo.daysLeftToJoinColKey = columnInfo.addColumnDetails("daysLeftToJoin", "daysLeftToJoin", objectSchemaInfo);
            columnInfo.discountPercentColKey = columnInfo.addColumnDetails("discountPercent", "discountPercent", objectSchemaInfo);
            columnInfo.referrerNameColKey = columnInfo.addColumnDetails("referrerName", "referrerName", objectSchemaInfo);
            return columnInfo;
        } else if (clazz.equals(UserPurchase.class)) {
            OsObjectSchemaInfo expectedSchema = UserPurchaseRealmProxy.expectedObjectSchemaInfo;
            // A capacity of 12 matches the twelve purchase columns, from name through
            // inappProductId.
            UserPurchaseRealmProxy.UserPurchaseColumnInfo columnInfo = new UserPurchaseRealmProxy.UserPurchaseColumnInfo(12, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("UserPurchase");
            columnInfo.nameColKey = columnInfo.addColumnDetails("name", "name", objectSchemaInfo);
            columnInfo.subscriptionIdColKey = columnInfo.addColumnDetails("subscriptionId", "subscriptionId", objectSchemaInfo);
            columnInfo.billingCycleColKey = columnInfo.addColumnDetails("billingCycle", "billingCycle", objectSchemaInfo);
            columnInfo.bundleIdColKey = columnInfo.addColumnDetails("bundleId", "bundleId", objectSchemaInfo);
            columnInfo.expiresAtColKey = columnInfo.addColumnDetails("expiresAt", "expiresAt", objectSchemaInfo);
            columnInfo.trialExpiresAtColKey = columnInfo.addColumnDetails("trialExpiresAt", "trialExpiresAt", objectSchemaInfo);
            columnInfo.nextPaymentAtColKey = columnInfo.addColumnDetails("nextPaymentAt", "nextPaymentAt", objectSchemaInfo);
            columnInfo.paymentTypeColKey = columnInfo.addColumnDetails("paymentType", "paymentType", objectSchemaInfo);
            columnInfo.statusColKey = columnInfo.addColumnDetails("status", "status", objectSchemaInfo);
            columnInfo.priceColKey = columnInfo.addColumnDetails("price", "price", objectSchemaInfo);
            columnInfo.priceCurrencyColKey = columnInfo.addColumnDetails("priceCurrency", "priceCurrency", objectSchemaInfo);
            columnInfo.inappProductIdColKey = columnInfo.addColumnDetails("inappProductId", "inappProductId", objectSchemaInfo);
            return columnInfo;
        } else if (clazz.equals(UserProvider.class)) {
            OsObjectSchemaInfo expectedSchema = UserProviderRealmProxy.expectedObjectSchemaInfo;
            // A capacity of 5 matches id, name, profileUrl, forbidEmailChange and
            // forbidNameChange.
            UserProviderRealmProxy.UserProviderColumnInfo columnInfo = new UserProviderRealmProxy.UserProviderColumnInfo(5, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("UserProvider");
            columnInfo.idColKey = columnInfo.addColumnDetails("id", "id", objectSchemaInfo);
            columnInfo.nameColKey = columnInfo.addColumnDetails("name", "name", objectSchemaInfo);
            columnInfo.profileUrlColKey = columnInfo.addColumnDetails("profileUrl", "profileUrl", objectSchemaInfo);
            columnInfo.forbidEmailChangeColKey = columnInfo.addColumnDetails("forbidEmailChange", "forbidEmailChange", objectSchemaInfo);
            columnInfo.forbidNameChangeColKey = columnInfo.addColumnDetails("forbidNameChange", "forbidNameChange", objectSchemaInfo);
            return columnInfo;
        } else if (clazz.equals(UserProfile.class)) {
            OsObjectSchemaInfo expectedSchema = UserProfileRealmProxy.expectedObjectSchemaInfo;
            // A capacity of 6 matches the six profile columns listed below.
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
            OsObjectSchemaInfo expectedSchema = UserPolicyRealmProxy.expectedObjectSchemaInfo;
            // A capacity of 3 matches id, title and documentUrl.
            UserPolicyRealmProxy.UserPolicyColumnInfo columnInfo = new UserPolicyRealmProxy.UserPolicyColumnInfo(3, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("UserPolicy");
            columnInfo.idColKey = columnInfo.addColumnDetails("id", "id", objectSchemaInfo);
            columnInfo.titleColKey = columnInfo.addColumnDetails("title", "title", objectSchemaInfo);
            columnInfo.documentUrlColKey = columnInfo.addColumnDetails("documentUrl", "documentUrl", objectSchemaInfo);
            return columnInfo;
        } else if (clazz.equals(UserOrganization.class)) {
            OsObjectSchemaInfo expectedSchema = UserOrganizationRealmProxy.expectedObjectSchemaInfo;
            // A capacity of 9 matches the nine organization columns, ending with whiteLabeling.
            UserOrganizationRealmProxy.UserOrganizationColumnInfo columnInfo = new UserOrganizationRealmProxy.UserOrganizationColumnInfo(9, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("UserOrganization");
            columnInfo.idColKey = columnInfo.addColumnDetails("id", "id", objectSchemaInfo);
            columnInfo.nameColKey = columnInfo.addColumnDetails("name", "name", objectSchemaInfo);
            columnInfo.logoUrlColKey = columnInfo.addColumnDetails("logoUrl", "logoUrl", objectSchemaInfo);
            columnInfo.usedLicencesColKey = columnInfo.addColumnDetails("usedLicences", "usedLicences", objectSchemaInfo);
            columnInfo.organizationProductColKey = columnInfo.addColumnDetails("organizationProduct", "organizationProduct", objectSchemaInfo);
            columnInfo.organizationPlanIdColKey = columnInfo.addColumnDetails("organizationPlanId", "organizationPlanId", objectSchemaInfo);
            columnInfo.organizationPlanNameColKey = columnInfo.addColumnDetails("organizationPlanName", "organizationPlanName", objectSchemaInfo);
            columnInfo.featureFlagsColKey = columnInfo.addColumnDetails("featureFlags", "featureFlags", objectSchemaInfo);
            columnInfo.whiteLabelingColKey = columnInfo.addColumnDetails("whiteLabeling", "whiteLabeling", objectSchemaInfo);
            return columnInfo;
        } else if (clazz.equals(UserOnboardingCourse.class)) {
            OsObjectSchemaInfo expectedSchema = UserOnboardingCourseRealmProxy.expectedObjectSchemaInfo;
            // A capacity of 2 matches title and joinLink.
            UserOnboardingCourseRealmProxy.UserOnboardingCourseColumnInfo columnInfo = new UserOnboardingCourseRealmProxy.UserOnboardingCourseColumnInfo(2, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("UserOnboardingCourse");
            columnInfo.titleColKey = columnInfo.addColumnDetails("title", "title", objectSchemaInfo);
            columnInfo.joinLinkColKey = columnInfo.addColumnDetails("joinLink", "joinLink", objectSchemaInfo);
            return columnInfo;
        } else if (clazz.equals(UserMetadata.class)) {
            OsObjectSchemaInfo expectedSchema = UserMetadataRealmProxy.expectedObjectSchemaInfo;
            // A capacity of 1 matches the general column.
            UserMetadataRealmProxy.UserMetadataColumnInfo columnInfo = new UserMetadataRealmProxy.UserMetadataColumnInfo(1, true);
            columnInfo.generalColKey = columnInfo.addColumnDetails("general", "general", schemaInfo.getObjectSchemaInfo("UserMetadata"));
            return columnInfo;
        } else if (clazz.equals(UserEngagement.class)) {
            OsObjectSchemaInfo expectedSchema = UserEngagementRealmProxy.expectedObjectSchemaInfo;
            // A capacity of 13 matches the 13 columns from createdAt through reviewUpdatedAtTree.
            UserEngagementRealmProxy.UserEngagementColumnInfo columnInfo = new UserEngagementRealmProxy.UserEngagementColumnInfo(13, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("UserEngagement");
            columnInfo.createdAtColKey = columnInfo.addColumnDetails("createdAt", "createdAt", objectSchemaInfo);
            columnInfo.updatedAtColKey = columnInfo.addColumnDetails("updatedAt", "updatedAt", objectSchemaInfo);
            columnInfo.createdAtTreeColKey = columnInfo.addColumnDetails("createdAtTree", "createdAtTree", objectSchemaInfo);
            columnInfo.updatedAtTreeColKey = columnInfo.addColumnDetails("updatedAtTree", "updatedAtTree", objectSchemaInfo);
            columnInfo.idColKey = columnInfo.addColumnDetails("id", "id", objectSchemaInfo);
            columnInfo.subscriptionIdColKey = columnInfo.addColumnDetails("subscriptionId", "subscriptionId", objectSchemaInfo);
            columnInfo.chapterIdColKey = columnInfo.addColumnDetails("chapterId", "chapterId", objectSchemaInfo);
            columnInfo.engagementColKey = columnInfo.addColumnDetails("engagement", "engagement", objectSchemaInfo);
            columnInfo.assessmentsStartedAtColKey = columnInfo.addColumnDetails("assessmentsStartedAt", "assessmentsStartedAt", objectSchemaInfo);
            columnInfo.reviewCreatedAtColKey = columnInfo.addColumnDetails("reviewCreatedAt", "reviewCreatedAt", objectSchemaInfo);
            columnInfo.reviewUpdatedAtColKey = columnInfo.addColumnDetails("reviewUpdatedAt", "reviewUpdatedAt", objectSchemaInfo);
            columnInfo.reviewCreatedAtTreeColKey = columnInfo.addColumnDetails("reviewCreatedAtTree", "reviewCreatedAtTree", objectSchemaInfo);
            columnInfo.reviewUpdatedAtTreeColKey = columnInfo.addColumnDetails("reviewUpdatedAtTree", "reviewUpdatedAtTree", objectSchemaInfo);
            return columnInfo;
        } else if (clazz.equals(UserDisabledNotification.class)) {
            OsObjectSchemaInfo expectedSchema = UserDisabledNotificationRealmProxy.expectedObjectSchemaInfo;
            // A capacity of 2 matches type and disabled.
            UserDisabledNotificationRealmProxy.UserDisabledNotificationColumnInfo columnInfo = new UserDisabledNotificationRealmProxy.UserDisabledNotificationColumnInfo(2, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("UserDisabledNotification");
            columnInfo.typeColKey = columnInfo.addColumnDetails("type", "type", objectSchemaInfo);
            columnInfo.disabledColKey = columnInfo.addColumnDetails("disabled", "disabled", objectSchemaInfo);
            return columnInfo;
        } else if (clazz.equals(UserAnonymitySetting.class)) {
            OsObjectSchemaInfo expectedSchema = UserAnonymitySettingRealmProxy.expectedObjectSchemaInfo;
            // A capacity of 2 matches companyId and anonymities.
            UserAnonymitySettingRealmProxy.UserAnonymitySettingColumnInfo columnInfo = new UserAnonymitySettingRealmProxy.UserAnonymitySettingColumnInfo(2, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("UserAnonymitySetting");
            columnInfo.companyIdColKey = columnInfo.addColumnDetails("companyId", "companyId", objectSchemaInfo);
            columnInfo.anonymitiesColKey = columnInfo.addColumnDetails("anonymities", "anonymities", objectSchemaInfo);
            return columnInfo;
        } else if (clazz.equals(UserActivity.class)) {
            // The proxy for this class is named UserActivityProxy, not UserActivityRealmProxy.
            // References to it must use that name as it stands.
            OsObjectSchemaInfo expectedSchema = UserActivityProxy.expectedObjectSchemaInfo;
            // A capacity of 2 matches lastAt and seenAt.
            UserActivityProxy.UserActivityColumnInfo columnInfo = new UserActivityProxy.UserActivityColumnInfo(2, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("UserActivity");
            columnInfo.lastAtColKey = columnInfo.addColumnDetails("lastAt", "lastAt", objectSchemaInfo);
            columnInfo.seenAtColKey = columnInfo.addColumnDetails("seenAt", "seenAt", objectSchemaInfo);
            return columnInfo;
        } else if (clazz.equals(User.class)) {
            OsObjectSchemaInfo expectedSchema = UserRealmProxy.expectedObjectSchemaInfo;
            // A capacity of 31 matches the 31 columns from userId through userMetadata.
            UserRealmProxy.UserColumnInfo columnInfo = new UserRealmProxy.UserColumnInfo(31, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("User");
            columnInfo.userIdColKey = columnInfo.addColumnDetails("userId", "userId", objectSchemaInfo);
            columnInfo.profileColKey = columnInfo.addColumnDetails("profile", "profile", objectSchemaInfo);
            columnInfo.emailColKey = columnInfo.addColumnDetails("email", "email", objectSchemaInfo);
            columnInfo.languageColKey = columnInfo.addColumnDetails("language", "language", objectSchemaInfo);
            columnInfo.createdAtColKey = columnInfo.addColumnDetails("createdAt", "createdAt", objectSchemaInfo);
            columnInfo.phoneNumberColKey = columnInfo.addColumnDetails("phoneNumber", "phoneNumber", objectSchemaInfo);
            columnInfo.linkedInUrlColKey = columnInfo.addColumnDetails("linkedInUrl", "linkedInUrl", objectSchemaInfo);
            columnInfo.allowCourseCreationColKey = columnInfo.addColumnDetails("allowCourseCreation", "allowCourseCreation", objectSchemaInfo);
            columnInfo.subscriptionListColKey = columnInfo.addColumnDetails("subscriptionList", "subscriptionList", objectSchemaInfo);
            columnInfo.archivedSubscriptionListColKey = columnInfo.addColumnDetails("archivedSubscriptionList", "archivedSubscriptionList", objectSchemaInfo);
            columnInfo.managerOrganizationListColKey = columnInfo.addColumnDetails("managerOrganizationList", "managerOrganizationList", objectSchemaInfo);
            columnInfo.editorOrganizationListColKey = columnInfo.addColumnDetails("editorOrganizationList", "editorOrganizationList", objectSchemaInfo);
            columnInfo.billingManagerOrganizationColKey = columnInfo.addColumnDetails("billingManagerOrganization", "billingManagerOrganization", objectSchemaInfo);
            columnInfo.agentCompaniesListColKey = columnInfo.addColumnDetails("agentCompaniesList", "agentCompaniesList", objectSchemaInfo);
            columnInfo.disabledSubsNotificationsColKey = columnInfo.addColumnDetails("disabledSubsNotifications", "disabledSubsNotifications", objectSchemaInfo);
            columnInfo.favoritedSubscriptionsColKey = columnInfo.addColumnDetails("favoritedSubscriptions", "favoritedSubscriptions", objectSchemaInfo);
            columnInfo.creatorInOrganizationsColKey = columnInfo.addColumnDetails("creatorInOrganizations", "creatorInOrganizations", objectSchemaInfo);
            columnInfo.memberOfOrganizationsColKey = columnInfo.addColumnDetails("memberOfOrganizations", "memberOfOrganizations", objectSchemaInfo);
            columnInfo.pinnedCompanyIdsColKey = columnInfo.addColumnDetails("pinnedCompanyIds", "pinnedCompanyIds", objectSchemaInfo);
            columnInfo.providersListColKey = columnInfo.addColumnDetails("providersList", "providersList", objectSchemaInfo);
            columnInfo.disabledNotificationsListColKey = columnInfo.addColumnDetails("disabledNotificationsList", "disabledNotificationsList", objectSchemaInfo);
            columnInfo.anonymitySettingsListColKey = columnInfo.addColumnDetails("anonymitySettingsList", "anonymitySettingsList", objectSchemaInfo);
            columnInfo.editorCoursesColKey = columnInfo.addColumnDetails("editorCourses", "editorCourses", objectSchemaInfo);
            columnInfo.editorCompaniesColKey = columnInfo.addColumnDetails("editorCompanies", "editorCompanies", objectSchemaInfo);
            columnInfo.featuresColKey = columnInfo.addColumnDetails("features", "features", objectSchemaInfo);
            columnInfo.policiesColKey = columnInfo.addColumnDetails("policies", "policies", objectSchemaInfo);
            columnInfo.editorCourseNotificationsColKey = columnInfo.addColumnDetails("editorCourseNotifications", "editorCourseNotifications", objectSchemaInfo);
            columnInfo.rolesColKey = columnInfo.addColumnDetails("roles", "roles", objectSchemaInfo);
            columnInfo.purchasesColKey = columnInfo.addColumnDetails("purchases", "purchases", objectSchemaInfo);
            columnInfo.onboardingCourseColKey = columnInfo.addColumnDetails("onboardingCourse", "onboardingCourse", objectSchemaInfo);
            columnInfo.userMetadataColKey = columnInfo.addColumnDetails("userMetadata", "userMetadata", objectSchemaInfo);
            return columnInfo;
        } else if (clazz.equals(TasksQueue.class)) {
            OsObjectSchemaInfo expectedSchema = TasksQueueRealmProxy.expectedObjectSchemaInfo;
            // A capacity of 1 matches the tasks column.
            TasksQueueRealmProxy.TasksQueueColumnInfo columnInfo = new TasksQueueRealmProxy.TasksQueueColumnInfo(1, true);
            columnInfo.tasksColKey = columnInfo.addColumnDetails("tasks", "tasks", schemaInfo.getObjectSchemaInfo("TasksQueue"));
            return columnInfo;
        } else if (clazz.equals(Task.class)) {
            OsObjectSchemaInfo expectedSchema = TaskRealmProxy.expectedObjectSchemaInfo;
            // A capacity of 33 matches the 33 columns from timestamp through notificationId.
            TaskRealmProxy.TaskColumnInfo columnInfo = new TaskRealmProxy.TaskColumnInfo(33, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Task");
            columnInfo.timestampColKey = columnInfo.addColumnDetails("timestamp", "timestamp", objectSchemaInfo);
            columnInfo.subscriptionIdColKey = columnInfo.addColumnDetails("subscriptionId", "subscriptionId", objectSchemaInfo);
            columnInfo.companyIdColKey = columnInfo.addColumnDetails("companyId", "companyId", objectSchemaInfo);
            columnInfo.courseIdColKey = columnInfo.addColumnDetails("courseId", "courseId", objectSchemaInfo);
            columnInfo.chapterIdColKey = columnInfo.addColumnDetails("chapterId", "chapterId", objectSchemaInfo);
            columnInfo.actionIdColKey = columnInfo.addColumnDetails("actionId", "actionId", objectSchemaInfo);
            columnInfo.activeColKey = columnInfo.addColumnDetails("active", "active", objectSchemaInfo);
            columnInfo.taskTypeColKey = columnInfo.addColumnDetails("taskType", "taskType", objectSchemaInfo);
            columnInfo.rewardIdColKey = columnInfo.addColumnDetails("rewardId", "rewardId", objectSchemaInfo);
            columnInfo.typeColKey = columnInfo.addColumnDetails("type", "type", objectSchemaInfo);
            columnInfo.contentTypeColKey = columnInfo.addColumnDetails("contentType", "contentType", objectSchemaInfo);
            columnInfo.answerColKey = columnInfo.addColumnDetails("answer", "answer", objectSchemaInfo);
            columnInfo.notesColKey = columnInfo.addColumnDetails("notes", "notes", objectSchemaInfo);
            columnInfo.imageUriColKey = columnInfo.addColumnDetails("imageUri", "imageUri", objectSchemaInfo);
            columnInfo.videoUriColKey = columnInfo.addColumnDetails("videoUri", "videoUri", objectSchemaInfo);
            columnInfo.fileUriColKey = columnInfo.addColumnDetails("fileUri", "fileUri", objectSchemaInfo);
            columnInfo.thumbnailUriColKey = columnInfo.addColumnDetails("thumbnailUri", "thumbnailUri", objectSchemaInfo);
            columnInfo.targetColKey = columnInfo.addColumnDetails("target", "target", objectSchemaInfo);
            columnInfo.userIdColKey = columnInfo.addColumnDetails("userId", "userId", objectSchemaInfo);
            columnInfo.titleColKey = columnInfo.addColumnDetails("title", "title", objectSchemaInfo);
            columnInfo.reminderAtColKey = columnInfo.addColumnDetails("reminderAt", "reminderAt", objectSchemaInfo);
            columnInfo.ratingColKey = columnInfo.addColumnDetails("rating", "rating", objectSchemaInfo);
            columnInfo.shareIdColKey = columnInfo.addColumnDetails("shareId", "shareId", objectSchemaInfo);
            columnInfo.urnColKey = columnInfo.addColumnDetails("urn", "urn", objectSchemaInfo);
            columnInfo.messageColKey = columnInfo.addColumnDetails("message", "message", objectSchemaInfo);
            columnInfo.messageIdColKey = columnInfo.addColumnDetails("messageId", "messageId", objectSchemaInfo);
            columnInfo.studyColKey = columnInfo.addColumnDetails("study", "study", objectSchemaInfo);
            columnInfo.eventNameColKey = columnInfo.addColumnDetails("eventName", "eventName", objectSchemaInfo);
            columnInfo.userProgressColKey = columnInfo.addColumnDetails("userProgress", "userProgress", objectSchemaInfo);
            columnInfo.visibleColKey = columnInfo.addColumnDetails("visible", "visible", objectSchemaInfo);
            columnInfo.retriesBlockedColKey = columnInfo.addColumnDetails("retriesBlocked", "retriesBlocked", objectSchemaInfo);
            columnInfo.secondsUsedColKey = columnInfo.addColumnDetails("secondsUsed", "secondsUsed", objectSchemaInfo);
            columnInfo.notificationIdColKey = columnInfo.addColumnDetails("notificationId", "notificationId", objectSchemaInfo);
            return columnInfo;
        } else if (clazz.equals(SubscriptionQueryTimestamp.class)) {
            OsObjectSchemaInfo expectedSchema = SubscriptionQueryTimestampRealmProxy.expectedObjectSchemaInfo;
            // A capacity of 2 matches userId and timestamp.
            SubscriptionQueryTimestampRealmProxy.SubscriptionQueryTimestampColumnInfo columnInfo = new SubscriptionQueryTimestampRealmProxy.SubscriptionQueryTimestampColumnInfo(2, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("SubscriptionQueryTimestamp");
            columnInfo.userIdColKey = columnInfo.addColumnDetails("userId", "userId", objectSchemaInfo);
            columnInfo.timestampColKey = columnInfo.addColumnDetails("timestamp", "timestamp", objectSchemaInfo);
            return columnInfo;
        } else if (clazz.equals(Reviewer.class)) {
            OsObjectSchemaInfo expectedSchema = ReviewerRealmProxy.expectedObjectSchemaInfo;
            // A capacity of 3 matches id, role and name.
            ReviewerRealmProxy.ReviewerColumnInfo columnInfo = new ReviewerRealmProxy.ReviewerColumnInfo(3, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Reviewer");
            columnInfo.idColKey = columnInfo.addColumnDetails("id", "id", objectSchemaInfo);
            columnInfo.roleColKey = columnInfo.addColumnDetails("role", "role", objectSchemaInfo);
            columnInfo.nameColKey = columnInfo.addColumnDetails("name", "name", objectSchemaInfo);
            return columnInfo;
        } else if (clazz.equals(PostCount.class)) {
            OsObjectSchemaInfo expectedSchema = PostCountRealmProxy.expectedObjectSchemaInfo;
            // A capacity of 4 matches subscriptionId, contributorsCount, postsCount and updated.
            PostCountRealmProxy.PostCountColumnInfo columnInfo = new PostCountRealmProxy.PostCountColumnInfo(4, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("PostCount");
            columnInfo.subscriptionIdColKey = columnInfo.addColumnDetails("subscriptionId", "subscriptionId", objectSchemaInfo);
            columnInfo.contributorsCountColKey = columnInfo.addColumnDetails("contributorsCount", "contributorsCount", objectSchemaInfo);
            columnInfo.postsCountColKey = columnInfo.addColumnDetails("postsCount", "postsCount", objectSchemaInfo);
            columnInfo.updatedColKey = columnInfo.addColumnDetails("updated", "updated", objectSchemaInfo);
            return columnInfo;
        } else if (clazz.equals(Post.class)) {
            OsObjectSchemaInfo expectedSchema = PostRealmProxy.expectedObjectSchemaInfo;
            // A capacity of 25 matches the 25 columns from subscriptionId through secondsUsed.
            PostRealmProxy.PostColumnInfo columnInfo = new PostRealmProxy.PostColumnInfo(25, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Post");
            columnInfo.subscriptionIdColKey = columnInfo.addColumnDetails("subscriptionId", "subscriptionId", objectSchemaInfo);
            columnInfo.postIdColKey = columnInfo.addColumnDetails("postId", "postId", objectSchemaInfo);
            columnInfo.chapterIdColKey = columnInfo.addColumnDetails("chapterId", "chapterId", objectSchemaInfo);
            columnInfo.actionIdColKey = columnInfo.addColumnDetails("actionId", "actionId", objectSchemaInfo);
            columnInfo.userIdColKey = columnInfo.addColumnDetails("userId", "userId", objectSchemaInfo);
            columnInfo.contentTypeColKey = columnInfo.addColumnDetails("contentType", "contentType", objectSchemaInfo);
            columnInfo.titleColKey = columnInfo.addColumnDetails("title", "title", objectSchemaInfo);
            columnInfo.answerColKey = columnInfo.addColumnDetails("answer", "answer", objectSchemaInfo);
            columnInfo.userActionColKey = columnInfo.addColumnDetails("userAction", "userAction", objectSchemaInfo);
            columnInfo.commentColKey = columnInfo.addColumnDetails("comment", "comment", objectSchemaInfo);
            columnInfo.thumbnailColKey = columnInfo.addColumnDetails("thumbnail", "thumbnail", objectSchemaInfo);
            columnInfo.chapterTitleColKey = columnInfo.addColumnDetails("chapterTitle", "chapterTitle", objectSchemaInfo);
            columnInfo.chapterOrderColKey = columnInfo.addColumnDetails("chapterOrder", "chapterOrder", objectSchemaInfo);
            columnInfo.actionTitleColKey = columnInfo.addColumnDetails("actionTitle", "actionTitle", objectSchemaInfo);
            columnInfo.actionDescriptionColKey = columnInfo.addColumnDetails("actionDescription", "actionDescription", objectSchemaInfo);
            columnInfo.userFullNameColKey = columnInfo.addColumnDetails("userFullName", "userFullName", objectSchemaInfo);
            columnInfo.userImageUrlColKey = columnInfo.addColumnDetails("userImageUrl", "userImageUrl", objectSchemaInfo);
            columnInfo.timeColKey = columnInfo.addColumnDetails("time", "time", objectSchemaInfo);
            columnInfo.isChapterShareColKey = columnInfo.addColumnDetails("isChapterShare", "isChapterShare", objectSchemaInfo);
            columnInfo.lastCommentAtColKey = columnInfo.addColumnDetails("lastCommentAt", "lastCommentAt", objectSchemaInfo);
            columnInfo.commentsCountColKey = columnInfo.addColumnDetails("commentsCount", "commentsCount", objectSchemaInfo);
            columnInfo.likedByMeColKey = columnInfo.addColumnDetails("likedByMe", "likedByMe", objectSchemaInfo);
            columnInfo.likeCountColKey = columnInfo.addColumnDetails("likeCount", "likeCount", objectSchemaInfo);
            columnInfo.commentsLastSeenAtColKey = columnInfo.addColumnDetails("commentsLastSeenAt", "commentsLastSeenAt", objectSchemaInfo);
            columnInfo.secondsUsedColKey = columnInfo.addColumnDetails("secondsUsed", "secondsUsed", objectSchemaInfo);
            return columnInfo;
        } else if (clazz.equals(OtherUser.class)) {
            // This class's proxy is named OtherUserProxy, and references to it must use that name.
            OsObjectSchemaInfo expectedSchema = OtherUserProxy.expectedObjectSchemaInfo;
            // A capacity of 10 matches the ten columns from userId through
            // completedCompanyCourseList.
            OtherUserProxy.OtherUserColumnInfo columnInfo = new OtherUserProxy.OtherUserColumnInfo(10, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("OtherUser");
            columnInfo.userIdColKey = columnInfo.addColumnDetails("userId", "userId", objectSchemaInfo);
            columnInfo.firstNameColKey = columnInfo.addColumnDetails("firstName", "firstName", objectSchemaInfo);
            columnInfo.lastNameColKey = columnInfo.addColumnDetails("lastName", "lastName", objectSchemaInfo);
            columnInfo.fullNameColKey = columnInfo.addColumnDetails("fullName", "fullName", objectSchemaInfo);
            columnInfo.imageUrlColKey = columnInfo.addColumnDetails("imageUrl", "imageUrl", objectSchemaInfo);
            columnInfo.linkedInUrlColKey = columnInfo.addColumnDetails("linkedInUrl", "linkedInUrl", objectSchemaInfo);
            columnInfo.completedActionsCountColKey = columnInfo.addColumnDetails("completedActionsCount", "completedActionsCount", objectSchemaInfo);
            columnInfo.completedChaptersCountColKey = columnInfo.addColumnDetails("completedChaptersCount", "completedChaptersCount", objectSchemaInfo);
            columnInfo.secondsSpentColKey = columnInfo.addColumnDetails("secondsSpent", "secondsSpent", objectSchemaInfo);
            columnInfo.completedCompanyCourseListColKey = columnInfo.addColumnDetails("completedCompanyCourseList", "completedCompanyCourseList", objectSchemaInfo);
            return columnInfo;
        } else if (clazz.equals(OrganizationWhiteLabeling.class)) {
            OsObjectSchemaInfo expectedSchema = OrganizationWhiteLabelingRealmProxy.expectedObjectSchemaInfo;
            // A capacity of 3 matches the three colour columns.
            OrganizationWhiteLabelingRealmProxy.OrganizationWhiteLabelingColumnInfo columnInfo = new OrganizationWhiteLabelingRealmProxy.OrganizationWhiteLabelingColumnInfo(3, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("OrganizationWhiteLabeling");
            columnInfo.backgroundColorColKey = columnInfo.addColumnDetails("backgroundColor", "backgroundColor", objectSchemaInfo);
            columnInfo.primaryColorColKey = columnInfo.addColumnDetails("primaryColor", "primaryColor", objectSchemaInfo);
            columnInfo.accentColorColKey = columnInfo.addColumnDetails("accentColor", "accentColor", objectSchemaInfo);
            return columnInfo;
        } else if (clazz.equals(McStats.class)) {
            // This class's proxy is named McStatsProxy, and references to it must use that name.
            OsObjectSchemaInfo expectedSchema = McStatsProxy.expectedObjectSchemaInfo;
            // A capacity of 5 matches subscriptionId, chapterId, actionId, totalUsers and
            // answersList.
            McStatsProxy.McStatsColumnInfo columnInfo = new McStatsProxy.McStatsColumnInfo(5, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("McStats");
            columnInfo.subscriptionIdColKey = columnInfo.addColumnDetails("subscriptionId", "subscriptionId", objectSchemaInfo);
            columnInfo.chapterIdColKey = columnInfo.addColumnDetails("chapterId", "chapterId", objectSchemaInfo);
            columnInfo.actionIdColKey = columnInfo.addColumnDetails("actionId", "actionId", objectSchemaInfo);
            columnInfo.totalUsersColKey = columnInfo.addColumnDetails("totalUsers", "totalUsers", objectSchemaInfo);
            columnInfo.answersListColKey = columnInfo.addColumnDetails("answersList", "answersList", objectSchemaInfo);
            return columnInfo;
        } else if (clazz.equals(McStatAnswer.class)) {
            OsObjectSchemaInfo expectedSchema = McStatAnswerRealmProxy.expectedObjectSchemaInfo;
            // A capacity of 2 matches optionId and count.
            McStatAnswerRealmProxy.McStatAnswerColumnInfo columnInfo = new McStatAnswerRealmProxy.McStatAnswerColumnInfo(2, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("McStatAnswer");
            columnInfo.optionIdColKey = columnInfo.addColumnDetails("optionId", "optionId", objectSchemaInfo);
            columnInfo.countColKey = columnInfo.addColumnDetails("count", "count", objectSchemaInfo);
            return columnInfo;
        } else if (clazz.equals(LastSearchExploreData.class)) {
            // From here on, most classes build their column info inside their own proxy's static
            // createColumnInfo rather than inline. Any change to those columns belongs in that
            // proxy, not in this method.
            return LastSearchExploreDataRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(LandingPageSettings.class)) {
            return LandingPageSettingsRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(HomeScreenData.class)) {
            // This class's proxy is named HomeScreenDataProxy. Several other proxies below also
            // drop the Realm infix, and each must be referenced exactly as named.
            return HomeScreenDataProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(HomeCourseCategory.class)) {
            return HomeCourseCategoryRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(HomeCompanyCategory.class)) {
            return HomeCompanyCategoryProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(GoodiebagFile.class)) {
            return GoodiebagFileRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Goodiebag.class)) {
            return GoodiebagRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(MivetorUserCourseNotifications.class)) {
            return MivetorUserCourseNotificationsRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Feedback.class)) {
            return FeedbackRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(EditorChatChannel.class)) {
            return EditorChatChannelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(DownloadProgramState.class)) {
            return DownloadProgramStateProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(CuratorUnreadChats.class)) {
            return CuratorUnreadChatsProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(CourseReward.class)) {
            return CourseRewardRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(CourseCategory.class)) {
            return CourseCategoryRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(CopyChapter.class)) {
            return CopyChapterRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(CopyAction.class)) {
            return CopyActionRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(CompletedCompanyCourse.class)) {
            return CompletedCompanyCourseRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(CompanyCourseWall.class)) {
            OsObjectSchemaInfo expectedSchema = CompanyCourseWallRealmProxy.expectedObjectSchemaInfo;
            // CompanyCourseWall is still built inline even though its neighbours delegate. A
            // capacity of 1 matches the meta column.
            CompanyCourseWallRealmProxy.CompanyCourseWallColumnInfo columnInfo = new CompanyCourseWallRealmProxy.CompanyCourseWallColumnInfo(1, true);
            columnInfo.metaColKey = columnInfo.addColumnDetails("meta", "meta", schemaInfo.getObjectSchemaInfo("CompanyCourseWall"));
            return columnInfo;
        } else if (clazz.equals(CompanyCourseCompetition.class)) {
            return CompanyCourseCompetitionRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Company.class)) {
            return CompanyRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ClientSubscriptionData.class)) {
            return ClientSubscriptionDataRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ChatQueryTimestamp.class)) {
            return ChatQueryTimestampProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ChatMessage.class)) {
            return ChatMessageProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ChatMember.class)) {
            return ChatMemberRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ChatChannel.class)) {
            return ChatChannelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Chat.class)) {
            return ChatRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ChapterQueryTimestamp.class)) {
            return ChapterQueryTimestampRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Chapter.class)) {
            return ChapterRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Activity.class)) {
            return ActivityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Action.class)) {
            return ActionRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Payload.class)) {
            return PayloadRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Notification.class)) {
            return NotificationRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ActivityNotification.class)) {
            return ActivityNotificationRealmProxy.createColumnInfo(schemaInfo);
        } else {
            // This is reached for any class that no branch matched, including subclasses of listed
            // models, and the call builds the exception that gets thrown. A new model class needs
            // its own branch above, or it will fail here.
            throw RealmProxyMediator.getMissingProxyClassException(clazz);
        }
    }
}

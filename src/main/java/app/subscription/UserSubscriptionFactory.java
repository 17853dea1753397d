/*
 * Flattens company, course, progress and three timestamp fragments, plus a few flags passed in
 * directly, into one UserSubscriptionData model. The static builder first reads every value into a
 * local, applying defaults where a fragment or field is absent. It then creates the model, resets
 * its lists and progress timestamps, and assigns each field. Company and course fragments are
 * required, while the progress and timestamp fragments are optional, so a subscription with no
 * progress yet still yields a complete record.
 */
package app.subscription;

import android.text.TextUtils;

import com.mivetor.app.models.realm.UserSubscriptionData;

import app.adapters.ModelMappers;
import app.course.ContentUtils;
import app.course.CourseLevel;
import app.dispatch.ObservableUtils;
import app.dispatch.StringMatchPredicate;
import app.fragments.CompanyFragment;
import app.fragments.CourseFragment;
import app.fragments.ProgressFragment;
import app.fragments.TimestampsFragment;
import app.util.StringUtils;

import io.realm.RealmList;
import io.realm.internal.RealmObjectProxy;

import java.util.stream.Collectors;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Holds no state. The injectable no-argument constructor lets the dependency graph supply an
 * instance, while the builder itself is static.
 */
public final class UserSubscriptionFactory {
    @Inject
    public UserSubscriptionFactory() {
    }

    /**
     * companyFragment and courseFragment must be non-null, and so must their peerInvitationMode,
     * chaptersUnlocked, type and subsDistributionParams, because these are dereferenced without
     * checks. progressFragment and the three timestamp fragments may be null; missing values then
     * become 0, false or null, as each field below shows.
     */
    public static UserSubscriptionData buildUserSubscription(String companyId, String courseId, boolean isArchived, boolean isLocked, boolean isMivetorLearn, Double mivetorLearnAvailableAt, List mivetorLearnBundleIds, CompanyFragment companyFragment, CourseFragment courseFragment, ProgressFragment progressFragment, TimestampsFragment subscriptionTimestamps, TimestampsFragment contentTimestamps, TimestampsFragment progressTimestamps) {
        // The record id combines companyId and courseId through StringUtils.buildId, so the two
        // ids together identify the record.
        String id = StringUtils.buildId(companyId, courseId);
        String organizationId = companyFragment.organizationId;
        CompanyFragment.Organization organization = companyFragment.organization;
        // Stays null unless both the organization and its product are present.
        String productLabel = null;
        if (organization != null && organization.product != null) {
            productLabel = organization.product.label;
        }
        String title = courseFragment.title;
        // Nullable progress counters are unboxed with a default of 0. A null progressFragment or a
        // null currentDay both give 0, while a currentDay of 12 gives 12.
        int currentDay = 0;
        if (progressFragment != null && progressFragment.currentDay != null) {
            currentDay = progressFragment.currentDay;
        }
        int completion = 0;
        if (progressFragment != null && progressFragment.completion != null) {
            completion = progressFragment.completion;
        }
        Integer usersCount = companyFragment.usersCount;
        Boolean membersListEnabled = companyFragment.membersListEnabled;
        List features;
        if (organization != null && organization.allowUserAnonymity != null) {
            // The organization's features (allowUserAnonymity, the only list it holds) are stored
            // by their wire names. With no organization the list is empty.
            features = organization.allowUserAnonymity.stream().map(feature -> feature.value).collect(Collectors.toList());
        } else {
            features = new ArrayList<>();
        }
        Boolean greetingsDisabled = companyFragment.greetingsDisabled;
        String peerInvitationMode = companyFragment.peerInvitationMode.label;
        Boolean wallDisabled = companyFragment.wallDisabled;
        // True only for companyType 1; any other type, including 0, gives false.
        Boolean isDefaultCompanyType = companyFragment.companyType == 1;
        CourseFragment.TestCompany testCompany = courseFragment.testCompany;
        String accessCode = null;
        // Takes only the first access code. An empty list leaves the code null.
        if (testCompany != null && testCompany.accessCodes != null && !testCompany.accessCodes.isEmpty()) {
            accessCode = testCompany.accessCodes.get(0);
        }
        Integer chaptersCount = courseFragment.chaptersCount;
        // chaptersUnlocked and type are stored as their rawValue and value strings, not as the
        // objects themselves.
        String chaptersUnlocked = courseFragment.chaptersUnlocked.rawValue;
        String type = courseFragment.type.value;
        Integer passingGrade = courseFragment.passingGrade;
        Integer actionsCount = courseFragment.actionsCount;
        Integer interactionTime = courseFragment.interactionTime;
        int assessmentsGrade = 0;
        if (progressFragment != null && progressFragment.assessmentsGrade != null) {
            assessmentsGrade = progressFragment.assessmentsGrade;
        }
        boolean assessmentsCompleted = false;
        if (progressFragment != null && progressFragment.assessmentsCompleted != null) {
            assessmentsCompleted = progressFragment.assessmentsCompleted;
        }
        int engagement = 0;
        if (progressFragment != null && progressFragment.engagement != null) {
            engagement = progressFragment.engagement;
        }
        // Unlike the counters above, notes, assessmentsRetakeNum, numOfCompletedChapters and
        // teamCurrentDay stay null when progress is missing, so readers of the record must handle
        // null for these.
        String notes = progressFragment != null ? progressFragment.notes : null;
        Integer assessmentsRetakeNum = progressFragment != null ? progressFragment.assessmentsRetakeNum : null;
        Integer maxActionAssessmentsRetakes = courseFragment.maxActionAssessmentsRetakes;
        Boolean canRetakeActionAssessments = courseFragment.canRetakeActionAssessments;
        Boolean denyContentCopy = courseFragment.denyContentCopy;
        Integer numOfCompletedChapters = progressFragment != null ? progressFragment.numOfCompletedChapters : null;
        boolean hasAssessments = false;
        if (progressFragment != null && progressFragment.hasAssessments != null) {
            hasAssessments = progressFragment.hasAssessments;
        }
        int numOfActions = 0;
        if (progressFragment != null && progressFragment.numOfActions != null) {
            numOfActions = progressFragment.numOfActions;
        }
        int numOfCompletedActions = 0;
        if (progressFragment != null && progressFragment.numOfCompletedActions != null) {
            numOfCompletedActions = progressFragment.numOfCompletedActions;
        }
        Integer teamCurrentDay = progressFragment != null ? progressFragment.teamCurrentDay : null;
        long startedAt = 0L;
        if (progressFragment != null && progressFragment.startedAt != null) {
            // startedAt is read through longValue, so a missing value becomes 0 rather than null.
            startedAt = progressFragment.startedAt.longValue();
        }
        // Only a missing progressFragment yields 0 here; the field itself is read without a null
        // check.
        long lastActiveAt = progressFragment != null ? (long) progressFragment.lastActiveAt : 0L;
        // The course creation time has no default, because courseFragment is required.
        long createdAt = (long) courseFragment.createdAt;
        // A missing timestamps fragment sets all four of its fields to 0. The same rule applies to
        // the content fields below and to the progress fields further down.
        long subscriptionCreatedAt = subscriptionTimestamps != null ? (long) subscriptionTimestamps.createdAt : 0L;
        long subscriptionCreatedAtTree = subscriptionTimestamps != null ? (long) subscriptionTimestamps.createdAtTree : 0L;
        long subscriptionUpdatedAt = subscriptionTimestamps != null ? (long) subscriptionTimestamps.updatedAt : 0L;
        long subscriptionUpdatedAtTree = subscriptionTimestamps != null ? (long) subscriptionTimestamps.updatedAtTree : 0L;
        long contentCreatedAt = contentTimestamps != null ? (long) contentTimestamps.createdAt : 0L;
        long contentCreatedAtTree = contentTimestamps != null ? (long) contentTimestamps.createdAtTree : 0L;
        long contentUpdatedAt = contentTimestamps != null ? (long) contentTimestamps.updatedAt : 0L;
        long contentUpdatedAtTree = contentTimestamps != null ? (long) contentTimestamps.updatedAtTree : 0L;
        String language = courseFragment.language;
        // TextUtils.isEmpty is true for both null and an empty string, so either one falls back to
        // "en".
        String languageCode = TextUtils.isEmpty(language) ? "en" : language; // LanguageCatalog.Language.ENGLISH's code
        CourseLevel difficulty = courseFragment.difficulty;
        // A course with no difficulty is stored as "basic".
        String level = difficulty != null ? difficulty.label : "basic";
        List<String> skills = courseFragment.skills;
        // A null skills list becomes an empty one, so the later addAll never receives null.
        List skillList = skills == null ? new ArrayList<>() : skills;
        List distributionParams = companyFragment.subsDistributionParams;
        // Each flag is true when any entry of subsDistributionParams passes a StringMatchPredicate
        // built from courseId and its own selector. An empty list makes all three false.
        boolean isDistributed = distributionParams.stream().anyMatch(new StringMatchPredicate(courseId, 18));
        boolean isAutoEnrolled = distributionParams.stream().anyMatch(new StringMatchPredicate(courseId, 19));
        boolean isMandatory = distributionParams.stream().anyMatch(new StringMatchPredicate(courseId, 20));
        // The first matching entry, mapped through ModelMappers, supplies the date, and no match
        // gives 0. For example, if no entry matches courseId, dueDate, startDate and endDate are
        // all 0.
        long dueDate = (Long) distributionParams.stream().filter(new StringMatchPredicate(courseId, 21)).map(new ModelMappers(6)).findFirst().orElse(0L);
        long startDate = (Long) distributionParams.stream().filter(new StringMatchPredicate(courseId, 22)).map(new ModelMappers(7)).findFirst().orElse(0L);
        long endDate = (Long) distributionParams.stream().filter(new StringMatchPredicate(courseId, 23)).map(new ModelMappers(8)).findFirst().orElse(0L);
        CourseFragment.Owner owner = courseFragment.owner;
        String ownerId = owner != null ? owner.id : null;
        // Owner id, type and name all stay null when the course has no owner.
        String ownerType = owner != null ? ObservableUtils.ownerTypeName(owner.type) : null;
        // Type 2 owners are users, type 1 owners are organizations.
        String ownerName = null;
        if (owner != null) {
            // An owner of type 2 with a user must also carry a profile. An owner of any other
            // type, or one without the matching user or organization object, leaves the name null.
            if (owner.type == 2 && owner.user != null) {
                ownerName = owner.user.profile.fullName;
            } else if (owner.type == 1 && owner.organization != null) {
                ownerName = owner.organization.name;
            }
        }
        CourseFragment.ScormSettings scormSettings = courseFragment.scormSettings;
        // Null when the course has no SCORM settings.
        String scormUploadStatus = scormSettings != null ? ContentUtils.workStateValue(scormSettings.uploadStatus) : null;
        String reviewStatus = null;
        Double reviewScore = null;
        Boolean reviewPassed = null;
        // Review status, score and passed flag are all null without a review. When a review
        // exists, its fragments, progressReviewFragment and status must all be present.
        if (progressFragment != null && progressFragment.review != null) {
            reviewStatus = progressFragment.review.fragments.progressReviewFragment.status.label;
            reviewScore = progressFragment.review.fragments.progressReviewFragment.assessmentScore;
            reviewPassed = progressFragment.review.fragments.progressReviewFragment.assessmentPassed;
        }
        long progressCreatedAt = progressTimestamps != null ? (long) progressTimestamps.createdAt : 0L;
        long progressCreatedAtTree = progressTimestamps != null ? (long) progressTimestamps.createdAtTree : 0L;
        long progressUpdatedAt = progressTimestamps != null ? (long) progressTimestamps.updatedAt : 0L;
        long progressUpdatedAtTree = progressTimestamps != null ? (long) progressTimestamps.updatedAtTree : 0L;
        // Only a Realm proxy instance gets its object context injected; a plain instance skips the
        // call.
        UserSubscriptionData data = new UserSubscriptionData(0);
        if (data instanceof RealmObjectProxy) {
            ((RealmObjectProxy) data).realm$injectObjectContext();
        }
        // Lists start as fresh empty RealmLists so that the later addAll calls for features and
        // skills have a list to fill. This builder leaves labels, chapterIds and actionIds empty.
        data.realmSet$features(new RealmList<>());
        data.realmSet$skills(new RealmList<>());
        data.realmSet$labels(new RealmList<>());
        data.realmSet$chapterIds(new RealmList<>());
        // These progress timestamps are reset to 0 here and overwritten further down with the
        // values read above, so the final values come from progressTimestamps.
        data.realmSet$progressCreatedAt(0L);
        data.realmSet$progressUpdatedAt(0L);
        data.realmSet$progressCreatedAtTree(0L);
        data.realmSet$progressUpdatedAtTree(0L);
        data.realmSet$actionIds(new RealmList<>());
        data.realmSet$id(id);
        // No user id is set here; the record carries only the company and course ids.
        data.realmSet$userId(null);
        data.realmSet$companyId(companyId);
        data.realmSet$courseId(courseId);
        data.realmSet$organizationId(organizationId);
        data.realmSet$productLabel(productLabel);
        data.realmSet$companyName(companyFragment.name);
        data.realmSet$groupName(companyFragment.groupName);
        data.realmSet$title(title);
        data.realmSet$description(courseFragment.description);
        data.realmSet$currentDay(currentDay);
        data.realmSet$completion(completion);
        data.realmSet$usersCount(usersCount);
        data.realmSet$certificateSigner(companyFragment.certificateSigner);
        data.realmSet$membersListEnabled(membersListEnabled);
        // Appends into the list created at the start, so this line must stay after that list is
        // set.
        data.realmGet$features().addAll(features);
        data.realmSet$greetingsDisabled(greetingsDisabled);
        data.realmSet$peerInvitationMode(peerInvitationMode);
        data.realmSet$wallDisabled(wallDisabled);
        data.realmSet$isDefaultCompanyType(isDefaultCompanyType);
        data.realmSet$accessCode(accessCode);
        data.realmSet$organizationName(companyFragment.organizationName);
        data.realmSet$chaptersCount(chaptersCount);
        data.realmSet$curatorName(courseFragment.curatorName);
        data.realmSet$imageUrl(courseFragment.imageUrl);
        data.realmSet$chaptersUnlocked(chaptersUnlocked);
        data.realmSet$tagline(courseFragment.tagline);
        data.realmSet$type(type);
        data.realmSet$curatorTitle(courseFragment.curatorTitle);
        data.realmSet$curatorBio(courseFragment.curatorBio);
        data.realmSet$curatorPhotoUrl(courseFragment.curatorPhotoUrl);
        data.realmSet$curatorChatEnabled(courseFragment.curatorChatEnabled);
        data.realmSet$passingGrade(passingGrade);
        data.realmSet$actionsCount(actionsCount);
        data.realmSet$interactionTime(interactionTime);
        data.realmSet$assessmentsGrade(assessmentsGrade);
        data.realmSet$assessmentsCompleted(assessmentsCompleted);
        // Always false in a newly built record.
        data.realmSet$assessmentsReviewed(false);
        data.realmSet$showActionAssessmentsResultsPerAction(courseFragment.showActionAssessmentsResultsPerAction);
        data.realmSet$canRetakeActionAssessments(canRetakeActionAssessments);
        data.realmSet$maxActionAssessmentsRetakes(maxActionAssessmentsRetakes);
        data.realmSet$denyContentCopy(denyContentCopy);
        data.realmSet$hasAssessments(hasAssessments);
        data.realmSet$startedAt(startedAt);
        data.realmSet$lastActiveAt(lastActiveAt);
        data.realmSet$engagement(engagement);
        data.realmSet$notes(notes);
        data.realmSet$assessmentsRetakeNum(assessmentsRetakeNum);
        data.realmSet$numOfCompletedChapters(numOfCompletedChapters);
        data.realmSet$numOfActions(numOfActions);
        data.realmSet$numOfCompletedActions(numOfCompletedActions);
        data.realmSet$teamCurrentDay(teamCurrentDay);
        data.realmSet$isMivetorLearn(isMivetorLearn);
        data.realmSet$subscriptionCreatedAt(subscriptionCreatedAt);
        data.realmSet$subscriptionCreatedAtTree(subscriptionCreatedAtTree);
        data.realmSet$subscriptionUpdatedAt(subscriptionUpdatedAt);
        data.realmSet$subscriptionUpdatedAtTree(subscriptionUpdatedAtTree);
        data.realmSet$contentCreatedAt(contentCreatedAt);
        data.realmSet$contentCreatedAtTree(contentCreatedAtTree);
        data.realmSet$contentUpdatedAt(contentUpdatedAt);
        data.realmSet$contentUpdatedAtTree(contentUpdatedAtTree);
        data.realmSet$titleEnglish(courseFragment.titleEnglish);
        data.realmSet$category(courseFragment.category);
        data.realmSet$categoryText(courseFragment.categoryText);
        data.realmSet$language(languageCode);
        data.realmSet$difficulty(level);
        data.realmSet$curatorSignatureDisabled(courseFragment.curatorSignatureDisabled);
        // disableShareKty and leaderboardEnabled: CourseFragment (its query document) carries
        // neither field, so both keep the model's default (false).
        data.realmSet$cpeHours(courseFragment.cpeHours);
        data.realmSet$graduationGrade(courseFragment.graduationGrade);
        data.realmGet$skills().addAll(skillList);
        data.realmSet$manualReviews(courseFragment.manualReviews);
        // accessType receives the type object itself, while the type field set earlier holds its
        // value string.
        data.realmSet$accessType(courseFragment.type);
        data.realmSet$isDistributed(isDistributed);
        data.realmSet$isAutoEnrolled(isAutoEnrolled);
        data.realmSet$isMandatory(isMandatory);
        data.realmSet$startDate(startDate);
        data.realmSet$dueDate(dueDate);
        data.realmSet$endDate(endDate);
        data.realmSet$ownerId(ownerId);
        data.realmSet$ownerType(ownerType);
        data.realmSet$ownerName(ownerName);
        data.realmSet$scormUploadStatus(scormUploadStatus);
        data.realmSet$reviewStatus(reviewStatus);
        data.realmSet$reviewScore(reviewScore);
        data.realmSet$reviewPassed(reviewPassed);
        // Replaces the zeros set at the start with the values read from progressTimestamps.
        data.realmSet$progressCreatedAt(progressCreatedAt);
        data.realmSet$progressCreatedAtTree(progressCreatedAtTree);
        data.realmSet$progressUpdatedAt(progressUpdatedAt);
        data.realmSet$progressUpdatedAtTree(progressUpdatedAtTree);
        data.realmSet$createdAt(createdAt);
        data.realmSet$isArchived(isArchived);
        data.realmSet$isLocked(isLocked);
        data.realmSet$mivetorLearnAvailableAt(mivetorLearnAvailableAt);
        // Null bundle ids become an empty list.
        data.realmSet$mivetorLearnBundleIds(new RealmList<>((mivetorLearnBundleIds != null ? mivetorLearnBundleIds : new ArrayList<>()).toArray()));
        return data;
    }
}

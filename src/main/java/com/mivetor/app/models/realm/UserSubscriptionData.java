/*
 * Holds one user's subscription to a course as a Realm object: course and curator details,
 * assessment settings and grades, progress counters, deadlines, review data and many timestamps.
 * Each field declared at the top has a realmGet$ and realmSet$ pair, and the public getters,
 * setters and derived checks reach those fields only through these pairs, so an override of the
 * pairs sees every read and write. The fields declared near the end are read and written directly
 * by their own methods. Derived methods combine several fields: isCompleted joins action counts,
 * completion against graduationGrade and assessment flags, while isExpired and
 * getFormattedExpiryDate combine absoluteDeadline with startedAt plus relativeDeadline days. Many
 * alias methods expose one field under several names, such as getId, getKey and getSubscriptionId,
 * so changing a field changes every alias. equals and hashCode compare and hash the top fields one
 * at a time, and the fields declared near the end take no part in either.
 */
package com.mivetor.app.models.realm;

import app.course.ContentSource;

import android.text.TextUtils;

import app.course.EndorsementStatus;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.com_mivetor_app_models_realm_UserSubscriptionDataRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.concurrent.TimeUnit;

import app.util.ActivityRouter;
import app.util.DateFormatter;

/**
 * Extends RealmObject and implements the generated proxy interface, so every stored value is
 * reached through a realmGet$ or realmSet$ method named after its field; the plain fields below
 * hold the values when no override replaces those methods.
 */
public class UserSubscriptionData extends RealmObject implements com_mivetor_app_models_realm_UserSubscriptionDataRealmProxyInterface {
    /**
     * Returned by getSubscriptionId, getId and getKey, and written by setSubscriptionId and
     * realmSet$id; it is the first value mixed into hashCode, where null counts as 0.
     */
    private String subscriptionId;

    private String userId;

    private String companyId;

    private String courseId;

    private String organizationId;

    private String organizationProduct;

    /**
     * The second choice in getDisplayName, used when groupName is null or empty; getCompanyName
     * also reads it and realmSet$companyName writes it.
     */
    private String name;

    /**
     * The first choice in getDisplayName, taken whenever TextUtils.isEmpty reports it as neither
     * null nor empty.
     */
    private String groupName;

    private String title;

    private String description;

    private Integer usersCount;

    private String certificateSigner;

    private Boolean membersListEnabled;

    /**
     * Created empty by the no-argument constructor, like reviewers, reviews, skills and
     * mivetorLearnBundleIds; the int constructor leaves all five of these lists null.
     */
    private RealmList<String> companyAnonymitySettings;

    private String peerInvitationMode;

    private Boolean greetingsDisabled;

    private Boolean wallDisabled;

    /**
     * Boxed flag; getDisplayName returns the literal "test_company" only when this is true and
     * both groupName and name are null or empty.
     */
    private Boolean isTestCompany;

    private String accessCode;

    private String organizationName;

    private Integer chaptersCount;

    private String curatorName;

    private String imageUrl;

    private String chapterUnlocked;

    private String tagline;

    private String courseType;

    private String curatorTitle;

    private String curatorBio;

    private String curatorPhotoUrl;

    /**
     * Primitive, so it starts false; equals compares it with == instead of through objectsEqual,
     * and hashCode mixes it in as 1 or 0.
     */
    private boolean curatorChatEnabled;

    private Integer actionsCount;

    private Integer interactionTime;

    private Boolean canRetakeActionAssessments;

    private Boolean showActionAssessmentsResultsPerAction;

    private Integer maxActionAssessmentsRetakes;

    /**
     * Boxed and nullable; getLevel maps null to 0, while getCurrentDay and getNextChapterIndex
     * return it as stored.
     */
    private Integer currentDay;

    private Integer teamCurrentDay;

    /**
     * Compared with graduationGrade inside isCompleted, which unboxes it, so it must be non-null
     * whenever isCompleted reaches that comparison; getProgress returns it as stored.
     */
    private Integer completion;

    /**
     * Three states: isAssessmentsCompletedOrFalse and isFinished read null as false, while
     * isAssessmentsCompleted unboxes it and throws NullPointerException on null.
     */
    private Boolean assessmentsCompleted;

    /**
     * A primitive flag kept apart from assessmentsCompleted; the completion checks in this class
     * read assessmentsCompleted and never this field.
     */
    private boolean assessmentsCompletedLocally;

    /**
     * getAssessmentGradeValue and getAssessmentScore unbox it and need it non-null; getScore
     * returns it as stored and getCompletedActions returns 0 when it is null.
     */
    private Integer assessmentGrade;

    /**
     * Null and 0 both make isFeedbackEnabled true; getPassingGradeValue and getAssessmentMaxScore
     * unbox it, while getTotalActions returns 0 for null and getMinScore returns it as stored.
     */
    private Integer passingGrade;

    private Integer engagement;

    private Double assessmentScore;

    private Boolean assessmentPassed;

    /**
     * getAttempts and getRetakeCount return it as stored, and getAssessmentsRetakeNumOrZero turns
     * null into 0.
     */
    private Integer assessmentsRetakeNum;

    private Boolean hasAssessments;

    private Boolean denyContentCopy;

    private String notes;

    private Integer numOfCompletedChapters;

    private String difficulty;

    private Integer numOfActions;

    /**
     * isCompleted needs it above 0 and unboxes it; getCompletedActionCount returns 0 for null,
     * while getCompletedActionsCount and getCompletedCount pass null through.
     */
    private Integer numOfCompletedActions;

    /**
     * Boxed epoch milliseconds that may be null; isStarted treats null and 0 as not started, and
     * the expiry methods add relativeDeadline days to it.
     */
    private Long startedAt;

    private long lastActiveAt;

    private Boolean archived;

    /**
     * Also written by realmSet$subscriptionCreatedAt; the Tree form of that setter writes
     * subscriptionCreatedAtTree instead of a field in this group.
     */
    private long createdAt;

    /**
     * courseCreatedAt, courseUpdatedAt and their Tree forms are also written by the
     * realmSet$content setters with the same suffix, such as realmSet$contentUpdatedAtTree.
     */
    private long courseCreatedAt;

    private long courseCreatedAtTree;

    private long courseUpdatedAt;

    private long courseUpdatedAtTree;

    private long progressCreatedAt;

    private long progressCreatedAtTree;

    private long progressUpdatedAt;

    private long progressUpdatedAtTree;

    private long reviewCreatedAt;

    private long reviewCreatedAtTree;

    private long reviewUpdatedAt;

    private long reviewUpdatedAtTree;

    private String titleEnglish;

    private String category;

    private String categoryText;

    private String language;

    private boolean disableWorkbook;

    private boolean allowMediaDownload;

    private boolean curatorSignatureDisabled;

    private String curatorCompany;

    private RealmList<String> skills;

    private Double cpeHours;

    /**
     * Primitive and 0 by default; isGraded is true only above 0, and isCompleted needs completion
     * to be at least this value, so a grade of 0 lets any completion of 0 or more pass that part.
     */
    private int graduationGrade;

    private Boolean manualReviews;

    private boolean manualReviewsSkipEndorsment;

    private RealmList<Reviewer> reviewers;

    private RealmList<Feedback> reviews;

    /**
     * Boxed; isLockedOrFalse and isReadOnly map null to false, while isLocked returns it as
     * stored, null included.
     */
    private Boolean isLocked;

    private boolean hideAssessmentsAfterCompleted;

    private boolean showHintsAfterAssessmentsCompleted;

    /**
     * Epoch milliseconds compared with System.currentTimeMillis; a value of 0 or below means no
     * absolute deadline in both isExpired and getFormattedExpiryDate.
     */
    private long absoluteDeadline;

    /**
     * Counted in days: the expiry methods convert it with TimeUnit.DAYS and add it to startedAt,
     * so a value of 2 adds 172,800,000 milliseconds.
     */
    private long relativeDeadline;

    /**
     * Epoch milliseconds, also written by realmSet$endDate; isDeadlinePassed ignores values of 0
     * or below.
     */
    private long dueDate;

    private String ownerId;

    private String ownerType;

    private String ownerName;

    /**
     * Written by setStatus, realmSet$reviewStatus and realmSet$progressReviewStatus;
     * getReviewStatus returns the raw string and getProgressReviewState maps it through
     * EndorsementStatus.fromValue.
     */
    private String progressReviewStatus;

    private String scormStatus;

    /**
     * getSharedOnLearnTube returns it as stored, null included, while isMivetorLearnEnabled maps
     * null to false.
     */
    private Boolean isMivetorLearn;

    private RealmList<String> mivetorLearnBundleIds;

    private Double mivetorLearnAvailableAt;

    /**
     * Prepares a new instance with empty lists, so callers can add to reviewers, reviews, skills
     * and the other two lists without a null check.
     */
    public UserSubscriptionData() {
        // Runs before the realmSet$ calls below, so an instance that is a RealmObjectProxy has its
        // object context injected before any of its setters are used.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // The lists are installed through the realmSet$ methods, not by plain assignment, so any
        // override of those setters receives them too.
        realmSet$companyAnonymitySettings(new RealmList<>());
        realmSet$reviewers(new RealmList<>());
        realmSet$reviews(new RealmList<>());
        realmSet$mivetorLearnBundleIds(new RealmList<>());
        // The four review timestamps go through their setters as well; on a plain instance the
        // primitive fields already hold 0 before this point.
        realmSet$reviewCreatedAt(0L);
        realmSet$reviewUpdatedAt(0L);
        realmSet$reviewCreatedAtTree(0L);
        realmSet$reviewUpdatedAtTree(0L);
        realmSet$skills(new RealmList<>());
    }

    /**
     * Final, so no subclass can change it; two objects are equal only when their runtime classes
     * match exactly and every compared value matches, which keeps an instance of a subclass, such
     * as one implementing RealmObjectProxy, from ever equalling a plain instance.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // getClass() rather than instanceof is what enforces the exact-class rule; null fails this
        // test and falls through to return false.
        if (o != null && getClass() == o.getClass()) {
            UserSubscriptionData data = (UserSubscriptionData) o;
            // Compares curatorChatEnabled with == first, then chains each remaining pair through
            // ActivityRouter.objectsEqual, stopping at the first mismatch; the list fields and the
            // fields declared near the end of the class, such as features, reviewScore and
            // viewedAt, play no part beyond what this chain names.
            return realmGet$curatorChatEnabled() == data.realmGet$curatorChatEnabled() && ActivityRouter.objectsEqual(realmGet$subscriptionId(), data.realmGet$subscriptionId()) && ActivityRouter.objectsEqual(realmGet$userId(), data.realmGet$userId()) && ActivityRouter.objectsEqual(realmGet$companyId(), data.realmGet$companyId()) && ActivityRouter.objectsEqual(realmGet$courseId(), data.realmGet$courseId()) && ActivityRouter.objectsEqual(realmGet$organizationId(), data.realmGet$organizationId()) && ActivityRouter.objectsEqual(realmGet$organizationProduct(), data.realmGet$organizationProduct()) && ActivityRouter.objectsEqual(realmGet$name(), data.realmGet$name()) && ActivityRouter.objectsEqual(realmGet$groupName(), data.realmGet$groupName()) && ActivityRouter.objectsEqual(realmGet$title(), data.realmGet$title()) && ActivityRouter.objectsEqual(realmGet$description(), data.realmGet$description()) && ActivityRouter.objectsEqual(realmGet$usersCount(), data.realmGet$usersCount()) && ActivityRouter.objectsEqual(realmGet$certificateSigner(), data.realmGet$certificateSigner()) && ActivityRouter.objectsEqual(realmGet$peerInvitationMode(), data.realmGet$peerInvitationMode()) && ActivityRouter.objectsEqual(realmGet$membersListEnabled(), data.realmGet$membersListEnabled()) && ActivityRouter.objectsEqual(realmGet$companyAnonymitySettings(), data.realmGet$companyAnonymitySettings()) && ActivityRouter.objectsEqual(realmGet$greetingsDisabled(), data.realmGet$greetingsDisabled()) && ActivityRouter.objectsEqual(realmGet$wallDisabled(), data.realmGet$wallDisabled()) && ActivityRouter.objectsEqual(realmGet$isTestCompany(), data.realmGet$isTestCompany()) && ActivityRouter.objectsEqual(realmGet$accessCode(), data.realmGet$accessCode()) && ActivityRouter.objectsEqual(realmGet$organizationName(), data.realmGet$organizationName()) && ActivityRouter.objectsEqual(realmGet$chaptersCount(), data.realmGet$chaptersCount()) && ActivityRouter.objectsEqual(realmGet$curatorName(), data.realmGet$curatorName()) && ActivityRouter.objectsEqual(realmGet$imageUrl(), data.realmGet$imageUrl()) && ActivityRouter.objectsEqual(realmGet$chapterUnlocked(), data.realmGet$chapterUnlocked()) && ActivityRouter.objectsEqual(realmGet$tagline(), data.realmGet$tagline()) && ActivityRouter.objectsEqual(realmGet$courseType(), data.realmGet$courseType()) && ActivityRouter.objectsEqual(realmGet$curatorTitle(), data.realmGet$curatorTitle()) && ActivityRouter.objectsEqual(realmGet$curatorBio(), data.realmGet$curatorBio()) && ActivityRouter.objectsEqual(realmGet$curatorPhotoUrl(), data.realmGet$curatorPhotoUrl()) && ActivityRouter.objectsEqual(realmGet$actionsCount(), data.realmGet$actionsCount()) && ActivityRouter.objectsEqual(realmGet$interactionTime(), data.realmGet$interactionTime()) && ActivityRouter.objectsEqual(realmGet$canRetakeActionAssessments(), data.realmGet$canRetakeActionAssessments()) && ActivityRouter.objectsEqual(realmGet$maxActionAssessmentsRetakes(), data.realmGet$maxActionAssessmentsRetakes()) && ActivityRouter.objectsEqual(realmGet$currentDay(), data.realmGet$currentDay()) && ActivityRouter.objectsEqual(realmGet$completion(), data.realmGet$completion()) && ActivityRouter.objectsEqual(realmGet$assessmentsCompleted(), data.realmGet$assessmentsCompleted()) && ActivityRouter.objectsEqual(realmGet$assessmentsCompletedLocally(), data.realmGet$assessmentsCompletedLocally()) && ActivityRouter.objectsEqual(realmGet$showActionAssessmentsResultsPerAction(), data.realmGet$showActionAssessmentsResultsPerAction()) && ActivityRouter.objectsEqual(realmGet$assessmentGrade(), data.realmGet$assessmentGrade()) && ActivityRouter.objectsEqual(realmGet$passingGrade(), data.realmGet$passingGrade()) && ActivityRouter.objectsEqual(realmGet$engagement(), data.realmGet$engagement()) && ActivityRouter.objectsEqual(realmGet$assessmentsRetakeNum(), data.realmGet$assessmentsRetakeNum()) && ActivityRouter.objectsEqual(realmGet$hasAssessments(), data.realmGet$hasAssessments()) && ActivityRouter.objectsEqual(realmGet$notes(), data.realmGet$notes()) && ActivityRouter.objectsEqual(realmGet$numOfCompletedChapters(), data.realmGet$numOfCompletedChapters()) && ActivityRouter.objectsEqual(realmGet$numOfActions(), data.realmGet$numOfActions()) && ActivityRouter.objectsEqual(realmGet$numOfCompletedActions(), data.realmGet$numOfCompletedActions()) && ActivityRouter.objectsEqual(realmGet$teamCurrentDay(), data.realmGet$teamCurrentDay()) && ActivityRouter.objectsEqual(realmGet$startedAt(), data.realmGet$startedAt()) && ActivityRouter.objectsEqual(realmGet$lastActiveAt(), data.realmGet$lastActiveAt()) && ActivityRouter.objectsEqual(realmGet$archived(), data.realmGet$archived()) && ActivityRouter.objectsEqual(realmGet$courseCreatedAt(), data.realmGet$courseCreatedAt()) && ActivityRouter.objectsEqual(realmGet$courseCreatedAtTree(), data.realmGet$courseCreatedAtTree()) && ActivityRouter.objectsEqual(realmGet$courseUpdatedAt(), data.realmGet$courseUpdatedAt()) && ActivityRouter.objectsEqual(realmGet$courseUpdatedAtTree(), data.realmGet$courseUpdatedAtTree()) && ActivityRouter.objectsEqual(realmGet$progressCreatedAt(), data.realmGet$progressCreatedAt()) && ActivityRouter.objectsEqual(realmGet$progressCreatedAtTree(), data.realmGet$progressCreatedAtTree()) && ActivityRouter.objectsEqual(realmGet$progressUpdatedAt(), data.realmGet$progressUpdatedAt()) && ActivityRouter.objectsEqual(realmGet$progressUpdatedAtTree(), data.realmGet$progressUpdatedAtTree()) && ActivityRouter.objectsEqual(realmGet$denyContentCopy(), data.realmGet$denyContentCopy()) && ActivityRouter.objectsEqual(realmGet$titleEnglish(), data.realmGet$titleEnglish()) && ActivityRouter.objectsEqual(realmGet$category(), data.realmGet$category()) && ActivityRouter.objectsEqual(realmGet$categoryText(), data.realmGet$categoryText()) && ActivityRouter.objectsEqual(realmGet$difficulty(), data.realmGet$difficulty()) && ActivityRouter.objectsEqual(realmGet$language(), data.realmGet$language()) && ActivityRouter.objectsEqual(realmGet$disableWorkbook(), data.realmGet$disableWorkbook()) && ActivityRouter.objectsEqual(realmGet$allowMediaDownload(), data.realmGet$allowMediaDownload()) && ActivityRouter.objectsEqual(realmGet$curatorSignatureDisabled(), data.realmGet$curatorSignatureDisabled()) && ActivityRouter.objectsEqual(realmGet$curatorCompany(), data.realmGet$curatorCompany()) && ActivityRouter.objectsEqual(realmGet$skills(), data.realmGet$skills()) && ActivityRouter.objectsEqual(realmGet$cpeHours(), data.realmGet$cpeHours()) && ActivityRouter.objectsEqual(realmGet$graduationGrade(), data.realmGet$graduationGrade()) && ActivityRouter.objectsEqual(realmGet$manualReviews(), data.realmGet$manualReviews()) && ActivityRouter.objectsEqual(realmGet$manualReviewsSkipEndorsment(), data.realmGet$manualReviewsSkipEndorsment()) && ActivityRouter.objectsEqual(realmGet$hideAssessmentsAfterCompleted(), data.realmGet$hideAssessmentsAfterCompleted()) && ActivityRouter.objectsEqual(realmGet$showHintsAfterAssessmentsCompleted(), data.realmGet$showHintsAfterAssessmentsCompleted()) && ActivityRouter.objectsEqual(realmGet$absoluteDeadline(), data.realmGet$absoluteDeadline()) && ActivityRouter.objectsEqual(realmGet$relativeDeadline(), data.realmGet$relativeDeadline()) && ActivityRouter.objectsEqual(realmGet$dueDate(), data.realmGet$dueDate()) && ActivityRouter.objectsEqual(realmGet$progressReviewStatus(), data.realmGet$progressReviewStatus()) && ActivityRouter.objectsEqual(realmGet$ownerId(), data.realmGet$ownerId()) && ActivityRouter.objectsEqual(realmGet$ownerType(), data.realmGet$ownerType()) && ActivityRouter.objectsEqual(realmGet$ownerName(), data.realmGet$ownerName()) && ActivityRouter.objectsEqual(realmGet$scormStatus(), data.realmGet$scormStatus()) && ActivityRouter.objectsEqual(realmGet$assessmentScore(), data.realmGet$assessmentScore()) && ActivityRouter.objectsEqual(realmGet$assessmentPassed(), data.realmGet$assessmentPassed()) && ActivityRouter.objectsEqual(realmGet$reviewers(), data.realmGet$reviewers()) && ActivityRouter.objectsEqual(realmGet$reviews(), data.realmGet$reviews()) && ActivityRouter.objectsEqual(realmGet$reviewCreatedAt(), data.realmGet$reviewCreatedAt()) && ActivityRouter.objectsEqual(realmGet$reviewCreatedAtTree(), data.realmGet$reviewCreatedAtTree()) && ActivityRouter.objectsEqual(realmGet$reviewUpdatedAt(), data.realmGet$reviewUpdatedAt()) && ActivityRouter.objectsEqual(realmGet$reviewUpdatedAtTree(), data.realmGet$reviewUpdatedAtTree()) && ActivityRouter.objectsEqual(realmGet$isMivetorLearn(), data.realmGet$isMivetorLearn()) && ActivityRouter.objectsEqual(realmGet$isLocked(), data.realmGet$isLocked()) && ActivityRouter.objectsEqual(realmGet$createdAt(), data.realmGet$createdAt()) && ActivityRouter.objectsEqual(realmGet$mivetorLearnAvailableAt(), data.realmGet$mivetorLearnAvailableAt()) && ActivityRouter.objectsEqual(realmGet$mivetorLearnBundleIds(), data.realmGet$mivetorLearnBundleIds());
        }
        return false;
    }

    /**
     * Final; folds each top field into a running int with the usual 31 multiplier, letting
     * overflow wrap silently, so the result changes whenever any mixed-in field changes.
     */
    @Override
    public final int hashCode() {
        // Null object fields add 0, so with subscriptionId and userId both null the result is
        // still 0 after the first two steps.
        int result = realmGet$subscriptionId() != null ? realmGet$subscriptionId().hashCode() : 0;
        result = 31 * result + (realmGet$userId() != null ? realmGet$userId().hashCode() : 0);
        result = 31 * result + (realmGet$companyId() != null ? realmGet$companyId().hashCode() : 0);
        result = 31 * result + (realmGet$courseId() != null ? realmGet$courseId().hashCode() : 0);
        result = 31 * result + (realmGet$organizationId() != null ? realmGet$organizationId().hashCode() : 0);
        result = 31 * result + (realmGet$organizationProduct() != null ? realmGet$organizationProduct().hashCode() : 0);
        result = 31 * result + (realmGet$name() != null ? realmGet$name().hashCode() : 0);
        result = 31 * result + (realmGet$groupName() != null ? realmGet$groupName().hashCode() : 0);
        result = 31 * result + (realmGet$title() != null ? realmGet$title().hashCode() : 0);
        result = 31 * result + (realmGet$description() != null ? realmGet$description().hashCode() : 0);
        result = 31 * result + (realmGet$usersCount() != null ? realmGet$usersCount().hashCode() : 0);
        result = 31 * result + (realmGet$certificateSigner() != null ? realmGet$certificateSigner().hashCode() : 0);
        result = 31 * result + (realmGet$membersListEnabled() != null ? realmGet$membersListEnabled().hashCode() : 0);
        result = 31 * result + (realmGet$companyAnonymitySettings() != null ? realmGet$companyAnonymitySettings().hashCode() : 0);
        result = 31 * result + (realmGet$peerInvitationMode() != null ? realmGet$peerInvitationMode().hashCode() : 0);
        result = 31 * result + (realmGet$greetingsDisabled() != null ? realmGet$greetingsDisabled().hashCode() : 0);
        result = 31 * result + (realmGet$wallDisabled() != null ? realmGet$wallDisabled().hashCode() : 0);
        result = 31 * result + (realmGet$isTestCompany() != null ? realmGet$isTestCompany().hashCode() : 0);
        result = 31 * result + (realmGet$accessCode() != null ? realmGet$accessCode().hashCode() : 0);
        result = 31 * result + (realmGet$organizationName() != null ? realmGet$organizationName().hashCode() : 0);
        result = 31 * result + (realmGet$chaptersCount() != null ? realmGet$chaptersCount().hashCode() : 0);
        result = 31 * result + (realmGet$curatorName() != null ? realmGet$curatorName().hashCode() : 0);
        result = 31 * result + (realmGet$imageUrl() != null ? realmGet$imageUrl().hashCode() : 0);
        result = 31 * result + (realmGet$chapterUnlocked() != null ? realmGet$chapterUnlocked().hashCode() : 0);
        result = 31 * result + (realmGet$tagline() != null ? realmGet$tagline().hashCode() : 0);
        result = 31 * result + (realmGet$courseType() != null ? realmGet$courseType().hashCode() : 0);
        result = 31 * result + (realmGet$curatorTitle() != null ? realmGet$curatorTitle().hashCode() : 0);
        result = 31 * result + (realmGet$curatorBio() != null ? realmGet$curatorBio().hashCode() : 0);
        result = 31 * result + (realmGet$curatorPhotoUrl() != null ? realmGet$curatorPhotoUrl().hashCode() : 0);
        // Primitive booleans add 1 or 0, while boxed Boolean fields add their own hashCode, which
        // is 1231 for true and 1237 for false, so a true in a boxed field and a true in a
        // primitive field contribute differently.
        result = 31 * result + (realmGet$curatorChatEnabled() ? 1 : 0);
        result = 31 * result + (realmGet$actionsCount() != null ? realmGet$actionsCount().hashCode() : 0);
        result = 31 * result + (realmGet$interactionTime() != null ? realmGet$interactionTime().hashCode() : 0);
        result = 31 * result + (realmGet$canRetakeActionAssessments() != null ? realmGet$canRetakeActionAssessments().hashCode() : 0);
        result = 31 * result + (realmGet$maxActionAssessmentsRetakes() != null ? realmGet$maxActionAssessmentsRetakes().hashCode() : 0);
        result = 31 * result + (realmGet$currentDay() != null ? realmGet$currentDay().hashCode() : 0);
        result = 31 * result + (realmGet$completion() != null ? realmGet$completion().hashCode() : 0);
        result = 31 * result + (realmGet$assessmentsCompleted() != null ? realmGet$assessmentsCompleted().hashCode() : 0);
        result = 31 * result + (realmGet$assessmentsCompletedLocally() ? 1 : 0);
        result = 31 * result + (realmGet$showActionAssessmentsResultsPerAction() != null ? realmGet$showActionAssessmentsResultsPerAction().hashCode() : 0);
        result = 31 * result + (realmGet$assessmentGrade() != null ? realmGet$assessmentGrade().hashCode() : 0);
        result = 31 * result + (realmGet$passingGrade() != null ? realmGet$passingGrade().hashCode() : 0);
        result = 31 * result + (realmGet$engagement() != null ? realmGet$engagement().hashCode() : 0);
        result = 31 * result + (realmGet$assessmentsRetakeNum() != null ? realmGet$assessmentsRetakeNum().hashCode() : 0);
        result = 31 * result + (realmGet$denyContentCopy() != null ? realmGet$denyContentCopy().hashCode() : 0);
        result = 31 * result + (realmGet$hasAssessments() != null ? realmGet$hasAssessments().hashCode() : 0);
        result = 31 * result + (realmGet$notes() != null ? realmGet$notes().hashCode() : 0);
        result = 31 * result + (realmGet$numOfCompletedChapters() != null ? realmGet$numOfCompletedChapters().hashCode() : 0);
        result = 31 * result + (realmGet$numOfActions() != null ? realmGet$numOfActions().hashCode() : 0);
        result = 31 * result + (realmGet$numOfCompletedActions() != null ? realmGet$numOfCompletedActions().hashCode() : 0);
        result = 31 * result + (realmGet$teamCurrentDay() != null ? realmGet$teamCurrentDay().hashCode() : 0);
        result = 31 * result + (realmGet$startedAt() != null ? realmGet$startedAt().hashCode() : 0);
        // Folds a long into an int by XOR of its high and low 32 bits; for example 4,294,967,297
        // has high word 1 and low word 1, so it adds 0, exactly as 0 does.
        result = 31 * result + (int) (realmGet$lastActiveAt() ^ (realmGet$lastActiveAt() >>> 32));
        result = 31 * result + (realmGet$archived() != null ? realmGet$archived().hashCode() : 0);
        result = 31 * result + (int) (realmGet$courseCreatedAt() ^ (realmGet$courseCreatedAt() >>> 32));
        result = 31 * result + (int) (realmGet$courseCreatedAtTree() ^ (realmGet$courseCreatedAtTree() >>> 32));
        result = 31 * result + (int) (realmGet$courseUpdatedAt() ^ (realmGet$courseUpdatedAt() >>> 32));
        result = 31 * result + (int) (realmGet$courseUpdatedAtTree() ^ (realmGet$courseUpdatedAtTree() >>> 32));
        result = 31 * result + (int) (realmGet$progressCreatedAt() ^ (realmGet$progressCreatedAt() >>> 32));
        result = 31 * result + (int) (realmGet$progressCreatedAtTree() ^ (realmGet$progressCreatedAtTree() >>> 32));
        result = 31 * result + (int) (realmGet$progressUpdatedAt() ^ (realmGet$progressUpdatedAt() >>> 32));
        result = 31 * result + (int) (realmGet$progressUpdatedAtTree() ^ (realmGet$progressUpdatedAtTree() >>> 32));
        result = 31 * result + (int) (realmGet$reviewCreatedAt() ^ (realmGet$reviewCreatedAt() >>> 32));
        result = 31 * result + (int) (realmGet$reviewCreatedAtTree() ^ (realmGet$reviewCreatedAtTree() >>> 32));
        result = 31 * result + (int) (realmGet$reviewUpdatedAt() ^ (realmGet$reviewUpdatedAt() >>> 32));
        result = 31 * result + (int) (realmGet$reviewUpdatedAtTree() ^ (realmGet$reviewUpdatedAtTree() >>> 32));
        result = 31 * result + (realmGet$titleEnglish() != null ? realmGet$titleEnglish().hashCode() : 0);
        result = 31 * result + (realmGet$category() != null ? realmGet$category().hashCode() : 0);
        result = 31 * result + (realmGet$categoryText() != null ? realmGet$categoryText().hashCode() : 0);
        result = 31 * result + (realmGet$language() != null ? realmGet$language().hashCode() : 0);
        result = 31 * result + (realmGet$difficulty() != null ? realmGet$difficulty().hashCode() : 0);
        result = 31 * result + (realmGet$curatorCompany() != null ? realmGet$curatorCompany().hashCode() : 0);
        result = 31 * result + (realmGet$allowMediaDownload() ? 1 : 0);
        result = 31 * result + (realmGet$disableWorkbook() ? 1 : 0);
        result = 31 * result + (realmGet$curatorSignatureDisabled() ? 1 : 0);
        result = 31 * result + (realmGet$skills() != null ? realmGet$skills().hashCode() : 0);
        result = 31 * result + (realmGet$cpeHours() != null ? realmGet$cpeHours().hashCode() : 0);
        // graduationGrade is a primitive int and is added directly, so a grade of 70 adds 70 after
        // the multiplication.
        result = 31 * result + realmGet$graduationGrade();
        result = 31 * result + (realmGet$manualReviews() != null ? realmGet$manualReviews().hashCode() : 0);
        result = 31 * result + (realmGet$manualReviewsSkipEndorsment() ? 1 : 0);
        result = 31 * result + (realmGet$hideAssessmentsAfterCompleted() ? 1 : 0);
        result = 31 * result + (realmGet$showHintsAfterAssessmentsCompleted() ? 1 : 0);
        result = 31 * result + (int) (realmGet$relativeDeadline() ^ (realmGet$relativeDeadline() >>> 32));
        result = 31 * result + (int) (realmGet$absoluteDeadline() ^ (realmGet$absoluteDeadline() >>> 32));
        result = 31 * result + (int) (realmGet$dueDate() ^ (realmGet$dueDate() >>> 32));
        result = 31 * result + (realmGet$ownerId() != null ? realmGet$ownerId().hashCode() : 0);
        result = 31 * result + (realmGet$ownerType() != null ? realmGet$ownerType().hashCode() : 0);
        result = 31 * result + (realmGet$ownerName() != null ? realmGet$ownerName().hashCode() : 0);
        result = 31 * result + (realmGet$scormStatus() != null ? realmGet$scormStatus().hashCode() : 0);
        result = 31 * result + (realmGet$progressReviewStatus() != null ? realmGet$progressReviewStatus().hashCode() : 0);
        result = 31 * result + (realmGet$assessmentScore() != null ? realmGet$assessmentScore().hashCode() : 0);
        result = 31 * result + (realmGet$reviewers() != null ? realmGet$reviewers().hashCode() : 0);
        result = 31 * result + (realmGet$reviews() != null ? realmGet$reviews().hashCode() : 0);
        result = 31 * result + (realmGet$assessmentPassed() != null ? realmGet$assessmentPassed().hashCode() : 0);
        result = 31 * result + (realmGet$isLocked() != null ? realmGet$isLocked().hashCode() : 0);
        result = 31 * result + (realmGet$isMivetorLearn() != null ? realmGet$isMivetorLearn().hashCode() : 0);
        result = 31 * result + (int) (realmGet$createdAt() ^ (realmGet$createdAt() >>> 32));
        result = 31 * result + (realmGet$mivetorLearnBundleIds() != null ? realmGet$mivetorLearnBundleIds().hashCode() : 0);
        result = 31 * result + (realmGet$mivetorLearnAvailableAt() != null ? realmGet$mivetorLearnAvailableAt().hashCode() : 0);
        return result;
    }

    /**
     * Each realmGet$ and realmSet$ accessor below reads or writes only its own field, and they
     * appear in no fixed order, interleaved with the derived helpers.
     */
    @Override
    public String realmGet$companyId() {
        return this.companyId;
    }

    @Override
    public String realmGet$courseId() {
        return this.courseId;
    }

    @Override
    public String realmGet$imageUrl() {
        return this.imageUrl;
    }

    @Override
    public String realmGet$organizationName() {
        return this.organizationName;
    }

    @Override
    public String realmGet$userId() {
        return this.userId;
    }

    @Override
    public void realmSet$companyId(String companyId) {
        this.companyId = companyId;
    }

    @Override
    public void realmSet$courseId(String courseId) {
        this.courseId = courseId;
    }

    @Override
    public void realmSet$imageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    @Override
    public void realmSet$organizationName(String organizationName) {
        this.organizationName = organizationName;
    }

    @Override
    public void realmSet$userId(String userId) {
        this.userId = userId;
    }

    @Override
    public long realmGet$reviewCreatedAt() {
        return this.reviewCreatedAt;
    }

    @Override
    public void realmSet$disableWorkbook(boolean disableWorkbook) {
        this.disableWorkbook = disableWorkbook;
    }

    @Override
    public String realmGet$titleEnglish() {
        return this.titleEnglish;
    }

    @Override
    public void realmSet$ownerId(String ownerId) {
        this.ownerId = ownerId;
    }

    @Override
    public boolean realmGet$assessmentsCompletedLocally() {
        return this.assessmentsCompletedLocally;
    }

    @Override
    public String realmGet$curatorCompany() {
        return this.curatorCompany;
    }

    @Override
    public void realmSet$titleEnglish(String titleEnglish) {
        this.titleEnglish = titleEnglish;
    }

    @Override
    public void realmSet$courseType(String courseType) {
        this.courseType = courseType;
    }

    @Override
    public Integer realmGet$assessmentsRetakeNum() {
        return this.assessmentsRetakeNum;
    }

    @Override
    public Boolean realmGet$greetingsDisabled() {
        return this.greetingsDisabled;
    }

    @Override
    public void realmSet$ownerType(String ownerType) {
        this.ownerType = ownerType;
    }

    @Override
    public Boolean realmGet$isTestCompany() {
        return this.isTestCompany;
    }

    @Override
    public long realmGet$courseUpdatedAtTree() {
        return this.courseUpdatedAtTree;
    }

    @Override
    public void realmSet$organizationProduct(String organizationProduct) {
        this.organizationProduct = organizationProduct;
    }

    @Override
    public Boolean realmGet$archived() {
        return this.archived;
    }

    @Override
    public void realmSet$category(String category) {
        this.category = category;
    }

    @Override
    public void realmSet$absoluteDeadline(long absoluteDeadline) {
        this.absoluteDeadline = absoluteDeadline;
    }

    @Override
    public void realmSet$isTestCompany(Boolean isTestCompany) {
        this.isTestCompany = isTestCompany;
    }

    @Override
    public long realmGet$reviewUpdatedAtTree() {
        return this.reviewUpdatedAtTree;
    }

    @Override
    public RealmList realmGet$mivetorLearnBundleIds() {
        return this.mivetorLearnBundleIds;
    }

    @Override
    public void realmSet$courseUpdatedAt(long courseUpdatedAt) {
        this.courseUpdatedAt = courseUpdatedAt;
    }

    @Override
    public void realmSet$reviewCreatedAtTree(long reviewCreatedAtTree) {
        this.reviewCreatedAtTree = reviewCreatedAtTree;
    }

    @Override
    public String realmGet$peerInvitationMode() {
        return this.peerInvitationMode;
    }

    @Override
    public String realmGet$curatorName() {
        return this.curatorName;
    }

    @Override
    public Boolean realmGet$showActionAssessmentsResultsPerAction() {
        return this.showActionAssessmentsResultsPerAction;
    }

    @Override
    public void realmSet$tagline(String tagline) {
        this.tagline = tagline;
    }

    @Override
    public void realmSet$reviewCreatedAt(long reviewCreatedAt) {
        this.reviewCreatedAt = reviewCreatedAt;
    }

    @Override
    public Boolean realmGet$membersListEnabled() {
        return this.membersListEnabled;
    }

    @Override
    public void realmSet$cpeHours(Double cpeHours) {
        this.cpeHours = cpeHours;
    }

    @Override
    public String realmGet$ownerType() {
        return this.ownerType;
    }

    @Override
    public boolean realmGet$disableWorkbook() {
        return this.disableWorkbook;
    }

    @Override
    public void realmSet$reviewUpdatedAtTree(long reviewUpdatedAtTree) {
        this.reviewUpdatedAtTree = reviewUpdatedAtTree;
    }

    @Override
    public void realmSet$assessmentGrade(Integer assessmentGrade) {
        this.assessmentGrade = assessmentGrade;
    }

    @Override
    public void realmSet$curatorCompany(String curatorCompany) {
        this.curatorCompany = curatorCompany;
    }

    @Override
    public void realmSet$lastActiveAt(long lastActiveAt) {
        this.lastActiveAt = lastActiveAt;
    }

    @Override
    public long realmGet$progressUpdatedAtTree() {
        return this.progressUpdatedAtTree;
    }

    @Override
    public String realmGet$ownerName() {
        return this.ownerName;
    }

    @Override
    public void realmSet$numOfActions(Integer numOfActions) {
        this.numOfActions = numOfActions;
    }

    @Override
    public void realmSet$numOfCompletedActions(Integer numOfCompletedActions) {
        this.numOfCompletedActions = numOfCompletedActions;
    }

    @Override
    public Integer realmGet$maxActionAssessmentsRetakes() {
        return this.maxActionAssessmentsRetakes;
    }

    @Override
    public Integer realmGet$numOfActions() {
        return this.numOfActions;
    }

    @Override
    public void realmSet$usersCount(Integer usersCount) {
        this.usersCount = usersCount;
    }

    @Override
    public String realmGet$tagline() {
        return this.tagline;
    }

    @Override
    public void realmSet$courseCreatedAtTree(long courseCreatedAtTree) {
        this.courseCreatedAtTree = courseCreatedAtTree;
    }

    @Override
    public void realmSet$reviewUpdatedAt(long reviewUpdatedAt) {
        this.reviewUpdatedAt = reviewUpdatedAt;
    }

    /**
     * This is stored as a Double. getMivetorLearnAvailableAtMillis converts it to a long and treats
     * null as 0.
     */
    @Override
    public Double realmGet$mivetorLearnAvailableAt() {
        return this.mivetorLearnAvailableAt;
    }

    @Override
    public long realmGet$relativeDeadline() {
        return this.relativeDeadline;
    }

    @Override
    public void realmSet$assessmentsCompleted(Boolean assessmentsCompleted) {
        this.assessmentsCompleted = assessmentsCompleted;
    }

    @Override
    public void realmSet$curatorChatEnabled(boolean curatorChatEnabled) {
        this.curatorChatEnabled = curatorChatEnabled;
    }

    @Override
    public Double realmGet$assessmentScore() {
        return this.assessmentScore;
    }

    @Override
    public String realmGet$curatorPhotoUrl() {
        return this.curatorPhotoUrl;
    }

    @Override
    public void realmSet$membersListEnabled(Boolean membersListEnabled) {
        this.membersListEnabled = membersListEnabled;
    }

    @Override
    public Boolean realmGet$isLocked() {
        return this.isLocked;
    }

    @Override
    public String realmGet$category() {
        return this.category;
    }

    /**
     * Returns the boxed value, so callers that compare it with > or add to it, as isExpired and
     * getFormattedExpiryDate do, unbox it and throw NullPointerException when it is null.
     */
    @Override
    public Long realmGet$startedAt() {
        return this.startedAt;
    }

    @Override
    public Integer realmGet$currentDay() {
        return this.currentDay;
    }

    @Override
    public Boolean realmGet$manualReviews() {
        return this.manualReviews;
    }

    @Override
    public void realmSet$relativeDeadline(long relativeDeadline) {
        this.relativeDeadline = relativeDeadline;
    }

    @Override
    public void realmSet$dueDate(long dueDate) {
        this.dueDate = dueDate;
    }

    @Override
    public boolean realmGet$showHintsAfterAssessmentsCompleted() {
        return this.showHintsAfterAssessmentsCompleted;
    }

    @Override
    public void realmSet$hasAssessments(Boolean hasAssessments) {
        this.hasAssessments = hasAssessments;
    }

    @Override
    public boolean realmGet$hideAssessmentsAfterCompleted() {
        return this.hideAssessmentsAfterCompleted;
    }

    @Override
    public void realmSet$ownerName(String ownerName) {
        this.ownerName = ownerName;
    }

    @Override
    public void realmSet$progressReviewStatus(String progressReviewStatus) {
        this.progressReviewStatus = progressReviewStatus;
    }

    @Override
    public String realmGet$curatorBio() {
        return this.curatorBio;
    }

    @Override
    public RealmList realmGet$companyAnonymitySettings() {
        return this.companyAnonymitySettings;
    }

    @Override
    public void realmSet$curatorTitle(String curatorTitle) {
        this.curatorTitle = curatorTitle;
    }

    @Override
    public void realmSet$companyAnonymitySettings(RealmList companyAnonymitySettings) {
        // Replaces the list the constructor made; passing null leaves the field null, which
        // hashCode counts as 0.
        this.companyAnonymitySettings = companyAnonymitySettings;
    }

    @Override
    public void realmSet$showHintsAfterAssessmentsCompleted(boolean showHintsAfterAssessmentsCompleted) {
        this.showHintsAfterAssessmentsCompleted = showHintsAfterAssessmentsCompleted;
    }

    @Override
    public String realmGet$chapterUnlocked() {
        return this.chapterUnlocked;
    }

    @Override
    public void realmSet$progressUpdatedAtTree(long progressUpdatedAtTree) {
        this.progressUpdatedAtTree = progressUpdatedAtTree;
    }

    @Override
    public Boolean realmGet$denyContentCopy() {
        return this.denyContentCopy;
    }

    @Override
    public String realmGet$certificateSigner() {
        return this.certificateSigner;
    }

    @Override
    public void realmSet$allowMediaDownload(boolean allowMediaDownload) {
        this.allowMediaDownload = allowMediaDownload;
    }

    @Override
    public void realmSet$mivetorLearnBundleIds(RealmList mivetorLearnBundleIds) {
        this.mivetorLearnBundleIds = mivetorLearnBundleIds;
    }

    @Override
    public Boolean realmGet$wallDisabled() {
        return this.wallDisabled;
    }

    @Override
    public boolean realmGet$manualReviewsSkipEndorsment() {
        return this.manualReviewsSkipEndorsment;
    }

    @Override
    public Boolean realmGet$assessmentPassed() {
        return this.assessmentPassed;
    }

    @Override
    public void realmSet$scormStatus(String scormStatus) {
        this.scormStatus = scormStatus;
    }

    @Override
    public String realmGet$language() {
        return this.language;
    }

    @Override
    public long realmGet$progressCreatedAt() {
        return this.progressCreatedAt;
    }

    @Override
    public String realmGet$accessCode() {
        return this.accessCode;
    }

    @Override
    public void realmSet$language(String language) {
        this.language = language;
    }

    @Override
    public void realmSet$progressCreatedAt(long progressCreatedAt) {
        this.progressCreatedAt = progressCreatedAt;
    }

    @Override
    public void realmSet$skills(RealmList skills) {
        this.skills = skills;
    }

    @Override
    public void realmSet$reviews(RealmList reviews) {
        this.reviews = reviews;
    }

    @Override
    public String realmGet$groupName() {
        return this.groupName;
    }

    @Override
    public void realmSet$assessmentScore(Double assessmentScore) {
        this.assessmentScore = assessmentScore;
    }

    /**
     * dueDate of 0 or below means no deadline and gives false; with dueDate 1,000 and any current
     * time after it the result is true, and the check reads the clock on every call.
     */
    public final boolean isDeadlinePassed() {
        return realmGet$dueDate() > 0 && realmGet$dueDate() < System.currentTimeMillis();
    }

    @Override
    public long realmGet$progressUpdatedAt() {
        return this.progressUpdatedAt;
    }

    @Override
    public String realmGet$categoryText() {
        return this.categoryText;
    }

    @Override
    public void realmSet$manualReviewsSkipEndorsment(boolean manualReviewsSkipEndorsment) {
        this.manualReviewsSkipEndorsment = manualReviewsSkipEndorsment;
    }

    @Override
    public void realmSet$courseUpdatedAtTree(long courseUpdatedAtTree) {
        this.courseUpdatedAtTree = courseUpdatedAtTree;
    }

    /**
     * Unboxes assessmentGrade, so a null grade throws NullPointerException instead of returning 0.
     */
    public final int getAssessmentGradeValue() {
        return realmGet$assessmentGrade();
    }

    @Override
    public void realmSet$title(String title) {
        this.title = title;
    }

    @Override
    public void realmSet$curatorName(String curatorName) {
        this.curatorName = curatorName;
    }

    @Override
    public void realmSet$hideAssessmentsAfterCompleted(boolean hideAssessmentsAfterCompleted) {
        this.hideAssessmentsAfterCompleted = hideAssessmentsAfterCompleted;
    }

    @Override
    public void realmSet$greetingsDisabled(Boolean greetingsDisabled) {
        this.greetingsDisabled = greetingsDisabled;
    }

    @Override
    public void realmSet$progressCreatedAtTree(long progressCreatedAtTree) {
        this.progressCreatedAtTree = progressCreatedAtTree;
    }

    /**
     * Null counts as not completed, so a subscription whose flag was never set reads as false here
     * and in isCompleted.
     */
    public final boolean isAssessmentsCompletedOrFalse() {
        return realmGet$assessmentsCompleted() != null ? realmGet$assessmentsCompleted().booleanValue() : false;
    }

    @Override
    public String realmGet$title() {
        return this.title;
    }

    @Override
    public void realmSet$interactionTime(Integer interactionTime) {
        this.interactionTime = interactionTime;
    }

    /**
     * When the field is set, the Integer is unboxed by the conditional and boxed again on return;
     * only a null field yields 0.
     */
    public final Integer getAssessmentsRetakeNumOrZero() {
        return realmGet$assessmentsRetakeNum() != null ? realmGet$assessmentsRetakeNum() : 0;
    }

    @Override
    public String realmGet$subscriptionId() {
        return this.subscriptionId;
    }

    @Override
    public Integer realmGet$engagement() {
        return this.engagement;
    }

    @Override
    public Integer realmGet$assessmentGrade() {
        return this.assessmentGrade;
    }

    @Override
    public String realmGet$difficulty() {
        return this.difficulty;
    }

    @Override
    public void realmSet$progressUpdatedAt(long progressUpdatedAt) {
        this.progressUpdatedAt = progressUpdatedAt;
    }

    /**
     * Shows the earlier of the absolute deadline and startedAt plus relativeDeadline days when
     * both are set, matching isExpired; otherwise the later. With absoluteDeadline 0, startedAt 1,000,000 and
     * relativeDeadline 2, it formats 173,800,000. With both deadlines 0, it formats startedAt
     * itself. A null startedAt throws NullPointerException on unboxing.
     */
    public final String getFormattedExpiryDate() {
        // Adds relativeDeadline days to startedAt; startedAt is unboxed here before any check, so
        // it must be non-null even when only absoluteDeadline is set.
        long relative = realmGet$startedAt() + TimeUnit.DAYS.toMillis(realmGet$relativeDeadline());
        // When any of the three values is 0 or below, the later of absoluteDeadline and the
        // relative date is formatted; for example absoluteDeadline 5,000,000, startedAt 1,000 and
        // relativeDeadline 0 give a relative date of 1,000, so 5,000,000 is formatted.
        long max = realmGet$absoluteDeadline() > 0 && realmGet$startedAt() > 0 && realmGet$relativeDeadline() > 0 ? Math.min(realmGet$absoluteDeadline(), relative) : Math.max(realmGet$absoluteDeadline(), relative);

        return DateFormatter.formatMonthDayYear(max);
    }

    @Override
    public void realmSet$subscriptionId(String subscriptionId) {
        this.subscriptionId = subscriptionId;
    }

    @Override
    public Integer realmGet$numOfCompletedActions() {
        return this.numOfCompletedActions;
    }

    @Override
    public long realmGet$progressCreatedAtTree() {
        return this.progressCreatedAtTree;
    }

    @Override
    public void realmSet$archived(Boolean archived) {
        this.archived = archived;
    }

    /**
     * Returns a boxed Boolean built from a null-safe check, so null and false both give false and
     * only a stored true gives true.
     */
    public final Boolean isMivetorLearnEnabled() {
        return realmGet$isMivetorLearn() != null && realmGet$isMivetorLearn();
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public int realmGet$graduationGrade() {
        return this.graduationGrade;
    }

    @Override
    public void realmSet$curatorSignatureDisabled(boolean curatorSignatureDisabled) {
        this.curatorSignatureDisabled = curatorSignatureDisabled;
    }

    @Override
    public void realmSet$assessmentsRetakeNum(Integer assessmentsRetakeNum) {
        this.assessmentsRetakeNum = assessmentsRetakeNum;
    }

    @Override
    public void realmSet$chapterUnlocked(String chapterUnlocked) {
        this.chapterUnlocked = chapterUnlocked;
    }

    @Override
    public void realmSet$maxActionAssessmentsRetakes(Integer maxActionAssessmentsRetakes) {
        this.maxActionAssessmentsRetakes = maxActionAssessmentsRetakes;
    }

    public final long getMivetorLearnAvailableAtMillis() {
        // longValue drops any fractional part toward zero, so a stored 1,234.9 becomes 1,234, and
        // a null value becomes 0.
        return realmGet$mivetorLearnAvailableAt() != null ? realmGet$mivetorLearnAvailableAt().longValue() : 0;
    }

    @Override
    public String realmGet$name() {
        return this.name;
    }

    @Override
    public Integer realmGet$interactionTime() {
        return this.interactionTime;
    }

    @Override
    public long realmGet$courseUpdatedAt() {
        return this.courseUpdatedAt;
    }

    @Override
    public boolean realmGet$curatorSignatureDisabled() {
        return this.curatorSignatureDisabled;
    }

    @Override
    public String realmGet$progressReviewStatus() {
        return this.progressReviewStatus;
    }

    @Override
    public Boolean realmGet$hasAssessments() {
        return this.hasAssessments;
    }

    @Override
    public Boolean realmGet$canRetakeActionAssessments() {
        return this.canRetakeActionAssessments;
    }

    @Override
    public boolean realmGet$allowMediaDownload() {
        return this.allowMediaDownload;
    }

    /**
     * Maps null to false; isCompleted calls this twice, once for the case with no assessments and
     * once for the case where they must be completed.
     */
    public final Boolean getHasAssessmentsOrFalse() {
        return realmGet$hasAssessments() != null ? realmGet$hasAssessments() : false;
    }

    @Override
    public long realmGet$createdAt() {
        return this.createdAt;
    }

    @Override
    public Integer realmGet$chaptersCount() {
        return this.chaptersCount;
    }

    @Override
    public Integer realmGet$passingGrade() {
        return this.passingGrade;
    }

    @Override
    public Integer realmGet$completion() {
        return this.completion;
    }

    @Override
    public void realmSet$teamCurrentDay(Integer teamCurrentDay) {
        this.teamCurrentDay = teamCurrentDay;
    }

    @Override
    public Integer realmGet$numOfCompletedChapters() {
        return this.numOfCompletedChapters;
    }

    /**
     * Gives false for null and false, and true only for a stored true.
     */
    public final boolean isLockedOrFalse() {
        return realmGet$isLocked() != null && realmGet$isLocked();
    }

    @Override
    public void realmSet$createdAt(long createdAt) {
        this.createdAt = createdAt;
    }

    @Override
    public String realmGet$curatorTitle() {
        return this.curatorTitle;
    }

    @Override
    public String realmGet$scormStatus() {
        return this.scormStatus;
    }

    /**
     * Null counts as disabled, so a subscription without the flag reads as not using manual
     * reviews.
     */
    public final boolean isManualReviewsEnabled() {
        return realmGet$manualReviews() != null ? realmGet$manualReviews() : false;
    }

    @Override
    public void realmSet$description(String description) {
        this.description = description;
    }

    @Override
    public void realmSet$manualReviews(Boolean manualReviews) {
        this.manualReviews = manualReviews;
    }

    /**
     * Only a null field yields 0; any stored value, 0 included, is returned as it is.
     */
    public final Integer getMaxActionAssessmentsRetakesOrZero() {
        return realmGet$maxActionAssessmentsRetakes() != null ? realmGet$maxActionAssessmentsRetakes() : 0;
    }

    @Override
    public String realmGet$description() {
        return this.description;
    }

    @Override
    public void realmSet$groupName(String groupName) {
        this.groupName = groupName;
    }

    @Override
    public Integer realmGet$teamCurrentDay() {
        return this.teamCurrentDay;
    }

    @Override
    public void realmSet$courseCreatedAt(long courseCreatedAt) {
        this.courseCreatedAt = courseCreatedAt;
    }

    /**
     * Unboxes passingGrade, so a null value throws NullPointerException; getTotalActions reads the
     * same field and returns 0 for null instead.
     */
    public final int getPassingGradeValue() {
        return realmGet$passingGrade();
    }

    @Override
    public long realmGet$dueDate() {
        return this.dueDate;
    }

    @Override
    public void realmSet$actionsCount(Integer actionsCount) {
        this.actionsCount = actionsCount;
    }

    /**
     * Hands the raw progressReviewStatus string, null included, to EndorsementStatus.fromValue and
     * returns whatever that mapping yields.
     */
    public final EndorsementStatus getProgressReviewState() {
        return EndorsementStatus.fromValue(realmGet$progressReviewStatus());
    }

    @Override
    public void realmSet$assessmentPassed(Boolean assessmentPassed) {
        this.assessmentPassed = assessmentPassed;
    }

    @Override
    public void realmSet$graduationGrade(int graduationGrade) {
        this.graduationGrade = graduationGrade;
    }

    /**
     * Null reads as false, so results per action are hidden unless the flag is stored as true.
     */
    public final boolean isShowActionAssessmentsResultsPerAction() {
        return realmGet$showActionAssessmentsResultsPerAction() != null ? realmGet$showActionAssessmentsResultsPerAction().booleanValue() : false;
    }

    @Override
    public void realmSet$accessCode(String accessCode) {
        this.accessCode = accessCode;
    }

    @Override
    public void realmSet$engagement(Integer engagement) {
        this.engagement = engagement;
    }

    @Override
    public long realmGet$absoluteDeadline() {
        return this.absoluteDeadline;
    }

    /**
     * Picks the first usable label in a fixed order: groupName, then name, then "test_company" for
     * a test company, else null; for example groupName "" and name "North" give "North", and
     * callers must handle the null result.
     */
    public final String getDisplayName() {
        if (!TextUtils.isEmpty(realmGet$groupName())) {
            return realmGet$groupName();
        }
        if (!TextUtils.isEmpty(realmGet$name())) {
            return realmGet$name();
        }
        if (isTestCompanyOrFalse()) {
            return "test_company";
        }
        return null;
    }

    @Override
    public String realmGet$notes() {
        return this.notes;
    }

    @Override
    public String realmGet$courseType() {
        return this.courseType;
    }

    /**
     * Null counts as false, which keeps getDisplayName from returning the test label when the flag
     * was never set.
     */
    public final Boolean isTestCompanyOrFalse() {
        return realmGet$isTestCompany() != null ? realmGet$isTestCompany() : false;
    }

    @Override
    public void realmSet$peerInvitationMode(String peerInvitationMode) {
        this.peerInvitationMode = peerInvitationMode;
    }

    /**
     * Null counts as false, so the wall is treated as enabled unless the flag is stored as true.
     */
    public final Boolean isWallDisabledOrFalse() {
        return realmGet$wallDisabled() != null ? realmGet$wallDisabled() : false;
    }

    @Override
    public void realmSet$organizationId(String organizationId) {
        this.organizationId = organizationId;
    }

    @Override
    public void realmSet$curatorBio(String curatorBio) {
        this.curatorBio = curatorBio;
    }

    @Override
    public void realmSet$categoryText(String categoryText) {
        this.categoryText = categoryText;
    }

    @Override
    public Integer realmGet$actionsCount() {
        return this.actionsCount;
    }

    @Override
    public void realmSet$isMivetorLearn(Boolean isMivetorLearn) {
        this.isMivetorLearn = isMivetorLearn;
    }

    /**
     * Unboxes assessmentsCompleted without a null check, so it throws NullPointerException when
     * the flag was never set; isAssessmentsCompletedOrFalse returns false in that case.
     */
    public final boolean isAssessmentsCompleted() {
        return realmGet$assessmentsCompleted().booleanValue();
    }

    @Override
    public Boolean realmGet$assessmentsCompleted() {
        return this.assessmentsCompleted;
    }

    @Override
    public void realmSet$passingGrade(Integer passingGrade) {
        this.passingGrade = passingGrade;
    }

    /**
     * Null counts as not allowed; the result is boxed, so it may be compared with equals or
     * unboxed safely.
     */
    public final Boolean isRetakeActionAssessmentsAllowed() {
        return realmGet$canRetakeActionAssessments() != null && realmGet$canRetakeActionAssessments().booleanValue();
    }

    @Override
    public long realmGet$courseCreatedAtTree() {
        return this.courseCreatedAtTree;
    }

    @Override
    public void realmSet$mivetorLearnAvailableAt(Double mivetorLearnAvailableAt) {
        this.mivetorLearnAvailableAt = mivetorLearnAvailableAt;
    }

    /**
     * True only when at least one action is completed, completion is at least graduationGrade, and
     * either the course has no assessments or they are completed; for example 4 completed actions,
     * completion 85 and graduationGrade 80 give true when hasAssessments is null, but false when
     * hasAssessments is true and assessmentsCompleted is null.
     */
    public final boolean isCompleted() {
        // numOfCompletedActions and completion are unboxed here, so either one being null throws
        // NullPointerException before the assessment part runs.
        if (realmGet$numOfCompletedActions() > 0 && realmGet$completion() >= realmGet$graduationGrade() && (!getHasAssessmentsOrFalse() || (getHasAssessmentsOrFalse() && isAssessmentsCompletedOrFalse()))) {
            return true;
        }
        return false;
    }

    @Override
    public String realmGet$organizationProduct() {
        return this.organizationProduct;
    }

    @Override
    public void realmSet$completion(Integer completion) {
        this.completion = completion;
    }

    @Override
    public boolean realmGet$curatorChatEnabled() {
        return this.curatorChatEnabled;
    }

    @Override
    public void realmSet$wallDisabled(Boolean wallDisabled) {
        this.wallDisabled = wallDisabled;
    }

    @Override
    public void realmSet$curatorPhotoUrl(String curatorPhotoUrl) {
        this.curatorPhotoUrl = curatorPhotoUrl;
    }

    /**
     * True when either deadline has passed, read against the current clock on every call; for
     * example absoluteDeadline 0, startedAt 1,000,000 and relativeDeadline 1 set the relative
     * limit at 87,400,000, so the result turns true once the clock passes that value.
     */
    public final boolean isExpired() {
        // An absoluteDeadline of 0 or below is never treated as passed; because the next line
        // short-circuits on this result, a null startedAt is read only when this is false.
        boolean expiredAbsolute = realmGet$absoluteDeadline() > 0 && realmGet$absoluteDeadline() < System.currentTimeMillis();
        // The relative deadline is only checked when the absolute one has not passed.
        boolean expiredRelative = !expiredAbsolute && realmGet$startedAt() > 0 && realmGet$relativeDeadline() > 0 && realmGet$startedAt() + TimeUnit.DAYS.toMillis(realmGet$relativeDeadline()) < System.currentTimeMillis();
        // Both conditions false means no deadline applies or neither has passed yet.
        if (!expiredAbsolute && !expiredRelative) {
            return false;
        }
        return true;
    }

    @Override
    public String realmGet$organizationId() {
        return this.organizationId;
    }

    @Override
    public void realmSet$assessmentsCompletedLocally(boolean assessmentsCompletedLocally) {
        this.assessmentsCompletedLocally = assessmentsCompletedLocally;
    }

    @Override
    public void realmSet$certificateSigner(String certificateSigner) {
        this.certificateSigner = certificateSigner;
    }

    @Override
    public void realmSet$showActionAssessmentsResultsPerAction(Boolean showActionAssessmentsResultsPerAction) {
        this.showActionAssessmentsResultsPerAction = showActionAssessmentsResultsPerAction;
    }

    @Override
    public void realmSet$numOfCompletedChapters(Integer numOfCompletedChapters) {
        this.numOfCompletedChapters = numOfCompletedChapters;
    }

    /**
     * Replaces the constructor's list; getReviewers returns whatever list was set here, null
     * included.
     */
    @Override
    public void realmSet$reviewers(RealmList reviewers) {
        this.reviewers = reviewers;
    }

    @Override
    public RealmList realmGet$skills() {
        return this.skills;
    }

    @Override
    public long realmGet$courseCreatedAt() {
        return this.courseCreatedAt;
    }

    @Override
    public RealmList realmGet$reviewers() {
        return this.reviewers;
    }

    @Override
    public void realmSet$notes(String notes) {
        this.notes = notes;
    }

    @Override
    public Boolean realmGet$isMivetorLearn() {
        return this.isMivetorLearn;
    }

    @Override
    public String realmGet$ownerId() {
        return this.ownerId;
    }

    @Override
    public void realmSet$chaptersCount(Integer chaptersCount) {
        this.chaptersCount = chaptersCount;
    }

    @Override
    public Integer realmGet$usersCount() {
        return this.usersCount;
    }

    @Override
    public void realmSet$currentDay(Integer currentDay) {
        this.currentDay = currentDay;
    }

    /**
     * Takes a boxed Long, so null is stored as given; isStarted then reports false and the expiry
     * methods throw when they unbox it.
     */
    @Override
    public void realmSet$startedAt(Long startedAt) {
        this.startedAt = startedAt;
    }

    @Override
    public RealmList realmGet$reviews() {
        return this.reviews;
    }

    @Override
    public long realmGet$reviewUpdatedAt() {
        return this.reviewUpdatedAt;
    }

    @Override
    public void realmSet$isLocked(Boolean isLocked) {
        this.isLocked = isLocked;
    }

    @Override
    public void realmSet$denyContentCopy(Boolean denyContentCopy) {
        this.denyContentCopy = denyContentCopy;
    }

    @Override
    public long realmGet$lastActiveAt() {
        return this.lastActiveAt;
    }

    @Override
    public long realmGet$reviewCreatedAtTree() {
        return this.reviewCreatedAtTree;
    }

    @Override
    public void realmSet$difficulty(String difficulty) {
        this.difficulty = difficulty;
    }

    @Override
    public Double realmGet$cpeHours() {
        return this.cpeHours;
    }

    @Override
    public void realmSet$canRetakeActionAssessments(Boolean canRetakeActionAssessments) {
        this.canRetakeActionAssessments = canRetakeActionAssessments;
    }

    // Leaves every field at its default value, without creating the lists.
    public UserSubscriptionData(int ignored) {}

    /**
     * Returns the same list as getFeedbacks, so adding through either one changes both views.
     */
    public RealmList<Feedback> getReviews() {
        return realmGet$reviews();
    }

    public RealmList<Reviewer> getReviewers() {
        return realmGet$reviewers();
    }

    public boolean isManualReviewsSkipEndorsment() {
        return realmGet$manualReviewsSkipEndorsment();
    }

    public String getChapterUnlocked() {
        return realmGet$chapterUnlocked();
    }

    public Integer getCurrentDay() {
        return realmGet$currentDay();
    }

    public String getUserId() {
        return realmGet$userId();
    }

    /**
     * Returns the stored Boolean, null included; getAssessmentPassed returns the same value.
     */
    public Boolean isAssessmentPassed() {
        return realmGet$assessmentPassed();
    }

    /**
     * Returns the stored Boolean, null included; isLockedOrFalse and isReadOnly give a plain false
     * for null instead.
     */
    public Boolean isLocked() {
        return realmGet$isLocked();
    }

    /**
     * Returns null when the flag was never set, whereas isActive treats null as active.
     */
    public Boolean isArchived() {
        return realmGet$archived();
    }

    /**
     * Same value as getId and getKey.
     */
    public String getSubscriptionId() {
        return realmGet$subscriptionId();
    }

    public Integer getNumOfActions() {
        return realmGet$numOfActions();
    }

    public int getGraduationGrade() {
        return realmGet$graduationGrade();
    }

    public boolean isAssessmentsCompletedLocally() {
        return realmGet$assessmentsCompletedLocally();
    }

    public Integer getCompletion() {
        return realmGet$completion();
    }

    public String getOrganizationId() {
        return realmGet$organizationId();
    }

    public Integer getUsersCount() {
        return realmGet$usersCount();
    }

    public String getTitle() {
        return realmGet$title();
    }

    public String getName() {
        return realmGet$name();
    }

    public String getCategory() {
        return realmGet$category();
    }

    public String getCategoryText() {
        return realmGet$categoryText();
    }

    public long getLastActiveAt() {
        return realmGet$lastActiveAt();
    }

    public long getDueDate() {
        return realmGet$dueDate();
    }

    public String getGroupName() {
        return realmGet$groupName();
    }

    public String getPeerInvitationMode() {
        return realmGet$peerInvitationMode();
    }

    /**
     * May be null; isStarted is the null-safe check for whether a start time exists.
     */
    public Long getStartedAt() {
        return realmGet$startedAt();
    }

    public long getReviewCreatedAt() {
        return realmGet$reviewCreatedAt();
    }

    public long getReviewUpdatedAt() {
        return realmGet$reviewUpdatedAt();
    }

    public long getReviewCreatedAtTree() {
        return realmGet$reviewCreatedAtTree();
    }

    public long getReviewUpdatedAtTree() {
        return realmGet$reviewUpdatedAtTree();
    }

    public long getCourseCreatedAt() {
        return realmGet$courseCreatedAt();
    }

    public long getProgressUpdatedAt() {
        return realmGet$progressUpdatedAt();
    }

    public long getCourseCreatedAtTree() {
        return realmGet$courseCreatedAtTree();
    }

    public long getProgressUpdatedAtTree() {
        return realmGet$progressUpdatedAtTree();
    }

    public long getCourseUpdatedAtTree() {
        return realmGet$courseUpdatedAtTree();
    }

    public String getDescription() {
        return realmGet$description();
    }

    public String getCuratorName() {
        return realmGet$curatorName();
    }

    public String getCuratorBio() {
        return realmGet$curatorBio();
    }

    public boolean isCuratorChatEnabled() {
        return realmGet$curatorChatEnabled();
    }

    public Integer getChaptersCount() {
        return realmGet$chaptersCount();
    }

    public String getImageUrl() {
        return realmGet$imageUrl();
    }

    /**
     * Writes the same field as realmSet$isArchived, so isArchived and isActive both see the
     * change.
     */
    public void setArchived(Boolean value) {
        realmSet$archived(value);
    }

    public String getCourseType() {
        return realmGet$courseType();
    }

    public Integer getNumOfCompletedActions() {
        return realmGet$numOfCompletedActions();
    }

    public Integer getInteractionTime() {
        return realmGet$interactionTime();
    }

    public String getCertificateSigner() {
        return realmGet$certificateSigner();
    }

    /**
     * getTitle and getCourseName both read back what this writes.
     */
    public void setTitle(String value) {
        realmSet$title(value);
    }

    public void setTitleEnglish(String value) {
        realmSet$titleEnglish(value);
    }

    public void setTagline(String value) {
        realmSet$tagline(value);
    }

    public void setDescription(String value) {
        realmSet$description(value);
    }

    public void setCuratorName(String value) {
        realmSet$curatorName(value);
    }

    public void setCuratorTitle(String value) {
        realmSet$curatorTitle(value);
    }

    /**
     * getCuratorBio and getBio both read back what this writes.
     */
    public void setCuratorBio(String value) {
        realmSet$curatorBio(value);
    }

    /**
     * getCuratorPhotoUrl and getCuratorImageUrl both read back what this writes.
     */
    public void setCuratorPhotoUrl(String value) {
        realmSet$curatorPhotoUrl(value);
    }

    public void setCuratorSignatureDisabled(boolean value) {
        realmSet$curatorSignatureDisabled(value);
    }

    public void setCuratorChatEnabled(boolean value) {
        realmSet$curatorChatEnabled(value);
    }

    public void setCategory(String value) {
        realmSet$category(value);
    }

    public void setCategoryText(String value) {
        realmSet$categoryText(value);
    }

    /**
     * Non-null after the no-argument constructor unless realmSet$skills replaces the list with
     * null.
     */
    public RealmList<String> getSkills() {
        return realmGet$skills();
    }

    public void setDifficulty(String value) {
        realmSet$difficulty(value);
    }

    public void setCpeHours(Double value) {
        realmSet$cpeHours(value);
    }

    public void setLanguage(String value) {
        realmSet$language(value);
    }

    public void setCanRetakeActionAssessments(Boolean value) {
        realmSet$canRetakeActionAssessments(value);
    }

    public void setMaxActionAssessmentsRetakes(Integer value) {
        realmSet$maxActionAssessmentsRetakes(value);
    }

    public void setPassingGrade(Integer value) {
        realmSet$passingGrade(value);
    }

    public void setGraduationGrade(int value) {
        realmSet$graduationGrade(value);
    }

    public void setAllowMediaDownload(boolean value) {
        realmSet$allowMediaDownload(value);
    }

    public void setDenyContentCopy(Boolean value) {
        realmSet$denyContentCopy(value);
    }

    public void setShowActionAssessmentsResultsPerAction(Boolean value) {
        realmSet$showActionAssessmentsResultsPerAction(value);
    }

    public void setManualReviews(Boolean value) {
        realmSet$manualReviews(value);
    }

    public void setOwnerId(String value) {
        realmSet$ownerId(value);
    }

    public void setOwnerName(String value) {
        realmSet$ownerName(value);
    }

    public String getAccessCode() {
        return realmGet$accessCode();
    }

    public String getNotes() {
        return realmGet$notes();
    }

    public boolean isHideAssessmentsAfterCompleted() {
        return realmGet$hideAssessmentsAfterCompleted();
    }

    public String getOrganizationProduct() {
        return realmGet$organizationProduct();
    }

    public String getTagline() {
        return realmGet$tagline();
    }

    public Integer getActionsCount() {
        return realmGet$actionsCount();
    }

    public String getCuratorTitle() {
        return realmGet$curatorTitle();
    }

    public String getCuratorPhotoUrl() {
        return realmGet$curatorPhotoUrl();
    }

    public boolean isCuratorSignatureDisabled() {
        return realmGet$curatorSignatureDisabled();
    }

    public String getScormStatus() {
        return realmGet$scormStatus();
    }

    /**
     * Returns the list the constructor created unless realmSet$mivetorLearnBundleIds replaced it.
     */
    public RealmList<String> getMivetorLearnBundleIds() {
        return realmGet$mivetorLearnBundleIds();
    }

    public Boolean getCanRetakeActionAssessments() {
        return realmGet$canRetakeActionAssessments();
    }

    public Integer getMaxActionAssessmentsRetakes() {
        return realmGet$maxActionAssessmentsRetakes();
    }

    /**
     * Returns the stored Boolean, null included; getDenyContentCopy returns the same value.
     */
    public Boolean isDenyContentCopy() {
        return realmGet$denyContentCopy();
    }

    public boolean isAllowMediaDownload() {
        return realmGet$allowMediaDownload();
    }

    public String getOwnerId() {
        return realmGet$ownerId();
    }

    public String getLanguage() {
        return realmGet$language();
    }

    public String getTitleEnglish() {
        return realmGet$titleEnglish();
    }

    public String getDifficulty() {
        return realmGet$difficulty();
    }

    public String getCuratorCompany() {
        return realmGet$curatorCompany();
    }

    public boolean isDisableWorkbook() {
        return realmGet$disableWorkbook();
    }

    public Boolean getDenyContentCopy() {
        return realmGet$denyContentCopy();
    }

    public Double getCpeHours() {
        return realmGet$cpeHours();
    }

    public Boolean getAssessmentPassed() {
        return realmGet$assessmentPassed();
    }

    /**
     * Accepts null, which isStarted reports as not started.
     */
    public void setStartedAt(Long value) {
        realmSet$startedAt(value);
    }

    public void setScormStatus(String value) {
        realmSet$scormStatus(value);
    }

    public void setSubscriptionId(String value) {
        realmSet$subscriptionId(value);
    }

    public long getProgressCreatedAt() {
        return realmGet$progressCreatedAt();
    }

    public long getCourseUpdatedAt() {
        return realmGet$courseUpdatedAt();
    }

    // The drawer's assessment card (ActionRunnable kind 10): the program's assessments grade (progress.assessmentsGrade),
    // compared with the passing grade as CourseListMapper does; assessmentScore is a manual review's score, null
    // for a program graded automatically.
    public int getAssessmentScore() {
        // Goes through getAssessmentGradeValue, so a null assessmentGrade throws
        // NullPointerException here, while getCompletedActions returns 0 for the same field.
        return getAssessmentGradeValue();
    }

    public void setProgressCreatedAt(long value) {
        realmSet$progressCreatedAt(value);
    }

    public void setProgressUpdatedAt(long value) {
        realmSet$progressUpdatedAt(value);
    }

    public void setCourseCreatedAt(long value) {
        realmSet$courseCreatedAt(value);
    }

    public void setCourseUpdatedAt(long value) {
        realmSet$courseUpdatedAt(value);
    }

    public void setReviewCreatedAt(long value) {
        realmSet$reviewCreatedAt(value);
    }

    public void setReviewUpdatedAt(long value) {
        realmSet$reviewUpdatedAt(value);
    }

    // Read and written by callers under these names; stored like the fields above.
    private String assessmentStatus;
    /**
     * None of the fields from here down is reached through a realmGet$ or realmSet$ pair that
     * equals or hashCode uses, so two objects differing only here still compare equal.
     */
    private String endorsementStatus;
    private String feedbackStatus;
    private Boolean certificateEnabled;
    private String certificateUrl;
    /**
     * courseCompletedAt backs both getCompletedAt and getCourseCompletedAt, and
     * setCourseCompletedAt changes what both return.
     */
    private long courseStartedAt;
    private long courseCompletedAt;
    private long progressStartedAt;
    private long progressCompletedAt;
    private long reviewStartedAt;
    private long reviewCompletedAt;
    private String contentUrl;
    private String customTitle;
    /**
     * Starts null in both constructors; getFeatures returns null until realmSet$features stores a
     * list.
     */
    private RealmList<String> features;
    private RealmList<String> labels;
    /**
     * Read by getItems; it starts null and only realmSet$chapterIds assigns it.
     */
    private RealmList<String> chapterIds;
    private RealmList<String> actionIds;
    /**
     * Written by setViewedAt and returned by getLastViewedAt, null included.
     */
    private Long viewedAt;
    private Boolean limited;
    private Integer usedCount;
    private Integer limitCount;
    private RealmList<String> permissions;
    /**
     * Backs both getStats and getSettings, so both return the same string.
     */
    private String stats;
    /**
     * Backs both isCurator and isEditor, so the two always agree.
     */
    private boolean editor;
    private int remainingCount;
    /**
     * Written by both setReviewScore and realmSet$reviewScore; it is separate from
     * assessmentScore.
     */
    private Double reviewScore;
    /**
     * Written by setReviewed and by realmSet$assessmentsReviewed, which boxes its primitive
     * argument.
     */
    private Boolean reviewed;
    private String productLabel;
    private Boolean isDefaultCompanyType;
    private boolean isFavorite;
    private long subscriptionCreatedAtTree;
    private long subscriptionUpdatedAt;
    private long subscriptionUpdatedAtTree;
    private boolean isDistributed;
    private boolean isAutoEnrolled;
    private boolean isMandatory;
    private long startDate;
    private Boolean reviewPassed;
    private boolean isHidden;
    private Double completionRate;

    // The drawer's assessment card: the passing grade, which its failed card shows (not graduationGrade, the completion
    // a program needs to count as completed).
    public int getAssessmentMaxScore() {
        // Goes through getPassingGradeValue, so a null passingGrade throws NullPointerException
        // here.
        return getPassingGradeValue();
    }

    public String getAssessmentStatus() {
        return this.assessmentStatus;
    }

    /**
     * Returns the stored retake count, null included; getAssessmentsRetakeNumOrZero maps null to
     * 0.
     */
    public Integer getAttempts() {
        return realmGet$assessmentsRetakeNum();
    }

    /**
     * Returns the stored limit, null included; getMaxAttempts, getMaxRetakeCount and
     * getMaxActionAssessmentsRetakes all read the same field.
     */
    public Integer getMaxAttempts() {
        return realmGet$maxActionAssessmentsRetakes();
    }

    public String getBio() {
        return realmGet$curatorBio();
    }

    // No query document, Realm column or mapper carries this flag (certificateEnabled is never set),
    // so the boxed form answers as the boolean form below does.
    public Boolean getCertificateEnabled() {
        return isCertificateEnabled();
    }

    public boolean isCertificateEnabled() {
        // Boolean.TRUE.equals turns both null and false into false, so only a stored true enables
        // it.
        return Boolean.TRUE.equals(certificateEnabled);
    }

    public String getCertificateUrl() {
        return this.certificateUrl;
    }

    /**
     * Reads name, the same field getDisplayName falls back to when groupName is null or empty.
     */
    public String getCompanyName() {
        return realmGet$name();
    }

    public int getCompletedActionCount() {
        // Null becomes 0 and any stored count is unboxed, so callers always get a plain int.
        return realmGet$numOfCompletedActions() == null ? 0 : realmGet$numOfCompletedActions();
    }

    // The evaluation screen's grade (ChapterMappers 10 -> AssessmentEvaluationActivity): the assessments' grade.
    public int getCompletedActions() {
        // Null becomes 0; getAssessmentScore reads the same field but unboxes it without this
        // check.
        return realmGet$assessmentGrade() == null ? 0 : realmGet$assessmentGrade();
    }

    /**
     * Passes null through; getCompletedActionCount gives 0 for the same case.
     */
    public Integer getCompletedActionsCount() {
        return realmGet$numOfCompletedActions();
    }

    public Integer getCompletedCount() {
        return realmGet$numOfCompletedActions();
    }

    /**
     * Reads courseCompletedAt, the same field as getCourseCompletedAt, which setCourseCompletedAt
     * writes.
     */
    public long getCompletedAt() {
        return this.courseCompletedAt;
    }

    public String getContentSource() {
        // getContentSource and getContentType both return courseType, which realmSet$accessType
        // and realmSet$type write.
        return realmGet$courseType();
    }

    public String getContentType() {
        return realmGet$courseType();
    }

    public String getContentUrl() {
        return this.contentUrl;
    }

    public long getCourseCompletedAt() {
        return this.courseCompletedAt;
    }

    public long getCourseStartedAt() {
        return this.courseStartedAt;
    }

    public long getProgressCompletedAt() {
        return this.progressCompletedAt;
    }

    public long getProgressStartedAt() {
        return this.progressStartedAt;
    }

    public long getReviewCompletedAt() {
        return this.reviewCompletedAt;
    }

    public long getReviewStartedAt() {
        return this.reviewStartedAt;
    }

    public void setCourseCompletedAt(long value) {
        this.courseCompletedAt = value;
    }

    public void setCourseStartedAt(long value) {
        this.courseStartedAt = value;
    }

    public void setProgressCompletedAt(long value) {
        this.progressCompletedAt = value;
    }

    public void setProgressStartedAt(long value) {
        this.progressStartedAt = value;
    }

    public void setReviewCompletedAt(long value) {
        this.reviewCompletedAt = value;
    }

    public void setReviewStartedAt(long value) {
        this.reviewStartedAt = value;
    }

    /**
     * Returns courseId under another name.
     */
    public String getCourseModuleId() {
        return realmGet$courseId();
    }

    public String getCourseName() {
        return realmGet$title();
    }

    public String getCuratorImageUrl() {
        return realmGet$curatorPhotoUrl();
    }

    public String getCustomTitle() {
        return this.customTitle;
    }

    /**
     * Reads the directly stored endorsementStatus, not progressReviewStatus, which
     * getProgressReviewState maps to an EndorsementStatus.
     */
    public String getEndorsementStatus() {
        return this.endorsementStatus;
    }

    public void setEndorsementStatus(String value) {
        this.endorsementStatus = value;
    }

    public RealmList<String> getFeatures() {
        return this.features;
    }

    public String getFeedbackStatus() {
        return this.feedbackStatus;
    }

    /**
     * Same list as getReviews.
     */
    public RealmList<Feedback> getFeedbacks() {
        return realmGet$reviews();
    }

    public String getId() {
        return realmGet$subscriptionId();
    }

    /**
     * Returns chapterIds, which stays null until realmSet$chapterIds stores a list.
     */
    public RealmList<String> getItems() {
        return this.chapterIds;
    }

    public String getKey() {
        return realmGet$subscriptionId();
    }

    public Long getLastViewedAt() {
        return this.viewedAt;
    }

    /**
     * Reads membersListEnabled, null included.
     */
    public Boolean getLeaderboardEnabled() {
        return realmGet$membersListEnabled();
    }

    /**
     * Null becomes 0, so a subscription without a current day reports level 0.
     */
    public int getLevel() {
        return realmGet$currentDay() == null ? 0 : realmGet$currentDay();
    }

    public void setLevel(String value) {
        realmSet$difficulty(value);
    }

    public Integer getLimitCount() {
        return this.limitCount;
    }

    /**
     * Returns the stored Boolean, null included.
     */
    public Boolean isLimited() {
        return this.limited;
    }

    public Integer getUsedCount() {
        return this.usedCount;
    }

    public Integer getMaxRetakeCount() {
        return realmGet$maxActionAssessmentsRetakes();
    }

    public Integer getRetakeCount() {
        return realmGet$assessmentsRetakeNum();
    }

    public Integer getMinScore() {
        return realmGet$passingGrade();
    }

    public Integer getScore() {
        return realmGet$assessmentGrade();
    }

    public Integer getNextChapterIndex() {
        return realmGet$currentDay();
    }

    public RealmList<String> getPermissions() {
        return this.permissions;
    }

    public Integer getProgress() {
        return realmGet$completion();
    }

    /**
     * Returns hasAssessments as stored, null included; hasAssessments and isAssessmentRequired
     * give a plain boolean instead.
     */
    public Boolean getRequiresScore() {
        return realmGet$hasAssessments();
    }

    public String getSettings() {
        return this.stats;
    }

    /**
     * Returns isMivetorLearn as stored, null included.
     */
    public Boolean getSharedOnLearnTube() {
        return realmGet$isMivetorLearn();
    }

    public Boolean getSharingEnabled() {
        // Null and false wallDisabled both give true; only a stored true gives false.
        return !Boolean.TRUE.equals(realmGet$wallDisabled());
    }

    public String getStats() {
        return this.stats;
    }

    public int getTotalActionCount() {
        // Null becomes 0, while getTotalCount and getNumOfActions pass null through.
        return realmGet$numOfActions() == null ? 0 : realmGet$numOfActions();
    }

    // The evaluation screen's passing grade (ChapterMappers 10): the program's passing grade.
    public int getTotalActions() {
        // Null becomes 0, so a missing passing grade reads as 0 here, and isFeedbackEnabled
        // reports true for the same state.
        return realmGet$passingGrade() == null ? 0 : realmGet$passingGrade();
    }

    public Integer getTotalCount() {
        return realmGet$numOfActions();
    }

    /**
     * Reads chapterUnlocked, which realmSet$chaptersUnlocked also writes.
     */
    public String getUnlockSchedule() {
        return realmGet$chapterUnlocked();
    }

    public boolean hasAssessments() {
        return Boolean.TRUE.equals(realmGet$hasAssessments());
    }

    public boolean isActive() {
        // Null and false archived both count as active; only a stored true makes this false.
        return !Boolean.TRUE.equals(realmGet$archived());
    }

    public boolean isAssessmentRequired() {
        return Boolean.TRUE.equals(realmGet$hasAssessments());
    }

    public Boolean isAttemptLimited() {
        // Any stored limit, even 0, counts as limited; only null means unlimited.
        return realmGet$maxActionAssessmentsRetakes() != null;
    }

    public boolean isChatEnabled() {
        return realmGet$curatorChatEnabled();
    }

    public boolean isCurator() {
        return this.editor;
    }

    public boolean isEditor() {
        return this.editor;
    }

    public boolean isOwner() {
        // False when userId is null; when userId is set and ownerId is null, String.equals returns
        // false too.
        return realmGet$userId() != null && realmGet$userId().equals(realmGet$ownerId());
    }

    // The evaluation screen's "success criteria blank" (ChapterMappers 10): no passing grade is set.
    public boolean isFeedbackEnabled() {
        // Treats 0 like null, so passingGrade 0 gives true and 50 gives false.
        return realmGet$passingGrade() == null || realmGet$passingGrade() == 0;
    }

    public boolean isFinished() {
        // Same null-as-false reading as isAssessmentsCompletedOrFalse.
        return Boolean.TRUE.equals(realmGet$assessmentsCompleted());
    }

    public boolean isGraded() {
        // Only a graduationGrade above 0 counts as graded, so the default 0 gives false.
        return realmGet$graduationGrade() > 0;
    }

    public boolean isOfflineEnabled() {
        return realmGet$allowMediaDownload();
    }

    public boolean isReadOnly() {
        // Null counts as not read-only.
        return Boolean.TRUE.equals(realmGet$isLocked());
    }

    public boolean isRetakeAllowed() {
        return Boolean.TRUE.equals(realmGet$canRetakeActionAssessments());
    }

    public boolean isSignatureDisabled() {
        return realmGet$curatorSignatureDisabled();
    }

    public boolean isStarted() {
        // Null and 0 both count as not started; the null check comes first, so unboxing never
        // fails here.
        return realmGet$startedAt() != null && realmGet$startedAt() > 0L;
    }

    public void setAssessmentsCompleted(Boolean value) {
        realmSet$assessmentsCompleted(value);
    }

    public void setCompletedCount(Integer value) {
        // Writes numOfCompletedActions, the field isCompleted requires to be above 0.
        realmSet$numOfCompletedActions(value);
    }

    public void setTotalCount(Integer value) {
        // Writes numOfActions, read back by getTotalCount, getNumOfActions and
        // getTotalActionCount.
        realmSet$numOfActions(value);
    }

    public void setRemainingCount(int value) {
        this.remainingCount = value;
    }

    public void setReviewScore(Double value) {
        this.reviewScore = value;
    }

    public void setReviewed(Boolean value) {
        this.reviewed = value;
    }

    public void setStatus(String value) {
        // Writes progressReviewStatus, so getReviewStatus and getProgressReviewState see the new
        // value.
        realmSet$progressReviewStatus(value);
    }

    public void setViewedAt(Long value) {
        this.viewedAt = value;
    }

    public void setWorkbookDisabled(Boolean disabled) {
        // A null argument stores false, since only Boolean.TRUE passes the check.
        realmSet$disableWorkbook(Boolean.TRUE.equals(disabled));
    }

    public void realmSet$features(RealmList<String> value) {
        this.features = value;
    }

    public RealmList<String> realmGet$features() {
        return this.features;
    }

    public void realmSet$labels(RealmList<String> value) {
        this.labels = value;
    }

    public RealmList<String> realmGet$labels() {
        return this.labels;
    }

    public void realmSet$chapterIds(RealmList<String> value) {
        this.chapterIds = value;
    }

    public void realmSet$actionIds(RealmList<String> value) {
        this.actionIds = value;
    }

    /**
     * Writes subscriptionId, so getId, getKey and getSubscriptionId all return the new value and
     * hashCode changes.
     */
    public void realmSet$id(String value) {
        realmSet$subscriptionId(value);
    }

    public void realmSet$productLabel(String value) {
        this.productLabel = value;
    }

    /**
     * Writes name, which getDisplayName uses when groupName is null or empty.
     */
    public void realmSet$companyName(String value) {
        realmSet$name(value);
    }

    public void realmSet$isDefaultCompanyType(Boolean value) {
        this.isDefaultCompanyType = value;
    }

    public void realmSet$chaptersUnlocked(String value) {
        realmSet$chapterUnlocked(value);
    }

    /**
     * Writes courseType, the same field realmSet$accessType fills from a ContentSource.
     */
    public void realmSet$type(String value) {
        realmSet$courseType(value);
    }

    /**
     * Writes assessmentGrade, read by getScore, getCompletedActions and the unboxing getters.
     */
    public void realmSet$assessmentsGrade(Integer value) {
        realmSet$assessmentGrade(value);
    }

    public void realmSet$assessmentsReviewed(boolean value) {
        // Stores the primitive argument boxed into reviewed, the same field setReviewed writes.
        this.reviewed = value;
    }

    public void realmSet$isFavorite(boolean value) {
        this.isFavorite = value;
    }

    public void realmSet$subscriptionCreatedAt(long value) {
        // Writes createdAt, while realmSet$subscriptionCreatedAtTree below writes a separate
        // field.
        realmSet$createdAt(value);
    }

    public void realmSet$subscriptionCreatedAtTree(long value) {
        this.subscriptionCreatedAtTree = value;
    }

    public void realmSet$subscriptionUpdatedAt(long value) {
        this.subscriptionUpdatedAt = value;
    }

    public void realmSet$subscriptionUpdatedAtTree(long value) {
        this.subscriptionUpdatedAtTree = value;
    }

    public void realmSet$contentCreatedAt(long value) {
        realmSet$courseCreatedAt(value);
    }

    public void realmSet$contentCreatedAtTree(long value) {
        realmSet$courseCreatedAtTree(value);
    }

    public void realmSet$contentUpdatedAt(long value) {
        realmSet$courseUpdatedAt(value);
    }

    public void realmSet$contentUpdatedAtTree(long value) {
        realmSet$courseUpdatedAtTree(value);
    }

    public void realmSet$accessType(ContentSource value) {
        // Stores the enum's value string in courseType, and a null argument clears courseType;
        // getContentSource and getContentType read the result back.
        realmSet$courseType(value == null ? null : value.value);
    }

    public void realmSet$isDistributed(boolean value) {
        this.isDistributed = value;
    }

    public void realmSet$isAutoEnrolled(boolean value) {
        this.isAutoEnrolled = value;
    }

    public void realmSet$isMandatory(boolean value) {
        this.isMandatory = value;
    }

    public void realmSet$startDate(long value) {
        this.startDate = value;
    }

    public void realmSet$endDate(long value) {
        // Writes dueDate, so isDeadlinePassed and getDueDate see the new value.
        realmSet$dueDate(value);
    }

    public void realmSet$scormUploadStatus(String value) {
        // Writes scormStatus, read back by getScormStatus.
        realmSet$scormStatus(value);
    }

    public void realmSet$reviewStatus(String value) {
        // Writes progressReviewStatus, like setStatus.
        realmSet$progressReviewStatus(value);
    }

    public void realmSet$reviewScore(Double value) {
        this.reviewScore = value;
    }

    public void realmSet$reviewPassed(Boolean value) {
        this.reviewPassed = value;
    }

    public void realmSet$isArchived(Boolean value) {
        // Writes archived, the same field setArchived writes and isActive reads.
        realmSet$archived(value);
    }

    public void realmSet$isHidden(boolean value) {
        this.isHidden = value;
    }

    public void realmSet$completionRate(Double value) {
        this.completionRate = value;
    }

    // Read and written by callers under these names; stored like the fields above.
    private String subscriptionSetting;
    private String subscriptionState;

    public String getReviewStatus() {
        // Returns the raw progressReviewStatus string, null included; getProgressReviewState gives
        // the mapped form.
        return realmGet$progressReviewStatus();
    }

    public void setSubscriptionSetting(String value) {
        this.subscriptionSetting = value;
    }

    public void setSubscriptionState(String value) {
        this.subscriptionState = value;
    }

    // Read and written by callers under these names; stored like the fields above.
    private RealmList<String> reviewedIds;
    private RealmList<String> pendingIds;

    public RealmList<String> getReviewedIds() {
        // Creates an empty list on first use and keeps it in the field, so later calls return the
        // same list and additions made through it persist.
        if (reviewedIds == null) {
            reviewedIds = new RealmList<>();
        }
        return reviewedIds;
    }

    public RealmList<String> getPendingIds() {
        // Same lazy creation as getReviewedIds, so this getter never returns null.
        if (pendingIds == null) {
            pendingIds = new RealmList<>();
        }
        return pendingIds;
    }
}

/*
 * Maps a UserSubscriptionData onto one table row of 98 persisted columns with subscriptionId as
 * the primary key. The columns hold strings, integers, doubles and booleans, three string lists,
 * and link lists to Reviewer and Feedback rows. Each accessor checks the Realm and then reads or
 * writes the row through a column key from UserSubscriptionDataColumnInfo. While a proxy is being
 * constructed, its setters follow the default-value flags taken from the thread-local object
 * context. The static members copy unmanaged objects in (copyOrUpdate, then copy, which can update
 * the row holding the same subscriptionId), write them directly (insert) and copy them out
 * (createDetachedCopy), sharing one cache across each operation.
 */
package io.realm;

import com.mivetor.app.models.realm.Feedback;
import com.mivetor.app.models.realm.Reviewer;
import com.mivetor.app.models.realm.UserSubscriptionData;
import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;
import java.util.Collections;
import java.util.Date;
import java.util.Map;
import java.util.Set;

/**
 * Realm proxy for UserSubscriptionData, written after the generated proxies next to it (the Realm plugin emits one per model):
 * its accessors read and write the bound row; the static members copy to, copy from and insert into a Realm.
 */
public class UserSubscriptionDataRealmProxy extends UserSubscriptionData implements RealmObjectProxy, com_mivetor_app_models_realm_UserSubscriptionDataRealmProxyInterface {

    /**
     * Every accessor, copy and insert takes its column keys from an instance of this class: one
     * long per persisted property, resolved by name from the schema of the opened Realm.
     */
    public static final class UserSubscriptionDataColumnInfo extends ColumnInfo {
        /**
         * Like every key below, this stays 0 until the schema constructor or copy assigns it.
         */
        public long companyIdColKey;
        public long courseIdColKey;
        public long imageUrlColKey;
        public long organizationNameColKey;
        public long userIdColKey;
        public long reviewCreatedAtColKey;
        public long titleEnglishColKey;
        public long assessmentsCompletedLocallyColKey;
        public long curatorCompanyColKey;
        public long assessmentsRetakeNumColKey;
        public long greetingsDisabledColKey;
        public long isTestCompanyColKey;
        public long courseUpdatedAtTreeColKey;
        public long archivedColKey;
        public long reviewUpdatedAtTreeColKey;
        public long mivetorLearnBundleIdsColKey;
        public long peerInvitationModeColKey;
        public long curatorNameColKey;
        public long showActionAssessmentsResultsPerActionColKey;
        public long membersListEnabledColKey;
        public long ownerTypeColKey;
        public long disableWorkbookColKey;
        public long progressUpdatedAtTreeColKey;
        public long ownerNameColKey;
        public long maxActionAssessmentsRetakesColKey;
        public long numOfActionsColKey;
        public long taglineColKey;
        public long mivetorLearnAvailableAtColKey;
        public long relativeDeadlineColKey;
        public long assessmentScoreColKey;
        public long curatorPhotoUrlColKey;
        public long isLockedColKey;
        public long categoryColKey;
        public long startedAtColKey;
        public long currentDayColKey;
        public long manualReviewsColKey;
        public long showHintsAfterAssessmentsCompletedColKey;
        public long hideAssessmentsAfterCompletedColKey;
        public long curatorBioColKey;
        public long companyAnonymitySettingsColKey;
        public long chapterUnlockedColKey;
        public long denyContentCopyColKey;
        public long certificateSignerColKey;
        public long wallDisabledColKey;
        public long manualReviewsSkipEndorsmentColKey;
        public long assessmentPassedColKey;
        public long languageColKey;
        public long progressCreatedAtColKey;
        public long accessCodeColKey;
        public long groupNameColKey;
        public long progressUpdatedAtColKey;
        public long categoryTextColKey;
        public long titleColKey;
        public long subscriptionIdColKey;
        public long engagementColKey;
        public long assessmentGradeColKey;
        public long difficultyColKey;
        public long numOfCompletedActionsColKey;
        public long progressCreatedAtTreeColKey;
        public long graduationGradeColKey;
        public long nameColKey;
        public long interactionTimeColKey;
        public long courseUpdatedAtColKey;
        public long curatorSignatureDisabledColKey;
        public long progressReviewStatusColKey;
        public long hasAssessmentsColKey;
        public long canRetakeActionAssessmentsColKey;
        public long allowMediaDownloadColKey;
        public long createdAtColKey;
        public long chaptersCountColKey;
        public long passingGradeColKey;
        public long completionColKey;
        public long numOfCompletedChaptersColKey;
        public long curatorTitleColKey;
        public long scormStatusColKey;
        public long descriptionColKey;
        public long teamCurrentDayColKey;
        public long dueDateColKey;
        public long absoluteDeadlineColKey;
        public long notesColKey;
        public long courseTypeColKey;
        public long actionsCountColKey;
        public long assessmentsCompletedColKey;
        public long courseCreatedAtTreeColKey;
        public long organizationProductColKey;
        public long curatorChatEnabledColKey;
        public long organizationIdColKey;
        public long skillsColKey;
        public long courseCreatedAtColKey;
        public long reviewersColKey;
        public long isMivetorLearnColKey;
        public long ownerIdColKey;
        public long usersCountColKey;
        public long reviewsColKey;
        public long reviewUpdatedAtColKey;
        public long lastActiveAtColKey;
        public long reviewCreatedAtTreeColKey;
        public long cpeHoursColKey;

        /**
         * Builds a holder without reading any schema; its keys stay 0 until copy fills them from
         * another instance.
         */
        public UserSubscriptionDataColumnInfo(int mapSize, boolean mutable) {
            super(mapSize, mutable);
        }

        /**
         * The capacity of 98 equals the number of addColumnDetails calls below, the number of
         * properties in createExpectedObjectSchemaInfo and the number of lines in copy. All four
         * must change together when a property is added or removed.
         */
        UserSubscriptionDataColumnInfo(OsSchemaInfo schemaInfo) {
            super(98);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("UserSubscriptionData");
            // Each lookup goes by name, so the order of these calls need not follow the column
            // order in the file. Both name arguments are equal because each stored name matches
            // its Java field name.
            this.companyIdColKey = addColumnDetails("companyId", "companyId", objectSchemaInfo);
            this.courseIdColKey = addColumnDetails("courseId", "courseId", objectSchemaInfo);
            this.imageUrlColKey = addColumnDetails("imageUrl", "imageUrl", objectSchemaInfo);
            this.organizationNameColKey = addColumnDetails("organizationName", "organizationName", objectSchemaInfo);
            this.userIdColKey = addColumnDetails("userId", "userId", objectSchemaInfo);
            this.reviewCreatedAtColKey = addColumnDetails("reviewCreatedAt", "reviewCreatedAt", objectSchemaInfo);
            this.titleEnglishColKey = addColumnDetails("titleEnglish", "titleEnglish", objectSchemaInfo);
            this.assessmentsCompletedLocallyColKey = addColumnDetails("assessmentsCompletedLocally", "assessmentsCompletedLocally", objectSchemaInfo);
            this.curatorCompanyColKey = addColumnDetails("curatorCompany", "curatorCompany", objectSchemaInfo);
            this.assessmentsRetakeNumColKey = addColumnDetails("assessmentsRetakeNum", "assessmentsRetakeNum", objectSchemaInfo);
            this.greetingsDisabledColKey = addColumnDetails("greetingsDisabled", "greetingsDisabled", objectSchemaInfo);
            this.isTestCompanyColKey = addColumnDetails("isTestCompany", "isTestCompany", objectSchemaInfo);
            this.courseUpdatedAtTreeColKey = addColumnDetails("courseUpdatedAtTree", "courseUpdatedAtTree", objectSchemaInfo);
            this.archivedColKey = addColumnDetails("archived", "archived", objectSchemaInfo);
            this.reviewUpdatedAtTreeColKey = addColumnDetails("reviewUpdatedAtTree", "reviewUpdatedAtTree", objectSchemaInfo);
            this.mivetorLearnBundleIdsColKey = addColumnDetails("mivetorLearnBundleIds", "mivetorLearnBundleIds", objectSchemaInfo);
            this.peerInvitationModeColKey = addColumnDetails("peerInvitationMode", "peerInvitationMode", objectSchemaInfo);
            this.curatorNameColKey = addColumnDetails("curatorName", "curatorName", objectSchemaInfo);
            this.showActionAssessmentsResultsPerActionColKey = addColumnDetails("showActionAssessmentsResultsPerAction", "showActionAssessmentsResultsPerAction", objectSchemaInfo);
            this.membersListEnabledColKey = addColumnDetails("membersListEnabled", "membersListEnabled", objectSchemaInfo);
            this.ownerTypeColKey = addColumnDetails("ownerType", "ownerType", objectSchemaInfo);
            this.disableWorkbookColKey = addColumnDetails("disableWorkbook", "disableWorkbook", objectSchemaInfo);
            this.progressUpdatedAtTreeColKey = addColumnDetails("progressUpdatedAtTree", "progressUpdatedAtTree", objectSchemaInfo);
            this.ownerNameColKey = addColumnDetails("ownerName", "ownerName", objectSchemaInfo);
            this.maxActionAssessmentsRetakesColKey = addColumnDetails("maxActionAssessmentsRetakes", "maxActionAssessmentsRetakes", objectSchemaInfo);
            this.numOfActionsColKey = addColumnDetails("numOfActions", "numOfActions", objectSchemaInfo);
            this.taglineColKey = addColumnDetails("tagline", "tagline", objectSchemaInfo);
            this.mivetorLearnAvailableAtColKey = addColumnDetails("mivetorLearnAvailableAt", "mivetorLearnAvailableAt", objectSchemaInfo);
            this.relativeDeadlineColKey = addColumnDetails("relativeDeadline", "relativeDeadline", objectSchemaInfo);
            this.assessmentScoreColKey = addColumnDetails("assessmentScore", "assessmentScore", objectSchemaInfo);
            this.curatorPhotoUrlColKey = addColumnDetails("curatorPhotoUrl", "curatorPhotoUrl", objectSchemaInfo);
            this.isLockedColKey = addColumnDetails("isLocked", "isLocked", objectSchemaInfo);
            this.categoryColKey = addColumnDetails("category", "category", objectSchemaInfo);
            this.startedAtColKey = addColumnDetails("startedAt", "startedAt", objectSchemaInfo);
            this.currentDayColKey = addColumnDetails("currentDay", "currentDay", objectSchemaInfo);
            this.manualReviewsColKey = addColumnDetails("manualReviews", "manualReviews", objectSchemaInfo);
            this.showHintsAfterAssessmentsCompletedColKey = addColumnDetails("showHintsAfterAssessmentsCompleted", "showHintsAfterAssessmentsCompleted", objectSchemaInfo);
            this.hideAssessmentsAfterCompletedColKey = addColumnDetails("hideAssessmentsAfterCompleted", "hideAssessmentsAfterCompleted", objectSchemaInfo);
            this.curatorBioColKey = addColumnDetails("curatorBio", "curatorBio", objectSchemaInfo);
            this.companyAnonymitySettingsColKey = addColumnDetails("companyAnonymitySettings", "companyAnonymitySettings", objectSchemaInfo);
            this.chapterUnlockedColKey = addColumnDetails("chapterUnlocked", "chapterUnlocked", objectSchemaInfo);
            this.denyContentCopyColKey = addColumnDetails("denyContentCopy", "denyContentCopy", objectSchemaInfo);
            this.certificateSignerColKey = addColumnDetails("certificateSigner", "certificateSigner", objectSchemaInfo);
            this.wallDisabledColKey = addColumnDetails("wallDisabled", "wallDisabled", objectSchemaInfo);
            this.manualReviewsSkipEndorsmentColKey = addColumnDetails("manualReviewsSkipEndorsment", "manualReviewsSkipEndorsment", objectSchemaInfo);
            this.assessmentPassedColKey = addColumnDetails("assessmentPassed", "assessmentPassed", objectSchemaInfo);
            this.languageColKey = addColumnDetails("language", "language", objectSchemaInfo);
            this.progressCreatedAtColKey = addColumnDetails("progressCreatedAt", "progressCreatedAt", objectSchemaInfo);
            this.accessCodeColKey = addColumnDetails("accessCode", "accessCode", objectSchemaInfo);
            this.groupNameColKey = addColumnDetails("groupName", "groupName", objectSchemaInfo);
            this.progressUpdatedAtColKey = addColumnDetails("progressUpdatedAt", "progressUpdatedAt", objectSchemaInfo);
            this.categoryTextColKey = addColumnDetails("categoryText", "categoryText", objectSchemaInfo);
            this.titleColKey = addColumnDetails("title", "title", objectSchemaInfo);
            // subscriptionId is the primary-key column. copy searches it for a row to update, and
            // insert passes it when the row is created.
            this.subscriptionIdColKey = addColumnDetails("subscriptionId", "subscriptionId", objectSchemaInfo);
            this.engagementColKey = addColumnDetails("engagement", "engagement", objectSchemaInfo);
            this.assessmentGradeColKey = addColumnDetails("assessmentGrade", "assessmentGrade", objectSchemaInfo);
            this.difficultyColKey = addColumnDetails("difficulty", "difficulty", objectSchemaInfo);
            this.numOfCompletedActionsColKey = addColumnDetails("numOfCompletedActions", "numOfCompletedActions", objectSchemaInfo);
            this.progressCreatedAtTreeColKey = addColumnDetails("progressCreatedAtTree", "progressCreatedAtTree", objectSchemaInfo);
            this.graduationGradeColKey = addColumnDetails("graduationGrade", "graduationGrade", objectSchemaInfo);
            this.nameColKey = addColumnDetails("name", "name", objectSchemaInfo);
            this.interactionTimeColKey = addColumnDetails("interactionTime", "interactionTime", objectSchemaInfo);
            this.courseUpdatedAtColKey = addColumnDetails("courseUpdatedAt", "courseUpdatedAt", objectSchemaInfo);
            this.curatorSignatureDisabledColKey = addColumnDetails("curatorSignatureDisabled", "curatorSignatureDisabled", objectSchemaInfo);
            this.progressReviewStatusColKey = addColumnDetails("progressReviewStatus", "progressReviewStatus", objectSchemaInfo);
            this.hasAssessmentsColKey = addColumnDetails("hasAssessments", "hasAssessments", objectSchemaInfo);
            this.canRetakeActionAssessmentsColKey = addColumnDetails("canRetakeActionAssessments", "canRetakeActionAssessments", objectSchemaInfo);
            this.allowMediaDownloadColKey = addColumnDetails("allowMediaDownload", "allowMediaDownload", objectSchemaInfo);
            this.createdAtColKey = addColumnDetails("createdAt", "createdAt", objectSchemaInfo);
            this.chaptersCountColKey = addColumnDetails("chaptersCount", "chaptersCount", objectSchemaInfo);
            this.passingGradeColKey = addColumnDetails("passingGrade", "passingGrade", objectSchemaInfo);
            this.completionColKey = addColumnDetails("completion", "completion", objectSchemaInfo);
            this.numOfCompletedChaptersColKey = addColumnDetails("numOfCompletedChapters", "numOfCompletedChapters", objectSchemaInfo);
            this.curatorTitleColKey = addColumnDetails("curatorTitle", "curatorTitle", objectSchemaInfo);
            this.scormStatusColKey = addColumnDetails("scormStatus", "scormStatus", objectSchemaInfo);
            this.descriptionColKey = addColumnDetails("description", "description", objectSchemaInfo);
            this.teamCurrentDayColKey = addColumnDetails("teamCurrentDay", "teamCurrentDay", objectSchemaInfo);
            this.dueDateColKey = addColumnDetails("dueDate", "dueDate", objectSchemaInfo);
            this.absoluteDeadlineColKey = addColumnDetails("absoluteDeadline", "absoluteDeadline", objectSchemaInfo);
            this.notesColKey = addColumnDetails("notes", "notes", objectSchemaInfo);
            this.courseTypeColKey = addColumnDetails("courseType", "courseType", objectSchemaInfo);
            this.actionsCountColKey = addColumnDetails("actionsCount", "actionsCount", objectSchemaInfo);
            this.assessmentsCompletedColKey = addColumnDetails("assessmentsCompleted", "assessmentsCompleted", objectSchemaInfo);
            this.courseCreatedAtTreeColKey = addColumnDetails("courseCreatedAtTree", "courseCreatedAtTree", objectSchemaInfo);
            this.organizationProductColKey = addColumnDetails("organizationProduct", "organizationProduct", objectSchemaInfo);
            this.curatorChatEnabledColKey = addColumnDetails("curatorChatEnabled", "curatorChatEnabled", objectSchemaInfo);
            this.organizationIdColKey = addColumnDetails("organizationId", "organizationId", objectSchemaInfo);
            this.skillsColKey = addColumnDetails("skills", "skills", objectSchemaInfo);
            this.courseCreatedAtColKey = addColumnDetails("courseCreatedAt", "courseCreatedAt", objectSchemaInfo);
            this.reviewersColKey = addColumnDetails("reviewers", "reviewers", objectSchemaInfo);
            this.isMivetorLearnColKey = addColumnDetails("isMivetorLearn", "isMivetorLearn", objectSchemaInfo);
            this.ownerIdColKey = addColumnDetails("ownerId", "ownerId", objectSchemaInfo);
            this.usersCountColKey = addColumnDetails("usersCount", "usersCount", objectSchemaInfo);
            this.reviewsColKey = addColumnDetails("reviews", "reviews", objectSchemaInfo);
            this.reviewUpdatedAtColKey = addColumnDetails("reviewUpdatedAt", "reviewUpdatedAt", objectSchemaInfo);
            this.lastActiveAtColKey = addColumnDetails("lastActiveAt", "lastActiveAt", objectSchemaInfo);
            this.reviewCreatedAtTreeColKey = addColumnDetails("reviewCreatedAtTree", "reviewCreatedAtTree", objectSchemaInfo);
            this.cpeHoursColKey = addColumnDetails("cpeHours", "cpeHours", objectSchemaInfo);
        }

        /**
         * Copies all 98 keys one field at a time; a key that exists in the class but is missing
         * here stays 0 in the destination.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final UserSubscriptionDataColumnInfo src = (UserSubscriptionDataColumnInfo) rawSrc;
            final UserSubscriptionDataColumnInfo dst = (UserSubscriptionDataColumnInfo) rawDst;
            dst.companyIdColKey = src.companyIdColKey;
            dst.courseIdColKey = src.courseIdColKey;
            dst.imageUrlColKey = src.imageUrlColKey;
            dst.organizationNameColKey = src.organizationNameColKey;
            dst.userIdColKey = src.userIdColKey;
            dst.reviewCreatedAtColKey = src.reviewCreatedAtColKey;
            dst.titleEnglishColKey = src.titleEnglishColKey;
            dst.assessmentsCompletedLocallyColKey = src.assessmentsCompletedLocallyColKey;
            dst.curatorCompanyColKey = src.curatorCompanyColKey;
            dst.assessmentsRetakeNumColKey = src.assessmentsRetakeNumColKey;
            dst.greetingsDisabledColKey = src.greetingsDisabledColKey;
            dst.isTestCompanyColKey = src.isTestCompanyColKey;
            dst.courseUpdatedAtTreeColKey = src.courseUpdatedAtTreeColKey;
            dst.archivedColKey = src.archivedColKey;
            dst.reviewUpdatedAtTreeColKey = src.reviewUpdatedAtTreeColKey;
            dst.mivetorLearnBundleIdsColKey = src.mivetorLearnBundleIdsColKey;
            dst.peerInvitationModeColKey = src.peerInvitationModeColKey;
            dst.curatorNameColKey = src.curatorNameColKey;
            dst.showActionAssessmentsResultsPerActionColKey = src.showActionAssessmentsResultsPerActionColKey;
            dst.membersListEnabledColKey = src.membersListEnabledColKey;
            dst.ownerTypeColKey = src.ownerTypeColKey;
            dst.disableWorkbookColKey = src.disableWorkbookColKey;
            dst.progressUpdatedAtTreeColKey = src.progressUpdatedAtTreeColKey;
            dst.ownerNameColKey = src.ownerNameColKey;
            dst.maxActionAssessmentsRetakesColKey = src.maxActionAssessmentsRetakesColKey;
            dst.numOfActionsColKey = src.numOfActionsColKey;
            dst.taglineColKey = src.taglineColKey;
            dst.mivetorLearnAvailableAtColKey = src.mivetorLearnAvailableAtColKey;
            dst.relativeDeadlineColKey = src.relativeDeadlineColKey;
            dst.assessmentScoreColKey = src.assessmentScoreColKey;
            dst.curatorPhotoUrlColKey = src.curatorPhotoUrlColKey;
            dst.isLockedColKey = src.isLockedColKey;
            dst.categoryColKey = src.categoryColKey;
            dst.startedAtColKey = src.startedAtColKey;
            dst.currentDayColKey = src.currentDayColKey;
            dst.manualReviewsColKey = src.manualReviewsColKey;
            dst.showHintsAfterAssessmentsCompletedColKey = src.showHintsAfterAssessmentsCompletedColKey;
            dst.hideAssessmentsAfterCompletedColKey = src.hideAssessmentsAfterCompletedColKey;
            dst.curatorBioColKey = src.curatorBioColKey;
            dst.companyAnonymitySettingsColKey = src.companyAnonymitySettingsColKey;
            dst.chapterUnlockedColKey = src.chapterUnlockedColKey;
            dst.denyContentCopyColKey = src.denyContentCopyColKey;
            dst.certificateSignerColKey = src.certificateSignerColKey;
            dst.wallDisabledColKey = src.wallDisabledColKey;
            dst.manualReviewsSkipEndorsmentColKey = src.manualReviewsSkipEndorsmentColKey;
            dst.assessmentPassedColKey = src.assessmentPassedColKey;
            dst.languageColKey = src.languageColKey;
            dst.progressCreatedAtColKey = src.progressCreatedAtColKey;
            dst.accessCodeColKey = src.accessCodeColKey;
            dst.groupNameColKey = src.groupNameColKey;
            dst.progressUpdatedAtColKey = src.progressUpdatedAtColKey;
            dst.categoryTextColKey = src.categoryTextColKey;
            dst.titleColKey = src.titleColKey;
            dst.subscriptionIdColKey = src.subscriptionIdColKey;
            dst.engagementColKey = src.engagementColKey;
            dst.assessmentGradeColKey = src.assessmentGradeColKey;
            dst.difficultyColKey = src.difficultyColKey;
            dst.numOfCompletedActionsColKey = src.numOfCompletedActionsColKey;
            dst.progressCreatedAtTreeColKey = src.progressCreatedAtTreeColKey;
            dst.graduationGradeColKey = src.graduationGradeColKey;
            dst.nameColKey = src.nameColKey;
            dst.interactionTimeColKey = src.interactionTimeColKey;
            dst.courseUpdatedAtColKey = src.courseUpdatedAtColKey;
            dst.curatorSignatureDisabledColKey = src.curatorSignatureDisabledColKey;
            dst.progressReviewStatusColKey = src.progressReviewStatusColKey;
            dst.hasAssessmentsColKey = src.hasAssessmentsColKey;
            dst.canRetakeActionAssessmentsColKey = src.canRetakeActionAssessmentsColKey;
            dst.allowMediaDownloadColKey = src.allowMediaDownloadColKey;
            dst.createdAtColKey = src.createdAtColKey;
            dst.chaptersCountColKey = src.chaptersCountColKey;
            dst.passingGradeColKey = src.passingGradeColKey;
            dst.completionColKey = src.completionColKey;
            dst.numOfCompletedChaptersColKey = src.numOfCompletedChaptersColKey;
            dst.curatorTitleColKey = src.curatorTitleColKey;
            dst.scormStatusColKey = src.scormStatusColKey;
            dst.descriptionColKey = src.descriptionColKey;
            dst.teamCurrentDayColKey = src.teamCurrentDayColKey;
            dst.dueDateColKey = src.dueDateColKey;
            dst.absoluteDeadlineColKey = src.absoluteDeadlineColKey;
            dst.notesColKey = src.notesColKey;
            dst.courseTypeColKey = src.courseTypeColKey;
            dst.actionsCountColKey = src.actionsCountColKey;
            dst.assessmentsCompletedColKey = src.assessmentsCompletedColKey;
            dst.courseCreatedAtTreeColKey = src.courseCreatedAtTreeColKey;
            dst.organizationProductColKey = src.organizationProductColKey;
            dst.curatorChatEnabledColKey = src.curatorChatEnabledColKey;
            dst.organizationIdColKey = src.organizationIdColKey;
            dst.skillsColKey = src.skillsColKey;
            dst.courseCreatedAtColKey = src.courseCreatedAtColKey;
            dst.reviewersColKey = src.reviewersColKey;
            dst.isMivetorLearnColKey = src.isMivetorLearnColKey;
            dst.ownerIdColKey = src.ownerIdColKey;
            dst.usersCountColKey = src.usersCountColKey;
            dst.reviewsColKey = src.reviewsColKey;
            dst.reviewUpdatedAtColKey = src.reviewUpdatedAtColKey;
            dst.lastActiveAtColKey = src.lastActiveAtColKey;
            dst.reviewCreatedAtTreeColKey = src.reviewCreatedAtTreeColKey;
            dst.cpeHoursColKey = src.cpeHoursColKey;
        }
    }

    /**
     * Built once when the class loads and shared by every caller of getExpectedObjectSchemaInfo.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Assigned only in realm$injectObjectContext and read by every accessor to find its column.
     */
    private UserSubscriptionDataColumnInfo columnInfo;
    /**
     * Holds the Realm, the row and the construction flags; it is null until
     * realm$injectObjectContext runs.
     */
    private ProxyState<UserSubscriptionData> proxyState;

    /**
     * proxyState is assigned only by realm$injectObjectContext, so that must have happened before
     * this body runs or the call throws NullPointerException. After this line, setters validate
     * the Realm and always write.
     */
    UserSubscriptionDataRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Returns at once when the state already exists, so repeated calls cannot rebind the proxy to
     * another row. The thread-local context must be filled beforehand, as copy does around the
     * constructor call.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (UserSubscriptionDataColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<UserSubscriptionData>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Reads companyId from the bound row on every call, with no Java-side cache, after
     * checkIfValid rejects a closed Realm or a call from the wrong thread; a null column returns
     * null.
     */
    @Override
    public String realmGet$companyId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.companyIdColKey);
    }

    /**
     * Stores companyId, or sets the column to null when value is null. Before construction
     * finishes, the Realm check is skipped and the write happens only if the context accepts
     * default values. copy passes false, so nothing set during construction overwrites the
     * builder's values.
     */
    @Override
    public void realmSet$companyId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
        }
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.companyIdColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.companyIdColKey, value);
    }

    /**
     * Read the same way as companyId: a validity check, then getString on its own column key, with
     * null passed through.
     */
    @Override
    public String realmGet$courseId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.courseIdColKey);
    }

    /**
     * Follows companyId's write rules: skipped during construction unless defaults are accepted,
     * null clears the column and any other string is stored unchanged.
     */
    @Override
    public void realmSet$courseId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
        }
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.courseIdColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.courseIdColKey, value);
    }

    /**
     * The schema marks imageUrl optional, so null is a normal result rather than an error.
     */
    @Override
    public String realmGet$imageUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.imageUrlColKey);
    }

    /**
     * A null value takes the setNull branch and returns, so setString never receives null.
     */
    @Override
    public void realmSet$imageUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
        }
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.imageUrlColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.imageUrlColKey, value);
    }

    /**
     * Reads organizationName after the validity check, so a proxy whose Realm was closed fails on
     * that check instead of reaching the row.
     */
    @Override
    public String realmGet$organizationName() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.organizationNameColKey);
    }

    /**
     * Sets or clears organizationName under the same construction gate as the other optional
     * strings.
     */
    @Override
    public void realmSet$organizationName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
        }
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.organizationNameColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.organizationNameColKey, value);
    }

    /**
     * Returns userId exactly as stored; what a setter, the builder or insert wrote comes back
     * unchanged.
     */
    @Override
    public String realmGet$userId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.userIdColKey);
    }

    /**
     * Outside construction, checkIfValid runs before the row is touched, so a closed or
     * wrong-thread Realm throws before anything is written.
     */
    @Override
    public void realmSet$userId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
        }
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.userIdColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.userIdColKey, value);
    }

    /**
     * reviewCreatedAt is a required integer column, so a primitive long is returned without a null
     * check; copy and insert both write a value for it.
     */
    @Override
    public long realmGet$reviewCreatedAt() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.reviewCreatedAtColKey);
    }

    /**
     * Once past the construction gate the long is written unconditionally; there is no null branch
     * because the parameter is primitive.
     */
    @Override
    public void realmSet$reviewCreatedAt(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
        }
        proxyState.getRow$realm().setLong(columnInfo.reviewCreatedAtColKey, value);
    }

    /**
     * Reads titleEnglish like the other optional strings; a null column returns null.
     */
    @Override
    public String realmGet$titleEnglish() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.titleEnglishColKey);
    }

    /**
     * Stores or clears titleEnglish; during construction the write is dropped unless the context
     * accepts defaults.
     */
    @Override
    public void realmSet$titleEnglish(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
        }
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.titleEnglishColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.titleEnglishColKey, value);
    }

    /**
     * A required boolean column, so the result is always true or false and never null.
     */
    @Override
    public boolean realmGet$assessmentsCompletedLocally() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.assessmentsCompletedLocallyColKey);
    }

    /**
     * Writes the flag with setBoolean after the same construction gate every setter here uses.
     */
    @Override
    public void realmSet$assessmentsCompletedLocally(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
        }
        proxyState.getRow$realm().setBoolean(columnInfo.assessmentsCompletedLocallyColKey, value);
    }

    /**
     * Reads curatorCompany; null is allowed and returned as is.
     */
    @Override
    public String realmGet$curatorCompany() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.curatorCompanyColKey);
    }

    /**
     * Writes curatorCompany, sending null to setNull rather than to setString.
     */
    @Override
    public void realmSet$curatorCompany(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
        }
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.curatorCompanyColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.curatorCompanyColKey, value);
    }

    /**
     * Returns null for a null column, otherwise casts the stored 64-bit value to int. The cast
     * keeps the low 32 bits, so 3 reads back as 3, and every value the Integer setter wrote fits
     * unchanged.
     */
    @Override
    public Integer realmGet$assessmentsRetakeNum() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.assessmentsRetakeNumColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.assessmentsRetakeNumColKey);
    }

    /**
     * A null Integer clears the column. Any other value is unboxed and widened to long for
     * setLong, so 5 is stored as 5L.
     */
    @Override
    public void realmSet$assessmentsRetakeNum(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
        }
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.assessmentsRetakeNumColKey);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.assessmentsRetakeNumColKey, value);
    }

    /**
     * The isNull test must come before getBoolean because the column is optional and a primitive
     * read cannot express null. A stored true is autoboxed to Boolean.TRUE.
     */
    @Override
    public Boolean realmGet$greetingsDisabled() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.greetingsDisabledColKey)) {
            return null;
        }
        return proxyState.getRow$realm().getBoolean(columnInfo.greetingsDisabledColKey);
    }

    /**
     * Boolean.FALSE and null are different here: FALSE is stored as false, while null clears the
     * column.
     */
    @Override
    public void realmSet$greetingsDisabled(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
        }
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.greetingsDisabledColKey);
            return;
        }
        proxyState.getRow$realm().setBoolean(columnInfo.greetingsDisabledColKey, value);
    }

    /**
     * Returns isTestCompany as one of three states: null, true or false.
     */
    @Override
    public Boolean realmGet$isTestCompany() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.isTestCompanyColKey)) {
            return null;
        }
        return proxyState.getRow$realm().getBoolean(columnInfo.isTestCompanyColKey);
    }

    /**
     * Uses the same three-way mapping as greetingsDisabled: null clears the column, and true or
     * false is stored.
     */
    @Override
    public void realmSet$isTestCompany(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
        }
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.isTestCompanyColKey);
            return;
        }
        proxyState.getRow$realm().setBoolean(columnInfo.isTestCompanyColKey, value);
    }

    /**
     * A required long column, so the value comes back as a primitive with no null handling.
     */
    @Override
    public long realmGet$courseUpdatedAtTree() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.courseUpdatedAtTreeColKey);
    }

    /**
     * Stores the long exactly as given; no range check is done.
     */
    @Override
    public void realmSet$courseUpdatedAtTree(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
        }
        proxyState.getRow$realm().setLong(columnInfo.courseUpdatedAtTreeColKey, value);
    }

    /**
     * archived is optional. insert skips null flags, so a row inserted from an object with a null
     * archived reads null here.
     */
    @Override
    public Boolean realmGet$archived() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.archivedColKey)) {
            return null;
        }
        return proxyState.getRow$realm().getBoolean(columnInfo.archivedColKey);
    }

    /**
     * Writes or clears archived under the usual construction gate.
     */
    @Override
    public void realmSet$archived(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
        }
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.archivedColKey);
            return;
        }
        proxyState.getRow$realm().setBoolean(columnInfo.archivedColKey, value);
    }

    /**
     * Reads reviewUpdatedAtTree as a required long.
     */
    @Override
    public long realmGet$reviewUpdatedAtTree() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.reviewUpdatedAtTreeColKey);
    }

    /**
     * Writes reviewUpdatedAtTree directly; outside construction the Realm must be open and on this
     * thread.
     */
    @Override
    public void realmSet$reviewUpdatedAtTree(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
        }
        proxyState.getRow$realm().setLong(columnInfo.reviewUpdatedAtTreeColKey, value);
    }

    /**
     * Holds the wrapper for the bundle-id string list so that repeated reads return the same
     * RealmList instance.
     */
    private RealmList<String> mivetorLearnBundleIdsRealmList;

    /**
     * Builds the RealmList once from the row's string value list and keeps it; later calls only
     * repeat the validity check. Changes made through the returned list are written to the row.
     */
    @Override
    public RealmList<String> realmGet$mivetorLearnBundleIds() {
        proxyState.getRealm$realm().checkIfValid();
        if (mivetorLearnBundleIdsRealmList == null) {
            OsList osList = proxyState.getRow$realm().getValueList(columnInfo.mivetorLearnBundleIdsColKey, RealmFieldType.STRING_LIST);
            mivetorLearnBundleIdsRealmList = new RealmList<String>(proxyState.getRealm$realm(), osList, String.class);
        }
        return mivetorLearnBundleIdsRealmList;
    }

    /**
     * Clears the managed list, then appends each element of value in order after casting it to
     * String, so null elements stay null. A null value leaves the list empty. During construction
     * the call is skipped unless defaults are accepted and the field is not excluded.
     */
    @Override
    public void realmSet$mivetorLearnBundleIds(RealmList value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("mivetorLearnBundleIds")) {
                return;
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
        }
        RealmList<String> managed = realmGet$mivetorLearnBundleIds();
        managed.clear();
        if (value == null) {
            return;
        }
        for (Object item : value) {
            managed.add((String) item);
        }
    }

    /**
     * Reads peerInvitationMode as an optional string; the text is returned exactly as stored.
     */
    @Override
    public String realmGet$peerInvitationMode() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.peerInvitationModeColKey);
    }

    /**
     * Stores peerInvitationMode or clears it for null; no validation of the text is done here.
     */
    @Override
    public void realmSet$peerInvitationMode(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
        }
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.peerInvitationModeColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.peerInvitationModeColKey, value);
    }

    /**
     * Reads curatorName after the validity check; null means the column was cleared or never set.
     */
    @Override
    public String realmGet$curatorName() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.curatorNameColKey);
    }

    /**
     * Writes curatorName. Under construction, with defaults not accepted, the value is silently
     * dropped.
     */
    @Override
    public void realmSet$curatorName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
        }
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.curatorNameColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.curatorNameColKey, value);
    }

    /**
     * Optional flag: the isNull test returns null first, otherwise the stored boolean is boxed.
     */
    @Override
    public Boolean realmGet$showActionAssessmentsResultsPerAction() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.showActionAssessmentsResultsPerActionColKey)) {
            return null;
        }
        return proxyState.getRow$realm().getBoolean(columnInfo.showActionAssessmentsResultsPerActionColKey);
    }

    /**
     * null clears showActionAssessmentsResultsPerAction, and true or false is stored as given.
     */
    @Override
    public void realmSet$showActionAssessmentsResultsPerAction(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
        }
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.showActionAssessmentsResultsPerActionColKey);
            return;
        }
        proxyState.getRow$realm().setBoolean(columnInfo.showActionAssessmentsResultsPerActionColKey, value);
    }

    /**
     * Returns membersListEnabled as null, true or false, depending on what the row holds.
     */
    @Override
    public Boolean realmGet$membersListEnabled() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.membersListEnabledColKey)) {
            return null;
        }
        return proxyState.getRow$realm().getBoolean(columnInfo.membersListEnabledColKey);
    }

    /**
     * Writes membersListEnabled; the unboxing in setBoolean is reached only after the null branch
     * has returned.
     */
    @Override
    public void realmSet$membersListEnabled(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
        }
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.membersListEnabledColKey);
            return;
        }
        proxyState.getRow$realm().setBoolean(columnInfo.membersListEnabledColKey, value);
    }

    /**
     * Reads ownerType as an optional string.
     */
    @Override
    public String realmGet$ownerType() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.ownerTypeColKey);
    }

    /**
     * Stores ownerType, or sets the column to null when value is null.
     */
    @Override
    public void realmSet$ownerType(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
        }
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.ownerTypeColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.ownerTypeColKey, value);
    }

    /**
     * A required boolean, so the primitive result cannot be null.
     */
    @Override
    public boolean realmGet$disableWorkbook() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.disableWorkbookColKey);
    }

    /**
     * Writes disableWorkbook directly once past the construction gate.
     */
    @Override
    public void realmSet$disableWorkbook(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
        }
        proxyState.getRow$realm().setBoolean(columnInfo.disableWorkbookColKey, value);
    }

    /**
     * Required long column read without a null check.
     */
    @Override
    public long realmGet$progressUpdatedAtTree() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.progressUpdatedAtTreeColKey);
    }

    /**
     * Stores progressUpdatedAtTree as given; primitive, so it never clears the column.
     */
    @Override
    public void realmSet$progressUpdatedAtTree(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
        }
        proxyState.getRow$realm().setLong(columnInfo.progressUpdatedAtTreeColKey, value);
    }

    /**
     * Reads ownerName after checkIfValid.
     */
    @Override
    public String realmGet$ownerName() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.ownerNameColKey);
    }

    /**
     * Sets or clears ownerName under the shared construction rules.
     */
    @Override
    public void realmSet$ownerName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
        }
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.ownerNameColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.ownerNameColKey, value);
    }

    /**
     * Null stays null; any other stored value is narrowed to int. Example: 2 in the row returns
     * Integer 2.
     */
    @Override
    public Integer realmGet$maxActionAssessmentsRetakes() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.maxActionAssessmentsRetakesColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.maxActionAssessmentsRetakesColKey);
    }

    /**
     * null clears maxActionAssessmentsRetakes; otherwise the Integer is widened to long for
     * storage.
     */
    @Override
    public void realmSet$maxActionAssessmentsRetakes(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
        }
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.maxActionAssessmentsRetakesColKey);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.maxActionAssessmentsRetakesColKey, value);
    }

    /**
     * numOfActions is an optional integer: a null column returns null, and a stored 12 returns 12.
     */
    @Override
    public Integer realmGet$numOfActions() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.numOfActionsColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.numOfActionsColKey);
    }

    /**
     * Stores numOfActions with setLong, or clears it for null.
     */
    @Override
    public void realmSet$numOfActions(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
        }
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.numOfActionsColKey);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.numOfActionsColKey, value);
    }

    /**
     * Reads tagline; the column is optional, so callers must handle null.
     */
    @Override
    public String realmGet$tagline() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.taglineColKey);
    }

    /**
     * Writes tagline, sending null to setNull.
     */
    @Override
    public void realmSet$tagline(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
        }
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.taglineColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.taglineColKey, value);
    }

    /**
     * Returns null for a null column; otherwise getDouble's result is boxed, so 2.5 returns Double
     * 2.5.
     */
    @Override
    public Double realmGet$mivetorLearnAvailableAt() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.mivetorLearnAvailableAtColKey)) {
            return null;
        }
        return proxyState.getRow$realm().getDouble(columnInfo.mivetorLearnAvailableAtColKey);
    }

    /**
     * null clears mivetorLearnAvailableAt; any other Double is unboxed and stored with setDouble.
     */
    @Override
    public void realmSet$mivetorLearnAvailableAt(Double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
        }
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.mivetorLearnAvailableAtColKey);
            return;
        }
        proxyState.getRow$realm().setDouble(columnInfo.mivetorLearnAvailableAtColKey, value);
    }

    /**
     * relativeDeadline is required, so a primitive long is returned directly.
     */
    @Override
    public long realmGet$relativeDeadline() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.relativeDeadlineColKey);
    }

    /**
     * Writes relativeDeadline; there is no null path because the parameter is primitive.
     */
    @Override
    public void realmSet$relativeDeadline(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
        }
        proxyState.getRow$realm().setLong(columnInfo.relativeDeadlineColKey, value);
    }

    /**
     * Optional double: checks isNull first, then reads and boxes the value.
     */
    @Override
    public Double realmGet$assessmentScore() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.assessmentScoreColKey)) {
            return null;
        }
        return proxyState.getRow$realm().getDouble(columnInfo.assessmentScoreColKey);
    }

    /**
     * Stores assessmentScore with setDouble, or clears it when value is null.
     */
    @Override
    public void realmSet$assessmentScore(Double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
        }
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.assessmentScoreColKey);
            return;
        }
        proxyState.getRow$realm().setDouble(columnInfo.assessmentScoreColKey, value);
    }

    /**
     * Reads curatorPhotoUrl as stored; no URL checking happens here.
     */
    @Override
    public String realmGet$curatorPhotoUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.curatorPhotoUrlColKey);
    }

    /**
     * Sets or clears curatorPhotoUrl.
     */
    @Override
    public void realmSet$curatorPhotoUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
        }
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.curatorPhotoUrlColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.curatorPhotoUrlColKey, value);
    }

    /**
     * Returns isLocked as null, true or false; callers that need a primitive must handle null
     * themselves.
     */
    @Override
    public Boolean realmGet$isLocked() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.isLockedColKey)) {
            return null;
        }
        return proxyState.getRow$realm().getBoolean(columnInfo.isLockedColKey);
    }

    /**
     * Writes isLocked; null clears the column, so a later read returns null rather than false.
     */
    @Override
    public void realmSet$isLocked(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
        }
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.isLockedColKey);
            return;
        }
        proxyState.getRow$realm().setBoolean(columnInfo.isLockedColKey, value);
    }

    /**
     * Reads category as an optional string.
     */
    @Override
    public String realmGet$category() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.categoryColKey);
    }

    /**
     * Stores or clears category under the usual construction gate.
     */
    @Override
    public void realmSet$category(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
        }
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.categoryColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.categoryColKey, value);
    }

    /**
     * Unlike the Integer columns, startedAt is a boxed Long, so the stored value is returned with
     * no narrowing cast.
     */
    @Override
    public Long realmGet$startedAt() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.startedAtColKey)) {
            return null;
        }
        return proxyState.getRow$realm().getLong(columnInfo.startedAtColKey);
    }

    /**
     * null clears startedAt; any other Long is stored unchanged with setLong.
     */
    @Override
    public void realmSet$startedAt(Long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
        }
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.startedAtColKey);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.startedAtColKey, value);
    }

    /**
     * Null for an empty column; otherwise the stored value is narrowed to int, e.g. 7 returns
     * Integer 7.
     */
    @Override
    public Integer realmGet$currentDay() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.currentDayColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.currentDayColKey);
    }

    /**
     * Stores currentDay widened to long, or clears the column for null.
     */
    @Override
    public void realmSet$currentDay(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
        }
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.currentDayColKey);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.currentDayColKey, value);
    }

    /**
     * manualReviews is an optional flag read with an isNull guard.
     */
    @Override
    public Boolean realmGet$manualReviews() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.manualReviewsColKey)) {
            return null;
        }
        return proxyState.getRow$realm().getBoolean(columnInfo.manualReviewsColKey);
    }

    /**
     * Writes manualReviews; null clears it rather than storing false.
     */
    @Override
    public void realmSet$manualReviews(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
        }
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.manualReviewsColKey);
            return;
        }
        proxyState.getRow$realm().setBoolean(columnInfo.manualReviewsColKey, value);
    }

    /**
     * Required boolean read directly.
     */
    @Override
    public boolean realmGet$showHintsAfterAssessmentsCompleted() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.showHintsAfterAssessmentsCompletedColKey);
    }

    /**
     * Stores showHintsAfterAssessmentsCompleted after the construction gate.
     */
    @Override
    public void realmSet$showHintsAfterAssessmentsCompleted(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
        }
        proxyState.getRow$realm().setBoolean(columnInfo.showHintsAfterAssessmentsCompletedColKey, value);
    }

    /**
     * Required boolean; the result is always true or false.
     */
    @Override
    public boolean realmGet$hideAssessmentsAfterCompleted() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.hideAssessmentsAfterCompletedColKey);
    }

    /**
     * Writes hideAssessmentsAfterCompleted with setBoolean.
     */
    @Override
    public void realmSet$hideAssessmentsAfterCompleted(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
        }
        proxyState.getRow$realm().setBoolean(columnInfo.hideAssessmentsAfterCompletedColKey, value);
    }

    /**
     * Reads curatorBio; a long text is returned whole, exactly as stored.
     */
    @Override
    public String realmGet$curatorBio() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.curatorBioColKey);
    }

    /**
     * Sets curatorBio, or clears it when value is null.
     */
    @Override
    public void realmSet$curatorBio(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
        }
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.curatorBioColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.curatorBioColKey, value);
    }

    /**
     * Holds the wrapper for the anonymity-settings string list, built on the first read.
     */
    private RealmList<String> companyAnonymitySettingsRealmList;

    /**
     * The first call wraps the row's string value list and caches it; every call re-checks the
     * Realm before returning the cached list.
     */
    @Override
    public RealmList<String> realmGet$companyAnonymitySettings() {
        proxyState.getRealm$realm().checkIfValid();
        if (companyAnonymitySettingsRealmList == null) {
            OsList osList = proxyState.getRow$realm().getValueList(columnInfo.companyAnonymitySettingsColKey, RealmFieldType.STRING_LIST);
            companyAnonymitySettingsRealmList = new RealmList<String>(proxyState.getRealm$realm(), osList, String.class);
        }
        return companyAnonymitySettingsRealmList;
    }

    /**
     * Replaces the list: it is cleared and then refilled from value in iteration order, with each
     * element cast to String. A null value empties it. During construction an excluded field or
     * unaccepted defaults skip the call entirely.
     */
    @Override
    public void realmSet$companyAnonymitySettings(RealmList value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("companyAnonymitySettings")) {
                return;
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
        }
        RealmList<String> managed = realmGet$companyAnonymitySettings();
        managed.clear();
        if (value == null) {
            return;
        }
        for (Object item : value) {
            managed.add((String) item);
        }
    }

    /**
     * Reads chapterUnlocked, which is stored as a string column, not a boolean.
     */
    @Override
    public String realmGet$chapterUnlocked() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.chapterUnlockedColKey);
    }

    /**
     * Writes chapterUnlocked as text, or clears it for null.
     */
    @Override
    public void realmSet$chapterUnlocked(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
        }
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.chapterUnlockedColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.chapterUnlockedColKey, value);
    }

    /**
     * Optional flag, guarded by isNull before the boolean read.
     */
    @Override
    public Boolean realmGet$denyContentCopy() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.denyContentCopyColKey)) {
            return null;
        }
        return proxyState.getRow$realm().getBoolean(columnInfo.denyContentCopyColKey);
    }

    /**
     * Stores or clears denyContentCopy depending on whether value is null.
     */
    @Override
    public void realmSet$denyContentCopy(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
        }
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.denyContentCopyColKey);
            return;
        }
        proxyState.getRow$realm().setBoolean(columnInfo.denyContentCopyColKey, value);
    }

    /**
     * Reads certificateSigner as an optional string.
     */
    @Override
    public String realmGet$certificateSigner() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.certificateSignerColKey);
    }

    /**
     * Writes certificateSigner under the same gate and null handling as the other strings.
     */
    @Override
    public void realmSet$certificateSigner(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
        }
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.certificateSignerColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.certificateSignerColKey, value);
    }

    /**
     * Returns wallDisabled as null, true or false.
     */
    @Override
    public Boolean realmGet$wallDisabled() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.wallDisabledColKey)) {
            return null;
        }
        return proxyState.getRow$realm().getBoolean(columnInfo.wallDisabledColKey);
    }

    /**
     * null clears wallDisabled; a Boolean is unboxed into setBoolean.
     */
    @Override
    public void realmSet$wallDisabled(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
        }
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.wallDisabledColKey);
            return;
        }
        proxyState.getRow$realm().setBoolean(columnInfo.wallDisabledColKey, value);
    }

    /**
     * Required boolean, read without a null check.
     */
    @Override
    public boolean realmGet$manualReviewsSkipEndorsment() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.manualReviewsSkipEndorsmentColKey);
    }

    /**
     * Writes manualReviewsSkipEndorsment directly.
     */
    @Override
    public void realmSet$manualReviewsSkipEndorsment(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
        }
        proxyState.getRow$realm().setBoolean(columnInfo.manualReviewsSkipEndorsmentColKey, value);
    }

    /**
     * Optional flag; a null column returns null before getBoolean is reached.
     */
    @Override
    public Boolean realmGet$assessmentPassed() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.assessmentPassedColKey)) {
            return null;
        }
        return proxyState.getRow$realm().getBoolean(columnInfo.assessmentPassedColKey);
    }

    /**
     * Stores assessmentPassed or clears it for null.
     */
    @Override
    public void realmSet$assessmentPassed(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
        }
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.assessmentPassedColKey);
            return;
        }
        proxyState.getRow$realm().setBoolean(columnInfo.assessmentPassedColKey, value);
    }

    /**
     * Reads language as an optional string, returned unchanged.
     */
    @Override
    public String realmGet$language() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.languageColKey);
    }

    /**
     * Sets or clears language.
     */
    @Override
    public void realmSet$language(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
        }
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.languageColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.languageColKey, value);
    }

    /**
     * Required long; always returns a number.
     */
    @Override
    public long realmGet$progressCreatedAt() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.progressCreatedAtColKey);
    }

    /**
     * Stores progressCreatedAt as given.
     */
    @Override
    public void realmSet$progressCreatedAt(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
        }
        proxyState.getRow$realm().setLong(columnInfo.progressCreatedAtColKey, value);
    }

    /**
     * Reads accessCode as stored, with no transformation.
     */
    @Override
    public String realmGet$accessCode() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.accessCodeColKey);
    }

    /**
     * Writes accessCode, or clears it when value is null.
     */
    @Override
    public void realmSet$accessCode(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
        }
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.accessCodeColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.accessCodeColKey, value);
    }

    /**
     * Reads groupName as an optional string.
     */
    @Override
    public String realmGet$groupName() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.groupNameColKey);
    }

    /**
     * Stores or clears groupName.
     */
    @Override
    public void realmSet$groupName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
        }
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.groupNameColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.groupNameColKey, value);
    }

    /**
     * Required long read directly from the row.
     */
    @Override
    public long realmGet$progressUpdatedAt() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.progressUpdatedAtColKey);
    }

    /**
     * Writes progressUpdatedAt; outside construction the Realm must be valid first.
     */
    @Override
    public void realmSet$progressUpdatedAt(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
        }
        proxyState.getRow$realm().setLong(columnInfo.progressUpdatedAtColKey, value);
    }

    /**
     * Reads categoryText, which lives in its own column separate from category.
     */
    @Override
    public String realmGet$categoryText() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.categoryTextColKey);
    }

    /**
     * Sets or clears categoryText.
     */
    @Override
    public void realmSet$categoryText(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
        }
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.categoryTextColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.categoryTextColKey, value);
    }

    /**
     * Reads title as an optional string.
     */
    @Override
    public String realmGet$title() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.titleColKey);
    }

    /**
     * Writes title, sending null to setNull.
     */
    @Override
    public void realmSet$title(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
        }
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.titleColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.titleColKey, value);
    }

    /**
     * Reads the primary key. The schema lets it be null, so a row created with a null key returns
     * null here.
     */
    @Override
    public String realmGet$subscriptionId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.subscriptionIdColKey);
    }

    /**
     * Changes are refused once construction is over: after the Realm check passes the method
     * always throws RealmException. The key therefore reaches a row only through the builder in
     * copy or createRowWithPrimaryKey in insert.
     */
    @Override
    public void realmSet$subscriptionId(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }
        // The validity check runs first, so a closed or wrong-thread Realm fails with that error
        // rather than the primary-key message.
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'subscriptionId' cannot be changed after object was created.");
    }

    /**
     * Null stays null; any other value is cast from long to int, keeping the low 32 bits.
     */
    @Override
    public Integer realmGet$engagement() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.engagementColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.engagementColKey);
    }

    /**
     * Stores engagement widened to long, or clears it for null.
     */
    @Override
    public void realmSet$engagement(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
        }
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.engagementColKey);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.engagementColKey, value);
    }

    /**
     * Optional integer: 90 stored returns 90, and a null column returns null.
     */
    @Override
    public Integer realmGet$assessmentGrade() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.assessmentGradeColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.assessmentGradeColKey);
    }

    /**
     * Writes assessmentGrade with setLong after the null branch.
     */
    @Override
    public void realmSet$assessmentGrade(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
        }
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.assessmentGradeColKey);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.assessmentGradeColKey, value);
    }

    /**
     * Reads difficulty as an optional string.
     */
    @Override
    public String realmGet$difficulty() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.difficultyColKey);
    }

    /**
     * Stores or clears difficulty under the construction gate.
     */
    @Override
    public void realmSet$difficulty(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
        }
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.difficultyColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.difficultyColKey, value);
    }

    /**
     * Optional integer read with an isNull guard and an int cast.
     */
    @Override
    public Integer realmGet$numOfCompletedActions() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.numOfCompletedActionsColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.numOfCompletedActionsColKey);
    }

    /**
     * null clears numOfCompletedActions; any other value is stored as a long.
     */
    @Override
    public void realmSet$numOfCompletedActions(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
        }
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.numOfCompletedActionsColKey);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.numOfCompletedActionsColKey, value);
    }

    /**
     * Required long, returned directly.
     */
    @Override
    public long realmGet$progressCreatedAtTree() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.progressCreatedAtTreeColKey);
    }

    /**
     * Writes progressCreatedAtTree unconditionally once past the gate.
     */
    @Override
    public void realmSet$progressCreatedAtTree(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
        }
        proxyState.getRow$realm().setLong(columnInfo.progressCreatedAtTreeColKey, value);
    }

    /**
     * A required int column, so there is no null case. The stored long is narrowed with a cast,
     * and values written by the int setter come back unchanged.
     */
    @Override
    public int realmGet$graduationGrade() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.graduationGradeColKey);
    }

    /**
     * The int widens to long without loss; 80 is stored as 80L.
     */
    @Override
    public void realmSet$graduationGrade(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
        }
        proxyState.getRow$realm().setLong(columnInfo.graduationGradeColKey, value);
    }

    /**
     * Reads name as an optional string.
     */
    @Override
    public String realmGet$name() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.nameColKey);
    }

    /**
     * Sets name, or clears it when value is null.
     */
    @Override
    public void realmSet$name(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
        }
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.nameColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.nameColKey, value);
    }

    /**
     * Optional integer; the isNull test returns null before the cast is reached.
     */
    @Override
    public Integer realmGet$interactionTime() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.interactionTimeColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.interactionTimeColKey);
    }

    /**
     * Stores interactionTime as a long, or clears it.
     */
    @Override
    public void realmSet$interactionTime(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
        }
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.interactionTimeColKey);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.interactionTimeColKey, value);
    }

    /**
     * Required long read with no null handling.
     */
    @Override
    public long realmGet$courseUpdatedAt() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.courseUpdatedAtColKey);
    }

    /**
     * Writes courseUpdatedAt as given.
     */
    @Override
    public void realmSet$courseUpdatedAt(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
        }
        proxyState.getRow$realm().setLong(columnInfo.courseUpdatedAtColKey, value);
    }

    /**
     * Required boolean, always true or false.
     */
    @Override
    public boolean realmGet$curatorSignatureDisabled() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.curatorSignatureDisabledColKey);
    }

    /**
     * Stores curatorSignatureDisabled with setBoolean.
     */
    @Override
    public void realmSet$curatorSignatureDisabled(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
        }
        proxyState.getRow$realm().setBoolean(columnInfo.curatorSignatureDisabledColKey, value);
    }

    /**
     * Reads progressReviewStatus as free text; it is not mapped to any enum here.
     */
    @Override
    public String realmGet$progressReviewStatus() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.progressReviewStatusColKey);
    }

    /**
     * Writes progressReviewStatus, or clears it for null.
     */
    @Override
    public void realmSet$progressReviewStatus(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
        }
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.progressReviewStatusColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.progressReviewStatusColKey, value);
    }

    /**
     * Optional flag; null is returned when the column is null.
     */
    @Override
    public Boolean realmGet$hasAssessments() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.hasAssessmentsColKey)) {
            return null;
        }
        return proxyState.getRow$realm().getBoolean(columnInfo.hasAssessmentsColKey);
    }

    /**
     * Stores or clears hasAssessments.
     */
    @Override
    public void realmSet$hasAssessments(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
        }
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.hasAssessmentsColKey);
            return;
        }
        proxyState.getRow$realm().setBoolean(columnInfo.hasAssessmentsColKey, value);
    }

    /**
     * Returns canRetakeActionAssessments as null, true or false.
     */
    @Override
    public Boolean realmGet$canRetakeActionAssessments() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.canRetakeActionAssessmentsColKey)) {
            return null;
        }
        return proxyState.getRow$realm().getBoolean(columnInfo.canRetakeActionAssessmentsColKey);
    }

    /**
     * Writes canRetakeActionAssessments; null clears it rather than storing false.
     */
    @Override
    public void realmSet$canRetakeActionAssessments(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
        }
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.canRetakeActionAssessmentsColKey);
            return;
        }
        proxyState.getRow$realm().setBoolean(columnInfo.canRetakeActionAssessmentsColKey, value);
    }

    /**
     * Required boolean read directly.
     */
    @Override
    public boolean realmGet$allowMediaDownload() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.allowMediaDownloadColKey);
    }

    /**
     * Stores allowMediaDownload after the construction gate.
     */
    @Override
    public void realmSet$allowMediaDownload(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
        }
        proxyState.getRow$realm().setBoolean(columnInfo.allowMediaDownloadColKey, value);
    }

    /**
     * Required long, so the getter returns a primitive.
     */
    @Override
    public long realmGet$createdAt() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.createdAtColKey);
    }

    /**
     * Writes createdAt as given.
     */
    @Override
    public void realmSet$createdAt(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
        }
        proxyState.getRow$realm().setLong(columnInfo.createdAtColKey, value);
    }

    /**
     * Optional integer: a null column gives null, and a stored 10 gives 10.
     */
    @Override
    public Integer realmGet$chaptersCount() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.chaptersCountColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.chaptersCountColKey);
    }

    /**
     * Stores chaptersCount as a long or clears it.
     */
    @Override
    public void realmSet$chaptersCount(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
        }
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.chaptersCountColKey);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.chaptersCountColKey, value);
    }

    /**
     * Optional integer with the usual isNull guard and int cast.
     */
    @Override
    public Integer realmGet$passingGrade() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.passingGradeColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.passingGradeColKey);
    }

    /**
     * null clears passingGrade; any other value is widened and stored.
     */
    @Override
    public void realmSet$passingGrade(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
        }
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.passingGradeColKey);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.passingGradeColKey, value);
    }

    /**
     * Optional integer; the value is returned as stored, with no clamping to a range.
     */
    @Override
    public Integer realmGet$completion() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.completionColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.completionColKey);
    }

    /**
     * Stores completion without range checking, or clears it for null.
     */
    @Override
    public void realmSet$completion(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
        }
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.completionColKey);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.completionColKey, value);
    }

    /**
     * Null-guarded int read of numOfCompletedChapters.
     */
    @Override
    public Integer realmGet$numOfCompletedChapters() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.numOfCompletedChaptersColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.numOfCompletedChaptersColKey);
    }

    /**
     * Writes numOfCompletedChapters, or clears it when value is null.
     */
    @Override
    public void realmSet$numOfCompletedChapters(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
        }
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.numOfCompletedChaptersColKey);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.numOfCompletedChaptersColKey, value);
    }

    /**
     * Reads curatorTitle as an optional string.
     */
    @Override
    public String realmGet$curatorTitle() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.curatorTitleColKey);
    }

    /**
     * Sets or clears curatorTitle.
     */
    @Override
    public void realmSet$curatorTitle(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
        }
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.curatorTitleColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.curatorTitleColKey, value);
    }

    /**
     * Reads scormStatus as stored text.
     */
    @Override
    public String realmGet$scormStatus() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.scormStatusColKey);
    }

    /**
     * Writes scormStatus; null goes to setNull.
     */
    @Override
    public void realmSet$scormStatus(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
        }
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.scormStatusColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.scormStatusColKey, value);
    }

    /**
     * Reads description as an optional string.
     */
    @Override
    public String realmGet$description() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.descriptionColKey);
    }

    /**
     * Stores or clears description.
     */
    @Override
    public void realmSet$description(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
        }
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.descriptionColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.descriptionColKey, value);
    }

    /**
     * Optional integer: a null column returns null, otherwise the value is cast to int.
     */
    @Override
    public Integer realmGet$teamCurrentDay() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.teamCurrentDayColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.teamCurrentDayColKey);
    }

    /**
     * Stores teamCurrentDay widened to long, or clears it.
     */
    @Override
    public void realmSet$teamCurrentDay(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
        }
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.teamCurrentDayColKey);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.teamCurrentDayColKey, value);
    }

    /**
     * Required long, returned as a primitive.
     */
    @Override
    public long realmGet$dueDate() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.dueDateColKey);
    }

    /**
     * Writes dueDate unconditionally past the gate.
     */
    @Override
    public void realmSet$dueDate(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
        }
        proxyState.getRow$realm().setLong(columnInfo.dueDateColKey, value);
    }

    /**
     * Required long read directly.
     */
    @Override
    public long realmGet$absoluteDeadline() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.absoluteDeadlineColKey);
    }

    /**
     * Stores absoluteDeadline as given.
     */
    @Override
    public void realmSet$absoluteDeadline(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
        }
        proxyState.getRow$realm().setLong(columnInfo.absoluteDeadlineColKey, value);
    }

    /**
     * Reads notes as an optional string.
     */
    @Override
    public String realmGet$notes() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.notesColKey);
    }

    /**
     * Sets or clears notes.
     */
    @Override
    public void realmSet$notes(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
        }
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.notesColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.notesColKey, value);
    }

    /**
     * Reads courseType as text; no mapping is applied.
     */
    @Override
    public String realmGet$courseType() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.courseTypeColKey);
    }

    /**
     * Writes courseType, or clears it for null.
     */
    @Override
    public void realmSet$courseType(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
        }
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.courseTypeColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.courseTypeColKey, value);
    }

    /**
     * Optional integer read with an isNull guard.
     */
    @Override
    public Integer realmGet$actionsCount() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.actionsCountColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.actionsCountColKey);
    }

    /**
     * Stores actionsCount as a long, or clears it.
     */
    @Override
    public void realmSet$actionsCount(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
        }
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.actionsCountColKey);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.actionsCountColKey, value);
    }

    /**
     * Optional flag, separate from the required assessmentsCompletedLocally column.
     */
    @Override
    public Boolean realmGet$assessmentsCompleted() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.assessmentsCompletedColKey)) {
            return null;
        }
        return proxyState.getRow$realm().getBoolean(columnInfo.assessmentsCompletedColKey);
    }

    /**
     * Writes or clears assessmentsCompleted.
     */
    @Override
    public void realmSet$assessmentsCompleted(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
        }
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.assessmentsCompletedColKey);
            return;
        }
        proxyState.getRow$realm().setBoolean(columnInfo.assessmentsCompletedColKey, value);
    }

    /**
     * Required long with no null path.
     */
    @Override
    public long realmGet$courseCreatedAtTree() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.courseCreatedAtTreeColKey);
    }

    /**
     * Stores courseCreatedAtTree as given.
     */
    @Override
    public void realmSet$courseCreatedAtTree(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
        }
        proxyState.getRow$realm().setLong(columnInfo.courseCreatedAtTreeColKey, value);
    }

    /**
     * Reads organizationProduct as an optional string.
     */
    @Override
    public String realmGet$organizationProduct() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.organizationProductColKey);
    }

    /**
     * Sets or clears organizationProduct.
     */
    @Override
    public void realmSet$organizationProduct(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
        }
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.organizationProductColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.organizationProductColKey, value);
    }

    /**
     * Required boolean, never null.
     */
    @Override
    public boolean realmGet$curatorChatEnabled() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.curatorChatEnabledColKey);
    }

    /**
     * Writes curatorChatEnabled with setBoolean.
     */
    @Override
    public void realmSet$curatorChatEnabled(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
        }
        proxyState.getRow$realm().setBoolean(columnInfo.curatorChatEnabledColKey, value);
    }

    /**
     * Reads organizationId as an optional string.
     */
    @Override
    public String realmGet$organizationId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.organizationIdColKey);
    }

    /**
     * Stores or clears organizationId.
     */
    @Override
    public void realmSet$organizationId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
        }
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.organizationIdColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.organizationIdColKey, value);
    }

    /**
     * Holds the wrapper for the skills string list, built on the first read.
     */
    private RealmList<String> skillsRealmList;

    /**
     * Wraps the row's string value list once and returns the same instance on later calls; edits
     * to it write to the row.
     */
    @Override
    public RealmList<String> realmGet$skills() {
        proxyState.getRealm$realm().checkIfValid();
        if (skillsRealmList == null) {
            OsList osList = proxyState.getRow$realm().getValueList(columnInfo.skillsColKey, RealmFieldType.STRING_LIST);
            skillsRealmList = new RealmList<String>(proxyState.getRealm$realm(), osList, String.class);
        }
        return skillsRealmList;
    }

    /**
     * Replaces the skills with value's elements in order; null elements stay null and a null value
     * leaves the list empty. During construction the call is skipped unless defaults are accepted
     * and skills is not excluded.
     */
    @Override
    public void realmSet$skills(RealmList value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("skills")) {
                return;
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
        }
        RealmList<String> managed = realmGet$skills();
        // A managed source is copied into an unmanaged snapshot first. If value is this same
        // managed list, the clear below would otherwise empty it before the loop reads it.
        if (value != null && value.isManaged()) {
            RealmList<String> snapshot = new RealmList<String>();
            snapshot.addAll(value);
            value = snapshot;
        }
        managed.clear();
        if (value == null) {
            return;
        }
        for (Object item : value) {
            managed.add((String) item);
        }
    }

    /**
     * Required long read directly.
     */
    @Override
    public long realmGet$courseCreatedAt() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.courseCreatedAtColKey);
    }

    /**
     * Writes courseCreatedAt as given.
     */
    @Override
    public void realmSet$courseCreatedAt(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
        }
        proxyState.getRow$realm().setLong(columnInfo.courseCreatedAtColKey, value);
    }

    /**
     * Holds the wrapper for the Reviewer link list.
     */
    private RealmList<Reviewer> reviewersRealmList;

    /**
     * Wraps the row's link list with getModelList on the first call and reuses that wrapper
     * afterwards.
     */
    @Override
    public RealmList<Reviewer> realmGet$reviewers() {
        proxyState.getRealm$realm().checkIfValid();
        if (reviewersRealmList == null) {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.reviewersColKey);
            reviewersRealmList = new RealmList<Reviewer>(proxyState.getRealm$realm(), osList, Reviewer.class);
        }
        return reviewersRealmList;
    }

    /**
     * Rebuilds the Reviewer links from value, snapshotting a managed source first as skills does.
     * Unmanaged Reviewers are copied into this Realm, managed ones are linked directly, and nulls
     * are added as they are.
     */
    @Override
    public void realmSet$reviewers(RealmList value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("reviewers")) {
                return;
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
        }
        RealmList<Reviewer> managed = realmGet$reviewers();
        if (value != null && value.isManaged()) {
            RealmList<Reviewer> snapshot = new RealmList<Reviewer>();
            snapshot.addAll(value);
            value = snapshot;
        }
        managed.clear();
        if (value == null) {
            return;
        }
        for (Object item : value) {
            Reviewer element = (Reviewer) item;
            // Only unmanaged elements are copied; an element that is already managed is linked as
            // it is.
            if (element != null && !RealmObject.isManaged(element)) {
                element = ((Realm) proxyState.getRealm$realm()).copyToRealm(element);
            }
            managed.add(element);
        }
    }

    /**
     * Optional flag read with an isNull guard.
     */
    @Override
    public Boolean realmGet$isMivetorLearn() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.isMivetorLearnColKey)) {
            return null;
        }
        return proxyState.getRow$realm().getBoolean(columnInfo.isMivetorLearnColKey);
    }

    /**
     * Stores or clears isMivetorLearn.
     */
    @Override
    public void realmSet$isMivetorLearn(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
        }
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.isMivetorLearnColKey);
            return;
        }
        proxyState.getRow$realm().setBoolean(columnInfo.isMivetorLearnColKey, value);
    }

    /**
     * Reads ownerId as an optional string.
     */
    @Override
    public String realmGet$ownerId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.ownerIdColKey);
    }

    /**
     * Sets or clears ownerId.
     */
    @Override
    public void realmSet$ownerId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
        }
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.ownerIdColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.ownerIdColKey, value);
    }

    /**
     * Optional integer, cast from the stored long.
     */
    @Override
    public Integer realmGet$usersCount() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.usersCountColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.usersCountColKey);
    }

    /**
     * Stores usersCount as a long, or clears it for null.
     */
    @Override
    public void realmSet$usersCount(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
        }
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.usersCountColKey);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.usersCountColKey, value);
    }

    /**
     * Holds the wrapper for the Feedback link list.
     */
    private RealmList<Feedback> reviewsRealmList;

    /**
     * Wraps the reviews link list once and returns the same instance afterwards.
     */
    @Override
    public RealmList<Feedback> realmGet$reviews() {
        proxyState.getRealm$realm().checkIfValid();
        if (reviewsRealmList == null) {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.reviewsColKey);
            reviewsRealmList = new RealmList<Feedback>(proxyState.getRealm$realm(), osList, Feedback.class);
        }
        return reviewsRealmList;
    }

    /**
     * Follows the same steps as the reviewers setter: it snapshots a managed source, clears, then
     * links each Feedback, copying unmanaged ones into this Realm first.
     */
    @Override
    public void realmSet$reviews(RealmList value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("reviews")) {
                return;
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
        }
        RealmList<Feedback> managed = realmGet$reviews();
        if (value != null && value.isManaged()) {
            RealmList<Feedback> snapshot = new RealmList<Feedback>();
            snapshot.addAll(value);
            value = snapshot;
        }
        managed.clear();
        if (value == null) {
            return;
        }
        for (Object item : value) {
            Feedback element = (Feedback) item;
            if (element != null && !RealmObject.isManaged(element)) {
                element = ((Realm) proxyState.getRealm$realm()).copyToRealm(element);
            }
            managed.add(element);
        }
    }

    /**
     * Required long read directly.
     */
    @Override
    public long realmGet$reviewUpdatedAt() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.reviewUpdatedAtColKey);
    }

    /**
     * Writes reviewUpdatedAt as given.
     */
    @Override
    public void realmSet$reviewUpdatedAt(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
        }
        proxyState.getRow$realm().setLong(columnInfo.reviewUpdatedAtColKey, value);
    }

    /**
     * Required long; always a number.
     */
    @Override
    public long realmGet$lastActiveAt() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.lastActiveAtColKey);
    }

    /**
     * Stores lastActiveAt unconditionally past the gate.
     */
    @Override
    public void realmSet$lastActiveAt(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
        }
        proxyState.getRow$realm().setLong(columnInfo.lastActiveAtColKey, value);
    }

    /**
     * Required long read directly.
     */
    @Override
    public long realmGet$reviewCreatedAtTree() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.reviewCreatedAtTreeColKey);
    }

    /**
     * Writes reviewCreatedAtTree as given.
     */
    @Override
    public void realmSet$reviewCreatedAtTree(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
        }
        proxyState.getRow$realm().setLong(columnInfo.reviewCreatedAtTreeColKey, value);
    }

    /**
     * Optional double, boxed on return; a null column returns null.
     */
    @Override
    public Double realmGet$cpeHours() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.cpeHoursColKey)) {
            return null;
        }
        return proxyState.getRow$realm().getDouble(columnInfo.cpeHoursColKey);
    }

    /**
     * Stores cpeHours with setDouble, or clears it for null.
     */
    @Override
    public void realmSet$cpeHours(Double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
        }
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.cpeHoursColKey);
            return;
        }
        proxyState.getRow$realm().setDouble(columnInfo.cpeHoursColKey, value);
    }

    /**
     * Describes the table this proxy expects, with 98 persisted properties and none computed. For
     * plain properties the three flags are primary key, indexed and required. Required is true for
     * the columns with primitive accessors and false for strings and boxed types.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("UserSubscriptionData", false, 98, 0);
        builder.addPersistedProperty("companyId", "companyId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("courseId", "courseId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("imageUrl", "imageUrl", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("organizationName", "organizationName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("userId", "userId", RealmFieldType.STRING, false, false, false);
        // Required because reviewCreatedAt is a primitive long; the boolean and int columns with
        // primitive accessors are marked the same way.
        builder.addPersistedProperty("reviewCreatedAt", "reviewCreatedAt", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("titleEnglish", "titleEnglish", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("assessmentsCompletedLocally", "assessmentsCompletedLocally", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("curatorCompany", "curatorCompany", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("assessmentsRetakeNum", "assessmentsRetakeNum", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("greetingsDisabled", "greetingsDisabled", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("isTestCompany", "isTestCompany", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("courseUpdatedAtTree", "courseUpdatedAtTree", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("archived", "archived", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("reviewUpdatedAtTree", "reviewUpdatedAtTree", RealmFieldType.INTEGER, false, false, true);
        // A string value list whose elements may be null, matching the addNull path in insert.
        builder.addPersistedValueListProperty("mivetorLearnBundleIds", RealmFieldType.STRING_LIST, false);
        builder.addPersistedProperty("peerInvitationMode", "peerInvitationMode", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("curatorName", "curatorName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("showActionAssessmentsResultsPerAction", "showActionAssessmentsResultsPerAction", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("membersListEnabled", "membersListEnabled", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("ownerType", "ownerType", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("disableWorkbook", "disableWorkbook", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("progressUpdatedAtTree", "progressUpdatedAtTree", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("ownerName", "ownerName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("maxActionAssessmentsRetakes", "maxActionAssessmentsRetakes", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("numOfActions", "numOfActions", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("tagline", "tagline", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("mivetorLearnAvailableAt", "mivetorLearnAvailableAt", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedProperty("relativeDeadline", "relativeDeadline", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("assessmentScore", "assessmentScore", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedProperty("curatorPhotoUrl", "curatorPhotoUrl", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("isLocked", "isLocked", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("category", "category", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("startedAt", "startedAt", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("currentDay", "currentDay", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("manualReviews", "manualReviews", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("showHintsAfterAssessmentsCompleted", "showHintsAfterAssessmentsCompleted", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("hideAssessmentsAfterCompleted", "hideAssessmentsAfterCompleted", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("curatorBio", "curatorBio", RealmFieldType.STRING, false, false, false);
        builder.addPersistedValueListProperty("companyAnonymitySettings", RealmFieldType.STRING_LIST, false);
        builder.addPersistedProperty("chapterUnlocked", "chapterUnlocked", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("denyContentCopy", "denyContentCopy", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("certificateSigner", "certificateSigner", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("wallDisabled", "wallDisabled", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("manualReviewsSkipEndorsment", "manualReviewsSkipEndorsment", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("assessmentPassed", "assessmentPassed", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("language", "language", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("progressCreatedAt", "progressCreatedAt", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("accessCode", "accessCode", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("groupName", "groupName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("progressUpdatedAt", "progressUpdatedAt", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("categoryText", "categoryText", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("title", "title", RealmFieldType.STRING, false, false, false);
        // The only property flagged as primary key and indexed; it stays nullable, so copy
        // searches with findFirstNull when the key is null.
        builder.addPersistedProperty("subscriptionId", "subscriptionId", RealmFieldType.STRING, true, true, false);
        builder.addPersistedProperty("engagement", "engagement", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("assessmentGrade", "assessmentGrade", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("difficulty", "difficulty", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("numOfCompletedActions", "numOfCompletedActions", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("progressCreatedAtTree", "progressCreatedAtTree", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("graduationGrade", "graduationGrade", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("name", "name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("interactionTime", "interactionTime", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("courseUpdatedAt", "courseUpdatedAt", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("curatorSignatureDisabled", "curatorSignatureDisabled", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("progressReviewStatus", "progressReviewStatus", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("hasAssessments", "hasAssessments", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("canRetakeActionAssessments", "canRetakeActionAssessments", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("allowMediaDownload", "allowMediaDownload", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("createdAt", "createdAt", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("chaptersCount", "chaptersCount", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("passingGrade", "passingGrade", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("completion", "completion", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("numOfCompletedChapters", "numOfCompletedChapters", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("curatorTitle", "curatorTitle", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("scormStatus", "scormStatus", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("description", "description", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("teamCurrentDay", "teamCurrentDay", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("dueDate", "dueDate", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("absoluteDeadline", "absoluteDeadline", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("notes", "notes", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("courseType", "courseType", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("actionsCount", "actionsCount", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("assessmentsCompleted", "assessmentsCompleted", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("courseCreatedAtTree", "courseCreatedAtTree", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("organizationProduct", "organizationProduct", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("curatorChatEnabled", "curatorChatEnabled", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("organizationId", "organizationId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedValueListProperty("skills", RealmFieldType.STRING_LIST, false);
        builder.addPersistedProperty("courseCreatedAt", "courseCreatedAt", RealmFieldType.INTEGER, false, false, true);
        // Links to rows of the Reviewer table; the name given here must match that class's schema
        // name.
        builder.addPersistedLinkProperty("reviewers", RealmFieldType.LIST, "Reviewer");
        builder.addPersistedProperty("isMivetorLearn", "isMivetorLearn", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("ownerId", "ownerId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("usersCount", "usersCount", RealmFieldType.INTEGER, false, false, false);
        // Links to Feedback rows, the same target class that UserStudyReview's list uses.
        builder.addPersistedLinkProperty("reviews", RealmFieldType.LIST, "Feedback");
        builder.addPersistedProperty("reviewUpdatedAt", "reviewUpdatedAt", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("lastActiveAt", "lastActiveAt", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("reviewCreatedAtTree", "reviewCreatedAtTree", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("cpeHours", "cpeHours", RealmFieldType.DOUBLE, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Reads every column key from the given schema; the UserSubscriptionData class must be present
     * there.
     */
    public static UserSubscriptionDataColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new UserSubscriptionDataColumnInfo(schemaInfo);
    }

    /**
     * Must match the name used in the schema builder and in the ColumnInfo lookup.
     */
    public static String getSimpleClassName() {
        return "UserSubscriptionData";
    }

    /**
     * Delegates with update set to false, so no existing row is searched for.
     */
    public static UserSubscriptionData copyOrUpdate(Realm realm, UserSubscriptionDataColumnInfo columnInfo, UserSubscriptionData object, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        return copyOrUpdate(realm, columnInfo, object, false, cache, flags);
    }

    /**
     * Returns object itself when it is managed, not frozen, on this thread and in this Realm's
     * file, and throws IllegalArgumentException for a Realm on another thread. Otherwise it
     * returns the proxy already in cache or makes a copy.
     */
    public static UserSubscriptionData copyOrUpdate(Realm realm, UserSubscriptionDataColumnInfo columnInfo, UserSubscriptionData object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        // Within one operation the same source object maps to one managed proxy, so a repeated
        // source object yields the same result.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (UserSubscriptionData) cachedRealmObject;
        }
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Puts the plain values into an OsObjectBuilder, then updates the row with the same
     * subscriptionId or creates one. It binds a proxy to that row and rebuilds both link lists.
     * Boxed fields go to the builder as read, null included, and the string lists go in whole.
     */
    public static UserSubscriptionData copy(Realm realm, UserSubscriptionDataColumnInfo columnInfo, UserSubscriptionData newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(UserSubscriptionData.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.companyIdColKey, newObject.realmGet$companyId());
        builder.addString(columnInfo.courseIdColKey, newObject.realmGet$courseId());
        builder.addString(columnInfo.imageUrlColKey, newObject.realmGet$imageUrl());
        builder.addString(columnInfo.organizationNameColKey, newObject.realmGet$organizationName());
        builder.addString(columnInfo.userIdColKey, newObject.realmGet$userId());
        builder.addInteger(columnInfo.reviewCreatedAtColKey, newObject.realmGet$reviewCreatedAt());
        builder.addString(columnInfo.titleEnglishColKey, newObject.realmGet$titleEnglish());
        builder.addBoolean(columnInfo.assessmentsCompletedLocallyColKey, newObject.realmGet$assessmentsCompletedLocally());
        builder.addString(columnInfo.curatorCompanyColKey, newObject.realmGet$curatorCompany());
        builder.addInteger(columnInfo.assessmentsRetakeNumColKey, newObject.realmGet$assessmentsRetakeNum());
        builder.addBoolean(columnInfo.greetingsDisabledColKey, newObject.realmGet$greetingsDisabled());
        builder.addBoolean(columnInfo.isTestCompanyColKey, newObject.realmGet$isTestCompany());
        builder.addInteger(columnInfo.courseUpdatedAtTreeColKey, newObject.realmGet$courseUpdatedAtTree());
        builder.addBoolean(columnInfo.archivedColKey, newObject.realmGet$archived());
        builder.addInteger(columnInfo.reviewUpdatedAtTreeColKey, newObject.realmGet$reviewUpdatedAtTree());
        builder.addStringList(columnInfo.mivetorLearnBundleIdsColKey, newObject.realmGet$mivetorLearnBundleIds());
        builder.addString(columnInfo.peerInvitationModeColKey, newObject.realmGet$peerInvitationMode());
        builder.addString(columnInfo.curatorNameColKey, newObject.realmGet$curatorName());
        builder.addBoolean(columnInfo.showActionAssessmentsResultsPerActionColKey, newObject.realmGet$showActionAssessmentsResultsPerAction());
        builder.addBoolean(columnInfo.membersListEnabledColKey, newObject.realmGet$membersListEnabled());
        builder.addString(columnInfo.ownerTypeColKey, newObject.realmGet$ownerType());
        builder.addBoolean(columnInfo.disableWorkbookColKey, newObject.realmGet$disableWorkbook());
        builder.addInteger(columnInfo.progressUpdatedAtTreeColKey, newObject.realmGet$progressUpdatedAtTree());
        builder.addString(columnInfo.ownerNameColKey, newObject.realmGet$ownerName());
        builder.addInteger(columnInfo.maxActionAssessmentsRetakesColKey, newObject.realmGet$maxActionAssessmentsRetakes());
        builder.addInteger(columnInfo.numOfActionsColKey, newObject.realmGet$numOfActions());
        builder.addString(columnInfo.taglineColKey, newObject.realmGet$tagline());
        builder.addDouble(columnInfo.mivetorLearnAvailableAtColKey, newObject.realmGet$mivetorLearnAvailableAt());
        builder.addInteger(columnInfo.relativeDeadlineColKey, newObject.realmGet$relativeDeadline());
        builder.addDouble(columnInfo.assessmentScoreColKey, newObject.realmGet$assessmentScore());
        builder.addString(columnInfo.curatorPhotoUrlColKey, newObject.realmGet$curatorPhotoUrl());
        builder.addBoolean(columnInfo.isLockedColKey, newObject.realmGet$isLocked());
        builder.addString(columnInfo.categoryColKey, newObject.realmGet$category());
        builder.addInteger(columnInfo.startedAtColKey, newObject.realmGet$startedAt());
        builder.addInteger(columnInfo.currentDayColKey, newObject.realmGet$currentDay());
        builder.addBoolean(columnInfo.manualReviewsColKey, newObject.realmGet$manualReviews());
        builder.addBoolean(columnInfo.showHintsAfterAssessmentsCompletedColKey, newObject.realmGet$showHintsAfterAssessmentsCompleted());
        builder.addBoolean(columnInfo.hideAssessmentsAfterCompletedColKey, newObject.realmGet$hideAssessmentsAfterCompleted());
        builder.addString(columnInfo.curatorBioColKey, newObject.realmGet$curatorBio());
        builder.addStringList(columnInfo.companyAnonymitySettingsColKey, newObject.realmGet$companyAnonymitySettings());
        builder.addString(columnInfo.chapterUnlockedColKey, newObject.realmGet$chapterUnlocked());
        builder.addBoolean(columnInfo.denyContentCopyColKey, newObject.realmGet$denyContentCopy());
        builder.addString(columnInfo.certificateSignerColKey, newObject.realmGet$certificateSigner());
        builder.addBoolean(columnInfo.wallDisabledColKey, newObject.realmGet$wallDisabled());
        builder.addBoolean(columnInfo.manualReviewsSkipEndorsmentColKey, newObject.realmGet$manualReviewsSkipEndorsment());
        builder.addBoolean(columnInfo.assessmentPassedColKey, newObject.realmGet$assessmentPassed());
        builder.addString(columnInfo.languageColKey, newObject.realmGet$language());
        builder.addInteger(columnInfo.progressCreatedAtColKey, newObject.realmGet$progressCreatedAt());
        builder.addString(columnInfo.accessCodeColKey, newObject.realmGet$accessCode());
        builder.addString(columnInfo.groupNameColKey, newObject.realmGet$groupName());
        builder.addInteger(columnInfo.progressUpdatedAtColKey, newObject.realmGet$progressUpdatedAt());
        builder.addString(columnInfo.categoryTextColKey, newObject.realmGet$categoryText());
        builder.addString(columnInfo.titleColKey, newObject.realmGet$title());
        builder.addString(columnInfo.subscriptionIdColKey, newObject.realmGet$subscriptionId());
        builder.addInteger(columnInfo.engagementColKey, newObject.realmGet$engagement());
        builder.addInteger(columnInfo.assessmentGradeColKey, newObject.realmGet$assessmentGrade());
        builder.addString(columnInfo.difficultyColKey, newObject.realmGet$difficulty());
        builder.addInteger(columnInfo.numOfCompletedActionsColKey, newObject.realmGet$numOfCompletedActions());
        builder.addInteger(columnInfo.progressCreatedAtTreeColKey, newObject.realmGet$progressCreatedAtTree());
        builder.addInteger(columnInfo.graduationGradeColKey, newObject.realmGet$graduationGrade());
        builder.addString(columnInfo.nameColKey, newObject.realmGet$name());
        builder.addInteger(columnInfo.interactionTimeColKey, newObject.realmGet$interactionTime());
        builder.addInteger(columnInfo.courseUpdatedAtColKey, newObject.realmGet$courseUpdatedAt());
        builder.addBoolean(columnInfo.curatorSignatureDisabledColKey, newObject.realmGet$curatorSignatureDisabled());
        builder.addString(columnInfo.progressReviewStatusColKey, newObject.realmGet$progressReviewStatus());
        builder.addBoolean(columnInfo.hasAssessmentsColKey, newObject.realmGet$hasAssessments());
        builder.addBoolean(columnInfo.canRetakeActionAssessmentsColKey, newObject.realmGet$canRetakeActionAssessments());
        builder.addBoolean(columnInfo.allowMediaDownloadColKey, newObject.realmGet$allowMediaDownload());
        builder.addInteger(columnInfo.createdAtColKey, newObject.realmGet$createdAt());
        builder.addInteger(columnInfo.chaptersCountColKey, newObject.realmGet$chaptersCount());
        builder.addInteger(columnInfo.passingGradeColKey, newObject.realmGet$passingGrade());
        builder.addInteger(columnInfo.completionColKey, newObject.realmGet$completion());
        builder.addInteger(columnInfo.numOfCompletedChaptersColKey, newObject.realmGet$numOfCompletedChapters());
        builder.addString(columnInfo.curatorTitleColKey, newObject.realmGet$curatorTitle());
        builder.addString(columnInfo.scormStatusColKey, newObject.realmGet$scormStatus());
        builder.addString(columnInfo.descriptionColKey, newObject.realmGet$description());
        builder.addInteger(columnInfo.teamCurrentDayColKey, newObject.realmGet$teamCurrentDay());
        builder.addInteger(columnInfo.dueDateColKey, newObject.realmGet$dueDate());
        builder.addInteger(columnInfo.absoluteDeadlineColKey, newObject.realmGet$absoluteDeadline());
        builder.addString(columnInfo.notesColKey, newObject.realmGet$notes());
        builder.addString(columnInfo.courseTypeColKey, newObject.realmGet$courseType());
        builder.addInteger(columnInfo.actionsCountColKey, newObject.realmGet$actionsCount());
        builder.addBoolean(columnInfo.assessmentsCompletedColKey, newObject.realmGet$assessmentsCompleted());
        builder.addInteger(columnInfo.courseCreatedAtTreeColKey, newObject.realmGet$courseCreatedAtTree());
        builder.addString(columnInfo.organizationProductColKey, newObject.realmGet$organizationProduct());
        builder.addBoolean(columnInfo.curatorChatEnabledColKey, newObject.realmGet$curatorChatEnabled());
        builder.addString(columnInfo.organizationIdColKey, newObject.realmGet$organizationId());
        builder.addStringList(columnInfo.skillsColKey, newObject.realmGet$skills());
        builder.addInteger(columnInfo.courseCreatedAtColKey, newObject.realmGet$courseCreatedAt());
        builder.addBoolean(columnInfo.isMivetorLearnColKey, newObject.realmGet$isMivetorLearn());
        builder.addString(columnInfo.ownerIdColKey, newObject.realmGet$ownerId());
        builder.addInteger(columnInfo.usersCountColKey, newObject.realmGet$usersCount());
        builder.addInteger(columnInfo.reviewUpdatedAtColKey, newObject.realmGet$reviewUpdatedAt());
        builder.addInteger(columnInfo.lastActiveAtColKey, newObject.realmGet$lastActiveAt());
        builder.addInteger(columnInfo.reviewCreatedAtTreeColKey, newObject.realmGet$reviewCreatedAtTree());
        builder.addDouble(columnInfo.cpeHoursColKey, newObject.realmGet$cpeHours());
        // update false skips the search. update true looks up null keys with findFirstNull and
        // others with findFirstString. Example: update true with a row already keyed s1 reuses
        // that row and overwrites its columns in place.
        String primaryKeyValue = newObject.realmGet$subscriptionId();
        long existingObjKey = !update ? Table.NO_MATCH : (primaryKeyValue == null ? table.findFirstNull(columnInfo.subscriptionIdColKey) : table.findFirstString(columnInfo.subscriptionIdColKey, primaryKeyValue));
        UncheckedRow row;
        if (existingObjKey != Table.NO_MATCH) {
            builder.updateExistingTopLevelObject();
            row = table.getUncheckedRow(existingObjKey);
        } else {
            // When no row matched, or update was false, createNewObject inserts a new row from the
            // builder's values.
            row = builder.createNewObject();
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // acceptDefaultValue is false and no fields are excluded, so setter calls during the
        // proxy's construction write nothing and the row keeps what the builder wrote.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(UserSubscriptionData.class), false, Collections.<String>emptyList());
        UserSubscriptionDataRealmProxy managedCopy = new UserSubscriptionDataRealmProxy();
        // Clearing right after the constructor means the next proxy built on this thread cannot
        // pick up this row.
        objectContext.clear();
        // The object is cached before its links are followed, so a path that leads back to
        // newObject finds managedCopy instead of starting a second copy.
        cache.put(newObject, managedCopy);
        RealmList<Reviewer> reviewersList = newObject.realmGet$reviewers();
        if (reviewersList != null) {
            RealmList<Reviewer> reviewersManagedList = managedCopy.realmGet$reviewers();
            // An updated row may still hold old links; clearing makes the result match the source
            // list exactly.
            reviewersManagedList.clear();
            for (Reviewer item : reviewersList) {
                // A Reviewer already handled in this operation reuses its managed copy. Any other
                // is copied with copyToRealmOrUpdate when update is true, otherwise copyToRealm,
                // and is then stored in the cache.
                Reviewer cacheItem = (Reviewer) cache.get(item);
                if (cacheItem == null) {
                    cacheItem = update ? realm.copyToRealmOrUpdate(item) : realm.copyToRealm(item);
                    cache.put(item, (RealmObjectProxy) cacheItem);
                }
                reviewersManagedList.add(cacheItem);
            }
        }
        RealmList<Feedback> reviewsList = newObject.realmGet$reviews();
        if (reviewsList != null) {
            RealmList<Feedback> reviewsManagedList = managedCopy.realmGet$reviews();
            reviewsManagedList.clear();
            // Each Feedback is taken from the cache when present; otherwise it is copied in the
            // same mode, update or plain, as the Reviewers.
            for (Feedback item : reviewsList) {
                Feedback cacheItem = (Feedback) cache.get(item);
                reviewsManagedList.add(cacheItem != null ? cacheItem : (update ? realm.copyToRealmOrUpdate(item) : realm.copyToRealm(item)));
            }
        }
        return managedCopy;
    }

    /**
     * Writes object directly and returns the new row key. Nullable values are written only when
     * non-null, so those columns keep their null default, while primitives are always written.
     * Links resolve through cache, which maps models to row keys, with copyToRealm as the
     * fallback.
     */
    public static long insert(Realm realm, UserSubscriptionData object, Map<RealmModel, Long> cache) {
        // An object that is managed, not frozen and in this Realm's file is not written again; its
        // own row key is returned.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(UserSubscriptionData.class);
        UserSubscriptionDataColumnInfo columnInfo = (UserSubscriptionDataColumnInfo) realm.getSchema().getColumnInfo(UserSubscriptionData.class);
        // The primary key is set as the row is created; none of the later writes touch the
        // subscriptionId column.
        long objKey = OsObject.createRowWithPrimaryKey(table, columnInfo.subscriptionIdColKey, object.realmGet$subscriptionId());
        // The key is cached at once, so links that lead back to object reuse objKey.
        cache.put(object, objKey);
        Row row = table.getUncheckedRow(objKey);
        String companyIdValue = object.realmGet$companyId();
        if (companyIdValue != null) {
            row.setString(columnInfo.companyIdColKey, companyIdValue);
        }
        String courseIdValue = object.realmGet$courseId();
        if (courseIdValue != null) {
            row.setString(columnInfo.courseIdColKey, courseIdValue);
        }
        String imageUrlValue = object.realmGet$imageUrl();
        if (imageUrlValue != null) {
            row.setString(columnInfo.imageUrlColKey, imageUrlValue);
        }
        String organizationNameValue = object.realmGet$organizationName();
        if (organizationNameValue != null) {
            row.setString(columnInfo.organizationNameColKey, organizationNameValue);
        }
        String userIdValue = object.realmGet$userId();
        if (userIdValue != null) {
            row.setString(columnInfo.userIdColKey, userIdValue);
        }
        // Primitive columns are written without a null test because their getters cannot return
        // null.
        row.setLong(columnInfo.reviewCreatedAtColKey, object.realmGet$reviewCreatedAt());
        String titleEnglishValue = object.realmGet$titleEnglish();
        if (titleEnglishValue != null) {
            row.setString(columnInfo.titleEnglishColKey, titleEnglishValue);
        }
        row.setBoolean(columnInfo.assessmentsCompletedLocallyColKey, object.realmGet$assessmentsCompletedLocally());
        String curatorCompanyValue = object.realmGet$curatorCompany();
        if (curatorCompanyValue != null) {
            row.setString(columnInfo.curatorCompanyColKey, curatorCompanyValue);
        }
        Integer assessmentsRetakeNumValue = object.realmGet$assessmentsRetakeNum();
        if (assessmentsRetakeNumValue != null) {
            row.setLong(columnInfo.assessmentsRetakeNumColKey, assessmentsRetakeNumValue);
        }
        Boolean greetingsDisabledValue = object.realmGet$greetingsDisabled();
        if (greetingsDisabledValue != null) {
            row.setBoolean(columnInfo.greetingsDisabledColKey, greetingsDisabledValue);
        }
        Boolean isTestCompanyValue = object.realmGet$isTestCompany();
        if (isTestCompanyValue != null) {
            row.setBoolean(columnInfo.isTestCompanyColKey, isTestCompanyValue);
        }
        row.setLong(columnInfo.courseUpdatedAtTreeColKey, object.realmGet$courseUpdatedAtTree());
        Boolean archivedValue = object.realmGet$archived();
        if (archivedValue != null) {
            row.setBoolean(columnInfo.archivedColKey, archivedValue);
        }
        row.setLong(columnInfo.reviewUpdatedAtTreeColKey, object.realmGet$reviewUpdatedAtTree());
        // A null list writes nothing. Otherwise each element is appended in order, null items with
        // addNull and others with addString, so [a, null] gives two entries with the second null.
        RealmList<String> mivetorLearnBundleIdsList = object.realmGet$mivetorLearnBundleIds();
        if (mivetorLearnBundleIdsList != null) {
            OsList mivetorLearnBundleIdsOsList = row.getValueList(columnInfo.mivetorLearnBundleIdsColKey, RealmFieldType.STRING_LIST);
            for (String item : mivetorLearnBundleIdsList) {
                if (item == null) {
                    mivetorLearnBundleIdsOsList.addNull();
                } else {
                    mivetorLearnBundleIdsOsList.addString(item);
                }
            }
        }
        String peerInvitationModeValue = object.realmGet$peerInvitationMode();
        if (peerInvitationModeValue != null) {
            row.setString(columnInfo.peerInvitationModeColKey, peerInvitationModeValue);
        }
        String curatorNameValue = object.realmGet$curatorName();
        if (curatorNameValue != null) {
            row.setString(columnInfo.curatorNameColKey, curatorNameValue);
        }
        Boolean showActionAssessmentsResultsPerActionValue = object.realmGet$showActionAssessmentsResultsPerAction();
        if (showActionAssessmentsResultsPerActionValue != null) {
            row.setBoolean(columnInfo.showActionAssessmentsResultsPerActionColKey, showActionAssessmentsResultsPerActionValue);
        }
        Boolean membersListEnabledValue = object.realmGet$membersListEnabled();
        if (membersListEnabledValue != null) {
            row.setBoolean(columnInfo.membersListEnabledColKey, membersListEnabledValue);
        }
        String ownerTypeValue = object.realmGet$ownerType();
        if (ownerTypeValue != null) {
            row.setString(columnInfo.ownerTypeColKey, ownerTypeValue);
        }
        row.setBoolean(columnInfo.disableWorkbookColKey, object.realmGet$disableWorkbook());
        row.setLong(columnInfo.progressUpdatedAtTreeColKey, object.realmGet$progressUpdatedAtTree());
        String ownerNameValue = object.realmGet$ownerName();
        if (ownerNameValue != null) {
            row.setString(columnInfo.ownerNameColKey, ownerNameValue);
        }
        Integer maxActionAssessmentsRetakesValue = object.realmGet$maxActionAssessmentsRetakes();
        if (maxActionAssessmentsRetakesValue != null) {
            row.setLong(columnInfo.maxActionAssessmentsRetakesColKey, maxActionAssessmentsRetakesValue);
        }
        Integer numOfActionsValue = object.realmGet$numOfActions();
        if (numOfActionsValue != null) {
            row.setLong(columnInfo.numOfActionsColKey, numOfActionsValue);
        }
        String taglineValue = object.realmGet$tagline();
        if (taglineValue != null) {
            row.setString(columnInfo.taglineColKey, taglineValue);
        }
        Double mivetorLearnAvailableAtValue = object.realmGet$mivetorLearnAvailableAt();
        if (mivetorLearnAvailableAtValue != null) {
            row.setDouble(columnInfo.mivetorLearnAvailableAtColKey, mivetorLearnAvailableAtValue);
        }
        row.setLong(columnInfo.relativeDeadlineColKey, object.realmGet$relativeDeadline());
        Double assessmentScoreValue = object.realmGet$assessmentScore();
        if (assessmentScoreValue != null) {
            row.setDouble(columnInfo.assessmentScoreColKey, assessmentScoreValue);
        }
        String curatorPhotoUrlValue = object.realmGet$curatorPhotoUrl();
        if (curatorPhotoUrlValue != null) {
            row.setString(columnInfo.curatorPhotoUrlColKey, curatorPhotoUrlValue);
        }
        Boolean isLockedValue = object.realmGet$isLocked();
        if (isLockedValue != null) {
            row.setBoolean(columnInfo.isLockedColKey, isLockedValue);
        }
        String categoryValue = object.realmGet$category();
        if (categoryValue != null) {
            row.setString(columnInfo.categoryColKey, categoryValue);
        }
        Long startedAtValue = object.realmGet$startedAt();
        if (startedAtValue != null) {
            row.setLong(columnInfo.startedAtColKey, startedAtValue);
        }
        Integer currentDayValue = object.realmGet$currentDay();
        if (currentDayValue != null) {
            row.setLong(columnInfo.currentDayColKey, currentDayValue);
        }
        Boolean manualReviewsValue = object.realmGet$manualReviews();
        if (manualReviewsValue != null) {
            row.setBoolean(columnInfo.manualReviewsColKey, manualReviewsValue);
        }
        row.setBoolean(columnInfo.showHintsAfterAssessmentsCompletedColKey, object.realmGet$showHintsAfterAssessmentsCompleted());
        row.setBoolean(columnInfo.hideAssessmentsAfterCompletedColKey, object.realmGet$hideAssessmentsAfterCompleted());
        String curatorBioValue = object.realmGet$curatorBio();
        if (curatorBioValue != null) {
            row.setString(columnInfo.curatorBioColKey, curatorBioValue);
        }
        RealmList<String> companyAnonymitySettingsList = object.realmGet$companyAnonymitySettings();
        if (companyAnonymitySettingsList != null) {
            OsList companyAnonymitySettingsOsList = row.getValueList(columnInfo.companyAnonymitySettingsColKey, RealmFieldType.STRING_LIST);
            for (String item : companyAnonymitySettingsList) {
                if (item == null) {
                    companyAnonymitySettingsOsList.addNull();
                } else {
                    companyAnonymitySettingsOsList.addString(item);
                }
            }
        }
        String chapterUnlockedValue = object.realmGet$chapterUnlocked();
        if (chapterUnlockedValue != null) {
            row.setString(columnInfo.chapterUnlockedColKey, chapterUnlockedValue);
        }
        Boolean denyContentCopyValue = object.realmGet$denyContentCopy();
        if (denyContentCopyValue != null) {
            row.setBoolean(columnInfo.denyContentCopyColKey, denyContentCopyValue);
        }
        String certificateSignerValue = object.realmGet$certificateSigner();
        if (certificateSignerValue != null) {
            row.setString(columnInfo.certificateSignerColKey, certificateSignerValue);
        }
        Boolean wallDisabledValue = object.realmGet$wallDisabled();
        if (wallDisabledValue != null) {
            row.setBoolean(columnInfo.wallDisabledColKey, wallDisabledValue);
        }
        row.setBoolean(columnInfo.manualReviewsSkipEndorsmentColKey, object.realmGet$manualReviewsSkipEndorsment());
        Boolean assessmentPassedValue = object.realmGet$assessmentPassed();
        if (assessmentPassedValue != null) {
            row.setBoolean(columnInfo.assessmentPassedColKey, assessmentPassedValue);
        }
        String languageValue = object.realmGet$language();
        if (languageValue != null) {
            row.setString(columnInfo.languageColKey, languageValue);
        }
        row.setLong(columnInfo.progressCreatedAtColKey, object.realmGet$progressCreatedAt());
        String accessCodeValue = object.realmGet$accessCode();
        if (accessCodeValue != null) {
            row.setString(columnInfo.accessCodeColKey, accessCodeValue);
        }
        String groupNameValue = object.realmGet$groupName();
        if (groupNameValue != null) {
            row.setString(columnInfo.groupNameColKey, groupNameValue);
        }
        row.setLong(columnInfo.progressUpdatedAtColKey, object.realmGet$progressUpdatedAt());
        String categoryTextValue = object.realmGet$categoryText();
        if (categoryTextValue != null) {
            row.setString(columnInfo.categoryTextColKey, categoryTextValue);
        }
        String titleValue = object.realmGet$title();
        if (titleValue != null) {
            row.setString(columnInfo.titleColKey, titleValue);
        }
        Integer engagementValue = object.realmGet$engagement();
        if (engagementValue != null) {
            row.setLong(columnInfo.engagementColKey, engagementValue);
        }
        Integer assessmentGradeValue = object.realmGet$assessmentGrade();
        if (assessmentGradeValue != null) {
            row.setLong(columnInfo.assessmentGradeColKey, assessmentGradeValue);
        }
        String difficultyValue = object.realmGet$difficulty();
        if (difficultyValue != null) {
            row.setString(columnInfo.difficultyColKey, difficultyValue);
        }
        Integer numOfCompletedActionsValue = object.realmGet$numOfCompletedActions();
        if (numOfCompletedActionsValue != null) {
            row.setLong(columnInfo.numOfCompletedActionsColKey, numOfCompletedActionsValue);
        }
        row.setLong(columnInfo.progressCreatedAtTreeColKey, object.realmGet$progressCreatedAtTree());
        row.setLong(columnInfo.graduationGradeColKey, object.realmGet$graduationGrade());
        String nameValue = object.realmGet$name();
        if (nameValue != null) {
            row.setString(columnInfo.nameColKey, nameValue);
        }
        Integer interactionTimeValue = object.realmGet$interactionTime();
        if (interactionTimeValue != null) {
            row.setLong(columnInfo.interactionTimeColKey, interactionTimeValue);
        }
        row.setLong(columnInfo.courseUpdatedAtColKey, object.realmGet$courseUpdatedAt());
        row.setBoolean(columnInfo.curatorSignatureDisabledColKey, object.realmGet$curatorSignatureDisabled());
        String progressReviewStatusValue = object.realmGet$progressReviewStatus();
        if (progressReviewStatusValue != null) {
            row.setString(columnInfo.progressReviewStatusColKey, progressReviewStatusValue);
        }
        Boolean hasAssessmentsValue = object.realmGet$hasAssessments();
        if (hasAssessmentsValue != null) {
            row.setBoolean(columnInfo.hasAssessmentsColKey, hasAssessmentsValue);
        }
        Boolean canRetakeActionAssessmentsValue = object.realmGet$canRetakeActionAssessments();
        if (canRetakeActionAssessmentsValue != null) {
            row.setBoolean(columnInfo.canRetakeActionAssessmentsColKey, canRetakeActionAssessmentsValue);
        }
        row.setBoolean(columnInfo.allowMediaDownloadColKey, object.realmGet$allowMediaDownload());
        row.setLong(columnInfo.createdAtColKey, object.realmGet$createdAt());
        Integer chaptersCountValue = object.realmGet$chaptersCount();
        if (chaptersCountValue != null) {
            row.setLong(columnInfo.chaptersCountColKey, chaptersCountValue);
        }
        Integer passingGradeValue = object.realmGet$passingGrade();
        if (passingGradeValue != null) {
            row.setLong(columnInfo.passingGradeColKey, passingGradeValue);
        }
        Integer completionValue = object.realmGet$completion();
        if (completionValue != null) {
            row.setLong(columnInfo.completionColKey, completionValue);
        }
        Integer numOfCompletedChaptersValue = object.realmGet$numOfCompletedChapters();
        if (numOfCompletedChaptersValue != null) {
            row.setLong(columnInfo.numOfCompletedChaptersColKey, numOfCompletedChaptersValue);
        }
        String curatorTitleValue = object.realmGet$curatorTitle();
        if (curatorTitleValue != null) {
            row.setString(columnInfo.curatorTitleColKey, curatorTitleValue);
        }
        String scormStatusValue = object.realmGet$scormStatus();
        if (scormStatusValue != null) {
            row.setString(columnInfo.scormStatusColKey, scormStatusValue);
        }
        String descriptionValue = object.realmGet$description();
        if (descriptionValue != null) {
            row.setString(columnInfo.descriptionColKey, descriptionValue);
        }
        Integer teamCurrentDayValue = object.realmGet$teamCurrentDay();
        if (teamCurrentDayValue != null) {
            row.setLong(columnInfo.teamCurrentDayColKey, teamCurrentDayValue);
        }
        row.setLong(columnInfo.dueDateColKey, object.realmGet$dueDate());
        row.setLong(columnInfo.absoluteDeadlineColKey, object.realmGet$absoluteDeadline());
        String notesValue = object.realmGet$notes();
        if (notesValue != null) {
            row.setString(columnInfo.notesColKey, notesValue);
        }
        String courseTypeValue = object.realmGet$courseType();
        if (courseTypeValue != null) {
            row.setString(columnInfo.courseTypeColKey, courseTypeValue);
        }
        Integer actionsCountValue = object.realmGet$actionsCount();
        if (actionsCountValue != null) {
            row.setLong(columnInfo.actionsCountColKey, actionsCountValue);
        }
        Boolean assessmentsCompletedValue = object.realmGet$assessmentsCompleted();
        if (assessmentsCompletedValue != null) {
            row.setBoolean(columnInfo.assessmentsCompletedColKey, assessmentsCompletedValue);
        }
        row.setLong(columnInfo.courseCreatedAtTreeColKey, object.realmGet$courseCreatedAtTree());
        String organizationProductValue = object.realmGet$organizationProduct();
        if (organizationProductValue != null) {
            row.setString(columnInfo.organizationProductColKey, organizationProductValue);
        }
        row.setBoolean(columnInfo.curatorChatEnabledColKey, object.realmGet$curatorChatEnabled());
        String organizationIdValue = object.realmGet$organizationId();
        if (organizationIdValue != null) {
            row.setString(columnInfo.organizationIdColKey, organizationIdValue);
        }
        RealmList<String> skillsList = object.realmGet$skills();
        if (skillsList != null) {
            OsList skillsOsList = row.getValueList(columnInfo.skillsColKey, RealmFieldType.STRING_LIST);
            for (String item : skillsList) {
                if (item == null) {
                    skillsOsList.addNull();
                } else {
                    skillsOsList.addString(item);
                }
            }
        }
        row.setLong(columnInfo.courseCreatedAtColKey, object.realmGet$courseCreatedAt());
        // Each Reviewer resolves to a row key, either from cache or from a copyToRealm of the
        // item, whose managed proxy supplies the key.
        RealmList<Reviewer> reviewersList = object.realmGet$reviewers();
        if (reviewersList != null) {
            OsList reviewersOsList = row.getModelList(columnInfo.reviewersColKey);
            for (Reviewer item : reviewersList) {
                Long cacheKey = cache.get(item);
                if (cacheKey == null) {
                    cacheKey = ((RealmObjectProxy) realm.copyToRealm(item)).realmGet$proxyState().getRow$realm().getObjectKey();
                }
                reviewersOsList.addRow(cacheKey);
            }
        }
        Boolean isMivetorLearnValue = object.realmGet$isMivetorLearn();
        if (isMivetorLearnValue != null) {
            row.setBoolean(columnInfo.isMivetorLearnColKey, isMivetorLearnValue);
        }
        String ownerIdValue = object.realmGet$ownerId();
        if (ownerIdValue != null) {
            row.setString(columnInfo.ownerIdColKey, ownerIdValue);
        }
        Integer usersCountValue = object.realmGet$usersCount();
        if (usersCountValue != null) {
            row.setLong(columnInfo.usersCountColKey, usersCountValue);
        }
        // Feedback links use the same lookup as the reviewers: first the cache, then copyToRealm.
        RealmList<Feedback> reviewsList = object.realmGet$reviews();
        if (reviewsList != null) {
            OsList reviewsOsList = row.getModelList(columnInfo.reviewsColKey);
            for (Feedback item : reviewsList) {
                Long cacheKey = cache.get(item);
                if (cacheKey == null) {
                    cacheKey = ((RealmObjectProxy) realm.copyToRealm(item)).realmGet$proxyState().getRow$realm().getObjectKey();
                }
                reviewsOsList.addRow(cacheKey);
            }
        }
        row.setLong(columnInfo.reviewUpdatedAtColKey, object.realmGet$reviewUpdatedAt());
        row.setLong(columnInfo.lastActiveAtColKey, object.realmGet$lastActiveAt());
        row.setLong(columnInfo.reviewCreatedAtTreeColKey, object.realmGet$reviewCreatedAtTree());
        Double cpeHoursValue = object.realmGet$cpeHours();
        if (cpeHoursValue != null) {
            row.setDouble(columnInfo.cpeHoursColKey, cpeHoursValue);
        }
        return objKey;
    }

    /**
     * Starts with no depth limit by passing Integer.MAX_VALUE as maxDepth.
     */
    public static UserSubscriptionData createDetachedCopy(UserSubscriptionData realmObject, int currentDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        return createDetachedCopy(realmObject, currentDepth, Integer.MAX_VALUE, cache);
    }

    /**
     * Builds an unmanaged UserSubscriptionData from a managed one. cache keeps each copy with the
     * shallowest depth at which it was filled. A visit at the same or greater depth reuses the
     * copy, and a shallower one refills it so links cut off before get copied. Returns null past
     * maxDepth or for null input.
     */
    public static UserSubscriptionData createDetachedCopy(UserSubscriptionData realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        UserSubscriptionData unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new UserSubscriptionData();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // The copy is already filled to at least this depth, so it is returned as is; this
            // also stops cycles.
            if (currentDepth >= cachedObject.minDepth) {
                return (UserSubscriptionData) cachedObject.object;
            }
            // Reached at a shallower depth than before: the same instance is refilled and its
            // recorded depth lowered.
            unmanagedObject = (UserSubscriptionData) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        unmanagedObject.realmSet$companyId(realmObject.realmGet$companyId());
        unmanagedObject.realmSet$courseId(realmObject.realmGet$courseId());
        unmanagedObject.realmSet$imageUrl(realmObject.realmGet$imageUrl());
        unmanagedObject.realmSet$organizationName(realmObject.realmGet$organizationName());
        unmanagedObject.realmSet$userId(realmObject.realmGet$userId());
        unmanagedObject.realmSet$reviewCreatedAt(realmObject.realmGet$reviewCreatedAt());
        unmanagedObject.realmSet$titleEnglish(realmObject.realmGet$titleEnglish());
        unmanagedObject.realmSet$assessmentsCompletedLocally(realmObject.realmGet$assessmentsCompletedLocally());
        unmanagedObject.realmSet$curatorCompany(realmObject.realmGet$curatorCompany());
        unmanagedObject.realmSet$assessmentsRetakeNum(realmObject.realmGet$assessmentsRetakeNum());
        unmanagedObject.realmSet$greetingsDisabled(realmObject.realmGet$greetingsDisabled());
        unmanagedObject.realmSet$isTestCompany(realmObject.realmGet$isTestCompany());
        unmanagedObject.realmSet$courseUpdatedAtTree(realmObject.realmGet$courseUpdatedAtTree());
        unmanagedObject.realmSet$archived(realmObject.realmGet$archived());
        unmanagedObject.realmSet$reviewUpdatedAtTree(realmObject.realmGet$reviewUpdatedAtTree());
        // A fresh unmanaged list receives every element of the managed string list, so the copy
        // does not depend on the Realm staying open.
        unmanagedObject.realmSet$mivetorLearnBundleIds(new RealmList<String>());
        unmanagedObject.realmGet$mivetorLearnBundleIds().addAll(realmObject.realmGet$mivetorLearnBundleIds());
        unmanagedObject.realmSet$peerInvitationMode(realmObject.realmGet$peerInvitationMode());
        unmanagedObject.realmSet$curatorName(realmObject.realmGet$curatorName());
        unmanagedObject.realmSet$showActionAssessmentsResultsPerAction(realmObject.realmGet$showActionAssessmentsResultsPerAction());
        unmanagedObject.realmSet$membersListEnabled(realmObject.realmGet$membersListEnabled());
        unmanagedObject.realmSet$ownerType(realmObject.realmGet$ownerType());
        unmanagedObject.realmSet$disableWorkbook(realmObject.realmGet$disableWorkbook());
        unmanagedObject.realmSet$progressUpdatedAtTree(realmObject.realmGet$progressUpdatedAtTree());
        unmanagedObject.realmSet$ownerName(realmObject.realmGet$ownerName());
        unmanagedObject.realmSet$maxActionAssessmentsRetakes(realmObject.realmGet$maxActionAssessmentsRetakes());
        unmanagedObject.realmSet$numOfActions(realmObject.realmGet$numOfActions());
        unmanagedObject.realmSet$tagline(realmObject.realmGet$tagline());
        unmanagedObject.realmSet$mivetorLearnAvailableAt(realmObject.realmGet$mivetorLearnAvailableAt());
        unmanagedObject.realmSet$relativeDeadline(realmObject.realmGet$relativeDeadline());
        unmanagedObject.realmSet$assessmentScore(realmObject.realmGet$assessmentScore());
        unmanagedObject.realmSet$curatorPhotoUrl(realmObject.realmGet$curatorPhotoUrl());
        unmanagedObject.realmSet$isLocked(realmObject.realmGet$isLocked());
        unmanagedObject.realmSet$category(realmObject.realmGet$category());
        unmanagedObject.realmSet$startedAt(realmObject.realmGet$startedAt());
        unmanagedObject.realmSet$currentDay(realmObject.realmGet$currentDay());
        unmanagedObject.realmSet$manualReviews(realmObject.realmGet$manualReviews());
        unmanagedObject.realmSet$showHintsAfterAssessmentsCompleted(realmObject.realmGet$showHintsAfterAssessmentsCompleted());
        unmanagedObject.realmSet$hideAssessmentsAfterCompleted(realmObject.realmGet$hideAssessmentsAfterCompleted());
        unmanagedObject.realmSet$curatorBio(realmObject.realmGet$curatorBio());
        unmanagedObject.realmSet$companyAnonymitySettings(new RealmList<String>());
        unmanagedObject.realmGet$companyAnonymitySettings().addAll(realmObject.realmGet$companyAnonymitySettings());
        unmanagedObject.realmSet$chapterUnlocked(realmObject.realmGet$chapterUnlocked());
        unmanagedObject.realmSet$denyContentCopy(realmObject.realmGet$denyContentCopy());
        unmanagedObject.realmSet$certificateSigner(realmObject.realmGet$certificateSigner());
        unmanagedObject.realmSet$wallDisabled(realmObject.realmGet$wallDisabled());
        unmanagedObject.realmSet$manualReviewsSkipEndorsment(realmObject.realmGet$manualReviewsSkipEndorsment());
        unmanagedObject.realmSet$assessmentPassed(realmObject.realmGet$assessmentPassed());
        unmanagedObject.realmSet$language(realmObject.realmGet$language());
        unmanagedObject.realmSet$progressCreatedAt(realmObject.realmGet$progressCreatedAt());
        unmanagedObject.realmSet$accessCode(realmObject.realmGet$accessCode());
        unmanagedObject.realmSet$groupName(realmObject.realmGet$groupName());
        unmanagedObject.realmSet$progressUpdatedAt(realmObject.realmGet$progressUpdatedAt());
        unmanagedObject.realmSet$categoryText(realmObject.realmGet$categoryText());
        unmanagedObject.realmSet$title(realmObject.realmGet$title());
        // Goes through the unmanaged model's setter, not the proxy's, so the key can be set here.
        unmanagedObject.realmSet$subscriptionId(realmObject.realmGet$subscriptionId());
        unmanagedObject.realmSet$engagement(realmObject.realmGet$engagement());
        unmanagedObject.realmSet$assessmentGrade(realmObject.realmGet$assessmentGrade());
        unmanagedObject.realmSet$difficulty(realmObject.realmGet$difficulty());
        unmanagedObject.realmSet$numOfCompletedActions(realmObject.realmGet$numOfCompletedActions());
        unmanagedObject.realmSet$progressCreatedAtTree(realmObject.realmGet$progressCreatedAtTree());
        unmanagedObject.realmSet$graduationGrade(realmObject.realmGet$graduationGrade());
        unmanagedObject.realmSet$name(realmObject.realmGet$name());
        unmanagedObject.realmSet$interactionTime(realmObject.realmGet$interactionTime());
        unmanagedObject.realmSet$courseUpdatedAt(realmObject.realmGet$courseUpdatedAt());
        unmanagedObject.realmSet$curatorSignatureDisabled(realmObject.realmGet$curatorSignatureDisabled());
        unmanagedObject.realmSet$progressReviewStatus(realmObject.realmGet$progressReviewStatus());
        unmanagedObject.realmSet$hasAssessments(realmObject.realmGet$hasAssessments());
        unmanagedObject.realmSet$canRetakeActionAssessments(realmObject.realmGet$canRetakeActionAssessments());
        unmanagedObject.realmSet$allowMediaDownload(realmObject.realmGet$allowMediaDownload());
        unmanagedObject.realmSet$createdAt(realmObject.realmGet$createdAt());
        unmanagedObject.realmSet$chaptersCount(realmObject.realmGet$chaptersCount());
        unmanagedObject.realmSet$passingGrade(realmObject.realmGet$passingGrade());
        unmanagedObject.realmSet$completion(realmObject.realmGet$completion());
        unmanagedObject.realmSet$numOfCompletedChapters(realmObject.realmGet$numOfCompletedChapters());
        unmanagedObject.realmSet$curatorTitle(realmObject.realmGet$curatorTitle());
        unmanagedObject.realmSet$scormStatus(realmObject.realmGet$scormStatus());
        unmanagedObject.realmSet$description(realmObject.realmGet$description());
        unmanagedObject.realmSet$teamCurrentDay(realmObject.realmGet$teamCurrentDay());
        unmanagedObject.realmSet$dueDate(realmObject.realmGet$dueDate());
        unmanagedObject.realmSet$absoluteDeadline(realmObject.realmGet$absoluteDeadline());
        unmanagedObject.realmSet$notes(realmObject.realmGet$notes());
        unmanagedObject.realmSet$courseType(realmObject.realmGet$courseType());
        unmanagedObject.realmSet$actionsCount(realmObject.realmGet$actionsCount());
        unmanagedObject.realmSet$assessmentsCompleted(realmObject.realmGet$assessmentsCompleted());
        unmanagedObject.realmSet$courseCreatedAtTree(realmObject.realmGet$courseCreatedAtTree());
        unmanagedObject.realmSet$organizationProduct(realmObject.realmGet$organizationProduct());
        unmanagedObject.realmSet$curatorChatEnabled(realmObject.realmGet$curatorChatEnabled());
        unmanagedObject.realmSet$organizationId(realmObject.realmGet$organizationId());
        unmanagedObject.realmSet$skills(new RealmList<String>());
        unmanagedObject.realmGet$skills().addAll(realmObject.realmGet$skills());
        unmanagedObject.realmSet$courseCreatedAt(realmObject.realmGet$courseCreatedAt());
        // At the depth limit the links become null rather than empty. Example: maxDepth 2 reached
        // at depth 2 leaves reviewers null.
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$reviewers(null);
        } else {
            RealmList<Reviewer> managedreviewersList = realmObject.realmGet$reviewers();
            RealmList<Reviewer> unmanagedreviewersList = new RealmList<Reviewer>();
            unmanagedObject.realmSet$reviewers(unmanagedreviewersList);
            for (Reviewer item : managedreviewersList) {
                // Each Reviewer is copied with the remaining depth, maxDepth - currentDepth - 1;
                // at depth 0 with maxDepth 3 that is 2.
                unmanagedreviewersList.add(((Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm()).copyFromRealm(item, maxDepth - currentDepth - 1));
            }
        }
        unmanagedObject.realmSet$isMivetorLearn(realmObject.realmGet$isMivetorLearn());
        unmanagedObject.realmSet$ownerId(realmObject.realmGet$ownerId());
        unmanagedObject.realmSet$usersCount(realmObject.realmGet$usersCount());
        // The reviews list follows the same depth rule as the reviewers.
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$reviews(null);
        } else {
            RealmList<Feedback> managedreviewsList = realmObject.realmGet$reviews();
            RealmList<Feedback> unmanagedreviewsList = new RealmList<Feedback>();
            unmanagedObject.realmSet$reviews(unmanagedreviewsList);
            for (Feedback item : managedreviewsList) {
                unmanagedreviewsList.add(((Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm()).copyFromRealm(item, maxDepth - currentDepth - 1));
            }
        }
        unmanagedObject.realmSet$reviewUpdatedAt(realmObject.realmGet$reviewUpdatedAt());
        unmanagedObject.realmSet$lastActiveAt(realmObject.realmGet$lastActiveAt());
        unmanagedObject.realmSet$reviewCreatedAtTree(realmObject.realmGet$reviewCreatedAtTree());
        unmanagedObject.realmSet$cpeHours(realmObject.realmGet$cpeHours());
        return unmanagedObject;
    }

    /**
     * Lists appear only as their size. Null values print as null through StringBuilder, e.g.
     * {archived:null}.
     */
    @Override
    public String toString() {
        // A deleted object, or one whose Realm is closed, returns this text before any column is
        // read.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("UserSubscriptionData = proxy[");
        stringBuilder.append("{companyId:").append(realmGet$companyId()).append("}");
        stringBuilder.append(",{courseId:").append(realmGet$courseId()).append("}");
        stringBuilder.append(",{imageUrl:").append(realmGet$imageUrl()).append("}");
        stringBuilder.append(",{organizationName:").append(realmGet$organizationName()).append("}");
        stringBuilder.append(",{userId:").append(realmGet$userId()).append("}");
        stringBuilder.append(",{reviewCreatedAt:").append(realmGet$reviewCreatedAt()).append("}");
        stringBuilder.append(",{titleEnglish:").append(realmGet$titleEnglish()).append("}");
        stringBuilder.append(",{assessmentsCompletedLocally:").append(realmGet$assessmentsCompletedLocally()).append("}");
        stringBuilder.append(",{curatorCompany:").append(realmGet$curatorCompany()).append("}");
        stringBuilder.append(",{assessmentsRetakeNum:").append(realmGet$assessmentsRetakeNum()).append("}");
        stringBuilder.append(",{greetingsDisabled:").append(realmGet$greetingsDisabled()).append("}");
        stringBuilder.append(",{isTestCompany:").append(realmGet$isTestCompany()).append("}");
        stringBuilder.append(",{courseUpdatedAtTree:").append(realmGet$courseUpdatedAtTree()).append("}");
        stringBuilder.append(",{archived:").append(realmGet$archived()).append("}");
        stringBuilder.append(",{reviewUpdatedAtTree:").append(realmGet$reviewUpdatedAtTree()).append("}");
        stringBuilder.append(",{mivetorLearnBundleIds:RealmList<String>[").append(realmGet$mivetorLearnBundleIds().size()).append("]}");
        stringBuilder.append(",{peerInvitationMode:").append(realmGet$peerInvitationMode()).append("}");
        stringBuilder.append(",{curatorName:").append(realmGet$curatorName()).append("}");
        stringBuilder.append(",{showActionAssessmentsResultsPerAction:").append(realmGet$showActionAssessmentsResultsPerAction()).append("}");
        stringBuilder.append(",{membersListEnabled:").append(realmGet$membersListEnabled()).append("}");
        stringBuilder.append(",{ownerType:").append(realmGet$ownerType()).append("}");
        stringBuilder.append(",{disableWorkbook:").append(realmGet$disableWorkbook()).append("}");
        stringBuilder.append(",{progressUpdatedAtTree:").append(realmGet$progressUpdatedAtTree()).append("}");
        stringBuilder.append(",{ownerName:").append(realmGet$ownerName()).append("}");
        stringBuilder.append(",{maxActionAssessmentsRetakes:").append(realmGet$maxActionAssessmentsRetakes()).append("}");
        stringBuilder.append(",{numOfActions:").append(realmGet$numOfActions()).append("}");
        stringBuilder.append(",{tagline:").append(realmGet$tagline()).append("}");
        stringBuilder.append(",{mivetorLearnAvailableAt:").append(realmGet$mivetorLearnAvailableAt()).append("}");
        stringBuilder.append(",{relativeDeadline:").append(realmGet$relativeDeadline()).append("}");
        stringBuilder.append(",{assessmentScore:").append(realmGet$assessmentScore()).append("}");
        stringBuilder.append(",{curatorPhotoUrl:").append(realmGet$curatorPhotoUrl()).append("}");
        stringBuilder.append(",{isLocked:").append(realmGet$isLocked()).append("}");
        stringBuilder.append(",{category:").append(realmGet$category()).append("}");
        stringBuilder.append(",{startedAt:").append(realmGet$startedAt()).append("}");
        stringBuilder.append(",{currentDay:").append(realmGet$currentDay()).append("}");
        stringBuilder.append(",{manualReviews:").append(realmGet$manualReviews()).append("}");
        stringBuilder.append(",{showHintsAfterAssessmentsCompleted:").append(realmGet$showHintsAfterAssessmentsCompleted()).append("}");
        stringBuilder.append(",{hideAssessmentsAfterCompleted:").append(realmGet$hideAssessmentsAfterCompleted()).append("}");
        stringBuilder.append(",{curatorBio:").append(realmGet$curatorBio()).append("}");
        stringBuilder.append(",{companyAnonymitySettings:RealmList<String>[").append(realmGet$companyAnonymitySettings().size()).append("]}");
        stringBuilder.append(",{chapterUnlocked:").append(realmGet$chapterUnlocked()).append("}");
        stringBuilder.append(",{denyContentCopy:").append(realmGet$denyContentCopy()).append("}");
        stringBuilder.append(",{certificateSigner:").append(realmGet$certificateSigner()).append("}");
        stringBuilder.append(",{wallDisabled:").append(realmGet$wallDisabled()).append("}");
        stringBuilder.append(",{manualReviewsSkipEndorsment:").append(realmGet$manualReviewsSkipEndorsment()).append("}");
        stringBuilder.append(",{assessmentPassed:").append(realmGet$assessmentPassed()).append("}");
        stringBuilder.append(",{language:").append(realmGet$language()).append("}");
        stringBuilder.append(",{progressCreatedAt:").append(realmGet$progressCreatedAt()).append("}");
        stringBuilder.append(",{accessCode:").append(realmGet$accessCode()).append("}");
        stringBuilder.append(",{groupName:").append(realmGet$groupName()).append("}");
        stringBuilder.append(",{progressUpdatedAt:").append(realmGet$progressUpdatedAt()).append("}");
        stringBuilder.append(",{categoryText:").append(realmGet$categoryText()).append("}");
        stringBuilder.append(",{title:").append(realmGet$title()).append("}");
        stringBuilder.append(",{subscriptionId:").append(realmGet$subscriptionId()).append("}");
        stringBuilder.append(",{engagement:").append(realmGet$engagement()).append("}");
        stringBuilder.append(",{assessmentGrade:").append(realmGet$assessmentGrade()).append("}");
        stringBuilder.append(",{difficulty:").append(realmGet$difficulty()).append("}");
        stringBuilder.append(",{numOfCompletedActions:").append(realmGet$numOfCompletedActions()).append("}");
        stringBuilder.append(",{progressCreatedAtTree:").append(realmGet$progressCreatedAtTree()).append("}");
        stringBuilder.append(",{graduationGrade:").append(realmGet$graduationGrade()).append("}");
        stringBuilder.append(",{name:").append(realmGet$name()).append("}");
        stringBuilder.append(",{interactionTime:").append(realmGet$interactionTime()).append("}");
        stringBuilder.append(",{courseUpdatedAt:").append(realmGet$courseUpdatedAt()).append("}");
        stringBuilder.append(",{curatorSignatureDisabled:").append(realmGet$curatorSignatureDisabled()).append("}");
        stringBuilder.append(",{progressReviewStatus:").append(realmGet$progressReviewStatus()).append("}");
        stringBuilder.append(",{hasAssessments:").append(realmGet$hasAssessments()).append("}");
        stringBuilder.append(",{canRetakeActionAssessments:").append(realmGet$canRetakeActionAssessments()).append("}");
        stringBuilder.append(",{allowMediaDownload:").append(realmGet$allowMediaDownload()).append("}");
        stringBuilder.append(",{createdAt:").append(realmGet$createdAt()).append("}");
        stringBuilder.append(",{chaptersCount:").append(realmGet$chaptersCount()).append("}");
        stringBuilder.append(",{passingGrade:").append(realmGet$passingGrade()).append("}");
        stringBuilder.append(",{completion:").append(realmGet$completion()).append("}");
        stringBuilder.append(",{numOfCompletedChapters:").append(realmGet$numOfCompletedChapters()).append("}");
        stringBuilder.append(",{curatorTitle:").append(realmGet$curatorTitle()).append("}");
        stringBuilder.append(",{scormStatus:").append(realmGet$scormStatus()).append("}");
        stringBuilder.append(",{description:").append(realmGet$description()).append("}");
        stringBuilder.append(",{teamCurrentDay:").append(realmGet$teamCurrentDay()).append("}");
        stringBuilder.append(",{dueDate:").append(realmGet$dueDate()).append("}");
        stringBuilder.append(",{absoluteDeadline:").append(realmGet$absoluteDeadline()).append("}");
        stringBuilder.append(",{notes:").append(realmGet$notes()).append("}");
        stringBuilder.append(",{courseType:").append(realmGet$courseType()).append("}");
        stringBuilder.append(",{actionsCount:").append(realmGet$actionsCount()).append("}");
        stringBuilder.append(",{assessmentsCompleted:").append(realmGet$assessmentsCompleted()).append("}");
        stringBuilder.append(",{courseCreatedAtTree:").append(realmGet$courseCreatedAtTree()).append("}");
        stringBuilder.append(",{organizationProduct:").append(realmGet$organizationProduct()).append("}");
        stringBuilder.append(",{curatorChatEnabled:").append(realmGet$curatorChatEnabled()).append("}");
        stringBuilder.append(",{organizationId:").append(realmGet$organizationId()).append("}");
        stringBuilder.append(",{skills:RealmList<String>[").append(realmGet$skills().size()).append("]}");
        stringBuilder.append(",{courseCreatedAt:").append(realmGet$courseCreatedAt()).append("}");
        stringBuilder.append(",{reviewers:RealmList<Reviewer>[").append(realmGet$reviewers().size()).append("]}");
        stringBuilder.append(",{isMivetorLearn:").append(realmGet$isMivetorLearn()).append("}");
        stringBuilder.append(",{ownerId:").append(realmGet$ownerId()).append("}");
        stringBuilder.append(",{usersCount:").append(realmGet$usersCount()).append("}");
        stringBuilder.append(",{reviews:RealmList<Feedback>[").append(realmGet$reviews().size()).append("]}");
        stringBuilder.append(",{reviewUpdatedAt:").append(realmGet$reviewUpdatedAt()).append("}");
        stringBuilder.append(",{lastActiveAt:").append(realmGet$lastActiveAt()).append("}");
        stringBuilder.append(",{reviewCreatedAtTree:").append(realmGet$reviewCreatedAtTree()).append("}");
        stringBuilder.append(",{cpeHours:").append(realmGet$cpeHours()).append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }
}

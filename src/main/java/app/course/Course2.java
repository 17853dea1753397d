/*
 * Carries a course's settings as a GraphQL input object, each wrapped in Input so that a field can
 * be left out, sent as null or sent with a value. CourseBuilder starts every field as absent, and
 * build() passes thirty-nine of them positionally to the constructor, then assigns
 * sharedOnLearnTube separately. marshaller() hands the instance to CourseWriter2, which writes
 * only the defined fields. equals compares the thirty-nine constructor fields in declaration
 * order, and hashCode mixes those same fields once and caches the result.
 */
package app.course;

import java.util.List;

/**
 * Immutable holder for thirty-nine optional course fields, each in com.apollographql.apollo.api.Input. CourseWriter2
 * serializes it by checking each field's b member. equals and hashCode cover every field, so a new
 * field must be added to the constructor, the builder, equals, hashCode and CourseWriter2
 * together.
 */
public final class Course2 implements com.apollographql.apollo.api.InputType {
    // Lazily computed hash code.
    public transient volatile int cachedHashCode;
    /**
     * Set only after cachedHashCode is written, so a thread that reads true also reads the stored
     * hash. A separate flag, instead of testing the hash for 0, lets a hash that really is 0 still
     * count as cached.
     */
    public transient volatile boolean hashCodeComputed;

    /**
     * Every Input field here must be non-null. equals, hashCode and CourseWriter2 call into each
     * one without a check, and the builder meets this by starting all of them as absent.
     */
    public final com.apollographql.apollo.api.Input<String> title;
    public final com.apollographql.apollo.api.Input<String> titleEnglish;
    public final com.apollographql.apollo.api.Input<String> tagline;
    public final com.apollographql.apollo.api.Input<String> description;
    public final com.apollographql.apollo.api.Input<String> imageUrl;
    public final com.apollographql.apollo.api.Input<String> imageUrlAlt;
    public final com.apollographql.apollo.api.Input<String> curatorName;
    public final com.apollographql.apollo.api.Input<String> curatorTitle;
    public final com.apollographql.apollo.api.Input<String> curatorCompany;
    public final com.apollographql.apollo.api.Input<String> curatorBio;
    public final com.apollographql.apollo.api.Input<String> curatorPhotoUrl;
    /**
     * Boolean Inputs are passed to writeBoolean as the boxed value, so a defined Input holding
     * null is written as null.
     */
    public final com.apollographql.apollo.api.Input<Boolean> curatorSignatureDisabled;
    public final com.apollographql.apollo.api.Input<Boolean> curatorChatEnabled;
    public final com.apollographql.apollo.api.Input<String> certSealUrl;
    public final com.apollographql.apollo.api.Input<Boolean> allowUnlimitedDaySkipping;
    /**
     * Written by CourseWriter2 as the enum's rawValue string, or as null when defined without a
     * value.
     */
    public final com.apollographql.apollo.api.Input<AchievementType> chaptersUnlocked;
    public final com.apollographql.apollo.api.Input<String> category;
    public final com.apollographql.apollo.api.Input<String> categoryText;
    /**
     * Serialized as a list of strings through a ListWriter. A defined Input holding a null list
     * writes an explicit null.
     */
    public final com.apollographql.apollo.api.Input<List<String>> skills;
    /**
     * Written as the CourseLevel label string rather than as a rawValue.
     */
    public final com.apollographql.apollo.api.Input<CourseLevel> difficulty;
    public final com.apollographql.apollo.api.Input<Boolean> published;
    public final com.apollographql.apollo.api.Input<String> status;
    /**
     * Kept apart from the plain String status above. Each is written under its own key, and this
     * one goes out as the ContentStatus rawValue.
     */
    public final com.apollographql.apollo.api.Input<ContentStatus> status2;
    public final com.apollographql.apollo.api.Input<List<String>> tags;
    /**
     * Written with writeDouble. The Integer fields below use writeInt the same way, null included.
     */
    public final com.apollographql.apollo.api.Input<Double> cpeHours;
    public final com.apollographql.apollo.api.Input<String> language;
    public final com.apollographql.apollo.api.Input<Boolean> canRetakeActionAssessments;
    public final com.apollographql.apollo.api.Input<Integer> maxActionAssessmentsRetakes;
    public final com.apollographql.apollo.api.Input<Boolean> showActionAssessmentsResultsPerAction;
    public final com.apollographql.apollo.api.Input<Integer> passingGrade;
    public final com.apollographql.apollo.api.Input<Integer> graduationGrade;
    public final com.apollographql.apollo.api.Input<Boolean> workbookDisabled;
    public final com.apollographql.apollo.api.Input<Boolean> allowMediaDownload;
    public final com.apollographql.apollo.api.Input<Boolean> denyContentCopy;
    public final com.apollographql.apollo.api.Input<String> contentPartnerId;
    public final com.apollographql.apollo.api.Input<Boolean> isTemplate;
    /**
     * Serialized as a nested object through TypedIdWriter.
     */
    public final com.apollographql.apollo.api.Input<TypedId> owner;
    public final com.apollographql.apollo.api.Input<Boolean> manualReviews;
    public final com.apollographql.apollo.api.Input<Boolean> allowPublicRatingResults;
    /**
     * Neither final nor a constructor parameter. CourseBuilder.build() assigns it after
     * construction, equals and hashCode never read it, and CourseWriter2 still writes it when
     * defined.
     */
    public com.apollographql.apollo.api.Input<Boolean> sharedOnLearnTube = com.apollographql.apollo.api.Input.absent();

    /**
     * Mutable collector: callers replace the non-final fields with Input values and then call
     * build(). Some fields are declared final and cannot be reassigned: imageUrlAlt,
     * curatorCompany, certSealUrl, allowUnlimitedDaySkipping, categoryText, published, status,
     * status2, tags, contentPartnerId, isTemplate and allowPublicRatingResults. For these, build()
     * always passes the initial absent Input, so CourseWriter2 omits them.
     */
    public static final class CourseBuilder {
        /**
         * Absent means not defined, so a field the caller never sets is left out of the serialized
         * input rather than sent as null.
         */
        public com.apollographql.apollo.api.Input<String> title = com.apollographql.apollo.api.Input.absent();
        public com.apollographql.apollo.api.Input<String> titleEnglish = com.apollographql.apollo.api.Input.absent();
        public com.apollographql.apollo.api.Input<String> tagline = com.apollographql.apollo.api.Input.absent();
        public com.apollographql.apollo.api.Input<String> description = com.apollographql.apollo.api.Input.absent();
        public com.apollographql.apollo.api.Input<String> imageUrl = com.apollographql.apollo.api.Input.absent();
        public final com.apollographql.apollo.api.Input<String> imageUrlAlt = com.apollographql.apollo.api.Input.absent();
        public com.apollographql.apollo.api.Input<String> curatorName = com.apollographql.apollo.api.Input.absent();
        public com.apollographql.apollo.api.Input<String> curatorTitle = com.apollographql.apollo.api.Input.absent();
        public final com.apollographql.apollo.api.Input<String> curatorCompany = com.apollographql.apollo.api.Input.absent();
        public com.apollographql.apollo.api.Input<String> curatorBio = com.apollographql.apollo.api.Input.absent();
        public com.apollographql.apollo.api.Input<String> curatorPhotoUrl = com.apollographql.apollo.api.Input.absent();
        public com.apollographql.apollo.api.Input<Boolean> curatorSignatureDisabled = com.apollographql.apollo.api.Input.absent();
        public com.apollographql.apollo.api.Input<Boolean> curatorChatEnabled = com.apollographql.apollo.api.Input.absent();
        public final com.apollographql.apollo.api.Input<String> certSealUrl = com.apollographql.apollo.api.Input.absent();
        public final com.apollographql.apollo.api.Input<Boolean> allowUnlimitedDaySkipping = com.apollographql.apollo.api.Input.absent();
        public com.apollographql.apollo.api.Input<AchievementType> chaptersUnlocked = com.apollographql.apollo.api.Input.absent();
        public com.apollographql.apollo.api.Input<String> category = com.apollographql.apollo.api.Input.absent();
        public final com.apollographql.apollo.api.Input<String> categoryText = com.apollographql.apollo.api.Input.absent();
        public com.apollographql.apollo.api.Input<List<String>> skills = com.apollographql.apollo.api.Input.absent();
        public com.apollographql.apollo.api.Input<CourseLevel> difficulty = com.apollographql.apollo.api.Input.absent();
        public final com.apollographql.apollo.api.Input<Boolean> published = com.apollographql.apollo.api.Input.absent();
        public final com.apollographql.apollo.api.Input<String> status = com.apollographql.apollo.api.Input.absent();
        public final com.apollographql.apollo.api.Input<ContentStatus> status2 = com.apollographql.apollo.api.Input.absent();
        public final com.apollographql.apollo.api.Input<List<String>> tags = com.apollographql.apollo.api.Input.absent();
        public com.apollographql.apollo.api.Input<Double> cpeHours = com.apollographql.apollo.api.Input.absent();
        public com.apollographql.apollo.api.Input<String> language = com.apollographql.apollo.api.Input.absent();
        public com.apollographql.apollo.api.Input<Boolean> canRetakeActionAssessments = com.apollographql.apollo.api.Input.absent();
        public com.apollographql.apollo.api.Input<Integer> maxActionAssessmentsRetakes = com.apollographql.apollo.api.Input.absent();
        public com.apollographql.apollo.api.Input<Boolean> showActionAssessmentsResultsPerAction = com.apollographql.apollo.api.Input.absent();
        public com.apollographql.apollo.api.Input<Integer> passingGrade = com.apollographql.apollo.api.Input.absent();
        public com.apollographql.apollo.api.Input<Integer> graduationGrade = com.apollographql.apollo.api.Input.absent();
        public com.apollographql.apollo.api.Input<Boolean> workbookDisabled = com.apollographql.apollo.api.Input.absent();
        public com.apollographql.apollo.api.Input<Boolean> allowMediaDownload = com.apollographql.apollo.api.Input.absent();
        public com.apollographql.apollo.api.Input<Boolean> denyContentCopy = com.apollographql.apollo.api.Input.absent();
        public final com.apollographql.apollo.api.Input<String> contentPartnerId = com.apollographql.apollo.api.Input.absent();
        public final com.apollographql.apollo.api.Input<Boolean> isTemplate = com.apollographql.apollo.api.Input.absent();
        public com.apollographql.apollo.api.Input<TypedId> owner = com.apollographql.apollo.api.Input.absent();
        public com.apollographql.apollo.api.Input<Boolean> manualReviews = com.apollographql.apollo.api.Input.absent();
        public final com.apollographql.apollo.api.Input<Boolean> allowPublicRatingResults = com.apollographql.apollo.api.Input.absent();
        public com.apollographql.apollo.api.Input<Boolean> sharedOnLearnTube = com.apollographql.apollo.api.Input.absent();

        /**
         * Values go to the constructor positionally and must follow its parameter order. Many
         * neighbours share Input<String>, so a swap such as title with titleEnglish still compiles
         * but moves data between fields.
         */
        public final Course2 build() {
            Course2 course = new Course2(this.title, this.titleEnglish, this.tagline, this.description, this.imageUrl, this.imageUrlAlt, this.curatorName, this.curatorTitle, this.curatorCompany, this.curatorBio, this.curatorPhotoUrl, this.curatorSignatureDisabled, this.curatorChatEnabled, this.certSealUrl, this.allowUnlimitedDaySkipping, this.chaptersUnlocked, this.category, this.categoryText, this.skills, this.difficulty, this.published, this.status, this.status2, this.tags, this.cpeHours, this.language, this.canRetakeActionAssessments, this.maxActionAssessmentsRetakes, this.showActionAssessmentsResultsPerAction, this.passingGrade, this.graduationGrade, this.workbookDisabled, this.allowMediaDownload, this.denyContentCopy, this.contentPartnerId, this.isTemplate, this.owner, this.manualReviews, this.allowPublicRatingResults);
            // Needed because the constructor has no parameter for this field. Without this line
            // the built object keeps its own absent default and the builder's value is lost.
            course.sharedOnLearnTube = this.sharedOnLearnTube;
            return course;
        }
    }

    /**
     * Stores the given Input references as they are, with no copying and no null checks. A null
     * argument only fails later, when equals, hashCode or CourseWriter2 dereferences it.
     */
    public Course2(com.apollographql.apollo.api.Input<String> title, com.apollographql.apollo.api.Input<String> titleEnglish, com.apollographql.apollo.api.Input<String> tagline, com.apollographql.apollo.api.Input<String> description, com.apollographql.apollo.api.Input<String> imageUrl, com.apollographql.apollo.api.Input<String> imageUrlAlt, com.apollographql.apollo.api.Input<String> curatorName, com.apollographql.apollo.api.Input<String> curatorTitle, com.apollographql.apollo.api.Input<String> curatorCompany, com.apollographql.apollo.api.Input<String> curatorBio, com.apollographql.apollo.api.Input<String> curatorPhotoUrl, com.apollographql.apollo.api.Input<Boolean> curatorSignatureDisabled, com.apollographql.apollo.api.Input<Boolean> curatorChatEnabled, com.apollographql.apollo.api.Input<String> certSealUrl, com.apollographql.apollo.api.Input<Boolean> allowUnlimitedDaySkipping, com.apollographql.apollo.api.Input<AchievementType> chaptersUnlocked, com.apollographql.apollo.api.Input<String> category, com.apollographql.apollo.api.Input<String> categoryText, com.apollographql.apollo.api.Input<List<String>> skills, com.apollographql.apollo.api.Input<CourseLevel> difficulty, com.apollographql.apollo.api.Input<Boolean> published, com.apollographql.apollo.api.Input<String> status, com.apollographql.apollo.api.Input<ContentStatus> status2, com.apollographql.apollo.api.Input<List<String>> tags, com.apollographql.apollo.api.Input<Double> cpeHours, com.apollographql.apollo.api.Input<String> language, com.apollographql.apollo.api.Input<Boolean> canRetakeActionAssessments, com.apollographql.apollo.api.Input<Integer> maxActionAssessmentsRetakes, com.apollographql.apollo.api.Input<Boolean> showActionAssessmentsResultsPerAction, com.apollographql.apollo.api.Input<Integer> passingGrade, com.apollographql.apollo.api.Input<Integer> graduationGrade, com.apollographql.apollo.api.Input<Boolean> workbookDisabled, com.apollographql.apollo.api.Input<Boolean> allowMediaDownload, com.apollographql.apollo.api.Input<Boolean> denyContentCopy, com.apollographql.apollo.api.Input<String> contentPartnerId, com.apollographql.apollo.api.Input<Boolean> isTemplate, com.apollographql.apollo.api.Input<TypedId> owner, com.apollographql.apollo.api.Input<Boolean> manualReviews, com.apollographql.apollo.api.Input<Boolean> allowPublicRatingResults) {
        this.title = title;
        this.titleEnglish = titleEnglish;
        this.tagline = tagline;
        this.description = description;
        this.imageUrl = imageUrl;
        this.imageUrlAlt = imageUrlAlt;
        this.curatorName = curatorName;
        this.curatorTitle = curatorTitle;
        this.curatorCompany = curatorCompany;
        this.curatorBio = curatorBio;
        this.curatorPhotoUrl = curatorPhotoUrl;
        this.curatorSignatureDisabled = curatorSignatureDisabled;
        this.curatorChatEnabled = curatorChatEnabled;
        this.certSealUrl = certSealUrl;
        this.allowUnlimitedDaySkipping = allowUnlimitedDaySkipping;
        this.chaptersUnlocked = chaptersUnlocked;
        this.category = category;
        this.categoryText = categoryText;
        this.skills = skills;
        this.difficulty = difficulty;
        this.published = published;
        this.status = status;
        this.status2 = status2;
        this.tags = tags;
        this.cpeHours = cpeHours;
        this.language = language;
        this.canRetakeActionAssessments = canRetakeActionAssessments;
        this.maxActionAssessmentsRetakes = maxActionAssessmentsRetakes;
        this.showActionAssessmentsResultsPerAction = showActionAssessmentsResultsPerAction;
        this.passingGrade = passingGrade;
        this.graduationGrade = graduationGrade;
        this.workbookDisabled = workbookDisabled;
        this.allowMediaDownload = allowMediaDownload;
        this.denyContentCopy = denyContentCopy;
        this.contentPartnerId = contentPartnerId;
        this.isTemplate = isTemplate;
        this.owner = owner;
        this.manualReviews = manualReviews;
        this.allowPublicRatingResults = allowPublicRatingResults;
    }

    /**
     * True for the same instance, or for another Course2 whose thirty-nine constructor fields are
     * pairwise equal by Input.equals. The && chain stops at the first field that differs.
     */
    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Also rejects null, because instanceof is false for a null reference.
        if (!(obj instanceof Course2)) {
            return false;
        }
        Course2 course2 = (Course2) obj;
        if (this.title.equals(course2.title) && this.titleEnglish.equals(course2.titleEnglish) && this.tagline.equals(course2.tagline) && this.description.equals(course2.description) && this.imageUrl.equals(course2.imageUrl) && this.imageUrlAlt.equals(course2.imageUrlAlt) && this.curatorName.equals(course2.curatorName) && this.curatorTitle.equals(course2.curatorTitle) && this.curatorCompany.equals(course2.curatorCompany) && this.curatorBio.equals(course2.curatorBio) && this.curatorPhotoUrl.equals(course2.curatorPhotoUrl) && this.curatorSignatureDisabled.equals(course2.curatorSignatureDisabled) && this.curatorChatEnabled.equals(course2.curatorChatEnabled) && this.certSealUrl.equals(course2.certSealUrl) && this.allowUnlimitedDaySkipping.equals(course2.allowUnlimitedDaySkipping) && this.chaptersUnlocked.equals(course2.chaptersUnlocked) && this.category.equals(course2.category) && this.categoryText.equals(course2.categoryText) && this.skills.equals(course2.skills) && this.difficulty.equals(course2.difficulty) && this.published.equals(course2.published) && this.status.equals(course2.status) && this.status2.equals(course2.status2) && this.tags.equals(course2.tags) && this.cpeHours.equals(course2.cpeHours) && this.language.equals(course2.language) && this.canRetakeActionAssessments.equals(course2.canRetakeActionAssessments) && this.maxActionAssessmentsRetakes.equals(course2.maxActionAssessmentsRetakes) && this.showActionAssessmentsResultsPerAction.equals(course2.showActionAssessmentsResultsPerAction) && this.passingGrade.equals(course2.passingGrade) && this.graduationGrade.equals(course2.graduationGrade) && this.workbookDisabled.equals(course2.workbookDisabled) && this.allowMediaDownload.equals(course2.allowMediaDownload) && this.denyContentCopy.equals(course2.denyContentCopy) && this.contentPartnerId.equals(course2.contentPartnerId) && this.isTemplate.equals(course2.isTemplate) && this.owner.equals(course2.owner) && this.manualReviews.equals(course2.manualReviews) && this.allowPublicRatingResults.equals(course2.allowPublicRatingResults)) {
            return true;
        }
        return false;
    }

    /**
     * Seeds with title's hash XOR 1000003; for example, a title hash of 1 gives 1 ^ 1000003 =
     * 1000002. For each later field it multiplies by 1000003 and XORs in that field's hash,
     * letting int overflow wrap. The field order matches equals, so equal objects hash alike.
     */
    @Override
    public final int hashCode() {
        // Two threads may both compute the hash before either sets the flag. Both store the same
        // number, so the repeat only costs time.
        if (!this.hashCodeComputed) {
            this.cachedHashCode = ((((((((((((((((((((((((((((((((((((((((((((((((((((((((((((((((((((((((((((this.title.hashCode() ^ 1000003) * 1000003) ^ this.titleEnglish.hashCode()) * 1000003) ^ this.tagline.hashCode()) * 1000003) ^ this.description.hashCode()) * 1000003) ^ this.imageUrl.hashCode()) * 1000003) ^ this.imageUrlAlt.hashCode()) * 1000003) ^ this.curatorName.hashCode()) * 1000003) ^ this.curatorTitle.hashCode()) * 1000003) ^ this.curatorCompany.hashCode()) * 1000003) ^ this.curatorBio.hashCode()) * 1000003) ^ this.curatorPhotoUrl.hashCode()) * 1000003) ^ this.curatorSignatureDisabled.hashCode()) * 1000003) ^ this.curatorChatEnabled.hashCode()) * 1000003) ^ this.certSealUrl.hashCode()) * 1000003) ^ this.allowUnlimitedDaySkipping.hashCode()) * 1000003) ^ this.chaptersUnlocked.hashCode()) * 1000003) ^ this.category.hashCode()) * 1000003) ^ this.categoryText.hashCode()) * 1000003) ^ this.skills.hashCode()) * 1000003) ^ this.difficulty.hashCode()) * 1000003) ^ this.published.hashCode()) * 1000003) ^ this.status.hashCode()) * 1000003) ^ this.status2.hashCode()) * 1000003) ^ this.tags.hashCode()) * 1000003) ^ this.cpeHours.hashCode()) * 1000003) ^ this.language.hashCode()) * 1000003) ^ this.canRetakeActionAssessments.hashCode()) * 1000003) ^ this.maxActionAssessmentsRetakes.hashCode()) * 1000003) ^ this.showActionAssessmentsResultsPerAction.hashCode()) * 1000003) ^ this.passingGrade.hashCode()) * 1000003) ^ this.graduationGrade.hashCode()) * 1000003) ^ this.workbookDisabled.hashCode()) * 1000003) ^ this.allowMediaDownload.hashCode()) * 1000003) ^ this.denyContentCopy.hashCode()) * 1000003) ^ this.contentPartnerId.hashCode()) * 1000003) ^ this.isTemplate.hashCode()) * 1000003) ^ this.owner.hashCode()) * 1000003) ^ this.manualReviews.hashCode()) * 1000003) ^ this.allowPublicRatingResults.hashCode();
            this.hashCodeComputed = true;
        }
        return this.cachedHashCode;
    }

    /**
     * Builds a new CourseWriter2 on every call. The writer reads this object's fields only when
     * marshal runs.
     */
    @Override
    public com.apollographql.apollo.api.internal.InputFieldMarshaller marshaller() {
        return new CourseWriter2(this);
    }
}

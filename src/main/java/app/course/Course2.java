package app.course;

import java.util.List;

/**
 * Immutable holder for thirty-nine optional course fields, each in h2.j_2. CourseWriter2
 * serializes it by checking each field's b member. equals and hashCode cover every field, so a new
 * field must be added to the constructor, the builder, equals, hashCode and CourseWriter2
 * together.
 */
public final class Course2 implements h2.k_2 {
    // Lazily computed hash code.
    public transient volatile int cachedHashCode;
    public transient volatile boolean hashCodeComputed;

    /**
     * The declaration order here is the order CourseWriter2 emits keys, and the order of the terms
     * in hashCode.
     */
    public final h2.j_2<String> title;
    public final h2.j_2<String> titleEnglish;
    public final h2.j_2<String> tagline;
    public final h2.j_2<String> description;
    public final h2.j_2<String> imageUrl;
    public final h2.j_2<String> imageUrlAlt;
    public final h2.j_2<String> curatorName;
    public final h2.j_2<String> curatorTitle;
    public final h2.j_2<String> curatorCompany;
    public final h2.j_2<String> curatorBio;
    public final h2.j_2<String> curatorPhotoUrl;
    public final h2.j_2<Boolean> curatorSignatureDisabled;
    public final h2.j_2<Boolean> curatorChatEnabled;
    public final h2.j_2<String> certSealUrl;
    public final h2.j_2<Boolean> allowUnlimitedDaySkipping;
    public final h2.j_2<AchievementType> chaptersUnlocked;
    public final h2.j_2<String> category;
    public final h2.j_2<String> categoryText;
    public final h2.j_2<List<String>> skills;
    public final h2.j_2<CourseLevel> difficulty;
    public final h2.j_2<Boolean> published;
    public final h2.j_2<String> status;
    public final h2.j_2<ContentStatus> status2;
    public final h2.j_2<List<String>> tags;
    public final h2.j_2<Double> cpeHours;
    public final h2.j_2<String> language;
    public final h2.j_2<Boolean> canRetakeActionAssessments;
    public final h2.j_2<Integer> maxActionAssessmentsRetakes;
    public final h2.j_2<Boolean> showActionAssessmentsResultsPerAction;
    public final h2.j_2<Integer> passingGrade;
    public final h2.j_2<Integer> graduationGrade;
    public final h2.j_2<Boolean> workbookDisabled;
    public final h2.j_2<Boolean> allowMediaDownload;
    public final h2.j_2<Boolean> denyContentCopy;
    public final h2.j_2<String> contentPartnerId;
    public final h2.j_2<Boolean> isTemplate;
    public final h2.j_2<TypedId> owner;
    public final h2.j_2<Boolean> manualReviews;
    public final h2.j_2<Boolean> allowPublicRatingResults;

    /**
     * Builder fields declared final, such as imageUrlAlt, curatorCompany, certSealUrl, published,
     * status, status2, tags, contentPartnerId, isTemplate and allowPublicRatingResults, cannot be
     * reassigned. build() always passes the instance created here for them.
     */
    public static final class CourseBuilder {
        public h2.j_2<String> title = h2.j_2.a();
        public h2.j_2<String> titleEnglish = h2.j_2.a();
        public h2.j_2<String> tagline = h2.j_2.a();
        public h2.j_2<String> description = h2.j_2.a();
        public h2.j_2<String> imageUrl = h2.j_2.a();
        public final h2.j_2<String> imageUrlAlt = h2.j_2.a();
        public h2.j_2<String> curatorName = h2.j_2.a();
        public h2.j_2<String> curatorTitle = h2.j_2.a();
        public final h2.j_2<String> curatorCompany = h2.j_2.a();
        public h2.j_2<String> curatorBio = h2.j_2.a();
        public h2.j_2<String> curatorPhotoUrl = h2.j_2.a();
        public h2.j_2<Boolean> curatorSignatureDisabled = h2.j_2.a();
        public h2.j_2<Boolean> curatorChatEnabled = h2.j_2.a();
        public final h2.j_2<String> certSealUrl = h2.j_2.a();
        public final h2.j_2<Boolean> allowUnlimitedDaySkipping = h2.j_2.a();
        public h2.j_2<AchievementType> chaptersUnlocked = h2.j_2.a();
        public h2.j_2<String> category = h2.j_2.a();
        public final h2.j_2<String> categoryText = h2.j_2.a();
        public h2.j_2<List<String>> skills = h2.j_2.a();
        public h2.j_2<CourseLevel> difficulty = h2.j_2.a();
        public final h2.j_2<Boolean> published = h2.j_2.a();
        public final h2.j_2<String> status = h2.j_2.a();
        public final h2.j_2<ContentStatus> status2 = h2.j_2.a();
        public final h2.j_2<List<String>> tags = h2.j_2.a();
        public h2.j_2<Double> cpeHours = h2.j_2.a();
        public h2.j_2<String> language = h2.j_2.a();
        public h2.j_2<Boolean> canRetakeActionAssessments = h2.j_2.a();
        public h2.j_2<Integer> maxActionAssessmentsRetakes = h2.j_2.a();
        public h2.j_2<Boolean> showActionAssessmentsResultsPerAction = h2.j_2.a();
        public h2.j_2<Integer> passingGrade = h2.j_2.a();
        public h2.j_2<Integer> graduationGrade = h2.j_2.a();
        public h2.j_2<Boolean> workbookDisabled = h2.j_2.a();
        public h2.j_2<Boolean> allowMediaDownload = h2.j_2.a();
        public h2.j_2<Boolean> denyContentCopy = h2.j_2.a();
        public final h2.j_2<String> contentPartnerId = h2.j_2.a();
        public final h2.j_2<Boolean> isTemplate = h2.j_2.a();
        public h2.j_2<TypedId> owner = h2.j_2.a();
        public h2.j_2<Boolean> manualReviews = h2.j_2.a();
        public final h2.j_2<Boolean> allowPublicRatingResults = h2.j_2.a();

        /**
         * The arguments follow the constructor's parameter order exactly. Many parameters share a
         * type, so a swapped pair would compile without error.
         */
        public final Course2 build() {
            return new Course2(this.title, this.titleEnglish, this.tagline, this.description, this.imageUrl, this.imageUrlAlt, this.curatorName, this.curatorTitle, this.curatorCompany, this.curatorBio, this.curatorPhotoUrl, this.curatorSignatureDisabled, this.curatorChatEnabled, this.certSealUrl, this.allowUnlimitedDaySkipping, this.chaptersUnlocked, this.category, this.categoryText, this.skills, this.difficulty, this.published, this.status, this.status2, this.tags, this.cpeHours, this.language, this.canRetakeActionAssessments, this.maxActionAssessmentsRetakes, this.showActionAssessmentsResultsPerAction, this.passingGrade, this.graduationGrade, this.workbookDisabled, this.allowMediaDownload, this.denyContentCopy, this.contentPartnerId, this.isTemplate, this.owner, this.manualReviews, this.allowPublicRatingResults);
        }
    }

    /**
     * No argument is null-checked. Every parameter must be non-null, or equals, hashCode and
     * CourseWriter2 throw NullPointerException.
     */
    public Course2(h2.j_2<String> title, h2.j_2<String> titleEnglish, h2.j_2<String> tagline, h2.j_2<String> description, h2.j_2<String> imageUrl, h2.j_2<String> imageUrlAlt, h2.j_2<String> curatorName, h2.j_2<String> curatorTitle, h2.j_2<String> curatorCompany, h2.j_2<String> curatorBio, h2.j_2<String> curatorPhotoUrl, h2.j_2<Boolean> curatorSignatureDisabled, h2.j_2<Boolean> curatorChatEnabled, h2.j_2<String> certSealUrl, h2.j_2<Boolean> allowUnlimitedDaySkipping, h2.j_2<AchievementType> chaptersUnlocked, h2.j_2<String> category, h2.j_2<String> categoryText, h2.j_2<List<String>> skills, h2.j_2<CourseLevel> difficulty, h2.j_2<Boolean> published, h2.j_2<String> status, h2.j_2<ContentStatus> status2, h2.j_2<List<String>> tags, h2.j_2<Double> cpeHours, h2.j_2<String> language, h2.j_2<Boolean> canRetakeActionAssessments, h2.j_2<Integer> maxActionAssessmentsRetakes, h2.j_2<Boolean> showActionAssessmentsResultsPerAction, h2.j_2<Integer> passingGrade, h2.j_2<Integer> graduationGrade, h2.j_2<Boolean> workbookDisabled, h2.j_2<Boolean> allowMediaDownload, h2.j_2<Boolean> denyContentCopy, h2.j_2<String> contentPartnerId, h2.j_2<Boolean> isTemplate, h2.j_2<TypedId> owner, h2.j_2<Boolean> manualReviews, h2.j_2<Boolean> allowPublicRatingResults) {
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

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof Course2)) {
            return false;
        }
        Course2 course2 = (Course2) obj;
        // Short-circuits at the first differing field. Two courses are equal only when all
        // thirty-nine wrappers are equal, including wrapper state beyond the value.
        if (this.title.equals(course2.title) && this.titleEnglish.equals(course2.titleEnglish) && this.tagline.equals(course2.tagline) && this.description.equals(course2.description) && this.imageUrl.equals(course2.imageUrl) && this.imageUrlAlt.equals(course2.imageUrlAlt) && this.curatorName.equals(course2.curatorName) && this.curatorTitle.equals(course2.curatorTitle) && this.curatorCompany.equals(course2.curatorCompany) && this.curatorBio.equals(course2.curatorBio) && this.curatorPhotoUrl.equals(course2.curatorPhotoUrl) && this.curatorSignatureDisabled.equals(course2.curatorSignatureDisabled) && this.curatorChatEnabled.equals(course2.curatorChatEnabled) && this.certSealUrl.equals(course2.certSealUrl) && this.allowUnlimitedDaySkipping.equals(course2.allowUnlimitedDaySkipping) && this.chaptersUnlocked.equals(course2.chaptersUnlocked) && this.category.equals(course2.category) && this.categoryText.equals(course2.categoryText) && this.skills.equals(course2.skills) && this.difficulty.equals(course2.difficulty) && this.published.equals(course2.published) && this.status.equals(course2.status) && this.status2.equals(course2.status2) && this.tags.equals(course2.tags) && this.cpeHours.equals(course2.cpeHours) && this.language.equals(course2.language) && this.canRetakeActionAssessments.equals(course2.canRetakeActionAssessments) && this.maxActionAssessmentsRetakes.equals(course2.maxActionAssessmentsRetakes) && this.showActionAssessmentsResultsPerAction.equals(course2.showActionAssessmentsResultsPerAction) && this.passingGrade.equals(course2.passingGrade) && this.graduationGrade.equals(course2.graduationGrade) && this.workbookDisabled.equals(course2.workbookDisabled) && this.allowMediaDownload.equals(course2.allowMediaDownload) && this.denyContentCopy.equals(course2.denyContentCopy) && this.contentPartnerId.equals(course2.contentPartnerId) && this.isTemplate.equals(course2.isTemplate) && this.owner.equals(course2.owner) && this.manualReviews.equals(course2.manualReviews) && this.allowPublicRatingResults.equals(course2.allowPublicRatingResults)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        if (!this.hashCodeComputed) {
            // Each step computes (h * 1000003) ^ next field hash, in wrapping int arithmetic,
            // starting from title.hashCode() ^ 1000003. Reordering fields changes the result.
            this.cachedHashCode = ((((((((((((((((((((((((((((((((((((((((((((((((((((((((((((((((((((((((((((this.title.hashCode() ^ 1000003) * 1000003) ^ this.titleEnglish.hashCode()) * 1000003) ^ this.tagline.hashCode()) * 1000003) ^ this.description.hashCode()) * 1000003) ^ this.imageUrl.hashCode()) * 1000003) ^ this.imageUrlAlt.hashCode()) * 1000003) ^ this.curatorName.hashCode()) * 1000003) ^ this.curatorTitle.hashCode()) * 1000003) ^ this.curatorCompany.hashCode()) * 1000003) ^ this.curatorBio.hashCode()) * 1000003) ^ this.curatorPhotoUrl.hashCode()) * 1000003) ^ this.curatorSignatureDisabled.hashCode()) * 1000003) ^ this.curatorChatEnabled.hashCode()) * 1000003) ^ this.certSealUrl.hashCode()) * 1000003) ^ this.allowUnlimitedDaySkipping.hashCode()) * 1000003) ^ this.chaptersUnlocked.hashCode()) * 1000003) ^ this.category.hashCode()) * 1000003) ^ this.categoryText.hashCode()) * 1000003) ^ this.skills.hashCode()) * 1000003) ^ this.difficulty.hashCode()) * 1000003) ^ this.published.hashCode()) * 1000003) ^ this.status.hashCode()) * 1000003) ^ this.status2.hashCode()) * 1000003) ^ this.tags.hashCode()) * 1000003) ^ this.cpeHours.hashCode()) * 1000003) ^ this.language.hashCode()) * 1000003) ^ this.canRetakeActionAssessments.hashCode()) * 1000003) ^ this.maxActionAssessmentsRetakes.hashCode()) * 1000003) ^ this.showActionAssessmentsResultsPerAction.hashCode()) * 1000003) ^ this.passingGrade.hashCode()) * 1000003) ^ this.graduationGrade.hashCode()) * 1000003) ^ this.workbookDisabled.hashCode()) * 1000003) ^ this.allowMediaDownload.hashCode()) * 1000003) ^ this.denyContentCopy.hashCode()) * 1000003) ^ this.contentPartnerId.hashCode()) * 1000003) ^ this.isTemplate.hashCode()) * 1000003) ^ this.owner.hashCode()) * 1000003) ^ this.manualReviews.hashCode()) * 1000003) ^ this.allowPublicRatingResults.hashCode();
            this.hashCodeComputed = true;
        }
        return this.cachedHashCode;
    }
}

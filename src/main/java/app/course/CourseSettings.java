/*
 * Carries the editable settings of one course as an immutable GraphQL input value: a required
 * course id and thirty-seven optional fields, each wrapped in Input. CourseSettingsBuilder
 * collects values starting from fixed defaults, checks that the id is set, and calls the
 * constructor by position. Equality and a memoized hash compare all thirty-eight fields.
 * marshaller() returns a CourseWriter3 built around the instance, which does the serialization.
 */
package app.course;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import java.util.List;

public final class CourseSettings implements InputType {
    /**
     * Required and not wrapped in Input. The builder refuses a null id, but equals and hashCode
     * dereference every field, so an object made straight through the constructor also needs
     * non-null Input wrappers everywhere.
     */
    public final String courseId;
    public final Input<String> name;
    public final Input<String> slug;
    public final Input<String> summary;
    public final Input<String> description;
    public final Input<String> language;
    public final Input<String> imageUrl;
    public final Input<String> coverUrl;
    public final Input<String> thumbnailUrl;
    public final Input<String> subject;
    public final Input<String> category;
    public final Input<Boolean> published;
    public final Input<Boolean> featured;
    public final Input<String> owner;
    public final Input<Boolean> archived;
    public final Input<AchievementType> visibility;
    public final Input<String> timezone;
    public final Input<String> locale;
    public final Input<List<String>> tags;
    public final Input<CourseLevel> level;
    public final Input<ContentSource> accessType;
    public final Input<String> provider;
    public final Input<List<String>> prerequisites;
    public final Input<Double> rating;
    public final Input<String> externalId;
    public final Input<Boolean> enrollmentOpen;
    public final Input<Integer> maxStudents;
    public final Input<Boolean> certificateEnabled;
    public final Input<Integer> durationWeeks;
    public final Input<Integer> sessionCount;
    public final Input<Boolean> allowAudit;
    public final Input<Boolean> requiresApproval;
    public final Input<Boolean> hidden;
    public final Input<String> externalUrl;
    public final Input<TypedId> pricing;
    public final Input<Boolean> discussionsEnabled;
    public final Input<Boolean> gradingEnabled;
    public final Input<String> welcomeMessage;
    /**
     * A separate flag is kept so that a hash of 0 is still cached rather than recomputed on every
     * call. Both fields are transient and volatile, and are set only inside hashCode.
     */
    public transient volatile boolean hashCodeComputed;
    public transient volatile int hashCodeCache;

    /**
     * Arguments are stored by position with no null checks, so the order of the parameters must
     * match the order the builder passes them in. Many neighbouring parameters share a type, such
     * as Input<String> or Input<Boolean>, so a swapped pair still compiles. The tags and
     * prerequisites lists are held by reference, and the hash is cached on first use, so changing
     * those lists afterwards leaves hashCode out of step with equals.
     */
    public CourseSettings(
            String courseId,
            Input<String> name,
            Input<String> slug,
            Input<String> summary,
            Input<String> description,
            Input<String> language,
            Input<String> imageUrl,
            Input<String> coverUrl,
            Input<String> thumbnailUrl,
            Input<String> subject,
            Input<String> category,
            Input<Boolean> published,
            Input<Boolean> featured,
            Input<String> owner,
            Input<Boolean> archived,
            Input<AchievementType> visibility,
            Input<String> timezone,
            Input<String> locale,
            Input<List<String>> tags,
            Input<CourseLevel> level,
            Input<ContentSource> accessType,
            Input<String> provider,
            Input<List<String>> prerequisites,
            Input<Double> rating,
            Input<String> externalId,
            Input<Boolean> enrollmentOpen,
            Input<Integer> maxStudents,
            Input<Boolean> certificateEnabled,
            Input<Integer> durationWeeks,
            Input<Integer> sessionCount,
            Input<Boolean> allowAudit,
            Input<Boolean> requiresApproval,
            Input<Boolean> hidden,
            Input<String> externalUrl,
            Input<TypedId> pricing,
            Input<Boolean> discussionsEnabled,
            Input<Boolean> gradingEnabled,
            Input<String> welcomeMessage) {
        this.courseId = courseId;
        this.name = name;
        this.slug = slug;
        this.summary = summary;
        this.description = description;
        this.language = language;
        this.imageUrl = imageUrl;
        this.coverUrl = coverUrl;
        this.thumbnailUrl = thumbnailUrl;
        this.subject = subject;
        this.category = category;
        this.published = published;
        this.featured = featured;
        this.owner = owner;
        this.archived = archived;
        this.visibility = visibility;
        this.timezone = timezone;
        this.locale = locale;
        this.tags = tags;
        this.level = level;
        this.accessType = accessType;
        this.provider = provider;
        this.prerequisites = prerequisites;
        this.rating = rating;
        this.externalId = externalId;
        this.enrollmentOpen = enrollmentOpen;
        this.maxStudents = maxStudents;
        this.certificateEnabled = certificateEnabled;
        this.durationWeeks = durationWeeks;
        this.sessionCount = sessionCount;
        this.allowAudit = allowAudit;
        this.requiresApproval = requiresApproval;
        this.hidden = hidden;
        this.externalUrl = externalUrl;
        this.pricing = pricing;
        this.discussionsEnabled = discussionsEnabled;
        this.gradingEnabled = gradingEnabled;
        this.welcomeMessage = welcomeMessage;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof CourseSettings) {
            CourseSettings that = (CourseSettings) o;
            // The comparison stops at the first differing field. All thirty-eight fields take
            // part, in declaration order, which matches the order folded into the hash below.
            return this.courseId.equals(that.courseId) && this.name.equals(that.name) && this.slug.equals(that.slug) && this.summary.equals(that.summary) && this.description.equals(that.description) && this.language.equals(that.language) && this.imageUrl.equals(that.imageUrl) && this.coverUrl.equals(that.coverUrl) && this.thumbnailUrl.equals(that.thumbnailUrl) && this.subject.equals(that.subject) && this.category.equals(that.category) && this.published.equals(that.published) && this.featured.equals(that.featured) && this.owner.equals(that.owner) && this.archived.equals(that.archived) && this.visibility.equals(that.visibility) && this.timezone.equals(that.timezone) && this.locale.equals(that.locale) && this.tags.equals(that.tags) && this.level.equals(that.level) && this.accessType.equals(that.accessType) && this.provider.equals(that.provider) && this.prerequisites.equals(that.prerequisites) && this.rating.equals(that.rating) && this.externalId.equals(that.externalId) && this.enrollmentOpen.equals(that.enrollmentOpen) && this.maxStudents.equals(that.maxStudents) && this.certificateEnabled.equals(that.certificateEnabled) && this.durationWeeks.equals(that.durationWeeks) && this.sessionCount.equals(that.sessionCount) && this.allowAudit.equals(that.allowAudit) && this.requiresApproval.equals(that.requiresApproval) && this.hidden.equals(that.hidden) && this.externalUrl.equals(that.externalUrl) && this.pricing.equals(that.pricing) && this.discussionsEnabled.equals(that.discussionsEnabled) && this.gradingEnabled.equals(that.gradingEnabled) && this.welcomeMessage.equals(that.welcomeMessage);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash is computed once and memoized.
        if (!this.hashCodeComputed) {
            // This uses the same fold as the other input types here. It starts from 1000003 ^
            // courseId's hash; then, for each of the thirty-seven remaining fields in turn, it
            // multiplies by 1000003 with int wraparound and XORs in that field's hash, giving
            // thirty-seven multiply steps in all. Moving a line changes every cached hash but not
            // equality.
            this.hashCodeCache = (((((((((((((((((((((((((((((((((((((1000003 ^ this.courseId.hashCode())
                    * 1000003 ^ this.name.hashCode())
                    * 1000003 ^ this.slug.hashCode())
                    * 1000003 ^ this.summary.hashCode())
                    * 1000003 ^ this.description.hashCode())
                    * 1000003 ^ this.language.hashCode())
                    * 1000003 ^ this.imageUrl.hashCode())
                    * 1000003 ^ this.coverUrl.hashCode())
                    * 1000003 ^ this.thumbnailUrl.hashCode())
                    * 1000003 ^ this.subject.hashCode())
                    * 1000003 ^ this.category.hashCode())
                    * 1000003 ^ this.published.hashCode())
                    * 1000003 ^ this.featured.hashCode())
                    * 1000003 ^ this.owner.hashCode())
                    * 1000003 ^ this.archived.hashCode())
                    * 1000003 ^ this.visibility.hashCode())
                    * 1000003 ^ this.timezone.hashCode())
                    * 1000003 ^ this.locale.hashCode())
                    * 1000003 ^ this.tags.hashCode())
                    * 1000003 ^ this.level.hashCode())
                    * 1000003 ^ this.accessType.hashCode())
                    * 1000003 ^ this.provider.hashCode())
                    * 1000003 ^ this.prerequisites.hashCode())
                    * 1000003 ^ this.rating.hashCode())
                    * 1000003 ^ this.externalId.hashCode())
                    * 1000003 ^ this.enrollmentOpen.hashCode())
                    * 1000003 ^ this.maxStudents.hashCode())
                    * 1000003 ^ this.certificateEnabled.hashCode())
                    * 1000003 ^ this.durationWeeks.hashCode())
                    * 1000003 ^ this.sessionCount.hashCode())
                    * 1000003 ^ this.allowAudit.hashCode())
                    * 1000003 ^ this.requiresApproval.hashCode())
                    * 1000003 ^ this.hidden.hashCode())
                    * 1000003 ^ this.externalUrl.hashCode())
                    * 1000003 ^ this.pricing.hashCode())
                    * 1000003 ^ this.discussionsEnabled.hashCode())
                    * 1000003 ^ this.gradingEnabled.hashCode())
                    * 1000003 ^ this.welcomeMessage.hashCode();
            // The flag is set only after the cache is written, so under volatile ordering any
            // thread that sees true also reads the finished value.
            this.hashCodeComputed = true;
        }
        return this.hashCodeCache;
    }

    /**
     * A mutable holder whose fields hold the values build() passes to the constructor. Apart from
     * the id, every field starts with a default, and most of them start absent.
     */
    public static final class CourseSettingsBuilder {
        /**
         * Starts null and must be assigned before build(), which fails through checkNotNull
         * otherwise.
         */
        public String courseId;
        /**
         * Only name, visibility, timezone, level, accessType, externalId, welcomeMessage, the two
         * template inputs and courseId can be reassigned. Every final field here cannot be
         * reassigned, so build() always passes its absent default.
         */
        public Input<String> name = Input.absent();
        public final Input<String> slug = Input.absent();
        public final Input<String> summary = Input.absent();
        public final Input<String> description = Input.absent();
        public final Input<String> language = Input.absent();
        public final Input<String> imageUrl = Input.absent();
        public final Input<String> coverUrl = Input.absent();
        public final Input<String> thumbnailUrl = Input.absent();
        public final Input<String> subject = Input.absent();
        public final Input<String> category = Input.absent();
        public final Input<Boolean> published = Input.absent();
        public final Input<Boolean> featured = Input.absent();
        public final Input<String> owner = Input.absent();
        public final Input<Boolean> archived = Input.absent();
        public Input<AchievementType> visibility = Input.absent();
        public Input<String> timezone = Input.absent();
        public final Input<String> locale = Input.absent();
        public final Input<List<String>> tags = Input.absent();
        public Input<CourseLevel> level = Input.absent();
        /**
         * Unlike its neighbours, accessType starts defined. Input.fromNullable marks it present
         * with whatever ContentSource.fromValue returns for the fixed string, and a built object
         * carries that value unless a caller replaces the field.
         */
        public Input<ContentSource> accessType = Input.fromNullable(ContentSource.fromValue("mivetor"));
        public final Input<String> provider = Input.absent();
        public final Input<List<String>> prerequisites = Input.absent();
        public final Input<Double> rating = Input.absent();
        public Input<String> externalId = Input.absent();
        public final Input<Boolean> enrollmentOpen = Input.absent();
        public final Input<Integer> maxStudents = Input.absent();
        public final Input<Boolean> certificateEnabled = Input.absent();
        public final Input<Integer> durationWeeks = Input.absent();
        public final Input<Integer> sessionCount = Input.absent();
        public final Input<Boolean> allowAudit = Input.absent();
        public final Input<Boolean> requiresApproval = Input.absent();
        public final Input<Boolean> hidden = Input.absent();
        public final Input<String> externalUrl = Input.absent();
        public final Input<TypedId> pricing = Input.absent();
        public final Input<Boolean> discussionsEnabled = Input.absent();
        public final Input<Boolean> gradingEnabled = Input.absent();
        public Input<String> welcomeMessage = Input.absent();
        /**
         * The image and description a new program takes from its template. CourseWriter3 sends the
         * description slot as "imageUrl" and the summary slot as "description", so build() puts
         * these two there.
         */
        public Input<String> imageUrlInput = Input.absent();
        public Input<String> descriptionInput = Input.absent();

        public CourseSettings build() {
            // Stops before any object is created. Without this check, a null id would only surface
            // later, when equals or hashCode throw.
            com.apollographql.apollo.api.internal.Utils.checkNotNull(courseId, "courseId == null");
            // The fourth and fifth constructor slots are summary and description. They receive
            // descriptionInput and imageUrlInput respectively, while imageUrl goes to the imageUrl
            // slot. For example, setting descriptionInput to "Intro" gives a built object whose
            // summary holds "Intro".
            return new CourseSettings(courseId, name, slug, descriptionInput, imageUrlInput, language, imageUrl, coverUrl,
                    thumbnailUrl, subject, category, published, featured, owner, archived, visibility, timezone, locale,
                    tags, level, accessType, provider, prerequisites, rating, externalId, enrollmentOpen, maxStudents,
                    certificateEnabled, durationWeeks, sessionCount, allowAudit, requiresApproval, hidden, externalUrl,
                    pricing, discussionsEnabled, gradingEnabled, welcomeMessage);
        }
    }

    @Override
    public com.apollographql.apollo.api.internal.InputFieldMarshaller marshaller() {
        // Each call returns a new CourseWriter3 built around this instance.
        return new CourseWriter3(this);
    }
}

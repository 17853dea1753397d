/*
 * Describes one course day as an immutable GraphQL input value: order and title are plain required
 * fields, and the thirteen other settings are Input wrappers whose defined state decides whether
 * CourseDayWriter sends them. The Builder supplies order and title and leaves every optional field
 * absent before build() calls the constructor. equals, hashCode and marshaller() all read the same
 * final fields, and the hash is cached after the first call.
 */
package app.course;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;

public final class CourseDay implements InputType {
    public volatile transient int $hashCode;
    public volatile transient boolean $hashCodeMemoized;
    /**
     * Nested assessment settings; when defined and non-null, CourseDayWriter writes them as an
     * object through AssessmentModeWriter.
     */
    public final Input<AssessmentMode> assessmentMode;
    public final Input<String> description;
    public final Input<Integer> disabledUntilDay;
    public final Input<String> imageUrl;
    public final Input<String> imageUrlAlt;
    public final Input<String> morningEmail;
    public final Input<String> morningPush;
    /**
     * Required position of the day; being a primitive it is always sent, as 0 when a Builder
     * leaves it unset.
     */
    public final int order;
    public final Input<Boolean> sequential;
    public final Input<String> tagline;
    /**
     * Required; equals and hashCode call title.equals and title.hashCode directly, so both need a
     * non-null title.
     */
    public final String title;
    public final Input<String> videoUrl;
    public final Input<String> videoUrl720p;
    public final Input<String> videoUrlAlt;
    public final Input<String> videoUrlThumbnail;

    /**
     * Parameters come in a different order than the field declarations; build(), equals, hashCode
     * and the writer all follow this parameter order, so a new field has to be placed consistently
     * in each.
     */
    public CourseDay(int order, String title, Input<String> description, Input<String> imageUrl, Input<String> imageUrlAlt, Input<String> videoUrl, Input<String> videoUrl720p, Input<String> videoUrlThumbnail, Input<String> videoUrlAlt, Input<Boolean> sequential, Input<String> tagline, Input<Integer> disabledUntilDay, Input<AssessmentMode> assessmentMode, Input<String> morningPush, Input<String> morningEmail) {
        this.order = order;
        this.title = title;
        this.description = description;
        this.imageUrl = imageUrl;
        this.imageUrlAlt = imageUrlAlt;
        this.videoUrl = videoUrl;
        this.videoUrl720p = videoUrl720p;
        this.videoUrlThumbnail = videoUrlThumbnail;
        this.videoUrlAlt = videoUrlAlt;
        this.sequential = sequential;
        this.tagline = tagline;
        this.disabledUntilDay = disabledUntilDay;
        this.assessmentMode = assessmentMode;
        this.morningPush = morningPush;
        this.morningEmail = morningEmail;
    }

    /**
     * Builder fields start unset from Input.a(); order defaults to 0 and title to null.
     */
    public static final class Builder {
        public int order;
        public String title;
        public final Input<String> description = Input.absent();
        public final Input<String> imageUrl = Input.absent();
        public final Input<String> imageUrlAlt = Input.absent();
        public final Input<String> videoUrl = Input.absent();
        public final Input<String> videoUrl720p = Input.absent();
        public final Input<String> videoUrlThumbnail = Input.absent();
        public final Input<String> videoUrlAlt = Input.absent();
        public final Input<Boolean> sequential = Input.absent();
        public final Input<String> tagline = Input.absent();
        public final Input<Integer> disabledUntilDay = Input.absent();
        public final Input<AssessmentMode> assessmentMode = Input.absent();
        public final Input<String> morningPush = Input.absent();
        public final Input<String> morningEmail = Input.absent();

        /**
         * Passes the builder's current order and title with the always-absent optional fields, so
         * a day built here sends only order and title.
         */
        public CourseDay build() {
            return new CourseDay(order, title, description, imageUrl, imageUrlAlt, videoUrl, videoUrl720p, videoUrlThumbnail, videoUrlAlt, sequential, tagline,
                    disabledUntilDay, assessmentMode, morningPush, morningEmail);
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof CourseDay)) {
            return false;
        }
        CourseDay that = (CourseDay) o;
        // Compares order by value and every other field through equals in constructor order,
        // returning false at the first mismatch.
        if (this.order != that.order || !this.title.equals(that.title) || !this.description.equals(that.description) || !this.imageUrl.equals(that.imageUrl) || !this.imageUrlAlt.equals(that.imageUrlAlt) || !this.videoUrl.equals(that.videoUrl) || !this.videoUrl720p.equals(that.videoUrl720p) || !this.videoUrlThumbnail.equals(that.videoUrlThumbnail) || !this.videoUrlAlt.equals(that.videoUrlAlt) || !this.sequential.equals(that.sequential) || !this.tagline.equals(that.tagline) || !this.disabledUntilDay.equals(that.disabledUntilDay) || !this.assessmentMode.equals(that.assessmentMode) || !this.morningPush.equals(that.morningPush) || !this.morningEmail.equals(that.morningEmail)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        if (!this.$hashCodeMemoized) {
            // Starts from the raw order int rather than a boxed hash, then folds in each field
            // with XOR and the 1000003 multiplier; for order=0 the first step is just 1000003.
            this.$hashCode = ((((((((((((((((((((((((((((this.order ^ 1000003) * 1000003) ^ this.title.hashCode()) * 1000003) ^ this.description.hashCode()) * 1000003) ^ this.imageUrl.hashCode()) * 1000003) ^ this.imageUrlAlt.hashCode()) * 1000003) ^ this.videoUrl.hashCode()) * 1000003) ^ this.videoUrl720p.hashCode()) * 1000003) ^ this.videoUrlThumbnail.hashCode()) * 1000003) ^ this.videoUrlAlt.hashCode()) * 1000003) ^ this.sequential.hashCode()) * 1000003) ^ this.tagline.hashCode()) * 1000003) ^ this.disabledUntilDay.hashCode()) * 1000003) ^ this.assessmentMode.hashCode()) * 1000003) ^ this.morningPush.hashCode()) * 1000003) ^ this.morningEmail.hashCode();
            // Written after $hashCode so that, with both fields volatile, a reader seeing true
            // also sees the hash; a race only recomputes the same value from the final fields.
            this.$hashCodeMemoized = true;
        }
        return this.$hashCode;
    }

    @Override
    public com.apollographql.apollo.api.internal.InputFieldMarshaller marshaller() {
        return new CourseDayWriter(this);
    }
}

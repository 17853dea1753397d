/*
 * Describes a partial change to a course day as an immutable GraphQL input value: unlike
 * CourseDay, every field including order and title is an Input, so each is sent only when defined.
 * The Builder collects values and build() passes them to the constructor. marshaller() hands the
 * object to CourseDayUpdateWriter. equals and hashCode compare all fifteen Inputs in constructor
 * order, with the hash cached after its first computation.
 */
package app.course;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;

public final class CourseDayUpdate implements InputType {
    public volatile transient int $hashCode;
    public volatile transient boolean $hashCodeMemoized;
    public final Input<AssessmentMode> assessmentMode;
    public final Input<String> description;
    public final Input<Integer> disabledUntilDay;
    public final Input<String> imageUrl;
    public final Input<String> imageUrlAlt;
    public final Input<String> morningEmail;
    public final Input<String> morningPush;
    /**
     * Optional here, so an update can omit order, which CourseDay always sends.
     */
    public final Input<Integer> order;
    public final Input<Boolean> sequential;
    public final Input<String> tagline;
    public final Input<String> title;
    public final Input<String> videoUrl;
    public final Input<String> videoUrl720p;
    public final Input<String> videoUrlAlt;
    public final Input<String> videoUrlThumbnail;

    public CourseDayUpdate(Input<Integer> order, Input<String> title, Input<String> description, Input<String> imageUrl, Input<String> imageUrlAlt, Input<String> videoUrl, Input<String> videoUrl720p, Input<String> videoUrlThumbnail, Input<String> videoUrlAlt, Input<Boolean> sequential, Input<String> tagline, Input<Integer> disabledUntilDay, Input<AssessmentMode> assessmentMode, Input<String> morningPush, Input<String> morningEmail) {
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
     * Non-final fields can be replaced with defined Inputs before build(); imageUrlAlt,
     * videoUrl720p, videoUrlAlt and tagline are final and stay absent, so an update built here
     * never writes those four keys.
     */
    public static final class Builder {
        public Input<Integer> order = Input.absent();
        public Input<String> title = Input.absent();
        public Input<String> description = Input.absent();
        public Input<String> imageUrl = Input.absent();
        public final Input<String> imageUrlAlt = Input.absent();
        public Input<String> videoUrl = Input.absent();
        public final Input<String> videoUrl720p = Input.absent();
        public Input<String> videoUrlThumbnail = Input.absent();
        public final Input<String> videoUrlAlt = Input.absent();
        public Input<Boolean> sequential = Input.absent();
        public final Input<String> tagline = Input.absent();
        public Input<Integer> disabledUntilDay = Input.absent();
        public Input<AssessmentMode> assessmentMode = Input.absent();
        public Input<String> morningPush = Input.absent();
        public Input<String> morningEmail = Input.absent();

        /**
         * Passes the builder's Inputs as they are with no checks, so an untouched builder yields
         * an update whose writer emits no fields.
         */
        public final CourseDayUpdate build() {
            return new CourseDayUpdate(this.order, this.title, this.description, this.imageUrl, this.imageUrlAlt, this.videoUrl, this.videoUrl720p, this.videoUrlThumbnail, this.videoUrlAlt, this.sequential, this.tagline, this.disabledUntilDay, this.assessmentMode, this.morningPush, this.morningEmail);
        }
    }

    /**
     * Returns the nested value or null; an absent Input and a defined null both give null, so read
     * assessmentMode.defined to tell them apart.
     */
    public final AssessmentMode getAssessmentMode() {
        return this.assessmentMode.value;
    }

    /**
     * Same rule as getAssessmentMode: the boxed Integer is null when absent or explicitly null,
     * and unboxing it without a check throws NullPointerException.
     */
    public final Integer getDisabledUntilDay() {
        return this.disabledUntilDay.value;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof CourseDayUpdate)) {
            return false;
        }
        CourseDayUpdate that = (CourseDayUpdate) o;
        // Each Input is compared with its own equals, in constructor order, stopping at the first
        // mismatch.
        if (!this.order.equals(that.order) || !this.title.equals(that.title) || !this.description.equals(that.description) || !this.imageUrl.equals(that.imageUrl) || !this.imageUrlAlt.equals(that.imageUrlAlt) || !this.videoUrl.equals(that.videoUrl) || !this.videoUrl720p.equals(that.videoUrl720p) || !this.videoUrlThumbnail.equals(that.videoUrlThumbnail) || !this.videoUrlAlt.equals(that.videoUrlAlt) || !this.sequential.equals(that.sequential) || !this.tagline.equals(that.tagline) || !this.disabledUntilDay.equals(that.disabledUntilDay) || !this.assessmentMode.equals(that.assessmentMode) || !this.morningPush.equals(that.morningPush) || !this.morningEmail.equals(that.morningEmail)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        if (!this.$hashCodeMemoized) {
            // Unlike CourseDay, starts from order.hashCode() because order is an Input here; the
            // remaining fourteen fields fold in with XOR and the 1000003 multiplier, with int
            // overflow wrapping.
            this.$hashCode = ((((((((((((((((((((((((((((this.order.hashCode() ^ 1000003) * 1000003) ^ this.title.hashCode()) * 1000003) ^ this.description.hashCode()) * 1000003) ^ this.imageUrl.hashCode()) * 1000003) ^ this.imageUrlAlt.hashCode()) * 1000003) ^ this.videoUrl.hashCode()) * 1000003) ^ this.videoUrl720p.hashCode()) * 1000003) ^ this.videoUrlThumbnail.hashCode()) * 1000003) ^ this.videoUrlAlt.hashCode()) * 1000003) ^ this.sequential.hashCode()) * 1000003) ^ this.tagline.hashCode()) * 1000003) ^ this.disabledUntilDay.hashCode()) * 1000003) ^ this.assessmentMode.hashCode()) * 1000003) ^ this.morningPush.hashCode()) * 1000003) ^ this.morningEmail.hashCode();
            // Set after $hashCode so, both being volatile, a thread that sees true also sees the
            // finished hash.
            this.$hashCodeMemoized = true;
        }
        return this.$hashCode;
    }

    @Override
    public com.apollographql.apollo.api.internal.InputFieldMarshaller marshaller() {
        return new CourseDayUpdateWriter(this);
    }
}

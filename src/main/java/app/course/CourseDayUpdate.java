package app.course;

import h2.j_2;
import h2.k_2;

/**
 * Every field is optional, so an update can carry any subset of day fields.
 */
public final class CourseDayUpdate implements k_2 {
    public volatile transient int $hashCode;
    public volatile transient boolean $hashCodeMemoized;
    public final j_2<AssessmentMode> assessmentMode;
    public final j_2<String> description;
    public final j_2<Integer> disabledUntilDay;
    public final j_2<String> imageUrl;
    public final j_2<String> imageUrlAlt;
    public final j_2<String> morningEmail;
    public final j_2<String> morningPush;
    public final j_2<Integer> order;
    public final j_2<Boolean> sequential;
    public final j_2<String> tagline;
    public final j_2<String> title;
    public final j_2<String> videoUrl;
    public final j_2<String> videoUrl720p;
    public final j_2<String> videoUrlAlt;
    public final j_2<String> videoUrlThumbnail;

    public CourseDayUpdate(j_2<Integer> order, j_2<String> title, j_2<String> description, j_2<String> imageUrl, j_2<String> imageUrlAlt, j_2<String> videoUrl, j_2<String> videoUrl720p, j_2<String> videoUrlThumbnail, j_2<String> videoUrlAlt, j_2<Boolean> sequential, j_2<String> tagline, j_2<Integer> disabledUntilDay, j_2<AssessmentMode> assessmentMode, j_2<String> morningPush, j_2<String> morningEmail) {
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
     * Some builder fields are final and keep their initial unset wrapper; only the non-final ones
     * can be replaced before build().
     */
    public static final class Builder {
        public j_2<Integer> order = j_2.a();
        public j_2<String> title = j_2.a();
        public j_2<String> description = j_2.a();
        public j_2<String> imageUrl = j_2.a();
        public final j_2<String> imageUrlAlt = j_2.a();
        public j_2<String> videoUrl = j_2.a();
        public final j_2<String> videoUrl720p = j_2.a();
        public j_2<String> videoUrlThumbnail = j_2.a();
        public final j_2<String> videoUrlAlt = j_2.a();
        public j_2<Boolean> sequential = j_2.a();
        public final j_2<String> tagline = j_2.a();
        public j_2<Integer> disabledUntilDay = j_2.a();
        public j_2<AssessmentMode> assessmentMode = j_2.a();
        public j_2<String> morningPush = j_2.a();
        public j_2<String> morningEmail = j_2.a();

        public final CourseDayUpdate build() {
            return new CourseDayUpdate(this.order, this.title, this.description, this.imageUrl, this.imageUrlAlt, this.videoUrl, this.videoUrl720p, this.videoUrlThumbnail, this.videoUrlAlt, this.sequential, this.tagline, this.disabledUntilDay, this.assessmentMode, this.morningPush, this.morningEmail);
        }
    }

    /**
     * Returns null when assessmentMode is unset or set to null; the two cases cannot be told apart
     * here.
     */
    public final AssessmentMode getAssessmentMode() {
        return this.assessmentMode.a;
    }

    /**
     * Returns null when disabledUntilDay is unset or set to null.
     */
    public final Integer getDisabledUntilDay() {
        return this.disabledUntilDay.a;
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
        // Equality includes each wrapper's set flag, so an unset field and a field set to null may
        // differ.
        if (!this.order.equals(that.order) || !this.title.equals(that.title) || !this.description.equals(that.description) || !this.imageUrl.equals(that.imageUrl) || !this.imageUrlAlt.equals(that.imageUrlAlt) || !this.videoUrl.equals(that.videoUrl) || !this.videoUrl720p.equals(that.videoUrl720p) || !this.videoUrlThumbnail.equals(that.videoUrlThumbnail) || !this.videoUrlAlt.equals(that.videoUrlAlt) || !this.sequential.equals(that.sequential) || !this.tagline.equals(that.tagline) || !this.disabledUntilDay.equals(that.disabledUntilDay) || !this.assessmentMode.equals(that.assessmentMode) || !this.morningPush.equals(that.morningPush) || !this.morningEmail.equals(that.morningEmail)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        if (!this.$hashCodeMemoized) {
            // Same fifteen-field fold as CourseDay, but order enters through its wrapper's
            // hashCode.
            this.$hashCode = ((((((((((((((((((((((((((((this.order.hashCode() ^ 1000003) * 1000003) ^ this.title.hashCode()) * 1000003) ^ this.description.hashCode()) * 1000003) ^ this.imageUrl.hashCode()) * 1000003) ^ this.imageUrlAlt.hashCode()) * 1000003) ^ this.videoUrl.hashCode()) * 1000003) ^ this.videoUrl720p.hashCode()) * 1000003) ^ this.videoUrlThumbnail.hashCode()) * 1000003) ^ this.videoUrlAlt.hashCode()) * 1000003) ^ this.sequential.hashCode()) * 1000003) ^ this.tagline.hashCode()) * 1000003) ^ this.disabledUntilDay.hashCode()) * 1000003) ^ this.assessmentMode.hashCode()) * 1000003) ^ this.morningPush.hashCode()) * 1000003) ^ this.morningEmail.hashCode();
            this.$hashCodeMemoized = true;
        }
        return this.$hashCode;
    }
}

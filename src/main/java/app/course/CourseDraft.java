/*
 * CourseDraftBuilder starts every field as absent, and build() passes the seventeen values
 * positionally to the constructor, which stores them without checks. marshaller() hands the
 * instance to ContentItemWriter to serialize. equals compares field by field in declaration order,
 * while hashCode mixes the same fields once and caches the result in two volatile fields. getName
 * exposes placeholderAnswer's raw value.
 */
package app.course;

import java.util.List;

/**
 * Immutable holder for seventeen fields, each wrapped in com.apollographql.apollo.api.Input. Every field takes part in equals
 * and hashCode, so a field added here must go into the constructor, the builder, equals and
 * hashCode in the same position.
 */
public final class CourseDraft implements com.apollographql.apollo.api.InputType {
    /**
     * Must be non-null, like every Input field here, since equals and hashCode call methods on
     * each one without a check.
     */
    public final com.apollographql.apollo.api.Input<Integer> order;
    public final com.apollographql.apollo.api.Input<String> userAction;
    public final com.apollographql.apollo.api.Input<String> title;
    public final com.apollographql.apollo.api.Input<String> description;
    public final com.apollographql.apollo.api.Input<String> placeholderAnswer;
    public final com.apollographql.apollo.api.Input<String> imageUrl;
    public final com.apollographql.apollo.api.Input<String> contentUrl;
    public final com.apollographql.apollo.api.Input<Boolean> contentUrlOrgEnabled;
    public final com.apollographql.apollo.api.Input<String> contentUrl720p;
    public final com.apollographql.apollo.api.Input<String> contentUrlAlt;
    public final com.apollographql.apollo.api.Input<String> audioUrl;
    public final com.apollographql.apollo.api.Input<Boolean> singleChoice;
    public final com.apollographql.apollo.api.Input<Double> interactionTime;
    public final com.apollographql.apollo.api.Input<Boolean> mcPoolingEnabled;
    public final com.apollographql.apollo.api.Input<ManualReviewMode> manualReviewMode;
    public final com.apollographql.apollo.api.Input<Double> lives;
    public final com.apollographql.apollo.api.Input<List<String>> hints;

    // Lazily computed hash code.
    public transient volatile int cachedHashCode;
    /**
     * Written after cachedHashCode, so any thread that reads true sees the finished hash. Keeping
     * a flag instead of testing for 0 still caches a hash that happens to be 0.
     */
    public transient volatile boolean hashCodeComputed;

    /**
     * Every builder field starts as com.apollographql.apollo.api.Input.a(). The fields declared final here cannot be replaced,
     * so build() always passes their initial instances.
     */
    public static final class CourseDraftBuilder {
        /**
         * Absent means not defined, so a field the caller never sets is omitted when serialized
         * rather than sent as null. imageUrl, contentUrl720p, manualReviewMode and lives are the
         * final ones here and stay absent.
         */
        public com.apollographql.apollo.api.Input<Integer> order = com.apollographql.apollo.api.Input.absent();
        public com.apollographql.apollo.api.Input<String> userAction = com.apollographql.apollo.api.Input.absent();
        public com.apollographql.apollo.api.Input<String> title = com.apollographql.apollo.api.Input.absent();
        public com.apollographql.apollo.api.Input<String> description = com.apollographql.apollo.api.Input.absent();
        public com.apollographql.apollo.api.Input<String> placeholderAnswer = com.apollographql.apollo.api.Input.absent();
        public final com.apollographql.apollo.api.Input<String> imageUrl = com.apollographql.apollo.api.Input.absent();
        public com.apollographql.apollo.api.Input<String> contentUrl = com.apollographql.apollo.api.Input.absent();
        public com.apollographql.apollo.api.Input<Boolean> contentUrlOrgEnabled = com.apollographql.apollo.api.Input.absent();
        public final com.apollographql.apollo.api.Input<String> contentUrl720p = com.apollographql.apollo.api.Input.absent();
        public com.apollographql.apollo.api.Input<String> contentUrlAlt = com.apollographql.apollo.api.Input.absent();
        public com.apollographql.apollo.api.Input<String> audioUrl = com.apollographql.apollo.api.Input.absent();
        public com.apollographql.apollo.api.Input<Boolean> singleChoice = com.apollographql.apollo.api.Input.absent();
        public com.apollographql.apollo.api.Input<Double> interactionTime = com.apollographql.apollo.api.Input.absent();
        public com.apollographql.apollo.api.Input<Boolean> mcPoolingEnabled = com.apollographql.apollo.api.Input.absent();
        public final com.apollographql.apollo.api.Input<ManualReviewMode> manualReviewMode = com.apollographql.apollo.api.Input.absent();
        public final com.apollographql.apollo.api.Input<Double> lives = com.apollographql.apollo.api.Input.absent();
        public com.apollographql.apollo.api.Input<List<String>> hints = com.apollographql.apollo.api.Input.absent();

        /**
         * Arguments must match the constructor's parameter order. Several neighbours share
         * Input<String>, so a swap such as title with description compiles but moves values
         * between fields.
         */
        public final CourseDraft build() {
            return new CourseDraft(this.order, this.userAction, this.title, this.description, this.placeholderAnswer, this.imageUrl, this.contentUrl, this.contentUrlOrgEnabled, this.contentUrl720p, this.contentUrlAlt, this.audioUrl, this.singleChoice, this.interactionTime, this.mcPoolingEnabled, this.manualReviewMode, this.lives, this.hints);
        }
    }

    /**
     * Keeps the given Input references as they are, without copying or validating them.
     */
    public CourseDraft(com.apollographql.apollo.api.Input<Integer> order, com.apollographql.apollo.api.Input<String> userAction, com.apollographql.apollo.api.Input<String> title, com.apollographql.apollo.api.Input<String> description, com.apollographql.apollo.api.Input<String> placeholderAnswer, com.apollographql.apollo.api.Input<String> imageUrl, com.apollographql.apollo.api.Input<String> contentUrl, com.apollographql.apollo.api.Input<Boolean> contentUrlOrgEnabled, com.apollographql.apollo.api.Input<String> contentUrl720p, com.apollographql.apollo.api.Input<String> contentUrlAlt, com.apollographql.apollo.api.Input<String> audioUrl, com.apollographql.apollo.api.Input<Boolean> singleChoice, com.apollographql.apollo.api.Input<Double> interactionTime, com.apollographql.apollo.api.Input<Boolean> mcPoolingEnabled, com.apollographql.apollo.api.Input<ManualReviewMode> manualReviewMode, com.apollographql.apollo.api.Input<Double> lives, com.apollographql.apollo.api.Input<List<String>> hints) {
        this.order = order;
        this.userAction = userAction;
        this.title = title;
        this.description = description;
        this.placeholderAnswer = placeholderAnswer;
        this.imageUrl = imageUrl;
        this.contentUrl = contentUrl;
        this.contentUrlOrgEnabled = contentUrlOrgEnabled;
        this.contentUrl720p = contentUrl720p;
        this.contentUrlAlt = contentUrlAlt;
        this.audioUrl = audioUrl;
        this.singleChoice = singleChoice;
        this.interactionTime = interactionTime;
        this.mcPoolingEnabled = mcPoolingEnabled;
        this.manualReviewMode = manualReviewMode;
        this.lives = lives;
        this.hints = hints;
    }

    /**
     * Reads placeholderAnswer, not title or any other field, and returns its wrapped value. The
     * result is null when that Input is absent or explicitly holds null.
     */
    public final String getName() {
        return this.placeholderAnswer.value;
    }

    /**
     * True for the same instance, or for another CourseDraft whose seventeen fields are pairwise
     * equal by Input.equals. Null and other types fail the instanceof check, and the && chain
     * stops at the first unequal field.
     */
    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof CourseDraft)) {
            return false;
        }
        CourseDraft courseDraft = (CourseDraft) obj;
        if (this.order.equals(courseDraft.order) && this.userAction.equals(courseDraft.userAction) && this.title.equals(courseDraft.title) && this.description.equals(courseDraft.description) && this.placeholderAnswer.equals(courseDraft.placeholderAnswer) && this.imageUrl.equals(courseDraft.imageUrl) && this.contentUrl.equals(courseDraft.contentUrl) && this.contentUrlOrgEnabled.equals(courseDraft.contentUrlOrgEnabled) && this.contentUrl720p.equals(courseDraft.contentUrl720p) && this.contentUrlAlt.equals(courseDraft.contentUrlAlt) && this.audioUrl.equals(courseDraft.audioUrl) && this.singleChoice.equals(courseDraft.singleChoice) && this.interactionTime.equals(courseDraft.interactionTime) && this.mcPoolingEnabled.equals(courseDraft.mcPoolingEnabled) && this.manualReviewMode.equals(courseDraft.manualReviewMode) && this.lives.equals(courseDraft.lives) && this.hints.equals(courseDraft.hints)) {
            return true;
        }
        return false;
    }

    /**
     * Starts from order's hash XOR 1000003; an order hash of 0, for instance, seeds 1000003. For
     * each following field it multiplies by 1000003 and XORs in that field's hash, wrapping on int
     * overflow. It uses the same field order as equals, so equal drafts produce equal hashes.
     */
    @Override
    public final int hashCode() {
        // Concurrent first calls may each compute the hash, but they all store the same number.
        if (!this.hashCodeComputed) {
            this.cachedHashCode = ((((((((((((((((((((((((((((((((this.order.hashCode() ^ 1000003) * 1000003) ^ this.userAction.hashCode()) * 1000003) ^ this.title.hashCode()) * 1000003) ^ this.description.hashCode()) * 1000003) ^ this.placeholderAnswer.hashCode()) * 1000003) ^ this.imageUrl.hashCode()) * 1000003) ^ this.contentUrl.hashCode()) * 1000003) ^ this.contentUrlOrgEnabled.hashCode()) * 1000003) ^ this.contentUrl720p.hashCode()) * 1000003) ^ this.contentUrlAlt.hashCode()) * 1000003) ^ this.audioUrl.hashCode()) * 1000003) ^ this.singleChoice.hashCode()) * 1000003) ^ this.interactionTime.hashCode()) * 1000003) ^ this.mcPoolingEnabled.hashCode()) * 1000003) ^ this.manualReviewMode.hashCode()) * 1000003) ^ this.lives.hashCode()) * 1000003) ^ this.hints.hashCode();
            this.hashCodeComputed = true;
        }
        return this.cachedHashCode;
    }

    /**
     * Returns a new ContentItemWriter over this draft on each call.
     */
    @Override
    public com.apollographql.apollo.api.internal.InputFieldMarshaller marshaller() {
        return new ContentItemWriter(this);
    }
}

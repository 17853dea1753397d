/*
 * Holds seven optional GraphQL input values, six strings and one boolean, each wrapped in an
 * Apollo Input so that an unset value can be told apart from a set one. Instances come from the
 * constructor, or from assigning the builder's public fields and calling build(). equals and
 * hashCode both cover all seven wrappers, and the hash is computed once and then cached in two
 * volatile fields. marshaller() returns a PopupWriter over the instance, which is the hook
 * Apollo's InputType uses to serialize it.
 */
package app.course;

public final class ContentConfig implements com.apollographql.apollo.api.InputType {
    public final com.apollographql.apollo.api.Input<String> primaryLabel;
    public final com.apollographql.apollo.api.Input<String> secondaryLabel;
    public final com.apollographql.apollo.api.Input<String> tertiaryLabel;
    public final com.apollographql.apollo.api.Input<String> fallbackLabel;
    public final com.apollographql.apollo.api.Input<Boolean> enabled;
    public final com.apollographql.apollo.api.Input<String> leftLabel;
    public final com.apollographql.apollo.api.Input<String> rightLabel;


    /**
     * Set to true only after $hashCode$result holds the finished hash. Both fields are volatile,
     * so a thread that reads true here also sees the stored result. The field is transient and
     * takes no part in equals.
     */
    public transient volatile boolean $hashCode$save;
    /**
     * The cached hash, meaningful only once $hashCode$save is true. Keeping a separate flag lets a
     * hash of 0 be cached as well.
     */
    public transient volatile int $hashCode$result;

    /**
     * Stores each wrapper as given, with no null checks and no copying. A null wrapper makes
     * equals and hashCode throw NullPointerException, so an unset value must be passed as
     * Input.absent().
     */
    public ContentConfig(com.apollographql.apollo.api.Input<String> primaryLabel, com.apollographql.apollo.api.Input<String> secondaryLabel, com.apollographql.apollo.api.Input<String> tertiaryLabel, com.apollographql.apollo.api.Input<String> fallbackLabel, com.apollographql.apollo.api.Input<Boolean> enabled, com.apollographql.apollo.api.Input<String> leftLabel, com.apollographql.apollo.api.Input<String> rightLabel){
        this.primaryLabel = primaryLabel;
        this.secondaryLabel = secondaryLabel;
        this.tertiaryLabel = tertiaryLabel;
        this.fallbackLabel = fallbackLabel;
        this.enabled = enabled;
        this.leftLabel = leftLabel;
        this.rightLabel = rightLabel;

    }
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof ContentConfig) {
            ContentConfig that = (ContentConfig) o;
            // Compares the wrappers left to right and stops at the first mismatch. A null field in
            // this instance throws NullPointerException here.
            return this.primaryLabel.equals(that.primaryLabel) && this.secondaryLabel.equals(that.secondaryLabel) && this.tertiaryLabel.equals(that.tertiaryLabel) && this.fallbackLabel.equals(that.fallbackLabel) && this.enabled.equals(that.enabled) && this.leftLabel.equals(that.leftLabel) && this.rightLabel.equals(that.rightLabel);
        }
        return false;
    }
    @Override
    public int hashCode() {
        // Computed once and memoized
        if (this.$hashCode$save) {
            return this.$hashCode$result;
        }
        // Folds the seven wrapper hashes in declaration order: multiply by 1000003, then XOR the
        // next hash, letting int overflow wrap. The first step turns h = 1 into 1000003 before
        // primaryLabel's hash is mixed in, so swapping the values of two fields changes the
        // result.
        int h = 1;
        h *= 1000003;
        h ^= this.primaryLabel.hashCode();
        h *= 1000003;
        h ^= this.secondaryLabel.hashCode();
        h *= 1000003;
        h ^= this.tertiaryLabel.hashCode();
        h *= 1000003;
        h ^= this.fallbackLabel.hashCode();
        h *= 1000003;
        h ^= this.enabled.hashCode();
        h *= 1000003;
        h ^= this.leftLabel.hashCode();
        h *= 1000003;
        h ^= this.rightLabel.hashCode();
        // The result is written before the flag, so a concurrent reader never sees the flag set
        // with a stale result. Two threads racing here both compute and store the same value.
        $hashCode$result = h;
        $hashCode$save = true;
        return h;
    }
    /**
     * All fields start from com.apollographql.apollo.api.Input.a(), so build() with nothing set gives a config with every
     * value absent. fallbackLabel is final and cannot be replaced.
     */
    public static final class ContentConfigBuilder{
        /**
         * The builder's fields are public and mutable, and it has no setters. Callers assign the
         * fields directly and then call build().
         */
        public com.apollographql.apollo.api.Input<String> primaryLabel = com.apollographql.apollo.api.Input.absent();
        public com.apollographql.apollo.api.Input<String> secondaryLabel = com.apollographql.apollo.api.Input.absent();
        public com.apollographql.apollo.api.Input<String> tertiaryLabel = com.apollographql.apollo.api.Input.absent();
        /**
         * Because this field is final, every ContentConfig made by build() carries an absent
         * fallbackLabel. A set value for it needs the constructor.
         */
        public final com.apollographql.apollo.api.Input<String> fallbackLabel = com.apollographql.apollo.api.Input.absent();
        public com.apollographql.apollo.api.Input<Boolean> enabled = com.apollographql.apollo.api.Input.absent();
        public com.apollographql.apollo.api.Input<String> leftLabel = com.apollographql.apollo.api.Input.absent();
        public com.apollographql.apollo.api.Input<String> rightLabel = com.apollographql.apollo.api.Input.absent();

        /**
         * Passes the current field values, so the same builder can be changed and built again to
         * get another instance. Instances built this way share the wrapper objects, since the
         * constructor stores references.
         */
        public ContentConfig build() {
            return new ContentConfig(primaryLabel, secondaryLabel, tertiaryLabel, fallbackLabel, enabled, leftLabel, rightLabel);
        }
    }

    @Override
    public com.apollographql.apollo.api.internal.InputFieldMarshaller marshaller() {
        // Each call returns a new PopupWriter holding this instance.
        return new PopupWriter(this);
    }
}

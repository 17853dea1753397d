package app.course;

/**
 * Immutable set of optional labels and an enabled flag; every field takes part in equals and
 * hashCode and must not be null.
 */
public final class ContentConfig implements h2.k_2 {
    public final h2.j_2<String> primaryLabel;
    public final h2.j_2<String> secondaryLabel;
    public final h2.j_2<String> tertiaryLabel;
    public final h2.j_2<String> fallbackLabel;
    public final h2.j_2<Boolean> enabled;
    public final h2.j_2<String> leftLabel;
    public final h2.j_2<String> rightLabel;


    /**
     * Memoized hash; result is written before the flag so a set flag always pairs with a valid
     * result.
     */
    public transient volatile boolean $hashCode$save;
    public transient volatile int $hashCode$result;

    public ContentConfig(h2.j_2<String> primaryLabel, h2.j_2<String> secondaryLabel, h2.j_2<String> tertiaryLabel, h2.j_2<String> fallbackLabel, h2.j_2<Boolean> enabled, h2.j_2<String> leftLabel, h2.j_2<String> rightLabel){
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
            // Same field set and order as hashCode, so equal configs hash alike.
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
        // Multiply-then-xor over all seven fields in declaration order; reordering fields changes
        // the value.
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
        $hashCode$result = h;
        $hashCode$save = true;
        return h;
    }
    /**
     * All fields start from h2.j_2.a(), so build() with nothing set gives a config with every
     * value absent. fallbackLabel is final and cannot be replaced.
     */
    public static final class ContentConfigBuilder{
        public h2.j_2<String> primaryLabel = h2.j_2.a();
        public h2.j_2<String> secondaryLabel = h2.j_2.a();
        public h2.j_2<String> tertiaryLabel = h2.j_2.a();
        public final h2.j_2<String> fallbackLabel = h2.j_2.a();
        public h2.j_2<Boolean> enabled = h2.j_2.a();
        public h2.j_2<String> leftLabel = h2.j_2.a();
        public h2.j_2<String> rightLabel = h2.j_2.a();

        public ContentConfig build() {
            return new ContentConfig(primaryLabel, secondaryLabel, tertiaryLabel, fallbackLabel, enabled, leftLabel, rightLabel);
        }
    }
}

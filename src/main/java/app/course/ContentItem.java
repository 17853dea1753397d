/*
 * Holds one content item as GraphQL input. It has four required values (three strings and an int)
 * and fourteen optional values, each wrapped in an Apollo Input so an unset value is distinct from
 * a set one. An item is created through the constructor, or by filling the public fields of
 * ContentItemBuilder and calling build(). Its hash is mixed from all eighteen fields on first use
 * and cached in two volatile fields, and marshaller() returns a QuestionWriter over the instance
 * for Apollo to serialize.
 */
package app.course;

import java.util.List;

/**
 * Immutable value whose equality and hash cover every field, so two items built from the same data
 * compare equal. Every reference field is dereferenced in equals and hashCode, so none may be
 * null; absence of an optional value goes through the com.apollographql.apollo.api.Input wrapper.
 */
public final class ContentItem implements com.apollographql.apollo.api.InputType {
    /**
     * Compared with String.equals, so the match is case-sensitive, and the value must be non-null.
     */
    public final String id;
    /**
     * A primitive, so equals compares it with == and the hash XORs its raw value without calling
     * hashCode. It can never be absent.
     */
    public final int order;
    public final String userAction;
    public final String title;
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


    /**
     * Set only after $hashCode$result has been written. Because the field is volatile, seeing true
     * guarantees the cached result is visible.
     */
    public transient volatile boolean $hashCode$save;
    /**
     * Cached hash, read only when the flag is true. This lets a computed value of 0 be cached too.
     */
    public transient volatile int $hashCode$result;

    /**
     * Keeps the references exactly as given, with no checks or copies. A null required value
     * therefore surfaces only later, when equals or hashCode dereferences it.
     */
    public ContentItem(String id, int order, String userAction, String title, com.apollographql.apollo.api.Input<String> description, com.apollographql.apollo.api.Input<String> placeholderAnswer, com.apollographql.apollo.api.Input<String> imageUrl, com.apollographql.apollo.api.Input<String> contentUrl, com.apollographql.apollo.api.Input<Boolean> contentUrlOrgEnabled, com.apollographql.apollo.api.Input<String> contentUrl720p, com.apollographql.apollo.api.Input<String> contentUrlAlt, com.apollographql.apollo.api.Input<String> audioUrl, com.apollographql.apollo.api.Input<Boolean> singleChoice, com.apollographql.apollo.api.Input<Double> interactionTime, com.apollographql.apollo.api.Input<Boolean> mcPoolingEnabled, com.apollographql.apollo.api.Input<ManualReviewMode> manualReviewMode, com.apollographql.apollo.api.Input<Double> lives, com.apollographql.apollo.api.Input<List<String>> hints){
        this.id = id;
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
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof ContentItem) {
            ContentItem that = (ContentItem) o;
            // Checks id first and the primitive order with ==, then every wrapper in declaration
            // order, stopping at the first mismatch. The two $hashCode$ fields play no part.
            return this.id.equals(that.id) && this.order == that.order && this.userAction.equals(that.userAction) && this.title.equals(that.title) && this.description.equals(that.description) && this.placeholderAnswer.equals(that.placeholderAnswer) && this.imageUrl.equals(that.imageUrl) && this.contentUrl.equals(that.contentUrl) && this.contentUrlOrgEnabled.equals(that.contentUrlOrgEnabled) && this.contentUrl720p.equals(that.contentUrl720p) && this.contentUrlAlt.equals(that.contentUrlAlt) && this.audioUrl.equals(that.audioUrl) && this.singleChoice.equals(that.singleChoice) && this.interactionTime.equals(that.interactionTime) && this.mcPoolingEnabled.equals(that.mcPoolingEnabled) && this.manualReviewMode.equals(that.manualReviewMode) && this.lives.equals(that.lives) && this.hints.equals(that.hints);
        }
        return false;
    }
    @Override
    public int hashCode() {
        // Computed once and memoized
        if (this.$hashCode$save) {
            return this.$hashCode$result;
        }
        // Starts h at 1. For each of the eighteen fields, h is multiplied by 1000003 (wrapping on
        // overflow) and then XORed with that field's hash, so the result depends on field order.
        int h = 1;
        h *= 1000003;
        h ^= this.id.hashCode();
        h *= 1000003;
        // order is XORed as its raw int. With order 0 this step leaves h equal to the product;
        // with order 1 only the lowest bit flips, and the later multiplications spread that
        // difference.
        h ^= this.order;
        h *= 1000003;
        h ^= this.userAction.hashCode();
        h *= 1000003;
        h ^= this.title.hashCode();
        h *= 1000003;
        h ^= this.description.hashCode();
        h *= 1000003;
        h ^= this.placeholderAnswer.hashCode();
        h *= 1000003;
        h ^= this.imageUrl.hashCode();
        h *= 1000003;
        h ^= this.contentUrl.hashCode();
        h *= 1000003;
        h ^= this.contentUrlOrgEnabled.hashCode();
        h *= 1000003;
        h ^= this.contentUrl720p.hashCode();
        h *= 1000003;
        h ^= this.contentUrlAlt.hashCode();
        h *= 1000003;
        h ^= this.audioUrl.hashCode();
        h *= 1000003;
        h ^= this.singleChoice.hashCode();
        h *= 1000003;
        h ^= this.interactionTime.hashCode();
        h *= 1000003;
        h ^= this.mcPoolingEnabled.hashCode();
        h *= 1000003;
        h ^= this.manualReviewMode.hashCode();
        h *= 1000003;
        h ^= this.lives.hashCode();
        h *= 1000003;
        h ^= this.hints.hashCode();
        // The result is stored before the flag, so any reader that sees the flag set also sees
        // this value. Concurrent first calls just compute the same number twice.
        $hashCode$result = h;
        $hashCode$save = true;
        return h;
    }
    /**
     * Optional fields start as com.apollographql.apollo.api.Input.a(); the required id, userAction and title start null and
     * order at zero, so they must be set before building. Only interactionTime and lives can be
     * replaced; the other wrappers are final.
     */
    public static final class ContentItemBuilder{
        /**
         * Left null until assigned, and build() does not check it. An item built without it throws
         * NullPointerException on its first equals or hashCode.
         */
        public String id;
        public int order;
        public String userAction;
        public String title;
        /**
         * Final and fixed at absent, so every item from build() has an unset description. The same
         * holds for each other final wrapper in this builder.
         */
        public final com.apollographql.apollo.api.Input<String> description = com.apollographql.apollo.api.Input.absent();
        public final com.apollographql.apollo.api.Input<String> placeholderAnswer = com.apollographql.apollo.api.Input.absent();
        public final com.apollographql.apollo.api.Input<String> imageUrl = com.apollographql.apollo.api.Input.absent();
        public final com.apollographql.apollo.api.Input<String> contentUrl = com.apollographql.apollo.api.Input.absent();
        public final com.apollographql.apollo.api.Input<Boolean> contentUrlOrgEnabled = com.apollographql.apollo.api.Input.absent();
        public final com.apollographql.apollo.api.Input<String> contentUrl720p = com.apollographql.apollo.api.Input.absent();
        public final com.apollographql.apollo.api.Input<String> contentUrlAlt = com.apollographql.apollo.api.Input.absent();
        public final com.apollographql.apollo.api.Input<String> audioUrl = com.apollographql.apollo.api.Input.absent();
        public final com.apollographql.apollo.api.Input<Boolean> singleChoice = com.apollographql.apollo.api.Input.absent();
        /**
         * One of the two replaceable wrappers: assign a new Input before build() to send a value.
         */
        public com.apollographql.apollo.api.Input<Double> interactionTime = com.apollographql.apollo.api.Input.absent();
        public final com.apollographql.apollo.api.Input<Boolean> mcPoolingEnabled = com.apollographql.apollo.api.Input.absent();
        public final com.apollographql.apollo.api.Input<ManualReviewMode> manualReviewMode = com.apollographql.apollo.api.Input.absent();
        public com.apollographql.apollo.api.Input<Double> lives = com.apollographql.apollo.api.Input.absent();
        public final com.apollographql.apollo.api.Input<List<String>> hints = com.apollographql.apollo.api.Input.absent();

        /**
         * Reads the builder fields at call time, so a builder can be adjusted and reused. Items
         * built from it share the same wrapper instances.
         */
        public ContentItem build() {
            return new ContentItem(id, order, userAction, title, description, placeholderAnswer, imageUrl, contentUrl, contentUrlOrgEnabled, contentUrl720p,
                    contentUrlAlt, audioUrl, singleChoice, interactionTime, mcPoolingEnabled, manualReviewMode, lives, hints);
        }
    }

    @Override
    public com.apollographql.apollo.api.internal.InputFieldMarshaller marshaller() {
        // Returns a new QuestionWriter over this item on every call.
        return new QuestionWriter(this);
    }
}

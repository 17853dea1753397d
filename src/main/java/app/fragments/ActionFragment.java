/*
 * Holds one action record read from a GraphQL response through the Apollo runtime, and rebuilds it
 * from a ResponseReader. ActionFragmentMapper.map walks ActionFragment.$responseFields by index
 * and passes each value to the constructor in that same order. It reads the rewards list item by
 * item and builds the nested Timestamps object from its own field list and fragment. Timestamps
 * and Reward each pair a __typename with a Fragments holder that wraps one fragment object. The
 * value classes have only final data fields and cache their hashCode and toString in volatile
 * fields on first use.
 */
package app.fragments;

import app.apollo.FieldReaders;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import java.util.Collections;
import java.util.List;
import app.course.CustomType;

public final class ActionFragment {
    /**
     * Describes the response fields in the order ActionFragmentMapper reads them: each entry gives
     * the response name, the field name, no arguments, whether the value may be null (true) or is
     * required (false), and no conditions. The mapper looks entries up by fixed index (0 is
     * __typename, 1 is id, 27 is timestamps), so inserting or reordering an entry shifts every
     * later index and must be matched in the mapper's argument list.
     */
    public static final ResponseField[] $responseFields = {
            ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
            ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.emptyList()),
            ResponseField.forString("chapterId", "chapterId", null, false, Collections.emptyList()),
            ResponseField.forString("courseId", "courseId", null, false, Collections.emptyList()),
            ResponseField.forInt("order", "order", null, false, Collections.emptyList()),
            ResponseField.forString("contentType", "contentType", null, false, Collections.emptyList()),
            ResponseField.forString("userAction", "userAction", null, false, Collections.emptyList()),
            ResponseField.forString("title", "title", null, false, Collections.emptyList()),
            ResponseField.forString("description", "description", null, true, Collections.emptyList()),
            ResponseField.forString("placeholderAnswer", "placeholderAnswer", null, true, Collections.emptyList()),
            ResponseField.forString("imageUrl", "imageUrl", null, true, Collections.emptyList()),
            ResponseField.forString("contentUrl", "contentUrl", null, true, Collections.emptyList()),
            ResponseField.forString("contentUrlOrg", "contentUrlOrg", null, true, Collections.emptyList()),
            ResponseField.forBoolean("contentUrlOrgEnabled", "contentUrlOrgEnabled", null, true, Collections.emptyList()),
            ResponseField.forString("contentUrl_720p", "contentUrl_720p", null, true, Collections.emptyList()),
            ResponseField.forString("contentUrlThumbnail", "contentUrlThumbnail", null, true, Collections.emptyList()),
            ResponseField.forString("contentUrlAlt", "contentUrlAlt", null, true, Collections.emptyList()),
            ResponseField.forString("audioUrl", "audioUrl", null, true, Collections.emptyList()),
            ResponseField.forBoolean("singleChoice", "singleChoice", null, true, Collections.emptyList()),
            ResponseField.forDouble("interactionTime", "interactionTime", null, true, Collections.emptyList()),
            ResponseField.forBoolean("mcPoolingEnabled", "mcPoolingEnabled", null, true, Collections.emptyList()),
            ResponseField.forString("linkMIMEType", "linkMIMEType", null, true, Collections.emptyList()),
            ResponseField.forBoolean("assessmentsNotStarted", "assessmentsNotStarted", null, false, Collections.emptyList()),
            ResponseField.forBoolean("invisible", "invisible", null, false, Collections.emptyList()),
            ResponseField.forDouble("lives", "lives", null, true, Collections.emptyList()),
            ResponseField.forList("hints", "hints", null, true, Collections.emptyList()),
            ResponseField.forList("rewards", "rewards", null, false, Collections.emptyList()),
            ResponseField.forObject("timestamps", "timestamps", null, false, Collections.emptyList())
    };
    /**
     * GraphQL type name of the object, read from $responseFields[0]; required and never null after
     * construction.
     */
    public final String __typename;

    /**
     * Nested object read from $responseFields[27] by the anonymous ObjectReader in
     * ActionFragmentMapper; required.
     */
    public final Timestamps timestamps;
    /**
     * Holds the response field "id", read as the ID custom type and cast to String in the mapper.
     */
    public final String actionId;
    public final String chapterId;
    public final String courseId;
    public final int order;
    public final String contentType;
    public final String userAction;
    public final String title;
    public final String description;
    public final String contentUrl;
    public final String contentUrlOrg;
    /**
     * Filled from the response field "contentUrl_720p"; the Java name drops the underscore.
     */
    public final String contentUrl720p;
    public final String contentUrlThumbnail;
    public final String contentUrlAlt;
    public final String audioUrl;
    /**
     * Boxed types such as Boolean and Double mark fields declared nullable in $responseFields, so
     * null here means the response had no value.
     */
    public final Boolean singleChoice;
    public final Double interactionTime;
    /**
     * Primitive types are used only for fields declared required; the mapper unboxes them, so a
     * null from the reader would throw NullPointerException during mapping.
     */
    public final boolean assessmentsNotStarted;
    public final boolean invisible;
    public final Double lives;
    /**
     * Required list; each element is built by the ListReader in ActionFragmentMapper.map.
     */
    public final List<Reward> rewards;

    public final String placeholderAnswer;

    public final String imageUrl;

    public final Boolean contentUrlOrgEnabled;

    /**
     * Nullable list of plain strings read with StringValueReader; null and an empty list are
     * different values for equals and hashCode.
     */
    public final List<String> hints;

    /**
     * Filled from the response field "linkMIMEType"; toString prints it under that response name.
     */
    public final String linkMimeType;

    public final Boolean mcPoolingEnabled;

    /**
     * Cached result of toString, built on first call; transient, so it is not part of serialized
     * state.
     */
    public transient volatile String $toString;

    /**
     * Cached result of hashCode; only meaningful once $hashCodeMemoized is true.
     */
    public transient volatile int $hashCode;

    /**
     * Separate flag because 0 is a possible hash value and cannot mark "not yet computed".
     */
    public transient volatile boolean $hashCodeMemoized;

    /**
     * Parameters follow the $responseFields order rather than the field declaration order; for
     * example index 1 (id) is the second argument and index 27 (timestamps) the last. Required
     * references are null-checked and nullable ones are stored as given. The lists are stored as
     * passed in, so a caller must not change them afterwards, or the cached hashCode and toString
     * would no longer match the contents.
     */
    public ActionFragment(String __typename, String actionId, String chapterId, String courseId, int order,
                   String contentType, String userAction, String title, String description,
                   String placeholderAnswer, String imageUrl, String contentUrl, String contentUrlOrg,
                   Boolean contentUrlOrgEnabled, String contentUrl720p, String contentUrlThumbnail, String contentUrlAlt,
                   String audioUrl, Boolean singleChoice, Double interactionTime, Boolean mcPoolingEnabled,
                   String linkMimeType, boolean assessmentsNotStarted, boolean invisible, Double lives, List<String> hints,
                   List<Reward> rewards, Timestamps timestamps) {
        // Checks run in field order, so the first missing required value ends construction with
        // its own message.
        if (__typename == null) {
            throw new NullPointerException("__typename == null");
        }
        this.__typename = __typename;
        if (actionId == null) {
            // The message uses the response name "id" rather than the Java field name.
            throw new NullPointerException("id == null");
        }
        this.actionId = actionId;
        if (chapterId == null) {
            throw new NullPointerException("chapterId == null");
        }
        this.chapterId = chapterId;
        if (courseId == null) {
            throw new NullPointerException("courseId == null");
        }
        this.courseId = courseId;
        // A primitive int, so there is no null check; a missing value would fail earlier, when the
        // mapper unboxes it.
        this.order = order;
        if (contentType == null) {
            throw new NullPointerException("contentType == null");
        }
        this.contentType = contentType;
        if (userAction == null) {
            throw new NullPointerException("userAction == null");
        }
        this.userAction = userAction;
        if (title == null) {
            throw new NullPointerException("title == null");
        }
        this.title = title;
        // From here on, fields declared nullable in $responseFields are stored without checks.
        this.description = description;
        this.placeholderAnswer = placeholderAnswer;
        this.imageUrl = imageUrl;
        this.contentUrl = contentUrl;
        this.contentUrlOrg = contentUrlOrg;
        this.contentUrlOrgEnabled = contentUrlOrgEnabled;
        this.contentUrl720p = contentUrl720p;
        this.contentUrlThumbnail = contentUrlThumbnail;
        this.contentUrlAlt = contentUrlAlt;
        this.audioUrl = audioUrl;
        this.singleChoice = singleChoice;
        this.interactionTime = interactionTime;
        this.mcPoolingEnabled = mcPoolingEnabled;
        this.linkMimeType = linkMimeType;
        this.assessmentsNotStarted = assessmentsNotStarted;
        this.invisible = invisible;
        this.lives = lives;
        this.hints = hints;
        // rewards is required even though hints is not; an empty list passes, only null is
        // rejected.
        if (rewards == null) {
            throw new NullPointerException("rewards == null");
        }
        this.rewards = rewards;
        if (timestamps == null) {
            throw new NullPointerException("timestamps == null");
        }
        this.timestamps = timestamps;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this)
            return true;
        if (o instanceof ActionFragment) {
            ActionFragment that = (ActionFragment) o;
            // Required fields are compared directly, since the constructor guarantees they are
            // non-null; nullable ones use a null-aware check. Double fields compare with
            // Double.equals, so two NaN values are equal but 0.0 and -0.0 are not, which matches
            // Double.hashCode.
            return this.__typename.equals(that.__typename)
                    && this.actionId.equals(that.actionId)
                    && this.chapterId.equals(that.chapterId)
                    && this.courseId.equals(that.courseId)
                    && this.order == that.order
                    && this.contentType.equals(that.contentType)
                    && this.userAction.equals(that.userAction)
                    && this.title.equals(that.title)
                    && (this.description == null ? that.description == null : this.description.equals(that.description))
                    && (this.placeholderAnswer == null ? that.placeholderAnswer == null : this.placeholderAnswer.equals(that.placeholderAnswer))
                    && (this.imageUrl == null ? that.imageUrl == null : this.imageUrl.equals(that.imageUrl))
                    && (this.contentUrl == null ? that.contentUrl == null : this.contentUrl.equals(that.contentUrl))
                    && (this.contentUrlOrg == null ? that.contentUrlOrg == null : this.contentUrlOrg.equals(that.contentUrlOrg))
                    && (this.contentUrlOrgEnabled == null ? that.contentUrlOrgEnabled == null : this.contentUrlOrgEnabled.equals(that.contentUrlOrgEnabled))
                    && (this.contentUrl720p == null ? that.contentUrl720p == null : this.contentUrl720p.equals(that.contentUrl720p))
                    && (this.contentUrlThumbnail == null ? that.contentUrlThumbnail == null : this.contentUrlThumbnail.equals(that.contentUrlThumbnail))
                    && (this.contentUrlAlt == null ? that.contentUrlAlt == null : this.contentUrlAlt.equals(that.contentUrlAlt))
                    && (this.audioUrl == null ? that.audioUrl == null : this.audioUrl.equals(that.audioUrl))
                    && (this.singleChoice == null ? that.singleChoice == null : this.singleChoice.equals(that.singleChoice))
                    && (this.interactionTime == null ? that.interactionTime == null : this.interactionTime.equals(that.interactionTime))
                    && (this.mcPoolingEnabled == null ? that.mcPoolingEnabled == null : this.mcPoolingEnabled.equals(that.mcPoolingEnabled))
                    && (this.linkMimeType == null ? that.linkMimeType == null : this.linkMimeType.equals(that.linkMimeType))
                    && this.assessmentsNotStarted == that.assessmentsNotStarted
                    && this.invisible == that.invisible
                    && (this.lives == null ? that.lives == null : this.lives.equals(that.lives))
                    && (this.hints == null ? that.hints == null : this.hints.equals(that.hints))
                    && this.rewards.equals(that.rewards)
                    && this.timestamps.equals(that.timestamps);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash is computed once; two threads may both compute it, but they get the same value
        // because every field is final.
        if (!this.$hashCodeMemoized) {
            // Starts at 1 and multiplies by 1000003, so i is 1000003 before the first field; each
            // later step XORs one field's hash and multiplies again, with int overflow wrapping
            // silently.
            int i = 1;
            i *= 1000003;
            i = (i ^ this.__typename.hashCode()) * 1000003;
            i = (i ^ this.actionId.hashCode()) * 1000003;
            i = (i ^ this.chapterId.hashCode()) * 1000003;
            i = (i ^ this.courseId.hashCode()) * 1000003;
            // The int is XORed in as its own value; for example order 3 turns 1000003 into
            // 1000000, which is then multiplied.
            i = (i ^ this.order) * 1000003;
            i = (i ^ this.contentType.hashCode()) * 1000003;
            i = (i ^ this.userAction.hashCode()) * 1000003;
            i = (i ^ this.title.hashCode()) * 1000003;
            // A null nullable field contributes 0, so it is consistent with equals treating two
            // nulls as equal.
            i = (i ^ (this.description == null ? 0 : this.description.hashCode())) * 1000003;
            i = (i ^ (this.placeholderAnswer == null ? 0 : this.placeholderAnswer.hashCode())) * 1000003;
            i = (i ^ (this.imageUrl == null ? 0 : this.imageUrl.hashCode())) * 1000003;
            i = (i ^ (this.contentUrl == null ? 0 : this.contentUrl.hashCode())) * 1000003;
            i = (i ^ (this.contentUrlOrg == null ? 0 : this.contentUrlOrg.hashCode())) * 1000003;
            i = (i ^ (this.contentUrlOrgEnabled == null ? 0 : this.contentUrlOrgEnabled.hashCode())) * 1000003;
            i = (i ^ (this.contentUrl720p == null ? 0 : this.contentUrl720p.hashCode())) * 1000003;
            i = (i ^ (this.contentUrlThumbnail == null ? 0 : this.contentUrlThumbnail.hashCode())) * 1000003;
            i = (i ^ (this.contentUrlAlt == null ? 0 : this.contentUrlAlt.hashCode())) * 1000003;
            i = (i ^ (this.audioUrl == null ? 0 : this.audioUrl.hashCode())) * 1000003;
            i = (i ^ (this.singleChoice == null ? 0 : this.singleChoice.hashCode())) * 1000003;
            i = (i ^ (this.interactionTime == null ? 0 : this.interactionTime.hashCode())) * 1000003;
            i = (i ^ (this.mcPoolingEnabled == null ? 0 : this.mcPoolingEnabled.hashCode())) * 1000003;
            i = (i ^ (this.linkMimeType == null ? 0 : this.linkMimeType.hashCode())) * 1000003;
            // Three fields in one expression: each boolean contributes Boolean.hashCode (1231 for
            // true, 1237 for false), followed by lives or 0, with a multiply after each.
            i = (((i ^ Boolean.valueOf(this.assessmentsNotStarted).hashCode()) * 1000003 ^ Boolean.valueOf(this.invisible).hashCode()) * 1000003 ^ (this.lives == null ? 0 : this.lives.hashCode())) * 1000003;
            i = (i ^ (this.hints == null ? 0 : this.hints.hashCode())) * 1000003;
            i = (i ^ this.rewards.hashCode()) * 1000003;
            // The last field is XORed without a trailing multiply.
            i ^= this.timestamps.hashCode();
            // The value is stored before the volatile flag is set, so a thread that sees the flag
            // as true also sees the stored hash.
            this.$hashCode = i;
            this.$hashCodeMemoized = true;
        }
        return this.$hashCode;
    }

    @Override
    public final String toString() {
        // Built once and cached; labels use the response names (id, contentUrl_720p, linkMIMEType)
        // rather than the Java field names.
        if (this.$toString == null)
            this.$toString = "ActionFragment{__typename=" + this.__typename + ", id=" + this.actionId + ", chapterId=" + this.chapterId + ", courseId=" + this.courseId + ", order=" + this.order + ", contentType=" + this.contentType + ", userAction=" + this.userAction + ", title=" + this.title + ", description=" + this.description + ", placeholderAnswer=" + this.placeholderAnswer + ", imageUrl=" + this.imageUrl + ", contentUrl=" + this.contentUrl + ", contentUrlOrg=" + this.contentUrlOrg + ", contentUrlOrgEnabled=" + this.contentUrlOrgEnabled + ", contentUrl_720p=" + this.contentUrl720p + ", contentUrlThumbnail=" + this.contentUrlThumbnail + ", contentUrlAlt=" + this.contentUrlAlt + ", audioUrl=" + this.audioUrl + ", singleChoice=" + this.singleChoice + ", interactionTime=" + this.interactionTime + ", mcPoolingEnabled=" + this.mcPoolingEnabled + ", linkMIMEType=" + this.linkMimeType + ", assessmentsNotStarted=" + this.assessmentsNotStarted + ", invisible=" + this.invisible + ", lives=" + this.lives + ", hints=" + this.hints + ", rewards=" + this.rewards + ", timestamps=" + this.timestamps + "}";
        return this.$toString;
    }

    /**
     * Wrapper for the timestamps object: its own __typename plus a Fragments holder that carries
     * the parsed TimestampsFragment.
     */
    public static final class Timestamps {
        /**
         * The mappers read only index 0 of this array, as the object's __typename.
         */
        public static final ResponseField[] $responseFields = new ResponseField[] {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
        };

        public final String __typename;

        public final Timestamps.Fragments fragments;

        public transient volatile String $toString;

        public transient volatile int $hashCode;

        public transient volatile boolean $hashCodeMemoized;

        /**
         * Only __typename is null-checked here; the Mapper always passes a Fragments instance
         * built from the reader.
         */
        public Timestamps(String __typename, Timestamps.Fragments fragments) {
            if (__typename == null) {
                throw new NullPointerException("__typename == null");
            }
            this.__typename = __typename;
            this.fragments = fragments;
        }

        @Override
        public final boolean equals(Object o) {
            if (o == this)
                return true;
            if (o instanceof Timestamps) {
                Timestamps timestamps = (Timestamps)o;
                // Equal when both the type name and the wrapped fragments match; fragments is
                // dereferenced directly.
                return (this.__typename.equals(timestamps.__typename) && this.fragments.equals(timestamps.fragments));
            }
            return false;
        }

        @Override
        public final int hashCode() {
            if (!this.$hashCodeMemoized) {
                int i = 1;
                // The same 1000003 scheme as ActionFragment.hashCode: (1 * 1000003 ^ typenameHash)
                // * 1000003, then XOR with the fragments hash.
                i = (i * 1000003 ^ this.__typename.hashCode()) * 1000003;
                i ^= this.fragments.hashCode();
                this.$hashCode = i;
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        @Override
        public final String toString() {
            if (this.$toString == null)
                this.$toString = "Timestamps{__typename=" + this.__typename + ", fragments=" + this.fragments + "}";
            return this.$toString;
        }

        /**
         * Holds the one fragment spread on the timestamps object; the fragment is required and
         * cannot be null.
         */
        public static final class Fragments {
            public final TimestampsFragment timestampsFragment;

            public transient volatile String $toString;

            public transient volatile int $hashCode;

            public transient volatile boolean $hashCodeMemoized;

            public Fragments(TimestampsFragment timestampsFragment) {
                if (timestampsFragment == null) {
                    throw new NullPointerException("timestampsFragment == null");
                }
                this.timestampsFragment = timestampsFragment;
            }

            @Override
            public final boolean equals(Object o) {
                if (o == this)
                    return true;
                if (o instanceof Timestamps.Fragments) {
                    Timestamps.Fragments fragments = (Timestamps.Fragments)o;
                    return this.timestampsFragment.equals(fragments.timestampsFragment);
                }
                return false;
            }

            @Override
            public final int hashCode() {
                if (!this.$hashCodeMemoized) {
                    int i = 1;
                    // With i = 1, the result is 1000003 XOR the fragment's hash; for example a
                    // fragment hash of 0 gives 1000003.
                    i = i * 1000003 ^ this.timestampsFragment.hashCode();
                    this.$hashCode = i;
                    this.$hashCodeMemoized = true;
                }
                return this.$hashCode;
            }

            @Override
            public final String toString() {
                if (this.$toString == null)
                    this.$toString = "Fragments{timestampsFragment=" + this.timestampsFragment + "}";
                return this.$toString;
            }

            /**
             * Reads the fragment part of a Timestamps object from the same reader that supplied
             * its __typename.
             */
            public static final class TimestampsFragmentsMapper implements ResponseFieldMapper<Timestamps.Fragments> {
                /**
                 * A fragment field keyed on __typename, with no conditions; it is used to pull the
                 * spread fragment out of the current object.
                 */
                public static final ResponseField[] $responseFields = {ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};

                /**
                 * Created once per mapper instance and reused for every object this mapper reads.
                 */
                public final TimestampsFragment.Mapper timestampsFragmentFieldMapper = new TimestampsFragment.Mapper();

                @Override
                public final Timestamps.Fragments map(ResponseReader reader) {
                    // Passes this mapper, wrapped in ChannelFragmentReader, to readFragment, and
                    // casts the result to TimestampsFragment; Fragments then rejects a null
                    // result.
                    TimestampsFragment timestampsFragment = (TimestampsFragment) reader.readFragment($responseFields[0], new ChannelFragmentReader(this));
                    return new Timestamps.Fragments(timestampsFragment);
                }
            }
        }

        /**
         * Builds Timestamps in two steps from one reader: the __typename string first, then the
         * fragment through fragmentsFieldMapper.
         */
        public static final class Mapper implements ResponseFieldMapper<Timestamps> {
            public final Timestamps.Fragments.TimestampsFragmentsMapper fragmentsFieldMapper = new Timestamps.Fragments.TimestampsFragmentsMapper();

            @Override
            public final Timestamps map(ResponseReader reader) {
                // The __typename is read before the fragment mapper runs, as Java evaluates
                // constructor arguments left to right.
                return new ActionFragment.Timestamps(reader
                        .readString(ActionFragment.Timestamps.$responseFields[0]), this.fragmentsFieldMapper
                        .map(reader));
            }
        }
    }

    /**
     * Wrapper for one entry of the rewards list, shaped like Timestamps: a __typename plus a
     * Fragments holder carrying a RewardFragment.
     */
    public static final class Reward {
        /**
         * The mappers read only index 0 of this array, as the reward's __typename.
         */
        public static final ResponseField[] $responseFields = new ResponseField[] {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
        };

        public final String __typename;

        public final Reward.Fragments fragments;

        public transient volatile String $toString;

        public transient volatile int $hashCode;

        public transient volatile boolean $hashCodeMemoized;

        /**
         * As in Timestamps, only __typename is checked; fragments is stored as given.
         */
        public Reward(String __typename, Reward.Fragments fragments) {
            if (__typename == null) {
                throw new NullPointerException("__typename == null");
            }
            this.__typename = __typename;
            this.fragments = fragments;
        }

        @Override
        public final boolean equals(Object o) {
            if (o == this)
                return true;
            if (o instanceof Reward) {
                Reward rewards = (Reward)o;
                // Equal when the type name and the wrapped fragments match; fragments is
                // dereferenced directly.
                return (this.__typename.equals(rewards.__typename) && this.fragments.equals(rewards.fragments));
            }
            return false;
        }

        @Override
        public final int hashCode() {
            if (!this.$hashCodeMemoized) {
                int i = 1;
                // Same scheme as Timestamps.hashCode: the type name hash is folded in first, then
                // the fragments hash is XORed last with no trailing multiply.
                i = (i * 1000003 ^ this.__typename.hashCode()) * 1000003;
                i ^= this.fragments.hashCode();
                this.$hashCode = i;
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        @Override
        public final String toString() {
            if (this.$toString == null)
                this.$toString = "Reward{__typename=" + this.__typename + ", fragments=" + this.fragments + "}";
            return this.$toString;
        }

        /**
         * Holds the one fragment spread on a reward; the constructor rejects a null fragment.
         */
        public static final class Fragments {
            public final RewardFragment rewardFragment;

            public transient volatile String $toString;

            public transient volatile int $hashCode;

            public transient volatile boolean $hashCodeMemoized;

            public Fragments(RewardFragment rewardFragment) {
                if (rewardFragment == null) {
                    throw new NullPointerException("rewardFragment == null");
                }
                this.rewardFragment = rewardFragment;
            }

            @Override
            public final boolean equals(Object o) {
                if (o == this)
                    return true;
                if (o instanceof Reward.Fragments) {
                    Reward.Fragments fragments = (Reward.Fragments)o;
                    return this.rewardFragment.equals(fragments.rewardFragment);
                }
                return false;
            }

            @Override
            public final int hashCode() {
                if (!this.$hashCodeMemoized) {
                    int i = 1;
                    // For i = 1 this is 1000003 XOR the reward fragment's hash.
                    i = i * 1000003 ^ this.rewardFragment.hashCode();
                    this.$hashCode = i;
                    this.$hashCodeMemoized = true;
                }
                return this.$hashCode;
            }

            @Override
            public final String toString() {
                if (this.$toString == null)
                    this.$toString = "Fragments{rewardFragment=" + this.rewardFragment + "}";
                return this.$toString;
            }

            /**
             * Reads the fragment part of one reward from the reader positioned on that reward.
             */
            public static final class RewardFragmentsMapper implements ResponseFieldMapper<Reward.Fragments> {
                public static final ResponseField[] $responseFields = {ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};

                public final RewardFragment.Mapper rewardFragmentFieldMapper = new RewardFragment.Mapper();

                @Override
                public final Reward.Fragments map(ResponseReader reader) {
                    // Passes this mapper, wrapped in ChapterFragmentReader, to readFragment, and
                    // casts the result to RewardFragment; a null result is rejected by the
                    // Fragments constructor.
                    RewardFragment rewardFragment = (RewardFragment) reader.readFragment($responseFields[0], new ChapterFragmentReader(this));
                    return new Reward.Fragments(rewardFragment);
                }
            }
        }

        /**
         * Builds one Reward: reads __typename from field index 0, then maps the fragment from the
         * same reader.
         */
        public static final class Mapper implements ResponseFieldMapper<Reward> {
            public final Reward.Fragments.RewardFragmentsMapper fragmentsFieldMapper = new Reward.Fragments.RewardFragmentsMapper();

            @Override
            public final Reward map(ResponseReader reader) {
                return new ActionFragment.Reward(reader
                        .readString(ActionFragment.Reward.$responseFields[0]), this.fragmentsFieldMapper
                        .map(reader));
            }
        }
    }

    /**
     * Entry point for turning a response object into an ActionFragment; it holds one child mapper
     * each for rewards and timestamps, created once and reused across calls.
     */
    public static final class ActionFragmentMapper implements ResponseFieldMapper<ActionFragment> {
        public final Reward.Mapper rewardFieldMapper = new Reward.Mapper();

        public final Timestamps.Mapper timestampsFieldMapper = new Timestamps.Mapper();

        @Override
        public final ActionFragment map(ResponseReader reader) {
            // Arguments are read in $responseFields index order, 0 through 27, which is also the
            // constructor's parameter order; index 1 is read as a custom type and cast to String.
            // Indices 22 and 23 are unboxed with booleanValue() because the constructor takes
            // primitives, so these two must stay required in $responseFields.
            return new ActionFragment(reader
                    .readString(ActionFragment.$responseFields[0]), (String)reader
                    .readCustomType((ResponseField.CustomTypeField)ActionFragment.$responseFields[1]), reader
                    .readString(ActionFragment.$responseFields[2]), reader
                    .readString(ActionFragment.$responseFields[3]), reader
                    .readInt(ActionFragment.$responseFields[4]), reader
                    .readString(ActionFragment.$responseFields[5]), reader
                    .readString(ActionFragment.$responseFields[6]), reader
                    .readString(ActionFragment.$responseFields[7]), reader
                    .readString(ActionFragment.$responseFields[8]), reader
                    .readString(ActionFragment.$responseFields[9]), reader
                    .readString(ActionFragment.$responseFields[10]), reader
                    .readString(ActionFragment.$responseFields[11]), reader
                    .readString(ActionFragment.$responseFields[12]), reader
                    .readBoolean(ActionFragment.$responseFields[13]), reader
                    .readString(ActionFragment.$responseFields[14]), reader
                    .readString(ActionFragment.$responseFields[15]), reader
                    .readString(ActionFragment.$responseFields[16]), reader
                    .readString(ActionFragment.$responseFields[17]), reader
                    .readBoolean(ActionFragment.$responseFields[18]), reader
                    .readDouble(ActionFragment.$responseFields[19]), reader
                    .readBoolean(ActionFragment.$responseFields[20]), reader
                    .readString(ActionFragment.$responseFields[21]), reader
                    .readBoolean(ActionFragment.$responseFields[22])
                    .booleanValue(), reader
                    .readBoolean(ActionFragment.$responseFields[23])
                    .booleanValue(), reader
                    .readDouble(ActionFragment.$responseFields[24]), reader
                    .readList(ActionFragment.$responseFields[25], new StringValueReader()),

                    reader.readList(ActionFragment.$responseFields[26], new ResponseReader.ListReader<ActionFragment.Reward>() {
                        // Called once per element of the rewards list; each element is read as a
                        // nested object.
                        @Override
                        public final ActionFragment.Reward read(ResponseReader.ListItemReader item) {
                            // MessageReader is given the enclosing mapper instance, so it has
                            // access to that instance's rewardFieldMapper.
                            return item.readObject(new MessageReader(ActionFragmentMapper.this));
                        }
                    }),

                    reader.readObject(ActionFragment.$responseFields[27], new ResponseReader.ObjectReader<ActionFragment.Timestamps>() {
                        // Same steps as Timestamps.Mapper, run on this reader
                        @Override
                        public final ActionFragment.Timestamps read(ResponseReader reader) {
                            // The parameter named reader shadows the outer one, so every read here
                            // is against the nested timestamps object, not the action.
                            Timestamps.Mapper mapper = ActionFragment.ActionFragmentMapper.this.timestampsFieldMapper;
                            String __typename = reader.readString(Timestamps.$responseFields[0]);
                            Timestamps.Fragments.TimestampsFragmentsMapper fragmentsMapper = mapper.fragmentsFieldMapper;
                            TimestampsFragment timestampsFragment = reader.readFragment(Timestamps.Fragments.TimestampsFragmentsMapper.$responseFields[0], FieldReaders.of(fragmentsMapper.timestampsFragmentFieldMapper));
                            Timestamps.Fragments fragments = new Timestamps.Fragments(timestampsFragment);
                            // Returns the same shape Timestamps.Mapper produces: a type name plus
                            // a non-null Fragments holder.
                            return new ActionFragment.Timestamps(__typename, fragments);
                        }
                    })
                    );
        }
    }
}

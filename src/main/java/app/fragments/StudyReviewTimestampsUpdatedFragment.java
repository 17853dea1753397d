/*
 * Holds a study-review timestamps update parsed from a GraphQL response: a type name, company,
 * course, chapter and action ids, and a nested StudyTimestamps object whose data is a
 * TimestampsUpdateFragment. The top-level Mapper reads the six FIELDS entries in index order and
 * builds StudyTimestamps through an inline ObjectReader that reaches into the enclosing mapper's
 * field chain. StudyTimestamps.Mapper and StudyTimestampsFragments.Mapper offer a step-by-step
 * route that reads the fragment through ReleaseFragmentReader instead. Each class rejects null
 * required values on construction and keeps hashCode and toString results in transient volatile
 * fields.
 */
package app.fragments;

import app.apollo.FieldReaders;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;

import java.util.Collections;

public final class StudyReviewTimestampsUpdatedFragment {
    public final String __typename;

    public final String companyId;

    public final String courseId;

    public final String chapterId;

    public final String actionId;

    public final StudyTimestamps timestamps;

    /**
     * Mapper.map reads indexes 0 to 4 as the five id and type strings and index 5 as the
     * timestamps object; each entry is non-optional and has no arguments or conditions.
     */
    public static final ResponseField[] FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("companyId", "companyId", null, false, Collections.emptyList()), ResponseField.forString("courseId", "courseId", null, false, Collections.emptyList()), ResponseField.forString("chapterId", "chapterId", null, false, Collections.emptyList()), ResponseField.forString("actionId", "actionId", null, false, Collections.emptyList()), ResponseField.forObject("timestamps", "timestamps", null, false, Collections.emptyList())};

    /**
     * Transient keeps the cached text out of Java serialization; volatile publishes a value
     * written by one thread to the others.
     */
    public transient volatile String cachedToString;

    /**
     * Meaningful only while hashCodeComputed is true; hashCode writes it before setting that flag,
     * so a thread that sees the flag also sees this value.
     */
    public transient volatile int cachedHashCode;

    public transient volatile boolean hashCodeComputed;

    /**
     * Arguments are checked in declaration order, so a response lacking both chapterId and
     * actionId reports chapterId == null. Values are stored as passed in.
     */
    public StudyReviewTimestampsUpdatedFragment(String __typename, String companyId, String courseId, String chapterId, String actionId, StudyTimestamps timestamps) {
        if (__typename == null) {
            throw new NullPointerException("__typename == null");
        }
        this.__typename = __typename;
        if (companyId == null) {
            throw new NullPointerException("companyId == null");
        }
        this.companyId = companyId;
        if (courseId == null) {
            throw new NullPointerException("courseId == null");
        }
        this.courseId = courseId;
        if (chapterId == null) {
            throw new NullPointerException("chapterId == null");
        }
        this.chapterId = chapterId;
        if (actionId == null) {
            throw new NullPointerException("actionId == null");
        }
        this.actionId = actionId;
        if (timestamps == null) {
            throw new NullPointerException("timestamps == null");
        }
        this.timestamps = timestamps;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this)
            return true;
        if (o instanceof StudyReviewTimestampsUpdatedFragment) {
            StudyReviewTimestampsUpdatedFragment that = (StudyReviewTimestampsUpdatedFragment)o;
            return (this.__typename
                .equals(that.__typename) && this.companyId
                .equals(that.companyId) && this.courseId
                .equals(that.courseId) && this.chapterId
                .equals(that.chapterId) && this.actionId
                .equals(that.actionId) && this.timestamps
                .equals(that.timestamps));
        }
        return false;
    }

    @Override
    public final int hashCode() {
        if (!this.hashCodeComputed) {
            int h = 1;
            h *= 1000003;
            h ^= this.__typename.hashCode();
            h *= 1000003;
            h ^= this.companyId.hashCode();
            h *= 1000003;
            h ^= this.courseId.hashCode();
            h *= 1000003;
            h ^= this.chapterId.hashCode();
            h *= 1000003;
            h ^= this.actionId.hashCode();
            h *= 1000003;
            h ^= this.timestamps.hashCode();
            this.cachedHashCode = h;
            this.hashCodeComputed = true;
        }
        return this.cachedHashCode;
    }

    @Override
    public final String toString() {
        if (this.cachedToString == null)
            this.cachedToString = "StudyReviewTimestampsUpdatedFragment{__typename=" + this.__typename + ", companyId=" + this.companyId + ", courseId=" + this.courseId + ", chapterId=" + this.chapterId + ", actionId=" + this.actionId + ", timestamps=" + this.timestamps + "}";
        return this.cachedToString;
    }

    /**
     * Nested timestamps object; beyond its type name, it carries a StudyTimestampsFragments
     * wrapper holding the required TimestampsUpdateFragment.
     */
    public static final class StudyTimestamps {
        public final String __typename;

        public final StudyTimestampsFragments fragments;

        /**
         * Both entries describe __typename, and the mappers here read only index 0; the fragment
         * spread has its own entry in StudyTimestampsFragments.Mapper.FIELDS.
         */
        public static final ResponseField[] FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};

        public transient volatile String cachedToString;

        public transient volatile int cachedHashCode;

        public transient volatile boolean hashCodeComputed;

        /**
         * Only __typename is null-checked; each mapping route in this file supplies a
         * StudyTimestampsFragments built by its constructor, which rejects a null fragment.
         */
        public StudyTimestamps(String __typename, StudyTimestampsFragments fragments) {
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
            if (o instanceof StudyTimestamps) {
                StudyTimestamps that = (StudyTimestamps)o;
                return (this.__typename
                    .equals(that.__typename) && this.fragments
                    .equals(that.fragments));
            }
            return false;
        }

        @Override
        public final int hashCode() {
            if (!this.hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= this.fragments.hashCode();
                this.cachedHashCode = h;
                this.hashCodeComputed = true;
            }
            return this.cachedHashCode;
        }

        @Override
        public final String toString() {
            if (this.cachedToString == null)
                this.cachedToString = "Timestamps{__typename=" + this.__typename + ", fragments=" + this.fragments + "}";
            return this.cachedToString;
        }

        public static final class StudyTimestampsFragments {
            public final TimestampsUpdateFragment timestampsUpdateFragment;

            public transient volatile String cachedToString;

            public transient volatile int cachedHashCode;

            public transient volatile boolean hashCodeComputed;

            public StudyTimestampsFragments(TimestampsUpdateFragment timestampsUpdateFragment) {
                if (timestampsUpdateFragment == null) {
                    throw new NullPointerException("timestampsUpdateFragment == null");
                }
                this.timestampsUpdateFragment = timestampsUpdateFragment;
            }

            @Override
            public final boolean equals(Object o) {
                if (o == this)
                    return true;
                if (o instanceof StudyTimestampsFragments) {
                    StudyTimestampsFragments that = (StudyTimestampsFragments)o;
                    return this.timestampsUpdateFragment
                        .equals(that.timestampsUpdateFragment);
                }
                return false;
            }

            @Override
            public final int hashCode() {
                if (!this.hashCodeComputed) {
                    int h = 1;
                    h *= 1000003;
                    h ^= this.timestampsUpdateFragment.hashCode();
                    this.cachedHashCode = h;
                    this.hashCodeComputed = true;
                }
                return this.cachedHashCode;
            }

            @Override
            public final String toString() {
                if (this.cachedToString == null)
                    this.cachedToString = "Fragments{timestampsUpdateFragment=" + this.timestampsUpdateFragment + "}";
                return this.cachedToString;
            }

            public static final class Mapper implements ResponseFieldMapper<StudyTimestampsFragments> {
                /**
                 * One fragment entry keyed on __typename with no type conditions; both mapping
                 * routes pass it to readFragment.
                 */
                public static final ResponseField[] FIELDS = {ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};

                /**
                 * The inline reader in the top-level Mapper takes this mapper via
                 * timestampsFieldMapper.fragmentsFieldMapper and passes it through
                 * FieldReaders.of.
                 */
                public final TimestampsUpdateFragment.Mapper timestampsUpdateFragmentFieldMapper = new TimestampsUpdateFragment.Mapper();

                @Override
                public final StudyTimestampsFragments map(ResponseReader reader) {
                    TimestampsUpdateFragment timestampsUpdateFragment = (TimestampsUpdateFragment)reader.readFragment(FIELDS[0], new ReleaseFragmentReader(this));
                    return new StudyReviewTimestampsUpdatedFragment.StudyTimestamps.StudyTimestampsFragments(timestampsUpdateFragment);
                }
            }
        }

        public static final class Mapper implements ResponseFieldMapper<StudyTimestamps> {
            public final StudyReviewTimestampsUpdatedFragment.StudyTimestamps.StudyTimestampsFragments.Mapper fragmentsFieldMapper = new StudyReviewTimestampsUpdatedFragment.StudyTimestamps.StudyTimestampsFragments.Mapper();

            @Override
            public final StudyTimestamps map(ResponseReader reader) {
                String __typename = reader.readString(StudyTimestamps.FIELDS[0]);
                StudyReviewTimestampsUpdatedFragment.StudyTimestamps.StudyTimestampsFragments fragments = fragmentsFieldMapper.map(reader);
                return new StudyReviewTimestampsUpdatedFragment.StudyTimestamps(__typename, fragments);
            }
        }
    }

    public static final class Mapper implements ResponseFieldMapper<StudyReviewTimestampsUpdatedFragment> {
        public final StudyReviewTimestampsUpdatedFragment.StudyTimestamps.Mapper timestampsFieldMapper = new StudyReviewTimestampsUpdatedFragment.StudyTimestamps.Mapper();

        @Override
        public final StudyReviewTimestampsUpdatedFragment map(ResponseReader reader) {
            String __typename = reader.readString(FIELDS[0]);
            String companyId = reader.readString(FIELDS[1]);
            String courseId = reader.readString(FIELDS[2]);
            String chapterId = reader.readString(FIELDS[3]);
            String actionId = reader.readString(FIELDS[4]);
            StudyReviewTimestampsUpdatedFragment.StudyTimestamps timestamps = (StudyReviewTimestampsUpdatedFragment.StudyTimestamps)reader.readObject(FIELDS[5], new ResponseReader.ObjectReader() {
                @Override
                public final Object read(ResponseReader reader) {
                    String __typename = reader.readString(StudyTimestamps.FIELDS[0]);
                    // Mapper.this names the enclosing mapper from inside the anonymous class, so
                    // the fragment mapper instance held in its timestampsFieldMapper chain is
                    // reused on every read.
                    TimestampsUpdateFragment timestampsUpdateFragment = reader.readFragment(StudyTimestamps.StudyTimestampsFragments.Mapper.FIELDS[0], FieldReaders.of(StudyReviewTimestampsUpdatedFragment.Mapper.this.timestampsFieldMapper.fragmentsFieldMapper.timestampsUpdateFragmentFieldMapper));
                    StudyTimestamps.StudyTimestampsFragments fragments = new StudyTimestamps.StudyTimestampsFragments(timestampsUpdateFragment);
                    return new StudyTimestamps(__typename, fragments);
                }
            });
            // A null from the reader for any of the six values makes the constructor throw
            // NullPointerException naming the first null field in declaration order.
            return new StudyReviewTimestampsUpdatedFragment(__typename, companyId, courseId, chapterId, actionId, timestamps);
        }
    }
}

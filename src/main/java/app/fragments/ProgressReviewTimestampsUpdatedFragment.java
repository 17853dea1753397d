/*
 * Holds a progress-review timestamps update parsed from a GraphQL response: a type name, company
 * and course ids, and a nested Timestamps object whose data is a TimestampsUpdateFragment. The
 * top-level Mapper reads the four FIELDS entries in index order and builds Timestamps through an
 * inline ObjectReader. Timestamps.Mapper and Timestamps.Fragments.Mapper give a step-by-step route
 * to the same kind of object. Each class null-checks its required values on construction and keeps
 * hashCode and toString results in transient volatile fields.
 */
package app.fragments;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;

import java.util.Collections;

public final class ProgressReviewTimestampsUpdatedFragment {
    public final String __typename;

    public final String companyId;

    public final String courseId;

    public final Timestamps timestamps;

    /**
     * Mapper.map reads index 0 as __typename, 1 as companyId, 2 as courseId and 3 as the
     * timestamps object; every entry is non-optional and has no arguments or conditions.
     */
    public static final ResponseField[] FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("companyId", "companyId", null, false, Collections.emptyList()), ResponseField.forString("courseId", "courseId", null, false, Collections.emptyList()), ResponseField.forObject("timestamps", "timestamps", null, false, Collections.emptyList())};

    /**
     * Transient keeps the cached text out of Java serialization; volatile publishes a value
     * written by one thread to the others.
     */
    public transient volatile String cachedToString;

    public transient volatile int cachedHashCode;

    public transient volatile boolean hashCodeComputed;

    /**
     * Checks run in declaration order, so a response missing both courseId and timestamps reports
     * courseId == null first. Each value is stored as passed in.
     */
    public ProgressReviewTimestampsUpdatedFragment(String __typename, String companyId, String courseId, Timestamps timestamps) {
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
        if (timestamps == null) {
            throw new NullPointerException("timestamps == null");
        }
        this.timestamps = timestamps;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this)
            return true;
        if (o instanceof ProgressReviewTimestampsUpdatedFragment) {
            ProgressReviewTimestampsUpdatedFragment that = (ProgressReviewTimestampsUpdatedFragment)o;
            return (this.__typename
                .equals(that.__typename) && this.companyId
                .equals(that.companyId) && this.courseId
                .equals(that.courseId) && this.timestamps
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
            h ^= this.timestamps.hashCode();
            this.cachedHashCode = h;
            this.hashCodeComputed = true;
        }
        return this.cachedHashCode;
    }

    @Override
    public final String toString() {
        if (this.cachedToString == null)
            this.cachedToString = "ProgressReviewTimestampsUpdatedFragment{__typename=" + this.__typename + ", companyId=" + this.companyId + ", courseId=" + this.courseId + ", timestamps=" + this.timestamps + "}";
        return this.cachedToString;
    }

    /**
     * Nested timestamps object; beyond its type name, it carries a Fragments wrapper holding the
     * required TimestampsUpdateFragment.
     */
    public static final class Timestamps {
        public final String __typename;

        public final Fragments fragments;

        /**
         * Both entries describe __typename, and the mappers in this file read only index 0; the
         * fragment spread is described by Fragments.Mapper.FIELDS instead.
         */
        public static final ResponseField[] FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};

        public transient volatile String cachedToString;

        public transient volatile int cachedHashCode;

        public transient volatile boolean hashCodeComputed;

        /**
         * Only __typename is null-checked; both mapping routes in this file pass a Fragments made
         * by its constructor, which rejects a null fragment.
         */
        public Timestamps(String __typename, Fragments fragments) {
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
                Timestamps that = (Timestamps)o;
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

        public static final class Fragments {
            public final TimestampsUpdateFragment timestampsUpdateFragment;

            public transient volatile String cachedToString;

            public transient volatile int cachedHashCode;

            public transient volatile boolean hashCodeComputed;

            public Fragments(TimestampsUpdateFragment timestampsUpdateFragment) {
                if (timestampsUpdateFragment == null) {
                    throw new NullPointerException("timestampsUpdateFragment == null");
                }
                this.timestampsUpdateFragment = timestampsUpdateFragment;
            }

            @Override
            public final boolean equals(Object o) {
                if (o == this)
                    return true;
                if (o instanceof Fragments) {
                    Fragments that = (Fragments)o;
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

            public static final class Mapper implements ResponseFieldMapper<Fragments> {
                /**
                 * A single fragment entry keyed on __typename without type conditions; both
                 * mapping routes pass it to readFragment.
                 */
                public static final ResponseField[] FIELDS = {ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};

                public final TimestampsUpdateFragment.Mapper timestampsUpdateFragmentFieldMapper = new TimestampsUpdateFragment.Mapper();

                @Override
                public final Fragments map(ResponseReader reader) {
                    TimestampsUpdateFragment timestampsUpdateFragment = (TimestampsUpdateFragment)reader.readFragment(FIELDS[0], new TimestampsUpdateFragmentReader2(this));
                    return new Fragments(timestampsUpdateFragment);
                }
            }
        }

        public static final class Mapper implements ResponseFieldMapper<Timestamps> {
            public final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

            @Override
            public final Timestamps map(ResponseReader reader) {
                String __typename = reader.readString(Timestamps.FIELDS[0]);
                Fragments fragments = fragmentsFieldMapper.map(reader);
                return new ProgressReviewTimestampsUpdatedFragment.Timestamps(__typename, fragments);
            }
        }
    }

    public static final class Mapper implements ResponseFieldMapper<ProgressReviewTimestampsUpdatedFragment> {
        public final ProgressReviewTimestampsUpdatedFragment.Timestamps.Mapper timestampsFieldMapper = new ProgressReviewTimestampsUpdatedFragment.Timestamps.Mapper();

        @Override
        public final ProgressReviewTimestampsUpdatedFragment map(ResponseReader reader) {
            String __typename = reader.readString(FIELDS[0]);
            String companyId = reader.readString(FIELDS[1]);
            String courseId = reader.readString(FIELDS[2]);
            ProgressReviewTimestampsUpdatedFragment.Timestamps timestamps = (ProgressReviewTimestampsUpdatedFragment.Timestamps)reader.readObject(FIELDS[3], new ResponseReader.ObjectReader() {
                @Override
                public final Object read(ResponseReader reader) {
                    String __typename = reader.readString(Timestamps.FIELDS[0]);
                    TimestampsUpdateFragment timestampsUpdateFragment = (TimestampsUpdateFragment)reader.readFragment(Timestamps.Fragments.Mapper.FIELDS[0], new TimestampsUpdateFragmentReader2(timestampsFieldMapper.fragmentsFieldMapper));
                    Timestamps.Fragments fragments = new Timestamps.Fragments(timestampsUpdateFragment);
                    return new Timestamps(__typename, fragments);
                }
            });
            // A null from the reader for any of the four values makes the constructor throw
            // NullPointerException naming the first null field in declaration order.
            return new ProgressReviewTimestampsUpdatedFragment(__typename, companyId, courseId, timestamps);
        }
    }
}

/*
 * Immutable model of a course-timestamp update: a type name, a course id and a nested Timestamps
 * object, which in turn wraps a single TimestampsUpdateFragment through TimestampsFragments. Each
 * level has a static FIELDS array and a mapper. The outer mapper reads __typename and courseId by
 * index, then reads the timestamps object with an inline reader that pulls the nested __typename
 * and the fragment. Each constructor null-checks its required parts, and each level memoises
 * hashCode and toString in volatile transient fields.
 */
package app.fragments;

import app.apollo.FieldReaders;
import java.util.Collections;

import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;



public final class CourseTimestampsUpdated {
    /**
     * Entries are read by index, so 0 must stay __typename, 1 courseId and 2 the timestamps
     * object; none is marked optional.
     */
    public static final ResponseField[] FIELDS;
    public transient volatile String cachedString;
    public transient volatile int cachedHash;
    public transient volatile boolean hashComputed;
    public final String typename;
    public final String courseId;
    public final Timestamps timestamps;

    static {
        ResponseField field1 = ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList());
        ResponseField field2 = ResponseField.forString("courseId", "courseId", null, false, Collections.emptyList());
        // The timestamps entry is an object field, so its value is read with readObject and a
        // nested reader rather than by a scalar read.
        ResponseField field3 = ResponseField.forObject("timestamps", "timestamps", null, false, Collections.emptyList());

        FIELDS = new ResponseField[]{field1, field2, field3};
    }

    public CourseTimestampsUpdated(String typename, String courseId, Timestamps timestamps) {
        if (typename == null) {
            throw new NullPointerException("__typename == null");
        }
        this.typename = typename;
        if (courseId == null) {
            throw new NullPointerException("courseId == null");
        }
        this.courseId = courseId;
        // The timestamps object is required, matching its non-optional field entry.
        if (timestamps == null) {
            throw new NullPointerException("timestamps == null");
        }
        this.timestamps = timestamps;
    }

    @Override
    public final boolean equals(Object object) {
        boolean result = true;
        if (object == this) {
            return true;
        }
        if (object instanceof CourseTimestampsUpdated) {
            CourseTimestampsUpdated other = (CourseTimestampsUpdated) object;
            if (this.typename.equals(other.typename) && this.courseId.equals(other.courseId) && this.timestamps.equals(other.timestamps)) {
                return result;
            }
        }
        result = false;
        return result;
    }

    @Override
    public final int hashCode() {
        if (!this.hashComputed) {
            // Each step XORs with 1000003 and multiplies by it in int arithmetic, so overflow
            // wraps silently; the nested Timestamps hash feeds in last, so equal nested objects
            // give equal outer hashes.
            this.cachedHash = ((this.typename.hashCode() ^ 1000003) * 1000003 ^ this.courseId.hashCode()) * 1000003 ^ this.timestamps.hashCode();
            this.hashComputed = true;
        }
        return this.cachedHash;
    }

    @Override
    public final String toString() {
        String toStringVal = this.cachedString;
        if (toStringVal == null) {
            // The text is built once and reused; the nested Timestamps supplies its own cached
            // text in the middle.
            this.cachedString = "CourseTimestampsUpdatedFragment{__typename=" + this.typename + ", courseId=" + this.courseId + ", timestamps=" + this.timestamps + "}";
            toStringVal = this.cachedString;
        }
        return toStringVal;
    }

    /**
     * Nested object holding its own type name and the wrapped fragment; its FIELDS array is read
     * by TimestampsMapper and by the outer mapper's inline reader.
     */
    public static final class Timestamps {
        public static final ResponseField[] FIELDS;
        public transient volatile String cachedString;
        public transient volatile int cachedHash;
        public transient volatile boolean hashComputed;
        public final String typename;
        public final TimestampsFragments fragments;

        static {
            ResponseField field1 = ResponseField.forString("__typename", "__typename", null, false,  Collections.emptyList());
            ResponseField field2 = ResponseField.forString("__typename", "__typename", null, false,  Collections.emptyList());

            FIELDS = new ResponseField[]{field1, field2};
        }

        public Timestamps(String typename, TimestampsFragments fragments) {
            if (typename == null) {
                throw new NullPointerException("__typename == null");
            }
            this.typename = typename;
            this.fragments = fragments;
        }

        @Override
        public final boolean equals(Object object) {
            boolean result = true;
            if (object == this) {
                return true;
            }
            if (object instanceof Timestamps) {
                Timestamps other = (Timestamps) object;
                if (this.typename.equals(other.typename) && this.fragments.equals(other.fragments)) {
                    return result;
                }
            }
            result = false;
            return result;
        }

        @Override
        public final int hashCode() {
            if (!this.hashComputed) {
                this.cachedHash = (this.typename.hashCode() ^ 1000003) * 1000003 ^ this.fragments.hashCode();
                this.hashComputed = true;
            }
            return this.cachedHash;
        }

        @Override
        public final String toString() {
            String toStringVal = this.cachedString;
            if (toStringVal == null) {
                this.cachedString = "Timestamps{__typename=" + this.typename + ", fragments=" + this.fragments + "}";
                toStringVal = this.cachedString;
            }
            return toStringVal;
        }

        /**
         * Wrapper around exactly one TimestampsUpdateFragment, which must be non-null.
         */
        public static final class TimestampsFragments {
            public transient volatile String cachedString;
            public transient volatile int cachedHash;
            public transient volatile boolean hashComputed;
            public final TimestampsUpdateFragment timestampsUpdateFragment;

            public TimestampsFragments(TimestampsUpdateFragment timestampsUpdateFragment) {
                if (timestampsUpdateFragment == null) {
                    throw new NullPointerException("timestampsUpdateFragment == null");
                }
                this.timestampsUpdateFragment = timestampsUpdateFragment;
            }

            @Override
            public final boolean equals(Object object) {
                if (object == this) {
                    return true;
                }
                if (object instanceof TimestampsFragments) {
                    TimestampsFragments other = (TimestampsFragments) object;
                    if (this.timestampsUpdateFragment.equals(other.timestampsUpdateFragment)) {
                        return true;
                    }
                }
                return false;
            }

            @Override
            public final int hashCode() {
                if (!this.hashComputed) {
                    // For example, a fragment hash of 0 gives 0 ^ 1000003 = 1000003.
                    this.cachedHash = this.timestampsUpdateFragment.hashCode() ^ 1000003;
                    this.hashComputed = true;
                }
                return this.cachedHash;
            }

            @Override
            public final String toString() {
                String toStringVal = this.cachedString;
                if (toStringVal == null) {
                    this.cachedString = "Fragments{timestampsUpdateFragment=" + this.timestampsUpdateFragment + "}";
                    toStringVal = this.cachedString;
                }
                return toStringVal;
            }

            /**
             * Mapper for the wrapper alone; its single FIELDS entry is a fragment field keyed on
             * __typename, and it owns the TimestampsUpdateFragment mapper that the other readers
             * borrow.
             */
            public static final class TimestampsFragmentsMapper implements ResponseFieldMapper<TimestampsFragments> {
                public static final ResponseField[] FIELDS;
                public final TimestampsUpdateFragment.Mapper timestampsUpdateFragmentMapper;

                static {
                    FIELDS = new ResponseField[]{ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};
                }

                public TimestampsFragmentsMapper() {
                    // The fragment mapper is created eagerly, once per wrapper mapper, so map
                    // never sees a null field.
                    this.timestampsUpdateFragmentMapper = new TimestampsUpdateFragment.Mapper();
                }

                @Override
                public final TimestampsFragments map(ResponseReader fieldValueReader) {
                    // The value read through a FragmentDelegateReader that wraps this mapper is
                    // cast, so anything other than a TimestampsUpdateFragment throws
                    // ClassCastException here.
                    TimestampsUpdateFragment timestampsUpdateFragment = (TimestampsUpdateFragment) fieldValueReader.readFragment(FIELDS[0], new FragmentDelegateReader(this));
                    return new TimestampsFragments(timestampsUpdateFragment);
                }
            }
        }

        /**
         * Builds a Timestamps by reading __typename and then the fragment; it holds its own
         * fragments mapper, created once per TimestampsMapper instance.
         */
        public static final class TimestampsMapper implements ResponseFieldMapper<Timestamps> {
            /**
             * Created along with the mapper, so every map call on one TimestampsMapper shares one
             * fragments mapper.
             */
            public final TimestampsFragments.TimestampsFragmentsMapper fragmentsMapper = new TimestampsFragments.TimestampsFragmentsMapper();

            public TimestampsMapper() {
            }

            @Override
            public final Timestamps map(ResponseReader fieldValueReader) {
                // Unqualified FIELDS here resolves to Timestamps.FIELDS, the enclosing class's
                // array, not the outer CourseTimestampsUpdated one.
                String typename = fieldValueReader.readString(FIELDS[0]);
                // The fragment is read directly from the same reader through the fragments
                // mapper's field entry, rather than by calling TimestampsFragmentsMapper.map.
                TimestampsUpdateFragment timestampsUpdateFragment = (TimestampsUpdateFragment) fieldValueReader.readFragment(TimestampsFragments.TimestampsFragmentsMapper.FIELDS[0], new FragmentDelegateReader(this.fragmentsMapper));
                TimestampsFragments fragments = new TimestampsFragments(timestampsUpdateFragment);

                return new Timestamps(typename, fragments);
            }
        }
    }

    /**
     * Top-level mapper; it keeps one TimestampsMapper so that the inline object reader can reach
     * the shared fragment mapper.
     */
    public static final class CourseTimestampsUpdatedMapper implements ResponseFieldMapper<CourseTimestampsUpdated> {
        public final Timestamps.TimestampsMapper timestampsMapper = new Timestamps.TimestampsMapper();

        public CourseTimestampsUpdatedMapper() {
        }

        @Override
        public final CourseTimestampsUpdated map(ResponseReader responseReader) {
            // FIELDS here is CourseTimestampsUpdated.FIELDS, and the reads run in index order 0,
            // 1, 2.
            ResponseField[] fields = FIELDS;
            String typename = responseReader.readString(fields[0]);
            String courseId = responseReader.readString(fields[1]);
            // Inline reader for the timestamps object: it reads the nested __typename, then the
            // fragment via FieldReaders.of around the shared TimestampsUpdateFragment mapper, and
            // builds the wrapper and the Timestamps directly instead of calling
            // TimestampsMapper.map.
            ResponseReader.ObjectReader<Timestamps> timestampsFieldReader = new ResponseReader.ObjectReader<Timestamps>() {
                @Override
                public final Timestamps read(ResponseReader reader) {
                    Timestamps.TimestampsMapper mapper = timestampsMapper;
                    String timestampsTypename = reader.readString(Timestamps.FIELDS[0]);
                    Timestamps.TimestampsFragments.TimestampsFragmentsMapper fragmentsMapper = mapper.fragmentsMapper;
                    TimestampsUpdateFragment timestampsUpdateFragment = reader.readFragment(Timestamps.TimestampsFragments.TimestampsFragmentsMapper.FIELDS[0], FieldReaders.of(fragmentsMapper.timestampsUpdateFragmentMapper));
                    Timestamps.TimestampsFragments fragments = new Timestamps.TimestampsFragments(timestampsUpdateFragment);
                    return new Timestamps(timestampsTypename, fragments);
                }
            };
            // A null result from readObject makes the constructor throw NullPointerException.
            Timestamps timestamps = responseReader.readObject(fields[2], timestampsFieldReader);
            return new CourseTimestampsUpdated(typename, courseId, timestamps);
        }
    }
}

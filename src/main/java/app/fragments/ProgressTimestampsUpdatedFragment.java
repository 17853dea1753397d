/*
 * Holds one parsed progress update with a typename, company and course ids and a nested timestamps
 * object, and builds it from an Apollo response reader. The outer mapper reads the three strings,
 * then reads the timestamps object with an inline reader that takes its typename and reads the
 * fragment spread. The spread is read through the TimestampsUpdateFragment mapper, which the outer
 * mapper holds through ProgressTimestampsMapper and ProgressTimestampsFragmentsMapper. All value
 * classes compare and hash by every field and cache hashCode and toString after the first call.
 */
package app.fragments;

import app.apollo.FieldReaders;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import java.util.Collections;

/**
 * Two updates are equal when typename, both ids and the nested timestamps object are all equal.
 */
public final class ProgressTimestampsUpdatedFragment {
    /**
     * Indexes 0 to 3 are typename, companyId, courseId and timestamps, in constructor order; the
     * mapper reads by index.
     */
    public static final ResponseField[] FIELDS;
    public final String __typename;
    public final String companyId;
    public final String courseId;
    public transient volatile int $hashCode;
    public transient volatile boolean $hashCodeMemoized;
    /**
     * The nested object, which wraps the TimestampsUpdateFragment read from the response.
     */
    public final ProgressTimestamps timestamps;
    public transient volatile String $toString;
    
    /**
     * Checks each argument in order and throws NullPointerException naming the first null one.
     */
    public ProgressTimestampsUpdatedFragment(final String __typename, final String companyId, final String courseId, final ProgressTimestamps timestamps) {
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
    public boolean equals(final Object o) {
        // Identity short-circuits to true. A non-instance, including null, gives false. Otherwise
        // && stops at the first unequal field.
        if (o == this) {
            return true;
        }
        if (o instanceof ProgressTimestampsUpdatedFragment) {
            final ProgressTimestampsUpdatedFragment progressTimestampsUpdatedFragment = (ProgressTimestampsUpdatedFragment)o;
            return this.__typename.equals(progressTimestampsUpdatedFragment.__typename) && this.companyId.equals(progressTimestampsUpdatedFragment.companyId) && this.courseId.equals(progressTimestampsUpdatedFragment.courseId) && this.timestamps.equals(progressTimestampsUpdatedFragment.timestamps);
        }
        return false;
    }
    
    @Override
    public int hashCode() {
        int $hashCode;
        if (!this.$hashCodeMemoized) {
            // Four fields: the typename seed (hash ^ 1000003), then three rounds that multiply by
            // 1000003 and xor in the next hash, with int wrap-around.
            this.$hashCode = ((((this.__typename.hashCode() ^ 0xF4243) * 1000003 ^ this.companyId.hashCode()) * 1000003 ^ this.courseId.hashCode()) * 1000003 ^ this.timestamps.hashCode());
            // Written after the value so that a thread seeing the flag as true never reads the
            // default 0.
            this.$hashCodeMemoized = true;
            $hashCode = this.$hashCode;
        }
        else {
            $hashCode = this.$hashCode;
        }
        return $hashCode;
    }
    
    @Override
    public String toString() {
        if (this.$toString == null) {
            // Cached on first call; racing first calls build equal strings.
            this.$toString = "ProgressTimestampsUpdatedFragment{__typename=" + this.__typename + ", companyId=" + this.companyId + ", courseId=" + this.courseId + ", timestamps=" + this.timestamps + "}";
        }
        return this.$toString;
    }
    
    static {
        // All four fields are required. timestamps is declared as an object, which is why the
        // mapper reads it with readObject.
        FIELDS = new ResponseField[] { ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("companyId", "companyId", null, false, Collections.emptyList()), ResponseField.forString("courseId", "courseId", null, false, Collections.emptyList()), ResponseField.forObject("timestamps", "timestamps", null, false, Collections.emptyList()) };
    }
    
    /**
     * Wraps the nested timestamps object: its typename plus the fragment data read from the same
     * object.
     */
    public static final class ProgressTimestamps
    {
        /**
         * Both entries are required __typename strings, and only index 0 is passed to readString.
         */
        public static final ResponseField[] FIELDS;
        public final String __typename;
        public transient volatile int $hashCode;
        public transient volatile boolean $hashCodeMemoized;
        public final ProgressTimestampsFragments fragments;
        public transient volatile String $toString;
        
        /**
         * Only the typename is null-checked; fragments is stored as given.
         */
        public ProgressTimestamps(final String __typename, final ProgressTimestampsFragments fragments) {
            if (__typename == null) {
                throw new NullPointerException("__typename == null");
            }
            this.__typename = __typename;
            this.fragments = fragments;
        }
        
        @Override
        public boolean equals(final Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof ProgressTimestamps) {
                final ProgressTimestamps progressTimestamps = (ProgressTimestamps)o;
                // The other object must be a ProgressTimestamps with an equal typename and equal
                // fragments.
                return this.__typename.equals(progressTimestamps.__typename) && this.fragments.equals(progressTimestamps.fragments);
            }
            return false;
        }
        
        @Override
        public int hashCode() {
            int $hashCode;
            if (!this.$hashCodeMemoized) {
                // Two fields: (typename hash ^ 1000003) * 1000003, then xor the fragments hash.
                this.$hashCode = (this.__typename.hashCode() ^ 0xF4243) * 1000003 ^ this.fragments.hashCode();
                this.$hashCodeMemoized = true;
                $hashCode = this.$hashCode;
            }
            else {
                $hashCode = this.$hashCode;
            }
            return $hashCode;
        }
        
        @Override
        public String toString() {
            if (this.$toString == null) {
                // Prints under the label Timestamps rather than the class name.
                this.$toString = "Timestamps{__typename=" + this.__typename + ", fragments=" + this.fragments + "}";
            }
            return this.$toString;
        }
        
        static {
            // Read at index 0 by both ProgressTimestampsMapper and the outer mapper's inline
            // reader.
            FIELDS = new ResponseField[] { ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()) };
        }
        
        /**
         * Holds the TimestampsUpdateFragment from the spread. It is the only field, so equality
         * and hash follow that fragment's own.
         */
        public static final class ProgressTimestampsFragments
        {
            public transient volatile int $hashCode;
            public transient volatile boolean $hashCodeMemoized;
            public final TimestampsUpdateFragment timestampsUpdateFragment;
            public transient volatile String $toString;
            
            public ProgressTimestampsFragments(final TimestampsUpdateFragment timestampsUpdateFragment) {
                if (timestampsUpdateFragment == null) {
                    throw new NullPointerException("timestampsUpdateFragment == null");
                }
                this.timestampsUpdateFragment = timestampsUpdateFragment;
            }
            
            @Override
            public boolean equals(final Object o) {
                // Identity first, then type, then the wrapped fragment's equals.
                return o == this || (o instanceof ProgressTimestampsFragments && this.timestampsUpdateFragment.equals(((ProgressTimestampsFragments)o).timestampsUpdateFragment));
            }
            
            @Override
            public int hashCode() {
                int $hashCode;
                if (!this.$hashCodeMemoized) {
                    // A single field, so no multiply: the inner hash xor 1000003. An inner hash of
                    // 0 gives 1000003.
                    this.$hashCode = (this.timestampsUpdateFragment.hashCode() ^ 0xF4243);
                    this.$hashCodeMemoized = true;
                    $hashCode = this.$hashCode;
                }
                else {
                    $hashCode = this.$hashCode;
                }
                return $hashCode;
            }
            
            @Override
            public String toString() {
                if (this.$toString == null) {
                    // Prints under the label Fragments rather than the class name.
                    this.$toString = "Fragments{timestampsUpdateFragment=" + this.timestampsUpdateFragment + "}";
                }
                return this.$toString;
            }
            
            /**
             * Reads the TimestampsUpdateFragment spread from the reader that is on a timestamps
             * object.
             */
            public static final class ProgressTimestampsFragmentsMapper implements ResponseFieldMapper<ProgressTimestampsFragments>
            {
                /**
                 * A single fragment-spread field with no conditions. It is shared with the outer
                 * mapper's inline reader, which passes it to readFragment directly.
                 */
                public static final ResponseField[] FIELDS;
                public final TimestampsUpdateFragment.Mapper timestampsUpdateFragmentMapper;
                
                public ProgressTimestampsFragmentsMapper() {
                    this.timestampsUpdateFragmentMapper = new TimestampsUpdateFragment.Mapper();
                }
                
                @Override
                public ProgressTimestampsFragments map(final ResponseReader fieldValueReader) {
                    // Uses the reader that FieldReaders.of builds from the owned mapper. A null
                    // result makes the ProgressTimestampsFragments constructor throw.
                    return new ProgressTimestampsFragments(fieldValueReader.readFragment(ProgressTimestampsFragmentsMapper.FIELDS[0], FieldReaders.of(timestampsUpdateFragmentMapper)));
                }
                
                static {
                    FIELDS = new ResponseField[] { ResponseField.forFragment("__typename", "__typename", Collections.emptyList()) };
                }
            }
        }
        
        /**
         * Reads the typename and then hands the same reader to the fragments mapper. The outer
         * mapper repeats these steps inline instead of calling map here.
         */
        public static final class ProgressTimestampsMapper implements ResponseFieldMapper<ProgressTimestamps>
        {
            /**
             * Created once in the constructor, then reused by this mapper and reached by the outer
             * mapper's inline reader.
             */
            public final ProgressTimestampsFragments.ProgressTimestampsFragmentsMapper fragmentsMapper;
            
            public ProgressTimestampsMapper() {
                this.fragmentsMapper = new ProgressTimestampsFragments.ProgressTimestampsFragmentsMapper();
            }
            
            @Override
            public ProgressTimestamps map(final ResponseReader fieldValueReader) {
                // The typename is read before the fragment data, in the same order as the inline
                // reader in the outer mapper.
                return new ProgressTimestamps(fieldValueReader.readString(ProgressTimestamps.FIELDS[0]), this.fragmentsMapper.map(fieldValueReader));
            }
        }
    }
    
    /**
     * Builds the whole update from a reader positioned on it; the nested mappers it owns are
     * created once per instance.
     */
    public static final class ProgressTimestampsUpdatedFragmentMapper implements ResponseFieldMapper<ProgressTimestampsUpdatedFragment>
    {
        /**
         * Built once in the constructor and reached from the inline timestamps reader in map.
         */
        public final ProgressTimestamps.ProgressTimestampsMapper progressTimestampsMapper;
        
        public ProgressTimestampsUpdatedFragmentMapper() {
            this.progressTimestampsMapper = new ProgressTimestamps.ProgressTimestampsMapper();
        }
        
        @Override
        public ProgressTimestampsUpdatedFragment map(final ResponseReader responseReader) {
            // Arguments evaluate left to right, so FIELDS[0] to FIELDS[2] are read as strings
            // before FIELDS[3] is read as an object.
            return new ProgressTimestampsUpdatedFragment(responseReader.readString(ProgressTimestampsUpdatedFragment.FIELDS[0]), responseReader.readString(ProgressTimestampsUpdatedFragment.FIELDS[1]), responseReader.readString(ProgressTimestampsUpdatedFragment.FIELDS[2]), responseReader.readObject(ProgressTimestampsUpdatedFragment.FIELDS[3], new ResponseReader.ObjectReader<ProgressTimestamps>() {
                @Override
                public ProgressTimestamps read(final ResponseReader responseReader) {
                    // Reads the nested timestamps object together with its fragment
                    final String __typename = responseReader.readString(ProgressTimestamps.FIELDS[0]);
                    // Reuses the fragments mapper already held by progressTimestampsMapper rather
                    // than creating one per timestamps object.
                    final ProgressTimestamps.ProgressTimestampsFragments.ProgressTimestampsFragmentsMapper fragmentsMapper = ProgressTimestampsUpdatedFragmentMapper.this.progressTimestampsMapper.fragmentsMapper;
                    // The spread is read with ProgressTimestampsFragmentsMapper's single fragment
                    // field and wrapped in a new fragments holder, which throws if readFragment
                    // returns null.
                    return new ProgressTimestamps(__typename, new ProgressTimestamps.ProgressTimestampsFragments(responseReader.readFragment(ProgressTimestamps.ProgressTimestampsFragments.ProgressTimestampsFragmentsMapper.FIELDS[0], FieldReaders.of(fragmentsMapper.timestampsUpdateFragmentMapper))));
                }
            }));
        }
    }
}

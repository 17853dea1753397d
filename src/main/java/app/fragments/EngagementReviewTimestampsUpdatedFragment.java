/*
 * Holds one parsed GraphQL response object with a typename, an id, company, course and chapter ids
 * and a nested timestamps object, and builds it from an Apollo response reader. The outer mapper
 * reads the five scalar fields in FIELDS order. It then reads the timestamps object with an inline
 * reader that takes the object's typename and reads the fragment spread through the
 * TimestampsUpdateFragment mapper. That mapper is owned by the outer mapper through
 * TimestampsMapper and FragmentsMapper. The three value classes keep their data in final fields,
 * compare and hash by all of them, and cache hashCode and toString in volatile fields after the
 * first call.
 */
package app.fragments;

import app.apollo.FieldReaders;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import app.course.CustomType;
import java.util.Collections;

/**
 * Equality is by value over all six fields, so two instances parsed from identical responses are
 * equal and hash alike.
 */
public final class EngagementReviewTimestampsUpdatedFragment {
    /**
     * Indexes 0 to 5 follow the constructor's parameter order (typename, id, company, course,
     * chapter, timestamps), and the mapper reads by index, so reordering either one silently swaps
     * values.
     */
    public static final ResponseField[] FIELDS;
    public final String __typename;
    /**
     * The cached hash is valid only once the flag below is true. Both are transient, so Java
     * serialization skips them, and volatile, so a thread that sees the flag also sees the value
     * written before it.
     */
    public transient volatile int $hashCode;
    public transient volatile boolean $hashCodeMemoized;
    public final String chapterId;
    public final String companyId;
    public final String courseId;
    public final String id;
    /**
     * Null until the first toString call fills it.
     */
    public transient volatile String $toString;
    public final Timestamps timestamps;
    
    /**
     * Checks arguments in parameter order and throws NullPointerException naming the first null
     * one, so a response missing any field fails here instead of later in equals or hashCode.
     */
    public EngagementReviewTimestampsUpdatedFragment(final String __typename, final String id, final String companyId, final String courseId, final String chapterId, final Timestamps timestamps) {
        if (__typename == null) {
            throw new NullPointerException("__typename == null");
        }
        this.__typename = __typename;
        if (id == null) {
            throw new NullPointerException("id == null");
        }
        this.id = id;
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
        if (timestamps == null) {
            throw new NullPointerException("timestamps == null");
        }
        this.timestamps = timestamps;
    }
    
    @Override
    public boolean equals(final Object o) {
        // Starts from true so that the same reference returns true. A non-instance, including
        // null, gives false. Otherwise all six fields must match, checked in constructor order and
        // stopping at the first mismatch.
        boolean b = true;
        if (o != this) {
            if (o instanceof EngagementReviewTimestampsUpdatedFragment) {
                final EngagementReviewTimestampsUpdatedFragment engagementReviewTimestampsUpdatedFragment = (EngagementReviewTimestampsUpdatedFragment)o;
                if (!this.__typename.equals(engagementReviewTimestampsUpdatedFragment.__typename) || !this.id.equals(engagementReviewTimestampsUpdatedFragment.id) || !this.companyId.equals(engagementReviewTimestampsUpdatedFragment.companyId) || !this.courseId.equals(engagementReviewTimestampsUpdatedFragment.courseId) || !this.chapterId.equals(engagementReviewTimestampsUpdatedFragment.chapterId) || !this.timestamps.equals(engagementReviewTimestampsUpdatedFragment.timestamps)) {
                    b = false;
                }
                return b;
            }
            b = false;
        }
        return b;
    }
    
    @Override
    public int hashCode() {
        int $hashCode;
        // Computed once and then served from the cache. If two threads race, both compute the same
        // number from the final fields, so the duplicate write is harmless.
        if (!this.$hashCodeMemoized) {
            // Seeds with the typename's hash xor 0xF4243, which is 1000003, then for each later
            // field multiplies by 1000003 and xors in that field's hash. The int product wraps: a
            // typename hash of 0 gives 1000003 * 1000003, which wraps to -721379959 before the id
            // hash is xored in.
            this.$hashCode = ((((((this.__typename.hashCode() ^ 0xF4243) * 1000003 ^ this.id.hashCode()) * 1000003 ^ this.companyId.hashCode()) * 1000003 ^ this.courseId.hashCode()) * 1000003 ^ this.chapterId.hashCode()) * 1000003 ^ this.timestamps.hashCode());
            // The flag is written after the value, so a thread that reads the flag as true never
            // sees the default 0.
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
        // Built lazily. Concurrent first calls may each build an equal string, and either result
        // can be kept.
        if (this.$toString == null) {
            this.$toString = "EngagementReviewTimestampsUpdatedFragment{__typename=" + this.__typename + ", id=" + this.id + ", companyId=" + this.companyId + ", courseId=" + this.courseId + ", chapterId=" + this.chapterId + ", timestamps=" + this.timestamps + "}";
        }
        return this.$toString;
    }
    
    static {
        // Every entry is required (optional false) with no arguments or conditions. The id is
        // declared with the ID custom type, which is why the mapper reads it through
        // readCustomType and casts the result to String.
        FIELDS = new ResponseField[] { ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.emptyList()), ResponseField.forString("companyId", "companyId", null, false, Collections.emptyList()), ResponseField.forString("courseId", "courseId", null, false, Collections.emptyList()), ResponseField.forString("chapterId", "chapterId", null, false, Collections.emptyList()), ResponseField.forObject("timestamps", "timestamps", null, false, Collections.emptyList()) };
    }
    
    /**
     * Holds one TimestampsMapper, so the nested fragment mappers are created once per mapper
     * instance and reused across map calls.
     */
    public static final class EngagementReviewTimestampsUpdatedFragmentMapper implements ResponseFieldMapper<EngagementReviewTimestampsUpdatedFragment>
    {
        public final Timestamps.TimestampsMapper timestampsMapper;
        
        public EngagementReviewTimestampsUpdatedFragmentMapper() {
            // Building TimestampsMapper also builds its FragmentsMapper and
            // TimestampsUpdateFragment mapper, which the inline reader in map reaches through this
            // field.
            this.timestampsMapper = new Timestamps.TimestampsMapper();
        }
        
        @Override
        public EngagementReviewTimestampsUpdatedFragment map(final ResponseReader responseReader) {
            // Java evaluates arguments left to right, so the reader consumes FIELDS[0] to
            // FIELDS[4] as scalars before FIELDS[5] is read as an object.
            return new EngagementReviewTimestampsUpdatedFragment(responseReader.readString(EngagementReviewTimestampsUpdatedFragment.FIELDS[0]), (String)responseReader.readCustomType((ResponseField.CustomTypeField)EngagementReviewTimestampsUpdatedFragment.FIELDS[1]), responseReader.readString(EngagementReviewTimestampsUpdatedFragment.FIELDS[2]), responseReader.readString(EngagementReviewTimestampsUpdatedFragment.FIELDS[3]), responseReader.readString(EngagementReviewTimestampsUpdatedFragment.FIELDS[4]), responseReader.readObject(EngagementReviewTimestampsUpdatedFragment.FIELDS[5], new ResponseReader.ObjectReader<Timestamps>() {
                @Override
                public Timestamps read(final ResponseReader responseReader) {
                    // Reads the nested timestamps object together with its fragment
                    final String __typename = responseReader.readString(Timestamps.FIELDS[0]);
                    // Reuses the fragments mapper held by this mapper's timestampsMapper instead
                    // of creating a new one for every timestamps object.
                    final Timestamps.Fragments.FragmentsMapper fragmentsMapper = EngagementReviewTimestampsUpdatedFragmentMapper.this.timestampsMapper.fragmentsMapper;
                    // The spread is read with FragmentsMapper's single fragment field, not with an
                    // entry of Timestamps.FIELDS. A null from readFragment makes the Fragments
                    // constructor throw.
                    return new Timestamps(__typename, new Timestamps.Fragments(responseReader.readFragment(Timestamps.Fragments.FragmentsMapper.FIELDS[0], FieldReaders.of(fragmentsMapper.timestampsUpdateFragmentMapper))));
                }
            }));
        }
    }
    
    /**
     * Wraps the nested timestamps object: its typename plus the fragment data parsed from the same
     * object.
     */
    public static final class Timestamps
    {
        /**
         * Both entries describe __typename as a required string, and the mappers here read only
         * index 0.
         */
        public static final ResponseField[] FIELDS;
        public final String __typename;
        public transient volatile int $hashCode;
        public transient volatile boolean $hashCodeMemoized;
        public final Fragments fragments;
        public transient volatile String $toString;
        
        /**
         * Only the typename is null-checked; fragments is stored as given.
         */
        public Timestamps(final String __typename, final Fragments fragments) {
            if (__typename == null) {
                throw new NullPointerException("__typename == null");
            }
            this.__typename = __typename;
            this.fragments = fragments;
        }
        
        @Override
        public boolean equals(final Object o) {
            boolean b = true;
            // The same reference is equal at once. Otherwise the other object must be a Timestamps
            // with an equal typename and equal fragments.
            if (o != this) {
                if (!(o instanceof Timestamps)) {
                    b = false;
                }
                else {
                    final Timestamps timestamps = (Timestamps)o;
                    if (!this.__typename.equals(timestamps.__typename) || !this.fragments.equals(timestamps.fragments)) {
                        b = false;
                    }
                }
            }
            return b;
        }
        
        @Override
        public int hashCode() {
            int $hashCode;
            if (!this.$hashCodeMemoized) {
                // Same seed-then-multiply scheme as the outer class, with two fields: (typename
                // hash ^ 1000003) * 1000003, then xor the fragments hash.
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
                // Cached on first call, like the outer class; the nested fragments text is
                // included through its own toString.
                this.$toString = "Timestamps{__typename=" + this.__typename + ", fragments=" + this.fragments + "}";
            }
            return this.$toString;
        }
        
        static {
            // Only index 0 is passed to readString by both TimestampsMapper and the outer mapper's
            // inline reader.
            FIELDS = new ResponseField[] { ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()) };
        }
        
        /**
         * Holds the TimestampsUpdateFragment parsed from the fragment spread. It is the only
         * field, so equality and hash follow that fragment's own.
         */
        public static final class Fragments
        {
            public transient volatile int $hashCode;
            public transient volatile boolean $hashCodeMemoized;
            public final TimestampsUpdateFragment timestampsUpdateFragment;
            public transient volatile String $toString;
            
            public Fragments(final TimestampsUpdateFragment timestampsUpdateFragment) {
                if (timestampsUpdateFragment == null) {
                    throw new NullPointerException("timestampsUpdateFragment == null");
                }
                this.timestampsUpdateFragment = timestampsUpdateFragment;
            }
            
            @Override
            public boolean equals(final Object o) {
                // Identity first, then type, then the wrapped fragment's equals. Null fails the
                // instanceof test and gives false.
                return o == this || (o instanceof Fragments && this.timestampsUpdateFragment.equals(((Fragments)o).timestampsUpdateFragment));
            }
            
            @Override
            public int hashCode() {
                int $hashCode;
                if (!this.$hashCodeMemoized) {
                    // With a single field the hash is that field's hash xor 1000003, with no
                    // multiply; for example, an inner hash of 0 gives 1000003.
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
                    this.$toString = "Fragments{timestampsUpdateFragment=" + this.timestampsUpdateFragment + "}";
                }
                return this.$toString;
            }
            
            /**
             * Turns the reader positioned on a timestamps object into a Fragments by reading the
             * spread with the TimestampsUpdateFragment mapper it owns.
             */
            public static final class FragmentsMapper implements ResponseFieldMapper<Fragments>
            {
                /**
                 * A single fragment-spread field with no conditions. Both this mapper and the
                 * outer mapper's inline reader pass it to readFragment.
                 */
                public static final ResponseField[] FIELDS;
                public final TimestampsUpdateFragment.Mapper timestampsUpdateFragmentMapper;
                
                public FragmentsMapper() {
                    this.timestampsUpdateFragmentMapper = new TimestampsUpdateFragment.Mapper();
                }
                
                @Override
                public Fragments map(final ResponseReader fieldValueReader) {
                    // Reads the spread from the same reader that is on the timestamps object,
                    // through the reader that FieldReaders.of builds from the owned mapper.
                    return new Fragments(fieldValueReader.readFragment(FragmentsMapper.FIELDS[0], FieldReaders.of(timestampsUpdateFragmentMapper)));
                }
                
                static {
                    FIELDS = new ResponseField[] { ResponseField.forFragment("__typename", "__typename", Collections.emptyList()) };
                }
            }
        }
        
        /**
         * Reads the typename and then hands the same reader to the fragments mapper. The outer
         * mapper repeats these two steps inline rather than calling map here.
         */
        public static final class TimestampsMapper implements ResponseFieldMapper<Timestamps>
        {
            public final Fragments.FragmentsMapper fragmentsMapper;
            
            public TimestampsMapper() {
                this.fragmentsMapper = new Fragments.FragmentsMapper();
            }
            
            @Override
            public Timestamps map(final ResponseReader fieldValueReader) {
                // The typename is read before the fragment data, in the same order as the inline
                // reader in the outer mapper.
                return new Timestamps(fieldValueReader.readString(Timestamps.FIELDS[0]), this.fragmentsMapper.map(fieldValueReader));
            }
        }
    }
}

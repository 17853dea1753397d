/*
 * Holds four optional timestamps from a GraphQL response as boxed Doubles, so any of them can be
 * null, alongside a required __typename. The Mapper passes readDouble results straight to the
 * constructor without unboxing, so nulls flow through. equals, hashCode and toString each handle a
 * null timestamp, and hashCode and toString cache their results after the first call.
 */
package app.fragments;

import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import java.util.Collections;

public final class TimestampsUpdateFragment {
    public transient volatile String $toString;
    public transient volatile int $hashCode;
    public transient volatile boolean $hashCodeMemoized;
    /**
     * Boxed Double, null when the response gave no value.
     */
    public final Double createdAt;
    public final Double createdAtTree;
    public final Double updatedAt;
    public final Double updatedAtTree;
    public final String __typename;
    /**
     * Unlike TimestampsFragment, each timestamp descriptor here is marked optional; only
     * __typename is required.
     */
    public static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forDouble("createdAt", "createdAt", null, true, Collections.emptyList()), ResponseField.forDouble("createdAtTree", "createdAtTree", null, true, Collections.emptyList()), ResponseField.forDouble("updatedAt", "updatedAt", null, true, Collections.emptyList()), ResponseField.forDouble("updatedAtTree", "updatedAtTree", null, true, Collections.emptyList())};

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof TimestampsUpdateFragment)) {
            return false;
        }
        TimestampsUpdateFragment timestampsUpdateFragment = (TimestampsUpdateFragment) obj;
        if (!this.__typename.equals(timestampsUpdateFragment.__typename)) {
            return false;
        }
        Double d = this.createdAt;
        Double d2 = timestampsUpdateFragment.createdAt;
        // Two nulls match and a single null does not. Non-null values go through Double.equals,
        // which compares bit patterns, so NaN equals NaN and 0.0 differs from -0.0.
        if (d == null ? d2 != null : !d.equals(d2)) {
            return false;
        }
        Double d3 = this.createdAtTree;
        Double d4 = timestampsUpdateFragment.createdAtTree;
        if (d3 == null ? d4 != null : !d3.equals(d4)) {
            return false;
        }
        Double d5 = this.updatedAt;
        Double d6 = timestampsUpdateFragment.updatedAt;
        if (d5 == null ? d6 != null : !d5.equals(d6)) {
            return false;
        }
        Double d7 = this.updatedAtTree;
        Double d8 = timestampsUpdateFragment.updatedAtTree;
        // The last comparison returns its result directly instead of falling through to a final
        // true.
        return d7 == null ? d8 == null : d7.equals(d8);
    }

    @Override
    public int hashCode() {
        if (!this.$hashCodeMemoized) {
            int hashCode = (this.__typename.hashCode() ^ 1000003) * 1000003;
            Double d = this.createdAt;
            // Holds the updatedAtTree hash, left at 0 when that timestamp is null.
            int i = 0;
            // Uses the same XOR then multiply by 1000003 fold as the other fragments, with a null
            // timestamp contributing 0. So a null and a value whose Double hash is 0, such as 0.0,
            // hash the same, though equals still tells them apart.
            int hashCode2 = (hashCode ^ (d == null ? 0 : d.hashCode())) * 1000003;
            Double d2 = this.createdAtTree;
            int hashCode3 = (hashCode2 ^ (d2 == null ? 0 : d2.hashCode())) * 1000003;
            Double d3 = this.updatedAt;
            int hashCode4 = (hashCode3 ^ (d3 == null ? 0 : d3.hashCode())) * 1000003;
            Double d4 = this.updatedAtTree;
            if (d4 != null) {
                i = d4.hashCode();
            }
            this.$hashCode = hashCode4 ^ i;
            this.$hashCodeMemoized = true;
        }
        return this.$hashCode;
    }

    @Override
    public String toString() {
        if (this.$toString == null) {
            StringBuilder sb = new StringBuilder("TimestampsUpdateFragment{__typename=");
            sb.append(this.__typename);
            sb.append(", createdAt=");
            // A null timestamp prints as null.
            sb.append(this.createdAt);
            sb.append(", createdAtTree=");
            sb.append(this.createdAtTree);
            sb.append(", updatedAt=");
            sb.append(this.updatedAt);
            sb.append(", updatedAtTree=");
            sb.append(this.updatedAtTree);
            sb.append("}");
            this.$toString = sb.toString();
        }
        return this.$toString;
    }

    /**
     * Only __typename is checked; the timestamps are stored as given, null included.
     */
    public TimestampsUpdateFragment(String __typename, Double createdAt, Double createdAtTree, Double updatedAt, Double updatedAtTree) {
        if (__typename == null) {
            throw new NullPointerException("__typename == null");
        }
        this.__typename = __typename;
        this.createdAt = createdAt;
        this.createdAtTree = createdAtTree;
        this.updatedAt = updatedAt;
        this.updatedAtTree = updatedAtTree;
    }

    public static final class Mapper implements ResponseFieldMapper<TimestampsUpdateFragment> {
        public static TimestampsUpdateFragment read(ResponseReader responseReader) {
            ResponseField[] responseFieldArr = TimestampsUpdateFragment.$responseFields;
            // readDouble results stay boxed, so a null result is stored as is with no unboxing
            // step that could throw.
            return new TimestampsUpdateFragment(responseReader.readString(responseFieldArr[0]), responseReader.readDouble(responseFieldArr[1]), responseReader.readDouble(responseFieldArr[2]), responseReader.readDouble(responseFieldArr[3]), responseReader.readDouble(responseFieldArr[4]));
        }

        @Override
        public TimestampsUpdateFragment map(ResponseReader fieldValueReader) {
            return read(fieldValueReader);
        }
    }
}

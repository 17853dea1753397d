/*
 * Holds four required timestamps from a GraphQL response, stored as doubles, with value equality
 * and a cached hash and string. The Mapper reads them in $responseFields order and unboxes each
 * one. The constructor only null-checks __typename, since the rest are primitives.
 */
package app.fragments;

import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import java.util.Collections;

public final class TimestampsFragment {
    public transient volatile String $toString;
    public transient volatile int $hashCode;
    public transient volatile boolean $hashCodeMemoized;
    public final double createdAt;
    public final double createdAtTree;
    public final double updatedAt;
    public final double updatedAtTree;
    public final String __typename;
    /**
     * Every descriptor here is required; the Mapper relies on positions 0 to 4 matching the
     * constructor parameters.
     */
    public static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forDouble("createdAt", "createdAt", null, false, Collections.emptyList()), ResponseField.forDouble("createdAtTree", "createdAtTree", null, false, Collections.emptyList()), ResponseField.forDouble("updatedAt", "updatedAt", null, false, Collections.emptyList()), ResponseField.forDouble("updatedAtTree", "updatedAtTree", null, false, Collections.emptyList())};

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof TimestampsFragment) {
            TimestampsFragment timestampsFragment = (TimestampsFragment) obj;
            // Each timestamp is compared by its bit pattern: two NaN values count as equal, while
            // 0.0 and -0.0 do not, keeping equals in step with Double.hashCode below.
            return this.__typename.equals(timestampsFragment.__typename) && Double.doubleToLongBits(this.createdAt) == Double.doubleToLongBits(timestampsFragment.createdAt) && Double.doubleToLongBits(this.createdAtTree) == Double.doubleToLongBits(timestampsFragment.createdAtTree) && Double.doubleToLongBits(this.updatedAt) == Double.doubleToLongBits(timestampsFragment.updatedAt) && Double.doubleToLongBits(this.updatedAtTree) == Double.doubleToLongBits(timestampsFragment.updatedAtTree);
        }
        return false;
    }

    @Override
    public int hashCode() {
        if (!this.$hashCodeMemoized) {
            // Starts from (typename hash XOR 1000003) times 1000003, then XORs each timestamp's
            // Double hash and multiplies by 1000003, wrapping on overflow. updatedAtTree is XORed
            // last with no final multiply.
            this.$hashCode = ((((((((this.__typename.hashCode() ^ 1000003) * 1000003) ^ Double.valueOf(this.createdAt).hashCode()) * 1000003) ^ Double.valueOf(this.createdAtTree).hashCode()) * 1000003) ^ Double.valueOf(this.updatedAt).hashCode()) * 1000003) ^ Double.valueOf(this.updatedAtTree).hashCode();
            this.$hashCodeMemoized = true;
        }
        return this.$hashCode;
    }

    @Override
    public String toString() {
        if (this.$toString == null) {
            StringBuilder sb = new StringBuilder("TimestampsFragment{__typename=");
            sb.append(this.__typename);
            sb.append(", createdAt=");
            // Doubles print through StringBuilder.append(double), so a large value such as 1.6E12
            // appears in exponent form.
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
     * Only __typename can be null-checked; the four doubles are primitives and are kept as given,
     * NaN included.
     */
    public TimestampsFragment(String __typename, double createdAt, double createdAtTree, double updatedAt, double updatedAtTree) {
        if (__typename == null) {
            throw new NullPointerException("__typename == null");
        }
        this.__typename = __typename;
        this.createdAt = createdAt;
        this.createdAtTree = createdAtTree;
        this.updatedAt = updatedAt;
        this.updatedAtTree = updatedAtTree;
    }

    public static final class Mapper implements ResponseFieldMapper<TimestampsFragment> {
        public static TimestampsFragment read(ResponseReader responseReader) {
            ResponseField[] responseFieldArr = TimestampsFragment.$responseFields;
            // Each readDouble result is unboxed, so a null would throw NullPointerException here,
            // before the constructor runs.
            return new TimestampsFragment(responseReader.readString(responseFieldArr[0]), responseReader.readDouble(responseFieldArr[1]).doubleValue(), responseReader.readDouble(responseFieldArr[2]).doubleValue(), responseReader.readDouble(responseFieldArr[3]).doubleValue(), responseReader.readDouble(responseFieldArr[4]).doubleValue());
        }

        @Override
        public TimestampsFragment map(ResponseReader fieldValueReader) {
            return read(fieldValueReader);
        }
    }
}

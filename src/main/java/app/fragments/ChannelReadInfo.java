/*
 * Immutable model of one response object with a type name, a urn and a readAt number, plus an
 * Apollo mapper that builds it from a ResponseReader. The static FIELDS array describes the three
 * fields, and the mapper reads them by index in that order before calling the constructor. The
 * hash code and string form are computed lazily and memoised in volatile transient fields.
 */
package app.fragments;

import java.util.Collections;

import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;



public final class ChannelReadInfo {
    /**
     * Index order matters: the mapper reads entry 0 as __typename, 1 as urn and 2 as readAt, and
     * all three are marked non-optional.
     */
    public static final ResponseField[] FIELDS;
    public transient volatile String cachedString;
    public transient volatile int cachedHash;
    public transient volatile boolean hashComputed;
    public final String typename;
    public final String urn;
    public final double readAt;

    static {
        ResponseField field1 = ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList());
        ResponseField field2 = ResponseField.forString("urn", "urn", null, false, Collections.emptyList());
        ResponseField field3 = ResponseField.forDouble("readAt", "readAt", null, false, Collections.emptyList());

        FIELDS = new ResponseField[]{field1, field2, field3};
    }

    /**
     * readAt comes first in the parameter list even though it is stored last; a null typename or
     * urn throws before the object can be used.
     */
    public ChannelReadInfo(double readAt, String typename, String urn) {
        this.readAt = readAt;
        if (typename == null) {
            throw new NullPointerException("__typename == null");
        }
        this.typename = typename;
        if (urn == null) {
            throw new NullPointerException("urn == null");
        }
        this.urn = urn;
    }

    @Override
    public final boolean equals(Object object) {
        boolean result = true;
        if (object == this) {
            return true;
        }
        if (object instanceof ChannelReadInfo) {
            ChannelReadInfo other = (ChannelReadInfo) object;
            // Comparing raw long bits makes NaN equal to NaN and keeps 0.0 apart from -0.0, which
            // matches the Double.hashCode used below.
            if (this.typename.equals(other.typename) && this.urn.equals(other.urn) && Double.doubleToLongBits(this.readAt) == Double.doubleToLongBits(other.readAt)) {
                return result;
            }
        }
        result = false;
        return result;
    }

    @Override
    public final int hashCode() {
        // hashComputed is written after cachedHash, so a thread that sees it true also sees the
        // stored hash; concurrent first calls may each compute the same value from the final
        // fields.
        if (!this.hashComputed) {
            this.cachedHash = ((this.typename.hashCode() ^ 1000003) * 1000003 ^ this.urn.hashCode()) * 1000003 ^ Double.valueOf(this.readAt).hashCode();
            this.hashComputed = true;
        }
        return this.cachedHash;
    }

    @Override
    public final String toString() {
        String toStringVal = this.cachedString;
        if (toStringVal == null) {
            this.cachedString = "ChatChannelInfoChatReadFragment{__typename=" + this.typename + ", urn=" + this.urn + ", readAt=" + this.readAt + "}";
            toStringVal = this.cachedString;
        }
        return toStringVal;
    }

    public static final class ChannelReadInfoMapper implements ResponseFieldMapper<ChannelReadInfo> {

        public static ChannelReadInfo read(ResponseReader responseReader) {
            ResponseField[] fields = FIELDS;
            String typename = responseReader.readString(fields[0]);
            String urn = responseReader.readString(fields[1]);
            double readAt = responseReader.readDouble(fields[2]);

            return new ChannelReadInfo(readAt, typename, urn);
        }

        @Override
        public final ChannelReadInfo map(ResponseReader fieldValueReader) {
            return read(fieldValueReader);
        }
    }
}

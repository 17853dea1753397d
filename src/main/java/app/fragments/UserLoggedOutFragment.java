/*
 * Models a logged-out payload: a typename plus a reason code that the response sends as a string
 * and the mapper turns into an int. Mapper.read matches the string against
 * ContentUtils.triggerValue for codes 1 and 2, and toString prints the code back through
 * ContentUtils.triggerName. Both cached values are filled lazily on first use.
 */
package app.fragments;

import app.course.ContentUtils;
import app.dispatch.ObservableUtils;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.Utils;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;

import java.util.Collections;

public final class UserLoggedOutFragment {
    /**
     * reasonCode is a non-optional string field in the response, even though the object stores it
     * as an int.
     */
    public static final ResponseField[] FIELDS = new ResponseField[] {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("reasonCode", "reasonCode", null, false, Collections.emptyList())};
    public transient volatile String cachedToString;
    public transient volatile int cachedHashCode;
    public transient volatile boolean hashCodeComputed;
    public final String typename;
    /**
     * Mapper.read only produces 0, 1 or 2, while the constructor accepts any int.
     */
    public final int reasonCode;

    public UserLoggedOutFragment(String typename, int reasonCode) {
        super();
        // reads a static field so the helper class is initialised
        Object unused = Utils.INSTANCE;
        if(typename == null) {
            throw new NullPointerException("__typename == null");
        }
        this.typename = typename;
        ObservableUtils.checkNotNull(reasonCode, "reasonCode == null");
        this.reasonCode = reasonCode;
    }

    public static final class Mapper implements ResponseFieldMapper<UserLoggedOutFragment> {
        @Override  // ResponseFieldMapper
        public final UserLoggedOutFragment map(ResponseReader reader) {
            return Mapper.read(reader);
        }

        public static UserLoggedOutFragment read(ResponseReader reader) {
            // 0 is kept only when the raw code is null. A present code starts at the fallback
            // below.
            int reasonCode = 0;
            String typename = reader.readString(UserLoggedOutFragment.FIELDS[0]);
            String rawReasonCode = reader.readString(UserLoggedOutFragment.FIELDS[1]);
            if(rawReasonCode != null) {
                // a code that matches no known value falls back to 2
                reasonCode = 2;
                for(int index = 0; true; ++index) {
                    // Candidates are tried in the order 1 then 2, each against the string from
                    // ContentUtils.triggerValue, and the first match wins. For example, a raw
                    // value equal to triggerValue(1) yields 1.
                    int[] values = new int[]{1, 2};
                    if(index >= values.length) {
                        break;
                    }
                    int value = values[index];
                    if(ContentUtils.triggerValue(value).equals(rawReasonCode)) {
                        reasonCode = value;
                        break;
                    }
                }
            }
            return new UserLoggedOutFragment(typename, reasonCode);
        }
    }

    @Override
    public final boolean equals(Object other) {
        if(other == this) {
            return true;
        }
        if(other instanceof UserLoggedOutFragment) {
            UserLoggedOutFragment fragment = (UserLoggedOutFragment)other;
            return this.typename.equals(fragment.typename) && (this.reasonCode == fragment.reasonCode);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        if(!this.hashCodeComputed) {
            // reasonCode is xored in directly, so codes 1 and 2 change only the low bits of the
            // typename part.
            this.cachedHashCode = (this.typename.hashCode() ^ 0xF4243) * 1000003 ^ this.reasonCode;
            this.hashCodeComputed = true;
        }
        return this.cachedHashCode;
    }

    @Override
    public final String toString() {
        if(this.cachedToString == null) {
            // The code is printed through ContentUtils.triggerName rather than as the raw int.
            this.cachedToString = "UserLoggedOutFragment{__typename=" + this.typename + ", reasonCode=" + ContentUtils.triggerName(this.reasonCode) + "}";
        }
        return this.cachedToString;
    }
}

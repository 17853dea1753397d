/*
 * Holds a reviewer fragment with a required typename and id, an optional name, and a role stored
 * as an int code. Its mapper turns the role's raw string into that code. ObservableUtils supplies
 * the raw string for each code, the null check on the role, and the role text shown by toString.
 * The hash code and the string form are cached after first use.
 */
package app.fragments;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;

import com.apollographql.apollo.api.internal.ResponseReader;

import app.dispatch.ObservableUtils;
import java.util.Collections;

public final class ReviewerFragment {

    /**
     * The role is declared as a required string in the response, but the mapper turns it into an
     * int code before construction.
     */
    public static final ResponseField[] fieldDefs = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("id", "id", null, false, Collections.emptyList()), ResponseField.forString("name", "name", null, true, Collections.emptyList()), ResponseField.forString("role", "role", null, false, Collections.emptyList())};
    public final String typename;
    public final String id;
    public final String name;
    public final int role;
    public transient volatile String cachedToString;
    public transient volatile int cachedHashCode;
    public transient volatile boolean hashCodeComputed;

    /**
     * The checks run in the order typename, id, then role, so the first missing value sets the
     * exception message. Because role is an int, its check goes through ObservableUtils instead of
     * a null comparison.
     */
    public ReviewerFragment(String typename, String id, String name, int role) {
        if (typename != null) {
            this.typename = typename;
            if (id != null) {
                this.id = id;
                this.name = name;
                ObservableUtils.checkRoleNotNull(role, "role == null");
                this.role = role;
                return;
            }
            throw new NullPointerException("id == null");
        }
        throw new NullPointerException("__typename == null");
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof ReviewerFragment) {
            ReviewerFragment reviewerFragment = (ReviewerFragment) obj;
            if (this.typename.equals(reviewerFragment.typename) && this.id.equals(reviewerFragment.id)) {
                String name = this.name;
                String otherName = reviewerFragment.name;
                // name is compared with a null-safe check, while role is compared as a plain int.
                if ((name == null ? otherName == null : name.equals(otherName)) && (this.role == reviewerFragment.role)) {
                    return true;
                }
            }
        }
        return false;
    }

    public final int hashCode() {
        if (!this.hashCodeComputed) {
            int hashCode = (((this.typename.hashCode() ^ 1000003) * 1000003) ^ this.id.hashCode()) * 1000003;
            String name = this.name;
            // name contributes 0 when null and is folded in with a multiply. role is XORed in
            // last, as its raw int, without a multiply.
            this.cachedHashCode = this.role ^ ((hashCode ^ (name == null ? 0 : name.hashCode())) * 1000003);
            this.hashCodeComputed = true;
        }
        return this.cachedHashCode;
    }

    public final String toString() {
        if (this.cachedToString == null) {
            StringBuilder builder = new StringBuilder("ReviewerFragment{__typename=");
            builder.append(this.typename);
            builder.append(", id=");
            builder.append(this.id);
            builder.append(", name=");
            builder.append(this.name);
            builder.append(", role=");
            // Shows the role as ObservableUtils.roleToString gives it, not as the int code.
            builder.append(ObservableUtils.roleToString(this.role));
            builder.append("}");
            this.cachedToString = builder.toString();
        }
        return this.cachedToString;
    }

    public static final class ReviewerFragmentMapper implements ResponseFieldMapper<ReviewerFragment> {
        public static ReviewerFragment read(ResponseReader responseReader) {
            ResponseField[] responseFieldArr = ReviewerFragment.fieldDefs;
            String typename = responseReader.readString(responseFieldArr[0]);
            String id = responseReader.readString(responseFieldArr[1]);
            String name = responseReader.readString(responseFieldArr[2]);
            String roleRaw = responseReader.readString(responseFieldArr[3]);
            // 0 when the role is missing; 4 when the raw value matches no known role
            int role = 0;
            // Tries codes 1 to 4 in order and keeps the first whose roleRawValue equals the
            // response string. For example, a string equal to roleRawValue(2) stops the loop at 2.
            // If nothing matches, the loop runs out and role stays at 4.
            if (roleRaw != null) {
                role = 4;
                int[] roles = new int[]{1, 2, 3, 4};
                int length = roles.length;
                int index = 0;
                while (true) {
                    if (index < length) {
                        int candidate = roles[index];
                        if (ObservableUtils.roleRawValue(candidate).equals(roleRaw)) {
                            role = candidate;
                            break;
                        }
                        index++;
                    } else {
                        break;
                    }
                }
            }
            // When the role string was missing, code 0 reaches the constructor and goes through
            // checkRoleNotNull there.
            return new ReviewerFragment(typename, id, name, role);
        }

        @Override
        public final ReviewerFragment map(ResponseReader reader) {
            return read(reader);
        }
    }
}

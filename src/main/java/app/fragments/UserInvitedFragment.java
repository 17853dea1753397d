/*
 * Holds a user-invited payload with typename, email and optional first and last names, parsed from
 * an Apollo ResponseReader. The constructor requires typename and email, while the names may be
 * null. equals, hashCode and toString treat the names null-safely and cache their result after the
 * first call.
 */
package app.fragments;

import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.Utils;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;

import java.util.Collections;

public final class UserInvitedFragment {
    /**
     * firstName and lastName are marked optional (true), unlike typename and email, so the reader
     * may return null for them.
     */
    public static final ResponseField[] FIELDS = new ResponseField[] {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("email", "email", null, false, Collections.emptyList()), ResponseField.forString("firstName", "firstName", null, true, Collections.emptyList()), ResponseField.forString("lastName", "lastName", null, true, Collections.emptyList())};
    public transient volatile String cachedToString;
    public transient volatile int cachedHashCode;
    public transient volatile boolean hashCodeComputed;
    public final String typename;
    public final String email;
    public final String firstName;
    public final String lastName;

    /**
     * Only typename and email are required. The name fields are stored even when null.
     */
    public UserInvitedFragment(String typename, String email, String firstName, String lastName) {
        super();
        // reads a static field so the helper class is initialised
        Object unused = Utils.INSTANCE;
        if(typename == null) {
            throw new NullPointerException("__typename == null");
        }
        this.typename = typename;
        if(email == null) {
            throw new NullPointerException("email == null");
        }
        this.email = email;
        this.firstName = firstName;
        this.lastName = lastName;
    }

    public static final class Mapper implements ResponseFieldMapper<UserInvitedFragment> {
        @Override  // ResponseFieldMapper
        public final UserInvitedFragment map(ResponseReader reader) {
            return Mapper.read(reader);
        }

        public static UserInvitedFragment read(ResponseReader reader) {
            // Arguments evaluate left to right, so the fields are read in index order 0 to 3.
            return new UserInvitedFragment(reader.readString(UserInvitedFragment.FIELDS[0]), reader.readString(UserInvitedFragment.FIELDS[1]), reader.readString(UserInvitedFragment.FIELDS[2]), reader.readString(UserInvitedFragment.FIELDS[3]));
        }
    }

    @Override
    public final boolean equals(Object other) {
        boolean result = false;
        if(other == this) {
            return true;
        }
        if(other instanceof UserInvitedFragment) {
            UserInvitedFragment fragment = (UserInvitedFragment)other;
            // Names compare null-safely: two nulls match, while a null against a value does not.
            if(this.typename.equals(fragment.typename) && this.email.equals(fragment.email) && (this.firstName == null ? fragment.firstName == null : this.firstName.equals(fragment.firstName)) && (this.lastName == null ? fragment.lastName == null : this.lastName.equals(fragment.lastName))) {
                result = true;
            }
        }
        return result;
    }

    @Override
    public final int hashCode() {
        if(!this.hashCodeComputed) {
            int hash = (this.typename.hashCode() ^ 0xF4243) * 1000003 ^ this.email.hashCode();
            // A null name contributes 0. For example, with both names null the result is hash *
            // 1000003 * 1000003, since each xor with 0 changes nothing.
            this.cachedHashCode = (((hash * 1000003 ^ (this.firstName == null ? 0 : this.firstName.hashCode())) * 1000003 ^ (this.lastName == null ? 0 : this.lastName.hashCode())));
            this.hashCodeComputed = true;
        }
        return this.cachedHashCode;
    }

    @Override
    public final String toString() {
        if(this.cachedToString == null) {
            StringBuilder builder = new StringBuilder();
            builder.append("UserInvitedFragment{__typename=");
            builder.append(this.typename);
            builder.append(", email=");
            builder.append(this.email);
            builder.append(", firstName=");
            // StringBuilder.append writes the text null for a missing name, so the output reads
            // firstName=null.
            builder.append(this.firstName);
            builder.append(", lastName=");
            String result = builder.append(this.lastName).append("}").toString();
            // The built string is stored before returning, so later calls skip the builder.
            this.cachedToString = result;
            return result;
        }
        return this.cachedToString;
    }
}

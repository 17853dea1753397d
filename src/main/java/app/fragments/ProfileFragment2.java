/*
 * Holds a profile fragment with a required typename and four optional strings: first name, last
 * name, full name and image URL. Its mapper reads these from a ResponseReader in fieldDefs order.
 * Equality and hashing cover all five fields, with null-safe checks on the optional ones. The hash
 * code and the string form are each computed once and then cached.
 */
package app.fragments;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;

import com.apollographql.apollo.api.internal.ResponseReader;

import java.util.Collections;

public final class ProfileFragment2 {

    /**
     * Indexes 0 to 4 match the constructor's argument order used by the mapper; only __typename is
     * declared required.
     */
    public static final ResponseField[] fieldDefs = {
            ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
            ResponseField.forString("firstName", "firstName", null, true, Collections.emptyList()),
            ResponseField.forString("lastName", "lastName", null, true, Collections.emptyList()),
            ResponseField.forString("fullName", "fullName", null, true, Collections.emptyList()),
            ResponseField.forString("imageUrl", "imageUrl", null, true, Collections.emptyList())
    };

    public final String typename;
    public final String firstName;
    public final String lastName;
    public final String fullName;
    public final String imageUrl;
    public transient volatile String cachedToString;
    public transient volatile int cachedHashCode;
    public transient volatile boolean hashCodeComputed;

    /**
     * Only typename is null-checked, so any of the other four may be null.
     */
    public ProfileFragment2(String typename, String firstName, String lastName, String fullName, String imageUrl) {
        if (typename != null) {
            this.typename = typename;
            this.firstName = firstName;
            this.lastName = lastName;
            this.fullName = fullName;
            this.imageUrl = imageUrl;
            return;
        }
        throw new NullPointerException("__typename == null");
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ProfileFragment2)) {
            return false;
        }
        ProfileFragment2 profileFragment2 = (ProfileFragment2) obj;
        if (!this.typename.equals(profileFragment2.typename)) {
            return false;
        }
        String firstName = this.firstName;
        String otherFirstName = profileFragment2.firstName;
        if (firstName != null ? !firstName.equals(otherFirstName) : otherFirstName != null) {
            return false;
        }
        String lastName = this.lastName;
        String otherLastName = profileFragment2.lastName;
        if (lastName != null ? !lastName.equals(otherLastName) : otherLastName != null) {
            return false;
        }
        String fullName = this.fullName;
        String otherFullName = profileFragment2.fullName;
        if (fullName != null ? !fullName.equals(otherFullName) : otherFullName != null) {
            return false;
        }
        String imageUrl = this.imageUrl;
        String otherImageUrl = profileFragment2.imageUrl;
        if (imageUrl != null ? !imageUrl.equals(otherImageUrl) : otherImageUrl != null) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        if (!this.hashCodeComputed) {
            // Folds the five fields in declared order by XOR and multiplying by 1000003, with each
            // null string contributing 0. For example, when all four optional fields are null the
            // result is (h ^ 1000003) * 1000003 * 1000003 * 1000003 * 1000003, wrapping on
            // overflow, where h is the typename's hash.
            int hashCode = (this.typename.hashCode() ^ 1000003) * 1000003;
            String firstName = this.firstName;
            int imageUrlHash = 0;
            int hashCode2 = (hashCode ^ (firstName == null ? 0 : firstName.hashCode())) * 1000003;
            String lastName = this.lastName;
            int hashCode3 = (hashCode2 ^ (lastName == null ? 0 : lastName.hashCode())) * 1000003;
            String fullName = this.fullName;
            int hashCode4 = (hashCode3 ^ (fullName == null ? 0 : fullName.hashCode())) * 1000003;
            String imageUrl = this.imageUrl;
            if (imageUrl != null) {
                imageUrlHash = imageUrl.hashCode();
            }
            // The image URL hash is XORed in last, with no final multiply.
            this.cachedHashCode = hashCode4 ^ imageUrlHash;
            this.hashCodeComputed = true;
        }
        return this.cachedHashCode;
    }

    public final String toString() {
        if (this.cachedToString == null) {
            // The label reads ProfileFragment, without the 2.
            StringBuilder builder = new StringBuilder("ProfileFragment{__typename=");
            builder.append(this.typename);
            builder.append(", firstName=");
            builder.append(this.firstName);
            builder.append(", lastName=");
            builder.append(this.lastName);
            builder.append(", fullName=");
            builder.append(this.fullName);
            builder.append(", imageUrl=");
            this.cachedToString = builder.append(this.imageUrl).append("}").toString();
        }
        return this.cachedToString;
    }

    public static final class ProfileFragmentMapper implements ResponseFieldMapper<ProfileFragment2> {
        /**
         * Static, so it can be called without a mapper instance; map simply delegates here.
         */
        public static ProfileFragment2 read(ResponseReader responseReader) {
            ResponseField[] responseFieldArr = ProfileFragment2.fieldDefs;
            // Reads the five strings in index order. A null __typename makes the constructor throw
            // NullPointerException.
            return new ProfileFragment2(responseReader.readString(responseFieldArr[0]), responseReader.readString(responseFieldArr[1]), responseReader.readString(responseFieldArr[2]), responseReader.readString(responseFieldArr[3]), responseReader.readString(responseFieldArr[4]));
        }

        @Override
        public final ProfileFragment2 map(ResponseReader reader) {
            return read(reader);
        }
    }
}

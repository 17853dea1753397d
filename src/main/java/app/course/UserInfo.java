/*
 * Describes one user as a GraphQL input value: a required id, an int role and an email, plus an
 * optional name and send time wrapped in Input. Equality and a memoized hash cover all five
 * fields, with the role compared and hashed through ChatMessageOptionUtil. marshaller() passes the
 * instance to UserInfoWriter.
 */
package app.course;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import app.chat.ChatMessageOptionUtil;

public final class UserInfo implements InputType {
    public final String id;
    /**
     * A primitive, so it can never be null. It starts at 0 in the builder.
     */
    public final int role;
    public final String email;
    public final Input<String> name;
    public final Input<Double> emailSentAt;
    /**
     * A separate flag, so that a hash of 0 is cached too; it is set only after hashCodeCache.
     */
    public transient volatile boolean hashCodeComputed;
    public transient volatile int hashCodeCache;

    public UserInfo(String id, int role, String email, Input<String> name, Input<Double> emailSentAt) {
        this.id = id;
        this.role = role;
        this.email = email;
        this.name = name;
        this.emailSentAt = emailSentAt;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof UserInfo) {
            UserInfo that = (UserInfo) o;
            // Every reference field is dereferenced, so a null id, email or Input wrapper makes
            // this throw NullPointerException.
            return this.id.equals(that.id) && ChatMessageOptionUtil.equal(this.role, that.role) && this.email.equals(that.email) && this.name.equals(that.name) && this.emailSentAt.equals(that.emailSentAt);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash is computed once and memoized.
        if (!this.hashCodeComputed) {
            // Starts from 1000003 ^ the id's hash, then multiplies by 1000003 with int wraparound
            // and XORs in the role, email, name and emailSentAt hashes in that order.
            this.hashCodeCache = ((((1000003 ^ this.id.hashCode()) * 1000003 ^ ChatMessageOptionUtil.hash(this.role)) * 1000003 ^ this.email.hashCode()) * 1000003 ^ this.name.hashCode()) * 1000003 ^ this.emailSentAt.hashCode();
            this.hashCodeComputed = true;
        }
        return this.hashCodeCache;
    }

    /**
     * id and email start null and role starts at 0. name can be reassigned, while emailSentAt
     * stays absent because its field is final.
     */
    public static final class UserInfoBuilder {
        public String id;
        public int role;
        public String email;
        public Input<String> name = Input.absent();
        public final Input<Double> emailSentAt = Input.absent();

        public UserInfoBuilder() {
        }
    }

    @Override
    public com.apollographql.apollo.api.internal.InputFieldMarshaller marshaller() {
        return new UserInfoWriter(this);
    }
}

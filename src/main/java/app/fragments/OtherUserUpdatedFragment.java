/*
 * Models an update carrying one other user: a required __typename and a required user object that
 * wraps an OtherUserFragment in a Fragments holder. Mapper reads __typename, then reads the user
 * as a nested object through FieldReaders.of around the User2 mapper. User2.Mapper reads that
 * object's __typename and passes the same reader on to its Fragments.Mapper, which reads the
 * fragment through a UserFragmentsReader. Each level caches its toString and hashCode after the
 * first call, and equals compares all of its fields.
 */
package app.fragments;

import app.apollo.FieldReaders;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.Utils;
import java.util.Collections;

public final class OtherUserUpdatedFragment {
    /**
     * Both entries have the optional flag false, and the constructor throws NullPointerException
     * if either value is null. user is declared as an object field, so it is read with readObject
     * instead of readString.
     */
    public static final ResponseField[] FIELDS = new ResponseField[]{ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forObject("user", "user", null, false, Collections.emptyList())};
    public transient volatile String $toString;
    public transient volatile int $hashCode;
    /**
     * $hashCode is written before the flag and both are volatile, so a caller that sees the flag
     * set also sees the hash. Concurrent first calls may each compute the hash and store it.
     */
    public transient volatile boolean hashCodeMemoized;
    public final User2 user;
    public final String typename;

    public static final class Mapper implements ResponseFieldMapper<OtherUserUpdatedFragment> {
        /**
         * Created once per Mapper and shared by every map call.
         */
        public final User2.Mapper user2FieldMapper = new User2.Mapper();

        @Override
        public OtherUserUpdatedFragment map(ResponseReader responseReader) {
            // The user value comes from a nested object in the response, not from the reader
            // passed to map.
            return new OtherUserUpdatedFragment(responseReader.readString(OtherUserUpdatedFragment.FIELDS[0]), responseReader.readObject(OtherUserUpdatedFragment.FIELDS[1], FieldReaders.of(user2FieldMapper)));
        }
    }

    public static class User2 {
        /**
         * User2.Mapper reads the user's __typename through index 0.
         */
        public static final ResponseField[] FIELDS = new ResponseField[]{ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};
        public transient volatile String $toString;
        public transient volatile int $hashCode;
        public transient volatile boolean hashCodeMemoized;
        public final Fragments fragments;
        public final String typename;

        public static class Fragments {
            public transient volatile String $toString;
            public transient volatile int $hashCode;
            public transient volatile boolean hashCodeMemoized;
            public final OtherUserFragment otherUserFragment;

            public static final class Mapper implements ResponseFieldMapper<Fragments> {
                public static final ResponseField[] FIELDS = new ResponseField[]{ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};
                /**
                 * Created once per Fragments.Mapper. On each call, map passes this Mapper, and
                 * with it this field, to a new UserFragmentsReader.
                 */
                public final OtherUserFragment.OtherUserFragmentMapper otherUserFragmentFieldMapper = new OtherUserFragment.OtherUserFragmentMapper();

                @Override
                public Fragments map(ResponseReader responseReader) {
                    // The cast throws ClassCastException if the reader returns something other
                    // than an OtherUserFragment. A null result passes the cast and then fails in
                    // the constructor.
                    return new Fragments((OtherUserFragment) responseReader.readFragment(FIELDS[0], new UserFragmentsReader(this)));
                }
            }

            public Fragments(OtherUserFragment otherUserFragment) {
                // Static read kept for its class-initialization side effect.
                Object ignored = Utils.INSTANCE;
                if (otherUserFragment == null) {
                    throw new NullPointerException("otherUserFragment == null");
                }
                this.otherUserFragment = otherUserFragment;
            }

            public String toString() {
                if (this.$toString == null) {
                    this.$toString = "Fragments{otherUserFragment=" + this.otherUserFragment + "}";
                }
                return this.$toString;
            }

            public boolean equals(Object obj) {
                if (obj == this) {
                    return true;
                }
                if (!(obj instanceof Fragments)) {
                    return false;
                }
                return this.otherUserFragment.equals(((Fragments) obj).otherUserFragment);
            }

            public int hashCode() {
                if (!this.hashCodeMemoized) {
                    // For example, an inner hash of 3 gives 1000003 ^ 3 = 1000000.
                    this.$hashCode = 1000003 ^ this.otherUserFragment.hashCode();
                    this.hashCodeMemoized = true;
                }
                return this.$hashCode;
            }
        }

        public static final class Mapper implements ResponseFieldMapper<User2> {
            public final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

            @Override
            public User2 map(ResponseReader responseReader) {
                // The reader is passed on unchanged, so the fragment is read from the same user
                // object as __typename.
                return new User2(responseReader.readString(User2.FIELDS[0]), this.fragmentsFieldMapper.map(responseReader));
            }
        }

        public User2(String typename, Fragments fragments) {
            Object ignored = Utils.INSTANCE;
            if (typename == null) {
                throw new NullPointerException("__typename == null");
            }
            this.typename = typename;
            this.fragments = fragments;
        }

        public String toString() {
            if (this.$toString == null) {
                // Printed as User rather than User2.
                this.$toString = "User{__typename=" + this.typename + ", fragments=" + this.fragments + "}";
            }
            return this.$toString;
        }

        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof User2)) {
                return false;
            }
            User2 other = (User2) obj;
            String ownTypename = this.typename;
            String otherTypename = other.typename;
            // typename is non-null after construction, so equals is called on it directly.
            if (!ownTypename.equals(otherTypename)) {
                return false;
            }
            Fragments ownFragments = this.fragments;
            Fragments otherFragments = other.fragments;
            if (ownFragments.equals(otherFragments)) {
                return true;
            }
            return false;
        }

        public int hashCode() {
            if (!this.hashCodeMemoized) {
                // The typename hash is folded in first and then the fragments hash, so the two
                // positions are not interchangeable.
                this.$hashCode = ((this.typename.hashCode() ^ 1000003) * 1000003) ^ this.fragments.hashCode();
                this.hashCodeMemoized = true;
            }
            return this.$hashCode;
        }
    }

    /**
     * Both arguments are required; this level has no optional fields.
     */
    public OtherUserUpdatedFragment(String typename, User2 user) {
        Object ignored = Utils.INSTANCE;
        if (typename == null) {
            throw new NullPointerException("__typename == null");
        }
        this.typename = typename;
        if (user == null) {
            throw new NullPointerException("user == null");
        }
        this.user = user;
    }

    public String toString() {
        if (this.$toString == null) {
            // The user prints through its own cached toString, which includes the nested fragment.
            StringBuilder builder = new StringBuilder("OtherUserUpdatedFragment{__typename=");
            builder.append(this.typename);
            builder.append(", user=");
            builder.append(this.user);
            builder.append("}");
            this.$toString = builder.toString();
        }
        return this.$toString;
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof OtherUserUpdatedFragment)) {
            return false;
        }
        OtherUserUpdatedFragment other = (OtherUserUpdatedFragment) obj;
        String ownTypename = this.typename;
        String otherTypename = other.typename;
        // Stops at the first field that differs. User equality descends to the wrapped
        // OtherUserFragment.
        if (!ownTypename.equals(otherTypename) || !this.user.equals(other.user)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        if (!this.hashCodeMemoized) {
            // Same XOR-and-multiply scheme as User2.
            this.$hashCode = ((this.typename.hashCode() ^ 1000003) * 1000003) ^ this.user.hashCode();
            this.hashCodeMemoized = true;
        }
        return this.$hashCode;
    }
}

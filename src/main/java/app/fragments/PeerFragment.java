/*
 * Holds a peer record parsed from a GraphQL response: a type name, a nested User carrying a
 * UserBasicFragment, and a list of company id strings. PeerFragment.Mapper reads the FIELDS
 * entries in index order, builds the User through an inline ObjectReader and reads companyIds with
 * CompanyIdStringReader. User.Mapper and Fragments.Mapper give a second, step-by-step route to a
 * User, and the inline reader borrows its UserBasicFragment mapper from that chain. PeerFragment,
 * User and Fragments each reject null required values in their constructors and keep hashCode and
 * toString results in transient volatile fields, so later calls reuse the first result.
 */
package app.fragments;

import app.apollo.FieldReaders;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;

import app.course.ContentUtils;
import java.util.Collections;
import java.util.List;

public final class PeerFragment {
    public final String __typename;

    public final User user;

    public final List<String> companyIds;

    /**
     * Mapper.map reads index 0 as __typename, 1 as the user object and 2 as the companyIds list;
     * each entry is non-optional (the false argument) and carries no arguments or conditions.
     */
    public static final ResponseField[] FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forObject("user", "user", null, false, Collections.emptyList()), ResponseField.forList("companyIds", "companyIds", null, false, Collections.emptyList())};

    /**
     * Holds the toString text once built; transient keeps it out of Java serialization, and
     * volatile makes a value stored by one thread visible to others.
     */
    public transient volatile String cachedToString;

    /**
     * Valid only once hashCodeComputed is true; hashCode stores this before raising the flag, so a
     * thread that reads the flag as true also sees the stored value.
     */
    public transient volatile int cachedHashCode;

    public transient volatile boolean hashCodeComputed;

    /**
     * Arguments are checked in declaration order, so with several nulls the exception names the
     * first, e.g. (null, null, list) reports __typename == null. The list reference is stored as
     * given, not copied.
     */
    public PeerFragment(String __typename, User user, List<String> companyIds) {
        if (__typename == null) {
            throw new NullPointerException("__typename == null");
        }
        this.__typename = __typename;
        if (user == null) {
            throw new NullPointerException("user == null");
        }
        this.user = user;
        if (companyIds == null) {
            throw new NullPointerException("companyIds == null");
        }
        this.companyIds = companyIds;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this)
            return true;
        if (o instanceof PeerFragment) {
            PeerFragment that = (PeerFragment)o;
            return (this.__typename
                .equals(that.__typename) && this.user
                .equals(that.user) && this.companyIds
                .equals(that.companyIds));
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Computes ((1*1000003 ^ hash(__typename))*1000003 ^ hash(user))*1000003 ^
        // hash(companyIds) with int overflow wrapping silently; e.g. a type name hashing to 97
        // gives 1000003 ^ 97 = 999970 after the first XOR. Threads racing past the flag just
        // compute it again.
        if (!this.hashCodeComputed) {
            int h = 1;
            h *= 1000003;
            h ^= this.__typename.hashCode();
            h *= 1000003;
            h ^= this.user.hashCode();
            h *= 1000003;
            h ^= this.companyIds.hashCode();
            this.cachedHashCode = h;
            this.hashCodeComputed = true;
        }
        return this.cachedHashCode;
    }

    @Override
    public final String toString() {
        // Builds the text once: the type name and user are appended here, then
        // ContentUtils.appendListAndToString receives the list and the closing brace, and its
        // returned string becomes the cache.
        if (this.cachedToString == null) {
            StringBuilder sb = new StringBuilder("PeerFragment{__typename=");
            sb.append(this.__typename)
                .append(", user=").append(this.user)
                .append(", companyIds=");
            this.cachedToString = ContentUtils.appendListAndToString(sb, this.companyIds, "}");
        }
        return this.cachedToString;
    }

    public static final class User {
        public final String __typename;

        public final Fragments fragments;

        /**
         * Both entries describe __typename, and the mappers in this file read only index 0; the
         * fragment spread has its own entry in Fragments.Mapper.FIELDS.
         */
        public static final ResponseField[] FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};

        public transient volatile String cachedToString;

        public transient volatile int cachedHashCode;

        public transient volatile boolean hashCodeComputed;

        /**
         * Only __typename is null-checked; every mapping route in this file passes a Fragments
         * built by its constructor, which already rejects a null UserBasicFragment.
         */
        public User(String __typename, Fragments fragments) {
            if (__typename == null) {
                throw new NullPointerException("__typename == null");
            }
            this.__typename = __typename;
            this.fragments = fragments;
        }

        @Override
        public final boolean equals(Object o) {
            if (o == this)
                return true;
            if (o instanceof User) {
                User that = (User)o;
                return (this.__typename
                    .equals(that.__typename) && this.fragments
                    .equals(that.fragments));
            }
            return false;
        }

        @Override
        public final int hashCode() {
            if (!this.hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= this.fragments.hashCode();
                this.cachedHashCode = h;
                this.hashCodeComputed = true;
            }
            return this.cachedHashCode;
        }

        @Override
        public final String toString() {
            if (this.cachedToString == null)
                this.cachedToString = "User{__typename=" + this.__typename + ", fragments=" + this.fragments + "}";
            return this.cachedToString;
        }

        public static final class Fragments {
            public final UserBasicFragment userBasicFragment;

            public transient volatile String cachedToString;

            public transient volatile int cachedHashCode;

            public transient volatile boolean hashCodeComputed;

            public Fragments(UserBasicFragment userBasicFragment) {
                if (userBasicFragment == null) {
                    throw new NullPointerException("userBasicFragment == null");
                }
                this.userBasicFragment = userBasicFragment;
            }

            @Override
            public final boolean equals(Object o) {
                if (o == this)
                    return true;
                if (o instanceof Fragments) {
                    Fragments that = (Fragments)o;
                    return this.userBasicFragment
                        .equals(that.userBasicFragment);
                }
                return false;
            }

            @Override
            public final int hashCode() {
                if (!this.hashCodeComputed) {
                    int h = 1;
                    h *= 1000003;
                    h ^= this.userBasicFragment.hashCode();
                    this.cachedHashCode = h;
                    this.hashCodeComputed = true;
                }
                return this.cachedHashCode;
            }

            @Override
            public final String toString() {
                if (this.cachedToString == null)
                    this.cachedToString = "Fragments{userBasicFragment=" + this.userBasicFragment + "}";
                return this.cachedToString;
            }

            public static final class Mapper implements ResponseFieldMapper<Fragments> {
                public static final ResponseField[] FIELDS = {ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};

                public final UserBasicFragment.Mapper userBasicFragmentFieldMapper = new UserBasicFragment.Mapper();

                @Override
                public final Fragments map(ResponseReader reader) {
                    UserBasicFragment userBasicFragment = (UserBasicFragment)reader.readFragment(FIELDS[0], new FragmentsFieldReader(this));
                    return new Fragments(userBasicFragment);
                }
            }
        }

        public static final class Mapper implements ResponseFieldMapper<User> {
            public final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

            @Override
            public final User map(ResponseReader reader) {
                String __typename = reader.readString(User.FIELDS[0]);
                Fragments fragments = fragmentsFieldMapper.map(reader);
                return new PeerFragment.User(__typename, fragments);
            }
        }
    }

    public static final class Mapper implements ResponseFieldMapper<PeerFragment> {
        public final PeerFragment.User.Mapper userFieldMapper = new PeerFragment.User.Mapper();

        @Override
        public final PeerFragment map(ResponseReader reader) {
            String __typename = reader.readString(FIELDS[0]);
            PeerFragment.User user = (PeerFragment.User)reader.readObject(FIELDS[1], new ResponseReader.ObjectReader() {
                @Override
                public final Object read(ResponseReader reader) {
                    String __typename = reader.readString(User.FIELDS[0]);
                    // The UserBasicFragment mapper is taken from inside userFieldMapper rather
                    // than created here, so every read through this inline path reuses that one
                    // instance; a null fragment makes the Fragments constructor throw before the
                    // User is built.
                    UserBasicFragment userBasicFragment = reader.readFragment(User.Fragments.Mapper.FIELDS[0], FieldReaders.of(userFieldMapper.fragmentsFieldMapper.userBasicFragmentFieldMapper));
                    User.Fragments fragments = new User.Fragments(userBasicFragment);
                    return new User(__typename, fragments);
                }
            });
            // If the reader returns null for this list, the constructor throws
            // NullPointerException naming companyIds; a null __typename or user fails the same
            // way.
            List<String> companyIds = reader.readList(FIELDS[2], new CompanyIdStringReader());
            return new PeerFragment(__typename, user, companyIds);
        }
    }
}

/*
 * Holds an immutable parsed result with a type name and a user, whose fragments wrapper carries a
 * UserFragment read from the user's own object level. UserUpdatedFragmentMapper reads __typename,
 * then reads the user object through an ObjectFieldReader built on itself. User2.Mapper reads the
 * user's typename and hands the same reader to Fragments.Mapper. Fragments.Mapper reads the
 * fragment through a UserFragmentsReader that calls back into its userFragmentFieldMapper. Each
 * class caches its hash code and string after first use.
 */
package app.fragments;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.Utils;

import java.util.Collections;

public final class UserUpdatedFragment {
    /**
     * Index 0 is the required __typename and index 1 the required user object, matching the
     * constructor's checks.
     */
    public static final ResponseField[] FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
            ResponseField.forObject("user", "user", null, false, Collections.emptyList())};
    public final String typename;
    public final User2 user;
    public transient volatile int cachedHashCode;
    public transient volatile boolean hashCodeCalculated;
    public transient volatile String cachedToString;

    /**
     * Both arguments are required; a null from the reader for either throws NullPointerException
     * naming the field.
     */
    public UserUpdatedFragment(final String typename, final User2 user) {
        // touches the shared utility class ahead of the null checks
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

    public final boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof UserUpdatedFragment) {
            final UserUpdatedFragment userUpdatedFragment = (UserUpdatedFragment)o;
            return this.typename.equals(userUpdatedFragment.typename) && this.user.equals(userUpdatedFragment.user);
        }
        return false;
    }

    public final int hashCode() {
        if (!this.hashCodeCalculated) {
            // Typename hash XOR 1000003 (0xF4243), times 1000003, XOR the user hash, wrapping on
            // int overflow; with both hashes 0 this gives 1000003 * 1000003, which wraps to
            // -721379959.
            this.cachedHashCode = ((this.typename.hashCode() ^ 0xF4243) * 1000003 ^ this.user.hashCode());
            this.hashCodeCalculated = true;
        }
        return this.cachedHashCode;
    }

    public final String toString() {
        if (this.cachedToString == null) {
            this.cachedToString = "UserUpdatedFragment{__typename=" + this.typename + ", " + "user=" + this.user + "}";
        }
        return this.cachedToString;
    }

    public static final class UserUpdatedFragmentMapper implements ResponseFieldMapper<UserUpdatedFragment>
    {
        public final User2.Mapper userMapper;

        public UserUpdatedFragmentMapper() {
            this.userMapper = new User2.Mapper();
        }

        @Override
        public final UserUpdatedFragment map(final ResponseReader responseReader) {
            // The readObject result is cast to User2, so the ObjectFieldReader built around this
            // mapper must yield a User2; a null user fails in the constructor.
            return new UserUpdatedFragment(responseReader.readString(UserUpdatedFragment.FIELDS[0]), (User2) responseReader.readObject(UserUpdatedFragment.FIELDS[1], new ObjectFieldReader(this)));
        }
    }

    public static final class User2
    {
        /**
         * Both entries describe __typename; only index 0 is read here.
         */
        public static final ResponseField[] FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};
        public final String typename;
        public final Fragments fragments;
        public transient volatile int cachedHashCode;
        public transient volatile boolean hashCodeCalculated;
        public transient volatile String cachedToString;

        /**
         * Only typename is checked; fragments must be non-null for equals and hashCode, which
         * dereference it.
         */
        public User2(final String typename, final Fragments fragments) {
            Object ignored = Utils.INSTANCE;
            if (typename == null) {
                throw new NullPointerException("__typename == null");
            }
            this.typename = typename;
            this.fragments = fragments;
        }

        public final boolean equals(final Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof User2) {
                final User2 user = (User2)o;
                return this.typename.equals(user.typename) && this.fragments.equals(user.fragments);
            }
            return false;
        }

        public final int hashCode() {
            if (!this.hashCodeCalculated) {
                this.cachedHashCode = ((this.typename.hashCode() ^ 0xF4243) * 1000003 ^ this.fragments.hashCode());
                this.hashCodeCalculated = true;
            }
            return this.cachedHashCode;
        }

        public final String toString() {
            if (this.cachedToString == null) {
                // Printed with the label User rather than User2.
                this.cachedToString = "User{__typename=" + this.typename + ", " + "fragments=" + this.fragments + "}";
            }
            return this.cachedToString;
        }

        /**
         * Wraps the UserFragment read from the user's own object level; null is rejected.
         */
        public static final class Fragments
        {
            public final UserFragment userFragment;
            public transient volatile int cachedHashCode;
            public transient volatile boolean hashCodeCalculated;
            public transient volatile String cachedToString;

            public Fragments(final UserFragment userFragment) {
                Object ignored = Utils.INSTANCE;
                if (userFragment == null) {
                    throw new NullPointerException("userFragment == null");
                }
                this.userFragment = userFragment;
            }

            public final boolean equals(final Object o) {
                if (o == this) {
                    return true;
                }
                if (o instanceof Fragments) {
                    return this.userFragment.equals(((Fragments)o).userFragment);
                }
                return false;
            }

            public final int hashCode() {
                if (!this.hashCodeCalculated) {
                    // A UserFragment hash of 0 gives 1000003 here.
                    this.cachedHashCode = (this.userFragment.hashCode() ^ 0xF4243);
                    this.hashCodeCalculated = true;
                }
                return this.cachedHashCode;
            }

            public final String toString() {
                if (this.cachedToString == null) {
                    this.cachedToString = "Fragments{userFragment=" + this.userFragment + "}";
                }
                return this.cachedToString;
            }

            public static final class Mapper implements ResponseFieldMapper<Fragments>
            {
                /**
                 * Filled by the static block on first class use, before map can read FIELDS[0].
                 */
                public static final ResponseField[] FIELDS;
                public final UserFragment.Mapper userFragmentFieldMapper;

                public Mapper() {
                    this.userFragmentFieldMapper = new UserFragment.Mapper();
                }

                @Override
                public final Fragments map(final ResponseReader responseReader) {
                    // The UserFragmentsReader built from this mapper has a non-null delegate, so
                    // it reads with userFragmentFieldMapper; the result is cast to UserFragment,
                    // and a null throws in the Fragments constructor.
                    return new Fragments((UserFragment) responseReader.readFragment(Mapper.FIELDS[0], new UserFragmentsReader(this)));
                }

                static {
                    FIELDS = new ResponseField[] { ResponseField.forFragment("__typename", "__typename", Collections.emptyList()) };
                }
            }
        }

        public static final class Mapper implements ResponseFieldMapper<User2>
        {
            /**
             * One fragments mapper per User2 mapper, reused for every user read.
             */
            public final Fragments.Mapper fragmentsFieldMapper;

            public Mapper() {
                this.fragmentsFieldMapper = new Fragments.Mapper();
            }

            @Override
            public final User2 map(final ResponseReader responseReader) {
                // Reads typename, then passes the same reader to the fragments mapper, so the
                // fragment is read from the user object itself rather than from a child field.
                return new User2(responseReader.readString(User2.FIELDS[0]), this.fragmentsFieldMapper.map(responseReader));
            }
        }
    }
}

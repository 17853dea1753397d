/*
 * Defines the AuthChanges GraphQL subscription for the Apollo runtime: its minified query
 * document, operation name, fixed operation id and empty variables, plus the immutable types its
 * response decodes into. Decoding runs top down: responseFieldMapper() returns a new
 * AuthChangesDataMapper, whose map reads the non-null listenToAuthChanges object.
 * ListenToAuthChangesMapper then reads __typename and lets its fragments mapper read the
 * UserLoggedOut fragment from the same reader. Each response type checks its required fields in
 * the constructor. Each caches hashCode and toString in transient volatile fields, which is sound
 * because every value they derive from is final.
 */
package app.subscriptions;

import app.apollo.GeneratedOperation;
import app.apollo.GeneratedData;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;

import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.Subscription;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import okio.ByteString;
import app.fragments.UserLoggedOutFragment;

public final class AuthChangesQuery extends GeneratedOperation implements Subscription {
    public static final class AuthChangesData extends GeneratedData {
        public static final class AuthChangesDataMapper implements ResponseFieldMapper<AuthChangesData> {
            public final ListenToAuthChanges.ListenToAuthChangesMapper listenToAuthChangesMapper;

            public AuthChangesDataMapper() {
                this.listenToAuthChangesMapper = new ListenToAuthChanges.ListenToAuthChangesMapper();
            }

            @Override  // internal.ResponseFieldMapper
            public AuthChangesData map(ResponseReader reader) {
                // Reads the only FIELDS entry through an object reader built around this mapper.
                // The cast needs that reader to yield a ListenToAuthChanges, and the constructor
                // rejects a null result.
                return new AuthChangesData(((ListenToAuthChanges)reader.readObject(AuthChangesData.FIELDS[0], new PostCreatedFragmentMapper(this))));
            }
        }

        public final ListenToAuthChanges listenToAuthChanges;
        /**
         * Transient keeps the cache out of serialized state, and volatile publishes it to other
         * threads; a race only rebuilds an equal string.
         */
        public transient volatile String $toString;
        public transient volatile int $hashCode;
        /**
         * Written after $hashCode, so a thread that sees true through this volatile flag also sees
         * the stored hash, and a real hash of 0 is not mistaken for "not yet computed".
         */
        public transient volatile boolean $hashCodeMemoized;
        public static final ResponseField[] FIELDS;

        static {
            // A non-null object field with no arguments or conditions; the data mapper reads index
            // 0.
            FIELDS = new ResponseField[]{ResponseField.forObject("listenToAuthChanges", "listenToAuthChanges", null, false, Collections.emptyList())};
        }

        public AuthChangesData(ListenToAuthChanges listenToAuthChanges) {
            super();
            // A missing object fails here, naming the field, instead of later inside equals or
            // hashCode.
            if(listenToAuthChanges == null) {
                throw new NullPointerException("listenToAuthChanges == null");
            }
            this.listenToAuthChanges = listenToAuthChanges;
        }

        @Override
        public boolean equals(Object o) {
            boolean equal = true;
            if(o == this) {
                return true;
            }
            if(!(o instanceof AuthChangesData)) {
                return false;
            }
            if(!this.listenToAuthChanges.equals(((AuthChangesData)o).listenToAuthChanges)) {
                equal = false;
            }
            return equal;
        }

        @Override
        public int hashCode() {
            if(!this.$hashCodeMemoized) {
                // 0xF4243 equals 1000003, so with one field the hash is 1000003 XOR the child's
                // hash; a child hash of 0 gives 1000003.
                this.$hashCode = 0xF4243 ^ this.listenToAuthChanges.hashCode();
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        @Override
        public String toString() {
            if(this.$toString == null) {
                // Built once; later calls return this cached string.
                this.$toString = "Data{listenToAuthChanges=" + this.listenToAuthChanges + "}";
            }
            return this.$toString;
        }
    }

    public static final class AuthChangesOperationName implements OperationName {
        @Override  // api.OperationName
        public String name() {
            return "AuthChanges";
        }
    }

    public static final class AuthChangesVariables {
    }

    public static final class ListenToAuthChanges {
        public static final class ListenToAuthChangesFragments {
            public static final class ListenToAuthChangesFragmentsMapper implements ResponseFieldMapper<ListenToAuthChangesFragments> {
                public final UserLoggedOutFragment.Mapper userLoggedOutFragmentMapper;
                public static final ResponseField[] FIELDS;

                static {
                    // A single fragment field whose type condition names only UserLoggedOut,
                    // matching the fragment spread in QUERY_DOCUMENT.
                    FIELDS = new ResponseField[]{ResponseField.forFragment("__typename", "__typename", Arrays.asList(new ResponseField.Condition[]{ResponseField.Condition.typeCondition(new String[]{"UserLoggedOut"})}))};
                }

                public ListenToAuthChangesFragmentsMapper() {
                    super();
                    this.userLoggedOutFragmentMapper = new UserLoggedOutFragment.Mapper();
                }

                @Override  // internal.ResponseFieldMapper
                public ListenToAuthChangesFragments map(ResponseReader reader) {
                    // Uses the same reader the parent mapper just read __typename from. The
                    // wrapper's constructor accepts whatever comes back, null included.
                    return new ListenToAuthChangesFragments(reader.readFragment(ListenToAuthChangesFragmentsMapper.FIELDS[0], new PostCreatedPostMapper(this)));
                }
            }

            public final UserLoggedOutFragment userLoggedOutFragment;
            public transient volatile String $toString;
            public transient volatile int $hashCode;
            public transient volatile boolean $hashCodeMemoized;

            /**
             * No null check here, unlike the parent types, so userLoggedOutFragment may be null.
             */
            public ListenToAuthChangesFragments(UserLoggedOutFragment userLoggedOutFragment) {
                super();
                this.userLoggedOutFragment = userLoggedOutFragment;
            }

            @Override
            public boolean equals(Object o) {
                boolean equal = true;
                if(o == this) {
                    return true;
                }
                if(!(o instanceof ListenToAuthChangesFragments)) {
                    return false;
                }
                UserLoggedOutFragment fragment = this.userLoggedOutFragment;
                UserLoggedOutFragment otherFragment = ((ListenToAuthChangesFragments)o).userLoggedOutFragment;
                // Null-safe comparison: two null fragments are equal, while a null against a
                // non-null value, or unequal fragments, falls through to false.
                if(fragment == null) {
                    if(otherFragment == null) {
                        return equal;
                    }
                }
                else if(fragment.equals(otherFragment)) {
                    return equal;
                }
                equal = false;
                return equal;
            }

            @Override
            public int hashCode() {
                if(!this.$hashCodeMemoized) {
                    UserLoggedOutFragment fragment = this.userLoggedOutFragment;
                    // A null fragment counts as 0, giving exactly 1000003.
                    this.$hashCode = 0xF4243 ^ (fragment == null ? 0 : fragment.hashCode());
                    this.$hashCodeMemoized = true;
                }
                return this.$hashCode;
            }

            @Override
            public String toString() {
                if(this.$toString == null) {
                    this.$toString = "Fragments{userLoggedOutFragment=" + this.userLoggedOutFragment + "}";
                }
                return this.$toString;
            }
        }

        public static final class ListenToAuthChangesMapper implements ResponseFieldMapper<ListenToAuthChanges> {
            public final ListenToAuthChangesFragments.ListenToAuthChangesFragmentsMapper fragmentsMapper;

            public ListenToAuthChangesMapper() {
                super();
                this.fragmentsMapper = new ListenToAuthChangesFragments.ListenToAuthChangesFragmentsMapper();
            }

            @Override  // internal.ResponseFieldMapper
            public ListenToAuthChanges map(ResponseReader reader) {
                // __typename is read first, from the same object the fragments mapper reads next,
                // and the constructor requires it non-null.
                String typename = reader.readString(ListenToAuthChanges.FIELDS[0]);
                return new ListenToAuthChanges(typename, this.fragmentsMapper.map(reader));
            }
        }

        public final ListenToAuthChangesFragments fragments;
        public final String typename;
        public transient volatile String $toString;
        public transient volatile int $hashCode;
        public transient volatile boolean $hashCodeMemoized;
        public static final ResponseField[] FIELDS;

        static {
            // Both entries describe the same __typename field; map reads only index 0.
            FIELDS = new ResponseField[]{ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};
        }

        public ListenToAuthChanges(String typename, ListenToAuthChangesFragments fragments) {
            super();
            // Only __typename is required; fragments is stored without a check.
            if(typename == null) {
                throw new NullPointerException("__typename == null");
            }
            this.typename = typename;
            this.fragments = fragments;
        }

        @Override
        public boolean equals(Object o) {
            boolean equal = true;
            if(o == this) {
                return true;
            }
            if(!(o instanceof ListenToAuthChanges)) {
                return false;
            }
            // Instances are equal only when both the typename and the fragments wrapper match.
            if(!this.typename.equals(((ListenToAuthChanges)o).typename) || !this.fragments.equals(((ListenToAuthChanges)o).fragments)) {
                equal = false;
            }
            return equal;
        }

        @Override
        public int hashCode() {
            if(!this.$hashCodeMemoized) {
                // Multiplication binds tighter than XOR, so this is (1000003 ^ h(typename)) *
                // 1000003, then XOR h(fragments). Int overflow wraps silently, which a hash
                // tolerates.
                this.$hashCode = (0xF4243 ^ this.typename.hashCode()) * 1000003 ^ this.fragments.hashCode();
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        @Override
        public String toString() {
            if(this.$toString == null) {
                this.$toString = "ListenToAuthChanges{__typename=" + this.typename + ", fragments=" + this.fragments + "}";
            }
            return this.$toString;
        }
    }

    public static final String QUERY_DOCUMENT;
    public static final OperationName OPERATION_NAME;
    /**
     * Holds the operation's variables: the constructor sets Operation.EMPTY_VARIABLES, and
     * variables() returns it.
     */
    public final Operation.Variables scalarTypeAdapters;

    static {
        // Built once at class load. The minifier compacts the readable text, and the fragment
        // definition travels in the same document as the spread that uses it.
        QUERY_DOCUMENT = QueryDocumentMinifier.minify("subscription AuthChanges {" + "\n" + "  listenToAuthChanges {" + "\n" + "    __typename" + "\n" + "    ...UserLoggedOutFragment" + "\n" + "  }" + "\n" + "}" + "\n" + "fragment UserLoggedOutFragment on UserLoggedOut {" + "\n" + "  __typename" + "\n" + "  reasonCode" + "\n" + "}");
        OPERATION_NAME = new AuthChangesOperationName();
    }

    public AuthChangesQuery() {
        super();
        this.scalarTypeAdapters = Operation.EMPTY_VARIABLES;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Takes no settings because the subscription has no variables; each build() returns a new
     * instance.
     */
    public static final class Builder {

        public AuthChangesQuery build() {
            return new AuthChangesQuery();
        }
    }

    @Override  // api.Operation
    public OperationName name() {
        return AuthChangesQuery.OPERATION_NAME;
    }

    @Override  // api.Operation
    public ResponseFieldMapper<AuthChangesData> responseFieldMapper() {
        // Each call creates a new mapper together with its child mappers.
        return new AuthChangesData.AuthChangesDataMapper();
    }

    @Override  // api.Operation
    public String operationId() {
        // A constant returned unchanged for every instance; nothing here derives it from
        // QUERY_DOCUMENT at runtime.
        return "863d7b316df9f74e8493c83bd8dca7544641c2eecc216b4e3d892c82db57b769";
    }

    @Override  // api.Query
    public String queryDocument() {
        return AuthChangesQuery.QUERY_DOCUMENT;
    }

    @Override  // api.Operation
    public Operation.Variables variables() {
        return this.scalarTypeAdapters;
    }

    @Override  // api.Operation
    public ByteString composeRequestBody(boolean firstOption, boolean secondOption, ScalarTypeAdapters adapters) {
        // Hands body composition wholly to OperationRequestBodyComposer, passing both flags and
        // the adapters through unchanged.
        return OperationRequestBodyComposer.compose(this, firstOption, secondOption, adapters);
    }

    @Override  // api.Operation
    public Object wrapData(Operation.Data data) {
        // Only a cast: any Data that is not an AuthChangesData throws ClassCastException.
        return (AuthChangesData)data;
    }
}

/*
 * Defines a GraphQL subscription for changes to one user, keyed by a required userId, on the
 * Apollo Android runtime. The constructor stores userId in a variables object, and the overridden
 * Subscription methods give the library the minified query text, a fixed operation id, the name
 * and a composed request body. Responses are parsed by Data.DataMapper, which reads the
 * listenUserChanges object through UserUpdatedMapper. That reader takes __typename and then the
 * UserUpdated fragment through UserUpdatedFragmentMapper, which uses the
 * OtherUserUpdatedFragment.Mapper held by FragmentsMapper. Data, ListenUserChanges and Fragments
 * hold final fields and compute their hashCode and toString lazily, caching them in volatile
 * fields.
 */
package app.subscriptions;

import app.apollo.GeneratedOperation;
import app.apollo.GeneratedData;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.Subscription;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;
import okio.ByteString;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import app.fragments.OtherUserUpdatedFragment;

public final class OtherUserChangesSubscription extends GeneratedOperation implements Subscription {
    public static Builder builder() {
        return new Builder();
    }


    /**
     * The full document sent to the server. The subscription takes $userId and pulls in
     * OtherUserUpdatedFragment, which nests OtherUserFragment. Both fragments must stay in this
     * string because the query text uses them by name. minify collapses the whitespace once, when
     * the class loads.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("subscription OtherUserChanges($userId: String!) {\n  listenUserChanges(userId : $userId) {\n    __typename\n    ...OtherUserUpdatedFragment\n  }\n}\nfragment OtherUserUpdatedFragment on UserUpdated {\n  __typename\n  user {\n    __typename\n    ...OtherUserFragment\n  }\n}\nfragment OtherUserFragment on User {\n  __typename\n  id\n  linkedInUrl\n  secondsSpent\n  completedChaptersCount\n  completedActionsCount\n  profile {\n    __typename\n    firstName\n    lastName\n    fullName\n    imageUrl\n  }\n  completedCourses {\n    __typename\n    companyId\n    courseId\n    completedAt\n    invisible\n    course {\n      __typename\n      title\n      imageUrl\n      chaptersCount\n    }\n    company {\n      __typename\n      name\n    }\n  }\n}");

    /**
     * One shared name object serves every instance, and name() returns it.
     */
    public static final OtherUserChangesOperationName operationName = new OtherUserChangesOperationName();

    /**
     * Set once in the constructor and never null afterwards, since a null userId throws first.
     */
    public final OtherUserChangesSubscription.OtherUserChangesVariables variables;

    public OtherUserChangesSubscription(String userId) {
        // A null userId throws NullPointerException with the message "userId == null", so calling
        // Builder.build() without first calling userId fails here.
        if (userId != null) {
            this.variables = new OtherUserChangesVariables(userId);
        } else {
            throw new NullPointerException("userId == null");
        }
    }

    @Override // Subscription
    public final String operationId() {
        // Fixed identifier string for this operation, returned as is and independent of the userId
        // value.
        return "aab7d0ec44869dbf9fb7dca55b5c640ee46286d54a0a5edf5bc96cf8c3bf0a96";
    }

    @Override // Subscription
    public final ResponseFieldMapper<Data> responseFieldMapper() {
        // A new mapper on each call; its map method starts the parse chain through
        // UserUpdatedMapper.
        return new Data.DataMapper();
    }

    @Override // Subscription
    public final String queryDocument() {
        return QUERY_DOCUMENT;
    }

    @Override // Subscription
    public final Object wrapData(Operation.Data data) {
        // The cast is unchecked, so passing a Data of another operation throws ClassCastException.
        return (Data) data;
    }

    @Override // Subscription
    public final ByteString composeRequestBody(boolean firstFlag, boolean secondFlag, ScalarTypeAdapters adapters) {
        // Delegates the body to the library composer, passing this operation, both flags and the
        // scalar adapters unchanged.
        return OperationRequestBodyComposer.compose(this, firstFlag, secondFlag, adapters);
    }

    @Override // Subscription
    public final Operation.Variables variables() {
        return this.variables;
    }

    @Override // Subscription
    public final OperationName name() {
        return operationName;
    }

    /**
     * Root of a parsed response, holding the non-null listenUserChanges object.
     */
    public static final class Data extends GeneratedData {
        public static final ResponseField[] responseFields;
        public final ListenUserChanges listenUserChanges;
        public volatile transient String toStringCache;
        public volatile transient int hashCodeCache;
        public volatile transient boolean hashCodeComputed;

        static {
            // Argument map: the userId argument is bound to the $userId variable
            ResponseField[] fields = new ResponseField[1];
            // LinkedHashMap keeps insertion order, so kind precedes variableName and the arguments
            // keep the order they are put in.
            LinkedHashMap argumentsBuilder = new LinkedHashMap<>(1);
            Map userIdVariable = new LinkedHashMap<>(2);
            userIdVariable.put("kind", "Variable");
            userIdVariable.put("variableName", "userId");
            // Wrapped unmodifiable so that the map stored in the static field cannot be changed
            // through the field's argument view.
            Map userIdArgument = Collections.unmodifiableMap(userIdVariable);
            Map arguments = argumentsBuilder;
            arguments.put("userId", userIdArgument);
            // The field is declared non-optional (false) with no conditions, and responseFields[0]
            // is the entry DataMapper reads.
            fields[0] = ResponseField.forObject("listenUserChanges", "listenUserChanges", Collections.unmodifiableMap(arguments), false,
                    Collections.emptyList());
            responseFields = fields;
        }

        public static final class DataMapper implements ResponseFieldMapper<Data> {
            /**
             * map does not call this directly; UserUpdatedMapper reaches this instance through the
             * DataMapper it is given.
             */
            public final ListenUserChanges.ListenUserChangesMapper listenUserChangesMapper = new ListenUserChanges.ListenUserChangesMapper();

            @Override // ResponseFieldMapper
            public final Data map(ResponseReader reader) {
                ResponseField[] fields = Data.responseFields;
                ResponseField field = fields[0];
                // readObject hands this mapper to UserUpdatedMapper, which builds the
                // ListenUserChanges; a null result makes the Data constructor throw.
                return new Data((ListenUserChanges) reader.readObject(field, new UserUpdatedMapper(this)));
            }
        }

        /**
         * Rejects null so that equals and hashCode can call listenUserChanges without a check.
         */
        public Data(ListenUserChanges listenUserChanges) {
            if (listenUserChanges != null) {
                this.listenUserChanges = listenUserChanges;
                return;
            }
            throw new NullPointerException("listenUserChanges == null");
        }

        @Override
        public final boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (obj instanceof Data) {
                // Equality rests on listenUserChanges alone; the cache fields take no part.
                return this.listenUserChanges.equals(((Data) obj).listenUserChanges);
            }
            return false;
        }

        @Override
        public final int hashCode() {
            if (!this.hashCodeComputed) {
                // Worked example: an inner hash of 5 gives 5 ^ 1000003 = 1000006. The flag is
                // written after the value, and both are volatile, so a thread that sees the flag
                // set also sees the stored value.
                this.hashCodeCache = this.listenUserChanges.hashCode() ^ 1000003;
                this.hashCodeComputed = true;
            }
            return this.hashCodeCache;
        }

        @Override
        public final String toString() {
            // Built on the first call and reused; a null cache stands in for a computed flag.
            if (this.toStringCache == null) {
                this.toStringCache = "Data{listenUserChanges=" + this.listenUserChanges + "}";
            }
            return this.toStringCache;
        }
    }

    /**
     * The listenUserChanges object, holding its __typename plus the fragment data read from the
     * same JSON object.
     */
    public static final class ListenUserChanges {
        /**
         * Index 0 supplies the __typename that both ListenUserChangesMapper and UserUpdatedMapper
         * read.
         */
        public static final ResponseField[] responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};
        public final String typename;
        public final Fragments fragments;
        public volatile transient String toStringCache;
        public volatile transient int hashCodeCache;
        public volatile transient boolean hashCodeComputed;

        /**
         * Wraps the OtherUserUpdatedFragment read from the same object. The fragment may be null,
         * and equals, hashCode and toString all allow that.
         */
        public static final class Fragments {
            public final OtherUserUpdatedFragment otherUserUpdatedFragment;
            public volatile transient String toStringCache;
            public volatile transient int hashCodeCache;
            public volatile transient boolean hashCodeComputed;

            public static final class FragmentsMapper implements ResponseFieldMapper<Fragments> {
                /**
                 * The fragment spread carries a type condition on UserUpdated, matching the
                 * fragment's declared type in QUERY_DOCUMENT.
                 */
                public static final ResponseField[] fields = {ResponseField.forFragment("__typename", "__typename", Arrays.asList(ResponseField.Condition.typeCondition(new String[]{"UserUpdated"})))};
                /**
                 * UserUpdatedFragmentMapper reads this and passes it on to ProfileFragmentsReader.
                 */
                public final OtherUserUpdatedFragment.Mapper fragmentMapper = new OtherUserUpdatedFragment.Mapper();

                @Override // ResponseFieldMapper
                public final Fragments map(ResponseReader reader) {
                    // Parses the fragment through a UserUpdatedFragmentMapper built on this
                    // mapper.
                    return new Fragments((OtherUserUpdatedFragment) reader.readFragment(FragmentsMapper.fields[0], new UserUpdatedFragmentMapper(this)));
                }
            }

            public Fragments(OtherUserUpdatedFragment otherUserUpdatedFragment) {
                this.otherUserUpdatedFragment = otherUserUpdatedFragment;
            }

            @Override
            public final boolean equals(Object obj) {
                boolean result = true;
                if (obj == this) {
                    return true;
                }
                if (!(obj instanceof Fragments)) {
                    return false;
                }
                OtherUserUpdatedFragment otherUserUpdatedFragment = this.otherUserUpdatedFragment;
                OtherUserUpdatedFragment otherUserUpdatedFragment2 = ((Fragments) obj).otherUserUpdatedFragment;
                // Two null fragments count as equal; a null fragment against a non-null one counts
                // as unequal.
                if (otherUserUpdatedFragment == null) {
                    if (otherUserUpdatedFragment2 != null) {
                        result = false;
                    }
                    return result;
                }
                return otherUserUpdatedFragment.equals(otherUserUpdatedFragment2);
            }

            @Override
            public final int hashCode() {
                if (!this.hashCodeComputed) {
                    OtherUserUpdatedFragment otherUserUpdatedFragment = this.otherUserUpdatedFragment;
                    // A null fragment hashes to 0 ^ 1000003 = 1000003.
                    this.hashCodeCache = (otherUserUpdatedFragment == null ? 0 : otherUserUpdatedFragment.hashCode()) ^ 1000003;
                    this.hashCodeComputed = true;
                }
                return this.hashCodeCache;
            }

            @Override
            public final String toString() {
                if (this.toStringCache == null) {
                    this.toStringCache = "Fragments{otherUserUpdatedFragment=" + this.otherUserUpdatedFragment + "}";
                }
                return this.toStringCache;
            }
        }

        /**
         * Does the same parse as UserUpdatedMapper.read: __typename first, then the fragment.
         */
        public static final class ListenUserChangesMapper implements ResponseFieldMapper<ListenUserChanges> {
            public final Fragments.FragmentsMapper fragmentsMapper = new Fragments.FragmentsMapper();

            @Override // ResponseFieldMapper
            public final ListenUserChanges map(ResponseReader reader) {
                String typename = reader.readString(ListenUserChanges.responseFields[0]);
                Fragments.FragmentsMapper fragmentsMapper = this.fragmentsMapper;
                // The fragment is read from the same reader after __typename, using the fragments
                // mapper this instance holds.
                return new ListenUserChanges(typename, new Fragments((OtherUserUpdatedFragment) reader.readFragment(Fragments.FragmentsMapper.fields[0], new UserUpdatedFragmentMapper(fragmentsMapper))));
            }
        }

        /**
         * Only __typename is checked here. fragments must be non-null because equals and hashCode
         * call it directly; both mappers always pass a new Fragments.
         */
        public ListenUserChanges(String typename, Fragments fragments) {
            if (typename != null) {
                this.typename = typename;
                this.fragments = fragments;
                return;
            }
            throw new NullPointerException("__typename == null");
        }

        @Override
        public final boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (obj instanceof ListenUserChanges) {
                ListenUserChanges listenUserChanges = (ListenUserChanges) obj;
                // Equal only when both __typename and fragments match.
                return this.typename.equals(listenUserChanges.typename) && this.fragments.equals(listenUserChanges.fragments);
            }
            return false;
        }

        @Override
        public final int hashCode() {
            if (!this.hashCodeComputed) {
                // Overflow wraps silently. With both inner hashes at 0, (0 ^ 1000003) * 1000003 =
                // 1000006000009, which wraps to -721379959 as an int.
                this.hashCodeCache = ((this.typename.hashCode() ^ 1000003) * 1000003) ^ this.fragments.hashCode();
                this.hashCodeComputed = true;
            }
            return this.hashCodeCache;
        }

        @Override
        public final String toString() {
            if (this.toStringCache == null) {
                this.toStringCache = "ListenUserChanges{__typename=" + this.typename + ", fragments=" + this.fragments + "}";
            }
            return this.toStringCache;
        }
    }

    /**
     * Returns the operation name that also heads QUERY_DOCUMENT.
     */
    public static final class OtherUserChangesOperationName implements OperationName {
        @Override // OperationName
        public final String name() {
            return "OtherUserChanges";
        }
    }

    public static final class OtherUserChangesVariables extends Operation.Variables {
        /**
         * Transient, so default Java serialization skips it; it mirrors userId under the key
         * "userId".
         */
        public final transient LinkedHashMap valueMap = new LinkedHashMap<>();
        public final String userId;

        public OtherUserChangesVariables(String userId) {
            this.userId = userId;
            // valueMap() and marshaller() both expose this same userId under the same key.
            this.valueMap.put("userId", userId);
        }

        @Override // Operation.Variables
        public final InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                @Override // InputFieldMarshaller
                public final void marshal(InputFieldWriter writer) throws IOException {
                    // Writes the variable as a GraphQL string, matching the String! declared in
                    // the document.
                    writer.writeString("userId", OtherUserChangesVariables.this.userId);
                }
            };
        }

        @Override // Operation.Variables
        public final Map<String, Object> valueMap() {
            // Returns a read-only view rather than the map itself, so callers cannot add or remove
            // variables.
            return Collections.unmodifiableMap(this.valueMap);
        }
    }

    /**
     * Mutable builder. userId stays null until it is set, and build() then throws through the
     * constructor.
     */
    public static final class Builder {
        public String userId;

        public Builder userId(String userId) {
            this.userId = userId;
            return this;
        }

        /**
         * Each call creates a new subscription from the current userId.
         */
        public OtherUserChangesSubscription build() {
            return new OtherUserChangesSubscription(userId);
        }
    }
}

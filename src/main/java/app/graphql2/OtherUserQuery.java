/*
 * Defines OtherUserQuery, which fetches one user by userId and reads the result through the
 * OtherUserFragment. The userId travels in Variables, where it is written out as a string and
 * listed in a read-only value map. For a response, DataMapper reads the optional getUser object,
 * and GetUserMapper reads its __typename before handing the same reader to FragmentsMapper.
 * FragmentsMapper then reads the fragment with readFragment and OtherUserFragmentMapper. Data,
 * GetUser and Fragments are immutable and cache toString and hashCode after first use.
 */
package app.graphql2;

import app.apollo.GeneratedOperation;
import app.apollo.GeneratedData;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;
import okio.ByteString;

import app.fragments.OtherUserFragment;
import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class OtherUserQuery extends GeneratedOperation implements Query {
    /**
     * The document carries both the query and the fragment definition it spreads, since the
     * fragment must be sent inline in the same request text.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query OtherUserQuery($userId: String!) {\n  getUser(userId:$userId) {\n    __typename\n    ...OtherUserFragment\n  }\n}\nfragment OtherUserFragment on User {\n  __typename\n  id\n  linkedInUrl\n  secondsSpent\n  completedChaptersCount\n  completedActionsCount\n  profile {\n    __typename\n    firstName\n    lastName\n    fullName\n    imageUrl\n  }\n  completedCourses {\n    __typename\n    companyId\n    courseId\n    completedAt\n    invisible\n    course {\n      __typename\n      title\n      imageUrl\n      chaptersCount\n    }\n    company {\n      __typename\n      name\n    }\n  }\n}");
    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "OtherUserQuery";
        }
    };
    public final OtherUserQuery.Variables variables;

    /**
     * A null userId is rejected here, so the marshalled variable is never null.
     */
    public OtherUserQuery(String userId) {
        if (userId == null) {
            throw new NullPointerException("userId == null");
        }
        variables = new OtherUserQuery.Variables(userId);
    }

    @Override
    public String operationId() {
        // Constant operation identifier, not computed from the document at run time.
        return "629f41f9f6b74fc4fe79f7ab780e905657f62e83781e513fd82cb445ae1577c8";
    }

    @Override
    public ResponseFieldMapper<OtherUserQuery.Data> responseFieldMapper() {
        // Each call returns a new DataMapper with its own GetUserMapper and chain of fragment
        // mappers.
        return new OtherUserQuery.Data.DataMapper();
    }

    @Override
    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    @Override
    public Object wrapData(Operation.Data data) {
        // Unchecked cast: data from another operation throws ClassCastException.
        return (OtherUserQuery.Data) data;
    }

    @Override
    public ByteString composeRequestBody(boolean autoPersist, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
        // Hands this operation and the flags unchanged to the library composer.
        return OperationRequestBodyComposer.compose(this, autoPersist, withQueryDocument, scalarTypeAdapters);
    }

    @Override
    public Operation.Variables variables() {
        return variables;
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    public static final class Builder {
        public String userId;
    }

    public static final class Data extends GeneratedData {
        /**
         * One entry for getUser, built in the static block.
         */
        public static final ResponseField[] RESPONSE_FIELDS;
        /**
         * Caches for toString and hashCode that are filled on first use. They are volatile, so
         * other threads see values once published, and transient, so serialization skips them.
         */
        public transient volatile String stringCache;
        public transient volatile int hashCodeCache;
        public transient volatile boolean hashCodeComputed;
        public final OtherUserQuery.GetUser getUser;

        static {
            ResponseField[] fields = new ResponseField[1];
            // The userId argument is a variable reference, {kind: Variable, variableName: userId},
            // resolved from the request's variables rather than given as a literal.
            LinkedHashMap argumentsBuilder = new LinkedHashMap<>(1);
            Map variable = new LinkedHashMap<>(2);
            variable.put("kind", "Variable");
            variable.put("variableName", "userId");
            Map variableMap = Collections.unmodifiableMap(variable);
            Map arguments = argumentsBuilder;
            arguments.put("userId", variableMap);
            // Optional object field: a null getUser in the response is allowed and is stored as
            // null in Data.
            fields[0] = ResponseField.forObject("getUser", "getUser", Collections.unmodifiableMap(arguments), true, Collections.emptyList());
            RESPONSE_FIELDS = fields;
        }

        public Data(OtherUserQuery.GetUser getUser) {
            this.getUser = getUser;
        }

        @Override
        public String toString() {
            // The string is built at most once per instance unless two threads race, which only
            // repeats work that gives an equal result.
            if (stringCache == null) {
                stringCache = "Data{"
                        + "getUser=" + getUser
                        + "}";
            }
            return stringCache;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof OtherUserQuery.Data) {
                OtherUserQuery.Data that = (OtherUserQuery.Data) o;
                // Null-safe comparison, since getUser may be null when the user field was absent.
                return ((this.getUser == null) ? (that.getUser == null) : this.getUser.equals(that.getUser));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                // Worked case: a null getUser hashes to 1 * 1000003 ^ 0 = 1000003.
                h ^= (getUser == null) ? 0 : getUser.hashCode();
                // The cache is stored before the flag is set, so a thread that sees the flag as
                // true also sees the stored hash.
                hashCodeCache = h;
                hashCodeComputed = true;
            }
            return hashCodeCache;
        }

        public static final class DataMapper implements ResponseFieldMapper<OtherUserQuery.Data> {
            public final OtherUserQuery.GetUser.GetUserMapper getUserFieldMapper = new OtherUserQuery.GetUser.GetUserMapper();

            @Override
            public OtherUserQuery.Data map(ResponseReader reader) {
                // The lambda adapts GetUserMapper to ObjectReader. The cast assumes the reader
                // returns a GetUser or null.
                final OtherUserQuery.GetUser getUser = (OtherUserQuery.GetUser) reader.readObject(OtherUserQuery.Data.RESPONSE_FIELDS[0], (ResponseReader.ObjectReader) r -> getUserFieldMapper.map(r));
                return new OtherUserQuery.Data(getUser);
            }
        }
    }

    /**
     * Request variables: userId is kept as a field for marshalling and mirrored in valueMap for
     * lookup by name.
     */
    public static final class Variables extends Operation.Variables {
        /**
         * Insertion-ordered map behind valueMap(), filled once in the constructor.
         */
        public final transient LinkedHashMap valueMap = new LinkedHashMap<>();
        public final String userId;

        public Variables(String userId) {
            this.userId = userId;
            valueMap.put("userId", userId);
        }

        @Override
        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                @Override
                public void marshal(InputFieldWriter writer) throws IOException {
                    // Written as a String under the name the document declares, $userId.
                    writer.writeString("userId", Variables.this.userId);
                }
            };
        }

        @Override
        public Map<String, Object> valueMap() {
            // Read-only view over the live map, not a copy.
            return Collections.unmodifiableMap(valueMap);
        }
    }

    /**
     * The getUser object: its __typename plus the fragment data read from the same object.
     */
    public static final class GetUser {
        /**
         * GetUserMapper reads only index 0, for __typename.
         */
        public static final ResponseField[] RESPONSE_FIELDS = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
        };
        public transient volatile String stringCache;
        public transient volatile int hashCodeCache;
        public transient volatile boolean hashCodeComputed;
        public final String typename;
        public final OtherUserQuery.GetUser.Fragments fragments;

        /**
         * Only typename is checked; fragments is stored as given.
         */
        public GetUser(String typename, OtherUserQuery.GetUser.Fragments fragments) {
            if (typename == null) {
                throw new NullPointerException("__typename == null");
            }
            this.typename = typename;
            this.fragments = fragments;
        }

        @Override
        public String toString() {
            if (stringCache == null) {
                stringCache = "GetUser{"
                        + "__typename=" + typename + ", "
                        + "fragments=" + fragments
                        + "}";
            }
            return stringCache;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof OtherUserQuery.GetUser) {
                OtherUserQuery.GetUser that = (OtherUserQuery.GetUser) o;
                // typename is non-null by construction, so it is compared without a null check.
                return ((this.typename.equals(that.typename)))
                        && ((this.fragments.equals(that.fragments)));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                // Each field is mixed in by multiplying by 1000003 and then XOR-ing: h = ((1000003
                // ^ typename.hashCode()) * 1000003) ^ fragments.hashCode(), with int overflow
                // wrapping.
                h ^= this.typename.hashCode();
                h *= 1000003;
                h ^= this.fragments.hashCode();
                hashCodeCache = h;
                hashCodeComputed = true;
            }
            return hashCodeCache;
        }

        /**
         * Builds GetUser values. Its FragmentsMapper field is created once and reused.
         */
        public static final class GetUserMapper implements ResponseFieldMapper<OtherUserQuery.GetUser> {
            public final OtherUserQuery.GetUser.Fragments.FragmentsMapper fragmentsFieldMapper = new OtherUserQuery.GetUser.Fragments.FragmentsMapper();

            public GetUserMapper() {
            }

            @Override
            public OtherUserQuery.GetUser map(ResponseReader reader) {
                // The type name is read first. The same reader is then passed whole to the
                // fragments mapper, so the fragment fields come from this same response object.
                final String typename = reader.readString(OtherUserQuery.GetUser.RESPONSE_FIELDS[0]);
                final OtherUserQuery.GetUser.Fragments fragments = fragmentsFieldMapper.map(reader);
                return new OtherUserQuery.GetUser(typename, fragments);
            }
        }

        /**
         * Holds the OtherUserFragment read from the getUser object; the fragment is required.
         */
        public static final class Fragments {
            public transient volatile String stringCache;
            public transient volatile int hashCodeCache;
            public transient volatile boolean hashCodeComputed;
            public final OtherUserFragment otherUserFragment;

            public Fragments(OtherUserFragment otherUserFragment) {
                // A missing fragment fails here with NullPointerException instead of producing a
                // Fragments without data.
                if (otherUserFragment == null) {
                    throw new NullPointerException("otherUserFragment == null");
                }
                this.otherUserFragment = otherUserFragment;
            }

            @Override
            public String toString() {
                if (stringCache == null) {
                    stringCache = "Fragments{"
                            + "otherUserFragment=" + otherUserFragment
                            + "}";
                }
                return stringCache;
            }

            @Override
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (o instanceof OtherUserQuery.GetUser.Fragments) {
                    OtherUserQuery.GetUser.Fragments that = (OtherUserQuery.GetUser.Fragments) o;
                    // The fragment is non-null by construction, so it is compared directly.
                    return ((this.otherUserFragment.equals(that.otherUserFragment)));
                }
                return false;
            }

            @Override
            public int hashCode() {
                if (!hashCodeComputed) {
                    int h = 1;
                    h *= 1000003;
                    // Single-field hash: 1000003 XOR-ed with the fragment's hash.
                    h ^= this.otherUserFragment.hashCode();
                    hashCodeCache = h;
                    hashCodeComputed = true;
                }
                return hashCodeCache;
            }

            public static final class FragmentsMapper implements ResponseFieldMapper<OtherUserQuery.GetUser.Fragments> {
                /**
                 * A fragment field keyed on __typename with no conditions; it is the field passed
                 * to readFragment below.
                 */
                public static final ResponseField[] RESPONSE_FIELDS = {
                        ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
                };

                /**
                 * Created once per FragmentsMapper and reused on every map call.
                 */
                public final OtherUserFragment.OtherUserFragmentMapper otherUserFragmentFieldMapper = new OtherUserFragment.OtherUserFragmentMapper();

                public FragmentsMapper() {
                }

                @Override
                public OtherUserQuery.GetUser.Fragments map(ResponseReader reader) {
                    // readFragment receives a lambda that delegates to OtherUserFragmentMapper.
                    // Its result is cast and then checked for null by the Fragments constructor.
                    OtherUserFragment otherUserFragment = (OtherUserFragment) reader.readFragment(RESPONSE_FIELDS[0], (ResponseReader.ObjectReader) r -> otherUserFragmentFieldMapper.map(r));
                    return new OtherUserQuery.GetUser.Fragments(otherUserFragment);
                }
            }
        }
    }
}

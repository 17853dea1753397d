/*
 * Defines a GraphQL query that requests getOrganizationsOrCmpsAllowedToPublishTo for a course id
 * and a user id, with each entry's organization, allowedToPublishToOrg flag and companies, and
 * maps the response into immutable objects. The constructor null-checks both ids and stores them
 * in Variables, which supply them as a value map and as string inputs. On a response, DataMapper
 * reads the list field through FieldReaders.listOf with one item mapper; each item reads
 * __typename and then its fragment through FragmentsMapper. Value classes cache hashCode and
 * toString on first use.
 */
package app.graphql2;

import app.apollo.FieldReaders;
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

import app.fragments.OrganizationAllowedToPublishFragment;
import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class GetPublishOrganizationsQuery extends GeneratedOperation implements Query {
    /**
     * The document carries the three fragment definitions it spreads, so every fragment the query
     * references is defined in it; it is minified once at class load.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query GetPublishOrganizationsQuery($courseId: String!, $userId: String!) {\n  getOrganizationsOrCmpsAllowedToPublishTo(courseId :$courseId, userId: $userId) {\n    __typename\n    ...OrganizationAllowedToPublishFragment\n  }\n}\nfragment OrganizationAllowedToPublishFragment on OrganizationAllowPublishTo {\n  __typename\n  organization {\n    __typename\n    ...OrganizationFragment\n  }\n  allowedToPublishToOrg\n  companies {\n    __typename\n    ...CompanyFragment\n  }\n}\nfragment OrganizationFragment on Organization {\n  __typename\n  id\n  name\n  disabled\n}\nfragment CompanyFragment on Company {\n  __typename\n  id\n  name\n  groupName\n  organizationId\n  organizationName\n  companyType\n  certificateSigner\n  usersCount\n  membersListEnabled\n  greetingsDisabled\n  wallDisabled\n  peerInvitationMode\n  subscriptions\n  disabled\n  subsDistributionParams {\n    __typename\n    manualReviewsSkipEndorsment\n    showHintsAfterAssessmentsCompleted\n    hideAssessmentsAfterCompleted\n    absoluteDeadline\n    relativeDeadline\n    dueDate\n    courseId\n  }\n  organization {\n    __typename\n    product\n    allowUserAnonymity\n  }\n}");
    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "GetPublishOrganizationsQuery";
        }
    };
    /**
     * Set once in the constructor and returned by variables().
     */
    public final GetPublishOrganizationsQuery.Variables variables;

    /**
     * Both ids are required; the null checks run here because Variables itself accepts nulls.
     */
    public GetPublishOrganizationsQuery(String courseId, String userId) {
        if (courseId == null) {
            throw new NullPointerException("courseId == null");
        }
        if (userId == null) {
            throw new NullPointerException("userId == null");
        }
        this.variables = new GetPublishOrganizationsQuery.Variables(courseId, userId);
    }

    @Override
    public String operationId() {
        return "260d34f87070413c46eefe83d3f499fc616800b6994b55e33eef5f459e760135";
    }

    @Override
    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    @Override
    public Object wrapData(Operation.Data data) {
        return (GetPublishOrganizationsQuery.Data) data;
    }

    @Override
    public ResponseFieldMapper<GetPublishOrganizationsQuery.Data> responseFieldMapper() {
        // A fresh DataMapper per call, with its own chain of child mappers.
        return new GetPublishOrganizationsQuery.Data.DataMapper();
    }

    @Override
    public Operation.Variables variables() {
        return this.variables;
    }

    @Override
    public ByteString composeRequestBody(boolean streamResponse, boolean autoReleaseResponse, ScalarTypeAdapters scalarTypeAdapters) {
        return OperationRequestBodyComposer.compose(this, streamResponse, autoReleaseResponse, scalarTypeAdapters);
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    public static final class GetOrganizationsOrCmpsAllowedToPublishTo {
        /**
         * Assigned in the static block below; both entries describe __typename, and the item
         * mapper reads index 0.
         */
        public static final ResponseField[] FIELDS;
        public final String __typename;
        public final GetPublishOrganizationsQuery.GetOrganizationsOrCmpsAllowedToPublishTo.Fragments fragments;
        public volatile transient String $toString;
        public volatile transient int $hashCode;
        public volatile transient boolean $hashCodeMemoized;

        public GetOrganizationsOrCmpsAllowedToPublishTo(String __typename, GetPublishOrganizationsQuery.GetOrganizationsOrCmpsAllowedToPublishTo.Fragments fragments) {
            if (__typename == null) {
                throw new NullPointerException("__typename == null");
            }
            this.__typename = __typename;
            // fragments has no null check here; the item mapper always passes what FragmentsMapper
            // built, and Fragments itself rejects a null fragment.
            this.fragments = fragments;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else {
                if (o instanceof GetPublishOrganizationsQuery.GetOrganizationsOrCmpsAllowedToPublishTo) {
                    GetPublishOrganizationsQuery.GetOrganizationsOrCmpsAllowedToPublishTo that = (GetPublishOrganizationsQuery.GetOrganizationsOrCmpsAllowedToPublishTo)o;
                    // Items compare equal only when both the type name and the fragments are
                    // equal.
                    return this.__typename.equals(that.__typename) && this.fragments.equals(that.fragments);
                } else {
                    return false;
                }
            }
        }

        @Override
        public int hashCode() {
            // Computed once; the flag is set after the value and both are volatile, so a reader
            // that sees the flag true also sees the stored hash.
            if (!this.$hashCodeMemoized) {
                int h = 1;
                // Worked: h becomes 1000003 ^ typename hash, is multiplied by 1000003 again with
                // int wraparound, then XORed with the fragments hash.
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= this.fragments.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        @Override
        public String toString() {
            if (this.$toString == null) {
                // Cached after the first call; the fields are final, so the text stays valid.
                this.$toString = "GetOrganizationsOrCmpsAllowedToPublishTo{__typename=" + this.__typename + ", fragments=" + this.fragments + "}";
            }

            return this.$toString;
        }

        static {
            FIELDS = new ResponseField[]{ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};
        }

        /**
         * Groups the fragments spread into each list item; here only
         * OrganizationAllowedToPublishFragment, which must be non-null.
         */
        public static final class Fragments {
            public final OrganizationAllowedToPublishFragment organizationAllowedToPublishFragment;
            public volatile transient String $toString;
            public volatile transient int $hashCode;
            public volatile transient boolean $hashCodeMemoized;

            public Fragments(OrganizationAllowedToPublishFragment organizationAllowedToPublishFragment) {
                if (organizationAllowedToPublishFragment == null) {
                    throw new NullPointerException("organizationAllowedToPublishFragment == null");
                }
                this.organizationAllowedToPublishFragment = organizationAllowedToPublishFragment;
            }

            @Override
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                } else {
                    if (o instanceof GetPublishOrganizationsQuery.GetOrganizationsOrCmpsAllowedToPublishTo.Fragments) {
                        GetPublishOrganizationsQuery.GetOrganizationsOrCmpsAllowedToPublishTo.Fragments that = (GetPublishOrganizationsQuery.GetOrganizationsOrCmpsAllowedToPublishTo.Fragments)o;
                        return this.organizationAllowedToPublishFragment.equals(that.organizationAllowedToPublishFragment);
                    } else {
                        return false;
                    }
                }
            }

            @Override
            public int hashCode() {
                if (!this.$hashCodeMemoized) {
                    int h = 1;
                    h *= 1000003;
                    // Worked: the result is 1000003 ^ the fragment's hash, with no further mixing
                    // because there is only one part.
                    h ^= this.organizationAllowedToPublishFragment.hashCode();
                    this.$hashCode = h;
                    this.$hashCodeMemoized = true;
                }

                return this.$hashCode;
            }

            @Override
            public String toString() {
                if (this.$toString == null) {
                    this.$toString = "Fragments{organizationAllowedToPublishFragment=" + this.organizationAllowedToPublishFragment + "}";
                }

                return this.$toString;
            }
            public static final class FragmentsMapper implements ResponseFieldMapper<Fragments> {
                /**
                 * A fragment descriptor keyed on __typename with no conditions; map reads the
                 * fragment through it.
                 */
                public static final ResponseField[] FIELDS = new ResponseField[]{ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};
                public final OrganizationAllowedToPublishFragment.OrganizationAllowedToPublishFragmentMapper organizationAllowedToPublishFragmentFieldMapper = new OrganizationAllowedToPublishFragment.OrganizationAllowedToPublishFragmentMapper();

                public FragmentsMapper() {
                }

                @Override
                public GetPublishOrganizationsQuery.GetOrganizationsOrCmpsAllowedToPublishTo.Fragments map(ResponseReader reader) {
                    // The fragment is read via NestedDelegatingFieldReader wrapping this mapper
                    // and then cast; a result of another type throws ClassCastException, and null
                    // makes Fragments throw NullPointerException.
                    OrganizationAllowedToPublishFragment organizationAllowedToPublishFragment = (OrganizationAllowedToPublishFragment)reader.readFragment(FIELDS[0], new NestedDelegatingFieldReader(this));
                    return new GetPublishOrganizationsQuery.GetOrganizationsOrCmpsAllowedToPublishTo.Fragments(organizationAllowedToPublishFragment);
                }
            }
        }

        public static final class GetOrganizationsOrCmpsAllowedToPublishToMapper implements ResponseFieldMapper<GetOrganizationsOrCmpsAllowedToPublishTo> {
            /**
             * Created with this mapper and reused on every map call.
             */
            public final Fragments.FragmentsMapper fragmentsFieldMapper = new Fragments.FragmentsMapper();

            public GetOrganizationsOrCmpsAllowedToPublishToMapper() {
            }

            @Override
            public GetPublishOrganizationsQuery.GetOrganizationsOrCmpsAllowedToPublishTo map(ResponseReader reader) {
                // __typename is read before the fragment, and the fragments mapper runs on the
                // same reader rather than through a nested object read, so the fragment's fields
                // come from the same response object.
                String __typename = reader.readString(GetOrganizationsOrCmpsAllowedToPublishTo.FIELDS[0]);
                Fragments fragments = this.fragmentsFieldMapper.map(reader);
                return new GetPublishOrganizationsQuery.GetOrganizationsOrCmpsAllowedToPublishTo(__typename, fragments);
            }
        }
    }

    public static final class Data extends GeneratedData {
        public static final ResponseField[] FIELDS;
        public final List<GetPublishOrganizationsQuery.GetOrganizationsOrCmpsAllowedToPublishTo> getOrganizationsOrCmpsAllowedToPublishTo;
        public volatile transient String $toString;
        public volatile transient int $hashCode;
        public volatile transient boolean $hashCodeMemoized;

        static {
            // The one list field takes two arguments; each argument map marks its value as the
            // operation variable of the same name, so courseId and userId are taken from
            // Variables.
            ResponseField[] fields = new ResponseField[1];
            // Insertion order is kept, so the arguments stay courseId then userId; both maps are
            // wrapped read-only before use.
            LinkedHashMap arguments = new LinkedHashMap<>(2);
            LinkedHashMap courseIdArgument = new LinkedHashMap<>(2);
            courseIdArgument.put("kind", "Variable");
            courseIdArgument.put("variableName", "courseId");
            arguments.put("courseId", Collections.unmodifiableMap(courseIdArgument));
            LinkedHashMap userIdArgument = new LinkedHashMap<>(2);
            userIdArgument.put("kind", "Variable");
            userIdArgument.put("variableName", "userId");
            arguments.put("userId", Collections.unmodifiableMap(userIdArgument));
            // Required list (optional flag false) with no conditions.
            fields[0] = ResponseField.forList("getOrganizationsOrCmpsAllowedToPublishTo", "getOrganizationsOrCmpsAllowedToPublishTo", Collections.unmodifiableMap(arguments), false, Collections.emptyList());
            FIELDS = fields;
        }

        /**
         * A null list is refused; an empty list is accepted and means no entries.
         */
        public Data(List<GetOrganizationsOrCmpsAllowedToPublishTo> getOrganizationsOrCmpsAllowedToPublishTo) {
            if (getOrganizationsOrCmpsAllowedToPublishTo == null) {
                throw new NullPointerException("getOrganizationsOrCmpsAllowedToPublishTo == null");
            }
            this.getOrganizationsOrCmpsAllowedToPublishTo = getOrganizationsOrCmpsAllowedToPublishTo;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else {
                if (o instanceof GetPublishOrganizationsQuery.Data) {
                    GetPublishOrganizationsQuery.Data that = (GetPublishOrganizationsQuery.Data)o;
                    // Delegates to List.equals, so items must match in the same order.
                    return this.getOrganizationsOrCmpsAllowedToPublishTo.equals(that.getOrganizationsOrCmpsAllowedToPublishTo);
                } else {
                    return false;
                }
            }
        }

        @Override
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                // Worked: for an empty list List.hashCode is 1, so h is 1000003 ^ 1 = 1000002.
                h ^= this.getOrganizationsOrCmpsAllowedToPublishTo.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        @Override
        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Data{getOrganizationsOrCmpsAllowedToPublishTo=" + this.getOrganizationsOrCmpsAllowedToPublishTo + "}";
            }

            return this.$toString;
        }

        public static final class DataMapper implements ResponseFieldMapper<Data> {
            /**
             * One item mapper instance, handed to FieldReaders.listOf on each map call.
             */
            public final GetOrganizationsOrCmpsAllowedToPublishTo.GetOrganizationsOrCmpsAllowedToPublishToMapper getOrganizationsOrCmpsAllowedToPublishToFieldMapper = new GetOrganizationsOrCmpsAllowedToPublishTo.GetOrganizationsOrCmpsAllowedToPublishToMapper();

            public DataMapper() {
            }

            @Override
            public GetPublishOrganizationsQuery.Data map(ResponseReader reader) {
                // Each list element is mapped by the same item mapper through FieldReaders.listOf;
                // the list is then wrapped in Data, which rejects null.
                List<GetOrganizationsOrCmpsAllowedToPublishTo> getOrganizationsOrCmpsAllowedToPublishTo = reader.readList(Data.FIELDS[0], FieldReaders.listOf(getOrganizationsOrCmpsAllowedToPublishToFieldMapper));
                return new GetPublishOrganizationsQuery.Data(getOrganizationsOrCmpsAllowedToPublishTo);
            }
        }
    }

    public static final class Variables extends Operation.Variables {
        public final String courseId;
        public final String userId;
        /**
         * Transient insertion-ordered map kept in step with the two fields; courseId is entered
         * first, then userId.
         */
        public final transient LinkedHashMap<String, Object> valueMap = new LinkedHashMap<>();

        public Variables(String courseId, String userId) {
            this.courseId = courseId;
            this.userId = userId;
            // No null check here; GetPublishOrganizationsQuery checks both ids before building
            // this.
            this.valueMap.put("courseId", courseId);
            this.valueMap.put("userId", userId);
        }

        @Override
        public InputFieldMarshaller marshaller() {
            // Writes both ids as string inputs in the same order as valueMap; a new marshaller is
            // made on each call.
            return new InputFieldMarshaller() {
                @Override
                public void marshal(InputFieldWriter writer) throws IOException {
                    writer.writeString("courseId", Variables.this.courseId);
                    writer.writeString("userId", Variables.this.userId);
                }
            };
        }

        @Override
        public Map<String, Object> valueMap() {
            // Callers get a read-only view, so the stored map cannot be changed through it.
            return Collections.unmodifiableMap(this.valueMap);
        }
    }

    /**
     * A Builder class for GetPublishOrganizationsQuery.
     */
    public static final class Builder {
        public String courseId;
        public String userId;
    }

}

package app.graphql2;

import app.fragments.OrganizationAllowedToPublishFragment;
import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Operation listing the organizations, and their companies, that a user may publish a course to.
 */
public final class GetPublishOrganizationsQuery implements h2.o_2 {
    /**
     * The fragments named in the query are sent with it, so every fragment used must appear in
     * this text.
     */
    public static final String QUERY_DOCUMENT = j2.j_2.a("query GetPublishOrganizationsQuery($courseId: String!, $userId: String!) {\n  getOrganizationsOrCmpsAllowedToPublishTo(courseId :$courseId, userId: $userId) {\n    __typename\n    ...OrganizationAllowedToPublishFragment\n  }\n}\nfragment OrganizationAllowedToPublishFragment on OrganizationAllowPublishTo {\n  __typename\n  organization {\n    __typename\n    ...OrganizationFragment\n  }\n  allowedToPublishToOrg\n  companies {\n    __typename\n    ...CompanyFragment\n  }\n}\nfragment OrganizationFragment on Organization {\n  __typename\n  id\n  name\n  disabled\n}\nfragment CompanyFragment on Company {\n  __typename\n  id\n  name\n  groupName\n  organizationId\n  organizationName\n  companyType\n  certificateSigner\n  usersCount\n  membersListEnabled\n  greetingsDisabled\n  wallDisabled\n  peerInvitationMode\n  subscriptions\n  disabled\n  subsDistributionParams {\n    __typename\n    manualReviewsSkipEndorsment\n    showHintsAfterAssessmentsCompleted\n    hideAssessmentsAfterCompleted\n    absoluteDeadline\n    relativeDeadline\n    dueDate\n    courseId\n  }\n  organization {\n    __typename\n    product\n    allowUserAnonymity\n  }\n}");
    public static final h2.n_2 OPERATION_NAME = new h2.n_2() {
        @Override
        public String name() {
            return "GetPublishOrganizationsQuery";
        }
    };
    public final GetPublishOrganizationsQuery.Variables variables;

    /**
     * Both identifiers are required; null is rejected here, before the variables are built.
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
    public String a() {
        // Fixed identifier for this exact query text; it must change whenever the document
        // changes.
        return "260d34f87070413c46eefe83d3f499fc616800b6994b55e33eef5f459e760135";
    }

    @Override
    public String c() {
        return QUERY_DOCUMENT;
    }

    @Override
    public Object d(h2.m_2.b_2 data) {
        // The cast holds only because the matching data mapper always builds this Data type.
        return (GetPublishOrganizationsQuery.Data) data;
    }

    @Override
    public j2.l_2<GetPublishOrganizationsQuery.Data> b() {
        return new GetPublishOrganizationsQuery.Data.DataMapper();
    }

    @Override
    public h2.m_2.c_2 f() {
        return this.variables;
    }

    @Override
    public e10.g_2 e(boolean streamResponse, boolean autoReleaseResponse, h2.s_2 scalarTypeAdapters) throws IOException {
        return j2.g_2.a(this, scalarTypeAdapters, streamResponse, autoReleaseResponse);
    }

    @Override
    public h2.n_2 name() {
        return OPERATION_NAME;
    }

    /**
     * One list entry: the type name, plus the fragment data read from the same object.
     */
    public static final class GetOrganizationsOrCmpsAllowedToPublishTo {
        public static final h2.q_2[] FIELDS;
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
            // Unlike the type name, fragments is not null-checked here, but equals and hashCode
            // dereference it.
            this.fragments = fragments;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else {
                if (o instanceof GetPublishOrganizationsQuery.GetOrganizationsOrCmpsAllowedToPublishTo) {
                    GetPublishOrganizationsQuery.GetOrganizationsOrCmpsAllowedToPublishTo that = (GetPublishOrganizationsQuery.GetOrganizationsOrCmpsAllowedToPublishTo)o;
                    // Both fields take part, so entries with the same fragment but a different
                    // type name are not equal.
                    return this.__typename.equals(that.__typename) && this.fragments.equals(that.fragments);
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
                this.$toString = "GetOrganizationsOrCmpsAllowedToPublishTo{__typename=" + this.__typename + ", fragments=" + this.fragments + "}";
            }

            return this.$toString;
        }

        static {
            // Only index 0 is read by the mapper below; both entries describe the same type-name
            // field.
            FIELDS = new h2.q_2[]{h2.q_2.h("__typename", "__typename", null, false, Collections.emptyList()), h2.q_2.h("__typename", "__typename", null, false, Collections.emptyList())};
        }

        public static final class Fragments {
            public final OrganizationAllowedToPublishFragment organizationAllowedToPublishFragment;
            public volatile transient String $toString;
            public volatile transient int $hashCode;
            public volatile transient boolean $hashCodeMemoized;

            /**
             * The fragment is required; a response without it fails here rather than later in
             * equals.
             */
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
            public static final class FragmentsMapper implements j2.l_2<Fragments> {
                /**
                 * A fragment placeholder field; the reader decides from the type condition whether
                 * to hand the object to the fragment reader.
                 */
                public static final h2.q_2[] FIELDS = new h2.q_2[]{h2.q_2.d(Collections.emptyList())};
                public final OrganizationAllowedToPublishFragment.OrganizationAllowedToPublishFragmentMapper organizationAllowedToPublishFragmentFieldMapper = new OrganizationAllowedToPublishFragment.OrganizationAllowedToPublishFragmentMapper();

                public FragmentsMapper() {
                }

                @Override
                public GetPublishOrganizationsQuery.GetOrganizationsOrCmpsAllowedToPublishTo.Fragments a(x2.a_2 reader) {
                    // The fragment is read from the same object as the enclosing entry, not from a
                    // nested field.
                    OrganizationAllowedToPublishFragment organizationAllowedToPublishFragment = (OrganizationAllowedToPublishFragment)reader.d(FIELDS[0], new OrganizationAllowedToPublishFragmentReader(this));
                    return new GetPublishOrganizationsQuery.GetOrganizationsOrCmpsAllowedToPublishTo.Fragments(organizationAllowedToPublishFragment);
                }
            }
        }

        public static final class GetOrganizationsOrCmpsAllowedToPublishToMapper implements j2.l_2<GetOrganizationsOrCmpsAllowedToPublishTo> {
            public final Fragments.FragmentsMapper fragmentsFieldMapper = new Fragments.FragmentsMapper();

            public GetOrganizationsOrCmpsAllowedToPublishToMapper() {
            }

            @Override
            public GetPublishOrganizationsQuery.GetOrganizationsOrCmpsAllowedToPublishTo a(x2.a_2 reader) {
                // The type name must be read before the fragments, because both come from the same
                // reader position.
                String __typename = reader.c(GetOrganizationsOrCmpsAllowedToPublishTo.FIELDS[0]);
                // The fragments mapper is called directly on the same reader, so no separate
                // nested object is expected.
                Fragments fragments = this.fragmentsFieldMapper.a(reader);
                return new GetPublishOrganizationsQuery.GetOrganizationsOrCmpsAllowedToPublishTo(__typename, fragments);
            }
        }
    }

    public static final class Data implements h2.m_2.b_2 {
        public static final h2.q_2[] FIELDS;
        public final List<GetPublishOrganizationsQuery.GetOrganizationsOrCmpsAllowedToPublishTo> getOrganizationsOrCmpsAllowedToPublishTo;
        public volatile transient String $toString;
        public volatile transient int $hashCode;
        public volatile transient boolean $hashCodeMemoized;

        static {
            // Builds the field's arguments as variable references, so the values are bound from
            // Variables when the query is sent.
            h2.q_2[] fields = new h2.q_2[1];
            j2.n_2 arguments = new j2.n_2<>(2);
            j2.n_2 courseIdArgument = new j2.n_2<>(2);
            // Each argument is a small map with the keys kind and variableName, which marks it as
            // a reference to a named variable.
            courseIdArgument.a.put("kind", "Variable");
            courseIdArgument.a.put("variableName", "courseId");
            // The argument maps are wrapped as unmodifiable because FIELDS is shared by every
            // instance.
            arguments.a.put("courseId", Collections.unmodifiableMap(courseIdArgument.a));
            j2.n_2 userIdArgument = new j2.n_2<>(2);
            userIdArgument.a.put("kind", "Variable");
            userIdArgument.a.put("variableName", "userId");
            arguments.a.put("userId", Collections.unmodifiableMap(userIdArgument.a));
            fields[0] = h2.q_2.f("getOrganizationsOrCmpsAllowedToPublishTo", "getOrganizationsOrCmpsAllowedToPublishTo", Collections.unmodifiableMap(arguments.a), false, Collections.emptyList());
            FIELDS = fields;
        }

        /**
         * An empty list is accepted; only a null list is rejected.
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
                    // List equality compares the entries in order, so the same organizations in
                    // another order are not equal.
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

        public static final class DataMapper implements j2.l_2<Data> {
            public final GetOrganizationsOrCmpsAllowedToPublishTo.GetOrganizationsOrCmpsAllowedToPublishToMapper getOrganizationsOrCmpsAllowedToPublishToFieldMapper = new GetOrganizationsOrCmpsAllowedToPublishTo.GetOrganizationsOrCmpsAllowedToPublishToMapper();

            public DataMapper() {
            }

            @Override
            public GetPublishOrganizationsQuery.Data a(x2.a_2 reader) {
                // Each list item is built by the entry mapper through the reader adapter passed in
                // here.
                List<GetOrganizationsOrCmpsAllowedToPublishTo> getOrganizationsOrCmpsAllowedToPublishTo = reader.a(Data.FIELDS[0], new GetOrganizationsOrCmpsAllowedToPublishToReader(this));
                return new GetPublishOrganizationsQuery.Data(getOrganizationsOrCmpsAllowedToPublishTo);
            }
        }
    }

    public static final class Variables extends h2.m_2.c_2 {
        public final String courseId;
        public final String userId;
        /**
         * Insertion order keeps courseId ahead of userId in the map returned by the variables
         * method.
         */
        public final transient LinkedHashMap<String, Object> valueMap = new LinkedHashMap<>();

        public Variables(String courseId, String userId) {
            this.courseId = courseId;
            this.userId = userId;
            // The map keys must match the variable names declared in the query text.
            this.valueMap.put("courseId", courseId);
            this.valueMap.put("userId", userId);
        }

        @Override
        public j2.e_2 b() {
            return new j2.e_2() {
                @Override
                public void a(j2.f_2 writer) throws IOException {
                    // The writer emits the variables in the same order as the map, and under the
                    // same names.
                    writer.a("courseId", Variables.this.courseId);
                    writer.a("userId", Variables.this.userId);
                }
            };
        }

        @Override
        public Map<String, Object> c() {
            // Callers get a read-only view; the backing map is still filled only in the
            // constructor.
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

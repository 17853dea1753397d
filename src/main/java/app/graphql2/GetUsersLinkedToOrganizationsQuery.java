package app.graphql2;

import app.course.CustomType;
import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Query for the organizations linked to one user, built from five optional Boolean filters and a
 * required userId. Every constructor argument must be non-null; a filter left unset is passed as
 * an empty wrapper, not as null.
 */
public final class GetUsersLinkedToOrganizationsQuery implements h2.o_2 {
    public static final String QUERY_DOCUMENT = j2.j_2.a("query GetUsersLinkedToOrganizationsQuery($onlyClientOrgs: Boolean, $includeEditorOrgs: Boolean, $includeAgentOrgs: Boolean, $includeManagerOrgs: Boolean, $includeLearnerOrgs : Boolean, $userId : String!) {\n  getUsersLinkedToOrganizations(onlyClientOrgs : $onlyClientOrgs, includeEditorOrgs : $includeEditorOrgs, includeAgentOrgs : $includeAgentOrgs, includeManagerOrgs : $includeManagerOrgs, includeLearnerOrgs: $includeLearnerOrgs, userId : $userId) {\n    __typename\n    id\n    name\n  }\n}");
    public static final h2.n_2 OPERATION_NAME = new h2.n_2() {
        @Override
        public final String name() {
            return "GetUsersLinkedToOrganizationsQuery";
        }
    };
    public final GetUsersLinkedToOrganizationsQuery.Variables variables;

    public GetUsersLinkedToOrganizationsQuery(h2.j_2<Boolean> onlyClientOrgs, h2.j_2<Boolean> includeEditorOrgs, h2.j_2<Boolean> includeAgentOrgs, h2.j_2<Boolean> includeManagerOrgs, h2.j_2<Boolean> includeLearnerOrgs, String userId) {
        super();
        // initializes the helper class
        int checksLoaded = j2.o_2.a;
        // These checks reject a null wrapper, not a null Boolean inside it. Builder starts each
        // filter at h2.j_2.a(), so it passes these checks.
        if (onlyClientOrgs == null) {
            throw new NullPointerException("onlyClientOrgs == null");
        }
        if (includeEditorOrgs == null) {
            throw new NullPointerException("includeEditorOrgs == null");
        }
        if (includeAgentOrgs == null) {
            throw new NullPointerException("includeAgentOrgs == null");
        }
        if (includeManagerOrgs == null) {
            throw new NullPointerException("includeManagerOrgs == null");
        }
        if (includeLearnerOrgs == null) {
            throw new NullPointerException("includeLearnerOrgs == null");
        }
        // userId is String! in QUERY_DOCUMENT, so it is the one argument with no optional wrapper
        // and must always be present.
        if (userId == null) {
            throw new NullPointerException("userId == null");
        }
        this.variables = new Variables(onlyClientOrgs, includeEditorOrgs, includeAgentOrgs, includeManagerOrgs, includeLearnerOrgs, userId);
    }

    @Override
    public final String a() {
        // Fixed identifier string for this operation. It is returned as-is and has to stay paired
        // with QUERY_DOCUMENT, so edit both together.
        return "c796e8a696ab74bd706f0571359d9a5561074b33ff465304270c2843312e04ce";
    }

    @Override
    public final String c() {
        return QUERY_DOCUMENT;
    }

    @Override
    public final Object d(h2.m_2.b_2 data) {
        // Unchecked cast: the caller must pass a Data built by the mapper from b(), or a
        // ClassCastException follows.
        return (Data) data;
    }

    @Override
    public final h2.m_2.c_2 f() {
        return variables;
    }

    @Override
    public final j2.l_2<Data> b() {
        return new Data.Mapper();
    }

    @Override
    public final e10.g_2 e(boolean withDataEnvelope, boolean checkConverted, h2.s_2 batcher) throws IOException {
        return j2.g_2.a(this, batcher, withDataEnvelope, checkConverted);
    }

    @Override
    public final h2.n_2 name() {
        return OPERATION_NAME;
    }

    public static final class Builder {
        /**
         * Every filter starts as h2.j_2.a(). Variables.b of that value decides whether the key is
         * sent, so an untouched filter is left out of the request.
         */
        public h2.j_2<Boolean> onlyClientOrgs = h2.j_2.a();
        public h2.j_2<Boolean> includeEditorOrgs = h2.j_2.a();
        public h2.j_2<Boolean> includeAgentOrgs = h2.j_2.a();
        public h2.j_2<Boolean> includeManagerOrgs = h2.j_2.a();
        public h2.j_2<Boolean> includeLearnerOrgs = h2.j_2.a();
        /**
         * No default is set. It stays null until assigned, and the query constructor throws on
         * null.
         */
        public String userId;
    }

    public static final class Data implements h2.m_2.b_2 {
        public static final h2.q_2[] FIELDS;
        public final List<Organization> getUsersLinkedToOrganizations;
        /**
         * Cached hash and string. Both are volatile so other threads see them; a race only
         * recomputes the same value.
         */
        public transient volatile int hashCode;
        public transient volatile boolean hashCodeMemoized;
        public transient volatile String toString;

        static {
            h2.q_2[] responseFields = new h2.q_2[1];
            // Argument map for the single root field, with room for six entries. Each entry tells
            // the reader to take the value from the query variable of the same name, in the order
            // declared in QUERY_DOCUMENT.
            j2.n_2 mB = new j2.n_2<>(6);
            LinkedHashMap map = mB.a;

            Map variables = new j2.n_2<>(2).a;
            variables.put("kind", "Variable");
            variables.put("variableName", "onlyClientOrgs");
            map.put("onlyClientOrgs", Collections.unmodifiableMap(variables));

            variables = new j2.n_2<>(2).a;
            variables.put("kind", "Variable");
            variables.put("variableName", "includeEditorOrgs");
            map.put("includeEditorOrgs", Collections.unmodifiableMap(variables));

            variables = new j2.n_2<>(2).a;
            variables.put("kind", "Variable");
            variables.put("variableName", "includeAgentOrgs");
            map.put("includeAgentOrgs", Collections.unmodifiableMap(variables));

            variables = new j2.n_2<>(2).a;
            variables.put("kind", "Variable");
            variables.put("variableName", "includeManagerOrgs");
            map.put("includeManagerOrgs", Collections.unmodifiableMap(variables));

            variables = new j2.n_2<>(2).a;
            variables.put("kind", "Variable");
            variables.put("variableName", "includeLearnerOrgs");
            map.put("includeLearnerOrgs", Collections.unmodifiableMap(variables));

            variables = new j2.n_2<>(2).a;
            variables.put("kind", "Variable");
            variables.put("variableName", "userId");
            map.put("userId", Collections.unmodifiableMap(variables));
            // The false flag matches the non-null list in the schema; the argument map is made
            // unmodifiable so the shared static FIELDS cannot change.
            responseFields[0] = h2.q_2.f("getUsersLinkedToOrganizations", "getUsersLinkedToOrganizations", Collections.unmodifiableMap(map), false, Collections.emptyList());
            FIELDS = responseFields;
        }

        public Data(List<Organization> organizations) {
            super();
            // initializes the helper class
            int checksLoaded = j2.o_2.a;
            // An empty list is accepted; only a missing list is rejected. The message names the
            // GraphQL field, not the parameter.
            if (organizations == null) {
                throw new NullPointerException("getUsersLinkedToOrganizations == null");
            }
            this.getUsersLinkedToOrganizations = organizations;
        }

        @Override
        public final boolean equals(Object obj) {
            if (obj == this) return true;
            if (obj instanceof Data) {
                Data dataVar = (Data) obj;
                return this.getUsersLinkedToOrganizations.equals(dataVar.getUsersLinkedToOrganizations);
            }
            return false;
        }

        @Override
        public final int hashCode() {
            if (!this.hashCodeMemoized) {
                // Single-field hash: the list hash XOR 1000003. Equal lists give equal hashes,
                // which equals needs.
                this.hashCode = this.getUsersLinkedToOrganizations.hashCode() ^ 1000003;
                this.hashCodeMemoized = true;
            }
            return this.hashCode;
        }

        @Override
        public final String toString() {
            if (this.toString == null) {
                StringBuilder sb = new StringBuilder();
                sb.append("Data{");
                sb.append("getUsersLinkedToOrganizations=");
                sb.append(this.getUsersLinkedToOrganizations);
                sb.append("}");
                this.toString = sb.toString();
            }
            return this.toString;
        }

        public static final class Mapper implements j2.l_2<Data> {
            public final Organization.Mapper getUsersLinkedToOrganizationFieldMapper =
                    new Organization.Mapper();

            @Override
            public final Object a(x2.a_2 fieldValueReader) {
                // The list is read with a reader that holds this mapper, so each element goes
                // through the shared Organization mapper.
                List readList = fieldValueReader.a(Data.FIELDS[0], new OrganizationListReader(this));
                return new Data(readList);
            }
        }
    }

    public static final class Organization {
        public static final h2.q_2[] FIELDS;
        public transient volatile int hashCode;
        public transient volatile boolean hashCodeMemoized;
        public transient volatile String toString;
        public final String __typename;
        public final String id;
        public final String name;

        static {
            // Order matters: map() reads FIELDS[0..2] by index as typename, id, name.
            FIELDS = new h2.q_2[]{
                    h2.q_2.h("__typename", "__typename", null, false, Collections.emptyList()),
                    h2.q_2.b(CustomType.ID, "id", "id", Collections.emptyList()),
                    h2.q_2.h("name", "name", null, false, Collections.emptyList())
            };
        }

        public Organization(String typename, String id, String name) {
            super();
            // initializes the helper class
            int checksLoaded = j2.o_2.a;
            // All three values are non-null in the query, so a null from the response fails here
            // instead of later.
            if (typename == null) {
                throw new NullPointerException("__typename == null");
            }
            this.__typename = typename;
            if (id == null) {
                throw new NullPointerException("id == null");
            }
            this.id = id;
            if (name == null) {
                throw new NullPointerException("name == null");
            }
            this.name = name;
        }

        @Override
        public final boolean equals(Object obj) {
            if (obj == this) return true;
            if (obj instanceof Organization) {
                Organization organization = (Organization) obj;
                return this.__typename.equals(organization.__typename) &&
                        this.id.equals(organization.id) &&
                        this.name.equals(organization.name);
            }
            return false;
        }

        @Override
        public final int hashCode() {
            if (!this.hashCodeMemoized) {
                // Chained hash over the three fields, in the same order equals compares them; with
                // every field hashing to 0, the result is (1000003*1000003)*1000003 wrapped to
                // int.
                this.hashCode = (((((this.__typename.hashCode() ^ 1000003) * 1000003) ^ id.hashCode()) * 1000003) ^ name.hashCode());
                this.hashCodeMemoized = true;
            }
            return this.hashCode;
        }

        @Override
        public final String toString() {
            if (this.toString == null) {
                StringBuilder sb = new StringBuilder();
                sb.append("GetUsersLinkedToOrganization{");
                sb.append("__typename=");
                sb.append(this.__typename);
                sb.append(", ");
                sb.append("id=");
                sb.append(this.id);
                sb.append(", ");
                sb.append("name=");
                sb.append(this.name);
                sb.append("}");
                this.toString = sb.toString();
            }
            return this.toString;
        }

        public static final class Mapper implements j2.l_2<Organization> {
            public static Organization map(j2.m_2 responseReader) {
                return new Organization(
                        responseReader.c(Organization.FIELDS[0]),
                        (String) responseReader.e((h2.q_2.d_2) Organization.FIELDS[1]),
                        responseReader.c(Organization.FIELDS[2])
                );
            }

            @Override
            public final Object a(x2.a_2 responseReader) {
                return map(responseReader);
            }
        }
    }

    public static final class Variables extends h2.m_2.c_2 {
        public final h2.j_2<Boolean> onlyClientOrgs;
        public final h2.j_2<Boolean> includeEditorOrgs;
        public final h2.j_2<Boolean> includeAgentOrgs;
        public final h2.j_2<Boolean> includeManagerOrgs;
        public final h2.j_2<Boolean> includeLearnerOrgs;
        public final String userId;
        public final transient LinkedHashMap<String, Object> valueMap;

        public Variables(h2.j_2<Boolean> onlyClientOrgs, h2.j_2<Boolean> includeEditorOrgs, h2.j_2<Boolean> includeAgentOrgs, h2.j_2<Boolean> includeManagerOrgs, h2.j_2<Boolean> includeLearnerOrgs, String userId) {
            super();
            this.valueMap = new LinkedHashMap<>();
            this.onlyClientOrgs = onlyClientOrgs;
            this.includeEditorOrgs = includeEditorOrgs;
            this.includeAgentOrgs = includeAgentOrgs;
            this.includeManagerOrgs = includeManagerOrgs;
            this.includeLearnerOrgs = includeLearnerOrgs;
            this.userId = userId;
            // Field b marks a value that was set. Only set filters go into valueMap, so an unset
            // one is left out, not sent as null.
            if (onlyClientOrgs.b) {
                this.valueMap.put("onlyClientOrgs", onlyClientOrgs.a);
            }
            if (includeEditorOrgs.b) {
                this.valueMap.put("includeEditorOrgs", includeEditorOrgs.a);
            }
            if (includeAgentOrgs.b) {
                this.valueMap.put("includeAgentOrgs", includeAgentOrgs.a);
            }
            if (includeManagerOrgs.b) {
                this.valueMap.put("includeManagerOrgs", includeManagerOrgs.a);
            }
            if (includeLearnerOrgs.b) {
                this.valueMap.put("includeLearnerOrgs", includeLearnerOrgs.a);
            }
            // userId is always put last, whatever the filters say.
            this.valueMap.put("userId", userId);
        }

        @Override
        public final Map<String, Object> c() {
            return Collections.unmodifiableMap(this.valueMap);
        }

        @Override
        public final j2.e_2 b() {
            return new j2.e_2() {
                @Override
                public final void a(j2.f_2 writer) throws IOException {
                    // Must match the checks in the constructor so that the written JSON and c()
                    // hold the same keys.
                    if (Variables.this.onlyClientOrgs.b) {
                        writer.f("onlyClientOrgs", (Boolean) Variables.this.onlyClientOrgs.a);
                    }
                    if (Variables.this.includeEditorOrgs.b) {
                        writer.f("includeEditorOrgs", (Boolean) Variables.this.includeEditorOrgs.a);
                    }
                    if (Variables.this.includeAgentOrgs.b) {
                        writer.f("includeAgentOrgs", (Boolean) Variables.this.includeAgentOrgs.a);
                    }
                    if (Variables.this.includeManagerOrgs.b) {
                        writer.f("includeManagerOrgs", (Boolean) Variables.this.includeManagerOrgs.a);
                    }
                    if (Variables.this.includeLearnerOrgs.b) {
                        writer.f("includeLearnerOrgs", (Boolean) Variables.this.includeLearnerOrgs.a);
                    }
                    writer.a("userId", Variables.this.userId);
                }
            };
        }
    }
}

package app.graphql;

import app.course.CustomType;
import app.text.StringBuilders;
import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Mutation that deletes one company by id. It supplies the document, variables and response
 * mapping used to build and parse the request.
 */
public final class DeleteCompanyMutation implements h2.l_2 {

    /**
     * The document is passed through j2.j_2.a once and stored. Its field names must match the
     * FIELDS arrays below, which read the response.
     */
    public static final String QUERY_DOCUMENT =
            j2.j_2.a("mutation DeleteCompanyMutation($companyId: String!) {\n" +
                    "  deleteCompany(companyId: $companyId) {\n" +
                    "    __typename\n" +
                    "    id\n" +
                    "  }\n" +
                    "}");

    public static final h2.n_2 OPERATION_NAME =
            new h2.n_2() {
                @Override
                public String name() {
                    return "DeleteCompanyMutation";
                }
            };

    public final DeleteCompanyMutation.DeleteCompanyVariables variables;

    /**
     * companyId is required, and a null fails here rather than at send time.
     */
    public DeleteCompanyMutation(String companyId) {

        if (companyId == null) {
            throw new NullPointerException("companyId == null");
        }

        // initialize variables
        variables = new DeleteCompanyMutation.DeleteCompanyVariables(companyId);
    }

    // operation id
    @Override
    public String a() {
        // Every instance returns this same fixed operation id.
        return "1104e376332c3a49daee7937a950b8a05c021b305dd639858a98ca69772109a8";
    }

    // query document
    @Override
    public String c() {
        return QUERY_DOCUMENT;
    }

    // wraps the response data
    @Override
    public Object d(h2.m_2.b_2 data) {
        // The response data must be a DeleteCompanyData, otherwise the cast throws
        // ClassCastException.
        return (DeleteCompanyMutation.DeleteCompanyData) data;
    }

    // response field mapper
    @Override
    public j2.l_2<DeleteCompanyMutation.DeleteCompanyData> b() {
        return new DeleteCompanyMutation.DeleteCompanyData.DeleteCompanyDataMapper();
    }

    // variables
    @Override
    public h2.m_2.c_2 f() {
        return variables;
    }

    // composes the request body
    @Override
    public e10.g_2 e(boolean autoPersistQueries, boolean withQueryDocument, h2.s_2 scalarTypeAdapters) throws IOException {
        return j2.g_2.a(this, scalarTypeAdapters, autoPersistQueries,
                withQueryDocument);
    }

    @Override
    public h2.n_2 name() {
        return OPERATION_NAME;
    }

    public static final class DeleteCompanyVariables extends h2.m_2.c_2 {

        /**
         * The map is transient and keeps insertion order. It is filled only in the constructor.
         */
        public final transient LinkedHashMap<String, Object> valueMap =
                new LinkedHashMap<>();

        public final String companyId;

        public DeleteCompanyVariables(String companyId) {
            this.companyId = companyId;
            valueMap.put("companyId", companyId);
        }

        // value map
        @Override
        public Map<String, Object> c() {
            // The caller gets a read-only view of the live map, not a copy.
            return Collections.unmodifiableMap(valueMap);
        }

        // marshaller
        @Override
        public j2.e_2 b() {
            return new j2.e_2() {
                @Override
                public void a(j2.f_2 writer) throws IOException {
                    writer.a("companyId", companyId);
                }
            };
        }
    }

    public static final class DeleteCompanyBuilder {

        public String companyId;
    }

    public static final class DeleteCompanyData implements h2.m_2.b_2 {

        public static final h2.q_2[] FIELDS;

        static {
            // deleteCompany(companyId: $companyId)
            h2.q_2[] fields = new h2.q_2[1];
            // Builds the argument map {companyId: {kind: Variable, variableName: companyId}}, so
            // the argument refers to the $companyId variable. It is not a literal value.
            j2.n_2 argumentsBuilder = new j2.n_2<>(1);
            Map companyIdArgument = new j2.n_2<>(2).a;
            companyIdArgument.put("kind", "Variable");
            companyIdArgument.put("variableName", "companyId");
            Map companyIdMap = Collections.unmodifiableMap(companyIdArgument);
            Map arguments = argumentsBuilder.a;
            arguments.put("companyId", companyIdMap);
            fields[0] = h2.q_2.g("deleteCompany", "deleteCompany", Collections.unmodifiableMap(arguments), false,
                    Collections.emptyList());
            FIELDS = fields;
        }

        public final DeleteCompanyMutation.DeleteCompany company;

        /**
         * The cached string and hash are volatile. Threads racing on the first call only recompute
         * the same value.
         */
        public transient volatile String cachedToString;

        public transient volatile int cachedHashCode;

        public transient volatile boolean hashCodeCalculated;

        public DeleteCompanyData(DeleteCompanyMutation.DeleteCompany company) {

            // A response without deleteCompany is rejected with NullPointerException.
            if (company == null) {
                throw new NullPointerException("deleteCompany == null");
            }

            // initialize fields
            this.company = company;
        }

        @Override
        public boolean equals(Object o) {

            if (o == this) {
                return true;
            }

            if (o instanceof DeleteCompanyMutation.DeleteCompanyData) {

                DeleteCompanyMutation.DeleteCompanyData that = (DeleteCompanyMutation.DeleteCompanyData) o;
                return (this.company.equals(that.company));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!hashCodeCalculated) {
                cachedHashCode = company.hashCode() ^ 0xf4243;
                hashCodeCalculated = true;
            }
            return cachedHashCode;
        }

        @Override
        public String toString() {
            if (cachedToString == null) {
                cachedToString = "Data{deleteCompany=" + company + "}";
            }
            return cachedToString;
        }


        public static final class DeleteCompanyDataMapper implements j2.l_2<DeleteCompanyMutation.DeleteCompanyData> {

            public final DeleteCompanyMutation.DeleteCompany.DeleteCompanyMapper companyFieldMapper = new DeleteCompanyMutation.DeleteCompany.DeleteCompanyMapper();

            @Override
            public DeleteCompanyMutation.DeleteCompanyData a(x2.a_2 reader) {
                // FIELDS[0] is the deleteCompany field, and CompanyReader builds the nested
                // object.
                DeleteCompanyMutation.DeleteCompany company = (DeleteCompanyMutation.DeleteCompany) reader.b(FIELDS[0], new CompanyReader(this));
                return new DeleteCompanyMutation.DeleteCompanyData(company);
            }
        }
    }

    public static final class DeleteCompany {

        /**
         * The mappers read these by position: index 0 is __typename and index 1 is id. Keep that
         * order.
         */
        public static final h2.q_2[] FIELDS = new h2.q_2[]{
                h2.q_2.h("__typename", "__typename", null, false, Collections.emptyList()),
                h2.q_2.b(CustomType.ID, "id", "id", Collections.emptyList())
        };

        public final String typename;

        public final String id;

        public transient volatile String cachedToString;

        public transient volatile int cachedHashCode;

        public transient volatile boolean hashCodeCalculated;

        public DeleteCompany(String typename, String id) {

            if (typename == null) {
                throw new NullPointerException("__typename == null");
            }

            // Both typename and id must be present, so equals and hashCode never see null.
            if (id == null) {
                throw new NullPointerException("id == null");
            }

            // initialize fields
            this.typename = typename;
            this.id = id;
        }

        @Override
        public boolean equals(Object o) {

            if (o == this) {
                return true;
            }

            if (o instanceof DeleteCompanyMutation.DeleteCompany) {

                DeleteCompanyMutation.DeleteCompany that = (DeleteCompanyMutation.DeleteCompany) o;
                return (this.typename.equals(that.typename))
                        && (this.id.equals(that.id));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!hashCodeCalculated) {
                // Same mixing pattern as the other generated types: the typename hash XOR 0xf4243,
                // times 1000003, XOR the id hash.
                cachedHashCode = (typename.hashCode() ^ 0xf4243) * 1000003 ^ id.hashCode();
                hashCodeCalculated = true;
            }
            return cachedHashCode;
        }

        @Override
        public String toString() {
            if (cachedToString == null) {
                cachedToString = StringBuilders.appendAndBuild(new StringBuilder("DeleteCompany{__typename=").append(typename).append(", id="), id, "}");
            }
            return cachedToString;
        }


        public static final class DeleteCompanyMapper implements j2.l_2<DeleteCompanyMutation.DeleteCompany> {


            public DeleteCompanyMapper() {


            }

            @Override
            public DeleteCompanyMutation.DeleteCompany a(x2.a_2 reader) {

                String typename = reader.c(FIELDS[0]);
                // The id field is declared with CustomType.ID, and its value is cast to String.
                String id = (String) reader.e((h2.q_2.d_2) FIELDS[1]);
                return new DeleteCompanyMutation.DeleteCompany(typename, id);
            }
        }
    }
}

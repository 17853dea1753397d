/*
 * Sends the deleteCompany mutation, which takes one companyId and replies with the deleted
 * object's __typename and id. The outer class supplies the minified document, a fixed operation id
 * and the variables to OperationRequestBodyComposer, which builds the request body. For the reply,
 * DeleteCompanyDataMapper reads the root deleteCompany field through CompanyReader and wraps the
 * resulting DeleteCompany in DeleteCompanyData. The result classes refuse null required values in
 * their constructors and cache their hash code and string form on first use.
 */
package app.graphql;

import app.apollo.GeneratedOperation;
import app.apollo.GeneratedData;

import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;
import okio.ByteString;

import app.course.CustomType;
import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * An instance stands for one deleteCompany request. Only the variables differ between instances.
 */
public final class DeleteCompanyMutation extends GeneratedOperation implements Mutation {

    /**
     * The document is passed through QueryDocumentMinifier.a once and stored. Its field names must match the
     * FIELDS arrays below, which read the response.
     */
    public static final String QUERY_DOCUMENT =
            QueryDocumentMinifier.minify("mutation DeleteCompanyMutation($companyId: String!) {\n" +
                    "  deleteCompany(companyId: $companyId) {\n" +
                    "    __typename\n" +
                    "    id\n" +
                    "  }\n" +
                    "}");

    /**
     * A shared name object returned by name(). Its text matches the operation name declared in
     * QUERY_DOCUMENT.
     */
    public static final OperationName OPERATION_NAME =
            new OperationName() {
                @Override
                public String name() {
                    return "DeleteCompanyMutation";
                }
            };

    public final DeleteCompanyMutation.DeleteCompanyVariables variables;

    /**
     * companyId is declared String! in the document, so a null is refused here with
     * NullPointerException, before any request exists.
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
    public String operationId() {
        // A fixed identifier that the request composer can send in place of the document, or
        // alongside it, when persisted queries are used.
        return "1104e376332c3a49daee7937a950b8a05c021b305dd639858a98ca69772109a8";
    }

    // query document
    @Override
    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    // wraps the response data
    @Override
    public Object wrapData(Operation.Data data) {
        // This is a plain cast, so Data of any other type fails with ClassCastException.
        return (DeleteCompanyMutation.DeleteCompanyData) data;
    }

    // response field mapper
    @Override
    public ResponseFieldMapper<DeleteCompanyMutation.DeleteCompanyData> responseFieldMapper() {
        // Each call returns a new mapper, so mapping state is not shared between replies.
        return new DeleteCompanyMutation.DeleteCompanyData.DeleteCompanyDataMapper();
    }

    // variables
    @Override
    public Operation.Variables variables() {
        return variables;
    }

    // composes the request body
    @Override
    public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
        // The two flags choose, inside the composer, whether the operation id, the full document
        // or both are included. The adapters serialize any custom scalar variables.
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    /**
     * Holds the value bound to $companyId. valueMap and marshaller expose that value as a map
     * entry and as a write into the request.
     */
    public static final class DeleteCompanyVariables extends Operation.Variables {

        /**
         * LinkedHashMap keeps entries in insertion order; here it holds one entry.
         */
        public final transient LinkedHashMap<String, Object> valueMap =
                new LinkedHashMap<>();

        public final String companyId;

        public DeleteCompanyVariables(String companyId) {
            this.companyId = companyId;
            // The key is the document's variable name without its $ sign and must stay identical
            // to it.
            valueMap.put("companyId", companyId);
        }

        // value map
        @Override
        public Map<String, Object> valueMap() {
            // A read-only view over the map filled in the constructor, so callers cannot alter
            // what is sent.
            return Collections.unmodifiableMap(valueMap);
        }

        // marshaller
        @Override
        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                @Override
                public void marshal(InputFieldWriter writer) throws IOException {
                    // Written as a plain string under the same name as the document variable.
                    writer.writeString("companyId", companyId);
                }
            };
        }
    }

    /**
     * A mutable holder for the one constructor value. Nothing here checks it, so a null shows up
     * only when it reaches the DeleteCompanyMutation constructor.
     */
    public static final class Builder {

        public String companyId;
    }

    /**
     * The root of the parsed reply, holding the single non-null deleteCompany object.
     */
    public static final class DeleteCompanyData extends GeneratedData {

        /**
         * Set by the static block. FIELDS[0] is the root field that DeleteCompanyDataMapper reads.
         */
        public static final ResponseField[] FIELDS;

        static {
            // deleteCompany(companyId: $companyId)
            ResponseField[] fields = new ResponseField[1];
            LinkedHashMap argumentsBuilder = new LinkedHashMap<>(1);
            Map companyIdArgument = new LinkedHashMap<>(2);
            // An argument is described rather than given a value: kind Variable plus the
            // variable's name, which Apollo resolves against this operation's variables.
            companyIdArgument.put("kind", "Variable");
            companyIdArgument.put("variableName", "companyId");
            Map companyIdMap = Collections.unmodifiableMap(companyIdArgument);
            Map arguments = argumentsBuilder;
            arguments.put("companyId", companyIdMap);
            // A non-optional object field with no conditions. Its argument map is wrapped
            // read-only before it is stored.
            fields[0] = ResponseField.forObject("deleteCompany", "deleteCompany", Collections.unmodifiableMap(arguments), false,
                    Collections.emptyList());
            FIELDS = fields;
        }

        public final DeleteCompanyMutation.DeleteCompany company;

        /**
         * These three transient volatile fields cache toString and hashCode. company is final, so
         * if two threads race and compute a value twice, both get the same result.
         */
        public transient volatile String cachedToString;

        public transient volatile int cachedHashCode;

        public transient volatile boolean hashCodeCalculated;

        public DeleteCompanyData(DeleteCompanyMutation.DeleteCompany company) {

            // A reply without deleteCompany fails here. That lets equals and hashCode use company
            // without null checks.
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

            // instanceof is false for null, so equals(null) returns false.
            if (o instanceof DeleteCompanyMutation.DeleteCompanyData) {

                DeleteCompanyMutation.DeleteCompanyData that = (DeleteCompanyMutation.DeleteCompanyData) o;
                return (this.company.equals(that.company));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!hashCodeCalculated) {
                // For example, a nested hash of 0 gives 0 ^ 0xf4243 = 1000003. The hash is stored
                // before the flag is set, so a thread that sees the volatile flag as true also
                // sees the stored value.
                cachedHashCode = company.hashCode() ^ 0xf4243;
                hashCodeCalculated = true;
            }
            return cachedHashCode;
        }

        @Override
        public String toString() {
            if (cachedToString == null) {
                // The string is built once on the first call and then reused.
                cachedToString = "Data{deleteCompany=" + company + "}";
            }
            return cachedToString;
        }


        /**
         * Maps the reply's data root to DeleteCompanyData.
         */
        public static final class DeleteCompanyDataMapper implements ResponseFieldMapper<DeleteCompanyMutation.DeleteCompanyData> {

            public final DeleteCompanyMutation.DeleteCompany.DeleteCompanyMapper companyFieldMapper = new DeleteCompanyMutation.DeleteCompany.DeleteCompanyMapper();

            @Override
            public DeleteCompanyMutation.DeleteCompanyData map(ResponseReader reader) {
                // The root object is built by CompanyReader, which reads the same __typename and
                // id fields as DeleteCompanyMapper. A null object makes the DeleteCompanyData
                // constructor throw.
                DeleteCompanyMutation.DeleteCompany company = (DeleteCompanyMutation.DeleteCompany) reader.readObject(FIELDS[0], new CompanyReader(this));
                return new DeleteCompanyMutation.DeleteCompanyData(company);
            }
        }
    }

    /**
     * The deleted object as returned: its __typename and its id, which is read as the ID custom
     * scalar.
     */
    public static final class DeleteCompany {

        /**
         * The order is relied on. Index 0 is read as a string, and index 1 is cast to
         * CustomTypeField when read, both by CompanyReader and by DeleteCompanyMapper.
         */
        public static final ResponseField[] FIELDS = new ResponseField[]{
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.emptyList())
        };

        public final String typename;

        public final String id;

        public transient volatile String cachedToString;

        public transient volatile int cachedHashCode;

        public transient volatile boolean hashCodeCalculated;

        /**
         * Both values are required, so a null for either one throws before the object exists.
         */
        public DeleteCompany(String typename, String id) {

            if (typename == null) {
                throw new NullPointerException("__typename == null");
            }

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
                // Two objects are equal only when both the typename and the id match.
                return (this.typename.equals(that.typename))
                        && (this.id.equals(that.id));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!hashCodeCalculated) {
                // The multiply can overflow and wrap in int arithmetic. For example, if both
                // string hashes were 0, the result is 1000003 × 1000003 wrapped to 32 bits, which
                // is -721379959, XOR 0.
                cachedHashCode = (typename.hashCode() ^ 0xf4243) * 1000003 ^ id.hashCode();
                hashCodeCalculated = true;
            }
            return cachedHashCode;
        }

        @Override
        public String toString() {
            if (cachedToString == null) {
                // Built on the first call in the form DeleteCompany{__typename=T, id=7} and reused
                // after that.
                cachedToString = new StringBuilder("DeleteCompany{__typename=").append(typename).append(", id=").append(id).append("}").toString();
            }
            return cachedToString;
        }


        /**
         * Maps a reader positioned on the deleteCompany object into DeleteCompany.
         */
        public static final class DeleteCompanyMapper implements ResponseFieldMapper<DeleteCompanyMutation.DeleteCompany> {


            public DeleteCompanyMapper() {


            }

            @Override
            public DeleteCompanyMutation.DeleteCompany map(ResponseReader reader) {

                String typename = reader.readString(FIELDS[0]);
                // The id passes through the ID scalar adapter. This cast fails with
                // ClassCastException if that adapter yields anything other than a String.
                String id = (String) reader.readCustomType((ResponseField.CustomTypeField) FIELDS[1]);
                return new DeleteCompanyMutation.DeleteCompany(typename, id);
            }
        }
    }
}

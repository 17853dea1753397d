/*
 * Defines an Apollo GraphQL query that asks for the organizations linked to one user, with five
 * optional Boolean filters and a required userId. The constructor null-checks the six wrappers and
 * packs them into Variables, which sends only the filters whose Input is defined, followed by
 * userId. Apollo builds the request from queryDocument, variables and composeRequestBody, then
 * parses the response with responseFieldMapper: Data.Mapper reads the
 * getUsersLinkedToOrganizations list and Organization.Mapper builds each element. Data and
 * Organization keep their values in final fields and cache their hash code and string form after
 * the first call.
 */
package app.graphql2;

import app.apollo.FieldReaders;
import app.apollo.GeneratedOperation;
import app.apollo.GeneratedData;

import com.apollographql.apollo.api.Input;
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
import com.apollographql.apollo.api.internal.Utils;
import okio.ByteString;

import app.course.CustomType;
import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Inputs are fixed at construction, so one query object always sends the same variable values
 * however often it is executed.
 */
public final class GetUsersLinkedToOrganizationsQuery extends GeneratedOperation implements Query {
    /**
     * The variable names in this text must stay in step with the keys Variables writes. The
     * selected fields (__typename, id, name) must stay in step with Organization.FIELDS, or the
     * mapper asks for values the server was never asked to return.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query GetUsersLinkedToOrganizationsQuery($onlyClientOrgs: Boolean, $includeEditorOrgs: Boolean, $includeAgentOrgs: Boolean, $includeManagerOrgs: Boolean, $includeLearnerOrgs : Boolean, $userId : String!) {\n  getUsersLinkedToOrganizations(onlyClientOrgs : $onlyClientOrgs, includeEditorOrgs : $includeEditorOrgs, includeAgentOrgs : $includeAgentOrgs, includeManagerOrgs : $includeManagerOrgs, includeLearnerOrgs: $includeLearnerOrgs, userId : $userId) {\n    __typename\n    id\n    name\n  }\n}");
    /**
     * Returned by name(); the string matches the operation name declared in QUERY_DOCUMENT.
     */
    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public final String name() {
            return "GetUsersLinkedToOrganizationsQuery";
        }
    };
    public final GetUsersLinkedToOrganizationsQuery.Variables variables;

    /**
     * userId is required, matching String! in the document. Each filter is an Input, so a caller
     * can either leave a filter out entirely or send a value.
     */
    public GetUsersLinkedToOrganizationsQuery(Input<Boolean> onlyClientOrgs, Input<Boolean> includeEditorOrgs, Input<Boolean> includeAgentOrgs, Input<Boolean> includeManagerOrgs, Input<Boolean> includeLearnerOrgs, String userId) {
        super();
        // initializes the helper class
        Object checksLoaded = Utils.INSTANCE;
        // These checks reject a null wrapper, not a null Boolean inside it. Builder starts each
        // filter at Input.absent(), so it passes these checks.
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
        if (userId == null) {
            throw new NullPointerException("userId == null");
        }
        // Variables keeps these same references; the query exposes them both through the public
        // field and through variables().
        this.variables = new Variables(onlyClientOrgs, includeEditorOrgs, includeAgentOrgs, includeManagerOrgs, includeLearnerOrgs, userId);
    }

    @Override
    public final String operationId() {
        return "c796e8a696ab74bd706f0571359d9a5561074b33ff465304270c2843312e04ce";
    }

    @Override
    public final String queryDocument() {
        return QUERY_DOCUMENT;
    }

    @Override
    public final Object wrapData(Operation.Data data) {
        // The cast assumes the data came from this query's own mapper; any other Operation.Data
        // type throws ClassCastException.
        return (Data) data;
    }

    @Override
    public final Operation.Variables variables() {
        return variables;
    }

    @Override
    public final ResponseFieldMapper<Data> responseFieldMapper() {
        // A new Data.Mapper is made on each call, so no mapper state is shared between two parses.
        return new Data.Mapper();
    }

    @Override
    public final ByteString composeRequestBody(boolean withDataEnvelope, boolean checkConverted, ScalarTypeAdapters batcher) {
        // All three arguments pass unchanged to OperationRequestBodyComposer, which builds the
        // body from this operation object.
        return OperationRequestBodyComposer.compose(this, withDataEnvelope, checkConverted, batcher);
    }

    @Override
    public final OperationName name() {
        return OPERATION_NAME;
    }

    /**
     * Holds the query inputs in public mutable fields. userId has no default and stays null until
     * assigned, and the query constructor rejects a null userId.
     */
    public static final class Builder {
        /**
         * Every filter starts as Input.absent(). Variables.b of that value decides whether the key is
         * sent, so an untouched filter is left out of the request.
         */
        public Input<Boolean> onlyClientOrgs = Input.absent();
        public Input<Boolean> includeEditorOrgs = Input.absent();
        public Input<Boolean> includeAgentOrgs = Input.absent();
        public Input<Boolean> includeManagerOrgs = Input.absent();
        public Input<Boolean> includeLearnerOrgs = Input.absent();
        public String userId;
    }

    /**
     * Top-level response holder; the organization list is required and must not be null.
     */
    public static final class Data extends GeneratedData {
        public static final ResponseField[] FIELDS;
        public final List<Organization> getUsersLinkedToOrganizations;
        /**
         * These cache fields are transient and volatile and take no part in equals. Each one is
         * filled on the first call to hashCode or toString.
         */
        public transient volatile int hashCode;
        public transient volatile boolean hashCodeMemoized;
        public transient volatile String toString;

        static {
            ResponseField[] responseFields = new ResponseField[1];
            // Argument map for the field, keyed by argument name in the same order as the query
            // document. Each value marks the argument as a reference to the operation variable of
            // the same name.
            LinkedHashMap mB = new LinkedHashMap<>(6);
            LinkedHashMap map = mB;

            // kind=Variable together with variableName tells Apollo to take the argument's value
            // from the operation variables rather than treat it as a literal, for example when it
            // builds a cache key for this field.
            Map variables = new LinkedHashMap<>(2);
            variables.put("kind", "Variable");
            variables.put("variableName", "onlyClientOrgs");
            map.put("onlyClientOrgs", Collections.unmodifiableMap(variables));

            variables = new LinkedHashMap<>(2);
            variables.put("kind", "Variable");
            variables.put("variableName", "includeEditorOrgs");
            map.put("includeEditorOrgs", Collections.unmodifiableMap(variables));

            variables = new LinkedHashMap<>(2);
            variables.put("kind", "Variable");
            variables.put("variableName", "includeAgentOrgs");
            map.put("includeAgentOrgs", Collections.unmodifiableMap(variables));

            variables = new LinkedHashMap<>(2);
            variables.put("kind", "Variable");
            variables.put("variableName", "includeManagerOrgs");
            map.put("includeManagerOrgs", Collections.unmodifiableMap(variables));

            variables = new LinkedHashMap<>(2);
            variables.put("kind", "Variable");
            variables.put("variableName", "includeLearnerOrgs");
            map.put("includeLearnerOrgs", Collections.unmodifiableMap(variables));

            variables = new LinkedHashMap<>(2);
            variables.put("kind", "Variable");
            variables.put("variableName", "userId");
            map.put("userId", Collections.unmodifiableMap(variables));
            // forList with optional set to false declares the list non-nullable. The trailing
            // empty list adds no @include/@skip conditions.
            responseFields[0] = ResponseField.forList("getUsersLinkedToOrganizations", "getUsersLinkedToOrganizations", Collections.unmodifiableMap(map), false, Collections.emptyList());
            FIELDS = responseFields;
        }

        public Data(List<Organization> organizations) {
            super();
            // initializes the helper class
            Object checksLoaded = Utils.INSTANCE;
            // A null list throws here, so a response with a missing list fails during parsing
            // instead of later in calling code.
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
                // Uses List equality: the same organizations in the same order.
                return this.getUsersLinkedToOrganizations.equals(dataVar.getUsersLinkedToOrganizations);
            }
            return false;
        }

        @Override
        public final int hashCode() {
            if (!this.hashCodeMemoized) {
                // Example: for an empty list List.hashCode() is 1, and 1 ^ 1000003 gives 1000002.
                // The value is stored once and returned on later calls.
                this.hashCode = this.getUsersLinkedToOrganizations.hashCode() ^ 1000003;
                this.hashCodeMemoized = true;
            }
            return this.hashCode;
        }

        @Override
        public final String toString() {
            // Built on the first call and returned from the cache afterwards.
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

        public static final class Mapper implements ResponseFieldMapper<Data> {
            public final Organization.Mapper getUsersLinkedToOrganizationFieldMapper =
                    new Organization.Mapper();

            @Override
            public final Data map(ResponseReader fieldValueReader) {
                // Reads FIELDS[0] as a list, giving FieldReaders.listOf a new Organization.Mapper
                // as the reader for its elements. The raw List goes to Data, whose constructor
                // rejects null.
                List readList = fieldValueReader.readList(Data.FIELDS[0], FieldReaders.listOf(new Organization.Mapper()));
                return new Data(readList);
            }
        }
    }

    /**
     * One element of the result list. All three fields are required, and the constructor throws
     * NullPointerException if any of them is null.
     */
    public static final class Organization {
        public static final ResponseField[] FIELDS;
        public transient volatile int hashCode;
        public transient volatile boolean hashCodeMemoized;
        public transient volatile String toString;
        public final String __typename;
        public final String id;
        public final String name;

        static {
            // Index order matters, because Mapper.read takes __typename from [0], id from [1] and
            // name from [2]. id is declared with CustomType.ID, so it is read through the custom
            // scalar path rather than as a plain string.
            FIELDS = new ResponseField[]{
                    ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                    ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.emptyList()),
                    ResponseField.forString("name", "name", null, false, Collections.emptyList())
            };
        }

        public Organization(String typename, String id, String name) {
            super();
            // initializes the helper class
            Object checksLoaded = Utils.INSTANCE;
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
                // All three fields must match; two entries with the same id but different names
                // are unequal.
                return this.__typename.equals(organization.__typename) &&
                        this.id.equals(organization.id) &&
                        this.name.equals(organization.name);
            }
            return false;
        }

        @Override
        public final int hashCode() {
            if (!this.hashCodeMemoized) {
                // Each step multiplies by 1000003 and XORs in the next field's hash, in the order
                // __typename, id, name. Because of this order, swapping the id and name values
                // gives a different result.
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

        public static final class Mapper implements ResponseFieldMapper<Organization> {
            /**
             * Static so it can run without a mapper instance. The cast expects the ID adapter to
             * yield a String, and the constructor's null checks fail the parse if any of the three
             * values is missing.
             */
            public static Organization read(ResponseReader responseReader) {
                return new Organization(
                        responseReader.readString(Organization.FIELDS[0]),
                        (String) responseReader.readCustomType((ResponseField.CustomTypeField) Organization.FIELDS[1]),
                        responseReader.readString(Organization.FIELDS[2])
                );
            }

            @Override
            public final Organization map(ResponseReader responseReader) {
                return read(responseReader);
            }
        }
    }

    /**
     * Keeps the six inputs plus two views of them: valueMap for code that reads variables as a
     * map, and marshaller for writing them into the request JSON. Both views include a filter only
     * when its Input is defined, and both end with userId.
     */
    public static final class Variables extends Operation.Variables {
        public final Input<Boolean> onlyClientOrgs;
        public final Input<Boolean> includeEditorOrgs;
        public final Input<Boolean> includeAgentOrgs;
        public final Input<Boolean> includeManagerOrgs;
        public final Input<Boolean> includeLearnerOrgs;
        public final String userId;
        /**
         * Filled once in the constructor; LinkedHashMap keeps the keys in insertion order.
         */
        public final transient LinkedHashMap<String, Object> valueMap;

        public Variables(Input<Boolean> onlyClientOrgs, Input<Boolean> includeEditorOrgs, Input<Boolean> includeAgentOrgs, Input<Boolean> includeManagerOrgs, Input<Boolean> includeLearnerOrgs, String userId) {
            super();
            this.valueMap = new LinkedHashMap<>();
            this.onlyClientOrgs = onlyClientOrgs;
            this.includeEditorOrgs = includeEditorOrgs;
            this.includeAgentOrgs = includeAgentOrgs;
            this.includeManagerOrgs = includeManagerOrgs;
            this.includeLearnerOrgs = includeLearnerOrgs;
            this.userId = userId;
            // Example: if only includeAgentOrgs is defined as true and userId is "u1", the map is
            // {includeAgentOrgs=true, userId=u1}. A defined input that holds null still gets a
            // key, with a null value.
            if (onlyClientOrgs.defined) {
                this.valueMap.put("onlyClientOrgs", onlyClientOrgs.value);
            }
            if (includeEditorOrgs.defined) {
                this.valueMap.put("includeEditorOrgs", includeEditorOrgs.value);
            }
            if (includeAgentOrgs.defined) {
                this.valueMap.put("includeAgentOrgs", includeAgentOrgs.value);
            }
            if (includeManagerOrgs.defined) {
                this.valueMap.put("includeManagerOrgs", includeManagerOrgs.value);
            }
            if (includeLearnerOrgs.defined) {
                this.valueMap.put("includeLearnerOrgs", includeLearnerOrgs.value);
            }
            // userId is added unconditionally and always after the filters.
            this.valueMap.put("userId", userId);
        }

        @Override
        public final Map<String, Object> valueMap() {
            // Callers get a read-only view of the map built in the constructor, not a separate
            // copy.
            return Collections.unmodifiableMap(this.valueMap);
        }

        @Override
        public final InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                @Override
                public final void marshal(InputFieldWriter writer) throws IOException {
                    // Mirrors the checks in the constructor, so the JSON carries the same keys in
                    // the same order as valueMap.
                    if (Variables.this.onlyClientOrgs.defined) {
                        writer.writeBoolean("onlyClientOrgs", Variables.this.onlyClientOrgs.value);
                    }
                    if (Variables.this.includeEditorOrgs.defined) {
                        writer.writeBoolean("includeEditorOrgs", Variables.this.includeEditorOrgs.value);
                    }
                    if (Variables.this.includeAgentOrgs.defined) {
                        writer.writeBoolean("includeAgentOrgs", Variables.this.includeAgentOrgs.value);
                    }
                    if (Variables.this.includeManagerOrgs.defined) {
                        writer.writeBoolean("includeManagerOrgs", Variables.this.includeManagerOrgs.value);
                    }
                    if (Variables.this.includeLearnerOrgs.defined) {
                        writer.writeBoolean("includeLearnerOrgs", Variables.this.includeLearnerOrgs.value);
                    }
                    // userId is always written last, whichever filters were sent before it.
                    writer.writeString("userId", Variables.this.userId);
                }
            };
        }
    }
}

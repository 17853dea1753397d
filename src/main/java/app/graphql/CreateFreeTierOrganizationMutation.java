/*
 * Builds one GraphQL mutation that creates a free-tier organization for a user, where the
 * organization name is optional, and turns the server's string reply into a typed Data object. The
 * constructor checks its arguments and stores them in a Variables object. Variables offers two
 * views of the same inputs: a read-only map and a marshaller that writes them into the request.
 * composeRequestBody passes the whole operation to Apollo's OperationRequestBodyComposer, which
 * reads the document, id, name and variables back through the overridden accessors. For a
 * response, responseFieldMapper supplies a Mapper that reads the single field described by
 * Data.RESPONSE_FIELDS and builds Data.
 */
package app.graphql;

import app.apollo.GeneratedOperation;
import app.apollo.GeneratedData;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.ResponseReader;
import okio.ByteString;
import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class CreateFreeTierOrganizationMutation extends GeneratedOperation implements Mutation {
    /**
     * Minified once when the class loads, and queryDocument returns this same string for every
     * request. The variable names declared here have to match the keys that Variables writes, or
     * the server cannot bind them.
     */
    public static final String DOCUMENT = QueryDocumentMinifier.minify("mutation CreateFreeTierOrganizationMutation($organizationName: String, $userId: String!) {\n  createFreeTierOrganization(organizationName: $organizationName, userId: $userId)\n}");
    /**
     * Shared instance returned by name(). Its string matches the operation name inside DOCUMENT.
     */
    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public final String name() {
            return "CreateFreeTierOrganizationMutation";
        }
    };
    /**
     * Assigned only after every constructor null check passes, so it is never null on a
     * constructed instance.
     */
    public final Variables variables;

    /**
     * Holds plain public fields. organizationName starts absent, which Variables treats as leaving
     * the variable out.
     */
    public static final class Builder {
        public String userId;
        public final Input<String> organizationName = Input.absent();
    }

    /**
     * Immutable result of the mutation: one non-null string from the createFreeTierOrganization
     * response field. The transient caches for hashCode and toString are not part of its value.
     */
    public static final class Data extends GeneratedData {
        public static final ResponseField[] RESPONSE_FIELDS;
        public final String createFreeTierOrganization;
        public transient volatile String cachedString;
        public transient volatile int cachedHash;
        public transient volatile boolean hashComputed;

        // Each field argument refers to the operation variable of the same name.
        static {
            ResponseField[] fields = new ResponseField[1];
            LinkedHashMap argumentsBuilder = new LinkedHashMap<>(2);
            Map organizationNameArgument = new LinkedHashMap<>(2);
            organizationNameArgument.put("kind", "Variable");
            organizationNameArgument.put("variableName", "organizationName");
            Map organizationNameMap = Collections.unmodifiableMap(organizationNameArgument);
            LinkedHashMap arguments = argumentsBuilder;
            arguments.put("organizationName", organizationNameMap);
            LinkedHashMap userIdArgument = new LinkedHashMap<>(2);
            userIdArgument.put("kind", "Variable");
            userIdArgument.put("variableName", "userId");
            arguments.put("userId", Collections.unmodifiableMap(userIdArgument));
            // The response name and the field name are the same, so the reader looks up the key
            // createFreeTierOrganization. false marks the field as not optional, which matches the
            // null check in the constructor, and the empty list means no conditional directives
            // apply.
            fields[0] = ResponseField.forString("createFreeTierOrganization", "createFreeTierOrganization",
                    Collections.unmodifiableMap(arguments), false, Collections.emptyList());
            RESPONSE_FIELDS = fields;
        }

        /**
         * Holds no state, so responseFieldMapper can create a fresh one for each call. A null
         * string read from the response goes straight to the constructor and becomes a
         * NullPointerException there.
         */
        public static final class Mapper implements ResponseFieldMapper<Data> {
            @Override
            public final Data map(ResponseReader responseReader) {
                String value = responseReader.readString(Data.RESPONSE_FIELDS[0]);
                return new Data(value);
            }
        }

        public Data(String createFreeTierOrganization) {
            // Because null is rejected here, equals, hashCode and toString can dereference the
            // field without their own checks.
            if (createFreeTierOrganization == null) {
                throw new NullPointerException("createFreeTierOrganization == null");
            }
            this.createFreeTierOrganization = createFreeTierOrganization;
        }

        @Override
        public final boolean equals(Object o) {
            // Only the payload string takes part in the comparison. Two instances are equal
            // whether or not either one has filled its caches.
            boolean result = true;
            if (o == this) {
                return true;
            }
            if (o instanceof Data) {
                Data dataVar = (Data) o;
                if (!this.createFreeTierOrganization.equals(dataVar.createFreeTierOrganization)) {
                    result = false;
                }
                return result;
            }
            return false;
        }

        // Computed once and cached.
        @Override
        public final int hashCode() {
            if (!this.hashComputed) {
                // Two threads may both find hashComputed false and compute the value, but they get
                // the same number. cachedHash is written before the volatile flag, so a thread
                // that reads the flag as true also sees the stored hash.
                this.cachedHash = this.createFreeTierOrganization.hashCode() ^ 0xf4243;
                this.hashComputed = true;
            }
            return this.cachedHash;
        }

        @Override
        public final String toString() {
            // The payload never changes, so the cached text cannot go stale. For a payload of
            // "org-1" the result is Data{createFreeTierOrganization=org-1}.
            if (this.cachedString == null) {
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append("Data{createFreeTierOrganization=");
                stringBuilder.append(this.createFreeTierOrganization);
                stringBuilder.append("}");
                this.cachedString = stringBuilder.toString();
            }
            return this.cachedString;
        }
    }

    /**
     * Frozen copy of the inputs. The LinkedHashMap keeps insertion order, so organizationName
     * (when present) comes before userId, the same order the marshaller writes them.
     */
    public static final class Variables extends Operation.Variables {
        public final transient LinkedHashMap valueMap = new LinkedHashMap();
        public final Input<String> organizationName;
        public final String userId;

        public Variables(Input<String> organizationName, String userId) {
            this.organizationName = organizationName;
            this.userId = userId;
            // Only a defined Input adds its key. Input.absent() with userId "u1" gives
            // {userId=u1}, while a defined input holding "Team A" gives {organizationName=Team A,
            // userId=u1}. A defined input with a null value still adds the key, mapped to null.
            if (organizationName.defined) {
                this.valueMap.put("organizationName", organizationName.value);
            }
            this.valueMap.put("userId", userId);
        }

        @Override
        public final Map<String, Object> valueMap() {
            // Returns a read-only view rather than a copy, so callers cannot add or remove
            // variables through it.
            return Collections.unmodifiableMap(this.valueMap);
        }

        @Override
        public final InputFieldMarshaller marshaller() {
            // The anonymous marshaller reads the enclosing fields each time marshal runs. It uses
            // the same defined test as the constructor, so the request body and valueMap carry the
            // same keys.
            return new InputFieldMarshaller() {
                @Override
                public final void marshal(InputFieldWriter writer) throws IOException {
                    if (organizationName.defined) {
                        writer.writeString("organizationName", (String) organizationName.value);
                    }
                    writer.writeString("userId", userId);
                }
            };
        }
    }

    @Override
    public final Operation.Variables variables() {
        return this.variables;
    }

    @Override
    public final ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
        // Delegates completely to Apollo's composer. The two flags decide whether the query text
        // and the persisted-query data built from operationId are included.
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
    }

    @Override
    public final ResponseFieldMapper<Data> responseFieldMapper() {
        return new Data.Mapper();
    }

    @Override
    public final String queryDocument() {
        return DOCUMENT;
    }

    @Override
    public final String operationId() {
        // Fixed identifier that the request-body composer reads from this operation. The query
        // text itself comes from queryDocument.
        return "0e3532a507fce1e5091734aea436c97844f281989240f149805c6a875a3895fd";
    }

    @Override
    public final Object wrapData(Operation.Data data) {
        // The cast throws ClassCastException for data from any other type. Data of this class
        // passes through unchanged.
        return (Data) data;
    }

    @Override
    public final OperationName name() {
        return OPERATION_NAME;
    }

    public CreateFreeTierOrganizationMutation(Input<String> organizationName, String userId) {
        // Checks run in parameter order, so when both arguments are null the message names
        // organizationName. To leave the name out, pass Input.absent(), not null.
        if (organizationName == null) {
            throw new NullPointerException("organizationName == null");
        } else if (userId == null) {
            throw new NullPointerException("userId == null");
        } else {
            this.variables = new Variables(organizationName, userId);
        }
    }
}

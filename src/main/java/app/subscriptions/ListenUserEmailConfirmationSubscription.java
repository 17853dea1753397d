/*
 * Defines a subscription that reports a single boolean listenUserEmailConfirmation value for one
 * email address. The constructor rejects a null email and keeps it in Variables, which supply
 * valueMap() and the marshaller used by composeRequestBody. Responses are parsed by
 * Data.DataMapper, which reads that non-optional boolean field into Data; Data caches its hashCode
 * and toString on first use.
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
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class ListenUserEmailConfirmationSubscription extends GeneratedOperation implements Subscription {
    /**
     * Minified once at class load. The selection is a scalar field with no sub-selection, so no
     * nested mapper or fragment reader is involved.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("subscription ListenUserEmailConfirmationChanges($email: String!) {\n  listenUserEmailConfirmation(email: $email)\n}");
    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "ListenUserEmailConfirmationChanges";
        }
    };
    public final Variables variables;

    /**
     * Holds only a mutable email and has no build method, so instances are created through the
     * constructor.
     */
    public static final class Builder {
        public String email;
    }

    public static final class Variables extends Operation.Variables {
        public final String email;
        public final transient LinkedHashMap valueMap = new LinkedHashMap<>();

        @Override
        public Map<String, Object> valueMap() {
            // Read-only view of the map filled in the constructor, so callers cannot change the
            // variables.
            return Collections.unmodifiableMap(this.valueMap);
        }

        @Override
        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                @Override
                public void marshal(InputFieldWriter inputFieldWriter) throws IOException {
                    // The name has to match the $email variable in the query document for the
                    // server to bind the value.
                    inputFieldWriter.writeString("email", Variables.this.email);
                }
            };
        }

        public Variables(String email) {
            this.email = email;
            // The key email is the one that the Data field argument refers to through
            // variableName.
            this.valueMap.put("email", email);
        }
    }

    @Override
    public String operationId() {
        // A fixed identifier string, identical for every instance, that is returned to the library
        // as is.
        return "f7c01fd4a7d297ae6acf6c7d00f573aabc951750a6534a8d8fb2d74b1ee0890c";
    }

    @Override
    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    @Override
    public Object wrapData(Operation.Data data) {
        // A plain cast: any other Data type throws ClassCastException.
        return (Data) data;
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    @Override
    public ResponseFieldMapper<Data> responseFieldMapper() {
        // Returns a new, stateless DataMapper on every call.
        return new Data.DataMapper();
    }

    public ListenUserEmailConfirmationSubscription(String email) {
        // Checked before Variables is built, so the marshaller never writes a null email.
        if (email == null) {
            throw new NullPointerException("email == null");
        }
        this.variables = new Variables(email);
    }

    @Override
    public Operation.Variables variables() {
        return this.variables;
    }

    @Override
    public ByteString composeRequestBody(boolean firstFlag, boolean secondFlag, ScalarTypeAdapters scalarTypeAdapters) {
        // Passes this operation, both flags and the scalar adapters to
        // OperationRequestBodyComposer unchanged.
        return OperationRequestBodyComposer.compose(this, firstFlag, secondFlag, scalarTypeAdapters);
    }

    public static final class Data extends GeneratedData {
        public static final ResponseField[] fields;
        /**
         * A primitive, so it cannot be null. This fits the field being declared non-optional.
         */
        public final boolean listenUserEmailConfirmation;
        public transient volatile boolean $hashCode$Computed;
        public transient volatile int $hashCode;
        public transient volatile String $toString;

        static {
            // Argument "email" refers to the operation variable of the same name.
            ResponseField[] responseFields = new ResponseField[1];
            LinkedHashMap argumentsBuilder = new LinkedHashMap<>(1);
            Map variableRef = new LinkedHashMap<>(2);
            variableRef.put("kind", "Variable");
            variableRef.put("variableName", "email");
            Map variableMap = Collections.unmodifiableMap(variableRef);
            Map arguments = argumentsBuilder;
            arguments.put("email", variableMap);
            // The false flag marks the field non-optional, and no conditions apply.
            responseFields[0] = ResponseField.forBoolean("listenUserEmailConfirmation", "listenUserEmailConfirmation",
                    Collections.unmodifiableMap(arguments), false, Collections.emptyList());
            fields = responseFields;
        }

        public Data(boolean listenUserEmailConfirmation) {
            this.listenUserEmailConfirmation = listenUserEmailConfirmation;
        }

        public String toString() {
            if (this.$toString == null) {
                // Built once and cached. Example: a true value gives
                // Data{listenUserEmailConfirmation=true}.
                this.$toString = new StringBuilder("Data{listenUserEmailConfirmation=").append(this.listenUserEmailConfirmation).append("}").toString();
            }
            return this.$toString;
        }

        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (obj instanceof Data) {
                // Equality depends only on the boolean value.
                return this.listenUserEmailConfirmation == ((Data) obj).listenUserEmailConfirmation;
            }
            return false;
        }

        public int hashCode() {
            if (!this.$hashCode$Computed) {
                // Boolean.hashCode gives 1231 for true and 1237 for false. The cached hash is
                // therefore 1231 ^ 1000003 = 1001100 or 1237 ^ 1000003 = 1001110.
                this.$hashCode = Boolean.valueOf(this.listenUserEmailConfirmation).hashCode() ^ 1000003;
                this.$hashCode$Computed = true;
            }
            return this.$hashCode;
        }

        public static final class DataMapper implements ResponseFieldMapper<Data> {
            @Override
            public Data map(ResponseReader responseReader) {
                // Reads the boolean at fields[0] directly into the Data constructor, with no
                // intermediate reader.
                return new Data(responseReader.readBoolean(Data.fields[0]));
            }
        }
    }
}

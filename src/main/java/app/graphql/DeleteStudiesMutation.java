/*
 * Defines the GraphQL mutation that calls deleteSubscriptionStudy with a course, company and user
 * id and gets back one required boolean. The constructor rejects null ids and packs them into
 * DeleteStudiesVariables, which exposes them both as a value map and through a marshaller.
 * OperationRequestBodyComposer builds the request body from this operation.
 * DeleteStudiesDataMapper parses the response by reading the single boolean described in
 * DeleteStudiesData.fields into an immutable DeleteStudiesData. The query text, operation name and
 * operation id are static and shared by every instance; only the variables differ per instance.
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

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class DeleteStudiesMutation extends GeneratedOperation implements Mutation {
    /**
     * Minified once at class load. The variable names declared here must match the keys written by
     * the marshaller and the value map below.
     */
    public static final String queryDocument = QueryDocumentMinifier.minify("mutation DeleteStudiesMutation($courseId: String!, $companyId: String!, $userId: String!) {\n  deleteSubscriptionStudy(courseId: $courseId, companyId: $companyId, userId: $userId)\n}");
    public static final OperationName operationName = new DeleteStudiesOperationName();

    public final DeleteStudiesVariables variables;

    /**
     * All three ids are declared String! in the document, so a null is refused here rather than
     * when the request is sent.
     */
    public DeleteStudiesMutation(String courseId, String companyId, String userId) {
        if (courseId == null) {
            throw new NullPointerException("courseId == null");
        }
        if (companyId == null) {
            throw new NullPointerException("companyId == null");
        }
        if (userId == null) {
            throw new NullPointerException("userId == null");
        }
        this.variables = new DeleteStudiesVariables(courseId, companyId, userId);
    }

    @Override
    public final String operationId() {
        // Constant for the operation; it does not depend on the variables.
        return "c6c2e9c7618886fa81c411b48699ff22f275d5fec0f12f061a4edf7368da7e95";
    }

    @Override
    public final ResponseFieldMapper<DeleteStudiesData> responseFieldMapper() {
        return new DeleteStudiesData.DeleteStudiesDataMapper();
    }

    @Override
    public final String queryDocument() {
        return queryDocument;
    }

    @Override
    public final Object wrapData(Operation.Data data) {
        // Returns the parsed data unchanged. Data from another operation fails the cast with
        // ClassCastException.
        return (DeleteStudiesData) data;
    }

    @Override
    public final ByteString composeRequestBody(boolean withNulls, boolean prettyPrint, ScalarTypeAdapters scalarTypeAdapters) {
        return OperationRequestBodyComposer.compose(this, withNulls, prettyPrint, scalarTypeAdapters);
    }

    @Override
    public final Operation.Variables variables() {
        return variables;
    }

    @Override
    public final OperationName name() {
        return operationName;
    }

    static final class DeleteStudiesOperationName implements OperationName {
        @Override
        public final String name() {
            return "DeleteStudiesMutation";
        }
    }

    /**
     * Holds the three ids in two forms that the constructor keeps in step: final fields, which the
     * marshaller writes, and an insertion-ordered map, which valueMap() exposes read-only.
     */
    public static final class DeleteStudiesVariables extends Operation.Variables {
        public final String courseId;
        public final String companyId;
        public final String userId;
        /**
         * Transient, so Java serialization skips it. Its key order is courseId, companyId, userId,
         * following the put calls below.
         */
        public final transient LinkedHashMap valueMap;

        public DeleteStudiesVariables(String courseId, String companyId, String userId) {
            this.valueMap = new LinkedHashMap();
            this.courseId = courseId;
            this.companyId = companyId;
            this.userId = userId;
            this.valueMap.put("courseId", courseId);
            this.valueMap.put("companyId", companyId);
            this.valueMap.put("userId", userId);
        }

        @Override
        public final InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                @Override
                public final void marshal(InputFieldWriter writer) throws IOException {
                    // Each id is written as a plain string under the same name that the document
                    // declares, in declaration order.
                    writer.writeString("courseId", DeleteStudiesVariables.this.courseId);
                    writer.writeString("companyId", DeleteStudiesVariables.this.companyId);
                    writer.writeString("userId", DeleteStudiesVariables.this.userId);
                }
            };
        }

        @Override
        public final Map<String, Object> valueMap() {
            // A read-only view over the live map, not a copy, so callers cannot change the
            // variables through it.
            return Collections.unmodifiableMap(this.valueMap);
        }
    }

    public static final class Builder {
        public String courseId;
        public String companyId;
        public String userId;
    }

    public static final class DeleteStudiesData extends GeneratedData {
        /**
         * Describes the one response field: deleteSubscriptionStudy, a required boolean taking
         * three arguments.
         */
        public static final ResponseField[] fields;
        public final boolean deleteSubscriptionStudy;
        /**
         * Caches for toString() and hashCode(), filled on first use. They are transient so
         * serialization drops them, and volatile so other threads see a stored value. Two threads
         * may both compute the value, but they store the same result.
         */
        public transient volatile String cachedString;
        public transient volatile int cachedHash;
        public transient volatile boolean hashComputed;

        static {
            // Each argument of deleteSubscriptionStudy is bound to the operation variable of the same name
            LinkedHashMap arguments = new LinkedHashMap<>(3);
            LinkedHashMap courseIdArgument = new LinkedHashMap<>(2);
            courseIdArgument.put("kind", "Variable");
            courseIdArgument.put("variableName", "courseId");
            arguments.put("courseId", Collections.unmodifiableMap(courseIdArgument));
            LinkedHashMap companyIdArgument = new LinkedHashMap<>(2);
            companyIdArgument.put("kind", "Variable");
            companyIdArgument.put("variableName", "companyId");
            arguments.put("companyId", Collections.unmodifiableMap(companyIdArgument));
            LinkedHashMap userIdArgument = new LinkedHashMap<>(2);
            userIdArgument.put("kind", "Variable");
            userIdArgument.put("variableName", "userId");
            arguments.put("userId", Collections.unmodifiableMap(userIdArgument));
            // The false argument marks the field as not optional, which matches the primitive
            // boolean it is read into. The empty list means no @include or @skip conditions.
            fields = new ResponseField[]{ResponseField.forBoolean("deleteSubscriptionStudy", "deleteSubscriptionStudy", Collections.unmodifiableMap(arguments), false, Collections.emptyList())};
        }

        public DeleteStudiesData(boolean deleteSubscriptionStudy) {
            this.deleteSubscriptionStudy = deleteSubscriptionStudy;
        }

        @Override
        public final boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (!(o instanceof DeleteStudiesData)) {
                return false;
            }
            DeleteStudiesData DeleteStudiesData = (DeleteStudiesData) o;
            // Equality depends only on the boolean, so any two results with the same outcome are
            // equal.
            return ((this.deleteSubscriptionStudy == DeleteStudiesData.deleteSubscriptionStudy));
        }

        @Override
        public final int hashCode() {
            if (!this.hashComputed) {
                int h = 1;
                // Boolean hashes are 1231 for true and 1237 for false. So for true, h becomes
                // 1000003 ^ 1231 = 1001100, and for false, 1000003 ^ 1237 = 1001110.
                h = (h * 1000003) ^ Boolean.valueOf(this.deleteSubscriptionStudy).hashCode();
                this.cachedHash = h;
                this.hashComputed = true;
            }
            return this.cachedHash;
        }

        @Override
        public final String toString() {
            if (this.cachedString == null) {
                this.cachedString = "Data{" + "deleteSubscriptionStudy=" + this.deleteSubscriptionStudy +
                        "}";
            }
            return this.cachedString;
        }

        public static final class DeleteStudiesDataMapper implements ResponseFieldMapper<DeleteStudiesData> {
            @Override
            public final DeleteStudiesData map(ResponseReader reader) {
                // Reads through the static field description, so the response key and the
                // arguments match those declared above.
                boolean deleteSubscriptionStudy = reader.readBoolean(DeleteStudiesData.fields[0]);
                return new DeleteStudiesData(deleteSubscriptionStudy);
            }
        }
    }
}

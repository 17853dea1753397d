/*
 * Builds a GraphQL mutation that applies a notification-settings update to one user's course and
 * reports the server's true or false answer as Data. The constructor requires all three arguments
 * and stores them in Variables. Variables keeps the DistributionStatus object as it is in its
 * read-only map, and serializes it through DistributionStatusWriter only when marshalling.
 * Apollo's OperationRequestBodyComposer reads the document, id, name and variables back through
 * the overrides. Data.Mapper reads the boolean result into Data.
 */
package app.graphql;

import app.apollo.GeneratedOperation;
import app.apollo.GeneratedData;

import app.course.DistributionStatus;
import app.course.DistributionStatusWriter;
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

public final class UpdateUserCourseNotificationsMutation extends GeneratedOperation implements Mutation {
    /**
     * All three variables are non-null in the document. $update is an input object, so it is
     * written with writeObject rather than as a string.
     */
    public static final String DOCUMENT = QueryDocumentMinifier.minify("mutation UpdateUserCourseNotificationsMutation($update: MivetorUserCourseNotificationsUpdate!, $courseId: String!, $userId: String!) {\n  updateUserCourseNotifications(update: $update, courseId: $courseId, userId: $userId)\n}");
    /**
     * Returned by name(). Its string matches the operation name in DOCUMENT.
     */
    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public final String name() {
            return "UpdateUserCourseNotificationsMutation";
        }
    };
    /**
     * Assigned only after the constructor's null checks pass.
     */
    public final Variables variables;

    /**
     * Public mutable holder for the three required values. Each starts null.
     */
    public static final class Builder {
        public DistributionStatus update;
        public String courseId;
        public String userId;
    }

    /**
     * Immutable result holding the server's boolean answer. The transient volatile fields cache
     * hashCode and toString.
     */
    public static final class Data extends GeneratedData {
        public static final ResponseField[] RESPONSE_FIELDS;
        public final boolean updateUserCourseNotifications;
        public transient volatile String cachedString;
        public transient volatile int cachedHash;
        public transient volatile boolean hashComputed;

        // Each field argument refers to the operation variable of the same name.
        static {
            ResponseField[] fields = new ResponseField[1];
            // The capacity of 3 matches the three arguments put below, in document order.
            LinkedHashMap argumentsBuilder = new LinkedHashMap<>(3);
            Map updateArgument = new LinkedHashMap<>(2);
            updateArgument.put("kind", "Variable");
            updateArgument.put("variableName", "update");
            Map updateMap = Collections.unmodifiableMap(updateArgument);
            LinkedHashMap arguments = argumentsBuilder;
            arguments.put("update", updateMap);
            LinkedHashMap courseIdArgument = new LinkedHashMap<>(2);
            courseIdArgument.put("kind", "Variable");
            courseIdArgument.put("variableName", "courseId");
            arguments.put("courseId", Collections.unmodifiableMap(courseIdArgument));
            LinkedHashMap userIdArgument = new LinkedHashMap<>(2);
            userIdArgument.put("kind", "Variable");
            userIdArgument.put("variableName", "userId");
            arguments.put("userId", Collections.unmodifiableMap(userIdArgument));
            // forBoolean with false marks the field as not optional, so the server must answer
            // with a boolean for the field to map cleanly.
            fields[0] = ResponseField.forBoolean("updateUserCourseNotifications", "updateUserCourseNotifications",
                    Collections.unmodifiableMap(arguments), false, Collections.emptyList());
            RESPONSE_FIELDS = fields;
        }

        public static final class Mapper implements ResponseFieldMapper<Data> {
            @Override
            public final Data map(ResponseReader responseReader) {
                // The value is kept as a primitive boolean, which is why the Data constructor has
                // nothing to null-check.
                boolean booleanValue = responseReader.readBoolean(Data.RESPONSE_FIELDS[0]);
                return new Data(booleanValue);
            }
        }

        /**
         * Unlike the string-based results, this constructor accepts any value, because a primitive
         * cannot be null.
         */
        public Data(boolean updateUserCourseNotifications) {
            this.updateUserCourseNotifications = updateUserCourseNotifications;
        }

        @Override
        public final boolean equals(Object o) {
            boolean result = true;
            if (o == this) {
                return true;
            }
            if (o instanceof Data) {
                Data dataVar = (Data) o;
                // Compares the primitives with !=, so two instances are equal exactly when their
                // flags agree.
                if (this.updateUserCourseNotifications != dataVar.updateUserCourseNotifications) {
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
                // Boxes the flag to reuse Boolean.hashCode, which gives 1231 for true and 1237 for
                // false, and then applies the XOR. cachedHash is written before the volatile flag,
                // so a thread that sees hashComputed true sees the hash.
                this.cachedHash = Boolean.valueOf(this.updateUserCourseNotifications).hashCode() ^ 0xf4243;
                this.hashComputed = true;
            }
            return this.cachedHash;
        }

        @Override
        public final String toString() {
            // Built on first call and reused. A true result prints as
            // Data{updateUserCourseNotifications=true}.
            if (this.cachedString == null) {
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append("Data{updateUserCourseNotifications=");
                stringBuilder.append(this.updateUserCourseNotifications);
                stringBuilder.append("}");
                this.cachedString = stringBuilder.toString();
            }
            return this.cachedString;
        }
    }

    /**
     * The map stores the DistributionStatus object itself, not its serialized form. Only the
     * marshaller converts it for the request.
     */
    public static final class Variables extends Operation.Variables {
        public final transient LinkedHashMap valueMap = new LinkedHashMap();
        public final DistributionStatus update;
        public final String courseId;
        public final String userId;

        public Variables(DistributionStatus update, String courseId, String userId) {
            this.update = update;
            this.courseId = courseId;
            this.userId = userId;
            // Keys are always added in the order update, courseId, userId. Given a status S with
            // ("k9", "u1"), the map becomes {update=S, courseId=k9, userId=u1}.
            this.valueMap.put("update", update);
            this.valueMap.put("courseId", courseId);
            this.valueMap.put("userId", userId);
        }

        @Override
        public final Map<String, Object> valueMap() {
            // A read-only view of the live map. Any attempt to change it throws
            // UnsupportedOperationException.
            return Collections.unmodifiableMap(this.valueMap);
        }

        @Override
        public final InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                @Override
                public final void marshal(InputFieldWriter writer) throws IOException {
                    // update is required, so it is wrapped without a condition. A new
                    // DistributionStatusWriter is created on each marshal call to write the nested
                    // input object.
                    writer.writeObject("update", new DistributionStatusWriter(update));
                    writer.writeString("courseId", courseId);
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
        // Delegates to Apollo's composer. The two flags decide whether the query text, the
        // persisted-query data built from operationId, or both go into the body.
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
        // Fixed identifier that the composer reads from this override. The query text comes from
        // queryDocument.
        return "fe470274c87e9e8be7af3256c39fd938df5271d01fac74fba53e8aeade13170e";
    }

    @Override
    public final Object wrapData(Operation.Data data) {
        // Casts back to this class's Data. Data of any other type throws ClassCastException.
        return (Data) data;
    }

    @Override
    public final OperationName name() {
        return OPERATION_NAME;
    }

    public UpdateUserCourseNotificationsMutation(DistributionStatus update, String courseId, String userId) {
        // Checked in parameter order, so a null update is reported before any string argument. No
        // Variables object is built unless all three are present.
        if (update == null) {
            throw new NullPointerException("update == null");
        } else if (courseId == null) {
            throw new NullPointerException("courseId == null");
        } else if (userId == null) {
            throw new NullPointerException("userId == null");
        } else {
            this.variables = new Variables(update, courseId, userId);
        }
    }
}

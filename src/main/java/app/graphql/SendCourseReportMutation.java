/*
 * Describes the sendCourseSizeReport GraphQL mutation, which takes one required courseId and gets
 * back a single string. The constructor checks the id and stores it in Variables, which exposes it
 * as a read-only map and writes it into the request through a marshaller. composeRequestBody hands
 * the whole operation to OperationRequestBodyComposer. On reply, Data.Mapper reads the one string
 * named in Data.$responseFields and wraps it in Data, which caches its text and hash after the
 * first call.
 */
package app.graphql;

import app.apollo.GeneratedOperation;
import app.apollo.GeneratedData;

import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import okio.ByteString;
import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class SendCourseReportMutation extends GeneratedOperation implements Mutation {
    /**
     * Minified once at class load. The $courseId variable here is the name the marshaller writes
     * and the argument map in Data refers to.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("mutation SendCourseReportMutation($courseId: String!) {\n  sendCourseSizeReport(courseId: $courseId)\n}");
    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public final String name() {
            // Returns the same name the mutation declares in QUERY_DOCUMENT.
            return "SendCourseReportMutation";
        }
    };
    public final Variables variables;

    public SendCourseReportMutation(String courseId) {
        if (courseId == null) {
            throw new NullPointerException("courseId == null");
        }
        this.variables = new Variables(courseId);
    }

    @Override
    public final OperationName name() {
        return OPERATION_NAME;
    }

    @Override
    public final String operationId() {
        // A fixed identifier, the same for every instance whatever the variables.
        return "641b488b1a21427329779ba0acad44307593e78249f7c4310eba68f12188834c";
    }

    @Override
    public final String queryDocument() {
        return QUERY_DOCUMENT;
    }

    @Override
    public final Object wrapData(Operation.Data data) {
        // The cast is unchecked, so Data from another operation throws ClassCastException.
        return (SendCourseReportMutation.Data) data;
    }

    @Override
    public final Operation.Variables variables() {
        return this.variables;
    }

    @Override
    public final ResponseFieldMapper<SendCourseReportMutation.Data> responseFieldMapper() {
        return new SendCourseReportMutation.Data.Mapper();
    }

    @Override
    public final ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
        // The flags and adapters go straight to the composer together with this operation; nothing
        // is added here.
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
    }

    public static final class Variables extends Operation.Variables {
        /**
         * Insertion-ordered and transient, so Java serialization leaves it out; valueMap() returns
         * a read-only view of it, not a copy.
         */
        public final transient LinkedHashMap<String, Object> valueMap = new LinkedHashMap<>();
        public final String courseId;

        /**
         * There is no null check here; the outer constructor rejects a null courseId before
         * building Variables.
         */
        public Variables(String courseId) {
            this.courseId = courseId;
            this.valueMap.put("courseId", courseId);
        }

        @Override
        public final Map<String, Object> valueMap() {
            return Collections.unmodifiableMap(this.valueMap);
        }

        @Override
        public final InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                @Override
                public final void marshal(InputFieldWriter writer) throws IOException {
                    // Writes the id as a GraphQL String under courseId, matching $courseId in
                    // QUERY_DOCUMENT.
                    writer.writeString("courseId", Variables.this.courseId);
                }
            };
        }
    }

    public static final class Builder {
        public String courseId;

        public Builder() {
        }
    }

    public static final class Data extends GeneratedData {
        public static final ResponseField[] $responseFields;
        public final String sendCourseSizeReport;
        /**
         * Null until the first toString call. Volatile, so text stored by one thread is seen by
         * others.
         */
        public transient volatile String $toString;
        public transient volatile int $hashCode;
        /**
         * Set only after $hashCode is written. Because both fields are volatile, a thread that
         * sees true also sees the stored hash.
         */
        public transient volatile boolean $hashCodeMemoized;

        public Data(String sendCourseSizeReport) {
            // A null string from the response fails here, so every Data holds a value and equals
            // and hashCode need no null checks.
            if (sendCourseSizeReport == null) {
                throw new NullPointerException("sendCourseSizeReport == null");
            }
            this.sendCourseSizeReport = sendCourseSizeReport;
        }

        @Override
        public final String toString() {
            if (this.$toString == null) {
                // Concurrent first calls may each build the text, but they build equal strings.
                this.$toString = "Data{sendCourseSizeReport=" + this.sendCourseSizeReport + "}";
            }

            return this.$toString;
        }

        @Override
        public final boolean equals(Object o) {
            if (o == this) {
                return true;
            } else {
                if (o instanceof SendCourseReportMutation.Data) {
                    SendCourseReportMutation.Data that = (SendCourseReportMutation.Data) o;
                    return this.sendCourseSizeReport.equals(that.sendCourseSizeReport);
                } else {
                    return false;
                }
            }
        }

        @Override
        public final int hashCode() {
            if (!this.$hashCodeMemoized) {
                // With one field the result is (1 * 1000003) ^ h, where h is the string's hash;
                // for example, h = 0 gives 1000003.
                int hash = 1;
                hash *= 1000003;
                hash ^= this.sendCourseSizeReport.hashCode();
                this.$hashCode = hash;
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        static {
            // Declares one non-optional String field. Its courseId argument is bound to the
            // operation variable courseId rather than to a literal, and the empty list attaches no
            // conditions.
            ResponseField[] fields = new ResponseField[]{ResponseField.forString("sendCourseSizeReport", "sendCourseSizeReport", new UnmodifiableMapBuilder(1).put("courseId", new UnmodifiableMapBuilder(2).put("kind", "Variable").put("variableName", "courseId").build()).build(), false, Collections.emptyList())};
            $responseFields = fields;
        }

        public static final class Mapper implements ResponseFieldMapper<SendCourseReportMutation.Data> {
            public Mapper() {
            }

            @Override
            public final SendCourseReportMutation.Data map(ResponseReader reader) {
                // Reads field zero, the only entry in $responseFields; the Data constructor then
                // rejects a null.
                String sendCourseSizeReport = reader.readString(Data.$responseFields[0]);
                return new SendCourseReportMutation.Data(sendCourseSizeReport);
            }
        }
    }
}

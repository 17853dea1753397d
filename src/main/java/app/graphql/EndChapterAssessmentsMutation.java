/*
 * Defines the EndChapterAssessments GraphQL mutation for the Apollo client. The constructor
 * rejects null ids and packs them into Variables. The client serialises Variables through its
 * marshaller and valueMap, and composeRequestBody combines them with the minified query document
 * and operation name. The server's reply is one non-optional boolean. Data.DataMapper reads it
 * through Data.FIELDS into an immutable Data value whose hashCode and toString are computed once
 * and cached.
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

import app.course.ContentUtils;
import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class EndChapterAssessmentsMutation extends GeneratedOperation implements Mutation {
    /**
     * Minified once at class load by stripping newlines and indentation. The three variable names
     * declared here must match the keys written by Variables and the argument maps built in Data.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
            "mutation EndChapterAssessments($chapterId: String!, $courseId: String!, $companyId: String!) {\n  endChapterAssessments(chapterId: $chapterId, courseId: $courseId, companyId: $companyId)\n}");
    public static final ChapterOperationName OPERATION_NAME = new ChapterOperationName();
    public final Variables variables;

    public static final class ChapterOperationName implements OperationName {
        @Override
        public final String name() {
            return "EndChapterAssessments";
        }
    }

    public static final class Variables extends Operation.Variables {
        /**
         * Filled in the order chapterId, courseId, companyId, matching the query's declaration
         * rather than the field order below. It is transient, so Java serialisation skips it, and
         * it is handed out only as a read-only view.
         */
        public final transient LinkedHashMap valueMap;
        public final String chapterId;
        public final String companyId;
        public final String courseId;

        /**
         * Does no null checks of its own; the mutation constructor rejects nulls first. Parameters
         * run chapter, course, company, so callers passing ids by position must keep that order.
         */
        public Variables(String chapterId, String courseId, String companyId) {
            this.valueMap = new LinkedHashMap();
            this.chapterId = chapterId;
            this.courseId = courseId;
            this.companyId = companyId;
            valueMap.put("chapterId", chapterId);
            valueMap.put("courseId", courseId);
            valueMap.put("companyId", companyId);
        }

        @Override
        public final InputFieldMarshaller marshaller() {
            // Each call returns a new marshaller reading the final fields. Every write therefore
            // emits the same three strings, in the same order as valueMap.
            return new InputFieldMarshaller() {
                @Override
                public final void marshal(InputFieldWriter writer) throws IOException {
                    writer.writeString("chapterId", Variables.this.chapterId);
                    writer.writeString("courseId", Variables.this.courseId);
                    writer.writeString("companyId", Variables.this.companyId);
                }
            };
        }

        @Override
        public final Map<String, Object> valueMap() {
            return Collections.unmodifiableMap(valueMap);
        }
    }

    public static final class Data extends GeneratedData {
        public static final ResponseField[] FIELDS;
        public final boolean endChapterAssessments;
        /**
         * The cached hash and its flag are volatile, so a value computed on one thread is seen by
         * others; two racing threads just compute the same number.
         */
        public transient volatile int $hashCode;
        public transient volatile boolean $hashCodeMemoized;
        public transient volatile String $toString;

        static {
            // Arguments map: each argument refers to the operation variable of the same name
            LinkedHashMap argumentsBuilder = new LinkedHashMap<>(3);
            // Each argument spec is a two-entry map, kind then variableName, wrapped read-only
            // before it is stored under the argument's name.
            Map chapterIdVariable = new LinkedHashMap<>(2);
            chapterIdVariable.put("kind", "Variable");
            chapterIdVariable.put("variableName", "chapterId");
            Map chapterIdArgument = Collections.unmodifiableMap(chapterIdVariable);
            LinkedHashMap arguments = argumentsBuilder;
            arguments.put("chapterId", chapterIdArgument); LinkedHashMap courseIdVariable = new LinkedHashMap<>(2);
            courseIdVariable.put("kind", "Variable");
            courseIdVariable.put("variableName", "courseId");
            arguments.put("courseId", Collections.unmodifiableMap(courseIdVariable)); LinkedHashMap companyIdVariable = new LinkedHashMap<>(2);
            companyIdVariable.put("kind", "Variable");
            companyIdVariable.put("variableName", "companyId");
            // The companyId spec is not stored above. It is passed with the arguments builder to
            // ContentUtils.putAndUnmodifiable, and the map that call returns becomes this field's
            // arguments.
            FIELDS = new ResponseField[]{
                ResponseField.forBoolean("endChapterAssessments", "endChapterAssessments",
                    ContentUtils.putAndUnmodifiable(companyIdVariable, arguments, "companyId", arguments), false,
                    Collections.emptyList())
            };
        }

        public static final class DataMapper implements ResponseFieldMapper<Data> {
            @Override
            public final Data map(ResponseReader fieldValueReader) {
                return new Data(fieldValueReader.readBoolean(Data.FIELDS[0]));
            }
        }

        public Data(boolean endChapterAssessments) {
            this.endChapterAssessments = endChapterAssessments;
        }

        @Override
        public final int hashCode() {
            if (!this.$hashCodeMemoized) {
                // Boolean.hashCode is 1231 for true and 1237 for false. The cached hash is
                // therefore 1231 ^ 1000003 = 1001100 or 1237 ^ 1000003 = 1001110.
                this.$hashCode = (Boolean.valueOf(this.endChapterAssessments).hashCode() ^ 1000003);
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        @Override
        public final String toString() {
            // Built on first call and reused afterwards, e.g. Data{endChapterAssessments=true}.
            if (this.$toString == null) {
                this.$toString = new StringBuilder("Data{endChapterAssessments=")
                    .append(this.endChapterAssessments)
                    .append("}")
                    .toString();
            }
            return this.$toString;
        }

        @Override
        public final boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof Data)) {
                return false;
            }
            Data data = (Data) obj;
            return this.endChapterAssessments == data.endChapterAssessments;
        }
    }

    public static final class Builder {
        public String chapterId;
        public String courseId;
        public String companyId;
    }

    /**
     * Checks run in parameter order, so with several nulls only the first is named. A Variables
     * built here holds three non-null strings.
     */
    public EndChapterAssessmentsMutation(String chapterId, String courseId, String companyId) {
        if (chapterId == null) {
            throw new NullPointerException("chapterId == null");
        }
        if (courseId == null) {
            throw new NullPointerException("courseId == null");
        }
        if (companyId == null) {
            throw new NullPointerException("companyId == null");
        }
        this.variables = new Variables(chapterId, courseId, companyId);
    }

    @Override
    public final String operationId() {
        return "61262cd7320aa6e9737a82ac5cc15e8fe617f4c2f32650b4b275fb75758067ec";
    }
    @Override
    public final ResponseFieldMapper<Data> responseFieldMapper() {
        return new Data.DataMapper();
    }
    @Override
    public final String queryDocument() {
        return QUERY_DOCUMENT;
    }
    @Override
    public final Object wrapData(Operation.Data data) {
        return data;
    }
    @Override
    public final ByteString composeRequestBody(boolean withNulls, boolean prettyPrint, ScalarTypeAdapters adapters) {
        // Delegates to Apollo's composer, which serialises this operation's query document, name
        // and variables. The flags choose whether null values are written and whether the JSON is
        // indented.
        return OperationRequestBodyComposer.compose(this, withNulls, prettyPrint, adapters);
    }
    @Override
    public final Operation.Variables variables() {
        return variables;
    }
    @Override
    public final OperationName name() {
        return OPERATION_NAME;
    }
}

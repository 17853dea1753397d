/*
 * Defines the StudyReviewSeen GraphQL mutation for the Apollo client. It carries five string ids:
 * action, chapter, course, company and user. The constructor rejects nulls and builds Variables,
 * whose marshaller and valueMap supply the values that composeRequestBody sends with the minified
 * query and operation name. The reply is a single non-optional boolean. Data.DataMapper reads it
 * via Data.FIELDS into an immutable Data with a cached hashCode and toString.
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

public final class StudyReviewSeenMutation extends GeneratedOperation implements Mutation {
    /**
     * Whitespace is minified away once at class load. The five variable names here must match the
     * keys in Variables and the argument specs built in Data.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
            "mutation StudyReviewSeen($actionId: String!, $chapterId: String!, $courseId: String!, $companyId: String!, $userId: String!) {\n  studyReviewSeen(actionId: $actionId, chapterId: $chapterId, courseId: $courseId, companyId: $companyId, userId: $userId)\n}");
    public static final StudyOperationName OPERATION_NAME = new StudyOperationName();
    public final Variables variables;

    public static final class StudyOperationName implements OperationName {
        @Override
        public final String name() {
            return "StudyReviewSeen";
        }
    }

    public static final class Variables extends Operation.Variables {
        /**
         * Insertion order follows the query's declaration: actionId, chapterId, courseId,
         * companyId, userId. The fields below are declared in a different order. The map is
         * transient and exposed only read-only.
         */
        public final transient LinkedHashMap valueMap;
        public final String actionId;
        public final String chapterId;
        public final String companyId;
        public final String courseId;
        public final String userId;

        /**
         * Nulls are not checked here; the mutation constructor rejects them beforehand. Parameter
         * order is actionId, chapterId, courseId, companyId, userId, and swapping two string ids
         * compiles silently.
         */
        public Variables(String actionId, String chapterId, String courseId, String companyId, String userId) {
            this.valueMap = new LinkedHashMap();
            this.actionId = actionId;
            this.chapterId = chapterId;
            this.courseId = courseId;
            this.companyId = companyId;
            this.userId = userId;
            valueMap.put("actionId", actionId);
            valueMap.put("chapterId", chapterId);
            valueMap.put("courseId", courseId);
            valueMap.put("companyId", companyId);
            valueMap.put("userId", userId);
        }

        @Override
        public final InputFieldMarshaller marshaller() {
            // Writes the five strings under their variable names in the same order as valueMap.
            // Each call builds a fresh marshaller over the final fields, so repeated writes give
            // identical output.
            return new InputFieldMarshaller() {
                @Override
                public final void marshal(InputFieldWriter writer) throws IOException {
                    writer.writeString("actionId", Variables.this.actionId);
                    writer.writeString("chapterId", Variables.this.chapterId);
                    writer.writeString("courseId", Variables.this.courseId);
                    writer.writeString("companyId", Variables.this.companyId);
                    writer.writeString("userId", Variables.this.userId);
                }
            };
        }

        @Override
        public final Map<String, Object> valueMap() {
            // Callers get an unmodifiable view, so they cannot add or remove variables through it.
            return Collections.unmodifiableMap(valueMap);
        }
    }

    public static final class Data extends GeneratedData {
        public static final ResponseField[] FIELDS;
        public final boolean studyReviewSeen;
        /**
         * Both cache fields are volatile so another thread sees a computed hash. A race only makes
         * two threads compute the same value.
         */
        public transient volatile int $hashCode;
        public transient volatile boolean $hashCodeMemoized;
        public transient volatile String $toString;

        static {
            // Arguments map: each argument refers to the operation variable of the same name
            LinkedHashMap argumentsBuilder = new LinkedHashMap<>(5);
            // Every argument spec is a two-entry map, kind then variableName. It is wrapped
            // read-only and stored under the argument's own name, keeping declaration order.
            Map actionIdVariable = new LinkedHashMap<>(2);
            actionIdVariable.put("kind", "Variable");
            actionIdVariable.put("variableName", "actionId");
            Map actionIdArgument = Collections.unmodifiableMap(actionIdVariable);
            LinkedHashMap arguments = argumentsBuilder;
            arguments.put("actionId", actionIdArgument); LinkedHashMap chapterIdVariable = new LinkedHashMap<>(2);
            chapterIdVariable.put("kind", "Variable");
            chapterIdVariable.put("variableName", "chapterId");
            arguments.put("chapterId", Collections.unmodifiableMap(chapterIdVariable)); LinkedHashMap courseIdVariable = new LinkedHashMap<>(2);
            courseIdVariable.put("kind", "Variable");
            courseIdVariable.put("variableName", "courseId");
            arguments.put("courseId", Collections.unmodifiableMap(courseIdVariable)); LinkedHashMap companyIdVariable = new LinkedHashMap<>(2);
            companyIdVariable.put("kind", "Variable");
            companyIdVariable.put("variableName", "companyId");
            arguments.put("companyId", Collections.unmodifiableMap(companyIdVariable)); LinkedHashMap userIdVariable = new LinkedHashMap<>(2);
            userIdVariable.put("kind", "Variable");
            userIdVariable.put("variableName", "userId");
            // The userId spec is not put in the builder above. It is handed, with the builder, to
            // ContentUtils.putAndUnmodifiable, and the returned map is used as the arguments of
            // studyReviewSeen.
            FIELDS = new ResponseField[]{
                ResponseField.forBoolean("studyReviewSeen", "studyReviewSeen",
                    ContentUtils.putAndUnmodifiable(userIdVariable, arguments, "userId", arguments), false,
                    Collections.emptyList())
            };
        }

        public static final class DataMapper implements ResponseFieldMapper<Data> {
            @Override
            public final Data map(ResponseReader fieldValueReader) {
                // Reads only FIELDS[0]; the single boolean from the server is the whole result.
                return new Data(fieldValueReader.readBoolean(Data.FIELDS[0]));
            }
        }

        public Data(boolean studyReviewSeen) {
            this.studyReviewSeen = studyReviewSeen;
        }

        @Override
        public final int hashCode() {
            if (!this.$hashCodeMemoized) {
                // Boolean.hashCode yields 1231 for true and 1237 for false. The cached result is
                // 1231 ^ 1000003 = 1001100 when true and 1237 ^ 1000003 = 1001110 when false.
                this.$hashCode = (Boolean.valueOf(this.studyReviewSeen).hashCode() ^ 1000003);
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        @Override
        public final String toString() {
            // Computed on first use and cached, e.g. Data{studyReviewSeen=false}.
            if (this.$toString == null) {
                this.$toString = new StringBuilder("Data{studyReviewSeen=")
                    .append(this.studyReviewSeen)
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
            // Two Data values are equal exactly when their booleans match, consistent with
            // hashCode.
            return this.studyReviewSeen == data.studyReviewSeen;
        }
    }

    public static final class Builder {
        public String actionId;
        public String chapterId;
        public String companyId;
        public String courseId;
        public String userId;
    }

    /**
     * Null checks follow parameter order and stop at the first failure. If actionId and userId are
     * both null, the message is "actionId == null".
     */
    public StudyReviewSeenMutation(String actionId, String chapterId, String courseId, String companyId, String userId) {
        if (actionId == null) {
            throw new NullPointerException("actionId == null");
        }
        if (chapterId == null) {
            throw new NullPointerException("chapterId == null");
        }
        if (courseId == null) {
            throw new NullPointerException("courseId == null");
        }
        if (companyId == null) {
            throw new NullPointerException("companyId == null");
        }
        if (userId == null) {
            throw new NullPointerException("userId == null");
        }
        this.variables = new Variables(actionId, chapterId, courseId, companyId, userId);
    }

    @Override
    public final String operationId() {
        return "7d80394cc1b559a7816c199bbcadfc27b680644ee854c92874be80c0a5a8b947";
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
        // Delegates to Apollo's composer to serialise this operation's query, name and variables.
        // withNulls controls whether null values are emitted and prettyPrint whether the JSON is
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

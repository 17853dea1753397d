/*
 * Defines the ProgressReviewSeen GraphQL mutation, which sends a study-reviews-seen flag together
 * with course, company and user ids and gets back a single boolean. The constructor checks the
 * three ids and stores all four values in a Variables object. The Apollo client then asks this
 * operation for its document, name and id, serializes the variables through Variables.marshaller()
 * when composing the request body, and decodes the reply through the DataMapper returned by
 * responseFieldMapper(). Data.FIELDS, built once in a static block, ties the response field to the
 * four operation variables, and DataMapper reads FIELDS[0].
 */
package app.graphql;

import app.apollo.GeneratedData;

import app.apollo.GeneratedOperation;

import app.course.ContentUtils;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.Utils;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import okio.ByteString;
import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class ProgressReviewSeenMutation extends GeneratedOperation<ProgressReviewSeenMutation.Data, ProgressReviewSeenMutation.Data, ProgressReviewSeenMutation.Variables> implements Mutation<ProgressReviewSeenMutation.Data, ProgressReviewSeenMutation.Data, ProgressReviewSeenMutation.Variables> {
    public static final String OPERATION_DOCUMENT;
    public static final OperationName OPERATION_NAME;
    public final Variables variables;

    static {
        // Anonymous OperationName returning the same name that the document declares.
        OPERATION_NAME = new OperationName() {
            public String name() {
                return "ProgressReviewSeen";
            }
        };
        // Minified text of the mutation; its variable names must match the keys written by
        // Variables and the arguments in Data.FIELDS.
        OPERATION_DOCUMENT = QueryDocumentMinifier.minify("mutation ProgressReviewSeen($studyReviewsSeen: Boolean!, $courseId: String!, $companyId: String!, $userId: String!) {\n  progressReviewSeen(studyReviewsSeen: $studyReviewsSeen, courseId: $courseId, companyId: $companyId, userId: $userId)\n}");
    }

    /**
     * The three ids are required and checked in order, so a null courseId is reported even when
     * the others are null too; the primitive flag cannot be null.
     */
    public ProgressReviewSeenMutation(String courseId, String companyId, String userId, boolean studyReviewsSeen) {
        // forces initialization of the helper class
        Object ignored = Utils.INSTANCE;
        if (courseId == null) {
            throw new NullPointerException("courseId == null");
        }
        if (companyId == null) {
            throw new NullPointerException("companyId == null");
        }
        if (userId == null) {
            throw new NullPointerException("userId == null");
        }
        this.variables = new Variables(courseId, companyId, userId, studyReviewsSeen);
    }

    @Override
    public String operationId() {
        // Constant identifier of this operation, used by the library where a request refers to the
        // operation by id instead of by its text; it is not recomputed from the document at
        // runtime.
        return "a15b0a3de05f24bc6f60e94c8fa0683b40748e73cb4114bab9a9fc639e0d68fe";
    }

    @Override
    public ResponseFieldMapper<Data> responseFieldMapper() {
        // A new mapper per call; it holds no state and reads only the static Data.FIELDS.
        return new Data.DataMapper();
    }

    @Override
    public String queryDocument() {
        return OPERATION_DOCUMENT;
    }

    /**
     * Data is already the result type, so it is returned unchanged.
     */
    public Data wrapData(Data data) {
        return data;
    }

    @Override
    public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
        // Delegates to the library composer; the two flags choose whether the persisted-query id
        // and the document text go into the body.
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
    }

    public Variables variables() {
        return this.variables;
    }

    public OperationName name() {
        return OPERATION_NAME;
    }

    /**
     * Mutable holder for the same four values the constructor takes; nothing here checks them for
     * null.
     */
    public static final class Builder {
        public String companyId;
        public String courseId;
        public boolean studyReviewsSeen;
        public String userId;
    }

    public static final class Data
    extends GeneratedData {
        public static final ResponseField[] FIELDS;
        /**
         * Lazily cached toString and hashCode; transient keeps them out of serialization, and the
         * separate flag tells a cached hash of 0 apart from one not yet computed.
         */
        public transient volatile String $toString;
        public transient volatile int $hashCode;
        public transient volatile boolean $hashCodeMemoized;
        public final boolean progressReviewSeen;

        static {
            // Builds the single response field once, with an arguments map in the document's
            // order: studyReviewsSeen, courseId, companyId, then userId.
            ResponseField[] fields = new ResponseField[1];
            LinkedHashMap argumentsBuilder = new LinkedHashMap<>(4);
            // every argument refers to the operation variable of the same name
            Map studyReviewsSeenVariable = new LinkedHashMap<>(2);
            studyReviewsSeenVariable.put("kind", "Variable");
            studyReviewsSeenVariable.put("variableName", "studyReviewsSeen");
            Map studyReviewsSeenArgument = Collections.unmodifiableMap(studyReviewsSeenVariable);
            LinkedHashMap arguments = argumentsBuilder;
            arguments.put("studyReviewsSeen", studyReviewsSeenArgument); LinkedHashMap courseIdVariable = new LinkedHashMap<>(2);
            courseIdVariable.put("kind", "Variable");
            courseIdVariable.put("variableName", "courseId");
            arguments.put("courseId", Collections.unmodifiableMap(courseIdVariable)); LinkedHashMap companyIdVariable = new LinkedHashMap<>(2);
            companyIdVariable.put("kind", "Variable");
            companyIdVariable.put("variableName", "companyId");
            arguments.put("companyId", Collections.unmodifiableMap(companyIdVariable)); LinkedHashMap userIdVariable = new LinkedHashMap<>(2);
            userIdVariable.put("kind", "Variable");
            userIdVariable.put("variableName", "userId");
            // userId is added through ContentUtils.putAndUnmodifiable together with the shared
            // arguments map; false marks the boolean field as not optional, and the empty list
            // means no @include or @skip conditions.
            fields[0] = ResponseField.forBoolean("progressReviewSeen", "progressReviewSeen",
                    ContentUtils.putAndUnmodifiable(userIdVariable, arguments, "userId", arguments), false, Collections.emptyList());
            FIELDS = fields;
        }

        public Data(boolean progressReviewSeen) {
            this.progressReviewSeen = progressReviewSeen;
        }

        /**
         * Two Data objects are equal when their flags match; anything that is not Data, including
         * null, is unequal.
         */
        public boolean equals(Object object) {
            if (object == this) {
                return true;
            }
            if (object instanceof Data) {
                object = (Data)object;
                boolean value = this.progressReviewSeen;
                boolean otherValue = ((Data)object).progressReviewSeen;
                if (value == otherValue) {
                    return true;
                }
            }
            return false;
        }

        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                // Example: true hashes to 1231 ^ 1000003 = 1001100 and false to 1237 ^ 1000003 =
                // 1001110, so the two values never collide.
                this.$hashCode = Boolean.valueOf(this.progressReviewSeen).hashCode() ^ 1000003;
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        public String toString() {
            // Built on the first call; later calls return the same string.
            if (this.$toString == null) {
                this.$toString = new StringBuilder("Data{progressReviewSeen=").append(this.progressReviewSeen).append("}").toString();
            }
            return this.$toString;
        }

        public static final class DataMapper
        implements ResponseFieldMapper<Data> {
            @Override
            public Data map(ResponseReader responseReader) {
                // Reads the required boolean described by FIELDS[0] straight into a new Data.
                return new Data(responseReader.readBoolean(Data.FIELDS[0]));
            }
        }

    }

    public static final class Variables
    extends Operation.Variables {
        public final String companyId;
        public final String courseId;
        public final boolean studyReviewsSeen;
        public final String userId;
        /**
         * The same values keyed by variable name, in insertion order; transient, so it stays out
         * of serialized form.
         */
        public final transient LinkedHashMap<String, Object> valueMap = new LinkedHashMap<String, Object>();

        public Variables(String courseId, String companyId, String userId, boolean studyReviewsSeen) {
            this.studyReviewsSeen = studyReviewsSeen;
            this.courseId = courseId;
            this.companyId = companyId;
            this.userId = userId;
            // Insertion order here fixes the order callers see in valueMap().
            this.valueMap.put("studyReviewsSeen", studyReviewsSeen);
            this.valueMap.put("courseId", courseId);
            this.valueMap.put("companyId", companyId);
            this.valueMap.put("userId", userId);
        }

        @Override
        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller(){

                @Override
                public void marshal(InputFieldWriter inputFieldWriter) throws IOException {
                    // Written in the order the document declares the variables; the strings go out
                    // as given, since the outer constructor already rejected nulls.
                    inputFieldWriter.writeBoolean("studyReviewsSeen", Variables.this.studyReviewsSeen);
                    inputFieldWriter.writeString("courseId", Variables.this.courseId);
                    inputFieldWriter.writeString("companyId", Variables.this.companyId);
                    inputFieldWriter.writeString("userId", Variables.this.userId);
                }
            };
        }

        @Override
        public Map<String, Object> valueMap() {
            // Read-only view of the live map, so callers cannot change the variables through it.
            return Collections.unmodifiableMap(this.valueMap);
        }

    }

}

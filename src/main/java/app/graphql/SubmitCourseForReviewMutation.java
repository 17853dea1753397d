/*
 * Builds a GraphQL mutation that submits a course for review on behalf of a user in a company,
 * optionally naming an endorser, and turns the reply into an EndorsementStatus held by Data. The
 * constructor requires every argument; the endorser is wrapped in an Input, which may be absent.
 * Variables stores the inputs once and exposes them two ways: a read-only map holding the raw
 * UserInfo, and a marshaller that wraps it in UserInfoWriter. Apollo's
 * OperationRequestBodyComposer pulls the document, id, name and variables through the overrides.
 * The response string is mapped to the enum by Data.Mapper.
 */
package app.graphql;

import app.apollo.GeneratedOperation;
import app.apollo.GeneratedData;

import app.course.EndorsementStatus;
import app.course.UserInfo;
import app.course.UserInfoWriter;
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

public final class SubmitCourseForReviewMutation extends GeneratedOperation implements Mutation {
    /**
     * Both this document and OPERATION_NAME use SubmitCourseForReview, so that string, not the
     * class name, is what the server receives. $endorser is the only nullable variable and is
     * typed as an input object.
     */
    public static final String DOCUMENT = QueryDocumentMinifier.minify("mutation SubmitCourseForReview($endorser: ReviewerInput, $courseId: String!, $companyId: String!, $userId: String!) {\n  submitCourseForReview(endorser: $endorser, courseId: $courseId, companyId: $companyId, userId: $userId)\n}");
    /**
     * Returned by name(). Its string matches the operation name declared in DOCUMENT.
     */
    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public final String name() {
            return "SubmitCourseForReview";
        }
    };
    /**
     * Assigned only after the four null checks in the constructor pass.
     */
    public final Variables variables;

    /**
     * endorser starts absent, which Variables treats as leaving the key out of both the map and
     * the request body. The three string fields start null.
     */
    public static final class Builder {
        public Input<UserInfo> endorser = Input.absent();
        public String courseId;
        public String companyId;
        public String userId;
    }

    /**
     * Immutable result wrapping the review status. Its two caches are transient, so they are not
     * part of serialized state.
     */
    public static final class Data extends GeneratedData {
        public static final ResponseField[] RESPONSE_FIELDS;
        public final EndorsementStatus submitCourseForReview;
        public transient volatile String cachedString;
        public transient volatile int cachedHash;
        public transient volatile boolean hashComputed;

        // Each field argument refers to the operation variable of the same name.
        static {
            ResponseField[] fields = new ResponseField[1];
            // The capacity of 4 matches the four arguments added below, in the same order as in
            // DOCUMENT.
            LinkedHashMap argumentsBuilder = new LinkedHashMap<>(4);
            Map endorserArgument = new LinkedHashMap<>(2);
            endorserArgument.put("kind", "Variable");
            endorserArgument.put("variableName", "endorser");
            Map endorserMap = Collections.unmodifiableMap(endorserArgument);
            LinkedHashMap arguments = argumentsBuilder;
            arguments.put("endorser", endorserMap);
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
            // Declared as a string field because the status arrives as text. The Mapper converts
            // it to EndorsementStatus after reading.
            fields[0] = ResponseField.forString("submitCourseForReview", "submitCourseForReview",
                    Collections.unmodifiableMap(arguments), false, Collections.emptyList());
            RESPONSE_FIELDS = fields;
        }

        /**
         * Reads the raw string and converts it with EndorsementStatus.fromValue.
         */
        public static final class Mapper implements ResponseFieldMapper<Data> {
            @Override
            public final Data map(ResponseReader responseReader) {
                String value = responseReader.readString(Data.RESPONSE_FIELDS[0]);
                // The null test only avoids calling fromValue with null. That null still reaches
                // the constructor, which throws.
                EndorsementStatus endorsementStatus = value != null ? EndorsementStatus.fromValue(value) : null;
                return new Data(endorsementStatus);
            }
        }

        /**
         * The exception message uses the response field name rather than the parameter name.
         */
        public Data(EndorsementStatus endorsementStatus) {
            if (endorsementStatus == null) {
                throw new NullPointerException("submitCourseForReview == null");
            }
            this.submitCourseForReview = endorsementStatus;
        }

        @Override
        public final boolean equals(Object o) {
            // Only the status takes part in equality. The cache fields are ignored.
            boolean result = true;
            if (o == this) {
                return true;
            }
            if (o instanceof Data) {
                Data dataVar = (Data) o;
                if (!this.submitCourseForReview.equals(dataVar.submitCourseForReview)) {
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
                // Runs once per instance. cachedHash is stored before the volatile hashComputed
                // flag, so another thread that sees the flag set also sees the hash. Racing
                // threads compute the same value.
                this.cachedHash = this.submitCourseForReview.hashCode() ^ 0xf4243;
                this.hashComputed = true;
            }
            return this.cachedHash;
        }

        @Override
        public final String toString() {
            // The status cannot change after construction, so the cached string stays accurate. It
            // has the form Data{submitCourseForReview=<status>}.
            if (this.cachedString == null) {
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append("Data{submitCourseForReview=");
                stringBuilder.append(this.submitCourseForReview);
                stringBuilder.append("}");
                this.cachedString = stringBuilder.toString();
            }
            return this.cachedString;
        }
    }

    /**
     * The LinkedHashMap keeps endorser (when defined), courseId, companyId and userId in the same
     * order the marshaller writes them.
     */
    public static final class Variables extends Operation.Variables {
        public final transient LinkedHashMap valueMap = new LinkedHashMap();
        public final Input<UserInfo> endorser;
        public final String courseId;
        public final String companyId;
        public final String userId;

        public Variables(Input<UserInfo> endorser, String courseId, String companyId, String userId) {
            this.endorser = endorser;
            this.courseId = courseId;
            this.companyId = companyId;
            this.userId = userId;
            // The key is added only for a defined Input, and the map holds the raw UserInfo. An
            // absent endorser with ("c1", "co1", "u1") gives {courseId=c1, companyId=co1,
            // userId=u1}.
            if (endorser.defined) {
                this.valueMap.put("endorser", endorser.value);
            }
            this.valueMap.put("courseId", courseId);
            this.valueMap.put("companyId", companyId);
            this.valueMap.put("userId", userId);
        }

        @Override
        public final Map<String, Object> valueMap() {
            // Gives callers a read-only view of the live map instead of copying it.
            return Collections.unmodifiableMap(this.valueMap);
        }

        @Override
        public final InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                @Override
                public final void marshal(InputFieldWriter writer) throws IOException {
                    if (endorser.defined) {
                        // A defined endorser with a null value passes null to writeObject, so the
                        // key is still sent. Only an absent endorser writes nothing. A non-null
                        // UserInfo is serialized through a new UserInfoWriter.
                        writer.writeObject("endorser", endorser.value != null ? new UserInfoWriter((UserInfo) endorser.value) : null);
                    }
                    // The three required strings follow in a fixed order, after the optional
                    // endorser.
                    writer.writeString("courseId", courseId);
                    writer.writeString("companyId", companyId);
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
        // Fixed identifier taken by the composer from this override. The query text comes from
        // queryDocument.
        return "b033aa02e820f0b0689e9864ef1a0f0c27465d2be31edbfcfc4b221a47f0e086";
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

    public SubmitCourseForReviewMutation(Input<UserInfo> endorser, String courseId, String companyId, String userId) {
        // endorser must be an Input object even when it carries no value. Passing null instead of
        // Input.absent() fails here, before the string arguments are checked.
        if (endorser == null) {
            throw new NullPointerException("endorser == null");
        } else if (courseId == null) {
            throw new NullPointerException("courseId == null");
        } else if (companyId == null) {
            throw new NullPointerException("companyId == null");
        } else if (userId == null) {
            throw new NullPointerException("userId == null");
        } else {
            this.variables = new Variables(endorser, courseId, companyId, userId);
        }
    }
}

/*
 * Builds a GraphQL mutation that asks the server for a SCORM launch link, for a course in a
 * company, with a redirect URL, and wraps the returned string in a typed Data object. The
 * constructor rejects null for each of the three required strings and freezes them into Variables.
 * Variables offers the same values as a read-only map and as a marshaller for the request body.
 * Apollo's OperationRequestBodyComposer reads the document, id, name and variables through this
 * class's overrides. The Mapper returned by responseFieldMapper reads the single response field
 * into Data.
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
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.ResponseReader;
import okio.ByteString;
import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class GetScormLaunchLinkMutation extends GeneratedOperation implements Mutation {
    /**
     * Every variable is declared non-null in the document. That is why the constructor rejects
     * null for each one and Variables adds every key without a condition.
     */
    public static final String DOCUMENT = QueryDocumentMinifier.minify("mutation GetScormLaunchLinkMutation($redirectUrl: String!, $companyId: String!, $courseId: String!) {\n  getScormLaunchLink(redirectUrl: $redirectUrl, companyId: $companyId, courseId: $courseId)\n}");
    /**
     * Shared instance for name(). Its text is the same as the operation name inside DOCUMENT.
     */
    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public final String name() {
            return "GetScormLaunchLinkMutation";
        }
    };
    /**
     * Assigned only after all three null checks pass.
     */
    public final Variables variables;

    /**
     * Public mutable holder for the three required values. Each one starts null, and the mutation
     * constructor would reject it if left that way.
     */
    public static final class Builder {
        public String redirectUrl;
        public String companyId;
        public String courseId;
    }

    /**
     * Immutable result holding the launch-link string. The transient volatile fields only cache
     * hashCode and toString output.
     */
    public static final class Data extends GeneratedData {
        public static final ResponseField[] RESPONSE_FIELDS;
        public final String getScormLaunchLink;
        public transient volatile String cachedString;
        public transient volatile int cachedHash;
        public transient volatile boolean hashComputed;

        // Each field argument refers to the operation variable of the same name.
        static {
            ResponseField[] fields = new ResponseField[1];
            // The capacity of 3 matches the three arguments put below: redirectUrl, companyId and
            // courseId, in that order.
            LinkedHashMap argumentsBuilder = new LinkedHashMap<>(3);
            Map redirectUrlArgument = new LinkedHashMap<>(2);
            redirectUrlArgument.put("kind", "Variable");
            redirectUrlArgument.put("variableName", "redirectUrl");
            Map redirectUrlMap = Collections.unmodifiableMap(redirectUrlArgument);
            LinkedHashMap arguments = argumentsBuilder;
            arguments.put("redirectUrl", redirectUrlMap);
            LinkedHashMap companyIdArgument = new LinkedHashMap<>(2);
            companyIdArgument.put("kind", "Variable");
            companyIdArgument.put("variableName", "companyId");
            arguments.put("companyId", Collections.unmodifiableMap(companyIdArgument));
            LinkedHashMap courseIdArgument = new LinkedHashMap<>(2);
            courseIdArgument.put("kind", "Variable");
            courseIdArgument.put("variableName", "courseId");
            arguments.put("courseId", Collections.unmodifiableMap(courseIdArgument));
            // The single entry is read by the Mapper through RESPONSE_FIELDS[0]. false marks it as
            // not optional, and the empty list means no conditions.
            fields[0] = ResponseField.forString("getScormLaunchLink", "getScormLaunchLink",
                    Collections.unmodifiableMap(arguments), false, Collections.emptyList());
            RESPONSE_FIELDS = fields;
        }

        /**
         * Reads the string and hands it to the constructor unchanged. A null from the reader
         * therefore ends in the constructor's NullPointerException.
         */
        public static final class Mapper implements ResponseFieldMapper<Data> {
            @Override
            public final Data map(ResponseReader responseReader) {
                String value = responseReader.readString(Data.RESPONSE_FIELDS[0]);
                return new Data(value);
            }
        }

        public Data(String getScormLaunchLink) {
            // This non-null rule is what lets the other methods call getScormLaunchLink.equals and
            // hashCode directly.
            if (getScormLaunchLink == null) {
                throw new NullPointerException("getScormLaunchLink == null");
            }
            this.getScormLaunchLink = getScormLaunchLink;
        }

        @Override
        public final boolean equals(Object o) {
            // result stays true unless the strings differ. Any object that is not this Data type,
            // including null, gives false.
            boolean result = true;
            if (o == this) {
                return true;
            }
            if (o instanceof Data) {
                Data dataVar = (Data) o;
                if (!this.getScormLaunchLink.equals(dataVar.getScormLaunchLink)) {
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
                // Computed on first use only. cachedHash is written before the volatile flag, so a
                // thread that sees hashComputed true reads the finished hash. A race only computes
                // the same number twice.
                this.cachedHash = this.getScormLaunchLink.hashCode() ^ 0xf4243;
                this.hashComputed = true;
            }
            return this.cachedHash;
        }

        @Override
        public final String toString() {
            // Built once and reused. A link "L1" prints as Data{getScormLaunchLink=L1}.
            if (this.cachedString == null) {
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append("Data{getScormLaunchLink=");
                stringBuilder.append(this.getScormLaunchLink);
                stringBuilder.append("}");
                this.cachedString = stringBuilder.toString();
            }
            return this.cachedString;
        }
    }

    /**
     * All three keys are always present, in declaration order. The arguments ("/done", "c1", "k9")
     * give {redirectUrl=/done, companyId=c1, courseId=k9}.
     */
    public static final class Variables extends Operation.Variables {
        public final transient LinkedHashMap valueMap = new LinkedHashMap();
        public final String redirectUrl;
        public final String companyId;
        public final String courseId;

        public Variables(String redirectUrl, String companyId, String courseId) {
            this.redirectUrl = redirectUrl;
            this.companyId = companyId;
            this.courseId = courseId;
            this.valueMap.put("redirectUrl", redirectUrl);
            this.valueMap.put("companyId", companyId);
            this.valueMap.put("courseId", courseId);
        }

        @Override
        public final Map<String, Object> valueMap() {
            // Read-only view over the backing map. Any attempt to change it throws
            // UnsupportedOperationException.
            return Collections.unmodifiableMap(this.valueMap);
        }

        @Override
        public final InputFieldMarshaller marshaller() {
            // Writes the three strings in the same order as valueMap. Each call to marshaller
            // creates a new marshaller that reads the current Variables fields.
            return new InputFieldMarshaller() {
                @Override
                public final void marshal(InputFieldWriter writer) throws IOException {
                    writer.writeString("redirectUrl", redirectUrl);
                    writer.writeString("companyId", companyId);
                    writer.writeString("courseId", courseId);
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
        // Passes this operation to Apollo's composer. The flags decide whether the query text, the
        // persisted-query data built from operationId, or both go into the body.
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
    }

    @Override
    public final ResponseFieldMapper<Data> responseFieldMapper() {
        // A new Mapper on each call. It holds no state, so sharing one would behave the same.
        return new Data.Mapper();
    }

    @Override
    public final String queryDocument() {
        return DOCUMENT;
    }

    @Override
    public final String operationId() {
        // Fixed identifier that the composer takes from this override. It is independent of the
        // variables, so every launch-link request carries the same value.
        return "0477dce984158ac24d8b95fdcf2557a8e5f5f6d81b999ee87c7c74503902d862";
    }

    @Override
    public final Object wrapData(Operation.Data data) {
        // Casts back to this class's Data. Data from any other type throws ClassCastException.
        return (Data) data;
    }

    @Override
    public final OperationName name() {
        return OPERATION_NAME;
    }

    public GetScormLaunchLinkMutation(String redirectUrl, String companyId, String courseId) {
        // Checked in parameter order, so the first null argument decides the message. No Variables
        // object is built unless all three are present.
        if (redirectUrl == null) {
            throw new NullPointerException("redirectUrl == null");
        } else if (companyId == null) {
            throw new NullPointerException("companyId == null");
        } else if (courseId == null) {
            throw new NullPointerException("courseId == null");
        } else {
            this.variables = new Variables(redirectUrl, companyId, courseId);
        }
    }
}

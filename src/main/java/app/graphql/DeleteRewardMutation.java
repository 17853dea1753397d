/*
 * Builds a GraphQL mutation that deletes a reward from a course and parses the deleted reward's
 * __typename and id from the reply. The constructor null-checks the reward id and course id and
 * stores them in Variables, which exposes them as an ordered read-only map and writes both as
 * strings into the request. Data.DataMapper reads the deleteCourseReward object through readObject
 * with a CompanyReader2. DeleteCourseRewardMapper reads __typename as a plain string and id
 * through the ID custom type. The parsed types are immutable, reject null fields, and cache their
 * hashCode and toString.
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
import com.apollographql.apollo.api.internal.Utils;
import okio.ByteString;

import app.course.ContentUtils;
import app.course.CustomType;
import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class DeleteRewardMutation extends GeneratedOperation implements Mutation {

    /**
     * Selects only __typename and id and spreads no fragments, so the response needs no fragment
     * mappers.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("mutation DeleteRewardMutation($rewardId: String!, $courseId: String!) {\n  deleteCourseReward(rewardId: $rewardId, courseId: $courseId) {\n    __typename\n    id\n  }\n}");
    /**
     * Shared instance returned by name(); its string matches the operation name in QUERY_DOCUMENT.
     */
    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public final String name() {
            return "DeleteRewardMutation";
        }
    };

    /**
     * Set once in the constructor after both null checks pass.
     */
    public final Variables variables;

    /**
     * Mutable holder with public fields for the same two ids the constructor takes.
     */
    public static final class Builder {
        public String courseId;
        public String rewardId;

        public Builder() {
        }
    }


    /**
     * Holds the deleted reward as the server returned it; both fields are required to be non-null.
     */
    public static final class DeleteCourseReward {
        /**
         * Lazy caches for hashCode and toString. They are transient so serialization skips them
         * and volatile so every thread sees a value once it is written.
         */
        public transient volatile int $hashCode;
        public transient volatile boolean $hashCodeMemoized;
        public transient volatile String $toString;


        /**
         * The unique identifier of a reward.
         */
        public final String id;

        /**
         * The name of this GraphQL type.
         */
        public final String __typename;

        /**
         * Assigned in the static block further down: index 0 is __typename and index 1 is id.
         */
        public static final ResponseField[] FIELDS;

        /**
         * Reads __typename first, then id. id goes through readCustomType, which needs FIELDS[1]
         * cast to CustomTypeField; the value it returns is cast to String, and a null id makes the
         * constructor throw.
         */
        public static final class DeleteCourseRewardMapper implements ResponseFieldMapper<DeleteCourseReward> {
            @Override
            public final DeleteCourseReward map(final ResponseReader responseReader) {
                return new DeleteCourseReward(
                        responseReader.readString(DeleteCourseReward.FIELDS[0]),
                        (String) responseReader.readCustomType((ResponseField.CustomTypeField) DeleteCourseReward.FIELDS[1]));
            }
        }

        /**
         * Checks __typename and assigns it, then checks id. Whichever null comes first throws
         * NullPointerException naming that field.
         */
        public DeleteCourseReward(final String __typename, final String id) {
            Object a = Utils.INSTANCE;
            if (__typename == null) {
                throw new NullPointerException("__typename == null");
            }
            this.__typename = __typename;
            if (id == null) {
                throw new NullPointerException("id == null");
            }
            this.id = id;
        }

        /**
         * Equal only when both __typename and id match; a null argument returns false.
         */
        @Override
        public boolean equals(final Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof DeleteCourseReward) {
                final DeleteCourseReward dl = (DeleteCourseReward) o;
                return this.__typename.equals(dl.__typename) && this.id.equals(dl.id);
            }
            return false;
        }

        /**
         * Uses the same formula as the other generated types. A typename hash of 3 and an id hash
         * of 0 give 1000003 * 1000000, which wraps in int arithmetic to -724379968.
         */
        @Override
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                this.$hashCode = (1000003 * (this.__typename.hashCode() ^ 1000003) ^ this.id.hashCode());
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        /**
         * Cached as DeleteCourseReward{__typename=<value>, id=<value>}.
         */
        @Override
        public String toString() {
            if (this.$toString == null) {
                final StringBuilder stringBuilder = new StringBuilder("DeleteCourseReward{");
                stringBuilder.append("__typename=");
                stringBuilder.append(this.__typename);
                stringBuilder.append(", ");
                stringBuilder.append("id=");
                stringBuilder.append(this.id);
                stringBuilder.append("}");
                this.$toString = stringBuilder.toString();
            }
            return this.$toString;
        }

        static {
            // The order of these entries has to match the indexes the mapper uses. If index 1 were
            // not created by forCustomType, the cast to CustomTypeField in the mapper would throw
            // ClassCastException.
            FIELDS = new ResponseField[]{
                    ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                    ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.emptyList())
            };
        }
    }

    /**
     * Root of the parsed response; it wraps the single deleteCourseReward object.
     */
    public static final class Data extends GeneratedData {
        public transient volatile int $hashCode;
        public transient volatile boolean $hashCodeMemoized;
        public transient volatile String $toString;
        /**
         * One entry: the required deleteCourseReward object field with its two arguments.
         */
        public static final ResponseField[] FIELDS;

        static {
            // Arguments are added in the order rewardId, courseId, matching the query document.
            // Each one points to a variable through a map holding kind and variableName.
            ResponseField[] fields = new ResponseField[1];
            // Each argument of deleteCourseReward refers to the variable of the same name.
            LinkedHashMap argumentsBuilder = new LinkedHashMap<>(2);
            Map rewardIdVariable = new LinkedHashMap<>(2);
            rewardIdVariable.put("kind", "Variable");
            rewardIdVariable.put("variableName", "rewardId");
            Map rewardIdArgument = Collections.unmodifiableMap(rewardIdVariable);
            LinkedHashMap arguments = argumentsBuilder;
            arguments.put("rewardId", rewardIdArgument); LinkedHashMap courseIdVariable = new LinkedHashMap<>(2);
            courseIdVariable.put("kind", "Variable");
            courseIdVariable.put("variableName", "courseId");
            // The courseId variable map, the argument map and the key courseId are passed to
            // ContentUtils.putAndUnmodifiable, and its return value becomes the field's arguments.
            fields[0] = ResponseField.forObject("deleteCourseReward", "deleteCourseReward", ContentUtils.putAndUnmodifiable(courseIdVariable, arguments, "courseId", arguments), false,
                    Collections.emptyList());
            FIELDS = fields;
        }

        /**
         * Never null once constructed, because the constructor rejects null.
         */
        public final DeleteCourseReward deleteCourseReward;

        /**
         * Throws NullPointerException when the reader yields no deleteCourseReward object.
         */
        public Data(final DeleteCourseReward deleteCourseReward) {
            Object a = Utils.INSTANCE;
            if (deleteCourseReward == null) {
                throw new NullPointerException(
                        "deleteCourseReward == null");
            }
            this.deleteCourseReward = deleteCourseReward;
        }


        /**
         * Equality depends only on the wrapped deleteCourseReward.
         */
        @Override
        public boolean equals(final Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Data) {
                final Data data = (Data) o;
                return this.deleteCourseReward.equals(data.deleteCourseReward);
            }
            return false;
        }

        /**
         * 1000003 XOR the wrapped object's hash, cached after the first call.
         */
        @Override
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                this.$hashCode = (1000003 ^ this.deleteCourseReward.hashCode());
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        /**
         * Cached as Data{deleteCourseReward=<nested string>}.
         */
        @Override
        public String toString() {
            if (this.$toString == null) {
                final StringBuilder stringBuilder = new StringBuilder("Data{");
                stringBuilder.append("deleteCourseReward=");
                stringBuilder.append(this.deleteCourseReward);
                stringBuilder.append("}");
                this.$toString = stringBuilder.toString();
            }
            return this.$toString;
        }

        /**
         * Creates its DeleteCourseRewardMapper in the constructor, so each DataMapper has its own
         * sub-mapper.
         */
        public static final class DataMapper implements ResponseFieldMapper<Data> {
            public final DeleteCourseReward.DeleteCourseRewardMapper deleteCourseRewardMapper;

            public DataMapper() {
                this.deleteCourseRewardMapper = new DeleteCourseReward.DeleteCourseRewardMapper();
            }

            @Override
            public final Data map(ResponseReader responseReader) {
                // Passes a CompanyReader2 built around this mapper to readObject for FIELDS[0] and
                // casts the result; a null result fails in the Data constructor.
                return new Data((DeleteCourseReward) responseReader.readObject(Data.FIELDS[0], new CompanyReader2(this)));
            }
        }
    }

    /**
     * Checks rewardId before courseId, so when both are null the error names rewardId.
     */
    public DeleteRewardMutation(final String rewardId, final String courseId) {
        Object a = Utils.INSTANCE;
        if (rewardId == null) {
            throw new NullPointerException("rewardId == null");
        }
        if (courseId == null) {
            throw new NullPointerException("courseId == null");
        }
        this.variables = new Variables(rewardId,courseId);
    }

    /**
     * Returns a fixed identifier string that is the same for every instance.
     */
    @Override
    public final String operationId() {
        return "b17e6af37eda7a7d0f08030acb80910b47e2e421666f28cd568ea4e894a950b0";
    }

    /**
     * Each call returns a new DataMapper.
     */
    @Override
    public final ResponseFieldMapper<DeleteRewardMutation.Data> responseFieldMapper() {
        return new Data.DataMapper();
    }

    @Override
    public final String queryDocument() {
        return QUERY_DOCUMENT;
    }

    @Override
    public final Operation.Variables variables() {
        return this.variables;
    }

    @Override
    public final OperationName name() {
        return OPERATION_NAME;
    }

    /**
     * Casts to this operation's Data; data from another operation throws ClassCastException.
     */
    @Override
    public final Object wrapData(final Operation.Data paramData) {
        return (Data) paramData;
    }

    /**
     * Passes this operation and the given flags and scalar adapters, unchanged, to
     * OperationRequestBodyComposer.
     */
    @Override
    public final ByteString composeRequestBody(final boolean paramBoolean1, final boolean paramBoolean2, final ScalarTypeAdapters paramScalarTypeAdapters) {
        return OperationRequestBodyComposer.compose((Mutation) this, paramBoolean1, paramBoolean2, paramScalarTypeAdapters);
    }

    /**
     * Keeps both ids as final fields for the marshaller and in a LinkedHashMap ordered rewardId,
     * courseId for valueMap().
     */
    public static final class Variables extends Operation.Variables {
        public final transient Map<String, Object> valueMap;
        public final String rewardId;
        public final String courseId;

        /**
         * Performs no null checks; the mutation's constructor validates both ids first.
         */
        public Variables(final String rewardId, final String courseId) {
            this.valueMap = new LinkedHashMap();
            this.rewardId = rewardId;
            this.courseId = courseId;
            this.valueMap.put("rewardId", rewardId);
            this.valueMap.put("courseId", courseId);
        }


        /**
         * Returns a read-only view over the same map.
         */
        @Override
        public final Map<String, Object> valueMap() {
            return Collections.unmodifiableMap(this.valueMap);
        }

        /**
         * Writes rewardId, then courseId, both as strings.
         */
        @Override
        public final InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                @Override
                public final void marshal(final InputFieldWriter writer) throws IOException {
                    writer.writeString("rewardId", rewardId);
                    writer.writeString("courseId", courseId);

                }
            };
        }
    }
}

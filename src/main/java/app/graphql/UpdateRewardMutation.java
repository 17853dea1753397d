/*
 * Defines the UpdateRewardMutation GraphQL mutation for the Apollo client. It sends a
 * ContentConfig update object plus reward and course ids, and asks for the updated reward's
 * __typename and id. The constructor rejects nulls and builds Variables, which write the update as
 * a nested object through PopupWriter. On reply, Data.DataMapper reads the updateCourseReward
 * object with an UpdateCourseRewardReader into an UpdateCourseReward, and wraps that in Data. Both
 * value types cache hashCode and toString.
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

import app.course.ContentConfig;
import app.course.ContentUtils;
import app.course.CustomType;
import app.course.PopupWriter;
import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class UpdateRewardMutation extends GeneratedOperation implements Mutation {
    /**
     * Unlike a scalar mutation, this selects a sub-object, so the response field is read as an
     * object with its own FIELDS.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
            "mutation UpdateRewardMutation($rewardUpdate: RewardUpdate!, $rewardId: String!, $courseId: String!) {\n  updateCourseReward(rewardUpdate: $rewardUpdate, rewardId: $rewardId, courseId: $courseId) {\n    __typename\n    id\n  }\n}");
    public static final RewardOperationName OPERATION_NAME = new RewardOperationName();
    public final Variables variables;

    public static final class RewardOperationName implements OperationName {
        @Override
        public final String name() {
            return "UpdateRewardMutation";
        }
    }

    public static final class Variables extends Operation.Variables {
        /**
         * Filled in query order: rewardUpdate, rewardId, courseId. The ContentConfig is stored as
         * the object itself, not as a flattened map. The map is transient and handed out only
         * read-only.
         */
        public final transient LinkedHashMap valueMap;
        public final String courseId;
        public final String rewardId;
        public final ContentConfig rewardUpdate;

        /**
         * No null checks are done here; the mutation constructor performs them before calling
         * this.
         */
        public Variables(ContentConfig rewardUpdate, String rewardId, String courseId) {
            this.valueMap = new LinkedHashMap();
            this.rewardUpdate = rewardUpdate;
            this.rewardId = rewardId;
            this.courseId = courseId;
            valueMap.put("rewardUpdate", rewardUpdate);
            valueMap.put("rewardId", rewardId);
            valueMap.put("courseId", courseId);
        }

        @Override
        public final InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                @Override
                public final void marshal(InputFieldWriter writer) throws IOException {
                    // The update is written as a nested input object. PopupWriter wraps the
                    // ContentConfig, and writeObject invokes it to emit the object's fields.
                    writer.writeObject("rewardUpdate", new PopupWriter(Variables.this.rewardUpdate));
                    writer.writeString("rewardId", Variables.this.rewardId);
                    writer.writeString("courseId", Variables.this.courseId);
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
        public final UpdateCourseReward updateCourseReward;
        public transient volatile int $hashCode;
        public transient volatile boolean $hashCodeMemoized;
        public transient volatile String $toString;

        static {
            // Arguments map: each argument refers to the operation variable of the same name
            LinkedHashMap argumentsBuilder = new LinkedHashMap<>(3);
            // Each argument spec is a two-entry map, kind then variableName, stored read-only
            // under the argument's name.
            Map rewardUpdateVariable = new LinkedHashMap<>(2);
            rewardUpdateVariable.put("kind", "Variable");
            rewardUpdateVariable.put("variableName", "rewardUpdate");
            Map rewardUpdateArgument = Collections.unmodifiableMap(rewardUpdateVariable);
            LinkedHashMap arguments = argumentsBuilder;
            arguments.put("rewardUpdate", rewardUpdateArgument); LinkedHashMap rewardIdVariable = new LinkedHashMap<>(2);
            rewardIdVariable.put("kind", "Variable");
            rewardIdVariable.put("variableName", "rewardId");
            arguments.put("rewardId", Collections.unmodifiableMap(rewardIdVariable)); LinkedHashMap courseIdVariable = new LinkedHashMap<>(2);
            courseIdVariable.put("kind", "Variable");
            courseIdVariable.put("variableName", "courseId");
            // forObject marks updateCourseReward as a non-optional object field. The courseId spec
            // goes with the builder into ContentUtils.putAndUnmodifiable, whose returned map
            // supplies the field's arguments.
            FIELDS = new ResponseField[]{
                ResponseField.forObject("updateCourseReward", "updateCourseReward",
                    ContentUtils.putAndUnmodifiable(courseIdVariable, arguments, "courseId", arguments), false,
                    Collections.emptyList())
            };
        }

        public static final class DataMapper implements ResponseFieldMapper<Data> {
            /**
             * Created once per DataMapper and held in a field; the reader passed below receives
             * this DataMapper.
             */
            public final UpdateCourseReward.UpdateCourseRewardMapper updateCourseRewardMapper = new UpdateCourseReward.UpdateCourseRewardMapper();

            @Override
            public final Data map(ResponseReader fieldValueReader) {
                // readObject hands the nested object to UpdateCourseRewardReader. What it returns
                // is cast back to UpdateCourseReward.
                return new Data((UpdateCourseReward) fieldValueReader.readObject(Data.FIELDS[0], new UpdateCourseRewardReader(this)));
            }
        }

        public Data(UpdateCourseReward updateCourseReward) {
            // Data must wrap a reward; a null reward throws here, so hashCode, toString and equals
            // can dereference it without checks.
            if (updateCourseReward == null) {
                throw new NullPointerException("updateCourseReward == null");
            }
            this.updateCourseReward = updateCourseReward;
        }

        @Override
        public final int hashCode() {
            if (!this.$hashCodeMemoized) {
                // Reuses the reward's own cached hash and XORs it with 1000003, so equal rewards
                // give equal Data hashes.
                this.$hashCode = (this.updateCourseReward.hashCode() ^ 1000003);
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        @Override
        public final String toString() {
            if (this.$toString == null) {
                this.$toString = new StringBuilder("Data{updateCourseReward=")
                    .append(this.updateCourseReward)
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
            // Delegates to UpdateCourseReward.equals, which compares __typename and id.
            return this.updateCourseReward.equals(data.updateCourseReward);
        }
    }

    public static final class UpdateCourseReward {
        /**
         * Index 0 is the __typename string and index 1 the id, a custom scalar of CustomType.ID.
         * Both readers in this package rely on these positions.
         */
        public static final ResponseField[] FIELDS = new ResponseField[]{
            ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
            ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.emptyList())
        };
        public final String id;
        public final String typename;
        public transient volatile int $hashCode;
        public transient volatile boolean $hashCodeMemoized;
        public transient volatile String $toString;

        public static final class UpdateCourseRewardMapper implements ResponseFieldMapper<UpdateCourseReward> {
            @Override
            public final UpdateCourseReward map(ResponseReader fieldValueReader) {
                // Reads __typename, then id through readCustomType, casting the id to String. A
                // null from either throws in the constructor.
                return new UpdateCourseReward(fieldValueReader.readString(UpdateCourseReward.FIELDS[0]), (String) fieldValueReader.readCustomType((ResponseField.CustomTypeField) UpdateCourseReward.FIELDS[1]));
            }
        }

        /**
         * __typename is checked and stored before id is checked. A null id therefore fails after
         * typename is already assigned, but the object is never returned.
         */
        public UpdateCourseReward(String __typename, String id) {
            if (__typename == null) {
                throw new NullPointerException("__typename == null");
            }
            this.typename = __typename;
            if (id == null) {
                throw new NullPointerException("id == null");
            }
            this.id = id;
        }

        @Override
        public final int hashCode() {
            if (!this.$hashCodeMemoized) {
                // Combines the two string hashes as ((t ^ 1000003) * 1000003) ^ i, and int
                // overflow wraps. With t = 0 and i = 0, 1000003 * 1000003 wraps to -721379959.
                this.$hashCode = (((this.typename.hashCode() ^ 1000003) * 1000003) ^ this.id.hashCode());
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        @Override
        public final String toString() {
            // Cached on first call, e.g. UpdateCourseReward{__typename=..., id=...} with the two
            // stored strings.
            if (this.$toString == null) {
                this.$toString = new StringBuilder("UpdateCourseReward{__typename=")
                    .append(this.typename)
                    .append(", id=")
                    .append(this.id)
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
            if (!(obj instanceof UpdateCourseReward)) {
                return false;
            }
            UpdateCourseReward updateCourseReward = (UpdateCourseReward) obj;
            // Equal only when both __typename and id match, the same two values hashCode combines.
            return this.typename.equals(updateCourseReward.typename) && this.id.equals(updateCourseReward.id);
        }
    }

    public static final class Builder {
        public String courseId;
        public String rewardId;
        public ContentConfig rewardUpdate;
    }

    /**
     * Each argument is null-checked in parameter order, and the first null is named in the
     * exception.
     */
    public UpdateRewardMutation(ContentConfig rewardUpdate, String rewardId, String courseId) {
        if (rewardUpdate == null) {
            throw new NullPointerException("rewardUpdate == null");
        }
        if (rewardId == null) {
            throw new NullPointerException("rewardId == null");
        }
        if (courseId == null) {
            throw new NullPointerException("courseId == null");
        }
        this.variables = new Variables(rewardUpdate, rewardId, courseId);
    }

    @Override
    public final String operationId() {
        return "3ee4a0869bf648076dc3161a1fcbc455d75eefd8934103a4437fe7bb4d8db600";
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
        // Delegates to Apollo's composer, which serialises the query document, operation name and
        // variables, including the nested rewardUpdate object written by the marshaller.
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

/*
 * Defines the UpdateActionMutation GraphQL operation, which sends a CourseDraft as the
 * actionUpdate input plus action, chapter and course ids, and gets back the updated action's
 * __typename and id. The constructor checks all four values for null and wraps them in Variables,
 * whose marshaller writes the draft as a nested object through ContentItemWriter. On the response
 * side, DataMapper reads the updateAction object via ResultMapper, and UpdateAction.Mapper turns
 * its two fields into an UpdateAction; Data and UpdateAction both refuse null values. Data.FIELDS
 * and UpdateAction.FIELDS, built once in static blocks, describe what the readers pull out.
 */
package app.graphql;

import app.apollo.FieldReaders;
import app.apollo.GeneratedData;

import app.apollo.GeneratedOperation;

import app.course.ContentItemWriter;
import app.course.ContentUtils;
import app.course.CourseDraft;
import app.course.CustomType;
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

public final class UpdateActionMutation extends GeneratedOperation<UpdateActionMutation.Data, UpdateActionMutation.Data, UpdateActionMutation.Variables> implements Mutation<UpdateActionMutation.Data, UpdateActionMutation.Data, UpdateActionMutation.Variables> {
    public static final String OPERATION_DOCUMENT;
    public static final OperationName OPERATION_NAME;
    public final Variables variables;

    static {
        OPERATION_NAME = new OperationName() {
            public String name() {
                return "UpdateActionMutation";
            }
        };
        // The selection asks for __typename and id, matching the two entries of
        // UpdateAction.FIELDS; adding a field here needs a matching field, constructor argument
        // and mapper read.
        OPERATION_DOCUMENT = QueryDocumentMinifier.minify("mutation UpdateActionMutation($actionUpdate: ActionUpdate!, $actionId: String!, $chapterId: String!, $courseId: String!) {\n  updateAction(actionUpdate: $actionUpdate, actionId: $actionId, chapterId: $chapterId, courseId: $courseId) {\n    __typename\n    id\n  }\n}");
    }

    /**
     * All four arguments are required; the checks run in parameter order, so the first null one is
     * the one reported.
     */
    public UpdateActionMutation(CourseDraft actionUpdate, String actionId, String chapterId, String courseId) {
        // forces initialization of the helper class
        Object ignored = Utils.INSTANCE;
        if (actionUpdate == null) {
            throw new NullPointerException("actionUpdate == null");
        }
        if (actionId == null) {
            throw new NullPointerException("actionId == null");
        }
        if (chapterId == null) {
            throw new NullPointerException("chapterId == null");
        }
        if (courseId == null) {
            throw new NullPointerException("courseId == null");
        }
        this.variables = new Variables(actionUpdate, actionId, chapterId, courseId);
    }

    @Override
    public String operationId() {
        // Constant operation id stored alongside the document; nothing here recomputes it.
        return "9ff82fc299572b3ea8e330079ac697d32a27642fa820a8317f3b9ba6a766db5b";
    }

    @Override
    public ResponseFieldMapper<Data> responseFieldMapper() {
        // Each call gets a new DataMapper, which in turn creates its own UpdateAction.Mapper.
        return new Data.DataMapper();
    }

    @Override
    public String queryDocument() {
        return OPERATION_DOCUMENT;
    }

    public Data wrapData(Data data) {
        // Identity: the response data is the result.
        return data;
    }

    @Override
    public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
        // Body composition is left to the library, which reads the name, id, document and
        // variables from this operation.
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
    }

    public Variables variables() {
        return this.variables;
    }

    public OperationName name() {
        return OPERATION_NAME;
    }

    /**
     * Holder for the four variable values; nothing here validates them.
     */
    public static final class Builder {
        public CourseDraft actionUpdate;
        public String actionId;
        public String chapterId;
        public String courseId;
    }

    public static final class Data
    extends GeneratedData {
        public static final ResponseField[] FIELDS;
        public transient volatile String $toString;
        public transient volatile int $hashCode;
        public transient volatile boolean $hashCodeMemoized;
        /**
         * Never null once constructed, which equals, hashCode and toString rely on.
         */
        public final UpdateAction updateAction;

        static {
            ResponseField[] fields = new ResponseField[1];
            // The arguments map is filled in the document's order (actionUpdate, actionId,
            // chapterId, courseId), each entry as a variable reference.
            LinkedHashMap argumentsBuilder = new LinkedHashMap<>(4);
            // every argument refers to the operation variable of the same name
            Map actionUpdateVariable = new LinkedHashMap<>(2);
            actionUpdateVariable.put("kind", "Variable");
            actionUpdateVariable.put("variableName", "actionUpdate");
            Map actionUpdateArgument = Collections.unmodifiableMap(actionUpdateVariable);
            LinkedHashMap arguments = argumentsBuilder;
            arguments.put("actionUpdate", actionUpdateArgument); LinkedHashMap actionIdVariable = new LinkedHashMap<>(2);
            actionIdVariable.put("kind", "Variable");
            actionIdVariable.put("variableName", "actionId");
            arguments.put("actionId", Collections.unmodifiableMap(actionIdVariable)); LinkedHashMap chapterIdVariable = new LinkedHashMap<>(2);
            chapterIdVariable.put("kind", "Variable");
            chapterIdVariable.put("variableName", "chapterId");
            arguments.put("chapterId", Collections.unmodifiableMap(chapterIdVariable)); LinkedHashMap courseIdVariable = new LinkedHashMap<>(2);
            courseIdVariable.put("kind", "Variable");
            courseIdVariable.put("variableName", "courseId");
            // courseId is added through ContentUtils.putAndUnmodifiable with the arguments map;
            // false marks updateAction as a required object field.
            fields[0] = ResponseField.forObject("updateAction", "updateAction",
                    ContentUtils.putAndUnmodifiable(courseIdVariable, arguments, "courseId", arguments), false, Collections.emptyList());
            FIELDS = fields;
        }

        public Data(UpdateAction updateAction) {
            // forces initialization of the helper class
            Object ignored = Utils.INSTANCE;
            // A null updateAction throws here, so a response missing the object cannot produce a
            // Data.
            if (updateAction == null) {
                throw new NullPointerException("updateAction == null");
            }
            this.updateAction = updateAction;
        }

        public boolean equals(Object object) {
            if (object == this) {
                return true;
            }
            if (object instanceof Data) {
                // Delegates to UpdateAction.equals, which compares __typename and id.
                return this.updateAction.equals(((Data)object).updateAction);
            }
            return false;
        }

        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                // Mixes the child's hash with 1000003 once and caches it; the cached value stays
                // valid because updateAction is final and its own fields are final strings.
                this.$hashCode = this.updateAction.hashCode() ^ 1000003;
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        public String toString() {
            if (this.$toString == null) {
                StringBuilder stringBuilder = new StringBuilder("Data{updateAction=");
                // Uses UpdateAction.toString, so the result reads
                // Data{updateAction=UpdateAction{__typename=..., id=...}}.
                stringBuilder.append((Object)this.updateAction);
                stringBuilder.append("}");
                this.$toString = stringBuilder.toString();
            }
            return this.$toString;
        }

        public static final class DataMapper
        implements ResponseFieldMapper<Data> {
            /**
             * Created once per DataMapper and public, so ResultMapper can reach it through the
             * this reference passed in map.
             */
            public final UpdateAction.Mapper updateActionFieldMapper = new UpdateAction.Mapper();

            @Override
            public Data map(ResponseReader responseReader) {
                // readObject hands the nested object to a ResultMapper built around this mapper;
                // the cast assumes that an UpdateAction comes back.
                return new Data((UpdateAction)responseReader.readObject(Data.FIELDS[0], new ResultMapper(this)));
            }

        }

    }

    public static final class UpdateAction {
        public static final ResponseField[] FIELDS;
        public transient volatile String $toString;
        public transient volatile int $hashCode;
        public transient volatile boolean $hashCodeMemoized;
        public final String id;
        public final String typename;

        static {
            // Both fields are required: __typename as a plain string and id as the ID custom
            // scalar, with no arguments or conditions.
            ResponseField[] fields = new ResponseField[2];
            fields[0] = ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList());
            fields[1] = ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.emptyList());
            FIELDS = fields;
        }

        public UpdateAction(String typename, String id) {
            // forces initialization of the helper class
            Object ignored = Utils.INSTANCE;
            // Each null check runs before its assignment; the __typename message uses the GraphQL
            // field name, not the Java one.
            if (typename == null) {
                throw new NullPointerException("__typename == null");
            }
            this.typename = typename;
            if (id == null) {
                throw new NullPointerException("id == null");
            }
            this.id = id;
        }

        public boolean equals(Object object) {
            if (object == this) {
                return true;
            }
            if (object instanceof UpdateAction) {
                UpdateAction other = (UpdateAction)object;
                // Both fields are non-null after construction, so they can be dereferenced without
                // checks.
                return this.typename.equals(other.typename) && this.id.equals(other.id);
            }
            return false;
        }

        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                // Multiplication binds tighter than XOR, so this is ((typename hash ^ 1000003) *
                // 1000003) ^ id hash, with the product wrapping in 32-bit int arithmetic.
                this.$hashCode = (this.typename.hashCode() ^ 1000003) * 1000003 ^ this.id.hashCode();
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        public String toString() {
            if (this.$toString == null) {
                // Example: typename Action and id a1 give UpdateAction{__typename=Action, id=a1}.
                this.$toString = new StringBuilder("UpdateAction{__typename=").append(this.typename).append(", id=").append(this.id).append("}").toString();
            }
            return this.$toString;
        }

        public static final class Mapper
        implements ResponseFieldMapper<UpdateAction> {
            @Override
            public UpdateAction map(ResponseReader responseReader) {
                ResponseField[] fields = UpdateAction.FIELDS;
                // Fields are read in FIELDS order; readCustomType returns the decoded ID scalar,
                // and the String cast throws ClassCastException if it is anything else.
                return new UpdateAction(responseReader.readString(fields[0]), (String)responseReader.readCustomType((ResponseField.CustomTypeField)fields[1]));
            }
        }

    }

    public static final class Variables
    extends Operation.Variables {
        public final CourseDraft actionUpdate;
        public final String actionId;
        public final String chapterId;
        public final String courseId;
        /**
         * Name-keyed copy of the variables in document order, exposed read-only by valueMap();
         * transient, so it is not serialized.
         */
        public final transient LinkedHashMap<String, Object> valueMap = new LinkedHashMap<String, Object>();

        /**
         * Values passed by the outer constructor are already checked; callers that use this
         * constructor directly get no check here.
         */
        public Variables(CourseDraft actionUpdate, String actionId, String chapterId, String courseId) {
            this.actionUpdate = actionUpdate;
            this.actionId = actionId;
            this.chapterId = chapterId;
            this.courseId = courseId;
            this.valueMap.put("actionUpdate", actionUpdate);
            this.valueMap.put("actionId", actionId);
            this.valueMap.put("chapterId", chapterId);
            this.valueMap.put("courseId", courseId);
        }

        @Override
        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller(){

                @Override
                public void marshal(InputFieldWriter inputFieldWriter) throws IOException {
                    CourseDraft actionUpdate = Variables.this.actionUpdate;
                    // getClass() throws NullPointerException if the draft is null, before anything
                    // is written.
                    actionUpdate.getClass();
                    // The draft is written as a nested input object by a ContentItemWriter around
                    // it, unlike the three ids, which go out as plain strings.
                    inputFieldWriter.writeObject("actionUpdate", new ContentItemWriter(actionUpdate));
                    inputFieldWriter.writeString("actionId", Variables.this.actionId);
                    inputFieldWriter.writeString("chapterId", Variables.this.chapterId);
                    inputFieldWriter.writeString("courseId", Variables.this.courseId);
                }
            };
        }

        @Override
        public Map<String, Object> valueMap() {
            // Unmodifiable view of the live map; the draft inside it is the same instance that
            // actionUpdate holds.
            return Collections.unmodifiableMap(this.valueMap);
        }

    }

}

/*
 * Builds a GraphQL mutation that updates a chapter of a course and parses the updated chapter's
 * __typename and id. The update input, chapter id and course id are required. The company id is
 * wrapped in an Input, and when it is absent Variables leaves it out of both the value map and the
 * marshalled request. Data.DataMapper reads the updateChapter object through
 * UpdateChapterFieldMapper, which builds the UpdateChapter from the two fields in
 * UpdateChapter.FIELDS. The parsed types are immutable and cache their hashCode and toString.
 */
package app.graphql;

import app.apollo.GeneratedOperation;
import app.apollo.GeneratedData;

import com.apollographql.apollo.api.Input;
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
import app.course.CourseDayUpdate;
import app.course.CourseDayUpdateWriter;
import app.course.CustomType;
import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class UpdateChapterMutation extends GeneratedOperation implements Mutation {
    /**
     * companyId is the only variable declared without a non-null marker, which is why it travels
     * as an optional Input.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("mutation UpdateChapterMutation($companyId: String, $chapterUpdate: ChapterUpdate!, $chapterId: String!, $courseId: String!) {\n  updateChapter(companyId: $companyId, chapterUpdate: $chapterUpdate, chapterId: $chapterId, courseId: $courseId) {\n    __typename\n    id\n  }\n}");
    /**
     * Shared instance returned by name(); its string matches the operation name in the query
     * document.
     */
    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public final String name() {
            return "UpdateChapterMutation";
        }
    };

    /**
     * Set once in the constructor after every argument has passed its null check.
     */
    public final Variables variables;

    /**
     * companyId starts as Input.absent(), so a builder that never sets it describes a request with
     * no companyId.
     */
    public static final class Builder {
        public String chapterId;
        public String courseId;

        public CourseDayUpdate chapterUpdate;

        public Input<String> companyId = Input.absent();

        public Builder() {
        }
    }

    /**
     * The chapter as returned by the server; __typename and id must both be non-null.
     */
    public static final class UpdateChapter {
        /**
         * Lazy, thread-visible caches for toString and hashCode, excluded from serialization.
         */
        public transient volatile String $toString;
        public transient volatile int $hashCode;
        public transient volatile boolean $hashCodeMemoized;

        public final String __typename;
        public final String id;

        /**
         * Index 0 is read as a string and index 1 through the ID custom type. Both
         * UpdateChapterMapper and UpdateChapterFieldMapper rely on these positions.
         */
        public static final ResponseField[] FIELDS = new ResponseField[]{
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.emptyList())
        };

        /**
         * Checks and assigns __typename, then checks id; the first null throws
         * NullPointerException naming the field.
         */
        public UpdateChapter(String __typename, String id) {
            Object a = Utils.INSTANCE;
            if (__typename == null) {
                throw new NullPointerException(
                        "__typename == null");
            }
            this.__typename = __typename;
            if (id == null) {
                throw new NullPointerException("id == null");
            }
            this.id = id;
        }

        /**
         * Reads __typename, then casts FIELDS[1] to CustomTypeField to read id as a String.
         */
        public static final class UpdateChapterMapper implements ResponseFieldMapper<UpdateChapterMutation.UpdateChapter> {
            @Override
            public final UpdateChapterMutation.UpdateChapter map(ResponseReader paramResponseReader) {
                return new UpdateChapterMutation.UpdateChapter(
                        paramResponseReader.readString(UpdateChapterMutation.UpdateChapter.FIELDS[0]),
                        (String) paramResponseReader.readCustomType((ResponseField.CustomTypeField) UpdateChapterMutation.UpdateChapter.FIELDS[1])
                );
            }
        }

        /**
         * Equal only when __typename and id both match; a null argument yields false.
         */
        @Override
        public boolean equals(Object paramObject) {
            if (paramObject == this) {
                return true;
            }
            if (paramObject instanceof UpdateChapterMutation.UpdateChapter) {
                UpdateChapterMutation.UpdateChapter restrictChapter = (UpdateChapterMutation.UpdateChapter) paramObject;
                return this.__typename.equals(restrictChapter.__typename) && this.id.equals(restrictChapter.id);
            }
            return false;
        }

        /**
         * Uses the shared formula: with a typename hash of 3 and an id hash of 0, the result is
         * 1000003 * 1000000, which wraps to -724379968.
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
         * Cached as UpdateChapter{__typename=<value>, id=<value>}.
         */
        @Override
        public String toString() {
            if (this.$toString == null) {
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append("UpdateChapter{");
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
    }


    /**
     * Root of the parsed response, wrapping the required updateChapter object.
     */
    public static final class Data extends GeneratedData {
        public transient volatile int $hashCode;
        public transient volatile boolean $hashCodeMemoized;
        public transient volatile String $toString;

        public final UpdateChapterMutation.UpdateChapter updateChapter;

        /**
         * Throws NullPointerException when the reader produced no updateChapter object.
         */
        public Data(UpdateChapterMutation.UpdateChapter updateChapter2) {
            Object a = Utils.INSTANCE;
            if (updateChapter2 == null) {
                throw new NullPointerException("updateChapter == null");
            }
            this.updateChapter = updateChapter2;
        }

        /**
         * map calls readObject on FIELDS[0] with an UpdateChapterFieldMapper around this mapper,
         * then casts the result to UpdateChapter.
         */
        public static final class DataMapper implements ResponseFieldMapper<UpdateChapterMutation.Data> {
            public final UpdateChapter.UpdateChapterMapper updateChapterMapper = new UpdateChapter.UpdateChapterMapper();

            public DataMapper() {
            }

            @Override
            public final UpdateChapterMutation.Data map(ResponseReader paramResponseReader) {
                return new UpdateChapterMutation.Data((UpdateChapterMutation.UpdateChapter) paramResponseReader.readObject(UpdateChapterMutation.Data.FIELDS[0], new UpdateChapterFieldMapper(this)));
            }
        }

        /**
         * One entry: the required updateChapter object field, whose arguments are built in the
         * static block below.
         */
        public static final ResponseField[] FIELDS;

        static {
            // Adds four arguments in the order companyId, chapterUpdate, chapterId, courseId.
            // companyId is listed as an argument even when its variable will be absent from the
            // request.
            ResponseField[] fields = new ResponseField[1];
            // Each argument of updateChapter refers to the variable of the same name.
            LinkedHashMap argumentsBuilder = new LinkedHashMap<>(4);
            Map companyIdVariable = new LinkedHashMap<>(2);
            companyIdVariable.put("kind", "Variable");
            companyIdVariable.put("variableName", "companyId");
            Map companyIdArgument = Collections.unmodifiableMap(companyIdVariable);
            LinkedHashMap arguments = argumentsBuilder;
            arguments.put("companyId", companyIdArgument); LinkedHashMap chapterUpdateVariable = new LinkedHashMap<>(2);
            chapterUpdateVariable.put("kind", "Variable");
            chapterUpdateVariable.put("variableName", "chapterUpdate");
            arguments.put("chapterUpdate", Collections.unmodifiableMap(chapterUpdateVariable)); LinkedHashMap chapterIdVariable = new LinkedHashMap<>(2);
            chapterIdVariable.put("kind", "Variable");
            chapterIdVariable.put("variableName", "chapterId");
            arguments.put("chapterId", Collections.unmodifiableMap(chapterIdVariable)); LinkedHashMap courseIdVariable = new LinkedHashMap<>(2);
            courseIdVariable.put("kind", "Variable");
            courseIdVariable.put("variableName", "courseId");
            // The courseId variable map, the argument map and the key are passed to
            // ContentUtils.putAndUnmodifiable, and its return value becomes the field's arguments.
            fields[0] = ResponseField.forObject("updateChapter", "updateChapter", ContentUtils.putAndUnmodifiable(courseIdVariable, arguments, "courseId", arguments), false,
                    Collections.emptyList());
            FIELDS = fields;
        }

        /**
         * Equality depends only on the wrapped updateChapter.
         */
        @Override
        public boolean equals(Object paramObject) {
            if (paramObject == this) {
                return true;
            }
            if (paramObject instanceof UpdateChapterMutation.Data) {
                UpdateChapterMutation.Data data = (UpdateChapterMutation.Data) paramObject;
                return this.updateChapter.equals(data.updateChapter);
            }
            return false;
        }

        /**
         * 1000003 XOR the updateChapter hash; for example, a nested hash of 3 gives 1000000.
         */
        @Override
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                this.$hashCode = (1000003 ^ this.updateChapter.hashCode());
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        /**
         * Cached as Data{updateChapter=<nested string>}.
         */
        @Override
        public String toString() {
            if (this.$toString == null) {
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append("Data{");
                stringBuilder.append("updateChapter=");
                stringBuilder.append(this.updateChapter);
                stringBuilder.append("}");
                this.$toString = stringBuilder.toString();
            }
            return this.$toString;
        }
    }

    /**
     * Keeps the Input wrapper rather than a bare string, so the difference between absent and
     * present survives into both the map and the marshaller.
     */
    public static final class Variables extends Operation.Variables {
        public final CourseDayUpdate chapterUpdate;
        public final Input<String> companyId;

        public final String chapterId;
        public final String courseId;

        /**
         * A LinkedHashMap, so valueMap() lists entries in the order they are put below.
         */
        public final transient Map<String, Object> valueMap = new LinkedHashMap();

        /**
         * companyId2 must be non-null because .defined is read from it. With Input.absent() the
         * map holds three keys; with a defined Input it holds four, with companyId first.
         */
        public Variables(Input<String> companyId2, final CourseDayUpdate chapterUpdate2, final String chapterId2, final String courseId2) {
            this.companyId = companyId2;
            this.chapterUpdate = chapterUpdate2;
            this.chapterId = chapterId2;
            this.courseId = courseId2;
            if (companyId2.defined) {
                this.valueMap.put("companyId", companyId2.value);
            }
            this.valueMap.put("chapterUpdate", chapterUpdate2);
            this.valueMap.put("chapterId", chapterId2);
            this.valueMap.put("courseId", courseId2);
        }

        /**
         * Returns a read-only view of the same map.
         */
        @Override
        public final Map<String, Object> valueMap() {
            return Collections.unmodifiableMap(this.valueMap);
        }

        /**
         * Writes companyId only when defined, then chapterUpdate as a nested object through
         * CourseDayUpdateWriter, then chapterId and courseId as strings.
         */
        @Override
        public final InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                @Override
                public final void marshal(InputFieldWriter writer) throws IOException {
                    // When companyId is absent nothing is written for it, so the request omits the
                    // variable instead of sending a null value.
                    if (companyId.defined) {
                        writer.writeString("companyId", companyId.value);
                    }
                    writer.writeObject("chapterUpdate", new CourseDayUpdateWriter(chapterUpdate));
                    writer.writeString("chapterId", chapterId);
                    writer.writeString("courseId", courseId);
                }
            };
        }
    }

    /**
     * Every argument, the companyId Input included, must be non-null; pass Input.absent() to omit
     * the company id. The checks run in parameter order, and the first null throws.
     */
    public UpdateChapterMutation(Input<String> companyId, final CourseDayUpdate chapterUpdate, final String chapterId, String courseId) {
        Object a = Utils.INSTANCE;
        if (companyId == null) {
            throw new NullPointerException("companyId == null");
        }
        if (chapterUpdate == null) {
            throw new NullPointerException("chapterUpdate == null");
        }
        if (chapterId == null) {
            throw new NullPointerException("chapterId == null");
        }
        if (courseId == null) {
            throw new NullPointerException("courseId == null");
        }
        this.variables = new Variables(companyId, chapterUpdate, chapterId, courseId);
    }

    /**
     * Returns a fixed identifier string that is the same for every instance.
     */
    @Override
    public final String operationId() {
        return "2f8d557cfba510a9de5c67fb637b704e2c0b7a22c21213e0cee8260737b47b0c";
    }

    /**
     * A new DataMapper on each call.
     */
    @Override
    public final ResponseFieldMapper<UpdateChapterMutation.Data> responseFieldMapper() {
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
     * Casts to this operation's Data; any other data type throws ClassCastException.
     */
    @Override
    public final Object wrapData(Operation.Data paramData) {
        return (UpdateChapterMutation.Data) paramData;
    }

    /**
     * Passes this operation and the given flags and adapters, unchanged, to
     * OperationRequestBodyComposer.
     */
    @Override
    public final ByteString composeRequestBody(boolean paramBoolean1, boolean paramBoolean2, ScalarTypeAdapters paramScalarTypeAdapters) {
        return OperationRequestBodyComposer.compose((Mutation) this, paramBoolean1, paramBoolean2, paramScalarTypeAdapters);
    }
}

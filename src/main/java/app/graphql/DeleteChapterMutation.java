/*
 * Defines a GraphQL mutation that deletes a chapter of a course, given the chapter and course ids,
 * and returns the deleted object's __typename and id. The constructor captures both ids in
 * Variables, which feed the request body through valueMap and marshaller.
 * OperationRequestBodyComposer combines them with the query document and the operation id. On a
 * response, responseFieldMapper yields a DataMapper that reads the deleteChapter object into
 * DeleteChapter, and Data wraps it. Each result type rejects null required fields in its
 * constructor and caches its hash code and string form after first use.
 */
package app.graphql;

import app.apollo.FieldReaders;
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

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class DeleteChapterMutation extends GeneratedOperation implements Mutation {
    /**
     * Fixed identifier returned by operationId() and handed, with the rest of this operation, to
     * the request body composer.
     */
    public static final String OPERATION_ID = "da061f9ec907824976aae320602f489ffab444a84bb4fa2f79b8da816d66a07c";

    /**
     * The document text is minified once, when the class loads. Both variables are declared
     * non-null (String!), which matches the constructor's null checks.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
            "mutation DeleteChapterMutation($chapterId: String!, $courseId: String!) {\n"
                    + "  deleteChapter(chapterId: $chapterId, courseId: $courseId) {\n"
                    + "    __typename\n"
                    + "    id\n"
                    + "  }\n"
                    + "}"
    );

    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public final String name() {
            return "DeleteChapterMutation";
        }
    };

    public final DeleteChapterMutation.Variables variables;

    /**
     * Both ids are required. A null for either throws NullPointerException before any Variables
     * object exists.
     */
    public DeleteChapterMutation(String chapterId, String courseId) {
        if (chapterId == null) {
            throw new NullPointerException("chapterId == null");
        }
        if (courseId == null) {
            throw new NullPointerException("courseId == null");
        }
        variables = new DeleteChapterMutation.Variables(chapterId, courseId);
    }

    @Override
    public final String operationId() {
        return OPERATION_ID;
    }

    @Override
    public final String queryDocument() {
        return QUERY_DOCUMENT;
    }

    @Override
    public final Object wrapData(Operation.Data data) {
        // Returns the data unchanged, so callers receive the Data built by DataMapper as it is.
        return data;
    }

    @Override
    public final ResponseFieldMapper<Data> responseFieldMapper() {
        return new Data.DataMapper();
    }

    @Override
    public final Operation.Variables variables() {
        return variables;
    }

    @Override
    public final OperationName name() {
        return OPERATION_NAME;
    }

    @Override
    public final ByteString composeRequestBody(boolean useHttpGet, boolean autoPersist, ScalarTypeAdapters cacheHeaders) {
        // Delegates to Apollo's composer, which reads this operation's document, id and variables.
        // The flags and scalar adapters are passed through unchanged.
        return OperationRequestBodyComposer.compose(this, useHttpGet, autoPersist, cacheHeaders);
    }

    /**
     * Mutable holder for the two ids with no checks of its own. Null ids are rejected only by the
     * mutation constructor.
     */
    public static final class Builder {
        public String chapterId;
        public String courseId;
    }

    public static final class Variables extends Operation.Variables {
        public final String chapterId;
        public final String courseId;
        /**
         * Insertion-ordered, so chapterId always precedes courseId when the map is iterated. Being
         * transient keeps it out of Java serialization.
         */
        public final transient LinkedHashMap valueMap = new LinkedHashMap<>();

        public Variables(String chapterId, String courseId) {
            this.chapterId = chapterId;
            this.courseId = courseId;
            valueMap.put("chapterId", chapterId);
            valueMap.put("courseId", courseId);
        }

        @Override
        public final Map<String, Object> valueMap() {
            // Returns a read-only view, so callers cannot add or remove variables after
            // construction.
            return Collections.unmodifiableMap(valueMap);
        }

        @Override
        public final InputFieldMarshaller marshaller() {
            // Writes the same two values as valueMap, in the same order. Both are always written
            // because neither is optional.
            return new InputFieldMarshaller() {
                @Override
                public final void marshal(InputFieldWriter writer) throws IOException {
                    writer.writeString("chapterId", chapterId);
                    writer.writeString("courseId", courseId);
                }
            };
        }
    }

    public static final class Data extends GeneratedData {
        public static final ResponseField[] FIELDS;

        static {
            // Field arguments that point at the operation's variables
            LinkedHashMap argumentsBuilder = new LinkedHashMap<>(2);
            // Each argument value is a map with kind Variable and a variableName. This marks it as
            // a reference to an operation variable rather than a literal, so Apollo takes the
            // value from Variables whenever it needs the argument, for example to build cache
            // keys.
            Map chapterIdArgument = new LinkedHashMap<>(2);
            chapterIdArgument.put("kind", "Variable");
            chapterIdArgument.put("variableName", "chapterId");
            LinkedHashMap arguments = argumentsBuilder;
            arguments.put("chapterId", Collections.unmodifiableMap(chapterIdArgument));
            LinkedHashMap courseIdArgument = new LinkedHashMap<>(2);
            courseIdArgument.put("kind", "Variable");
            courseIdArgument.put("variableName", "courseId");
            arguments.put("courseId", Collections.unmodifiableMap(courseIdArgument));
            // The single root field is declared non-optional (false), which matches the Data
            // constructor's null check on deleteChapter.
            FIELDS = new ResponseField[]{
                    ResponseField.forObject("deleteChapter", "deleteChapter", Collections.unmodifiableMap(arguments), false, Collections.emptyList())
            };
        }

        public final DeleteChapter deleteChapter;

        /**
         * The cache fields are volatile so that a value written by one thread is visible to
         * others. A race between threads only repeats the same computation, because every input is
         * final.
         */
        public transient volatile int hashCode;

        public transient volatile boolean hashCodeMemoized;

        public transient volatile String toString;

        public Data(DeleteChapter deleteChapter) {
            if (deleteChapter == null) {
                throw new NullPointerException("deleteChapter == null");
            }
            this.deleteChapter = deleteChapter;
        }

        @Override
        public final boolean equals(Object obj) {
            return obj == this || obj instanceof Data && deleteChapter.equals(((Data) obj).deleteChapter);
        }

        @Override
        public final int hashCode() {
            if (!hashCodeMemoized) {
                // XORs the constant 1000003 with the child's hash. For example, a child hash of 97
                // gives 999970.
                hashCode = 1000003 ^ deleteChapter.hashCode();
                hashCodeMemoized = true;
            }
            return hashCode;
        }

        @Override
        public final String toString() {
            if (toString == null) {
                toString = "Data{deleteChapter=" + deleteChapter + "}";
            }
            return toString;
        }

        public static final class DataMapper implements ResponseFieldMapper<Data> {
            /**
             * One DeleteChapterMapper is created per DataMapper and kept for reuse.
             */
            public final DeleteChapter.DeleteChapterMapper deleteChapterMapper = new DeleteChapter.DeleteChapterMapper();

            @Override
            public final Data map(ResponseReader reader) {
                // Reads the deleteChapter object through a StringPairFactory that is given this
                // mapper, then wraps the result. A null result makes the Data constructor throw.
                return new Data((DeleteChapter) reader.readObject(FIELDS[0], new StringPairFactory(this)));
            }
        }
    }

    public static final class DeleteChapter {
        /**
         * The mapper reads these entries by index, so entry 0 must stay __typename and entry 1
         * must stay id. Both are declared non-optional.
         */
        public static final ResponseField[] FIELDS = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forString("id", "id", null, false, Collections.emptyList())
        };

        public final String typename;

        public final String id;

        public transient volatile int hashCode;

        public transient volatile boolean hashCodeMemoized;

        public transient volatile String toString;

        public DeleteChapter(String typename, String id) {
            if (typename == null) {
                throw new NullPointerException("__typename == null");
            }
            this.typename = typename;
            if (id == null) {
                throw new NullPointerException("id == null");
            }
            this.id = id;
        }

        @Override
        public final boolean equals(Object obj) {
            return obj == this || obj instanceof DeleteChapter && typename.equals(((DeleteChapter) obj).typename)
                    && id.equals(((DeleteChapter) obj).id);
        }

        @Override
        public final int hashCode() {
            if (!hashCodeMemoized) {
                // Folds the fields in order: 1000003 XOR the typename hash, multiplied by 1000003,
                // then XOR the id hash. The int multiplication wraps silently on overflow, so the
                // result can be negative.
                hashCode = 1000003 * (1000003 ^ typename.hashCode()) ^ id.hashCode();
                hashCodeMemoized = true;
            }
            return hashCode;
        }

        @Override
        public final String toString() {
            if (toString == null) {
                toString = "DeleteChapter{__typename=" + typename + ", id=" + id + "}";
            }
            return toString;
        }

        public static final class DeleteChapterMapper implements ResponseFieldMapper<DeleteChapter> {
            @Override
            public final DeleteChapter map(ResponseReader reader) {
                // Java evaluates arguments left to right, so __typename is read before id.
                return new DeleteChapter(reader.readString(FIELDS[0]), reader.readString(FIELDS[1]));
            }
        }
    }
}

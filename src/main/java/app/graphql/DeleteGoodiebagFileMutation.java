/*
 * Sends the deleteCourseGoodiebagFile mutation, which identifies a file by shortcode and courseId,
 * and maps the reply into immutable objects. The outer class holds the minified document, a fixed
 * operation id and the two variables, which OperationRequestBodyComposer turns into the request
 * body; the marshaller writes both variables as strings. For the reply,
 * DeleteGoodiebagFileDataMapper reads the root field through a PairDataMapper and wraps the
 * resulting DeleteCourseGoodiebagFile, which holds the deleted object's __typename and id. The
 * result classes refuse null required values and cache their hash code and string form on first
 * use.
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
import app.course.CustomType;
import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * An instance stands for one request. The document, the name and the id are shared static values,
 * and only the two variables differ between instances.
 */
public final class DeleteGoodiebagFileMutation extends GeneratedOperation implements Mutation {

    /**
     * Minified once, when the class loads. The root field name and its __typename and id
     * selections are what the FIELDS arrays below read, so an edit here has to be mirrored there.
     */
    public static final String QUERY_DOCUMENT =
            QueryDocumentMinifier.minify("mutation DeleteGoodiebagFileMutation(" +
                    "$shortcode: String!, " +
                    "$courseId: String!) {\n" +
                    "  deleteCourseGoodiebagFile(shortcode: $shortcode, courseId: $courseId) {\n" +
                    "    __typename\n" +
                    "    id\n" +
                    "  }\n" +
                    "}");

    /**
     * A shared name object returned by name(). Its text matches the operation name declared in
     * QUERY_DOCUMENT.
     */
    public static final OperationName OPERATION_NAME =
            new OperationName() {
                @Override
                public String name() {
                    return "DeleteGoodiebagFileMutation";
                }
            };

    public final DeleteGoodiebagFileMutation.DeleteGoodiebagFileVariables variables;

    /**
     * Both variables are declared String! in the document, so a null is refused here with
     * NullPointerException, before a request body can be built.
     */
    public DeleteGoodiebagFileMutation(String shortcode, String courseId) {

        if (shortcode == null) {
            throw new NullPointerException("shortcode == null");
        }

        if (courseId == null) {
            throw new NullPointerException("courseId == null");
        }

        // initialize variables
        variables = new DeleteGoodiebagFileMutation.DeleteGoodiebagFileVariables(shortcode, courseId);
    }

    // operation id
    @Override
    public String operationId() {
        // A fixed identifier that the request composer can send in place of the document, or
        // alongside it, when persisted queries are used.
        return "93e9e91360f99f371de7578860a01c295ad54ead2c79bd44fd13af7d3933ea84";
    }

    // query document
    @Override
    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    // wraps the response data
    @Override
    public Object wrapData(Operation.Data data) {
        // This is a plain cast, so Data of any other type fails with ClassCastException.
        return (DeleteGoodiebagFileMutation.DeleteGoodiebagFileData) data;
    }

    // response field mapper
    @Override
    public ResponseFieldMapper<DeleteGoodiebagFileMutation.DeleteGoodiebagFileData> responseFieldMapper() {
        // Each call returns a new mapper, so mapping state is not shared between replies.
        return new DeleteGoodiebagFileMutation.DeleteGoodiebagFileData.DeleteGoodiebagFileDataMapper();
    }

    // variables
    @Override
    public Operation.Variables variables() {
        return variables;
    }

    // composes the request body
    @Override
    public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
        // The two flags decide, inside the composer, whether the operation id, the full document
        // or both go into the body. The adapters serialize any custom scalar values.
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    /**
     * Holds the values bound to $shortcode and $courseId. valueMap and marshaller expose the same
     * two values, as map entries and as writes into the request.
     */
    public static final class DeleteGoodiebagFileVariables extends Operation.Variables {

        /**
         * LinkedHashMap keeps insertion order, so shortcode always comes before courseId.
         */
        public final transient LinkedHashMap<String, Object> valueMap =
                new LinkedHashMap<>();

        public final String shortcode;

        public final String courseId;

        public DeleteGoodiebagFileVariables(String shortcode, String courseId) {

            this.shortcode = shortcode;
            this.courseId = courseId;
            // The keys are the document's variable names without the $ sign and must stay
            // identical to them.
            valueMap.put("shortcode", shortcode);
            valueMap.put("courseId", courseId);
        }

        // value map
        @Override
        public Map<String, Object> valueMap() {
            // A read-only view over the map filled in the constructor, so callers cannot alter
            // what is sent.
            return Collections.unmodifiableMap(valueMap);
        }

        // marshaller
        @Override
        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                @Override
                public void marshal(InputFieldWriter writer) throws IOException {
                    // Both values are written as plain strings, under the same names as the
                    // document variables.
                    writer.writeString("shortcode", shortcode);

                    writer.writeString("courseId", courseId);
                }
            };
        }
    }

    /**
     * A mutable holder for the two constructor values. Nothing here checks them, so a null shows
     * up only when the values reach the mutation's constructor.
     */
    public static final class DeleteGoodiebagFileBuilder {

        public String shortcode;

        public String courseId;
    }

    /**
     * The root of the parsed reply, holding the single non-null deleteCourseGoodiebagFile object.
     */
    public static final class DeleteGoodiebagFileData extends GeneratedData {

        /**
         * Set by the static block. FIELDS[0] is the only entry and is what
         * DeleteGoodiebagFileDataMapper reads.
         */
        public static final ResponseField[] FIELDS;

        static {
            // deleteCourseGoodiebagFile(shortcode: $shortcode, courseId: $courseId)
            ResponseField[] fields = new ResponseField[1];
            LinkedHashMap argumentsBuilder = new LinkedHashMap<>(2);
            Map shortcodeArgument = new LinkedHashMap<>(2);
            // An argument is described rather than given a value: kind Variable plus the
            // variable's name, which Apollo resolves against this operation's variables.
            shortcodeArgument.put("kind", "Variable");
            shortcodeArgument.put("variableName", "shortcode");
            Map shortcodeMap = Collections.unmodifiableMap(shortcodeArgument);
            LinkedHashMap arguments = argumentsBuilder;
            arguments.put("shortcode", shortcodeMap); LinkedHashMap courseIdArgument = new LinkedHashMap<>(2);
            courseIdArgument.put("kind", "Variable");
            courseIdArgument.put("variableName", "courseId");
            // A non-optional object field with no conditions. Its argument map is the result of
            // ContentUtils.putAndUnmodifiable, given the courseId description and the map that
            // already holds shortcode.
            fields[0] = ResponseField.forObject("deleteCourseGoodiebagFile", "deleteCourseGoodiebagFile",
                    ContentUtils.putAndUnmodifiable(courseIdArgument, arguments, "courseId", arguments), false,
                    Collections.emptyList());
            FIELDS = fields;
        }

        public final DeleteGoodiebagFileMutation.DeleteCourseGoodiebagFile deleteCourseGoodiebagFile;

        /**
         * These three transient volatile fields cache toString and hashCode. The data field is
         * final, so if two threads race and compute a value twice, both get the same result.
         */
        public transient volatile String cachedToString;

        public transient volatile int cachedHashCode;

        public transient volatile boolean hashCodeCalculated;

        public DeleteGoodiebagFileData(DeleteGoodiebagFileMutation.DeleteCourseGoodiebagFile deleteCourseGoodiebagFile) {

            // A reply without the root object fails here. That lets equals and hashCode
            // dereference the field without null checks.
            if (deleteCourseGoodiebagFile == null) {
                throw new NullPointerException("deleteCourseGoodiebagFile == null");
            }

            // initialize fields
            this.deleteCourseGoodiebagFile = deleteCourseGoodiebagFile;
        }

        @Override
        public boolean equals(Object o) {

            if (o == this) {
                return true;
            }

            // instanceof is false for null, so equals(null) returns false.
            if (o instanceof DeleteGoodiebagFileMutation.DeleteGoodiebagFileData) {

                DeleteGoodiebagFileMutation.DeleteGoodiebagFileData that = (DeleteGoodiebagFileMutation.DeleteGoodiebagFileData) o;
                return (this.deleteCourseGoodiebagFile.equals(that.deleteCourseGoodiebagFile));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!hashCodeCalculated) {
                // For example, a nested hash of 0 gives 0 ^ 0xf4243 = 1000003. The hash is stored
                // before the flag is set, so a thread that sees the volatile flag as true also
                // sees the stored value.
                cachedHashCode = deleteCourseGoodiebagFile.hashCode() ^ 0xf4243;
                hashCodeCalculated = true;
            }
            return cachedHashCode;
        }

        @Override
        public String toString() {
            if (cachedToString == null) {
                // The string is built once on the first call and then reused.
                cachedToString = "Data{deleteCourseGoodiebagFile=" + deleteCourseGoodiebagFile + "}";
            }
            return cachedToString;
        }


        /**
         * Maps the reply's data root to DeleteGoodiebagFileData.
         */
        public static final class DeleteGoodiebagFileDataMapper implements ResponseFieldMapper<DeleteGoodiebagFileMutation.DeleteGoodiebagFileData> {

            public final DeleteGoodiebagFileMutation.DeleteCourseGoodiebagFile.DeleteCourseGoodiebagFileMapper
                    mapper = new DeleteGoodiebagFileMutation.DeleteCourseGoodiebagFile.DeleteCourseGoodiebagFileMapper();

            @Override
            public DeleteGoodiebagFileMutation.DeleteGoodiebagFileData map(ResponseReader reader) {
                // Reads the single root field through a PairDataMapper built around this mapper. A
                // null result makes the DeleteGoodiebagFileData constructor throw.
                DeleteGoodiebagFileMutation.DeleteCourseGoodiebagFile deleteCourseGoodiebagFile = reader.readObject(FIELDS[0], new PairDataMapper(this));
                return new DeleteGoodiebagFileMutation.DeleteGoodiebagFileData(deleteCourseGoodiebagFile);
            }
        }
    }

    /**
     * The deleted object as returned: its __typename and its id, which is read as the ID custom
     * scalar.
     */
    public static final class DeleteCourseGoodiebagFile {

        /**
         * The order is relied on. DeleteCourseGoodiebagFileMapper reads index 0 as a string and
         * casts index 1 to CustomTypeField.
         */
        public static final ResponseField[] FIELDS = new ResponseField[]{
                ResponseField.forString("__typename", "__typename", null,
                        false, Collections.emptyList()),
                ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.emptyList()),
        };

        public final String typename;

        public final String id;

        public transient volatile String cachedToString;

        public transient volatile int cachedHashCode;

        public transient volatile boolean hashCodeCalculated;

        /**
         * Both values are required, so a null for either one throws before the object exists.
         */
        public DeleteCourseGoodiebagFile(String typename, String id) {

            if (typename == null) {
                throw new NullPointerException("__typename == null");
            }

            if (id == null) {
                throw new NullPointerException("id == null");
            }

            // initialize fields
            this.typename = typename;
            this.id = id;
        }

        @Override
        public boolean equals(Object o) {

            if (o == this) {
                return true;
            }

            if (o instanceof DeleteGoodiebagFileMutation.DeleteCourseGoodiebagFile) {

                DeleteGoodiebagFileMutation.DeleteCourseGoodiebagFile that = (DeleteGoodiebagFileMutation.DeleteCourseGoodiebagFile) o;
                // Two objects are equal only when both the typename and the id match.
                return (this.typename.equals(that.typename))
                        && (this.id.equals(that.id));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!hashCodeCalculated) {
                // The multiply can overflow and wrap in int arithmetic. For example, if both
                // string hashes were 0, the result is 1000003 × 1000003 wrapped to 32 bits, which
                // is -721379959, XOR 0.
                cachedHashCode = (typename.hashCode() ^ 0xf4243) * 1000003 ^ id.hashCode();
                hashCodeCalculated = true;
            }
            return cachedHashCode;
        }

        @Override
        public String toString() {
            if (cachedToString == null) {
                // Built on the first call in the form DeleteCourseGoodiebagFile{__typename=T,
                // id=7} and reused after that.
                cachedToString = new StringBuilder("DeleteCourseGoodiebagFile{__typename=").append(typename).append(", id=").append(id).append("}").toString();
            }
            return cachedToString;
        }

        /**
         * Maps a reader positioned on the deleteCourseGoodiebagFile object into
         * DeleteCourseGoodiebagFile.
         */
        public static final class DeleteCourseGoodiebagFileMapper implements ResponseFieldMapper<DeleteGoodiebagFileMutation.DeleteCourseGoodiebagFile> {

            @Override
            public DeleteGoodiebagFileMutation.DeleteCourseGoodiebagFile map(ResponseReader reader) {

                String typename = reader.readString(FIELDS[0]);
                // The id passes through the ID scalar adapter. This cast fails with
                // ClassCastException if that adapter yields anything other than a String.
                String id = (String) reader.readCustomType((ResponseField.CustomTypeField) FIELDS[1]);
                return new DeleteGoodiebagFileMutation.DeleteCourseGoodiebagFile(typename, id);
            }
        }
    }
}

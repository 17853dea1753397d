/*
 * Sends the addCourseGoodiebagFile mutation and turns the server's reply into immutable Java
 * objects. The outer class carries the minified document, a fixed operation id and the two
 * variables. OperationRequestBodyComposer combines these into the request body, and the variables
 * marshaller writes addData through LinkWriter and courseId as a string. For the reply,
 * responseFieldMapper returns a mapper that reads the root object through CourseDataMapper;
 * AddCourseGoodiebagFileMapper reads its __typename and then the GoodiebagFileFragment fields, and
 * the results nest into AddCourseGoodiebagFile and AddGoodiebagFileData. The result classes check
 * required values for null in their constructors and cache their hash code and string form after
 * the first call.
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
import app.course.Link;
import app.course.LinkWriter;
import app.fragments.GoodiebagFileFragment;
import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Each instance stands for one request. Only the variables differ between instances; the document,
 * the name and the id are shared static values.
 */
public final class AddGoodiebagFileMutation extends GeneratedOperation implements Mutation {

    /**
     * Minified once, when the class loads. The root field name and the fragment's fields are what
     * the FIELDS arrays and mappers below read by name, so any edit to this text has to be
     * mirrored there.
     */
    public static final String QUERY_DOCUMENT =
            QueryDocumentMinifier.minify("mutation AddGoodiebagFileMutation(" +
                    "$addData: GoodiebagFileAdd!, " +
                    "$courseId: String!) {\n" +
                    "  addCourseGoodiebagFile(addData: $addData, courseId: $courseId) {\n" +
                    "    __typename\n" +
                    "    ...GoodiebagFileFragment\n" +
                    "  }\n" +
                    "}\n" +
                    "fragment GoodiebagFileFragment on GoodiebagFile {\n" +
                    "  __typename\n" +
                    "  id\n" +
                    "  name\n" +
                    "  url\n" +
                    "  shortcode\n" +
                    "}");

    /**
     * A single shared name object returned by name(). Its text matches the operation name declared
     * in QUERY_DOCUMENT.
     */
    public static final OperationName OPERATION_NAME =
            new OperationName() {
                @Override
                public String name() {
                    return "AddGoodiebagFileMutation";
                }
            };

    public final AddGoodiebagFileMutation.AddGoodiebagFileVariables variables;

    /**
     * The document declares both variables non-null with !, so a null argument fails here with
     * NullPointerException, before any request body is built.
     */
    public AddGoodiebagFileMutation(Link addData, String courseId) {

        if (addData == null) {
            throw new NullPointerException("addData == null");
        }

        if (courseId == null) {
            throw new NullPointerException("courseId == null");
        }

        // initialize variables
        variables = new AddGoodiebagFileMutation.AddGoodiebagFileVariables(addData, courseId);
    }

    // operation id
    @Override
    public String operationId() {
        // A fixed identifier that the request composer can send in place of the document, or
        // alongside it, when persisted queries are used.
        return "1a8ba544ec7eb901e9b1a794b714b970f0d26e5f11077df3aead4f81cf318a45";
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
        return (AddGoodiebagFileMutation.AddGoodiebagFileData) data;
    }

    // response field mapper
    @Override
    public ResponseFieldMapper<AddGoodiebagFileMutation.AddGoodiebagFileData> responseFieldMapper() {
        // Each call returns a new mapper, so mapping state is not shared between calls.
        return new AddGoodiebagFileMutation.AddGoodiebagFileData.AddGoodiebagFileDataMapper();
    }

    // variables
    @Override
    public Operation.Variables variables() {
        // Returns the one variables object built in the constructor.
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
     * Holds the values bound to $addData and $courseId. valueMap and marshaller expose the same
     * two values in two forms: a name-to-value map and a callback that writes them into the
     * request.
     */
    public static final class AddGoodiebagFileVariables extends Operation.Variables {

        /**
         * LinkedHashMap keeps insertion order, so addData always comes before courseId.
         */
        public final transient LinkedHashMap<String, Object> valueMap =
                new LinkedHashMap<>();

        public final Link addData;

        public final String courseId;

        public AddGoodiebagFileVariables(Link addData, String courseId) {

            this.addData = addData;
            this.courseId = courseId;
            // The keys are the document's variable names without the $ sign and must stay
            // identical to them.
            valueMap.put("addData", addData);
            valueMap.put("courseId", courseId);
        }

        // value map
        @Override
        public Map<String, Object> valueMap() {
            // Hands out a read-only view, so callers cannot change what is sent. The backing map
            // is filled only in the constructor.
            return Collections.unmodifiableMap(valueMap);
        }

        // marshaller
        @Override
        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                @Override
                public void marshal(InputFieldWriter writer) throws IOException {
                    // addData is written as a nested input object through LinkWriter, and courseId
                    // as a plain string. Both names match the $ variables in QUERY_DOCUMENT.
                    writer.writeObject("addData", new LinkWriter(addData));

                    writer.writeString("courseId", courseId);
                }
            };
        }
    }

    /**
     * A mutable holder for the two constructor values. Nothing here checks them, so a null shows
     * up only when the values reach the mutation's constructor.
     */
    public static final class AddGoodiebagFileBuilder {

        public Link addData;

        public String courseId;
    }

    /**
     * The root of the parsed reply, holding the single non-null addCourseGoodiebagFile object.
     */
    public static final class AddGoodiebagFileData extends GeneratedData {

        /**
         * Set by the static block. FIELDS[0] is the only entry and is what
         * AddGoodiebagFileDataMapper reads.
         */
        public static final ResponseField[] FIELDS;

        static {
            // addCourseGoodiebagFile(addData: $addData, courseId: $courseId)
            ResponseField[] fields = new ResponseField[1];
            LinkedHashMap argumentsBuilder = new LinkedHashMap<>(2);
            Map addDataArgument = new LinkedHashMap<>(2);
            // An argument is described rather than given a value: kind Variable plus the
            // variable's name, which Apollo resolves against this operation's variables.
            addDataArgument.put("kind", "Variable");
            addDataArgument.put("variableName", "addData");
            Map addDataMap = Collections.unmodifiableMap(addDataArgument);
            LinkedHashMap arguments = argumentsBuilder;
            arguments.put("addData", addDataMap); LinkedHashMap courseIdArgument = new LinkedHashMap<>(2);
            courseIdArgument.put("kind", "Variable");
            courseIdArgument.put("variableName", "courseId");
            // A non-optional object field with no conditions. Its argument map is the result of
            // ContentUtils.putAndUnmodifiable, given the courseId description and the map that
            // already holds addData.
            fields[0] = ResponseField.forObject("addCourseGoodiebagFile", "addCourseGoodiebagFile",
                    ContentUtils.putAndUnmodifiable(courseIdArgument, arguments, "courseId", arguments), false,
                    Collections.emptyList());
            FIELDS = fields;
        }

        public final AddGoodiebagFileMutation.AddCourseGoodiebagFile addCourseGoodiebagFile;

        /**
         * These three transient volatile fields cache toString and hashCode. The data field is
         * final, so if two threads race and compute a value twice, both get the same result.
         */
        public transient volatile String cachedToString;

        public transient volatile int cachedHashCode;

        public transient volatile boolean hashCodeCalculated;

        public AddGoodiebagFileData(AddGoodiebagFileMutation.AddCourseGoodiebagFile addCourseGoodiebagFile) {

            // A reply without the root object fails here. That lets equals and hashCode
            // dereference the field without null checks.
            if (addCourseGoodiebagFile == null) {
                throw new NullPointerException("addCourseGoodiebagFile == null");
            }

            // initialize fields
            this.addCourseGoodiebagFile = addCourseGoodiebagFile;
        }

        @Override
        public boolean equals(Object o) {

            if (o == this) {
                return true;
            }

            // instanceof is false for null, so equals(null) returns false without a separate
            // check.
            if (o instanceof AddGoodiebagFileMutation.AddGoodiebagFileData) {


                AddGoodiebagFileMutation.AddGoodiebagFileData that = (AddGoodiebagFileMutation.AddGoodiebagFileData) o;

                return (this.addCourseGoodiebagFile.equals(that.addCourseGoodiebagFile));

            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!hashCodeCalculated) {
                // For example, a nested hash of 0 gives 0 ^ 0xf4243 = 1000003. The hash is stored
                // before the flag is set, so a thread that sees the volatile flag as true also
                // sees the stored value.
                cachedHashCode = addCourseGoodiebagFile.hashCode() ^ 0xf4243;
                hashCodeCalculated = true;
            }
            return cachedHashCode;
        }

        @Override
        public String toString() {
            if (cachedToString == null) {
                // The string is built on the first call and reused after that.
                cachedToString = "Data{addCourseGoodiebagFile=" + addCourseGoodiebagFile + "}";
            }
            return cachedToString;
        }


        /**
         * Turns a reader positioned at the reply's data root into AddGoodiebagFileData.
         */
        public static final class AddGoodiebagFileDataMapper implements ResponseFieldMapper<AddGoodiebagFileMutation.AddGoodiebagFileData> {

            public final AddGoodiebagFileMutation.AddCourseGoodiebagFile.AddCourseGoodiebagFileMapper addCourseGoodiebagFileFieldMapper = new AddGoodiebagFileMutation.AddCourseGoodiebagFile.AddCourseGoodiebagFileMapper();

            @Override
            public AddGoodiebagFileMutation.AddGoodiebagFileData map(ResponseReader reader) {
                // Reads the single root field through a CourseDataMapper built around this mapper.
                // A null result makes the AddGoodiebagFileData constructor throw.
                final AddGoodiebagFileMutation.AddCourseGoodiebagFile addCourseGoodiebagFile = reader.readObject(AddGoodiebagFileData.FIELDS[0], new CourseDataMapper(this));
                return new AddGoodiebagFileMutation.AddGoodiebagFileData(addCourseGoodiebagFile);
            }
        }
    }

    /**
     * The returned file object: its __typename plus the GoodiebagFileFragment data, kept apart in
     * GoodiebagFileFragments.
     */
    public static final class AddCourseGoodiebagFile {

        /**
         * AddCourseGoodiebagFileMapper reads index 0 of this array for the __typename string.
         */
        public static final ResponseField[] FIELDS = new ResponseField[]{
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        };

        public final String typename;

        public final AddGoodiebagFileMutation.AddCourseGoodiebagFile.GoodiebagFileFragments fragments;

        public transient volatile String cachedToString;

        public transient volatile int cachedHashCode;

        public transient volatile boolean hashCodeCalculated;

        /**
         * typename is required. fragments comes from GoodiebagFileFragmentsMapper, whose result
         * class itself rejects a null fragment.
         */
        public AddCourseGoodiebagFile(String typename, GoodiebagFileFragments fragments) {

            if (typename == null) {
                throw new NullPointerException("__typename == null");
            }

            // initialize fields
            this.typename = typename;
            this.fragments = fragments;

        }

        @Override
        public boolean equals(Object o) {

            if (o == this) {
                return true;
            }

            if (o instanceof AddGoodiebagFileMutation.AddCourseGoodiebagFile) {


                AddGoodiebagFileMutation.AddCourseGoodiebagFile that = (AddGoodiebagFileMutation.AddCourseGoodiebagFile) o;

                // Two objects are equal only when both the typename and the fragment data match.
                return (this.typename.equals(that.typename))
                        && (this.fragments.equals(that.fragments));

            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!hashCodeCalculated) {
                // The multiply can overflow, and int arithmetic wraps silently. For example, if
                // both nested hashes were 0, the result is 1000003 × 1000003 wrapped to 32 bits,
                // which is -721379959, XOR 0.
                cachedHashCode = (typename.hashCode() ^ 0xf4243) * 1000003 ^ fragments.hashCode();
                hashCodeCalculated = true;
            }
            return cachedHashCode;
        }

        @Override
        public String toString() {
            if (cachedToString == null) {
                // The string is built once on the first call and then reused.
                cachedToString = "AddCourseGoodiebagFile{__typename=" + typename + ", fragments=" + fragments + "}";
            }
            return cachedToString;
        }

        /**
         * Wraps the parsed GoodiebagFileFragment, so the fragment data stays separate from the
         * object's own __typename.
         */
        public static final class GoodiebagFileFragments {

            public final GoodiebagFileFragment goodiebagFileFragment;

            public transient volatile String cachedToString;

            public transient volatile int cachedHashCode;

            public transient volatile boolean hashCodeCalculated;

            public GoodiebagFileFragments(GoodiebagFileFragment goodiebagFileFragment) {

                // A missing fragment fails here, so equals and hashCode can rely on a non-null
                // value.
                if (goodiebagFileFragment == null) {
                    throw new NullPointerException("goodiebagFileFragment == null");
                }

                // initialize fields
                this.goodiebagFileFragment = goodiebagFileFragment;
            }

            @Override
            public boolean equals(Object o) {

                if (o == this) {
                    return true;
                }

                if (o instanceof AddGoodiebagFileMutation.AddCourseGoodiebagFile.GoodiebagFileFragments) {

                    AddGoodiebagFileMutation.AddCourseGoodiebagFile.GoodiebagFileFragments that = (AddGoodiebagFileMutation.AddCourseGoodiebagFile.GoodiebagFileFragments) o;
                    return (this.goodiebagFileFragment.equals(that.goodiebagFileFragment));
                }
                return false;
            }

            @Override
            public int hashCode() {
                if (!hashCodeCalculated) {
                    // Uses the same scheme as the root data class: a fragment hash of 0 yields
                    // 1000003.
                    cachedHashCode = goodiebagFileFragment.hashCode() ^ 0xf4243;
                    hashCodeCalculated = true;
                }
                return cachedHashCode;
            }

            @Override
            public String toString() {
                if (cachedToString == null) {
                    cachedToString = "Fragments{goodiebagFileFragment=" + goodiebagFileFragment + "}";
                }
                return cachedToString;
            }


            /**
             * Reads the fragment part of the current response object into GoodiebagFileFragments.
             */
            public static final class GoodiebagFileFragmentsMapper implements ResponseFieldMapper<GoodiebagFileFragments> {

                /**
                 * The single fragment field, read under the __typename key by readFragment.
                 */
                public static final ResponseField[] FIELDS = new ResponseField[]{
                        ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
                };

                public final GoodiebagFileFragment.Mapper goodiebagFileFragmentFieldMapper = new GoodiebagFileFragment.Mapper();

                public GoodiebagFileFragmentsMapper() {
                }

                @Override
                public GoodiebagFileFragments map(ResponseReader fieldValueReader) {
                    // The fragment is built by a FragmentsReader around this mapper and then cast.
                    // A null result is rejected by the GoodiebagFileFragments constructor.
                    final GoodiebagFileFragment goodiebagFileFragment = (GoodiebagFileFragment) fieldValueReader.readFragment(FIELDS[0], new FragmentsReader(this));
                    return new GoodiebagFileFragments(goodiebagFileFragment);
                }
            }
        }


        /**
         * Maps a reader positioned on the addCourseGoodiebagFile object into
         * AddCourseGoodiebagFile.
         */
        public static final class AddCourseGoodiebagFileMapper implements ResponseFieldMapper<AddCourseGoodiebagFile> {


            public final GoodiebagFileFragments.GoodiebagFileFragmentsMapper mapper = new GoodiebagFileFragments.GoodiebagFileFragmentsMapper();


            public AddCourseGoodiebagFileMapper() {


            }

            @Override
            public AddCourseGoodiebagFile map(ResponseReader reader) {

                // Reads __typename first, from the enclosing class's FIELDS, and then passes the
                // same reader to the fragments mapper. Both parts therefore come from one object
                // in the reply.
                String typename = reader.readString(FIELDS[0]);
                final GoodiebagFileFragments fragments = mapper.map(reader);
                return new AddCourseGoodiebagFile(typename, fragments);
            }
        }
    }
}

package app.graphql;

import app.course.ContentUtils;
import app.course.CustomType;
import app.text.StringBuilders;
import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Mutation that deletes a course goodiebag file, identified by shortcode within a course.
 */
public final class DeleteGoodiebagFileMutation implements h2.l_2 {

    public static final String QUERY_DOCUMENT =
            j2.j_2.a("mutation DeleteGoodiebagFileMutation(" +
                    "$shortcode: String!, " +
                    "$courseId: String!) {\n" +
                    "  deleteCourseGoodiebagFile(shortcode: $shortcode, courseId: $courseId) {\n" +
                    "    __typename\n" +
                    "    id\n" +
                    "  }\n" +
                    "}");

    public static final h2.n_2 OPERATION_NAME =
            new h2.n_2() {
                @Override
                public String name() {
                    return "DeleteGoodiebagFileMutation";
                }
            };

    public final DeleteGoodiebagFileMutation.DeleteGoodiebagFileVariables variables;

    /**
     * shortcode and courseId are both required. A null throws here.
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
    public String a() {
        // Every instance returns this same fixed operation id.
        return "93e9e91360f99f371de7578860a01c295ad54ead2c79bd44fd13af7d3933ea84";
    }

    // query document
    @Override
    public String c() {
        return QUERY_DOCUMENT;
    }

    // wraps the response data
    @Override
    public Object d(h2.m_2.b_2 data) {
        // The response data must be a DeleteGoodiebagFileData, or the cast throws.
        return (DeleteGoodiebagFileMutation.DeleteGoodiebagFileData) data;
    }

    // response field mapper
    @Override
    public j2.l_2<DeleteGoodiebagFileMutation.DeleteGoodiebagFileData> b() {
        return new DeleteGoodiebagFileMutation.DeleteGoodiebagFileData.DeleteGoodiebagFileDataMapper();
    }

    // variables
    @Override
    public h2.m_2.c_2 f() {
        return variables;
    }

    // composes the request body
    @Override
    public e10.g_2 e(boolean autoPersistQueries, boolean withQueryDocument, h2.s_2 scalarTypeAdapters) throws IOException {
        return j2.g_2.a(this, scalarTypeAdapters, autoPersistQueries,
                withQueryDocument);
    }

    @Override
    public h2.n_2 name() {
        return OPERATION_NAME;
    }

    public static final class DeleteGoodiebagFileVariables extends h2.m_2.c_2 {

        public final transient LinkedHashMap<String, Object> valueMap =
                new LinkedHashMap<>();

        public final String shortcode;

        public final String courseId;

        public DeleteGoodiebagFileVariables(String shortcode, String courseId) {

            this.shortcode = shortcode;
            this.courseId = courseId;
            // Insertion order follows the declared variables: shortcode first, then courseId.
            valueMap.put("shortcode", shortcode);
            valueMap.put("courseId", courseId);
        }

        // value map
        @Override
        public Map<String, Object> c() {
            // The caller gets a read-only view of the live map.
            return Collections.unmodifiableMap(valueMap);
        }

        // marshaller
        @Override
        public j2.e_2 b() {
            return new j2.e_2() {
                @Override
                public void a(j2.f_2 writer) throws IOException {
                    // Both variables are written as plain strings, in declaration order.
                    writer.a("shortcode", shortcode);

                    writer.a("courseId", courseId);
                }
            };
        }
    }

    public static final class DeleteGoodiebagFileBuilder {

        public String shortcode;

        public String courseId;
    }

    public static final class DeleteGoodiebagFileData implements h2.m_2.b_2 {

        public static final h2.q_2[] FIELDS;

        static {
            // deleteCourseGoodiebagFile(shortcode: $shortcode, courseId: $courseId)
            h2.q_2[] fields = new h2.q_2[1];
            // Builds the arguments {shortcode: variable shortcode, courseId: variable courseId},
            // in the same order as the document.
            j2.n_2 argumentsBuilder = new j2.n_2<>(2);
            Map shortcodeArgument = new j2.n_2<>(2).a;
            shortcodeArgument.put("kind", "Variable");
            shortcodeArgument.put("variableName", "shortcode");
            Map shortcodeMap = Collections.unmodifiableMap(shortcodeArgument);
            LinkedHashMap arguments = argumentsBuilder.a;
            LinkedHashMap courseIdArgument = ContentUtils.putAndCreateBuilder(arguments, "shortcode", shortcodeMap, 2).a;
            courseIdArgument.put("kind", "Variable");
            courseIdArgument.put("variableName", "courseId");
            fields[0] = h2.q_2.g("deleteCourseGoodiebagFile", "deleteCourseGoodiebagFile",
                    ContentUtils.putAndWrap(courseIdArgument, arguments, "courseId", arguments), false,
                    Collections.emptyList());
            FIELDS = fields;
        }

        public final DeleteGoodiebagFileMutation.DeleteCourseGoodiebagFile deleteCourseGoodiebagFile;

        public transient volatile String cachedToString;

        public transient volatile int cachedHashCode;

        public transient volatile boolean hashCodeCalculated;

        public DeleteGoodiebagFileData(DeleteGoodiebagFileMutation.DeleteCourseGoodiebagFile deleteCourseGoodiebagFile) {

            if (deleteCourseGoodiebagFile == null) {
                // A response without deleteCourseGoodiebagFile is rejected.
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

            if (o instanceof DeleteGoodiebagFileMutation.DeleteGoodiebagFileData) {

                DeleteGoodiebagFileMutation.DeleteGoodiebagFileData that = (DeleteGoodiebagFileMutation.DeleteGoodiebagFileData) o;
                return (this.deleteCourseGoodiebagFile.equals(that.deleteCourseGoodiebagFile));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!hashCodeCalculated) {
                cachedHashCode = deleteCourseGoodiebagFile.hashCode() ^ 0xf4243;
                hashCodeCalculated = true;
            }
            return cachedHashCode;
        }

        @Override
        public String toString() {
            if (cachedToString == null) {
                cachedToString = "Data{deleteCourseGoodiebagFile=" + deleteCourseGoodiebagFile + "}";
            }
            return cachedToString;
        }


        public static final class DeleteGoodiebagFileDataMapper implements j2.l_2<DeleteGoodiebagFileMutation.DeleteGoodiebagFileData> {

            public final DeleteGoodiebagFileMutation.DeleteCourseGoodiebagFile.DeleteCourseGoodiebagFileMapper
                    mapper = new DeleteGoodiebagFileMutation.DeleteCourseGoodiebagFile.DeleteCourseGoodiebagFileMapper();

            @Override
            public DeleteGoodiebagFileMutation.DeleteGoodiebagFileData a(x2.a_2 reader) {
                // PairDataMapper builds the nested object from FIELDS[0].
                DeleteGoodiebagFileMutation.DeleteCourseGoodiebagFile deleteCourseGoodiebagFile = (DeleteGoodiebagFileMutation.DeleteCourseGoodiebagFile) reader.b(FIELDS[0], new PairDataMapper(this));
                return new DeleteGoodiebagFileMutation.DeleteGoodiebagFileData(deleteCourseGoodiebagFile);
            }
        }
    }

    public static final class DeleteCourseGoodiebagFile {

        /**
         * Read by position: index 0 is __typename and index 1 is id.
         */
        public static final h2.q_2[] FIELDS = new h2.q_2[]{
                h2.q_2.h("__typename", "__typename", null,
                        false, Collections.emptyList()),
                h2.q_2.b(CustomType.ID, "id", "id", Collections.emptyList()),
        };

        public final String typename;

        public final String id;

        public transient volatile String cachedToString;

        public transient volatile int cachedHashCode;

        public transient volatile boolean hashCodeCalculated;

        public DeleteCourseGoodiebagFile(String typename, String id) {

            if (typename == null) {
                throw new NullPointerException("__typename == null");
            }

            // Both typename and id must be present, so equals and hashCode can dereference them.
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
                return (this.typename.equals(that.typename))
                        && (this.id.equals(that.id));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!hashCodeCalculated) {
                cachedHashCode = (typename.hashCode() ^ 0xf4243) * 1000003 ^ id.hashCode();
                hashCodeCalculated = true;
            }
            return cachedHashCode;
        }

        @Override
        public String toString() {
            if (cachedToString == null) {
                cachedToString = StringBuilders.appendAndBuild(new StringBuilder("DeleteCourseGoodiebagFile{__typename=").append(typename).append(", id="), id,
                        "}");
            }
            return cachedToString;
        }

        public static final class DeleteCourseGoodiebagFileMapper implements j2.l_2<DeleteGoodiebagFileMutation.DeleteCourseGoodiebagFile> {

            @Override
            public DeleteGoodiebagFileMutation.DeleteCourseGoodiebagFile a(x2.a_2 reader) {

                String typename = reader.c(FIELDS[0]);
                // The id is declared as CustomType.ID and is cast to String.
                String id = (String) reader.e((h2.q_2.d_2) FIELDS[1]);
                return new DeleteGoodiebagFileMutation.DeleteCourseGoodiebagFile(typename, id);
            }
        }
    }
}

/*
 * Builds the GraphQL mutation that sends a pptUrl string and a course id, and reads back the
 * single string returned by importPPTCourse. The constructor null-checks both strings and stores
 * them in Variables. Its marshaller writes them into the request body that
 * OperationRequestBodyComposer builds. ImportPptCourseMapper parses the reply straight into
 * ImportPptCourse, which serves as both the data type and the result type. So there is no separate
 * Data wrapper, and wrapData returns its argument unchanged.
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
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import okio.ByteString;

public final class ImportPptCourseMutation extends GeneratedOperation<ImportPptCourseMutation.ImportPptCourse, ImportPptCourseMutation.ImportPptCourse, ImportPptCourseMutation.Variables> implements Mutation<ImportPptCourseMutation.ImportPptCourse, ImportPptCourseMutation.ImportPptCourse, ImportPptCourseMutation.Variables> {
    /**
     * importPPTCourse has no selection set, so the reply field is a scalar. ImportPptCourse.FIELDS
     * reads it as a string.
     */
    public static final String QUERY_DOCUMENT =
            QueryDocumentMinifier.minify("mutation ImportPPTCourseMutation($pptUrl: String!, $courseId: String!) {"
                            + '\n' + "  importPPTCourse(pptUrl: $pptUrl, courseId: $courseId)"
                            + '\n' + "}");

    /**
     * Returns the same spelling, ImportPPTCourseMutation, as the operation name written in
     * QUERY_DOCUMENT, which differs in case from the class name.
     */
    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "ImportPPTCourseMutation";
        }
    };

    public final Variables variables;

    /**
     * Both null checks run first because Variables does not check its arguments. A null throws
     * NullPointerException with the given message.
     */
    public ImportPptCourseMutation(String pptUrl, String courseId) {
        Utils.checkNotNull(pptUrl, "pptUrl == null");
        Utils.checkNotNull(courseId, "courseId == null");
        this.variables = new ImportPptCourseMutation.Variables(pptUrl, courseId);
    }

    /**
     * A literal returned on every call. It is not recomputed when QUERY_DOCUMENT changes.
     */
    public String operationId() {
        return "839a08cb3abbd445900e2670d5f294c70096fb5997afa255918be5e28ce120ee";
    }

    public ImportPptCourseMutation.Variables variables() {
        return this.variables;
    }

    /**
     * A fresh mapper per call. It holds no state, so one instance could serve any number of reads.
     */
    public ResponseFieldMapper<ImportPptCourseMutation.ImportPptCourse> responseFieldMapper() {
        return new ImportPptCourseMutation.ImportPptCourse.ImportPptCourseMapper();
    }

    public OperationName name() {
        return OPERATION_NAME;
    }

    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    public ImportPptCourseMutation.ImportPptCourse wrapData(ImportPptCourseMutation.ImportPptCourse data) {
        return data;
    }

    /**
     * Passes the flags straight to the composer, which decides what goes into the body.
     */
    public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
    }

    public static final class Builder {
        public String pptUrl;

        public String courseId;
    }

    /**
     * Used as the operation's data type itself, holding only the returned string.
     */
    public static final class ImportPptCourse extends GeneratedData {
        /**
         * The argument map binds pptUrl and courseId to the operation variables of the same names
         * through kind Variable and variableName. The false marks the string as not optional.
         */
        public static final ResponseField[] FIELDS = new ResponseField[]{
                ResponseField.forString("importPPTCourse", "importPPTCourse", new UnmodifiableMapBuilder(2).put("pptUrl", new UnmodifiableMapBuilder(2).put("kind", "Variable").put("variableName", "pptUrl").build()).put("courseId", new UnmodifiableMapBuilder(2).put("kind", "Variable").put("variableName", "courseId").build()).build(), false, Collections.emptyList())
        };

        public final String importPptCourse;

        public transient volatile String cachedToString;

        public transient volatile int cachedHashCode;

        public transient volatile boolean hashCodeComputed;

        /**
         * A null reply string throws here, so equals and hashCode can use the field without
         * checks.
         */
        public ImportPptCourse(String importPptCourse) {
            this.importPptCourse = Utils.checkNotNull(importPptCourse, "importPPTCourse == null");
        }

        public boolean equals(Object o) {
            boolean result;
            if (o == this) {
                result = true;
            } else if (!(o instanceof ImportPptCourseMutation.ImportPptCourse)) {
                result = false;
            } else {
                ImportPptCourseMutation.ImportPptCourse that = (ImportPptCourseMutation.ImportPptCourse)o;
                result = this.importPptCourse.equals(that.importPptCourse);
            }

            return result;
        }

        /**
         * With one field the result is 1000003 ^ importPptCourse.hashCode(). For the string "a",
         * whose hash is 97, that is 1000003 ^ 97 = 999970. The value is cached after the first
         * call.
         */
        public int hashCode() {
            if (!this.hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= this.importPptCourse.hashCode();
                this.cachedHashCode = h;
                this.hashCodeComputed = true;
            }

            return this.cachedHashCode;
        }

        /**
         * The text starts with Data, not the class name, because this class stands in the place of
         * the data object.
         */
        public String toString() {
            if (this.cachedToString == null) {
                this.cachedToString = "Data{importPPTCourse=" + this.importPptCourse + "}";
            }

            return this.cachedToString;
        }

        public static final class ImportPptCourseMapper implements ResponseFieldMapper<ImportPptCourseMutation.ImportPptCourse> {
            public ImportPptCourseMapper() {
            }

            /**
             * Reads the one scalar field by its descriptor and wraps it. A null string from the
             * reader throws in the constructor.
             */
            public ImportPptCourseMutation.ImportPptCourse map(ResponseReader reader) {
                String importPPTCourse = reader.readString(ImportPptCourseMutation.ImportPptCourse.FIELDS[0]);
                ImportPptCourseMutation.ImportPptCourse importPPTCourse1 = new ImportPptCourseMutation.ImportPptCourse(importPPTCourse);
                return importPPTCourse1;
            }
        }
    }

    /**
     * The two string inputs, kept as fields and in an ordered map.
     */
    public static final class Variables extends Operation.Variables {
        public final String pptUrl;

        public final String courseId;

        /**
         * Insertion order keeps pptUrl before courseId in valueMap(). transient leaves the map out
         * of Java serialization.
         */
        public final transient LinkedHashMap<String, Object> valueMap = new LinkedHashMap<>();

        public Variables(String pptUrl, String courseId) {
            this.pptUrl = pptUrl;
            this.courseId = courseId;
            this.valueMap.put("pptUrl", pptUrl);
            this.valueMap.put("courseId", courseId);
        }

        /**
         * Returns a read-only view over the live map, not a copy.
         */
        public Map<String, Object> valueMap() {
            return Collections.unmodifiableMap(this.valueMap);
        }

        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                // Both values are written as plain strings, under keys matching the $pptUrl and
                // $courseId variables in QUERY_DOCUMENT.
                public void marshal(InputFieldWriter writer) throws IOException {
                    writer.writeString("pptUrl", ImportPptCourseMutation.Variables.this.pptUrl);
                    writer.writeString("courseId", ImportPptCourseMutation.Variables.this.courseId);
                }
            };
        }
    }
}

/*
 * Builds a GraphQL mutation that deletes a course by id and parses the deleted course's
 * __typename, id and optional testCompanyId from the response. The constructor null-checks
 * courseId and wraps it in Variables, which the composer writes as one string input next to the
 * static document and name. Data.DataMapper reads the single deleteCourse object through a
 * DeleteCourseReader. DeleteCourse holds the three strings and caches its hash and string form on
 * first use.
 */
package app.graphql;

import app.apollo.GeneratedOperation;
import app.apollo.GeneratedData;

import com.apollographql.apollo.api.internal.ResponseReader;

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
import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import okio.ByteString;

public final class DeleteProgramMutation extends GeneratedOperation implements Mutation {
    /**
     * Minified once at class load. DeleteCourse.FIELDS lists the same three selected fields in the
     * same order.
     */
    public static final String document = QueryDocumentMinifier.minify("mutation DeleteProgramMutation($courseId: String!) {\n  deleteCourse(courseId: $courseId) {\n    __typename\n    id\n    testCompanyId\n  }\n}");
    /**
     * Shared by all instances through name(); the value matches the mutation header in the
     * document.
     */
    public static final OperationName operation = new OperationName() {
        @Override
        public final String name() {
            return "DeleteProgramMutation";
        }
    };
    /**
     * Assigned once, in the constructor, after courseId passes its null check; variables() returns
     * this object.
     */
    public final Variables variables;

    public static final class Builder {
        public String courseId;
    }

    public static final class Variables extends Operation.Variables {
        /**
         * Transient, so Java serialization skips it; the constructor fills it with the one
         * courseId entry.
         */
        public final transient LinkedHashMap<String, Object> valueMap = new LinkedHashMap<>();
        public final String courseId;

        /**
         * No null check here; the outer constructor rejects a null courseId first.
         */
        public Variables(String courseId) {
            this.courseId = courseId;
            this.valueMap.put("courseId", courseId);
        }

        @Override
        public final InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                @Override
                public final void marshal(InputFieldWriter writer) throws IOException {
                    // Writes courseId as a plain string, matching the String! type in the
                    // document.
                    writer.writeString("courseId", Variables.this.courseId);
                }
            };
        }

        @Override
        public final Map<String, Object> valueMap() {
            // A read-only view of the live map, not a copy; callers cannot change it through this
            // view.
            return Collections.unmodifiableMap(this.valueMap);
        }
    }

    /**
     * Top-level result holding the deleted course; FIELDS is filled in the static block at class
     * initialisation.
     */
    public static final class Data extends GeneratedData {

        public static final ResponseField[] FIELDS;

        public final DeleteCourse deleteCourse;
        /**
         * Filled lazily by hashCode() and toString(); volatile so other threads see the written
         * values, and transient so they are not serialized.
         */
        public transient volatile int cachedHash;
        public transient volatile String cachedString;
        public transient volatile boolean hashCalculated;

        public static final class DataMapper implements ResponseFieldMapper<Data> {

            public final DeleteCourse.DeleteCourseMapper deleteCourseMapper = new DeleteCourse.DeleteCourseMapper();

            @Override
            public final Data map(ResponseReader reader) {
                // Reads the deleteCourse object through a DeleteCourseReader, which builds
                // DeleteCourse from FIELDS in order. A null object makes the Data constructor
                // throw.
                return new Data((DeleteCourse) reader.readObject(Data.FIELDS[0], new DeleteCourseReader(this)));
            }
        }

        static {
            // One element, because the mutation selects a single root field, deleteCourse.
            ResponseField[] fields = new ResponseField[1];
            LinkedHashMap argumentsBuilder = new LinkedHashMap<>(1);
            // The argument refers to the operation variable of the same name.
            Map courseIdVariable = new LinkedHashMap<>(2);
            courseIdVariable.put("kind", "Variable");
            courseIdVariable.put("variableName", "courseId");
            // Made unmodifiable because it ends up inside a static ResponseField shared across
            // parses.
            Map courseIdArgument = Collections.unmodifiableMap(courseIdVariable);
            Map arguments = argumentsBuilder;
            arguments.put("courseId", courseIdArgument);
            // A non-optional object field (false) carrying the courseId argument, with no
            // conditions.
            fields[0] = ResponseField.forObject("deleteCourse", "deleteCourse", Collections.unmodifiableMap(arguments), false,
                    Collections.emptyList());
            FIELDS = fields;
        }

        public Data(DeleteCourse deleteCourse) {
            // Rejects a missing result, matching the non-optional field declared above.
            if (deleteCourse == null) {
                throw new NullPointerException("deleteCourse == null");
            }
            this.deleteCourse = deleteCourse;
        }

        @Override
        public final boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            // Equality depends only on the deleted course; non-Data arguments, null included, give
            // false.
            if (obj instanceof Data) {
                return this.deleteCourse.equals(((Data) obj).deleteCourse);
            }
            return false;
        }

        @Override
        public final int hashCode() {
            if (!this.hashCalculated) {
                // Computed once and then cached; hashCalculated is set after cachedHash, so a
                // reader that sees the flag also sees the hash. Example: a course hash of 0 gives
                // 1000003.
                this.cachedHash = this.deleteCourse.hashCode() ^ 1000003;
                this.hashCalculated = true;
            }
            return this.cachedHash;
        }

        @Override
        public final String toString() {
            // Built once, for example Data{deleteCourse=DeleteCourse{__typename=..., id=...,
            // testCompanyId=...}}, and reused after that.
            if (this.cachedString == null) {
                StringBuilder sb = new StringBuilder("Data{deleteCourse=");
                sb.append(this.deleteCourse);
                sb.append("}");
                this.cachedString = sb.toString();
            }
            return this.cachedString;
        }
    }

    public static final class DeleteCourse {

        /**
         * The order matters: index 0 is __typename, 1 is id and 2 is testCompanyId, as read by
         * DeleteCourseMapper and DeleteCourseReader. Only testCompanyId is marked optional (true).
         */
        public static final ResponseField[] FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("id", "id", null, false, Collections.emptyList()), ResponseField.forString("testCompanyId", "testCompanyId", null, true, Collections.emptyList())};
        public transient volatile int cachedHash;
        public transient volatile String cachedString;
        public transient volatile boolean hashCalculated;

        public final String id;

        public final String typename;
        public final String testCompanyId;

        public static final class DeleteCourseMapper implements ResponseFieldMapper<DeleteCourse> {
            @Override
            public final DeleteCourse map(ResponseReader reader) {
                // Reads the three fields in FIELDS order from the same object.
                return new DeleteCourse(reader.readString(FIELDS[0]), reader.readString(FIELDS[1]), reader.readString(FIELDS[2]));
            }
        }

        /**
         * typename and id must be non-null. testCompanyId may be null, and equals, hashCode and
         * toString all handle that case.
         */
        public DeleteCourse(String typename, String id, String testCompanyId) {
            if (typename == null) {
                throw new NullPointerException("__typename == null");
            }
            this.typename = typename;
            if (id == null) {
                throw new NullPointerException("id == null");
            }
            this.id = id;
            this.testCompanyId = testCompanyId;
        }

        @Override
        public final boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (obj instanceof DeleteCourse) {
                DeleteCourse deleteCourse = (DeleteCourse) obj;
                // testCompanyId is compared null-safely: two nulls count as equal, and null
                // against a value does not.
                return this.typename.equals(deleteCourse.typename) && this.id.equals(deleteCourse.id) && (this.testCompanyId != null ? this.testCompanyId.equals(deleteCourse.testCompanyId) : deleteCourse.testCompanyId == null);
            }
            return false;
        }

        @Override
        public final int hashCode() {
            if (!this.hashCalculated) {
                // Each field folds in as (acc * 1000003) ^ next, starting from typename hash ^
                // 1000003. A null testCompanyId contributes 0, and the multiplications wrap in
                // int.
                int hashCode = ((((this.typename.hashCode() ^ 1000003) * 1000003) ^ this.id.hashCode()) * 1000003) ^ (this.testCompanyId == null ? 0 : this.testCompanyId.hashCode());
                this.cachedHash = hashCode;
                this.hashCalculated = true;
            }
            return this.cachedHash;
        }

        @Override
        public final String toString() {
            if (this.cachedString == null) {
                StringBuilder sb = new StringBuilder("DeleteCourse{__typename=");
                sb.append(this.typename);
                sb.append(", id=");
                sb.append(this.id);
                sb.append(", testCompanyId=");
                // A null testCompanyId is appended as the text null.
                sb.append(this.testCompanyId);
                sb.append("}");
                this.cachedString = sb.toString();
            }
            return this.cachedString;
        }
    }

    public DeleteProgramMutation(String courseId) {
        // Fails fast with NullPointerException instead of building a request with no course id.
        if (courseId == null) {
            throw new NullPointerException("courseId == null");
        }
        this.variables = new Variables(courseId);
    }

    @Override
    public final ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
        // Passes the flags through to Apollo's composer, which reads this operation's document,
        // name, id and variables.
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
    }

    @Override
    public final String operationId() {
        // A fixed value returned by every instance; it identifies this operation in
        // persisted-query requests.
        return "d19da0990454c0d269868a51e39a075c5e9c19dba7c8ab008c769ae726b01ca1";
    }

    @Override
    public final ResponseFieldMapper<Data> responseFieldMapper() {
        // Creates a new mapper on every call, so parses share no state.
        return new Data.DataMapper();
    }

    @Override
    public final String queryDocument() {
        return document;
    }

    @Override
    public final Object wrapData(Operation.Data data) {
        // Only a cast; anything other than this operation's Data throws ClassCastException.
        return (Data) data;
    }

    @Override
    public final Operation.Variables variables() {
        return this.variables;
    }

    @Override
    public final OperationName name() {
        return operation;
    }
}

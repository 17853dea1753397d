/*
 * Defines a GraphQL query with no variables that asks for getCourseTemplates2 and its
 * canCreateScormCourse flag, and turns the response into immutable value objects. The operation
 * gives its id, minified document, empty variables and name to the Apollo request pipeline, and
 * composeRequestBody hands body building to OperationRequestBodyComposer. On a response,
 * responseFieldMapper gives a fresh DataMapper, which reads the one object field through
 * GetCourseTemplates2FieldMapper into GetCourseTemplates2 and wraps it in Data. Both value classes
 * cache their hashCode and toString after first use.
 */
package app.graphql2;

import app.apollo.GeneratedOperation;
import app.apollo.GeneratedData;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;
import okio.ByteString;

import java.io.IOException;
import java.util.Collections;

public final class CourseTemplatesScormQuery extends GeneratedOperation implements Query {
    /**
     * Minified once at class load; queryDocument returns this same string on every call.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query CourseTemplatesScormQuery {\n  getCourseTemplates2 {\n    __typename\n    canCreateScormCourse\n  }\n}");
    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "CourseTemplatesScormQuery";
        }
    };
    public static final String OPERATION_ID = "8723429239d19afec8bc510f06afd585716dec2f883a077379a7e75bb38580c6";
    /**
     * The query declares no variables, so the shared empty instance is used and nothing is
     * marshalled.
     */
    public final Operation.Variables variables = Operation.EMPTY_VARIABLES;

    @Override
    public String operationId() {
        return OPERATION_ID;
    }

    @Override
    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    @Override
    public Object wrapData(Operation.Data data) {
        // Only a cast: Data belonging to another operation throws ClassCastException.
        return (CourseTemplatesScormQuery.Data) data;
    }

    @Override
    public ResponseFieldMapper<CourseTemplatesScormQuery.Data> responseFieldMapper() {
        // A new mapper on each call, which builds its own child mapper when constructed.
        return new CourseTemplatesScormQuery.Data.DataMapper();
    }

    @Override
    public Operation.Variables variables() {
        return this.variables;
    }

    @Override
    public ByteString composeRequestBody(boolean streamResponse, boolean autoReleaseResponse, ScalarTypeAdapters scalarTypeAdapters) {
        return OperationRequestBodyComposer.compose(this, streamResponse, autoReleaseResponse, scalarTypeAdapters);
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    public static final class Data extends GeneratedData {
        /**
         * One required object field, with the optional flag false and no arguments or conditions;
         * DataMapper reads the field through this descriptor.
         */
        public static final ResponseField[] FIELDS = new ResponseField[]{ResponseField.forObject("getCourseTemplates2", "getCourseTemplates2", null, false, Collections.emptyList())};
        public final CourseTemplatesScormQuery.GetCourseTemplates2 getCourseTemplates2;
        /**
         * Lazily built toString cache; transient keeps it out of Java serialization, and volatile
         * lets other threads see the stored string.
         */
        public volatile transient String $toString;
        public volatile transient int $hashCode;
        public volatile transient boolean $hashCodeMemoized;

        public Data(CourseTemplatesScormQuery.GetCourseTemplates2 getCourseTemplates2) {
            // A non-null object is required, matching the field being declared non-optional.
            if (getCourseTemplates2 == null) {
                throw new NullPointerException("getCourseTemplates2 == null");
            }
            this.getCourseTemplates2 = getCourseTemplates2;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else {
                if (o instanceof CourseTemplatesScormQuery.Data) {
                    CourseTemplatesScormQuery.Data that = (CourseTemplatesScormQuery.Data)o;
                    return this.getCourseTemplates2.equals(that.getCourseTemplates2);
                } else {
                    return false;
                }
            }
        }

        @Override
        public int hashCode() {
            // The flag is written after $hashCode and both are volatile, so a thread that sees the
            // flag set also sees the value; threads racing here compute the same number because
            // the field is final.
            if (!this.$hashCodeMemoized) {
                int h = 1;
                // Starting from 1 and multiplying by 1000003 gives 1000003 before the child hash
                // is XORed in.
                h *= 1000003;
                h ^= this.getCourseTemplates2.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        @Override
        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Data{getCourseTemplates2=" + this.getCourseTemplates2 + "}";
            }

            return this.$toString;
        }

        public static final class DataMapper implements ResponseFieldMapper<CourseTemplatesScormQuery.Data> {
            public final CourseTemplatesScormQuery.GetCourseTemplates2.GetCourseTemplates2Mapper getCourseTemplates2FieldMapper = new CourseTemplatesScormQuery.GetCourseTemplates2.GetCourseTemplates2Mapper();

            public DataMapper() {
            }

            @Override
            public CourseTemplatesScormQuery.Data map(ResponseReader reader) {
                // The nested object is read by GetCourseTemplates2FieldMapper, which builds
                // GetCourseTemplates2 from __typename and canCreateScormCourse in that order.
                final CourseTemplatesScormQuery.GetCourseTemplates2 getCourseTemplates2 = (CourseTemplatesScormQuery.GetCourseTemplates2)reader.readObject(Data.FIELDS[0], new GetCourseTemplates2FieldMapper(this));
                return new CourseTemplatesScormQuery.Data(getCourseTemplates2);
            }
        }
    }

    public static final class Builder {
    }

    public static final class GetCourseTemplates2 {
        /**
         * Descriptor order is the read order used by both mappers: __typename at index 0, the
         * required boolean at index 1.
         */
        public static final ResponseField[] FIELDS = new ResponseField[]{ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forBoolean("canCreateScormCourse", "canCreateScormCourse", null, false, Collections.emptyList())};
        public final String __typename;
        public final boolean canCreateScormCourse;
        public volatile transient String $toString;
        public volatile transient int $hashCode;
        public volatile transient boolean $hashCodeMemoized;

        /**
         * canCreateScormCourse is a primitive, so only __typename can be missing, and only it is
         * null-checked.
         */
        public GetCourseTemplates2(String __typename, boolean canCreateScormCourse) {
            if (__typename == null) {
                throw new NullPointerException("__typename == null");
            }
            this.__typename = __typename;
            this.canCreateScormCourse = canCreateScormCourse;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else {
                if (o instanceof CourseTemplatesScormQuery.GetCourseTemplates2) {
                    CourseTemplatesScormQuery.GetCourseTemplates2 that = (CourseTemplatesScormQuery.GetCourseTemplates2)o;
                    // Equal only when both the type name and the flag match; the flag is compared
                    // by value.
                    return this.__typename.equals(that.__typename) && this.canCreateScormCourse == that.canCreateScormCourse;
                } else {
                    return false;
                }
            }
        }

        @Override
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                // Worked: with h = (1000003 ^ typename hash) * 1000003, wrapping on int overflow,
                // this XORs in 1231 for true or 1237 for false, the Boolean hash values.
                h ^= Boolean.valueOf(this.canCreateScormCourse).hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        @Override
        public String toString() {
            if (this.$toString == null) {
                // Built once and reused; the parts are final, so the cached text cannot go stale.
                this.$toString = "GetCourseTemplates2{__typename=" + this.__typename + ", canCreateScormCourse=" + this.canCreateScormCourse + "}";
            }

            return this.$toString;
        }

        public static final class GetCourseTemplates2Mapper implements ResponseFieldMapper<CourseTemplatesScormQuery.GetCourseTemplates2> {
            public GetCourseTemplates2Mapper() {
            }

            @Override
            public CourseTemplatesScormQuery.GetCourseTemplates2 map(ResponseReader reader) {
                // Same two reads as GetCourseTemplates2FieldMapper, in FIELDS order.
                String __typename = reader.readString(GetCourseTemplates2.FIELDS[0]);
                boolean canCreateScormCourse = reader.readBoolean(GetCourseTemplates2.FIELDS[1]);
                return new CourseTemplatesScormQuery.GetCourseTemplates2(__typename, canCreateScormCourse);
            }
        }
    }
}

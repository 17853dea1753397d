package app.graphql2;

import java.io.IOException;
import java.util.Collections;

/**
 * Operation for a query with no variables that reads whether a SCORM course can be created from
 * the course templates.
 */
public final class CourseTemplatesScormQuery implements h2.o_2 {
    /**
     * The query text must stay in step with the field lists below, since the mappers read fields
     * by these response names.
     */
    public static final String QUERY_DOCUMENT = j2.j_2.a("query CourseTemplatesScormQuery {\n  getCourseTemplates2 {\n    __typename\n    canCreateScormCourse\n  }\n}");
    public static final h2.n_2 OPERATION_NAME = new h2.n_2() {
        @Override
        public String name() {
            return "CourseTemplatesScormQuery";
        }
    };
    /**
     * The query takes no variables, so it shares the single empty variables value instead of
     * building its own.
     */
    public final h2.m_2.c_2 variables = h2.m_2.a;

    @Override
    public String a() {
        // Fixed identifier for this exact query text; it has to be regenerated whenever the query
        // document changes.
        return "8723429239d19afec8bc510f06afd585716dec2f883a077379a7e75bb38580c6";
    }

    @Override
    public String c() {
        return QUERY_DOCUMENT;
    }

    @Override
    public Object d(h2.m_2.b_2 data) {
        // The cast holds only because the data mapper returned by the next method always builds
        // this Data type.
        return (CourseTemplatesScormQuery.Data) data;
    }

    @Override
    public j2.l_2<CourseTemplatesScormQuery.Data> b() {
        return new CourseTemplatesScormQuery.Data.DataMapper();
    }

    @Override
    public h2.m_2.c_2 f() {
        return this.variables;
    }

    @Override
    public e10.g_2 e(boolean streamResponse, boolean autoReleaseResponse, h2.s_2 scalarTypeAdapters) throws IOException {
        // Both flags are passed straight through to the shared response-parsing helper, with the
        // argument order changed.
        return j2.g_2.a(this, scalarTypeAdapters, streamResponse, autoReleaseResponse);
    }

    @Override
    public h2.n_2 name() {
        return OPERATION_NAME;
    }

    /**
     * Root of the response; the single field must be present, so a null value is rejected rather
     * than stored.
     */
    public static final class Data implements h2.m_2.b_2 {
        public static final h2.q_2[] FIELDS = new h2.q_2[]{h2.q_2.g("getCourseTemplates2", "getCourseTemplates2", null, false, Collections.emptyList())};
        public final CourseTemplatesScormQuery.GetCourseTemplates2 getCourseTemplates2;
        /**
         * These caches are transient and volatile; a race only recomputes the same value, because
         * every field is final.
         */
        public volatile transient String $toString;
        public volatile transient int $hashCode;
        public volatile transient boolean $hashCodeMemoized;

        public Data(CourseTemplatesScormQuery.GetCourseTemplates2 getCourseTemplates2) {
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
            if (!this.$hashCodeMemoized) {
                int h = 1;
                // Each field is folded in with the same multiplier and XOR, so equal objects give
                // equal hash codes.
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

        public static final class DataMapper implements j2.l_2<CourseTemplatesScormQuery.Data> {
            public final CourseTemplatesScormQuery.GetCourseTemplates2.GetCourseTemplates2Mapper getCourseTemplates2FieldMapper = new CourseTemplatesScormQuery.GetCourseTemplates2.GetCourseTemplates2Mapper();

            public DataMapper() {
            }

            @Override
            public CourseTemplatesScormQuery.Data a(x2.a_2 reader) {
                // The nested object is read through a separate field mapper that builds
                // GetCourseTemplates2 from the same field list.
                final CourseTemplatesScormQuery.GetCourseTemplates2 getCourseTemplates2 = (CourseTemplatesScormQuery.GetCourseTemplates2)reader.b(Data.FIELDS[0], new GetCourseTemplates2FieldMapper(this));
                return new CourseTemplatesScormQuery.Data(getCourseTemplates2);
            }
        }
    }

    public static final class Builder {
    }

    public static final class GetCourseTemplates2 {
        /**
         * The order matters: the mappers read index 0 as the type name and index 1 as the boolean
         * flag.
         */
        public static final h2.q_2[] FIELDS = new h2.q_2[]{h2.q_2.h("__typename", "__typename", null, false, Collections.emptyList()), h2.q_2.a("canCreateScormCourse", "canCreateScormCourse", null, false, Collections.emptyList())};
        public final String __typename;
        public final boolean canCreateScormCourse;
        public volatile transient String $toString;
        public volatile transient int $hashCode;
        public volatile transient boolean $hashCodeMemoized;

        /**
         * The flag is a primitive, so a missing value can't reach here; only the type name is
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
                // Boxing gives the standard Boolean hash, so true and false contribute different
                // fixed values.
                h ^= Boolean.valueOf(this.canCreateScormCourse).hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        @Override
        public String toString() {
            if (this.$toString == null) {
                this.$toString = "GetCourseTemplates2{__typename=" + this.__typename + ", canCreateScormCourse=" + this.canCreateScormCourse + "}";
            }

            return this.$toString;
        }

        public static final class GetCourseTemplates2Mapper implements j2.l_2<CourseTemplatesScormQuery.GetCourseTemplates2> {
            public GetCourseTemplates2Mapper() {
            }

            @Override
            public CourseTemplatesScormQuery.GetCourseTemplates2 a(x2.a_2 reader) {
                String __typename = reader.c(GetCourseTemplates2.FIELDS[0]);
                boolean canCreateScormCourse = reader.g(GetCourseTemplates2.FIELDS[1]);
                return new CourseTemplatesScormQuery.GetCourseTemplates2(__typename, canCreateScormCourse);
            }
        }
    }
}

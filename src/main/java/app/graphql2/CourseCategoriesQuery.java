package app.graphql2;

import app.fragments.CourseCategoryFragment;
import java.io.IOException;
import java.util.Collections;
import java.util.List;

public final class CourseCategoriesQuery implements h2.o_2 {
    /**
     * This query takes no arguments, so f() returns the shared empty variables.
     */
    public static final String queryDocument = j2.j_2.a("query getCourseCategoriesQuery {\n  getCourseCategories {\n    __typename\n    ...CourseCategoryFragment\n  }\n}\nfragment CourseCategoryFragment on CourseCategory {\n  __typename\n  id\n  title\n  description\n  imageUrl\n  color\n}");


    public final h2.m_2.c_2 emptyVariable = h2.m_2.a;

    public static final h2.n_2 operationName = new h2.n_2() {
        @Override
        public String name() {
            return "getCourseCategoriesQuery";
        }
    };

    @Override
    public String a() {
        return "44513d6c8e1a8edec8031bd5e04b21aea5226488990cda1c344e9bb5df59da7e";
    }

    @Override
    public j2.l_2<CourseCategoriesData> b() {
        return new CourseCategoriesData.CourseCategoriesDataMapper();
    }

    @Override
    public String c() {
        return queryDocument;
    }

    @Override
    public Object d(h2.m_2.b_2 data) {
        // This cast succeeds only for data produced by CourseCategoriesDataMapper.
        return (CourseCategoriesData) data;
    }

    @Override
    public e10.g_2 e(boolean autoPersistQueries, boolean withQueryDocument, h2.s_2 scalarTypeAdapters) throws IOException {
        return j2.g_2.a(this, scalarTypeAdapters, autoPersistQueries, withQueryDocument);
    }

    @Override
    public h2.m_2.c_2 f() {
        return emptyVariable;
    }

    @Override
    public h2.n_2 name() {
        return operationName;
    }

    public static final class CourseCategoriesBuilder {
    }

    /**
     * This is one getCourseCategories element: its __typename plus the CourseCategoryFragment
     * spread.
     */
    public static final class CourseCategory {

        /**
         * Only fields[0] is read. The second entry duplicates __typename.
         */
        public static final h2.q_2[] fields = {h2.q_2.h("__typename", "__typename", null, false, Collections.emptyList()), h2.q_2.h("__typename", "__typename", null, false, Collections.emptyList())};

        public final String typename;
        public final CourseCategoryFragments fragments;

        public transient volatile String cachedString;

        public transient volatile int cachedHashCode;

        public transient volatile boolean hashCodeComputed;

        public CourseCategory(String typename, CourseCategoryFragments fragments) {
            if (typename == null) {
                throw new NullPointerException("__typename == null");
            }
            this.typename = typename;
            // fragments is not null-checked here, although equals and hashCode dereference it.
            this.fragments = fragments;
        }

        @Override
        public String toString() {
            if (this.cachedString == null) {
                this.cachedString = "GetCourseCategory{"
                        + "__typename=" + this.typename + ", "
                        + "fragments=" + this.fragments
                        + "}";
            }
            return this.cachedString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof CourseCategory) {
                CourseCategory that = (CourseCategory) o;
                return this.typename.equals(that.typename)
                        && this.fragments.equals(that.fragments);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= this.typename.hashCode();
                h *= 1000003;
                // h = ((1000003 ^ typename.hash) * 1000003) ^ fragments.hash.
                h ^= this.fragments.hashCode();
                this.cachedHashCode = h;
                this.hashCodeComputed = true;
            }
            return this.cachedHashCode;
        }

        public static final class CourseCategoryFragments {
            public final CourseCategoryFragment courseCategoryFragment;

            public transient volatile String cachedString;

            public transient volatile int cachedHashCode;

            public transient volatile boolean hashCodeComputed;

            public CourseCategoryFragments(CourseCategoryFragment courseCategoryFragment) {
                if (courseCategoryFragment == null) {
                    throw new NullPointerException("courseCategoryFragment == null");
                }
                this.courseCategoryFragment = courseCategoryFragment;
            }

            @Override
            public String toString() {
                if (this.cachedString == null) {
                    this.cachedString = "Fragments{"
                            + "courseCategoryFragment=" + this.courseCategoryFragment
                            + "}";
                }
                return this.cachedString;
            }

            @Override
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (o instanceof CourseCategoryFragments) {
                    CourseCategoryFragments that = (CourseCategoryFragments) o;
                    return this.courseCategoryFragment.equals(that.courseCategoryFragment);
                }
                return false;
            }

            @Override
            public int hashCode() {
                if (!this.hashCodeComputed) {
                    int h = 1;
                    h *= 1000003;
                    h ^= this.courseCategoryFragment.hashCode();
                    this.cachedHashCode = h;
                    this.hashCodeComputed = true;
                }
                return this.cachedHashCode;
            }

            public static final class CourseCategoryFragmentsMapper implements j2.l_2<CourseCategoryFragments> {
                public final CourseCategoryFragment.CourseCategoryFragmentMapper fragmentMapper = new CourseCategoryFragment.CourseCategoryFragmentMapper();

                /**
                 * This is a single fragment-spread field with no type conditions.
                 * CourseCategoryNodeMapper reads it too.
                 */
                public static final h2.q_2[] fields = {h2.q_2.d(Collections.emptyList())};

                @Override
                public Object a(x2.a_2 reader) {
                    CourseCategoryFragment courseCategoryFragment = (CourseCategoryFragment) reader.d(fields[0], new CourseCategoryFragmentDelegateMapper(this));
                    return new CourseCategoryFragments(courseCategoryFragment);
                }
            }
        }

        public static final class CourseCategoryMapper implements j2.l_2<CourseCategory> {
            public final CourseCategoryFragments.CourseCategoryFragmentsMapper fragmentsMapper = new CourseCategoryFragments.CourseCategoryFragmentsMapper();

            @Override
            public Object a(x2.a_2 reader) {
                String typename = reader.c(fields[0]);
                // This repeats CourseCategoryFragmentsMapper.a inline, using the same field and
                // delegate.
                CourseCategoryFragment courseCategoryFragment = (CourseCategoryFragment) reader.d(CourseCategoryFragments.CourseCategoryFragmentsMapper.fields[0], new CourseCategoryFragmentDelegateMapper(fragmentsMapper));
                CourseCategoryFragments fragments = new CourseCategoryFragments(courseCategoryFragment);
                return new CourseCategory(typename, fragments);
            }
        }
    }


    public static final class CourseCategoriesData implements h2.m_2.b_2 {

        public final List<CourseCategory> courseCategories;
        /**
         * getCourseCategories is a required list field with no arguments.
         */
        public static final h2.q_2[] fields = {h2.q_2.f("getCourseCategories", "getCourseCategories", null, false, Collections.emptyList())};

        public transient volatile String cachedString;

        /**
         * These lazy caches assume the list is not mutated after construction. Concurrent first
         * calls only recompute equal values.
         */
        public transient volatile int cachedHashCode;

        public transient volatile boolean hashCodeComputed;

        public CourseCategoriesData(List<CourseCategory> courseCategories) {
            if (courseCategories == null) {
                throw new NullPointerException("getCourseCategories == null");
            }
            this.courseCategories = courseCategories;
        }

        @Override
        public String toString() {
            if (this.cachedString == null) {
                this.cachedString = "Data{"
                        + "getCourseCategories=" + courseCategories
                        + "}";
            }
            return this.cachedString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof CourseCategoriesData) {
                CourseCategoriesData that = (CourseCategoriesData) o;
                return this.courseCategories.equals(that.courseCategories);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= this.courseCategories.hashCode();
                this.cachedHashCode = h;
                this.hashCodeComputed = true;
            }
            return this.cachedHashCode;
        }

        public static final class CourseCategoriesDataMapper implements j2.l_2<CourseCategoriesData> {
            public final CourseCategory.CourseCategoryMapper courseCategoryMapper = new CourseCategory.CourseCategoryMapper();

            @Override
            public Object a(x2.a_2 reader) {
                // Each element is mapped through CourseCategoryListMapper, which reaches back to
                // this courseCategoryMapper.
                List courseCategories = reader.a(fields[0], new CourseCategoryListMapper(this));
                return new CourseCategoriesData(courseCategories);
            }
        }
    }
}

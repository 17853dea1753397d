package app.subscriptions;

import app.course.ContentUtils;
import app.fragments.McStatFragment;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Subscription streaming multiple-choice stats for one course within one company.
 */
public final class McStatChangesSubscription implements h2.u_2 {
    public static final String QUERY_DOCUMENT = j2.j_2.a("subscription McStatChanges($courseId: String!, $companyId: String!) {\n  listenMcStatsForCourseChanges(courseId: $courseId, companyId: $companyId) {\n    __typename\n    ...McStatFragment\n  }\n}\nfragment McStatFragment on McStats {\n  __typename\n  id\n  companyId\n  courseId\n  chapterId\n  actionId\n  totalUsers\n  answers {\n    __typename\n    answerId\n    numOfAnswers\n  }\n}");
    public static final h2.n_2 OPERATION_NAME = new h2.n_2() {
        @Override
        public String name() {
            return "McStatChanges";
        }
    };
    public final Variables variables;

    public static final class Builder {
        public String companyId;
        public String courseId;
    }

    public static final class Variables extends h2.m_2.c_2 {
        public final String companyId;
        public final String courseId;
        public final transient LinkedHashMap valueMap = new LinkedHashMap<>();

        @Override
        public Map<String, Object> c() {
            return Collections.unmodifiableMap(this.valueMap);
        }

        @Override
        public j2.e_2 b() {
            return new j2.e_2() {
                @Override
                public void a(j2.f_2 inputFieldWriter) throws IOException {
                    // Order here follows the query's argument order, courseId then companyId; both
                    // keys must match the declared variable names.
                    inputFieldWriter.a("courseId", Variables.this.courseId);
                    inputFieldWriter.a("companyId", Variables.this.companyId);
                }
            };
        }

        public Variables(String courseId, String companyId) {
            this.courseId = courseId;
            this.companyId = companyId;
            // Insertion order of the LinkedHashMap keeps courseId ahead of companyId in c().
            this.valueMap.put("courseId", courseId);
            this.valueMap.put("companyId", companyId);
        }
    }

    @Override
    public String a() {
        return "93312b3410fb7bfb8fc3c70a077d522f96d31e26c7bc7a2f7b4028860b9501c8";
    }

    @Override
    public String c() {
        return QUERY_DOCUMENT;
    }

    @Override
    public Object d(h2.m_2.b_2 data) {
        return (Data) data;
    }

    @Override
    public h2.n_2 name() {
        return OPERATION_NAME;
    }

    @Override
    public j2.l_2<Data> b() {
        return new Data.DataMapper();
    }

    /**
     * Both ids are required, matching their String! declarations in the query.
     */
    public McStatChangesSubscription(String courseId, String companyId) {
        if (courseId == null) {
            throw new NullPointerException("courseId == null");
        }
        if (companyId == null) {
            throw new NullPointerException("companyId == null");
        }
        this.variables = new Variables(courseId, companyId);
    }

    @Override
    public h2.m_2.c_2 f() {
        return this.variables;
    }

    @Override
    public e10.g_2 e(boolean firstFlag, boolean secondFlag, h2.s_2 scalarTypeAdapters) throws IOException {
        return j2.g_2.a(this, scalarTypeAdapters, firstFlag, secondFlag);
    }

    public static final class Data implements h2.m_2.b_2 {
        public static final h2.q_2[] fields;
        public final ListenMcStatsForCourseChanges listenMcStatsForCourseChanges;
        public transient volatile boolean $hashCode$Computed;
        public transient volatile int $hashCode;
        public transient volatile String $toString;

        static {
            // Arguments "courseId" and "companyId", each referring to the operation variable of the same name.
            h2.q_2[] responseFields = new h2.q_2[1];
            j2.n_2 argumentsBuilder = new j2.n_2<>(2);
            Map courseIdRef = new j2.n_2<>(2).a;
            courseIdRef.put("kind", "Variable");
            courseIdRef.put("variableName", "courseId");
            Map courseIdMap = Collections.unmodifiableMap(courseIdRef);
            // Arguments map: courseId is added first, then companyId via the helper, so both end
            // up as variable references in one map.
            LinkedHashMap arguments = argumentsBuilder.a;
            LinkedHashMap companyIdRef = ContentUtils.putAndCreateMapBuilder(arguments, "courseId", courseIdMap, 2).a;
            companyIdRef.put("kind", "Variable");
            companyIdRef.put("variableName", "companyId");
            // Non-nullable field, consistent with Data rejecting a null value in its constructor.
            responseFields[0] = h2.q_2.g("listenMcStatsForCourseChanges", "listenMcStatsForCourseChanges",
                    ContentUtils.putUnmodifiable(companyIdRef, arguments, "companyId", arguments), false, Collections.emptyList());
            fields = responseFields;
        }

        /**
         * Null is rejected, so equals and hashCode need no null handling, unlike the file import
         * Data.
         */
        public Data(ListenMcStatsForCourseChanges listenMcStatsForCourseChanges) {
            if (listenMcStatsForCourseChanges == null) {
                throw new NullPointerException("listenMcStatsForCourseChanges == null");
            }
            this.listenMcStatsForCourseChanges = listenMcStatsForCourseChanges;
        }

        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Data{listenMcStatsForCourseChanges=" + this.listenMcStatsForCourseChanges + "}";
            }
            return this.$toString;
        }

        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (obj instanceof Data) {
                return this.listenMcStatsForCourseChanges.equals(((Data) obj).listenMcStatsForCourseChanges);
            }
            return false;
        }

        public int hashCode() {
            if (!this.$hashCode$Computed) {
                this.$hashCode = this.listenMcStatsForCourseChanges.hashCode() ^ 1000003;
                this.$hashCode$Computed = true;
            }
            return this.$hashCode;
        }

        public static final class DataMapper implements j2.l_2<Data> {
            public final ListenMcStatsForCourseChanges.ListenMcStatsForCourseChangesMapper listenMcStatsMapper = new ListenMcStatsForCourseChanges.ListenMcStatsForCourseChangesMapper();

            @Override
            public Object a(x2.a_2 responseReader) {
                // Nested reading is delegated to McStatChangesFieldMapper.
                return new Data((ListenMcStatsForCourseChanges) responseReader.b(Data.fields[0], new McStatChangesFieldMapper(this)));
            }
        }
    }

    public static final class ListenMcStatsForCourseChanges {
        /**
         * Duplicate __typename entries; only index 0 is read.
         */
        public static final h2.q_2[] fields = {h2.q_2.h("__typename", "__typename", null, false, Collections.emptyList()), h2.q_2.h("__typename", "__typename", null, false, Collections.emptyList())};
        public final Fragments fragments;
        public transient volatile boolean $hashCode$Computed;
        public transient volatile int $hashCode;
        public transient volatile String $toString;
        public final String __typename;

        public ListenMcStatsForCourseChanges(String typename, Fragments fragments) {
            if (typename == null) {
                throw new NullPointerException("__typename == null");
            }
            this.__typename = typename;
            this.fragments = fragments;
        }

        public String toString() {
            if (this.$toString == null) {
                this.$toString = "ListenMcStatsForCourseChanges{__typename=" + this.__typename + ", fragments=" + this.fragments + "}";
            }
            return this.$toString;
        }

        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (obj instanceof ListenMcStatsForCourseChanges) {
                ListenMcStatsForCourseChanges listenMcStatsForCourseChanges = (ListenMcStatsForCourseChanges) obj;
                return this.__typename.equals(listenMcStatsForCourseChanges.__typename) && this.fragments.equals(listenMcStatsForCourseChanges.fragments);
            }
            return false;
        }

        public int hashCode() {
            if (!this.$hashCode$Computed) {
                this.$hashCode = ((this.__typename.hashCode() ^ 1000003) * 1000003) ^ this.fragments.hashCode();
                this.$hashCode$Computed = true;
            }
            return this.$hashCode;
        }

        public static final class ListenMcStatsForCourseChangesMapper implements j2.l_2<ListenMcStatsForCourseChanges> {
            public final Fragments.FragmentsMapper fragmentsMapper = new Fragments.FragmentsMapper();

            @Override
            public Object a(x2.a_2 responseReader) {
                // The typename is read first, then the fragment spread.
                return new ListenMcStatsForCourseChanges(responseReader.c(ListenMcStatsForCourseChanges.fields[0]), (Fragments) this.fragmentsMapper.a(responseReader));
            }
        }

        public static final class Fragments {
            public transient volatile boolean $hashCode$Computed;
            public transient volatile int $hashCode;
            public transient volatile String $toString;
            public final McStatFragment mcStatFragment;

            public Fragments(McStatFragment mcStatFragment) {
                if (mcStatFragment == null) {
                    throw new NullPointerException("mcStatFragment == null");
                }
                this.mcStatFragment = mcStatFragment;
            }

            public String toString() {
                if (this.$toString == null) {
                    this.$toString = "Fragments{mcStatFragment=" + this.mcStatFragment + "}";
                }
                return this.$toString;
            }

            public boolean equals(Object obj) {
                if (obj == this) {
                    return true;
                }
                if (obj instanceof Fragments) {
                    return this.mcStatFragment.equals(((Fragments) obj).mcStatFragment);
                }
                return false;
            }

            public int hashCode() {
                if (!this.$hashCode$Computed) {
                    this.$hashCode = this.mcStatFragment.hashCode() ^ 1000003;
                    this.$hashCode$Computed = true;
                }
                return this.$hashCode;
            }

            public static final class FragmentsMapper implements j2.l_2<Fragments> {
                public static final h2.q_2[] fields = {h2.q_2.d(Collections.emptyList())};
                public final McStatFragment.McStatFragmentMapper fragmentMapper = new McStatFragment.McStatFragmentMapper();

                @Override
                public Object a(x2.a_2 responseReader) {
                    return new Fragments((McStatFragment) responseReader.d(fields[0], new McStatFragmentReader(this)));
                }
            }
        }
    }
}

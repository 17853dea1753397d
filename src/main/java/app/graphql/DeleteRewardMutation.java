package app.graphql;

import app.course.ContentUtils;
import app.course.CustomType;
import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Operation for deleteCourseReward; both variables are required and checked in the constructor.
 */
public final class DeleteRewardMutation implements h2.l_2 {

    public static final String QUERY_DOCUMENT = j2.j_2.a("mutation DeleteRewardMutation($rewardId: String!, $courseId: String!) {\n  deleteCourseReward(rewardId: $rewardId, courseId: $courseId) {\n    __typename\n    id\n  }\n}");
    public static final h2.n_2 OPERATION_NAME = new h2.n_2() {
        @Override
        public final String name() {
            return "DeleteRewardMutation";
        }
    };

    public final Variables variables;

    public static final class Builder {
        public String courseId;
        public String rewardId;

        public Builder() {
        }
    }


    public static final class DeleteCourseReward {
        public transient volatile int $hashCode;
        public transient volatile boolean $hashCodeMemoized;
        public transient volatile String $toString;


        /**
         * The unique identifier of a reward.
         */
        public final String id;

        /**
         * The name of this GraphQL type.
         */
        public final String __typename;

        /**
         * Index 0 is the type name and index 1 the id; the mapper below relies on that order.
         */
        public static final h2.q_2[] FIELDS;

        public static final class DeleteCourseRewardMapper implements j2.l_2<DeleteCourseReward> {
            @Override
            public final Object a(final x2.a_2 responseReader) {
                // A null in either field of the response throws in the constructor rather than
                // yielding a partial result.
                return new DeleteCourseReward(
                        responseReader.c(DeleteCourseReward.FIELDS[0]),
                        (String) responseReader.e((h2.q_2.d_2) DeleteCourseReward.FIELDS[1]));
            }
        }

        public DeleteCourseReward(final String __typename, final String id) {
            int a = j2.o_2.a;
            if (__typename == null) {
                throw new NullPointerException("__typename == null");
            }
            this.__typename = __typename;
            if (id == null) {
                throw new NullPointerException("id == null");
            }
            this.id = id;
        }

        @Override
        public boolean equals(final Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof DeleteCourseReward) {
                final DeleteCourseReward dl = (DeleteCourseReward) o;
                return this.__typename.equals(dl.__typename) && this.id.equals(dl.id);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                // Same mixing as the other results: 1000003 times the type name hash, then xor the
                // id hash, cached after the first call.
                this.$hashCode = (1000003 * (this.__typename.hashCode() ^ 1000003) ^ this.id.hashCode());
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        @Override
        public String toString() {
            if (this.$toString == null) {
                final StringBuilder stringBuilder = new StringBuilder("DeleteCourseReward{");
                stringBuilder.append("__typename=");
                stringBuilder.append(this.__typename);
                stringBuilder.append(", ");
                stringBuilder.append("id=");
                stringBuilder.append(this.id);
                stringBuilder.append("}");
                this.$toString = stringBuilder.toString();
            }
            return this.$toString;
        }

        static {
            FIELDS = new h2.q_2[]{
                    h2.q_2.h("__typename", "__typename", null, false, Collections.emptyList()),
                    h2.q_2.b(CustomType.ID, "id", "id", Collections.emptyList())
            };
        }
    }

    public static final class Data implements h2.m_2.b_2 {
        public transient volatile int $hashCode;
        public transient volatile boolean $hashCodeMemoized;
        public transient volatile String $toString;
        public static final h2.q_2[] FIELDS;

        static {
            // Builds the argument map for deleteCourseReward in the order rewardId then courseId,
            // each pointing to the variable of that name.
            h2.q_2[] fields = new h2.q_2[1];
            // Each argument of deleteCourseReward refers to the variable of the same name.
            j2.n_2 argumentsBuilder = new j2.n_2<>(2);
            Map rewardIdVariable = new j2.n_2<>(2).a;
            rewardIdVariable.put("kind", "Variable");
            rewardIdVariable.put("variableName", "rewardId");
            Map rewardIdArgument = Collections.unmodifiableMap(rewardIdVariable);
            LinkedHashMap arguments = argumentsBuilder.a;
            LinkedHashMap courseIdVariable = ContentUtils.putThenNewBuilder(arguments, "rewardId", rewardIdArgument, 2).a;
            courseIdVariable.put("kind", "Variable");
            courseIdVariable.put("variableName", "courseId");
            // false marks deleteCourseReward as non-null, matching the null check in the Data
            // constructor.
            fields[0] = h2.q_2.g("deleteCourseReward", "deleteCourseReward", ContentUtils.putVariableThenBuild(courseIdVariable, arguments, "courseId", arguments), false,
                    Collections.emptyList());
            FIELDS = fields;
        }

        public final DeleteCourseReward deleteCourseReward;

        public Data(final DeleteCourseReward deleteCourseReward) {
            int a = j2.o_2.a;
            if (deleteCourseReward == null) {
                throw new NullPointerException(
                        "deleteCourseReward == null");
            }
            this.deleteCourseReward = deleteCourseReward;
        }


        @Override
        public boolean equals(final Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Data) {
                final Data data = (Data) o;
                return this.deleteCourseReward.equals(data.deleteCourseReward);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                this.$hashCode = (1000003 ^ this.deleteCourseReward.hashCode());
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        @Override
        public String toString() {
            if (this.$toString == null) {
                final StringBuilder stringBuilder = new StringBuilder("Data{");
                stringBuilder.append("deleteCourseReward=");
                stringBuilder.append(this.deleteCourseReward);
                stringBuilder.append("}");
                this.$toString = stringBuilder.toString();
            }
            return this.$toString;
        }

        public static final class DataMapper implements j2.l_2<Data> {
            public final DeleteCourseReward.DeleteCourseRewardMapper deleteCourseRewardMapper;

            public DataMapper() {
                this.deleteCourseRewardMapper = new DeleteCourseReward.DeleteCourseRewardMapper();
            }

            @Override
            public final Object a(x2.a_2 responseReader) {
                // The result object is parsed by CompanyReader2, which receives this mapper.
                return new Data((DeleteCourseReward) responseReader.b(Data.FIELDS[0], new CompanyReader2(this)));
            }
        }
    }

    /**
     * Null is rejected here, so Variables never holds a null identifier.
     */
    public DeleteRewardMutation(final String rewardId, final String courseId) {
        int a = j2.o_2.a;
        if (rewardId == null) {
            throw new NullPointerException("rewardId == null");
        }
        if (courseId == null) {
            throw new NullPointerException("courseId == null");
        }
        this.variables = new Variables(rewardId,courseId);
    }

    @Override
    public final String a() {
        // Fixed operation identifier; it must stay in step with QUERY_DOCUMENT.
        return "b17e6af37eda7a7d0f08030acb80910b47e2e421666f28cd568ea4e894a950b0";
    }

    @Override
    public final j2.l_2<DeleteRewardMutation.Data> b() {
        return new Data.DataMapper();
    }

    @Override
    public final String c() {
        return QUERY_DOCUMENT;
    }

    @Override
    public final h2.m_2.c_2 f() {
        return this.variables;
    }

    @Override
    public final h2.n_2 name() {
        return OPERATION_NAME;
    }

    @Override
    public final Object d(final h2.m_2.b_2 paramData) {
        // Unchecked cast; other data types throw ClassCastException.
        return (Data) paramData;
    }

    @Override
    public final e10.g_2 e(final boolean paramBoolean1, final boolean paramBoolean2, final h2.s_2 paramScalarTypeAdapters) throws IOException {
        return j2.g_2.a((h2.l_2) this, paramScalarTypeAdapters, paramBoolean1, paramBoolean2);
    }

    public static final class Variables extends h2.m_2.c_2 {
        public final transient Map<String, Object> valueMap;
        public final String rewardId;
        public final String courseId;

        /**
         * Both keys are always present, in the order rewardId then courseId.
         */
        public Variables(final String rewardId, final String courseId) {
            this.valueMap = new LinkedHashMap();
            this.rewardId = rewardId;
            this.courseId = courseId;
            this.valueMap.put("rewardId", rewardId);
            this.valueMap.put("courseId", courseId);
        }


        @Override
        public final Map<String, Object> c() {
            return Collections.unmodifiableMap(this.valueMap);
        }

        @Override
        public final j2.e_2 b() {
            return new j2.e_2() {
                @Override
                public final void a(final j2.f_2 writer) throws IOException {
                    writer.a("rewardId", rewardId);
                    writer.a("courseId", courseId);

                }
            };
        }
    }
}

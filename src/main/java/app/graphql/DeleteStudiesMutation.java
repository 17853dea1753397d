package app.graphql;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Mutation whose result is a single boolean, so there are no sub-selections or fragments.
 */
public final class DeleteStudiesMutation implements h2.l_2 {
    /**
     * The three String! variables map one to one onto the deleteSubscriptionStudy arguments.
     */
    public static final String queryDocument = j2.j_2.a("mutation DeleteStudiesMutation($courseId: String!, $companyId: String!, $userId: String!) {\n  deleteSubscriptionStudy(courseId: $courseId, companyId: $companyId, userId: $userId)\n}");
    public static final h2.n_2 operationName = new DeleteStudiesOperationName();

    public final DeleteStudiesVariables variables;

    /**
     * All three arguments are required; the first null one throws NullPointerException.
     */
    public DeleteStudiesMutation(String courseId, String companyId, String userId) {
        if (courseId == null) {
            throw new NullPointerException("courseId == null");
        }
        if (companyId == null) {
            throw new NullPointerException("companyId == null");
        }
        if (userId == null) {
            throw new NullPointerException("userId == null");
        }
        this.variables = new DeleteStudiesVariables(courseId, companyId, userId);
    }

    @Override
    public final String a() {
        // Fixed operation id matching the query text; it must be updated together with that text.
        return "c6c2e9c7618886fa81c411b48699ff22f275d5fec0f12f061a4edf7368da7e95";
    }

    @Override
    public final j2.l_2<DeleteStudiesData> b() {
        return new DeleteStudiesData.DeleteStudiesDataMapper();
    }

    @Override
    public final String c() {
        return queryDocument;
    }

    @Override
    public final Object d(h2.m_2.b_2 data) {
        // Only a DeleteStudiesData is expected; any other type throws ClassCastException.
        return (DeleteStudiesData) data;
    }

    @Override
    public final e10.g_2 e(boolean withNulls, boolean prettyPrint, h2.s_2 scalarTypeAdapters) throws IOException {
        return j2.g_2.a(this, scalarTypeAdapters, withNulls, prettyPrint);
    }

    @Override
    public final h2.m_2.c_2 f() {
        return variables;
    }

    @Override
    public final h2.n_2 name() {
        return operationName;
    }

    static final class DeleteStudiesOperationName implements h2.n_2 {
        @Override
        public final String name() {
            return "DeleteStudiesMutation";
        }
    }

    /**
     * Keeps courseId, companyId and userId in declaration order in both the fields and the map.
     */
    public static final class DeleteStudiesVariables extends h2.m_2.c_2 {
        public final String courseId;
        public final String companyId;
        public final String userId;
        public final transient LinkedHashMap valueMap;

        public DeleteStudiesVariables(String courseId, String companyId, String userId) {
            this.valueMap = new LinkedHashMap();
            this.courseId = courseId;
            this.companyId = companyId;
            this.userId = userId;
            this.valueMap.put("courseId", courseId);
            this.valueMap.put("companyId", companyId);
            this.valueMap.put("userId", userId);
        }

        @Override
        public final j2.e_2 b() {
            return new j2.e_2() {
                @Override
                public final void a(j2.f_2 writer) throws IOException {
                    // All three are written as plain strings in the same order as the map.
                    writer.a("courseId", DeleteStudiesVariables.this.courseId);
                    writer.a("companyId", DeleteStudiesVariables.this.companyId);
                    writer.a("userId", DeleteStudiesVariables.this.userId);
                }
            };
        }

        @Override
        public final Map<String, Object> c() {
            return Collections.unmodifiableMap(this.valueMap);
        }
    }

    public static final class DeleteStudiesBuilder {
        public String courseId;
        public String companyId;
        public String userId;
    }

    /**
     * Holds the boolean result. There are no null checks because a primitive cannot be null.
     */
    public static final class DeleteStudiesData implements h2.m_2.b_2 {
        public static final h2.q_2[] fields;
        public final boolean deleteSubscriptionStudy;
        public transient volatile String cachedString;
        public transient volatile int cachedHash;
        public transient volatile boolean hashComputed;

        static {
            // Each argument of deleteSubscriptionStudy is bound to the operation variable of the same name
            LinkedHashMap arguments = new j2.n_2<>(3).a;
            LinkedHashMap courseIdArgument = new j2.n_2<>(2).a;
            courseIdArgument.put("kind", "Variable");
            courseIdArgument.put("variableName", "courseId");
            arguments.put("courseId", Collections.unmodifiableMap(courseIdArgument));
            LinkedHashMap companyIdArgument = new j2.n_2<>(2).a;
            companyIdArgument.put("kind", "Variable");
            companyIdArgument.put("variableName", "companyId");
            arguments.put("companyId", Collections.unmodifiableMap(companyIdArgument));
            LinkedHashMap userIdArgument = new j2.n_2<>(2).a;
            userIdArgument.put("kind", "Variable");
            userIdArgument.put("variableName", "userId");
            arguments.put("userId", Collections.unmodifiableMap(userIdArgument));
            // Declared as a non-nullable boolean field, so the reader expects a value to be
            // present.
            fields = new h2.q_2[]{h2.q_2.a("deleteSubscriptionStudy", "deleteSubscriptionStudy", Collections.unmodifiableMap(arguments), false, Collections.emptyList())};
        }

        public DeleteStudiesData(boolean deleteSubscriptionStudy) {
            this.deleteSubscriptionStudy = deleteSubscriptionStudy;
        }

        @Override
        public final boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (!(o instanceof DeleteStudiesData)) {
                return false;
            }
            DeleteStudiesData DeleteStudiesData = (DeleteStudiesData) o;
            return ((this.deleteSubscriptionStudy == DeleteStudiesData.deleteSubscriptionStudy));
        }

        @Override
        public final int hashCode() {
            if (!this.hashComputed) {
                int h = 1;
                // The boolean is boxed for its hash, so it equals 1000003 ^ 1231 for true or
                // 1000003 ^ 1237 for false.
                h = (h * 1000003) ^ Boolean.valueOf(this.deleteSubscriptionStudy).hashCode();
                this.cachedHash = h;
                this.hashComputed = true;
            }
            return this.cachedHash;
        }

        @Override
        public final String toString() {
            if (this.cachedString == null) {
                this.cachedString = "Data{" + "deleteSubscriptionStudy=" + this.deleteSubscriptionStudy +
                        "}";
            }
            return this.cachedString;
        }

        public static final class DeleteStudiesDataMapper implements j2.l_2<DeleteStudiesData> {
            @Override
            public final Object a(x2.a_2 reader) {
                // Read as a primitive boolean. A null in the response cannot be stored in this
                // field.
                boolean deleteSubscriptionStudy = reader.g(DeleteStudiesData.fields[0]);
                return new DeleteStudiesData(deleteSubscriptionStudy);
            }
        }
    }
}

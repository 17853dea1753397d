package app.graphql;

import app.course.ContentUtils;
import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Operation object for marking a study review as seen; all five variables are required.
 */
public final class StudyReviewSeenMutation implements h2.l_2 {
    /**
     * Five variables declared here must match the names written in Variables and the five entries
     * in the argument map.
     */
    public static final String QUERY_DOCUMENT = j2.j_2.a(
            "mutation StudyReviewSeen($actionId: String!, $chapterId: String!, $courseId: String!, $companyId: String!, $userId: String!) {\n  studyReviewSeen(actionId: $actionId, chapterId: $chapterId, courseId: $courseId, companyId: $companyId, userId: $userId)\n}");
    public static final StudyOperationName OPERATION_NAME = new StudyOperationName();
    public final Variables variables;

    public static final class StudyOperationName implements h2.n_2 {
        @Override
        public final String name() {
            return "StudyReviewSeen";
        }
    }

    /**
     * Variables kept as fields for writing and in valueMap for c(); both lists must name the same
     * five variables.
     */
    public static final class Variables extends h2.m_2.c_2 {
        public final transient LinkedHashMap valueMap;
        public final String actionId;
        public final String chapterId;
        public final String companyId;
        public final String courseId;
        public final String userId;

        public Variables(String actionId, String chapterId, String courseId, String companyId, String userId) {
            this.valueMap = new LinkedHashMap();
            this.actionId = actionId;
            this.chapterId = chapterId;
            this.courseId = courseId;
            this.companyId = companyId;
            this.userId = userId;
            valueMap.put("actionId", actionId);
            valueMap.put("chapterId", chapterId);
            valueMap.put("courseId", courseId);
            valueMap.put("companyId", companyId);
            valueMap.put("userId", userId);
        }

        @Override
        public final j2.e_2 b() {
            return new j2.e_2() {
                @Override
                public final void a(j2.f_2 writer) throws IOException {
                    // Write order follows the declaration order in the query document.
                    writer.a("actionId", Variables.this.actionId);
                    writer.a("chapterId", Variables.this.chapterId);
                    writer.a("courseId", Variables.this.courseId);
                    writer.a("companyId", Variables.this.companyId);
                    writer.a("userId", Variables.this.userId);
                }
            };
        }

        @Override
        public final Map<String, Object> c() {
            // Read-only view; the variable set cannot be altered through it.
            return Collections.unmodifiableMap(valueMap);
        }
    }

    /**
     * Response model: a single non-null boolean result.
     */
    public static final class Data implements h2.m_2.b_2 {
        public static final h2.q_2[] FIELDS;
        public final boolean studyReviewSeen;
        public transient volatile int $hashCode;
        public transient volatile boolean $hashCodeMemoized;
        public transient volatile String $toString;

        static {
            // Arguments map: each argument refers to the operation variable of the same name
            j2.n_2 argumentsBuilder = new j2.n_2<>(5);
            // Each argument is a kind and variableName pair that binds it to the operation
            // variable of the same name.
            Map actionIdVariable = new j2.n_2<>(2).a;
            actionIdVariable.put("kind", "Variable");
            actionIdVariable.put("variableName", "actionId");
            Map actionIdArgument = Collections.unmodifiableMap(actionIdVariable);
            LinkedHashMap arguments = argumentsBuilder.a;
            // Starts the chain: each step stores the previous argument and opens a builder for the
            // next, ending with userId.
            LinkedHashMap chapterIdVariable = ContentUtils.putAndNewBuilder(arguments, "actionId", actionIdArgument, 2).a;
            chapterIdVariable.put("kind", "Variable");
            chapterIdVariable.put("variableName", "chapterId");
            LinkedHashMap courseIdVariable = ContentUtils.putVariableAndNewBuilder(chapterIdVariable, arguments, "chapterId", 2).a;
            courseIdVariable.put("kind", "Variable");
            courseIdVariable.put("variableName", "courseId");
            LinkedHashMap companyIdVariable = ContentUtils.putVariableAndNewBuilder(courseIdVariable, arguments, "courseId", 2).a;
            companyIdVariable.put("kind", "Variable");
            companyIdVariable.put("variableName", "companyId");
            LinkedHashMap userIdVariable = ContentUtils.putVariableAndNewBuilder(companyIdVariable, arguments, "companyId", 2).a;
            userIdVariable.put("kind", "Variable");
            userIdVariable.put("variableName", "userId");
            // Only response field, read by DataMapper at index 0.
            FIELDS = new h2.q_2[]{
                h2.q_2.a("studyReviewSeen", "studyReviewSeen",
                    ContentUtils.putVariableAndBuild(userIdVariable, arguments, "userId", arguments), false,
                    Collections.emptyList())
            };
        }

        public static final class DataMapper implements j2.l_2<Data> {
            @Override
            public final Object a(x2.a_2 fieldValueReader) {
                return new Data(fieldValueReader.g(Data.FIELDS[0]));
            }
        }

        public Data(boolean studyReviewSeen) {
            this.studyReviewSeen = studyReviewSeen;
        }

        @Override
        public final int hashCode() {
            // Cached after first computation; the field is final.
            if (!this.$hashCodeMemoized) {
                this.$hashCode = (Boolean.valueOf(this.studyReviewSeen).hashCode() ^ 1000003);
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        @Override
        public final String toString() {
            if (this.$toString == null) {
                this.$toString = new StringBuilder("Data{studyReviewSeen=")
                    .append(this.studyReviewSeen)
                    .append("}")
                    .toString();
            }
            return this.$toString;
        }

        @Override
        public final boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof Data)) {
                return false;
            }
            Data data = (Data) obj;
            return this.studyReviewSeen == data.studyReviewSeen;
        }
    }

    public static final class Builder {
        public String actionId;
        public String chapterId;
        public String companyId;
        public String courseId;
        public String userId;
    }

    /**
     * Every argument is required; a null one throws before any state is built, naming the first
     * null in parameter order.
     */
    public StudyReviewSeenMutation(String actionId, String chapterId, String courseId, String companyId, String userId) {
        if (actionId == null) {
            throw new NullPointerException("actionId == null");
        }
        if (chapterId == null) {
            throw new NullPointerException("chapterId == null");
        }
        if (courseId == null) {
            throw new NullPointerException("courseId == null");
        }
        if (companyId == null) {
            throw new NullPointerException("companyId == null");
        }
        if (userId == null) {
            throw new NullPointerException("userId == null");
        }
        this.variables = new Variables(actionId, chapterId, courseId, companyId, userId);
    }

    @Override
    public final String a() {
        // Fixed identifier tied to this query text; it must change along with QUERY_DOCUMENT.
        return "7d80394cc1b559a7816c199bbcadfc27b680644ee854c92874be80c0a5a8b947";
    }
    @Override
    public final j2.l_2<Data> b() {
        return new Data.DataMapper();
    }
    @Override
    public final String c() {
        return QUERY_DOCUMENT;
    }
    @Override
    public final Object d(h2.m_2.b_2 data) {
        return data;
    }
    @Override
    public final e10.g_2 e(boolean withNulls, boolean prettyPrint, h2.s_2 adapters) throws IOException {
        return j2.g_2.a(this, adapters, withNulls, prettyPrint);
    }
    @Override
    public final h2.m_2.c_2 f() {
        return variables;
    }
    @Override
    public final h2.n_2 name() {
        return OPERATION_NAME;
    }
}

package app.graphql;

import app.course.ContentUtils;
import app.course.CourseDayUpdate;
import app.course.CourseDayUpdateWriter;
import app.course.CustomType;
import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Operation for the updateChapter mutation; every required variable is checked for null in the
 * constructor, so a half-filled instance cannot be built.
 */
public final class UpdateChapterMutation implements h2.l_2 {
    /**
     * Variable names in this document must match the keys put in Variables and the argument maps
     * in Data.FIELDS; renaming one side alone breaks the request.
     */
    public static final String QUERY_DOCUMENT = j2.j_2.a("mutation UpdateChapterMutation($companyId: String, $chapterUpdate: ChapterUpdate!, $chapterId: String!, $courseId: String!) {\n  updateChapter(companyId: $companyId, chapterUpdate: $chapterUpdate, chapterId: $chapterId, courseId: $courseId) {\n    __typename\n    id\n  }\n}");
    public static final h2.n_2 OPERATION_NAME = new h2.n_2() {
        @Override
        public final String name() {
            return "UpdateChapterMutation";
        }
    };

    /**
     * Built once in the constructor and shared by f(); its values are fixed for the life of the
     * operation.
     */
    public final Variables variables;

    /**
     * Mutable holder with no checks; nulls here only fail once they reach the mutation
     * constructor.
     */
    public static final class Builder {
        public String chapterId;
        public String courseId;

        public CourseDayUpdate chapterUpdate;

        /**
         * Starts absent rather than null, so leaving companyId unset omits it from the request
         * instead of failing the null check.
         */
        public h2.j_2<String> companyId = h2.j_2.a();

        public Builder() {
        }
    }

    public static final class UpdateChapter {
        /**
         * Cached toString, hashCode and memo flag; transient so they are never serialized, and
         * safe to recompute because the other fields are final.
         */
        public transient volatile String $toString;
        public transient volatile int $hashCode;
        public transient volatile boolean $hashCodeMemoized;

        public final String __typename;
        public final String id;

        /**
         * Order matters: mappers read index 0 as the type name and index 1 as the id, so
         * reordering these entries swaps the values.
         */
        public static final h2.q_2[] FIELDS = new h2.q_2[]{
                h2.q_2.h("__typename", "__typename", null, false, Collections.emptyList()),
                h2.q_2.b(CustomType.ID, "id", "id", Collections.emptyList())
        };

        /**
         * Both values are required; a response missing either fails here instead of producing a
         * partly filled result.
         */
        public UpdateChapter(String __typename, String id) {
            int a = j2.o_2.a;
            if (__typename == null) {
                throw new NullPointerException(
                        "__typename == null");
            }
            this.__typename = __typename;
            if (id == null) {
                throw new NullPointerException("id == null");
            }
            this.id = id;
        }

        public static final class UpdateChapterMapper implements j2.l_2<UpdateChapterMutation.UpdateChapter> {
            @Override
            public final Object a(x2.a_2 paramResponseReader) {
                // Reads the fields in the same order as FIELDS; the id goes through the custom ID
                // scalar, hence the cast to String.
                return new UpdateChapterMutation.UpdateChapter(
                        paramResponseReader.c(UpdateChapterMutation.UpdateChapter.FIELDS[0]),
                        (String) paramResponseReader.e((h2.q_2.d_2) UpdateChapterMutation.UpdateChapter.FIELDS[1])
                );
            }
        }

        @Override
        public boolean equals(Object paramObject) {
            if (paramObject == this) {
                return true;
            }
            if (paramObject instanceof UpdateChapterMutation.UpdateChapter) {
                UpdateChapterMutation.UpdateChapter restrictChapter = (UpdateChapterMutation.UpdateChapter) paramObject;
                // Equality covers both fields, matching hashCode, so equal objects always hash
                // alike.
                return this.__typename.equals(restrictChapter.__typename) && this.id.equals(restrictChapter.id);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                // Mixes the two field hashes with the multiplier 1000003; the memo flag is set
                // after the value so a reader that sees the flag also sees the hash.
                this.$hashCode = (1000003 * (this.__typename.hashCode() ^ 1000003) ^ this.id.hashCode());
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        @Override
        public String toString() {
            // Built at most once per instance in the common case; two racing threads may both
            // build it, but they build equal strings.
            if (this.$toString == null) {
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append("UpdateChapter{");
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
    }


    public static final class Data implements h2.m_2.b_2 {
        public transient volatile int $hashCode;
        public transient volatile boolean $hashCodeMemoized;
        public transient volatile String $toString;

        public final UpdateChapterMutation.UpdateChapter updateChapter;

        /**
         * The mutation result is required; a null payload fails here instead of being wrapped.
         */
        public Data(UpdateChapterMutation.UpdateChapter updateChapter2) {
            int a = j2.o_2.a;
            if (updateChapter2 == null) {
                throw new NullPointerException("updateChapter == null");
            }
            this.updateChapter = updateChapter2;
        }

        public static final class DataMapper implements j2.l_2<UpdateChapterMutation.Data> {
            public final UpdateChapter.UpdateChapterMapper updateChapterMapper = new UpdateChapter.UpdateChapterMapper();

            public DataMapper() {
            }

            @Override
            public final Object a(x2.a_2 paramResponseReader) {
                // Reads the updateChapter object through UpdateChapterFieldMapper, which ignores
                // the mapper it is given and parses the fields itself.
                return new UpdateChapterMutation.Data((UpdateChapterMutation.UpdateChapter) paramResponseReader.b(UpdateChapterMutation.Data.FIELDS[0], new UpdateChapterFieldMapper(this)));
            }
        }

        public static final h2.q_2[] FIELDS;

        static {
            // Builds the argument map for updateChapter in the order companyId, chapterUpdate,
            // chapterId, courseId; each helper call puts the finished entry and starts the map for
            // the next variable.
            h2.q_2[] fields = new h2.q_2[1];
            // Each argument of updateChapter refers to the variable of the same name.
            j2.n_2 argumentsBuilder = new j2.n_2<>(4);
            Map companyIdVariable = new j2.n_2<>(2).a;
            companyIdVariable.put("kind", "Variable");
            companyIdVariable.put("variableName", "companyId");
            Map companyIdArgument = Collections.unmodifiableMap(companyIdVariable);
            LinkedHashMap arguments = argumentsBuilder.a;
            LinkedHashMap chapterUpdateVariable = ContentUtils.putThenNewBuilder(arguments, "companyId", companyIdArgument, 2).a;
            chapterUpdateVariable.put("kind", "Variable");
            chapterUpdateVariable.put("variableName", "chapterUpdate");
            LinkedHashMap chapterIdVariable = ContentUtils.putVariableThenNewBuilder(chapterUpdateVariable, arguments, "chapterUpdate", 2).a;
            chapterIdVariable.put("kind", "Variable");
            chapterIdVariable.put("variableName", "chapterId");
            LinkedHashMap courseIdVariable = ContentUtils.putVariableThenNewBuilder(chapterIdVariable, arguments, "chapterId", 2).a;
            courseIdVariable.put("kind", "Variable");
            courseIdVariable.put("variableName", "courseId");
            // The last helper stores courseId and returns the whole argument map; false marks the
            // field as non-null in the response.
            fields[0] = h2.q_2.g("updateChapter", "updateChapter", ContentUtils.putVariableThenBuild(courseIdVariable, arguments, "courseId", arguments), false,
                    Collections.emptyList());
            FIELDS = fields;
        }

        @Override
        public boolean equals(Object paramObject) {
            if (paramObject == this) {
                return true;
            }
            if (paramObject instanceof UpdateChapterMutation.Data) {
                UpdateChapterMutation.Data data = (UpdateChapterMutation.Data) paramObject;
                return this.updateChapter.equals(data.updateChapter);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                this.$hashCode = (1000003 ^ this.updateChapter.hashCode());
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        @Override
        public String toString() {
            if (this.$toString == null) {
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append("Data{");
                stringBuilder.append("updateChapter=");
                stringBuilder.append(this.updateChapter);
                stringBuilder.append("}");
                this.$toString = stringBuilder.toString();
            }
            return this.$toString;
        }
    }

    public static final class Variables extends h2.m_2.c_2 {
        public final CourseDayUpdate chapterUpdate;
        public final h2.j_2<String> companyId;

        public final String chapterId;
        public final String courseId;

        /**
         * Transient and insertion-ordered, so c() reports variables in the order they are put
         * below.
         */
        public final transient Map<String, Object> valueMap = new LinkedHashMap();

        public Variables(h2.j_2<String> companyId2, final CourseDayUpdate chapterUpdate2, final String chapterId2, final String courseId2) {
            this.companyId = companyId2;
            this.chapterUpdate = chapterUpdate2;
            this.chapterId = chapterId2;
            this.courseId = courseId2;
            // companyId is optional: it is added only when a value was set, so an unset value
            // leaves the key out rather than sending null.
            if (companyId2.b) {
                this.valueMap.put("companyId", companyId2.a);
            }
            this.valueMap.put("chapterUpdate", chapterUpdate2);
            this.valueMap.put("chapterId", chapterId2);
            this.valueMap.put("courseId", courseId2);
        }

        @Override
        public final Map<String, Object> c() {
            return Collections.unmodifiableMap(this.valueMap);
        }

        @Override
        public final j2.e_2 b() {
            return new j2.e_2() {
                @Override
                public final void a(j2.f_2 writer) throws IOException {
                    // Same rule as the value map: an unset companyId is never written, while the
                    // three required variables always are.
                    if (companyId.b) {
                        writer.a("companyId", (String) companyId.a);
                    }
                    // chapterUpdate is an input object, so it is written through its own writer
                    // instead of as a plain string.
                    writer.d("chapterUpdate", new CourseDayUpdateWriter(chapterUpdate));
                    writer.a("chapterId", chapterId);
                    writer.a("courseId", courseId);
                }
            };
        }
    }

    public UpdateChapterMutation(h2.j_2<String> companyId, final CourseDayUpdate chapterUpdate, final String chapterId, String courseId) {
        int a = j2.o_2.a;
        // companyId itself must be non-null even though its value may be absent; pass the absent
        // holder, not null.
        if (companyId == null) {
            throw new NullPointerException("companyId == null");
        }
        if (chapterUpdate == null) {
            throw new NullPointerException("chapterUpdate == null");
        }
        if (chapterId == null) {
            throw new NullPointerException("chapterId == null");
        }
        if (courseId == null) {
            throw new NullPointerException("courseId == null");
        }
        this.variables = new Variables(companyId, chapterUpdate, chapterId, courseId);
    }

    @Override
    public final String a() {
        // Fixed operation identifier returned as is; it must change whenever QUERY_DOCUMENT
        // changes.
        return "2f8d557cfba510a9de5c67fb637b704e2c0b7a22c21213e0cee8260737b47b0c";
    }

    @Override
    public final j2.l_2<UpdateChapterMutation.Data> b() {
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
    public final Object d(h2.m_2.b_2 paramData) {
        // Unchecked cast; any data object other than this operation's Data throws
        // ClassCastException.
        return (UpdateChapterMutation.Data) paramData;
    }

    @Override
    public final e10.g_2 e(boolean paramBoolean1, boolean paramBoolean2, h2.s_2 paramScalarTypeAdapters) throws IOException {
        return j2.g_2.a((h2.l_2) this, paramScalarTypeAdapters, paramBoolean1, paramBoolean2);
    }
}

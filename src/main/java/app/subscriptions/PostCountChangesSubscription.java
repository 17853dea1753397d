package app.subscriptions;

import app.course.ContentUtils;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import app.view.ViewInflater;

public final class PostCountChangesSubscription implements h2.u_2 {

    /**
     * The subscription takes two required variables; both are bound by name in the argument map
     * below.
     */
    public static final String QUERY_DOCUMENT = j2.j_2.a("subscription PostCountChanges($courseId: String!, $companyId: String!) {\n  listenPostsCountsForSubscriptionChanges(courseId : $courseId, companyId : $companyId) {\n    __typename\n    posts\n    contributors\n  }\n}");

    public static final PostCountChangesOperationName operationName = new PostCountChangesOperationName();

    public final PostCountChangesVariables variables;

    /**
     * Both ids are checked before variables is assigned, so a null in either leaves no half-built
     * object.
     */
    public PostCountChangesSubscription(String courseId, String companyId) {
        if (courseId == null) {
            throw new NullPointerException("courseId == null");
        }
        if (companyId != null) {
            this.variables = new PostCountChangesVariables(courseId, companyId);
        } else {
            throw new NullPointerException("companyId == null");
        }
    }

    /**
     * Fixed identifier string for this operation, tied to QUERY_DOCUMENT.
     */
    @Override // h2.u_2
    public final String a() {
        return "d7ae342ad3d84a06e9b885038faea1e372ebb8288961902df6ebbe42dbb7ee04";
    }

    @Override // h2.u_2
    public final j2.l_2<Data> b() {
        return new Data.DataMapper();
    }

    @Override // h2.u_2
    public final String c() {
        return QUERY_DOCUMENT;
    }

    /**
     * The cast fails if data was produced for another operation.
     */
    @Override // h2.u_2
    public final Object d(h2.m_2.b_2 data) {
        return (Data) data;
    }

    @Override // h2.u_2
    public final e10.g_2 e(boolean firstFlag, boolean secondFlag, h2.s_2 adapters) throws IOException {
        return j2.g_2.a(this, adapters, firstFlag, secondFlag);
    }

    @Override // h2.u_2
    public final h2.m_2.c_2 f() {
        return this.variables;
    }

    @Override // h2.u_2
    public final h2.n_2 name() {
        return operationName;
    }

    /**
     * Root of a payload; the single counts object is required.
     */
    public static final class Data implements h2.m_2.b_2 {
        public static final h2.q_2[] responseFields;
        public final ListenPostsCountsForSubscriptionChanges listenPostsCountsForSubscriptionChanges;
        public volatile transient String toStringCache;
        public volatile transient int hashCodeCache;
        public volatile transient boolean hashCodeComputed;

        public static final class DataMapper implements j2.l_2<Data> {
            public final ListenPostsCountsForSubscriptionChanges.ListenPostsCountsMapper listenPostsCountsMapper = new ListenPostsCountsForSubscriptionChanges.ListenPostsCountsMapper();

            @Override // j2.l_2
            public final Object a(x2.a_2 reader) {
                h2.q_2[] fields = Data.responseFields;
                h2.q_2 field = fields[0];
                // Mapping is delegated to an adapter that wraps this mapper; the result must be a
                // ListenPostsCountsForSubscriptionChanges or the cast throws.
                return new Data((ListenPostsCountsForSubscriptionChanges) reader.b(field, new AuthChangesMapperAdapter(this)));
            }
        }

        static {
            // Argument map: courseId and companyId are bound to their variables
            h2.q_2[] fields = new h2.q_2[1];
            // Capacity 2 matches the two arguments courseId and companyId.
            j2.n_2 argumentsBuilder = new j2.n_2<>(2);
            Map courseIdVariable = new j2.n_2<>(2).a;
            courseIdVariable.put("kind", "Variable");
            courseIdVariable.put("variableName", "courseId");
            Map courseIdArgument = Collections.unmodifiableMap(courseIdVariable);
            LinkedHashMap arguments = argumentsBuilder.a;
            // Stores courseId into arguments and starts a new two-entry map that becomes the
            // companyId variable descriptor.
            LinkedHashMap companyIdVariable = ContentUtils.putAndStartBuilder(arguments, "courseId", courseIdArgument, 2).a;
            companyIdVariable.put("kind", "Variable");
            companyIdVariable.put("variableName", "companyId");
            // The companyId descriptor is added to arguments as the field is built; non-null
            // matches the query.
            fields[0] = h2.q_2.g("listenPostsCountsForSubscriptionChanges", "listenPostsCountsForSubscriptionChanges",
                    ContentUtils.putAndBuild(companyIdVariable, arguments, "companyId", arguments), false, Collections.emptyList());
            responseFields = fields;
        }

        /**
         * Non-null rule relied on by equals and hashCode.
         */
        public Data(ListenPostsCountsForSubscriptionChanges listenPostsCountsForSubscriptionChanges) {
            if (listenPostsCountsForSubscriptionChanges != null) {
                this.listenPostsCountsForSubscriptionChanges = listenPostsCountsForSubscriptionChanges;
                return;
            }
            throw new NullPointerException("listenPostsCountsForSubscriptionChanges == null");
        }

        @Override
        public final boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (obj instanceof Data) {
                return this.listenPostsCountsForSubscriptionChanges.equals(((Data) obj).listenPostsCountsForSubscriptionChanges);
            }
            return false;
        }

        @Override
        public final int hashCode() {
            if (!this.hashCodeComputed) {
                // Same scheme as elsewhere: inner hash ^ 1000003, so an inner hash of 0 yields
                // 1000003.
                this.hashCodeCache = this.listenPostsCountsForSubscriptionChanges.hashCode() ^ 1000003;
                this.hashCodeComputed = true;
            }
            return this.hashCodeCache;
        }

        @Override
        public final String toString() {
            if (this.toStringCache == null) {
                this.toStringCache = "Data{listenPostsCountsForSubscriptionChanges=" + this.listenPostsCountsForSubscriptionChanges + "}";
            }
            return this.toStringCache;
        }
    }

    public static final class ListenPostsCountsForSubscriptionChanges {
        /**
         * The order is __typename, posts, contributors; map reads them by index in this order.
         */
        public static final h2.q_2[] responseFields = {h2.q_2.h("__typename", "__typename", null, false, Collections.emptyList()), h2.q_2.e("posts", "posts", false, Collections.emptyList()), h2.q_2.e("contributors", "contributors", false, Collections.emptyList())};
        public final String typename;
        /**
         * Counts are plain ints, so a response value can never be null here; the fields are
         * declared non-null.
         */
        public final int posts;
        public final int contributors;
        public volatile transient String toStringCache;
        public volatile transient int hashCodeCache;
        public volatile transient boolean hashCodeComputed;

        public static final class ListenPostsCountsMapper implements j2.l_2<ListenPostsCountsForSubscriptionChanges> {
            /**
             * Static so other mappers can reuse it with any reader, without an instance.
             */
            public static ListenPostsCountsForSubscriptionChanges map(j2.m_2 reader) {
                h2.q_2[] fields = ListenPostsCountsForSubscriptionChanges.responseFields;
                return new ListenPostsCountsForSubscriptionChanges(reader.c(fields[0]), reader.f(fields[1]), reader.f(fields[2]));
            }

            @Override // j2.l_2
            public final Object a(x2.a_2 reader) {
                return map(reader);
            }
        }

        /**
         * Only typename is checked; zero or negative counts are stored as given.
         */
        public ListenPostsCountsForSubscriptionChanges(String typename, int posts, int contributors) {
            if (typename != null) {
                this.typename = typename;
                this.posts = posts;
                this.contributors = contributors;
                return;
            }
            throw new NullPointerException("__typename == null");
        }

        @Override
        public final boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (obj instanceof ListenPostsCountsForSubscriptionChanges) {
                ListenPostsCountsForSubscriptionChanges listenPostsCountsForSubscriptionChanges = (ListenPostsCountsForSubscriptionChanges) obj;
                return this.typename.equals(listenPostsCountsForSubscriptionChanges.typename) && this.posts == listenPostsCountsForSubscriptionChanges.posts && this.contributors == listenPostsCountsForSubscriptionChanges.contributors;
            }
            return false;
        }

        @Override
        public final int hashCode() {
            if (!this.hashCodeComputed) {
                // Mixes typename, posts and contributors in declaration order; int overflow wraps.
                // Swapping posts and contributors changes the hash, so 3 posts and 5 contributors
                // differs from 5 and 3.
                this.hashCodeCache = ((((this.typename.hashCode() ^ 1000003) * 1000003) ^ this.posts) * 1000003) ^ this.contributors;
                this.hashCodeComputed = true;
            }
            return this.hashCodeCache;
        }

        @Override
        public final String toString() {
            // Built once and cached; all inputs are final, so the cached text stays correct.
            if (this.toStringCache == null) {
                StringBuilder sb = new StringBuilder("ListenPostsCountsForSubscriptionChanges{__typename=");
                sb.append(this.typename);
                sb.append(", posts=");
                sb.append(this.posts);
                sb.append(", contributors=");
                this.toStringCache = ViewInflater.appendAndBuild(sb, this.contributors, "}");
            }
            return this.toStringCache;
        }
    }

    public static final class PostCountChangesOperationName implements h2.n_2 {
        @Override // h2.n_2
        public final String name() {
            return "PostCountChanges";
        }
    }

    /**
     * Both ids live in fields for serialization and in valueMap for the map view.
     */
    public static final class PostCountChangesVariables extends h2.m_2.c_2 {
        public final transient LinkedHashMap valueMap = new LinkedHashMap<>();
        public final String courseId;
        public final String companyId;

        public PostCountChangesVariables(String courseId, String companyId) {
            this.courseId = courseId;
            this.companyId = companyId;
            // Insertion order puts courseId before companyId, matching the write order below.
            this.valueMap.put("courseId", courseId);
            this.valueMap.put("companyId", companyId);
        }

        @Override // h2.m_2.c_2
        public final j2.e_2 b() {
            return new j2.e_2() {
                @Override // j2.e_2
                public final void a(j2.f_2 writer) throws IOException {
                    PostCountChangesVariables postCountChangesVariables = PostCountChangesVariables.this;
                    // Variables are written in the order declared in the query.
                    writer.a("courseId", postCountChangesVariables.courseId);
                    writer.a("companyId", postCountChangesVariables.companyId);
                }
            };
        }

        @Override // h2.m_2.c_2
        public final Map<String, Object> c() {
            // Read-only view; writes through it throw UnsupportedOperationException.
            return Collections.unmodifiableMap(this.valueMap);
        }
    }

    public static final class Builder {
        public String courseId;
        public String companyId;
    }
}

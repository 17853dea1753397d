package app.graphql2;

import app.fragments.PostUserLikeFragment;
import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class PostLikesQuery implements h2.o_2 {
    /**
     * The document asks for getPostLikes, fragments included. It has to stay textually in step
     * with the hash returned by a(), because changing either one alone breaks the pairing between
     * them.
     */
    public static final String queryDocument = j2.j_2.a("query PostLikesQuery($userId: String!, $companyId: String!, $courseId: String!, $chapterId: String!, $actionId: String!, $limit: Float!, $olderThan: Float) {\n  getPostLikes(userId : $userId, companyId : $companyId, courseId : $courseId, chapterId : $chapterId, actionId : $actionId, limit : $limit, olderThan: $olderThan) {\n    __typename\n    ...PostUserLikeFragment\n  }\n}\nfragment PostUserLikeFragment on PostLike {\n  __typename\n  likedAt\n  userLiked {\n    __typename\n    ...UserBasicFragment\n  }\n}\nfragment UserBasicFragment on UserBasic {\n  __typename\n  id\n  profile {\n    __typename\n    ...ProfileFragment\n  }\n}\nfragment ProfileFragment on UserProfile {\n  __typename\n  firstName\n  lastName\n  fullName\n  imageUrl\n}");


    public static final h2.n_2 operationName = new h2.n_2() {
        @Override
        public String name() {
            return "PostLikesQuery";
        }
    };
    public final PostLikesVariables variables;

    /**
     * Every argument except limit must be non-null. An absent olderThan is passed as an empty
     * h2.j_2 wrapper, not as null, so it can be left out of the request.
     */
    public PostLikesQuery(String userId, String companyId, String courseId, String chapterId, String actionId, double limit, h2.j_2<Double> olderThan) {
        if (userId == null) {
            throw new NullPointerException("userId == null");
        }
        if (companyId == null) {
            throw new NullPointerException("companyId == null");
        }
        if (courseId == null) {
            throw new NullPointerException("courseId == null");
        }
        if (chapterId == null) {
            throw new NullPointerException("chapterId == null");
        }
        if (actionId == null) {
            throw new NullPointerException("actionId == null");
        }
        if (olderThan == null) {
            throw new NullPointerException("olderThan == null");
        }
        this.variables = new PostLikesVariables(userId, companyId, courseId, chapterId, actionId, limit, olderThan);
    }

    @Override
    public String a() {
        // This is a fixed digest that stands for queryDocument. Edit the document and this value
        // has to be regenerated alongside it.
        return "0d1b1dc52f39b94166f92281ae741a7a27232667f3f3eef4202a98594d1ec592";
    }

    @Override
    public j2.l_2<PostLikesData> b() {
        return new PostLikesData.PostLikesDataMapper();
    }

    @Override
    public String c() {
        return queryDocument;
    }

    @Override
    public Object d(h2.m_2.b_2 data) {
        // This cast succeeds only if data came from the mapper returned by b(). Any other b_2 type
        // throws ClassCastException here.
        return (PostLikesData) data;
    }

    @Override
    public e10.g_2 e(boolean autoPersistQueries, boolean withQueryDocument, h2.s_2 scalarTypeAdapters) throws IOException {
        return j2.g_2.a(this, scalarTypeAdapters, autoPersistQueries, withQueryDocument);
    }

    @Override
    public h2.m_2.c_2 f() {
        return variables;
    }

    @Override
    public h2.n_2 name() {
        return operationName;
    }

    /**
     * All fields are public and none is checked, so a builder can hold null ids. The nulls are
     * rejected only once the PostLikesQuery constructor runs.
     */
    public static final class PostLikesBuilder {
        public String userId;

        public String companyId;

        public String courseId;

        public String chapterId;

        public String actionId;

        public double limit;

        /**
         * This starts as the empty wrapper and is final, so the field itself can never be
         * replaced.
         */
        public final h2.j_2<Double> olderThan = h2.j_2.a();

    }


    /**
     * The variables are written in declaration order both here and in the writer. olderThan is
     * left out of both unless its wrapper is defined.
     */
    public static final class PostLikesVariables extends h2.m_2.c_2 {
        /**
         * This is transient, so the map is rebuilt by the constructor and never serialized. The
         * unmodifiable view from c() shares this map's ordering.
         */
        public final transient LinkedHashMap<String, Object> variableMap = new LinkedHashMap<>();
        public final String userId;
        public final String companyId;
        public final String courseId;
        public final String chapterId;
        public final String actionId;
        public final double limit;
        public final h2.j_2<Double> olderThan;

        public PostLikesVariables(String userId, String companyId, String courseId, String chapterId, String actionId, double limit, h2.j_2<Double> olderThan) {
            this.userId = userId;
            this.companyId = companyId;
            this.courseId = courseId;
            this.chapterId = chapterId;
            this.actionId = actionId;
            this.limit = limit;
            this.olderThan = olderThan;
            variableMap.put("userId", userId);
            variableMap.put("companyId", companyId);
            variableMap.put("courseId", courseId);
            variableMap.put("chapterId", chapterId);
            variableMap.put("actionId", actionId);
            variableMap.put("limit", limit);
            // An undefined olderThan leaves the key absent. It is not sent as null.
            if (olderThan.b) {
                variableMap.put("olderThan", olderThan.a);
            }
        }

        @Override
        public Map<String, Object> c() {
            return Collections.unmodifiableMap(variableMap);
        }

        @Override
        public j2.e_2 b() {
            return new j2.e_2() {
                @Override
                public void a(j2.f_2 writer) throws IOException {
                    writer.a("userId", userId);
                    writer.a("companyId", companyId);
                    writer.a("courseId", courseId);
                    writer.a("chapterId", chapterId);
                    writer.a("actionId", actionId);
                    // limit is a primitive double, so it is always written, including 0.
                    writer.e("limit", limit);
                    if (olderThan.b) {
                        writer.e("olderThan", (Double) olderThan.a);
                    }
                }
            };
        }
    }

    public static final class PostLikesData implements h2.m_2.b_2 {

        public final List<PostLike> postLikes;
        /**
         * The single entry is the getPostLikes list field. It carries seven arguments, each one
         * bound to the operation variable of the same name.
         */
        public static final h2.q_2[] fields;

        static {
            h2.q_2[] responseFields = new h2.q_2[1];
            // The capacity of 7 matches the seven arguments put below.
            LinkedHashMap arguments = new j2.n_2<>(7).a;
            // Each argument refers to the operation variable of the same name.
            LinkedHashMap userIdVariable = new j2.n_2<>(2).a;
            userIdVariable.put("kind", "Variable");
            userIdVariable.put("variableName", "userId");
            arguments.put("userId", Collections.unmodifiableMap(userIdVariable));
            LinkedHashMap companyIdVariable = new j2.n_2<>(2).a;
            companyIdVariable.put("kind", "Variable");
            companyIdVariable.put("variableName", "companyId");
            arguments.put("companyId", Collections.unmodifiableMap(companyIdVariable));
            LinkedHashMap courseIdVariable = new j2.n_2<>(2).a;
            courseIdVariable.put("kind", "Variable");
            courseIdVariable.put("variableName", "courseId");
            arguments.put("courseId", Collections.unmodifiableMap(courseIdVariable));
            LinkedHashMap chapterIdVariable = new j2.n_2<>(2).a;
            chapterIdVariable.put("kind", "Variable");
            chapterIdVariable.put("variableName", "chapterId");
            arguments.put("chapterId", Collections.unmodifiableMap(chapterIdVariable));
            LinkedHashMap actionIdVariable = new j2.n_2<>(2).a;
            actionIdVariable.put("kind", "Variable");
            actionIdVariable.put("variableName", "actionId");
            arguments.put("actionId", Collections.unmodifiableMap(actionIdVariable));
            LinkedHashMap limitVariable = new j2.n_2<>(2).a;
            limitVariable.put("kind", "Variable");
            limitVariable.put("variableName", "limit");
            arguments.put("limit", Collections.unmodifiableMap(limitVariable));
            LinkedHashMap olderThanVariable = new j2.n_2<>(2).a;
            olderThanVariable.put("kind", "Variable");
            olderThanVariable.put("variableName", "olderThan");
            arguments.put("olderThan", Collections.unmodifiableMap(olderThanVariable));
            responseFields[0] = h2.q_2.f("getPostLikes", "getPostLikes", Collections.unmodifiableMap(arguments), false,
                    Collections.emptyList());
            fields = responseFields;
        }

        /**
         * These lazy caches are racy but benign: concurrent callers compute equal values. The hash
         * assumes postLikes is not mutated after construction.
         */
        public transient volatile String cachedString;

        public transient volatile int cachedHashCode;

        public transient volatile boolean hashCodeComputed;

        public PostLikesData(List<PostLike> postLikes) {
            if (postLikes == null) {
                // The message names the GraphQL field rather than the Java parameter.
                throw new NullPointerException("getPostLikes == null");
            }
            this.postLikes = postLikes;
        }

        @Override
        public String toString() {
            if (this.cachedString == null) {
                this.cachedString = "Data{"
                        + "getPostLikes=" + postLikes
                        + "}";
            }
            return this.cachedString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof PostLikesData) {
                PostLikesData that = (PostLikesData) o;
                return this.postLikes.equals(that.postLikes);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                int h = 1;
                // With one field, h = 1000003 ^ postLikes.hashCode().
                h *= 1000003;
                h ^= this.postLikes.hashCode();
                this.cachedHashCode = h;
                this.hashCodeComputed = true;
            }
            return this.cachedHashCode;
        }

        public static final class PostLikesDataMapper implements j2.l_2<PostLikesData> {
            public final PostLike.PostLikeMapper postLikeMapper = new PostLike.PostLikeMapper();

            @Override
            public Object a(x2.a_2 reader) {
                // Each list element is read through PostLikeListMapper, which reaches back to this
                // mapper's postLikeMapper.
                List postLikes = reader.a(fields[0], new PostLikeListMapper(this));
                return new PostLikesData(postLikes);
            }
        }
    }

    /**
     * This holds one getPostLikes element: its __typename plus the PostUserLikeFragment spread.
     */
    public static final class PostLike {

        /**
         * Only fields[0] is read. Both entries describe the same __typename field.
         */
        public static final h2.q_2[] fields = {h2.q_2.h("__typename", "__typename", null, false, Collections.emptyList()), h2.q_2.h("__typename", "__typename", null, false, Collections.emptyList())};

        public final String typename;
        public final PostLikeFragments fragments;
        public transient volatile String cachedString;

        public transient volatile int cachedHashCode;

        public transient volatile boolean hashCodeComputed;

        public PostLike(String typename, PostLikeFragments fragments) {
            if (typename == null) {
                throw new NullPointerException("__typename == null");
            }
            this.typename = typename;
            // fragments is not null-checked here, yet equals and hashCode dereference it. Mappers
            // always pass a built instance.
            this.fragments = fragments;
        }

        @Override
        public String toString() {
            if (this.cachedString == null) {
                this.cachedString = "GetPostLike{"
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
            if (o instanceof PostLike) {
                PostLike that = (PostLike) o;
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
                // Two mixing rounds are used: h = ((1000003 ^ typename.hash) * 1000003) ^
                // fragments.hash.
                h ^= this.typename.hashCode();
                h *= 1000003;
                h ^= this.fragments.hashCode();
                this.cachedHashCode = h;
                this.hashCodeComputed = true;
            }
            return this.cachedHashCode;
        }

        public static final class PostLikeFragments {
            public final PostUserLikeFragment postUserLikeFragment;

            public transient volatile String cachedString;

            public transient volatile int cachedHashCode;

            public transient volatile boolean hashCodeComputed;

            public PostLikeFragments(PostUserLikeFragment postUserLikeFragment) {
                if (postUserLikeFragment == null) {
                    throw new NullPointerException("postUserLikeFragment == null");
                }
                this.postUserLikeFragment = postUserLikeFragment;
            }

            @Override
            public String toString() {
                if (this.cachedString == null) {
                    this.cachedString = "Fragments{"
                            + "postUserLikeFragment=" + this.postUserLikeFragment
                            + "}";
                }
                return this.cachedString;
            }

            @Override
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (o instanceof PostLikeFragments) {
                    PostLikeFragments that = (PostLikeFragments) o;
                    return this.postUserLikeFragment.equals(that.postUserLikeFragment);
                }
                return false;
            }

            @Override
            public int hashCode() {
                if (!this.hashCodeComputed) {
                    int h = 1;
                    h *= 1000003;
                    h ^= this.postUserLikeFragment.hashCode();
                    this.cachedHashCode = h;
                    this.hashCodeComputed = true;
                }
                return this.cachedHashCode;
            }

            public static final class PostLikeFragmentsMapper implements j2.l_2<PostLikeFragments> {
                public final PostUserLikeFragment.PostUserLikeFragmentMapper fragmentMapper = new PostUserLikeFragment.PostUserLikeFragmentMapper();

                /**
                 * This is a fragment-spread field with no type conditions. It is shared by every
                 * mapper that reads PostUserLikeFragment.
                 */
                public static final h2.q_2[] fields = {h2.q_2.d(Collections.emptyList())};

                @Override
                public Object a(x2.a_2 reader) {
                    PostUserLikeFragment postUserLikeFragment = (PostUserLikeFragment) reader.d(fields[0], new PostLikeFragmentDelegateMapper(this));
                    return new PostLikeFragments(postUserLikeFragment);
                }
            }
        }

        public static final class PostLikeMapper implements j2.l_2<PostLike> {
            public final PostLikeFragments.PostLikeFragmentsMapper fragmentsMapper = new PostLikeFragments.PostLikeFragmentsMapper();

            @Override
            public Object a(x2.a_2 reader) {
                String typename = reader.c(fields[0]);
                // This repeats the read of PostLikeFragmentsMapper.a inline, using the same field
                // and delegate.
                PostUserLikeFragment postUserLikeFragment = (PostUserLikeFragment) reader.d(PostLikeFragments.PostLikeFragmentsMapper.fields[0], new PostLikeFragmentDelegateMapper(fragmentsMapper));
                PostLikeFragments fragments = new PostLikeFragments(postUserLikeFragment);
                return new PostLike(typename, fragments);
            }
        }
    }
}

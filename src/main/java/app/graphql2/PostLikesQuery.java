/*
 * Defines the PostLikesQuery GraphQL operation. It asks getPostLikes for likes, passing five
 * string IDs, a numeric limit and an optional olderThan, and maps the reply into PostLike objects.
 * The constructor checks its arguments and fixes them in PostLikesVariables. That class lists the
 * variables for valueMap and writes them, in the same order, through its marshaller, leaving
 * olderThan out when it is absent. PostLikesData declares the single getPostLikes list field, with
 * each argument bound to the variable of the same name. Its mapper reads the list through
 * PostLikeListMapper and PostLikeNodeMapper, using the one PostLikeMapper it owns for every
 * element.
 */
package app.graphql2;

import app.apollo.GeneratedOperation;
import app.apollo.GeneratedData;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;
import okio.ByteString;

import app.fragments.PostUserLikeFragment;
import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class PostLikesQuery extends GeneratedOperation implements Query {
    /**
     * The three fragment definitions travel in the same document because PostUserLikeFragment
     * spreads UserBasicFragment, which in turn spreads ProfileFragment. The variable names here
     * match the keys written by PostLikesVariables.
     */
    public static final String queryDocument = QueryDocumentMinifier.minify("query PostLikesQuery($userId: String!, $companyId: String!, $courseId: String!, $chapterId: String!, $actionId: String!, $limit: Float!, $olderThan: Float) {\n  getPostLikes(userId : $userId, companyId : $companyId, courseId : $courseId, chapterId : $chapterId, actionId : $actionId, limit : $limit, olderThan: $olderThan) {\n    __typename\n    ...PostUserLikeFragment\n  }\n}\nfragment PostUserLikeFragment on PostLike {\n  __typename\n  likedAt\n  userLiked {\n    __typename\n    ...UserBasicFragment\n  }\n}\nfragment UserBasicFragment on UserBasic {\n  __typename\n  id\n  profile {\n    __typename\n    ...ProfileFragment\n  }\n}\nfragment ProfileFragment on UserProfile {\n  __typename\n  firstName\n  lastName\n  fullName\n  imageUrl\n}");


    /**
     * Returned by name(). It matches the operation name declared in queryDocument.
     */
    public static final OperationName operationName = new OperationName() {
        @Override
        public String name() {
            return "PostLikesQuery";
        }
    };
    /**
     * Built once, in the constructor, and the same object is returned by variables() on every
     * call.
     */
    public final PostLikesVariables variables;

    /**
     * Every argument except limit must be non-null. An absent olderThan is passed as an empty
     * Input wrapper, not as null, so it can be left out of the request.
     */
    public PostLikesQuery(String userId, String companyId, String courseId, String chapterId, String actionId, double limit, Input<Double> olderThan) {
        // The checks run in argument order, so when several arguments are null, only the first one
        // is named in the exception. limit is a primitive double and cannot be null.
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
        // Without this check, a null would fail later, at olderThan.defined inside
        // PostLikesVariables. Checking here makes the exception name the argument instead.
        if (olderThan == null) {
            throw new NullPointerException("olderThan == null");
        }
        // Reached only after every check has passed, so a PostLikesQuery never holds partially
        // built variables.
        this.variables = new PostLikesVariables(userId, companyId, courseId, chapterId, actionId, limit, olderThan);
    }

    @Override
    public String operationId() {
        // A fixed identifier reported for this operation. It is a literal, so editing
        // queryDocument does not change it.
        return "0d1b1dc52f39b94166f92281ae741a7a27232667f3f3eef4202a98594d1ec592";
    }

    @Override
    public ResponseFieldMapper<PostLikesData> responseFieldMapper() {
        // Creates a new mapper on each call. Its PostLikeMapper is created with it and then shared
        // by every list element.
        return new PostLikesData.PostLikesDataMapper();
    }

    @Override
    public String queryDocument() {
        return queryDocument;
    }

    @Override
    public Object wrapData(Operation.Data data) {
        // An unchecked cast, so a Data object of any other class throws ClassCastException here.
        return (PostLikesData) data;
    }

    @Override
    public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
        // Passes both flags and the adapters through unchanged to the library composer.
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
    }

    @Override
    public Operation.Variables variables() {
        return variables;
    }

    @Override
    public OperationName name() {
        return operationName;
    }

    /**
     * A plain holder with the same fields as the constructor. The strings start as null and limit
     * starts at 0.0, so strings left unset would fail the constructor's null checks.
     */
    public static final class PostLikesBuilder {
        public String userId;

        public String companyId;

        public String courseId;

        public String chapterId;

        public String actionId;

        public double limit;

        /**
         * Final and set to Input.absent(), so this holder can never carry an olderThan value.
         */
        public final Input<Double> olderThan = Input.absent();

    }


    /**
     * The query's variables, kept in two forms that must stay in step: variableMap, exposed
     * through valueMap, and the marshaller that writes the request fields.
     */
    public static final class PostLikesVariables extends Operation.Variables {
        /**
         * LinkedHashMap keeps insertion order, so valueMap lists the entries in the order they are
         * put below. Because it is transient, Java serialization skips it.
         */
        public final transient LinkedHashMap<String, Object> variableMap = new LinkedHashMap<>();
        public final String userId;
        public final String companyId;
        public final String courseId;
        public final String chapterId;
        public final String actionId;
        public final double limit;
        public final Input<Double> olderThan;

        public PostLikesVariables(String userId, String companyId, String courseId, String chapterId, String actionId, double limit, Input<Double> olderThan) {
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
            // limit is autoboxed to a Double when it is stored in the map.
            variableMap.put("limit", limit);
            // An absent olderThan leaves the key out entirely. For example, with Input.absent()
            // the map holds 6 entries rather than 7.
            if (olderThan.defined) {
                variableMap.put("olderThan", olderThan.value);
            }
        }

        @Override
        public Map<String, Object> valueMap() {
            // A read-only view over variableMap, so callers cannot add or remove variables through
            // it.
            return Collections.unmodifiableMap(variableMap);
        }

        @Override
        public InputFieldMarshaller marshaller() {
            // Returns a new marshaller on each call. It reads this object's final fields and
            // writes them under the same names, and in the same order, as variableMap.
            return new InputFieldMarshaller() {
                @Override
                public void marshal(InputFieldWriter writer) throws IOException {
                    writer.writeString("userId", userId);
                    writer.writeString("companyId", companyId);
                    writer.writeString("courseId", courseId);
                    writer.writeString("chapterId", chapterId);
                    writer.writeString("actionId", actionId);
                    writer.writeDouble("limit", limit);
                    // This follows the same rule as the map: when olderThan is absent, nothing is
                    // written and the request omits it.
                    if (olderThan.defined) {
                        writer.writeDouble("olderThan", olderThan.value);
                    }
                }
            };
        }
    }

    /**
     * The root data of the response: the getPostLikes list. The list must be present, but it may
     * be empty.
     */
    public static final class PostLikesData extends GeneratedData {

        public final List<PostLike> postLikes;
        public static final ResponseField[] fields;

        static {
            // Only one entry is needed: the getPostLikes list field.
            ResponseField[] responseFields = new ResponseField[1];
            // The initial capacity of 7 fits one entry per argument. LinkedHashMap keeps the
            // arguments in the order they are put.
            LinkedHashMap arguments = new LinkedHashMap<>(7);
            // Each argument refers to the operation variable of the same name.
            LinkedHashMap userIdVariable = new LinkedHashMap<>(2);
            userIdVariable.put("kind", "Variable");
            userIdVariable.put("variableName", "userId");
            arguments.put("userId", Collections.unmodifiableMap(userIdVariable));
            LinkedHashMap companyIdVariable = new LinkedHashMap<>(2);
            companyIdVariable.put("kind", "Variable");
            companyIdVariable.put("variableName", "companyId");
            arguments.put("companyId", Collections.unmodifiableMap(companyIdVariable));
            LinkedHashMap courseIdVariable = new LinkedHashMap<>(2);
            courseIdVariable.put("kind", "Variable");
            courseIdVariable.put("variableName", "courseId");
            arguments.put("courseId", Collections.unmodifiableMap(courseIdVariable));
            LinkedHashMap chapterIdVariable = new LinkedHashMap<>(2);
            chapterIdVariable.put("kind", "Variable");
            chapterIdVariable.put("variableName", "chapterId");
            arguments.put("chapterId", Collections.unmodifiableMap(chapterIdVariable));
            LinkedHashMap actionIdVariable = new LinkedHashMap<>(2);
            actionIdVariable.put("kind", "Variable");
            actionIdVariable.put("variableName", "actionId");
            arguments.put("actionId", Collections.unmodifiableMap(actionIdVariable));
            LinkedHashMap limitVariable = new LinkedHashMap<>(2);
            limitVariable.put("kind", "Variable");
            limitVariable.put("variableName", "limit");
            arguments.put("limit", Collections.unmodifiableMap(limitVariable));
            LinkedHashMap olderThanVariable = new LinkedHashMap<>(2);
            olderThanVariable.put("kind", "Variable");
            olderThanVariable.put("variableName", "olderThan");
            // olderThan is bound here as well, even though PostLikesVariables leaves it out when
            // it is absent.
            arguments.put("olderThan", Collections.unmodifiableMap(olderThanVariable));
            // A non-optional list field with the read-only argument map and no conditions. This
            // static block runs once, when PostLikesData is first initialized.
            responseFields[0] = ResponseField.forList("getPostLikes", "getPostLikes", Collections.unmodifiableMap(arguments), false,
                    Collections.emptyList());
            fields = responseFields;
        }

        public transient volatile String cachedString;

        public transient volatile int cachedHashCode;

        public transient volatile boolean hashCodeComputed;

        public PostLikesData(List<PostLike> postLikes) {
            // A missing list throws a NullPointerException that names the response field. An empty
            // list is accepted.
            if (postLikes == null) {
                throw new NullPointerException("getPostLikes == null");
            }
            this.postLikes = postLikes;
        }

        @Override
        public String toString() {
            if (this.cachedString == null) {
                // Prints the list through its own toString, so each PostLike's cached text is
                // used.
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
                // Worked example: an empty list has List.hashCode 1, so the result is 1000003 ^ 1
                // = 1000002.
                int h = 1;
                h *= 1000003;
                h ^= this.postLikes.hashCode();
                this.cachedHashCode = h;
                this.hashCodeComputed = true;
            }
            return this.cachedHashCode;
        }

        public static final class PostLikesDataMapper implements ResponseFieldMapper<PostLikesData> {
            /**
             * Owned here and reached by PostLikeNodeMapper through PostLikeListMapper.dataMapper,
             * so its fragmentsMapper is shared by every element of the list.
             */
            public final PostLike.PostLikeMapper postLikeMapper = new PostLike.PostLikeMapper();

            @Override
            public PostLikesData map(ResponseReader reader) {
                // Reads the whole getPostLikes array with fields[0], creating a PostLikeListMapper
                // around this mapper. The raw List goes to the constructor, which rejects null.
                List postLikes = reader.readList(fields[0], new PostLikeListMapper(this));
                return new PostLikesData(postLikes);
            }
        }
    }

    /**
     * One like in the getPostLikes list. It holds the __typename string and a wrapper that carries
     * its PostUserLikeFragment.
     */
    public static final class PostLike {

        /**
         * The mappers read only fields[0], to get __typename.
         */
        public static final ResponseField[] fields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};

        public final String typename;
        public final PostLikeFragments fragments;
        public transient volatile String cachedString;

        public transient volatile int cachedHashCode;

        public transient volatile boolean hashCodeComputed;

        public PostLike(String typename, PostLikeFragments fragments) {
            // Only typename is checked here. Both mappers pass a fragments object built by the
            // PostLikeFragments constructor, which rejects null.
            if (typename == null) {
                throw new NullPointerException("__typename == null");
            }
            this.typename = typename;
            this.fragments = fragments;
        }

        @Override
        public String toString() {
            // The string is built on the first call and stored; later calls return the stored
            // string.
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
            // instanceof is false for null and for any other class, so those cases return false.
            // Two likes are equal only when their typename and their fragments are both equal.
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
                // h starts at 1, becomes 1000003, is XORed with the typename hash, is multiplied
                // by 1000003 again with int overflow wrapping, and is then XORed with the
                // fragments hash.
                int h = 1;
                h *= 1000003;
                h ^= this.typename.hashCode();
                h *= 1000003;
                h ^= this.fragments.hashCode();
                // The hash is stored before the volatile flag is set, so any thread that sees the
                // flag as true also sees the stored hash.
                this.cachedHashCode = h;
                this.hashCodeComputed = true;
            }
            return this.cachedHashCode;
        }

        /**
         * Wraps the PostUserLikeFragment read from the same response object. Because the
         * constructor rejects null, a like that lacks the fragment fails with a
         * NullPointerException.
         */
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

            public static final class PostLikeFragmentsMapper implements ResponseFieldMapper<PostLikeFragments> {
                /**
                 * Created together with this mapper and exposed as a field, so code that holds
                 * this mapper can reach it.
                 */
                public final PostUserLikeFragment.Mapper fragmentMapper = new PostUserLikeFragment.Mapper();

                /**
                 * A fragment descriptor keyed by __typename, with no type conditions. readFragment
                 * uses it to read the fragment from the current object.
                 */
                public static final ResponseField[] fields = {ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};

                @Override
                public PostLikeFragments map(ResponseReader reader) {
                    // Passes this mapper to a ProfileMapperDelegate and wraps the fragment it
                    // returns. If the fragment comes back null, the PostLikeFragments constructor
                    // throws.
                    PostUserLikeFragment postUserLikeFragment = (PostUserLikeFragment) reader.readFragment(fields[0], new ProfileMapperDelegate(this));
                    return new PostLikeFragments(postUserLikeFragment);
                }
            }
        }

        /**
         * Builds one PostLike from the current object, following the same steps as
         * PostLikeNodeMapper.read.
         */
        public static final class PostLikeMapper implements ResponseFieldMapper<PostLike> {
            public final PostLikeFragments.PostLikeFragmentsMapper fragmentsMapper = new PostLikeFragments.PostLikeFragmentsMapper();

            @Override
            public PostLike map(ResponseReader reader) {
                // Here fields resolves to PostLike.fields, the array of the enclosing class.
                // __typename is read before the fragment.
                String typename = reader.readString(fields[0]);
                // Does the same work as PostLikeFragmentsMapper.map, written inline. It uses that
                // class's static descriptor and this mapper's fragmentsMapper.
                PostUserLikeFragment postUserLikeFragment = (PostUserLikeFragment) reader.readFragment(PostLikeFragments.PostLikeFragmentsMapper.fields[0], new ProfileMapperDelegate(fragmentsMapper));
                PostLikeFragments fragments = new PostLikeFragments(postUserLikeFragment);
                return new PostLike(typename, fragments);
            }
        }
    }
}

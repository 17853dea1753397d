/*
 * Describes the PostsChanges subscription: its query text, id and name, the variables sent with
 * it, and the mappers that turn each pushed event into typed objects. A caller fills Builder, or
 * calls the constructor, with a company id, a course id and optional filters, and Variables keeps
 * them both as a name-keyed map and as a marshaller that writes them into the request body. For
 * each event, responseFieldMapper supplies a Data.Mapper, which reads the
 * listenPostsForSubscriptionChanges object through ListenPostsDataMapper and ListenPostsMapper.
 * FragmentsMapper then fills whichever of the seven post-event fragments match the payload's
 * __typename. Data, ListenPostsForSubscriptionChanges and Fragments are immutable results that
 * cache their toString and hashCode after first use.
 */
package app.subscriptions;

import app.apollo.GeneratedOperation;
import app.apollo.GeneratedData;

import app.course.ShareMode;
import app.fragments.PostCommentedFragment;
import app.fragments.PostCommentsReadFragment;
import app.fragments.PostCreated;
import app.fragments.PostLikeFragment;
import app.fragments.PostRemovedFragment;
import app.fragments.PostUnlikeFragment;
import app.fragments.PostUpdatedFragment;
import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.Subscription;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;
import okio.ByteString;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class PostsChangesSubscription extends GeneratedOperation<PostsChangesSubscription.Data, PostsChangesSubscription.Data, PostsChangesSubscription.Variables> implements Subscription<PostsChangesSubscription.Data, PostsChangesSubscription.Data, PostsChangesSubscription.Variables> {

    /**
     * Handed out unchanged by operationId().
     */
    public static final String OPERATION_ID = "612a41ede5a176ed2ddfc90a42bb40564f821831e6e6a6f6acff4020aa282408";
    /**
     * Minified once, when the class loads. The type names after each "on" in the fragment
     * definitions are the same names that FragmentsMapper.RESPONSE_FIELDS tests __typename
     * against, so adding, renaming or dropping a fragment here means changing those conditions and
     * the Fragments slots to match.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("subscription PostsChanges($companyId: String!, $courseId: String!, $chapterIds: [String!], $actionIds: [String!], $userIds: [String!], $type:  PostType) {\n" + "  listenPostsForSubscriptionChanges(companyId : $companyId, courseId : $courseId, chapterIds : $chapterIds, actionIds : $actionIds, userIds : $userIds, type : $type) {\n" + "    __typename\n" + "    ...PostCreatedFragment\n" + "    ...PostUpdatedFragment\n" + "    ...PostRemovedFragment\n" + "    ...PostLikeFragment\n" + "    ...PostUnlikeFragment\n" + "    ...PostCommentedFragment\n" + "    ...PostCommentsReadFragment\n" + "  }\n" + "}\n" + "fragment PostCreatedFragment on PostCreated {\n" + "  __typename\n" + "  post {\n" + "    __typename\n" + "    ...PostFragment\n" + "  }\n" + "}\n" + "fragment PostUpdatedFragment on PostUpdated {\n" + "  __typename\n" + "  id\n" + "  contentType\n" + "  title\n" + "  answer\n" + "  comment\n" + "  thumbnail\n" + "  secondsUsed\n" + "}\n" + "fragment PostRemovedFragment on PostRemoved {\n" + "  __typename\n" + "  id\n" + "  userId\n" + "  companyId\n" + "  courseId\n" + "  chapterId\n" + "  actionId\n" + "}\n" + "fragment PostLikeFragment on PostLiked {\n" + "  __typename\n" + "  id\n" + "  likesCount\n" + "  userIdLiked\n" + "  likedAt\n" + "}\n" + "fragment PostUnlikeFragment on PostUnliked {\n" + "  __typename\n" + "  id\n" + "  likesCount\n" + "  userIdLiked\n" + "}\n" + "fragment PostCommentedFragment on PostCommented {\n" + "  __typename\n" + "  id\n" + "  userIdCommented\n" + "  commentedAt\n" + "  commentsCount\n" + "}\n" + "fragment PostCommentsReadFragment on PostCommentsRead {\n" + "  __typename\n" + "  id\n" + "  userIdRead\n" + "}\n" + "fragment PostFragment on Post {\n" + "  __typename\n" + "  id\n" + "  userId\n" + "  companyId\n" + "  courseId\n" + "  chapterId\n" + "  actionId\n" + "  contentType\n" + "  title\n" + "  answer\n" + "  comment\n" + "  thumbnail\n" + "  commentsCount\n" + "  likesCount\n" + "  likedByMe\n" + "  createdAt\n" + "  lastCommentAt\n" + "  commentsLastSeenAt\n" + "  secondsUsed\n" + "  user {\n" + "    __typename\n" + "    id\n" + "    profile {\n" + "      __typename\n" + "      fullName\n" + "      imageUrl\n" + "    }\n" + "  }\n" + "  chapter2 {\n" + "    __typename\n" + "    order\n" + "    title\n" + "  }\n" + "  action2 {\n" + "    __typename\n" + "    title\n" + "    description\n" + "    userAction\n" + "  }\n" + "}");
    /**
     * Its name matches the operation name written in QUERY_DOCUMENT.
     */
    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "PostsChanges";
        }
    };
    /**
     * Built once in the constructor; variables() returns this same instance on every call.
     */
    public final Variables variables;

    /**
     * Every argument is rejected when null, including the Input wrappers, so a filter that should
     * be left out is passed as Input.absent() rather than null. The checks run before Variables is
     * built because the Variables constructor reads .defined on each wrapper.
     */
    public PostsChangesSubscription(String companyId, String courseId, Input<List<String>> chapterIds, Input<List<String>> actionIds, Input<List<String>> userIds, Input<ShareMode> type) {
        Utils.checkNotNull(companyId, "companyId == null");
        Utils.checkNotNull(courseId, "courseId == null");
        Utils.checkNotNull(chapterIds, "chapterIds == null");
        Utils.checkNotNull(actionIds, "actionIds == null");
        Utils.checkNotNull(userIds, "userIds == null");
        Utils.checkNotNull(type, "type == null");
        this.variables = new Variables(companyId, courseId, chapterIds, actionIds, userIds, type);
    }

    @Override
    public String operationId() {
        return OPERATION_ID;
    }

    @Override
    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    /**
     * The operation's data and wrapped-data type parameters are both Data, so the response is
     * returned as it is.
     */
    @Override
    public Data wrapData(Data data) {
        return data;
    }

    /**
     * The boolean parameter named variables shadows the variables field. Both flags and the
     * adapters go unchanged to the composer, which is given the whole operation.
     */
    @Override
    public ByteString composeRequestBody(boolean variables, boolean send, ScalarTypeAdapters scalarTypeAdapters) {
        return OperationRequestBodyComposer.compose(this, variables, send, scalarTypeAdapters);
    }

    /**
     * A fresh Data.Mapper is built on each call, bringing a new ListenPostsMapper, FragmentsMapper
     * and seven fragment mappers with it. The mappers shown here hold only other mappers as
     * fields.
     */
    @Override
    public ResponseFieldMapper<Data> responseFieldMapper() {
        return new Data.Mapper();
    }

    @Override
    public Variables variables() {
        return variables;
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }


    /**
     * Holds the six values twice: as fields that the marshaller reads, and in valueMap under their
     * GraphQL variable names.
     */
    public static final class Variables extends Operation.Variables {
        public final String companyId;

        public final String courseId;

        public final Input<List<String>> chapterIds;

        public final Input<List<String>> actionIds;

        public final Input<List<String>> userIds;

        public final Input<ShareMode> type;

        /**
         * The LinkedHashMap keeps insertion order, so entries appear as companyId, courseId, then
         * the defined optional filters in declaration order. Being transient, the map is left out
         * of Java serialization.
         */
        public final transient LinkedHashMap<String, Object> valueMap = new LinkedHashMap<>();

        public Variables(String companyId, String courseId, Input<List<String>> chapterIds, Input<List<String>> actionIds, Input<List<String>> userIds, Input<ShareMode> type) {
            this.companyId = companyId;
            this.courseId = courseId;
            this.chapterIds = chapterIds;
            this.actionIds = actionIds;
            this.userIds = userIds;
            this.type = type;
            // The two required ids are always entered. The optional ones below are entered only
            // when their wrapper is defined, so the map holds between two and six entries.
            this.valueMap.put("companyId", companyId);
            this.valueMap.put("courseId", courseId);
            // Example: chapterIds = Input.absent() gives no "chapterIds" key at all. A defined
            // wrapper whose value is null gives the key with a null value, which is a different
            // request from omitting it.
            if (chapterIds.defined) {
                this.valueMap.put("chapterIds", chapterIds.value);
            }
            if (actionIds.defined) {
                this.valueMap.put("actionIds", actionIds.value);
            }
            if (userIds.defined) {
                this.valueMap.put("userIds", userIds.value);
            }
            if (type.defined) {
                this.valueMap.put("type", type.value);
            }
        }

        /**
         * A read-only view over the live map: callers cannot change it, but it still reflects this
         * object's entries.
         */
        @Override
        public Map<String, Object> valueMap() {
            return Collections.unmodifiableMap(valueMap);
        }

        /**
         * A new marshaller is built on each call. It applies the same defined-only rule as
         * valueMap, in the same order, but writes to the request body rather than a map.
         */
        @Override
        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                @Override
                public void marshal(InputFieldWriter writer) throws IOException {
                    writer.writeString("companyId", companyId);
                    writer.writeString("courseId", courseId);
                    if (chapterIds.defined) {
                        // When defined with a null value, writeList gets null instead of a
                        // ListWriter, so the variable goes out as an explicit null. When defined
                        // with a list, each element is written as a string in list order. For
                        // example, ["a","b"] writes two items, and an empty list writes an empty
                        // list.
                        writer.writeList("chapterIds", chapterIds.value != null ? new InputFieldWriter.ListWriter() {
                            @Override
                            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
                                for (String $item : chapterIds.value) {
                                    listItemWriter.writeString($item);
                                }
                            }
                        } : null);
                    }
                    if (actionIds.defined) {
                        writer.writeList("actionIds", actionIds.value != null ? new InputFieldWriter.ListWriter() {
                            @Override
                            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
                                for (String $item : actionIds.value) {
                                    listItemWriter.writeString($item);
                                }
                            }
                        } : null);
                    }
                    if (userIds.defined) {
                        writer.writeList("userIds", userIds.value != null ? new InputFieldWriter.ListWriter() {
                            @Override
                            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
                                for (String $item : userIds.value) {
                                    listItemWriter.writeString($item);
                                }
                            }
                        } : null);
                    }
                    if (type.defined) {
                        // The enum goes out as its label string, not its Java constant name. A
                        // defined wrapper with a null value writes null.
                        writer.writeString("type", type.value != null ? type.value.label : null);
                    }
                }
            };
        }
    }

    /**
     * Root of one pushed event: wraps the single non-null listenPostsForSubscriptionChanges
     * object.
     */
    public static final class Data extends GeneratedData {
        /**
         * One object field whose six arguments are all variable references: each {kind: Variable,
         * variableName: x} map names the operation variable that supplies the argument of the same
         * name. The false marks the field as non-optional, and the empty list attaches no
         * conditions.
         */
        public static final ResponseField[] RESPONSE_FIELDS = {
                ResponseField.forObject("listenPostsForSubscriptionChanges", "listenPostsForSubscriptionChanges", new UnmodifiableMapBuilder<String, Object>(6)
                        .put("companyId", new UnmodifiableMapBuilder<String, Object>(2)
                                .put("kind", "Variable")
                                .put("variableName", "companyId")
                                .build())
                        .put("courseId", new UnmodifiableMapBuilder<String, Object>(2)
                                .put("kind", "Variable")
                                .put("variableName", "courseId")
                                .build())
                        .put("chapterIds", new UnmodifiableMapBuilder<String, Object>(2)
                                .put("kind", "Variable")
                                .put("variableName", "chapterIds")
                                .build())
                        .put("actionIds", new UnmodifiableMapBuilder<String, Object>(2)
                                .put("kind", "Variable")
                                .put("variableName", "actionIds")
                                .build())
                        .put("userIds", new UnmodifiableMapBuilder<String, Object>(2)
                                .put("kind", "Variable")
                                .put("variableName", "userIds")
                                .build())
                        .put("type", new UnmodifiableMapBuilder<String, Object>(2)
                                .put("kind", "Variable")
                                .put("variableName", "type")
                                .build()).build(), false, Collections.<ResponseField.Condition>emptyList())
        };

        /**
         * Never null, because the constructor rejects null.
         */
        public final ListenPostsForSubscriptionChanges listenPostsForSubscriptionChanges;

        /**
         * This field and the next two are caches for toString and hashCode. Being transient, they
         * are left out of any Java serialization and come back empty, so they are recomputed
         * later; being volatile, a value written by one thread is seen by others. Caching holds up
         * because the field they derive from is final.
         */
        public transient volatile String $toString;

        public transient volatile int $hashCode;

        public transient volatile boolean $hashCodeMemoized;

        public Data(ListenPostsForSubscriptionChanges listenPostsForSubscriptionChanges) {
            this.listenPostsForSubscriptionChanges = Utils.checkNotNull(listenPostsForSubscriptionChanges, "listenPostsForSubscriptionChanges == null");
        }

        @Override
        public String toString() {
            // Built on the first call and stored; later calls return the stored string. Two
            // threads racing here would each build an equal string.
            if ($toString == null) {
                $toString = "Data{"
                        + "listenPostsForSubscriptionChanges=" + listenPostsForSubscriptionChanges
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Data) {
                Data that = (Data) o;
                // Only the one field is compared, and it is non-null, so calling equals on it
                // cannot throw.
                return this.listenPostsForSubscriptionChanges.equals(that.listenPostsForSubscriptionChanges);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Example: h starts at 1 and becomes 1 × 1000003 = 1000003. If the field's hash were
            // 5, then 1000003 ^ 5 = 1000006. $hashCode is written before the flag, so a thread
            // that sees the flag set also sees the stored hash.
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= listenPostsForSubscriptionChanges.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        /**
         * Reads the root object. It keeps one ListenPostsMapper for all calls, and
         * ListenPostsDataMapper reaches that mapper through this instance.
         */
        public static final class Mapper implements ResponseFieldMapper<Data> {

            public final ListenPostsForSubscriptionChanges.ListenPostsMapper listenPostsMapper = new ListenPostsForSubscriptionChanges.ListenPostsMapper();

            @Override
            public Data map(ResponseReader responseReader) {
                // Passes this mapper to the adapter, so the nested reader is parsed by
                // listenPostsMapper. If the read yields null, the Data constructor rejects it.
                final ListenPostsForSubscriptionChanges listenPostsForSubscriptionChanges = responseReader.readObject(RESPONSE_FIELDS[0], new ListenPostsDataMapper(this)
                );
                return new Data(listenPostsForSubscriptionChanges);
            }
        }
    }

    /**
     * Fields are public and set directly. companyId and courseId must be assigned before build.
     */
    public static final class Builder {
        public String companyId;

        public String courseId;

        /**
         * Defaults to absent, so a filter nobody sets is left out of both the variables map and
         * the request body. The same default applies to the three fields below.
         */
        public Input<List<String>> chapterIds = Input.absent();

        public Input<List<String>> actionIds = Input.absent();

        public Input<List<String>> userIds = Input.absent();

        public Input<ShareMode> type = Input.absent();

        /**
         * Only the two ids are checked here. If a caller assigns null to one of the Input fields,
         * the constructor's own checks reject it.
         */
        public PostsChangesSubscription build() {
            Utils.checkNotNull(companyId, "companyId == null");
            Utils.checkNotNull(courseId, "courseId == null");
            return new PostsChangesSubscription(companyId, courseId, chapterIds, actionIds, userIds, type);
        }
    }

    /**
     * One event object: its __typename plus the fragment that matches it.
     */
    public static final class ListenPostsForSubscriptionChanges {
        public static final ResponseField[] RESPONSE_FIELDS = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
        };

        public final String __typename;

        public final Fragments fragments;

        public transient volatile String $toString;

        public transient volatile int $hashCode;

        public transient volatile boolean $hashCodeMemoized;

        /**
         * Only __typename is null-checked. fragments comes from FragmentsMapper.map, which always
         * returns a new Fragments object, even when every slot in it is null.
         */
        public ListenPostsForSubscriptionChanges(String __typename, Fragments fragments) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.fragments = fragments;
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "ListenPostsForSubscriptionChanges{"
                        + "__typename=" + __typename + ", "
                        + "fragments=" + fragments
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof ListenPostsForSubscriptionChanges) {
                ListenPostsForSubscriptionChanges that = (ListenPostsForSubscriptionChanges) o;
                // Both the type name and the fragments must match. Fragments.equals treats slots
                // that are both null as equal.
                return this.__typename.equals(that.__typename) && this.fragments.equals(that.fragments);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Two rounds: h = ((1000003 ^ typenameHash) × 1000003) ^ fragmentsHash, with int
            // overflow wrapping silently.
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= fragments.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class ListenPostsMapper implements ResponseFieldMapper<ListenPostsForSubscriptionChanges> {
            public final Fragments.FragmentsMapper fragmentsMapper = new Fragments.FragmentsMapper();

            @Override
            public ListenPostsForSubscriptionChanges map(ResponseReader responseReader) {
                // __typename is read through entry 0 first. The same reader then goes to
                // fragmentsMapper, so every fragment's type condition is tested against this
                // object's type name.
                final String __typename = responseReader.readString(RESPONSE_FIELDS[0]);
                final Fragments fragments = fragmentsMapper.map(responseReader);
                return new ListenPostsForSubscriptionChanges(__typename, fragments);
            }
        }

        /**
         * Seven nullable slots, one per event type; a slot is filled only when the payload's type
         * matches it. That is why equals, hashCode and toString all allow null slots.
         */
        public static final class Fragments {
            public final PostCreated postCreatedFragment;
            public final PostUpdatedFragment postUpdatedFragment;
            public final PostRemovedFragment postRemovedFragment;
            public final PostLikeFragment postLikeFragment;
            public final PostUnlikeFragment postUnlikeFragment;
            public final PostCommentedFragment postCommentedFragment;
            public final PostCommentsReadFragment postCommentsReadFragment;

            public transient volatile String $toString;

            public transient volatile int $hashCode;

            public transient volatile boolean $hashCodeMemoized;

            /**
             * No null checks here, because the slots for event types that did not match are null
             * by design.
             */
            public Fragments(PostCreated postCreatedFragment, PostUpdatedFragment postUpdatedFragment,
                             PostRemovedFragment postRemovedFragment, PostLikeFragment postLikeFragment, PostUnlikeFragment postUnlikeFragment,
                             PostCommentedFragment postCommentedFragment, PostCommentsReadFragment postCommentsReadFragment) {
                this.postCreatedFragment = postCreatedFragment;
                this.postUpdatedFragment = postUpdatedFragment;
                this.postRemovedFragment = postRemovedFragment;
                this.postLikeFragment = postLikeFragment;
                this.postUnlikeFragment = postUnlikeFragment;
                this.postCommentedFragment = postCommentedFragment;
                this.postCommentsReadFragment = postCommentsReadFragment;

            }

            @Override
            public String toString() {
                // Null slots print as the text "null", so the string shows which event type
                // arrived.
                if ($toString == null) {
                    $toString = "Fragments{"
                            + "postCreatedFragment=" + postCreatedFragment + ", "
                            + "postUpdatedFragment=" + postUpdatedFragment + ", "
                            + "postRemovedFragment=" + postRemovedFragment + ", "
                            + "postLikeFragment=" + postLikeFragment + ", "
                            + "postUnlikeFragment=" + postUnlikeFragment + ", "
                            + "postCommentedFragment=" + postCommentedFragment + ", "
                            + "postCommentsReadFragment=" + postCommentsReadFragment
                            + "}";
                }
                return $toString;
            }

            @Override
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (o instanceof Fragments) {
                    Fragments that = (Fragments) o;
                    // Each slot is compared null-safely: both null counts as equal, while one null
                    // and one set counts as different.
                    return ((this.postCreatedFragment == null) ? (that.postCreatedFragment == null) : this.postCreatedFragment.equals(that.postCreatedFragment))
                            && ((this.postUpdatedFragment == null) ? (that.postUpdatedFragment == null) : this.postUpdatedFragment.equals(that.postUpdatedFragment))
                            && ((this.postRemovedFragment == null) ? (that.postRemovedFragment == null) : this.postRemovedFragment.equals(that.postRemovedFragment))
                            && ((this.postLikeFragment == null) ? (that.postLikeFragment == null) : this.postLikeFragment.equals(that.postLikeFragment))
                            && ((this.postUnlikeFragment == null) ? (that.postUnlikeFragment == null) : this.postUnlikeFragment.equals(that.postUnlikeFragment))
                            && ((this.postCommentedFragment == null) ? (that.postCommentedFragment == null) : this.postCommentedFragment.equals(that.postCommentedFragment))
                            && ((this.postCommentsReadFragment == null) ? (that.postCommentsReadFragment == null) : this.postCommentsReadFragment.equals(that.postCommentsReadFragment));
                }
                return false;
            }

            @Override
            public int hashCode() {
                if (!$hashCodeMemoized) {
                    int h = 1;
                    h *= 1000003;
                    // A null slot XORs in 0 but still takes part in every multiply step. Slot
                    // position therefore matters: the same fragment hash in a different slot gives
                    // a different total.
                    h ^= (postCreatedFragment == null) ? 0 : postCreatedFragment.hashCode();
                    h *= 1000003;
                    h ^= (postUpdatedFragment == null) ? 0 : postUpdatedFragment.hashCode();
                    h *= 1000003;
                    h ^= (postRemovedFragment == null) ? 0 : postRemovedFragment.hashCode();
                    h *= 1000003;
                    h ^= (postLikeFragment == null) ? 0 : postLikeFragment.hashCode();
                    h *= 1000003;
                    h ^= (postUnlikeFragment == null) ? 0 : postUnlikeFragment.hashCode();
                    h *= 1000003;
                    h ^= (postCommentedFragment == null) ? 0 : postCommentedFragment.hashCode();
                    h *= 1000003;
                    h ^= (postCommentsReadFragment == null) ? 0 : postCommentsReadFragment.hashCode();
                    $hashCode = h;
                    $hashCodeMemoized = true;
                }
                return $hashCode;
            }

            /**
             * Index i of RESPONSE_FIELDS is paired with the i-th read and the i-th mapper below.
             * Swapping an entry would send a payload to the wrong fragment mapper.
             */
            public static final class FragmentsMapper implements ResponseFieldMapper<Fragments> {
                // One fragment field per concrete type name of the subscription payload
                public static final ResponseField[] RESPONSE_FIELDS = {
                        ResponseField.forFragment("__typename", "__typename", Arrays.asList(new ResponseField.Condition[]{ResponseField.Condition.typeCondition(new String[]{"PostCreated"})})),
                        ResponseField.forFragment("__typename", "__typename", Arrays.asList(new ResponseField.Condition[]{ResponseField.Condition.typeCondition(new String[]{"PostUpdated"})})),
                        ResponseField.forFragment("__typename", "__typename", Arrays.asList(new ResponseField.Condition[]{ResponseField.Condition.typeCondition(new String[]{"PostRemoved"})})),
                        ResponseField.forFragment("__typename", "__typename", Arrays.asList(new ResponseField.Condition[]{ResponseField.Condition.typeCondition(new String[]{"PostLiked"})})),
                        ResponseField.forFragment("__typename", "__typename", Arrays.asList(new ResponseField.Condition[]{ResponseField.Condition.typeCondition(new String[]{"PostUnliked"})})),
                        ResponseField.forFragment("__typename", "__typename", Arrays.asList(new ResponseField.Condition[]{ResponseField.Condition.typeCondition(new String[]{"PostCommented"})})),
                        ResponseField.forFragment("__typename", "__typename", Arrays.asList(new ResponseField.Condition[]{ResponseField.Condition.typeCondition(new String[]{"PostCommentsRead"})})),
                };

                /**
                 * Created once per FragmentsMapper and reused for every map call.
                 */
                public final PostCreated.PostCreatedMapper postCreatedFragmentReader = new PostCreated.PostCreatedMapper();
                public final PostUpdatedFragment.PostUpdatedFragmentMapper postUpdatedFragmentReader = new PostUpdatedFragment.PostUpdatedFragmentMapper();
                public final PostRemovedFragment.PostRemovedFragmentMapper postRemovedFragmentReader = new PostRemovedFragment.PostRemovedFragmentMapper();
                public final PostLikeFragment.Mapper postLikeFragmentReader = new PostLikeFragment.Mapper();
                public final PostUnlikeFragment.Mapper postUnlikeFragmentReader = new PostUnlikeFragment.Mapper();
                public final PostCommentedFragment.PostCommentedFragmentMapper postCommentedFragmentReader = new PostCommentedFragment.PostCommentedFragmentMapper();
                public final PostCommentsReadFragment.PostCommentsReadMapper postCommentsReadFragmentReader = new PostCommentsReadFragment.PostCommentsReadMapper();

                @Override
                public Fragments map(ResponseReader responseReader) {
                    // Each readFragment call tests that entry's type condition against the
                    // payload's __typename and calls the wrapper's read only on a match. A
                    // PostCreated event, for example, fills this local and leaves the other six
                    // null.
                    final PostCreated postCreatedFragment = responseReader.readFragment(RESPONSE_FIELDS[0], new ResponseReader.ObjectReader<PostCreated>() {
                        @Override
                        public PostCreated read(ResponseReader reader) {
                            return postCreatedFragmentReader.map(reader);
                        }
                    });
                    final PostUpdatedFragment postUpdatedFragment = responseReader.readFragment(RESPONSE_FIELDS[1], new ResponseReader.ObjectReader<PostUpdatedFragment>() {
                        @Override
                        public PostUpdatedFragment read(ResponseReader reader) {
                            return postUpdatedFragmentReader.map(reader);
                        }
                    });

                    final PostRemovedFragment postRemovedFragment = responseReader.readFragment(RESPONSE_FIELDS[2], new ResponseReader.ObjectReader<PostRemovedFragment>() {
                        @Override
                        public PostRemovedFragment read(ResponseReader reader) {
                            return postRemovedFragmentReader.map(reader);
                        }
                    });

                    final PostLikeFragment postLikeFragment = responseReader.readFragment(RESPONSE_FIELDS[3], new ResponseReader.ObjectReader<PostLikeFragment>() {
                        @Override
                        public PostLikeFragment read(ResponseReader reader) {
                            return postLikeFragmentReader.map(reader);
                        }
                    });
                    final PostUnlikeFragment postUnlikeFragment = responseReader.readFragment(RESPONSE_FIELDS[4], new ResponseReader.ObjectReader<PostUnlikeFragment>() {
                        @Override
                        public PostUnlikeFragment read(ResponseReader reader) {
                            return postUnlikeFragmentReader.map(reader);
                        }
                    });
                    final PostCommentedFragment postCommentedFragment = responseReader.readFragment(RESPONSE_FIELDS[5], new ResponseReader.ObjectReader<PostCommentedFragment>() {
                        @Override
                        public PostCommentedFragment read(ResponseReader reader) {
                            return postCommentedFragmentReader.map(reader);
                        }
                    });
                    final PostCommentsReadFragment postCommentsReadFragment = responseReader.readFragment(RESPONSE_FIELDS[6], new ResponseReader.ObjectReader<PostCommentsReadFragment>() {
                        @Override
                        public PostCommentsReadFragment read(ResponseReader reader) {
                            return postCommentsReadFragmentReader.map(reader);
                        }
                    });

                    // All seven slots are passed whether or not they matched. If no type condition
                    // matched, the result is a Fragments object with every slot null.
                    return new Fragments(postCreatedFragment, postUpdatedFragment, postRemovedFragment, postLikeFragment,
                            postUnlikeFragment, postCommentedFragment, postCommentsReadFragment);
                }
            }

        }
    }
}

package app.graphql;

import app.course.ContentItem;
import app.course.ContentUtils;
import app.course.QuestionWriter;
import app.fragments.ActionFragment;
import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class CreateActionMutation implements h2.l_2 {


    /**
     * The ActionFragment, RewardFragment and TimestampsFragment texts are sent with the mutation;
     * ActionFragment must parse exactly the fields listed here.
     */
    public static final String QUERY_DOCUMENT = j2.j_2.a("mutation CreateActionMutation($actionCreate: ActionCreate!, $chapterId: String!, $courseId: String!) {\n  createAction(actionCreate: $actionCreate, chapterId: $chapterId, courseId: $courseId) {\n    __typename\n    ...ActionFragment\n  }\n}\nfragment ActionFragment on Action {\n  __typename\n  id\n  chapterId\n  courseId\n  order\n  contentType\n  userAction\n  title\n  description\n  placeholderAnswer\n  imageUrl\n  contentUrl\n  contentUrlOrg\n  contentUrlOrgEnabled\n  contentUrl_720p\n  contentUrlThumbnail\n  contentUrlAlt\n  audioUrl\n  singleChoice\n  interactionTime\n  mcPoolingEnabled\n  linkMIMEType\n  assessmentsNotStarted\n  invisible\n  lives\n  hints\n  rewards {\n    __typename\n    ...RewardFragment\n  }\n  timestamps {\n    __typename\n    ...TimestampsFragment\n  }\n}\nfragment RewardFragment on Reward {\n  __typename\n  id\n  courseId\n  channel\n  name\n  title\n  text\n  eventName\n  eventData\n  imageUrl\n  showMultipleTimes\n  ratingOptionId\n  delay\n}\nfragment TimestampsFragment on Timestamps {\n  __typename\n  createdAt\n  createdAtTree\n  updatedAt\n  updatedAtTree\n}");
    public static final h2.n_2 OPERATION_NAME = new h2.n_2() {
        @Override
        public final String name() {
            return "CreateActionMutation";
        }
    };

    public final Variables variables;


    public static final class Builder {

        public String courseId;

        public String chapterId;

        public ContentItem actionCreate;

        public Builder() {
        }
    }

    public static final class CreateAction {

        public transient volatile String $toString;
        public final String __typename;
        public transient volatile int $hashCode;
        /**
         * Not null-checked, unlike __typename, so a null here only fails later in equals, hashCode
         * or toString.
         */
        public final Fragments fragments;
        public transient volatile boolean $hashCodeMemoized;

        public CreateAction(String __typename, Fragments fragments) {
            int a = j2.o_2.a;
            if (__typename == null) {
                throw new NullPointerException(
                        "__typename == null");
            }
            this.__typename = __typename;
            this.fragments = fragments;
        }

        public static final class Fragments {
            public transient volatile int $hashCode;
            public transient volatile boolean $hashCodeMemoized;
            public transient volatile String $toString;

            public final ActionFragment actionFragment;

            public Fragments(ActionFragment actionFragment2) {
                int a = j2.o_2.a;
                if (actionFragment2 == null) {
                    throw new NullPointerException("actionFragment == null");
                }
                this.actionFragment = actionFragment2;
            }


            public static final class FragmentsMapper implements j2.l_2<CreateActionMutation.CreateAction.Fragments> {

                /**
                 * A single fragment entry with no conditions, so the ActionFragment is always read
                 * for this object.
                 */
                public static final h2.q_2[] FIELDS = new h2.q_2[]{
                        h2.q_2.d(Collections.emptyList())
                };

                public final ActionFragment.ActionFragmentMapper actionFragmentMapper = new ActionFragment.ActionFragmentMapper();


                @Override
                public final Object a(final x2.a_2 responseReader) {

                    // The fragment is parsed through UserBasicReader, which receives this mapper.
                    return new CreateAction.Fragments(
                            (ActionFragment) responseReader.d(FragmentsMapper.FIELDS[0],
                                    new UserBasicReader(this))
                    );
                }
            }


            @Override
            public boolean equals(final Object o) {
                if (o == this) {
                    return true;
                }
                if (o instanceof Fragments) {
                    final Fragments fragments = (Fragments) o;
                    return actionFragment.equals(fragments.actionFragment);
                }
                return false;
            }

            @Override
            public int hashCode() {
                if (!this.$hashCodeMemoized) {
                    this.$hashCode = (1000003 ^ actionFragment.hashCode());
                    this.$hashCodeMemoized = true;
                }
                return this.$hashCode;
            }

            @Override
            public String toString() {
                if (this.$toString == null) {
                    final StringBuilder sb = new StringBuilder();
                    sb.append("Fragments{");
                    sb.append("actionFragment=").append(actionFragment);
                    sb.append("}");
                    this.$toString = sb.toString();
                }
                return this.$toString;
            }

        }


        public static final class CreateActionMapper implements j2.l_2<CreateActionMutation.CreateAction> {

            public final Fragments.FragmentsMapper fragmentsMapper = new Fragments.FragmentsMapper();

            @Override
            public final Object a(final x2.a_2 responseReader) {
                // The fragments are read from the same reader right after the type name, without a
                // nested field.
                return new CreateAction(
                        responseReader.c(CreateAction.FIELDS[0]),
                        (Fragments) fragmentsMapper.a(responseReader)
                );
            }
        }

        @Override
        public boolean equals(final Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof CreateAction) {
                final CreateAction data = (CreateAction) o;
                return __typename.equals(data.__typename)
                        && fragments.equals(data.fragments);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                $hashCode = (1000003 * (__typename.hashCode() ^ 1000003)
                        ^ fragments.hashCode());
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        @Override
        public String toString() {
            if ($toString == null) {
                final StringBuilder sb = new StringBuilder();
                sb.append("CreateAction{");
                sb.append("__typename=").append(__typename);
                sb.append(", ");
                sb.append("fragments=").append(fragments);
                sb.append("}");
                $toString = sb.toString();
            }
            return $toString;
        }

        /**
         * Both entries describe __typename; only index 0 is read by the mapper.
         */
        public static final h2.q_2[] FIELDS = new h2.q_2[]{
                h2.q_2.h("__typename", "__typename", (Map<String, Object>) null, false,
                        Collections.emptyList()),
                h2.q_2.h("__typename", "__typename", (Map<String, Object>) null, false,
                        Collections.emptyList())
        };
    }

    public static final class Data implements h2.m_2.b_2 {

        public transient volatile String $toString;
        public transient volatile int $hashCode;
        public transient volatile boolean $hashCodeMemoized;
        public final CreateAction createAction;

        public Data(CreateAction createAction1) {
            int a = j2.o_2.a;
            if (createAction1 == null) {
                throw new NullPointerException("createAction == null");
            }
            this.createAction = createAction1;
        }

        public static final class DataMapper implements j2.l_2<Data> {

            public final CreateAction.CreateActionMapper createActionMapper = new CreateAction.CreateActionMapper();

            @Override
            public final Object a(final x2.a_2 responseReader) {
                // The createAction object is parsed through ChatMessageReader, which receives this
                // mapper.
                return new Data(
                        (CreateAction) responseReader.b(Data.FIELDS[0], new ChatMessageReader(this))
                );
            }
        }


        @Override
        public boolean equals(final Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Data) {
                final Data data = (Data) o;
                return createAction.equals(data.createAction);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                $hashCode = (1000003 ^ createAction.hashCode());
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        @Override
        public String toString() {
            if ($toString == null) {
                final StringBuilder sb = new StringBuilder();
                sb.append("Data{");
                sb.append("createAction=").append(createAction);
                sb.append("}");
                $toString = sb.toString();
            }
            return $toString;
        }

        public static final h2.q_2[] FIELDS;

        static {
            // Builds the argument map for createAction in the order actionCreate, chapterId,
            // courseId.
            h2.q_2[] fields = new h2.q_2[1];
            // Each argument of createAction refers to the variable of the same name.
            j2.n_2 argumentsBuilder = new j2.n_2<>(3);
            Map actionCreateVariable = new j2.n_2<>(2).a;
            actionCreateVariable.put("kind", "Variable");
            actionCreateVariable.put("variableName", "actionCreate");
            Map actionCreateArgument = Collections.unmodifiableMap(actionCreateVariable);
            LinkedHashMap arguments = argumentsBuilder.a;
            LinkedHashMap chapterIdVariable = ContentUtils.putThenNewBuilder(arguments, "actionCreate", actionCreateArgument, 2).a;
            chapterIdVariable.put("kind", "Variable");
            chapterIdVariable.put("variableName", "chapterId");
            LinkedHashMap courseIdVariable = ContentUtils.putVariableThenNewBuilder(chapterIdVariable, arguments, "chapterId", 2).a;
            courseIdVariable.put("kind", "Variable");
            courseIdVariable.put("variableName", "courseId");
            fields[0] = h2.q_2.g("createAction", "createAction", ContentUtils.putVariableThenBuild(courseIdVariable, arguments, "courseId", arguments), false,
                    Collections.emptyList());
            FIELDS = fields;
        }
    }

    /**
     * The first argument becomes the actionCreate variable, so its null check reports that name.
     */
    public CreateActionMutation(final ContentItem contentItem, final String chapterId, final String courseId) {
        int a = j2.o_2.a;
        if (contentItem == null) {
            throw new NullPointerException("actionCreate == null");
        }
        if (chapterId == null) {
            throw new NullPointerException("chapterId == null");
        }
        if (courseId == null) {
            throw new NullPointerException("courseId == null");
        }
        this.variables = new Variables(contentItem, chapterId, courseId);
    }

    @Override
    public final String a() {
        // Fixed operation identifier; it must change together with QUERY_DOCUMENT.
        return "b629114e308457fce132a10e59d8ee10e6543789934a17d0ef63acdbdec7a151";
    }

    @Override
    public final j2.l_2<CreateActionMutation.Data> b() {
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
        return (CreateActionMutation.Data) paramData;
    }

    @Override
    public final e10.g_2 e(final boolean paramBoolean1, final boolean paramBoolean2, final h2.s_2 paramScalarTypeAdapters) throws IOException {
        return j2.g_2.a((h2.l_2) this, paramScalarTypeAdapters, paramBoolean1, paramBoolean2);
    }


    public static final class Variables extends h2.m_2.c_2 {

        public final transient Map<String, Object> valueMap;
        public final ContentItem actionCreate;
        public final String chapterId;
        public final String courseId;

        public Variables(final ContentItem contentItem, final String chapterId, final String courseId) {
            this.valueMap = new LinkedHashMap();
            this.actionCreate = contentItem;
            this.chapterId = chapterId;
            this.courseId = courseId;
            // All three keys are always present, in this order.
            this.valueMap.put("actionCreate", contentItem);
            this.valueMap.put("chapterId", chapterId);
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
                    // actionCreate is an input object, written through QuestionWriter rather than
                    // as a scalar.
                    writer.d("actionCreate", new QuestionWriter(actionCreate));
                    writer.a("chapterId", chapterId);
                    writer.a("courseId", courseId);
                }
            };
        }
    }
}

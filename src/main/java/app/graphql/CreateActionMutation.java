/*
 * Builds a GraphQL mutation that creates an action in a chapter of a course and parses what the
 * server returns. The constructor null-checks the ActionCreate input, chapter id and course id and
 * stores them in a Variables object. Variables exposes those values as an ordered read-only map
 * and writes them into the request through a marshaller that nests the input via QuestionWriter.
 * When a response arrives, Data.DataMapper reads the createAction object, and CreateActionMapper
 * reads its __typename before handing the same reader to FragmentsMapper for the ActionFragment
 * data. Every parsed type is immutable and computes its hashCode and toString once, then caches
 * them.
 */
package app.graphql;

import app.apollo.GeneratedOperation;
import app.apollo.GeneratedData;

import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.Utils;
import okio.ByteString;

import app.course.ContentItem;
import app.course.ContentUtils;
import app.course.QuestionWriter;
import app.fragments.ActionFragment;
import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class CreateActionMutation extends GeneratedOperation implements Mutation {


    /**
     * Holds the operation text together with the ActionFragment, RewardFragment and
     * TimestampsFragment definitions it spreads, so one string is complete on its own; it is
     * minified once at class load and returned unchanged by queryDocument.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("mutation CreateActionMutation($actionCreate: ActionCreate!, $chapterId: String!, $courseId: String!) {\n  createAction(actionCreate: $actionCreate, chapterId: $chapterId, courseId: $courseId) {\n    __typename\n    ...ActionFragment\n  }\n}\nfragment ActionFragment on Action {\n  __typename\n  id\n  chapterId\n  courseId\n  order\n  contentType\n  userAction\n  title\n  description\n  placeholderAnswer\n  imageUrl\n  contentUrl\n  contentUrlOrg\n  contentUrlOrgEnabled\n  contentUrl_720p\n  contentUrlThumbnail\n  contentUrlAlt\n  audioUrl\n  singleChoice\n  interactionTime\n  mcPoolingEnabled\n  linkMIMEType\n  assessmentsNotStarted\n  invisible\n  lives\n  hints\n  rewards {\n    __typename\n    ...RewardFragment\n  }\n  timestamps {\n    __typename\n    ...TimestampsFragment\n  }\n}\nfragment RewardFragment on Reward {\n  __typename\n  id\n  courseId\n  channel\n  name\n  title\n  text\n  eventName\n  eventData\n  imageUrl\n  showMultipleTimes\n  ratingOptionId\n  delay\n}\nfragment TimestampsFragment on Timestamps {\n  __typename\n  createdAt\n  createdAtTree\n  updatedAt\n  updatedAtTree\n}");
    /**
     * A single shared instance that name() returns on every call; its string equals the operation
     * name declared in QUERY_DOCUMENT.
     */
    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public final String name() {
            return "CreateActionMutation";
        }
    };

    /**
     * Assigned once in the constructor after all three null checks pass, so it is never null on a
     * constructed mutation.
     */
    public final Variables variables;


    /**
     * Mutable holder with public fields for the same three inputs the constructor takes.
     */
    public static final class Builder {

        public String courseId;

        public String chapterId;

        public ContentItem actionCreate;

        public Builder() {
        }
    }

    /**
     * The object the server returns under createAction. A non-null __typename is required, and
     * fragments carries the ActionFragment parsed from the same JSON object.
     */
    public static final class CreateAction {

        /**
         * These three fields are lazy caches for toString and hashCode. Being transient keeps them
         * out of serialization, and being volatile makes a value written by one thread visible to
         * the others. The fields they derive from are final, so if two threads race, both compute
         * the same value.
         */
        public transient volatile String $toString;
        public final String __typename;
        public transient volatile int $hashCode;
        public final Fragments fragments;
        public transient volatile boolean $hashCodeMemoized;

        /**
         * Throws NullPointerException with a message naming __typename when it is null; fragments
         * is stored as given, without a check.
         */
        public CreateAction(String __typename, Fragments fragments) {
            Object a = Utils.INSTANCE;
            if (__typename == null) {
                throw new NullPointerException(
                        "__typename == null");
            }
            this.__typename = __typename;
            this.fragments = fragments;
        }

        /**
         * Wraps the ActionFragment that was parsed from the same response object as the enclosing
         * CreateAction.
         */
        public static final class Fragments {
            public transient volatile int $hashCode;
            public transient volatile boolean $hashCodeMemoized;
            public transient volatile String $toString;

            public final ActionFragment actionFragment;

            /**
             * Rejects a null fragment, so a reader that returns null makes mapping fail here
             * rather than later.
             */
            public Fragments(ActionFragment actionFragment2) {
                Object a = Utils.INSTANCE;
                if (actionFragment2 == null) {
                    throw new NullPointerException("actionFragment == null");
                }
                this.actionFragment = actionFragment2;
            }


            /**
             * FIELDS[0] is a fragment field keyed on __typename with no conditions. map passes it
             * to readFragment along with a UserBasicReader built around this mapper.
             */
            public static final class FragmentsMapper implements ResponseFieldMapper<CreateActionMutation.CreateAction.Fragments> {

                public static final ResponseField[] FIELDS = new ResponseField[]{
                        ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
                };

                public final ActionFragment.ActionFragmentMapper actionFragmentMapper = new ActionFragment.ActionFragmentMapper();


                @Override
                public final CreateActionMutation.CreateAction.Fragments map(final ResponseReader responseReader) {

                    // A result that is not an ActionFragment fails with ClassCastException, and a
                    // null result makes the Fragments constructor throw NullPointerException.
                    return new CreateAction.Fragments(
                            (ActionFragment) responseReader.readFragment(FragmentsMapper.FIELDS[0],
                                    new UserBasicReader(this))
                    );
                }
            }


            /**
             * Returns true on identity first. A null argument fails the instanceof test, so the
             * method returns false instead of throwing.
             */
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

            /**
             * Computes 1000003 XOR the fragment hash; for example, a fragment hash of 3 gives
             * 1000003 ^ 3 = 1000000. The flag is set only after the value is stored, so any thread
             * that sees the flag as true also sees the value.
             */
            @Override
            public int hashCode() {
                if (!this.$hashCodeMemoized) {
                    this.$hashCode = (1000003 ^ actionFragment.hashCode());
                    this.$hashCodeMemoized = true;
                }
                return this.$hashCode;
            }

            /**
             * Builds the string once, in the form Fragments{actionFragment=...}, using the
             * fragment's own toString.
             */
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


        /**
         * map reads __typename through FIELDS[0] first, then passes the same reader to
         * fragmentsMapper. That nested mapper is created once per CreateActionMapper and reused on
         * every call.
         */
        public static final class CreateActionMapper implements ResponseFieldMapper<CreateActionMutation.CreateAction> {

            public final Fragments.FragmentsMapper fragmentsMapper = new Fragments.FragmentsMapper();

            @Override
            public final CreateActionMutation.CreateAction map(final ResponseReader responseReader) {
                return new CreateAction(
                        responseReader.readString(CreateAction.FIELDS[0]),
                        fragmentsMapper.map(responseReader)
                );
            }
        }

        /**
         * Two objects are equal only when both __typename and fragments are equal.
         */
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

        /**
         * Multiplies (typename hash XOR 1000003) by 1000003 and XORs in the fragments hash, with
         * int overflow wrapping. For example, a typename hash of 3 and a fragments hash of 0 give
         * 1000003 * 1000000, which wraps to -724379968; XOR with 0 leaves that value.
         */
        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                $hashCode = (1000003 * (__typename.hashCode() ^ 1000003)
                        ^ fragments.hashCode());
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        /**
         * Cached as CreateAction{__typename=<value>, fragments=<Fragments string>}.
         */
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
         * CreateActionMapper reads index 0 to get __typename. Both entries are declared as
         * required string fields with no arguments and no conditions.
         */
        public static final ResponseField[] FIELDS = new ResponseField[]{
                ResponseField.forString("__typename", "__typename", (Map<String, Object>) null, false,
                        Collections.emptyList()),
                ResponseField.forString("__typename", "__typename", (Map<String, Object>) null, false,
                        Collections.emptyList())
        };
    }

    /**
     * Root of the parsed response; it holds the createAction object, which must not be null.
     */
    public static final class Data extends GeneratedData {

        public transient volatile String $toString;
        public transient volatile int $hashCode;
        public transient volatile boolean $hashCodeMemoized;
        public final CreateAction createAction;

        /**
         * Throws NullPointerException when the reader produced no createAction object.
         */
        public Data(CreateAction createAction1) {
            Object a = Utils.INSTANCE;
            if (createAction1 == null) {
                throw new NullPointerException("createAction == null");
            }
            this.createAction = createAction1;
        }

        /**
         * map calls readObject on FIELDS[0] with a ChatMessageReader built around this mapper and
         * casts the result to CreateAction. If the result is null, the Data constructor throws.
         */
        public static final class DataMapper implements ResponseFieldMapper<Data> {

            public final CreateAction.CreateActionMapper createActionMapper = new CreateAction.CreateActionMapper();

            @Override
            public final Data map(final ResponseReader responseReader) {
                return new Data(
                        (CreateAction) responseReader.readObject(Data.FIELDS[0], new ChatMessageReader(this))
                );
            }
        }


        /**
         * Equality depends only on the wrapped createAction.
         */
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

        /**
         * Computed as 1000003 XOR the createAction hash, then cached the same way as in
         * CreateAction.
         */
        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                $hashCode = (1000003 ^ createAction.hashCode());
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        /**
         * Cached as Data{createAction=<CreateAction string>}.
         */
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

        /**
         * Holds a single entry, the createAction object field, and is assigned once in the static
         * block below.
         */
        public static final ResponseField[] FIELDS;

        static {
            // Each argument's value is a small map with kind set to Variable and variableName set
            // to the variable's name. A LinkedHashMap keeps the arguments in the order
            // actionCreate, chapterId, courseId, which is the order the query document declares.
            ResponseField[] fields = new ResponseField[1];
            // Each argument of createAction refers to the variable of the same name.
            LinkedHashMap argumentsBuilder = new LinkedHashMap<>(3);
            Map actionCreateVariable = new LinkedHashMap<>(2);
            actionCreateVariable.put("kind", "Variable");
            actionCreateVariable.put("variableName", "actionCreate");
            // Each variable map is wrapped read-only before it is stored as an argument value.
            Map actionCreateArgument = Collections.unmodifiableMap(actionCreateVariable);
            LinkedHashMap arguments = argumentsBuilder;
            arguments.put("actionCreate", actionCreateArgument); LinkedHashMap chapterIdVariable = new LinkedHashMap<>(2);
            chapterIdVariable.put("kind", "Variable");
            chapterIdVariable.put("variableName", "chapterId");
            arguments.put("chapterId", Collections.unmodifiableMap(chapterIdVariable)); LinkedHashMap courseIdVariable = new LinkedHashMap<>(2);
            courseIdVariable.put("kind", "Variable");
            courseIdVariable.put("variableName", "courseId");
            // The courseId variable map, the argument map and the key courseId are passed to
            // ContentUtils.putAndUnmodifiable. Its return value becomes the arguments of the
            // required createAction object field.
            fields[0] = ResponseField.forObject("createAction", "createAction", ContentUtils.putAndUnmodifiable(courseIdVariable, arguments, "courseId", arguments), false,
                    Collections.emptyList());
            FIELDS = fields;
        }
    }

    /**
     * Checks actionCreate, chapterId and courseId in that order, and the first null throws. A null
     * contentItem is reported under its GraphQL variable name, actionCreate.
     */
    public CreateActionMutation(final ContentItem contentItem, final String chapterId, final String courseId) {
        Object a = Utils.INSTANCE;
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

    /**
     * Returns the same fixed identifier string on every call; it does not depend on the variables.
     */
    @Override
    public final String operationId() {
        return "b629114e308457fce132a10e59d8ee10e6543789934a17d0ef63acdbdec7a151";
    }

    /**
     * Creates a new DataMapper on each call, so mapper instances are not shared between responses.
     */
    @Override
    public final ResponseFieldMapper<CreateActionMutation.Data> responseFieldMapper() {
        return new Data.DataMapper();
    }

    @Override
    public final String queryDocument() {
        return QUERY_DOCUMENT;
    }

    @Override
    public final Operation.Variables variables() {
        return this.variables;
    }

    @Override
    public final OperationName name() {
        return OPERATION_NAME;
    }

    /**
     * Casts the generic data back to this operation's Data; data of any other type throws
     * ClassCastException.
     */
    @Override
    public final Object wrapData(final Operation.Data paramData) {
        return (CreateActionMutation.Data) paramData;
    }

    /**
     * Passes this operation and the two flags and scalar adapters, unchanged, to
     * OperationRequestBodyComposer, which produces the request bytes.
     */
    @Override
    public final ByteString composeRequestBody(final boolean paramBoolean1, final boolean paramBoolean2, final ScalarTypeAdapters paramScalarTypeAdapters) {
        return OperationRequestBodyComposer.compose((Mutation) this, paramBoolean1, paramBoolean2, paramScalarTypeAdapters);
    }


    /**
     * Holds each value twice: in final fields that the marshaller reads, and in a LinkedHashMap
     * that valueMap() exposes in insertion order.
     */
    public static final class Variables extends Operation.Variables {

        public final transient Map<String, Object> valueMap;
        public final ContentItem actionCreate;
        public final String chapterId;
        public final String courseId;

        /**
         * Does no null checks of its own; the enclosing constructor has already rejected null
         * values before it calls this one.
         */
        public Variables(final ContentItem contentItem, final String chapterId, final String courseId) {
            this.valueMap = new LinkedHashMap();
            this.actionCreate = contentItem;
            this.chapterId = chapterId;
            this.courseId = courseId;
            this.valueMap.put("actionCreate", contentItem);
            this.valueMap.put("chapterId", chapterId);
            this.valueMap.put("courseId", courseId);
        }


        /**
         * Returns a read-only view of the same map, so callers cannot add or remove variables
         * through it.
         */
        @Override
        public final Map<String, Object> valueMap() {
            return Collections.unmodifiableMap(this.valueMap);
        }

        /**
         * Writes actionCreate as a nested object through QuestionWriter, then chapterId and
         * courseId as strings, matching the order of the declared variables.
         */
        @Override
        public final InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                @Override
                public final void marshal(final InputFieldWriter writer) throws IOException {
                    writer.writeObject("actionCreate", new QuestionWriter(actionCreate));
                    writer.writeString("chapterId", chapterId);
                    writer.writeString("courseId", courseId);
                }
            };
        }
    }
}

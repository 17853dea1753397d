/*
 * Defines a GraphQL subscription on editor chat channel changes for one userId and turns each
 * incoming payload into typed objects. Apart from the operation name, the root field and the type
 * names, its shape follows the user-side chat subscription. builder().userId(...).build() stores
 * userId in Variables, and composeRequestBody passes the operation to the library composer. For
 * parsing, EditorChatChannelsChangesDataMapper reads the root object through
 * EditorListenItemMapper, which reads __typename and then both type-conditioned fragments from the
 * same reader into a ListenEditorChannels.
 */
package app.subscriptions;

import app.apollo.GeneratedOperation;
import app.apollo.GeneratedData;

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
import okio.ByteString;

import app.fragments.ChannelReadInfo;
import app.fragments.ChatChannelInfoFragment;
import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class EditorChatChannelsChangesSubscription extends GeneratedOperation implements Subscription {
    /**
     * Built once in the static block and shared by every instance, because the text does not
     * depend on userId.
     */
    public static final String OPERATION_DOCUMENT;

    /**
     * Also set once in the static block; name() returns this single instance.
     */
    public static final OperationName OPERATION_NAME;
    /**
     * Never null after construction, because the constructor throws before assigning it when
     * userId is null.
     */
    public final EditorChatChannelsChangesVariables variables;

    /**
     * Collects userId without checking it. build() with no userId set reaches the constructor and
     * throws NullPointerException("userId == null").
     */
    public static final class EditorChatChannelsChangesBuilder {

        public String userIdValue;

        /**
         * Returns this so calls can chain; calling it again replaces the earlier value.
         */
        public EditorChatChannelsChangesBuilder userId(String userId) {
            this.userIdValue = userId;
            return this;
        }

        public EditorChatChannelsChangesSubscription build() {
            return new EditorChatChannelsChangesSubscription(userIdValue);
        }
    }

    public static EditorChatChannelsChangesBuilder builder() {
        return new EditorChatChannelsChangesBuilder();
    }

    static {
        // The root field listenEditorChatChannelsChanges takes $userId and requests __typename
        // plus two fragment spreads. Every fragment they depend on, down to ProfileFragment, is
        // defined later in the same string, so the document is self-contained.
        StringBuilder sb = new StringBuilder();
        sb.append("subscription EditorChatChannelsChanges($userId: String!) {\n");
        sb.append("  listenEditorChatChannelsChanges(userId: $userId) {\n");
        sb.append("    __typename\n");
        sb.append("    ...ChatChannelInfoFragment\n");
        sb.append("    ...ChatChannelInfoChatReadFragment\n");
        sb.append("  }\n");
        sb.append("}\n");
        // The type names after on, ChatChannelInfoNewMessage and ChatChannelInfoChatRead, must
        // match the type conditions in ListenEditorChannelsFragmentsMapper.FIELDS.
        sb.append("fragment ChatChannelInfoFragment on ChatChannelInfoNewMessage {\n");
        sb.append("  __typename\n");
        sb.append("  urn\n");
        sb.append("  message {\n");
        sb.append("    __typename\n");
        sb.append("    ...ChatMessageFragment\n");
        sb.append("  }\n");
        sb.append("  otherUser {\n");
        sb.append("    __typename\n");
        sb.append("    ...UserBasicFragment\n");
        sb.append("  }\n");
        sb.append("}\n");
        sb.append("fragment ChatChannelInfoChatReadFragment on ChatChannelInfoChatRead {\n");
        sb.append("  __typename\n");
        sb.append("  urn\n");
        sb.append("  readAt\n");
        sb.append("}\n");
        sb.append("fragment ChatMessageFragment on ChatMessage {\n");
        sb.append("  __typename\n");
        sb.append("  id\n");
        sb.append("  urn\n");
        sb.append("  userId\n");
        sb.append("  message\n");
        sb.append("  createdAt\n");
        sb.append("  edited\n");
        sb.append("  deleted\n");
        sb.append("  user {\n");
        sb.append("    __typename\n");
        sb.append("    ...UserBasicFragment\n");
        sb.append("  }\n");
        sb.append("}\n");
        sb.append("fragment UserBasicFragment on UserBasic {\n");
        sb.append("  __typename\n");
        sb.append("  id\n");
        sb.append("  profile {\n");
        sb.append("    __typename\n");
        sb.append("    ...ProfileFragment\n");
        sb.append("  }\n");
        sb.append("}\n");
        sb.append("fragment ProfileFragment on UserProfile {\n");
        sb.append("  __typename\n");
        sb.append("  firstName\n");
        sb.append("  lastName\n");
        sb.append("  fullName\n");
        sb.append("  imageUrl\n");
        sb.append("}");
        // The assembled text passes through QueryDocumentMinifier.a once, at class load. c() returns this stored
        // result.
        OPERATION_DOCUMENT = QueryDocumentMinifier.minify(sb.toString());
        // The name returned here must match the name after the subscription keyword in the
        // document text.
        OPERATION_NAME = new OperationName() {
            @Override
            public String name() {
                return "EditorChatChannelsChanges";
            }
        };
    }

    /**
     * Rejects a null userId first, because the document declares $userId as String!, which is
     * non-null.
     */
    public EditorChatChannelsChangesSubscription(String str) {
        if (str == null) {
            throw new NullPointerException("userId == null");
        }
        this.variables = new EditorChatChannelsChangesVariables(str);
    }

    // Operation id
    @Override
    public String operationId() {
        // Returns the same fixed string for every instance, independent of userId.
        return "34503e8b8afe82923a1afe9ca38b9f45046e5cabc34297220a46f3515210452c";
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    // Query document
    @Override
    public String queryDocument() {
        return OPERATION_DOCUMENT;
    }

    // Casts the parsed data
    @Override
    public Object wrapData(Operation.Data data) {
        // This is only a cast, so Data from another operation throws ClassCastException.
        return (EditorChatChannelsChangesData) data;
    }

    // Request body
    @Override
    public ByteString composeRequestBody(boolean firstFlag, boolean secondFlag, ScalarTypeAdapters adapters) {
        // Forwards this operation, both flags and the adapters to the library composer unchanged.
        return OperationRequestBodyComposer.compose(this, firstFlag, secondFlag, adapters);
    }


    // Response mapper
    @Override
    public ResponseFieldMapper<EditorChatChannelsChangesData> responseFieldMapper() {
        // Builds a new mapper tree on each call; separate calls share no mapper instances.
        return new EditorChatChannelsChangesData.EditorChatChannelsChangesDataMapper();
    }

    // Operation variables
    @Override
    public Operation.Variables variables() {
        return this.variables;
    }

    /**
     * Keeps userId both as the field that marshaller() writes and inside valuesMap, which
     * valueMap() exposes read-only.
     */
    public static final class EditorChatChannelsChangesVariables extends Operation.Variables {
        public final String userId;

        /**
         * It is transient, so Java serialization skips it. It is filled only in the constructor,
         * with the single "userId" entry.
         */
        public final transient LinkedHashMap valuesMap = new LinkedHashMap();

        public EditorChatChannelsChangesVariables(String str) {
            this.userId = str;
            this.valuesMap.put("userId", str);
        }

        @Override
        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                @Override
                public void marshal(InputFieldWriter writer) throws IOException {
                    // The key "userId" matches the $userId variable declared in the document.
                    writer.writeString("userId", EditorChatChannelsChangesVariables.this.userId);
                }
            };
        }

        @Override
        public Map<String, Object> valueMap() {
            // Returns a read-only view, so callers cannot change the variables through it.
            return Collections.unmodifiableMap(this.valuesMap);
        }
    }

    /**
     * The root of a parsed payload. It holds one ListenEditorChannels, which the constructor
     * requires to be non-null.
     */
    public static final class EditorChatChannelsChangesData extends GeneratedData {

        public static final ResponseField[] FIELDS;

        public final ListenEditorChannels listenEditorChatChannelsChanges;

        /**
         * Together with the two hash fields below, this memoizes toString and hashCode. They are
         * transient and volatile, and they are derived only from the final root field.
         */
        public transient volatile String toStringCache;

        public transient volatile int hashCodeCache;

        public transient volatile boolean hashCodeComputed;

        static {
            // Argument map: userId -> {kind: Variable, variableName: userId}
            LinkedHashMap argumentsBuilder = new LinkedHashMap<>(1);
            Map variableReference = new LinkedHashMap<>(2);
            variableReference.put("kind", "Variable");
            variableReference.put("variableName", "userId");
            // The inner map is wrapped read-only so code that reads the static FIELDS cannot alter
            // it.
            Map userIdArgument = Collections.unmodifiableMap(variableReference);
            Map arguments = argumentsBuilder;
            arguments.put("userId", userIdArgument);
            // This is the single response field: an object named listenEditorChatChannelsChanges
            // whose userId argument refers to the operation variable. false marks it as not
            // optional, and there are no conditions.
            FIELDS = new ResponseField[]{ResponseField.forObject("listenEditorChatChannelsChanges", "listenEditorChatChannelsChanges",
                    Collections.unmodifiableMap(arguments), false, Collections.emptyList())};
        }

        /**
         * The entry point of parsing. It reads FIELDS[0] as an object and hands the nested reader
         * to EditorListenItemMapper, which gets this mapper as its source.
         */
        public static final class EditorChatChannelsChangesDataMapper implements ResponseFieldMapper<EditorChatChannelsChangesData> {
            /**
             * Exposed so EditorListenItemMapper can reach fragmentsMapper; each DataMapper owns
             * one instance.
             */
            public final ListenEditorChannels.ListenEditorChannelsMapper listenMapper = new ListenEditorChannels.ListenEditorChannelsMapper();

            @Override
            public EditorChatChannelsChangesData map(ResponseReader fieldValueReader) {
                // A null root object leads to NullPointerException in the Data constructor, so a
                // payload lacking the root field fails to map.
                return new EditorChatChannelsChangesData((ListenEditorChannels) fieldValueReader.readObject(EditorChatChannelsChangesData.FIELDS[0], new EditorListenItemMapper(this)));
            }
        }

        public EditorChatChannelsChangesData(ListenEditorChannels listenEditorChannels) {
            if (listenEditorChannels == null) {
                throw new NullPointerException("listenEditorChatChannelsChanges == null");
            }
            this.listenEditorChatChannelsChanges = listenEditorChannels;
        }

        @Override
        public boolean equals(Object object) {
            if (object == this) {
                return true;
            }
            if (!(object instanceof EditorChatChannelsChangesData)) {
                return false;
            }
            if (this.listenEditorChatChannelsChanges.equals(((EditorChatChannelsChangesData) object).listenEditorChatChannelsChanges)) {
                return true;
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                // Computed on the first call and reused afterwards. Example: an inner hash of 5
                // gives 5 ^ 1000003 = 1000006.
                this.hashCodeCache = this.listenEditorChatChannelsChanges.hashCode() ^ 1000003;
                this.hashCodeComputed = true;
            }
            return this.hashCodeCache;
        }

        @Override
        public String toString() {
            if (this.toStringCache == null) {
                // The text nests the child toString output, e.g.
                // Data{listenEditorChatChannelsChanges=ListenEditorChatChannelsChanges{__typename=...,
                // fragments=Fragments{...}}}.
                this.toStringCache = "Data{listenEditorChatChannelsChanges=" + this.listenEditorChatChannelsChanges + "}";
            }
            return this.toStringCache;
        }
    }

    /**
     * The root payload object: the reported __typename plus a ListenEditorChannelsFragments with
     * both fragment slots.
     */
    public static final class ListenEditorChannels {
        /**
         * The mappers in this document read __typename through FIELDS[0], a required string field.
         */
        public static final ResponseField[] FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};

        public final String __typename;

        public final ListenEditorChannelsFragments fragments;

        public transient volatile String toStringCache;

        public transient volatile int hashCodeCache;

        public transient volatile boolean hashCodeComputed;

        /**
         * Two fragment views of one payload. Either slot may be null, and equals, hashCode and
         * toString handle null in both.
         */
        public static final class ListenEditorChannelsFragments {

            public final ChatChannelInfoFragment chatChannelInfoFragment;

            public final ChannelReadInfo chatChannelInfoChatReadFragment;

            public transient volatile String toStringCache;

            public transient volatile int hashCodeCache;

            public transient volatile boolean hashCodeComputed;

            public static final class ListenEditorChannelsFragmentsMapper implements ResponseFieldMapper<ListenEditorChannelsFragments> {
                /**
                 * FIELDS[0] keys the new-message fragment to type ChatChannelInfoNewMessage, and
                 * FIELDS[1] keys the chat-read fragment to ChatChannelInfoChatRead; both are read
                 * through __typename.
                 */
                public static final ResponseField[] FIELDS = {ResponseField.forFragment("__typename", "__typename", Arrays.asList(new ResponseField.Condition[]{ResponseField.Condition.typeCondition(new String[]{"ChatChannelInfoNewMessage"})})),
                        ResponseField.forFragment("__typename", "__typename", Arrays.asList(new ResponseField.Condition[]{ResponseField.Condition.typeCondition(new String[]{"ChatChannelInfoChatRead"})}))};
            public final ChatChannelInfoFragment.Mapper chatChannelInfoFragmentMapper = new ChatChannelInfoFragment.Mapper();
                public final ChannelReadInfo.ChannelReadInfoMapper chatChannelInfoChatReadFragmentMapper = new ChannelReadInfo.ChannelReadInfoMapper();

                @Override
                public ListenEditorChannelsFragments map(ResponseReader responseReader) {
                    // Reads the new-message fragment, then the chat-read fragment, from the same
                    // reader. Each ObjectReader forwards to the mapper created once in this class,
                    // and the results are cast to the fragment types.
                    return new ListenEditorChannelsFragments((ChatChannelInfoFragment) responseReader.readFragment(FIELDS[0], new ResponseReader.ObjectReader() {
                        @Override
                        public Object read(ResponseReader responseReader) {
                            return ListenEditorChannelsFragmentsMapper.this.chatChannelInfoFragmentMapper.map(responseReader);
                        }
                    }), (ChannelReadInfo) responseReader.readFragment(FIELDS[1], new ResponseReader.ObjectReader() {
                        @Override
                        public Object read(ResponseReader responseReader) {
                            return ListenEditorChannelsFragments.ListenEditorChannelsFragmentsMapper.this.chatChannelInfoChatReadFragmentMapper.map(responseReader);
                        }
                    }));
                }
            }

            public ListenEditorChannelsFragments(ChatChannelInfoFragment chatChannelInfoFragment, ChannelReadInfo chatChannelInfoChatReadFragment) {
                this.chatChannelInfoFragment = chatChannelInfoFragment;
                this.chatChannelInfoChatReadFragment = chatChannelInfoChatReadFragment;
            }

            @Override
            public boolean equals(Object object) {
                // z decides the result when this object's chat-read slot is null: equal only if
                // the other's is null as well.
                boolean z = true;
                if (object == this) {
                    return true;
                }
                if (!(object instanceof ListenEditorChannelsFragments)) {
                    return false;
                }
                ListenEditorChannelsFragments listenEditorChannelsFragments = (ListenEditorChannelsFragments) object;
                // Null-safe check of the first slot: both null passes, and only one null fails.
                if (this.chatChannelInfoFragment == null) {
                    if (listenEditorChannelsFragments.chatChannelInfoFragment != null) {
                        return false;
                    }
                } else if (!this.chatChannelInfoFragment.equals(listenEditorChannelsFragments.chatChannelInfoFragment)) {
                    return false;
                }
                if (this.chatChannelInfoChatReadFragment == null) {
                    if (listenEditorChannelsFragments.chatChannelInfoChatReadFragment != null) {
                        z = false;
                    }
                    return z;
                } else if (!this.chatChannelInfoChatReadFragment.equals(listenEditorChannelsFragments.chatChannelInfoChatReadFragment)) {
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                if (!this.hashCodeComputed) {
                    // Example: with both slots null, (0 ^ 1000003) * 1000003 = 1000006000009 wraps
                    // in int to -721379959, and XOR with 0 keeps that value.
                    this.hashCodeCache = (((this.chatChannelInfoFragment == null ? 0 : this.chatChannelInfoFragment.hashCode()) ^ 1000003) * 1000003) ^ (this.chatChannelInfoChatReadFragment == null ? 0 : this.chatChannelInfoChatReadFragment.hashCode());
                    this.hashCodeComputed = true;
                }
                return this.hashCodeCache;
            }

            @Override
            public String toString() {
                if (this.toStringCache == null) {
                    // A null slot appears as the text null in the output.
                    this.toStringCache = "Fragments{chatChannelInfoFragment=" + this.chatChannelInfoFragment + ", chatChannelInfoChatReadFragment=" + this.chatChannelInfoChatReadFragment + "}";
                }
                return this.toStringCache;
            }
        }

        public static final class ListenEditorChannelsMapper implements ResponseFieldMapper<ListenEditorChannels> {
            /**
             * EditorListenItemMapper repeats the body of map below rather than calling it, so the
             * reading order there and here must be kept the same.
             */
            public final ListenEditorChannelsFragments.ListenEditorChannelsFragmentsMapper fragmentsMapper = new ListenEditorChannelsFragments.ListenEditorChannelsFragmentsMapper();

            @Override
            public ListenEditorChannels map(ResponseReader fieldValueReader) {
                // __typename is read before the fragments. The reader must also be a ResponseReader, or
                // the cast throws.
                return new ListenEditorChannels(fieldValueReader.readString(ListenEditorChannels.FIELDS[0]), this.fragmentsMapper.map(fieldValueReader));
            }
        }

        /**
         * __typename is checked for null; fragments is not. The mappers here pass a freshly built
         * object from ListenEditorChannelsFragmentsMapper.map.
         */
        public ListenEditorChannels(String str, ListenEditorChannelsFragments listenEditorChannelsFragments) {
            if (str == null) {
                throw new NullPointerException("__typename == null");
            }
            this.__typename = str;
            this.fragments = listenEditorChannelsFragments;
        }

        @Override
        public boolean equals(Object object) {
            if (object == this) {
                return true;
            }
            if (!(object instanceof ListenEditorChannels)) {
                return false;
            }
            ListenEditorChannels listenEditorChannels = (ListenEditorChannels) object;
            // A typename mismatch returns false before fragments are compared.
            if (this.__typename.equals(listenEditorChannels.__typename) && this.fragments.equals(listenEditorChannels.fragments)) {
                return true;
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                // The typename hash is XORed with 1000003, multiplied by 1000003 with int
                // wraparound, then XORed with the fragments hash, the same pattern as the
                // Fragments hash.
                this.hashCodeCache = ((this.__typename.hashCode() ^ 1000003) * 1000003) ^ this.fragments.hashCode();
                this.hashCodeComputed = true;
            }
            return this.hashCodeCache;
        }

        @Override
        public String toString() {
            if (this.toStringCache == null) {
                this.toStringCache = "ListenEditorChatChannelsChanges{__typename=" + this.__typename + ", fragments=" + this.fragments + "}";
            }
            return this.toStringCache;
        }
    }
}

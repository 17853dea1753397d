/*
 * Defines a GraphQL subscription on one user's chat channel changes and turns each incoming
 * payload into typed objects. A caller creates it with builder().userId(...).build(), which stores
 * userId in a Variables object, and composeRequestBody passes the whole operation to the library's
 * request composer. Parsing runs top-down. ChatChannelsChangesDataMapper reads the single root
 * object through ChatChannelsListenMapper, which reads __typename first and then hands the same
 * reader to the fragments mapper. That mapper reads a new-message fragment and a chat-read
 * fragment, each keyed to its own GraphQL type.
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

public final class ChatChannelsChangesSubscription extends GeneratedOperation implements Subscription {
    /**
     * Filled once in the static block and shared by every instance, because the text does not
     * depend on userId; the variable value travels separately in variables.
     */
    public static final String OPERATION_DOCUMENT;

    /**
     * Also set once in the static block; name() returns this single instance for every
     * subscription object.
     */
    public static final OperationName OPERATION_NAME;
    /**
     * Never null after construction, because the constructor throws before assigning it when
     * userId is null.
     */
    public final ChatChannelsChangesVariables variables;

    /**
     * Collects userId for build() without checking it. A builder whose userId was never set still
     * calls the constructor, which then throws NullPointerException("userId == null").
     */
    public static final class ChatChannelsChangesBuilder {
        public String userIdValue;

        /**
         * Returns this so calls can chain; a later call overwrites any earlier value.
         */
        public ChatChannelsChangesBuilder userId(String userId) {
            this.userIdValue = userId;
            return this;
        }

        public ChatChannelsChangesSubscription build() {
            return new ChatChannelsChangesSubscription(userIdValue);
        }
    }

    public static ChatChannelsChangesBuilder builder() {
        return new ChatChannelsChangesBuilder();
    }

    static {
        // The subscription asks for __typename plus both fragment spreads on the root field. Every
        // fragment those spreads pull in, down to ProfileFragment, is defined later in the same
        // string, so the document sent is self-contained.
        StringBuilder sb = new StringBuilder();
        sb.append("subscription ChatChannelsChanges($userId: String!) {\n");
        sb.append("  listenUserChatChannelsChanges(userId: $userId) {\n");
        sb.append("    __typename\n");
        sb.append("    ...ChatChannelInfoFragment\n");
        sb.append("    ...ChatChannelInfoChatReadFragment\n");
        sb.append("  }\n");
        sb.append("}\n");
        // The two root fragments target different types, ChatChannelInfoNewMessage and
        // ChatChannelInfoChatRead. These type names must match the type conditions in
        // ListenUserChannelsFragmentsMapper.FIELDS, because those conditions are what the response
        // reading is keyed on.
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
        // result, not the raw builder text.
        OPERATION_DOCUMENT = QueryDocumentMinifier.minify(sb.toString());
        // The name returned here must match the name after the subscription keyword in the
        // document text above.
        OPERATION_NAME = new OperationName() {
            @Override
            public String name() {
                return "ChatChannelsChanges";
            }
        };
    }

    /**
     * Rejects a null userId before any state is set, because the document declares $userId as
     * String!, which is a non-null variable.
     */
    public ChatChannelsChangesSubscription(String str) {
        if (str == null) {
            throw new NullPointerException("userId == null");
        }
        this.variables = new ChatChannelsChangesVariables(str);
    }

    // Operation id
    @Override
    public String operationId() {
        // Returns the same fixed string for every instance, whatever the userId is.
        return "6b6a57f1eb97ade55159431ef4484a81ac6d153cab1591e6a9b588778fa02885";
    }

    // Response mapper
    @Override
    public ResponseFieldMapper<ChatChannelsChangesData> responseFieldMapper() {
        // Builds a fresh mapper on each call. Its child mappers come from field initializers, so
        // separate calls share no mapper instances.
        return new ChatChannelsChangesData.ChatChannelsChangesDataMapper();
    }

    // Query document
    @Override
    public String queryDocument() {
        return OPERATION_DOCUMENT;
    }

    // Casts the parsed data
    @Override
    public Object wrapData(Operation.Data data) {
        // This is only a cast, so passing the Data of another operation throws ClassCastException.
        return (ChatChannelsChangesData) data;
    }

    // Request body
    @Override
    public ByteString composeRequestBody(boolean firstFlag, boolean secondFlag, ScalarTypeAdapters adapters) {
        // Passes this operation, both flags and the adapters to the library composer unchanged;
        // nothing about the body is decided here.
        return OperationRequestBodyComposer.compose(this, firstFlag, secondFlag, adapters);
    }

    // Operation variables
    @Override
    public Operation.Variables variables() {
        return this.variables;
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    /**
     * Holds the single userId variable in two forms: the field that marshaller() writes, and
     * valuesMap, which valueMap() exposes read-only.
     */
    public static final class ChatChannelsChangesVariables extends Operation.Variables {
        public final String userId;

        /**
         * It is transient, so Java serialization skips it. It is filled only in the constructor,
         * with exactly one entry keyed "userId".
         */
        public final transient LinkedHashMap valuesMap = new LinkedHashMap();

        public ChatChannelsChangesVariables(String str) {
            this.userId = str;
            this.valuesMap.put("userId", str);
        }

        @Override
        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                @Override
                public void marshal(InputFieldWriter writer) throws IOException {
                    // Writes the value under the key "userId", matching the $userId the document
                    // declares.
                    writer.writeString("userId", ChatChannelsChangesVariables.this.userId);
                }
            };
        }

        @Override
        public Map<String, Object> valueMap() {
            // Returns a read-only view over valuesMap, so callers cannot add or remove variables
            // through it.
            return Collections.unmodifiableMap(this.valuesMap);
        }
    }

    /**
     * The root of a parsed payload. It wraps exactly one ListenUserChannels, and the constructor
     * requires that value to be non-null.
     */
    public static final class ChatChannelsChangesData extends GeneratedData {

        public static final ResponseField[] FIELDS;

        public final ListenUserChannels listenUserChatChannelsChanges;

        /**
         * Together with the two hash fields below, this memoizes toString and hashCode. They are
         * transient and volatile, and they are built only from the final root field.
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
            // Wrapping the inner map read-only keeps code that reads the shared static FIELDS from
            // altering the argument description.
            Map userIdArgument = Collections.unmodifiableMap(variableReference);
            Map arguments = argumentsBuilder;
            arguments.put("userId", userIdArgument);
            // This is the only response field: an object read under the name
            // listenUserChatChannelsChanges, carrying the argument map above. false marks it as
            // not optional, and there are no conditions.
            FIELDS = new ResponseField[]{ResponseField.forObject("listenUserChatChannelsChanges", "listenUserChatChannelsChanges",
                    Collections.unmodifiableMap(arguments), false, Collections.emptyList())};
        }

        /**
         * The entry point of parsing. It reads FIELDS[0] as an object and lets
         * ChatChannelsListenMapper, built around this mapper, turn the nested reader into a
         * ListenUserChannels.
         */
        public static final class ChatChannelsChangesDataMapper implements ResponseFieldMapper<ChatChannelsChangesData> {
            /**
             * Kept as a field so ChatChannelsListenMapper can reach its fragmentsMapper; each
             * DataMapper owns one.
             */
            public final ListenUserChannels.ListenUserChannelsMapper listenMapper = new ListenUserChannels.ListenUserChannelsMapper();

            @Override
            public ChatChannelsChangesData map(ResponseReader fieldValueReader) {
                // If the reader yields null for the root object, the Data constructor throws
                // NullPointerException, so a payload without the root field fails to map instead
                // of producing an empty Data.
                return new ChatChannelsChangesData((ListenUserChannels) fieldValueReader.readObject(ChatChannelsChangesData.FIELDS[0], new ChatChannelsListenMapper(this)));
            }
        }

        public ChatChannelsChangesData(ListenUserChannels listenUserChannels) {
            if (listenUserChannels == null) {
                throw new NullPointerException("listenUserChatChannelsChanges == null");
            }
            this.listenUserChatChannelsChanges = listenUserChannels;
        }

        @Override
        public boolean equals(Object object) {
            if (object == this) {
                return true;
            }
            if (!(object instanceof ChatChannelsChangesData)) {
                return false;
            }
            if (this.listenUserChatChannelsChanges.equals(((ChatChannelsChangesData) object).listenUserChatChannelsChanges)) {
                return true;
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                // Computed only on the first call and then reused. Example: if the inner hashCode
                // is 0, the stored value is 0 ^ 1000003 = 1000003.
                this.hashCodeCache = this.listenUserChatChannelsChanges.hashCode() ^ 1000003;
                this.hashCodeComputed = true;
            }
            return this.hashCodeCache;
        }

        @Override
        public String toString() {
            if (this.toStringCache == null) {
                // Built from the nested toString calls, giving the form
                // Data{listenUserChatChannelsChanges=ListenUserChatChannelsChanges{__typename=...,
                // fragments=Fragments{...}}}.
                this.toStringCache = "Data{listenUserChatChannelsChanges=" + this.listenUserChatChannelsChanges + "}";
            }
            return this.toStringCache;
        }
    }

    /**
     * The root payload object: the __typename the server reported plus a
     * ListenUserChannelsFragments holding the two fragment views.
     */
    public static final class ListenUserChannels {
        /**
         * The mappers in this document read __typename through FIELDS[0], a required string field.
         */
        public static final ResponseField[] FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};

        public final String __typename;

        public final ListenUserChannelsFragments fragments;

        public transient volatile String toStringCache;

        public transient volatile int hashCodeCache;

        public transient volatile boolean hashCodeComputed;

        /**
         * Two fragment views of the same payload. Either slot may be null, and equals, hashCode
         * and toString all accept null in both.
         */
        public static final class ListenUserChannelsFragments {

            public final ChatChannelInfoFragment chatChannelInfoFragment;

            public final ChannelReadInfo chatChannelInfoChatReadFragment;

            public transient volatile String toStringCache;

            public transient volatile int hashCodeCache;

            public transient volatile boolean hashCodeComputed;

            public static final class ListenUserChannelsFragmentsMapper implements ResponseFieldMapper<ListenUserChannelsFragments> {
                /**
                 * Each entry is a fragment field keyed on __typename with a type condition.
                 * FIELDS[0] names ChatChannelInfoNewMessage for the new-message mapper, and
                 * FIELDS[1] names ChatChannelInfoChatRead for the chat-read mapper.
                 */
                public static final ResponseField[] FIELDS = {ResponseField.forFragment("__typename", "__typename", Arrays.asList(new ResponseField.Condition[]{ResponseField.Condition.typeCondition(new String[]{"ChatChannelInfoNewMessage"})})),
                        ResponseField.forFragment("__typename", "__typename", Arrays.asList(new ResponseField.Condition[]{ResponseField.Condition.typeCondition(new String[]{"ChatChannelInfoChatRead"})}))};
                public final ChatChannelInfoFragment.Mapper chatChannelInfoFragmentMapper = new ChatChannelInfoFragment.Mapper();
                public final ChannelReadInfo.ChannelReadInfoMapper chatChannelInfoChatReadFragmentMapper = new ChannelReadInfo.ChannelReadInfoMapper();

                @Override
                public ListenUserChannelsFragments map(ResponseReader responseReader) {
                    // Both fragments are read from the same reader in a fixed order, new-message
                    // first and then chat-read. Each anonymous ObjectReader only forwards to its
                    // prebuilt mapper, and the results are cast to the fragment types.
                    return new ListenUserChannelsFragments((ChatChannelInfoFragment) responseReader.readFragment(FIELDS[0], new ResponseReader.ObjectReader() {
                        @Override
                        public Object read(ResponseReader responseReader) {
                            return ListenUserChannelsFragmentsMapper.this.chatChannelInfoFragmentMapper.map(responseReader);
                        }
                    }), (ChannelReadInfo) responseReader.readFragment(FIELDS[1], new ResponseReader.ObjectReader() {
                        @Override
                        public Object read(ResponseReader responseReader) {
                            return ListenUserChannelsFragmentsMapper.this.chatChannelInfoChatReadFragmentMapper.map(responseReader);
                        }
                    }));
                }
            }

            public ListenUserChannelsFragments(ChatChannelInfoFragment chatChannelInfoFragment, ChannelReadInfo chatChannelInfoChatReadFragment) {
                this.chatChannelInfoFragment = chatChannelInfoFragment;
                this.chatChannelInfoChatReadFragment = chatChannelInfoChatReadFragment;
            }

            @Override
            public boolean equals(Object object) {
                // z holds the outcome of the second slot's null case: when this
                // chatChannelInfoChatReadFragment is null, the two objects are equal only if the
                // other's is null too.
                boolean z = true;
                if (object == this) {
                    return true;
                }
                if (!(object instanceof ListenUserChannelsFragments)) {
                    return false;
                }
                ListenUserChannelsFragments listenUserChannelsFragments = (ListenUserChannelsFragments) object;
                // A null-safe comparison of the first slot: both null counts as equal, and only
                // one null counts as different.
                if (this.chatChannelInfoFragment == null) {
                    if (listenUserChannelsFragments.chatChannelInfoFragment != null) {
                        return false;
                    }
                } else if (!this.chatChannelInfoFragment.equals(listenUserChannelsFragments.chatChannelInfoFragment)) {
                    return false;
                }
                if (this.chatChannelInfoChatReadFragment == null) {
                    if (listenUserChannelsFragments.chatChannelInfoChatReadFragment != null) {
                        z = false;
                    }
                    return z;
                } else if (!this.chatChannelInfoChatReadFragment.equals(listenUserChannelsFragments.chatChannelInfoChatReadFragment)) {
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                if (!this.hashCodeComputed) {
                    // Example: with both slots null, (0 ^ 1000003) * 1000003 = 1000006000009
                    // overflows int and wraps to -721379959, and XOR with 0 leaves it unchanged.
                    this.hashCodeCache = (((this.chatChannelInfoFragment == null ? 0 : this.chatChannelInfoFragment.hashCode()) ^ 1000003) * 1000003) ^ (this.chatChannelInfoChatReadFragment == null ? 0 : this.chatChannelInfoChatReadFragment.hashCode());
                    this.hashCodeComputed = true;
                }
                return this.hashCodeCache;
            }

            @Override
            public String toString() {
                if (this.toStringCache == null) {
                    // A null slot prints as the text null, because string concatenation accepts
                    // null.
                    this.toStringCache = "Fragments{chatChannelInfoFragment=" + this.chatChannelInfoFragment + ", chatChannelInfoChatReadFragment=" + this.chatChannelInfoChatReadFragment + "}";
                }
                return this.toStringCache;
            }
        }

        public static final class ListenUserChannelsMapper implements ResponseFieldMapper<ListenUserChannels> {
            /**
             * ChatChannelsListenMapper and ChatChannelsLambdaMapper repeat the body of map below
             * instead of calling it. Both paths read in the same order only as long as they are
             * kept alike.
             */
            public final ListenUserChannelsFragments.ListenUserChannelsFragmentsMapper fragmentsMapper = new ListenUserChannelsFragments.ListenUserChannelsFragmentsMapper();

            @Override
            public ListenUserChannels map(ResponseReader fieldValueReader) {
                // __typename is read before the fragments from the same reader. The reader must
                // also be a ResponseReader, or the cast throws.
                return new ListenUserChannels(fieldValueReader.readString(ListenUserChannels.FIELDS[0]), this.fragmentsMapper.map(fieldValueReader));
            }
        }

        /**
         * __typename is required and checked here. fragments is stored without a check; the
         * mappers in this document pass one from ListenUserChannelsFragmentsMapper.map, which
         * constructs a new object on every call.
         */
        public ListenUserChannels(String str, ListenUserChannelsFragments listenUserChannelsFragments) {
            if (str == null) {
                throw new NullPointerException("__typename == null");
            }
            this.__typename = str;
            this.fragments = listenUserChannelsFragments;
        }

        @Override
        public boolean equals(Object object) {
            if (object == this) {
                return true;
            }
            if (!(object instanceof ListenUserChannels)) {
                return false;
            }
            ListenUserChannels listenUserChannels = (ListenUserChannels) object;
            // Both parts must match, and a typename difference returns false before fragments are
            // compared.
            if (this.__typename.equals(listenUserChannels.__typename) && this.fragments.equals(listenUserChannels.fragments)) {
                return true;
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                // Uses the same combining pattern as the Fragments hash: the typename hash is
                // XORed with 1000003, multiplied by 1000003 in wrapping int arithmetic, then XORed
                // with the fragments hash.
                this.hashCodeCache = ((this.__typename.hashCode() ^ 1000003) * 1000003) ^ this.fragments.hashCode();
                this.hashCodeComputed = true;
            }
            return this.hashCodeCache;
        }

        @Override
        public String toString() {
            if (this.toStringCache == null) {
                this.toStringCache = "ListenUserChatChannelsChanges{__typename=" + this.__typename + ", fragments=" + this.fragments + "}";
            }
            return this.toStringCache;
        }
    }
}

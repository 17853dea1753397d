/*
 * Defines the GraphQL mutation updateChatChannelMessage, which sends new message text with a
 * message id and urn and gets back the chat message as a ChatMessageFragment. The constructor
 * refuses nulls and stores the three strings in UpdateChatMessageVariables, whose marshaller
 * writes them into the request body. Responses are parsed in three steps.
 * UpdateChatMessageDataMapper reads the top-level object, UpdateChatChannelMessageMapper reads its
 * __typename, and UpdateChatChannelMessageFragmentsMapper reads the fragment spread from that same
 * object. Every parsed level is immutable and caches its hashCode and toString after first use.
 */
package app.graphql;

import app.apollo.FieldReaders;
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
import okio.ByteString;

import app.fragments.ChatMessageFragment;
import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class UpdateChatMessageMutation extends GeneratedOperation implements Mutation {
    /**
     * The operation spreads ChatMessageFragment, which spreads UserBasicFragment, which spreads
     * ProfileFragment. A GraphQL document must define every fragment used, directly or through
     * another fragment, so all three definitions follow the operation.
     */
    public static final String queryDocument = QueryDocumentMinifier.minify("mutation UpdateChatMessageMutation($message: String!, $messageId: String!, $urn: String!) {\n  updateChatChannelMessage(message: $message, messageId: $messageId, urn: $urn) {\n    __typename\n    ...ChatMessageFragment\n  }\n}\nfragment ChatMessageFragment on ChatMessage {\n  __typename\n  id\n  urn\n  userId\n  message\n  createdAt\n  edited\n  deleted\n  user {\n    __typename\n    ...UserBasicFragment\n  }\n}\nfragment UserBasicFragment on UserBasic {\n  __typename\n  id\n  profile {\n    __typename\n    ...ProfileFragment\n  }\n}\nfragment ProfileFragment on UserProfile {\n  __typename\n  firstName\n  lastName\n  fullName\n  imageUrl\n}");
    public static final OperationName operationName = new UpdateChatMessageOperationName();

    public final UpdateChatMessageVariables variables;

    /**
     * All three variables are declared String! in the document, so a null is refused here rather
     * than when the request is sent.
     */
    public UpdateChatMessageMutation(String message, String messageId, String urn) {
        if (message == null) {
            throw new NullPointerException("message == null");
        }
        if (messageId == null) {
            throw new NullPointerException("messageId == null");
        }
        if (urn == null) {
            throw new NullPointerException("urn == null");
        }
        this.variables = new UpdateChatMessageVariables(message, messageId, urn);
    }

    @Override
    public final String operationId() {
        // Constant for the operation; it does not depend on the variables.
        return "54329f00cd209e4a784f5bf5be1b7147c10222a27ba7c5d19788c907dc3bf407";
    }

    @Override
    public final ResponseFieldMapper<UpdateChatMessageData> responseFieldMapper() {
        // The mapper has no per-call state of its own beyond the nested mappers it creates, so a
        // fresh one per call behaves the same each time.
        return new UpdateChatMessageData.UpdateChatMessageDataMapper();
    }

    @Override
    public final String queryDocument() {
        return queryDocument;
    }

    @Override
    public final Object wrapData(Operation.Data data) {
        // Returns the parsed data unchanged. Data of another operation fails the cast with
        // ClassCastException.
        return (UpdateChatMessageData) data;
    }

    @Override
    public final ByteString composeRequestBody(boolean withNulls, boolean prettyPrint, ScalarTypeAdapters scalarTypeAdapters) {
        // Delegates to the Apollo composer, which reads the document, name and variables back from
        // this operation.
        return OperationRequestBodyComposer.compose(this, withNulls, prettyPrint, scalarTypeAdapters);
    }

    @Override
    public final Operation.Variables variables() {
        return variables;
    }

    @Override
    public final OperationName name() {
        return operationName;
    }

    static final class UpdateChatMessageOperationName implements OperationName {
        @Override
        public final String name() {
            return "UpdateChatMessageMutation";
        }
    }

    /**
     * Keeps the three strings both as final fields, which the marshaller writes, and in an
     * insertion-ordered map, which valueMap() exposes read-only. The constructor fills both, so
     * they stay in step.
     */
    public static final class UpdateChatMessageVariables extends Operation.Variables {
        public final String message;
        public final String messageId;
        public final String urn;
        /**
         * Transient, so Java serialization skips it. Its key order is message, messageId, urn,
         * following the put calls below.
         */
        public final transient LinkedHashMap valueMap;

        public UpdateChatMessageVariables(String message, String messageId, String urn) {
            this.valueMap = new LinkedHashMap();
            this.message = message;
            this.messageId = messageId;
            this.urn = urn;
            this.valueMap.put("message", message);
            this.valueMap.put("messageId", messageId);
            this.valueMap.put("urn", urn);
        }

        @Override
        public final InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                @Override
                public final void marshal(InputFieldWriter writer) throws IOException {
                    // Each value is written as a plain string under the name declared in the
                    // document, in declaration order.
                    writer.writeString("message", UpdateChatMessageVariables.this.message);
                    writer.writeString("messageId", UpdateChatMessageVariables.this.messageId);
                    writer.writeString("urn", UpdateChatMessageVariables.this.urn);
                }
            };
        }

        @Override
        public final Map<String, Object> valueMap() {
            // A read-only view over the live map, not a copy.
            return Collections.unmodifiableMap(this.valueMap);
        }
    }

    /**
     * Mutable holder for the three variables with no null checks of its own; the mutation
     * constructor is where nulls are refused.
     */
    public static final class UpdateChatMessageBuilder {
        public String message;
        public String messageId;
        public String urn;
    }

    /**
     * The updateChatChannelMessage result object: its __typename plus the fragments read from that
     * same response object.
     */
    public static final class UpdateChatChannelMessage {
        /**
         * UpdateChatChannelMessageMapper and UpdateChatMessageReader both read fields[0], a
         * required __typename string.
         */
        public static final ResponseField[] fields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};
        public final String typename;
        public final UpdateChatChannelMessageFragments fragments;
        /**
         * Caches for toString() and hashCode(), filled on first call. They are volatile so other
         * threads see filled values, and transient so serialization drops them. Concurrent first
         * calls compute the same value.
         */
        public transient volatile String cachedString;
        public transient volatile int cachedHash;
        public transient volatile boolean hashComputed;

        public UpdateChatChannelMessage(String typename, UpdateChatChannelMessageFragments fragments) {
            // __typename is required. The fragments value is stored without a check, though
            // UpdateChatChannelMessageFragments refuses a null fragment itself.
            if (typename == null) {
                throw new NullPointerException("__typename == null");
            }
            this.typename = typename;
            this.fragments = fragments;
        }

        @Override
        public final boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (!(o instanceof UpdateChatChannelMessage)) {
                return false;
            }
            UpdateChatChannelMessage updateChatChannelMessage = (UpdateChatChannelMessage) o;
            return ((this.typename.equals(updateChatChannelMessage.typename)) && (this.fragments.equals(updateChatChannelMessage.fragments)));
        }

        @Override
        public final int hashCode() {
            if (!this.hashComputed) {
                // Folds each field in turn: h = 1 * 1000003 ^ the typename hash, then h = h *
                // 1000003 ^ the fragments hash. Int overflow wraps silently.
                int h = 1;
                h = (h * 1000003) ^ this.typename.hashCode();
                h = (h * 1000003) ^ this.fragments.hashCode();
                this.cachedHash = h;
                this.hashComputed = true;
            }
            return this.cachedHash;
        }

        @Override
        public final String toString() {
            if (this.cachedString == null) {
                // For a typename of ChatMessage this yields
                // UpdateChatChannelMessage{__typename=ChatMessage,
                // fragments=Fragments{chatMessageFragment=...}}.
                this.cachedString = (((new StringBuilder("UpdateChatChannelMessage{")).append("__typename=")).append(this.typename).append(", ")).append("fragments=").append(this.fragments)
                        .append("}").toString();
            }
            return this.cachedString;
        }

        public static final class UpdateChatChannelMessageMapper implements ResponseFieldMapper<UpdateChatChannelMessage> {
            /**
             * Created once per mapper and reused for every object it maps. UpdateChatMessageReader
             * also reaches it through this field.
             */
            public final UpdateChatChannelMessageFragments.UpdateChatChannelMessageFragmentsMapper fragmentsMapper = new UpdateChatChannelMessageFragments.UpdateChatChannelMessageFragmentsMapper();

            @Override
            public final UpdateChatChannelMessage map(ResponseReader reader) {
                String typename = reader.readString(UpdateChatChannelMessage.fields[0]);
                // The fragment is read from the same reader as the typename, because a spread adds
                // fields to this object rather than nesting a new one.
                UpdateChatChannelMessageFragments fragments = this.fragmentsMapper.map(reader);
                return new UpdateChatChannelMessage(typename, fragments);
            }
        }

        /**
         * Holds the fragment spreads of the message object. Here there is exactly one,
         * ChatMessageFragment, and it must be present.
         */
        public static final class UpdateChatChannelMessageFragments {
            public final ChatMessageFragment chatMessageFragment;
            public transient volatile String cachedString;
            public transient volatile int cachedHash;
            public transient volatile boolean hashComputed;

            public UpdateChatChannelMessageFragments(ChatMessageFragment chatMessageFragment) {
                if (chatMessageFragment == null) {
                    throw new NullPointerException("chatMessageFragment == null");
                }
                this.chatMessageFragment = chatMessageFragment;
            }

            @Override
            public final boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (!(o instanceof UpdateChatChannelMessageFragments)) {
                    return false;
                }
                UpdateChatChannelMessageFragments updateChatChannelMessageFragments = (UpdateChatChannelMessageFragments) o;
                return (this.chatMessageFragment.equals(updateChatChannelMessageFragments.chatMessageFragment));
            }

            @Override
            public final int hashCode() {
                if (!this.hashComputed) {
                    // With one field the hash is 1000003 ^ the fragment's hash, starting from h =
                    // 1 as the other hash codes do.
                    this.cachedHash = (1 * 1000003) ^ this.chatMessageFragment.hashCode();
                    this.hashComputed = true;
                }
                return this.cachedHash;
            }

            @Override
            public final String toString() {
                if (this.cachedString == null) {
                    this.cachedString = "Fragments{" + "chatMessageFragment=" + this.chatMessageFragment +
                            "}";
                }
                return this.cachedString;
            }

            public static final class UpdateChatChannelMessageFragmentsMapper implements ResponseFieldMapper<UpdateChatChannelMessageFragments> {
                /**
                 * The empty condition list puts no type condition on reading the fragment.
                 */
                public static final ResponseField[] fields = {ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};
                public final ChatMessageFragment.ChatMessageFragmentMapper chatMessageFragmentMapper = new ChatMessageFragment.ChatMessageFragmentMapper();

                @Override
                public final UpdateChatChannelMessageFragments map(ResponseReader reader) {
                    // readFragment applies the wrapped ChatMessageFragment mapper to the current
                    // object. A null result makes the constructor below throw
                    // NullPointerException.
                    ChatMessageFragment chatMessageFragment = reader.readFragment(fields[0], FieldReaders.of(chatMessageFragmentMapper));
                    return new UpdateChatChannelMessageFragments(chatMessageFragment);
                }
            }
        }
    }

    public static final class UpdateChatMessageData extends GeneratedData {
        /**
         * The single top-level field, updateChatChannelMessage, is an object whose three arguments
         * are bound to the mutation variables.
         */
        public static final ResponseField[] fields;
        public final UpdateChatChannelMessage updateChatChannelMessage;
        public transient volatile String cachedString;
        public transient volatile int cachedHash;
        public transient volatile boolean hashComputed;

        static {
            // Each argument of updateChatChannelMessage is bound to the operation variable of the same name
            LinkedHashMap arguments = new LinkedHashMap<>(3);
            LinkedHashMap messageArgument = new LinkedHashMap<>(2);
            messageArgument.put("kind", "Variable");
            messageArgument.put("variableName", "message");
            arguments.put("message", Collections.unmodifiableMap(messageArgument));
            LinkedHashMap messageIdArgument = new LinkedHashMap<>(2);
            messageIdArgument.put("kind", "Variable");
            messageIdArgument.put("variableName", "messageId");
            arguments.put("messageId", Collections.unmodifiableMap(messageIdArgument));
            LinkedHashMap urnArgument = new LinkedHashMap<>(2);
            urnArgument.put("kind", "Variable");
            urnArgument.put("variableName", "urn");
            arguments.put("urn", Collections.unmodifiableMap(urnArgument));
            // false marks the field as not optional, and the constructor below likewise refuses
            // null.
            fields = new ResponseField[]{ResponseField.forObject("updateChatChannelMessage", "updateChatChannelMessage", Collections.unmodifiableMap(arguments), false, Collections.emptyList())};
        }

        public UpdateChatMessageData(UpdateChatChannelMessage updateChatChannelMessage) {
            if (updateChatChannelMessage == null) {
                throw new NullPointerException("updateChatChannelMessage == null");
            }
            this.updateChatChannelMessage = updateChatChannelMessage;
        }

        @Override
        public final boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (!(o instanceof UpdateChatMessageData)) {
                return false;
            }
            UpdateChatMessageData updateChatMessageData = (UpdateChatMessageData) o;
            // Two results are equal when their message objects are equal, which in turn compares
            // typename and fragment.
            return ((this.updateChatChannelMessage.equals(updateChatMessageData.updateChatChannelMessage)));
        }

        @Override
        public final int hashCode() {
            if (!this.hashComputed) {
                int h = 1;
                h = (h * 1000003) ^ this.updateChatChannelMessage.hashCode();
                this.cachedHash = h;
                this.hashComputed = true;
            }
            return this.cachedHash;
        }

        @Override
        public final String toString() {
            if (this.cachedString == null) {
                this.cachedString = "Data{" + "updateChatChannelMessage=" + this.updateChatChannelMessage +
                        "}";
            }
            return this.cachedString;
        }

        public static final class UpdateChatMessageDataMapper implements ResponseFieldMapper<UpdateChatMessageData> {
            public final UpdateChatChannelMessage.UpdateChatChannelMessageMapper updateChatChannelMessageMapper = new UpdateChatChannelMessage.UpdateChatChannelMessageMapper();

            @Override
            public final UpdateChatMessageData map(ResponseReader reader) {
                // readObject descends into the updateChatChannelMessage object and applies the
                // nested mapper to it. A null object makes the UpdateChatMessageData constructor
                // throw.
                UpdateChatChannelMessage updateChatChannelMessage = reader.readObject(UpdateChatMessageData.fields[0], FieldReaders.of(updateChatChannelMessageMapper));
                return new UpdateChatMessageData(updateChatChannelMessage);
            }
        }
    }
}

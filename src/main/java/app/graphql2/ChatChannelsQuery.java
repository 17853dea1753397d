/*
 * Describes one GraphQL query that fetches a user's chat channels and maps the reply into
 * immutable value objects. A caller supplies a non-null userId, either directly or through
 * Builder, and Variables holds it both for valueMap() and for the marshaller that writes it into
 * the request. The Apollo runtime builds the body through composeRequestBody, then parses the
 * reply with responseFieldMapper. DataMapper reads the getUserChatChannels list, and
 * GetUserChatChannelMapper reads each item's __typename and its ChatChannelFragment, nesting the
 * results as Data, GetUserChatChannel and Fragments. Each value class caches its hash and text
 * lazily in transient volatile fields.
 */
package app.graphql2;

import app.apollo.FieldReaders;
import app.apollo.GeneratedOperation;
import app.apollo.GeneratedData;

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

import app.course.ContentUtils;
import app.fragments.ChatChannelFragment;
import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class ChatChannelsQuery extends GeneratedOperation implements Query {
    /**
     * Returns a fresh Builder whose userId starts null, so build() throws NullPointerException
     * unless userId(...) was called first.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Minified once at class load. The document holds the operation plus the whole chain of
     * fragments it reaches, because a GraphQL document must define every fragment it spreads.
     * ChatChannelFragment spreads ChatMessageFragment and UserBasicFragment, ChatMessageFragment
     * spreads UserBasicFragment again, and UserBasicFragment spreads ProfileFragment.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query ChatChannelsQuery($userId: String!) {\n  getUserChatChannels(userId:$userId) {\n    __typename\n    ...ChatChannelFragment\n  }\n}\nfragment ChatChannelFragment on ChatChannelInfo {\n  __typename\n  urn\n  lastSeen\n  lastMessage {\n    __typename\n    ...ChatMessageFragment\n  }\n  otherUser {\n    __typename\n    ...UserBasicFragment\n  }\n}\nfragment ChatMessageFragment on ChatMessage {\n  __typename\n  id\n  urn\n  userId\n  message\n  createdAt\n  edited\n  deleted\n  user {\n    __typename\n    ...UserBasicFragment\n  }\n}\nfragment UserBasicFragment on UserBasic {\n  __typename\n  id\n  profile {\n    __typename\n    ...ProfileFragment\n  }\n}\nfragment ProfileFragment on UserProfile {\n  __typename\n  firstName\n  lastName\n  fullName\n  imageUrl\n}");

    /**
     * Shared singleton, and name() reports the same operation name that QUERY_DOCUMENT declares.
     */
    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public final String name() {
            return "ChatChannelsQuery";
        }
    };

    /**
     * Assigned once in the constructor. It is never null, because the constructor rejects a null
     * userId before creating it.
     */
    public final Variables variables;

    public ChatChannelsQuery(String str) {
        // The check happens here because the Variables constructor does not check and would store
        // and write a null userId unchanged.
        if (str == null) {
            throw new NullPointerException("userId == null");
        }
        this.variables = new Variables(str);
    }

    @Override
    public final String operationId() {
        // Fixed hash for this operation, used as the persisted-query hash when composeRequestBody
        // is called with autoPersistQueries on. It belongs to QUERY_DOCUMENT, so the two go
        // together.
        return "969121b698ba47779f25dfb3cda1855be01641869bf0c4a668e31f74569de8f8";
    }

    @Override
    public final ResponseFieldMapper<Data> responseFieldMapper() {
        // Hands back a new DataMapper on every call; that mapper builds its own nested mappers.
        return new Data.DataMapper();
    }

    @Override
    public final String queryDocument() {
        return QUERY_DOCUMENT;
    }

    @Override
    public final Object wrapData(Operation.Data data) {
        // Plain cast: data produced by this operation's DataMapper passes, and any other
        // Operation.Data type throws ClassCastException.
        return (Data) data;
    }

    @Override
    public final ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
        // Apollo's composer gathers this operation's name, variables, document and operationId.
        // The autoPersistQueries flag decides whether the hash goes in, and withQueryDocument
        // decides whether the full document goes in.
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
    }

    @Override
    public final Operation.Variables variables() {
        return variables;
    }

    @Override
    public final OperationName name() {
        return OPERATION_NAME;
    }

    /**
     * One element of getUserChatChannels. It holds the object's __typename, and the channel's own
     * fields sit inside the wrapped ChatChannelFragment.
     */
    public static final class GetUserChatChannel {
        /**
         * GetUserChatChannelMapper reads only index 0. It is the __typename string, marked
         * non-optional (false), so a missing value makes the constructor throw.
         */
        public static final ResponseField[] RESPONSE_FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};
        /**
         * Lazy caches for toString and hashCode. Transient keeps them out of Java serialization,
         * and volatile lets a value written by one thread be seen by others.
         */
        public transient volatile String $toString;
        public transient volatile int $hashCode;
        public transient volatile boolean $hashCodeMemoized;
        public final String typename;
        public final Fragments fragments;

        /**
         * Only typename is null-checked here, while fragments is taken as given.
         * GetUserChatChannelMapper always passes a newly constructed Fragments.
         */
        public GetUserChatChannel(String str, Fragments fragments2) {
            if (str == null) {
                throw new NullPointerException("__typename == null");
            }
            this.typename = str;
            this.fragments = fragments2;
        }

        @Override
        public final boolean equals(Object obj) {
            boolean z = true;
            if (obj == this) {
                return true;
            }
            if (obj instanceof GetUserChatChannel) {
                GetUserChatChannel getUserChatChannel = (GetUserChatChannel) obj;
                // Equal only when both typename and fragments match. fragments is dereferenced
                // without a check, so this relies on it being non-null.
                if (!this.typename.equals(getUserChatChannel.typename) || !this.fragments.equals(getUserChatChannel.fragments)) {
                    z = false;
                }
                return z;
            }
            return false;
        }

        @Override
        public final int hashCode() {
            // The hash is stored before the flag, and both are volatile, so any thread that sees
            // the flag true also sees the hash. Racing threads may each compute it, but from the
            // same final fields. The product wraps in int: a typename hash of 0 gives
            // 1000003*1000003, which becomes -721379959 before the fragments hash is XORed in.
            if (!this.$hashCodeMemoized) {
                this.$hashCode = ((this.typename.hashCode() ^ 1000003) * 1000003) ^ this.fragments.hashCode();
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        @Override
        public final String toString() {
            // Built on first use and then reused; the fields are final, so the cached text never
            // goes stale.
            if (this.$toString == null) {
                this.$toString = "GetUserChatChannel{__typename=" + this.typename + ", fragments=" + this.fragments + "}";
            }
            return this.$toString;
        }

        /**
         * Holds the parsed ChatChannelFragment of one channel. The constructor guarantees it is
         * non-null, so equals and hashCode need no null checks.
         */
        public static final class Fragments {
            public transient volatile String $toString;
            public transient volatile int $hashCode;
            public transient volatile boolean $hashCodeMemoized;
            public final ChatChannelFragment chatChannelFragment;

            public Fragments(ChatChannelFragment chatChannelFragment2) {
                if (chatChannelFragment2 == null) {
                    throw new NullPointerException("chatChannelFragment == null");
                }
                this.chatChannelFragment = chatChannelFragment2;
            }

            @Override
            public final boolean equals(Object obj) {
                if (obj == this) {
                    return true;
                }
                if (obj instanceof Fragments) {
                    return this.chatChannelFragment.equals(((Fragments) obj).chatChannelFragment);
                }
                return false;
            }

            @Override
            public final int hashCode() {
                if (!this.$hashCodeMemoized) {
                    // For example, a fragment whose hash is 0 gives 0 ^ 1000003 = 1000003.
                    this.$hashCode = this.chatChannelFragment.hashCode() ^ 1000003;
                    this.$hashCodeMemoized = true;
                }
                return this.$hashCode;
            }

            @Override
            public final String toString() {
                if (this.$toString == null) {
                    this.$toString = "Fragments{chatChannelFragment=" + this.chatChannelFragment + "}";
                }
                return this.$toString;
            }

            /**
             * Reads the fragment part of a channel from the same response object that also holds
             * its __typename.
             */
            public static final class FragmentsMapper implements ResponseFieldMapper<Fragments> {
                /**
                 * A fragment field keyed on __typename with no type conditions (empty list).
                 */
                public static final ResponseField[] RESPONSE_FIELDS = {ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};
                /**
                 * Public so that code given this FragmentsMapper, such as the delegate built in
                 * map(), can reach the fragment's own field mapper.
                 */
                public final ChatChannelFragment.ChatChannelFragmentMapper fragmentMapper = new ChatChannelFragment.ChatChannelFragmentMapper();

                @Override
                public final Fragments map(ResponseReader reader) {
                    // readFragment is given an ExploreItemDelegate wrapping this mapper as its
                    // reader. If it yields null, the Fragments constructor throws
                    // NullPointerException.
                    ChatChannelFragment chatChannelFragment = reader.readFragment(RESPONSE_FIELDS[0], new ExploreItemDelegate(this));
                    return new Fragments(chatChannelFragment);
                }
            }

        }

        /**
         * Maps one list element of getUserChatChannels. DataMapper reuses a single instance for
         * every element.
         */
        public static final class GetUserChatChannelMapper implements ResponseFieldMapper<GetUserChatChannel> {
            public final Fragments.FragmentsMapper fragmentsMapper = new Fragments.FragmentsMapper();

            @Override
            public final GetUserChatChannel map(ResponseReader reader) {
                // RESPONSE_FIELDS here resolves to GetUserChatChannel.RESPONSE_FIELDS, and
                // __typename is read before the fragment.
                String str = reader.readString(RESPONSE_FIELDS[0]);
                Fragments.FragmentsMapper fragmentsMapper2 = this.fragmentsMapper;
                // Repeats what fragmentsMapper.map(reader) does, written inline: the field and the
                // delegate both come from the nested FragmentsMapper.
                ChatChannelFragment chatChannelFragment = reader.readFragment(Fragments.FragmentsMapper.RESPONSE_FIELDS[0], new ExploreItemDelegate(fragmentsMapper2));
                Fragments fragments = new Fragments(chatChannelFragment);
                return new GetUserChatChannel(str, fragments);
            }
        }
    }

    /**
     * Carries the single userId variable in two forms that must agree: valueMap for inspection,
     * and marshaller() for writing the request.
     */
    public static final class Variables extends Operation.Variables {
        /**
         * Keeps insertion order, and transient leaves it out of Java serialization. Callers only
         * ever see it through the read-only view from valueMap().
         */
        public final transient LinkedHashMap<String, Object> valueMap = new LinkedHashMap<>();
        public final String userId;

        public Variables(String userId2) {
            this.userId = userId2;
            this.valueMap.put("userId", userId2);
        }

        @Override
        public final InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                @Override
                public final void marshal(InputFieldWriter writer) throws IOException {
                    // Writes the userId captured from the enclosing Variables as a String under
                    // the key the document declares for $userId.
                    writer.writeString("userId", userId);
                }
            };
        }

        @Override
        public final Map<String, Object> valueMap() {
            // Callers cannot modify this view, but it still reflects the backing map.
            return Collections.unmodifiableMap(this.valueMap);
        }
    }

    public static final class Data extends GeneratedData {
        public static final ResponseField[] RESPONSE_FIELDS;

        static {
            // Builds the arguments {userId: {kind: Variable, variableName: userId}}, which bind
            // the field's userId argument to the operation variable instead of a literal value.
            ResponseField[] fields = new ResponseField[1];
            LinkedHashMap argumentsBuilder = new LinkedHashMap<>(1);
            Map variableMap = new LinkedHashMap<>(2);
            variableMap.put("kind", "Variable");
            variableMap.put("variableName", "userId");
            Map variable = Collections.unmodifiableMap(variableMap);
            Map arguments = argumentsBuilder;
            arguments.put("userId", variable);
            // A list field with optional set to false: a null list is not allowed, which matches
            // the null check in the Data constructor.
            fields[0] = ResponseField.forList("getUserChatChannels", "getUserChatChannels", Collections.unmodifiableMap(arguments), false,
                    Collections.emptyList());
            RESPONSE_FIELDS = fields;
        }

        public transient volatile String $toString;
        public transient volatile int $hashCode;
        public transient volatile boolean $hashCodeMemoized;
        public final List<GetUserChatChannel> getUserChatChannels;

        /**
         * The list comes straight from DataMapper and is stored without copying.
         */
        public Data(List<GetUserChatChannel> list) {
            if (list == null) {
                throw new NullPointerException("getUserChatChannels == null");
            }
            this.getUserChatChannels = list;
        }

        @Override
        public final boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (obj instanceof Data) {
                return this.getUserChatChannels.equals(((Data) obj).getUserChatChannels);
            }
            return false;
        }

        @Override
        public final int hashCode() {
            if (!this.$hashCodeMemoized) {
                // An empty list hashes to 1 under the List contract, so Data then hashes to 1 ^
                // 1000003 = 1000002.
                this.$hashCode = this.getUserChatChannels.hashCode() ^ 1000003;
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        @Override
        public final String toString() {
            if (this.$toString == null) {
                // ContentUtils assembles the text from the "Data{getUserChatChannels=" prefix, the
                // list and the closing brace.
                this.$toString = ContentUtils.appendListAndToString(new StringBuilder("Data{getUserChatChannels="), this.getUserChatChannels, "}");
            }
            return this.$toString;
        }

        public static final class DataMapper implements ResponseFieldMapper<Data> {
            public final GetUserChatChannel.GetUserChatChannelMapper getUserChatChannelMapper = new GetUserChatChannel.GetUserChatChannelMapper();

            @Override
            public final Data map(ResponseReader reader) {
                // Reads the required list and maps each element through FieldReaders.listOf around
                // the shared GetUserChatChannelMapper.
                List list = reader.readList(RESPONSE_FIELDS[0], FieldReaders.listOf(getUserChatChannelMapper));
                return new Data(list);
            }
        }
    }

    /**
     * Mutable builder. userId stays null until it is set, and build() hands it to the query
     * constructor, which throws NullPointerException when it is still null.
     */
    public static final class Builder {
        public String userId;

        /**
         * Returns this so calls can be chained, and a later call replaces any earlier value.
         */
        public Builder userId(String userId) {
            this.userId = userId;
            return this;
        }

        public ChatChannelsQuery build() {
            return new ChatChannelsQuery(userId);
        }
    }

}

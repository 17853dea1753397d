package app.subscriptions;

import app.fragments.ChannelReadInfo;
import app.fragments.ChatChannelInfoFragment;
import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Subscription that listens for chat channel changes of one user. It holds the query text, the
 * operation name, a fixed operation id and the single userId variable.
 */
public final class ChatChannelsChangesSubscription implements h2.u_2 {
    public static final String OPERATION_DOCUMENT;

    public static final h2.n_2 OPERATION_NAME;
    public final ChatChannelsChangesVariables variables;

    /**
     * Holds a userId value. Nothing in this class reads it.
     */
    public static final class ChatChannelsChangesBuilder {
        public String userIdValue;


    }

    static {
        // The document contains the root selection and every fragment it spreads, including nested
        // ones (ChatMessageFragment, UserBasicFragment, ProfileFragment). Each spread fragment
        // must be defined in the same document, so dropping one leaves a spread with no
        // definition.
        StringBuilder sb = new StringBuilder();
        sb.append("subscription ChatChannelsChanges($userId: String!) {\n");
        sb.append("  listenUserChatChannelsChanges(userId: $userId) {\n");
        sb.append("    __typename\n");
        // The root field returns one of two types. Each fragment applies only when __typename is
        // ChatChannelInfoNewMessage or ChatChannelInfoChatRead respectively.
        sb.append("    ...ChatChannelInfoFragment\n");
        sb.append("    ...ChatChannelInfoChatReadFragment\n");
        sb.append("  }\n");
        sb.append("}\n");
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
        // The assembled text passes through j2.j_2.a once, at class load. c() returns this stored
        // result, not the raw builder text.
        OPERATION_DOCUMENT = j2.j_2.a(sb.toString());
        // The name must match the operation name in the document header, "ChatChannelsChanges".
        OPERATION_NAME = new h2.n_2() {
            @Override
            public String name() {
                return "ChatChannelsChanges";
            }
        };
    }

    /**
     * $userId is declared String!, so a null user id fails here instead of when the request is
     * sent.
     */
    public ChatChannelsChangesSubscription(String str) {
        if (str == null) {
            throw new NullPointerException("userId == null");
        }
        this.variables = new ChatChannelsChangesVariables(str);
    }

    // Operation id
    @Override
    public String a() {
        // This id belongs to this exact document text. Keep the two together whenever either one
        // changes.
        return "6b6a57f1eb97ade55159431ef4484a81ac6d153cab1591e6a9b588778fa02885";
    }

    // Response mapper
    @Override
    public j2.l_2<ChatChannelsChangesData> b() {
        return new ChatChannelsChangesData.ChatChannelsChangesDataMapper();
    }

    // Query document
    @Override
    public String c() {
        return OPERATION_DOCUMENT;
    }

    // Casts the parsed data
    @Override
    public Object d(h2.m_2.b_2 data) {
        // Unchecked cast. Data produced by any other operation's mapper throws ClassCastException
        // here.
        return (ChatChannelsChangesData) data;
    }

    // Request body
    @Override
    public e10.g_2 e(boolean firstFlag, boolean secondFlag, h2.s_2 adapters) throws IOException {
        // The flags are passed on unchanged and in the same order.
        return j2.g_2.a(this, adapters, firstFlag, secondFlag);
    }

    // Operation variables
    @Override
    public h2.m_2.c_2 f() {
        return this.variables;
    }

    @Override
    public h2.n_2 name() {
        return OPERATION_NAME;
    }

    public static final class ChatChannelsChangesVariables extends h2.m_2.c_2 {
        public final String userId;

        /**
         * Insertion-ordered and transient, so it is left out of Java serialization. Its only key
         * is "userId".
         */
        public final transient LinkedHashMap valuesMap = new LinkedHashMap();

        public ChatChannelsChangesVariables(String str) {
            this.userId = str;
            this.valuesMap.put("userId", str);
        }

        @Override
        public j2.e_2 b() {
            return new j2.e_2() {
                @Override
                public void a(j2.f_2 writer) throws IOException {
                    // Writes the same value that is stored in valuesMap. The written request and
                    // c() must stay in step.
                    writer.a("userId", ChatChannelsChangesVariables.this.userId);
                }
            };
        }

        @Override
        public Map<String, Object> c() {
            // Read-only view, so callers cannot add or replace variables through it.
            return Collections.unmodifiableMap(this.valuesMap);
        }
    }

    public static final class ChatChannelsChangesData implements h2.m_2.b_2 {

        /**
         * One entry: the root field, with its userId argument bound to the operation variable.
         */
        public static final h2.q_2[] FIELDS;

        public final ListenUserChannels listenUserChatChannelsChanges;

        public transient volatile String toStringCache;

        public transient volatile int hashCodeCache;

        public transient volatile boolean hashCodeComputed;

        static {
            // Argument map: userId -> {kind: Variable, variableName: userId}
            j2.n_2 argumentsBuilder = new j2.n_2<>(1);
            // The argument is a variable reference ({kind: Variable, variableName: userId}), not
            // the literal id. It resolves to whatever value the variables hold when the request is
            // sent.
            Map variableReference = new j2.n_2<>(2).a;
            variableReference.put("kind", "Variable");
            variableReference.put("variableName", "userId");
            Map userIdArgument = Collections.unmodifiableMap(variableReference);
            Map arguments = argumentsBuilder.a;
            arguments.put("userId", userIdArgument);
            // false marks the field as non-null. The empty list means no conditions apply to it.
            FIELDS = new h2.q_2[]{h2.q_2.g("listenUserChatChannelsChanges", "listenUserChatChannelsChanges",
                    Collections.unmodifiableMap(arguments), false, Collections.emptyList())};
        }

        public static final class ChatChannelsChangesDataMapper implements j2.l_2<ChatChannelsChangesData> {
            public final ListenUserChannels.ListenUserChannelsMapper listenMapper = new ListenUserChannels.ListenUserChannelsMapper();

            @Override
            public Object a(x2.a_2 fieldValueReader) {
                // Reads the root object through ChatChannelsListenMapper, which reuses this
                // mapper's listenMapper.
                return new ChatChannelsChangesData((ListenUserChannels) fieldValueReader.b(ChatChannelsChangesData.FIELDS[0], new ChatChannelsListenMapper(this)));
            }
        }

        public ChatChannelsChangesData(ListenUserChannels listenUserChannels) {
            // The root field is non-null. An event without it fails here.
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
                // Computed once and cached. Fields are final, so a concurrent recomputation yields
                // the same value. Example: an inner hash of 0 gives 0 ^ 1000003 = 1000003.
                this.hashCodeCache = this.listenUserChatChannelsChanges.hashCode() ^ 1000003;
                this.hashCodeComputed = true;
            }
            return this.hashCodeCache;
        }

        @Override
        public String toString() {
            // Built on first call. Fields are final, so the cached string never goes stale.
            if (this.toStringCache == null) {
                this.toStringCache = "Data{listenUserChatChannelsChanges=" + this.listenUserChatChannelsChanges + "}";
            }
            return this.toStringCache;
        }
    }

    public static final class ListenUserChannels {
        /**
         * Only index 0 (__typename) is read by the shown mappers.
         */
        public static final h2.q_2[] FIELDS = {h2.q_2.h("__typename", "__typename", null, false, Collections.emptyList()), h2.q_2.h("__typename", "__typename", null, false, Collections.emptyList())};

        public final String __typename;

        public final ListenUserChannelsFragments fragments;

        public transient volatile String toStringCache;

        public transient volatile int hashCodeCache;

        public transient volatile boolean hashCodeComputed;

        public static final class ListenUserChannelsFragments {

            /**
             * Filled only when the event's type matches the fragment's type condition, so either
             * field may be null.
             */
            public final ChatChannelInfoFragment chatChannelInfoFragment;

            public final ChannelReadInfo chatChannelInfoChatReadFragment;

            public transient volatile String toStringCache;

            public transient volatile int hashCodeCache;

            public transient volatile boolean hashCodeComputed;

            public static final class ListenUserChannelsFragmentsMapper implements j2.l_2<ListenUserChannelsFragments> {
                /**
                 * Conditional reads: entry 0 applies to ChatChannelInfoNewMessage and entry 1 to
                 * ChatChannelInfoChatRead. The order matches the constructor arguments.
                 */
                public static final h2.q_2[] FIELDS = {h2.q_2.d(Arrays.asList(new h2.q_2.c_2[]{h2.q_2.c_2.a(new String[]{"ChatChannelInfoNewMessage"})})),
                        h2.q_2.d(Arrays.asList(new h2.q_2.c_2[]{h2.q_2.c_2.a(new String[]{"ChatChannelInfoChatRead"})}))};
                public final ChatChannelInfoFragment.ChatChannelInfoFragmentMapper chatChannelInfoFragmentMapper = new ChatChannelInfoFragment.ChatChannelInfoFragmentMapper();
                public final ChannelReadInfo.ChannelReadInfoMapper chatChannelInfoChatReadFragmentMapper = new ChannelReadInfo.ChannelReadInfoMapper();

                @Override
                public ListenUserChannelsFragments a(j2.m_2 responseReader) {
                    // Both fragments are read from the same reader, the new-message one first.
                    return new ListenUserChannelsFragments((ChatChannelInfoFragment) responseReader.d(FIELDS[0], new j2.m_2.b_2() {
                        @Override
                        public Object a(j2.m_2 responseReader) {
                            return ListenUserChannelsFragmentsMapper.this.chatChannelInfoFragmentMapper.a(responseReader);
                        }
                    }), (ChannelReadInfo) responseReader.d(FIELDS[1], new j2.m_2.b_2() {
                        @Override
                        public Object a(j2.m_2 responseReader) {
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
                boolean z = true;
                if (object == this) {
                    return true;
                }
                if (!(object instanceof ListenUserChannelsFragments)) {
                    return false;
                }
                ListenUserChannelsFragments listenUserChannelsFragments = (ListenUserChannelsFragments) object;
                // A null fragment equals only another null fragment.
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
                    // A null fragment hashes as 0. Example: both fields null gives (0 ^ 1000003) *
                    // 1000003 = 1000006000009, which wraps in int to -721379959.
                    this.hashCodeCache = (((this.chatChannelInfoFragment == null ? 0 : this.chatChannelInfoFragment.hashCode()) ^ 1000003) * 1000003) ^ (this.chatChannelInfoChatReadFragment == null ? 0 : this.chatChannelInfoChatReadFragment.hashCode());
                    this.hashCodeComputed = true;
                }
                return this.hashCodeCache;
            }

            @Override
            public String toString() {
                if (this.toStringCache == null) {
                    this.toStringCache = "Fragments{chatChannelInfoFragment=" + this.chatChannelInfoFragment + ", chatChannelInfoChatReadFragment=" + this.chatChannelInfoChatReadFragment + "}";
                }
                return this.toStringCache;
            }
        }

        public static final class ListenUserChannelsMapper implements j2.l_2<ListenUserChannels> {
            public final ListenUserChannelsFragments.ListenUserChannelsFragmentsMapper fragmentsMapper = new ListenUserChannelsFragments.ListenUserChannelsFragmentsMapper();

            @Override
            public Object a(x2.a_2 fieldValueReader) {
                // __typename is read before the fragments from the same reader. The reader must
                // also be a j2.m_2, or the cast throws.
                return new ListenUserChannels(fieldValueReader.c(ListenUserChannels.FIELDS[0]), this.fragmentsMapper.a((j2.m_2) fieldValueReader));
            }
        }

        public ListenUserChannels(String str, ListenUserChannelsFragments listenUserChannelsFragments) {
            // __typename is required. A null value fails construction.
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
            // Equal only when both typename and fragments match.
            if (this.__typename.equals(listenUserChannels.__typename) && this.fragments.equals(listenUserChannels.fragments)) {
                return true;
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                // Same mixing as the other classes: (h1 ^ 1000003) * 1000003 ^ h2, with int
                // overflow wrapping.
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

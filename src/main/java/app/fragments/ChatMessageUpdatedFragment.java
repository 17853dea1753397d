/*
 * Holds an immutable parsed GraphQL result with a type name, an urn and a nested message, and
 * builds it from an Apollo response reader. ChatMessageUpdatedFragmentMapper reads the three
 * top-level fields in FIELDS order. It then reads the message object with an inline reader that
 * takes the message's __typename and a ChatMessageFragment from that same object level. Message
 * and its Fragments wrapper mirror that nesting. Each class caches its hash code and string form
 * in volatile fields after the first call, which relies on every field being final.
 */
package app.fragments;

import app.apollo.FieldReaders;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.Utils;

import java.util.Collections;

public final class ChatMessageUpdatedFragment {
    /**
     * Field descriptors the mapper reads by index: 0 is __typename, 1 is urn, 2 is message; the
     * false argument marks each as required, matching the constructor's null checks.
     */
    public static final ResponseField[] FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
            ResponseField.forString("urn", "urn", null, false, Collections.emptyList()),
            ResponseField.forObject("message", "message", null, false, Collections.emptyList())};
    public final String typename;
    public final String urn;
    public final Message message;
    /**
     * Lazy caches for hashCode and toString; the separate flag lets a computed hash of 0 stay
     * cached, and a race only makes two threads compute the same value from the final fields.
     */
    public transient volatile int cachedHashCode;
    public transient volatile boolean hashCodeCalculated;
    public transient volatile String cachedToString;

    /**
     * A null in any argument, for example a reader returning null for a required field, throws
     * NullPointerException naming that field, so no instance exists with a null field.
     */
    public ChatMessageUpdatedFragment(final String typename, final String urn, final Message message) {
        // touches the shared utility class ahead of the null checks
        Object ignored = Utils.INSTANCE;
        if (typename == null) {
            throw new NullPointerException("__typename == null");
        }
        this.typename = typename;
        if (urn == null) {
            throw new NullPointerException("urn == null");
        }
        this.urn = urn;
        if (message == null) {
            throw new NullPointerException("message == null");
        }
        this.message = message;
    }

    public final boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof ChatMessageUpdatedFragment) {
            final ChatMessageUpdatedFragment chatMessageUpdatedFragment = (ChatMessageUpdatedFragment)o;
            // Compares all three fields by value; the instanceof check also makes null and other
            // classes unequal.
            return this.typename.equals(chatMessageUpdatedFragment.typename) && this.urn.equals(chatMessageUpdatedFragment.urn) && this.message.equals(chatMessageUpdatedFragment.message);
        }
        return false;
    }

    public final int hashCode() {
        if (!this.hashCodeCalculated) {
            // Each step multiplies the running value by 1000003 (0xF4243 is the same number) and
            // XORs in the next field's hash, wrapping on int overflow; with a typename hash of 0
            // the first term is just 1000003.
            this.cachedHashCode = (((this.typename.hashCode() ^ 0xF4243) * 1000003 ^ this.urn.hashCode()) * 1000003 ^ this.message.hashCode());
            this.hashCodeCalculated = true;
        }
        return this.cachedHashCode;
    }

    public final String toString() {
        if (this.cachedToString == null) {
            // Built once on first use; the message part comes from Message.toString, which is
            // itself cached.
            this.cachedToString = "ChatMessageUpdatedFragment{__typename=" + this.typename + ", " + "urn=" + this.urn + ", " + "message=" + this.message + "}";
        }
        return this.cachedToString;
    }

    /**
     * Builds a ChatMessageUpdatedFragment from a reader positioned on the fragment's object; the
     * held MessageMapper supplies the ChatMessageFragment mapper for the nested message.
     */
    public static final class ChatMessageUpdatedFragmentMapper implements ResponseFieldMapper<ChatMessageUpdatedFragment>
    {
        public final Message.MessageMapper messageMapper;

        public ChatMessageUpdatedFragmentMapper() {
            this.messageMapper = new Message.MessageMapper();
        }

        @Override
        public final ChatMessageUpdatedFragment map(final ResponseReader responseReader) {
            // Reads __typename and urn first, then the message object through the inline reader
            // below; the readObject result is cast to Message, and a null from any read fails in
            // the constructor.
            return new ChatMessageUpdatedFragment(responseReader.readString(ChatMessageUpdatedFragment.FIELDS[0]), responseReader.readString(ChatMessageUpdatedFragment.FIELDS[1]), (Message) responseReader.readObject(ChatMessageUpdatedFragment.FIELDS[2], new ResponseReader.ObjectReader() {
                @Override
                public final Object read(final ResponseReader responseReader) {
                    // Reads the nested message inline instead of calling MessageMapper.map:
                    // typename from Message.FIELDS[0], then the fragment from the same object
                    // through FieldReaders.of over the shared ChatMessageFragment mapper.
                    final Message.MessageMapper messageMapper = ChatMessageUpdatedFragmentMapper.this.messageMapper;
                    final String typename = responseReader.readString(Message.FIELDS[0]);
                    final Message.Fragments.MessageFragmentsMapper fragmentsMapper = messageMapper.fragmentsMapper;
                    final ChatMessageFragment chatMessageFragment = responseReader.readFragment(Message.Fragments.MessageFragmentsMapper.FIELDS[0], FieldReaders.of(fragmentsMapper.chatMessageFragmentMapper));
                    return new Message(typename, new Message.Fragments(chatMessageFragment));
                }
            }));
        }
    }

    public static final class Message
    {
        /**
         * Only index 0 is read by the mappers here; both entries describe the required __typename
         * field.
         */
        public static final ResponseField[] FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};
        public final String typename;
        public final Fragments fragments;
        public transient volatile int cachedHashCode;
        public transient volatile boolean hashCodeCalculated;
        public transient volatile String cachedToString;

        /**
         * Only typename is null-checked; callers must pass non-null fragments because equals and
         * hashCode dereference it.
         */
        public Message(final String typename, final Fragments fragments) {
            Object ignored = Utils.INSTANCE;
            if (typename == null) {
                throw new NullPointerException("__typename == null");
            }
            this.typename = typename;
            this.fragments = fragments;
        }

        public final boolean equals(final Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Message) {
                final Message message = (Message)o;
                return this.typename.equals(message.typename) && this.fragments.equals(message.fragments);
            }
            return false;
        }

        public final int hashCode() {
            if (!this.hashCodeCalculated) {
                // Same 1000003 mixing as the outer class, over typename and then fragments.
                this.cachedHashCode = ((this.typename.hashCode() ^ 0xF4243) * 1000003 ^ this.fragments.hashCode());
                this.hashCodeCalculated = true;
            }
            return this.cachedHashCode;
        }

        public final String toString() {
            if (this.cachedToString == null) {
                this.cachedToString = "Message{__typename=" + this.typename + ", " + "fragments=" + this.fragments + "}";
            }
            return this.cachedToString;
        }

        /**
         * Wraps the ChatMessageFragment read from the message's own object level; its constructor
         * rejects null.
         */
        public static final class Fragments
        {
            public final ChatMessageFragment chatMessageFragment;
            public transient volatile int cachedHashCode;
            public transient volatile boolean hashCodeCalculated;
            public transient volatile String cachedToString;

            public Fragments(final ChatMessageFragment chatMessageFragment) {
                Object ignored = Utils.INSTANCE;
                if (chatMessageFragment == null) {
                    throw new NullPointerException("chatMessageFragment == null");
                }
                this.chatMessageFragment = chatMessageFragment;
            }

            public final boolean equals(final Object o) {
                if (o == this) {
                    return true;
                }
                if (o instanceof Fragments) {
                    return this.chatMessageFragment.equals(((Fragments)o).chatMessageFragment);
                }
                return false;
            }

            public final int hashCode() {
                if (!this.hashCodeCalculated) {
                    // With one field there is no multiply step, so a fragment hash of 0 gives
                    // 1000003.
                    this.cachedHashCode = (this.chatMessageFragment.hashCode() ^ 0xF4243);
                    this.hashCodeCalculated = true;
                }
                return this.cachedHashCode;
            }

            public final String toString() {
                if (this.cachedToString == null) {
                    this.cachedToString = "Fragments{chatMessageFragment=" + this.chatMessageFragment + "}";
                }
                return this.cachedToString;
            }

            /**
             * Reads the fragment for a Fragments wrapper; FIELDS is filled in the static block
             * when the class is first initialized, before map can run.
             */
            public static final class MessageFragmentsMapper implements ResponseFieldMapper<Fragments>
            {
                public static final ResponseField[] FIELDS;
                public final ChatMessageFragment.ChatMessageFragmentMapper chatMessageFragmentMapper;

                public MessageFragmentsMapper() {
                    this.chatMessageFragmentMapper = new ChatMessageFragment.ChatMessageFragmentMapper();
                }

                @Override
                public final Fragments map(final ResponseReader responseReader) {
                    // The reader built around this mapper must yield a ChatMessageFragment, or the
                    // cast throws ClassCastException; a null result throws NullPointerException in
                    // the Fragments constructor.
                    return new Fragments((ChatMessageFragment) responseReader.readFragment(MessageFragmentsMapper.FIELDS[0], new ChapterFieldReader(this)));
                }

                static {
                    FIELDS = new ResponseField[] { ResponseField.forFragment("__typename", "__typename", Collections.emptyList()) };
                }
            }
        }

        public static final class MessageMapper implements ResponseFieldMapper<Message>
        {
            public final Fragments.MessageFragmentsMapper fragmentsMapper;

            public MessageMapper() {
                this.fragmentsMapper = new Fragments.MessageFragmentsMapper();
            }

            @Override
            public final Message map(final ResponseReader responseReader) {
                // Reads __typename first, then hands the same reader to the fragments mapper, so
                // the fragment fields come from this object rather than from a child field.
                return new Message(responseReader.readString(Message.FIELDS[0]), this.fragmentsMapper.map(responseReader));
            }
        }
    }
}

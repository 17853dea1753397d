/*
 * Models a chat-channel member-added payload and parses it from an Apollo ResponseReader.
 * Mapper.map reads the top-level typename and urn, then the member object. Inside the member
 * object, the member typename is read before the chat member fragment, which is parsed through a
 * NestedFragmentReader3. Member holds that typename plus a Fragments wrapper around the
 * ChatMemberFragment, and the outer object holds typename, urn and member. All three value classes
 * keep final data fields and lazily cache their hashCode and toString in volatile fields.
 */
package app.fragments;

import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.Utils;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;

import java.util.Collections;

public final class ChatChannelMemberAddedFragment {
    public static final class Member {
        public static final class Fragments {
            public static final class FragmentsMapper implements ResponseFieldMapper<Fragments> {
                /**
                 * A single fragment field keyed on __typename. Both the fragments mapper and the
                 * member readers pass element 0 to readFragment.
                 */
                public static final ResponseField[] FIELDS = new ResponseField[] {ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};
                public final ChatMemberFragment.Mapper chatMemberFragmentMapper;

                public FragmentsMapper() {
                    this.chatMemberFragmentMapper = new ChatMemberFragment.Mapper();
                }

                @Override  // ResponseFieldMapper
                public final Fragments map(ResponseReader reader) {
                    // The cast expects the fragment reader to return a ChatMemberFragment. A
                    // different type throws ClassCastException.
                    ChatMemberFragment chatMemberFragment = (ChatMemberFragment)reader.readFragment(FragmentsMapper.FIELDS[0], new NestedFragmentReader3(this));
                    return new Fragments(chatMemberFragment);
                }
            }

            /**
             * These are lazily filled caches for toString and hashCode. Because they are volatile,
             * a value written by one thread is visible to others. A race between threads only
             * repeats the computation.
             */
            public transient volatile String cachedToString;
            public transient volatile int cachedHashCode;
            public transient volatile boolean hashCodeComputed;
            public final ChatMemberFragment chatMemberFragment;

            public Fragments(ChatMemberFragment memberFragment) {
                super();
                // reads a static field so the helper class is initialised
                Object unused = Utils.INSTANCE;
                // The fragment is required. Rejecting null here is what lets equals and hashCode
                // call it without checks.
                if(memberFragment == null) {
                    throw new NullPointerException("chatMemberFragment == null");
                }
                this.chatMemberFragment = memberFragment;
            }

            @Override
            public final boolean equals(Object other) {
                if(other == this) {
                    return true;
                }
                // Equality rests only on the wrapped fragment. The cache fields take no part in
                // it.
                return other instanceof Fragments ? this.chatMemberFragment.equals(((Fragments)other).chatMemberFragment) : false;
            }

            @Override
            public final int hashCode() {
                if(!this.hashCodeComputed) {
                    // 0xF4243 is 1000003, the same constant used as the multiplier elsewhere. For
                    // example, a fragment hash of 3 gives 1000003 ^ 3 = 1000000.
                    this.cachedHashCode = (this.chatMemberFragment.hashCode() ^ 0xF4243);
                    // cachedHashCode is written before the flag, so a thread that sees the flag
                    // set also sees the stored value.
                    this.hashCodeComputed = true;
                }
                return this.cachedHashCode;
            }

            @Override
            public final String toString() {
                // The string is built on the first call and then reused. The fragment's text is
                // captured once and never refreshed.
                if(this.cachedToString == null) {
                    this.cachedToString = "Fragments{chatMemberFragment=" + this.chatMemberFragment + "}";
                }
                return this.cachedToString;
            }
        }

        public static final class MemberMapper implements ResponseFieldMapper<Member> {
            public final Fragments.FragmentsMapper fragmentsMapper;

            public MemberMapper() {
                this.fragmentsMapper = new Fragments.FragmentsMapper();
            }

            @Override  // ResponseFieldMapper
            public final Member map(ResponseReader reader) {
                // Reads the typename first and then the fragment, following the order of the
                // FIELDS arrays.
                String typename = reader.readString(Member.FIELDS[0]);
                Fragments.FragmentsMapper mapper = this.fragmentsMapper;
                // getClass() only makes a null fragments mapper fail fast with
                // NullPointerException.
                mapper.getClass();
                ChatMemberFragment chatMemberFragment = (ChatMemberFragment)reader.readFragment(Fragments.FragmentsMapper.FIELDS[0], new NestedFragmentReader3(mapper));
                Fragments fragments = new Fragments(chatMemberFragment);
                return new Member(typename, fragments);
            }
        }

        /**
         * Both entries are __typename strings. The mappers here read only element 0, as the
         * member's typename.
         */
        public static final ResponseField[] FIELDS = new ResponseField[]{ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};
        public transient volatile String cachedToString;
        public transient volatile int cachedHashCode;
        public transient volatile boolean hashCodeComputed;
        public final String typename;
        public final Fragments fragments;

        /**
         * typename is required, while fragments is stored as given. Both member readers always
         * pass a freshly built Fragments.
         */
        public Member(String typename, Fragments fragments) {
            super();
            // reads a static field so the helper class is initialised
            Object unused = Utils.INSTANCE;
            if(typename == null) {
                throw new NullPointerException("__typename == null");
            }
            this.typename = typename;
            this.fragments = fragments;
        }

        @Override
        public final boolean equals(Object other) {
            if(other == this) {
                return true;
            }
            if(other instanceof Member) {
                Member member = (Member)other;
                // Both fields are dereferenced directly. This relies on the typename check in the
                // constructor and on fragments having been supplied.
                return this.typename.equals(member.typename) && this.fragments.equals(member.fragments);
            }
            return false;
        }

        @Override
        public final int hashCode() {
            if(!this.hashCodeComputed) {
                // Computes ((typename hash ^ 1000003) * 1000003) ^ fragments hash. Overflow in the
                // int multiply wraps silently and is part of the scheme.
                this.cachedHashCode = ((this.typename.hashCode() ^ 0xF4243) * 1000003 ^ this.fragments.hashCode());
                this.hashCodeComputed = true;
            }
            return this.cachedHashCode;
        }

        @Override
        public final String toString() {
            if(this.cachedToString == null) {
                this.cachedToString = "Member{__typename=" + this.typename + ", fragments=" + this.fragments + "}";
            }
            return this.cachedToString;
        }
    }

    public static final class Mapper implements ResponseFieldMapper<ChatChannelMemberAddedFragment> {
        /**
         * One MemberMapper per Mapper. The anonymous member reader below reaches it through
         * Mapper.this.
         */
        public final Member.MemberMapper memberMapper;

        public Mapper() {
            this.memberMapper = new Member.MemberMapper();
        }

        @Override  // ResponseFieldMapper
        public final ChatChannelMemberAddedFragment map(ResponseReader reader) {
            // Fields are read in FIELDS order: the typename at index 0, urn at index 1, and the
            // member object at index 2.
            String typename = reader.readString(ChatChannelMemberAddedFragment.FIELDS[0]);
            String urn = reader.readString(ChatChannelMemberAddedFragment.FIELDS[1]);
            // The anonymous reader repeats MemberMapper.map inline. It reads the member typename
            // first, then the chat member fragment, and wraps them in Fragments and Member.
            Member member = reader.readObject(ChatChannelMemberAddedFragment.FIELDS[2], new ResponseReader.ObjectReader<Member>() {
                @Override  // ResponseReader$ObjectReader
                public final Member read(ResponseReader memberReader) {
                    Member.MemberMapper mapper = Mapper.this.memberMapper;
                    mapper.getClass();
                    String memberTypename = memberReader.readString(Member.FIELDS[0]);
                    Member.Fragments.FragmentsMapper fragmentsMapper = mapper.fragmentsMapper;
                    fragmentsMapper.getClass();
                    ChatMemberFragment chatMemberFragment = (ChatMemberFragment) memberReader.readFragment(Member.Fragments.FragmentsMapper.FIELDS[0], new NestedFragmentReader3(fragmentsMapper));
                    Member.Fragments fragments = new Member.Fragments(chatMemberFragment);
                    return new Member(memberTypename, fragments);
                }
            });
            // If the reader gives null for typename, urn or member, the constructor throws
            // NullPointerException naming that field.
            return new ChatChannelMemberAddedFragment(typename, urn, member);
        }
    }

    /**
     * Top-level fields, all declared non-optional: typename and urn as strings, and member as an
     * object.
     */
    public static final ResponseField[] FIELDS = new ResponseField[]{ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("urn", "urn", null, false, Collections.emptyList()), ResponseField.forObject("member", "member", null, false, Collections.emptyList())};
    public transient volatile String cachedToString;
    public transient volatile int cachedHashCode;
    public transient volatile boolean hashCodeComputed;
    public final String typename;
    public final String urn;
    public final Member member;

    /**
     * Null checks run in parameter order, so when several arguments are null the message names the
     * first of them.
     */
    public ChatChannelMemberAddedFragment(String typename, String urn, Member member) {
        super();
        // reads a static field so the helper class is initialised
        Object unused = Utils.INSTANCE;
        if(typename == null) {
            throw new NullPointerException("__typename == null");
        }
        this.typename = typename;
        if(urn == null) {
            throw new NullPointerException("urn == null");
        }
        this.urn = urn;
        if(member == null) {
            throw new NullPointerException("member == null");
        }
        this.member = member;
    }

    @Override
    public final boolean equals(Object other) {
        // result starts false and is set only when all three fields match. The identity check
        // returns earlier.
        boolean result = false;
        if(other == this) {
            return true;
        }
        if(other instanceof ChatChannelMemberAddedFragment) {
            ChatChannelMemberAddedFragment fragment = (ChatChannelMemberAddedFragment)other;
            if(this.typename.equals(fragment.typename) && this.urn.equals(fragment.urn) && this.member.equals(fragment.member)) {
                result = true;
            }
        }
        return result;
    }

    @Override
    public final int hashCode() {
        if(!this.hashCodeComputed) {
            // Folds the fields in turn: h = typename hash ^ 1000003, then h = h * 1000003 ^ urn
            // hash, then h = h * 1000003 ^ member hash.
            this.cachedHashCode = (((this.typename.hashCode() ^ 0xF4243) * 1000003 ^ this.urn.hashCode()) * 1000003 ^ this.member.hashCode());
            this.hashCodeComputed = true;
        }
        return this.cachedHashCode;
    }

    @Override
    public final String toString() {
        if(this.cachedToString == null) {
            // The member's toString, and through it the Fragments text, is nested into this
            // string.
            this.cachedToString = "ChatChannelMemberAddedFragment{__typename=" + this.typename + ", urn=" + this.urn + ", member=" + this.member + "}";
        }
        return this.cachedToString;
    }
}
